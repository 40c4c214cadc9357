/*
 * Shows a dialog with a seek bar for the stored "VolumeReminder" level, which starts at the saved
 * value or 6 if none is stored. Dragging the bar sets the music stream volume for that level and
 * plays a beep, except at level 1, where the device vibrates instead. Confirm writes the current
 * level to preferences, while cancel leaves the stored value unchanged. Every click and the cancel
 * request release the beep player first, if one exists.
 */
package app.dialog3;

import app.callback.PreferenceWriter;
import app.prefs.AppPreferences;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Vibrator;
import android.view.View;
import android.widget.Button;
import android.widget.SeekBar;

import com.prilavel.badesaba.play.R;

import app.ui.common.BaseDialog;

public final class VolumeReminderDialog extends BaseDialog implements SeekBar.OnSeekBarChangeListener, View.OnClickListener {
    /**
     * Latest bar position; it is only persisted when confirm is pressed.
     */
    public int currentLevel;
    public int savedLevel;
    /**
     * Null until the first beep and replaced on each later level change.
     */
    private MediaPlayer mp;

    public VolumeReminderDialog(Context context) {
        super(context, R.layout.volum_layer);
    }

    @Override
    public final void onCancelRequested() {
        if (mp != null)
            mp.release();
        dismissDialog();
    }

    @Override
    public final void show2() {
        super.show2();

        SeekBar volumSeek = contentView.findViewById(R.id.volum_seek_bar);
        // A max of 11 gives twelve positions, 0 through 11.
        volumSeek.setMax(11);

        savedLevel = AppPreferences.getInstance(context).preferences.getInt("VolumeReminder", 6);
        System.out.println(" volume Level :" + savedLevel);
        currentLevel = savedLevel;
        volumSeek.setProgress(currentLevel);
        volumSeek.setOnSeekBarChangeListener(this);

        int[] vId = {
                R.id.cancel_btn,
                R.id.confirm_btn};

        for (int id : vId) {
            Button opBtn = (Button) contentView.findViewById(id);
            opBtn.setOnClickListener(this);
        }

        Button confirm = contentView.findViewById(R.id.confirm_btn);
        confirm.setSelected(true);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (mp != null)
            mp.release();
        if (id == R.id.cancel_btn) {
            dismissDialog();
        } else if (id == R.id.confirm_btn) {
            dismissDialog();
            AppPreferences prefs = AppPreferences.getInstance(context);
            // currentLevel is still held in the field after dismissal, so it can be saved here.
            PreferenceWriter.putInt(prefs.preferences, "VolumeReminder", currentLevel);
        }
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        currentLevel = progress;

        // Only changes made by the user make a sound or vibration; the setProgress call in show2
        // just updates currentLevel.
        if (progress == 1 && fromUser) {
            Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
            vibrator.vibrate(500);
        } else if (fromUser) {
            setVoulme(progress);
        }
        System.out.println(" volume Level :" + currentLevel);
    }

    private void setVoulme(int level) {
        currentLevel = level;
        // The previous beep's player is released first, so the dialog holds one player at a time.
        if (mp != null)
            mp.release();
        mp = MediaPlayer.create(context, R.raw.beep2);

        if (mp != null) {
            mp.setVolume(1.0f, 1.0f);

            AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
            int maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
            // Level 1 and level 0 both map to 0, and each step above 1 adds 10% of the stream
            // maximum, with integer division truncating. For example, level 6 with a maximum of 15
            // gives 5*10*15/100 = 7, and level 11 gives the full 15.
            int value = (currentLevel > 1 ? currentLevel - 1 : 0) * 10 * maxVolume / 100;
            // This flag asks the system not to play its own sound or vibration for the volume
            // change, so only the beep is heard.
            audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, value, AudioManager.FLAG_REMOVE_SOUND_AND_VIBRATE);

            try {
                // MediaPlayer.create returns a player that is already prepared, so start() is
                // called directly here; the completion listener stops the beep when it ends.
                mp.setOnPreparedListener(new PlayerStartListener());
                mp.setOnCompletionListener(new PlayerStopListener());
                mp.start();
            } catch (IllegalStateException e) {
                e.printStackTrace();
            }
        }
    }
}
