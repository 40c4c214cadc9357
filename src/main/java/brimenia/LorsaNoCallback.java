package brimenia;

import com.prilavel.lorsano.ui.main.LorsaNoMainFragment;

/**
 * Single-method hook that hands the receiver a LorsaNoMainFragment instance.
 */
public interface LorsaNoCallback {
    void onReady(LorsaNoMainFragment fragCard);
}
