/*
 * Debug screen that dumps stored logs as plain text: adhan records, adhan setting records,
 * permission records, alarm events and, later, warnings. setupView does the work in one pass. It
 * opens each log helper on the application context and reads every row of the AdhanLog,
 * PermissionsLog and AppAlarmLog tables through the helpers' own cursor readers; the setting
 * records come ready as a list. It then turns each record into labelled lines and writes each
 * section into its text view. Warnings arrive afterwards through the listener on
 * adhanLogsReportInSpecificDuration and are rendered by appendWarningLogEntries. getExactDate
 * formats every timestamp shown.
 */
package com.prilavel.test.ui.powersaving;

import app.calendar.date.DateTime;
import app.calendar.date.StructDate;
import app.alarm.AlarmLogManager;
import app.model.remote.EventRecord;
import app.model.remote.ItemRecord;
import app.model.remote.SegmentRecord;
import app.model.remote.TimedRecord;
import app.prefs.AppPreferences;
import app.util.DateHelper;

import valnonix.AzanNotice;

import android.database.Cursor;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import adhanlog.AdhanLogStatusCount;
import adhanlog.AdhanLogsOverPeriodProvider;

import com.prilavel.badesaba.databinding.FragmentPowerSavingInfoBinding;
import com.prilavel.badesaba.play.R;

import adhanlog.AdhanLogHelper;
import dao.AdhanLogDao;
import adhansettings.AdhanSettingsLogHelper;

import java.util.ArrayList;
import java.util.List;

import permission.log.PermissionLogger;
import app.storage2.TableHelper;

import app.alarm.AppAlarmLogDao;
import com.prilavel.base.mvvm.BaseMVVMFragment;

public class PowerSavingInfoTestFragment extends BaseMVVMFragment<PowerSavingInfoTestViewModel> {

    private FragmentPowerSavingInfoBinding mBinding;
    /**
     * Log helpers are created anew in each setupView call, each given the application context
     * rather than the activity.
     */
    public AdhanLogHelper mAdhanLog;
    public AdhanSettingsLogHelper mAdhanSettingsLogHelper;
    public PermissionLogger mPermissionLogHelper;
    public AlarmLogManager mAlarmLogHelper;
    /**
     * Source of the warning section; setupView calls loadLogs on it and installs its listener, so
     * it has to be assigned before setupView runs.
     */
    public AdhanLogsOverPeriodProvider adhanLogsReportInSpecificDuration;

    public PowerSavingInfoTestFragment() {
    }

    public static PowerSavingInfoTestFragment newInstance() {
        return new PowerSavingInfoTestFragment();
    }

