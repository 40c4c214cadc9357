/*
 * Builds the list of reminders for one day and shows them in the card's RecyclerView. setupViews
 * first picks the shown date from one of two calendar managers according to
 * ManageCalendarInfoBase.moodCalender. It then gathers three sources for the same one-day window:
 * stored events expanded into occurrences, note reminders turned into type 2 ReminderRecord
 * entries, and, when calendar sync is on, instances read from the calendar provider. It appends
 * them in that order into one list for RemindItemAdapter. initLayout must run before setupViews,
 * because setupViews uses view and adapter; onUpdate, onDateChanged and onDayClick all rebuild the
 * list through setupViews.
 */
package app.card;

import app.calendar.config.AppSettings;
import app.util.DateHelper;
import app.calendar.date.StructDate;
import app.calendar4.CalendarManager;
import app.calendar.store.CalendarQuery;
import app.model6.EventRecord;
import app.prefs.AppPreferences;
import app.reminder.NoteDatabase;
import calendar.model.Attachment;
import calendar.model.ReminderRecord;
import recurrence.EventExpander;
import analytics.AnalyticsLogger;
import app.alarm.AppAlarmLogDao;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cards.BaseCard;

import com.prilavel.activity.EventNoteActivity;
import com.prilavel.badesaba.play.R;
import com.prilavel.calendar.view.ManageCalendarInfoBase;
import com.prilavel.card.managecard.bigcard.adapter.RemindItemAdapter;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.TimeZone;

public final class CalendarEventCard extends BaseCard implements View.OnClickListener, RemindItemAdapter.OnRemindClickListener {

    /**
     * Static weak handle to the card; onRestartApp sets it to null, and nothing in this class
     * assigns it.
     */
    public static WeakReference<CalendarEventCard> instance;
    /**
     * Raw list holding ReminderRecord entries from all three sources; setupViews replaces it with
     * a new list on each call.
     */
    public ArrayList items;
    public RemindItemAdapter adapter;

    public CalendarEventCard(Context context, ViewGroup parent) {
        super(context, parent);
    }

    @Override
    public final void initLayout() {
        // Inflated against parent so the root gets its layout params, but not attached here.
        view = LayoutInflater.from(context).inflate(R.layout.item_calender_info3_card_event, parent, false);
        view.findViewById(R.id.remind_shortcut_linear).setOnClickListener(this);
        RecyclerView rvEvent = view.findViewById(R.id.calender_info3_rv_event);
        adapter = new RemindItemAdapter(context, this);
        view.findViewById(R.id.event_more_iv).setOnClickListener(this);
        rvEvent.setLayoutManager(new LinearLayoutManager(context));
        rvEvent.setHasFixedSize(true);
        // Nested scrolling is off, so the list does not scroll on its own inside an enclosing
        // scroll container.
        rvEvent.setNestedScrollingEnabled(false);
        rvEvent.setAdapter(adapter);
    }

    @Override
    public final void onUpdate(String typeCard) {
        // Only the "eventCard" and "ShowRemind" tags refresh this card; a null tag would throw
        // here.
        if (!typeCard.equals("eventCard") && !typeCard.equals("ShowRemind"))
            return;
        setupViews();
    }

