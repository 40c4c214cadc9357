/*
 * Lets the user choose one of the shift rotations stored in the Shift table, pick the rotation's
 * start date with year, month and day spinners, and set whether shifts are active and shown on the
 * calendar. onCreate builds the views and spinners from the saved preferences. onResume reloads
 * the table and rebuilds the list, so rows added or edited in DefinitionShiftActivity appear on
 * return. onPause writes the chosen rotation, start date and both flags back to AppPreferences and
 * then posts update events. A rotation is handled as an array of one-letter codes; its
 * comma-joined form is what is saved and what the repository lookups and the delete statement
 * compare against.
 */
package com.prilavel.activity;

import app.callback.ActivityActionListener;
import app.ui.common.BehaviorDialog;
import app.ui.common.ToolbarBackListener;
import app.ui.common.ToolbarView;
import app.calendar.config.AppSettings;
import app.calendar.date.StructDate;
import app.delegate.EventBus;
import app.ui.lunar.ListConfirmDialog;
import app.util2.AppHelpers;
import app.adapter.ShiftCheckedListener;
import app.prefs.AppPreferences;
import app.schedule.ScheduleEntry;
import shift.ShiftRepository;
import app.util.DateHelper;
import app.widget.NotificationHelper;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.database.Cursor;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.prilavel.badesaba.play.R;
import com.prilavel.calendar.view.ManageCalendarInfoBase;
import com.prilavel.shifts.adapter.AdapterShift;

import java.util.ArrayList;

import event.BusEvent;
import calendar.CalendarManager;
import calendar2.CalendarUtil;

public class ShiftActivity extends Hilt_ShiftActivity implements AdapterShift.ItemClickListener, View.OnClickListener, BehaviorDialog.ResultListener, AdapterView.OnItemSelectedListener, ListConfirmDialog.ListDialogListener, ToolbarBackListener {

    /**
     * dayList never holds more than 31 entries; the spinner adapters show only the first count of
     * them.
     */
    private final static int DAYS_PER_MONTH = 31;
    private final static int MONTH_PER_YEAR = 12;
    /**
     * Value put in status while a delete confirmation is open, so the shared dialog callback knows
     * it should delete.
     */
    private final static int REMOVE_SHIFT = 7;
    /**
     * 81 consecutive years centred on baseYear, from baseYear - 40 to baseYear + 40, so spinner
     * position p means year baseYear - 40 + p and position 40 is always baseYear.
     */
    private final String[] yearList = new String[81];
    public DateHelper dateTimeUtil;
    public CalendarUtil calendarUtil;
    private RecyclerView recyclerView;
    private Spinner year_sp, month_sp, day_sp;
    private ArrayList<ScheduleEntry> listOfShift;
    private String[] selectedShiftSchedule;
    /**
     * Index in MyShiftSchedule and listOfShift of the chosen rotation; -1 means none is chosen.
     */
    private int selectedposition = -1;
    /**
     * Rotations read from the Shift table, newest id first, each split into its codes.
     */
    private ArrayList<String[]> MyShiftSchedule;
    private TextView year_tv;
    private TextView month_tv;
    private TextView day_tv;
    private SwitchMaterial mSwitchFragment;
    private AppPreferences getPreference;
    /**
     * baseYear is the current calendar year and anchors yearList. The Start fields hold the saved
     * start date and are all 0 when none is saved. The curr fields are where the spinners start,
     * and currYear also follows the year spinner.
     */
    private int baseYear, currYear, currMonth, currDay, Startyear, Startmonth, Startday;
    /**
     * Set by a long press: the row position and its codes string that the edit and delete actions
     * work on.
     */
    private int currPositionUserSelected;
    private String[] monthList = new String[MONTH_PER_YEAR];
    private String[] dayList = new String[DAYS_PER_MONTH];
    private String currShiftUserSelected = null;
    private AdapterShift adapter;
    private StringArrayAdapter day_spinner_adapter;
    /**
     * Pending action for behaviorDialogConfirmPressed; only REMOVE_SHIFT makes it do anything.
     */
    private int status;
    /**
     * Checkbox state for showing shifts on the calendar, saved under shiftCalendarShow on pause.
     */
    private boolean currShiftStatus;

