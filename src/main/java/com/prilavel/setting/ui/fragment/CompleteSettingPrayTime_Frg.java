/*
 * Shows the settings screen for one prayer-time item. The user can turn the adhan, the reminder
 * and, for item 5 only, the rabana flag on or off, preview and pick their sounds, set the reminder
 * offset and volume, and enter the silent value. onCreateView builds the widgets once from
 * AppPreferences and MoazenDao; later calls only re-read the chosen sound ids into the labels.
 * Sound choices go through the host's SpinnerValueListener and are read back from preferences, so
 * the ids and paths captured at start are kept to roll back on cancel and to detect changes on
 * confirm. Confirm checks notification and exact-alarm permissions, writes the comma-separated
 * preference lists, posts an update event and asks PrayerTimeCalculator to schedule alarms.
 */
package com.prilavel.setting.ui.fragment;

import app.calendar.config.AppSettings;

import app.util.FileUtils;

import android.app.AlarmManager;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Vibrator;
import android.provider.MediaStore;
import android.support.v4.media.PreferenceAndTextHelpers;
import android.text.InputFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.prilavel.badesaba.play.R;
import com.prilavel.permission.alarm.ui.ExactAlarmAndNotificationPermissionActivity;
import com.prilavel.permission.notification.NotificationPermissionHelper;

import exactalarm.ExactAlarmSettings;

import app.alarm2.ExactAlarms;

import app.prefs.AppPreferences;

import app.calendar.db.MoazenDao;

import app.prayer2.PrayerTimeCalculator;

import alarm.types.EventAction;

import app.launcher.RangeInputFilter;

import phone.PhoneCallStateMonitor;

import model.DownloadedAzanItem;

import app.delegate.EventBus;

import event.BusEvent;

import app.ui.common.ToolbarBackListener;
import app.ui.common.ToolbarView;

import times.PrayerIndex;

import adhansettings.AdhanSettingsLogHelper;

import java.io.File;
import java.io.FileInputStream;
import com.prilavel.base.BaseFragment;
import io.reactivex.disposables.Disposable;

/**
 * Acts as its own click, media-player, seek-bar and toolbar-back listener, so each callback tells
 * its source apart by view id or tag.
 */
public class CompleteSettingPrayTime_Frg extends BaseFragment implements View.OnClickListener, MediaPlayer.OnPreparedListener, MediaPlayer.OnCompletionListener, SeekBar.OnSeekBarChangeListener, ToolbarBackListener
{
    /**
     * One entry per prayer item, indexed by prayTimeItem; false hides the whole adhan section and
     * skips every adhan read and write for that item.
     */
    private static final boolean[] AZAN_STATUS = {true, false, true, true, false, true, true, false};
    /**
     * Title resources indexed by prayTimeItem like AZAN_STATUS, so both arrays need eight entries
     * in the same order.
     */
    private static final int[] TITLE_INDEX = {
            R.string.sobh_time,
            R.string.tolo_time,
            R.string.zohr_time,
            R.string.asr_time,
            R.string.ghorob_time,
            R.string.maghreb_time,
            R.string.esha_time,
            R.string.nimeShab_time
    };
    /**
     * Tags put on the three checkboxes so onClick can tell them apart before its id switch.
     */
    private static final String REMIND_CHECKBOX = "ac_re_ch";
    private static final String AZAN_CHECKBOX = "ac_az_ch";
    private static final String RABBANA_CHECKBOX = "ac_rabana_ch";
    /**
     * Top of the volume seek bar; with the stream-volume formula used below, level 11 maps to the
     * full stream maximum.
     */
    private static final int MAX_PART_VOLUME = 11;
    /**
     * The reminder seek bar runs from 0 to 240, and progress minus base gives the offset in
     * minutes, so 0 means 120 before and 240 means 120 after.
     */
    private static final int SEEKBAR_MAX_NUMBER = 240;
    private static final int base = 120;
    private static final int SECOND_PER_MINUTE = 60;
    public static final int SilanteValue = 0;
    public static final int VibrateValue = 1;
    public ExactAlarmSettings getShouldSkipExactAlarmActivityUseCase;
    private EditText silentTime_et;
    private TextView txtValue;
    private MediaPlayer mediaPlayer;
    private AppPreferences getPreference;

    private AlarmManager alarmManager;

    /**
     * Folders under the app storage dir that hold downloaded adhan and reminder files; built in
     * initObject and joined with DownloadedAzanItem.fileName.
     */
    private String PatchSaveTMPAzan;
    private String PatchSaveTMPRemind;

    /**
     * Current reminder seek bar progress, kept in step by onProgressChanged and the arrow buttons
     * so managePlusMinusTime can bounds-check before moving.
     */
    private int sp_CurentAlarmValue;

    private MoazenDao manageSQL_DL;
    private boolean isAzan;
    /**
     * Snapshots taken in initPrayTimeItem; cancel and an unticked save write them back, and the
     * checkChange methods compare against them.
     */
    private String beforeAzanPatch = "";
    private String beforeRemindPatch = "";
    /**
     * Silent value read from the 'silent' list at indexAzan; it is copied into silentTime_et
     * whenever the adhan rows are shown.
     */
    private int silent = 0;

    private int remindId;
    private int moazenId;

    private int beforeIdMoazen;
    private int beforeIdReminder;

    /**
     * Positions of this item in the per-prayer preference lists; they stay -1 until
     * initPrayTimeItem runs.
     */
    private int indexAzan = -1;
    private int indexRemind = -1;

    private String title;
    private int volumeLevel;
    /**
     * True only for prayer item 5. The rabana checkbox is then shown, and its state is kept as
     * flag 3 of 'azan_on'.
     */
    private boolean HasRabna = false;

    /**
     * isPlay marks a running preview; isPlayAzan and isPlayRemind say which section started it, so
     * the right play icon can be switched.
     */
    private boolean isPlay = false;
    private boolean isPlayAzan = false;
    private boolean isPlayRemind = false;

    /**
     * saveChange sets this when nothing is left waiting. It stays false when the silent value
     * needs Do Not Disturb access first, and the screen stays open.
     */
    private boolean shouldDestroy = false;

    private Disposable checkGrantedDndDisposable;

    /**
     * Created with the first prepared preview and torn down in Stop, so one monitor listens at a
     * time.
     */
    private PhoneCallStateMonitor phoneCallState;
    private int prayTimeItem;

    // region check activity changes before back or cancel and change settings in stil
    private void checkChangeAlarmSoundAndTime(int altime) {

        // Compares the reminder id, stored path and offset about to be saved with the snapshots
        // and stored values; any difference clears the public alarm setting flag.
        int save_time_al;
        String salarm_patch;

        // Must run before saveRemindChange stores the new offset, because this reads the
        // previously saved one.
        save_time_al = getPreference.getReValueAt(indexRemind);
        salarm_patch = getPreference.getPatchReValue(indexRemind).trim();

        // Both paths are trimmed and compared case-insensitively, so whitespace or case alone does
        // not count as a change.
        beforeRemindPatch = beforeRemindPatch.trim();

        if (remindId != beforeIdReminder || !beforeRemindPatch.equalsIgnoreCase(salarm_patch) || save_time_al != altime) {
            getPreference.setPublicAlarmSetting(false);
        }
    }