    @Override
    public final void setupViews() {
        view.findViewById(R.id.calendar_info2_card_event).setVisibility(View.VISIBLE);

        this.items = new ArrayList();
        StructDate shownDate;
        // Mode 0 takes date 0 of the month calendar; any other mode takes the day currently
        // selected in the day calendar. onClick repeats this same choice.
        if (ManageCalendarInfoBase.moodCalender == 0) {
            calendar.CalendarManager cardCalendar = calendar.CalendarManager.getInstance(context);
            shownDate = cardCalendar.getDate(0);
        } else {
            CalendarManager calendarManager = CalendarManager.getInstance(context);
            shownDate = calendarManager.getDay(calendarManager.selectedIndex, 0);
        }

        // Start of the shown day, computed in a fixed GMT+3:30 offset rather than the device zone.
        long time = new DateHelper("GMT+3:30").dateStartMillis(shownDate);
        // The window ends one minute before the next midnight: for a start T it runs to T +
        // 86,340,000 ms, so an event exactly at the next midnight is left out.
        List synchronizedList = (new AppAlarmLogDao(4)).getEventsBetween(time, time + 86400000L - 60000L, "");

        // Time-zone handling in the expander is enabled only when AppSettings.timeZoneMode is 1.
        boolean enabledTimeZone = AppSettings.timeZoneMode == 1;

        EventExpander expander = new EventExpander(enabledTimeZone);
        List<ReminderRecord> expandedOccurrences = expander.expandOccurrences(synchronizedList, time, 1);
        // Only the expanded events are sorted by start; note and calendar entries are appended
        // after them in the order their queries return.
        expander.sortByStart(expandedOccurrences);
        this.items.addAll(expandedOccurrences);

        long noteWindowStart = new DateHelper("GMT+3:30").dateStartMillis(shownDate);
        // Same one-day window as the events. 86400000 - 60000 = 86,340,000 fits in an int before
        // it is added to the long start.
        List<Attachment> notesRemindingBetween = (new NoteDatabase(7)).getNotesRemindingBetween(noteWindowStart, noteWindowStart + 86400000 - 60000);
        new DateHelper("GMT+3:30");

        ArrayList<ReminderRecord> noteReminders = new ArrayList<>();
        if (notesRemindingBetween.size() > 0) {
            for (int i = 0; i < notesRemindingBetween.size(); i++) {
                // The note's endTime becomes the reminder time. dismissed is true for every value
                // except -1.
                long remindTime = notesRemindingBetween.get(i).endTime;
                Attachment oneNoteReminder = notesRemindingBetween.get(i);
                ReminderRecord reminderRecord = new ReminderRecord();
                reminderRecord.id = oneNoteReminder.id;
                reminderRecord.title = oneNoteReminder.name;
                reminderRecord.time = remindTime;
                reminderRecord.dismissed = oneNoteReminder.endTime != -1;
                // Type 2 is set on every record built from a note, which keeps them apart from the
                // expanded events in the shared list.
                reminderRecord.type = 2;
                noteReminders.add(reminderRecord);
            }
        }
        this.items.addAll(noteReminders);

        // Calendar-provider instances are read only when calendar sync is enabled in preferences.
        if (AppPreferences.getInstance(context).isSyncCalendar()) {
            ArrayList<ReminderRecord> calendarReminders = new ArrayList<>();
            TimeZone tz = TimeZone.getDefault();

            CalendarQuery calendarQuery = CalendarQuery.getInstance(context);
            ArrayList<EventRecord> calendarEvents = new ArrayList<>(10);
            Calendar calIranHalfTime = Calendar.getInstance(TimeZone.getTimeZone("GMT+3:30"));
            // Calendar months are zero-based, so the one-based StructDate month is lowered by one.
            // Hours, minutes and seconds are set to zero here, and milliseconds on the next line.
            calIranHalfTime.set(shownDate.year, shownDate.month - 1, shownDate.day, 0, 0, 0);
            calIranHalfTime.set(Calendar.MILLISECOND, 0);
            long baseTimeInMillis = calIranHalfTime.getTimeInMillis();
            long dayEnd = baseTimeInMillis + 86400000L - 60000;
            try {
                Cursor cursor = calendarQuery.queryInstances(baseTimeInMillis, dayEnd);
                if (cursor != null) {
                    cursor.moveToFirst();

                    Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("GMT+3:30"));
                    // Offset of GMT+3:30 in milliseconds, i.e. 3.5 × 3,600,000 = 12,600,000.
                    int offset = calendar.getTimeZone().getOffset(calendar.getTimeInMillis());

                    int count = cursor.getCount();
                    cursor.moveToFirst();
                    for (int i = 0; i < count; i++) {
                        // Column positions 1 to 8 follow the projection used by queryInstances: 7
                        // all-day flag, 1 begin, 2 end, 3 id, 4 title, 5 alarm flag.
                        boolean allDay = cursor.getInt(7) != 0;
                        long beginTime = cursor.getLong(1);
                        long endTime = cursor.getLong(2);
                        // all-day events that ended before this day and span a full day are skipped
                        if (!allDay || (offset + baseTimeInMillis < endTime) || (endTime - beginTime < 86400000)) {
                            EventRecord eventRecord = new EventRecord();

                            eventRecord.id = cursor.getLong(3);
                            eventRecord.title = cursor.getString(4);
                            // Year, month, day and weekday come from the instance begin time,
                            // converted by CalendarQuery.
                            CalendarQuery.DateInfo dateInfo = calendarQuery.getDateInfo(beginTime);

                            eventRecord.year = dateInfo.year;
                            eventRecord.month = dateInfo.month;
                            eventRecord.day = dateInfo.day;
                            eventRecord.weekday = dateInfo.weekday;

                            eventRecord.hasAlarm = cursor.getInt(5) != 0;
                            int eventColorIndex = cursor.getInt(8);
                            calendarEvents.add(eventRecord);
                            // Both branches advance the cursor exactly once, so the loop visits
                            // count rows in order.
                            cursor.moveToNext();
                        } else
                            cursor.moveToNext();
                    }
                    cursor.close();
                }
            } catch (Exception exception) {
                exception.printStackTrace();
            }

            for (EventRecord eventFrom : calendarEvents) {
                long id = eventFrom.id;
                String title = eventFrom.title;
                int year = eventFrom.year;
                int month = eventFrom.month;
                int day = eventFrom.day;
                // Uses the device default zone, unlike the GMT+3:30 window above. The reminder
                // time is local midnight of the event's day, so the time of day is not carried
                // over.
                Calendar calendar = Calendar.getInstance(tz);
                calendar.set(year, month - 1, day, 0, 0, 0);
                calendar.set(Calendar.MILLISECOND, 0);
                long startTime = calendar.getTimeInMillis();
                ReminderRecord toReminderRecord = new ReminderRecord(id, title, startTime);
                calendarReminders.add(toReminderRecord);
            }
            this.items.addAll(calendarReminders);
        }

