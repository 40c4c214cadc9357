/*
 * Lets the user enter a date in one of three calendars (solar, lunar or Gregorian) and shows that
 * date with its weekday beside its equivalents in the other two calendars, marking leap years.
 * onCreate wires the views, then fillYearMonthDaySpinners seeds year, month and day from today's
 * date in the chosen calendar. The listeners and the year watcher rebuild the day list through
 * setDaySpinner and refresh the output through fillCalendarInfo, getequalDate and convertDate.
 * Those steps share the convertType field and one CalendarConverter instance, so convertType must
 * be set before any conversion runs.
 */
package com.prilavel.activity;

import app.calendar.cards.CalendarCardBuilder;

import app.calendar.config.AppSettings;

import app.util.ToastHelper;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.prilavel.badesaba.play.R;
import com.prilavel.base.BaseActivity;

import java.util.Calendar;
import java.util.TimeZone;

import app.calendar.date.StructDate;

import app.ui.common.ToolbarView;

import calendar2.CalendarConverter;

public class CalendarConverterActivity extends BaseActivity 
{

    private LayoutInflater inflater;
    private Spinner daySpinner;
    private Spinner monthSpinner;
    private EditText yearEdit;
    private Spinner calendarTypeSpinner;
    /**
     * One shared converter: each conversion first sets a date on it and then reads the other
     * calendars back, so its results reflect the last date set.
     */
    private CalendarConverter convertDate;
    /**
     * Output rows: index 0 shows the entered date with weekday, and indices 1 and 2 show the two
     * converted dates in the order convertDate returns them.
     */
    private TextView[] tvConvertedDate;
    /**
     * 1 means solar/Persian, 2 lunar/Islamic and 3 Gregorian, matching type spinner positions 0, 1
     * and 2; only fillYearMonthDaySpinners assigns it.
     */
    private int convertType = 1;
    private static final String Space = "  ";