    private void checkChangeMoazen() {

        String salarm_patch;

        // The adhan id or stored path differing from the snapshot clears the public adhan setting
        // flag.
        salarm_patch = getPreference.getPatchAzValue(indexAzan).trim();

        beforeAzanPatch = beforeAzanPatch.trim();

        if (moazenId != beforeIdMoazen || !beforeAzanPatch.equalsIgnoreCase(salarm_patch)) {
            getPreference.setPublicAzanSetting(false);
        }
    }

    private void checkChangeVolume() {
        int save_al;

        // A volume that differs from the stored level for indexRemind clears both the
        // PublicSettingVolume flag and the public adhan flag.
        save_al = getPreference.getReVolumeAt(indexRemind);

        if (volumeLevel != save_al) {
            PreferenceAndTextHelpers.putBooleanAndApply(getPreference.preferences, "PublicSettingVolume", false);
            this.getPreference.setPublicAzanSetting(false);
        }
    }
    // endregion

    private void destroy() {
        // The subscription is dropped before the host activity finishes, so handleDndResult no
        // longer runs once the screen closes.
        disposeObserver();
        if (getActivity() != null)
            getActivity().finish();
    }

    private void disposeObserver() {
        // Null and already-disposed subscriptions are skipped, so destroy and onDestroy can both
        // call this.
        if (checkGrantedDndDisposable != null) {
            if (!checkGrantedDndDisposable.isDisposed())
                checkGrantedDndDisposable.dispose();
        }
    }

    private void emitAction() {
        // Posts the 'dnd_access' action on the shared EventBus; handleDndResult reacts to a later
        // 'dnd_getting_permission' action.
        EventBus.getInstance().post(new BusEvent<>("", "dnd_access"));
    }

    private void emitChangeAzanSetting() {
        // Tells the 'oghatCard' subscribers to update after a save.
        EventBus.getInstance().post(new BusEvent<>("oghatCard", "update"));
    }

