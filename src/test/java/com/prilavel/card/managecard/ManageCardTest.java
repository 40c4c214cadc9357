/*
 * Robolectric tests for the home screen's cards, with a stub server started before each test and
 * stopped after it. Each test opens CalendarActivity and acts on a card through the view holder
 * reached by ConvertDateCard.instance or AddCardItem.instance. It then checks the result in the
 * card table's isInMainPage column, in the card order kept by AppPreferences, or in the next
 * started activity. clickListItem and StartApp.tap drive the list dialogs that cards open. Idling
 * the main looper after each action runs the posted work before the next check.
 */
package com.prilavel.card.managecard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.database.Cursor;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.prilavel.activity.CalendarActivity;
import com.prilavel.badesaba.play.R;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowDialog;

import app.card2.AddCardItem;
import app.card2.ConvertDateCard;
import app.cards.CardDatabase;
import app.prefs.AppPreferences;
import start.StartApp;
import stubserver.StubServer;

/**
 * The home cards: a tap opens the card's link, a long press removes the card.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class ManageCardTest {

    /**
     * Created in setUp and stopped in tearDown, so each test has its own server.
     */
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = StartApp.deviceAndServer();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** Taps the row of the shown list dialog whose title is the given text. */
    private static void clickListItem(String title) {
        // Uses the latest dialog, so it must be called right after the action that opens the list.
        Dialog dialog = ShadowDialog.getLatestDialog();
        RecyclerView list = dialog.findViewById(R.id.list);
        // RecyclerView makes its row views only on a layout pass, so the list is measured and laid
        // out at 480 wide and up to 2000 high; rows beyond that height are not found.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 480, 2000);
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            // The first row whose title matches exactly is clicked.
            if (((TextView) row.findViewById(R.id.title_tv)).getText().toString().equals(title)) {
                row.performClick();
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
        }
        // No matching row fails the test with the title named.
        throw new AssertionError("no row " + title);
    }

    private static int inMainPage(String cardName) {
        // The tests read 1 as a card on the main page and -1 as one taken off it.
        try (Cursor c = CardDatabase.getInstance(RuntimeEnvironment.getApplication()).getDatabase()
                .rawQuery("select isInMainPage from card where cardName = ?", new String[]{cardName})) {
            // The row is assumed to exist; for an unknown name the cursor has no first row and
            // getInt throws.
            c.moveToFirst();
            return c.getInt(0);
        }
    }

    @Test
    public void tapOpensLinkAndLongPressRemovesCard() {
        CalendarActivity activity = Robolectric.buildActivity(CalendarActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // getNextStartedActivity removes each intent it returns, so this empty loop drains them
        // all and the next call returns only what the card starts.
        while (shadowOf(activity).getNextStartedActivity() != null) {
            // the screen's own start-up requests (calendar permission)
        }
        View card = ConvertDateCard.instance.get().viewHolder.itemView;
        // Kept so the card can be found by its title in the add-card list after it is removed.
        String title = ConvertDateCard.instance.get().viewHolder.tvTitle.getText().toString();

        card.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("badesaba://convertdate", shadowOf(activity).getNextStartedActivity().getDataString());

        // Long press, "remove card", confirm.
        card.performLongClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The row is picked by its text from the same string array the menu shows, so the match
        // holds in whatever language the resources load.
        clickListItem(activity.getResources().getStringArray(R.array.contextMenu_shortcuts)[2]);
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm_btn).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(-1, inMainPage("ConvertDate"));
        // The old card view is no longer under the activity's window: its root view is not the
        // decor view.
        assertNotSame(activity.getWindow().getDecorView(), card.getRootView());

        // The add-card item lists it again; choosing it puts it back.
        AddCardItem.instance.get().view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        clickListItem(title);
        assertEquals(1, inMainPage("ConvertDate"));
        // The current instance's view is read again, since a new holder may show the card once it
        // is back.
        assertSame(activity.getWindow().getDecorView(), ConvertDateCard.instance.get().viewHolder.itemView.getRootView());
    }

    /**
     * A newer card version in the server's app config refreshes the cards: the server's new card
     * joins the card table, off the main page, the app's own cards stay where they were, and the
     * version is stored.
     */
    @Test
    public void newerCardVersionRefreshesCardsFromServer() throws Exception {
        AppPreferences prefs = AppPreferences.getInstance(RuntimeEnvironment.getApplication());
        // A stored version of 0 lets the server's version count as newer; the wait below ends when
        // the stored value changes.
        prefs.setCardVersion(0);
        CalendarActivity activity = Robolectric.buildActivity(CalendarActivity.class).setup().get();
        StartApp.waitFor(() -> prefs.preferences.getInt("cardVerKey", 0) != 0);
        // 1 is the card version the stub server's config sends.
        assertEquals(1, prefs.preferences.getInt("cardVerKey", 0));
        assertTrue(server.log.contains("GET /cards/gplay/v1"));
        assertEquals(-1, inMainPage("SearchEvent"));
        for (String card : new String[]{"oghatCard", "occasionCard", "eventCard", "NearEvent", "NoteCard", "ConvertDate", "Qibla"})
            assertEquals(card, 1, inMainPage(card));
        assertEquals(-1, inMainPage("Weather"));
    }

    /** The sort dialog's first row, dragged by a finger on its handle below the second, comes second in the kept order. */
    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    public void cardsSortedByDragOnHandle() {
        CalendarActivity activity = Robolectric.buildActivity(CalendarActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // The more button opens the card's options; the first option opens the sort dialog.
        StartApp.tap(ConvertDateCard.instance.get().viewHolder.moreBtn);
        RecyclerView options = ShadowDialog.getLatestDialog().findViewById(R.id.list);
        StartApp.tap(options.getChildAt(0).findViewById(R.id.title_tv));
        Dialog sort = ShadowDialog.getLatestDialog();
        RecyclerView rows = sort.findViewById(R.id.dialog_sort_rv_list);
        // Order read before the drag, to compare against afterwards.
        List<String> shown = AppPreferences.getInstance(activity).getCardOrder();

        // A finger down on the first row's handle, moved a row and a half down, lifted.
        View handle = rows.getChildAt(0).findViewById(R.id.item_dialog_sort_iv_pin);
        int[] at = new int[2];
        handle.getLocationInWindow(at);
        // The touch point is the handle's centre in window coordinates, since the events go to the
        // dialog's decor view.
        float x = at[0] + handle.getWidth() / 2f, y = at[1] + handle.getHeight() / 2f;
        // Ten moves of this step cover one and a half row heights; for example, a 100 px row gives
        // a 15 px step and a final offset of 150 px.
        float step = rows.getChildAt(1).getHeight() * 1.5f / 10;
        long now = android.os.SystemClock.uptimeMillis();
        // Event 0 is the down, events 1 to 10 are moves, and event 11 is the up at the last move's
        // y, because Math.min caps the offset at 10 steps; the events are 20 ms apart.
        for (int i = 0; i <= 11; i++) {
            int action = i == 0 ? MotionEvent.ACTION_DOWN : i == 11 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            MotionEvent event = MotionEvent.obtain(now, now + 20L * i, action, x, y + step * Math.min(i, 10), 0);
            sort.getWindow().getDecorView().dispatchTouchEvent(event);
            event.recycle();
            // The clock moves 20 ms per event, matching the event times, so the drag sees movement
            // over time.
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20));
        }
        StartApp.tap(sort.findViewById(R.id.confirm_btn));
        // Only the first two entries are checked: they have swapped places.
        assertEquals(java.util.Arrays.asList(shown.get(1), shown.get(0)), AppPreferences.getInstance(activity).getCardOrder().subList(0, 2));
    }

    /** The sort dialog opened a second time lists the cards in the same order, so confirming it keeps the order. */
    @Test
    public void sortDialogOpenedTwiceKeepsTheOrder() {
        CalendarActivity activity = Robolectric.buildActivity(CalendarActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        List<String> shown = AppPreferences.getInstance(activity).getCardOrder();
        for (int i = 0; i < 2; i++) {
            StartApp.tap(ConvertDateCard.instance.get().viewHolder.moreBtn);
            RecyclerView options = ShadowDialog.getLatestDialog().findViewById(R.id.list);
            StartApp.tap(options.getChildAt(0).findViewById(R.id.title_tv));
            // The first pass cancels and the second confirms without any drag, so the confirmed
            // order must equal the one read before.
            ShadowDialog.getLatestDialog().findViewById(i == 0 ? R.id.cancel_btn : R.id.confirm_btn).performClick();
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(shown, AppPreferences.getInstance(activity).getCardOrder());
    }

    /** A finger reaches the cards' more buttons (the card's options) and the occasions card's rows. */
    @Test
    public void moreButtonsAndOccasionRowsAreTapped() {
        CalendarActivity activity = Robolectric.buildActivity(CalendarActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        while (shadowOf(activity).getNextStartedActivity() != null) {
            // the screen's own start-up requests (calendar permission)
        }
        StartApp.tap(ConvertDateCard.instance.get().viewHolder.moreBtn);
        Dialog options = ShadowDialog.getLatestDialog();
        assertTrue(options.isShowing());
        // Dismissed so the check below can tell a new dialog from this one.
        options.dismiss();
        StartApp.tap(activity.findViewById(R.id.item_occasion_more_iv));
        // A different dialog shows that the occasions card's more button opened its own.
        assertNotSame(options, ShadowDialog.getLatestDialog());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().dismiss();

        StartApp.tap(activity.findViewById(R.id.item_calendar_info3_occasion_right_ll));
        android.content.Intent events = shadowOf(activity).getNextStartedActivity();
        assertEquals(com.prilavel.activity.EventsActivity.class.getName(), events.getComponent().getClassName());
        // The events screen is opened with type 1.
        assertEquals(1, events.getIntExtra("type", 0));
        StartApp.tap(activity.findViewById(R.id.item_calendar_info3_occasion_sms_iv));
        // Only the prefix is checked; the text after "sms@" is not.
        assertTrue(shadowOf(activity).getNextStartedActivity().getDataString().startsWith("badesaba://practicaltools?tab=sms@"));
    }
}