    @Override
    public void setupView() {

        // One builder per section; warningLogBuilder stays empty here and is filled only when the
        // warning listener fires.
        StringBuilder adhanLogBuilder = new StringBuilder();
        StringBuilder adhanSettingsLogsBuilder = new StringBuilder();
        StringBuilder permissionLogBuilder = new StringBuilder();
        StringBuilder alarmLogBuilder = new StringBuilder();
        StringBuilder warningLogBuilder = new StringBuilder();

        mAdhanLog = new AdhanLogHelper(mContext.getApplicationContext());
        mAdhanSettingsLogHelper = new AdhanSettingsLogHelper(mContext.getApplicationContext());
        mPermissionLogHelper = new PermissionLogger(mContext.getApplicationContext());
        mAlarmLogHelper = new AlarmLogManager(mContext.getApplicationContext());

        AdhanLogDao adhanLogDao = mAdhanLog.adhanLogDao;
        List<ItemRecord> itemRecordList = new ArrayList<>();
        // The loop runs getCount times and moves the cursor after each readLog, so readLog sees
        // each row in turn; an empty table gives zero passes.
        Cursor adhanLogCursor = adhanLogDao.getDatabase().rawQuery("SELECT * FROM AdhanLog", null);
        adhanLogCursor.moveToFirst();
        for (int i = 0; i < adhanLogCursor.getCount(); i++) {
            itemRecordList.add(adhanLogDao.readLog(adhanLogCursor));
            adhanLogCursor.moveToNext();
        }
        adhanLogCursor.close();

        List<SegmentRecord> segmentRecordList = mAdhanSettingsLogHelper.getLogs();

        TableHelper permissionLogDao = mPermissionLogHelper.database;
        List<TimedRecord> timedRecordList = new ArrayList<>();
        // The loop stops at isAfterLast, so an empty table, where the cursor already counts as
        // after the last row, yields an empty list.
        Cursor permissionLogCursor = permissionLogDao.getDatabase().rawQuery("SELECT * FROM PermissionsLog", null);
        permissionLogCursor.moveToFirst();
        while (!permissionLogCursor.isAfterLast()) {
            timedRecordList.add(permissionLogDao.readPermissionLog(permissionLogCursor));
            permissionLogCursor.moveToNext();
        }
        permissionLogCursor.close();

        // A new AppAlarmLogDao is built and also installed as mAlarmLogHelper.dbHelper, replacing
        // whatever that field held; the alarm rows are then read from this same instance.
        AppAlarmLogDao alarmLogDao = new AppAlarmLogDao(9);
        mAlarmLogHelper.dbHelper = alarmLogDao;
        List<EventRecord> eventRecordList = new ArrayList<>();
        Cursor alarmLogCursor = alarmLogDao.getDatabase().rawQuery("SELECT * FROM AppAlarmLog", null);
        alarmLogCursor.moveToFirst();
        while (!alarmLogCursor.isAfterLast()) {
            eventRecordList.add(alarmLogDao.readLog(alarmLogCursor));
            alarmLogCursor.moveToNext();
        }
        alarmLogCursor.close();

        // Numeric flags are mapped to words: level, priority and rank equal to 1 give on or
        // allowed, and any other value gives the opposite.
        for (ItemRecord itemRecord : itemRecordList) {

            String activation = "off";
            if (itemRecord.getLevel() == 1)
                activation = "on";

            String batteryOptimization = "denied";
            if (itemRecord.getPriority() == 1)
                batteryOptimization = "allowed";

            String displayOverlay = "denied";
            if (itemRecord.getRank() == 1)
                displayOverlay = "allowed";

            String sent = "not sent";
            if (itemRecord.synced)
                sent = "sent";

            // Weight picks the ringer wording: 0 gives silent, 1 vibrate, and any other value has
            // sound, so weight 2 prints has sound.
            String deviceSilentStr;
            if (itemRecord.getWeight() == 0)
                deviceSilentStr = "silent";
            else if (itemRecord.getWeight() == 1)
                deviceSilentStr = "vibrate";
            else
                deviceSilentStr = "has sound";

            // Limit and flags act as booleans: any nonzero value gives fullScreen and hasSound.
            String playMode = "notification";
            if (itemRecord.getLimit() != 0)
                playMode = "fullScreen";

            String playInSilent = "not sound";
            if (itemRecord.getFlags() != 0)
                playInSilent = "hasSound";

            adhanLogBuilder.append("Event ID: ").append(itemRecord.getTypeId()).append("\n");
            adhanLogBuilder.append("Sent: ").append(sent).append("\n");
            adhanLogBuilder.append("Delay: ").append(itemRecord.getCount()).append("\n");
            adhanLogBuilder.append("due date: ").append(getExactDate(itemRecord.getEndTime())).append("\n");
            // A zero start time is printed literally as 0 instead of being formatted.
            adhanLogBuilder.append("play date: ").append(itemRecord.getStartTime() == 0 ? "0" : getExactDate(itemRecord.getStartTime())).append("\n");
            adhanLogBuilder.append("City: ").append(itemRecord.getTitle()).append("\n");
            adhanLogBuilder.append("Power saving: ").append(activation).append("\n");
            adhanLogBuilder.append("Battery optimization : ").append(batteryOptimization).append("\n");
            adhanLogBuilder.append("Display Overlay: ").append(displayOverlay).append("\n");
            adhanLogBuilder.append("device silent: ").append(deviceSilentStr).append("\n");
            adhanLogBuilder.append("media volume: ").append(itemRecord.getStage()).append("\n");
            adhanLogBuilder.append("play mode: ").append(playMode).append("\n");
            adhanLogBuilder.append("play in silent: ").append(playInSilent).append("\n");
            adhanLogBuilder.append("------------------------------------------").append("\n");
        }

        // For setting records, endId 1 means on and index 1 means sent; any other value prints off
        // and not sent.
        for (SegmentRecord segmentRecord : segmentRecordList) {

            String activation = "off";
            if (segmentRecord.getEndId() == 1)
                activation = "on";

            String sent = "not sent";
            if (segmentRecord.index == 1)
                sent = "sent";

            adhanSettingsLogsBuilder.append("Event ID: ").append(segmentRecord.getStartId()).append("\n");
            adhanSettingsLogsBuilder.append("activation: ").append(activation).append("\n");
            adhanSettingsLogsBuilder.append("Sent: ").append(sent).append("\n");
            adhanSettingsLogsBuilder.append("date: ").append(getExactDate(segmentRecord.getDuration())).append("\n\n");
        }

        // Permission records use the same rule: endSec 1 means on and state 1 means sent.
        for (TimedRecord timedRecord : timedRecordList) {

            String activation = "off";
            if (timedRecord.getEndSec() == 1)
                activation = "on";

            String sent = "not sent";
            if (timedRecord.state == 1)
                sent = "sent";

            permissionLogBuilder.append("Permission ID: ").append(timedRecord.getStartSec()).append("\n");
            permissionLogBuilder.append("activation: ").append(activation).append("\n");
            permissionLogBuilder.append("Sent: ").append(sent).append("\n");
            permissionLogBuilder.append("date: ").append(getExactDate(timedRecord.getCreatedAt())).append("\n\n");
        }

        // A cursor value of 1 means sent; size, code and kind are printed raw under their labels.
        for (EventRecord eventRecord : eventRecordList) {

            String sent = "not sent";
            if (eventRecord.cursor == 1)
                sent = "sent";

            alarmLogBuilder.append("Alarm Type: ").append(eventRecord.getSize()).append("\n");
            alarmLogBuilder.append("Alarm places: ").append(eventRecord.getCode()).append("\n");
            alarmLogBuilder.append("Sent: ").append(sent).append("\n");
            alarmLogBuilder.append("date: ").append(getExactDate(eventRecord.getTimestamp())).append("\n");
            alarmLogBuilder.append("count: ").append(eventRecord.getKind()).append("\n\n");

        }

        // The number of days comes from AppPreferences; the results reach the screen only through
        // the listener set next.
        adhanLogsReportInSpecificDuration.loadLogs(AppPreferences.getInstance(mContext.getApplicationContext()).getNumberOfDaysForSaveLogs());
        // The listener appends into the same warningLogBuilder captured here, so repeated
        // deliveries accumulate rather than replace earlier text.
        adhanLogsReportInSpecificDuration.listener =
                (azanNoticeList, statusCount) -> appendWarningLogEntries(warningLogBuilder, azanNoticeList, statusCount);

        mBinding.tvAdhanLogs.setText("Adhan Logs:");
        mBinding.tvAdhanSettingLogs.setText("Adhan Setting Logs:");
        mBinding.tvPermissionLog.setText("Permission Logs:");
        mBinding.tvAlarmLog.setText("Alarm Logs:");
        mBinding.tvWarningAlarmInfoText.setText("Warning Logs:");

        // setText takes the builders' current contents, which is why appendWarningLogEntries sets
        // the warning view again after appending.
        mBinding.tvAdhanLogsInfoText.setText(adhanLogBuilder);
        mBinding.tvAdhanSettingInfoText.setText(adhanSettingsLogsBuilder);
        mBinding.tvPermissionLogInfoText.setText(permissionLogBuilder);
        mBinding.tvAlarmLogInfoText.setText(alarmLogBuilder);
    }

