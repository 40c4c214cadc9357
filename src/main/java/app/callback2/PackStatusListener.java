/*
 * Callback that receives a CardToCardSession from the Play Core asset-pack package together with
 * an int.
 */
package app.callback2;

import com.google.android.play.core.assetpacks.CardToCardSession;

public interface PackStatusListener {
    void onPackStatus(CardToCardSession status, int pct);
}