    /**
     * Builds a readable summary by counting runs of the codes D, E, N and B. For each start i, the
     * inner loop counts how many following codes equal codes[i], the count is appended with its
     * label, and i jumps past the run. Example: D,D,N,B gives a day run of 2, so i jumps to 2,
     * then a night run of 1 and a rest run of 1. The result is the three counts with their
     * resource labels and a trailing space.
     */
    private String GetScheduleName(String[] strScheduleName) {
        StringBuilder script = new StringBuilder();

        int intDay = 0;
        int intEven = 0;
        int intNight = 0;
        int intOff = 0;
        for (int i = 0; i < strScheduleName.length; i++) {
            for (int j = i; j < strScheduleName.length; j++) {

                // Each matching code increments its own counter and zeroes the other three, so
                // after a run only that run's counter is non-zero.
                if ((strScheduleName[i].equals(strScheduleName[j])) && (strScheduleName[i].equals("D"))) {
                    intDay++;
                    intEven = 0;
                    intNight = 0;
                    intOff = 0;
                } else if ((strScheduleName[i].equals(strScheduleName[j])) && (strScheduleName[i].equals("E"))) {
                    intEven++;
                    intDay = 0;
                    intNight = 0;
                    intOff = 0;
                } else if ((strScheduleName[i].equals(strScheduleName[j])) && (strScheduleName[i].equals("N"))) {
                    intNight++;
                    intDay = 0;
                    intEven = 0;
                    intOff = 0;
                } else if ((strScheduleName[i].equals(strScheduleName[j])) && (strScheduleName[i].equals("B"))) {
                    intOff++;
                    intDay = 0;
                    intEven = 0;
                    intNight = 0;
                } else {
                    // The first mismatch ends the run; because j starts at i, a run of any of the
                    // four codes always counts at least 1.
                    break;
                }
            }

            // counters are not reset here; the next run resets the others
            if (intOff != 0) {
                script.append(intOff).append(" ").append(getResources().getString(R.string.rest)).append(" ");
                // Moves i to the run's last element; the outer loop's i++ then lands on the first
                // code of the next run.
                i = i + intOff - 1;
            } else if (intDay != 0) {
                script.append(intDay).append(" ").append(getResources().getString(R.string.dayShift)).append(" ");
                i = i + intDay - 1;
            } else if (intEven != 0) {
                script.append(intEven).append(" ").append(getResources().getString(R.string.eveningShift)).append(" ");
                i = i + intEven - 1;
            } else if (intNight != 0) {
                script.append(intNight).append(" ").append(getResources().getString(R.string.nightShift)).append(" ");
                i = i + intNight - 1;
            }

        }
        return script.toString().toString();
    }

    /**
     * Joins codes with commas, so {D,N,B} becomes "D,N,B", the form passed to
     * ShiftRepository.getShiftId. It needs at least one element: an empty array makes substring(0,
     * -1) throw.
     */
    private String convertArrayTOString(String[] shiftKind) {
        StringBuilder strSchedule = new StringBuilder();
        for (int i = 0; i < shiftKind.length; i++)
            strSchedule.append(shiftKind[i]).append(",");
        return strSchedule.substring(0, strSchedule.toString().length() - 1);
    }

    /**
     * Replaces MyShiftSchedule with a fresh list read from the Shift table, ordered by id_shift
     * descending, with each kind_shift value split on commas.
     */
    private void getDataFromDataBase() {
        if (MyShiftSchedule != null)
            MyShiftSchedule.clear();
        ShiftRepository repository = ShiftRepository.getInstance();
        ArrayList<String[]> schedules = new ArrayList<>();
        Cursor cursor = repository.getDatabase().rawQuery("Select * from Shift ORDER BY id_shift DESC", null);
        // The loop runs exactly getCount() times after moveToFirst, so an empty table yields an
        // empty list.
        cursor.moveToFirst();
        for (int i = 0; i < cursor.getCount(); i++) {
            schedules.add(cursor.getString(cursor.getColumnIndex("kind_shift")).split(","));
            cursor.moveToNext();
        }
        cursor.close();
        MyShiftSchedule = schedules;
    }

