/*
 * Shows the end screen for a finished step-counter gift and offers two ways to share it. setupView
 * runs the setup steps: it cancels the completion notification, passes the arguments to the
 * ViewModel, which loads the record by id, builds the toolbar, wires the two buttons and observes
 * three LiveData streams. The share button opens a bottom sheet, which calls back into shareWith.
 * The ViewModel then publishes either the record, for an SMS, or the id, for the social-media
 * screen. The static relay methods forward to private handlers, so code outside the class can
 * reach them by passing the fragment in.
 */
package com.prilavel.lorsano.ui.finishStepCounter;

import app.adapter.ActivityFragmentObserver;
import app.adapter.ScreenDataObserver;
import observers.ObserverDispatcher;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.prilavel.badesaba.databinding.FragmentFinishedStepCounterBinding;
import com.prilavel.badesaba.play.R;
import com.prilavel.lorsano.ui.addedit.AddEditLorsaNoFragment;
import com.prilavel.lorsano.ui.finishStepCounter.shareBottomSheet.ShareLorsaNoBottomSheetFragment;
import com.prilavel.lorsano.ui.shareGift.ShareLorsaNoFragment;

import app.gift.EditMode;
import app.gift.LorsaNo;

import app.ui.common.ConfigurableToolbar;
import app.ui.common.ToolbarBackActionListener;

import share.ShareTarget;
import share.ShareType;

import ua.NotificationCanceller;

import app.util.AnimationUtil;
import app.config2.UrlKey;
import app.prefs.AppPreferences;
import com.prilavel.base.mvvm.BaseMVVMFragment;

public class FinishStepCounterFragment extends BaseMVVMFragment<FinishStepCounterViewModel> implements ToolbarBackActionListener, View.OnClickListener, ShareTarget {

    /**
     * Argument key for the record id. newInstance writes it, and the ViewModel's setUpBundle reads
     * it and falls back to -1 when it is absent.
     */
    public static String KEY_STEP_COUNTER_ID = "step_counter_id";
    private FragmentFinishedStepCounterBinding mBinding;
    /**
     * Kept so that shareWith can close the sheet after the user confirms, because the sheet does
     * not dismiss itself when it has a listener.
     */
    private ShareLorsaNoBottomSheetFragment bottomSheet;
    public NotificationCanceller completeLorsaNoNotification;
    /**
     * Assigned from outside the class and used in setUpToolbar without a null check, so it must be
     * set before setupView runs.
     */
    public ConfigurableToolbar.Builder builder;
    public AnimationUtil animationUtil;

    /**
     * Builds the SMS text from string resources: the receiver line plus the description, the
     * sender line, the registration date, and a landing link made from the stored share URL with a
     * fixed vt query parameter appended. For a stored value U the link argument is U followed by
     * ?vt=8. Both name lines start with U+200F, the right-to-left mark, so each line takes
     * right-to-left direction even when it begins with digits or Latin text.
     */
    private String getMessageContent(LorsaNo lorsaNo) {
        String urlKey = AppPreferences.getInstance(mContext).getUrl(UrlKey.STEP_COUNTER_SHARE_KEY.key);
        return "\u200f" + String.format(getResources().getString(R.string.shareStepCounterGiftReceiver), lorsaNo.getReceiverName()) +
                " " + lorsaNo.descriptionText + "\n\u200f" +
                String.format(getResources().getString(R.string.shareStepCounterGiftSender), lorsaNo.getDonatorName())
                + "\n" + lorsaNo.registerDateText + "\n" +
                getString(R.string.gift_step_counter_landing, urlKey + "?vt=" + String.valueOf(8));
    }

    /**
     * Without arguments the ViewModel is never set up, so no record is loaded and its id stays at
     * the int default of 0.
     */
    private void initBundle() {
        if (getArguments() != null) {
            mViewModel.setUpBundle(getArguments());
        }
    }

    public static FinishStepCounterFragment newInstance(int stepId) {
        Bundle bundle = new Bundle();
        bundle.putInt(KEY_STEP_COUNTER_ID, stepId);
        FinishStepCounterFragment fragment = new FinishStepCounterFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    private void setOnClicks() {
        mBinding.btnAddNewGift.setOnClickListener(this);
        mBinding.btnShare.setOnClickListener(this);
    }

    private void setUpObservers() {
        // The fragment is the lifecycle owner for each stream, so the observers stop receiving
        // values once it is destroyed.
        mViewModel.getLorsaNoModelMutableLiveData().observe(this, new ObserverDispatcher(this, 6));
        mViewModel.getShareLorsaNoModelMutableLiveData().observe(this, new ScreenDataObserver(this, 7));
        mViewModel.getShareInSocialMedia().observe(this, new ActivityFragmentObserver(this, 8));
    }

    @Override
    public ViewBinding getBindView() {
        mBinding = FragmentFinishedStepCounterBinding.inflate(getLayoutInflater());
        return mBinding;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_finished_step_counter;
    }

    @Override
    public void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
    }

