/*
 * Runs the setup wizard as a ViewPager2 of step fragments with Next/Previous buttons and a header
 * progress toolbar. setupView reads update flags from the intent, adjusts layout direction on
 * Android 8, moves push topic subscriptions to the current language and fills the pager from
 * WizardUtil, then observes WizardMainViewModel's LiveData. A button click first lets the visible
 * step fragment act and then asks the view model to move. The view model answers through observed
 * values that page the pager, toggle or relabel buttons, update the toolbar, or open
 * CalendarActivity, which ends the wizard.
 */
package com.prilavel.activity;

import app.calendar.config.AppSettings;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.firebase.messaging.FirebaseMessaging;
import com.prilavel.badesaba.databinding.ActivityWizardBinding;
import com.prilavel.badesaba.play.R;
import com.prilavel.wizard.ui.main.WizardMainViewModel;
import com.prilavel.wizard.ui.main.WizardViewPager;

import dagger.hilt.android.AndroidEntryPoint;

import javax.inject.Inject;

import steps.NextStepHandler;

import steps.PreviousStepHandler;

import wizard.WizardUtil;

import wizard.WizardToolbarState;

import notifications.TopicSubscriptions;

@AndroidEntryPoint
public class WizardActivity extends Hilt_WizardActivity<WizardMainViewModel> implements View.OnClickListener {

    public static final String LEVEL_KEY = "levelKey";
    public static final int LANGUAGE_CALENDER = 0;
    public static final int GPS_PAGE = 1;
    public static final int TIME_PAGE = 2;
    public static final int PRAYER_PAGE = 3;
    public static final int PERMISSION_PAGE = 4;
    public static final int NEWS_PAGE = 5;
    @Inject
    public WizardUtil wizardUtil;
    @Inject
    public WizardViewPager wizardViewPager;
    /**
     * Read from the launching intent in manageBundle and forwarded unchanged to CalendarActivity.
     */
    private boolean enterFromUpdateSplash = false, showUpdateInfo = false;
    private String updateMessage = "";
    private ActivityWizardBinding mBinding;

    /**
     * Stores the inflated binding in mBinding, which every view method here reads, so this has to
     * run before any of them.
     */
    @Override
    public ViewBinding getViewBinding() {
        mBinding = ActivityWizardBinding.inflate(getLayoutInflater());
        return mBinding;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_wizard;
    }

    @Override
    public int getStyleId() {
        return 0;
    }

    @Override
    public WizardMainViewModel getViewModel() {
        return new ViewModelProvider(this).get(WizardMainViewModel.class);
    }

    /**
     * Looks the visible page up by tag "f" + position, which is how FragmentStateAdapter tags
     * pages when item ids equal positions. Position 2 gives "f2". Returns null when no fragment
     * has that tag.
     */
    private Fragment getCurrentFragment() {
        int position = mBinding.viewPager.getCurrentItem();
        String tag = "f" + position;
        return getSupportFragmentManager().findFragmentByTag(tag);
    }

    /**
     * The first page hides Previous but leaves Next's text unchanged. The last page shows Previous
     * and labels Next start_app, and other pages label it next_step. With 6 pages, position 5 gets
     * start_app.
     */
    private void handleButtonStatus(int position) {

        if (position == 0)
            mBinding.includeButton.btnPrevious.setVisibility(View.GONE);
        else if (position == wizardViewPager.getItemCount() - 1)
            setButtonsToDefault(getResources().getString(R.string.start_app));
        else
            setButtonsToDefault(getResources().getString(R.string.next_step));

    }

    private void handleButtonsOnScrollToGpsPage(boolean isOnGpsPage) {
        if (isOnGpsPage)
            mBinding.includeButton.btnPrevious.setVisibility(View.GONE);
        else
            mBinding.includeButton.btnPrevious.setVisibility(View.VISIBLE);
    }

    /**
     * Only on API 26 and 27, it sets the root direction explicitly. It uses LTR when the current
     * language code equals one of the first three gregorianLanguages, otherwise RTL. The loop
     * reads indices 0 to 2, so that array needs at least three entries.
     */
    private void handleChangeLanguageProblemAndroid8() {
        boolean isTrueSdk = Build.VERSION.SDK_INT == Build.VERSION_CODES.O || Build.VERSION.SDK_INT == Build.VERSION_CODES.O_MR1;
        if (isTrueSdk) {
            boolean isChangeLayoutToRtl = false;
            ConstraintLayout root = mBinding.getRoot();
            for (int i = 0; i < 3; i++) {
                if (AppSettings.gregorianLanguages[i].equals(AppSettings.languageCodes[AppSettings.languageIndex])) {
                    isChangeLayoutToRtl = true;
                    break;
                }
            }

            if (isChangeLayoutToRtl)
                ViewCompat.setLayoutDirection(root, ViewCompat.LAYOUT_DIRECTION_LTR);
            else
                ViewCompat.setLayoutDirection(root, ViewCompat.LAYOUT_DIRECTION_RTL);

        }
    }

