/*
 * When the media player reports that playback is complete, makes the surface view's center button
 * visible.
 */
package app.video;

import android.media.MediaPlayer;
import android.view.View;

import com.prilavel.media.ui.video.util.videoplayer.CustomSurfaceView;

public final class VideoCompletionListener implements MediaPlayer.OnCompletionListener {
    public final CustomSurfaceView view;

    public VideoCompletionListener(CustomSurfaceView customSurfaceView) {
        this.view = customSurfaceView;
    }

    @Override
    public final void onCompletion(MediaPlayer mediaPlayer) {
        // Only the button's visibility changes here; the player itself is left as it is.
        view.centerButton.setVisibility(View.VISIBLE);
    }
}