    /**
     * Turns the saved start-date millis into a StructDate. Under calendarType 1 it goes through
     * toNormalizedDate, mirroring saveShiftDate, which converts with toBaseCalendar before
     * storing. A stored 0 means no date and gives StructDate(0,0,0), which init treats as nothing
     * saved.
     */
    private StructDate getShiftDate(AppPreferences prefObj) {
        StructDate structDate;
        if (prefObj.getShiftDate() != 0) {

            long ShiftDate = prefObj.getShiftDate();
            if (AppSettings.calendarType == 1) {
                structDate = dateTimeUtil.toNormalizedDate(ShiftDate);

            } else {
                structDate = dateTimeUtil.millisToDate(ShiftDate);

            }
        } else {
            structDate = new StructDate(0, 0, 0);

        }
        return structDate;
    }

    /**
     * Loads the rotations and saved settings, then picks the spinners' starting date. It uses the
     * saved start date when a rotation is selected and a start year is saved, and today's date
     * otherwise. It must run before setSpinnear and manageRestoreSettingShift, which use the
     * fields and views set here.
     */
    private void init() {
        getDataFromDataBase();
        // Must follow getDataFromDataBase, because it matches the saved rotation against
        // MyShiftSchedule.
        loadShareP();
        getPreference = AppPreferences.getInstance(this);
        recyclerView = findViewById(R.id.shirf_rc_choose);
        recyclerView.setNestedScrollingEnabled(false);

        StructDate nowDate;
        int calendarType = 0;
        if (AppSettings.calendarType == 1)
            calendarType = 1;

        // moodCalender 0 takes the date from CalendarManager; any other value takes the day at
        // selectedIndex from the calendar4 manager.
        boolean normalMode = (ManageCalendarInfoBase.moodCalender == 0);
        if (normalMode) {
            CalendarManager manager = CalendarManager.getInstance(this);
            nowDate = manager.getDate(calendarType);
        } else {
            app.calendar4.CalendarManager manager = app.calendar4.CalendarManager.getInstance(this);
            nowDate = manager.getDay(manager.selectedIndex, calendarType);
        }

        // baseYear anchors yearList, so it comes from today even when the spinners start at a
        // saved date.
        baseYear = nowDate.year;
        if ((selectedposition != -1) && (Startyear != 0)) {
            currYear = Startyear;
            currMonth = Startmonth;
            currDay = Startday;

        } else {
            currYear = baseYear;
            currMonth = nowDate.month;
            currDay = nowDate.day;
        }

        initiatingVariable();
        initSwitch();

        year_tv.setTypeface(AppSettings.typeface);
        month_tv.setTypeface(AppSettings.typeface);
        day_tv.setTypeface(AppSettings.typeface);

    }

    /**
     * The saved active flag is applied before the listener is attached, so this setChecked does
     * not reach handleSwitchChanged. That handler calls adapter.setClickable, and the adapter
     * stays null until onResume builds it.
     */
    private void initSwitch() {

        mSwitchFragment = findViewById(R.id.header_action_sw_shift);
        mSwitchFragment.setChecked(getPreference.isActiveShift());

        mSwitchFragment.setOnCheckedChangeListener(onSwitchFragmentChanged());
        manageStatusOfPage();
    }

    private CompoundButton.OnCheckedChangeListener onSwitchFragmentChanged() {
        return new ShiftCheckedListener(this, 0);
    }

