/*
 * Shows a list of charities filtered by a type or a tag that newInstance stores in the arguments
 * and onCreate reads back. setupView builds the toolbar and the adapter, starts the first load and
 * registers the view-model observers. The view model's request type decides whether an incoming
 * charity list is appended to the adapter or replaces it. Filter chip clicks, pull-to-refresh and
 * retry all reload through the view model. A pay click stores the chosen charity, and the payment
 * bottom sheet opens or closes when the view model's paymentClick emits.
 */
package com.prilavel.payment.charity.ui.list;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.prilavel.badesaba.databinding.CharityListFragmentBinding;
import com.prilavel.badesaba.play.R;
import com.prilavel.base.mvvm.BaseMVVMFragment;
import com.prilavel.login.util.login.LoginManager;
import com.prilavel.payment.charity.ui.list.adapter.CharityListAdapter;
import com.prilavel.payment.charity.ui.pay.CharityPaymentFragment;

import java.util.ArrayList;
import java.util.List;

import business.BusinessInfo;
import business.TagImage;
import app.chips.FilterChipsController;
import chips.ChipModel;
import app.ui.common.ItemClickListener;
import app.ui.common.ToolbarBackListener;
import app.ui.common.ToolbarView;
import app.ui.common.BehaviorDialog;
import app.notification2.LabeledValue;
import ui.error.ErrorInfo;
import ui.error.ErrorViewController;
import ui.error.RetryListener;
import payment.charity.observers.CharityDataObserver;
import payment.charity.observers.CharityFlagObserver;
import payment.charity.observers.CharityItemsObserver;
import payment.charity.observers.CharityStateObserver;
import payment.charity.observers.CharityTextObserver;
import app.model5.BooleanPair;

