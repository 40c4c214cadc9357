/*
 * Plays the azan or reminder sound for one azan type and manages volume, vibration, pausing and
 * automatic closing of the screen around it. prepareMediaPlayer resolves the sound source and
 * builds the MediaPlayer; onPrepared then runs managePlayPlayer, which sets the music stream
 * volume from the per-prayer preference slot, starts playback, and may pause it at once for
 * vibrate, zero-volume or silent settings. isUserPause is shared by the mute button, completion
 * and the audio-focus callback, so a paused sound is not resumed by focus changes. When playback
 * pauses or ends, an AlarmManager broadcast to MyReceiver is scheduled two minutes ahead to close
 * the activity. setRepository must be called before the player is prepared, since volume and
 * settings are read through its context.
 */
package com.prilavel.praytimeshow.util;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Vibrator;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.prilavel.activity.PrayTimeActivity;
import app.prefs.AppPreferences;
import app.settings.UrlProvider;
import com.prilavel.badesaba.play.R;
import playmode.PlayModeResolver;
import azan.VolumeFader;
import com.prilavel.receiver.MyReceiver;
import app.intent.PendingIntentFactory;
import phone.PhoneCallStateMonitor;
import util.holder.ValueHolder;

import java.util.Calendar;
import java.util.TimeZone;

