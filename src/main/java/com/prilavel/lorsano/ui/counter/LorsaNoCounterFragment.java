/*
 * Runs the screen for a step goal that is still in progress. The fragment-scoped view model
 * supplies the unfinished goal, its description, the play state and the stop result. The
 * activity-scoped view model supplies live step counts and play-state changes that come from the
 * notification. Together these drive a progress bar, the count labels, play/pause buttons and a
 * ripple animation. User actions flow back the other way: the play button checks the notification
 * channel before asking for a state change, and the toolbar menu offers edit, or a stop flow that
 * is allowed only after 70 steps. The shared view model is fetched in onCreate because the
 * observers registered in setupView read it, and onResume reloads the goal each time the screen
 * returns.
 */
package com.prilavel.lorsano.ui.counter;

import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Html;
import android.text.Layout;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.prilavel.badesaba.databinding.FragmentLorsaNoCounterBinding;
import com.prilavel.badesaba.play.R;
import com.prilavel.lorsano.ui.activity.LorsaNoActivityViewModel;
import com.prilavel.lorsano.ui.addedit.AddEditLorsaNoFragment;
import com.prilavel.lorsano.ui.finishStepCounter.FinishStepCounterFragment;
import com.prilavel.lorsano.ui.main.LorsaNoMainFragment;
import com.prilavel.lorsano.ui.notification.LorsaNoNotificationState.NotificationStatus;
import com.prilavel.permission.notification.NotificationPermissionHelper;

import app.ui.common.ConfigurableToolbar;
import app.ui.common.SnackBarHelper;
import app.ui.common.BehaviorDialog;
import textui.TextDrawable;
import app.ui.filter.FilterPopup;
import app.gift.EditMode;
import app.gift.LorsaNo;
import app.dialog.model.TransferTask;
import app.util.ToastHelper;

import java.util.ArrayList;

import android.util.Pair;

import app.adapter.WizardScreenObserver;
import app.click.ClickDispatcher;
import app.lorsano.observers.CounterFragmentObserver;
import app.lorsano.observers.CounterTextObserver;
import callback.ActivityRef;
import observers.ObserverDispatcher;
import ui.callbacks.FragmentClickListener;
import com.prilavel.base.mvvm.BaseMVVMFragment;

/**
 * Screen for the active gift step: a progress bar with passed and remaining counts, a play/pause
 * button, and a menu to edit or stop. It observes its own ViewModel and the activity-scoped
 * LorsaNoActivityViewModel, which supplies live step counts.
 */
public class LorsaNoCounterFragment extends BaseMVVMFragment<LorsaNoCounterViewModel> {

    /**
     * The arguments bundle is always empty; the screen reads all its data from the view models.
     */
    public static LorsaNoCounterFragment newInstance() {
        Bundle args = new Bundle();
        LorsaNoCounterFragment fragment = new LorsaNoCounterFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private SnackBarHelper mCustomSnackBar;
    //binding
    private FragmentLorsaNoCounterBinding mBinding;
    /**
     * Last passed count shown on screen. It gates the stop action (at least 70), picks the start
     * or resume label, fills the stop dialog text and is the count saved when stopping.
     */
    private int passedSteps;
    /**
     * Kept in a field so onPause and onDestroyView can dismiss an open menu popup.
     */
    private FilterPopup manageFilter;
    private LorsaNoActivityViewModel sharedViewModel;
    /**
     * Only the help dialog is stored here, so it is the one dialog that onPause and onDestroyView
     * dismiss.
     */
    private BehaviorDialog infoBehaviorDialog;
    /**
     * Compared against the id delivered by the menu popup; it matches the order in which
     * getSettingFilterList adds its entries (edit first, then stop).
     */
    private final int EDIT_POSITION = 0;
    private final int STOP_POSITION = 1;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before setupView, whose observers dereference sharedViewModel. Scoping to
        // requireActivity() returns the same instance the hosting activity uses.
        getSharedViewModel();
    }

