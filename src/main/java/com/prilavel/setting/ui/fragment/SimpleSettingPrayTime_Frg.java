/*
 * Runs the simple-mode prayer settings screen. It loads the per-prayer azan and reminder on/off
 * flags, the chosen sounds, the reminder offset and the volume level from AppPreferences, shows
 * them, and writes each change back. Only one azan slot (0) and one reminder slot (1) are edited
 * here. When a "for all" switch is on, the values of that slot are copied into the other slots.
 * Sound previews share one MediaPlayer field: play picks the source, prepareMediaPlayer builds the
 * player, onPrepared starts it, and onCompletion or onStop call Stop to release it and the call
 * monitor. Checking a prayer box first passes notification-channel and exact-alarm checks; on
 * pause, activation logs are written and alarms are scheduled again.
 */
package com.prilavel.setting.ui.fragment;

import app.calendar.config.AppSettings;

import app.util.FileUtils;
import app.util.FragmentSwitchListener;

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
import android.support.v4.media.PreferenceAndTextHelpers;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.appyvet.rangebar.RangeBar;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.prilavel.badesaba.play.R;
import com.prilavel.permission.alarm.ui.ExactAlarmAndNotificationPermissionActivity;
import com.prilavel.permission.notification.NotificationPermissionHelper;
import com.prilavel.powersaving.ui.logsreport.AdhanLogsReportFragment;

import java.io.File;
import java.io.FileInputStream;

import app.ui.common.BehaviorDialog;
import app.ui.common.ToolbarBackListener;
import app.ui.common.ToolbarView;

import app.prefs.AppPreferences;
import app.calendar.db.MoazenDao;
import app.alarm2.ExactAlarms;
import app.prayer2.PrayerTimeCalculator;
import app.callback.PreferenceWriter;
import app.snackbar.SnackbarClickListener;
import app.delegate.EventBus;
import event.BusEvent;
import phone.PhoneCallStateMonitor;
import exactalarm.ExactAlarmSettings;
import alarm.types.EventAction;

import org.adw.library.widgets.discreteseekbar.DiscreteSeekBar;
import com.prilavel.base.BaseFragment;

/**
 * The fragment is its own listener for clicks, checkboxes, the volume bar, dialog results,
 * MediaPlayer callbacks and the toolbar back button, so every handler below shares the fields of
 * one instance. Values that must outlive a trip to another screen are kept in the view held by
 * currView and in preferences.
 */
