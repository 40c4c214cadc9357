package phone;

import android.media.AudioManager;

/**
 * Follows phone calls through audio focus while a sound plays: a call takes the focus away and
 * gives it back when it ends, and the listener hears each change with 1 while a call is on, 0
 * otherwise.
 */
public final class PhoneCallStateMonitor {

    public interface AudioFocusListener {
        void onTimeChanged(int focusChange, int inCall);
    }

    public final AudioManager audioManager;
    public final AudioFocusListener listener;
    public final AudioManager.OnAudioFocusChangeListener focusChangeListener;

    public PhoneCallStateMonitor(AudioManager audioManager, AudioFocusListener listener) {
        this.audioManager = audioManager;
        this.listener = listener;
        this.focusChangeListener = focusChange -> {
            if (this.listener != null)
                this.listener.onTimeChanged(focusChange, isPhoneInCall() ? 1 : 0);
        };
    }

    public boolean isPhoneInCall() {
        int mode = audioManager.getMode();
        return mode == AudioManager.MODE_IN_CALL || mode == AudioManager.MODE_IN_COMMUNICATION
                || mode == AudioManager.MODE_RINGTONE;
    }

    public void startListening() {
        audioManager.requestAudioFocus(focusChangeListener, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);
    }

    public void stopListening() {
        audioManager.abandonAudioFocus(focusChangeListener);
    }
}