    /**
     * Switching the calendar type discards the current entry and reloads year, month and day as
     * today's date in the new calendar.
     */
    public final class CalendarTypeSelectListener implements AdapterView.OnItemSelectedListener 
    {
        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) 
        {
            fillYearMonthDaySpinners();
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) 
        {
        	
        }
    }

    public final class MonthSelectListener implements AdapterView.OnItemSelectedListener 
    {
        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) 
        {
            // An empty year is skipped because Integer.parseInt would throw on it; the day list is
            // rebuilt because the new month may be shorter, keeping the current day position where
            // it still fits.
            if (yearEdit.getText().length() == 0)
                return;
            setDaySpinner(daySpinner.getSelectedItemPosition(), Integer.parseInt(yearEdit.getText().toString()));
            fillCalendarInfo();
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) 
        {
        	
        }
    }

    /**
     * The day does not change the month length, so a day change only refreshes the converted
     * output.
     */
    public final class DaySelectListener implements AdapterView.OnItemSelectedListener 
    {
        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) 
        {
            fillCalendarInfo();
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) 
        {
        	
        }
    }

    private TextWatcher editTextWatcher = new TextWatcher() 
    {
        @Override
        public void onTextChanged(CharSequence cs, int start, int before, int count) 
        {
            String cStr = cs.toString();
            if (cStr.length() == 0)
                return;
            // The watcher is removed around setText because setting text from inside onTextChanged
            // would otherwise call this method again.
            if (cStr.matches("[0-9]+")) 
            {
                yearEdit.removeTextChangedListener(this);

                yearEdit.setText(cStr);
                yearEdit.setSelection(cStr.length());

                fillCalendarInfo();

                yearEdit.addTextChangedListener(this);
            } else {
                // Removes every occurrence of the first inserted character, not just the one
                // typed; the watcher is still attached here, so this setText runs onTextChanged
                // again with the cleaned text.
                yearEdit.setText(yearEdit.getText().toString().replace(String.valueOf(cStr.charAt(start)), ""));
            }
            // The removal above can leave the field empty, and parsing an empty year would throw.
            if (yearEdit.getText().length() == 0)
                return;
            // The year can change leap status and thus the length of the selected month, so the
            // day list is rebuilt for it.
            setDaySpinner(daySpinner.getSelectedItemPosition(), Integer.parseInt(yearEdit.getText().toString()));

        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) 
        {
        }

        @Override
        public void afterTextChanged(Editable s) 
        {
        }
    };

    /**
     * Spinner adapter over a fixed string array; count is captured once at construction, so
     * replacing items later does not change the row count.
     */
    public final class StringArrayAdapter extends BaseAdapter 
    {

        public int count ;
        public String[] items ;

        public StringArrayAdapter(String[] items) 
        {
            this.items = items;
            this.count = items.length;
        }

        @Override
        public final int getCount() 
        {
            return count;
        }

        @Override
        public final Object getItem(int position) 
        {
            // Returns the position rather than the string; callers here read selections only
            // through getSelectedItemPosition.
            return position;
        }

        @Override
        public final long getItemId(int position) 
        {
            return position;
        }

        @Override
        public final View getView(int position, View convertView, ViewGroup parent) {
            LinearLayout itemView;
            if (convertView == null) 
            {
                // Reuses a recycled row when the spinner supplies one and inflates a new row only
                // when it does not.
                convertView = inflater.inflate(R.layout.list_item_row_layout_rtl, null, false);
            }
            itemView = (LinearLayout) convertView;

            TextView title = (TextView) itemView.findViewById(androidx.media.R.id.title);
            try 
            {
                title.setText(items[position]);
            } catch (Exception e) 
            {
                e.printStackTrace();
            }
            return itemView;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setLayoutView(R.layout.calendar_converter, "View_CalenderConvertor");

        this.convertDate = CalendarConverter.getInstance();

        inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);

        yearEdit = (EditText) findViewById(R.id.yearEdit);
        calendarTypeSpinner = (Spinner) findViewById(R.id.calendarTypeSpinner);
        monthSpinner = (Spinner) findViewById(R.id.monthSpinner);
        daySpinner = (Spinner) findViewById(R.id.daySpinner);

        // The order of these ids fixes the tvConvertedDate indices that getequalDate writes to.
        int viewIds[] = {R.id.convertedDateTextView, R.id.convert1_tv, R.id.convert2_tv};
        tvConvertedDate = new TextView[viewIds.length];
        for (int i = 0; i < viewIds.length; i++)
            tvConvertedDate[i] = (TextView) currView.findViewById(viewIds[i]);

        String[] yearTypes = {getString(R.string.solaor_date), getString(R.string.lunar_date), getString(R.string.geo_date)};
        StringArrayAdapter stringArrayAdapter = new StringArrayAdapter(yearTypes);
        calendarTypeSpinner.setAdapter(stringArrayAdapter);
        calendarTypeSpinner.setSelection(0);

        // Runs before the watcher is attached on the next line, so seeding the year text here does
        // not trigger editTextWatcher.
        fillYearMonthDaySpinners();

        yearEdit.addTextChangedListener(editTextWatcher);

        calendarTypeSpinner.setOnItemSelectedListener(new CalendarTypeSelectListener());
        CalendarConverterActivity.MonthSelectListener monthListener = new MonthSelectListener();
        CalendarConverterActivity.DaySelectListener dayListener = new DaySelectListener();
        monthSpinner.setOnItemSelectedListener(monthListener);
        daySpinner.setOnItemSelectedListener(dayListener);

        setHeaderTitleAndBackIcon();
        setFont();
    }

    /**
     * Picks the month names and today's date for the selected calendar; the code passed to
     * getMonthDate (1, 2, 0) differs from the convertType value stored (1, 2, 3). When reached
     * from the type listener, the watcher is attached and reacts to the year setText.
     */
    private void fillYearMonthDaySpinners() {
        String[] typeOfMonth;

        CalendarCardBuilder calendarCardController = new CalendarCardBuilder(this, 3);
        StructDate today;

        if (calendarTypeSpinner.getSelectedItemPosition() == 0) //shamsi
        {
            typeOfMonth = getResources().getStringArray(R.array.solarMonthName);
            today = calendarCardController.getMonthDate(1);
            convertType = 1;
        } else if (calendarTypeSpinner.getSelectedItemPosition() == 1) //ghamari
        {
            typeOfMonth = getResources().getStringArray(R.array.lunarMonthName);
            today = calendarCardController.getMonthDate(2);
            convertType = 2;
        } else                          //gregorian
        {
            typeOfMonth = getResources().getStringArray(R.array.christMonthName);
            today = calendarCardController.getMonthDate(0);
            convertType = 3;
        }

        yearEdit.setText(today.year + "");
        yearEdit.setSelection((today.year + "").length());

        StringArrayAdapter adapter = new StringArrayAdapter(typeOfMonth);
        monthSpinner.setAdapter(adapter);
        // StructDate months and days are 1-based, while spinner positions are 0-based.
        monthSpinner.setSelection(today.month - 1);

        // Must come after the month selection, because calculateMaxDay reads the selected month
        // position to size the day list.
        setDaySpinner((today.day - 1), today.year);
    }

    /**
     * Refills the day spinner for the selected month and given year and keeps dayPosition where it
     * still exists.
     */
    private void setDaySpinner(int dayPosition, int newYear) 
    {
        String[] dayList = getEachMonthDayList(newYear);
        int iDay;
        if (dayPosition >= dayList.length) 
        {
            // Reduces to dayList.length - 1, the last day; for example, position 30 (day 31) in a
            // 30-day month becomes position 29 (day 30).
            iDay = dayPosition - (dayPosition - (dayList.length - 1));
        } else {
            iDay = dayPosition;
        }
        StringArrayAdapter adapter = new StringArrayAdapter(dayList);
        daySpinner.setAdapter(adapter);
        daySpinner.setSelection(iDay);
    }

    /**
     * Produces the labels "1" through the month length, for example 29 entries for a 29-day month.
     */
    private String[] getEachMonthDayList(int year) 
    {
        String[] totalDayName;

        int totalDayInMonth = calculateMaxDay(year);

        totalDayName = new String[totalDayInMonth];
        for (int i = 1; i <= totalDayInMonth; i++) 
        {
            totalDayName[i - 1] = i + "";
        }

        return totalDayName;
    }

    /**
     * Per-month day counts stored as strings, indexed by zero-based month position for the
     * selected calendar.
     */
    private String[] getDayList() {
        if (calendarTypeSpinner.getSelectedItemPosition() == 0)
            return ToastHelper.solarMonthDayCounts;
        else if (calendarTypeSpinner.getSelectedItemPosition() == 1)
            return ToastHelper.lunarMonthDayCounts;
        else
            return ToastHelper.christMonthDayCounts;
    }

    /**
     * Converts the current inputs and fills the output rows; an empty year means nothing to
     * convert yet.
     */
    private void fillCalendarInfo() {
        String yStr = yearEdit.getText().toString();
        if (yStr.length() == 0)
            return;

        StructDate date = new StructDate();
        date.year = Integer.parseInt(yStr);
        date.month = monthSpinner.getSelectedItemPosition() + 1;
        date.day = (daySpinner.getSelectedItemPosition() + 1);

        getequalDate(date);
    }

    /**
     * resultN[0] and resultN[1] hold the two other calendars in a type-dependent order: Islamic
     * then Gregorian for type 1, Persian then Gregorian for type 2, and Persian then Islamic for
     * type 3. The month-name arrays below follow that order.
     */
    private void getequalDate(StructDate date) {
        StructDate[] resultN = convertDate(date);

        String yearText = yearEdit.getText().toString();
        String firstTextView = (date.day + Space);
        String secondTextView = "";
        String thirdTextView = "";
        switch (this.convertType)
        {
            case 1:
                firstTextView += (getResources().getStringArray(R.array.solarMonthName)[date.month - 1] + Space + yearText);
                secondTextView = resultN[0].day + Space + getResources().getStringArray(R.array.lunarMonthName)[resultN[0].month - 1] + Space + (resultN[0].year + "");
                thirdTextView = resultN[1].day + Space + getResources().getStringArray(R.array.christMonthName)[resultN[1].month - 1] + Space + (resultN[1].year + "");
                break;
            case 2:
                firstTextView += (getResources().getStringArray(R.array.lunarMonthName)[date.month - 1] + Space + yearText);
                secondTextView = resultN[0].day + Space + getResources().getStringArray(R.array.solarMonthName)[resultN[0].month - 1] + Space + (resultN[0].year + "");
                thirdTextView = resultN[1].day + Space + getResources().getStringArray(R.array.christMonthName)[resultN[1].month - 1] + Space + (resultN[1].year + "");
                break;
            case 3:
                // For Gregorian input, the first row shows the month in both the Farsi and the
                // Latin name arrays, then the year text as typed.
                firstTextView += (getResources().getStringArray(R.array.christMonthNameFarsi)[date.month - 1] + " (" + getResources().getStringArray(R.array.christMonthName)[date.month - 1] + ") " + Space + yearText);
                secondTextView = resultN[0].day + Space + getResources().getStringArray(R.array.solarMonthName)[resultN[0].month - 1] + Space + (resultN[0].year + "");
                thirdTextView = resultN[1].day + Space + getResources().getStringArray(R.array.lunarMonthName)[resultN[1].month - 1] + Space + (resultN[1].year + "");
                break;
        }
        // the weekday is taken from the Gregorian date
        int dayIndex = 0;
        // For types 1 and 2, resultN[1] is the Gregorian result; type 3 input is already
        // Gregorian.
        switch (this.convertType) {
            case 1:
                dayIndex = getDayIndex(resultN[1]);
                break;
            case 2:
                dayIndex = getDayIndex(resultN[1]);
                break;
            case 3:
                dayIndex = getDayIndex(date);
                break;
        }
        // Flags follow the row order: the input calendar first, then resultN[0] and resultN[1].
        boolean[] veresal = kabiseYear(date, resultN);
        String techDay = getResources().getStringArray(R.array.DaysName)[dayIndex] + "  " + firstTextView;

        String yearStr = (veresal[0]) ? techDay + Space + getString(R.string.leapYear) : techDay;
        String yearStr2 = (veresal[1]) ? secondTextView + Space + getString(R.string.leapYear) : secondTextView;
        String yearStr3 = (veresal[2]) ? thirdTextView + Space + getString(R.string.leapYear) : thirdTextView;

        tvConvertedDate[0].setText(yearStr);
        tvConvertedDate[1].setText(yearStr2);
        tvConvertedDate[2].setText(yearStr3);
    }

    /**
     * Returns the two other calendars' dates for the input, ordered as described in getequalDate.
     */
    private StructDate[] convertDate(StructDate date) 
    {
        StructDate[] result = new StructDate[2];
        StructDate resultDate1 = new StructDate();
        StructDate resultDate2 = new StructDate();

        switch (this.convertType) 
        {
            case 1:
                convertDate.setPersianDate(date);
                resultDate2 = convertDate.getGregorianDate();
                resultDate1 = convertDate.getIslamicDate();
                break;
            case 2:
                // The lunar case has no setter call; it writes the converter's julianDay directly,
                // and the getters then read from it.
                convertDate.julianDay = convertDate.islamicToJulianDay(date.year, date.month, date.day);
                resultDate2 = convertDate.getGregorianDate();
                resultDate1 = convertDate.getPersianDate();
                break;
            case 3: //gregorian
                convertDate.setGregorianDate(date);
                resultDate1 = convertDate.getPersianDate();
                resultDate2 = convertDate.getIslamicDate();
                break;
        }

        result[0] = resultDate1;
        result[1] = resultDate2;

        return result;
    }

    /**
     * Each flag tests the year of the calendar its row shows: the input year for index 0 and the
     * converted years for indices 1 and 2.
     */
    private boolean[] kabiseYear(StructDate date, StructDate[] result) {
        boolean[] temp = {false, false, false};
        switch (this.convertType) {
            case 1:
                temp[0] = convertDate.isPersianLeapYear(date.year);
                temp[1] = convertDate.isIslamicLeapYear(result[0].year);
                temp[2] = convertDate.isGregorianLeapYear(result[1].year);
                break;
            case 2:
                temp[0] = convertDate.isIslamicLeapYear(date.year);
                temp[1] = convertDate.isPersianLeapYear(result[0].year);
                temp[2] = convertDate.isGregorianLeapYear(result[1].year);
                break;
            case 3:
                temp[0] = convertDate.isGregorianLeapYear(date.year);
                temp[1] = convertDate.isPersianLeapYear(result[0].year);
                temp[2] = convertDate.isIslamicLeapYear(result[1].year);
                break;
        }
        return temp;
    }

    /**
     * Takes the month length from the table and removes one day in common years for two months:
     * Gregorian position 1 (the second month) and solar position 11 (the twelfth month). For
     * example, a Gregorian year that isParseGregorianLeapYear rejects gets that table value minus
     * one. Lunar lengths are used as stored.
     */
    private int calculateMaxDay(int year) {
        String[] dayList = getDayList();
        int selectedMonth = monthSpinner.getSelectedItemPosition();
        int maxDay = Integer.parseInt(dayList[selectedMonth]);

        if (this.convertType == 3) //calendar type gregorian
        {
            if (selectedMonth == 1) 
            {
                if (!convertDate.isGregorianLeapYear(year)) 
                {
                    maxDay -= 1;
                }
            }
        } else {
            if (this.convertType == 1) 
            {
                if (selectedMonth == 11) 
                {
                    if (!convertDate.isPersianLeapYear(year)) 
                    {
                        maxDay -= 1;
                    }
                }
            }
        }

        return maxDay;
    }

    /**
     * Builds a Calendar at the given Gregorian date in the default time zone and reads its
     * weekday.
     */
    private int getDayIndex(StructDate date) 
    {
        Calendar calendar = Calendar.getInstance(TimeZone.getDefault());
        calendar.set(Calendar.YEAR, date.year);
        calendar.set(Calendar.MONTH, date.month - 1);
        calendar.set(Calendar.DAY_OF_MONTH, date.day);
        calendar.set(Calendar.HOUR, 0);
        calendar.set(Calendar.MINUTE, 0);
        int day = calendar.get(Calendar.DAY_OF_WEEK);

        // DAY_OF_WEEK runs from 1 (Sunday) to 7 (Saturday), so the modulo gives Saturday 0, Sunday
        // 1 and so on up to Friday 6, the index used into DaysName.
        return day % 7;
    }

    /**
     * Medium weight goes to the section labels and the two converted rows, light weight to the
     * first result row and the field labels.
     */
    private void setFont() {
        int[] viewIds = {R.id.calender_converter_tv_select_date, R.id.calender_converter_tv_equal_with, R.id.convert1_tv, R.id.convert2_tv};
        for (int viewId : viewIds) {
            TextView tv = (TextView) currView.findViewById(viewId);
            tv.setTypeface(AppSettings.fontMedium);
        }

        int[] tfIds = {R.id.convertedDateTextView, R.id.calendar_type_name, R.id.year_name, R.id.year_name, R.id.month_name, R.id.day_name};
        for (int tfId : tfIds) {
            TextView tv = (TextView) currView.findViewById(tfId);
            tv.setTypeface(AppSettings.fontLight);
        }
    }

    /**
     * The title and back handler are set before refreshSafely, so the toolbar draws with them;
     * back closes this screen.
     */
    private void setHeaderTitleAndBackIcon() {
        ToolbarView toolbar = new ToolbarView();
        toolbar.setView(currView);
        toolbar.title = this.getString(R.string.changeDayItem);
        toolbar.backListener = () -> this.finish();
        toolbar.refreshSafely();
    }

}
