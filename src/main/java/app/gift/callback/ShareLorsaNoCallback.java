/*
 * Callback that hands a ready ShareLorsaNoFragment step to its listener.
 */
package app.gift.callback;

import com.prilavel.lorsano.ui.shareGift.ShareLorsaNoFragment;

public interface ShareLorsaNoCallback {
    void onStepReady(ShareLorsaNoFragment step);
}