        // The adapter receives the newly built list and is then told to redraw everything.
        adapter.initCategoryList(this.items);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.remind_shortcut_linear) {
            AnalyticsLogger.logEvent("Calendar", "EventCard_ShortCut", (String) null);
            StructDate calendarState;
            if (ManageCalendarInfoBase.moodCalender == 0) {
                calendar.CalendarManager cardCalendar = calendar.CalendarManager.getInstance(context);
                calendarState = cardCalendar.getDate(0);
            } else {
                CalendarManager calendarManager = CalendarManager.getInstance(context);
                calendarState = calendarManager.getDay(calendarManager.selectedIndex, 0);
            }
            // Opens the daily event list for the same date the card shows; the StructDate is
            // passed as a Serializable extra.
            Intent intent = new Intent(context, EventNoteActivity.class);
            intent.putExtra("keyFragment", "event_list");
            intent.putExtra("event_list_type", "DAILY");
            Bundle bundle = new Bundle();
            bundle.putSerializable("event_date_key", calendarState);
            intent.putExtras(bundle);
            context.startActivity(intent);
        } else if (v.getId() == R.id.event_more_iv)
            reportMoreClick("eventCard");
    }

    @Override
    public final void onRemove() {
    }

    @Override
    public final void onDateChanged() {
        setupViews();
    }

    @Override
    public final void onRestartApp() {
        CalendarEventCard.instance = null;
    }

    @Override
    public final void onDayClick() {
        setupViews();
    }

    @Override
    public final boolean onLongClick(View v) {
        reportLongClick("eventCard");
        // Returns false, so the long click is reported as not consumed.
        return false;
    }
}
