/*
 * Forwards each observed value to EventNoteFragment according to the kind fixed at construction.
 * Kind 0 casts it to Integer for updateNoteCount, any other kind casts it to Fragment for
 * navigateTo, and a mismatched type throws ClassCastException.
 */
package app.eventnote.binding;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import com.prilavel.eventnote.ui.main.EventNoteFragment;

/**
 * Wraps two Observer lambdas as a class.
 */
public final class EventNoteFragmentObserver implements Observer {

    public final int                    kind;
    public final EventNoteFragment      fragment;

    public EventNoteFragmentObserver(EventNoteFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object arg) {
        switch (kind) {
            case 0: EventNoteFragment.updateNoteCount(fragment, (Integer) arg); break;
            default: EventNoteFragment.navigateTo(fragment, (Fragment) arg); break;
        }
    }
}
