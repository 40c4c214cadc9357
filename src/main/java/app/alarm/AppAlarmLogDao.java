package app.alarm;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

import app.database2.LlDatabase;
import app.model.remote.EventRecord;

import calendar.model.EventModel;

import recurrence.EventExpander;
import recurrence.ReminderConstants;

/**
 * Tables of mth.ll, by version. Version 4 is used for event_table: the user's events, one row
 * each, with booleans stored as 1 or -1 and an empty rrule for a one-off event. The AppAlarmLog
 * table holds one row per alarm scheduling run (time, EventAction place, number of alarms set,
 * NotificationType, sendStatus).
 */
public final class AppAlarmLogDao {
    public static AppAlarmLogDao instance;
    public final int version;

    public AppAlarmLogDao(int version) {
        this.version = version;
    }

    public final SQLiteDatabase getDatabase() {
        return LlDatabase.getInstance().open();
    }

    public final long insertLog(EventRecord record) {
        ContentValues values = new ContentValues();
        values.put("date", record.getTimestamp());
        values.put("place", record.getCode());
        values.put("event_item", record.getSize());
        values.put("type", record.getKind());
        values.put("sendStatus", record.cursor);
        return getDatabase().insert("AppAlarmLog", null, values);
    }

    public final EventRecord readLog(Cursor cursor) {
        return new EventRecord(cursor.getLong(cursor.getColumnIndexOrThrow("date")),
                cursor.getInt(cursor.getColumnIndexOrThrow("place")),
                cursor.getInt(cursor.getColumnIndexOrThrow("event_item")),
                cursor.getInt(cursor.getColumnIndexOrThrow("type")),
                cursor.getInt(cursor.getColumnIndexOrThrow("sendStatus")));
    }

    public final long insertEvent(EventModel event) {
        ContentValues values = new ContentValues();
        values.put("title", event.title);
        values.put("description", event.description);
        values.put("event_location", event.location);
        values.put("color", event.color);
        values.put("start_time", event.startTime);
        values.put("end_time", event.endTime);
        values.put("link", event.link);
        values.put("duration", event.duration);
        values.put("rrule", event.rrule);
        values.put("occasion", event.occasion);
        values.put("has_remind", event.hasRemind ? 1 : -1);
        values.put("all_day", event.allDay ? 1 : -1);
        return getDatabase().insert("event_table", null, values);
    }

    /**
     * The event_table row under the cursor. remind starts all false, one flag per reminder offset,
     * for the screen to tick from remind_table.
     */
    public final EventModel readEvent(Cursor cursor) {
        EventModel event = new EventModel(
                cursor.getString(cursor.getColumnIndexOrThrow("title")),
                text(cursor.getString(cursor.getColumnIndexOrThrow("description"))),
                text(cursor.getString(cursor.getColumnIndexOrThrow("event_location"))),
                text(cursor.getString(cursor.getColumnIndexOrThrow("link"))),
                text(cursor.getString(cursor.getColumnIndexOrThrow("rrule"))),
                text(cursor.getString(cursor.getColumnIndexOrThrow("duration"))),
                cursor.getInt(cursor.getColumnIndexOrThrow("occasion")),
                cursor.getInt(cursor.getColumnIndexOrThrow("color")),
                cursor.getLong(cursor.getColumnIndexOrThrow("start_time")),
                cursor.getLong(cursor.getColumnIndexOrThrow("end_time")),
                cursor.getInt(cursor.getColumnIndexOrThrow("has_remind")) == 1,
                new boolean[ReminderConstants.reminderOffsetCount]);
        event.id = cursor.getLong(cursor.getColumnIndexOrThrow("id"));
        event.allDay = cursor.getInt(cursor.getColumnIndexOrThrow("all_day")) == 1;
        return event;
    }

    /**
     * Every event whose title or description contains filter (all of them for ""), newest start
     * first.
     */
    public final ArrayList<EventModel> getEvents(String filter) {
        return query("(title LIKE ? OR description LIKE ?)",
                new String[]{"%" + filter + "%", "%" + filter + "%"}, "start_time DESC");
    }

    /**
     * The events that can occur between start and end: one-off events starting in that span and
     * recurring events starting before its end. Recurring ones come with their schedule and rule
     * end set (EventExpander.computeRuleEnds), ready for expandOccurrences.
     */
    public final List<EventModel> getEventsBetween(long start, long end, String filter) {
        ArrayList<EventModel> events = query("(title LIKE ? OR description LIKE ?) AND start_time <= ?"
                        + " AND (rrule <> '' OR start_time >= ?)",
                new String[]{"%" + filter + "%", "%" + filter + "%", String.valueOf(end), String.valueOf(start)},
                "start_time ASC");
        new EventExpander(false).computeRuleEnds(events);
        return events;
    }

    private ArrayList<EventModel> query(String where, String[] args, String order) {
        ArrayList<EventModel> events = new ArrayList<>();
        Cursor cursor = getDatabase().query("event_table", null, where, args, null, null, order);
        while (cursor.moveToNext()) {
            events.add(readEvent(cursor));
        }
        cursor.close();
        return events;
    }

    private static String text(String value) {
        return value == null ? "" : value;
    }
}
