package tracker;

import android.content.Context;

import app.delegate.EventBus;
import app.widget.WidgetRefresher;
import event.BusEvent;
import event.UpdateType;

/**
 * Tells the open screens and the widgets that the stored data changed, so they read it again.
 */
public final class UpdateManager {
    public static UpdateManager instance;

    public static synchronized UpdateManager getInstance() {
        if (instance == null)
            instance = new UpdateManager();
        return instance;
    }

    public final void notifyUpdate(Context context, UpdateType type) {
        // A restore replaces events, notes and settings: the calendar and the remind card reload,
        // and the widgets redraw.
        if (type == UpdateType.RESTORE) {
            EventBus.getInstance().post(new BusEvent<>("updateCalendarInfo", "update"));
            EventBus.getInstance().post(new BusEvent<>("ShowRemind", "update"));
            new WidgetRefresher().refreshWidgets(context);
        }
    }
}
