package app.callback2;

import com.google.android.play.core.assetpacks.s_2;

/**
 * Single callback carrying a status and the pct value.
 */
public interface PackStatusListener {
    void onPackStatus(s_2 status, int pct);
}
