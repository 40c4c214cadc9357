/*
 * Backs the note details screen: it inserts, updates, deletes and loads single notes through
 * NoteDatabase and reports each outcome through its own MutableLiveData, which the screen
 * observes. Add, edit and delete each take a haveRemember flag. When the flag is set, the database
 * write is followed by rescheduling alarms through ReminderStore and posting an
 * "updateCalendarInfo" event on the EventBus. Navigation is a LiveData holding the Fragment to
 * show next, which is either one note or the note list. Saving first publishes whether the alarm
 * notification channel is enabled.
 */
package com.prilavel.eventnote.ui.note.details;

import android.app.Application;
import android.content.ContentValues;
import android.database.Cursor;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;

import alarm.types.EventAction;
import event.BusEvent;
import app.delegate.EventBus;
import app.reminder.NoteDatabase;
import app.reminder.ReminderStore;
import calendar.events.EventQuery;
import calendar.model.Attachment;

import com.prilavel.badesaba.play.R;
import com.prilavel.base.mvvm.BaseViewModel;
import com.prilavel.eventnote.ui.note.list.NoteListFragment;
import com.prilavel.permission.notification.NotificationPermissionHelper;

public class NoteViewModel extends BaseViewModel<EventQuery> {

    private MutableLiveData<Long> isAddSuccessfully = new MutableLiveData<>();
    /**
     * Holds the count returned by update, so 0 means no row matched the note's id.
     */
    private MutableLiveData<Long> isEditSuccessfully = new MutableLiveData<>();
    private MutableLiveData<Boolean> reminderDialog = new MutableLiveData<>();
    private MutableLiveData<Boolean> saveDialog = new MutableLiveData<>();
    private MutableLiveData<Fragment> navigator = new MutableLiveData<>();
    private MutableLiveData<Boolean> isDelete = new MutableLiveData<>();
    private MutableLiveData<Attachment> noteModelValue = new MutableLiveData<>();
    private MutableLiveData<Boolean> saveNote = new MutableLiveData<>();

    public NoteViewModel(Application application) {
        super(application);
        setRepository(new EventQuery());
    }

    /**
     * This is the shared tail of add, edit and delete. It rebuilds alarms with the ADD_EVENT_NOTE
     * action, then broadcasts "updateCalendarInfo" with the payload "update" so subscribers
     * refresh. Callers run it only after their database call has returned.
     */
    private void updateCalendarAndSetAlarm() {
        ReminderStore eventReminder = new ReminderStore(7, null);
        eventReminder.scheduleAlarms(getApplication().getBaseContext(), EventAction.ADD_EVENT_NOTE);

        String model = "update";
        BusEvent<String> busEvent = new BusEvent<>("updateCalendarInfo", model);
        EventBus.getInstance().post(busEvent);
    }

    public void addNote(Attachment noteModel, boolean haveRemember) {
        long value = new NoteDatabase(7).insertNote(noteModel);
        setIsAddSuccessfully(value);

        if (haveRemember) {
            updateCalendarAndSetAlarm();
        }
    }

    public void editNote(Attachment noteModel, boolean haveRemember) {
        NoteDatabase noteDataBase = new NoteDatabase(7);
        // Only the row whose id equals noteModel.id is changed; the id itself is not among the
        // written columns.
        String where = "id=" + noteModel.id;
        ContentValues values = new ContentValues();
        values.put("title", noteModel.name);
        values.put("description", noteModel.note);
        // startTime is stored as note_time and endTime as remind_time. The list adapter reads the
        // same fields back and treats an endTime of 0 as no reminder.
        values.put("note_time", noteModel.startTime);
        values.put("remind_time", noteModel.endTime);
        long value = noteDataBase.getDatabase().update("note_table", values, where, null);
        setIsEditSuccessfully(value);

        if (haveRemember) {
            updateCalendarAndSetAlarm();
        }
    }

