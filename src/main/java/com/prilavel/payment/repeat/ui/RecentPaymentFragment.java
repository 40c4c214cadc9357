/*
 * Recent payments screen that lets the user repeat a payment. setupView wires the views, the
 * toolbar, the filter chips and the adapter, asks the ViewModel to load with the current
 * filterPurpose, and subscribes observer objects to the ViewModel's streams. Those observers call
 * the static dispatch methods at the end of the class, which forward to private handlers for the
 * loading bar, the list, the empty view, the internet error, dialogs, login and repeat navigation.
 * Filter changes, swipe refresh and error retry all make a new request with filterPurpose. A
 * tapped item goes to the ViewModel and comes back either as a validation warning or as a record
 * that PaymentFragmentNavigator routes.
 */
package com.prilavel.payment.repeat.ui;

import android.Manifest;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.MyApplication;
import com.prilavel.badesaba.databinding.RecentListFragmentBinding;
import com.prilavel.badesaba.play.R;
import com.prilavel.base.mvvm.BaseMVVMFragment;
import com.prilavel.login.util.login.LoginManager;
import com.prilavel.payment.repeat.ui.adapter.RecentPaymentsAdapter;

import app.auth.RequestType;
import app.ui.common.BehaviorDialog;
import app.model5.BooleanPair;
import app.notification2.LabeledValue;
import app.payment.ui.CategoryFilterAdapter;
import app.payment.ui.EmptyListViewHolder;
import app.payment.ui.PaymentFragmentNavigator;
import app.ui.common.ToolbarBackListener;
import app.ui.common.ToolbarView;

import payment.CheckPaymentResponse;
import payment.PaymentRecord;

import java.util.List;

import ui.error.ErrorInfo;
import ui.error.ErrorViewController;
import ui.error.RetryListener;
import observers.ObserverDispatcher;
import observers2.RecentPaymentFlagObserver;
import observers2.RecentPaymentListObserver;
import observers2.RecentPaymentResultObserver;
import observers2.RecentPaymentStateObserver;