    // region helper methods
    private String getDuration(String mPatch) {
        try {
            // Resolves a content URI to a file path through MediaStore's DATA column, then
            // prepares a throwaway MediaPlayer only to read the length.
            Uri uriPath = Uri.parse(mPatch);
            String realPath = "";
            String[] proj = {MediaStore.Audio.Media.DATA};
            try {
                Cursor cursor = mContext.getContentResolver().query(uriPath, proj, null, null, null);
                if (cursor != null) {
                    try {
                        cursor.moveToFirst();
                        if (cursor.getCount() > 0) {
                            realPath = cursor.getString(cursor.getColumnIndex(MediaStore.Audio.Media.DATA));
                        }
                    } finally {
                        cursor.close();
                    }
                }
            } catch (Exception ignored) {

            }

            File file = new File(realPath);
            if (!file.exists()) return "0";

            FileInputStream inputStream = new FileInputStream(file);

            MediaPlayer player = new MediaPlayer();
            int durtmp;
            try {
                player.setDataSource(inputStream.getFD());
                player.prepare();
                durtmp = player.getDuration() / 1000;
            } finally {
                player.release();
                inputStream.close();
            }
            // Milliseconds were cut to whole seconds and split behind a left-to-right mark; for
            // example, 125 s gives 2':5" with no zero padding. Any exception above returns an
            // empty string instead.
            return "\u200E" + (durtmp / SECOND_PER_MINUTE) + "':" + (durtmp % SECOND_PER_MINUTE) + "\"";
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    private String getDurationAzan() {
        String duration;

        // Id 1 reads the bundled adhan resource, id 0 the user-picked path stored at indexAzan,
        // and any other id a downloaded file found through MoazenDao.
        if (moazenId == 1) {
            duration = getDuration(R.raw.moazenzade, true, true);
        } else {
            if (moazenId == 0) {
                duration = getDuration(getPreference.getPatchAzValue(indexAzan));
            } else {
                duration = getDuration(moazenId, false, true);
            }
        }

        return duration;
    }

    private String getDurationRemind() {
        String duration;

        // Same three-way choice as the adhan: id 1 is the bundled resource, id 0 a user-picked
        // path, others a download.
        if (remindId == 1) {
            duration = getDuration(R.raw.rabanaa, true, false);
        } else {
            if (remindId == 0) {
                duration = getDuration(getPreference.getPatchReValue(indexRemind));
            } else {
                duration = getDuration(remindId, false, false);
            }
        }

        return duration;
    }

    private void incrementAndDecrementSeekBar(int num) {
        // Applies one step and mirrors it into the label and the seek bar; setProgress also fires
        // onProgressChanged, which writes the same values again.
        sp_CurentAlarmValue += num;

        manageSetValueOfRemindValue(sp_CurentAlarmValue);

        SeekBar seekBar = currView.findViewById(R.id.seekbar);
        seekBar.setProgress(sp_CurentAlarmValue);
    }

    private boolean isAlarmOrAdhanActive() {
        // True when any of the adhan, reminder or rabana boxes is ticked; manageOk asks for
        // permissions only then. The rabana box is checked even when its row is hidden.
        CheckBox isRabna = currView.findViewById(R.id.active_rabana);
        return getCheckBoxAzan().isChecked() || getCheckBoxRemind().isChecked() || isRabna.isChecked();
    }

    private CheckBox getCheckBoxAzan() {
        return currView.findViewById(R.id.active_azan);
    }

    private CheckBox getCheckBoxRemind() {
        return currView.findViewById(R.id.active_remind);
    }

    private void navigateToExactAlarmPermissionActivity() {
        startActivity(new Intent(mContext, ExactAlarmAndNotificationPermissionActivity.class));
    }
    // endregion

    // region check permission
    private void handleDndResult(BusEvent event) throws Exception {
        // Receives every EventBus event. Only 'dnd_getting_permission' stores the silent value
        // that saveAzanChange held back and then closes the screen. parseInt throws on an empty
        // field, which leaves through the throws clause.
        if (event.action.equals("dnd_getting_permission")) {
            AppPreferences.getInstance(mContext).setSilentFlag(indexAzan, Integer.parseInt(silentTime_et.getText().toString()));
            Toast.makeText(mContext, getString(R.string.saveChangeAfterDndAccess), Toast.LENGTH_SHORT).show();
            destroy();
        }
    }
    // endregion

    // region init view
    public static Fragment newInstance(int prayItem) {
        Fragment f = new CompleteSettingPrayTime_Frg();
        // The item index travels in the arguments under 'azanItem'; onCreate reads it back and
        // falls back to 0.
        Bundle args = new Bundle();
        args.putInt("azanItem", prayItem);
        f.setArguments(args);
        return f;
    }

    private void initHeader() {
        ToolbarView toolbarView = new ToolbarView();
        toolbarView.setView(currView);
        // Needs title, so initPrayTimeItem must set it before setValueOfComponent calls this.
        toolbarView.title = getString(R.string.settings) + " " + title;
        toolbarView.backListener = this;
        toolbarView.refreshSafely();
    }

    private void initObject() {
        getPreference = AppPreferences.getInstance(mContext);
        alarmManager = ContextCompat.getSystemService(mContext, AlarmManager.class);

        manageSQL_DL = new MoazenDao(mContext);
        manageSQL_DL.isDatabaseAvailable();

        String storagepatch;
        String sep = File.separator;
        File storageDir = FileUtils.getStorageDir(mContext, 1);
        String storagePDir = storageDir != null ? storageDir.getAbsolutePath() : "";

        // Builds the adhan and reminder download folders; prepareMediaPlayer and getDuration
        // append the item file name after '/'.
        storagepatch = storagePDir + sep + mContext.getString(R.string.azan_path_str);
        PatchSaveTMPAzan = storagepatch;

        storagepatch = storagePDir + sep + mContext.getString(R.string.remind_path_str);
        PatchSaveTMPRemind = storagepatch;
    }

    private void initPrayTimeItem() {
        // Maps the prayer item to its adhan and reminder list positions, loads their flags, ids
        // and snapshot paths, then fills the widgets. For items without an adhan, the adhan fields
        // keep their defaults and isAzanActive stays false.
        isAzan = AZAN_STATUS[prayTimeItem];
        indexAzan = PrayerIndex.azanIndexes[prayTimeItem];
        indexRemind = PrayerIndex.remindIndexes[prayTimeItem];
        title = mContext.getString(TITLE_INDEX[prayTimeItem]);

        boolean isAzanActive = false;
        if (prayTimeItem == 5)
            HasRabna = true;

        if (isAzan) {
            // 'azan_on' holds one comma-separated flag per adhan index; the literal is used only
            // when nothing is stored yet.
            isAzanActive = getPreference.isFlagSet(getPreference.preferences.getString("azan_on", "1,1,0,0,1,0"), indexAzan);
            moazenId = getPreference.getAzanId(indexAzan);
            beforeAzanPatch = getPreference.getPatchAzValue(indexAzan);
            silent = getPreference.parseCsvIntAt(getPreference.preferences.getString("silent", "0,0,0,0,0,0"), indexAzan);
            beforeIdMoazen = moazenId;
        }

        // 'remind_on' works the same way, with one flag per reminder index.
        boolean reFlag = getPreference.isFlagSet(getPreference.preferences.getString("remind_on", "0,0,0,0,0,0,0,0"), indexRemind);
        remindId = getPreference.getRemindIdAt(indexRemind);
        beforeIdReminder = remindId;
        beforeRemindPatch = getPreference.getPatchReValue(indexRemind);
        setValueOfComponent(isAzanActive, reFlag);
    }

    private void initView() {

        // Order matters: silentTime_et must be found and the preferences, DAO and storage paths
        // created before initPrayTimeItem fills the widgets.
        setupView();
        initObject();
        initPrayTimeItem();

    }

    private void manageCancel() {
        // Any preview is stopped, then the snapshot ids and paths are written back, undoing sound
        // choices made during this visit, and the screen closes. The adhan pair is restored only
        // for items that have an adhan.
        if (isPlay)
            Stop();

        if (isAzan) {
            if (beforeIdMoazen != moazenId) getPreference.setAzanId(indexAzan, beforeIdMoazen);
            getPreference.setPatchAzAt(indexAzan, beforeAzanPatch);
        }
        if (beforeIdReminder != remindId) getPreference.setRemindId(indexRemind, beforeIdReminder);
        getPreference.setPatchReAt(indexRemind, beforeRemindPatch);

        destroy();
    }

    private void manageMoazenSpiner() {
        // Stops a running preview and resets the adhan icon, then hands action 1 and indexAzan to
        // the host; the cast throws if the host does not implement SpinnerValueListener.
        if (isPlay) {
            TextView playAzanPl = currView.findViewById(R.id.azan_pl_iv);
            setImagePlay(playAzanPl, R.string.bs_circle_play);
            Stop();
        }
        ((SpinnerValueListener) mContext).onChangeSpinnerValue(1, indexAzan);
    }

    // endregion

    // region manage onClick

    private void manageOk() {
        // First case: some item is active, the adhan notification channel is off, exact alarms are
        // unavailable and not skipped, so the combined permission screen opens. Second case: only
        // the channel is off, so notification permission is requested. In both cases nothing is
        // saved.
        if (isAlarmOrAdhanActive() && !NotificationPermissionHelper.isChannelEnabled(mContext.getString(R.string.azan_notify_channel_id)) && (!ExactAlarms.canScheduleExact(alarmManager) && !getShouldSkipExactAlarmActivityUseCase.isExactAlarmActivitySkipped()))
            // Show special permissions page on every API level when needed.
            navigateToExactAlarmPermissionActivity();
        else if (isAlarmOrAdhanActive() && !NotificationPermissionHelper.isChannelEnabled(mContext.getString(R.string.azan_notify_channel_id)))
            NotificationPermissionHelper.requestPermission(requireActivity(), getString(R.string.permission_alert_adhan_alarm));
        else {
            // Reached only when the channel is on or nothing is active; the exact-alarm page may
            // open, but saving still goes on below.
            if (isAlarmOrAdhanActive() && !ExactAlarms.canScheduleExact(alarmManager) && !getShouldSkipExactAlarmActivityUseCase.isExactAlarmActivitySkipped())
                // Show special permissions page on every API level when needed.
                navigateToExactAlarmPermissionActivity();
            // Playback stops before saving; the screen closes only if saveChange left nothing
            // waiting on Do Not Disturb access.
            if (isPlay) Stop();
            saveChange();
            emitChangeAzanSetting();
            if (shouldDestroy)
                destroy();
        }
    }

    private void managePlayAzan() {
        TextView playAzanPl = currView.findViewById(R.id.azan_pl_iv);
        // If a reminder preview is playing, the player switches to the adhan. If the adhan is
        // playing, it stops. If nothing plays, the adhan starts. Stop clears both flags, so they
        // are set again after the switch.
        if (isPlay) {
            if (isPlayRemind) {
                Stop();
                play(true);
                isPlayAzan = true;
                isPlayRemind = false;
                setImagePlay(playAzanPl, R.string.bs_circle_pause);
            } else {
                setImagePlay(playAzanPl, R.string.bs_circle_play);
                Stop();
            }
        } else {
            isPlayAzan = true;
            isPlayRemind = false;
            setImagePlay(playAzanPl, R.string.bs_circle_pause);
            play(true);
        }
    }

    private void managePlayRemind() {
        TextView playReIv = currView.findViewById(R.id.pl_re_iv);
        // Mirrors managePlayAzan: it switches from the adhan, stops the reminder, or starts the
        // reminder.
        if (isPlay) {
            if (isPlayAzan) {
                Stop();
                play(false);
                isPlayAzan = false;
                isPlayRemind = true;
                setImagePlay(playReIv, R.string.bs_circle_pause);
            } else {
                setImagePlay(playReIv, R.string.bs_circle_play);
                Stop();
            }
        } else {
            isPlayAzan = false;
            isPlayRemind = true;
            setImagePlay(playReIv, R.string.bs_circle_pause);
            play(false);
        }
    }

    private void managePlusMinusTime(int num) {
        // Keeps progress within 0..240: inside the range any step is taken, at 0 only +1 and at
        // 240 only -1. For example, at 240 a +1 press does nothing.
        if (sp_CurentAlarmValue > 0 && sp_CurentAlarmValue < SEEKBAR_MAX_NUMBER) {
            // range is 120 minutes earlier to 120 minutes later
            incrementAndDecrementSeekBar(num);
        } else if (sp_CurentAlarmValue == 0 && num == 1) {
            incrementAndDecrementSeekBar(num);
        } else if (sp_CurentAlarmValue == SEEKBAR_MAX_NUMBER && num == -1) {
            incrementAndDecrementSeekBar(num);
        }
    }

    private void manageRemindSpiner() {
        // Same as the adhan chooser, but with action 2 and indexRemind.
        if (isPlay) {
            TextView playIvRe = currView.findViewById(R.id.pl_re_iv);
            setImagePlay(playIvRe, R.string.bs_circle_play);
            Stop();
        }
        ((SpinnerValueListener) mContext).onChangeSpinnerValue(2, indexRemind);
    }

    private void manageSetValueOfRemindValue(int sp_value) {

        // Progress becomes a signed offset: 90 gives -30 and reads "30, min_str, BeforFrom,
        // title"; 150 gives +30 with AftreFrom; 120 shows only "0" and min_str.
        sp_value -= base;

        if (sp_value < 0) {
            StringBuilder strBuilder;

            strBuilder = new StringBuilder("");
            strBuilder.append(sp_value * -1);
            strBuilder.append(" ");
            strBuilder.append(mContext.getString(R.string.min_str));
            strBuilder.append(" ");
            strBuilder.append(mContext.getString(R.string.BeforFrom));
            strBuilder.append(" ");
            strBuilder.append(title);

            txtValue.setText(strBuilder.toString());
        } else if (sp_value > 0) {
            StringBuilder strBuilder;

            strBuilder = new StringBuilder("");
            strBuilder.append(sp_value);
            strBuilder.append(" ");
            strBuilder.append(mContext.getString(R.string.min_str));
            strBuilder.append(" ");
            strBuilder.append(mContext.getString(R.string.AftreFrom));
            strBuilder.append(" ");
            strBuilder.append(title);

            txtValue.setText(strBuilder.toString());
        } else if (sp_value == 0) {
            StringBuilder strBuilder;

            strBuilder = new StringBuilder("");
            strBuilder.append(sp_value);
            strBuilder.append(" ");
            strBuilder.append(mContext.getString(R.string.min_str));

            txtValue.setText(strBuilder.toString());
        }
    }

    private void manageVisibilityOfAzan() {

        // Rows part2_1 and part2_2 hold the adhan details and are shown only while the adhan box
        // is ticked.
        final RelativeLayout roz4, roz_5;

        roz4 = currView.findViewById(R.id.part2_1);
        roz_5 = currView.findViewById(R.id.part2_2);

        // Ticked shows the detail rows and refreshes the silent field; unticked hides them and
        // stops a running adhan preview. Items without an adhan hide the whole block and both
        // separators.
        if (isAzan) {
            CheckBox checkBox = getCheckBoxAzan();
            if (checkBox.isChecked()) {
                roz4.setVisibility(View.VISIBLE);
                roz_5.setVisibility(View.VISIBLE);
                silentTime_et.setText(String.valueOf(silent));
                currView.findViewById(R.id.sep_part2).setVisibility(View.VISIBLE);
            } else {
                if (isPlayAzan)
                    if (isPlay)
                        Stop();
                roz4.setVisibility(View.GONE);
                roz_5.setVisibility(View.GONE);
                currView.findViewById(R.id.sep_part2).setVisibility(View.GONE);
            }
        } else {
            currView.findViewById(R.id.azan_in).setVisibility(View.GONE);
            roz4.setVisibility(View.GONE);
            roz_5.setVisibility(View.GONE);
            currView.findViewById(R.id.sep_azan_in).setVisibility(View.GONE);
            currView.findViewById(R.id.sep_part2).setVisibility(View.GONE);
        }
    }

    private void manageVisibilityOfRemind() {

        RelativeLayout roz4, roz_5;

        roz4 = currView.findViewById(R.id.part4_1);
        roz_5 = currView.findViewById(R.id.part4_2);

        CompoundButton isReminderCheckbox = getCheckBoxRemind();
        // Ticked shows the rows, sets the seek bar range and reloads the stored offset, which
        // discards any unsaved slider moves. Unticked hides the rows and stops a running reminder
        // preview.
        if (isReminderCheckbox.isChecked()) {
            roz4.setVisibility(View.VISIBLE);
            roz_5.setVisibility(View.VISIBLE);
            currView.findViewById(R.id.sep_part4).setVisibility(View.VISIBLE);
            SeekBar seekBar = currView.findViewById(R.id.seekbar);
            seekBar.setMax(SEEKBAR_MAX_NUMBER);
            if (isReminderCheckbox.isChecked()) {
                seekBar.setEnabled(true);
            } else {
                seekBar.setEnabled(false);
            }

            int altime;

            // The stored offset is signed minutes relative to the prayer time, and negative means
            // before. Here the label uses two spaces before the title.
            altime = getPreference.getReValueAt(indexRemind);
            if (altime < 0) {
                StringBuilder strbuilder;

                strbuilder = new StringBuilder("");
                strbuilder.append(altime * -1);
                strbuilder.append(" ");
                strbuilder.append(mContext.getString(R.string.min_str));
                strbuilder.append(" ");
                strbuilder.append(mContext.getString(R.string.BeforFrom));
                strbuilder.append("  ");
                strbuilder.append(title);

                txtValue.setText(strbuilder.toString());
            } else if (altime > 0) {
                StringBuilder strbuilder;

                strbuilder = new StringBuilder("");
                strbuilder.append(altime);
                strbuilder.append(" ");
                strbuilder.append(mContext.getString(R.string.min_str));
                strbuilder.append(" ");
                strbuilder.append(mContext.getString(R.string.AftreFrom));
                strbuilder.append("  ");
                strbuilder.append(title);

                txtValue.setText(strbuilder.toString());
            } else if (altime == 0) {
                StringBuilder strbuilder;

                strbuilder = new StringBuilder("");
                strbuilder.append(altime);
                strbuilder.append(" ");
                strbuilder.append(mContext.getString(R.string.min_str));

                txtValue.setText(strbuilder.toString());
            }

            seekBar.setOnSeekBarChangeListener(this);

            // Offset back to progress, for example -30 gives 90; setProgress then fires
            // onProgressChanged, which rewrites the label in its single-space form.
            sp_CurentAlarmValue = altime + base;
            seekBar.setProgress(sp_CurentAlarmValue);

            // Ticking the reminder unticks rabana, just as setRabana unticks the reminder, so
            // ticking one clears the other.
            if (HasRabna) {
                CheckBox activeRabana = currView.findViewById(R.id.active_rabana);
                activeRabana.setChecked(false);
            }
        } else {
            if (isPlayRemind)
                if (isPlay)
                    Stop();
            roz4.setVisibility(View.GONE);
            roz_5.setVisibility(View.GONE);
            currView.findViewById(R.id.sep_part4).setVisibility(View.GONE);
        }
    }

    private void manageVisibilityOfVolume() {

        boolean isAzanReady;
        boolean isRemindReady;
        View roz_5;

        roz_5 = currView.findViewById(R.id.part_5);

        // The volume row shows while the adhan (for items that have one) or the reminder is
        // ticked; rabana alone does not show it.
        isAzanReady = isAzan ? getCheckBoxAzan().isChecked() : false;
        isRemindReady = getCheckBoxRemind().isChecked();

        if (!isAzanReady && !isRemindReady) {
            roz_5.setVisibility(View.GONE);
        } else {
            roz_5.setVisibility(View.VISIBLE);
        }
    }

    private void playBeep(int value) {
        // Plays the short beep on its own player, not the field player, so isPlay and the preview
        // icons are untouched.
        volumeLevel = value;
        MediaPlayer tone = MediaPlayer.create(mContext, R.raw.beep2);
        if (tone != null) {
            float log1 = 1f;
            tone.setVolume(log1, log1);

            AudioManager audioManager;
            audioManager = (AudioManager) mContext.getSystemService(Context.AUDIO_SERVICE);
            int streamMaxVolume = audioManager.getStreamMaxVolume(
                    AudioManager.STREAM_MUSIC);

            // Stream volume is max * 10*(level-1)/100 with integer division. For example, with a
            // max of 15, level 6 gives 15*50/100 = 7, levels 0 and 1 give 0, and level 11 gives
            // 15.
            audioManager.setStreamVolume(
                    AudioManager.STREAM_MUSIC,
                    streamMaxVolume * (10 * (volumeLevel > 1 ? (volumeLevel - 1) : 0)) / 100, AudioManager.FLAG_REMOVE_SOUND_AND_VIBRATE);

            try {
                // MediaPlayer.create returns an already prepared player, so start is called right
                // away; the completion listener stops it at the end.
                tone.setOnPreparedListener(new PreparedPlayStartListener());

                tone.setOnCompletionListener(new CompletionStopListener());
                tone.start();

            } catch (IllegalStateException eIlligel) {
                eIlligel.printStackTrace();
            }
        }
    }

    private boolean saveAzanChange() {
        boolean etelaz;
        String azanShow;

        // Writes the adhan flag for indexAzan first, whatever happens to the silent value. Returns
        // whether the adhan box is ticked.
        etelaz = getCheckBoxAzan().isChecked();
        String azanOn = getPreference.replaceFlagAt(getPreference.preferences.getString("azan_on", "1,1,0,0,1,0"), etelaz, indexAzan);
        SharedPreferences.Editor azanEditor = getPreference.preferences.edit();
        azanEditor.putString("azan_on", azanOn);
        azanEditor.apply();

        if (etelaz) {
            // An empty field counts as 0.
            azanShow = (silentTime_et.length() == 0) ? "0" : silentTime_et.getText().toString();
            if (Integer.parseInt(azanShow) > 0) {
                NotificationManager notificationManager = (NotificationManager) mContext.getSystemService(Context.NOTIFICATION_SERVICE);
                // On Android N and later, a positive silent value without notification-policy
                // access is not saved; emitAction asks for access and shouldDestroy stays false.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N && !notificationManager.isNotificationPolicyAccessGranted()) {
                    emitAction();
                } else {
                    int silentTime = Integer.parseInt(silentTime_et.getText().toString());
                    AppPreferences.getInstance(mContext).setSilentFlag(indexAzan, silentTime);
                    shouldDestroy = true;
                }
            } else {
                shouldDestroy = true;
                getPreference.setSilentFlag(indexAzan, Integer.parseInt(azanShow));
            }
            // Runs after the silent value is handled, so a changed adhan sound clears the public
            // flag in every ticked case.
            checkChangeMoazen();
        } else {
            shouldDestroy = true;
            // Unticked: the snapshot id and path are written back, so unsaved sound choices are
            // dropped.
            getPreference.setAzanId(indexAzan, beforeIdMoazen);
            getPreference.setPatchAzAt(indexAzan, beforeAzanPatch);
        }
        return etelaz;
    }

    private void saveChange() {
        // Saves in this order: adhan, reminder, rabana, volume. It then logs and asks
        // PrayerTimeCalculator to schedule alarms with ACTIVE_DEACTIVE_AZAN. Items without an
        // adhan mark the screen to close at once.
        boolean etelaz, isRabnaChecked = false;
        boolean changedAzan, changedRemind;

        changedAzan = changedRemind = false;

        if (isAzan) {
            changedAzan = saveAzanChange();
        }
        else
            shouldDestroy = true;
        CompoundButton isReminderCheckbox = getCheckBoxRemind();

        etelaz = isReminderCheckbox.isChecked();
        String remindOn = getPreference.replaceFlagAt(getPreference.preferences.getString("remind_on", "0,0,0,0,0,0,0,0"), isReminderCheckbox.isChecked(), indexRemind);
        SharedPreferences.Editor remindEditor = getPreference.preferences.edit();
        remindEditor.putString("remind_on", remindOn);
        remindEditor.apply();
        if (etelaz) {
            saveRemindChange();
            changedRemind = true;
        } else {
            // Unticked reminder: the snapshot id and path go back into preferences.
            getPreference.setRemindId(indexRemind, beforeIdReminder);
            getPreference.setPatchReAt(indexRemind, beforeRemindPatch);
        }

        if (HasRabna) {
            CheckBox activeRabana;
            activeRabana = currView.findViewById(R.id.active_rabana);
            isRabnaChecked = activeRabana.isChecked();
            // Rabana state is stored as flag position 3 of 'azan_on', not under indexAzan or
            // indexRemind.
            String rabanaOn = getPreference.replaceFlagAt(getPreference.preferences.getString("azan_on", "1,1,0,0,1,0"), isRabnaChecked, 3);
            SharedPreferences.Editor rabanaEditor = getPreference.preferences.edit();
            rabanaEditor.putString("azan_on", rabanaOn);
            rabanaEditor.apply();
        }

        // Volume is written only when something is ticked. checkChangeVolume must run before the
        // list is overwritten, since it compares with the stored level.
        if (changedRemind || changedAzan || isRabnaChecked) {
            checkChangeVolume();

            // store the volume of this remind item in the comma separated list
            String[] volumes = getPreference.preferences.getString("re_volum", "6,6,6,6,6,6,6,6").split(",");
            // The level always lands at indexRemind; for example, level 9 at index 2 turns
            // 6,6,6,6,6,6,6,6 into 6,6,9,6,6,6,6,6.
            volumes[indexRemind] = Integer.toString(volumeLevel);
            StringBuilder volumeBuilder = new StringBuilder();
            int i;
            // Rejoins the entries with commas; the last one is appended after the loop so no
            // trailing comma is left.
            for (i = 0; i < volumes.length - 1; i++) {
                volumeBuilder.append(volumes[i]);
                volumeBuilder.append(",");
            }
            volumeBuilder.append(volumes[i]);
            SharedPreferences.Editor editor = getPreference.preferences.edit();
            editor.putString("re_volum", volumeBuilder.toString());
            editor.apply();
        }

        new AdhanSettingsLogHelper(getActivity()).add();

        PrayerTimeCalculator prayerTimeCalculator = new PrayerTimeCalculator((PreferenceAndTextHelpers) null);
        prayerTimeCalculator.scheduleAlarms(mContext, EventAction.ACTIVE_DEACTIVE_AZAN);
    }

    private void saveRemindChange() {
        int saved_time, sp_value;
        SeekBar seekBar;

        seekBar = currView.findViewById(R.id.seekbar);
        // Converts progress back to signed minutes; both branches equal progress minus base, so 90
        // gives -30 and 150 gives 30.
        sp_value = seekBar.getProgress();

        if (sp_value < base) {
            saved_time = (base - sp_value) * -1;
        } else {
            saved_time = sp_value - base;
        }

        // The change check runs before setReValue, because it reads the old stored offset.
        checkChangeAlarmSoundAndTime(saved_time);

        getPreference.setReValue(indexRemind, saved_time);
    }

    private void setAzanValueComponent(boolean isAzanActive) {

        String[] arrayOfTimeName;

        // The adhan widgets are wired only for items that have an adhan; the visibility calls
        // below run either way and hide the block otherwise.
        if (isAzan) {
            CheckBox checkBox = getCheckBoxAzan();
            checkBox.setChecked(isAzanActive);
            checkBox.setTag(AZAN_CHECKBOX);
            checkBox.setOnClickListener(this);

            TextView azanLabel = currView.findViewById(R.id.ac_azan_label);
            arrayOfTimeName = mContext.getResources().getStringArray(R.array.azanLable);
            // The label array is indexed by indexAzan, so it needs an entry for every adhan
            // position.
            azanLabel.setText(arrayOfTimeName[indexAzan]);

            String durAzan;
            TextView durAzanTv = currView.findViewById(R.id.duration_azan_tv);
            durAzan = getDurationAzan();
            durAzanTv.setText(durAzan);

            TextView playAzanIv;
            playAzanIv = currView.findViewById(R.id.azan_pl_iv);
            playAzanIv.setOnClickListener(this);

            TextView azanSpiner = currView.findViewById(R.id.moazen_spiner);
            String azanname = manageSQL_DL.getMoazenName(moazenId, AppSettings.languageIndex);
            azanSpiner.setText(azanname);
            azanSpiner.setOnClickListener(this);

            silentTime_et.setFilters(new InputFilter[]{new RangeInputFilter()});

        }
        manageVisibilityOfAzan();
        setVisibilityOfImagePlaySoundAzan();
    }

    private void setHasRabnaValue() {
        // For item 5, wires the rabana box and loads flag 3 of 'azan_on'; other items hide the
        // rabana row.
        if (HasRabna) {
            boolean isRabnaActive;
            CheckBox activeRabana = currView.findViewById(R.id.active_rabana);
            activeRabana.setTag(RABBANA_CHECKBOX);
            activeRabana.setOnClickListener(this);

            TextView rabanaText = currView.findViewById(R.id.ac_rabana_label);
            rabanaText.setText(R.string.rabana_label);

            isRabnaActive = getPreference.isFlagSet(getPreference.preferences.getString("azan_on", "1,1,0,0,1,0"), 3);
            activeRabana.setChecked(isRabnaActive);

        } else {
            currView.findViewById(R.id.rabana_in).setVisibility(View.GONE);
        }
    }

    private void setLabelMoazen() {
        String name, duration;
        TextView azanSpiner = currView.findViewById(R.id.moazen_spiner);
        // Re-reads the adhan id from preferences and refreshes the name and duration; onCreateView
        // calls this when the view is reused.
        moazenId = getPreference.getAzanId(indexAzan);
        name = manageSQL_DL.getMoazenName(moazenId, AppSettings.languageIndex);
        azanSpiner.setText(name);
        duration = getDurationAzan();
        TextView durAzanTv = currView.findViewById(R.id.duration_azan_tv);
        durAzanTv.setText(duration);
    }

    private void setLabelRemind() {

        TextView textView;
        textView = currView.findViewById(R.id.remind_spiner);

        // Like setLabelMoazen, it re-reads the reminder id and refreshes the name and duration.
        remindId = getPreference.getRemindIdAt(indexRemind);
        textView.setText(manageSQL_DL.getRemindName(remindId, AppSettings.languageIndex));

        TextView duration_remind_tv = currView.findViewById(R.id.duration_re_tv);
        duration_remind_tv.setText(getDurationRemind());

    }

    private void setRabana() {

        CheckBox isRabna = currView.findViewById(R.id.active_rabana);
        // Ticking rabana unticks the reminder; onClick then calls manageVisibilityOfRemind to hide
        // the reminder rows.
        if (isRabna.isChecked()) {
            CheckBox remindCheckbox = currView.findViewById(R.id.active_remind);
            remindCheckbox.setChecked(false);

            manageVisibilityOfVolume();
        }
    }
    // endregion

    // region check media player and sound

    private void setRemindValueComponent(boolean isReminderActive) {
        CheckBox remindCheckbox;
        remindCheckbox = getCheckBoxRemind();
        remindCheckbox.setTag(REMIND_CHECKBOX);
        remindCheckbox.setOnClickListener(this);
        // The box is ticked after its listener is set; setChecked does not fire OnClickListener,
        // so no visibility change runs from here.
        remindCheckbox.setChecked(isReminderActive);

        String[] arrayOfTimeName;
        TextView remindText = currView.findViewById(R.id.ac_remind_label);
        arrayOfTimeName = mContext.getResources().getStringArray(R.array.remindLable);
        remindText.setText(arrayOfTimeName[indexRemind]);

        // txtValue must be found before manageVisibilityOfRemind, which writes the offset label
        // into it.
        txtValue = currView.findViewById(R.id.txtValue);
        manageVisibilityOfRemind();

        TextView remindSpiner;
        String remindname;
        remindSpiner = currView.findViewById(R.id.remind_spiner);
        remindname = manageSQL_DL.getRemindName(remindId, AppSettings.languageIndex);
        remindSpiner.setText(remindname);
        remindSpiner.setOnClickListener(this);

        TextView remindDuration;
        remindDuration = currView.findViewById(R.id.duration_re_tv);
        remindDuration.setText(getDurationRemind());

        TextView playIvRe;
        playIvRe = currView.findViewById(R.id.pl_re_iv);
        playIvRe.setOnClickListener(this);

        // Both arrow buttons send clicks to onClick, where posStart steps -1 and negEnd steps +1.
        int[] buttonsId = {R.id.posStart, R.id.negEnd};

        for (int id : buttonsId) {
            View myButton = currView.findViewById(id);
            ((ImageView) myButton).setOnClickListener(this);
        }
        setVisibilityOfImagePlaySoundRemind();
    }

    private void setValueOfComponent(boolean isAzanActive, boolean isReminderActive) {
        // Order: the header needs title, then come the adhan and reminder sections. Rabana follows
        // the reminder, so its stored state overrides the untick done by manageVisibilityOfRemind.
        // Volume comes last, since its visibility reads both checkboxes.
        int[] buttonsId = {R.id.cancel_btn, R.id.confirm_btn};

        for (int id : buttonsId) {
            Button myButton = currView.findViewById(id);
            myButton.setOnClickListener(this);
        }

        initHeader();
        setAzanValueComponent(isAzanActive);
        setRemindValueComponent(isReminderActive);
        setHasRabnaValue();
        setVolumeSeekBar();
    }

    private void setVisibilityOfImagePlaySoundAzan() {
        TextView iplaySoundAzan;
        iplaySoundAzan = currView.findViewById(R.id.azan_pl_iv);

        // Id -1 hides the play icon; INVISIBLE keeps its space in the layout.
        if (moazenId == -1) {
            iplaySoundAzan.setVisibility(View.INVISIBLE);
        } else {
            iplaySoundAzan.setVisibility(View.VISIBLE);
        }
    }

    private void setVisibilityOfImagePlaySoundRemind() {
        TextView iplaySoundRemind;

        iplaySoundRemind = currView.findViewById(R.id.pl_re_iv);

        if (remindId == -1) {
            iplaySoundRemind.setVisibility(View.INVISIBLE);
        } else {
            iplaySoundRemind.setVisibility(View.VISIBLE);
        }
    }

    private void setVolumeSeekBar() {
        SeekBar seekBar;

        // One volume level is read from the reminder slot and covers both previews.
        seekBar = currView.findViewById(R.id.volum_seek_bar);

        seekBar.setOnSeekBarChangeListener(this);
        seekBar.setMax(MAX_PART_VOLUME);
        volumeLevel = getPreference.getReVolumeAt(indexRemind);

        System.out.println(" volum Level :" + volumeLevel);
        // A programmatic setProgress passes fromUser false, so no beep or vibration fires here.
        seekBar.setProgress(volumeLevel);

        manageVisibilityOfVolume();
    }

    // endregion

    // region helper methods
    private void observeShowDndDialog() {
        // Subscribed in onCreate and disposed in destroy or onDestroy.
        checkGrantedDndDisposable = EventBus.getInstance().subscribe(this::handleDndResult);
    }

    private void pause() {
        if (mediaPlayer != null) {
            mediaPlayer.pause();
        }
    }

    private void play(boolean isAzan) {
        int defPosition;

        // An id equal to the default for this index in AppPreferences plays the bundled resource,
        // id 0 the user-picked path, and any other id a download from MoazenDao. Adhan paths come
        // from getPatchAz()[indexAzan], reminder paths from getPatchReValue.
        if (isAzan) {
            defPosition = AppPreferences.defaultOnFlags[indexAzan];
            if (moazenId == defPosition) {
                prepareMediaPlayer(R.raw.moazenzade, true, true);
            } else {
                if (moazenId == 0) {
                    prepareMediaPlayer(getPreference.getPatchAz()[indexAzan]);
                } else {
                    prepareMediaPlayer(moazenId, false, true);
                }
            }
        } else {
            defPosition = AppPreferences.remindDefaults[indexRemind];
            if (remindId == defPosition) {
                prepareMediaPlayer(R.raw.rabanaa, true, false);
            } else {
                if (remindId == 0) {
                    prepareMediaPlayer(getPreference.getPatchReValue(indexRemind));
                } else {
                    prepareMediaPlayer(remindId, false, false);
                }
            }
        }
    }
    // endregion

    // region view listener methods
    public void KeyBackPressed() {
        manageCancel();
    }

    @Override
    public void onClick(View v) {
        String tag;

        // Checkbox tags are handled first, then the id switch, which has no case for the
        // checkboxes; views without a tag go straight to the switch.
        tag = (String) v.getTag();
        if (tag != null) {
            if (tag.equalsIgnoreCase(AZAN_CHECKBOX)) {
                manageVisibilityOfAzan();
                manageVisibilityOfVolume();
            } else if (tag.equalsIgnoreCase(REMIND_CHECKBOX)) {
                manageVisibilityOfRemind();
                manageVisibilityOfVolume();
            } else if (tag.equalsIgnoreCase(RABBANA_CHECKBOX)) {
                setRabana();
                manageVisibilityOfRemind();
                manageVisibilityOfVolume();
            }
        }

        switch (v.getId()) {
            case R.id.confirm_btn:
                manageOk();
                break;
            case R.id.cancel_btn:
                manageCancel();
                break;
            case R.id.azan_pl_iv:
                managePlayAzan();
                break;
            case R.id.moazen_spiner:
                manageMoazenSpiner();
                break;
            case R.id.pl_re_iv:
                managePlayRemind();
                break;
            case R.id.remind_spiner:
                manageRemindSpiner();
                break;
            case R.id.posStart:
                managePlusMinusTime(-1);
                break;
            case R.id.negEnd:
                managePlusMinusTime(1);
                break;
        }
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        // The end of a preview resets the flags, icons and call monitor through Stop.
        Stop();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            prayTimeItem = getArguments().getInt("azanItem", 0);
        }
        // Subscribing here ties the listener to the fragment, not to its view.
        observeShowDndDialog();
    }

