/*
 * Drives the wizard's date-and-time check page, comparing the device clock with server values held
 * by WizardTimeViewModel. A check starts the first time the page becomes visible, whenever the
 * shared wizard position changes to 2, on the auto-check button and on retry in the no-internet
 * dialog. The view model reports progress, server responses, connectivity, server errors and
 * requests to open settings through LiveData, and this fragment turns each into UI state. A
 * response with code 3 runs compareWithServerDateTime, which marks the date and time rows correct
 * or wrong and shows the check button unless both match; returning from the system date settings
 * runs that comparison again.
 */
package com.prilavel.wizard.ui.datetime;

import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import app.dialog2.WaitDialog;
import wizard.ServerDateTimeResponse;

import com.prilavel.badesaba.databinding.FragmentWizardTimeBinding;
import com.prilavel.badesaba.play.R;
import com.prilavel.managedialog.view.noInternet.SelectInternetDialog;
import com.prilavel.wizard.ui.main.WizardMainViewModel;
import com.prilavel.base.mvvm.BaseMVVMFragment;

public class WizardTimeFragment extends BaseMVVMFragment<WizardTimeViewModel> implements View.OnClickListener, SelectInternetDialog.DialogListener {

    private FragmentWizardTimeBinding mBinding;
    private ActivityResultLauncher<Intent> mStartTimeForResult;
    /**
     * Static, so it is shared by every instance for the life of the process: the automatic check
     * in setUserVisibleHint runs once until setFirstShow(true) resets it.
     */
    private static boolean isFirstShow = true;
    public static final String INTERNET_STATUS = "internet_status";
    private SelectInternetDialog noInternetDialog;
    /**
     * Activity-scoped view model of the wizard host, read for the current page position; it is
     * fetched in onCreate, and isPageVisible and observeChangePosition use it without a null
     * check.
     */
    private WizardMainViewModel sharedViewModel;

    @Override
    public void onClick(View view) {
        // Only the three views wired in setOnClick reach this; the date and time rows open
        // settings only while they are clickable, which the wrong-state methods turn on and the
        // correct-state methods turn off.
        int id = view.getId();
        if (id == R.id.auto_set_date_btn)
            mViewModel.checkDateAndTime(requireActivity());
        else if ((id == R.id.date_setting_cl || id == R.id.time_setting_cl))
            gotoSettingDateTime();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getParentViewModel();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The launcher is registered in setupView, so this relies on setupView having run;
        // otherwise the field is still null here.
        mStartTimeForResult.unregister();
    }

    private void getParentViewModel() {
        sharedViewModel = new ViewModelProvider(requireActivity()).get(WizardMainViewModel.class);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        // Example: the first swipe onto the page with isFirstShow true clears the flag and starts
        // one check; later visibility changes do nothing here and rely on the position observer.
        if (isFirstShow && isVisibleToUser) {
            setFirstShow(false);
            mViewModel.checkDateAndTime(requireActivity());
        }
    }

