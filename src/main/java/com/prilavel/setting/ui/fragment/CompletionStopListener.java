/*
 * Stops whatever player it is attached to once playback completes; playBeep uses it.
 */
package com.prilavel.setting.ui.fragment;

import android.media.MediaPlayer;

public final class CompletionStopListener implements MediaPlayer.OnCompletionListener {
    @Override
    public final void onCompletion(MediaPlayer player) {
        player.stop();
    }
}
