/*
 * An androidx Observer that passes each changed value to one of two static methods on
 * LorsaNoMainFragment, together with the fragment it was built with. The selector, fixed at
 * construction, decides the target: 0 goes to onEmptyPageChanged, and every other value goes to
 * onStepCountChanged.
 */
package brimenia;

import android.util.Pair;

import androidx.lifecycle.Observer;

import com.prilavel.lorsano.ui.main.LorsaNoMainFragment;

public final class LorsaNoChangeObserver implements Observer<Object> {

    /**
     * One instance serves one stream only; observing a second stream needs another observer with a
     * different selector.
     */
    public final int selector;
    public final LorsaNoMainFragment fragment;

    public LorsaNoChangeObserver(LorsaNoMainFragment fragment, int selector) {
        this.selector = selector;
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object voids) {
        // Selector 0 expects a Void value. Any other selector expects Pair<Integer, Integer>; a
        // mismatched value throws ClassCastException.
        switch (this.selector) {
            case 0:
                LorsaNoMainFragment.onEmptyPageChanged(this.fragment, (Void) voids);
                break;
            default:
                LorsaNoMainFragment.onStepCountChanged(this.fragment, (Pair<Integer, Integer>) voids);
                break;
        }
    }
}
