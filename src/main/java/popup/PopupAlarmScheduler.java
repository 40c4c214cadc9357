/*
 * Schedules exact alarms that fire PopupAlarmReceiver with a popup's id, title and description as
 * extras. The constructor takes repository, time and filter arguments but keeps only the context
 * and the system AlarmManager.
 */
package popup;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import app.alarm2.ExactAlarms;
import app.intent.PendingIntentFactory;
import app.popup.PopupRepository;
import app.reminder.NoteDatabase;

import com.prilavel.popup.util.receiver.PopupAlarmReceiver;

import java.util.Calendar;

public final class PopupAlarmScheduler {
    public final Context context;
    public final AlarmManager alarmManager;

    public PopupAlarmScheduler(Context context, PopupRepository popupRepository, Calendar time, NoteDatabase filter) {
        this.context = context;
        alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
    }

    public final void scheduleAlarm(String title, String description, long showAt, int id) {
        Intent receiverIntent = new Intent(context, PopupAlarmReceiver.class);
        receiverIntent.putExtra("id", id);
        receiverIntent.putExtra("title", title);
        receiverIntent.putExtra("content", description);
        // The request code is the id plus 4000, e.g. row 7 uses 4007; PopupUpdater.cancelAlarms
        // builds the same code to cancel it.
        PendingIntent pendingIntent = PendingIntentFactory.getBroadcast(context, id + 4000, receiverIntent);
        ExactAlarms.setAlarm(alarmManager, showAt, pendingIntent);
    }
}
