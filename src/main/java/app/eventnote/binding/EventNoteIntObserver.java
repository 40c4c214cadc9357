/*
 * Passes each observed Integer to the fragment given at construction: kind 0 goes to
 * updateWeeklyCount and any other kind to updateMonthlyCount, so each instance always feeds the
 * same counter.
 */
package app.eventnote.binding;

import androidx.lifecycle.Observer;

import com.prilavel.eventnote.ui.main.EventNoteFragment;

/**
 * Wraps two Observer lambdas as a class.
 */
public final class EventNoteIntObserver implements Observer {

    public final int               kind;
    public final EventNoteFragment fragment;

    public EventNoteIntObserver(EventNoteFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object arg) {
        switch (kind) {
            case 0: EventNoteFragment.updateWeeklyCount(fragment, (Integer) arg); break;
            default: EventNoteFragment.updateMonthlyCount(fragment, (Integer) arg); break;
        }
    }
}
