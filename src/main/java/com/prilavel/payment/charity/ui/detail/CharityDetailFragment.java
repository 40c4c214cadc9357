/*
 * Shows one charity's details and lets the user enter a donation amount and pay through a provider
 * chosen by CharityDetailViewModel. A newInstance factory builds it. Given a BusinessInfo, and
 * optionally a preset price, it shows that model directly; given an id, it switches to online mode
 * and asks the view model to load the charity. setupView wires the views, toolbar and lifecycle,
 * then subscribes to the view model's streams, whose values the private on-handlers turn into
 * dialogs, toasts, login, navigation and payment. Results from the Parsian and Sadad payment
 * managers come back through the callback methods and are wrapped in a ValueHolder for
 * replyMpgPayment.
 */
package com.prilavel.payment.charity.ui.detail;

import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import app.auth.RequestType;

import business.BusinessInfo;

import com.bumptech.glide.Glide;
import com.prilavel.badesaba.play.R;
import com.prilavel.base.mvvm.BaseMVVMFragment;
import com.prilavel.login.util.login.LoginManager;
import com.prilavel.payment.sdk.parsian.ParsianMP;
import com.prilavel.payment.sdk.parsian.model.PaymentResponse;
import com.prilavel.payment.sdk.sadad.SadadManagement;

import app.ui.common.BehaviorDialog;
import app.dialog2.WaitDialog;

import app.notification2.LabeledValue;

import java.util.List;

import app.payment.parsian.ParsianPaymentCallback;

import app.payment.model.PaymentRequest;
import app.payment.model.ValueHolder;

import response.ResponseHolder;

import app.sadad.SadadCallback;

import app.model5.BooleanPair;

import textui.ThousandsSeparatorWatcher;

import app.ui.common.ToolbarBackListener;
import app.ui.common.ToolbarView;

import app.util.CustomTabsHelper;
import app.util.ToastHelper;
import observers.ObserverDispatcher;
import charity2.CharityDonationObserver;
import charity2.CharityFragmentObserver;
import charity2.CharityPaymentObserver;
import charity2.CharityStatusObserver;

public class CharityDetailFragment extends BaseMVVMFragment<CharityDetailViewModel> implements ToolbarBackListener, View.OnClickListener, ParsianPaymentCallback, SadadCallback, LoginManager.OnLoginChangeListener {

    private static final String KEY_ID = "id";
    private static final String DATA = "data";
    private static final String ONLINE_MODE = "online";
    private static final String PRICE_KEY = "price";
    private TextView charityNameTv;
    private ImageView charityIcon;
    private TextView charityFieldTv;
    private TextView charityLocationTv;
    private TextView charityCertificateTv;
    private TextView charityAddressTv;
    private Button paymentBtn;
    private EditText paymentEt;

    private BusinessInfo mCharityModel;
    /**
     * Charity id from the arguments; it is non-empty only with the id factory, which switches the
     * fragment to online mode.
     */
    private String id = "";
    /**
     * Either ONLINE_MODE or an empty string, set in onCreate; it picks between loading by id and
     * showing the passed model.
     */
    private String currentMode;
    private WaitDialog progressMyDialog;
    /**
     * Preset amount from PRICE_KEY; 0 means none, so newInstance(item, 0) acts like
     * newInstance(item).
     */
    private int charityPrice;
    /**
     * True only while a login opened for payment is pending, so onLoginChange resumes the payment
     * for that login alone.
     */
    private boolean loginFromPayment;

    /**
     * Android recreates fragments through a public no-argument constructor, so all state comes
     * from the arguments Bundle.
     */
    public CharityDetailFragment() {
    }

    public static Fragment newInstance(BusinessInfo item) {

        Bundle args = new Bundle();
        // The model goes in as Serializable and is read back in onCreate under the same DATA key.
        args.putSerializable(DATA, item);
        Fragment fragment = new CharityDetailFragment();
        fragment.setArguments(args);
        return fragment;
    }