    /**
     * calendarType 1 takes the solarMonthName array and any other value takes
     * christMonthNameFarsi; setSpinnear reads 12 entries from either.
     */
    private void setMonthListByCalendarType() {
        boolean solarCalendar = AppSettings.calendarType == 1;
        Resources res = getResources();
        monthList = res.getStringArray(solarCalendar ? R.array.solarMonthName : R.array.christMonthNameFarsi);
    }

    /**
     * Finds the date views, fills yearList and the first entries of dayList for currYear and
     * currMonth, and routes clicks on the checkbox row and the add button to onClick.
     */
    private void initiatingVariable() {
        year_tv = currView.findViewById(R.id.tvYear);
        year_sp = currView.findViewById(R.id.spYear);
        month_tv = currView.findViewById(R.id.tvMonth);
        month_sp = currView.findViewById(R.id.spMonth);
        day_tv = currView.findViewById(R.id.tvDay);
        day_sp = currView.findViewById(R.id.spDay);

        RelativeLayout shifts_RL = findViewById(R.id.shifts_RL);
        FloatingActionButton btn_add_shift = findViewById(R.id.activity_shit_fb_add);

        setMonthListByCalendarType();
        int startYear = baseYear - 40;
        for (int i = 0; i < 81; i++) {
            yearList[i] = String.valueOf(startYear++);
        }

        // Fills only as many day entries as the month has; entries past that keep older text but
        // fall outside the adapter count.
        int Month_days = calendarUtil.getDaysInMonth(currYear, currMonth);
        for (int i = 0; i < Month_days; i++) {
            dayList[i] = String.valueOf(i + 1);
        }

        shifts_RL.setOnClickListener(this);
        btn_add_shift.setOnClickListener(this);

    }

    /**
     * Reads the saved rotation string and start date, then sets selectedposition to the row whose
     * comma-joined codes equal the saved string exactly. It uses its own AppPreferences instance
     * because init calls it before the getPreference field is assigned.
     */
    private void loadShareP() {
        AppPreferences getPreference = AppPreferences.getInstance(this);

        String myScheduleStr = getPreference.getSchedule();
        StructDate shiftDate = getShiftDate(getPreference);
        Startyear = shiftDate.year;
        Startmonth = shiftDate.month;
        Startday = shiftDate.day;

        for (int i = 0; i < MyShiftSchedule.size(); i++) {
            StringBuilder strSchedule = new StringBuilder();
            for (int j = 0; j < MyShiftSchedule.get(i).length; j++)
                strSchedule.append(MyShiftSchedule.get(i)[j]).append(",");
            strSchedule = new StringBuilder(strSchedule.substring(0, strSchedule.toString().length() - 1));
            // The first match wins and ends the loop, and every mismatch before it sets 0. With no
            // match the result is 0, the newest row; with an empty list selectedposition keeps its
            // previous value. Example: saved "D,N" against rows "E,B" then "D,N" gives 0, then 1.
            if (myScheduleStr.equals(strSchedule.toString())) {
                selectedposition = i;
                break;
            } else
                selectedposition = 0;
        }
    }

    /**
     * Order matters: init creates the views, preferences and arrays that the header, checkbox
     * restore and spinner setup use. The list itself is built in onResume, which follows onCreate.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setLayoutView(R.layout.activity_shift, "View_Shift");
        AppHelpers.updateCategoryClickCount(22);

        init();
        setHeaderTitleAndBackIcon();
        manageRestoreSettingShift();
        setSpinnear();
    }

    /**
     * Sets the title and back handler, and a first header icon with the backup labels whose clicks
     * go to an ActivityActionListener built with this activity.
     */
    private void setHeaderTitleAndBackIcon() {
        ToolbarView header = new ToolbarView();
        header.setView(currView);
        header.title = getString(R.string.work_shift);
        header.backListener = this;
        String backUp = getString(R.string.bs_backup);
        String backupDesc = getString(R.string.backup);
        header.firstIconText = backUp;
        header.firstIconDesc = backupDesc;
        header.firstIconListener = new ActivityActionListener(this, 10);
        header.refreshSafely();
    }

