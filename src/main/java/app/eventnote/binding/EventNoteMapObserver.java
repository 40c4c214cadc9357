/*
 * Routes observed values by the fixed kind. Kind 0 expects an Integer for updateEventCount, while
 * any other kind expects a raw Map for updateSearchList, so instances of different kinds observe
 * values of different types.
 */
package app.eventnote.binding;

import androidx.lifecycle.Observer;

import com.prilavel.eventnote.ui.main.EventNoteFragment;

import java.util.Map;

/**
 * Wraps two Observer lambdas as a class.
 */
public final class EventNoteMapObserver implements Observer {

    public final int               kind;
    public final EventNoteFragment fragment;

    public EventNoteMapObserver(EventNoteFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object arg) {
        switch (kind) {
            case 0: EventNoteFragment.updateEventCount(fragment, (Integer) arg); break;
            default: EventNoteFragment.updateSearchList(fragment, (Map) arg); break;
        }
    }
}