    @Override
    public void setupView() {
        onClicks();
        setHeaderTitleAndBackIcon();
        observeLorsaNoDescription();
        observeLorsaNoActiveInfo();
        observeStepCounterPlayState();
        observeStepCount();
        observeChangePlayStateFromNotification();
        observeStopStepCounter();
    }

    @NonNull
    @Override
    public LorsaNoCounterViewModel getViewModel() {
        // Scoped to this fragment, so the same instance comes back after a configuration change
        // for as long as this fragment lives.
        return new ViewModelProvider(this).get(LorsaNoCounterViewModel.class);
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // The shared view model saves the current counts when state is saved.
        sharedViewModel.saveStepCounts();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Closes any open popups so they do not outlive the view they are anchored to.
        if (manageFilter != null)
            manageFilter.onDismiss();
        if (mCustomSnackBar != null)
            mCustomSnackBar.dismiss();
        if (infoBehaviorDialog != null)
            infoBehaviorDialog.dismissDialog();
    }

    @Override
    public void onPause() {
        super.onPause();
        if (manageFilter != null)
            manageFilter.onDismiss();
        if (mCustomSnackBar != null)
            mCustomSnackBar.dismiss();
        if (infoBehaviorDialog != null)
            infoBehaviorDialog.dismissDialog();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The goal is reloaded on every resume, so changes made elsewhere, such as on the edit
        // screen, show up when the user returns.
        mViewModel.setupActiveStepInfo();
    }

    @Override
    public ViewBinding getBindView() {
        // The binding is created here, and every view method in this class reads mBinding.
        mBinding = FragmentLorsaNoCounterBinding.inflate(getLayoutInflater());
        return mBinding;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_gift_step_counter;
    }


    //initiate values
    private void initiateActiveStepInfo(LorsaNo lorsaNoActiveInfo) {
        // The max is set before the progress because a progress bar clamps its progress to the
        // current max; setting progress first against an older, smaller max would cut the value
        // short.
        mBinding.pbCounter.setMax(lorsaNoActiveInfo.getTotalCount());
        updateStepCounterNumber(lorsaNoActiveInfo.getPassedCount(), lorsaNoActiveInfo.getRemainingCount());
        // The goal's notificationType carries the stored play state, so the buttons open in the
        // right mode.
        changePlayStateButtonImage(lorsaNoActiveInfo.notificationType);
    }


    private void showLorsaNoDescription(String description) {
        // The description holds HTML markup (the view model embeds a hex color in it), so it is
        // rendered with Html.fromHtml rather than set as plain text.
        mBinding.tvTitle.setText(Html.fromHtml(description));
    }

    //OnListener
    private void onClicks() {
        mBinding.btnLorsaNoPause.setOnClickListener(new ClickDispatcher(this, 3));
        mBinding.btnLorsaNoPlay.setOnClickListener(new FragmentClickListener(this, 1));
    }

    private void playRippleAnimation() {
        mBinding.rippleBackground.setVisibility(View.VISIBLE);
        mBinding.rippleBackground.playAnimation();
        // The speed is set after playback starts and slows the ripple to 0.3 of normal speed.
        mBinding.rippleBackground.setSpeed(0.3f);
    }

    private void stopRippleAnimation() {
        // INVISIBLE, rather than GONE, keeps the ripple's space in the layout.
        mBinding.rippleBackground.setVisibility(View.INVISIBLE);
        mBinding.rippleBackground.cancelAnimation();
    }

    private void updateStepCounterNumber(int passed, int remained) {
        // The cached value is updated first so that later label choices and the stop check see the
        // newest count.
        passedSteps = passed;
        mBinding.pbCounter.setProgress(passed);
        mBinding.tvRemain.setText(ToastHelper.formatNumber(remained));
        mBinding.tvCounterPassed.setText(ToastHelper.formatNumber(passed));
        // The passed count is shown in two views, so both must be updated together.
        mBinding.tvPassed.setText(ToastHelper.formatNumber(passed));
    }


