/*
 * Stops a MediaPlayer once it reports that playback has reached its end.
 */
package app.dialog3;

import android.media.MediaPlayer;

public final class PlayerStopListener implements MediaPlayer.OnCompletionListener {
    @Override
    public final void onCompletion(MediaPlayer mediaPlayer) {
        mediaPlayer.stop();
    }
}
