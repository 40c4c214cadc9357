/*
 * Runs one screen that creates, previews, edits and deletes a single note with an optional
 * reminder. Three flags (isAdd, isPreview, isEdit) pick which buttons show, whether the text
 * fields can take focus, and what back, cancel and confirm do. User actions become ViewModel
 * requests. Results come back through observers built with this fragment, and the public static
 * on... handlers act on it. Saving runs as a chain: the save click asks the ViewModel,
 * onSaveNoteResult checks permissions, and setDataInNoteModel validates and adds or edits. The add
 * or edit result then sets isNoteSave and routes through onToolbarBackClick.
 */
package com.prilavel.eventnote.ui.note.details;

import app.calendar.config.AppSettings;

import app.util.DateHelper;
import app.util.KeyboardUtils;

import android.app.Activity;
import android.app.AlarmManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.ClipboardManager;
import android.text.Editable;
import android.text.Layout;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.prilavel.badesaba.play.R;
import com.prilavel.permission.alarm.ui.ExactAlarmAndNotificationPermissionActivity;

import app.calendar.date.StructDate;
import app.calendar.date.DateTime;

import java.util.Arrays;
import java.util.List;

import app.ui.common.BehaviorDialog;
import app.ui.common.ToolbarBackListener;
import app.ui.common.ToolbarView;

import app.ui.dialog.BaseDialog;
import app.ui.dialog.CustomDialog;

import calendar.CalendarType;
import calendar.model.Attachment;

import exactalarm.ExactAlarmSettings;

import app.alarm2.ExactAlarms;

import textui.TextDrawable;

import eventnote.observers.NoteFlagObserver;
import eventnote.observers.NoteMixedObserver;
import eventnote.observers.NoteObserver;
import com.prilavel.base.mvvm.BaseMVVMFragment;

