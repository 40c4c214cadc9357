/*
 * Stores reminder data in an SQLite database and schedules the day's reminder alarms. The int
 * constructor picks which table to create: mode 10 creates AdhanSettingLog, and any other mode
 * creates remind_table. Log rows are written with SQL from buildInsertSql, read back through
 * queryLogs, and counted by countLogsBetween, which filters by the ids from buildEventIdFilter.
 * scheduleAlarms fills a fresh AlarmNoteReciver with time bounds, queries events and notes, and
 * sets an alarm for each reminder that falls between now and the end of today. A recursive
 * typeface helper sits alongside these.
 */
package app.reminder;

import util.SqlBuilder;

import adhansettings.AdhanSettingsLogHelper;

import alarm.types.EventAction;
import alarm.types.NotificationType;
import alarm.types.OnOffState;

import android.app.AlarmManager;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.calendar.date.StructDate;
import app.database2.LlDatabase;
import app.model.remote.SegmentRecord;
import app.util.DateHelper;

import calendar.events.EventQuery;
import calendar.model.Attachment;
import calendar.model.ReminderRecord;
import calendar.model.TimeSlot;

import com.google.android.gms.internal.cloudmessaging.zzb;
import com.google.android.gms.stats.zzd;
import com.prilavel.receiver.AlarmNoteReciver;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;

import app.intent.PendingIntentFactory;

public final class ReminderStore implements zzb, zzd {
    public static ReminderStore instance;
    /**
     * Fixed at construction: the default constructor sets 2, the int constructor treats 10 as the
     * AdhanSettingLog case, and getDatabase switches on it.
     */
    public final int mode;

    /**
     * Creates no table; mode 2 falls to the default branch of getDatabase.
     */
    public ReminderStore() {
        mode = 2;
    }