    /**
     * Builds year / month/ day -- hour:minute, taking the date from DateHelper's normalizedDateOf
     * and the clock time from millisToTime for the same millisecond value.
     */
    private String getExactDate(long time) {
        String dueDate;

        DateHelper dateUtil = new DateHelper();
        StructDate da = dateUtil.normalizedDateOf(time);
        DateTime dt = dateUtil.millisToTime(time);

        dueDate = da.year + " / " + da.month + "/ " + da.day + " -- " + dt.hour + ":" + dt.minute;

        return dueDate;
    }

    /**
     * Renders notices by type: DATE prints the day, INFO prints the azan id, the formatted time
     * and the status name looked up from its string resource, and NO_ACTIVE_AZAN prints only its
     * heading. Every notice, of any type, ends with a blank-line separator. Items are cast to
     * AzanNotice, so the raw list must hold only those.
     */
    private void appendWarningLogEntries(StringBuilder sb, List adapted, AdhanLogStatusCount getRegisterStatus) {
        for (Object obj : adapted) {
            AzanNotice azanNotice = (AzanNotice) obj;
            if (azanNotice.type == AzanNotice.NoticeType.DATE) {
                sb.append("Date :");
                sb.append("\n");
                sb.append(azanNotice.date.year + "/" + azanNotice.date.month + "/" + azanNotice.date.day);
            } else if (azanNotice.type == AzanNotice.NoticeType.INFO) {
                sb.append("Info :");
                sb.append("\n");
                sb.append(azanNotice.info.azanId);
                sb.append("\n");
                sb.append(getExactDate(azanNotice.info.timeMillis));
                sb.append("\n");
                sb.append(getString(azanNotice.info.status.nameId));
                sb.append("\n");
            } else if (azanNotice.type == AzanNotice.NoticeType.NO_ACTIVE_AZAN) {
                sb.append("No Active Azan :");
                sb.append("\n");
            }
            sb.append("\n\n");
        }
        // The whole accumulated builder is pushed to the view after each delivery.
        mBinding.tvWarningAlarmInfoText.setText(sb);
    }

    @Override
    public PowerSavingInfoTestViewModel getViewModel() {
        // Scoped to this fragment, so the same instance survives configuration changes; also
        // stored in mViewModel.
        mViewModel = new ViewModelProvider(this).get(PowerSavingInfoTestViewModel.class);
        return mViewModel;
    }

    @Override
    public ViewBinding getBindView() {
        // Inflated here and kept in mBinding, which both setupView and the warning listener write
        // through.
        mBinding = FragmentPowerSavingInfoBinding.inflate(getLayoutInflater());
        return mBinding;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_power_saving_info;
    }
}