public class NoteFragment extends BaseMVVMFragment<NoteViewModel> implements View.OnClickListener,
        ToolbarBackListener, BaseDialog.DatePickerListener, BaseDialog.TimePickerListener, View.OnFocusChangeListener, BehaviorDialog.ResultListener {
    /**
     * onAddNoteResult reads switchListType. With this value it asks the ViewModel for the note
     * list directly; any other value goes through onToolbarBackClick instead.
     */
    public static final int SWITCH_TO_LIST_DIRECTLY = 0;
    public static final int SWITCH_TO_LIST_WITH_BACK = 1;
    /**
     * setDataInNoteModel rejects a title shorter than this. For example, "ab" (length 2) gets the
     * short-title error and nothing is saved.
     */
    private static final int MINIMUM_TITLE_LENGTH = 3;
    /**
     * Used as the original title and content in add mode, so the unsaved-changes check compares
     * the typed text against empty strings.
     */
    private static final String EMPTY_TEXT = "";
    public DateHelper dateTimeUtil;
    /**
     * checkAndHandlePermissions asks this whether the exact-alarm permission screen may be
     * skipped.
     */
    public ExactAlarmSettings getShouldSkipExactAlarmActivityUseCase;
    private int switchListType;
    /**
     * addNoteDate and addNoteTime hold the note's creation stamp. setDataInNoteModel turns them
     * into startTime through baseDate.toMillis.
     */
    private DateTime addNoteTime;
    private StructDate addNoteDate;
    /**
     * remindNoteDate and remindNoteTime hold the reminder picked in the dialog. They become
     * endTime only while hasRemind is true.
     */
    private StructDate remindNoteDate;
    private DateTime remindNoteTime;
    private View clParent;
    private View viewFreeSpace;
    private ImageView imgReminderDelete;
    private Button btnReminder;
    private EditText etNoteTitle;
    private EditText etNoteContent;
    private Button btnSave;
    private TextView tvNoteDate;
    private TextView tvNoteTime;
    private TextView tvLetterCount;
    private TextView tvNoteReminderDate;
    private TextView tvNoteReminderTime;
    private View llReminder;
    private Button btnCopy;
    private Button btnDelete;
    private Button btnEdit;
    private View viewSeparator;
    private KeyboardUtils keyBoardManager;
    private boolean isPreview = false; // true when user is in preview mode
    private boolean isEdit = false; // true when user is in edit mode
    private boolean isAdd = false; // true when user is in add mode
    private boolean back = false; // true once the user has gone back from this screen
    private boolean isNoteSave = false; // true if note saved successfully
    private boolean hasRemind = false; // true if note has a reminder
    /**
     * In preview and edit this holds the loaded note. Outside edit mode, setDataInNoteModel
     * replaces it with a new Attachment before filling it.
     */
    private Attachment mNoteModel;
    /**
     * Created on the first showReminderDialog call and reused afterwards, so later openings keep
     * the same listener wiring.
     */
    private BaseDialog dateTimePickerManager = null;
    private CalendarType baseDate;
    private AlarmManager alarmManager;
    /**
     * The value -1 means no note was passed, and setupView then enters add mode. Any other value
     * comes from the "note_Id" argument and opens that note in preview.
     */
    private long noteId = -1;

    /**
     * switchListType is not kept in the arguments but in the saved instance state. The no-arg
     * constructor leaves it at 0, which equals SWITCH_TO_LIST_DIRECTLY, until onCreate restores it.
     */
    public NoteFragment(int switchListType2) {
        switchListType = switchListType2;

    }

    public NoteFragment() {
    }

    @NonNull
    public static Fragment newInstance(int switchListType) {
        // The empty arguments bundle has no "note_Id", so onCreate leaves noteId at -1 and the
        // screen starts in add mode.
        Fragment fragment = new NoteFragment(switchListType);
        fragment.setArguments(new Bundle());

        return fragment;
    }

    @NonNull
    public static Fragment newInstance(long noteId) {
        // A note opened by id always uses SWITCH_TO_LIST_WITH_BACK.
        Fragment fragment = new NoteFragment(SWITCH_TO_LIST_WITH_BACK);
        Bundle bundle = new Bundle();
        bundle.putLong("note_Id", noteId);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Returns true when saving must stop now. With a reminder, no notification permission, no
     * exact-alarm permission and no skip, it opens the permission screen and returns true. With
     * the notification permission missing but exact alarms allowed, it requests notifications and
     * returns true. With notifications granted but exact alarms missing and not skipped, it opens
     * the screen yet returns false, so the save still goes on. Without a reminder it always
     * returns false.
     */
    private boolean checkAndHandlePermissions(boolean hasNotificationPermission) {
        if (hasRemind && !hasNotificationPermission && !hasExactAlarmPermission() &&
                !getShouldSkipExactAlarmActivityUseCase.isExactAlarmActivitySkipped()) {
            navigateToExactAlarmPermissionScreen();
            return true;
        }

        if (hasRemind && !hasNotificationPermission) {
            requestNotificationPermission();
            return true;
        }

        if (hasRemind && !hasExactAlarmPermission() &&
                !getShouldSkipExactAlarmActivityUseCase.isExactAlarmActivitySkipped()) {
            navigateToExactAlarmPermissionScreen();
        }

        return false;
    }

    private void requestNotificationPermission() {
        mViewModel.requestNotificationPermission(requireActivity());
    }

    private void navigateToExactAlarmPermissionScreen() {
        Intent intent = new Intent(requireContext(), ExactAlarmAndNotificationPermissionActivity.class);
        startActivity(intent);
    }

    @Override
    public NoteViewModel getViewModel() {
        // ViewModelProvider scoped to this fragment returns the same NoteViewModel instance for
        // every call made while the fragment is alive.
        return new ViewModelProvider(this).get(NoteViewModel.class);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_note;
    }

    @Nullable
    @Override
    public ViewBinding getBindView() {
        // No view binding is supplied. findView looks up every view by id on currView instead.
        return null;
    }

    @Override
    public void onToolbarBackClick() {
        // In edit or add mode with nothing saved yet, the ViewModel gets the original and current
        // texts instead of the screen closing. After a successful edit it returns to preview.
        // After a successful add, the isAdd branch is skipped and the screen closes.
        if (isEdit) {
            if (!isNoteSave) {
                mViewModel.haveUserWriteNote(mNoteModel.name, etNoteTitle.getText().toString(),
                        mNoteModel.note, etNoteContent.getText().toString());
            } else {
                manageBackPressOnEditMode();
            }
        } else if (isAdd && !isNoteSave) {
            mViewModel.haveUserWriteNote(EMPTY_TEXT, etNoteTitle.getText().toString(), EMPTY_TEXT, etNoteContent.getText().toString());
        } else {
            completeBack();
        }
    }

    private void completeBack() {
        // The flag is set before back() runs, so isBack() already reports true during the
        // navigation.
        back = true;
        back();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // The constructor argument is lost when the fragment is recreated, so the value is stored
        // here and read back in onCreate.
        outState.putInt("switch_list_type", switchListType);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            // Falls back to the current value if the key is absent.
            switchListType = savedInstanceState.getInt("switch_list_type", switchListType);
        }
        // The helper is built with a fixed zone id rather than the device default. Every "now",
        // time conversion and time format on this screen goes through it.
        dateTimeUtil = new DateHelper("GMT+3:30");
        keyBoardManager = new KeyboardUtils(getContext());
        // hasExactAlarmPermission checks this AlarmManager.
        alarmManager = ContextCompat.getSystemService(requireContext(), AlarmManager.class);
        // The calendar system follows AppSettings.calendarType, and value 1 selects the alternate
        // mode. Dates are converted to and from millis with it.
        baseDate = CalendarType.create(getContext(), AppSettings.calendarType == 1);
        if (getArguments() != null) {
            noteId = getArguments().getLong("note_Id", -1);
        }
    }

    @Override
    public void setupView() {
        // Views must be found before the listeners, toolbar and observers use them. Observers are
        // registered before requestNote so the loaded note reaches this fragment.
        findView();
        setOnclick();
        setHeader();
        observerNavigator();
        observeGetNote();
        observeShowReminderDialog();
        observeIsAddNoteSuccessful();
        observeIsEditNoteSuccessful();
        observeIsDeleteNoteSuccessful();
        observeSaveDialog();
        observeSaveNote();

        // A passed id starts preview mode and loads the note asynchronously. Otherwise the screen
        // fills in today's date for a new note.
        if (noteId != -1) {
            isPreview = true;
            mViewModel.requestNote(noteId);
        } else {
            initiateDataInAddMode();
        }
    }

    private void findView() {
        clParent = currView.findViewById(R.id.add_note_cl_parent);
        viewFreeSpace = currView.findViewById(R.id.free_space);
        imgReminderDelete = currView.findViewById(R.id.add_note_reminder_img_delete);
        btnReminder = currView.findViewById(R.id.add_note_btn_reminder);
        etNoteTitle = currView.findViewById(R.id.add_note_et_title);
        etNoteContent = currView.findViewById(R.id.add_note_et_text);
        // Keeps tvLetterCount in step with the content while the user types.
        etNoteContent.addTextChangedListener(contentTextWatcher());
        btnSave = currView.findViewById(R.id.add_note_btn_save);
        btnSave.setSelected(true);
        tvNoteDate = currView.findViewById(R.id.add_note_tv_note_date);
        tvNoteTime = currView.findViewById(R.id.add_note_tv_note_time);
        tvLetterCount = currView.findViewById(R.id.add_note_tv_letter_count);
        tvNoteReminderDate = currView.findViewById(R.id.add_note_reminder_date);
        tvNoteReminderTime = currView.findViewById(R.id.add_note_reminder_time);
        imgReminderDelete = currView.findViewById(R.id.add_note_reminder_img_delete);
        llReminder = currView.findViewById(R.id.add_note_ll_reminder);
        btnCopy = currView.findViewById(R.id.add_note_btn_copy);
        btnDelete = currView.findViewById(R.id.add_note_btn_delete);
        btnEdit = currView.findViewById(R.id.add_note_btn_edit);
        viewSeparator = currView.findViewById(R.id.view_separator);
    }

    private TextWatcher contentTextWatcher() {
        return new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // currnetly this method don't need to impect any action
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Shows the whole content length, not the size of this change. For example, typing
                // one letter into "abc" shows 4.
                tvLetterCount.setText(String.valueOf(etNoteContent.getText().length()));
            }

            @Override
            public void afterTextChanged(Editable s) {
                // currnetly this method don't need to impect any action
            }
        };
    }

    private void setOnclick() {
        clParent.setOnClickListener(this);
        viewFreeSpace.setOnClickListener(this);
        btnReminder.setOnClickListener(this);
        btnSave.setOnClickListener(this);
        imgReminderDelete.setOnClickListener(this);
        btnCopy.setOnClickListener(this);
        btnDelete.setOnClickListener(this);
        btnEdit.setOnClickListener(this);
        etNoteContent.setOnFocusChangeListener(this);
        etNoteTitle.setOnFocusChangeListener(this);
        llReminder.setOnClickListener(this);
    }

    // set title of page
    private void setHeader() {
        ToolbarView toolbarBasicStruct = new ToolbarView();
        toolbarBasicStruct.setView(currView);
        toolbarBasicStruct.title = getString(R.string.note_main);
        toolbarBasicStruct.backListener = this;
        toolbarBasicStruct.refreshSafely();
    }

    private void initiateDataInAddMode() {
        isAdd = true;
        addNoteDate = baseDate.getToday();
        addNoteTime = dateTimeUtil.nowTime();
        // Month is 1-based while the month-name array is 0-based, hence month - 1. Month 1 reads
        // index 0.
        tvNoteDate.setText(getString(R.string.reminder_detail_date_format, addNoteDate.day, baseDate.getMonthNames()[addNoteDate.month - 1], addNoteDate.year));
        tvNoteTime.setText(getString(R.string.add_event_time_format, addNoteTime.hour, addNoteTime.minute));
        // The fields become focusable and the title takes focus with the keyboard shown, so the
        // user can type at once. The layout then shows Save only.
        setFocusable(true);
        // New notes start without a reminder row. It appears after a date is picked in the
        // reminder dialog.
        llReminder.setVisibility(View.GONE);
        etNoteTitle.requestFocus();
        keyBoardManager.showKeyboard(etNoteTitle);
        setViewVisibilityInEditMode();
    }

    private void manageBackPressOnEditMode() { //----- called when user leaves editing data of note -----//
        // Focus is turned off and cleared first so no field keeps the cursor. managePreviewMode
        // then reloads the title and content from mNoteModel, which discards any unsaved edits.
        // Focusable is restored last, so a later tap on a field re-enters edit mode through
        // onFocusChange.
        setFocusable(false);
        View v = getActivity().getCurrentFocus();
        if (v != null)
            v.clearFocus();
        managePreviewMode();
        setViewVisibilityInPreviewMode();
        isEdit = false;
        isPreview = true;
        setFocusable(true);
        // Resetting isNoteSave means a later back press in preview closes the screen instead of
        // being treated as after-save.
        isNoteSave = false;
    }

    private void showReminderDialog() {
        // The dialog is built only once per fragment instance.
        if (dateTimePickerManager == null) {
            dateTimePickerManager = new CustomDialog(mContext, this,
                    mContext.getString(R.string.add_note_add_reminder), true, AppSettings.calendarType == 1);
            dateTimePickerManager = new CustomDialog(mContext, this, this,
                    mContext.getString(R.string.add_note_add_reminder), AppSettings.calendarType == 1);
        }
        // Reopening shows the previously picked reminder, even after it was removed with the
        // delete icon. Otherwise it starts at now, using normalizedToday when calendarType is 1.
        if (remindNoteDate != null) {
            dateTimePickerManager.setDateTime(remindNoteDate, remindNoteTime, true);
        } else {
            dateTimePickerManager.setDateTime(AppSettings.calendarType == 1 ? dateTimeUtil.normalizedToday() : dateTimeUtil.today(),
                    dateTimeUtil.nowTime(), true);
        }
        dateTimePickerManager.show2();
    }

    private void showSaveDialog() {
        // The dialog's confirm reaches behaviorDialogConfirmPressed. Since this dialog appears
        // outside preview, confirming saves. Cancel goes to behaviorDialogCancelPressed.
        BehaviorDialog saveNoteDialog = new BehaviorDialog(mContext);
        saveNoteDialog.resultListener = this;
        saveNoteDialog.buttonMode = 0;
        saveNoteDialog.setMessage(getString(R.string.save_note), getString(R.string.save_note_message));
        saveNoteDialog.showCloseButton = true;
        String confirmText = getString(R.string.taeyd_add_billl);
        String cancelText = getString(R.string.enseraf_fa);
        saveNoteDialog.confirmText = confirmText;
        saveNoteDialog.cancelText = cancelText;
        saveNoteDialog.show2();
    }

    @Override
    public void onClick(View view) {
        int viewId = view.getId();
        if (viewId == R.id.add_note_btn_save) {
            // The keyboard is hidden before the save chain starts. onSaveNoteResult later receives
            // the notification-permission result.
            keyBoardManager.hideKeyboardFrom(getActivity());
            mViewModel.requestSaveNote();
        } else if (viewId == R.id.add_note_btn_reminder || viewId == R.id.add_note_ll_reminder) {
            // Tapping the reminder button or row first leaves preview for edit mode. The dialog
            // then opens through the ViewModel's showReminderDialog LiveData, not directly.
            switchToEditableMode(btnReminder);
            keyBoardManager.hideKeyboardFrom(getActivity());
            mViewModel.setShowReminderDialog(true);
        } else if (viewId == R.id.add_note_reminder_img_delete) {
            switchToEditableMode(etNoteContent);
            // Clears hasRemind and hides the row. The picked date and time stay in the fields, so
            // the dialog reopens with them.
            manageReminderLayout(false);
        } else if (viewId == R.id.free_space) {
            // The free-space area puts the cursor in the content field. That focus change also
            // switches a previewed note into edit mode.
            etNoteContent.requestFocus();
            InputMethodManager inputManager = (InputMethodManager) keyBoardManager.context.getSystemService(Context.INPUT_METHOD_SERVICE);
            if (inputManager != null) {
                inputManager.showSoftInput(etNoteContent, InputMethodManager.SHOW_IMPLICIT);
            }
        } else if (viewId == R.id.add_note_btn_copy) {
            Toast.makeText(mContext, getString(R.string.copy_message), Toast.LENGTH_SHORT).show();
            // Copies the field's current text, which in preview equals the loaded note.
            copyToClipBoard(etNoteContent.getText().toString());
        } else if (viewId == R.id.add_note_btn_edit) {
            switchToEditableMode(this.etNoteContent);
        } else if (viewId == R.id.add_note_btn_delete) {
            showConfirmRemoveDialog();
        }
    }

    private void showConfirmRemoveDialog() {
        // This dialog shares the result listener with the save dialog. It is shown only from
        // preview, where isPreview makes confirm mean delete.
        BehaviorDialog deleteNoteDialog = new BehaviorDialog(requireActivity());
        deleteNoteDialog.resultListener = this;
        deleteNoteDialog.buttonMode = 0;
        deleteNoteDialog.setMessage(getString(R.string.remove_card), getString(R.string.remove_note_warning));
        deleteNoteDialog.show2();
    }

    @Override
    public void onDateSelected(@NonNull StructDate date) {
        remindNoteDate = date;
        // Picking a date is what shows the reminder row and sets hasRemind. onTimeSelected only
        // updates the time text.
        tvNoteReminderDate.setText(getString(R.string.reminder_detail_date_format, remindNoteDate.day, baseDate.getMonthNames()[remindNoteDate.month - 1], remindNoteDate.year));
        manageReminderLayout(true);
    }

    @Override
    public void onTimeSelected(@NonNull DateTime time) {
        remindNoteTime = time;
        tvNoteReminderTime.setText(getString(R.string.add_event_time_format, remindNoteTime.hour, remindNoteTime.minute));
    }

    @Override
    public void onFocusChange(View view, boolean b) {
        // Only gaining focus matters. A field that gains focus in preview switches the screen into
        // edit mode.
        if (b) {
            int viewId = view.getId();
            if (viewId == R.id.add_note_et_title) {
                switchToEditableMode(etNoteTitle);
            } else if (viewId == R.id.add_note_et_text) {
                switchToEditableMode(etNoteContent);
            } else if (viewId == R.id.free_space) {
                Toast.makeText(mContext, "free space", Toast.LENGTH_LONG).show();
            }
        }
    }

    @Override
    public void behaviorDialogConfirmPressed(int actionType) {
        // isPreview is the only thing that tells the two dialogs apart. In preview, confirm
        // deletes mNoteModel and passes hasRemind along with it.
        if (isPreview) { // delete note
            mViewModel.requestDeleteNote(mNoteModel.id, hasRemind);
        } else { // save note
            mViewModel.requestSaveNote();
        }
    }

    @Override
    public void behaviorDialogCancelPressed(boolean otherDialog) {
        // When otherDialog is true, or the delete dialog in preview is cancelled, cancelling does
        // nothing here.
        if (isEdit && !otherDialog) {
            manageBackPressOnEditMode();
        } else if (!otherDialog && !isPreview) {
            completeBack();
        }
    }

    /**
     * prepare Fragment for edit mode
     */
    private void switchToEditableMode(View view) {
        // Only a previewed note flips into edit mode. In add or edit mode the view just takes
        // focus.
        if (isPreview) {
            isEdit = true;
            isPreview = false;
            setViewVisibilityInEditMode();
            setFocusable(true);
        }
        view.requestFocus();
        if (view instanceof EditText) {
            Activity activity = requireActivity();
            InputMethodManager inputManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            View currentFocus = activity.getCurrentFocus();
            // showSoftInput needs a view, so a blank View stands in when nothing has focus.
            if (currentFocus == null) {
                currentFocus = new View(activity);
            }
            inputManager.showSoftInput(currentFocus, 0);
        }
    }

    private boolean hasExactAlarmPermission() {
        return ExactAlarms.canScheduleExact(alarmManager);
    }

    /**
     * data in these methods saved in note model
     */
    private void setDataInNoteModel() {
        // Hides the keyboard before validating. The blank View supplies a window token when
        // nothing is focused.
        if (getActivity() != null) {
            Activity activity = getActivity();
            InputMethodManager inputManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            View currentFocus = activity.getCurrentFocus();
            if (currentFocus == null) {
                currentFocus = new View(activity);
            }
            inputManager.hideSoftInputFromWindow(currentFocus.getWindowToken(), 0);

        }
        // In edit mode the loaded model is updated in place, so its id and other fields carry into
        // editNote.
        if (!isEdit) {
            mNoteModel = new Attachment();
        }

        // Validation stops at the first problem and sends nothing. If the content is empty, the
        // title has already been written into mNoteModel.
        if (etNoteTitle.getText().toString().isEmpty()) {
            etNoteTitle.setError(getString(R.string.enter_title));
            etNoteTitle.requestFocus();
            return;
        }
        if (etNoteTitle.length() < MINIMUM_TITLE_LENGTH) {
            etNoteTitle.setError(getString(R.string.short_title_error));
            return;
        }
        mNoteModel.name = etNoteTitle.getText().toString();
        etNoteTitle.setError(null);
        if (etNoteContent.getText().toString().isEmpty()) {
            etNoteContent.setError(getString(R.string.enter_note));
            etNoteContent.requestFocus();
            return;
        }
        mNoteModel.note = etNoteContent.getText().toString();
        etNoteContent.setError(null);
        // Only the time is refreshed to now. addNoteDate keeps its value, which in edit mode is
        // the loaded note's date from setDateTime.
        addNoteTime = dateTimeUtil.nowTime();
        long addTime = baseDate.toMillis(addNoteDate, addNoteTime);
        mNoteModel.startTime = addTime;
        // An endTime of 0 marks a note without a reminder. setDateTime checks this with endTime >
        // 0 when the note is shown again.
        if (hasRemind) {
            long reminderTime = baseDate.toMillis(remindNoteDate, remindNoteTime);
            mNoteModel.endTime = reminderTime;
        } else {
            mNoteModel.endTime = (0);
        }

        if (isEdit) { //----- edit Content-----//
            // The ViewModel also receives hasRemind. Its success is reported by the add or edit
            // result handlers below.
            mViewModel.editNote(mNoteModel, hasRemind);
        } else { //----- add Content-----//
            mViewModel.addNote(mNoteModel, hasRemind);
        }
    }

    /**
     * this method handle view visibility in preview mode
     * view refer to viewSeparator and bnt EDIT , DELETE , COPY
     */
    private void setViewVisibilityInPreviewMode() {
        btnSave.setVisibility(View.GONE);
        btnCopy.setVisibility(View.VISIBLE);
        btnDelete.setVisibility(View.VISIBLE);
        btnEdit.setVisibility(View.VISIBLE);
        viewSeparator.setVisibility(View.VISIBLE);
    }

    /**
     * this method handle view visibility in edit mode
     * view refer to viewSeparator and btnSave
     */
    private void setViewVisibilityInEditMode() {
        btnSave.setVisibility(View.VISIBLE);
        btnCopy.setVisibility(View.GONE);
        btnDelete.setVisibility(View.GONE);
        btnEdit.setVisibility(View.GONE);
        viewSeparator.setVisibility(View.GONE);
    }

    private void manageReminderLayout(boolean showReminderView) {
        // hasRemind always follows the reminder row's visibility. Saving and deleting read the
        // flag, not the view.
        hasRemind = showReminderView;
        if (showReminderView) {
            llReminder.setVisibility(View.VISIBLE);
        } else {
            llReminder.setVisibility(View.GONE);
        }
    }

    /**
     * focusable of EditText can set true or false
     */
    private void setFocusable(boolean focus) {
        // Both the focusable and focusableInTouchMode flags are set, so taps as well as key focus
        // are enabled or blocked together.
        etNoteTitle.setFocusable(focus);
        etNoteContent.setFocusable(focus);
        etNoteTitle.setFocusableInTouchMode(focus);
        etNoteContent.setFocusableInTouchMode(focus);
    }

    /**
     * copy note content to clipboard
     */
    private void copyToClipBoard(String noteText) {

        // Uses the text ClipboardManager, which takes a plain string through setText.
        ClipboardManager clipBoard = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
        clipBoard.setText(noteText);
    }

    private void managePreviewMode() {

        // Null fields leave the current text unchanged instead of clearing it.
        if (mNoteModel.name != null) {
            etNoteTitle.setText(mNoteModel.name);
        }
        if (mNoteModel.note != null) {
            etNoteContent.setText(mNoteModel.note);
            tvLetterCount.setText(String.valueOf(mNoteModel.note.length()));
        }
        setViewVisibilityInPreviewMode();
        setDateTime();
        setImageForViews();
    }

    private void setDateTime() {
        // For example, a note with endTime 0 hides the reminder row and clears hasRemind. A
        // positive endTime fills both reminder fields and the labels, and shows the row.
        addNoteDate = baseDate.fromMillis(mNoteModel.startTime);
        addNoteTime = dateTimeUtil.millisToTime(mNoteModel.startTime);
        tvNoteDate.setText(getString(R.string.reminder_detail_date_format, addNoteDate.day,
                baseDate.getMonthNames()[addNoteDate.month - 1], addNoteDate.year));
        tvNoteTime.setText(dateTimeUtil.formatTime(mNoteModel.startTime));
        if (mNoteModel.endTime > 0) {
            remindNoteDate = baseDate.fromMillis(mNoteModel.endTime);
            remindNoteTime = dateTimeUtil.millisToTime(mNoteModel.endTime);
            tvNoteReminderDate.setText(getString(R.string.reminder_detail_date_format, remindNoteDate.day,
                    baseDate.getMonthNames()[remindNoteDate.month - 1], remindNoteDate.year));
            tvNoteReminderTime.setText(dateTimeUtil.formatTime(mNoteModel.endTime));
            manageReminderLayout(true);
        } else {
            manageReminderLayout(false);
        }
    }

    private void setImageForViews() {
        Typeface typeface = Typeface.createFromAsset(requireContext().getAssets(), "fonts/bs_fonticon.ttf");
        // Builds three icon drawables from the icon font. Entries 0, 1 and 2 of note_preview_icon
        // go to Copy, Delete and Edit in that order, so the array needs at least three entries.
        for (int i = 0; i < 3; i++) {
            TextDrawable textDrawable = new TextDrawable(requireContext());
            textDrawable.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 26);
            textDrawable.setAlignment(Layout.Alignment.ALIGN_CENTER);
            textDrawable.setTypeface(typeface);
            textDrawable.setText(getResources().getStringArray(R.array.note_preview_icon)[i]);
            textDrawable.setTextColor(getResources().getColor(R.color.gray_dove_696969));
            setDrawablesForViews(textDrawable, i);
        }
    }

    private void setDrawablesForViews(TextDrawable drawable, int index) {
        // The list order fixes which button each icon index goes to.
        List<Button> buttonList = Arrays.asList(btnCopy, btnDelete, btnEdit);
        buttonList.get(index).setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null);
        buttonList.get(index).setCompoundDrawablePadding(20);
    }

    private void observeSaveNote() {
        // The 0 and 1 passed to the shared observer classes tell apart the two boolean streams,
        // save and save-dialog.
        mViewModel.saveNote().observe(this, new NoteFlagObserver(this, 0));
    }

    public static void onSaveNoteResult(NoteFragment fragment, Boolean aBoolean) {
        // The Boolean is passed to the permission check as the notification-permission state. Only
        // when nothing blocks does validation and saving run.
        if (fragment.checkAndHandlePermissions(aBoolean)) return;
        fragment.setDataInNoteModel();
    }

    private void observeGetNote() {
        mViewModel.getNote().observe(this, new NoteObserver(this, 0));
    }

    public static void onNoteLoadedStatic(NoteFragment fragment, Attachment adapterNoteModel) {
        // Stores the note and fills the screen in preview form. Focus then goes to the free-space
        // view, so no text field holds it.
        fragment.mNoteModel = adapterNoteModel;
        fragment.managePreviewMode();
        fragment.viewFreeSpace.requestFocus();
        ((Activity) fragment.mContext).getCurrentFocus();
        // Fields become focusable here only if the screen is no longer in preview by the time the
        // note arrives.
        if (!fragment.isPreview) {
            fragment.setFocusable(true);
        }
    }

    private void observerNavigator() {
        // The ViewModel can replace this screen with another fragment. navigateToFragment passes
        // false to changeFragment.
        mViewModel.navigator().observe(this, fragment -> navigateToFragment(this, fragment));
    }

    public static void navigateToFragment(NoteFragment noteFragment, Fragment fragment) {
        noteFragment.changeFragment(fragment, false);
    }

    private void observeIsAddNoteSuccessful() {
        mViewModel.getIsAddSuccessfully().observe(this, new NoteMixedObserver(this, 0));
    }

    public static void onAddNoteResult(NoteFragment fragment, Long aLong) {
        // isNoteSave makes the following back step close the screen, or for
        // SWITCH_TO_LIST_DIRECTLY ask for the list, instead of checking for unsaved text.
        Toast.makeText(fragment.mContext, fragment.getString(R.string.note_added_successfully), Toast.LENGTH_SHORT).show();
        fragment.isNoteSave = true;
        if (fragment.switchListType == SWITCH_TO_LIST_DIRECTLY) {
            fragment.mViewModel.switchToNoteList();
        } else {
            fragment.onToolbarBackClick();
        }
    }

    private void onDeleteNoteSuccess(Boolean isDeleted) {
        // A false result is ignored. A true one goes through onToolbarBackClick, which, in preview
        // with nothing flagged, closes the screen.
        if (isDeleted) {
            Toast.makeText(mContext, getString(R.string.note_delete_successfully), Toast.LENGTH_SHORT).show();
            onToolbarBackClick();
        }
    }

    private void observeIsEditNoteSuccessful() {
        mViewModel.getIsEditSuccessfully().observe(this, new NoteObserver(this, 1));
    }

    public static void onEditNoteResult(NoteFragment fragment, Long aLong) {
        Toast.makeText(fragment.mContext, fragment.getString(R.string.note_edited_successfully), Toast.LENGTH_SHORT).show();
        // With isEdit and isNoteSave both true, onToolbarBackClick returns the screen to preview,
        // showing the saved text.
        fragment.isNoteSave = true;
        fragment.onToolbarBackClick();
    }

    private void observeShowReminderDialog() {
        mViewModel.showReminderDialog().observe(this, aBoolean -> onShowReminderDialogResult(this, aBoolean));
    }

    public static void onShowReminderDialogResult(NoteFragment fragment, Boolean aBoolean) {
        // Only true opens the dialog. A false value is ignored.
        if (aBoolean)
            fragment.showReminderDialog();
    }

    private void observeSaveDialog() {
        mViewModel.showSaveDialog().observe(this, new NoteFlagObserver(this, 1));
    }

    public static void onSaveDialogResult(NoteFragment fragment, Boolean aBoolean) {
        // False means there is nothing to confirm. Edit mode drops back to preview, and any other
        // mode closes the screen.
        if (aBoolean) {
            fragment.showSaveDialog();
        } else {
            if (fragment.isEdit)
                fragment.manageBackPressOnEditMode();
            else
                fragment.completeBack();
        }
    }

    private void observeIsDeleteNoteSuccessful() {
        mViewModel.isDelete().observe(this, new NoteMixedObserver(this, 1));
    }

    /**
     * Delegates to the instance method, which acts only on a true result.
     */
    public static void onDeleteNoteResult(NoteFragment fragment, Boolean isDeleted) {
        fragment.onDeleteNoteSuccess(isDeleted);
    }

    /**
     * Reports whether completeBack has run, or whatever setBack last stored.
     */
    public boolean isBack() {
        return back;
    }

    /**
     * True between entering edit mode and returning to preview.
     */
    public boolean isEditMode() {
        return isEdit;
    }

    public void setBack(boolean back) {
        this.back = back;
    }
}
