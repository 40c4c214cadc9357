/*
 * Adapts one object to many listener interfaces by forwarding each callback to a handler on the
 * stored target. Where one interface method serves several screens, a switch on kind picks the
 * handler and the cast type. Methods without a switch ignore kind and cast target to one fixed
 * type. Both fields are final, so each instance keeps one target and kind for its whole life.
 * saveAzanReport stores four log counts and may open the alarm report page, depending on a
 * configured fault threshold.
 */
package app.callback;

import android.app.Activity;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.appyvet.rangebar.RangeBar;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.prilavel.activity.CalendarActivity.AzanReportListener;
import com.prilavel.activity.ShowAlarmActivity;
import com.prilavel.calendar.view.ManageCalendarInfo;
import com.prilavel.lorsano.ui.main.LorsaNoMainFragment;
import com.prilavel.payment.billpayment.ui.main.BillMainViewModel;
import com.prilavel.payment.util.Contact;
import com.prilavel.permission.notification.NotificationPermissionHelper;
import com.prilavel.powersaving.ui.logsreport.AdhanLogsReportFragment;
import com.prilavel.powersaving.ui.warning.AdhanPowersavingWarnLogActivity;
import com.prilavel.praytimeshow.ui.PrayTimeViewModel;
import com.prilavel.setting.privacy.ui.ManagePrivacyFragment;
import com.prilavel.setting.ui.fragment.ManageAppAndNotify;
import com.prilavel.setting.ui.fragment.SimpleSettingPrayTime_Frg;
import com.prilavel.wizard.ui.gps.WizardGpsFragment;
import com.prilavel.wizard.ui.permission.WizardPermissionFragment;

import java.util.List;
import java.util.Objects;
import java.util.concurrent.ScheduledFuture;

import adhanlog.AdhanLogStatusCount;
import adhanlog.AdhanLogsOverPeriodProvider;
import app.holder.LabeledValue;
import dialog.ButtonAction;
import dialog.DismissListener;
import event.BusEvent;
import app.state2.StateFlags;
import io.reactivex.functions.Consumer;
import app.manager.ServiceLocator;
import phone.PhoneCallStateMonitor;
import sensor.SensorHistory;
import app.ui.common.ToolbarBackActionListener;

/**
 * One callback class for many listener interfaces; {@code kind} selects which target
 * method a call is forwarded to.
 */
