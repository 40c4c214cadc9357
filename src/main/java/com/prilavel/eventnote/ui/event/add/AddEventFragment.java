/*
 * Runs a form screen that creates a calendar event or edits an existing one, covering title, date,
 * time, colour, occasion, reminders, recurrence and optional description, location and link. Input
 * comes from factory arguments or an intent URI, read in onCreate by getData. setupView then binds
 * the views, chooses add or edit mode and registers LiveData observers on AddEventViewModel.
 * Dialog callbacks write shared fields such as recurrenceIndex, weekDay and selectedRemindsList,
 * which setDataInEventModel and getRRule later fold into an EventModel. Saving runs as a chain of
 * ViewModel results: a save check, then add or edit, then reminder delete and insert, and finally
 * bus and widget broadcasts plus navigation.
 */
package com.prilavel.eventnote.ui.event.add;

import app.calendar.config.AppSettings;

import app.util.DateHelper;
import app.util.KeyboardUtils;

import android.app.Activity;
import android.app.AlarmManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.prilavel.badesaba.play.R;
import com.prilavel.eventnote.ui.EventNoteActivityViewModel;
import com.prilavel.managedialog.view.noInternet.SelectInternetDialog;
import com.prilavel.permission.alarm.ui.ExactAlarmAndNotificationPermissionActivity;
import com.prilavel.widget.widgetremind.WidgetRemindProvider;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import app.ui.common.BehaviorDialog;
import app.ui.common.ToolbarBackListener;
import app.ui.common.ToolbarView;

import app.ui.dialog.BaseDialog;
import app.ui.dialog.CustomDialog;

import app.dialog4.RecurrenceDialog;
import app.dialog4.ReminderDialog;

import app.ui.lunar.ListConfirmDialog;
import app.ui.lunar.WaitDialog;

import app.dialog.model.TransferAction;
import app.dialog.model.TransferStatus;

import app.alarm2.ExactAlarms;
import app.delegate.EventBus;
import event.BusEvent;
import app.notification2.LabeledValue;
import app.calendar.date.DateTime;
import app.calendar.date.StructDate;
import exactalarm.ExactAlarmSettings;
import ui.error.ErrorInfo;

import calendar.CalendarType;

import calendar.model.EventModel;
import calendar.model.EventOccasion;
import calendar.model.Schedule;
import calendar.model.TimeSlot;

import recurrence.EventExpander;
import recurrence.OccasionFormatter;
import recurrence.RRuleParser;
import recurrence.ReminderConstants;
import com.prilavel.base.mvvm.BaseMVVMFragment;

/**
 * The fragment implements every dialog and view listener itself, so each callback reports straight
 * back here. Most handlers only update a shared field and refresh a TextView, and the fields are
 * read together only when saving.
 */
