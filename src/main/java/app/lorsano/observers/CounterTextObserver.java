/*
 * Passes observed values to LorsaNoCounterFragment: kind 0 updates the description with a String,
 * and any other kind reports a step-count change with a Pair.
 */
package app.lorsano.observers;

import android.util.Pair;

import androidx.lifecycle.Observer;

import com.prilavel.lorsano.ui.counter.LorsaNoCounterFragment;

public final class CounterTextObserver implements Observer {
    public final int kind; // 0 = String, 1 = Pair
    public final LorsaNoCounterFragment fragment;

    public CounterTextObserver(LorsaNoCounterFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object value) {
        switch (kind) {
            case 0:
                LorsaNoCounterFragment.updateLorsaNoDescription(fragment, (String) value);
                break;
            // Being the default branch, an unexpected kind also comes here, and its value must
            // then be a Pair.
            default:
                LorsaNoCounterFragment.onStepCountChanged(fragment, (Pair) value);
                break;
        }
    }
}