public final class DispatchCallback implements
        Consumer,
        OnCompleteListener,
        PhoneCallStateMonitor.AudioFocusListener,
        SensorHistory.StepListener,
        ToolbarBackActionListener,
        ActivityResultCallback,
        DismissListener,
        ButtonAction,
        AdhanLogsOverPeriodProvider.OnLogsReadyListener,
        RangeBar.OnRangeBarChangeListener {

    /**
     * The same kind number means different things per interface method: accept uses 2 to 5 plus a
     * default, and the other switches use 6, 8 and 10. A kind and target that don't match the
     * method called throw ClassCastException at the cast.
     */
    public final int kind;
    /**
     * The runtime type of this object must match what the invoked method casts it to: a
     * ScheduledFuture for onComplete, a ServiceLocator for saveAzanReport, and a kind-dependent
     * type inside the switches.
     */
    public final Object target;

    @Override
    public void accept(Object value) throws Exception {
        // The expected value type also depends on kind: BusEvent for 2, 4 and the default,
        // LabeledValue for 3, and StateFlags for 5.
        switch (kind) {
            case 2:
                ManageCalendarInfo.handleUpdateCardEvent((ManageCalendarInfo) target, (BusEvent) value);
                break;
            case 3:
                BillMainViewModel.invokeChangeBillList((BillMainViewModel) target, (LabeledValue) value);
                break;
            case 4:
                PrayTimeViewModel.handleCityChangeSetting((PrayTimeViewModel) this.target, (BusEvent) value);
                break;
            case 5:
                ManageAppAndNotify.forwardPermissionResult((ManageAppAndNotify) target, (StateFlags) value);
                break;
            // Any kind other than 2 to 5 is treated as a WizardGpsFragment target.
            default:
                WizardGpsFragment.handleBusEvent((WizardGpsFragment) this.target, (BusEvent) value);
                break;
        }
    }

    @Override
    public void saveAzanReport(List logs, AdhanLogStatusCount logsCount) {
        // This method ignores kind and always treats target as a ServiceLocator.
        ServiceLocator locator = (ServiceLocator) target;
        // The four counts are written before the listener check, so they are stored even when no
        // listener is attached.
        PreferenceWriter.putInt(locator.settings.preferences, "lastReportAzanDelay", logsCount.delayCount);
        PreferenceWriter.putInt(locator.settings.preferences, "lastReportAzanNotPlay", logsCount.notPlayedCount);
        PreferenceWriter.putInt(locator.settings.preferences, "lastReportAzanRegistered", logsCount.registeredCount);
        PreferenceWriter.putInt(locator.settings.preferences, "lastReportAzanPlayed", logsCount.playedCount);
        if (locator.listener != null) {
            // Not-played and delayed counts are summed and compared with the configured fault
            // count. For example, notPlayed 2 and delay 1 against a fault count of 3 gives 3 >= 3,
            // so the page opens; with a fault count of 4 nothing opens.
            if (logsCount.notPlayedCount + logsCount.delayCount >= locator.settings.getAlarmReportConfig().getFaultCount()) {
                // The warning time is recorded before the report page is opened.
                locator.settings.setLastPowerSavingWarningTime(System.currentTimeMillis());
                ((AzanReportListener) locator.listener).activity.openAzanAlarmReportLogPage();
            } else {
                // Below the threshold, no time is recorded and no page is opened.
                Objects.requireNonNull(locator.listener);
            }
        }
    }

    @Override
    public void onPositiveClick() {
        // Only kind 8 treats target as an Activity; any other kind casts it to
        // WizardPermissionFragment.
        switch (kind) {
            case 8:
                NotificationPermissionHelper.requestPermission((Activity) target);
                break;
            default:
                WizardPermissionFragment.handlePermissionResult((WizardPermissionFragment) target);
        }
    }

    @Override
    public void onNegativeClick() {
        // Only kind 10 reaches the power-saving warning activity; every other kind, including 6
        // and 8, casts target to ManagePrivacyFragment.
        switch (kind) {
            case 10:
                AdhanPowersavingWarnLogActivity.handleWarnDialogConfirm((AdhanPowersavingWarnLogActivity) target);
                break;
            default:
                ManagePrivacyFragment.handleSettingsClosed((ManagePrivacyFragment) target);
                break;
        }
    }

    /**
     * Arguments come target first and kind second; the parameter named thiz carries the kind.
     */
    public DispatchCallback(Object t, int thiz) {
        kind = thiz;
        target = t;
    }

    /**
     * Kind is ignored here; all four index and label values pass through unchanged to the settings
     * fragment.
     */
    public void onRangeChangeListener(RangeBar rangeBar, int leftIndex, int rightIndex, String leftValue, String rightValue) {
        SimpleSettingPrayTime_Frg.forwardRangeBarChange((SimpleSettingPrayTime_Frg) target, rangeBar, leftIndex, rightIndex, leftValue, rightValue);
    }

    @Override
    public void onTimeChanged(int first, int second) {
        // The two ints are forwarded in the same order, and kind is not consulted.
        ShowAlarmActivity.invokeFocusChange((ShowAlarmActivity) target, first, second);
    }

    /**
     * The task result is not inspected, so the future is cancelled on success and failure alike;
     * passing false does not interrupt a running execution.
     */
    @Override
    public void onComplete(Task task) {
        ((ScheduledFuture<?>) target).cancel(false);
    }

    @Override
    public void onActivityResult(Object result) {
        // The generic result is cast to ActivityResult before it is handed to the Contact handler.
        Contact.handleActivityResult((Contact) this.target, (ActivityResult) result);
    }

    @Override
    public void onToolbarBackClick() {
        // Kind 6 calls a static helper, while every other kind calls the fragment's own
        // onToolbarBackClick directly.
        switch (kind) {
            case 6:
                LorsaNoMainFragment.goBackFromHeader((LorsaNoMainFragment) target);
                break;
            default:
                ((AdhanLogsReportFragment) target).onToolbarBackClick();
        }
    }
}