    /**
     * The save dialog flag becomes true if either text differs. For example, the same title with
     * one added word in the description gives true. Both comparisons use equals, so a null
     * noteTitle or noteDescription throws.
     */
    public void haveUserWriteNote(String noteTitle, String oldNoteTitle, String noteDescription, String oldNoteDescription) {

        if (noteTitle.equals(oldNoteTitle) && noteDescription.equals(oldNoteDescription)) {
            setSaveDialog(false);
        } else {
            setSaveDialog(true);
        }
    }

    public void onNoteItemClick(long noteId) {
        setNavigator(NoteFragment.newInstance(noteId));
    }

    /**
     * isDelete receives deleteNote's boolean, and the alarm refresh runs after the delete whatever
     * that result is.
     */
    public void requestDeleteNote(long noteId, boolean haveRemember) {
        NoteDatabase noteDataBase = new NoteDatabase(7);
        boolean value = noteDataBase.deleteNote(noteId);
        setIsDelete(value);

        if (haveRemember) {
            updateCalendarAndSetAlarm();
        }
    }

    /**
     * The cursor is positioned on its first row before reading and closed right after, so
     * readNote must build the whole note before close.
     */
    public void requestNote(long noteId) {
        NoteDatabase noteDataBase = new NoteDatabase(7);
        String query = "Select * from note_table where id = " + noteId;
        Cursor cursor = noteDataBase.getDatabase().rawQuery(query, null);
        cursor.moveToFirst();
        Attachment value = noteDataBase.readNote(cursor);
        cursor.close();
        setNoteModelValue(value);
    }

    /**
     * Only true sets the dialog flag; false leaves the last value as it was. A null Boolean throws
     * on unboxing.
     */
    public void setShowReminderDialog(Boolean hasPermission) {
        if (hasPermission) {
            reminderDialog.setValue(true);
        }
    }

    public void switchToNoteList() {
        setNavigator(NoteListFragment.newInstance());
    }

    private boolean hasNotificationPermission() {
        return NotificationPermissionHelper.isChannelEnabled(getApplication().getString(R.string.alarm_notify_channel_id));
    }

    private void setIsAddSuccessfully(long value) {
        isAddSuccessfully.setValue(value);
    }

    private void setIsDelete(boolean aBoolean) {
        isDelete.setValue(aBoolean);
    }

    private void setIsEditSuccessfully(long value) {
        isEditSuccessfully.setValue(value);
    }

    private void setNavigator(Fragment fragment) {
        navigator.setValue(fragment);
    }

    private void setNoteModelValue(Attachment noteModel) {
        noteModelValue.setValue(noteModel);
    }

    private void setSaveDialog(boolean haveChanged) {
        saveDialog.setValue(haveChanged);
    }

    public MutableLiveData<Long> getIsAddSuccessfully() {
        return isAddSuccessfully;
    }

    public MutableLiveData<Long> getIsEditSuccessfully() {
        return isEditSuccessfully;
    }

    public MutableLiveData<Attachment> getNote() {
        return noteModelValue;
    }

    public MutableLiveData<Boolean> isDelete() {
        return isDelete;
    }

    public MutableLiveData<Fragment> navigator() {
        return navigator;
    }

    public void requestNotificationPermission(FragmentActivity fragmentActivity) {
        NotificationPermissionHelper.requestPermission(fragmentActivity, fragmentActivity.getResources().getString(R.string.permission_alert_note_alarm));
    }

    /**
     * setValue notifies observers on every call, so the same true or false result is delivered
     * again each time saving is requested.
     */
    public void requestSaveNote() {
        boolean hasPermission = hasNotificationPermission();
        saveNote.setValue(hasPermission);
    }

    public MutableLiveData<Boolean> saveNote() {
        return saveNote;
    }

    public MutableLiveData<Boolean> showReminderDialog() {
        return reminderDialog;
    }

    public MutableLiveData<Boolean> showSaveDialog() {
        return saveDialog;
    }
}