    /**
     * Builds one ScheduleEntry per rotation, flagging the one at selectedposition as chosen. A
     * rotation counts as an event when its repository id is 1000 or more. The new adapter's rows
     * are clickable only while the active switch is on.
     */
    private void setShiftAdapter() {

        listOfShift = new ArrayList<>();
        for (int i = 0; i < MyShiftSchedule.size(); i++) {

            boolean isEvent = false;
            if (ShiftRepository.getInstance().getShiftId(convertArrayTOString(MyShiftSchedule.get(i))) >= 1000)
                isEvent = true;

            ScheduleEntry item;
            if (i == selectedposition)
                item = new ScheduleEntry(MyShiftSchedule.get(i), GetScheduleName(MyShiftSchedule.get(i)), true, isEvent);
            else
                item = new ScheduleEntry(MyShiftSchedule.get(i), GetScheduleName(MyShiftSchedule.get(i)), false, isEvent);


            listOfShift.add(item);

        }

        if (selectedposition != -1) {
            // isHoliday marks the chosen rotation, and showDialogRemoveShift reads it to refuse
            // deleting that row. selectedShiftSchedule is set here so saveSharePreference has
            // codes even if no row is tapped.
            listOfShift.get(selectedposition).isHoliday = true;
            selectedShiftSchedule = listOfShift.get(selectedposition).names;
        }

        adapter = new AdapterShift(this, listOfShift, this);
        LinearLayoutManager manager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(manager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        adapter.setClickable(mSwitchFragment.isChecked());
        recyclerView.setAdapter(adapter);

    }

    /**
     * Sets up the three date spinners from yearList, monthList and dayList. Year changes are
     * handled inline and month changes by this activity's onItemSelected, and both rebuild the day
     * spinner. Positions are zero-based, so month m and day d sit at m-1 and d-1.
     */
    private void setSpinnear() {

        StringArrayAdapter year_adapter = new StringArrayAdapter(81, yearList);
        year_sp.setAdapter(year_adapter);
        // Example: a currYear two below baseYear gives position 38.
        year_sp.setSelection((currYear + 40) - baseYear);

        year_sp.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> parent, View view, int selectedDayId, long longId) {
                // The spinner position indexes yearList directly.
                currYear = Integer.parseInt(yearList[selectedDayId]);
                // The days follow the month now selected on the month spinner (zero-based).
                updateDaySpinner(month_sp.getSelectedItemPosition());
            }

            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        StringArrayAdapter monthAdapter = new StringArrayAdapter(12, monthList);
        month_sp.setAdapter(monthAdapter);
        month_sp.setSelection(currMonth - 1);
        month_sp.setOnItemSelectedListener(this);

        // The day count comes from currYear and currMonth, the same month initiatingVariable
        // filled dayList for.
        day_spinner_adapter = new StringArrayAdapter(calendarUtil.getDaysInMonth(currYear, currMonth), dayList);
        day_sp.setAdapter(day_spinner_adapter);
        day_sp.setSelection(currDay - 1);


    }

    /**
     * Reads the date from the spinner positions rather than the curr fields. Saves the rotation,
     * start date, calendar-show flag and active flag, each with commit, so they are written before
     * the update events go out. Relies on selectedShiftSchedule having been set by setShiftAdapter
     * or onItemClick.
     */
    private void saveSharePreference() {
        int startyear = baseYear - 40;
        int UserSelectedMonth = month_sp.getSelectedItemPosition() + 1;
        int UserSelectedDay = day_sp.getSelectedItemPosition() + 1;
        // Position p maps back to baseYear - 40 + p, the inverse of the offset used in
        // setSpinnear.
        int UserSelectedYear = year_sp.getSelectedItemPosition() + startyear;

        StringBuilder strSchedule = new StringBuilder();
        for (int j = 0; j < selectedShiftSchedule.length; j++)
            strSchedule.append(selectedShiftSchedule[j]).append(",");
        strSchedule = new StringBuilder(strSchedule.substring(0, strSchedule.length() - 1));

        SharedPreferences.Editor scheduleEditor = getPreference.preferences.edit();
        scheduleEditor.putString("Schedule", strSchedule.toString().trim());
        scheduleEditor.commit();
        saveShiftDate(UserSelectedYear, UserSelectedMonth, UserSelectedDay);
        SharedPreferences.Editor showEditor = getPreference.preferences.edit();
        showEditor.putBoolean("shiftCalendarShow", currShiftStatus);
        showEditor.commit();
        SharedPreferences.Editor activeEditor = getPreference.preferences.edit();
        activeEditor.putBoolean("activeShift", mSwitchFragment.isChecked());
        activeEditor.commit();
        sendBroadCastShiftChane();
    }

