/*
 * Shows a full-screen reminder for an alarm or a note and plays its sound. setupView reads
 * preferences, binds the views, fills them from the launching intent, prepares a MediaPlayer and
 * cancels the matching notification. Play runs from onPrepared: it sets the music stream volume
 * from a stored level, then starts, pauses or vibrates. A PhoneCallStateMonitor feeds audio focus
 * changes back in, and isUserPause stops later focus gains from restarting playback. Closing by
 * button, back or destroy stops playback and clears the lock-screen, keep-screen-on and wake lock
 * state.
 */
package com.prilavel.activity;

import app.calendar.config.AppSettings;

import app.util.WakeLockHolder;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Vibrator;
import android.provider.MediaStore;
import android.text.Layout;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import app.util.DateHelper;

import calendar.CalendarType;

import app.calendar.date.StructDate;

import app.prefs.AppPreferences;

import com.prilavel.badesaba.play.R;
import com.prilavel.base.mvvm.BaseMVVMActivity;
import com.prilavel.eventnote.ui.event.alarm.ShowAlarmViewModel;
import com.skyfishjy.library.RippleBackground;

import phone.PhoneCallStateMonitor;

import java.io.File;

import calendar.model.Attachment;

import textui.TextDrawable;

import gesture.SwipeTouchListener;

