/*
 * Relays lifecycle Observer updates to static EventDetailsFragment handlers by kind: 0 casts the
 * value to String for onShareLinkReady, and any other kind casts it to Long for onEventIdUpdated.
 */
package u8;

import androidx.lifecycle.Observer;

import com.prilavel.eventnote.ui.event.details.EventDetailsFragment;

public final class EventDetailsObserver implements Observer {
    public final int kind;
    public final EventDetailsFragment fragment;

    public EventDetailsObserver(EventDetailsFragment f, int i) {
        this.kind = i;
        this.fragment = f;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 0:
                EventDetailsFragment.onShareLinkReady(fragment, (String) obj);
                return;
            default:
                EventDetailsFragment.onEventIdUpdated(fragment, (Long) obj);
                return;
        }
    }
}