    /**
     * Stores the start date as dateStartMillis; under calendarType 1 the date is first converted
     * with toBaseCalendar, so that getShiftDate can convert it back.
     */
    private void saveShiftDate(int year, int month, int day) {
        StructDate structDate = new StructDate(year, month, day);
        if (AppSettings.calendarType == 1) {
            structDate = dateTimeUtil.toBaseCalendar(structDate);
        }
        SharedPreferences.Editor editor = getPreference.preferences.edit();
        editor.putLong("shiftDate", dateTimeUtil.dateStartMillis(structDate));
        editor.commit();
    }

    /**
     * Posts ShiftWork and updateCalendarInfo update events on the shared EventBus and refreshes
     * the prayers widget, so listeners reload from the newly committed preferences.
     */
    private void sendBroadCastShiftChane() {
        EventBus.getInstance().post(new BusEvent<>("ShiftWork", "update"));
        EventBus.getInstance().post(new BusEvent<>("updateCalendarInfo", "update"));
        NotificationHelper.getInstance().refreshPrayersWidget();
    }

    /**
     * Shows the shiftItemMenu options for the long-pressed row; the choice comes back through
     * selectOptionConfirmPressed.
     */
    private void manageLongPress() {

        String[] titles = getResources().getStringArray(R.array.shiftItemMenu);
        ListConfirmDialog myDialog = new ListConfirmDialog(this);
        myDialog.configure(this, titles, 0);

        myDialog.titleText = getString(R.string.ToolsTitrCategory);
        myDialog.show2();

    }

    /**
     * Opens DefinitionShiftActivity in EDIT mode with the id found for the long-pressed codes;
     * onResume reloads the list on return.
     */
    private void manageEditShift() {
        int edit_id = ShiftRepository.getInstance().getShiftId(currShiftUserSelected);
        Intent EditIntent = new Intent(ShiftActivity.this, DefinitionShiftActivity.class);
        EditIntent.putExtra("edit_shift", edit_id);
        EditIntent.putExtra("page_type", DefinitionShiftActivity.PageMode.EDIT.type);
        startActivity(EditIntent);
    }

    /**
     * The chosen rotation cannot be deleted. For any other row, status is set so the confirm
     * callback knows to delete, and a confirmation dialog reports back to this activity.
     */
    private void showDialogRemoveShift() {
        if (listOfShift.get(currPositionUserSelected).isHoliday)
            Toast.makeText(this, getString(R.string.delete_alert_current_shift), Toast.LENGTH_LONG).show();
        else {

            status = REMOVE_SHIFT;
            BehaviorDialog myDialog = new BehaviorDialog(this);
            myDialog.resultListener = this;
            myDialog.buttonMode = 0;
            myDialog.setMessage(getString(R.string.delete_shift), getString(R.string.deleteAlert));
            myDialog.show2();
        }
    }

    /**
     * Deletes every Shift row whose kind_shift equals the long-pressed codes, so rotations with
     * identical codes all go. It then drops that row from the list and lets the adapter animate
     * just that position. MyShiftSchedule is left as is until onResume reloads it.
     */
    private void manageRemoveShift() {

        ShiftRepository.getInstance().getDatabase().execSQL("DELETE FROM Shift WHERE kind_shift = ?", new Object[]{currShiftUserSelected});
        listOfShift.remove(currPositionUserSelected);
        adapter.notifyItemRemoved(currPositionUserSelected);
        Toast.makeText(this, R.string.shift_deleted_successfully, Toast.LENGTH_SHORT).show();
        if (currPositionUserSelected == selectedposition)
            selectedposition = -1;
    }

