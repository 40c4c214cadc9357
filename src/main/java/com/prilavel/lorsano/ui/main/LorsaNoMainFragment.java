/*
 * Shows the gift step-counter home screen in one of three mutually exclusive layouts: a no-sensor
 * notice, an introduction page, or content with the active counter card and a list of finished
 * gifts. Each resume asks LorsaNoMainViewModel to recompute its state. Observers registered in
 * setupView then switch layouts and fill views from the LiveData it emits. Live step counts arrive
 * separately from the activity-scoped LorsaNoActivityViewModel and only update the progress
 * numbers. Clicks open the add, counter or share fragments, or hand a prefilled message to an SMS
 * app.
 */
package com.prilavel.lorsano.ui.main;

import app.util.DateHelper;
import app.util.ToastHelper;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import com.prilavel.badesaba.databinding.FragmentLorsaNoMainBinding;
import com.prilavel.badesaba.play.R;
import com.prilavel.lorsano.ui.activity.LorsaNoActivityViewModel;
import com.prilavel.lorsano.ui.addedit.AddEditLorsaNoFragment;
import com.prilavel.lorsano.ui.counter.LorsaNoCounterFragment;
import com.prilavel.lorsano.ui.shareGift.ShareLorsaNoFragment;

import app.gift.EditMode;
import app.gift.LorsaNo;

import app.gift2.LorsaNoProvider;

import java.util.List;

import android.util.Pair;

import app.adapter.MainScreenObserver;
import app.adapter.ScreenDataObserver;
import app.callback.DispatchCallback;
import brimenia.LorsaNoChangeObserver;
import observers.ObserverDispatcher;

import app.ui.common.ConfigurableToolbar;

import app.prefs.AppPreferences;
import app.config2.UrlKey;

import app.ui.common.BehaviorDialog;
import com.prilavel.base.mvvm.BaseMVVMFragment;

