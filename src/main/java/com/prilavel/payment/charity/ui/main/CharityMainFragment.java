/*
 * Shows the charity home screen: a header with search and repeat-payment actions, an image slider
 * and a vertical list of sections, all filled from CharityMainViewModel. setupView looks up the
 * views, builds the toolbar and adapter, then subscribes observers to the view model's LiveData
 * streams, and the loadPage subscription also starts the first request. Taps, retries, swipe
 * refreshes and slider clicks are passed to the view model. The view model answers through the
 * same streams with a page, a loading flag, an error, a dialog message, a target fragment or a
 * link.
 */
package com.prilavel.payment.charity.ui.main;

import android.Manifest;
import android.view.View;
import android.widget.ProgressBar;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import app.ui.common.BehaviorDialog;
import app.home.model.HomePage;
import app.home.model.HomeSection;
import app.home.model.SliderItem;
import app.model5.BooleanPair;
import app.notification2.LabeledValue;
import app.ui.common.ToolbarBackListener;
import app.ui.common.ToolbarView;
import business.BusinessInfo;
import app.launcher.AppLauncher;
import media.ImageRequest;
import media.ImageSource;
import ui.error.ErrorInfo;
import ui.error.ErrorViewController;
import ui.error.RetryListener;

import com.prilavel.badesaba.databinding.FragmentMainCharityBinding;
import com.prilavel.badesaba.play.R;
import com.prilavel.base.mvvm.BaseMVVMFragment;
import com.prilavel.general.util.imageslider.ImageSlider;
import com.prilavel.login.util.login.LoginManager;
import com.prilavel.payment.charity.ui.main.adapter.CharityHorizontalAdapter;
import com.prilavel.payment.charity.ui.main.adapter.CharityMainAdapter;
import com.prilavel.payment.charity.ui.search.CharitySearchFragment;

import java.util.ArrayList;
import java.util.List;
import app.adapter.ActivityFragmentObserver;
import app.adapter.MainScreenObserver;
import app.adapter.ScreenDataObserver;
import app.adapter.WizardScreenObserver;
import charity.CharityObserver;

