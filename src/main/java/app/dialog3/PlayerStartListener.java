/*
 * Starts a MediaPlayer as soon as it reports that preparation has finished.
 */
package app.dialog3;

import android.media.MediaPlayer;

public final class PlayerStartListener implements MediaPlayer.OnPreparedListener{
    @Override
    public final void onPrepared(MediaPlayer mediaPlayer) {
        mediaPlayer.start();
    }
}
