/*
 * Relays lifecycle Observer updates to one of two static EventDetailsFragment handlers, picked by
 * the kind fixed at construction: 0 sends a List to onRemindListChanged, and any other value sends
 * a Boolean to onDeleteStateChanged.
 */
package u8;

import androidx.lifecycle.Observer;

import com.prilavel.eventnote.ui.event.details.EventDetailsFragment;

import java.util.List;

public final class EventDetailsListObserver implements Observer {
    public final int kind;
    public final EventDetailsFragment fragment;

    public EventDetailsListObserver(EventDetailsFragment f, int i) {
        this.kind = i;
        this.fragment = f;
    }

    @Override
    public final void onChanged(Object obj) {
        // A value whose type does not match the chosen kind fails its cast with
        // ClassCastException.
        switch (this.kind) {
            case 0:
                EventDetailsFragment.onRemindListChanged(fragment, (List) obj);
                return;
            default:
                EventDetailsFragment.onDeleteStateChanged(fragment, (Boolean) obj);
                return;
        }
    }
}