public class PlaySoundAzanRemind
        implements MediaPlayer.OnCompletionListener,
        MediaPlayer.OnPreparedListener,
        LifecycleObserver {

    /**
     * Doubles as the PendingIntent request code when scheduling and as the loop bound when
     * cancelling, so the cancel loop runs exactly once.
     */
    public static final int VALUE_INTENT_AUTO_CLOSE = 1;
    private static final int TimeForIncreaseSound = 20;
    /**
     * Two minutes: 1000 * 60 * 2 = 120000 ms.
     */
    private static final int TIME_WAIT_AUTO_CLOSE = 1000 * 60 * 2;
    private final Context mContext;
    private final PlayModeResolver soundFileManager;
    /**
     * True while the sound is paused by the user, by settings or by completion; focus changes
     * never resume playback while it is set.
     */
    private boolean isUserPause;
    /**
     * Holds the user's music stream volume before it was overridden; -1 means nothing is saved to
     * restore.
     */
    private int userVolumePhone;
    private PlaybackListener mListener;
    private MediaPlayer mediaPlayer;
    private int azanType;
    private PhoneCallStateMonitor phoneCallState;
    private UrlProvider mRepository;

    public PlaySoundAzanRemind(Context context) {
        userVolumePhone = -1;
        mContext = context;
        mediaPlayer = null;
        String pathAzan = context.getString(R.string.azan_path_str);
        String pathRemind = context.getString(R.string.remind_path_str);
        soundFileManager = new PlayModeResolver(context, pathAzan, pathRemind);
        AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        phoneCallState = new PhoneCallStateMonitor(audioManager, onFocusChangeListener());
    }

    /**
     * Rebuilds an intent with the same target and action as setAutoFinishActivity so the alarm
     * system can match and drop the pending close.
     */
    public static void cancelAutoFinishActivity(Context context) {
        Intent intent = new Intent(context, MyReceiver.class);
        intent.setAction("autoCloseActivity");

        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);

        for (int i = 0; i < VALUE_INTENT_AUTO_CLOSE; i++) {
            if (alarmManager != null) {
                PendingIntent pendingIntent = createPendingIntent(context, intent, i);
                alarmManager.cancel(pendingIntent);
            }
        }
    }

    /**
     * Restoring the volume comes first, so the user's level is back even when no listener is
     * attached.
     */
    private void clearKeepScreenOn() {
        restoreUserVolume();
        if (mListener != null) {
            mListener.diableKeepScreen();
        }
    }

    private static PendingIntent createPendingIntent(Context context, Intent intent, int i) {
        return PendingIntentFactory.create(context, intent);
    }

    /**
     * The auto-close setting defaults to on when the key has never been stored.
     */
    private void enableAutoFinishActivity() {
        SharedPreferences sharedPref = AppPreferences.getInstance(mRepository.context).preferences;
        if (sharedPref.getBoolean("autoClose_azan_type", true))
            setAutoFinishActivity();
    }

    /**
     * Maps the azan type to a preference slot; types not listed keep slot 1. Example: type 13
     * gives slot 5, type 12 gives slot 4, type 9 gives slot 1.
     */
    private int getCurrentOghatForAlarm() {
        int position = 1;
        switch (azanType) {
            case 1:
            case 8:
                position = 0;
                break;
            case 2:
            case 10:
                position = 2;
                break;
            case 3:
            case 11:
                position = 3;
                break;
            case 4:
            case 5:
            case 13:
                position = 5;
                break;
            case 6:
            case 14:
                position = 6;
                break;
            case 12:
                position = 4;
                break;
            case 15:
                position = 7;
                break;
        }
        return position;
    }

    /**
     * Returns the stored volume level for the current slot; managePlayPlayer interprets 0 as
     * silent, 1 as vibrate and higher values as percentages.
     */
    private int getVolume() {
        int currentGHatId = getCurrentOghatForAlarm();
        AppPreferences appPrefs = AppPreferences.getInstance(mRepository.context);
        return appPrefs.getReVolumeAt(currentGHatId);
    }

    /**
     * Checks only the stored "ringer" setting (default 2), accepting 1 or 2; the device's actual
     * ringer mode is not queried, and a null AudioManager yields false.
     */
    private boolean isRingerMode(AudioManager audioManager) {

        SharedPreferences preferences = AppPreferences.getInstance(mRepository.context).preferences;
        int ringerModeSetting = preferences.getInt("ringer", 2);
        if (audioManager != null) {
            return ringerModeSetting == 2 || ringerModeSetting == 1;
        }
        return false;
    }

    private void managePausePlayer() {
        mediaPlayer.pause();
    }

    /**
     * The early return keeps a second prepare callback from resetting volume or restarting a sound
     * that is already playing.
     */
    private void managePlayPlayer() {
        if (mediaPlayer != null && mediaPlayer.isPlaying())
            return;

        int volume;
        boolean isSilentMode = AppPreferences.getInstance(mRepository.context).isPlySilentAv();
        AudioManager audioManager = (AudioManager) mContext.getSystemService(Context.AUDIO_SERVICE);
        boolean needVibrator = false;

        int volumeLevel = getVolume();
        switch (volumeLevel) {
            case 0://صامت
                volume = 0;
                break;
            case 1://ارتعاش
                volume = 0;
                needVibrator = true;
                break;
            default:
                // Levels above 1 become percentages in steps of ten: level 6 gives 50, and with a
                // device maximum of 15 the stream is set to 15 * 50 / 100 = 7.
                volume = (volumeLevel - 1) * 10;
        }

        if (audioManager != null && volume > 0) {
            // The current level is saved before overriding it so restoreUserVolume can put it
            // back.
            userVolumePhone = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
            int MaxVolumeDevice = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);

            audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, (MaxVolumeDevice * volume) / 100, AudioManager.FLAG_REMOVE_SOUND_AND_VIBRATE);

            SharedPreferences preferences = AppPreferences.getInstance(mRepository.context)
                    .preferences;
            if (preferences.getBoolean("increased_volume_type", true))
                new VolumeFader(mediaPlayer);
        } else
            mediaPlayer.setVolume(1, 1);

        mediaPlayer.start();
        // Playback is started and then immediately toggled to paused, and the screen-on state
        // released, when the sound must not be heard.
        if (needVibrator || volume == 0) {

            if (needVibrator) {
                Vibrator v = (Vibrator) mContext.getSystemService(Context.VIBRATOR_SERVICE);
                if (v != null)
                    v.vibrate(PrayTimeActivity.pattern, -1);
            }
            changeAzanImage();
            isUserPause = true;
            clearKeepScreenOn();

        } else if (!isSilentMode && !isRingerMode(audioManager)) {
            changeAzanImage();
            isUserPause = true;
            clearKeepScreenOn();
        } else if (phoneCallState.isPhoneInCall())
            changeAzanImage();

        phoneCallState.startListening();
    }

    /**
     * Stops call monitoring before releasing the player so no focus callback runs against a
     * released instance.
     */
    private void manageStopPlayer() {
        phoneCallState.stopListening();
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    /**
     * Each branch toggles playback through changeAzanImage: a transient loss with flag 1 pauses a
     * playing sound, and a gain with flag 0 resumes a paused one, in both cases only when the user
     * has not paused it.
     */
    private PhoneCallStateMonitor.AudioFocusListener onFocusChangeListener() {
        return (focusChange, flagFocus) -> {
            if (focusChange == AudioManager.AUDIOFOCUS_LOSS_TRANSIENT && flagFocus == 1) {//قفل کردن موقت پخش تاوان تا تماس تلفن تمام شود
                {
                    if (!isUserPause)
                        if (mediaPlayer != null && mediaPlayer.isPlaying())
                            changeAzanImage();
                }
            } else if (focusChange == AudioManager.AUDIOFOCUS_GAIN && flagFocus == 0) {//پخش دوباره تاوان در صورت وجود
                {
                    if (!isUserPause)
                        if (mediaPlayer != null && !mediaPlayer.isPlaying())
                            changeAzanImage();
                }
            }
        };
    }

    /**
     * Resetting the field to -1 makes repeated calls harmless and avoids reapplying an old level.
     */
    public void restoreUserVolume() {
        if (userVolumePhone != -1) {
            AudioManager audioManager = (AudioManager) mContext.getSystemService(Context.AUDIO_SERVICE);
            if (audioManager != null)
                audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, userVolumePhone, AudioManager.FLAG_REMOVE_SOUND_AND_VIBRATE);
            userVolumePhone = -1;
        }
    }

    /**
     * Schedules a wake-up broadcast two minutes from now with action "autoCloseActivity" and
     * request code 1.
     */
    private void setAutoFinishActivity() {
        TimeZone.getDefault();
        long timeStart = Calendar.getInstance(TimeZone.getDefault()).getTimeInMillis();
        timeStart += TIME_WAIT_AUTO_CLOSE;

        AlarmManager alarmManager = (AlarmManager) mContext.getSystemService(Context.ALARM_SERVICE);

        Intent intent = new Intent(mContext, MyReceiver.class);
        intent.setAction("autoCloseActivity");

        if (alarmManager != null) {
            PendingIntent pendingIntent = createPendingIntent(intent);
            alarmManager.set(AlarmManager.RTC_WAKEUP, timeStart, pendingIntent);
        }
    }

    private PendingIntent createPendingIntent(Intent intent) {
        return PendingIntentFactory.create(mContext, VALUE_INTENT_AUTO_CLOSE, intent);
    }

    /**
     * Toggles playback and reports the new state first: false when pausing, true when resuming;
     * with no player nothing happens.
     */
    public void changeAzanImage() {
        if (mediaPlayer != null) {
            if (mediaPlayer.isPlaying()) {
                if (mListener != null)
                    mListener.azanSoundStatus(false);
                managePausePlayer();
            } else {
                if (mListener != null)
                    mListener.azanSoundStatus(true);
                mediaPlayer.start();
            }
        }
    }

    /**
     * True only when a call is active and a player exists but is not currently playing.
     */
    public boolean isCallingPhone() {
        return phoneCallState.isPhoneInCall() && mediaPlayer != null && !mediaPlayer.isPlaying();
    }

    /**
     * A pause started by the button schedules the auto-close, while resuming cancels it so the
     * screen stays while the sound plays.
     */
    public void manageClickMuteImage() {
        changeAzanImage();
        isUserPause = !isUserPause;
        if (isUserPause)
            enableAutoFinishActivity();
        else
            cancelAutoFinishActivity(mContext);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
        manageStopPlayer();
    }

    /**
     * Completion counts as a pause, so focus changes will not restart the sound, and the
     * auto-close is scheduled.
     */
    @Override
    public void onCompletion(MediaPlayer mp) {
        isUserPause = true;
        enableAutoFinishActivity();
        if (mListener != null) {
            mListener.azanSoundStatus(true);
            mListener.onCompleteSound();
        }
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        managePlayPlayer();
    }

    /**
     * Reports "playing" to the listener before loading. Kind 1 builds the player from a resource
     * id via MediaPlayer.create; any other kind treats the resolved text as a data source path and
     * prepares it synchronously. Any exception is printed and swallowed, leaving mediaPlayer as
     * far as it was assigned.
     */
    public void prepareMediaPlayer(int azanType) {
        this.azanType = azanType;
        if (mListener != null)
            mListener.azanSoundStatus(true);

        ValueHolder valueResolver = soundFileManager.resolve(azanType);
        try {
            if (valueResolver.kind == 1) {
                mediaPlayer = MediaPlayer.create(mContext, valueResolver.number);
                mediaPlayer.setOnCompletionListener(this);
                mediaPlayer.setOnPreparedListener(this);

            } else {
                mediaPlayer = new MediaPlayer();
                mediaPlayer.setDataSource(valueResolver.text);
                mediaPlayer.setOnCompletionListener(this);
                mediaPlayer.setOnPreparedListener(this);
                mediaPlayer.prepare();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setListener(PlaybackListener listener) {
        mListener = listener;
    }

    public void setRepository(UrlProvider repository) {
        mRepository = repository;
    }

    /**
     * Callback to the hosting screen: azanSoundStatus(true) when sound is about to play or
     * resumes, false when it pauses.
     */
    public interface PlaybackListener {

        void azanSoundStatus(boolean state);

        void diableKeepScreen();

        void onCompleteSound();
    }

}
