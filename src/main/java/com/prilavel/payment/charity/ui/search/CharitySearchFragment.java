/*
 * Runs a live charity search. Text typed into the search field is debounced and, once long enough,
 * handed to CharitySearchViewModel. That view model's LiveData outputs drive the result list, the
 * loading bar, an in-page network error, message dialogs, navigation and the payment sheet. The
 * screen switches between three states: a blank prompt when the field is empty, the result list,
 * and an empty-result view whose button goes back. Loading on scroll is attached through a
 * listener that the view model supplies. setupView builds the adapter before adding the observers,
 * since list updates write into that adapter.
 */
package com.prilavel.payment.charity.ui.search;

import android.Manifest;
import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import com.prilavel.badesaba.databinding.FragmentCharitySearchBinding;
import com.prilavel.badesaba.play.R;
import com.prilavel.base.mvvm.BaseMVVMFragment;
import com.prilavel.payment.charity.ui.list.adapter.CharityListAdapter;
import com.prilavel.payment.charity.ui.pay.CharityPaymentFragment;

import java.util.List;
import java.util.Objects;

import business.BusinessInfo;
import app.ui.common.BehaviorDialog;
import ui.error.ErrorInfo;
import ui.error.ErrorViewController;
import ui.error.RetryListener;
import app.model5.BooleanPair;
import app.notification2.LabeledValue;
import app.util.KeyboardUtils;
import app.adapter.ScreenDataObserver;
import app.adapter.WizardScreenObserver;
import observers.ObserverDispatcher;

public class CharitySearchFragment extends BaseMVVMFragment<CharitySearchViewModel> implements CharityListAdapter.CharityClickHandler, RetryListener, View.OnClickListener {

    /**
     * A search is sent only for three or more characters.
     */
    public static final int MIN_SEARCH_CHAR = 3;
    /**
     * Quiet time after the last edit before a search is sent.
     */
    public static final int REQUEST_DELAY_MS = 500;
    public static final int SEARCH_PAGINATION_LIMIT_VALUE = 10;
    private FragmentCharitySearchBinding binding;
    private KeyboardUtils keyBoardManager;
    private ErrorViewController internetErrorManager;
    private CharityPaymentFragment paymentFragment;
    private CharityListAdapter mCharityListAdapter;
    /**
     * The charity whose pay button was tapped last; the payment sheet is built for it when the
     * view model reports a payment click.
     */
    private BusinessInfo currentModel;

    /**
     * One shared task: the same instance is posted and removed, so removeCallbacks in the watcher
     * cancels a pending search. It reads the field when it runs, so the search uses the text as it
     * stands at the end of the delay.
     */
    private Runnable runnable = () -> mViewModel.callSearchList(0, String.valueOf(binding.searchEt.getText()), 0);

    @Override
    public ViewBinding getBindView() {
        binding = FragmentCharitySearchBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_charity_search;
    }

    @Override
    public void setupView() {
        initialize();
        openKeyBoard();
        setSearchCharityListAdapter();

        observeSearchCharityList();
        observeUpdateSearchList();
        observerPaymentClick();
        observerPageNavigator();
        observeLoading();
        observerShowMessage();
        observerShowErrorInternet();
    }

    @Override
    public CharitySearchViewModel getViewModel() {
        return new ViewModelProvider(this).get(CharitySearchViewModel.class);
    }

    /* ***************************
     ************ OBSERVERS ********
     * ***************************/

    private void observerShowErrorInternet() {
        mViewModel.internetError().observe(this, new ScreenDataObserver(this, 14));
    }

    private void observeLoading() {
        mViewModel.loading().observe(this, new ObserverDispatcher(this, 13));
    }

    private void observerPageNavigator() {
        // Navigation requests from the view model are turned into a fragment change.
        mViewModel.navigator().observe(this, this::handleNavigate);
    }

    private void observerPaymentClick() {
        mViewModel.paymentClick().observe(this, this::handlePaymentClick);
    }

    private void observeUpdateSearchList() {
        mViewModel.getUpdateSearchList().observe(this, this::handleUpdateSearchList);
    }

    private void observeSearchCharityList() {
        mViewModel.getSearchList().observe(this, new WizardScreenObserver(this, 11));
    }

    private void observerShowMessage() {
        mViewModel.showDialogMessage().observe(this, this::handleMessage);
    }

    private void openKeyBoard() {
        // Focus and the soft keyboard are requested 100 ms after setup, through the field's
        // message queue, rather than directly inside setupView.
        binding.searchEt.postDelayed(() -> focusSearchAndShowKeyboard(), 100L);

    }


    /* ***************************
     ************ HANDLERS ********
     * ***************************/

    private void handleInternetError(ErrorInfo info) {
        inPageError(info.retryable, info.message);

    }