    //header setting
    private void setHeaderTitleAndBackIcon() {
        ConfigurableToolbar.Builder builder = new ConfigurableToolbar.Builder();
        builder.setView(currView);
        builder.title = getString(R.string.gift_step);
        builder.firstIconText = getString(R.string.bs_more);
        builder.firstIconDesc = getString(R.string.gift_step_stop);
        // The first icon ("more") opens the edit/stop menu. showMenuSetting later looks this icon
        // up by R.id.firstIcon to place the popup.
        builder.firstListener = this::showMenuSetting;
        builder.secondIconText = getString(R.string.bs_info);
        builder.secondIconDesc = getString(R.string.gift_step_edit);
        builder.secondListener = new ActivityRef(this);
        builder.backVisible = true;
        builder.backListener = this::back;
        builder.build();
    }

    /**
     * Order matters: edit is added at index 0 and stop at index 1, matching EDIT_POSITION and
     * STOP_POSITION.
     */
    public ArrayList<TransferTask> getSettingFilterList() {
        ArrayList<TransferTask> filterSettingList = new ArrayList<>();
        filterSettingList.add(new TransferTask(getString(R.string.setting_edit_step), getDrawable(R.string.bs_edit, R.color.gray_mine_shaft)));
        filterSettingList.add(new TransferTask(getString(R.string.setting_stop_step), getDrawable(R.string.bs_end_walking_icon, R.color.gray_mine_shaft)));
        return filterSettingList;
    }

    private void showStopLimitationSnackBar() {
        SnackBarHelper.Builder builder = new SnackBarHelper.Builder();
        builder.context = mContext;
        builder.anchorView = mBinding.getRoot();
        // INDEFINITE keeps the message up until the user taps the action or the snackbar is
        // dismissed in onPause or onDestroyView.
        builder.duration = SnackBarHelper.SnackDuration.INDEFINITE.length;
        builder.hasAction = true;
        builder.actionText = builder.context.getString(R.string.undrestand);
        builder.actionListener = view -> {
        };
        // minimum number of steps before the counter may be stopped
        builder.message = getString(R.string.finishStepLimitation, 70);
        String error;
        if (builder.message == null) {
            error = "message is not specified.";
        } else if (builder.hasAction && builder.actionText == null) {
            error = "Snackbar has action but the action title is not specified.";
        } else {
            error = null;
        }
        if (error != null) {
            throw new IllegalStateException(error);
        }
        mCustomSnackBar = new SnackBarHelper(builder);
        mCustomSnackBar.snackbar.show();
    }

    /**
     * iconResource is a string resource, not a drawable: its text is drawn in the icon typeface at
     * 20sp, centered, in the given color.
     */
    private TextDrawable getDrawable(int iconResource, int colorResource) {
        String text = mContext.getString(iconResource);
        int iconColor = ContextCompat.getColor(mContext, colorResource);

        Typeface iconFont = ToastHelper.getIconTypeface();
        TextDrawable iconDrawable = new TextDrawable(mContext);

        iconDrawable.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
        iconDrawable.setAlignment(Layout.Alignment.ALIGN_CENTER);
        iconDrawable.setTypeface(iconFont);
        iconDrawable.setText(text);
        iconDrawable.setTextColor(iconColor);
        return iconDrawable;
    }


    private void stopStepCounter() {
        // The screen and the service are stopped first, so counting is paused while the dialog
        // waits for a choice.
        changePlayStateButtonImage(NotificationStatus.STOPPED);
        sharedViewModel.stopService();

        BehaviorDialog stopDialog = new BehaviorDialog(mContext);
        stopDialog.resultListener = new BehaviorDialog.BehaviorDialogListener() {
            @Override
            public void behaviorDialogCancelPressed(boolean z) {
                // The cancel button is labelled with the stop text, so cancel really ends the
                // goal, using the current passedSteps.
                stopLorsaNo();
            }

            @Override
            public void behaviorDialogConfirmPressed(int i) {
                // The confirm button is labelled "resume". It asks the view model to flip the play
                // state instead of restarting the service here.
                mViewModel.changePlayState();
            }
        };
        stopDialog.buttonMode = 0;
        // The message embeds the formatted passed count, for example 120 steps in the stop alert.
        stopDialog.setMessage(getString(R.string.gift_step_stop), String.format(getString(R.string.stopAlert), ToastHelper.formatNumber(passedSteps)));
        stopDialog.setCancelable(false);
        stopDialog.setCancelable(false);
        stopDialog.confirmText = getString(R.string.gift_step_resume);
        stopDialog.cancelText = getString(R.string.setting_stop_step);
        stopDialog.show2();
    }

