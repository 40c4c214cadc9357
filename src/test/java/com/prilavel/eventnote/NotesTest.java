/*
 * Robolectric tests that open EventNoteActivity at its note pages through the keyFragment extra,
 * act on its buttons and dialogs, then read note_table. addShoppingNote inserts a row with SQL, so
 * a test can open that note's page directly; tests that use it start from a fresh database, where
 * that row gets id 1, which they pass as note_Id. Dialogs are read through ShadowDialog after
 * idling, and most waits use idle() on the main looper.
 */
package com.prilavel.eventnote;

import static com.prilavel.eventnote.EventNoteJobs.allowReminders;
import static com.prilavel.eventnote.EventNoteJobs.count;
import static com.prilavel.eventnote.EventNoteJobs.idle;
import static com.prilavel.eventnote.EventNoteJobs.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.widget.EditText;

import com.prilavel.activity.EventNoteActivity;
import com.prilavel.badesaba.play.R;
import com.prilavel.eventnote.ui.note.list.NoteListFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowDialog;

import app.database2.LlDatabase;
import start.StartApp;

/**
 * Notes: a note written with a reminder, listed, copied and deleted; a note without a
 * title is refused.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class NotesTest {

    @Test
    public void noteWithReminderIsSavedListedCopiedAndDeleted() {
        StartApp.device();
        allowReminders();
        // note_details without a note_Id extra opens an empty page for a new note.
        EventNoteActivity add = open(new Intent().putExtra("keyFragment", "note_details"));
        ((EditText) add.findViewById(R.id.add_note_et_title)).setText("Shopping");
        ((EditText) add.findViewById(R.id.add_note_et_text)).setText("milk and bread");
        // The reminder button opens a time picker; confirming it unchanged keeps its first time,
        // which must be stored as a positive remind_time.
        add.findViewById(R.id.add_note_btn_reminder).performClick();
        idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.picker_confirm_btn).performClick();
        add.findViewById(R.id.add_note_btn_save).performClick();
        idle();

        Cursor row = LlDatabase.getInstance().open().rawQuery("select id, title, remind_time from note_table", null);
        assertTrue(row.moveToFirst());
        long id = row.getLong(0);
        assertEquals("Shopping", row.getString(1));
        assertTrue(row.getLong(2) > 0);
        row.close();

        EventNoteActivity list = open(new Intent().putExtra("keyFragment", "note_list"));
        // The list fragment's adapter is read directly; one saved note gives one item.
        assertEquals(1, ((NoteListFragment) list.getSupportFragmentManager().findFragmentById(R.id.container)).mAdapter.getItemCount());
        // With a note listed, the list's empty message goes.
        assertEquals(android.view.View.GONE, list.findViewById(R.id.fragment_note_list_message_empty_tv).getVisibility());

        // The extra key is spelled note_Id; the id comes from the row just read.
        EventNoteActivity note = open(new Intent().putExtra("keyFragment", "note_details").putExtra("note_Id", id));
        note.findViewById(R.id.add_note_btn_copy).performClick();
        ClipboardManager clipboard = (ClipboardManager) note.getSystemService(Context.CLIPBOARD_SERVICE);
        // Copy puts the note's text on the clipboard, not its title.
        assertEquals("milk and bread", clipboard.getText().toString());
        note.findViewById(R.id.add_note_btn_delete).performClick();
        // The delete button opens a confirmation dialog, and idling first makes sure it is the
        // latest dialog.
        idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm_btn).performClick();
        idle();
        assertEquals(0, count("note_table"));
    }

    /** A note's reminder row shows its delete button, which a finger's tap reaches and which drops the reminder on saving. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void noteReminderIsDroppedByItsDeleteButton() {
        StartApp.device();
        open(new Intent().putExtra("keyFragment", "note_list"));
        // The reminder is an hour ahead (3,600,000 ms), so the reminder row starts out shown with
        // its delete button.
        addShoppingNote(System.currentTimeMillis() + 3_600_000L);
        EventNoteActivity note = open(new Intent().putExtra("keyFragment", "note_details").putExtra("note_Id", 1L));
        StartApp.tap(note.findViewById(R.id.add_note_reminder_img_delete));
        // The tap hides the whole reminder row at once, before the note is saved.
        assertEquals(android.view.View.GONE, note.findViewById(R.id.add_note_ll_reminder).getVisibility());
        StartApp.tap(note.findViewById(R.id.add_note_btn_save));
        idle();

        Cursor row = LlDatabase.getInstance().open().rawQuery("select remind_time from note_table", null);
        assertTrue(row.moveToFirst());
        // After saving, remind_time is 0, which addShoppingNote's rule reads as no reminder.
        assertEquals(0, row.getLong(0));
        row.close();
    }

    /** The note page's back button lies on the screen and leaves it. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void notePageBackButtonLeaves() {
        StartApp.device();
        EventNoteActivity note = open(new Intent().putExtra("keyFragment", "note_list"));
        addShoppingNote(0);
        note = open(new Intent().putExtra("keyFragment", "note_details").putExtra("note_Id", 1L));
        // The back button sits inside the include2 toolbar, so it is looked up within that view.
        StartApp.tap(note.findViewById(R.id.include2).findViewById(R.id.backFI));
        assertTrue(note.isFinishing());
    }

    /** Declining the delete on a note's page keeps the note and its page open. */
    @Test
    public void declinedDeleteKeepsTheNotePage() {
        StartApp.device();
        open(new Intent().putExtra("keyFragment", "note_list"));
        addShoppingNote(0);
        EventNoteActivity note = open(new Intent().putExtra("keyFragment", "note_details").putExtra("note_Id", 1L));
        note.findViewById(R.id.add_note_btn_delete).performClick();
        idle();
        // Cancel closes the dialog without deleting, so the activity stays open and the row
        // remains.
        ShadowDialog.getLatestDialog().findViewById(R.id.cancel_btn).performClick();
        idle();

        assertTrue(!note.isFinishing());
        assertEquals(1, count("note_table"));
    }

    /** The note list's add button shows its sign and opens an empty page for a new note (not the listed note). */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void noteListAddButtonOpensANewNote() {
        StartApp.device();
        open(new Intent().putExtra("keyFragment", "note_list"));
        addShoppingNote(0);
        // The list opens again after the insert so that it shows the new note.
        EventNoteActivity list = open(new Intent().putExtra("keyFragment", "note_list"));
        assertNotNull(((android.widget.ImageView) list.findViewById(R.id.fab_new_note)).getDrawable());
        StartApp.tap(list.findViewById(R.id.fab_new_note));
        idle();
        // The new-note page replaces the list in the same activity, so its title field is found
        // there and must be empty.
        assertEquals("", ((EditText) list.findViewById(R.id.add_note_et_title)).getText().toString());
    }

    @Test
    public void noteWithoutTitleIsRefused() {
        StartApp.device();
        EventNoteActivity add = open(new Intent().putExtra("keyFragment", "note_details"));
        ((EditText) add.findViewById(R.id.add_note_et_text)).setText("no title here");
        // Only the text is filled in; the missing title must set an error on the title field, and
        // no row may be stored.
        add.findViewById(R.id.add_note_btn_save).performClick();
        idle();

        assertNotNull(((EditText) add.findViewById(R.id.add_note_et_title)).getError());
        assertEquals(0, count("note_table"));
    }

    /** A note "Shopping" listed as the user saved it, reminding at remindTime (0: no reminder). */
    private static void addShoppingNote(long remindTime) {
        // Values go in as bound arguments, in the same order as the column list.
        LlDatabase.getInstance().open().execSQL("insert into note_table(title, description, note_time, remind_time) values(?,?,?,?)",
                new Object[]{"Shopping", "milk", System.currentTimeMillis(), remindTime});
    }
}
