/*
 * Starts the attached player once it reports being prepared; playBeep attaches it.
 */
package com.prilavel.setting.ui.fragment;

import android.media.MediaPlayer;

public final class PreparedPlayStartListener implements MediaPlayer.OnPreparedListener {
    @Override
    public final void onPrepared(MediaPlayer player) {
        player.start();
    }
}
