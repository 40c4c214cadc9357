/*
 * onCreate reads the launch flags, puts ManageCalendarInfo into content_frame, may post the
 * handed-on update message, wires the Azan report listener and starts the check, subscribes to the
 * RxBus and then starts the silent version check. The navigation and header helper is built in
 * onStart, once per activity, and registered as a lifecycle observer. The bus subscription is kept
 * so onDestroy can dispose it. A picked date goes from onDateSelected to the fragment. The two
 * static methods let outside callbacks reach the private alert and the logs that follow a version
 * check.
 */
package com.prilavel.activity;

import android.content.Intent;
import android.os.Bundle;

import com.prilavel.badesaba.databinding.CalendarMainBinding;
import com.prilavel.badesaba.play.R;
import com.prilavel.calendar.view.ManageCalendarInfo;
import com.prilavel.mainmenu.ManageNavigationAndHeader;
import com.prilavel.powersaving.ui.warning.AdhanPowersavingWarnLogActivity;

import app.adapter.DispatchRunnable;
import app.calendar.config.AppSettings;
import app.calendar.date.StructDate;
import app.ui.common.BehaviorDialog;
import app.launcher.UpdateActionHandler;
import app.manager.ServiceLocator;
import app.ui.dialog.CustomDialog;
import bus.RxBus;
import event.GotoDateEvent;
import io.reactivex.disposables.Disposable;
import lorsano.sync.LorsaNoSender;
import permission.log.PermissionLogger;
import app.ui.dialog.BaseDialog;
import u3.ActivityRef;

/**
 * The main screen: the month calendar fragment in content_frame, the two drawers and the header.
 * It shows the update message the splash or the wizard hands on, runs the silent version check,
 * and answers the drawer's "go to date" with a date picker.
 */
public class CalendarActivity extends Hilt_CalendarActivity implements ManageNavigationAndHeader.HeaderListener, BaseDialog.DatePickerListener {

    /**
     * None of these three is assigned in this class, yet adhanPowerSavingIssueWarning is
     * dereferenced in onCreate and the other two in runUpdateAutoLogs, so each must be set before
     * those run.
     */
    public PermissionLogger permissionLogHelper;
    public ServiceLocator adhanPowerSavingIssueWarning;
    public LorsaNoSender stepCounterLogSender;

    private CalendarMainBinding mBinding;
    private ManageCalendarInfo manageCalendarInfo;
    private ManageNavigationAndHeader navigationAndHeader;
    /**
     * Kept so onDestroy can dispose the subscription; otherwise the bus would keep a lambda that
     * calls showGotoDatePicker on this activity after it is gone.
     */
    private Disposable gotoDateDisposable;

    /**
     * Static bridge to the private manageAlert, for callers that hold only a reference to the
     * activity.
     */
    public static void invokeManageAlert(CalendarActivity activity, int buttonMode, String title, String message) {
        activity.manageAlert(buttonMode, title, message);
    }

    /**
     * Sends the logs that go out after each successful version check.
     */
    public static void runUpdateAutoLogs(CalendarActivity activity) {
        activity.permissionLogHelper.syncPermissions();
        activity.stepCounterLogSender.sendPendingLogs();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = CalendarMainBinding.inflate(getLayoutInflater());
        setLayoutView(mBinding, R.layout.calendar_main, "View_Calendar");

        Intent intent = getIntent();
        // Missing extras fall back to false and null, so a plain launch passes updateActive false
        // and shows no update message.
        boolean updateActive = intent.getBooleanExtra("updateActiveKey", false);
        String updateMessage = intent.getStringExtra("updateMessageKey");
        boolean updateShow = intent.getBooleanExtra("updateShowKey", false);

        manageCalendarInfo = ManageCalendarInfo.newInstance(intent.getBooleanExtra("showSnack", false), updateActive);
        getSupportFragmentManager().beginTransaction().replace(R.id.content_frame, manageCalendarInfo).commit();

        if (updateShow && updateMessage != null) {
            runOnUiThread(new DispatchRunnable(this, 1, getString(R.string.information_str), updateMessage, 0));
        }

        // The listener is assigned before checkAzanReport runs, so any result the check hands to
        // its listener finds one in place.
        adhanPowerSavingIssueWarning.listener = new AzanReportListener(this);
        adhanPowerSavingIssueWarning.checkAzanReport();
        // Every bus event reaches this lambda; only a GotoDateEvent opens the picker, and all
        // other events are ignored.
        gotoDateDisposable = RxBus.getInstance().subscribe(event -> {
            Object busEvent = event;
            if (busEvent instanceof GotoDateEvent) {
                showGotoDatePicker();
            }
        });
        checkVersion();
    }

    @Override
    public void onStart() {
        super.onStart();
        // The header lives in the calendar fragment's layout, whose view exists from here on.
        if (navigationAndHeader == null) {
            navigationAndHeader = new ManageNavigationAndHeader(this, mBinding.getRoot(), this);
            navigationAndHeader.prepareClass(mBinding.drawerLayout, mBinding.navigationDrawerRight.getRoot(), mBinding.navigationDrawerLeft.getRoot());
            // Its ON_DESTROY hook removes the in-app update listener, which holds this activity.
            getLifecycle().addObserver(navigationAndHeader);
        }
    }

    @Override
    public void onBackPressed() {
        // While isOpenedLayout reports an open drawer, the default back handling is skipped, so
        // the activity is not finished by that press.
        if (!ManageNavigationAndHeader.isOpenedLayout(mBinding.drawerLayout)) {
            super.onBackPressed();
        }
    }

    @Override
    public void onDestroy() {
        // The disposable is null if onCreate never reached the subscription, and the isDisposed
        // check avoids disposing it twice.
        if (gotoDateDisposable != null && !gotoDateDisposable.isDisposed()) {
            gotoDateDisposable.dispose();
        }
        super.onDestroy();
    }

    /**
     * A silent check: with connected set, errors and the "already up to date" message stay hidden.
     */
    private void checkVersion() {
        UpdateActionHandler updateActionHandler = new UpdateActionHandler(this);
        updateActionHandler.connected = true;
        updateActionHandler.listener = new ActivityRef(this);
        updateActionHandler.updateChecker.requestVersion();
    }

    private void manageAlert(int buttonMode, String title, String message) {
        BehaviorDialog dialog = new BehaviorDialog(this);
        dialog.buttonMode = buttonMode;
        dialog.setMessage(title, message);
        dialog.show2();
    }

    private void showGotoDatePicker() {
        // The last argument is true only when calendarType is 1, the setting under which this app
        // shows solar rather than Gregorian dates.
        CustomDialog datePicker = new CustomDialog(this, this, getString(R.string.gotoDate), true, AppSettings.calendarType == 1);
        datePicker.show2();
    }

    @Override
    public void onDateSelected(StructDate date) {
        // manageCalendarInfo is set in onCreate, before any picker can be shown, so it is not null
        // here.
        manageCalendarInfo.changeDate(date);
    }

    public void openAzanAlarmReportLogPage() {
        startActivity(new Intent(this, AdhanPowersavingWarnLogActivity.class));
    }

    /**
     * Declares no methods of its own; it only carries the activity reference given to the Azan
     * report check.
     */
    public static final class AzanReportListener implements ServiceLocator.Listener {
        public final CalendarActivity activity;

        public AzanReportListener(CalendarActivity activity) {
            this.activity = activity;
        }
    }
}
