/*
 * Builds three equal-width wheels and keeps them in step with one PersianDate, which it both reads
 * from and writes to. showDate copies the date's fields onto the wheels. updateDayRange resizes
 * the day wheel whenever the year or month wheel moves. getDisplayDateClass writes the wheel
 * values back into the same object.
 */
package com.prilavel.persiandatetimepicker;

import android.content.Context;
import android.widget.LinearLayout;

import com.prilavel.persiandatetimepicker.view.MthNumberPicker;

import java.util.Calendar;
import java.util.Date;

import app.persiancalendar.PersianDate;

/**
 * Year, month and day wheels over a PersianDate: solar dates when the date is persianEnabled,
 * Gregorian ones otherwise. The day wheel follows the length of the chosen month.
 */
public final class DatePicker extends LinearLayout {
    private final PersianDate displayDate;
    private final MthNumberPicker yearPicker;
    private final MthNumberPicker monthPicker;
    private final MthNumberPicker dayPicker;

    public DatePicker(Context context, PersianDate displayDate) {
        super(context);
        this.displayDate = displayDate;
        setOrientation(HORIZONTAL);
        yearPicker = addWheel(context);
        monthPicker = addWheel(context);
        dayPicker = addWheel(context);
        yearPicker.setMinValue(1);
        yearPicker.setMaxValue(3000);
        monthPicker.setMinValue(1);
        monthPicker.setMaxValue(12);
        // One listener serves both wheels, since either one can change the month length, as a leap
        // year does for the last month.
        MthNumberPicker.OnValueChangeListener lengthFollower = (picker, oldValue, newValue) -> updateDayRange();
        yearPicker.setOnValueChangedListener(lengthFollower);
        monthPicker.setOnValueChangedListener(lengthFollower);
        showDate();
    }

    private MthNumberPicker addWheel(Context context) {
        MthNumberPicker wheel = new MthNumberPicker(context, null);
        addView(wheel, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        return wheel;
    }

    private void showDate() {
        yearPicker.setValue(displayDate.year);
        monthPicker.setValue(displayDate.month);
        // The day range is set before the day, so the value is placed against the shown month's
        // length and not the previous one.
        updateDayRange();
        dayPicker.setValue(displayDate.day);
    }

    private void updateDayRange() {
        int year = yearPicker.getValue();
        int month = monthPicker.getValue();
        int length;
        if (displayDate.persianEnabled) {
            // Months 1 to 6 have 31 days and 7 to 11 have 30. Month 12 has 30 in a year that
            // isLongYear accepts, else 29.
            length = month <= 6 ? 31 : month < 12 ? 30 : displayDate.getCore().isLongYear(year) ? 30 : 29;
        } else {
            Calendar calendar = Calendar.getInstance();
            // Calendar months start at 0, so wheel month 2 is set as 1. For 2024 the maximum is
            // then 29.
            calendar.set(year, month - 1, 1);
            length = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        }
        dayPicker.setMinValue(1);
        dayPicker.setMaxValue(length);
    }

    public void setDisplayDate(Date date) {
        displayDate.setTime(date);
        // showDate reads year, month and day only after both calls have run.
        displayDate.updateFields();
        showDate();
    }

    public void setMaxYear(int maxYear) {
        yearPicker.setMaxValue(maxYear);
    }

    public void setMinYear(int minYear) {
        yearPicker.setMinValue(minYear);
    }

    /**
     * The date the wheels show.
     */
    public PersianDate getDisplayDateClass() {
        // Returns the same object passed to the constructor, changed in place, not a copy.
        displayDate.setPersianDate(yearPicker.getValue(), monthPicker.getValue(), dayPicker.getValue());
        return displayDate;
    }
}