public class SimpleSettingPrayTime_Frg extends BaseFragment implements View.OnClickListener,
        CompoundButton.OnCheckedChangeListener, SeekBar.OnSeekBarChangeListener,
        BehaviorDialog.ResultListener, MediaPlayer.OnPreparedListener,
        MediaPlayer.OnCompletionListener, ToolbarBackListener {

    /**
     * These three keys are used only as values of STYLE_DIALOG, so the confirm callback knows
     * which "for all" switch the open dialog belongs to.
     */
    private static final String VOLUME_KEY = "VOLUME";
    private static final String AZAN_KEY = "AZAN";
    private static final String ALARM_KEY = "ALARM";
    /**
     * Bounds of the reminder offset, shared by both seek bars and the plus/minus buttons. Negative
     * values are shown with the "before" string and positive ones with the "after" string.
     */
    private static final int MIN_LEVEL_SP = -120;
    private static final int MAX_LEVEL_SP = 120;
    /**
     * Shown as the duration text when the sound file does not exist or no storage directory is
     * returned.
     */
    private static final String INVALID_DURATION_TIME = "0";
    /**
     * Page and event names sent with the analytics event logged when the log report is opened.
     */
    private static final String FIREBASE_EVENT_PAGE_NAME = "powerSaving";
    private static final String FIREBASE_HELP_SETTING_EVENT_NAME = "helpSetting";
    /**
     * The one player used for both sound previews and the volume beep. prepareMediaPlayer and
     * stopMediaPlayer release it before it is replaced or dropped.
     */
    private MediaPlayer mediaPlayer;
    /**
     * Record which preview, azan or reminder, holds the player. The play buttons read them to
     * choose between switching the source and stopping.
     */
    private boolean isPlayAlarm = false;
    private boolean isPlayAzan = false;
    private SwitchMaterial ch_SetAlarmForAll;
    private SwitchMaterial ch_SetAzanForAll;
    private SwitchMaterial ch_popupAzan;
    private CheckBox ch_SetVolumeForAll;
    private ImageView iv_arrowAzan;
    private ImageView iv_arrowAlarm;
    private CheckBox ch_AzanSobz;
    private CheckBox ch_AzanZohr;
    private CheckBox ch_AzanAsr;
    private CheckBox ch_AzanMaghreb;
    private CheckBox ch_AzanEsha;
    private CheckBox ch_Silent;
    private CheckBox ch_ScreenOn;
    private TextView sp_Moazen;
    private TextView sp_Alarm;
    private TextView iv_AlarmPlay;
    private TextView iv_AzanPlay;
    private RelativeLayout ll_screenon;
    private RelativeLayout ll_SubsetAzanforall;
    private RelativeLayout rl_SetAlarmforall;
    private LinearLayout ll_AzanSub;
    private LinearLayout ll_AlarmSub;
    private View ll_Azan;
    private LinearLayout ll_SubsetVolumeforall;
    private TextView tv_duration_azan;
    private TextView tv_duration_alarm;
    private LinearLayout ll_SubsetAlarmforall;
    private View ll_Alarm;
    private CheckBox ch_AlarmSobh;
    private CheckBox ch_AlarmTolo;
    private CheckBox ch_AlarmZohr;
    private CheckBox ch_AlarmAsr;
    private CheckBox ch_AlarmGhorob;
    private CheckBox ch_AlarmMaghreb;
    private CheckBox ch_Alarmesha;
    private CheckBox ch_AlarmNimeshab;
    private TextView tv_showalarmtime;
    /**
     * Reminder checkbox ids in the order of the stored reminder flags: flag i drives the box with
     * the id at position i.
     */
    private int[] id_ch_alarm = {R.id.simplesetting_ch_alarmsetting_sobh, R.id.simplesetting_ch_alarmsetting_tolo, R.id.simplesetting_ch_alarmsetting_zohr, R.id.simplesetting_ch_alarmsetting_asr, R.id.simplesetting_ch_alarmsetting_ghorob, R.id.simplesetting_ch_alarmsetting_maghreb, R.id.simplesetting_ch_alarmsetting_esha, R.id.simplesetting_ch_alarmsetting_nimeshab};
    private RelativeLayout rl_SetAzanforall;
    private RelativeLayout rl_SetVolumeforall;
    private RelativeLayout ll_silent;
    private RelativeLayout ll_showPopUp;
    private SeekBar sb_Volume;
    /**
     * Reminder offset of slot indexAlarm. Both seek bars, the plus/minus buttons and setAlarmTime
     * read and write it, and setAllMozaenIndexAlarm copies it to every slot.
     */
    public int sp_CurentAlarmValue;
    private MoazenDao manageSQL_DL;
    private AppPreferences getPreference;
    private AudioManager audioManager;
    /**
     * Maximum volume of the music stream, the base of the level-to-volume scaling. It stays 0 if
     * no audio service was returned.
     */
    private int maxVolume;
    /**
     * Last level picked on the volume bar, from 0 to 11; setAllVolume copies it into every slot.
     */
    private int volumeLevel;
    /**
     * Expanded state of the two panels. The azan panel starts open and the reminder panel closed;
     * the toggles keep at most one of them open.
     */
    private boolean AzanIsOpen = true;
    private boolean AlarmIsOpen = false;
    /**
     * True from the moment start is called until stopMediaPlayer clears it.
     */
    private boolean isPlay = false;
    /**
     * Sound ids for the shown slots, loaded by setlabelMoazen and setlabelAlarm; -1 hides the
     * matching play button.
     */
    private int moazenId;
    private int remindId;
    /**
     * In-memory copies of the stored on/off flags. saveChangeStatusAzanAlarm edits one entry and
     * writes the whole array back.
     */
    private boolean[] azanStatus;
    private boolean[] alarmStatus;
    /**
     * Set as a side effect of getDurationAzan and getDurationRemind: a content URI string for id
     * 0, otherwise the download folder. play and prepareMediaPlayer read them later, so a label
     * must be refreshed before its preview plays.
     */
    private String patchAzan;
    private String patchAlarm;
    /**
     * -1 until setDefaultValue sets them to 0 and 1, the two slots this screen edits.
     */
    private int indexAzan = -1;
    private int indexAlarm = -1;
    /**
     * Key of the confirm dialog shown last; behaviorDialogConfirmPressed switches on it.
     */
    private String STYLE_DIALOG = ALARM_KEY;
    /**
     * Call-state monitor registered while a preview is prepared. Stop unregisters it and clears
     * the field.
     */
    private PhoneCallStateMonitor phoneCallState;
    private CardView cv_HuaweiAlert;
    private Button btnPowersavingReport;
    /**
     * Set to false by each saved checkbox change. writeActivationChangeLogs adds one log entry and
     * sets it back to true, so several changes give a single entry.
     */
    private boolean isActivationChangesSaved = false;
    /**
     * Azan checkbox ids by position in the stored azan flags. manageSimpleSetting checks box i
     * from flag i, so the flag array must not be longer than this array.
     */
    private int[] id_ch_azan = {R.id.simplesetting_ch_azansetting_sobh, R.id.simplesetting_ch_azansetting_zohr, R.id.simplesetting_ch_azansetting_asr, R.id.simplesetting_ch_azansetting_maghreb, R.id.simplesetting_ch_azansetting_maghreb, R.id.simplesetting_ch_azansetting_esha};
    private adhansettings.AdhanSettingsLogHelper adhanSettingsLogHelper;
    /**
     * Must be assigned before a prayer box is checked on, because onCheckedChanged calls it in
     * that case.
     */
    public ExactAlarmSettings getShouldSkipExactAlarmActivityUseCase;

    /**
     * Attached only after setDefaultValue has loaded the saved states. Otherwise the loading calls
     * to setChecked would run the permission checks and rewrite preferences.
     */
    private void OnCheckChange() {
        ch_AzanSobz.setOnCheckedChangeListener(this);
        ch_AzanZohr.setOnCheckedChangeListener(this);
        ch_AzanAsr.setOnCheckedChangeListener(this);
        ch_AzanMaghreb.setOnCheckedChangeListener(this);
        ch_AzanEsha.setOnCheckedChangeListener(this);
        ch_ScreenOn.setOnCheckedChangeListener(this);
        ch_Silent.setOnCheckedChangeListener(this);
        ch_AlarmSobh.setOnCheckedChangeListener(this);
        ch_AlarmTolo.setOnCheckedChangeListener(this);
        ch_AlarmZohr.setOnCheckedChangeListener(this);
        ch_AlarmAsr.setOnCheckedChangeListener(this);
        ch_AlarmGhorob.setOnCheckedChangeListener(this);
        ch_AlarmMaghreb.setOnCheckedChangeListener(this);
        ch_Alarmesha.setOnCheckedChangeListener(this);
        ch_AlarmNimeshab.setOnCheckedChangeListener(this);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // The view is built once and kept in currView. On a later pass only the popup switch, the
        // sound labels and durations, and the play-button visibility are read again, and the slot
        // copies are redone while the "for all" switches are on.
        if (currView == null) {
            setLayoutView(R.layout.simple_setting_ptaytimes_frg, inflater, container);
            init();
            initHeader();
            setOnClick();
            // Must run before setLayoutOfData, which reads the switch states set here, and before
            // manageAlarmSeekBar, which places the bar at the loaded offset.
            setDefaultValue();
            setLayoutOfData();
            OnCheckChange();
            initMediaPlayer();
            SeekBarChangeListener();
            manageAlarmSeekBar();
            manageShowFullScreenView();
        } else {
            ch_popupAzan.setChecked(getPreference.isPopupAzan());
            setlabelMoazen();
            setVisibilityOfImagePlaySoundAzan();
            if (ch_SetAzanForAll.isChecked())
                setAllMozaenIndexAzan();
            setlabelAlarm();
            setVisibilityOfImagePlaySoundRemind();
            if (ch_SetAlarmForAll.isChecked())
                setAllMozaenIndexAlarm();
        }

        // Runs on both paths, so the snackbar check repeats each time the view is returned.
        manageShowSnackBar();

        return currView;
    }

    private void init() {
        manageSQL_DL = new MoazenDao(mContext);
        manageSQL_DL.isDatabaseAvailable();
        iv_arrowAzan = currView.findViewById(R.id.simplesetting_im_azansetting);
        iv_arrowAlarm = currView.findViewById(R.id.simplesetting_im_alarmsetting);
        ch_AzanSobz = currView.findViewById(R.id.simplesetting_ch_azansetting_sobh);
        ch_AzanZohr = currView.findViewById(R.id.simplesetting_ch_azansetting_zohr);
        ch_AzanAsr = currView.findViewById(R.id.simplesetting_ch_azansetting_asr);
        ch_AzanMaghreb = currView.findViewById(R.id.simplesetting_ch_azansetting_maghreb);
        ch_AzanEsha = currView.findViewById(R.id.simplesetting_ch_azansetting_esha);
        ch_Silent = currView.findViewById(R.id.simplesetting_ch_silent);
        ch_ScreenOn = currView.findViewById(R.id.simplesetting_ch_screen);
        ll_AzanSub = currView.findViewById(R.id.simolesetting_ll_azansetting_sub);
        ll_Azan = currView.findViewById(R.id.simolesetting_ll_azansetting);
        ll_Alarm = currView.findViewById(R.id.simolesetting_ll_alarmsetting);
        ll_silent = currView.findViewById(R.id.simolesetting_ll_silentsetting);
        ll_showPopUp = currView.findViewById(R.id.simplesetting_rl_setPopupPrayTime);
        ll_screenon = currView.findViewById(R.id.simolesetting_ll_screenonsetting);
        ll_AlarmSub = currView.findViewById(R.id.simolesetting_ll_alarmsetting_sub);
        ll_SubsetAzanforall = currView.findViewById(R.id.simplesetting_ll_sutsetazanforall);
        ll_SubsetAlarmforall = currView.findViewById(R.id.simplesetting_ll_sutsetalarmforall);
        rl_SetAlarmforall = currView.findViewById(R.id.simplesetting_rl_SetAlarmforall);
        rl_SetAzanforall = currView.findViewById(R.id.simplesetting_rl_SetAzanforall);
        sp_Moazen = currView.findViewById(R.id.simolesetting_tv_azan);
        sp_Alarm = currView.findViewById(R.id.simolesetting_tv_alarm);
        rl_SetVolumeforall = currView.findViewById(R.id.simplesetting_rl_SetVolumeforall);
        ll_SubsetVolumeforall = currView.findViewById(R.id.simplesetting_ll_sutsetVolumeforall);
        tv_duration_azan = currView.findViewById(R.id.duration_azan_tv);
        tv_showalarmtime = currView.findViewById(R.id.alarmsetting_tv_showalarmtime);
        tv_duration_alarm = currView.findViewById(R.id.duration_alarm_tv);
        ch_AlarmSobh = currView.findViewById(R.id.simplesetting_ch_alarmsetting_sobh);
        ch_AlarmTolo = currView.findViewById(R.id.simplesetting_ch_alarmsetting_tolo);
        ch_AlarmZohr = currView.findViewById(R.id.simplesetting_ch_alarmsetting_zohr);
        ch_AlarmAsr = currView.findViewById(R.id.simplesetting_ch_alarmsetting_asr);
        ch_AlarmGhorob = currView.findViewById(R.id.simplesetting_ch_alarmsetting_ghorob);
        ch_AlarmMaghreb = currView.findViewById(R.id.simplesetting_ch_alarmsetting_maghreb);
        ch_Alarmesha = currView.findViewById(R.id.simplesetting_ch_alarmsetting_esha);
        ch_AlarmNimeshab = currView.findViewById(R.id.simplesetting_ch_alarmsetting_nimeshab);
        ch_SetAlarmForAll = currView.findViewById(R.id.simplesetting_ch_SetAlarmforall);
        ch_SetAzanForAll = currView.findViewById(R.id.simplesetting_ch_SetAzanforall);
        ch_popupAzan = currView.findViewById(R.id.simplesetting_ch_setPopupPrayTime);
        ch_SetVolumeForAll = currView.findViewById(R.id.simplesetting_ch_SetVolumeforall);
        sb_Volume = currView.findViewById(R.id.volumesetting_volum_seek_bar);
        iv_AlarmPlay = currView.findViewById(R.id.alarm_pl_iv);
        iv_AzanPlay = currView.findViewById(R.id.azan_pl_iv);
        cv_HuaweiAlert = currView.findViewById(R.id.simplesetting_cv_PowersavingReport);
        btnPowersavingReport = currView.findViewById(R.id.btnPowersavingReport);
        // Assigned here before any other setup step, since every later step reads preferences
        // through it.
        getPreference = AppPreferences.getInstance(getContext());
    }

    private void initHeader() {
        ToolbarView headerView = new ToolbarView();
        headerView.setView(currView);
        headerView.title = getString(R.string.simpleSettingPrayTimes);
        headerView.backListener = this;
        headerView.refreshSafely();
        // The simple/advanced toggle is part of the toolbar layout, so it is set up after the
        // header is bound.
        initToggle();
    }

    private void initMediaPlayer() {

        // Null the first time, so on first creation only the audio manager is fetched.
        if (mediaPlayer != null) {
            mediaPlayer.setVolume(1.0f, 1.0f);
        }

        audioManager = (AudioManager) mContext.getSystemService(Context.AUDIO_SERVICE);
        if (audioManager != null) {
            // Read from the music stream, the same stream that manageVolumeSeekBar and playBeep
            // later set.
            maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        }
    }

    private void initToggle() {

        boolean isToggleEnable = false;
        View toggleView = currView.findViewById(R.id.toolbar_left_layout);

        // Only the first three entries of rtlLanguages are compared with the current language
        // code, so that array must have at least three entries.
        for (int i = 0; i < 3; i++) {
            if (AppSettings.rtlLanguages[i].equals(AppSettings.languageCodes[AppSettings.languageIndex])) {
                isToggleEnable = true;
                break;
            }
        }

        // For those languages the simple label gets the right-rounded dark shape and the advanced
        // label the left-rounded white one.
        if (isToggleEnable) {
            View textSimpleMode = currView.findViewById(R.id.header_action_simple_tv);
            View textAdvanceMode = currView.findViewById(R.id.header_action_advance_tv);
            textSimpleMode.setBackground(ContextCompat.getDrawable(mContext, R.drawable.shape_rectangle_fill_primary_dark_right_round8));
            textAdvanceMode.setBackground(ContextCompat.getDrawable(mContext, R.drawable.shape_rectangle_fill_white_left_round8));
        }

        // A tap anywhere on the toggle reaches onClick, which opens the advanced screen.
        toggleView.setOnClickListener(this);
    }

    /**
     * The switch is not flipped here. The dialog only asks, and manageChangeAzanForAll flips it on
     * confirm. The message depends on whether the switch is now on (about to turn off) or off.
     */
    private void manageSetAzanforall() {
        BehaviorDialog dialogBuilder = new BehaviorDialog(requireActivity());
        dialogBuilder.resultListener = this;
        dialogBuilder.buttonMode = 0;
        if (ch_SetAzanForAll.isChecked())
            dialogBuilder.setMessage(getString(R.string.message_azan_no_same), getString(R.string.UncheckAzanDialog_sub));
        else
            dialogBuilder.setMessage(getString(R.string.message_azan_same), getString(R.string.CheckAzanDialog_sub));

        // Recorded before show2 so the confirm callback flips the right switch.
        STYLE_DIALOG = AZAN_KEY;

        dialogBuilder.show2();
    }

    /**
     * Same flow as the azan dialog, for the reminder switch.
     */
    private void manageSetAlarmforall() {

        BehaviorDialog dialogBuilder = new BehaviorDialog(requireActivity());
        dialogBuilder.resultListener = this;
        dialogBuilder.buttonMode = 0;
        if (ch_SetAlarmForAll.isChecked())
            dialogBuilder.setMessage(getString(R.string.message_alarm_no_same), getString(R.string.UncheckAlarmDialog_sub));
        else
            dialogBuilder.setMessage(getString(R.string.message_alarm_same), getString(R.string.CheckAlarmDialog_sub));

        STYLE_DIALOG = ALARM_KEY;

        dialogBuilder.show2();
    }

    /**
     * Same flow as the azan dialog, for the volume switch.
     */
    private void manageSetVolumeforall() {
        BehaviorDialog dialogBuilder = new BehaviorDialog(requireActivity());
        dialogBuilder.resultListener = this;
        dialogBuilder.buttonMode = 0;
        if (ch_SetVolumeForAll.isChecked())
            dialogBuilder.setMessage(getString(R.string.message_sound_no_same), getString(R.string.UncheckVolumeDialog_sub));
        else
            dialogBuilder.setMessage(getString(R.string.message_volume_same), getString(R.string.CheckVolumeDialog_sub));

        STYLE_DIALOG = VOLUME_KEY;

        dialogBuilder.show2();
    }

    /**
     * Flips and stores the switch, then enables or disables the azan sub-section and the volume
     * sub-section together. Turning it on copies the shown slot's sound and the current volume to
     * the other slots and hides both disable overlays.
     */
    private void manageChangeAzanForAll() {

        boolean isChecked = !ch_SetAzanForAll.isChecked();
        ch_SetAzanForAll.setChecked(isChecked);
        disableEnable(ll_SubsetAzanforall, isChecked);
        getPreference.setPublicAzanSetting(isChecked);
        View view = currView.findViewById(R.id.simplesetting_view_disable_azan);
        if (isChecked) {
            setAllMozaenIndexAzan();
            view.setVisibility(View.GONE);
        } else {
            view.setVisibility(View.VISIBLE);
        }

        disableEnable(ll_SubsetVolumeforall, isChecked);
        view = currView.findViewById(R.id.simplesetting_view_disable_volume);
        if (isChecked) {
            setAllVolume();
            view.setVisibility(View.GONE);
        } else {
            view.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Flips and stores the reminder switch. Turning it on copies the shown reminder sound, path
     * and offset to all eight slots.
     */
    private void manageChangeAlarmForAll() {

        boolean isChecked = !ch_SetAlarmForAll.isChecked();
        ch_SetAlarmForAll.setChecked(isChecked);
        disableEnable(ll_SubsetAlarmforall, isChecked);
        getPreference.setPublicAlarmSetting(isChecked);
        View view = currView.findViewById(R.id.simplesetting_view_disable_alarm);
        if (isChecked) {
            setAllMozaenIndexAlarm();
            view.setVisibility(View.GONE);
        } else {
            view.setVisibility(View.VISIBLE);
        }
    }

    private void manageChangeVolumeForAll() {

        boolean isChecked = !ch_SetVolumeForAll.isChecked();
        ch_SetVolumeForAll.setChecked(isChecked);
        disableEnable(ll_SubsetVolumeforall, isChecked);
        // The volume switch stores its own key, but setLayoutOfData and manageChangeAzanForAll tie
        // the volume section to the azan switch.
        PreferenceAndTextHelpers.putBooleanAndApply(getPreference.preferences, "PublicSettingVolume", isChecked);
        View view = currView.findViewById(R.id.simplesetting_view_disable_volume);
        if (isChecked) {
            setAllVolume();
            view.setVisibility(View.GONE);
        } else {
            view.setVisibility(View.VISIBLE);
        }

    }

    private void manageCheckScreenOn() {
        boolean isChecked = !ch_ScreenOn.isChecked();
        ch_ScreenOn.setChecked(isChecked);
        // isChecked is read again after setChecked, because this box also reaches
        // onCheckedChanged, which can set it back to false. The stored value then matches what the
        // box shows.
        PreferenceAndTextHelpers.putBooleanAndApply(getPreference.preferences, "bright_azan_type", ch_ScreenOn.isChecked());
    }

    private void manageCheckSilent() {
        boolean isChecked = !ch_Silent.isChecked();
        ch_Silent.setChecked(isChecked);
        // Same re-read as the screen-on box, for the same reason.
        PreferenceAndTextHelpers.putBooleanAndApply(getPreference.preferences, "ply_silent_av", ch_Silent.isChecked());
    }

    /**
     * Opens the advanced screen; nothing happens if the activity does not implement
     * FragmentSwitchListener.
     */
    private void manageChangeToggle() {
        Fragment fragment = AdvanceSettingPrayTime_Frg.newInstance();
        if (requireActivity() instanceof FragmentSwitchListener) {
            ((FragmentSwitchListener) requireActivity()).onSwitch(fragment, false, "simple", false);
        }
    }

    @Override
    public void behaviorDialogConfirmPressed(int objectId) {

        // Dispatches on the key of the dialog shown last. Cancel does nothing, so on cancel the
        // switch keeps its state.
        switch (STYLE_DIALOG) {
            case VOLUME_KEY:
                manageChangeVolumeForAll();
                break;
            case AZAN_KEY:
                manageChangeAzanForAll();
                break;
            case ALARM_KEY:
                manageChangeAlarmForAll();
                break;
        }
    }

    @Override
    public void behaviorDialogCancelPressed(boolean isChecked) {

    }

    /**
     * Walks the view tree depth first and sets the enabled flag on every group and leaf, so one
     * call greys out a whole sub-section.
     */
    private void disableEnable(ViewGroup parent, boolean isEnable) {
        parent.setEnabled(isEnable);
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (child instanceof ViewGroup) {
                disableEnable((ViewGroup) child, isEnable);
            } else {
                child.setEnabled(isEnable);
            }
        }
    }

    /**
     * Brings the enabled state and the overlays in line with the switches loaded by
     * setDefaultValue. The volume section follows the azan switch, not the volume switch.
     */
    private void setLayoutOfData() {
        disableEnable(ll_SubsetAzanforall, ch_SetAzanForAll.isChecked());
        disableEnable(ll_SubsetAlarmforall, ch_SetAlarmForAll.isChecked());
        disableEnable(ll_SubsetVolumeforall, ch_SetAzanForAll.isChecked());

        // Each overlay is visible while its switch is off and gone while it is on.
        View view = currView.findViewById(R.id.simplesetting_view_disable_azan);
        if (ch_SetAzanForAll.isChecked()) {
            view.setVisibility(View.GONE);
        } else {
            view.setVisibility(View.VISIBLE);
        }

        view = currView.findViewById(R.id.simplesetting_view_disable_alarm);
        if (ch_SetAlarmForAll.isChecked()) {
            view.setVisibility(View.GONE);
        } else {
            view.setVisibility(View.VISIBLE);
        }

        view = currView.findViewById(R.id.simplesetting_view_disable_volume);
        if (ch_SetAzanForAll.isChecked()) {
            view.setVisibility(View.GONE);
        } else {
            view.setVisibility(View.VISIBLE);
        }

    }

    private void setOnClick() {

        ll_Azan.setOnClickListener(this);
        ll_Alarm.setOnClickListener(this);
        ll_screenon.setOnClickListener(this);
        ll_showPopUp.setOnClickListener(this);
        ll_silent.setOnClickListener(this);
        sp_Moazen.setOnClickListener(this);
        sp_Alarm.setOnClickListener(this);
        tv_showalarmtime.setOnClickListener(this);
        iv_AlarmPlay.setOnClickListener(this);
        iv_AzanPlay.setOnClickListener(this);
        rl_SetAlarmforall.setOnClickListener(this);
        rl_SetAzanforall.setOnClickListener(this);
        rl_SetVolumeforall.setOnClickListener(this);
        cv_HuaweiAlert.setOnClickListener(this);
        btnPowersavingReport.setOnClickListener(this);
        // These two image buttons step the reminder offset; onClick maps them to -1 and +1.
        int[] id_im = {R.id.posStart, R.id.negEnd};

        for (int anId_im : id_im) {
            ImageView imageView = currView.findViewById(anId_im);
            imageView.setOnClickListener(this);
        }

    }

    private void setDefaultValue() {

        // Flag arrays are read once here and then kept in memory; later checkbox changes edit
        // these copies.
        azanStatus = getPreference.getAzanOnFlags();
        alarmStatus = getPreference.getRemindFlags();

        manageSimpleSetting(azanStatus, alarmStatus);

        ch_Silent.setChecked(getPreference.isPlySilentAv());
        ch_ScreenOn.setChecked(getPreference.isBrightAzanType());
        ch_SetAzanForAll.setChecked(getPreference.preferences.getBoolean("PublicSettingAzan", true));
        ch_popupAzan.setChecked(getPreference.isPopupAzan());
        ch_SetAlarmForAll.setChecked(getPreference.preferences.getBoolean("PublicSettingAlarm", true));
        ch_SetVolumeForAll.setChecked(getPreference.preferences.getBoolean("PublicSettingVolume", true));

        // The simple screen edits azan slot 0 and reminder slot 1. Their values stand for all
        // slots when the "for all" switches are on.
        indexAzan = 0;
        indexAlarm = 1;
        // The offset is loaded before setAlarmTime, which formats it and writes it back to the
        // same slot.
        sp_CurentAlarmValue = getPreference.getReValueAt(indexAlarm);
        setAlarmTime();
        // setlabelMoazen and setlabelAlarm set moazenId, remindId and the sound paths, so the
        // visibility checks after them see the current ids.
        setlabelMoazen();
        setVisibilityOfImagePlaySoundAzan();
        setlabelAlarm();
        setVisibilityOfImagePlaySoundRemind();
        setVolume();
        // Fills the power-saving alert card with its HTML text and makes it visible.
        manageHuaweiAlert();

    }

    private void manageSimpleSetting(boolean[] cbAzan, boolean[] cbRemind) {

        // Checks each box from the flag at the same position. There are 6 azan ids and 8 reminder
        // ids, so longer flag arrays would run past them.
        for (int i = 0; i < cbAzan.length; i++)
            ((CheckBox) currView.findViewById(id_ch_azan[i])).setChecked(cbAzan[i]);

        for (int i = 0; i < cbRemind.length; i++)
            ((CheckBox) currView.findViewById(id_ch_alarm[i])).setChecked(cbRemind[i]);

    }

    /**
     * Keeps at most one panel open. If the reminder panel is open it is closed first, then the
     * azan panel flips and its arrow icon follows.
     */
    private void showSubAzan() {
        if (AlarmIsOpen)
            showSubAlarm();
        if (AzanIsOpen) {
            ll_AzanSub.setVisibility(View.GONE);
            iv_arrowAzan.setImageDrawable(mContext.getResources().getDrawable(R.drawable.ic_expand_more));
            AzanIsOpen = false;
        } else {
            ll_AzanSub.setVisibility(View.VISIBLE);
            AzanIsOpen = true;
            iv_arrowAzan.setImageDrawable(mContext.getResources().getDrawable(R.drawable.ic_expand_less));
        }
    }

    /**
     * Example: with azan open, a tap on the reminder row calls showSubAzan. The reminder panel is
     * closed, so that call does not recurse; it just closes azan, and the reminder panel then
     * opens.
     */
    private void showSubAlarm() {
        if (AzanIsOpen)
            showSubAzan();

        if (AlarmIsOpen) {
            ll_AlarmSub.setVisibility(View.GONE);
            iv_arrowAlarm.setImageDrawable(mContext.getResources().getDrawable(R.drawable.ic_expand_more));
            AlarmIsOpen = false;
        } else {
            ll_AlarmSub.setVisibility(View.VISIBLE);
            iv_arrowAlarm.setImageDrawable(mContext.getResources().getDrawable(R.drawable.ic_expand_less));
            AlarmIsOpen = true;
        }
    }

    private void setVisibilityOfImagePlaySoundAzan() {
        // The play button is hidden only for id -1; any other id leaves it visible.
        if (moazenId == -1) {
            iv_AzanPlay.setVisibility(View.INVISIBLE);
        } else {
            iv_AzanPlay.setVisibility(View.VISIBLE);
        }
    }

    private void setVolume() {
        // The bar runs from 0 to 11. Level 1 means vibrate and the other levels are sound (see
        // manageVolumeSeekBar); the level stored for the azan slot is shown.
        sb_Volume.setMax(11);
        volumeLevel = getPreference.getReVolumeAt(indexAzan);
        sb_Volume.setProgress(volumeLevel);
    }

    private void setVisibilityOfImagePlaySoundRemind() {
        if (remindId == -1) {
            iv_AlarmPlay.setVisibility(View.INVISIBLE);
        } else {
            iv_AlarmPlay.setVisibility(View.VISIBLE);
        }
    }

    private void setlabelAlarm() {
        // Also sets remindId and, through getDurationRemind, patchAlarm, which a later reminder
        // preview relies on.
        this.remindId = getPreference.getRemindIdAt(indexAlarm);
        String name = manageSQL_DL.getRemindName(remindId, AppSettings.languageIndex);
        sp_Alarm.setText(name);
        String duration = getDurationRemind();
        tv_duration_alarm.setText(duration);
    }

    private void setlabelMoazen() {
        // Also sets moazenId and, through getDurationAzan, patchAzan, which a later azan preview
        // relies on.
        this.moazenId = getPreference.getAzanId(indexAzan);
        String name = manageSQL_DL.getMoazenName(moazenId, AppSettings.languageIndex);
        sp_Moazen.setText(name);
        String duration = getDurationAzan();
        tv_duration_azan.setText(duration);
    }

    private void setAllMozaenIndexAzan() {
        // The path is read from the shown slot before the loop so every target slot gets the same
        // value.
        String patchAzan = getPreference.getPatchAz()[indexAzan];
        // Slots 0, 1, 2, 4 and 5 are the positions onCheckedChanged uses for azan boxes. Each gets
        // the shown slot's sound id, so setlabelMoazen must have set moazenId first.
        int[] listId = {0, 1, 2, 4, 5};
        byte size = 5;
        for (int i = 0; i < size; i++) {
            int id = listId[i];
            getPreference.setAzanId(id, moazenId);
            getPreference.setPatchAzAt(id, patchAzan);
        }
    }


    /**
     * Copies the shown reminder slot's sound id and path to the eight positions in
     * AnalyticsLogger.timeIndexes. It then writes the current offset into the same positions of
     * the "re_value" list.
     */
    public final void setAllMozaenIndexAlarm() {
        int[] listId = analytics.AnalyticsLogger.timeIndexes;
        String patchRemind = getPreference.getPatchReValue(indexAlarm);
        byte size = 8;
        for (int i = 0; i < size; i++) {
            int id = listId[i];
            getPreference.setRemindId(id, remindId);
            getPreference.setPatchReAt(id, patchRemind);
        }

        int sep = sp_CurentAlarmValue;
        // Fallback when nothing is stored: eight offsets of -5.
        String str = "-5,-5,-5,-5,-5,-5,-5,-5";
        AppPreferences getPreference = this.getPreference;
        str = getPreference.preferences.getString("re_value", str);
        for (int i = 0; i < size; i++) {
            int id = listId[i];
            // Each pass replaces one field of the comma-separated list. Example: with offset -10
            // and indexes 0..7, every field becomes -10.
            str = getPreference.replaceCsvValueAt(str, sep, id);
        }
        // The rebuilt list is written back once, after all eight replacements.
        PreferenceWriter.putString(getPreference.preferences, "re_value", str);
    }

    private void setAllVolume() {
        // Overwrites eight positions of the "re_volum" list with volumeLevel and saves with
        // commit, which writes before returning. Example: stored "6,6,6,6,6,6,6,6" and level 3
        // give "3,3,3,3,3,3,3,3" when the indexes cover 0..7.
        int[] listId = analytics.AnalyticsLogger.timeIndexes;
        int sep = volumeLevel;
        String str = "6,6,6,6,6,6,6,6";
        AppPreferences getPreference = this.getPreference;
        str = getPreference.preferences.getString("re_volum", str);
        str = new StringBuilder(str).toString();
        // The stored list must have a field at every index in timeIndexes, or the assignment below
        // throws.
        String[] volume = str.split(",");
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < 8; i++) {
            int id = listId[i];
            volume[id] = Integer.toString(sep);
        }
        // Rejoins the fields: all but the last are followed by a comma, then the last is appended
        // alone.
        for (int i = 0; i < volume.length - 1; i++) {
            sb.append(volume[i]);
            sb.append(",");
        }
        sb.append(volume[volume.length - 1]);
        SharedPreferences.Editor editor = getPreference.preferences.edit();
        editor.putString("re_volum", sb.toString());
        editor.commit();
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.simolesetting_ll_azansetting:
                showSubAzan();
                break;
            case R.id.simolesetting_ll_alarmsetting:
                showSubAlarm();
                break;
            case R.id.simolesetting_ll_silentsetting:
                manageCheckSilent();
                break;
            case R.id.simolesetting_ll_screenonsetting:
                manageCheckScreenOn();
                break;
            case R.id.simolesetting_tv_azan:
                manageMoazenSpiner();
                break;
            case R.id.simolesetting_tv_alarm:
                manageAlarmSpiner();
                break;
            case R.id.simplesetting_rl_SetAzanforall:
                manageSetAzanforall();
                break;
            case R.id.simplesetting_rl_SetAlarmforall:
                manageSetAlarmforall();
                break;
            case R.id.simplesetting_rl_SetVolumeforall:
                manageSetVolumeforall();
                break;
            case R.id.alarm_pl_iv:
                manageAlarmPlay_iv();
                break;
            case R.id.posStart:
                // The start button steps the offset down by one and the end button up by one,
                // within the range checked in managePlusMinusTime.
                managePlusMinusTime(-1);
                break;
            case R.id.negEnd:
                managePlusMinusTime(1);
                break;
            case R.id.azan_pl_iv:
                manageAzanPlay_iv();
                break;
            case R.id.toolbar_left_layout:
                manageChangeToggle();
                break;
            case R.id.simplesetting_rl_setPopupPrayTime:
                manageSetPopupAzan();
                break;
            case R.id.btnPowersavingReport:
                openAdhanLogReport();
                break;
        }

    }

    /**
     * Opens the sound picker with mode 1 for the azan slot. Only the azan icon is reset to play
     * here.
     */
    private void manageMoazenSpiner() {

        if (isPlay) {
            setImagePlay(iv_AzanPlay, R.string.bs_circle_play);
        }

        Fragment fragment = SoundFragment.newInstance(1, indexAzan);
        if (requireActivity() instanceof FragmentSwitchListener) {
            ((FragmentSwitchListener) requireActivity()).onSwitch(fragment, true, "", true);
        }

    }

    /**
     * Stops any preview before opening the sound picker with mode 2 for the reminder slot.
     */
    private void manageAlarmSpiner() {

        if (isPlay) {
            setImagePlay(iv_AlarmPlay, R.string.bs_circle_pause);
            Stop();
        }
        Fragment fragment = SoundFragment.newInstance(2, indexAlarm);
        if (mContext instanceof FragmentSwitchListener) {
            ((FragmentSwitchListener) mContext).onSwitch(fragment, true, "", true);
        }
    }

    /**
     * Three cases. If the reminder preview plays, it is stopped and the azan starts. If the azan
     * plays, it stops. If nothing plays, the azan starts. Stop resets both icons before the azan
     * icon is set to pause.
     */
    private void manageAzanPlay_iv() {
        if (isPlay) {
            if (isPlayAlarm) {
                Stop();
                isPlayAzan = true;
                isPlayAlarm = false;
                setImagePlay(iv_AzanPlay, R.string.bs_circle_pause);
                play(true);
            } else {
                setImagePlay(iv_AzanPlay, R.string.bs_circle_play);
                Stop();
            }
        } else {
            isPlayAzan = true;
            isPlayAlarm = false;
            setImagePlay(iv_AzanPlay, R.string.bs_circle_pause);
            play(true);
        }
    }

    /**
     * Mirror of manageAzanPlay_iv with azan and reminder swapped.
     */
    private void manageAlarmPlay_iv() {
        if (isPlay) {
            if (isPlayAzan) {
                Stop();
                play(false);
                isPlayAzan = false;
                isPlayAlarm = true;
                setImagePlay(iv_AlarmPlay, R.string.bs_circle_pause);
            } else {
                setImagePlay(iv_AlarmPlay, R.string.bs_circle_play);
                Stop();
            }
        } else {
            isPlayAzan = false;
            isPlayAlarm = true;
            setImagePlay(iv_AlarmPlay, R.string.bs_circle_pause);
            play(false);
        }
    }

    /**
     * Picks the source by id. Id 1 is the bundled raw sound. Id 0 is a user file, whose content
     * URI string is the slot's stored path. Any other id is a downloaded item under the azan
     * folder of the app storage directory. In both of the last two cases patchAzan is left holding
     * that URI or folder for play to reuse.
     */
    private String getDurationAzan() {

        String duration;

        if (moazenId == 1) {
            duration = getDuration(R.raw.moazenzade, true, true);
        } else {
            if (moazenId == 0) {
                patchAzan = getPreference.getPatchAz()[indexAzan];
                duration = getDuration(patchAzan);
            } else {
                File rootFile = FileUtils.getStorageDir(mContext, 1);
                if (rootFile != null) {
                    String rootDir = rootFile.getAbsolutePath();
                    patchAzan = rootDir + "/" + mContext.getString(R.string.azan_path_str);
                    duration = getDuration(moazenId, false, true);
                } else {
                    // No storage directory means no file to measure, so "0" is shown and patchAzan
                    // keeps its earlier value.
                    duration = INVALID_DURATION_TIME;
                }

            }
        }

        return duration;

    }

    /**
     * Same choice as getDurationAzan: the bundled sound for id 1, the stored URI for id 0,
     * otherwise the download folder kept in patchAlarm.
     */
    private String getDurationRemind() {

        String duration;

        if (remindId == 1) {
            duration = getDuration(R.raw.rabanaa, true, false);
        } else {
            if (remindId == 0) {
                patchAlarm = getPreference.getPatchReValue(indexAlarm);
                duration = getDuration(patchAlarm);
            } else {

                File rootFile = FileUtils.getStorageDir(mContext, 1);
                if (rootFile != null) {
                    String rootDir = rootFile.getAbsolutePath();
                    patchAlarm = rootDir + "/" + mContext.getString(R.string.remind_path_str);
                    duration = getDuration(remindId, false, false);
                } else {
                    duration = INVALID_DURATION_TIME;
                }

            }
        }

        return duration;
    }

    private String getDuration(String path) {

        // Resolves the content URI to a file path through the "_data" column. An empty or null
        // cursor, or a failed query, leaves an empty path, which fails the exists check and gives
        // "0".
        try {
            Uri uri = Uri.parse(path);
            String[] projection = {"_data"};
            try {
                Cursor cursor = mContext.getContentResolver().query(uri, projection, null, null, null);
                if (cursor != null) {
                    cursor.moveToFirst();
                    if (cursor.getCount() > 0) {
                        path = cursor.getString(cursor.getColumnIndex("_data"));
                    } else {
                        path = "";
                    }
                    cursor.close();
                } else {
                    path = "";
                }
            } catch (Exception e) {
                path = "";
            }
            File file = new File(path);
            if (!file.exists()) {
                return INVALID_DURATION_TIME;
            }
            FileInputStream inputStream = new FileInputStream(file);
            // The player is prepared only to read the length. The finally block releases it and
            // closes the stream even when prepare throws.
            MediaPlayer player = new MediaPlayer();
            int duration;
            try {
                player.setDataSource(inputStream.getFD());
                player.prepare();
                duration = player.getDuration() / 1000;
            } finally {
                player.release();
                inputStream.close();
            }
            // The left-to-right mark keeps minutes before seconds inside right-to-left text.
            // Example: 125 s gives 125/60 = 2 and 125%60 = 5, so 2':5" is shown; seconds are not
            // zero-padded.
            return "\u200E"
                    + (duration / 60) + "':"
                    + (duration % 60) + "\"";
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Any other failure gives an empty string, not "0".
        return "";
    }

    private String getDuration(int id, boolean isRaw, boolean isAzan) {
        String duration = "";
        MediaPlayer player = null;

        // For raw ids, MediaPlayer.create returns a prepared player or null. For downloads, the
        // item's file name is appended to patchAzan or patchAlarm, so the caller must set that
        // folder first.
        if (isRaw) {
            player = MediaPlayer.create(mContext, id);
        } else {
            try {
                model.DownloadedAzanItem downloadedAzan;
                String path;

                if (isAzan) {
                    downloadedAzan = manageSQL_DL.getMoazen(id);
                    path = patchAzan + "/" + downloadedAzan.fileName;
                } else {
                    downloadedAzan = manageSQL_DL.getRemind(id);
                    path = patchAlarm + "/" + downloadedAzan.fileName;
                }

                File file = new File(path);
                if (!file.exists()) {
                    // No file returns "0" at once, before any player exists.
                    return INVALID_DURATION_TIME;
                }
                FileInputStream inputStream = new FileInputStream(file);
                try {
                    player = new MediaPlayer();
                    player.setDataSource(inputStream.getFD());
                    player.prepare();
                } finally {
                    inputStream.close();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // A null player, from a failed create or an exception before construction, leaves the
        // empty string.
        if (player != null) {
            int seconds = player.getDuration() / 1000;
            duration = "\u200E"
                    + (seconds / 60) + "':"
                    + (seconds % 60) + "\"";
            player.release();
        }

        return duration;
    }

    /**
     * Formats the signed offset and saves it for the reminder slot. Example: -10 uses the "before"
     * string with 10, 15 the "after" string with 15, and 0 prints "0" followed by the minute
     * label.
     */
    public final void setAlarmTime() {
        int newtime = sp_CurentAlarmValue;
        if (newtime > 0) {
            String str = String.format(getString(R.string.minafter), newtime);
            tv_showalarmtime.setText(str);
        } else if (newtime < 0) {
            String str = String.format(getString(R.string.minbefor), -1 * newtime);
            tv_showalarmtime.setText(str);
        } else {
            String str = newtime + " " + getString(R.string.min_str);
            tv_showalarmtime.setText(str);
        }
        getPreference.setReValue(indexAlarm, newtime);
    }

    private void manageAlarmSeekBar() {
        // API 21 and up use the RangeBar and older versions the DiscreteSeekBar; only the one
        // chosen is made visible.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {

            RangeBar rb = currView.findViewById(R.id.alarmsetting_sb_duration_android6);
            rb.setVisibility(View.VISIBLE);
            rb.setTickStart(MIN_LEVEL_SP);
            rb.setTickEnd(MAX_LEVEL_SP);
            rb.setTemporaryPins(true);
            // pin index is the offset from the tick start
            rb.setRangePinsByIndices(0, MAX_LEVEL_SP + sp_CurentAlarmValue);
            rb.setOnRangeBarChangeListener(this::handleAlarmRangeChange);
        } else {

            DiscreteSeekBar dsb = currView.findViewById(R.id.alarmsetting_sb_duration);
            dsb.setVisibility(View.VISIBLE);
            // The older bar's min and max are the offset bounds themselves, so it takes the offset
            // as its progress directly.
            dsb.setMax(MAX_LEVEL_SP);
            dsb.setMin(MIN_LEVEL_SP);
            dsb.setProgress(sp_CurentAlarmValue);
            dsb.setOnProgressChangeListener(new DiscreteSeekBar.OnProgressChangeListener() {

                @Override
                public void onProgressChanged(DiscreteSeekBar seekBar, int value, boolean fromUser) {
                    // Changes made in code, such as setProgress from the plus/minus buttons, are
                    // skipped here because those paths already save.
                    if (fromUser) {
                        sp_CurentAlarmValue = value;
                        setAlarmTime();
                        setAllMozaenIndexAlarm();
                    }
                }

                @Override
                public void onStartTrackingTouch(DiscreteSeekBar seekBar) {

                }

                @Override
                public void onStopTrackingTouch(DiscreteSeekBar seekBar) {
                }
            });
        }
    }

    private void handleAlarmRangeChange(RangeBar rangeBar, int i, int valueLeft, String leftPinValue, String rightPinValue) {
        // Takes the right pin's label as the offset, so that label must parse as an int. Example:
        // pin index 115 with tick start -120 shows "-5".
        sp_CurentAlarmValue = Integer.valueOf(rightPinValue);
        setAlarmTime();
        setAllMozaenIndexAlarm();
    }

    private void managePlusMinusTime(int isPlus) {
        // Allows a step only while the result stays in range. Strictly inside the bounds any step
        // is taken, at -120 only +1 is allowed, and at 120 only -1. So at 120 a +1 tap does
        // nothing.
        if (sp_CurentAlarmValue > MIN_LEVEL_SP && sp_CurentAlarmValue < MAX_LEVEL_SP)
            manageIncrementAndDecrementTime(isPlus);
        else if (sp_CurentAlarmValue == MIN_LEVEL_SP && isPlus == 1)
            manageIncrementAndDecrementTime(isPlus);
        else if (sp_CurentAlarmValue == MAX_LEVEL_SP && isPlus == -1)
            manageIncrementAndDecrementTime(isPlus);
    }

    private void manageIncrementAndDecrementTime(int i) {
        // The offset is saved and copied to all slots first; the visible bar is moved afterwards.
        sp_CurentAlarmValue += i;
        setAlarmTime();
        setAllMozaenIndexAlarm();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            RangeBar rangeBar = currView.findViewById(R.id.alarmsetting_sb_duration_android6);
            // The index is MAX_LEVEL_SP plus the offset, so an offset of -5 becomes index 115.
            rangeBar.setRangePinsByIndices(0, MAX_LEVEL_SP + sp_CurentAlarmValue);
        } else {
            DiscreteSeekBar discreteSeekBar = currView.findViewById(R.id.alarmsetting_sb_duration);
            discreteSeekBar.setProgress(sp_CurentAlarmValue);
        }
    }

    private void setImagePlay(TextView textView, int id) {
        // The play buttons are text views whose text is an icon string, so changing the icon means
        // changing the text.
        textView.setText(mContext.getResources().getString(id));
    }

    private void play(boolean isAzan) {
        String path;
        int id;
        // For the azan, an id equal to the slot's entry in defaultOnFlags plays the bundled raw
        // sound, id 0 plays the URI kept in patchAzan, and other ids play a downloaded file. The
        // reminder branch works the same way with remindDefaults and patchAlarm.
        if (isAzan) {
            id = AppPreferences.defaultOnFlags[indexAzan];
            if (moazenId == id)
                prepareMediaPlayer(R.raw.moazenzade, true, true);
            else {
                if (moazenId == 0) {
                    path = patchAzan;
                    prepareMediaPlayer(path);
                } else
                    prepareMediaPlayer(moazenId, false, true);
            }
        } else {
            id = AppPreferences.remindDefaults[indexAlarm];
            if (remindId == id)
                prepareMediaPlayer(R.raw.rabanaa, true, false);
            else {
                if (remindId == 0) {
                    path = patchAlarm;
                    prepareMediaPlayer(path);
                } else
                    prepareMediaPlayer(remindId, false, false);
            }
        }
    }

    private void prepareMediaPlayer(int id, boolean isRaw, boolean isAzan) {
        String path;
        // Any earlier player is released first, so only one exists at a time.
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        if (isRaw) {
            try {
                mediaPlayer = MediaPlayer.create(mContext, id);
            } catch (Exception e) {
                e.printStackTrace();
                return;
            }
        } else {
            try {
                model.DownloadedAzanItem downloadedAzan;
                if (isAzan) {
                    downloadedAzan = manageSQL_DL.getMoazen(id);
                    path = patchAzan + "/" + downloadedAzan.fileName;
                } else {
                    downloadedAzan = manageSQL_DL.getRemind(id);
                    path = patchAlarm + "/" + downloadedAzan.fileName;
                }
                File file = new File(path);
                // If the file does not exist, the method returns with mediaPlayer left null and no
                // monitor started.
                if (!file.exists()) {
                    return;
                }
                FileInputStream inputStream = new FileInputStream(file);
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
            // Players from create come back already prepared, so prepare is called for file
            // sources only.
            if (!isRaw)
                mediaPlayer.prepare();
            // The call-state monitor is created and registered when none is active and then
            // reused until Stop releases it.
            if (phoneCallState == null) {
                phoneCallState = new PhoneCallStateMonitor(audioManager, onFocusChangeListener());
                phoneCallState.startListening();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same flow for a user file picked by content URI: resolve it through "_data", stop if no file
     * exists, swap in a new player, then prepare it.
     */
    private void prepareMediaPlayer(String patch) {
        try {
            Uri uri = Uri.parse(patch);
            String filePath = "";
            String[] projection = {"_data"};
            try {
                Cursor cursor = mContext.getContentResolver().query(uri, projection, null, null, null);
                if (cursor != null) {
                    cursor.moveToFirst();
                    if (cursor.getCount() > 0) {
                        filePath = cursor.getString(cursor.getColumnIndex("_data"));
                    }
                    cursor.close();
                }
            } catch (Exception e) {
                // the path stays empty, so the file check below stops here
            }
            File file = new File(filePath);
            if (!file.exists()) {
                return;
            }
            FileInputStream inputStream = new FileInputStream(file);
            // The old player is released only after the file is found, so when no file exists the
            // earlier player is kept.
            if (mediaPlayer != null)
                mediaPlayer.release();
            mediaPlayer = new MediaPlayer();
            try {
                mediaPlayer.setDataSource(inputStream.getFD());
            } finally {
                inputStream.close();
            }
            mediaPlayer.setOnCompletionListener(this);
            mediaPlayer.setOnPreparedListener(this);
            mediaPlayer.prepare();
            if (phoneCallState == null) {
                phoneCallState = new PhoneCallStateMonitor(audioManager, onFocusChangeListener());
                phoneCallState.startListening();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void startMediaPlayer() {
        try {
            // Reached from onPrepared and from playBeep; failures are printed and swallowed.
            isPlay = true;
            mediaPlayer.start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * isPlay is cleared before anything can throw, so the screen treats playback as stopped even
     * if stop fails. The player is stopped while it is playing and then released.
     */
    private void stopMediaPlayer() {
        isPlay = false;
        try {
            if (mediaPlayer != null) {
                if (mediaPlayer.isPlaying())
                    mediaPlayer.stop();
                mediaPlayer.release();
                mediaPlayer = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Serializes start and stop on the fragment's monitor, which manageVolumeSeekBar also holds.
     */
    private synchronized void manageStartStopPlayer(boolean start) {
        if (start)
            startMediaPlayer();
        else
            stopMediaPlayer();
    }

    private void saveChangeStatusAzanAlarm(int index, boolean isAzan, boolean status) {
        // The index is the position in the stored flag array: 0, 1, 2, 4 and 5 for azan, 0 to 7
        // for reminders. The array is written as one string under "azan_on" or "remind_on" with
        // apply, and then the bus event is posted.
        if (isAzan) {
            azanStatus[index] = status;
            AppPreferences prefHandler = getPreference;
            SharedPreferences.Editor edit = prefHandler.preferences.edit();
            edit.putString("azan_on", prefHandler.joinFlags(azanStatus));
            edit.apply();
        } else {
            alarmStatus[index] = status;
            AppPreferences prefHandler = getPreference;
            SharedPreferences.Editor edit = prefHandler.preferences.edit();
            edit.putString("remind_on", prefHandler.joinFlags(alarmStatus));
            edit.apply();
        }
        emitChangeAzanSetting();
    }

    private void manageShowSnackBar() {
        Context context = mContext;
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

        // Shown only while the "dndSnackBar" preference is true.
        if (AppPreferences.getInstance(mContext).preferences.getBoolean("dndSnackBar", false)) {
            SnackbarClickListener snackbarClickListener = new SnackbarClickListener();
            snackbarClickListener.context = mContext;
            snackbarClickListener.mode = 2;
            snackbarClickListener.tag = mContext.getString(R.string.snack_bar_dnd_access_calendar);
            snackbarClickListener.view = currView;
            try {
                if (snackbarClickListener.snackBar != null && snackbarClickListener.snackBar.isShown()) {
                    snackbarClickListener.snackBar.dismiss();
                }
                // Built with an empty message and shown until dismissed; the custom layout added
                // below supplies the text.
                snackbarClickListener.snackBar = Snackbar.make(snackbarClickListener.view, "", Snackbar.LENGTH_INDEFINITE);
                Snackbar.SnackbarLayout snackbarLayout = (Snackbar.SnackbarLayout) snackbarClickListener.snackBar.getView();
                // Padding is removed so the inflated layout fills the snackbar.
                snackbarLayout.setPadding(0, 0, 0, 0);
                View snackView = LayoutInflater.from(snackbarClickListener.context).inflate(R.layout.snack_bar_permission_layout, null);
                TextView messageView = snackView.findViewById(R.id.snack_message_tv);
                TextView buttonView = snackView.findViewById(R.id.snack_Button_tv);
                ImageView closeView = snackView.findViewById(R.id.iv_close);
                buttonView.setOnClickListener(snackbarClickListener);
                closeView.setOnClickListener(snackbarClickListener);
                // The button, the close icon and the body all send clicks to the listener, which
                // handles them in mode 2.
                snackView.findViewById(R.id.snackBar_layout).setOnClickListener(snackbarClickListener);
                messageView.setText(snackbarClickListener.tag);
                buttonView.setText(snackbarClickListener.context.getString(R.string.taeyd_fa));
                snackbarLayout.addView(snackView);
                snackbarClickListener.snackBar.show();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton currentButton, boolean isChecked) {

        // Checked on every change, but used only when a box is being turned on.
        boolean hasSetUp = canScheduleExactAlarm();
        // Turning a box on while the azan channel is off, exact alarms are not allowed and that
        // screen was not skipped: the box is set back and the permission screen opens.
        if (isChecked && !NotificationPermissionHelper.isChannelEnabled(mContext.getString(R.string.azan_notify_channel_id)) && !hasSetUp && !getShouldSkipExactAlarmActivityUseCase.isExactAlarmActivitySkipped()) {
            // setChecked(false) calls this method again with isChecked false. That call lands in
            // the last branch and stores false.
            currentButton.setChecked(false);
            navigateToExactAlarmPermissionActivity();
        } else if (isChecked && !NotificationPermissionHelper.isChannelEnabled(mContext.getString(R.string.azan_notify_channel_id))) {
            currentButton.setChecked(false);
            NotificationPermissionHelper.requestPermission(requireActivity(), getString(R.string.permission_alert_adhan_alarm));
        } else {

            // Channel on but exact alarms not allowed: the change is kept and the permission
            // screen still opens.
            if (isChecked && !hasSetUp && !getShouldSkipExactAlarmActivityUseCase.isExactAlarmActivitySkipped())
                navigateToExactAlarmPermissionActivity();

            // Marks the change so the next writeActivationChangeLogs adds an entry.
            isActivationChangesSaved = false;

            boolean sentToServer = false;
            int index = 0, id = currentButton.getId();
            boolean isAzan = true;
            // Maps the box id to its flag position; azan boxes skip position 3. The screen-on and
            // silent boxes also reach here but match no case, so sentToServer stays false and
            // nothing is saved for them.
            switch (id) {
                case R.id.simplesetting_ch_azansetting_sobh:
                    index = 0;
                    sentToServer = true;
                    isAzan = true;
                    break;
                case R.id.simplesetting_ch_azansetting_zohr:
                    index = 1;
                    sentToServer = true;
                    isAzan = true;
                    break;
                case R.id.simplesetting_ch_azansetting_asr:
                    index = 2;
                    sentToServer = true;
                    isAzan = true;
                    break;
                case R.id.simplesetting_ch_azansetting_maghreb:
                    index = 4;
                    sentToServer = true;
                    isAzan = true;
                    break;
                case R.id.simplesetting_ch_azansetting_esha:
                    index = 5;
                    sentToServer = true;
                    isAzan = true;
                    break;
                case R.id.simplesetting_ch_alarmsetting_sobh:
                    index = 0;
                    sentToServer = true;
                    isAzan = false;
                    break;
                case R.id.simplesetting_ch_alarmsetting_tolo:
                    index = 1;
                    sentToServer = true;
                    isAzan = false;
                    break;
                case R.id.simplesetting_ch_alarmsetting_zohr:
                    index = 2;
                    sentToServer = true;
                    isAzan = false;
                    break;
                case R.id.simplesetting_ch_alarmsetting_asr:
                    index = 3;
                    sentToServer = true;
                    isAzan = false;
                    break;
                case R.id.simplesetting_ch_alarmsetting_ghorob:
                    index = 4;
                    sentToServer = true;
                    isAzan = false;
                    break;
                case R.id.simplesetting_ch_alarmsetting_maghreb:
                    index = 5;
                    sentToServer = true;
                    isAzan = false;
                    break;
                case R.id.simplesetting_ch_alarmsetting_esha:
                    index = 6;
                    sentToServer = true;
                    isAzan = false;
                    break;
                case R.id.simplesetting_ch_alarmsetting_nimeshab:
                    index = 7;
                    isAzan = false;
                    sentToServer = true;
                    break;
            }
            if (sentToServer)
                saveChangeStatusAzanAlarm(index, isAzan, isChecked);
        }
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Stops any preview whenever the screen is no longer visible.
        Stop();
    }

    /**
     * Clears both flags and both icons, releases the player and unregisters the call monitor. Each
     * step handles a null player or monitor, so it also runs when nothing plays.
     */
    private void Stop() {

        isPlayAzan = false;
        isPlayAlarm = false;
        manageStartStopPlayer(false);
        setImagePlay(iv_AzanPlay, R.string.bs_circle_play);
        setImagePlay(iv_AlarmPlay, R.string.bs_circle_play);
        if (phoneCallState != null) {
            phoneCallState.stopListening();
            phoneCallState = null;
        }

    }

    /**
     * When the box is unchecked and the azan channel is disabled, the click only shows the alert,
     * and nothing is toggled or saved.
     */
    private void manageSetPopupAzan() {

        if (!ch_popupAzan.isChecked() && !NotificationPermissionHelper.isChannelEnabled(mContext.getString(R.string.azan_notify_channel_id))) {
            NotificationPermissionHelper.requestPermission(requireActivity(), mContext.getString(R.string.permission_alert_adhan_alarm_notification));
        } else {
            // Flips the box and stores the new state under "popup_azan".
            ch_popupAzan.setChecked(!ch_popupAzan.isChecked());
            PreferenceAndTextHelpers.putBooleanAndApply(getPreference.preferences, "popup_azan", ch_popupAzan.isChecked());
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pending activation logs are written first. Then PrayerTimeCalculator schedules alarms
        // with EventAction.ACTIVE_DEACTIVE_AZAN, so flags saved on this screen are passed to
        // scheduling each time it pauses.
        writeActivationChangeLogs();
        new PrayerTimeCalculator((PreferenceAndTextHelpers) null).scheduleAlarms(mContext, EventAction.ACTIVE_DEACTIVE_AZAN);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Only the volume bar has this listener, and changes made in code are ignored.
        if (seekBar.getId() == R.id.volumesetting_volum_seek_bar) {
            if (fromUser)
                manageVolumeSeekBar(progress);
        }

    }

    @Override
    public void onToolbarBackClick() {
        if (getActivity() != null) {
            getActivity().onBackPressed();
        }
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        manageStartStopPlayer(true);
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        Stop();
    }

    /**
     * Saves the level to every slot, then gives feedback. Level 1 vibrates for 500 ms. Other
     * levels map to progress level-1 (0 for level 0) and to volume progress*10*maxVolume/100 with
     * integer division. Example with maxVolume 15: level 6 gives 5*10*15/100 = 7 and level 11
     * gives 15. While a preview plays the stream volume is changed in place; otherwise a beep is
     * played.
     */
    private synchronized void manageVolumeSeekBar(int level) {

        volumeLevel = level;
        setAllVolume();
        if (level == 1) { // Vibration setting
            Vibrator vibrator = (Vibrator) mContext.getSystemService(Context.VIBRATOR_SERVICE);
            if (vibrator != null) {
                vibrator.vibrate(500);
            }
        } else { // Sound setting
            if (isPlay) {
                int progress = level > 1 ? level - 1 : 0;
                int currentVolume = (progress * 10 * maxVolume) / 100;
                audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, currentVolume, AudioManager.FLAG_REMOVE_SOUND_AND_VIBRATE);
            } else {
                playBeep(level);
            }
        }
    }

    private void manageShowFullScreenView() {
        // On Android 10 (API 29) and up the popup row is hidden.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            ll_showPopUp.setVisibility(View.GONE);
        } else {
            ll_showPopUp.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The stream volume is set before playback so the beep sounds at the chosen level. Playback
     * starts here, as create has already prepared the player.
     */
    private void playBeep(int level) {

        // create returns null on failure, and then nothing plays and the volume is left unchanged.
        mediaPlayer = MediaPlayer.create(mContext, R.raw.beep2);
        if (mediaPlayer != null) {
            int progress = level > 1 ? level - 1 : 0;
            int currentVolume = (progress * 10 * maxVolume) / 100;
            if (audioManager != null) {
                audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, currentVolume, AudioManager.FLAG_REMOVE_SOUND_AND_VIBRATE);
            }
            mediaPlayer.setOnPreparedListener(this);
            mediaPlayer.setOnCompletionListener(this);
            startMediaPlayer();
        }
    }

    private void manageHuaweiAlert() {

        TextView tv = currView.findViewById(R.id.simplesetting_tv_huawei);
        // The alert card is always shown, with its text rendered from an HTML string resource.
        cv_HuaweiAlert.setVisibility(View.VISIBLE);
        tv.setText(Html.fromHtml(getString(R.string.powersaving_alert)));

    }

    private void SeekBarChangeListener() {
        sb_Volume.setOnSeekBarChangeListener(this);
    }

    private void handleFocusChange(int focusChange, int count) {

        // Pauses only while a preview plays, the focus loss is transient and the audio mode is
        // ringtone.
        if (isPlay) {
            if (focusChange == AudioManager.AUDIOFOCUS_LOSS_TRANSIENT
                    && audioManager.getMode() == AudioManager.MODE_RINGTONE) {
                pause();
            }
        }
    }

    private void pause() {
        if (mediaPlayer != null) {
            mediaPlayer.pause();
        }
    }

    private boolean canScheduleExactAlarm() {
        // Returns false when no AlarmManager is available, so callers treat exact alarms as not
        // allowed.
        AlarmManager alarmManager = ContextCompat.getSystemService(mContext, AlarmManager.class);
        if (alarmManager == null)
            return false;

        return ExactAlarms.canScheduleExact(alarmManager);
    }

    /**
     * Hands a BusEvent with "oghatCard" and "update" to EventBus.
     */
    private void emitChangeAzanSetting() {
        EventBus.getInstance().post(new BusEvent<>("oghatCard", "update"));
    }

    private PhoneCallStateMonitor.AudioFocusListener onFocusChangeListener() {
        // Adapts handleFocusChange to the monitor's callback type.
        return this::handleFocusChange;
    }

    private void openAdhanLogReport() {
        // Writes pending activation logs first, then logs the analytics event and opens the
        // report. Nothing happens if the activity does not implement FragmentSwitchListener.
        if (requireActivity() instanceof FragmentSwitchListener) {
            writeActivationChangeLogs();
            analytics.AnalyticsLogger.logEvent(FIREBASE_EVENT_PAGE_NAME, FIREBASE_HELP_SETTING_EVENT_NAME, (String) null);
            ((FragmentSwitchListener) requireActivity()).onSwitch(AdhanLogsReportFragment.newInstance(), true, "", true);
        }
    }

    private void navigateToExactAlarmPermissionActivity() {
        startActivity(new Intent(mContext, ExactAlarmAndNotificationPermissionActivity.class));
    }

    private void writeActivationChangeLogs() {
        // Creates the helper on first use. An entry is added only if a checkbox change was saved
        // since the last entry.
        if (adhanSettingsLogHelper == null) {
            adhanSettingsLogHelper = new adhansettings.AdhanSettingsLogHelper(getActivity());
        }
        if (!isActivationChangesSaved) {
            adhanSettingsLogHelper.add();
            isActivationChangesSaved = true;
        }
    }

    public static Fragment newInstance() {
        // No arguments are attached; all state comes from preferences in onCreateView.
        Fragment fragment = new SimpleSettingPrayTime_Frg();
        return fragment;
    }

    /**
     * Static bridge into the private range-bar handler. The arguments are passed through unchanged
     * and in order.
     */
    public static void forwardRangeBarChange(SimpleSettingPrayTime_Frg fragment, RangeBar rangeBar, int leftIndex, int rightIndex, String leftValue, String rightValue) {
        fragment.handleAlarmRangeChange(rangeBar, leftIndex, rightIndex, leftValue, rightValue);
    }

    /**
     * Static bridge into the private focus handler, passing its arguments through unchanged.
     */
    public static void forwardFocusChange(SimpleSettingPrayTime_Frg fragment, int focusChange, int count) {
        fragment.handleFocusChange(focusChange, count);
    }
}