public class RecentPaymentFragment extends BaseMVVMFragment<RecentPaymentViewModel> implements ToolbarBackListener, RetryListener,
        SwipeRefreshLayout.OnRefreshListener, RecentPaymentsAdapter.OnItemClickListener, BehaviorDialog.BehaviorDialogListener
        , View.OnClickListener, CategoryFilterAdapter.OnPaymentFilterSelectedListener {

    /**
     * Set as the filter adapter's only selected index in setPaymentFilter.
     */
    private final static int BILL_POSITION_IN_FILTER_LIST = 3;
    private static final String FILTER_KEY = "filter_key";
    /**
     * Shared by handleEmptyView and handleInternetError. Each overwrites it: the first with the
     * empty view's visibility, the second with whether the error is retryable.
     */
    private boolean inPageErrorIsShowing = false;
    private SwipeRefreshLayout mRefreshLayout;
    private RecentPaymentsAdapter mAdapter;
    private ProgressBar mProgressBar;
    private ErrorViewController internetErrorManager;
    private EmptyListViewHolder emptyPaymentList;
    private RecyclerView recyclerView;
    private View container;
    private CheckPaymentResponse mModel;
    /**
     * Index into the payment_category string array. filterPurpose holds the entry that is sent to
     * the ViewModel.
     */
    private int paymentFilterType = 0;
    private String filterPurpose = "";

    private RecentListFragmentBinding binding;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The no-argument newInstance sets no arguments, so the type stays 0 and the purpose stays
        // "". A filter key outside the array's bounds throws ArrayIndexOutOfBoundsException here.
        if (getArguments() != null) {
            paymentFilterType = getArguments().getInt(FILTER_KEY, 0);
            filterPurpose = getResources().getStringArray(R.array.payment_category)[paymentFilterType];
        }
    }

    @Override
    public RecentPaymentViewModel getViewModel() {
        // ViewModelProvider scoped to this fragment returns the same ViewModel instance for as
        // long as the fragment's ViewModelStore lives.
        return (new ViewModelProvider(this)).get(RecentPaymentViewModel.class);
    }

    public static Fragment newInstance(int filterKey) {
        Bundle args = new Bundle();
        args.putInt(FILTER_KEY, filterKey);
        Fragment fragment = new RecentPaymentFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public static Fragment newInstance() {
        return new RecentPaymentFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.recent_list_fragment;
    }

    @Override
    public ViewBinding getBindView() {
        // Stores the binding as a side effect. findView and the list and empty-view handlers read
        // binding, so they depend on this call having run first.
        return binding = RecentListFragmentBinding.inflate(getLayoutInflater());
    }

    @Override
    public void setupView() {
        // Must run first, because the later steps use recyclerView, mRefreshLayout and container,
        // which are looked up here.
        findView();
        setHeaderTitleAndBackIcon();
        observerShowLoginDialog();
        observerValidationItemSelected();
        setAdapter();
        setPaymentFilter();
        initiateEmptyPaymentList();
        loadPage();
        observeLoading();
        observerShowMessage();
        observeUpdateList();
        observerShowErrorInternet();
        observerShowEmptyView();
        observerShowRepeatPayment();
        observerClearList();
    }

    private void initiateEmptyPaymentList() {
        emptyPaymentList = new EmptyListViewHolder(mContext, currView);
    }

    private void findView() {
        recyclerView = currView.findViewById(R.id.recent_payment_list_items_rv);
        container = currView.findViewById(R.id.recent_payment_container);
        mProgressBar = currView.findViewById(R.id.recent_payment_pb);
        mRefreshLayout = currView.findViewById(R.id.recent_payment_list_update_sr);
        mRefreshLayout.setOnRefreshListener(this);

        binding.includeEmptyListLayout.emptyListButton.setOnClickListener(this);
    }

    private void setHeaderTitleAndBackIcon() {
        ToolbarView toolbarView = new ToolbarView();
        toolbarView.setView(currView);
        toolbarView.title = mContext.getString(R.string.repeat_payment_title);
        toolbarView.backListener = this;
        toolbarView.refreshSafely();
    }

    private void observerShowLoginDialog() {
        mViewModel.showLogin().observe(this, new RecentPaymentFlagObserver(this, 1));
    }

    private void observerValidationItemSelected() {
        mViewModel.getValidationItemSelected().observe(this, new ObserverDispatcher(this, 15));
    }

    private void setAdapter() {
        mAdapter = new RecentPaymentsAdapter(mContext, this);

        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(mAdapter);
    }

    private void setPaymentFilter() {
        CategoryFilterAdapter paymentFilterAdapter = new CategoryFilterAdapter(mContext, binding.paymentLogFilterRv.chipsFilterRv, paymentFilterType);
        // The selection is set before loadItems, so the first render already shows it.
        paymentFilterAdapter.selectedIndexes = new int[]{BILL_POSITION_IN_FILTER_LIST};
        paymentFilterAdapter.loadItems();
        paymentFilterAdapter.listener = this;
    }

    private void loadPage() {
        mViewModel.loadPage(filterPurpose);
    }

    private void observeLoading() {
        mViewModel.loading().observe(this, new RecentPaymentResultObserver(this, 1));
    }

    private void showLoading(boolean loading) {
        if (mProgressBar != null) {
            // True gives VISIBLE and false gives GONE, so a hidden bar takes no layout space.
            mProgressBar.setVisibility(getVisibility(loading));
        }
    }

    private int getVisibility(boolean loading) {
        return loading ? View.VISIBLE : View.GONE;
    }

    /**
     * Shows the list and hides both empty-state layers before the new items reach the adapter.
     */
    private void addRecentList(List<CheckPaymentResponse> recentList) {
        binding.recentPaymentListItemsRv.setVisibility(View.VISIBLE);
        binding.emptyView.setVisibility(View.GONE);
        binding.includeEmptyListLayout.emptyListView.setVisibility(View.GONE);
        mAdapter.updateRecentPaymentListList(recentList);
    }

    private void observeUpdateList() {
        mViewModel.getRecentList().observe(this, new RecentPaymentListObserver(this, 0));
    }

    private void observerShowErrorInternet() {
        mViewModel.internetError().observe(this, new RecentPaymentListObserver(this, 1));
    }

    private void observerShowEmptyView() {
        mViewModel.getEmptyView().observe(this, new RecentPaymentStateObserver(this, 1));
    }

    private void observerClearList() {
        mViewModel.clearList().observe(this, new RecentPaymentFlagObserver(this, 0));
    }

    private void observerShowMessage() {
        mViewModel.showDialogMessage().observe(this, new RecentPaymentStateObserver(this, 0));
    }

    private void observerShowRepeatPayment() {
        mViewModel.getRepeatPayment().observe(this, new RecentPaymentResultObserver(this, 0));
    }

    @Override
    public void onItemClick(CheckPaymentResponse result) {
        // The tapped item is kept in mModel, and requestToPay sends exactly that object.
        mModel = result;
        requestToPay();
    }

    private void requestToPay() {
        mViewModel.requestToPayment(mModel);
    }

    private void handleRepeatPayment(PaymentRecord request) {
        PaymentFragmentNavigator paymentFragmentNavigator = new PaymentFragmentNavigator();
        paymentFragmentNavigator.activity = getActivity();
        paymentFragmentNavigator.request = request;
        // The navigator uses the request itself to pick the destination screen.
        paymentFragmentNavigator.navigateByType();
    }

    private void handleClearList(Boolean status) {
        // The flag value is ignored, so any emission clears the adapter.
        mAdapter.clearList();
    }

    private void handleEmptyView(Boolean visible) {
        // Example: the first true with no error showing displays the empty view and sets the flag.
        // A second true is then skipped. A false only clears the flag and does not hide the empty
        // view.
        if (visible && !inPageErrorIsShowing) {
            showEmptyView(visible);
        }
        inPageErrorIsShowing = visible;
    }

    private void showEmptyView(boolean visible) {
        if (visible) {
            binding.recentPaymentListItemsRv.setVisibility(View.GONE);
            binding.emptyView.setVisibility(View.VISIBLE);
            binding.includeEmptyListLayout.emptyListView.setVisibility(View.VISIBLE);
            emptyPaymentList.setCategory(paymentFilterType);
        } else {
            binding.emptyView.setVisibility(View.GONE);
            binding.includeEmptyListLayout.emptyListView.setVisibility(View.GONE);
        }
    }

    private void handleInternetError(ErrorInfo errorInfo) {

        // If the flag is set, the empty view is hidden before the error takes the screen. Example:
        // a retryable error shows the error view and sets the flag to true. A non-retryable error
        // hides it and sets the flag to false.
        if (inPageErrorIsShowing) {
            showEmptyView(false);
        }
        inPageError(errorInfo.retryable, true, errorInfo.message);
        inPageErrorIsShowing = errorInfo.retryable;
    }

    /**
     * handleInternetError passes forceVisible as true, which keeps the button text set at build
     * time and hides the title icon. The other branch clears the button text and shows the icon.
     */
    private void inPageError(boolean visible, boolean forceVisible, String message) {
        if (!forceVisible) {
            ErrorViewController errorManager = inPageErrorManager();
            errorManager.buttonHtml = "";
            errorManager.messageHtml = message;
            errorManager.setErrorVisible(visible);
            inPageErrorManager().setTitleIconVisibility(View.VISIBLE);
        } else {
            ErrorViewController errorManager = inPageErrorManager();
            errorManager.messageHtml = message;
            errorManager.setErrorVisible(visible);
            inPageErrorManager().setTitleIconVisibility(View.GONE);
        }
    }

    private ErrorViewController inPageErrorManager() {
        // Built once on first use and then reused. Its retry button calls onRetryErrorClick
        // through retryListener, and retryParam is the string that comes back as s.
        if (internetErrorManager == null) {
            ErrorViewController errorManager = new ErrorViewController();
            errorManager.rootView = currView;
            errorManager.buttonHtml = getString(R.string.try_again);
            errorManager.contentView = container;
            errorManager.iconResId = R.drawable.ic_no_wifi;
            errorManager.retryParam = Manifest.permission.INTERNET;
            errorManager.retryListener = this;
            errorManager.build();
            internetErrorManager = errorManager;
        }
        return internetErrorManager;
    }

    @Override
    public void onRefresh() {
        // Stops the swipe spinner at once, so progress is shown only by the ViewModel-driven
        // progress bar.
        mRefreshLayout.setRefreshing(false);
        mViewModel.refresh(filterPurpose);
    }

    @Override
    public void onToolbarBackClick() {
        back();
    }

    @Override
    public void onRetryErrorClick(String s) {
        mViewModel.refresh(filterPurpose);
    }

    @Override
    public void behaviorDialogConfirmPressed(int whichButton) {

    }

    @Override
    public void behaviorDialogCancelPressed(boolean shouldCloseDialog) {

    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.empty_list_button) {
            emptyPaymentList.openCategory(getActivity());
        }
    }

    @Override
    public void onPaymentFilterSelected(int type, String purpose) {
        // Both fields are updated before loadPage, so this load, and any later refresh or retry,
        // uses the new filter.
        filterPurpose = purpose;
        paymentFilterType = type;
        loadPage();
    }

    private void manageNotValidItemSelected(PaymentRecord request) {
        String title = MyApplication.getAppContext().getString(R.string.error_str);
        String message = MyApplication.getAppContext().getString(R.string.internet_packs_invalid);

        BehaviorDialog.BehaviorDialogListener listener = new BehaviorDialog.BehaviorDialogListener() {
            @Override
            public void behaviorDialogConfirmPressed(int whichButton) {
                // Confirming goes ahead anyway by handing the same record to the ViewModel as the
                // repeat payment. Cancelling does nothing.
                mViewModel.setRepeatPayment(request);
            }

            @Override
            public void behaviorDialogCancelPressed(boolean shouldCloseDialog) {

            }
        };

        BehaviorDialog dialog = new BehaviorDialog(mContext);
        dialog.setMessage(title, message);
        dialog.resultListener = listener;
        dialog.buttonMode = 1;
        dialog.show2();
    }

    private void handleMessage(LabeledValue result) {
        // key becomes the title and tag the message. The value must be a BooleanPair or this cast
        // throws ClassCastException. Its visible flag decides whether confirming closes the
        // screen.
        showDialog(result.key, result.tag, ((BooleanPair) result.value).visible);

    }

    private void showDialog(String title, String message, boolean finishOnConfirm) {
        BehaviorDialog.BehaviorDialogListener listener = new BehaviorDialog.BehaviorDialogListener() {
            @Override
            public void behaviorDialogConfirmPressed(int whichButton) {
                if (finishOnConfirm)
                    back();
            }

            @Override
            public void behaviorDialogCancelPressed(boolean shouldCloseDialog) {

            }
        };

        BehaviorDialog dialog = new BehaviorDialog(mContext);
        dialog.setMessage(title, message);
        dialog.resultListener = listener;
        dialog.buttonMode = 1;
        dialog.show2();
    }

    private void handleShowLogin(Boolean login) {
        showLogin();
    }

    private void showLogin() {
        // A successful login loads the page again with the current filter. Cancelling leaves the
        // screen through the toolbar back action. The manager is added as a lifecycle observer of
        // this fragment.
        LoginManager manager = new LoginManager(mContext, getChildFragmentManager());
        manager.showLoginDialog(RequestType.PAYMENT);
        manager.setOnLoginListener(new LoginManager.LoginListener() {
            @Override
            public void onLogin(String mobile) {
                loadPage();
            }

            @Override
            public void onCancel() {
                onToolbarBackClick();
            }
        });
        getLifecycle().addObserver(manager);
    }

    /**
     * Each static dispatch method is a plain forwarder from an observer object to the private
     * handler of the given fragment.
     */
    public static void dispatchShowLogin(RecentPaymentFragment fragment, Boolean value) {
        fragment.handleShowLogin(value);
    }

    public static void dispatchValidationItem(RecentPaymentFragment fragment, PaymentRecord value) {
        fragment.manageNotValidItemSelected(value);
    }

    public static void updateLoading(RecentPaymentFragment fragment, Boolean value) {
        fragment.showLoading(value);
    }

    public static void dispatchRecentList(RecentPaymentFragment fragment, List value) {
        fragment.addRecentList(value);
    }

    public static void dispatchInternetError(RecentPaymentFragment fragment, ErrorInfo value) {
        fragment.handleInternetError(value);
    }

    public static void dispatchEmptyView(RecentPaymentFragment fragment, Boolean value) {
        fragment.handleEmptyView(value);
    }

    public static void dispatchClearList(RecentPaymentFragment fragment, Boolean value) {
        fragment.handleClearList(value);
    }

    public static void dispatchMessage(RecentPaymentFragment fragment, LabeledValue value) {
        fragment.handleMessage(value);
    }

    public static void dispatchRepeatPayment(RecentPaymentFragment fragment, PaymentRecord value) {
        fragment.handleRepeatPayment(value);
    }
}