    private void stopLorsaNo() {
        mViewModel.stopLorsaNoActive(passedSteps);
    }

    private void changePlayStateButtonImage(NotificationStatus playState) {
        if (playState.equals(NotificationStatus.STOPPED)) {
            // The label depends on passedSteps: 0 shows "start", and any other value, such as 35,
            // shows "resume".
            mBinding.btnLorsaNoPlay.setText(passedSteps == 0 ? R.string.gift_step_start : R.string.gift_step_resume);
            mBinding.btnLorsaNoPlay.setVisibility(View.VISIBLE);
            mBinding.btnLorsaNoPause.setVisibility(View.GONE);
            stopRippleAnimation();
        } else {
            // Any status other than STOPPED is treated as running: the pause button and the ripple
            // are shown.
            mBinding.btnLorsaNoPause.setVisibility(View.VISIBLE);
            mBinding.btnLorsaNoPlay.setVisibility(View.GONE);
            playRippleAnimation();
        }
    }


    private void showMenuSetting() {
        // Read in pixels from a dimension resource and truncated to an int.
        int widthPopup = (int) getResources().getDimension(R.dimen.log_popup_up_width);

        int[] loc = new int[2];
        View moreIcon = currView.findViewById(R.id.firstIcon);
        // The "more" icon's screen position and height are passed to the popup so it can be placed
        // relative to that icon.
        moreIcon.getLocationOnScreen(loc);

        manageFilter = new FilterPopup(mContext, currView, new FilterPopup.FilterPopupListener() {
            @Override
            public void onCloseFilterPopup() {

            }

            @Override
            public void onItemFilterPopupClick(int id) {
                switch (id) {
                    case EDIT_POSITION:
                        editStepCounter();
                        break;
                    case STOP_POSITION:
                        // Stopping needs at least 70 passed steps; 69 or fewer only shows the
                        // limitation snackbar.
                        if (passedSteps >= 70) {
                            stopStepCounter();
                        } else {
                            showStopLimitationSnackBar();
                        }
                        break;
                }
            }
        });
        manageFilter.popupWidth = widthPopup;
        manageFilter.showDelayed(getSettingFilterList(), loc, moreIcon.getHeight());
    }


    private void editStepCounter() {
        changePlayStateButtonImage(NotificationStatus.STOPPED);
        // Counting stops before the edit screen opens, so no steps are added to a goal while it is
        // being changed.
        sharedViewModel.stopService();
        changeFragment(AddEditLorsaNoFragment.newInstance(EditMode.EDIT), true);
    }

    private void handleLorsaNoActiveInfo(LorsaNo lorsaNo) {
        if (lorsaNo != null) {
            initiateActiveStepInfo(lorsaNo);
        } else {
            // A null goal means the repository has no unfinished step, so this screen has nothing
            // to show.
            backToLorsaNoMain();
        }
    }

    private void handleStepCounterPlayState(NotificationStatus playState) {
        changePlayStateButtonImage(playState);
        // The button updates first; then the shared view model is told the change came from the
        // user.
        sharedViewModel.changePlayStateByUserAction();
    }

    private void manageChangingPlayState() {
        String channelId = mContext.getString(R.string.gift_step_notify_channel_id);
        // If the notification channel is off, the play state is left unchanged and only the
        // permission prompt is shown; the user must press play again after enabling it.
        if (!NotificationPermissionHelper.isChannelEnabled(channelId)) {
            String message = getString(R.string.permission_alert_gift_step_notif);
            NotificationPermissionHelper.requestPermission(requireActivity(), message);
        } else {
            mViewModel.changePlayState();
        }
    }

    private void backToLorsaNoMain() {
        changeFragment(LorsaNoMainFragment.newInstance(), false);
    }