public class LorsaNoMainFragment extends BaseMVVMFragment<LorsaNoMainViewModel> implements View.OnClickListener, LorsaNoMainAdapter.OnItemActionListener {
    private LorsaNoActivityViewModel sharedViewModel;
    private FragmentLorsaNoMainBinding mBinding;
    /**
     * Set by showActiveStep. It decides whether the add button opens the add form or shows a
     * warning that a counter is already running.
     */
    private boolean hasActiveStepCounter = false;
    public LorsaNoProvider defaultDestinationInfo;
    public DateHelper dateTimeUtil;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Scoped to the activity, so this fragment reads the same step-count source as other
        // fragments of that activity. observeStepCount dereferences it, so it must be assigned
        // before observers are registered.
        getSharedViewModel();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-querying on every resume refreshes the screen after returning from the add, counter
        // or share fragments.
        mViewModel.setFragmentState();
    }

    @Override
    public void setupView() {

        setHeaderTitleAndBackIcon();

        onClicks();
        initObservers();

    }

    /**
     * Each observer is tied to this fragment's lifecycle through observe(this, ...).
     */
    private void initObservers() {
        observeNoSensorPage();
        observeEmptyPage();
        observeHasActive();
        observeLastList();
        observeStepCount();
    }


    private void onClicks() {
        mBinding.fbAddLorsaNoCounter.setOnClickListener(this);
        mBinding.layStepsContent.clActiveStep.setOnClickListener(this);
    }

    private void setHeaderTitleAndBackIcon() {
        new ConfigurableToolbar.Builder()
                .setView(currView)
                .setTitle(getString(R.string.gift_step))
                .setBackIcons(true, new DispatchCallback(this, 6))
                .build();
    }

    @Override
    public LorsaNoMainViewModel getViewModel() {
        return new ViewModelProvider(this).get(LorsaNoMainViewModel.class);
    }

    @Override
    public ViewBinding getBindView() {
        mBinding = FragmentLorsaNoMainBinding.inflate(getLayoutInflater());
        return mBinding;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_gift_step_main;
    }

    /**
     * Named like a getter, but it only assigns sharedViewModel and returns nothing.
     */
    public void getSharedViewModel() {
        sharedViewModel = new ViewModelProvider(requireActivity()).get(LorsaNoActivityViewModel.class);
    }


    private void observeStepCount() {
        sharedViewModel.getStepCount().observe(this, new LorsaNoChangeObserver(this, 1));
    }

    private void observeNoSensorPage() {
        mViewModel.getHasNoSensorLiveData().observe(this, new ScreenDataObserver(this, 8));
    }

    private void observeEmptyPage() {
        mViewModel.getIntroductionPageState().observe(this, new LorsaNoChangeObserver(this, 0));
    }

    private void observeHasActive() {
        mViewModel.getActiveStepInfo().observe(this, new MainScreenObserver(this, 6));
    }

    /**
     * These static forwarders take the fragment as an explicit argument and call its private
     * display methods.
     */
    public static void onActiveStepChanged(LorsaNoMainFragment fragment, LorsaNo data) {
        fragment.showActiveStep(data);
    }

    /**
     * A null active step hides the card and shows the add button again. Otherwise the content
     * layout is shown, the card is filled and the counts are applied. setActiveStepInfo must run
     * before updateActiveStepCount, because ProgressBar clamps progress to its current max.
     */
    private void showActiveStep(LorsaNo data) {
        {

            if (data == null) {
                mBinding.layStepsContent.clActiveStep.setVisibility(View.GONE);
                hasActiveStepCounter = false;
                mBinding.fbAddLorsaNoCounter.setVisibility(View.VISIBLE);
            } else {
                hasActiveStepCounter = true;
                showStepContentState();
                setActiveStepInfo(data);
                updateActiveStepCount(data.getPassedCount(), data.getRemainingCount());
            }
        }
    }

    private void observeLastList() {
        mViewModel.getFinishedLorsaNoList().observe(this, new ObserverDispatcher(this, 7));
    }

    public static void onFinishedListChanged(LorsaNoMainFragment fragment, List<LorsaNo> data) {
        fragment.showFinishedList(data);
    }

    /**
     * A new adapter is built for every emitted list rather than updating an existing one.
     */
    private void showFinishedList(List<LorsaNo> data) {
        {
            showStepContentState();
            mBinding.layStepsContent.gpLastSteps.setVisibility(View.VISIBLE);
            loadLastStepsList(data);
        }
    }

    public static void onNoSensorPageChanged(LorsaNoMainFragment fragment, Void data) {
        fragment.showNoSensorPage();
    }

    public static void onEmptyPageChanged(LorsaNoMainFragment fragment, Void data) {
        fragment.showEmptyPage();
    }

    /**
     * The pair carries the passed count first and the remaining count second; a null pair is
     * ignored.
     */
    public static void onStepCountChanged(LorsaNoMainFragment fragment, Pair<Integer, Integer> data) {
        if (data != null)
            fragment.updateActiveStepCount(data.first, data.second);
    }

    public static void goBackFromHeader(LorsaNoMainFragment fragment) {
        fragment.back();
    }


    @Override
    public void onPause() {
        super.onPause();
    }

    public static LorsaNoMainFragment newInstance() {
        return new LorsaNoMainFragment();
    }


    private void loadLastStepsList(List<LorsaNo> data) {
        LorsaNoMainAdapter lorsaNoMainAdapter = new LorsaNoMainAdapter(mContext, data, this);
        mBinding.layStepsContent.rvLastSteps.setAdapter(lorsaNoMainAdapter);
        mBinding.layStepsContent.rvLastSteps.setLayoutManager(new LinearLayoutManager(mContext));
        mBinding.layStepsContent.rvLastSteps.setHasFixedSize(true);
    }

    /**
     * The Unicode right-to-left mark before the receiver and sender lines sets each line's
     * direction. The body is the receiver line plus the description, then the sender line, then
     * the registration date text, then the landing line. The landing line holds the share URL read
     * from preferences with the vt query parameter appended.
     */
    private String getMessageContent(LorsaNo model) {
        return "\u200F" +
                String.format(getResources().getString(R.string.shareStepCounterGiftReceiver), model.getReceiverName()) +
                " " +
                model.descriptionText +
                "\n" +
                "\u200F" +
                String.format(getResources().getString(R.string.shareStepCounterGiftSender), model.getDonatorName()) +
                "\n" +
                model.registerDateText +
                "\n" +
                getString(R.string.gift_step_counter_landing, AppPreferences.getInstance(mContext).getUrl(UrlKey.STEP_COUNTER_SHARE_KEY.key) + "?vt=" + 8);
    }

    /**
     * ACTION_SENDTO with an smsto URI targets the receiver's number, and the sms_body extra
     * prefills the message.
     */
    public void sendSMS(LorsaNo model) {

        Uri uri = Uri.parse("smsto:" + model.getReceiverPhone());
        Intent smsIntent = new Intent(Intent.ACTION_SENDTO, uri);
        smsIntent.putExtra("sms_body", getMessageContent(model));
        startActivity(smsIntent);
    }

    //------------------------------views---------------------------

    private void setActiveStepInfo(LorsaNo lorsaNo) {

        mBinding.layStepsContent.clActiveStep.setVisibility(View.VISIBLE);

        // The maximum is the gift's total count; progress is set afterwards by
        // updateActiveStepCount.
        mBinding.layStepsContent.pbSteps.setMax(lorsaNo.getTotalCount());
        mBinding.layStepsContent.tvSteps.setText(ToastHelper.formatNumber(lorsaNo.getTotalCount()));
        mBinding.layStepsContent.tvStepsReceiver.setText("\u200F" + lorsaNo.getReceiverName());
        mBinding.layStepsContent.tvStepsReceiver.setSelected(true);

    }

    private void updateActiveStepCount(int passedCount, int remainCount) {
        mBinding.layStepsContent.pbSteps.setProgress(passedCount);
        // Remaining and passed values are shown with plain String.valueOf, unlike the total, which
        // goes through ToastHelper.formatNumber.
        mBinding.layStepsContent.tvStepsRemain.setText(String.valueOf(remainCount));
        mBinding.layStepsContent.tvStepsPassed.setText(String.valueOf(passedCount));
    }

    /**
     * The add button is hidden here along with the content and introduction layouts.
     */
    private void showNoSensorPage() {
        mBinding.layStepsNoContent.getRoot().setVisibility(View.GONE);
        mBinding.layStepsContent.getRoot().setVisibility(View.GONE);
        mBinding.layStepsHasNoSensor.getRoot().setVisibility(View.VISIBLE);
        mBinding.fbAddLorsaNoCounter.setVisibility(View.GONE);
    }

    private void showEmptyPage() {
        mBinding.layStepsNoContent.getRoot().setVisibility(View.VISIBLE);
        mBinding.layStepsContent.getRoot().setVisibility(View.GONE);
        mBinding.layStepsHasNoSensor.getRoot().setVisibility(View.GONE);
        mBinding.fbAddLorsaNoCounter.setVisibility(View.VISIBLE);
    }

    /**
     * Leaves the add button's visibility unchanged; showActiveStep decides it.
     */
    private void showStepContentState() {
        mBinding.layStepsNoContent.getRoot().setVisibility(View.GONE);
        mBinding.layStepsContent.getRoot().setVisibility(View.VISIBLE);
        mBinding.layStepsHasNoSensor.getRoot().setVisibility(View.GONE);
    }


    /**
     * The add-button path depends on hasActiveStepCounter, which holds only the value from the
     * most recent active-step emission.
     */
    @Override
    public void onClick(View view) {

        if (view.getId() == R.id.fb_add_gift_step_counter) {
            if (hasActiveStepCounter) {
                showHasActiveStepWarningDialog();
            } else {
                changeFragment(AddEditLorsaNoFragment.newInstance(EditMode.ADD), true);
            }
        } else if (view.getId() == R.id.clActiveStep) {
            changeFragment(LorsaNoCounterFragment.newInstance());
        }

    }

    private void showHasActiveStepWarningDialog() {
        BehaviorDialog dialog = new BehaviorDialog(mContext);
        dialog.setMessage(getString(R.string.attention), getString(R.string.already_exist_inprogress_step_counter));
        dialog.resultListener = null;
        dialog.buttonMode = 1;
        dialog.show2();
    }

    /**
     * Adapter callback: opens the share fragment for the tapped gift's id.
     */
    @Override
    public void onShareClick(int giftId) {
        changeFragment(ShareLorsaNoFragment.newInstance(giftId), true);

    }


    /**
     * Adapter callback: composes and sends the SMS for the item resolved from the tapped row's
     * position.
     */
    @Override
    public void onSmsClick(LorsaNo lorsaNo) {
        sendSMS(lorsaNo);
    }
}
