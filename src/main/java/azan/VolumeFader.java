/*
 * Fades a MediaPlayer in from 0 in steps of 0.1 every 2000 ms (20 * 1000 / 10), reaching full
 * volume after about 20 seconds; a null player is ignored.
 */
package azan;

import android.media.MediaPlayer;
import android.os.Handler;

public final class VolumeFader {
    public float volume;

    public VolumeFader(MediaPlayer mp) {
        final int MAX_VOLUME = 20;
        long stepDelay = (MAX_VOLUME * 1000L) / 10;

        if (mp != null) {
            volume = 0;
            mp.setVolume(volume, volume);

            Runnable task = new VolumeFadeTask(this, mp, stepDelay);
            new Handler().postDelayed(task, stepDelay);
        }
    }
}
