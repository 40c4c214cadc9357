/*
 * Checks that every name in an ignore list equals, ignoring case, the item title of some entry in
 * events whose key is the given event type.
 */
package eventfilter;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import payment.CheckPaymentResponse;

public final class EventMatcher {

    public ArrayList events;

    public EventMatcher(Context context) {
    }

    /**
     * A null or empty list returns true; otherwise events must already hold CheckPaymentResponse
     * objects, since it is read without a guard.
     */
    public boolean matchesEvents(String eventType, List<String> ignoreEvents) {
        if (ignoreEvents == null || ignoreEvents.size() == 0)
            return true;

        boolean allMatched = true;
        for (String ignoreEvent : ignoreEvents) {
            boolean match = false;
            for (CheckPaymentResponse event : (ArrayList<CheckPaymentResponse>) events) {
                if (event.getKey().equals(eventType)) {
                    if (event.getItem().getTitle().equalsIgnoreCase(ignoreEvent)) {
                        match = true;
                    }
                }
            }

            if (!match)
                allMatched = false;
        }
        return allMatched;
    }
}