public class CharityListFragment extends BaseMVVMFragment<CharityListViewModel> implements ToolbarBackListener,
        RetryListener,
        SwipeRefreshLayout.OnRefreshListener,
        CharityListAdapter.CharityClickHandler,
        ItemClickListener, CharityListAdapter.CategoryClickHandler {

    /**
     * Argument keys shared by newInstance and onCreate.
     */
    private static final String KEY_TYPE = "type";
    private static final String KEY_TAG = "tag";
    private static final String KEY_TAG_POSITION = "tag_position";

    /**
     * Held per instance. onCreate sets it from the arguments.
     */
    private String tag;
    private CharityListFragmentBinding binding;
    private String type;
    /**
     * Index of the chip to select each time the filter chips are rebuilt.
     */
    private int position;
    private CharityListAdapter mAdapter;
    private FilterChipsController mChipsFilter;
    /**
     * The last payment sheet shown, kept so that showBottomSheetPayment can dismiss it.
     */
    private CharityPaymentFragment paymentFragment;
    /**
     * Charity from the last pay click; onPaymentClick passes it to the bottom sheet.
     */
    private BusinessInfo currentModel;
    private ErrorViewController internetErrorManager;
    /**
     * Chip models rebuilt from each filter tag list; onItemClick reads the value at the clicked
     * index.
     */
    private List<ChipModel> filterModelList = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.charity_list_fragment;
    }

    @Override
    public ViewBinding getBindView() {
        binding = CharityListFragmentBinding.inflate(getLayoutInflater());
        return binding;
    }

    /**
     * Scoped to this fragment, so the same view model instance is returned for the fragment's
     * lifetime.
     */
    @Override
    public CharityListViewModel getViewModel() {
        return new ViewModelProvider(this).get(CharityListViewModel.class);
    }

    /**
     * setAdapter runs first because loadPage attaches the view model's scroll listener through it
     * and the list handlers use mAdapter.
     */
    @Override
    public void setupView() {
        setOnClick();
        setHeaderTitleAndBackIcon();
        setAdapter();
        loadPage();
        observeFilterTagList();
        observeLoading();
        observeUpdateCharityList();
        observeUpdateTagList();
        observerShowMessage();
        observerShowErrorInternet();
        observerNavigator();
        observerPaymentClick();
        observerShowInPageMessage();
        observerClearList();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Missing keys default to an empty string and 0.
        if (getArguments() != null) {
            type = getArguments().getString(KEY_TYPE, "");
            tag = getArguments().getString(KEY_TAG, "");
            position = getArguments().getInt(KEY_TAG_POSITION, 0);
        }

    }

    private void convertToFilterChipsModel(List<TagImage> tagImages) {
        // Only index 0 starts selected: tags [A, B, C] give A true and B and C false.
        // setChipsFilter then selects position.
        boolean select = true;
        filterModelList.clear();

        for (int i = 0; i < tagImages.size(); i++) {

            if (i != 0)
                select = false;

            // filterModelList is cleared first, so each tag list emission replaces the chips.
            // onItemClick indexes into this list.
            filterModelList.add(new ChipModel(tagImages.get(i).getTag(),
                    tagImages.get(i).getTag(), select));
        }
    }

    @Override
    public void onItemClick(int position) {
        mViewModel.setRequestType(CharityListViewModel.ListRequestType.NEW_CHARITY_LIST);
        // The chosen chip replaces the tag. NEW_CHARITY_LIST makes the adapter replace its
        // items instead of appending.
        tag = filterModelList.get(position).value;
        // Type is passed as "", so chip filtering goes by tag alone.
        mViewModel.loadPage("", tag);
    }

    @Override
    public void onPayCharityClick(BusinessInfo businessInfo) {
        currentModel = businessInfo;
        payCharityClickList();
    }

    @Override
    public void onRefresh() {
        // The swipe spinner is stopped at once; loading is shown by the progress bar through
        // observeLoading. Type wins over tag: chips reset to the first item and the type is
        // reloaded. When both are empty, nothing is refreshed.
        binding.charityListUpdateSr.setRefreshing(false);
        if (type.length() > 0) {
            if (mChipsFilter != null)
                mChipsFilter.selectItem(0);
            mViewModel.refresh(type, "");
        } else if (tag.length() > 0)
            mViewModel.refresh("", tag);
    }

    @Override
    public void onResume() {
        super.onResume();
        // A new LoginManager is built on each resume with the current view and child fragment
        // manager, and the instance is not kept.
        new LoginManager(mContext, currView, getChildFragmentManager());
    }

    private void setAdapter() {
        // This fragment is passed twice, as both the charity click handler and the category click
        // handler.
        mAdapter = new CharityListAdapter(mContext, type, this,this);
        binding.charityListItemsRv.setLayoutManager(new LinearLayoutManager(mContext));
        binding.charityListItemsRv.setAdapter(mAdapter);
        manageScrolling();
    }

    private void newCharityList(List<BusinessInfo> charityModels) {
        mAdapter.newCharityList(charityModels);
    }

    private void addCharityList(List<BusinessInfo> charityModels) {
        mAdapter.updateCharityListList(charityModels);
    }

    private void addTagList(List<TagImage> tagModels) {
        mAdapter.updateTagList(tagModels);
    }

    private void manageScrolling() {
        // Paging is driven by the view model's scroll listener.
        binding.charityListItemsRv.addOnScrollListener(mViewModel.getScrollListener());
    }

    private void loadPage() {
        // UPDATE_CHARITY_LIST makes results append. The tag list is skipped when type is
        // "category", compared without regard to case.
        mViewModel.setRequestType(CharityListViewModel.ListRequestType.UPDATE_CHARITY_LIST);
        if (!"category".equalsIgnoreCase(type))
            mViewModel.getTagsList();
        mViewModel.loadPage(type, tag);
    }

    private void setChipsFilter(List<TagImage> tagImages) {

        convertToFilterChipsModel(tagImages);

        // A new controller is built on every emission, and the selection is then moved to position
        // from the arguments.
        mChipsFilter = new FilterChipsController(mContext, currView, this);
        mChipsFilter.selectItem(position);
    }

    private void observeFilterTagList() {
        // The int tells the shared observer class which stream it serves: 1 for filter tags here,
        // 0 for the adapter's tag list below.
        mViewModel.getFilterTagList().observe(this, new CharityStateObserver(this, 1));
    }

    private void onFilterTagList(List<TagImage> tagImages) {
        setChipsFilter(tagImages);
    }

    private void observeUpdateCharityList() {
        mViewModel.updateCharityList().observe(this, new CharityItemsObserver(this, 1));
    }

    private void onUpdateCharityList(List<BusinessInfo> charityModels) {

        // Any other request type, such as NEW_CHARITY_LIST from a chip click, replaces the
        // adapter's items.
        if (mViewModel.getRequestType() == CharityListViewModel.ListRequestType.UPDATE_CHARITY_LIST)
            addCharityList(charityModels);
        else
            newCharityList(charityModels);
    }

    private void observeUpdateTagList() {
        mViewModel.updateTagList().observe(this, new CharityStateObserver(this, 0));
    }

    private void observerShowErrorInternet() {
        mViewModel.internetError().observe(this, new CharityDataObserver(this, 0));
    }

    private void onInternetError(ErrorInfo errorInfo) {
        // Internet errors get the retry button; retryable decides whether the error view is shown.
        inPageError(errorInfo.retryable, true, errorInfo.message);
    }

    private void observerShowMessage() {
        mViewModel.showDialogMessage().observe(this, new CharityTextObserver(this, 1));
    }

    private void onDialogMessage(LabeledValue info) {
        // key holds the title, tag holds the message, and BooleanPair.visible says whether
        // confirming the dialog should go back.
        String title = info.key;
        String message = info.tag;

        showDialog(title, message, ((BooleanPair) info.value).visible);
    }

    private void observerNavigator() {
        mViewModel.navigator().observe(this, new CharityDataObserver(this, 1));
    }

    private void onNavigator(Fragment fragment) {
        changeFragment(fragment);
    }

    private void observerPaymentClick() {
        mViewModel.paymentClick().observe(this, new CharityFlagObserver(this, 1));
    }

    private void onPaymentClick(Boolean show) {
        showBottomSheetPayment(show, currentModel);
    }

    private void observerShowInPageMessage() {
        mViewModel.inPageMessage().observe(this, new CharityTextObserver(this, 0));
    }

    private void onInPageMessage(String message) {
        // In-page messages are always shown, without a retry button.
        inPageError(true, false, message);
    }

    private void inPageError(boolean show, boolean hasButton, String msg) {
        if (!hasButton) {
            // This clears the button text on the cached controller. The button path below sets it again.
            inPageErrorManager().buttonHtml = "";
            inPageErrorManager().messageHtml = msg;
            inPageErrorManager().setErrorVisible(show);
        } else {
            inPageErrorManager().buttonHtml = getString(R.string.try_again);
            inPageErrorManager().messageHtml = msg;
            inPageErrorManager().setErrorVisible(show);
        }
    }

    private ErrorViewController inPageErrorManager() {
        // Built once and reused. retryListener set to this routes the button to onRetryErrorClick,
        // which reloads the page; contentView is the list being covered.
        if (internetErrorManager == null) {
            ErrorViewController errorViewController = new ErrorViewController();
            errorViewController.rootView = currView;
            errorViewController.buttonHtml = getString(R.string.try_again);
            errorViewController.contentView = binding.charityListItemsRv;
            errorViewController.retryParam = "android.permission.INTERNET";
            errorViewController.retryListener = this;
            errorViewController.build();
            internetErrorManager = errorViewController;
        }
        return internetErrorManager;
    }

    private void observerClearList() {
        mViewModel.clearList().observe(this, new CharityFlagObserver(this, 0));
    }

    private void onClearList(Boolean flag) {
        // The flag's value is ignored; any emission clears the adapter.
        mAdapter.clearList();
    }

    private void observeLoading() {
        mViewModel.loading().observe(this, new CharityItemsObserver(this, 0));
    }

    private void onLoading(Boolean show) {
        showLoading(show);
    }

    private void setOnClick() {
        binding.charityListUpdateSr.setOnRefreshListener(this);
    }

    private void payCharityClickList() {
        mViewModel.charityPaymentClickList();
    }

    private void setHeaderTitleAndBackIcon() {
        ToolbarView tv = new ToolbarView();
        String pageTitle = getPageTitle();
        tv.setView(currView);
        tv.title = pageTitle;
        tv.backListener = this;
        tv.refreshSafely();
    }

    private String getPageTitle() {
        // The tag becomes the title only when it equals one of three known strings; any other tag
        // shows the generic list title.
        if(tag.equals(getString(R.string.new_charities)) || tag.equals(getString(R.string.inProgress_charities)) || tag.equals(getString(R.string.charities_category)))
            return tag;
        else
            return getString(R.string.charities_list);
    }

    private void showLoading(boolean item) {
        binding.charityPb.setVisibility(getVisibility(item));
    }

    private CharityPaymentFragment getPaymentFragment(BusinessInfo model) {
        // A new sheet is created on each show and replaces the stored reference.
        paymentFragment = CharityPaymentFragment.newInstance(model);
        return paymentFragment;
    }

    private int getVisibility(boolean show) {
        return show ? View.VISIBLE : View.GONE;
    }

    public static Fragment newInstance(String type, String tag, int position) {
        Fragment fragment = new CharityListFragment();
        Bundle bundle = new Bundle();
        bundle.putString(KEY_TYPE, type);
        bundle.putString(KEY_TAG, tag);
        bundle.putInt(KEY_TAG_POSITION, position);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCharityOpenClick(BusinessInfo charityModel) {
        mViewModel.onCharityOpenClick(charityModel);
    }

    @Override
    public void onToolbarBackClick() {
        back();
    }

    @Override
    public void onRetryErrorClick(String requestTag) {
        // requestTag is ignored; loadPage reruns the first load with append mode and the current
        // type and tag.
        loadPage();
    }

    private void showBottomSheetPayment(boolean show, BusinessInfo businessInfo) {
        // A show with no attached activity does nothing; a hide only acts when a sheet has been
        // created.
        if (show) {
            if (getActivity() != null)
                getPaymentFragment(businessInfo).show(getActivity().getSupportFragmentManager(), paymentFragment.getTag());
        } else if (paymentFragment != null)
            paymentFragment.dismiss();
    }



    private void showDialog(String title, String message, boolean finish) {

        BehaviorDialog.BehaviorDialogListener dialogListener = new BehaviorDialog.BehaviorDialogListener() {
            @Override
            public void behaviorDialogConfirmPressed(int requestCode) {
                // Only a finishing dialog leaves the screen on confirm; cancel does nothing.
                if (finish)
                    back();
            }

            @Override
            public void behaviorDialogCancelPressed(boolean isLongClick) {

            }
        };

        BehaviorDialog behaviorDialog = new BehaviorDialog(mContext);
        behaviorDialog.setMessage(title, message);
        behaviorDialog.resultListener = dialogListener;
        // single-button dialog
        behaviorDialog.buttonMode = 1;
        behaviorDialog.show2();
    }

    @Override
    public void onCategoryOpenClick(String tag, int position) {
        mViewModel.onCategoryClick(tag, position);
    }

    /**
     * Static entry points that let other classes reach the private handlers; each one forwards a
     * single value to its handler.
     */
    public static void passInternetError(CharityListFragment fragment, ErrorInfo value) { fragment.onInternetError(value); }
    public static void passNavigator(CharityListFragment fragment, Fragment value) { fragment.onNavigator(value); }
    public static void passClearList(CharityListFragment fragment, Boolean value) { fragment.onClearList(value); }
    public static void passPaymentClick(CharityListFragment fragment, Boolean value) { fragment.onPaymentClick(value); }
    public static void passLoading(CharityListFragment fragment, Boolean value) { fragment.onLoading(value); }
    public static void passCharityList(CharityListFragment fragment, List<BusinessInfo> value) { fragment.onUpdateCharityList(value); }
    public static void passTagList(CharityListFragment fragment, List<TagImage> value) { fragment.addTagList(value); }
    public static void passFilterTagList(CharityListFragment fragment, List<TagImage> value) { fragment.onFilterTagList(value); }
    public static void passInPageMessage(CharityListFragment fragment, String value) { fragment.onInPageMessage(value); }
    public static void passDialogMessage(CharityListFragment fragment, LabeledValue value) { fragment.onDialogMessage(value); }
}