    @Override
    public void behaviorDialogConfirmPressed(int idForTools) {
        // Runs the delete only when status shows the dialog was opened for removal.
        if (status == REMOVE_SHIFT) {
            manageRemoveShift();
        }
    }

    @Override
    public void behaviorDialogCancelPressed(boolean bInstall) {
    }

    public void onBackParentPressed() {

    }

    /**
     * Opens SettingActivity with keyFragment 8; reached through openBackupRestore.
     */
    private void manageBackupRestore() {
        Intent intent = new Intent(this, SettingActivity.class);
        intent.putExtra("keyFragment", 8);
        startActivity(intent);
    }

    private void manageRestoreSettingShift() {
        // Defaults to true when nothing is saved, and keeps currShiftStatus in step with the
        // checkbox, so a save without any click writes the same value back.
        currShiftStatus = getPreference.preferences.getBoolean("shiftCalendarShow", true);
        ((CheckBox) findViewById(R.id.Ma_shifts_checkBox)).setChecked(currShiftStatus);
    }

    /**
     * With the switch off, a covering view is shown and everything under the scroll content is
     * disabled; with it on, the cover is hidden and all of it is enabled again.
     */
    private void manageStatusOfPage() {
        NestedScrollView scrollView = currView.findViewById(R.id.activity_shift_fl_content);
        View transparentView = currView.findViewById(R.id.activity_shift_iv_transparent);

        if (mSwitchFragment.isChecked()) {
            transparentView.setVisibility(View.GONE);
            disableEnable(scrollView, true);
        } else {
            transparentView.setVisibility(View.VISIBLE);
            disableEnable(scrollView, false);
        }
    }

    /**
     * Sets status on the group itself and recursively on every descendant, groups and leaves
     * alike.
     */
    public void disableEnable(ViewGroup vg, boolean status) {
        vg.setEnabled(status);
        for (int i = 0; i < vg.getChildCount(); i++) {
            View child = vg.getChildAt(i);
            if (child instanceof ViewGroup) {
                disableEnable((ViewGroup) child, status);
            } else {
                child.setEnabled(status);
            }
        }
    }

    /**
     * A click anywhere on the row flips the checkbox and records the new state for saving on
     * pause.
     */
    private void manageStoreShift() {
        CheckBox checkBoxSetting = findViewById(R.id.Ma_shifts_checkBox);
        checkBoxSetting.setChecked(!checkBoxSetting.isChecked());
        currShiftStatus = checkBoxSetting.isChecked();
    }

    /**
     * Static entry points that take the activity explicitly and call its private handlers, so code
     * holding only the activity can reach them.
     */
    public static void onSwitchChanged(ShiftActivity activity, CompoundButton compoundButton, boolean bChecked) {
        activity.handleSwitchChanged(compoundButton, bChecked);
    }

    public static void openBackupRestore(ShiftActivity activity) {
        activity.manageBackupRestore();
    }

    /**
     * Acts only for the header switch: it updates row clickability, commits the flag and refreshes
     * the covering view.
     */
    private void handleSwitchChanged(CompoundButton compoundButton, boolean bChecked) {

        if (compoundButton.getId() == R.id.header_action_sw_shift) {
            adapter.setClickable(bChecked);
            SharedPreferences.Editor prefsEditor = getPreference.preferences.edit();
            prefsEditor.putBoolean("shiftCalendarShow", bChecked);
            prefsEditor.commit();
            manageStatusOfPage();
        }

    }