    private void handleLoading(Boolean models) {
        showLoading(models);
    }

    private void handleSearchList(List<BusinessInfo> models) {
        manageShowList(models);
    }

    private void handleUpdateSearchList(List<BusinessInfo> models) {
        mCharityListAdapter.updateCharityListList(models);
    }

    private void handleNavigate(Fragment fragment) {
        changeFragment(fragment);
    }
    /**
     * A true value opens the payment sheet for currentModel; false closes one that is open.
     */
    private void handlePaymentClick(Boolean models) {
        showBottomSheetPayment(models, currentModel);
    }
    
    private void handleMessage(LabeledValue models) {
        // The message value must be a BooleanPair. Its visible flag decides whether confirming
        // the dialog also navigates back.
        showDialog(models.key, models.tag, ((BooleanPair) models.value).visible);

    }
    private void focusSearchAndShowKeyboard() {
        binding.searchEt.requestFocus();
        // keyBoardManager is created here and used later by onClick to hide the keyboard when
        // leaving the screen.
        keyBoardManager = new KeyboardUtils(mContext);
        InputMethodManager inputMethodManager = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (inputMethodManager != null) {
            inputMethodManager.showSoftInput(binding.searchEt, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    /* *****************************
       *********  Create Views *******
       ********************************/

    private void setSearchCharityListAdapter() {
        String imgFilePath = "";

        mCharityListAdapter = new CharityListAdapter(mContext, imgFilePath, this);
        binding.charitySearchRecycler.setLayoutManager(new LinearLayoutManager(mContext));
        binding.charitySearchRecycler.setAdapter(mCharityListAdapter);
        // Scroll handling belongs to the view model; its listener is only attached here.
        manageScrolling();

    }

    private void initialize() {

        // Starts with the empty-result view hidden; its button offers all charities and, through
        // onClick, goes back.
        binding.includeEmptyListLayout.emptyListView.setVisibility(View.GONE);
        binding.includeEmptyListLayout.emptyListButton.setVisibility(View.VISIBLE);
        binding.includeEmptyListLayout.emptyListTv.setText(getString(R.string.not_fount_any_item));
        binding.includeEmptyListLayout.emptyListButton.setText(getString(R.string.show_all_charities));

        binding.searchEt.addTextChangedListener(searchTextWatcher());
        binding.includeEmptyListLayout.emptyListButton.setOnClickListener(this);
        binding.charitySearchBack.setOnClickListener(this);
        binding.tvClearSearch.setOnClickListener(this);


    }
    /* ***************************
     ************ UTILS ********
     * ***************************/
    private void manageScrolling() {
        binding.charitySearchRecycler.addOnScrollListener(mViewModel.getScrollListener());
    }

    private ErrorViewController inPageErrorManager() {
        // Built on the first error and reused, so later calls only change the message and the
        // visibility.
        if (internetErrorManager == null) {
            ErrorViewController controller = new ErrorViewController();
            controller.rootView = currView;
            controller.buttonHtml = getString(R.string.try_again);
            controller.contentView = binding.charitySearchContainer;
            // The retry parameter is the INTERNET permission name; onRetryErrorClick ignores the
            // name passed back and asks the view model to retry.
            controller.retryParam = Manifest.permission.INTERNET;
            controller.retryListener = this;
            controller.build();
            internetErrorManager = controller;
        }
        return internetErrorManager;
    }

    @Override
    public void onRetryErrorClick(String callName) {
        mViewModel.retryClick();
    }

    /**
     * set errors
     */
    private void inPageError(boolean isVisible, String msg) {
        ErrorViewController controller = inPageErrorManager();

        controller.messageHtml = msg;
        controller.setErrorVisible(isVisible);
    }


    private void sendSearchRequestWithDelay() {
        // For example, typing "ab" sends nothing, and typing "abc" posts a search 500 ms later. A
        // fourth key within that time cancels it and posts a new one. An empty field shows the
        // blank prompt; one or two characters leave the current view as it is.
        if (Objects.requireNonNull(binding.searchEt.getText()).toString().length() >= MIN_SEARCH_CHAR) {
            binding.searchEt.postDelayed(runnable, REQUEST_DELAY_MS);
        } else if (binding.searchEt.getText().length() == 0) {
            setVisibilityForBlankPage();
        }
        // The clear button is shown for any non-empty text and is hidden only by
        // setVisibilityForBlankPage.
        if (binding.searchEt.getText().length() > 0) {
            binding.tvClearSearch.setVisibility(View.VISIBLE);
        }
    }

    private void manageShowList(List<BusinessInfo> searchCharityList) {
        setViewsVisibilityForShowList(searchCharityList);
        // On a null or empty result the adapter keeps its old items, hidden behind the empty view;
        // the blank prompt is hidden in both cases.
        if (searchCharityList != null && !searchCharityList.isEmpty())
            mCharityListAdapter.showList(searchCharityList);
    }

    private void setViewsVisibilityForShowList(List<BusinessInfo> searchCharityList) {
        if (searchCharityList != null && !searchCharityList.isEmpty()) {
            makeVisibleSearchList();
        } else {
            makeVisibleEmpty();
        }
        makeInvisibleBlankSearch();
    }

    private void setVisibilityForBlankPage() {
        binding.charitySearchRecycler.setVisibility(View.GONE);
        binding.tvClearSearch.setVisibility(View.GONE);
        binding.includeEmptyListLayout.emptyListView.setVisibility(View.GONE);
        binding.blankSearchCharityLayout.setVisibility(View.VISIBLE);
    }


    private void makeInvisibleBlankSearch() {
        binding.blankSearchCharityLayout.setVisibility(View.GONE);
    }

    private void makeVisibleEmpty() {
        binding.includeEmptyListLayout.emptyListView.setVisibility(View.VISIBLE);
        binding.charitySearchRecycler.setVisibility(View.GONE);
    }

    private void makeVisibleSearchList() {
        binding.charitySearchRecycler.setVisibility(View.VISIBLE);
        binding.includeEmptyListLayout.emptyListView.setVisibility(View.GONE);
    }



    private void showBottomSheetPayment(boolean isVisible, BusinessInfo currentModel) {

        if (isVisible) {
            if (getActivity() != null) {
                // The receiver getPaymentFragment is evaluated before its argument, so
                // paymentFragment already holds the new sheet when getTag is read. A new sheet is
                // built for every true value, and nothing is shown without an activity.
                getPaymentFragment(currentModel).show(getActivity().getSupportFragmentManager(), paymentFragment.getTag());
            }
        } else {
            // Dismisses the last sheet only if it is still attached.
            if (paymentFragment != null && paymentFragment.isAdded()) {
                paymentFragment.dismiss();
            }
        }
    }

    private CharityPaymentFragment getPaymentFragment(BusinessInfo currentModel) {
        paymentFragment = CharityPaymentFragment.newInstance(currentModel);
        return paymentFragment;
    }

    private TextWatcher searchTextWatcher() {
        return new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Cancelling on every change, before afterTextChanged may post again, keeps at
                // most one search pending.
                binding.searchEt.removeCallbacks(runnable);
            }

            @Override
            public void afterTextChanged(Editable s) {
                sendSearchRequestWithDelay();
            }
        };
    }

    private int getVisibility(boolean isVisible) {
        return isVisible ? View.VISIBLE : View.GONE;
    }

    @Override
    public void onCharityOpenClick(BusinessInfo model) {
        mViewModel.onCharityOpenClick(model);

    }

    @Override
    public void onPayCharityClick(BusinessInfo model) {
        // Stored before asking the view model, because the payment sheet opened in response reads
        // currentModel.
        currentModel = model;
        mViewModel.charityPaymentClickList();
    }

    private void showDialog(String title, String message, boolean isBack) {
        BehaviorDialog.BehaviorDialogListener listener = new BehaviorDialog.BehaviorDialogListener() {
            @Override
            public void behaviorDialogConfirmPressed(int actionId) {
                // Confirm navigates back only when the message asked for it; cancel does nothing.
                if (isBack)
                    back();
            }

            @Override
            public void behaviorDialogCancelPressed(boolean isAnswerNo) {
            }
        };
        BehaviorDialog behaviorDialog = new BehaviorDialog(mContext);
        behaviorDialog.setMessage(title, message);
        behaviorDialog.resultListener = listener;
        behaviorDialog.buttonMode = 1;
        behaviorDialog.show2();
    }

    private void showLoading(Boolean models) {
        // A null loading value is ignored and the bar keeps its state.
        if (models != null) {
            binding.searchProgressBar.setVisibility(getVisibility(models));
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Both the back arrow and the empty-result button leave the screen and hide the keyboard.
        if (id == R.id.charity_search_back || id == R.id.empty_list_button) {
            back();
            keyBoardManager.hideKeyboard(v);
        } else if (id == R.id.tv_clear_search) {
            // Setting empty text runs the watcher, which cancels any pending search and shows the
            // blank prompt.
            binding.searchEt.setText("");
        }

    }

    /**
     * Static entry points that forward observed values to the private handlers.
     */
    public static void onSearchListChanged(CharitySearchFragment fragment, List value) {
        fragment.handleSearchList(value);
    }

    public static void onInternetErrorChanged(CharitySearchFragment fragment, ErrorInfo value) {
        fragment.handleInternetError(value);
    }

    public static void onLoadingChanged(CharitySearchFragment fragment, Boolean value) {
        fragment.handleLoading(value);
    }
}