public class AddEventFragment extends BaseMVVMFragment<AddEventViewModel> implements ToolbarBackListener,
        RadioGroup.OnCheckedChangeListener, View.OnClickListener, BaseDialog.DatePickerListener, BaseDialog.TimePickerListener,
        ListConfirmDialog.ListDialogListener, ReminderDialog.ReminderListener, RecurrenceDialog.RecurrenceListener,
        SelectInternetDialog.DialogListener, DialogInterface.OnCancelListener {
    /**
     * Read by handleSaveRemindResult to decide whether the exact-alarm permission screen may be
     * skipped. It is dereferenced there without a null check, so it must be assigned before a save
     * result arrives.
     */
    public ExactAlarmSettings getShouldSkipExactAlarmActivityUseCase;
    
    /**
     * Applied after trimming: a title of "ab " trims to length 2 and is rejected by
     * setDataInEventModel.
     */
    private static final int MINIMUM_TITLE_LENGTH = 3;
    private final static int DEFAULT_RECURRENCE_INTERVAL = 1;
    
    /**
     * Bundle keys written by the newInstance factories and read back in getData.
     */
    private final static String DATE = "date";
    private final static String DATA = "data";
    private final static String TYPE = "type";
    /**
     * Number of slots in weekDay. Indexes come from dateTimeUtil.getWeekDayOfDate and are matched
     * to RRuleParser.dayCodes by position in getRRule.
     */
    private final static int DAY_SIZE = 7;
    private DateHelper dateTimeUtil;
    private CalendarType baseDate;
    private AlarmManager alarmManager;
    /**
     * The form's current date and time. They are filled from arguments, from add-mode defaults or
     * from the loaded event, replaced by the picker callbacks, and combined by baseDate.toMillis
     * on save.
     */
    private StructDate selectedDate;
    private DateTime timeModel;
    private EditText title_et;
    private EditText description_et;
    private EditText location_et;
    private EditText link_et;
    private TextView date_tv;
    private TextView time_tv;
    private TextView occasion_tv;
    private TextView reminder_tv;
    private TextView recurrence_tv;
    private TextView repeat_count_tv;
    private TextView description_tv;
    private TextView location_tv;
    private TextView link_tv;
    private TextView titleCloseButton;
    private TextView occasionCloseButton;
    private TextView reminderCloseButton;
    private TextView recurrenceCloseButton;
    private TextView descriptionCloseButton;
    private TextView link_iv;
    private TextView description_iv;
    private TextView location_iv;
    private View occasionLinear;
    private View reminderLinear;
    private View repeatLinear;
    private View descriptionLinear;
    private View locationLinear;
    private View linkLinear;
    private View dateLinear;
    private TextView locationCloseButton;
    private TextView linkCloseButton;
    private Button saveButton;
    private Button cancelButton;
    private View linearLayout;
    private TextView add_iv;
    private RadioGroup radioGroup;
    private RadioButton radioButtonGreen;
    private RadioButton radioButtonBlue;
    private RadioButton radioButtonRed;
    private RadioButton radioButtonYellow;
    private ListConfirmDialog customConfirmationDialog;
    private KeyboardUtils keyBoardManager;
    /**
     * Counts the optional fields (description, location, link) already revealed. When it reaches
     * addLinearLayoutChildCountDefault the add row is hidden.
     */
    private int linearLayoutChildGoneCount = 0;
    private final static int addLinearLayoutChildCountDefault = 3;
    /**
     * Colour code stored in EventModel.color: 0 red, 1 green, 2 yellow, 3 blue. Blue is the
     * default when the user picks nothing.
     */
    private int selectedColorNumber = 3;
    private String[] occasionTitle;
    private List<EventOccasion> occasionList;
    /**
     * Position of the chosen occasion in occasionList and occasionTitle, or -1 for none.
     */
    private int occasionIndex = -1;
    private OccasionFormatter occasionManager;
    /**
     * Position in the recurrence item arrays, or -1 for no repetition. Value 1 is the mode that
     * keeps the checked weekdays in weekDay.
     */
    private int recurrenceIndex = -1;
    private String type;
    private static final int ON_TIME_REMINDER = 0;

    /**
     * One flag per reminder offset, in the order of ReminderConstants. In add mode only index
     * ON_TIME_REMINDER starts checked.
     */
    private boolean[] selectedRemindsList = new boolean[ReminderConstants.reminderOffsetCount];
    private boolean[] weekDay = new boolean[DAY_SIZE];
    private WaitDialog progressMyDialog;
    private String recurrenceType;
    /**
     * True when an existing event is edited, set by an EventModel argument or by an event id. It
     * routes saving to editEvent and to the reminder delete-then-insert path.
     */
    private boolean isEdit = false;
    /**
     * Set when the event was requested by serverEventId. handleEventLoaded then builds the
     * reminder text straight from the event's own remind array.
     */
    private boolean isShared = false;
    private EventModel mEventModel;
    /**
     * Set once handleRemindsListLoaded receives at least one stored reminder slot.
     */
    private boolean hasRemindBeforeEdit = false;
    private boolean isAlarmSet = false;
    /**
     * Last path segment of the opening intent's URI. It stays empty unless newInstance(Intent)
     * found a URI.
     */
    private String serverEventId = "";
    /**
     * Created on first use by showDatePicker and reused afterwards.
     */
    private BaseDialog dateTimePickerManager = null;
    private EventExpander eventUtil = new EventExpander(false);
    private RRuleParser rruleManager = new RRuleParser();
    /**
     * End of repetition: endRecurrenceType 0 repeats forever, 1 stops after recurrenceCount times,
     * and 2 stops at endTime in epoch millis.
     */
    private long endTime = 0;
    private int recurrenceCount = 0;
    private int endRecurrenceType = 0;
    /**
     * Lets only the first cancel tap navigate back.
     */
    private int cancelPressCount = 0;
    /**
     * Stays -1 unless newInstance(long) supplied an id. Any other value makes setupView fetch that
     * event and switch to edit mode.
     */
    private long eventId = -1;
    private String eventTitle;
    private EventNoteActivityViewModel sharedViewModel;


    public AddEventFragment() {
    }

    /**
     * Edit by id. Only the id travels in the bundle, and the event itself is requested in
     * setupView.
     */
    public static Fragment newInstance(long eventId) {
        Fragment fragment = new AddEventFragment();
        Bundle bundle = new Bundle();
        bundle.putLong("event_id", eventId);
        fragment.setArguments(bundle);
        return fragment;
    }


    /**
     * Passes an existing model, which makes getData choose edit mode, plus a start date that
     * getData normalizes through baseDate. type is handed to onEventListOpenClick after an add.
     */
    public static Fragment newInstance(EventModel model, String type, StructDate structDate) {
        Fragment fragment = new AddEventFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable(DATA, model);
        bundle.putString(TYPE, type);
        bundle.putSerializable(DATE, structDate);
        fragment.setArguments(bundle);
        return fragment;
    }

    public static Fragment newInstance(EventModel model, String type) {
        Fragment fragment = new AddEventFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable(DATA, model);
        bundle.putString(TYPE, type);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Add mode with a prefilled title. The start date and time come from a millisecond value
     * passed as a string under event_date_key.
     */
    public static Fragment newInstance(String eventTitle, String key) {
        Fragment fragment = new AddEventFragment();
        Bundle bundle = new Bundle();
        bundle.putString("event_title", eventTitle);
        bundle.putString("event_date_key", key);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Add mode starting on the given date. The time defaults to now.
     */
    public static Fragment newInstance(StructDate structDate) {
        Fragment fragmentInstance = new AddEventFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable(DATE, structDate);
        fragmentInstance.setArguments(bundle);
        return fragmentInstance;
    }

    /**
     * No bundle is set. The shared-event id is taken from the intent URI before the fragment's
     * onCreate runs.
     */
    public static Fragment newInstance(Intent intent) {
        AddEventFragment fragmentInstance = new AddEventFragment();
        fragmentInstance.setIntentData(intent);
        return fragmentInstance;
    }

    public static Fragment newInstance() {
        return new AddEventFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_add_reminder;
    }

    @Override
    public ViewBinding getBindView() {
        // No view binding is used; findView looks each view up by id in currView.
        return null;
    }

    @Override
    public AddEventViewModel getViewModel() {
        // A ViewModelProvider scoped to this fragment returns the same AddEventViewModel instance
        // on every call.
        return new ViewModelProvider(this).get(AddEventViewModel.class);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Helper fixed to the GMT+3:30 offset. It supplies today and now, time formatting and
        // weekday lookups; getRRule formats UNTIL in the same offset.
        dateTimeUtil = new DateHelper("GMT+3:30");
        // The calendar system is chosen by AppSettings.calendarType == 1. It gives month names and
        // converts between dates and millis everywhere below.
        baseDate = CalendarType.create(getContext(), AppSettings.calendarType == 1);
        alarmManager = ContextCompat.getSystemService(getContext(), AlarmManager.class);
        keyBoardManager = new KeyboardUtils(getContext());
        occasionManager = new OccasionFormatter(getContext());
        // Has to follow the creation of baseDate, because getData normalizes an argument date with
        // it.
        getData();
    }

    @Override
    public void setupView() {
        findView();
        setHeader();
        initiateViews();
        // Requested before the observers below are registered. LiveData hands its latest value to
        // an observer when observation starts, so the result is still delivered.
        getViewModel().requestOccasionList();
        getParentViewModel();
        // There are three paths. A passed model fills the form at once. An event id is fetched
        // first, and handleEventLoaded fills the form when it arrives. Otherwise the add-mode
        // defaults apply.
        if (isEdit) {
            initiateDataInEditMode();
        } else {
            if (eventId != -1) {
                // Edit mode is marked before the event arrives, so handleOccasionListLoaded and
                // the save path already take the edit branch.
                isEdit = true;
                mViewModel.requestEvent(eventId);
            } else {
                initiateDataInAddMode();
            }
        }
        // Runs after mode setup, so an event_title argument overwrites the field and the cursor
        // moves to its end.
        manageTitle();
        observeGetEvent();
        observeOccasionData();
        observeIsAddEventSuccessful();
        observeSetRemind();
        observeGetRemindList();
        observeIsDeleteRemindSuccessful();
        observeIsEditEventSuccessful();
        observerNavigator();
        observeLoadingProgress();
        observerShowErrorInternet();
        observerShowMessage();
        observeSaveRemind();

    }

    private void getParentViewModel() {
        sharedViewModel = new ViewModelProvider(requireActivity()).get(EventNoteActivityViewModel.class);
    }

    @Override
    public void behaviorDialogConfirmPressed(boolean[] selectedRemindsList, boolean isAlarmSet) {
        this.isAlarmSet = isAlarmSet;
        this.selectedRemindsList = selectedRemindsList;
        setRemindsListInTextView();
    }


    @Override
    public void behaviorDialogCancelPressed(boolean cancel) {

    }

    @Override
    public void onDateSelected(StructDate structDate) {
        // month is 1-based while getMonthNames() is indexed from 0: month 3 reads index 2.
        String dateFormat = getString(R.string.reminder_detail_date_format, structDate.day, baseDate.getMonthNames()[structDate.month - 1], structDate.year);
        date_tv.setText(dateFormat);
        this.selectedDate = structDate;
    }


    @Override
    public void onTimeSelected(DateTime dateTimeModel) {
        // Only hour and minute are used later; seconds are forced to 0 when saving.
        this.timeModel = dateTimeModel;
        time_tv.setText(getString(R.string.add_event_time_format, dateTimeModel.hour, timeModel.minute));
    }


    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int id) {
        // Maps each colour radio id to the code that setColor maps back. An unknown id leaves the
        // colour unchanged.
        switch (id) {
            case R.id.add_reminder_fragment_blue_btn: {
                selectedColorNumber = 3;
                break;
            }
            case R.id.add_reminder_fragment_green_btn: {
                selectedColorNumber = 1;
                break;
            }
            case R.id.add_reminder_fragment_red_btn: {
                selectedColorNumber = 0;
                break;
            }
            case R.id.add_reminder_fragment_yellow_btn: {
                selectedColorNumber = 2;
                break;
            }
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.add_reminder_fragment_occasion_linear:
                openDialog(getString(R.string.add_reminder_ocussion_hint), occasionTitle, occasionIndex);
                break;
            case R.id.add_reminder_fragment_reminder_linear:
                openRemindDialog();
                break;
            case R.id.add_reminder_fragment_repeat_linear:
                openRecurrenceDialog(getResources().getStringArray(R.array.recurrence_dialog_items));
                break;
            case R.id.add_reminder_fragment_date_linear:
                showDatePicker();
                break;
            case R.id.add_reminder_fragment_save_btn:
                // The keyboard is hidden on all four inputs. Saving starts with requestSaveRemind,
                // whose answer arrives in handleSaveRemindResult, not by building the event here.
                keyBoardManager.hideKeyboard(title_et);
                keyBoardManager.hideKeyboard(description_et);
                keyBoardManager.hideKeyboard(location_et);
                keyBoardManager.hideKeyboard(link_et);
                mViewModel.requestSaveRemind();
                break;
            case R.id.add_reminder_fragment_cancel_btn:
                // Only the first press navigates back; later presses only raise the count.
                if (cancelPressCount == 0)
                    onToolbarBackClick();
                cancelPressCount++;
                break;
            case R.id.add_reminder_fragment_title_btn:
                title_et.setText("");
                break;
            case R.id.add_reminder_fragment_occasion_btn:
                occasion_tv.setText("");
                occasionCloseButton.setVisibility(View.GONE);
                occasionIndex = -1;
                break;
            case R.id.add_reminder_fragment_reminder_btn:
                reminder_tv.setText("");
                reminderCloseButton.setVisibility(View.GONE);
                // Emptying reminder_tv is what makes setDataInEventModel store hasRemind as false.
                isAlarmSet = false;
                Arrays.fill(selectedRemindsList, false);
                break;
            case R.id.add_reminder_fragment_recurrence_btn:
                // Resets every recurrence field to the no-repeat state. The empty recurrence_tv
                // makes the saved rrule empty.
                recurrence_tv.setText("");
                repeat_count_tv.setText("");
                recurrenceCloseButton.setVisibility(View.GONE);
                recurrenceIndex = -1;
                recurrenceCount = 0;
                endTime = 0;
                endRecurrenceType = 0;
                Arrays.fill(weekDay, false);
                break;
            case R.id.add_reminder_fragment_description_tv:
                // Reveals the optional field with empty text and counts it toward hiding the add
                // row.
                handleAddVisibilities(descriptionLinear, description_tv, description_iv, description_et, "");
                break;
            case R.id.add_reminder_fragment_location_tv:
                handleAddVisibilities(locationLinear, location_tv, location_iv, location_et, "");
                break;
            case R.id.add_reminder_fragment_link_tv:
                handleAddVisibilities(linkLinear, link_tv, link_iv, link_et, "");
                break;
            // Only clears the text; the field stays revealed.
            case R.id.add_reminder_fragment_description_btn:
                description_et.setText("");
                break;
            case R.id.add_reminder_fragment_location_btn:
                location_et.setText("");
                break;
            case R.id.add_reminder_fragment_link_btn:
                link_et.setText("");
                break;
        }
    }

    @Override
    public void onCloseDialog() {

    }

    @Override
    public void selectOptionBackPressed() {
        // Guards against a back press before any list dialog was opened.
        if (customConfirmationDialog != null)
            customConfirmationDialog.dismissDialog();
    }

    @Override
    public void selectOptionConfirmPressed(int position) {
        // position indexes occasionTitle, which is built in the same order as occasionList.
        // Choosing an occasion also replaces the recurrence and reminders with that occasion's
        // defaults.
        occasion_tv.setText(occasionTitle[position]);
        occasionCloseButton.setVisibility(View.VISIBLE);
        occasionIndex = position;
        setDefaultsOfOccasion();
    }

    public void onBackParentPressed() {
        if (customConfirmationDialog != null)
            customConfirmationDialog.dismissDialog();
    }

    @Override
    public void selectOptionConfirmPressed(int index, String summary, boolean[] checkedDays, int type, int count, long dateMillis) {
        // -1 means the dialog returned no mode, and then nothing changes.
        if (index != -1) {
            recurrenceCloseButton.setVisibility(View.VISIBLE);
            // The English item at the same index becomes the FREQ value in getRRule.
            recurrenceType = getResources().getStringArray(R.array.recurrence_dialog_items_en)[index];
            recurrenceIndex = index;
            endRecurrenceType = type;
            endTime = dateMillis;
            recurrenceCount = count;
            setRecurrenceCount();
            if (index == 1) {
                // Keeps the dialog's own array (an assignment, not a copy) and lists the checked
                // days. Every other mode clears weekDay and shows the dialog's summary text.
                weekDay = checkedDays;
                setWeekDayString(checkedDays);
            } else {
                Arrays.fill(weekDay, false);
                recurrence_tv.setText(summary);
            }
        }
    }

    /**
     * Finds the occasion's recurrence name among the English items to get recurrenceIndex. It
     * marks today's weekday, resets the end to forever, and adopts the occasion's remind array and
     * text with the alarm switched on.
     */
    private void setDefaultsOfOccasion() {
        String[] recurrenceTypes = getResources().getStringArray(R.array.recurrence_dialog_items_en);
        recurrenceIndex = Arrays.asList(recurrenceTypes).indexOf(occasionList.get(occasionIndex).recurrence);
        recurrence_tv.setText(getResources().getStringArray(R.array.recurrence_dialog_items)[recurrenceIndex]);
        final StructDate today = dateTimeUtil.today();
        int dayOfTheWeek = dateTimeUtil.getWeekDayOfDate(today);
        weekDay[dayOfTheWeek] = true;
        recurrenceType = recurrenceTypes[recurrenceIndex];
        recurrenceCloseButton.setVisibility(View.VISIBLE);
        endTime = 0;
        endRecurrenceType = 0;
        recurrenceCount = 0;
        setRecurrenceCount();

        isAlarmSet = true;
        selectedRemindsList = occasionList.get(occasionIndex).remind;
        reminder_tv.setText(occasionList.get(occasionIndex).remindText);
        reminderCloseButton.setVisibility(View.VISIBLE);
    }

    @Override
    public void onCancel(DialogInterface dialogInterface) {
        // Cancelling the wait dialog only releases this fragment's reference to it.
        dismissMyDialog();
    }

    private void findView() {
        date_tv = currView.findViewById(R.id.add_reminder_fragment_date_tv);
        time_tv = currView.findViewById(R.id.add_reminder_fragment_time_tv);
        occasion_tv = currView.findViewById(R.id.add_reminder_fragment_occasion_tv);
        reminder_tv = currView.findViewById(R.id.add_reminder_fragment_reminder_tv);
        recurrence_tv = currView.findViewById(R.id.add_reminder_fragment_repeat_tv);
        description_tv = currView.findViewById(R.id.add_reminder_fragment_description_tv);
        location_tv = currView.findViewById(R.id.add_reminder_fragment_location_tv);
        link_tv = currView.findViewById(R.id.add_reminder_fragment_link_tv);
        repeat_count_tv = currView.findViewById(R.id.add_reminder_fragment_repeat_count_tv);

        titleCloseButton = currView.findViewById(R.id.add_reminder_fragment_title_btn);
        occasionCloseButton = currView.findViewById(R.id.add_reminder_fragment_occasion_btn);
        reminderCloseButton = currView.findViewById(R.id.add_reminder_fragment_reminder_btn);
        recurrenceCloseButton = currView.findViewById(R.id.add_reminder_fragment_recurrence_btn);
        descriptionCloseButton = currView.findViewById(R.id.add_reminder_fragment_description_btn);
        locationCloseButton = currView.findViewById(R.id.add_reminder_fragment_location_btn);
        linkCloseButton = currView.findViewById(R.id.add_reminder_fragment_link_btn);

        location_et = currView.findViewById(R.id.add_reminder_fragment_location_et);
        link_et = currView.findViewById(R.id.add_reminder_fragment_link_et);
        description_et = currView.findViewById(R.id.add_reminder_fragment_description_et);
        title_et = currView.findViewById(R.id.add_reminder_fragment_title_et);
        location_iv = currView.findViewById(R.id.add_reminder_fragment_location_iv);
        link_iv = currView.findViewById(R.id.add_reminder_fragment_link_iv);
        description_iv = currView.findViewById(R.id.add_reminder_fragment_description_iv);

        locationLinear = currView.findViewById(R.id.add_reminder_fragment_location_linear);
        linkLinear = currView.findViewById(R.id.add_reminder_fragment_link_linear);
        descriptionLinear = currView.findViewById(R.id.add_reminder_fragment_description_linear);
        occasionLinear = currView.findViewById(R.id.add_reminder_fragment_occasion_linear);
        reminderLinear = currView.findViewById(R.id.add_reminder_fragment_reminder_linear);
        repeatLinear = currView.findViewById(R.id.add_reminder_fragment_repeat_linear);
        dateLinear = currView.findViewById(R.id.add_reminder_fragment_date_linear);
        add_iv = currView.findViewById(R.id.add_reminder_fragment_add_iv);

        saveButton = currView.findViewById(R.id.add_reminder_fragment_save_btn);
        cancelButton = currView.findViewById(R.id.add_reminder_fragment_cancel_btn);

        radioButtonBlue = currView.findViewById(R.id.add_reminder_fragment_blue_btn);
        radioButtonGreen = currView.findViewById(R.id.add_reminder_fragment_green_btn);
        radioButtonYellow = currView.findViewById(R.id.add_reminder_fragment_yellow_btn);
        radioButtonRed = currView.findViewById(R.id.add_reminder_fragment_red_btn);
        radioGroup = currView.findViewById(R.id.add_reminder_fragment_color_rg);
        linearLayout = currView.findViewById(R.id.add_reminder_fragment_linear);

    }

    private void setRecurrence() {
        // Rebuilds the recurrence fields from the stored rule. The count comes from
        // schedule.minute, the end instant from schedule.timestamp and the end kind from
        // schedule.interval.
        Schedule schedule = rruleManager.parseRRule(mEventModel.rrule);
        String[] recurrenceTypes = getResources().getStringArray(R.array.recurrence_dialog_items_en);
        recurrenceIndex = Arrays.asList(recurrenceTypes).indexOf(schedule.label);
        recurrence_tv.setText(getResources().getStringArray(R.array.recurrence_dialog_items)[recurrenceIndex]);
        recurrenceType = recurrenceTypes[recurrenceIndex];
        recurrenceCount = schedule.minute;
        endTime = schedule.timestamp;
        endRecurrenceType = schedule.interval;
        recurrenceCloseButton.setVisibility(View.VISIBLE);
        // Only WEEKLY rules carry weekdays, which replace weekDay and become the displayed text.
        if (recurrenceType.equals("WEEKLY")) {
            weekDay = schedule.days;
            setWeekDayString(schedule.days);
        }
        setRecurrenceCount();
    }

    /**
     * Builds the end-of-repetition label. Example: endRecurrenceType 1 with recurrenceCount 5
     * formats count_end with 5, while type 2 turns endTime into a day, month name and year through
     * baseDate.
     */
    private void setRecurrenceCount() {
        String endText;
        if (endRecurrenceType == 0)
            endText = getString(R.string.forever_end);
        else if (endRecurrenceType == 1)
            endText = getString(R.string.count_end, recurrenceCount);
        else {
            StructDate structDate = baseDate.fromMillis(endTime);
            endText = getString(R.string.until_end, structDate.day, baseDate.getMonthNames()[structDate.month - 1], structDate.year);
        }
        repeat_count_tv.setText(endText);

    }

    private void showMyDialog() {
        // Any earlier wait dialog is dismissed first, so at most one is tracked. Cancelling the
        // new one reaches onCancel.
        dismissMyDialog();
        progressMyDialog = new WaitDialog(mContext);
        progressMyDialog.show();
        progressMyDialog.setOnCancelListener(this);
    }

    private void dismissMyDialog() {
        if (progressMyDialog != null)
            progressMyDialog.dismiss();
        progressMyDialog = null;
    }

    /**
     * Shows the optional field and its icon, hides its add label and sets its text. Each call
     * raises linearLayoutChildGoneCount.
     */
    private void handleAddVisibilities(View layout, TextView addLabel, TextView fieldIcon, EditText editText, String text) {
        layout.setVisibility(View.VISIBLE);
        fieldIcon.setVisibility(View.VISIBLE);
        addLabel.setVisibility(View.GONE);
        editText.setText(text);
        linearLayoutChildGoneCount++;
        // With three optional fields, the third reveal hides the whole add row and its icon.
        if (linearLayoutChildGoneCount == addLinearLayoutChildCountDefault) {
            linearLayout.setVisibility(View.GONE);
            add_iv.setVisibility(View.GONE);
        }

    }

    private void initiateViews() {
        radioButtonBlue.setButtonDrawable(R.drawable.selector_radio_button_blue);
        radioButtonRed.setButtonDrawable(R.drawable.selector_radio_button_red);
        radioButtonGreen.setButtonDrawable(R.drawable.selector_radio_button_green);
        radioButtonYellow.setButtonDrawable(R.drawable.selector_radio_button_yellow);

        occasionLinear.setOnClickListener(this);
        reminderLinear.setOnClickListener(this);
        repeatLinear.setOnClickListener(this);
        dateLinear.setOnClickListener(this);
        description_tv.setOnClickListener(this);
        location_tv.setOnClickListener(this);
        link_tv.setOnClickListener(this);
        saveButton.setOnClickListener(this);
        cancelButton.setOnClickListener(this);
        titleCloseButton.setOnClickListener(this);
        occasionCloseButton.setOnClickListener(this);
        reminderCloseButton.setOnClickListener(this);
        recurrenceCloseButton.setOnClickListener(this);
        descriptionCloseButton.setOnClickListener(this);
        locationCloseButton.setOnClickListener(this);
        linkCloseButton.setOnClickListener(this);

        // Each watcher shows the matching clear button only while its field holds text.
        setTextChangedListener(title_et, titleCloseButton);
        setTextChangedListener(description_et, descriptionCloseButton);
        setTextChangedListener(location_et, locationCloseButton);
        setTextChangedListener(link_et, linkCloseButton);
        saveButton.setSelected(true);
        radioGroup.setOnCheckedChangeListener(this);
    }

    private void initiateDataInAddMode() {

        // Keeps a date or time already set by getData and otherwise uses today and the current
        // time. The on-time reminder is preselected with the alarm on.
        if (selectedDate == null) {
            selectedDate = baseDate.getToday();
        }
        if (timeModel == null)
            timeModel = dateTimeUtil.nowTime();
        isAlarmSet = true;
        selectedRemindsList[ON_TIME_REMINDER] = true;
        setRemindsListInTextView();
        date_tv.setText(getString(R.string.reminder_detail_date_format, selectedDate.day, baseDate.getMonthNames()[selectedDate.month - 1], selectedDate.year));
        time_tv.setText(getString(R.string.add_event_time_format, timeModel.hour, timeModel.minute));
    }

    /**
     * Fills the form from mEventModel. Stored reminders arrive later through requestGetRemindsList
     * and handleRemindsListLoaded.
     */
    private void initiateDataInEditMode() {
        title_et.setText(mEventModel.title);
        StructDate date = baseDate.fromMillis(mEventModel.startTime);
        date_tv.setText(getString(R.string.reminder_detail_date_format, date.day, baseDate.getMonthNames()[date.month - 1], date.year));
        time_tv.setText(dateTimeUtil.formatTime(mEventModel.startTime));
        if (mEventModel.hasRemind) {
            getViewModel().requestGetRemindsList(mEventModel.id);
        }
        if (!mEventModel.rrule.isEmpty())
            setRecurrence();
        setColor(mEventModel.color);
        // A non-empty stored value reveals its optional field already filled, which also counts
        // toward hiding the add row.
        if (!mEventModel.description.isEmpty())
            handleAddVisibilities(descriptionLinear, description_tv, description_iv, description_et, mEventModel.description);
        if (!mEventModel.location.isEmpty())
            handleAddVisibilities(locationLinear, location_tv, location_iv, location_et, mEventModel.location);
        if (!mEventModel.link.isEmpty())
            handleAddVisibilities(linkLinear, link_tv, link_iv, link_et, mEventModel.link);
        // Sets timeModel and selectedDate from the event's start, so the picker and the saved time
        // begin from it.
        initiateTime();
    }

    private void initiateTime() {
        DateTime dateTimeModel = dateTimeUtil.millisToTime(mEventModel.startTime);
        timeModel = new DateTime(dateTimeModel.hour, dateTimeModel.minute, 0);
        selectedDate = baseDate.fromMillis(mEventModel.startTime);
    }

    private void setHeader() {
        ToolbarView toolbarView = new ToolbarView();
        toolbarView.setView(currView);
        toolbarView.title = getString(R.string.add_event);
        toolbarView.backListener = this;
        toolbarView.refreshSafely();
    }

    private void manageTitle() {
        // Applied only for a non-empty event_title argument.
        if (eventTitle != null && !eventTitle.equalsIgnoreCase("")) {
            title_et.setText(eventTitle);
            title_et.setSelection(title_et.getText().toString().length());
        }
    }

    private void getData() {
        // A non-empty serverEventId, set by newInstance(Intent), takes precedence. The shared
        // event is requested and the arguments are not read.
        if (serverEventId.trim().length() > 0) {
            mViewModel.requestSharedEvent(serverEventId);
            isShared = true;
            isEdit = false;
        } else {
            if (getArguments() != null) {
                mEventModel = (EventModel) getArguments().getSerializable(DATA);
                if (mEventModel != null) {
                    // A passed model means edit mode. Without one, event_id and the date arguments
                    // decide the mode later.
                    isEdit = true;
                }
                type = getArguments().getString(TYPE);
                eventTitle = getArguments().getString("event_title");
                eventId = getArguments().getLong("event_id", -1);
                selectedDate = (StructDate) getArguments().getSerializable(DATE);
                if (selectedDate != null) {
                    // A passed date is normalized by baseDate before it is displayed or saved.
                    selectedDate = baseDate.normalize(selectedDate);
                }

                String dateKey = getArguments().getString("event_date_key");
                // The key is parsed as epoch millis, and a non-numeric key makes Long.parseLong
                // throw NumberFormatException. Hour and minute are read in the device's default
                // zone with seconds set to 0. The date is converted by a fresh calendar of the
                // same type set to that zone.
                if (!TextUtils.isEmpty(dateKey)) {

                    TimeZone timeZone = TimeZone.getDefault();
                    CalendarType calendar = CalendarType.create(
                            this.mContext,
                            AppSettings.calendarType == 1);
                    calendar.dateHelper.timeZone = TimeZone.getDefault();

                    long startDate = Long.parseLong(dateKey);

                    DateTime model = new DateTime(0, 0, 0);
                    final Calendar today = Calendar.getInstance(timeZone);
                    today.setTimeInMillis(startDate);

                    model.hour = today.get(Calendar.HOUR_OF_DAY);
                    model.minute = today.get(Calendar.MINUTE);
                    model.second = 0;

                    DateTime defaultTime = new DateTime(model.hour, model.minute, 0);

                    timeModel = defaultTime;
                    selectedDate = calendar.fromMillis(Long.parseLong(dateKey));


                }
            }
        }
    }

    private void showInternetError() {
        SelectInternetDialog dialog = SelectInternetDialog.newInstance();
        dialog.setListener(this);
        dialog.prepare(TransferAction.DOWNLOAD);
        dialog.show(getChildFragmentManager(), getTag());
    }
    @Override
    public void onRetryClickInDialogSelectInternet() {
        mViewModel.requestSharedEvent(serverEventId);
    }


    private void setTextChangedListener(View editTextView, View closeButton) {
        // The cast throws ClassCastException unless the view is an EditText.
        EditText editText = (EditText) editTextView;
        editText.addTextChangedListener(new TextVisibilityWatcher(closeButton));

    }

    @Override
    public void onToolbarBackClick() {
        back();
    }

    private void openDialog(String title, String[] data, int selectPosition) {
        // A new dialog is built on every open. selectPosition preselects an item, and -1 opens
        // with none selected. The choice comes back through selectOptionConfirmPressed(int).
        customConfirmationDialog = new ListConfirmDialog(mContext);
        customConfirmationDialog.configure(this, data, 1);
        customConfirmationDialog.initialSelection = selectPosition;
        customConfirmationDialog.selectedIndex = selectPosition;
        customConfirmationDialog.showButtonLayout = false;
        customConfirmationDialog.titleText = title;
        customConfirmationDialog.show2();
    }

    private void openRemindDialog() {
        ReminderDialog reminderDialog = new ReminderDialog(mContext);

        String[] names = getResources().getStringArray(R.array.remind_dialog_items);

        // The dialog gets a copy of the flags, so the fragment's array changes only when
        // behaviorDialogConfirmPressed replaces it.
        boolean[] selectedRemindListIn = new boolean[ReminderConstants.reminderOffsetCount];
        System.arraycopy(selectedRemindsList, 0, selectedRemindListIn, 0, ReminderConstants.reminderOffsetCount);

        reminderDialog.listener = this;
        reminderDialog.labels = names;
        reminderDialog.checkedStates = selectedRemindListIn;
        reminderDialog.switchOn = isAlarmSet;
        reminderDialog.skipNextCheck = isAlarmSet;
        reminderDialog.show2();
    }

    private void openRecurrenceDialog(String[] recurrenceType) {
        StructDate currentDate = dateTimeUtil.today();
        RecurrenceDialog dialog = new RecurrenceDialog(mContext);
        // Only the weekday mode (1) passes the stored weekDay array. Any other mode passes a new
        // array with just today's weekday checked, while the end type, end time and count are
        // passed either way.
        if (recurrenceIndex == 1) {
            dialog.listener = this;
            dialog.recurrenceTypes = recurrenceType;
            dialog.repeatMode = recurrenceIndex;
            dialog.selectedDays = weekDay;
            dialog.endTypeIndex = endRecurrenceType;
            dialog.selectedDateMillis = endTime;
            dialog.count = recurrenceCount;
        } else {
            int currentDayOfTheWeek = dateTimeUtil.getWeekDayOfDate(currentDate);
            dialog.listener = this;
            dialog.recurrenceTypes = recurrenceType;
            boolean[] defaultWeekDay = new boolean[DAY_SIZE];
            defaultWeekDay[currentDayOfTheWeek] = true;
            dialog.selectedDays = defaultWeekDay;
            dialog.repeatMode = recurrenceIndex;
            dialog.endTypeIndex = endRecurrenceType;
            dialog.selectedDateMillis = endTime;
            dialog.count = recurrenceCount;
        }

        dialog.show2();
    }

    private void showDatePicker() {
        if (dateTimePickerManager == null) {
            dateTimePickerManager = new CustomDialog(mContext, this, mContext.getString(R.string.add_note_add_reminder),
                    true, AppSettings.calendarType == 1);
            dateTimePickerManager = new CustomDialog(mContext, this, this, mContext.getString(R.string.add_note_add_reminder), AppSettings.calendarType == 1);
        }
        // The same picker is reloaded with the current date and time on each open. Its results
        // come back through onDateSelected and onTimeSelected.
        dateTimePickerManager.setDateTime(selectedDate, timeModel, true);
        dateTimePickerManager.show2();
    }

    private void setColor(int color) {

        // Mirrors onCheckedChanged; codes outside 0 to 3 leave the radio group and
        // selectedColorNumber unchanged.
        switch (color) {
            case 0:
                radioButtonRed.setChecked(true);
                selectedColorNumber = 0;
                break;
            case 1:
                radioButtonGreen.setChecked(true);
                selectedColorNumber = 1;
                break;
            case 2:
                radioButtonYellow.setChecked(true);
                selectedColorNumber = 2;
                break;
            case 3:
                radioButtonBlue.setChecked(true);
                selectedColorNumber = 3;
                break;
        }
    }

    /**
     * Validates the title and copies the form into mEventModel, then asks the ViewModel to add or
     * edit it.
     */
    private void setDataInEventModel() {

        if (getActivity() != null) {
            Activity activity = getActivity();
            InputMethodManager inputManager = (InputMethodManager)
                    activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            View currentFocusedView = activity.getCurrentFocus();
            // A throwaway View supplies the window token when nothing has focus.
            if (currentFocusedView == null) {
                currentFocusedView = new View(activity);
            }
            inputManager.hideSoftInputFromWindow(currentFocusedView
                            .getWindowToken(),
                    0);
        }

        // In add mode a fresh model is created on each attempt, even when validation then fails.
        if (!isEdit) {
            mEventModel = new EventModel();
        }
        // An empty title and one shorter than MINIMUM_TITLE_LENGTH after trimming get different
        // errors. A title of three spaces is not empty, so it gets the short-title error.
        if (title_et.getText().toString().isEmpty()) {
            title_et.setError(getString(R.string.enter_title));
            return;
        }

        if (title_et.getText().toString().trim().length() < MINIMUM_TITLE_LENGTH) {
            title_et.setError(getString(R.string.short_title_error));
            return;
        }

        mEventModel.title = title_et.getText().toString();
        title_et.setError(null);
        // Start and end are both set to this instant, with seconds forced to 0.
        long eventTimeInMillis = baseDate.toMillis(selectedDate, new DateTime(timeModel.hour, timeModel.minute, 0));

        mEventModel.startTime = eventTimeInMillis;
        mEventModel.endTime = eventTimeInMillis;

        // The occasion id is read through occasionIndex only when occasion_tv shows text;
        // otherwise it is stored as -1.
        if (occasion_tv.getText().toString().isEmpty()) {
            mEventModel.occasion = -1;
        } else {
            mEventModel.occasion = occasionList.get(occasionIndex).id;
        }
        mEventModel.color = selectedColorNumber;
        // hasRemind follows the reminder text, not isAlarmSet. It later decides whether
        // handleAddEventResult inserts reminders.
        if (!reminder_tv.getText().toString().isEmpty()) {
            mEventModel.hasRemind = true;
        } else
            mEventModel.hasRemind = false;

        if (!recurrence_tv.getText().toString().isEmpty()) {
            mEventModel.rrule = getRRule();
        } else
            mEventModel.rrule = "";
        // Exception dates are always cleared on save.
        mEventModel.exDate = "";
        mEventModel.description = description_et.getText().toString();
        mEventModel.location = location_et.getText().toString();
        mEventModel.link = link_et.getText().toString();
        // The outcome arrives through getIsEditSuccessfully or getIsAddSuccessfully.
        if (isEdit)
            mViewModel.editEvent(mEventModel);
        else
            mViewModel.addEvent(mEventModel);
    }

    /**
     * Builds the rule text part by part, each ending in ';'. Example: WEEKLY, count 3, end type 1,
     * only weekDay[1] checked gives "RRULE:FREQ=WEEKLY;COUNT=3;BYDAY=" + dayCodes[1] + ";WKST=SA".
     */
    private String getRRule() {
        String rRuleType = recurrenceType;
        int count = recurrenceCount;
        boolean[] days = null;
        if (rRuleType.equals("WEEKLY"))
            days = weekDay;
        String rrule = "RRULE:FREQ=" + rRuleType + ";";
        // COUNT is added whenever the count is positive, whatever the end type.
        if (count > 0)
            rrule = rrule + "COUNT=" + count + ";";
        // UNTIL is added only for end type 2. endTime is formatted at the GMT+3:30 offset, and the
        // Z pattern appends that numeric offset.
        if (endRecurrenceType == 2) {
            DateFormat untilFormat = new SimpleDateFormat("yyyyMMdd'T'HHmmssZ", Locale.US);
            untilFormat.setTimeZone(TimeZone.getTimeZone("GMT+3:30"));
            rrule = rrule + "UNTIL=" + untilFormat.format(new Date(endTime)) + ";";
        }
        // Checked days are joined by commas in dayCodes order, and WKST=SA sets Saturday as the
        // week start.
        if ("WEEKLY".equalsIgnoreCase(rRuleType)) {
            String byDay = "";
            for (int i = 0; i < days.length; i++) {
                if (days[i])
                    byDay = byDay + RRuleParser.dayCodes[i] + ",";
            }
            // drop the trailing separator of the day list
            if (byDay.charAt(byDay.length() - 1) == ',')
                byDay = byDay.substring(0, byDay.length() - 1);
            rrule = rrule + "BYDAY=" + byDay + ";" + "WKST=SA" + ";";
        }
        // Removes the final ';' so the rule ends with its last value.
        if (rrule.charAt(rrule.length() - 1) == ';')
            rrule = rrule.substring(0, rrule.length() - 1);
        return rrule.trim();
    }

    /**
     * A linear search by id sets occasionIndex and the displayed title. With no match both are
     * left unchanged.
     */
    private void getOccasionTitle() {
        int index = 0;
        for (EventOccasion occasion : occasionList) {
            if (occasion.id == mEventModel.occasion) {
                occasionIndex = index;
                String title = occasionManager.format(occasion);
                occasion_tv.setText(title);
                break;
            }
            index++;
        }
    }

    private void setRemindsListInTextView() {
        // Joins the labels of the checked reminders, each followed by the comma string.
        // deleteCharAt(length - 2) then removes the next-to-last character of that text. The clear
        // button is shown only when some reminder is checked.
        StringBuilder remindsText = new StringBuilder();
        String[] remindTypes = getResources().getStringArray(R.array.remind_dialog_items);
        for (int i = 0; i < ReminderConstants.reminderOffsetCount; i++) {
            if (selectedRemindsList[i]) {
                remindsText.append(remindTypes[i]).append(getString(R.string.comma));
            }
        }
        if (remindsText.length() > 0) {
            remindsText.deleteCharAt(remindsText.length() - 2);
            reminderCloseButton.setVisibility(View.VISIBLE);
        } else
            reminderCloseButton.setVisibility(View.GONE);
        reminder_tv.setText(remindsText);
    }

    private void setWeekDayString(boolean[] weekDay) {
        // Starts with the week_day label and a space, then appends each checked day name and the
        // comma string. The trim runs only when a day was added, so an all-false array shows just
        // the label.
        String[] days = getResources().getStringArray(R.array.DaysName);
        boolean isCommaAdded = false;
        StringBuilder day = new StringBuilder();
        day.append(getString(R.string.week_day)).append(" ");
        for (int i = 0; i < 7; i++) {
            if (weekDay[i]) {
                day.append(days[i]).append(getString(R.string.comma));
                isCommaAdded = true;
            }
        }
        if (day.length() > 0 && isCommaAdded)
            day.deleteCharAt(day.length() - 2);
        recurrence_tv.setText(day);
    }

    private void setIntentData(Intent intent) {
        // Takes the last segment of the URI split on "/". String.split drops trailing empty
        // strings, so a URI ending in "/abc/" still yields "abc".
        Uri uri = intent.getData();
        if (uri == null)
            return;
        String s = uri.toString();
        String[] buffer = s.split("/");
        if (buffer.length > 0) {
            serverEventId = buffer[buffer.length - 1];
        }
    }

    private boolean checkHasNotificationPermission() {
        return true;
    }

    private void navigateToExactAlarmPermissionScreen() {
        Intent exactAlarmPermissionIntent = new Intent(mContext, ExactAlarmAndNotificationPermissionActivity.class);
        startActivity(exactAlarmPermissionIntent);
    }

    private boolean hasExactAlarmPermission() {
        return ExactAlarms.canScheduleExact(alarmManager);
    }

    /**
     * After a save, tells other screens through two bus events and the reminder widget through a
     * broadcast to refresh.
     */
    private void setObservable() {
        EventBus.getInstance().post(
                new BusEvent<>("ShowRemind", "update")
        );
        EventBus.getInstance().post(
                new BusEvent<>("updateCalendarInfo", "update")
        );
        Intent intent = new Intent(mContext, WidgetRemindProvider.class);
        intent.setAction("com.prilavel.widget.widgetremind.UPDATE");
        mContext.sendBroadcast(intent);
    }

    //------------------------------- LiveData Observers -----------------------------------------

    private void handleNavigatorFragment(Fragment fragment) {
        changeFragment(fragment, false);
    }

    private void handleEventLoaded(EventModel eventModel) {
        // Adopts the loaded event's remind flags before the form is filled in edit mode. The
        // occasion title is then looked up against occasionList.
        mEventModel = eventModel;
        selectedRemindsList = eventModel.remind;
        initiateDataInEditMode();
        getOccasionTitle();
        // Only shared events show their reminders straight from these flags.
        if (isShared)
            setRemindsListInTextView();
    }

    private void handleOccasionListLoaded(List<EventOccasion> occasionList) {
        this.occasionList = occasionList;

        // Titles are formatted in list order, so an index chosen in the dialog also indexes
        // occasionList.
        occasionTitle = new String[occasionList.size()];
        for (int k = 0; k < this.occasionList.size(); k++) {
            occasionTitle[k] = occasionManager.format(this.occasionList.get(k));
        }
        // In edit mode a stored occasion is shown along with its clear button.
        if (isEdit) {
            if (mEventModel.occasion != -1) {
                getOccasionTitle();
                occasionCloseButton.setVisibility(View.VISIBLE);
            }
        }
    }

    private void handleRemindsListLoaded(List<TimeSlot> timeSlots) {
        for (int i = 0; i < timeSlots.size(); i++) {
            hasRemindBeforeEdit = true;
            // Finds the slot's count in ReminderConstants.reminderOffsets and checks the reminder
            // at that position.
            int index = com.google.android.play.core.appupdate.ErrorTextHelper.indexOf(ReminderConstants.reminderOffsets, timeSlots.get(i).count);
            selectedRemindsList[index] = true;
        }
        // An empty list leaves the reminder text and isAlarmSet unchanged.
        if (hasRemindBeforeEdit) {
            setRemindsListInTextView();
            isAlarmSet = true;
        }
    }

    private void handleAddEventResult(Long id) {
        // With reminders, the new event's id (narrowed to int) gets them inserted, and completion
        // continues in handleSetRemindResult. Without reminders the fragment broadcasts and opens
        // the event list at once.
        if (mEventModel.hasRemind)
            getViewModel().requestInsertRemind(selectedRemindsList, id.intValue());
        else {
            setObservable();
            mViewModel.onEventListOpenClick(type);
        }
    }

    private void handleEditEventResult(Long id) {
        // After an edit, the event's old reminders are deleted first, and handleDeleteRemindResult
        // inserts the current set.
        getViewModel().requestDeleteRemind(mEventModel.id);
    }

    private void handleDeleteRemindResult(Boolean result) {
        // Inserts the current reminder flags whatever the delete result was.
        getViewModel().requestInsertRemind(selectedRemindsList, mEventModel.id);
    }

    private void handleSaveRemindResult(Boolean result) {
        // There are three outcomes. If reminders are cleared or result is true, the event is
        // saved; before that, the permission screen opens only when the title is set, exact alarms
        // are not allowed and skipping is off. If reminders are set, result is false, and alarms
        // are allowed or skipping is on, notification permission is requested without saving.
        // Otherwise only the permission screen opens.
        boolean remindersDeselected = reminder_tv.getText().toString().isEmpty();
        boolean titleEmpty = title_et.getText().toString().isEmpty();
        boolean isAlarmReceiverEnabled = hasExactAlarmPermission();
        if (remindersDeselected || result) {
            if (!titleEmpty && !isAlarmReceiverEnabled && !getShouldSkipExactAlarmActivityUseCase.isExactAlarmActivitySkipped())
                navigateToExactAlarmPermissionScreen();
            setDataInEventModel();
        } else if (!remindersDeselected && (isAlarmReceiverEnabled || getShouldSkipExactAlarmActivityUseCase.isExactAlarmActivitySkipped()))
            mViewModel.requestNotificationPermission(requireActivity());
        else
            navigateToExactAlarmPermissionScreen();
    }

    private void handleSetRemindResult(Boolean isReminderUpdated) {
        // Edit mode tells the shared ViewModel which event changed and goes back. Add mode opens
        // the event list for type.
        if (isEdit) {
            setObservable();
            sharedViewModel.setUpdatePageByEventId(mEventModel.id);
            onToolbarBackClick();

        } else {
            setObservable();
            mViewModel.onEventListOpenClick(type);
        }
    }

    private void handleLoadingChanged(Boolean isLoading) {
        // Shows or dismisses the single wait dialog tracked in progressMyDialog.
        if (isLoading)
            showMyDialog();
        else
            dismissMyDialog();
    }

    private void observeSaveRemind() {
        mViewModel.saveRemind().observe(this,
                this::handleSaveRemindResult);
    }

    private void observeOccasionData() {
        mViewModel.showOccasionList().observe(this,
                this::handleOccasionListLoaded);
    }

    private void observeIsAddEventSuccessful() {
        mViewModel.getIsAddSuccessfully().observe(this,
                this::handleAddEventResult);
    }

    private void observeSetRemind() {
        mViewModel.showRemindsAdd().observe(this,
                this::handleSetRemindResult);
    }

    private void observeIsDeleteRemindSuccessful() {
        mViewModel.showDeleteRemind().observe(this,
                this::handleDeleteRemindResult);
    }

    private void observeGetRemindList() {
        getViewModel().showRemindsList().observe(this,
                this::handleRemindsListLoaded);
    }

    private void observeIsEditEventSuccessful() {
        mViewModel.getIsEditSuccessfully().observe(this,
                this::handleEditEventResult);
    }

    private void observeLoadingProgress() {
        mViewModel.loading().observe(this,
                this::handleLoadingChanged);
    }

    private void observeGetEvent() {
        mViewModel.showEvent().observe(this,
                this::handleEventLoaded);
    }

    private void observerNavigator() {
        mViewModel.navigator().observe(this,
                this::handleNavigatorFragment);
    }

    private void observerShowErrorInternet() {
        mViewModel.internetError().observe(AddEventFragment.this, new Observer<ErrorInfo>() {
            @Override
            public void onChanged(ErrorInfo error) {
                boolean tryAgain = error.retryable;
                // Only retryable errors offer the retry dialog, which re-requests the shared
                // event.
                if (tryAgain) {
                    showInternetError();
                }
            }
        });
    }

    private void observerShowMessage() {
        mViewModel.showDialogMessage().observe(AddEventFragment.this, new Observer<LabeledValue>() {
            @Override
            public void onChanged(LabeledValue labelledMessage) {
                // The message value must be a TransferStatus or the cast throws. Its cancelled
                // flag makes the confirm button close the fragment.
                boolean closeFragment = ((TransferStatus) labelledMessage.value).cancelled;
                showDialog(labelledMessage.key, labelledMessage.tag, closeFragment);
            }
        });
    }


    private void showDialog(String title, String message, boolean cancelTransfer) {
        // The wait dialog is dismissed so the message dialog is not covered.
        dismissMyDialog();
        BehaviorDialog.ResultListener listener = new BehaviorDialog.ResultListener() {
            @Override
            public void behaviorDialogConfirmPressed(int which) {
                if (cancelTransfer)
                    back();
            }

            @Override
            public void behaviorDialogCancelPressed(boolean dontShowAgain) {

            }
        };

        BehaviorDialog dialog = new BehaviorDialog(mContext);
        dialog.setMessage(title, message);
        dialog.resultListener = listener;
        dialog.buttonMode = 1;
        dialog.show2();
    }

    /**
     * Static forwarders let code outside the class route ViewModel results into the private
     * handlers of a given fragment instance.
     */
    public static void onNavigatorFragment(AddEventFragment addEventFragment, Fragment fragment) {
        addEventFragment.handleNavigatorFragment(fragment);
    }

    public static void onLoadingChanged(AddEventFragment addEventFragment, Boolean isLoading) {
        addEventFragment.handleLoadingChanged(isLoading);
    }

    public static void onEventLoaded(AddEventFragment addEventFragment, EventModel eventModel) {
        addEventFragment.handleEventLoaded(eventModel);
    }

    public static void onOccasionListLoaded(AddEventFragment addEventFragment, List<EventOccasion> occasionList) {
        addEventFragment.handleOccasionListLoaded(occasionList);
    }

    public static void onRemindsListLoaded(AddEventFragment addEventFragment, List<TimeSlot> timeSlot) {
        addEventFragment.handleRemindsListLoaded(timeSlot);
    }

    public static void onAddEventResult(AddEventFragment addEventFragment, Long id) {
        addEventFragment.handleAddEventResult(id);

    }

    public static void onEditEventResult(AddEventFragment addEventFragment, Long result) {
        addEventFragment.handleEditEventResult(result);
    }

    public static void onDeleteRemindResult(AddEventFragment addEventFragment, Boolean result) {
        addEventFragment.handleDeleteRemindResult(result);
    }

    public static void onSaveRemindResult(AddEventFragment addEventFragment, Boolean isRemindAlarmEnabled) {
        addEventFragment.handleSaveRemindResult(isRemindAlarmEnabled);
    }

    public static void onSetRemindResult(AddEventFragment addEventFragment, Boolean result) {
        addEventFragment.handleSetRemindResult(result);
    }
}