    /**
     * Records the tapped rotation, which is saved on the next pause; isHoliday stays on the row
     * that was chosen when the list was built.
     */
    @Override
    public void onItemClick(ArrayList<ScheduleEntry> scheduleEntryList, int position) {
        selectedShiftSchedule = scheduleEntryList.get(position).names;
        selectedposition = position;
    }

    /**
     * Keeps the long-press target in fields before showing the menu, because the menu callback
     * receives only the option index.
     */
    @Override
    public void onLongItemClick(String currShiftUserSelected, int currPositionUserSelected) {
        this.currPositionUserSelected = currPositionUserSelected;
        this.currShiftUserSelected = currShiftUserSelected;
        manageLongPress();
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.shifts_RL) {
            manageStoreShift();
        } else if (id == R.id.activity_shit_fb_add) {
            Intent i = new Intent(ShiftActivity.this, DefinitionShiftActivity.class);
            startActivity(i);
        }
    }

    @Override
    public void onPause() {
        // Saves on every pause, so leaving the screen by any route keeps the current choices.
        super.onPause();
        saveSharePreference();

    }

    @Override
    public void onResume() {
        // Reloads the table and the saved choice, so selectedposition is recomputed before the
        // list is rebuilt.
        super.onResume();
        getDataFromDataBase();
        loadShareP();
        setShiftAdapter();
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Month spinner callback; position is the zero-based month.
        updateDaySpinner(position);
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

    @Override
    public void selectOptionConfirmPressed(int selectOptionId) {
        // Option 0 edits and option 1 deletes; any other id does nothing.
        switch (selectOptionId) {
            case 0:
                manageEditShift();
                break;
            case 1:
                showDialogRemoveShift();
                break;
        }
    }

    @Override
    public void selectOptionBackPressed() {
    }

    @Override
    public void onToolbarBackClick() {
        this.finish();
    }

    /**
     * Rebuilds the day spinner for a zero-based month index in currYear. It keeps the previous day
     * position when it fits and clamps it to the last day otherwise. Example: position 30, the
     * 31st, moved to a 30-day month becomes 29.
     */
    private void updateDaySpinner(int month) {
        int month_st = month + 1;
        int Month_days = calendarUtil.getDaysInMonth(currYear, month_st);

        // keep the selected day inside the new month
        int day_st = day_sp.getSelectedItemPosition() >= Month_days ? Month_days - 1 : day_sp.getSelectedItemPosition();

        // dayList is refilled before the new adapter reads it.
        updateDayList(Month_days);

        // A new adapter is needed because count is final in StringArrayAdapter.
        day_spinner_adapter = new StringArrayAdapter(Month_days, dayList);
        day_sp.setAdapter(day_spinner_adapter);
        day_sp.setSelection(day_st);
    }

    /**
     * Writes 1 up to days into the first entries of the shared array; a value above 31 would run
     * past its end.
     */
    private void updateDayList(int days) {
        for (int i = 0; i < days; i++) {
            dayList[i] = String.valueOf(i + 1);
        }
    }

    /**
     * Spinner adapter that shows the first count entries of a String array, so dayList can be
     * shown for shorter months. getItem returns null and getItemId 0, so callers read positions,
     * never selected items. BaseAdapter's default drop-down view also comes from getView.
     */
    public final class StringArrayAdapter extends BaseAdapter {

        private final int count;
        private final String[] values;

        public StringArrayAdapter(int count, String[] arr) {
            this.count = count;
            this.values = arr;
        }

        @Override
        public int getCount() {
            return count;
        }

        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {

            // Reuses convertView when given and inflates the row layout only otherwise.
            if (convertView == null) {
                LayoutInflater inflater = (LayoutInflater) ShiftActivity.this.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                convertView = inflater.inflate(R.layout.list_item_row_layout_rtl, parent, false);

            }

            // The text comes from values[position], so position must stay below both count and the
            // array length.
            TextView myTextView = convertView.findViewById(androidx.media.R.id.title);
            myTextView.setTypeface(AppSettings.typeface);
            myTextView.setText(values[position]);
            return convertView;
        }

    }


}