    @Override
    public void onDestroy() {
        disposeObserver();
        super.onDestroy();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // The view is built once and kept in currView. Later calls only refresh labels and play
        // icons from preferences, so a choice made elsewhere shows up without rebuilding.
        if (currView == null) {
            setLayoutView(R.layout.manage_azan_remind_layer, inflater, container);
            initView();
        } else {
            if (isAzan) {
                setLabelMoazen();
                setVisibilityOfImagePlaySoundAzan();
            }
            setLabelRemind();
            setVisibilityOfImagePlaySoundRemind();
        }
        return currView;
    }

    private void prepareMediaPlayer(String patch) {
        // Same URI-to-path lookup as getDuration(String). A missing file returns early and leaves
        // the current player in place.
        try {
            Uri uriPath = Uri.parse(patch);
            String realPath = "";
            String[] proj = {MediaStore.Audio.Media.DATA};
            try {
                Cursor cursor = mContext.getContentResolver().query(uriPath, proj, null, null, null);
                if (cursor != null) {
                    try {
                        cursor.moveToFirst();
                        if (cursor.getCount() > 0) {
                            realPath = cursor.getString(cursor.getColumnIndex(MediaStore.Audio.Media.DATA));
                        }
                    } finally {
                        cursor.close();
                    }
                }
            } catch (Exception ignored) {

            }

            File file = new File(realPath);
            if (!file.exists()) return;

            FileInputStream inputStream = new FileInputStream(file);

            // The previous player is released before being replaced, so two previews never hold
            // players at once.
            if (mediaPlayer != null)
                mediaPlayer.release();
            mediaPlayer = new MediaPlayer();
            try {
                mediaPlayer.setDataSource(inputStream.getFD());
            } finally {
                // The stream is closed right after setDataSource; MediaPlayer lets the caller
                // close the descriptor once that call returns.
                inputStream.close();
            }
            mediaPlayer.setOnCompletionListener(this);
            mediaPlayer.setOnPreparedListener(this);
            // Synchronous prepare; this method never calls start, so playback depends on the
            // prepared listener set just above.
            mediaPlayer.prepare();

            AudioManager audioManager = (AudioManager) mContext.getSystemService(Context.AUDIO_SERVICE);

            // The call monitor is created once per playback and removed in Stop.
            if (phoneCallState == null) {
                phoneCallState = new PhoneCallStateMonitor(audioManager, onFocusChangeListener(audioManager));
                phoneCallState.startListening();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void prepareMediaPlayer(int soundsize, boolean isres, boolean isAzan) {

        File file;
        FileInputStream inputStream;
        AudioManager audioManager;

        // The current player is released first, so a missing download leaves no player at all.
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        if (isres) {
            try {
                mediaPlayer = MediaPlayer.create(mContext, soundsize);
            } catch (Exception e) {
                e.printStackTrace();
                return;
            }
        } else {
            try {
                String AzanPatch;

                if (isAzan) {
                    DownloadedAzanItem downloadedAzanItem;
                    downloadedAzanItem = manageSQL_DL.getMoazen(soundsize);

                    AzanPatch = PatchSaveTMPAzan + "/" + downloadedAzanItem.fileName;
                } else {
                    DownloadedAzanItem downloadedAzanItem;
                    downloadedAzanItem = manageSQL_DL.getRemind(soundsize);

                    AzanPatch = PatchSaveTMPRemind + "/" + downloadedAzanItem.fileName;
                }

                file = new File(AzanPatch);

                if (!file.exists()) return;

                inputStream = new FileInputStream(file);

                mediaPlayer = new MediaPlayer();
                try {
                    mediaPlayer.setDataSource(inputStream.getFD());
                } finally {
                    inputStream.close();
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        try {
            mediaPlayer.setOnCompletionListener(this);
            mediaPlayer.setOnPreparedListener(this);
            // MediaPlayer.create returns a prepared player, so onPrepared is called directly
            // instead of prepare().
            if (isres)
                onPrepared(mediaPlayer);
            else
                mediaPlayer.prepare();

            audioManager = (AudioManager) mContext.getSystemService(Context.AUDIO_SERVICE);

            if (phoneCallState == null) {
                phoneCallState = new PhoneCallStateMonitor(audioManager, onFocusChangeListener(audioManager));
                phoneCallState.startListening();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private PhoneCallStateMonitor.AudioFocusListener onFocusChangeListener(AudioManager audioManager) {
        // Pauses a running preview only on a transient focus loss while the device is in ringtone
        // mode; this listener never resumes it.
        return (audioFocus, state) -> {
            if (isPlay) {
                if (audioFocus == AudioManager.AUDIOFOCUS_LOSS_TRANSIENT)
                    if (audioManager.getMode() == AudioManager.MODE_RINGTONE)
                        pause();
            }
        };
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        isPlay = true;
        // Starts the field player rather than mp; every path that sets this listener first assigns
        // the same player to the field.
        mediaPlayer.start();
    }

    @Override
    public void onProgressChanged(SeekBar seekbar, int value, boolean p) {

        // The reminder bar updates the stored progress and the offset label.
        if (seekbar.getId() == R.id.seekbar) {
            sp_CurentAlarmValue = value;
            manageSetValueOfRemindValue(value);
        } else if (seekbar.getId() == R.id.volum_seek_bar) {
            // Volume bar: a user move to level 1 vibrates for 500 ms instead of sounding. While a
            // preview plays, the stream follows the level with playBeep's formula. Otherwise a
            // user move plays a beep, and programmatic changes only store the level.
            volumeLevel = value;
            if (value == 1 && p) {
                Vibrator vibratorService = (Vibrator) mContext.getSystemService(Context.VIBRATOR_SERVICE);
                vibratorService.vibrate(500);
            } else {
                if (isPlay) {
                    float log1 = 1.0f;

                    mediaPlayer.setVolume(log1, log1);

                    AudioManager audioManager;
                    audioManager = (AudioManager) mContext.getSystemService(Context.AUDIO_SERVICE);
                    int streamMaxVolume = audioManager.getStreamMaxVolume(
                            AudioManager.STREAM_MUSIC);

                    audioManager.setStreamVolume(
                            AudioManager.STREAM_MUSIC,
                            streamMaxVolume * (10 * (volumeLevel > 1 ? (volumeLevel - 1) : 0)) / 100, AudioManager.FLAG_REMOVE_SOUND_AND_VIBRATE);

                } else {
                    if (p) {
                        playBeep(value);
                    }
                }
            }
        }

    }
    // endregion

    private String getDuration(int id, boolean isRaw, boolean isAzan) {
        // Raw resources open through MediaPlayer.create; downloads are found through MoazenDao and
        // prepared from their file. A missing download gives "0", an error gives an empty string,
        // and a null player from create also leaves it empty.
        String dur = "";
        FileInputStream inputStream;
        File file;
        MediaPlayer player = null;

        if (isRaw) //it is resource
            player = MediaPlayer.create(mContext, id);
        else {
            try {
                DownloadedAzanItem downloadedAzanItem;

                if (isAzan)
                    downloadedAzanItem = manageSQL_DL.getMoazen(id);
                else
                    downloadedAzanItem = manageSQL_DL.getRemind(id);

                String AzanPatch;
                if (isAzan)
                    AzanPatch = PatchSaveTMPAzan + "/" + downloadedAzanItem.fileName;
                else
                    AzanPatch = PatchSaveTMPRemind + "/" + downloadedAzanItem.fileName;

                file = new File(AzanPatch);
                if (!file.exists()) return "0";

                inputStream = new FileInputStream(file);

                player = new MediaPlayer();
                try {
                    player.setDataSource(inputStream.getFD());
                } finally {
                    inputStream.close();
                }
                player.prepare();

            } catch (Exception e) {
                e.printStackTrace();
                if (player != null)
                    player.release();
                return dur;
            }
        }

        if (player != null) {
            int durtmp;
            durtmp = player.getDuration() / 1000;
            // Same format as the string overload, for example 185 s gives 3':5" after a
            // left-to-right mark.
            dur = "\u200E" + (durtmp / 60) + "':" + (durtmp % 60) + "\"";
            player.release();
        }
        return dur;
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekbar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekbar) {

    }

    private void Stop() {
        TextView azanPlayer, rePlayer;
        // Resets all playback state and both play icons even when nothing is playing; it needs
        // currView to exist.
        isPlayAzan = false;
        isPlayRemind = false;
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.release();
        }
        mediaPlayer = null;
        isPlay = false;
        azanPlayer = currView.findViewById(R.id.azan_pl_iv);
        rePlayer = currView.findViewById(R.id.pl_re_iv);
        setImagePlay(azanPlayer, R.string.bs_circle_play);
        setImagePlay(rePlayer, R.string.bs_circle_play);

        if (phoneCallState != null) {
            phoneCallState.stopListening();
            phoneCallState = null;
        }
    }

    private void setImagePlay(TextView imageState, int Res) {

        StringBuilder statePlay = new StringBuilder();
        // The play and pause icons are text glyphs taken from string resources and set as the
        // TextView text.
        statePlay.append(mContext.getResources().getString(Res));

        imageState.setText(statePlay.toString());
    }

    @Override
    public void onToolbarBackClick() {
        KeyBackPressed();
    }

    private void setupView() {
        silentTime_et = currView.findViewById(R.id.silent_ed);
    }

    /**
     * Implemented by the hosting context: action 1 comes with indexAzan for the adhan, action 2
     * with indexRemind for the reminder.
     */
    public interface SpinnerValueListener {
        void onChangeSpinnerValue(int action, int ItemId);
    }

}