public class CharityMainFragment extends BaseMVVMFragment<CharityMainViewModel> implements BehaviorDialog.BehaviorDialogListener,
        ToolbarBackListener, RetryListener, CharityMainAdapter.MoreClickHandler, CharityHorizontalAdapter.HorizontalClickHandler, ImageSlider.SliderClickListener, SwipeRefreshLayout.OnRefreshListener, View.OnClickListener {

    /**
     * Every load, retry and refresh uses SKIP and LIMIT together, so each request asks for offset
     * 0 with 20 items and the screen never moves past the first page.
     */
    private static final int SKIP = 0;

    private static final int LIMIT = 20;

    private RecyclerView recyclerView;

    private View container;

    private CharityMainAdapter adapter;

    private ImageSlider slider;

    private View sliderLayout;

    /**
     * Holds the items behind the slider images so that a tap position can be mapped back to a
     * link; it is replaced on each page that has slider items.
     */
    private List<SliderItem> sliderList;

    private SwipeRefreshLayout mSwipeRefreshLayout;

    private ProgressBar mProgressBar;

    /**
     * Created on the first error by inPageErrorManager and reused after that.
     */
    private ErrorViewController internetErrorManager;

    private FragmentMainCharityBinding binding;

    /**
     * Replaced on every resume; the reference is kept so the previous instance can be removed from
     * the lifecycle.
     */
    private LoginManager loginManager;

    public static Fragment newInstance() {
        return new CharityMainFragment();
    }

    @Override
    public ViewBinding getBindView() {
        // The binding is kept because findView reaches the header include views through it.
        binding = FragmentMainCharityBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_main_charity;
    }

    @Override
    public void setupView() {
        // findView must run first, because the adapter, the slider lifecycle observer and the
        // swipe listener all use the views it looks up.
        findView();
        setHeaderTitleAndBackIcon();
        setAdapter();
        observeLoading();
        // Besides subscribing, this starts the initial network request through loadPage.
        observeLoadPage();
        observerPageNavigator();
        observerShowMessage();
        observerShowErrorInternet();
        observerOpenLink();
    }

    private void observerOpenLink() {
        mViewModel.openLink().observe(this, new CharityObserver(this, 0));
    }

    private void observeLoading() {
        mViewModel.loading().observe(this, new MainScreenObserver(this, 10));
    }

    private void observerPageNavigator() {
        mViewModel.navigator().observe(this, new ActivityFragmentObserver(this, 12));
    }

    private void observerShowErrorInternet() {
        mViewModel.internetError().observe(this, new ScreenDataObserver(this, 12));
    }

    private void observerShowMessage() {
        mViewModel.showDialogMessage().observe(this, new CharityObserver(this, 1));
    }

    @Override
    public CharityMainViewModel getViewModel() {
        // ViewModelProviders scopes the view model to this fragment, so every call returns the
        // same instance and it survives configuration changes.
        return ViewModelProviders.of(this).get(CharityMainViewModel.class);
    }

    private void showInternetErrorInPage(ErrorInfo errorInfo) {
        // The retryable flag decides whether the in-page error is shown or hidden; the view model
        // sends false after a successful connectivity check, which clears an earlier error.
        inPageError(errorInfo.retryable, errorInfo.message);
    }

    private void applyLoadingState(Boolean aBoolean) {
        showLoading(aBoolean);
    }

    private void navigateToPage(Fragment fragment) {
        changeFragment(fragment);
    }

    private void openLinkInPage(String url) {
        AppLauncher appLauncher = new AppLauncher(mContext);
        appLauncher.handleUrl(url,mContext);
    }

    private void showMessageInDialog(LabeledValue<BooleanPair> pair) {
        showDialog(pair.key, pair.tag, pair.value.visible);
    }

    private void inPageError(boolean visible, String message) {
        ErrorViewController inPageError = inPageErrorManager();
        inPageError.messageHtml = message;
        inPageError.setErrorVisible(visible);
    }

    private ErrorViewController inPageErrorManager() {
        // Built once on first use, so container must already be set by findView when the first
        // error arrives.
        if (internetErrorManager == null) {
            ErrorViewController errorViewController = new ErrorViewController();
            errorViewController.rootView = currView;
            errorViewController.buttonHtml = getString(R.string.try_again);
            errorViewController.contentView = container;
            // onRetryErrorClick ignores its argument, so a retry always repeats the first-page
            // request whatever this parameter holds.
            errorViewController.retryParam = Manifest.permission.INTERNET;
            errorViewController.retryListener = this;
            errorViewController.build();
            internetErrorManager = errorViewController;
        }
        return internetErrorManager;
    }

    private void observeLoadPage() {
        // The slider is registered as a lifecycle observer here, so this depends on findView
        // having set slider.
        getLifecycle().addObserver(slider);
        // loadPage returns the same LiveData that later also carries retry and refresh results,
        // because those requests publish to the same stream.
        mViewModel.loadPage(LIMIT, SKIP).observe(this, new WizardScreenObserver(this, 10));
    }

    private void applyHomePage(HomePage homePage) {
        // The slider is updated first, then the list; a null category list leaves the previous
        // sections in place.
        updateSlider(homePage.getSliders());
        updateList(homePage.getCategories());
    }

    private void setAdapter() {
        adapter = new CharityMainAdapter(mContext, this, this);
        // With this layout manager the list cannot scroll vertically on its own.
        NonScrollLinearLayoutManager layoutManager = new NonScrollLinearLayoutManager(mContext);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onRetryErrorClick(String typApi) {
        // typApi is ignored; the view model checks the connection again before requesting the
        // first page.
        mViewModel.retryClick(LIMIT, SKIP);
    }

    private void setHeaderTitleAndBackIcon() {
        ToolbarView toolbarView = new ToolbarView();
        toolbarView.setView(currView);
        toolbarView.title = getString(R.string.charity_payment);
        toolbarView.backListener = this;
        toolbarView.refreshSafely();
    }

    private void findView() {
        // Both header actions are made visible and routed to onClick, which tells them apart by
        // view id.
        binding.loginHeaderInclude.headerActionSearch.setVisibility(View.VISIBLE);
        binding.loginHeaderInclude.repeatPaymentTv.setVisibility(View.VISIBLE);
        binding.loginHeaderInclude.repeatPaymentTv.setOnClickListener(this);
        binding.loginHeaderInclude.headerActionSearch.setOnClickListener(this);
        recyclerView = currView.findViewById(R.id.charity_main_rv);
        container = currView.findViewById(R.id.charity_container);
        sliderLayout = currView.findViewById(R.id.slider_layout);
        slider = currView.findViewById(R.id.charity_main_sl);
        mProgressBar = currView.findViewById(R.id.charity_pb);
        mSwipeRefreshLayout = currView.findViewById(R.id.charity_sr);
        mSwipeRefreshLayout.setOnRefreshListener(this);
    }

    @Override
    public void onToolbarBackClick() {
        back();
    }


    @Override
    public void behaviorDialogConfirmPressed(int actionCode) {

    }

    @Override
    public void behaviorDialogCancelPressed(boolean isRetry) {

    }

    @Override
    public void onHorizontalListClick(String tag, BusinessInfo businessInfo, int position) {
        mViewModel.onHorizontalListClick(tag, businessInfo, position);
    }

    @Override
    public void onMoreClick(String tag, String title) {
        mViewModel.onMoreClick(tag, title);
    }

    private void showDialog(String title, String contentMessage, boolean needBack) {
        BehaviorDialog.BehaviorDialogListener listener = new BehaviorDialog.BehaviorDialogListener() {
            @Override
            public void behaviorDialogConfirmPressed(int posClicked) {
                // needBack comes from the message's value.visible flag, and the view model always
                // sets it to true, so confirming an error dialog leaves the screen.
                if (needBack) back();
            }

            @Override
            public void behaviorDialogCancelPressed(boolean isRetryRequest) {

            }
        };

        BehaviorDialog behaviorDialog = new BehaviorDialog(mContext);
        behaviorDialog.setMessage(title, contentMessage);
        behaviorDialog.resultListener = listener;
        behaviorDialog.buttonMode = 1;
        behaviorDialog.show2();
    }

    private void showLoading(Boolean visible) {
        // A null value from the stream is ignored, as is a call made before findView has set the
        // progress bar.
        if (mProgressBar != null && visible != null) {
            mProgressBar.setVisibility(getVisibility(visible));
        }
    }

    private int getVisibility(boolean visible) {
        return visible ? View.VISIBLE : View.GONE;
    }

    private void updateSlider(List<SliderItem> sliderItems) {
        // A null or empty list hides the whole slider area instead of showing an empty slider.
        if (sliderItems != null && sliderItems.size() > 0) {
            sliderLayout.setVisibility(View.VISIBLE);
            // setSliderData also stores sliderItems in sliderList, which onSliderClicked reads by
            // position.
            slider.setData(setSliderData(sliderItems));
            slider.setListener(this);
        } else {
            sliderLayout.setVisibility(View.GONE);
        }
    }

    private void updateList(List<HomeSection> items) {
        // Null leaves the adapter's current sections unchanged; an empty list is passed on as is.
        if (items != null)
            adapter.updateList(items);
    }

    @Override
    public void onSliderClicked(int position) {
        // The position is used to index sliderList, which holds the items in the same order as the
        // images given to the slider.
        String bannerLink = sliderList.get(position).getLink();
        mViewModel.sliderClick(bannerLink);
    }

    private List<ImageRequest> setSliderData(List<SliderItem> sliderItems) {
        sliderList = sliderItems;
        List<ImageRequest> imageSliders = new ArrayList<>();
        // Builds one ImageRequest per item in the same order, each loading the item's image as an
        // online JPG source.
        for (int i = 0; i < sliderItems.size(); i++)
            imageSliders.add(new ImageRequest(ImageSource.JPG_ONLINE, sliderItems.get(i).getImage()));

        return imageSliders;
    }

    @Override
    public void onRefresh() {
        // The swipe spinner is stopped at once; the progress bar bound to the loading stream shows
        // the request instead, and only when a connection is present.
        mSwipeRefreshLayout.setRefreshing(false);
        mViewModel.refresh(LIMIT, SKIP);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.header_action_search) {
            changeFragment(new CharitySearchFragment());
        } else if (v.getId() == R.id.repeat_payment_tv) {
            mViewModel.onOpenRepeatPaymentClick();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // A new LoginManager is created and added as an observer on every resume, replacing the previous one.
        if (loginManager != null) {
            getLifecycle().removeObserver(loginManager);
        }
        loginManager = new LoginManager(mContext, currView, getChildFragmentManager());
        getLifecycle().addObserver(loginManager);
    }

    /**
     * These static methods forward a value to the matching private handler, so code outside the
     * class can drive the fragment with values from its LiveData streams.
     */
    public static void navigateTo(CharityMainFragment fragment, Fragment value) {
        fragment.navigateToPage(value);
    }

    public static void applyMainResponse(CharityMainFragment fragment, HomePage value) {
        fragment.applyHomePage(value);
    }

    public static void applyLoading(CharityMainFragment fragment, Boolean value) {
        fragment.applyLoadingState(value);
    }

    public static void showInternetError(CharityMainFragment fragment, ErrorInfo value) {
        fragment.showInternetErrorInPage(value);
    }

    public static void openLink2(CharityMainFragment fragment, String value) { fragment.openLinkInPage(value); }
    public static void showMessageDialog(CharityMainFragment fragment, LabeledValue<BooleanPair> value) { fragment.showMessageInDialog(value); }
}
