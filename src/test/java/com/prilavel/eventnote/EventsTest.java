/*
 * Robolectric tests that open EventNoteActivity from deep links or from keyFragment extras, act on
 * its views and dialogs, then check the rows the app wrote and the alarms it scheduled.
 * insertEvent seeds an event through AppAlarmLogDao, so a test can start on the hub, list or
 * details page without using the add page. newEventWithRepeatDialog opens the add page from a link
 * and then its repeat dialog, and the two repeat tests go on from there. Tests run on one main
 * looper, so each step that posts work is followed by idle() before its result is read.
 */
package com.prilavel.eventnote;

import static com.prilavel.eventnote.EventNoteJobs.allowReminders;
import static com.prilavel.eventnote.EventNoteJobs.count;
import static com.prilavel.eventnote.EventNoteJobs.idle;
import static com.prilavel.eventnote.EventNoteJobs.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.AlarmManager;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.prilavel.activity.EventNoteActivity;
import com.prilavel.badesaba.play.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowDialog;

import app.alarm.AppAlarmLogDao;
import app.database2.LlDatabase;
import calendar.model.EventModel;
import start.StartApp;
import stubserver.StubServer;

/**
 * Events: the events/notes hub with its counts and search, adding an event with a
 * reminder and a weekly rule, and an event's details shared as a link that imports it again.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class EventsTest {

    /**
     * Stores an event titled title that starts and ends now, a zero-length event, and returns what
     * AppAlarmLogDao.insertEvent returns; the tests pass that value on as the event_id extra.
     */
    static long insertEvent(String title) {
        // The application loads lazily here, so this call makes sure it exists before the DAO
        // reaches the database.
        RuntimeEnvironment.getApplication();
        EventModel event = new EventModel();
        event.title = title;
        event.startTime = System.currentTimeMillis();
        event.endTime = event.startTime;
        return new AppAlarmLogDao(4).insertEvent(event);
    }

    @Test
    public void hubCountsEventsAndNotesAndSearchesBoth() {
        StartApp.device();
        insertEvent("Team meeting");
        EventNoteActivity hub = open(new Intent(Intent.ACTION_VIEW, Uri.parse("badesaba://showremind?tab=main")));

        // The test inserts no occasions, so the six rows counted here come from the app once the
        // hub is open.
        assertEquals(6, count("occasion_table"));
        // The single inserted event shows as "1" in the all-events count, and no notes are stored,
        // so the note count reads "0".
        assertEquals("1", ((TextView) hub.findViewById(R.id.tv_all)).getText().toString());
        assertEquals("0", ((TextView) hub.findViewById(R.id.tv_note_count)).getText().toString());

        ((EditText) hub.findViewById(R.id.event_note_search_et)).setText("meet");
        // The search filters on the main looper, so the adapter is read only after idling.
        idle();
        ExpandableListView list = hub.findViewById(R.id.event_note_rv);
        // "meet" is part of "Team meeting", so the first group holds exactly that one event.
        assertEquals(1, list.getExpandableListAdapter().getChildrenCount(0));

        // A search that finds nothing says so.
        ((EditText) hub.findViewById(R.id.event_note_search_et)).setText("zzzz");
        idle();
        TextView none = hub.findViewById(R.id.fragment_event_note_message_empty_tv);
        // "zzzz" matches no stored title, so the empty message must be visible.
        assertEquals(android.view.View.VISIBLE, none.getVisibility());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void addedEventIsStoredWithItsRuleAndReminderScheduled() {
        // The phone is in Iran, as the app's reminder times assume (DateHelper.useIranTimeZone).
        java.util.TimeZone zone = java.util.TimeZone.getDefault();
        // The default time zone is shared by the whole JVM, so the finally block restores it and
        // later tests in the same run are not affected.
        java.util.TimeZone.setDefault(java.util.TimeZone.getTimeZone("Asia/Tehran"));
        try {
            addEventWithWeeklyRule();
        } finally {
            java.util.TimeZone.setDefault(zone);
        }
    }

    /**
     * Chooses a weekly repeat on today and the day after, saves the event, then checks its stored
     * rule, its reminder row and its scheduled alarm.
     */
    private static void addEventWithWeeklyRule() {
        EventNoteActivity add = newEventWithRepeatDialog("dentist");
        android.app.Dialog repeat = ShadowDialog.getLatestDialog();
        repeat.findViewById(R.id.rb_every_week).performClick();
        // Today's day, ticked at first, and the day after it.
        int[] days = {R.id.weekly_remind_tv_saturday, R.id.weekly_remind_tv_sunday, R.id.weekly_remind_tv_monday,
                R.id.weekly_remind_tv_tuesday, R.id.weekly_remind_tv_wednesday, R.id.weekly_remind_tv_thursday,
                R.id.weekly_remind_tv_friday};
        String[] codes = {"SA", "SU", "MO", "TU", "WE", "TH", "FR"};
        // The dialog opens with today's day already selected; the loop finds its index, and if no
        // day were selected the index would run past the array and the test would stop with an
        // exception.
        int today = 0;
        while (!repeat.findViewById(days[today]).isSelected()) today++;
        // The index wraps at the week's end: Friday is index 6, so next becomes 0, Saturday.
        int next = (today + 1) % 7;
        StartApp.tap(repeat.findViewById(days[next]));
        // A chosen day is drawn apart from a day not chosen.
        assertNotEquals(StartApp.pixelOn(repeat.findViewById(days[next]), 1, 1), StartApp.pixelOn(repeat.findViewById(days[(next + 1) % 7]), 1, 1));
        // Confirming the dialog and then saving the page is the order the app needs, because the
        // rule is taken from the dialog before the event is saved.
        repeat.findViewById(R.id.confirm_btn).performClick();
        add.findViewById(R.id.add_reminder_fragment_save_btn).performClick();
        idle();

        Cursor row = LlDatabase.getInstance().open().rawQuery("select title, rrule, has_remind from event_table", null);
        assertTrue(row.moveToFirst());
        assertEquals("dentist", row.getString(0));
        // The rule lists days from Saturday, as WKST=SA says, so when today is Friday (index 6)
        // and next is Saturday the expected value is "SA,FR"; otherwise it is today then next, for
        // example "MO,TU".
        String byDay = next == 0 ? "SA," + codes[today] : codes[today] + "," + codes[next];
        assertEquals("RRULE:FREQ=WEEKLY;BYDAY=" + byDay + ";WKST=SA", row.getString(1));
        // has_remind is 1 because newEventWithRepeatDialog granted reminder permissions before the
        // page opened.
        assertEquals(1, row.getInt(2));
        row.close();
        assertEquals(1, count("remind_table"));
        AlarmManager alarms = (AlarmManager) RuntimeEnvironment.getApplication().getSystemService(Context.ALARM_SERVICE);
        // The alarm is found by the "subject" extra of the intent it would fire, which must carry
        // the event's title.
        assertTrue(Shadows.shadowOf(alarms).getScheduledAlarms().stream().anyMatch(alarm ->
                "dentist".equals(Shadows.shadowOf(alarm.operation).getSavedIntent().getStringExtra("subject"))));
    }

    /** "Until a date" in the repeat dialog shows the end date, not the count, and the rule ends on that date. */
    @Test
    public void eventRepeatingUntilADateIsSavedWithItsEnd() {
        EventNoteActivity add = newEventWithRepeatDialog("course");
        android.app.Dialog repeat = ShadowDialog.getLatestDialog();
        // Every day is chosen before the end, so the expected rule is FREQ=DAILY.
        repeat.findViewById(R.id.rb_every_day).performClick();
        android.widget.Spinner end = repeat.findViewById(R.id.recurrence_dialog_spinner_count);
        // After position 2 is selected, the dialog must show the end-date row and hide the count
        // row; that is the until-date choice the test describes.
        end.setSelection(2);
        idle();
        assertEquals(android.view.View.VISIBLE, repeat.findViewById(R.id.dialog_recurrence_ll_end_date).getVisibility());
        assertEquals(android.view.View.GONE, repeat.findViewById(R.id.dialog_recurrence_ll_count).getVisibility());
        repeat.findViewById(R.id.confirm_btn).performClick();
        add.findViewById(R.id.add_reminder_fragment_save_btn).performClick();
        idle();

        Cursor row = LlDatabase.getInstance().open().rawQuery("select rrule from event_table", null);
        assertTrue(row.moveToFirst());
        // The UNTIL date and time depend on today, so only their shape is matched, as eight
        // digits, T, six digits; the offset must read +0330 even though this test leaves the
        // default time zone unchanged. The rule itself is the failure message.
        assertTrue(row.getString(0), row.getString(0).matches("RRULE:FREQ=DAILY;UNTIL=\\d{8}T\\d{6}\\+0330"));
        row.close();
    }

    /** The calendar card's link to add an event an hour from now, with the event's repeat dialog opened. */
    private static EventNoteActivity newEventWithRepeatDialog(String title) {
        StartApp.device();
        allowReminders();
        // In two minutes: today's reminders are set up to the day's end.
        long soon = System.currentTimeMillis() + 120_000L;
        // The link carries the title and the start time in milliseconds; the title is put in as it
        // is, so a title with spaces or reserved characters would change the link.
        EventNoteActivity add = open(new Intent(Intent.ACTION_VIEW,
                Uri.parse("badesaba://showremind?tab=add_event&title=" + title + "&date=" + soon)));
        // The repeat row is tapped rather than clicked, so the test also checks that a finger can
        // reach it; idle lets the dialog appear before ShadowDialog reads it.
        StartApp.tap(add.findViewById(R.id.add_reminder_fragment_repeat_linear));
        idle();
        return add;
    }

    @Test
    public void sharedThenDeletedEventIsImportedFromItsLink() throws Exception {
        // The stub server answers the share request and is closed by try-with-resources even if an
        // assertion fails.
        try (StubServer server = StartApp.deviceAndServer()) {
            long id = insertEvent("Book club");
            EventNoteActivity list = open(new Intent().putExtra("keyFragment", "event_list").putExtra("event_list_type", "ALL"));
            // With one event stored, the full event list is expected to have two groups.
            assertEquals(2, ((ExpandableListView) list.findViewById(R.id.event_rv)).getExpandableListAdapter().getGroupCount());

            EventNoteActivity details = open(new Intent().putExtra("keyFragment", "event_details").putExtra("event_id", id));
            details.findViewById(R.id.event_details_share_btn).performClick();
            // A one-element array lets the lambda below store the link, since a local captured by
            // a lambda cannot be reassigned.
            String[] link = {null};
            // Sharing finishes only after the server replies, so the table is polled until a link
            // appears; each poll closes its cursor.
            StartApp.waitFor(() -> {
                Cursor shared = LlDatabase.getInstance().open().rawQuery("select link from share_event_table", null);
                if (shared.moveToFirst()) link[0] = shared.getString(0);
                shared.close();
                return link[0] != null;
            });
            assertNotNull(link[0]);
            assertTrue(server.log.contains("POST /event/share"));
            details.findViewById(R.id.event_details_delete_tv).performClick();
            // Deleting asks for confirmation; the event is gone only after the dialog's confirm.
            ShadowDialog.getLatestDialog().findViewById(R.id.confirm_btn).performClick();
            idle();
            assertEquals(0, count("event_table"));

            // Opening the link as a VIEW intent leads to the add page; its title fills in later,
            // so the test waits for text before comparing it.
            EventNoteActivity imported = open(new Intent(Intent.ACTION_VIEW, Uri.parse(link[0])));
            EditText title = imported.findViewById(R.id.add_reminder_fragment_title_et);
            StartApp.waitFor(() -> title.getText().length() > 0);
            assertEquals("Book club", title.getText().toString());
        }
    }

    @Test
    public void eventWithTooShortTitleIsNotSaved() {
        StartApp.device();
        allowReminders();
        EventNoteActivity add = open(new Intent().putExtra("keyFragment", "add_event"));
        EditText title = add.findViewById(R.id.add_reminder_fragment_title_et);
        // The title has only two letters between its spaces; saving must set an error on the field
        // and store no row.
        title.setText(" ab ");
        add.findViewById(R.id.add_reminder_fragment_save_btn).performClick();
        idle();

        assertNotNull(title.getError());
        assertEquals(0, count("event_table"));
    }
}
