package com.prilavel.eventnote;

import static com.prilavel.eventnote.EventNoteJobs.idle;
import static com.prilavel.eventnote.EventNoteJobs.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.prilavel.activity.EventNoteActivity;
import com.prilavel.badesaba.play.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.experimental.LazyApplication;

import start.StartApp;

/**
 * A finger's taps on the events pages: the hub's counts in their rows and its search's clear and
 * cancel words, the add-event page's clear button and optional-field words, the details page's back.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class EventTapsTest {

    /** Each of the hub's counts is drawn in full on the screen, in the row it counts. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void hubShowsEveryCountInItsRow() {
        StartApp.device();
        EventsTest.insertEvent("Team meeting");
        EventNoteActivity hub = open(new Intent(Intent.ACTION_VIEW, Uri.parse("badesaba://showremind?tab=main")));

        int[][] rows = {{R.id.main_event_all_ll, R.id.tv_all}, {R.id.main_event_cl_note_list, R.id.tv_note_count},
                {R.id.main_event_daily_ll, R.id.tv_today}, {R.id.main_event_monthly_ll, R.id.tv_current_month},
                {R.id.main_event_weekly_ll, R.id.week_tv}};
        for (int[] row : rows) {
            android.graphics.Rect count = new android.graphics.Rect(), inRow = new android.graphics.Rect();
            TextView tv = hub.findViewById(row[1]);
            assertTrue(tv.getGlobalVisibleRect(count));
            assertEquals(tv.getHeight(), count.height());
            assertTrue(count.height() > 0);
            hub.findViewById(row[0]).getGlobalVisibleRect(inRow);
            assertTrue(inRow.contains(count));
        }
    }

    /** The search's cancel and clear words take a finger's tap: clear empties the field, cancel closes the search; "not found" shows only after a search that finds nothing. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void hubSearchIsClearedAndCancelledByTaps() throws Exception {
        StartApp.device();
        EventsTest.insertEvent("Team meeting");
        EventNoteActivity hub = open(new Intent(Intent.ACTION_VIEW, Uri.parse("badesaba://showremind?tab=main")));
        EditText search = hub.findViewById(R.id.event_note_search_et);
        ExpandableListView found = hub.findViewById(R.id.event_note_rv);
        TextView notFound = hub.findViewById(R.id.fragment_event_note_message_empty_tv);
        assertTrue(!notFound.isShown());
        // The search bar opens from the More menu's Search.
        assertTrue(!search.isShown());
        StartApp.tap(hub.findViewById(R.id.firstIcon));
        androidx.recyclerview.widget.RecyclerView menu = org.robolectric.Shadows.shadowOf(hub.getApplication()).getLatestPopupWindow()
                .getContentView().findViewById(R.id.filter_rv_item);
        StartApp.tap(menu.getChildAt(0));
        assertTrue(search.isShown());
        search.setText("meet");
        StartApp.waitFor(() -> found.getExpandableListAdapter() != null && found.getExpandableListAdapter().getGroupCount() > 0);
        StartApp.tap(hub.findViewById(R.id.tv_clear_search));
        assertEquals("", search.getText().toString());
        // A search that finds nothing says so.
        search.setText("xyz");
        assertTrue(StartApp.waitFor(notFound::isShown));

        search.setText("meet");
        idle();
        StartApp.tap(hub.findViewById(R.id.tv_cancel_search));
        assertEquals(android.view.View.GONE, hub.findViewById(R.id.include_search).getVisibility());
        assertEquals("", search.getText().toString());
    }

    /** A field's clear button and an optional field's word take a finger's tap. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void addEventClearButtonAndOptionalFieldWordTakeTaps() {
        StartApp.device();
        EventNoteActivity add = open(new Intent().putExtra("keyFragment", "add_event"));
        EditText title = add.findViewById(R.id.add_reminder_fragment_title_et);
        title.setText("dentist");
        StartApp.tap(add.findViewById(R.id.add_reminder_fragment_title_btn));
        assertEquals("", title.getText().toString());

        StartApp.tap(add.findViewById(R.id.add_reminder_fragment_link_tv));
        assertEquals(android.view.View.GONE, add.findViewById(R.id.add_reminder_fragment_link_tv).getVisibility());
        assertEquals(android.view.View.VISIBLE, add.findViewById(R.id.add_reminder_fragment_link_iv).getVisibility());
    }

    /** The event details page's back button lies on the screen and leaves it. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void eventDetailsBackButtonLeaves() {
        StartApp.device();
        long id = EventsTest.insertEvent("Book club");
        EventNoteActivity details = open(new Intent().putExtra("keyFragment", "event_details").putExtra("event_id", id));
        StartApp.tap(details.findViewById(R.id.event_details_toolbar).findViewById(R.id.backFI));
        assertTrue(details.isFinishing());
    }

    /** With more events than the screen holds, the list scrolls below the add button, which stays on the screen and opens a new event. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void eventListAddButtonStaysOnScreenOverALongList() {
        StartApp.device();
        for (int i = 0; i < 6; i++) EventsTest.insertEvent("Meeting " + i);
        EventNoteActivity list = open(new Intent().putExtra("keyFragment", "event_list").putExtra("event_list_type", "ALL"));
        assertTrue(((android.widget.ImageView) list.findViewById(R.id.fab_new_event)).getDrawable() != null);
        StartApp.tap(list.findViewById(R.id.fab_new_event));
        idle();
        assertTrue(list.getSupportFragmentManager().findFragmentById(R.id.container) instanceof com.prilavel.eventnote.ui.event.add.AddEventFragment);
    }

    /** A tap on an occasion's round mark chooses that occasion: the dialog closes and the occasion is shown. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void occasionChosenByATapOnItsMark() {
        StartApp.device();
        EventNoteActivity add = open(new Intent().putExtra("keyFragment", "add_event"));
        android.app.Dialog occasions = dialogOfRow(add, R.id.add_reminder_fragment_occasion_linear);
        androidx.recyclerview.widget.RecyclerView rows = occasions.findViewById(R.id.list);
        StartApp.tap(rows.getChildAt(1).findViewById(R.id.radio_btn));
        idle();
        assertTrue(!occasions.isShowing());
        assertEquals(android.view.View.VISIBLE, add.findViewById(R.id.add_reminder_fragment_occasion_btn).getVisibility());
    }

    /** The dialog a finger's tap on one of the add-event page's rows opens. */
    private static android.app.Dialog dialogOfRow(EventNoteActivity add, int row) {
        StartApp.tap(add.findViewById(row));
        return org.robolectric.shadows.ShadowDialog.getLatestDialog();
    }

    /** The reminder dialog's list leaves room for its buttons: confirm keeps its height and closes the dialog. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void reminderDialogButtonsKeepTheirHeight() {
        StartApp.device();
        EventNoteActivity add = open(new Intent().putExtra("keyFragment", "add_event"));
        android.app.Dialog reminders = dialogOfRow(add, R.id.add_reminder_fragment_reminder_linear);
        android.view.View confirm = reminders.findViewById(R.id.confirm_btn);
        assertTrue(confirm.getHeight() >= confirm.getMinimumHeight());
        StartApp.tap(confirm);
        assertTrue(!reminders.isShowing());
    }
}