    private void handleStopStepCounter(int giftId) {
        changeFragment(FinishStepCounterFragment.newInstance(giftId), false);
    }

    private void observeStopStepCounter() {
        mViewModel.getStopStepCounter().observe(this, new WizardScreenObserver(this, 6));
    }

    private void observeStepCount() {
        sharedViewModel.getStepCount().observe(this, new CounterTextObserver(this, 1));
    }

    private void observeLorsaNoDescription() {
        mViewModel.getGiftStepsDescription().observe(this, new CounterTextObserver(this, 0));
    }

    private void observeStepCounterPlayState() {
        // The view model outlives a recreated fragment, so its last play state is cleared first;
        // the new observer must not take it for a new press. The null that follows is ignored.
        mViewModel.getStepCounterPlayState().setValue(null);
        mViewModel.getStepCounterPlayState().observe(this, new ObserverDispatcher(this, 5));
    }

    private void observeLorsaNoActiveInfo() {
        mViewModel.getLorsaNoCounterInfo().observe(this, new CounterFragmentObserver(this, 0));
    }

    private void observeChangePlayStateFromNotification() {
        sharedViewModel.getChangePlayState().observe(this, new CounterFragmentObserver(this, 1));
    }

    public void getSharedViewModel() {
        sharedViewModel = new ViewModelProvider(requireActivity()).get(LorsaNoActivityViewModel.class);
    }

    /**
     * These static entry points take the fragment as their first argument and forward to its
     * instance methods.
     */
    public static void onPauseButtonClicked(LorsaNoCounterFragment fragment, View v) {
        // Pausing skips the notification-channel check that the play button performs.
        fragment.mViewModel.changePlayState();
    }

    public static void onPlayButtonClicked(LorsaNoCounterFragment fragment, View v) {
        fragment.manageChangingPlayState();
    }

    public static void onStopStepCounterFinished(LorsaNoCounterFragment fragment, Integer giftId) {
        // The Integer is unboxed into the int parameter of handleStopStepCounter.
        fragment.handleStopStepCounter(giftId);
    }

    // Pairs are (passed, remaining); null pairs are ignored.
    public static void onStepCountChanged(LorsaNoCounterFragment fragment, Pair<Integer, Integer> countsPair) {
        if (countsPair != null)
            fragment.updateStepCounterNumber(countsPair.first, countsPair.second);
    }

    public static void updateLorsaNoDescription(LorsaNoCounterFragment fragment, String description) {
        fragment.showLorsaNoDescription(description);
    }

    public static void onStepCounterPlayStateChanged(LorsaNoCounterFragment fragment, NotificationStatus playState) {
        if (playState != null)
            fragment.handleStepCounterPlayState(playState);
    }

    public static void onLorsaNoActiveInfo(LorsaNoCounterFragment fragment, LorsaNo lorsaNo) {
        // Null is passed through on purpose; handleLorsaNoActiveInfo sends the user back to the
        // main screen in that case.
        fragment.handleLorsaNoActiveInfo(lorsaNo);
    }

    // The value is a NotificationStatus, not a boolean; null is ignored.
    public static void onPlayStateFromNotification(LorsaNoCounterFragment fragment, NotificationStatus playState) {
        if (playState != null)
            fragment.changePlayStateButtonImage(playState);
    }

    public static void onHelpClicked(LorsaNoCounterFragment fragment) {
        fragment.showHelpDialog();
    }

    private void showHelpDialog() {
        // A new dialog is created on each help request and kept in the field so lifecycle
        // callbacks can dismiss it; with a null resultListener, both buttons do nothing beyond
        // what the dialog does itself.
        infoBehaviorDialog = new BehaviorDialog(mContext);
        infoBehaviorDialog.resultListener = null;
        infoBehaviorDialog.buttonMode = 1;
        infoBehaviorDialog.setMessage(getString(R.string.help), getString(R.string.stepCountHelpText));
        infoBehaviorDialog.confirmText = getString(R.string.undrestand);
        infoBehaviorDialog.cancelText = getString(R.string.enseraf_fa);
        infoBehaviorDialog.show2();
    }
}