    @Override
    public void setupView() {
        // Observers are registered after initBundle, but the record the ViewModel published during
        // initBundle still reaches the screen. LiveData hands its latest value to an observer when
        // that observer becomes active.
        cancelNotification();
        initBundle();
        setUpToolbar();
        setOnClicks();
        setUpObservers();
    }

    private void setUpToolbar() {
        builder.setView(currView);
        builder.backVisible = true;
        // The back arrow routes to onToolbarBackClick, which calls back().
        builder.backListener = FinishStepCounterFragment.this;
        builder.title = getResources().getString(R.string.back);
        builder.build();
    }

    public static void relayUpdateViewByStepCounterModel(FinishStepCounterFragment fragment, LorsaNo lorsaNo) {
        fragment.updateViewByStepCounterModel(lorsaNo);
    }

    public static void relayShareWithMessage(FinishStepCounterFragment fragment, LorsaNo lorsaNo) {
        fragment.shareWithMessage(lorsaNo);
    }

    public static void relayShareInSocialMedia(FinishStepCounterFragment fragment, Integer stepId) {
        fragment.shareInSocialMedia(stepId);
    }

    /**
     * Opens an SMS app addressed to the receiver's phone, using the smsto scheme with
     * ACTION_SENDTO, and prefills the text through the sms_body extra. A null record does nothing.
     */
    private void shareWithMessage(LorsaNo lorsaNo) {
        if (lorsaNo != null) {
            Uri imgUri = Uri.parse("smsto:" + lorsaNo.getReceiverPhone());
            Intent smsIntent = new Intent(Intent.ACTION_SENDTO, imgUri);
            String message = getMessageContent(lorsaNo);
            smsIntent.putExtra("sms_body", message);
            startActivity(smsIntent);
        }
    }

    private void shareInSocialMedia(Integer stepId) {
        // Replaces this screen with the social-media share screen for the same id.
        changeFragment(ShareLorsaNoFragment.newInstance(stepId), Boolean.FALSE);
    }

    private void showBottomSheet() {
        bottomSheet = ShareLorsaNoBottomSheetFragment.newInstance(this);
        // Shown on the activity's fragment manager with no tag, and stored in bottomSheet so that
        // shareWith can dismiss it later.
        bottomSheet.show(requireActivity().getSupportFragmentManager(), null);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        // Tells the two buttons apart by comparing the clicked view's id with the bound views'
        // ids.
        if (id == mBinding.btnAddNewGift.getId())
            changeFragment(AddEditLorsaNoFragment.newInstance(EditMode.ADD), Boolean.FALSE);
        else if (id == mBinding.btnShare.getId()) {
            showBottomSheet();
        }
    }

    @Override
    public void onToolbarBackClick() {
        back();
    }

    @Override
    public FinishStepCounterViewModel getViewModel() {
        return new ViewModelProvider(this).get(FinishStepCounterViewModel.class);
    }

    /**
     * Joins the step-count line and the receiver line with a newline and a right-to-left mark. It
     * then starts the slide over 1000 ms on an accelerating curve, so the text moves slowly at
     * first and arrives fast. Each new record sets the text again and restarts the animation.
     */
    private void updateViewByStepCounterModel(LorsaNo lorsaNo) {
        String stepCountText = getResources().getString(R.string.stepCountFor, lorsaNo.getTotalCount());
        String finishStepCounterForFellowTraveler = getResources().getString(R.string.finishStepCounterForFellowTraveler, lorsaNo.getReceiverName());
        String stepsCount = stepCountText + "\n\u200f" + finishStepCounterForFellowTraveler;
        mBinding.tvFinishStepCounterForFellowTraveler.setText(stepsCount);

        // Slides the text in from the right edge of its parent
        Animation animation = new TranslateAnimation(Animation.RELATIVE_TO_PARENT, 1.0F, Animation.RELATIVE_TO_PARENT, 0.0F,
                Animation.RELATIVE_TO_PARENT, 0.0F, Animation.RELATIVE_TO_PARENT, 0.0F);
        animation.setDuration(1000L);
        animation.setInterpolator(new AccelerateInterpolator());
        mBinding.tvFinishStepCounterForFellowTraveler.startAnimation(animation);
    }

    @Override
    public void shareWith(ShareType typeEnum) {
        if (typeEnum == ShareType.SMS) {
            mViewModel.shareWithMessage();
        } else {
            mViewModel.shareInSocialMedia();
        }
        if (bottomSheet != null) {
            bottomSheet.dismiss();
        }
    }

    /**
     * completeLorsaNoNotification must be assigned before setupView; it is used without a null
     * check.
     */
    private void cancelNotification() {
        completeLorsaNoNotification.dismiss();
    }
}