    private void initOnDateTimeActivityResult() {
        // The result payload is ignored: coming back from settings only re-runs the comparison,
        // and only if this page is still the one shown.
        mStartTimeForResult = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                result -> onDateTimeActivityResult(this, result));
    }

    @Override
    public void setupView() {
        initOnDateTimeActivityResult();
        setOnClick();
        setCurrentDateTime();
        setUpObservers();
    }

    @Override
    public WizardTimeViewModel getViewModel() {
        mViewModel = new ViewModelProvider(this).get(WizardTimeViewModel.class);
        return mViewModel;
    }

    @Override
    public ViewBinding getBindView() {
        return mBinding = FragmentWizardTimeBinding.inflate(getLayoutInflater());
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_wizard_time;
    }

    private boolean isPageVisible() {
        // Position 2 in the shared wizard view model is this page; server results and settings
        // returns are dropped while another page is shown or the activity is gone.
        return getActivity() != null && sharedViewModel.getPosition() == 2;
    }

    private void manageShowProgressDialog(Boolean isShow) {
        if (isShow)
            showProgressDialog();
        else
            dismissProgressDialog();
    }

    private void handleServerResponse(ServerDateTimeResponse response) {
        dismissProgressDialog();
        // Only code 3 leads to a comparison; any other code just closes the progress dialog and
        // leaves the rows as they were.
        if (response.code == 3) {
            compareWithServerDateTime();
        }
    }

    private void mangeChangePosition(Integer position) {
        // Entering this page redraws the displayed clock and starts a new server check every time,
        // independent of isFirstShow.
        if (position == 2) {
            setCurrentDateTime();
            mViewModel.checkDateAndTime(requireActivity());
        }
    }

    /**
     * The Boolean value is ignored, so every emission opens settings.
     */
    private void handleGotoDateTimeSetting(Boolean isGotoSetting) {
        gotoSettingDateTime();
    }

    /**
     * The value is ignored; every emission switches to the server-error layout.
     */
    private void handleServerError(Boolean isInternetDisconnect) {
        manageServerError();
    }

    private void dismissProgressDialog() {
        if (progressMyDialog != null) {
            progressMyDialog.dismiss();
            progressMyDialog = null;
        }
    }

    private void checkByServerDate() {
        // While no server date is held, the row keeps its previous state; the time check below
        // works the same way.
        if (null != mViewModel.getServerDate()) {
            if (!mViewModel.isEqualDate())
                manageWrongDateState();
            else
                manageCorrectDateState();
        }
    }

    private void checkByServerTime() {
        if (null != mViewModel.getServerTime()) {
            if (!mViewModel.isEqualTime())
                manageWrongTimeState();
            else
                manageCorrectTimeState();
        }
    }

    private void compareWithServerDateTime() {
        // Local values are redrawn first so the rows show the current device date and time next to
        // the new verdict.
        setCurrentDateTime();
        checkByServerDate();
        checkByServerTime();
        manageCheckDateTimeBtn();
    }

    public static void onReceiveServerResponse(WizardTimeFragment fragment, ServerDateTimeResponse response) {
        fragment.manageReceiveServerResponse(response);
    }

    private void manageReceiveServerResponse(ServerDateTimeResponse response) {
        // Reached from the observer and from the static hook; the activity checks stop work once
        // the host is gone, and runOnUiThread lets a background caller touch views.
        if (getActivity() == null || getActivity().isFinishing())
            return;
        if (isPageVisible()) {
            getActivity().runOnUiThread(() -> handleServerResponse(response));
        }
    }

    private void manageCheckDateTimeBtn() {
        // The button stays visible whenever either comparison fails, and is hidden only when both
        // match.
        if ((mViewModel.isEqualTime() && mViewModel.isEqualDate())) {
            mBinding.autoSetDateBtn.setVisibility(View.GONE);

        } else {
            mBinding.autoSetDateBtn.setVisibility(View.VISIBLE);
        }
    }

    private void manageCorrectDateState() {
        mBinding.wizardDateWarningTv.setVisibility(View.GONE);
        mBinding.dateArrowFi.setVisibility(View.GONE);

        mBinding.dateStateIconTv.setText(R.string.bs_circle_check_filled);
        mBinding.dateStateIconTv.setTextColor(getResources().getColor(R.color.sushi));
        // Once correct the row takes no clicks, so the settings screen opens only from a row
        // marked wrong.
        mBinding.dateSettingCl.setClickable(false);

    }

    private void manageCorrectTimeState() {
        mBinding.wizardTimeWarningTv.setVisibility(View.GONE);
        mBinding.timeArrowFi.setVisibility(View.GONE);

        mBinding.timeStateIconTv.setText(R.string.bs_circle_check_filled);
        mBinding.timeStateIconTv.setTextColor(getResources().getColor(R.color.sushi));
        mBinding.timeSettingCl.setClickable(false);
    }

    private void manageWrongDateState() {
        mBinding.wizardDateWarningTv.setVisibility(View.VISIBLE);
        mBinding.dateArrowFi.setVisibility(View.VISIBLE);

        mBinding.dateStateIconTv.setText(R.string.bs_circle_close_filled);
        mBinding.dateStateIconTv.setTextColor(getResources().getColor(R.color.textColorRed));
        mBinding.dateSettingCl.setClickable(true);

    }

    private void manageWrongTimeState() {
        mBinding.wizardTimeWarningTv.setVisibility(View.VISIBLE);
        mBinding.timeArrowFi.setVisibility(View.VISIBLE);

        mBinding.timeStateIconTv.setText(R.string.bs_circle_close_filled);
        mBinding.timeStateIconTv.setTextColor(getResources().getColor(R.color.textColorRed));
        mBinding.timeSettingCl.setClickable(true);
    }

    private void setCurrentDateTime() {
        mBinding.wizardDateTv.setText(mViewModel.getCurrentDate());
        mBinding.wizardTimeTv.setText(mViewModel.getCurrentTime());

    }

    private void setOnClick() {
        mBinding.dateSettingCl.setOnClickListener(this);
        mBinding.timeSettingCl.setOnClickListener(this);
        mBinding.autoSetDateBtn.setOnClickListener(this);
    }

    private void setUpObservers() {
        observeShowProgressDialog();
        observeReceiveServerDateTime();
        observeInternetDisconnect();
        observeGotoDateTimeSetting();
        observeOnServerError();
        observeChangePosition();
    }

    private void observeChangePosition(){
        sharedViewModel.getChangePosition().observe(this, this::mangeChangePosition);
    }

    private void observeGotoDateTimeSetting() {
        mViewModel.getGotoDateTimeSetting().observe(this, this::handleGotoDateTimeSetting);
    }

    private void observeInternetDisconnect() {
        mViewModel.getInternetStatus().observe(this, this::manageInternetDisconnectState);
    }

    private void observeOnServerError() {
        mViewModel.getOnServerError().observe(this, this::handleServerError);
    }

    private void observeReceiveServerDateTime() {
        mViewModel.getReceivedServerDateTime().observe(this, this::manageReceiveServerResponse);
    }

    private void observeShowProgressDialog() {
        mViewModel.getShowProgressDialog().observe(this, this::manageShowProgressDialog);
    }

    private void manageInternetDisconnectState(boolean isConnected) {
        // Disconnected: both rows hide, the button turns into a retry that re-runs the check
        // through onClick, the error text shows and the no-internet dialog opens; connected
        // restores the rows and hides the button.
        if (!isConnected) {
            mBinding.timeSettingCl.setVisibility(View.GONE);
            mBinding.dateSettingCl.setVisibility(View.GONE);

            mBinding.autoSetDateBtn.setVisibility(View.VISIBLE);
            mBinding.autoSetDateBtn.setText(getString(R.string.check_again));
            mBinding.autoSetDateBtn.setFontIcon(R.string.bs_update);
            mBinding.wizardTimeInternetErrTv.setText(getString(R.string.wizard_time_internet_err));
            mBinding.wizardTimeInternetErrTv.setVisibility(View.VISIBLE);
            showDialogNoInternet();
        } else {
            mBinding.timeSettingCl.setVisibility(View.VISIBLE);
            mBinding.dateSettingCl.setVisibility(View.VISIBLE);

            mBinding.autoSetDateBtn.setVisibility(View.GONE);
            mBinding.autoSetDateBtn.setText(getString(R.string.Check_Date_Time));
            mBinding.autoSetDateBtn.setFontIcon(R.string.bs_calendar);
            mBinding.wizardTimeInternetErrTv.setVisibility(View.GONE);
        }
    }

    /**
     * Same layout as the disconnected state, but with the HTTP error text and no dialog.
     */
    private void manageServerError() {
        mBinding.timeSettingCl.setVisibility(View.GONE);
        mBinding.dateSettingCl.setVisibility(View.GONE);

        mBinding.autoSetDateBtn.setVisibility(View.VISIBLE);
        mBinding.autoSetDateBtn.setText(getString(R.string.check_again));
        mBinding.autoSetDateBtn.setFontIcon(R.string.bs_update);
        mBinding.wizardTimeInternetErrTv.setText(getString(R.string.error_Unavilable_http));
        mBinding.wizardTimeInternetErrTv.setVisibility(View.VISIBLE);
    }

    private WaitDialog progressMyDialog;

    private void showProgressDialog() {
        // Any earlier dialog is closed first, so progressMyDialog always refers to the single
        // dialog that dismissProgressDialog will close.
        dismissProgressDialog();
        progressMyDialog = new WaitDialog(getContext());
        String message = getString(R.string.WaitForCheckTime);
        ((TextView) progressMyDialog.view.findViewById(R.id.tvSubject)).setText(message);
        progressMyDialog.cancelable = false;
        progressMyDialog.dismissOnBack = true;
        progressMyDialog.show();
    }

    private void showDialogNoInternet(){
        // Each disconnected emission creates and shows a new dialog; only the latest is kept for
        // dismissal in the retry callback.
        noInternetDialog = SelectInternetDialog.newInstance();
        noInternetDialog.setListener(this);
        noInternetDialog.show(requireActivity().getSupportFragmentManager(), getTag());
    }

    public void gotoSettingDateTime() {
        Intent intent = new Intent();
        intent.setAction(Settings.ACTION_DATE_SETTINGS);
        // Uses the launcher registered in setupView, so onDateTimeActivityResult runs when the
        // user returns.
        mStartTimeForResult.launch(intent);
    }

    @Override
    public void onRetryClickInDialogSelectInternet() {
        // The check restarts before the dialog closes; a new disconnected result opens another
        // dialog.
        mViewModel.checkDateAndTime(requireActivity());
        if(noInternetDialog != null)
            noInternetDialog.dismiss();
    }

    @Override
    public void onCloseDialog() {

    }

    public static void setFirstShow(boolean firstShow) {
        isFirstShow = firstShow;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Static entry point for code that holds a fragment reference; it changes views directly, so
     * it has to be called on the main thread.
     */
    public static void onInternetStatusChanged(WizardTimeFragment fragment, Boolean isConnected) {
        fragment.manageInternetDisconnectState(isConnected);
    }

    public static void onDateTimeActivityResult(WizardTimeFragment fragment, ActivityResult result) {
        // The comparison runs only while this page is the visible wizard page; otherwise the
        // return from settings leaves the rows unchanged.
        if (fragment.isPageVisible()) {
            fragment.compareWithServerDateTime();
        }
    }
}
