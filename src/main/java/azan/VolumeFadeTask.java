/*
 * Raises a MediaPlayer's volume by 0.1 on each run and reposts itself after stepDelay until the
 * shared fader volume passes 1, which is then clamped to full volume.
 */
package azan;

import android.media.MediaPlayer;
import android.os.Handler;

public final class VolumeFadeTask implements Runnable {
    public final VolumeFader fader;
    public final MediaPlayer player;
    public final long stepDelay;

    public VolumeFadeTask(VolumeFader fader, MediaPlayer player, long stepDelay) {
        this.fader = fader;
        this.player = player;
        this.stepDelay = stepDelay;
    }

    @Override
    public final void run() {
        fader.volume += 0.1;
        try {
            if (fader.volume <= 1) {
                player.setVolume(fader.volume, fader.volume);
                // A new Handler binds to the current thread's looper, the one this task was posted
                // on, so every step runs on that thread.
                new Handler().postDelayed(this, stepDelay);
            } else {
                fader.volume = 1;
                player.setVolume(fader.volume, fader.volume);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