    /**
     * Creates remind_table if it is absent, with an autoincrement id plus event_id and minute
     * columns. Returns true on success, or false when execSQL throws, after printing the stack
     * trace.
     */
    public final boolean createRemindTable(SQLiteDatabase database) {
        String[] columns = {
                "event_id  integer ", "minute  integer "
        };
        String prefix = "";
        // The loop runs once and appends columns[0] with a trailing comma; columns[1] is appended
        // next, giving "event_id  integer , minute  integer ".
        for (int i = 0; i < 1; i++) {
            prefix = android.support.v4.media.BuilderTextAppender.appendTwoAndGetText(androidx.constraintlayout.core.parser.StringBuilderStarter.start(prefix), columns[i], ", ");
        }
        String columnList = androidx.constraintlayout.core.parser.StringBuilderStarter.start(prefix).append(columns[1]).toString();
        boolean created = false;
        try {
            database.execSQL("create table if not exists remind_table (id  integer PRIMARY KEY AUTOINCREMENT NOT NULL, " + columnList + ");");
            created = true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return created;
    }

    /**
     * Counts AdhanSettingLog rows whose event_id is in the id list, whose state equals the on
     * value, and whose date lies strictly between the bounds. For example, bounds 100 and 200
     * count a row dated 150 but not one dated 200.
     */
    public final int countLogsBetween(long startMillis, long endMillis) {
        StringBuilder builder = androidx.constraintlayout.core.parser.StringBuilderStarter.start("SELECT * FROM AdhanSettingLog WHERE event_id IN ");
        builder.append(buildEventIdFilter());
        builder.append(" AND ");
        builder.append("state");
        builder.append(" = ");
        SqlBuilder.append(builder, OnOffState.STATE_ON.value, " AND ", "date", " > ");
        builder.append(startMillis);
        builder.append(" AND ");
        builder.append("date");
        builder.append(" < ");
        builder.append(endMillis);

        Cursor cursor = getDatabase().rawQuery(builder.toString(), null);
        // Only the row count is needed, so the cursor is closed straight after reading it.
        int count = cursor.getCount();
        cursor.close();
        return count;
    }

    /**
     * Builds an SQL IN list from AdhanSettingsLogHelper.ids, quoting each id as a string literal.
     * For ids {3, 5} it yields "( '3'  , '5'  )": each id is followed by " ," except the last,
     * which closes the bracket.
     */
    public final String buildEventIdFilter() {
        StringBuilder builder = new StringBuilder();
        builder.append("(");
        int i = 0;
        while (i < AdhanSettingsLogHelper.ids.length) {
            builder.append(" '");
            builder.append(AdhanSettingsLogHelper.ids[i]);
            builder.append("' ");
            if (i == AdhanSettingsLogHelper.ids.length - 1) {
                builder.append(" )");
            } else {
                builder.append(" ,");
            }
            i++;
        }
        return builder.toString();
    }

    /**
     * Runs the given query and turns each row into a SegmentRecord from its event_id, state, date
     * and send_status columns. getColumnIndexOrThrow throws IllegalArgumentException if any of
     * these columns is missing from the result.
     */
    public final List queryLogs(String query) {
        ArrayList logs = new ArrayList();
        Cursor cursor = getDatabase().rawQuery(query, null);
        cursor.moveToFirst();
        // An empty result leaves the cursor past the last row at once, so an empty list is
        // returned.
        while (!cursor.isAfterLast()) {
            logs.add(new SegmentRecord(cursor.getInt(cursor.getColumnIndexOrThrow("event_id")), cursor.getInt(cursor.getColumnIndexOrThrow("state")), cursor.getLong(cursor.getColumnIndexOrThrow("date")), cursor.getInt(cursor.getColumnIndexOrThrow("send_status"))));
            cursor.moveToNext();
        }
        cursor.close();
        return logs;
    }

    /**
     * Every mode returns the same mth.ll connection.
     */
    public final SQLiteDatabase getDatabase() {
        switch (mode) {
            case 0:
            default:
                return LlDatabase.getInstance().open();
            case 6:
                return LlDatabase.getInstance().open();
        }
    }

    /**
     * Builds one multi-row INSERT for AdhanSettingLog, mapping each record's startId, endId,
     * duration and index to event_id, state, date and send_status. An empty list gives an empty
     * string rather than a statement.
     */
    public final String buildInsertSql(List list) {
        if (list.isEmpty()) {
            return "";
        }
        StringBuilder builder = new StringBuilder();
        for (SegmentRecord segmentRecord : (List<SegmentRecord>) list) {
            builder.append("(");
            builder.append(segmentRecord.getStartId());
            builder.append(", ");
            builder.append(segmentRecord.getEndId());
            builder.append(", ");
            builder.append(segmentRecord.getDuration());
            builder.append(", ");
            builder.append(segmentRecord.index);
            builder.append(")");
            // The separator is left out only after the list's last element, compared by reference;
            // two records give "(1, 1, 50, 0), (2, 0, 60, 0)".
            if (segmentRecord != list.get(list.size() - 1)) {
                builder.append(", ");
            }
        }
        return "INSERT INTO AdhanSettingLog( event_id, state, date, send_status) VALUES " + ((Object) builder);
    }

    /**
     * Maps the current remind_table row to a TimeSlot of id, event_id and minute; the cursor must
     * already be positioned on a row.
     */
    public final TimeSlot readSetting(Cursor cursor) {
        return new TimeSlot(cursor.getInt(cursor.getColumnIndex("id")), cursor.getInt(cursor.getColumnIndex("event_id")), cursor.getInt(cursor.getColumnIndex("minute")));
    }

    /**
     * Walks the view tree depth-first and sets the typeface on every TextView, including
     * subclasses such as Button. Other leaf views are left alone, and exceptions are printed
     * rather than thrown.
     */
    public final void applyTypeface(Context context, View view, Typeface typeface) {
        try {
            if (view instanceof ViewGroup) {
                ViewGroup viewGroup = (ViewGroup) view;
                for (int i = 0; i < viewGroup.getChildCount(); i++) {
                    applyTypeface(context, viewGroup.getChildAt(i), typeface);
                }
            } else if (view instanceof TextView) {
                ((TextView) view).setTypeface(typeface);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Rebuilds the day's reminder alarms: it cancels the earlier ones, then schedules an alarm for
     * each event reminder and note whose time falls between now and one minute before the next
     * day's start. The receiver created here serves as a holder for the time helpers, counters and
     * logging, while the alarms reach AlarmNoteReciver through new intents.
     */
    public final void scheduleAlarms(Context context, EventAction eventAction) {
        AlarmNoteReciver alarmNoteReciver = new AlarmNoteReciver();
        Context applicationContext = context.getApplicationContext();
        Intent intent = new Intent(applicationContext, AlarmNoteReciver.class);
        AlarmManager alarmManager = (AlarmManager) context.getApplicationContext().getSystemService("alarm");
        // Cancel the alarms with request codes 1..100 before scheduling again
        for (int i = 0; i < 100; i++) {
            // PendingIntent matching ignores extras, so these intents match earlier alarms set
            // with the same request code; codes above 100 are not cancelled.
            alarmManager.cancel(PendingIntentFactory.create(context, i + 1, intent));
        }
        alarmNoteReciver.appContext = context;
        alarmNoteReciver.eventAction = eventAction;
        alarmNoteReciver.calendarTool = new DateHelper();
        // todayTime is read before useIranTimeZone is called, while alarmTime and today() are read
        // after it.
        alarmNoteReciver.todayTime = alarmNoteReciver.calendarTool.startOfDay(alarmNoteReciver.calendarTool.nowMillisLocal());
        alarmNoteReciver.calendarTool.useIranTimeZone();
        alarmNoteReciver.noteRepository = new EventQuery();
        // alarmTime is the current time, and only reminder times at or after it get an alarm.
        alarmNoteReciver.alarmTime = alarmNoteReciver.calendarTool.currentDateTimeMillis();
        StructDate today = alarmNoteReciver.calendarTool.today();
        long dateStartMillis = alarmNoteReciver.calendarTool.dateStartMillis(today);
        // 86,400,000 ms is one day, so todayEnd is 60,000 ms (one minute) before the next day's
        // start and becomes the upper bound for every alarm.
        long nextDayStart = dateStartMillis + 86400000;
        long todayEnd = nextDayStart - 60000;
        alarmNoteReciver.nextTime = todayEnd;
        ArrayList events = new ArrayList();
        // Events come from three windows: today, the next day (both bounds moved by one day) and
        // the same day next week (moved by 604,800,000 ms, seven days). A later event still yields
        // an alarm only if a reminder offset pulls its time back into today: an event at 00:30 the
        // next day with a 60-minute reminder gives 23:30 today.
        events.addAll(alarmNoteReciver.noteRepository.getEventsBetween("", dateStartMillis, alarmNoteReciver.nextTime));
        events.addAll(alarmNoteReciver.noteRepository.getEventsBetween("", nextDayStart, todayEnd + 86400000));
        events.addAll(alarmNoteReciver.noteRepository.getEventsBetween("", dateStartMillis + 604800000, todayEnd + 604800000));
        // retryCount starts at 1 and serves as both the request code and the "Mode" extra; it
        // grows by one per alarm, so each alarm in a run gets a distinct code.
        alarmNoteReciver.retryCount = 1;
        Iterator it = events.iterator();
        while (it.hasNext()) {
            ReminderRecord reminderRecord = (ReminderRecord) it.next();
            // Only records with the dismissed flag set have their reminders scheduled.
            if (reminderRecord.dismissed) {
                List<TimeSlot> reminders = alarmNoteReciver.noteRepository.getReminders(reminderRecord.id);
                for (TimeSlot timeSlot : reminders) {
                    // The reminder fires timeSlot.count minutes before the event; an event at
                    // 10:00 with a count of 15 gives 09:45.
                    long remindTime = reminderRecord.time - TimeUnit.MINUTES.toMillis(timeSlot.count);
                    if (remindTime >= alarmNoteReciver.alarmTime && remindTime <= alarmNoteReciver.nextTime) {
                        int requestCode = alarmNoteReciver.retryCount;
                        // The value from calculateDifference is the trigger passed to set; alarm
                        // type 0 is RTC_WAKEUP, which reads it as wall-clock milliseconds.
                        long triggerMillis = alarmNoteReciver.calculateDifference(remindTime);
                        AlarmManager eventAlarmManager = (AlarmManager) context.getSystemService("alarm");
                        Intent eventIntent = new Intent(context, AlarmNoteReciver.class);
                        eventIntent.putExtra("Mode", requestCode);
                        // The record's state is sent under the "color" key.
                        eventIntent.putExtra("color", reminderRecord.state);
                        eventIntent.putExtra("subject", reminderRecord.title);
                        eventIntent.putExtra("id", reminderRecord.id);
                        eventIntent.putExtra("time", reminderRecord.time);
                        eventIntent.putExtra("isNote", false);
                        eventAlarmManager.set(0, triggerMillis, PendingIntentFactory.create(context, requestCode, eventIntent));
                        // alarmMode counts the alarms scheduled by both loops and is passed to
                        // saveEventLog.
                        alarmNoteReciver.alarmMode++;
                        alarmNoteReciver.retryCount++;
                    }
                }
            }
        }
        long endTime = alarmNoteReciver.nextTime;
        NoteDatabase noteDatabase = new NoteDatabase(7);
        ArrayList notes = new ArrayList();
        // Notes are selected by a non-zero remind_time between the start of today and todayEnd,
        // both bounds inclusive; the loop below then drops any that are already past.
        Cursor cursor = noteDatabase.getDatabase().rawQuery("Select * from note_table where remind_time <> 0 and remind_time <= " + endTime + " and remind_time >=" + dateStartMillis, null);
        cursor.moveToFirst();
        for (int i = 0; i < cursor.getCount(); i++) {
            notes.add(noteDatabase.readNote(cursor));
            cursor.moveToNext();
        }
        cursor.close();
        // Each note's endTime is its reminder time and is checked against now before an alarm is
        // set.
        for (Attachment attachment : new ArrayList<Attachment>(notes)) {
            long remindTime = attachment.endTime;
            if (remindTime != 0 && remindTime >= alarmNoteReciver.alarmTime && remindTime <= alarmNoteReciver.nextTime) {
                int requestCode = alarmNoteReciver.retryCount;
                long triggerMillis = alarmNoteReciver.calculateDifference(remindTime);
                AlarmManager noteAlarmManager = (AlarmManager) context.getSystemService("alarm");
                Intent noteIntent = new Intent(context, AlarmNoteReciver.class);
                // Note alarms continue the same counter as event alarms, so request codes within
                // one run do not collide.
                noteIntent.putExtra("Mode", requestCode);
                noteIntent.putExtra("subject", attachment.name);
                noteIntent.putExtra("id", attachment.id);
                noteIntent.putExtra("time", attachment.endTime);
                noteIntent.putExtra("description", attachment.note);
                noteIntent.putExtra("saveTime", attachment.startTime);
                noteIntent.putExtra("isNote", true);
                noteAlarmManager.set(0, triggerMillis, PendingIntentFactory.create(context, requestCode, noteIntent));
                alarmNoteReciver.alarmMode++;
                alarmNoteReciver.retryCount++;
            }
        }
        alarmNoteReciver.saveEventLog(alarmNoteReciver.alarmMode, NotificationType.REMIND);
        // The NOTE log is saved with a count of 0 no matter how many note alarms were set.
        alarmNoteReciver.saveEventLog(0, NotificationType.NOTE);
    }

    /**
     * Sets the mode only and creates no table.
     */
    public ReminderStore(int mode, android.support.v4.media.PreferenceAndTextHelpers marker) {
        this.mode = mode;
    }

    /**
     * Creates remind_table for any mode other than 10, and AdhanSettingLog for mode 10. Both
     * statements use IF NOT EXISTS, so constructing again is harmless, and a failure is only
     * printed.
     */
    public ReminderStore(int mode) {
        this.mode = mode;
        if (mode != 10) {
            createRemindTable(getDatabase());
        } else {
            SQLiteDatabase database = getDatabase();
            try {
                database.execSQL("CREATE TABLE IF NOT EXISTS AdhanSettingLog(id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,event_id INTEGER,state INTEGER,date LONG,send_status INTEGER)");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

}