    /**
     * If any of the three WizardUtil lists is empty, the pager is not built and the view model
     * completes the settings at once. Otherwise swiping is disabled, so pages change only through
     * the buttons. Up to three pages on each side stay created, which keeps neighbouring steps
     * findable by getCurrentFragment.
     */
    private void initPager() {
        mViewModel.setWizardPages(wizardUtil.wizardPages);
        mViewModel.setWizardPagesTitle(wizardUtil.wizardPagesTitle);
        mViewModel.setWizardPagesToShow(wizardUtil.wizardPagesToShow);

        if (wizardUtil.wizardPages.isEmpty() || wizardUtil.wizardPagesTitle.isEmpty() || wizardUtil.wizardPagesToShow.isEmpty())
            mViewModel.onCompleteUserSettingClick();
        else {
            mViewModel.updateWizardToolbar();
            wizardViewPager.setData(wizardUtil.wizardPages);
            mBinding.viewPager.setAdapter(wizardViewPager);
            mBinding.viewPager.setUserInputEnabled(false);
            mBinding.viewPager.setOffscreenPageLimit(3);
            mBinding.viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                    super.onPageScrolled(position, positionOffset, positionOffsetPixels);
                    // onPageScrolled fires repeatedly during an animated move, so the view model
                    // and button state track each intermediate position.
                    mViewModel.manageOnPageScroll(position);
                    handleButtonStatus(position);
                }
            });
        }
    }

    /**
     * The value is ignored; every emission hides the progress group and switches the header to
     * primary background with white step text.
     */
    private void hideProgressBar(Boolean value) {

        mBinding.includeProgressBar.gpProgress.setVisibility(View.GONE);
        mBinding.includeProgressBar.getRoot().setBackgroundColor(ContextCompat.getColor(this, R.color.colorPrimary));
        mBinding.includeProgressBar.wizardTxvThisStep.setTextColor(ContextCompat.getColor(this, R.color.white));
    }

    /**
     * position is the target page chosen by the view model; the pager scrolls smoothly and the
     * position is reported back.
     */
    private void onNextButtonClick(Integer position) {
        mBinding.viewPager.setCurrentItem(position, true);
        mViewModel.setChangePosition(position);
    }

    private void onPreviousButtonClick(Integer position) {
        mBinding.viewPager.setCurrentItem(position, true);
        mViewModel.setChangePosition(position);
    }

    private void manageBundle() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            enterFromUpdateSplash = bundle.getBoolean("updateActiveKey", false);
            showUpdateInfo = bundle.getBoolean("updateShowKey", false);
            updateMessage = bundle.getString("updateMessageKey", "");
        }
    }

    /**
     * The step fragment acts on its page before the view model checks canOpenCalendar, so that
     * check sees what the step just did.
     */
    private void onNextStepClick() {
        Fragment currentFragment = getCurrentFragment();
        if (currentFragment instanceof NextStepHandler)
            ((NextStepHandler) currentFragment).onNextStep();

        mViewModel.canOpenCalendar();
    }

    private void onPreviousStepClick() {
        Fragment currentFragment = getCurrentFragment();
        if (currentFragment instanceof PreviousStepHandler)
            ((PreviousStepHandler) currentFragment).onPreviousStep();

        // Going back re-enables Next, which onNextStepAllow may have disabled.
        mBinding.includeButton.btnNext.setEnabled(true);
    }

    private void openCalendar() {
        Intent calendar = new Intent(this, CalendarActivity.class);
        calendar.putExtra("updateActiveKey", enterFromUpdateSplash);
        calendar.putExtra("updateMessageKey", updateMessage);
        calendar.putExtra("updateShowKey", showUpdateInfo);
        startActivity(calendar);
        // Finishing removes the wizard from the back stack, so back from the calendar does not
        // return here.
        finish();
    }

    private void setButtonsToDefault(String btnNextText) {

        mBinding.includeButton.btnPrevious.setVisibility(View.VISIBLE);
        mBinding.includeButton.btnNext.setText(btnNextText);
    }

    private void setOnclick() {
        mBinding.includeButton.btnNext.setOnClickListener(this);
        mBinding.includeButton.btnPrevious.setOnClickListener(this);
    }

    /**
     * Static entry points that let code holding only the activity reference reach the private
     * handlers.
     */
    public static void invokeSetUpWizardToolbar(WizardActivity activity, WizardToolbarState wizardToolbarState) {
        activity.setUpWizardToolbar(wizardToolbarState);
    }

    private void setUpWizardToolbar(@NonNull WizardToolbarState wizardToolbarState) {
        mBinding.includeProgressBar.fiLogo.setVisibility(wizardToolbarState.showLogo ? View.VISIBLE : View.GONE);
        mBinding.includeProgressBar.wizardHeaderPb.setProgress(wizardToolbarState.progress);
        mBinding.includeProgressBar.wizardTxvStepCounter.setText(wizardToolbarState.stepCounter);
        mBinding.includeProgressBar.wizardTxvThisStep.setText(wizardToolbarState.stepTitle);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();

        if (id == R.id.btn_next) {
            onNextStepClick();
            mViewModel.manageNextButton();
        } else if (id == R.id.btn_previous) {
            onPreviousStepClick();
            mViewModel.managePreviousButton();
        }

    }

    @Override
    public void onDestroy() {
        // Clears this activity's view models before the base teardown, so wizard state is dropped
        // even when destruction comes from a configuration change.
        getViewModelStore().clear();
        super.onDestroy();
    }

    @Override
    public String getLayoutName() {
        return "View_Wizard";
    }

    @Override
    public void setupView() {
        manageBundle();
        handleChangeLanguageProblemAndroid8();
        setOnclick();
        // Subscribes to the current language's topic, then unsubscribes "topic_" + code for each
        // other entry among the first six language codes. With languageIndex 2, codes 0, 1, 3, 4
        // and 5 are unsubscribed. At least six codes are assumed.
        String tagTopic = AppSettings.languageCodes[AppSettings.languageIndex];
        TopicSubscriptions.subscribeToTopic(tagTopic);
        for (int i = 0; i < 6; i++) {
            String str = AppSettings.languageCodes[i];
            if (!str.equals(AppSettings.languageCodes[AppSettings.languageIndex]))
                FirebaseMessaging.getInstance().unsubscribeFromTopic("topic_" + str);
        }

        initPager();

        // setupHeaderProgressbar right after sets the maximum again to PAGE_COUNT, so that value
        // is the one that holds.
        mBinding.includeProgressBar.wizardHeaderPb.setMax(wizardUtil.wizardPages.size());
        setupHeaderProgressbar();

        //Observers
        observeWizardToolbar();
        observeNavigator();
        observeNextButtonClick();
        observePreviousButtonClick();
        observeScrollGPsPage();
        observeDefaultButtons();
        observeHideProgressBar();
        observeNextStepAllow();

    }

    @Override
    public boolean shouldSendAlarmLogsFromParent() {
        return false;
    }

    private void onNavigate(Boolean navigate) {
        openCalendar();
    }

    /**
     * Driven by the view model's allow state; only onPreviousStepClick re-enables Next directly.
     */
    private void onNextStepAllow(Boolean aBoolean) {
        mBinding.includeButton.btnNext.setEnabled(aBoolean);
    }

    private void observeDefaultButtons() {
        mViewModel.getDefaultButtons().observe(this, this::setButtonsToDefault);
    }

    private void observeHideProgressBar() {
        mViewModel.getHideProgressBar().observe(this, this::hideProgressBar);
    }

    private void observeNavigator() {
        mViewModel.getNavigator().observe(this, this::onNavigate);
    }

    private void observeNextButtonClick() {
        mViewModel.getNextButtonClick().observe(this, this::onNextButtonClick);
    }

    private void observeNextStepAllow() {
        mViewModel.getNextStepAllowState().observe(this, this::onNextStepAllow);
    }

    private void observePreviousButtonClick() {
        mViewModel.getPreviousButtonClick().observe(this, this::onPreviousButtonClick);
    }

    private void observeScrollGPsPage() {
        mViewModel.getHidePastButton().observe(this, this::handleButtonsOnScrollToGpsPage);
    }

    private void observeWizardToolbar() {
        mViewModel.getWizardToolbar().observe(this, this::setUpWizardToolbar);
    }

    private void setupHeaderProgressbar() {
        mBinding.includeProgressBar.wizardHeaderPb.setMax(WizardViewPager.PAGE_COUNT);
    }

    // Hooks the observer holders in app.adapter call, one per observed value.
    public static void invokeNextStepAllow(WizardActivity activity, Boolean value) {
        activity.onNextStepAllow(value);
    }

    public static void invokeNextButtonClick(WizardActivity activity, Integer value) {
        activity.onNextButtonClick(value);
    }

    public static void invokePreviousButtonClick(WizardActivity activity, Integer value) {
        activity.onPreviousButtonClick(value);
    }

    public static void invokeSetButtonsToDefault(WizardActivity activity, String value) {
        activity.setButtonsToDefault(value);
    }

    public static void invokeHideProgressBar(WizardActivity activity, Boolean value) {
        activity.hideProgressBar(value);
    }

    public static void invokeHandleButtonsOnScrollToGpsPage(WizardActivity activity, Boolean value) {
        activity.handleButtonsOnScrollToGpsPage(value);
    }

    public static void invokeNavigatorOpenCalendar(WizardActivity activity, Boolean value) {
        activity.onNavigate(value);
    }
}