public class ShowAlarmActivity extends BaseMVVMActivity<ShowAlarmViewModel> implements MediaPlayer.OnCompletionListener,
    MediaPlayer.OnPreparedListener, View.OnClickListener {

    /**
     * Read from the "id" extra (-1 if missing); it is also cast to int to build the notification
     * id that gets cancelled.
     */
    private long recordID;
    private boolean isPlay = false;
    private MediaPlayer mediaPlayer;
    private AudioManager audioManager;
    private PhoneCallStateMonitor phoneCallState;
    /**
     * Assigned in setupView before any other use; preparePlayAlarm, Play and onResume all read it.
     */
    private AppPreferences getPreference;
    /**
     * Once true, an AUDIOFOCUS_GAIN no longer restarts playback; set by the silent and vibrate
     * branches of Play and by closeAlarm.
     */
    private boolean isUserPause;
    /**
     * Makes the lock-screen and screen-on window flags in onResume apply only on the first resume.
     */
    private boolean isFirstRun = true;
    private TextView tvAlarmTitle, tvAlarmTime, tvAlarmDate, tvAction;
    private ImageView imgGradient, imgTransparent;
    /**
     * Set as a side effect of isNoteRemind(), which getLayoutId calls; findView and getIntentData
     * rely on it already holding the "isNote" extra.
     */
    private boolean isNoteRemind = false;
    private TextView detailTv;
    private Button showAllButton;
    private Attachment noteModel;

    /**
     * Returns at once if the player is already playing. Otherwise it sets the volume, starts
     * playback and then may pause again, so the user always hears at least a brief start before
     * the silent or vibrate cases stop the sound.
     */
    private void Play() {
        if (this.mediaPlayer != null && this.mediaPlayer.isPlaying())
            return;


        if (this.audioManager == null)
            this.audioManager = (AudioManager) this.getSystemService(Context.AUDIO_SERVICE);

        // A new monitor is built on every call that gets past the early return, and it routes
        // focus changes to handleAudioFocusChange.
        phoneCallState = new PhoneCallStateMonitor(audioManager, onFocusChangeListener());

        int valueVolume = this.getPreference.preferences.getInt("VolumeReminder", 6);
        int percentVolume = 0;
        boolean isAlarm = false;

        // Level 0 is silent, 1 is vibrate, and any other level n gives 10*(n-1) percent; the
        // default 6 gives 50 percent.
        switch (valueVolume) {
            case 0:
                // silent
                break;
            case 1:
                isAlarm = true;
                break;
            default:
                percentVolume = 10 * (valueVolume - 1);
                break;
        }

        if (this.audioManager != null)
            if (percentVolume > 0) {
                int maxStreamVolumeValue = this.audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
                // Integer arithmetic rounds down: a maximum of 15 at 50 percent gives 750/100 = 7.
                int newStreamVolumeValue = (maxStreamVolumeValue * percentVolume) / 100;

                // The volume is only changed for levels of 2 and above; silent and vibrate leave
                // the stream volume as it was.
                this.audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, newStreamVolumeValue, AudioManager.FLAG_REMOVE_SOUND_AND_VIBRATE);
            }

        this.mediaPlayer.setVolume(1.f, 1.f);
        startPlay();
        // Audible level: playback keeps running unless a call is already in progress, in which
        // case it is paused right away.
        if (!isAlarm && percentVolume != 0) {
            if (phoneCallState.isPhoneInCall()) {
                this.manageChangePlayMode(true);
            }
        } else {
            // Vibrate level: the pattern runs once because the repeat index is -1; the silent
            // level skips vibration but still pauses below.
            if (isAlarm) {
                Vibrator v = (Vibrator) getSystemService(VIBRATOR_SERVICE);
                v.vibrate(PrayTimeActivity.pattern, -1);
            }

            this.manageChangePlayMode(true);
            this.isUserPause = true;

            // playback stays paused, so the screen no longer has to be kept on
            clearKeepScreenOn();
        }
        // Listening only starts after the first play-or-pause decision, so the initial state does
        // not depend on a focus callback.
        this.phoneCallState.startListening();
    }

    /**
     * Setting mediaPlayer to null makes later calls skip the player block, so onBackPressed
     * followed by onDestroy releases it only once.
     */
    private void Stop() {
        if (phoneCallState != null) {
            phoneCallState.stopListening();
        }

        if (this.mediaPlayer != null) {
            this.mediaPlayer.stop();
            this.mediaPlayer.release();
            this.mediaPlayer = null;
        }

        screenOff();
    }

    /**
     * Unlike screenOff, this leaves the lock-screen and turn-on flags set, so the reminder stays
     * visible while the screen may time out.
     */
    private void clearKeepScreenOn() {
        WakeLockHolder.getInstance().releaseWakeLock();
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        currView.setKeepScreenOn(false);
    }

    private PhoneCallStateMonitor.AudioFocusListener onFocusChangeListener() {
        return (focusChange, earnVal) -> handleAudioFocusChange(focusChange, earnVal);
    }

    /**
     * Static entry point that lets other code feed a focus change into a given activity exactly as
     * the monitor does.
     */
    public static void invokeFocusChange(ShowAlarmActivity activity, int focusChange, int earnVal) { activity.handleAudioFocusChange(focusChange, earnVal); }

    /**
     * A transient loss pauses only while the audio mode is MODE_RINGTONE and the player is
     * playing; a gain resumes only a paused player. Both are ignored once isUserPause is set, so a
     * user close or a silent setting is never undone.
     */
    private void handleAudioFocusChange(int focusChange, int earnVal) {
        if (focusChange == AudioManager.AUDIOFOCUS_LOSS_TRANSIENT) {
            if (audioManager.getMode() == AudioManager.MODE_RINGTONE) {
                if (!isUserPause) {
                    if (null != mediaPlayer && mediaPlayer.isPlaying()) {
                        manageChangePlayMode(true);
                    }
                }
            }
        } else if (focusChange == AudioManager.AUDIOFOCUS_GAIN) {
            if (!isUserPause) {
                if (null != mediaPlayer && !mediaPlayer.isPlaying()) {
                    manageChangePlayMode(false);
                }
            }
        }
    }

    private void manageChangePlayMode(Boolean shouldPause) {
        if (shouldPause) {
            pause();
        } else {
            startPlay();
        }
    }

    private void pause() {
        if (this.mediaPlayer != null) {
            this.mediaPlayer.pause();
        }
    }

    private void startPlay() {
        if (this.mediaPlayer != null) {
            this.mediaPlayer.start();
        }
    }

    /**
     * With musicSource 1 it resolves the "patch_note" preference URI to a file path through the
     * DATA column. If that file is missing, including when the path is empty after a failed query,
     * it uses the bundled alarm resource.
     */
    private void prepareMediaPlayer(int remindType, int musicSource) {
        boolean playLocal = true;
        File patchRingtone = null;

        if (musicSource == 1) {
            Uri ringtoneSef = Uri.parse(this.getPreference.preferences.getString("patch_note",
                    "content://settings/system/notification_sound"));
            String ringtonePatch = "";

            try {
                String selectedRingtone[] = {MediaStore.Audio.Media.DATA};
                Cursor cursor = this.getContentResolver().query(ringtoneSef, selectedRingtone, null, null, null);

                if (cursor != null) {
                    try {
                        cursor.moveToFirst();
                        int columnIndex = 0;
                        // The cursor needs at least one row before the DATA column is read; if it
                        // is empty, the path stays empty and the file check falls back to local.
                        if (cursor.getCount() > columnIndex) {
                            ringtonePatch = cursor.getString(cursor.getColumnIndex(MediaStore.Audio.Media.DATA));
                        }
                    } finally {
                        cursor.close();
                    }
                }
            } catch (Exception e) {
                ringtonePatch = "";
            }

            patchRingtone = new File(ringtonePatch);
            playLocal = !patchRingtone.exists();
        }

        try {
            if (playLocal) {
                // The bundled sound loops, so onCompletion does not fire for it and only Stop or a
                // pause ends playback.
                this.mediaPlayer = MediaPlayer.create(this, R.raw.alarm);
                this.mediaPlayer.setOnPreparedListener(this);
                this.mediaPlayer.setOnCompletionListener(this);
                this.mediaPlayer.setLooping(true);
            } else {
                // A user file is not set to loop, so when it finishes, onCompletion clears the
                // screen flags.
                this.mediaPlayer = new MediaPlayer();
                this.mediaPlayer.setDataSource(patchRingtone.getAbsolutePath());
                this.mediaPlayer.setOnPreparedListener(this);
                this.mediaPlayer.setOnCompletionListener(this);
                this.mediaPlayer.prepare();
            }
        } catch (Exception e) {
            e.printStackTrace();
            // If setting up the user file throws, that player is released and the bundled looping
            // sound replaces it; a failure with the bundled sound is only logged.
            if (!playLocal) {
                if (this.mediaPlayer != null) {
                    this.mediaPlayer.release();
                }
                this.mediaPlayer = MediaPlayer.create(this, R.raw.alarm);
                this.mediaPlayer.setOnPreparedListener(this);
                this.mediaPlayer.setOnCompletionListener(this);
                this.mediaPlayer.setLooping(true);
            }
        }
    }

    private void preparePlayAlarm() {
        // Always passes 1, so the ringtone-file lookup in prepareMediaPlayer runs on every alarm.
        int alarmType = 1;
        int remindType = this.getPreference.preferences.getInt("remind_type", 1);
        this.prepareMediaPlayer(remindType, alarmType);
    }

    private void cancelNotificationAlarm(int recordID) {
        NotificationManager notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);

        // The notification id is the record id plus 6000, e.g. record 12 cancels notification 6012
        // and a missing id of -1 cancels 5999.
        int byteCode = recordID + 6000;
        notificationManager.cancel(byteCode);
    }

    private void findView() {
        this.tvAlarmTitle = findViewById(R.id.show_alarm_tv_title);
        this.tvAlarmTime = findViewById(R.id.show_alarm_tv_time);
        this.tvAlarmDate = findViewById(R.id.show_alarm_tv_date);
        this.tvAction = findViewById(R.id.show_alarm_ib_action);
        this.imgGradient = findViewById(R.id.show_alarm_img_gradient);
        this.imgTransparent = findViewById(R.id.show_alarm_img_transparent);

        // Note layouts carry the extra detail text and button; the plain alarm layout does not, so
        // they are only looked up for notes.
        if (isNoteRemind) {
            noteFindViews();
        }

        this.tvAction.setOnTouchListener(swipeTouchListener());

        final RippleBackground rippleBackground = findViewById(R.id.rippleBackground);
        if (!rippleBackground.isRippleAnimationRunning()) {
            rippleBackground.startRippleAnimation();
        }
    }

    /**
     * Needs findView to have run first, because it writes into the bound text views, and needs
     * getPreference for preparePlayAlarm.
     */
    private void getIntentData() {
        if (getIntent() != null) {
            int colorBack;
            String subject = getIntent().getStringExtra("subject");
            this.tvAlarmTitle.setText(subject);
            // The time text is formatted in a fixed GMT+3:30 zone, not the device zone.
            DateHelper dateHelper = new DateHelper("GMT+3:30");
            CalendarType calendarType = CalendarType.create(this, AppSettings.calendarType == 1);
            long millis = getIntent().getLongExtra("time", -1);
            StructDate date = calendarType.fromMillis(millis);
            String time = dateHelper.formatTime(millis);
            int wd = calendarType.getDayOfWeek(date);
            // StructDate months are 1-based, so month 3 reads entry 2 of the month names; the
            // weekday index from getDayOfWeek reads the weekday names directly.
            String dateStr = calendarType.getWeekdayNames()[wd] + " " + date.day + " " + calendarType.getMonthNames()[date.month - 1];
            this.tvAlarmDate.setText(dateStr);
            this.tvAlarmTime.setText(time);
            this.recordID = getIntent().getLongExtra("id", -1);
            this.isPlay = true;
            // isPlay is set just before preparing the player; onResume checks it to decide whether
            // to add the wake-up window flags.
            this.preparePlayAlarm();

            if (isNoteRemind) {
                String description = getIntent().getStringExtra("description");
                long noteId = getIntent().getLongExtra("saveTime", -1);
                // noteModel is only built for note reminders, and setBackGround below uses it to
                // choose the fixed note style over the color extra.
                noteModel = new Attachment(recordID, subject, description, noteId, millis);
                detailTv.setText(description);
                setButtonText();
            }
            // A missing "color" extra gives 0, the first color case.
            colorBack = getIntent().getIntExtra("color", 0);
            setBackGround(colorBack);
        }
    }

    private SwipeTouchListener swipeTouchListener() {
        // An anonymous subclass with no overrides, so the listener's own swipe handling applies to
        // the action view.
        return new SwipeTouchListener(this) {};
    }

    /**
     * isUserPause is set to true, so playback pauses before finish().
     * onDestroy then releases the player.
     */
    public final void closeAlarm() {
        this.screenOff();
        this.isUserPause = true;
        // isUserPause is now true, so this call pauses the player.
        manageChangePlayMode(isUserPause);
        finish();
    }

    private void setBackAndColor(Drawable drawableBack, Drawable actionBack, String color, int colorStatus,
                                 int colorContent) {
        Drawable background = getResources().getDrawable(R.drawable.shape_circle_purple);
        this.imgGradient.setImageDrawable(drawableBack);
        this.imgTransparent.setImageDrawable(actionBack);
        background.setColorFilter(Color.parseColor(color), PorterDuff.Mode.SRC_OVER);
        this.tvAction.setBackground(background);
        this.tvAlarmDate.setTextColor(getResources().getColor(colorContent));
        this.tvAlarmTime.setTextColor(getResources().getColor(colorContent));
        this.tvAlarmTitle.setTextColor(getResources().getColor(colorContent));
        setStatusBarColor(colorStatus);

    }

    /**
     * Codes 0 to 3 each choose a background, an overlay, a tint for the action circle, a status
     * bar color and a text color, and only code 2 uses black text. A note reminder always gets its
     * own style, whatever the code.
     */
    private void setBackGround(int color) {

        Drawable drawableBack;
        Drawable actionBack;
        String strColor;
        int colorStatus;
        int colorContent;

        if (noteModel != null) {
            drawableBack = getResources().getDrawable(R.drawable.bg_alarm_note);
            actionBack = getResources().getDrawable(R.drawable.ic_transparent);
            strColor = "#013969";
            colorStatus = R.color.black_pearl;
            colorContent = R.color.white;
            setBackAndColor(drawableBack, actionBack, strColor, colorStatus, colorContent);
            return;
        }

        switch (color) {
            case 0:
                drawableBack = getResources().getDrawable(R.drawable.bg_show_alarm_back_red);
                actionBack = getResources().getDrawable(R.drawable.bg_show_alarm_back_red_transparent);
                strColor = "#FF221F";
                colorStatus = R.color.red_torch;
                colorContent = R.color.white;
                break;
            case 1:
                drawableBack = getResources().getDrawable(R.drawable.bg_show_alarm_back_green);
                actionBack = getResources().getDrawable(R.drawable.bg_show_alarm_back_green_transparent);
                strColor = "#54B258";
                colorStatus = R.color.green_mantis;
                colorContent = R.color.white;
                break;
            case 2:
                drawableBack = getResources().getDrawable(R.drawable.bg_show_alarm_back_yellow);
                actionBack = getResources().getDrawable(R.drawable.show_alarm_back_yellow_transparent);
                strColor = "#DCBD3D";
                colorStatus = R.color.brown_copper;
                colorContent = R.color.black;
                break;
            case 3:
                drawableBack = getResources().getDrawable(R.drawable.bg_show_alarm_back_blue);
                actionBack = getResources().getDrawable(R.drawable.bg_show_alarm_back_blue_transparent);
                strColor = "#4F2CB2";
                colorStatus = R.color.purple_heart;
                colorContent = R.color.white;
                break;
            // An unknown code returns without styling, leaving the layout's default look and
            // status bar.
            default:
                return;
        }
        setBackAndColor(drawableBack, actionBack, strColor, colorStatus, colorContent);

    }

    private void setStatusBarColor(int color) {
        // The status bar color can only be set from API 21 (Lollipop) upward; older devices keep
        // their default.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(getResources().getColor(color));
        }
    }

    @Override
    public int getLayoutId() {
        // Calling isNoteRemind() here also stores the flag in the isNoteRemind field for the setup
        // methods that run later.
        if (isNoteRemind()) {
            return R.layout.activity_show_note_alarm;
        } else {
            return R.layout.activity_show_alarm;
        }
    }

    @Override
    public String getLayoutName() {
        return "View_ShowAlarm";
    }

    @Override
    public ShowAlarmViewModel getViewModel() {
        return null;
    }

    @Override
    public ViewBinding getViewBinding() {
        return null;
    }

    @Override
    public int getStyleId() {
        return 0;
    }

    @Override
    public void setupView() {
        // Order matters: preferences before getIntentData, views before their text is set, and the
        // notification is cancelled only once recordID has been read.
        this.getPreference = AppPreferences.getInstance(this);
        findView();
        getIntentData();
        cancelNotificationAlarm((int) recordID);
    }

    /**
     * Assigns the field inside the return, so asking for the layout also caches whether this is a
     * note reminder.
     */
    private boolean isNoteRemind() {
        if (getIntent() != null)
            return isNoteRemind = getIntent().getBooleanExtra("isNote", false);

        return false;
    }

    private void noteFindViews() {
        showAllButton = findViewById(R.id.show_all_btn);
        showAllButton.setOnClickListener(this);
        setButtonDrawable();

        detailTv = findViewById(R.id.alarm_detail_tv);
        detailTv.onPreDraw();
    }

    private void setButtonDrawable() {
        Typeface mFont = Typeface.createFromAsset(getAssets(), "fonts/bs_fonticon.ttf");

        TextDrawable drawable = new TextDrawable(this);
        drawable.setAlignment(Layout.Alignment.ALIGN_CENTER);
        drawable.setTypeface(mFont);
        drawable.setText(getString(R.string.bs_arrow_left));
        drawable.setTextColor(getResources().getColor(R.color.white));
        showAllButton.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);

    }

    /**
     * The check is posted so that it runs after detailTv has been laid out and getLayout()
     * reflects the real line breaks.
     */
    private void setButtonText() {
        detailTv.onPreDraw();
        detailTv.post(() -> {
            Layout layout = detailTv.getLayout();
            int text;
            int linesCount = layout.getLineCount();
            int textIndex = linesCount - 1; // zero-based index of the last line
            // If the last line is ellipsized the description is cut off, so the button shows the
            // "show all" text; linesCount > 0 keeps the index from being -1.
            if (linesCount > 0 && layout.getEllipsisCount(textIndex) > 0)
                text = R.string.show_all;
            else
                text = R.string.show_note;

            showAllButton.setText(getString(text));
        });
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.show_all_btn) {
            // Opens the note's detail screen for the reminded note, then closeAlarm pauses
            // playback and finishes this screen.
            Intent intent = new Intent(this, EventNoteActivity.class);
            intent.putExtra("keyFragment", "note_details");
            intent.putExtra("note_Id", noteModel.id);
            startActivity(intent);
            closeAlarm();
        }
    }

    @Override
    public void onBackPressed() {
        // Back releases everything directly, without the pause used by closeAlarm.
        stopAllReceiverAndPlay();
        finish();
    }

    /**
     * Stop already releases the wake lock through screenOff, so this second release is a repeat of
     * it.
     */
    private void stopAllReceiverAndPlay() {
        this.Stop();
        WakeLockHolder.getInstance().releaseWakeLock();
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        // Only reached for non-looping playback of a user ringtone file.
        this.screenOff();
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        // Playback and the volume handling in Play begin from this prepared callback.
        this.Play();
    }

    @Override
    public void onDestroy() {
        // Also runs after onBackPressed; by then Stop finds a null player and skips releasing it
        // again.
        stopAllReceiverAndPlay();
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();

        // The flags let the reminder show over the keyguard, dismiss it and turn the screen on;
        // keep-screen-on is added only when the bright-screen preference is set.
        if (isPlay && isFirstRun) {
            boolean isBrightScreenAtAzan = this.getPreference.isBrightAzanType();
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED);
            window.addFlags(WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD);
            window.addFlags(WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON);
            if (isBrightScreenAtAzan) {
                window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                currView.setKeepScreenOn(true);
            }
        }
        // Cleared on every resume, so returning to the activity later never adds the flags again.
        isFirstRun = false;
    }

    /**
     * Clears all four window flags added in onResume and releases the shared wake lock, so the
     * device can lock and sleep normally.
     */
    private void screenOff() {

        WakeLockHolder.getInstance().releaseWakeLock();
        Window window = getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        window.clearFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED);
        window.clearFlags(WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON);

        currView.setKeepScreenOn(false);
    }

}