    public static Fragment newInstance(BusinessInfo item, int price) {

        Bundle args = new Bundle();
        args.putSerializable(DATA, item);
        args.putInt(PRICE_KEY, price);
        Fragment fragment = new CharityDetailFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Starts the fragment in online mode: the model is fetched with this id instead of being
     * passed in.
     */
    public static Fragment newInstance(String id) {
        Bundle args = new Bundle();
        args.putString(KEY_ID, id);
        Fragment fragment = new CharityDetailFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public int getLayoutId() {
        return R.layout.fragment_charity_detail;
    }

    @Override
    public ViewBinding getBindView() {
        // No view binding is used; findView looks the views up by id in currView.
        return null;
    }

    @Override
    public CharityDetailViewModel getViewModel() {
        // Scoped to this fragment, so the same view model survives configuration changes.
        return new ViewModelProvider(this).get(CharityDetailViewModel.class);
    }

    @Override
    public void setupView() {
        // Order matters: findView needs currentMode and the model set in onCreate, and the views
        // must exist before manageLoadData fills them.
        findView();
        setHeader();
        manageLoadData();
        setLifeCycle();

        observerPaymentNavigator();
        observerShowDialog();
        observerShowPaymentDialog();
        observerPageNavigator();
        observeShowToast();
        observerShowLoginDialog();
        observerShowLoading();
        observeUpdateInfo();
        observerDisablePaymentButton();
    }

    //region observer

    /**
     * Observing [mViewModel.loading] and changing [CharityDetailFragment.onLoading]
     */
    private void observerShowLoading() {
        mViewModel.loading().observe(this, new ObserverDispatcher(this, 10));
    }

    /**
     * Called in [CharityDetailFragment.observerShowLoading] when [CharityDetailViewModel.loading] changed in viewModel
     * display or dismiss progress dialog according to [loading]
     *
     * @param loading true to display and false dismiss
     */
    private void onLoading(Boolean loading) {
        if (loading) {
            showProgressbar();
        } else {
            closeProgressBar();
        }
    }

    //endregion

    /**
     * Observing [mViewModel.paymentNavigator] and changing [CharityDetailFragment.onPaymentNavigate]
     */
    private void observerPaymentNavigator() {
        mViewModel.paymentNavigator().observe(this, new CharityDonationObserver(this, 1));
    }

    /**
     * @param response Response when successful
     */
    @Override
    public void onSuccessParsian(PaymentResponse response) {
        // name carries the same provider key that onPaymentNavigate switched on, labelling which
        // provider answered.
        ValueHolder<PaymentResponse> valueHolder = new ValueHolder<>();
        valueHolder.value = response;
        valueHolder.name = "parsian_payment";
        mViewModel.replyMpgPayment(valueHolder);
    }

    /**
     * @param code    Error code
     */
    @SuppressWarnings("all")
    @Override
    public void onErrorParsian(int code) {
        // Only code is set; value stays unset for a failure.
        ValueHolder<PaymentResponse> valueHolder = new ValueHolder<>();
        valueHolder.code = code;
        valueHolder.name = "parsian_payment";
        mViewModel.replyMpgPayment(valueHolder);
    }

    /**
     * @param response Result of the Sadad payment
     */
    @Override
    public void onSuccessSadad(ResponseHolder response) {
        ValueHolder<ResponseHolder> valueHolder = new ValueHolder<>();
        valueHolder.value = response;
        valueHolder.name = "sadad_payment";
        mViewModel.replyMpgPayment(valueHolder);
    }

    /**
     * @param message Error message to display
     * @param code    Error code
     */
    @SuppressWarnings("all")
    @Override
    public void onErrorSadad(String message, int code) {
        ValueHolder<ResponseHolder> valueHolder = new ValueHolder<>();
        valueHolder.code = code;
        // Unlike the Parsian error, the Sadad error also carries its message in label.
        valueHolder.label = message;
        valueHolder.name = "sadad_payment";
        mViewModel.replyMpgPayment(valueHolder);
    }

    /**
     * Called in [CharityDetailFragment.observerPaymentNavigator] when [mViewModel.paymentNavigator] changed in viewModel.
     * online payment current provider
     *
     * @param navigationHolder payment type and the data the selected provider needs
     */
    private void onPaymentNavigate(PaymentRequest navigationHolder) {
        // callbackUrl means something different per provider: a page opened in a custom tab for
        // ipg_payment, the second argument of startPayment for Sadad, and the input to
        // inAppPayment for Parsian. Unknown types are ignored.
        switch (navigationHolder.paymentType) {
            case "ipg_payment":
                goToBankPortal(navigationHolder.callbackUrl);
                break;
            case "sadad_payment":
                setupSadadPayment(navigationHolder);
                break;
            case "parsian_payment":
                setupParsianPayment(navigationHolder);
                break;
            default:
                break;
        }
    }

    @SuppressWarnings("all")
    private void disablePaymentBtn() {
        paymentBtn.setEnabled(false);
    }

    private void findView() {
        charityNameTv = currView.findViewById(R.id.charity_name_tv);
        charityIcon = currView.findViewById(R.id.charity_list_item_icon_iv);
        charityFieldTv = currView.findViewById(R.id.charity_info_field_tv);
        charityLocationTv = currView.findViewById(R.id.charity_info_location_tv);
        charityCertificateTv = currView.findViewById(R.id.charity_info_certificate_tv);
        charityAddressTv = currView.findViewById(R.id.charity_info_address_tv);
        paymentBtn = currView.findViewById(R.id.payment_btn_bt);
        paymentEt = currView.findViewById(R.id.charity_pay_et);
        TextView charityTitleTv = currView.findViewById(R.id.charity_title_tv);
        String paymentDialogTitle = mContext.getString(R.string.charity_payment_dialog_title);
        charityTitleTv.setText(Html.fromHtml(paymentDialogTitle));
        // The watcher is attached before the prefill below, so a preset price is formatted too.
        paymentEt.addTextChangedListener(new ThousandsSeparatorWatcher(paymentEt));

        // Online mode uses the argument id, otherwise the passed model's id; this local shadows
        // the field.
        String id = currentMode.isEmpty() ? mCharityModel.getId() : this.id;
        paymentEt.setOnEditorActionListener(mViewModel.getEditorActionListener(id));

        paymentBtn.setOnClickListener(this);
        // 0 counts as no preset, so the field stays empty.
        if (charityPrice != 0) {
            paymentEt.setText(String.valueOf(charityPrice));
        }
    }

    private void goToBankPortal(String url) {
        // Opens the ipg payment URL with CustomTabsHelper rather than through an in-app SDK.
        new CustomTabsHelper().openUrl(mContext, url);
    }

    private String getTags(List<String> tags) {
        return new ToastHelper().listToString(tags);
    }

    /**
     * Observing [CharityDetailViewModel.updateCharityInfo] and changing [CharityDetailFragment.onUpdateInfo]
     */
    private void observeUpdateInfo() {
        mViewModel.updateCharityInfo().observe(this, new CharityStatusObserver(this, 1));
    }

    /**
     * called in [CharityDetailFragment.observeUpdateInfo] when [CharityDetailViewModel.updateCharityInfo] changed in viewModel
     * update info char fragment
     *
     * @param model charity info to show
     */
    private void onUpdateInfo(BusinessInfo model) {
        // Keeping the loaded model is what gives onClick and onLoginChange a charity id in online
        // mode.
        mCharityModel = model;
        setVariable(model);
    }

    private void setVariable(BusinessInfo item) {
        // A null model leaves the labels untouched and disables the payment button, so no payment
        // can start without a charity.
        if (item != null) {
            if (item.getTitle() != null)
                charityNameTv.setText(item.getTitle().trim());

            // Tags are joined into one string only when the list is non-empty; otherwise the label
            // keeps its previous text.
            if (item.getTags() != null && item.getTags().size() > 0)
                charityFieldTv.setText(getTags(item.getTags()));

            if (item.getLocalities() != null)
                charityLocationTv.setText(item.getLocalities().trim());

            if (item.getAddress() != null)
                charityAddressTv.setText(item.getAddress().trim());

            if (item.getCode() != null)
                charityCertificateTv.setText(item.getCode());

            loadImage(item.getImage());

        } else {
            disablePaymentBtn();
        }

    }

    private void loadImage(String imageUrl) {
        // ic_default_charity is shown while loading and when the load fails.
        Glide.with(mContext)
                .load(imageUrl)
                .error(R.drawable.ic_default_charity)
                .placeholder(R.drawable.ic_default_charity)
                .into(charityIcon);
    }

    private void manageLoadData() {
        // equalsIgnoreCase also handles an empty currentMode. Offline, the argument model, which
        // may be null, goes straight to setVariable, and that disables payment when it is null.
        if (ONLINE_MODE.equalsIgnoreCase(currentMode)) {
            mViewModel.getCharityInfo(id);
        } else {
            setVariable(mCharityModel);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Every factory sets arguments, and findView relies on them for currentMode.
        if (getArguments() != null) {
            // getString returns null when the key is absent, as with the BusinessInfo factories,
            // which leads to offline mode.
            id = getArguments().getString(KEY_ID);
            mCharityModel = (BusinessInfo) getArguments().getSerializable(DATA);
            // A missing price defaults to 0, meaning no prefill.
            charityPrice = getArguments().getInt(PRICE_KEY, 0);
            if (id != null && id.length() > 0) {
                currentMode = ONLINE_MODE;
            } else {
                currentMode = "";
            }
        }
    }

    private void setHeader() {
        ToolbarView toolbarView = new ToolbarView();
        toolbarView.setView(currView);
        toolbarView.title = getString(R.string.description);
        toolbarView.backListener = this;
        toolbarView.refreshSafely();

        // This LoginManager also reports to onLoginChange; loginFromPayment stops its logins from
        // triggering a payment.
        new LoginManager(mContext, currView, getChildFragmentManager())
                .setOnLoginChangeListener(this);
    }

    @Override
    public void onToolbarBackClick() {
        back();
    }

    private void showProgressbar() {
        // Closing first keeps at most one wait dialog open when loading is signalled twice.
        closeProgressBar();
        progressMyDialog = new WaitDialog(mContext);
        progressMyDialog.show();
    }

    private void closeProgressBar() {
        if (progressMyDialog != null)
            progressMyDialog.dismiss();
        // Nulling the reference makes a second close a no-op.
        progressMyDialog = null;
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.payment_btn_bt) {
            // The raw text, thousands separators included, is passed as is together with the
            // charity id.
            mViewModel.payment(mCharityModel.getId(), paymentEt.getText().toString());
        }
    }

    private void showLoginForPayment() {
        // Set before the dialog opens, so the login change that follows resumes the payment.
        loginFromPayment = true;
        LoginManager loginManager = new LoginManager(mContext, getChildFragmentManager());
        loginManager.showLoginDialog(RequestType.PAYMENT);
        loginManager.setOnLoginChangeListener(this);
    }

    @Override
    public void onLoginChange(boolean isLogin, String from) {
        // Payment resumes only for a login this fragment opened for payment; the flag is cleared
        // on every change, whether the login succeeded or not.
        if (isLogin && loginFromPayment)
            mViewModel.payment(mCharityModel.getId(), paymentEt.getText().toString());
        loginFromPayment = false;
    }


    /**
     * Observing [CharityDetailViewModel.showToast] and changing [CharityDetailFragment.onShowToast]
     */
    private void observeShowToast() {
        mViewModel.showToast().observe(this, new CharityFragmentObserver(this, 1));
    }


    /**
     * Called in [CharityDetailFragment.observeShowToast] when [CharityDetailViewModel.showToast] changed in viewModel
     * display toast in the fragment
     *
     * @param message message toast to display in the fragment
     */
    private void onShowToast(String message) {
        showToast(message);
    }

    /**
     * show toast message
     *
     * @param message message toast to display in the fragment
     */
    private void showToast(String message) {
        ToastHelper.makeText(mContext, message).show();
    }

    @SuppressWarnings("all")
    private void setupParsianPayment(PaymentRequest paymentParams) {
        ParsianMP parsianMP = new ParsianMP(mContext, this);
        // Registered on the fragment lifecycle so the manager receives its events; this fragment
        // is its ParsianPaymentCallback.
        getLifecycle().addObserver(parsianMP);
        parsianMP.inAppPayment(paymentParams.callbackUrl);
    }

    private void setupSadadPayment(PaymentRequest paymentParams) {

        String name_type = paymentParams.callbackUrl;
        SadadManagement sadadManagement = new SadadManagement(mContext, this);
        getLifecycle().addObserver(sadadManagement);
        sadadManagement.startPayment(paymentParams.subject, name_type, paymentParams.details);
    }

    private void observerShowDialog() {
        mViewModel.showDialogMessage().observe(this, new CharityPaymentObserver(this, 0));
    }

    /**
     * Called in [CharityDetailFragment.observerShowDialog] when [CharityDetailViewModel.showDialogMessage] changed in viewModel
     * display the message dialog in the fragment
     */
    private void onShowDialog(LabeledValue<BooleanPair> labeledValue) {
        // A missing value counts as false, so confirming just closes the dialog.
        boolean messageButtonPressedEvent = labeledValue.value != null && labeledValue.value.visible;
        showDialog(labeledValue.key, labeledValue.tag, messageButtonPressedEvent);
    }

    /**
     * @param isCloseType In case of OK, if isCloseType equals to true, goes back
     *                    otherwise it will be ignored
     */
    private void showDialog(String message, String title, boolean isCloseType) {
        BehaviorDialog.BehaviorDialogListener behaviorDialogListener = new BehaviorDialog.BehaviorDialogListener() {
            @Override
            public void behaviorDialogConfirmPressed(int button) {
                // Only a close-type dialog leaves the page on confirm; cancel does nothing.
                if (isCloseType) back();
            }

            @Override
            public void behaviorDialogCancelPressed(boolean isClosedNow) {
            }
        };

        BehaviorDialog behaviorDialog = new BehaviorDialog(mContext);
        behaviorDialog.setMessage(message, title);
        behaviorDialog.resultListener = behaviorDialogListener;
        behaviorDialog.buttonMode = 1;
        behaviorDialog.show2();
    }

    private void observerShowPaymentDialog() {
        mViewModel.showPaymentDialogMessage().observe(this, new CharityStatusObserver(this, 0));
    }

    /**
     * Called in [CharityDetailFragment.observerShowPaymentDialog] when [CharityDetailViewModel.showPaymentDialogMessage] changed in viewModel
     * Display the payment message dialog
     */
    private void onShowPaymentDialog(LabeledValue<BooleanPair> labeledValue) {
        // Unlike onShowDialog, value must be present here: visible decides whether confirm goes
        // back, and enabled adds the payment-log button.
        showPaymentMessageDialog(labeledValue.key, labeledValue.tag, labeledValue.value.visible, labeledValue.value.enabled);
    }

    /**
     * @param localMsgButtonPressedEvent In case of OK, if localMsgButtonPressedEvent equals to true, goes back
     *                                   otherwise it will be ignored
     */
    private void showPaymentMessageDialog(String valString, String title, boolean localMsgButtonPressedEvent, boolean showDialogMessageEvent) {

        BehaviorDialog.BehaviorDialogListener behaviorDialogListener = new BehaviorDialog.BehaviorDialogListener() {
            @Override
            public void behaviorDialogConfirmPressed(int button) {
                if (localMsgButtonPressedEvent) back();
            }

            @Override
            public void behaviorDialogCancelPressed(boolean isClosedNow) {
                // The payment log opens only in the two-button mode and only when the dialog
                // reports isClosedNow as false.
                if (showDialogMessageEvent && !isClosedNow) {
                    mViewModel.paymentLogClick();
                }
            }
        };

        BehaviorDialog behaviorDialog = new BehaviorDialog(mContext);
        behaviorDialog.setMessage(valString, title);
        // With the payment-log option the dialog uses buttonMode 0 with confirm and PaymentLog
        // texts; otherwise it uses the single-button mode 1, as showDialog does.
        if (showDialogMessageEvent) {
            behaviorDialog.confirmText = mContext.getString(R.string.confirm);
            behaviorDialog.cancelText = mContext.getString(R.string.PaymentLog);
            behaviorDialog.resultListener = behaviorDialogListener;
            behaviorDialog.buttonMode = 0;
        } else {
            behaviorDialog.resultListener = behaviorDialogListener;
            behaviorDialog.buttonMode = 1;
        }
        behaviorDialog.show2();
    }

    //region observer for LoginManager
    //Login

    private void showLoginForPaymentSignal(Boolean dummy) {
        // The Boolean carries no data; any emission opens the login.
        showLoginForPayment();
    }

    /**
     * Observing [CharityDetailViewModel.showLogin] and changing [CharityDetailFragment.showLoginForPaymentSignal]
     */
    private void observerShowLoginDialog() {
        mViewModel.showLogin().observe(this, new CharityDonationObserver(this, 0));
    }

    //endregion

    //region disable Payment Button
    private void disablePaymentButtonEvent(Boolean dummy) {
        disablePaymentBtn();
    }

    private void observerDisablePaymentButton() {
        // Uses a method reference directly, unlike the other streams; the emitted value is
        // ignored.
        mViewModel.disablePaymentButton().observe(this, this::disablePaymentButtonEvent);
    }
    //endregion disable Payment Button

    //region

    /**
     * Observing [CharityDetailViewModel.pageNavigator] and changing [CharityDetailFragment.pageNavigatorEvent]
     */
    private void observerPageNavigator() {
        mViewModel.pageNavigator().observe(this, new CharityFragmentObserver(this, 0));
    }


    /**
     * Called in [CharityDetailFragment.observerPageNavigator] when [CharityDetailViewModel.pageNavigator] changed in viewModel
     * shows the given fragment
     */
    private void pageNavigatorEvent(Fragment navigator) {
        changeFragment(navigator);
    }

    private void setLifeCycle() {
        mViewModel.setLifeCycle(getLifecycle());
    }

    //endregion

    public static void loadingEvent(CharityDetailFragment fragment, Boolean value) {
        // Static forwarders like this one reach the private handlers from outside the class; value
        // must not be null, since onLoading unboxes it.
        fragment.onLoading(value);
    }

    public static void showLoginForPaymentSignal(CharityDetailFragment fragment, Boolean signal) {
        fragment.showLoginForPaymentSignal(signal);
    }

    /**
     * Reaches the same handler as showLoginForPaymentSignal, so the two names behave identically.
     */
    public static void showPaymentLoginSignal(CharityDetailFragment fragment, Boolean signal) {
        fragment.showLoginForPaymentSignal(signal);
    }

    public static void paymentNavigatorEvent(CharityDetailFragment fragment, PaymentRequest request) {
        fragment.onPaymentNavigate(request);
    }

    public static void pageNavigatorEvent(CharityDetailFragment fragment, Fragment navigator) {
        fragment.pageNavigatorEvent(navigator);
    }

    public static void showToastMessage(CharityDetailFragment fragment, String message) {
        fragment.onShowToast(message);
    }

    public static void showDialogEvent(CharityDetailFragment fragment, LabeledValue<BooleanPair> labeledValue) {
        fragment.onShowDialog(labeledValue);
    }

    public static void paymentDialogEvent(CharityDetailFragment fragment, LabeledValue<BooleanPair> labeledValue) {
        fragment.onShowPaymentDialog(labeledValue);
    }

    public static void updateInfo(CharityDetailFragment fragment, BusinessInfo model) {
        fragment.onUpdateInfo(model);
    }
}
