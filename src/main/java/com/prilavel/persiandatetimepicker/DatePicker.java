package com.prilavel.persiandatetimepicker;

import android.content.Context;
import android.widget.LinearLayout;

import com.prilavel.persiandatetimepicker.view.MthNumberPicker;

import java.util.Date;
import java.util.GregorianCalendar;

import app.persiancalendar.PersianDate;

/**
 * Day, month and year wheels, in the Iranian calendar when persian is set and in the Gregorian
 * one otherwise. The day wheel follows the length of the chosen month.
 */
public final class DatePicker extends LinearLayout {
    public final boolean persian;
    public final MthNumberPicker dayPicker;
    public final MthNumberPicker monthPicker;
    public final MthNumberPicker yearPicker;

    public DatePicker(Context context, boolean persian) {
        super(context);
        this.persian = persian;
        setOrientation(HORIZONTAL);
        dayPicker = addWheel(context);
        monthPicker = addWheel(context);
        yearPicker = addWheel(context);
        monthPicker.setMinValue(1);
        monthPicker.setMaxValue(12);
        dayPicker.setMinValue(1);
        PersianDate today = newDate();
        yearPicker.setMinValue(today.year - 100);
        yearPicker.setMaxValue(today.year + 100);
        MthNumberPicker.OnValueChangeListener lengthFollower = (picker, oldValue, newValue) -> updateDayRange();
        monthPicker.setOnValueChangedListener(lengthFollower);
        yearPicker.setOnValueChangedListener(lengthFollower);
        setDisplayDate(new Date());
    }

    private MthNumberPicker addWheel(Context context) {
        MthNumberPicker wheel = new MthNumberPicker(context, null);
        addView(wheel, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        return wheel;
    }

    private PersianDate newDate() {
        PersianDate date = new PersianDate();
        date.persianEnabled = persian;
        date.updateFields();
        return date;
    }

    private void updateDayRange() {
        int year = yearPicker.getValue();
        int month = monthPicker.getValue();
        int length;
        if (persian) {
            if (month <= 6) {
                length = 31;
            } else if (month <= 11) {
                length = 30;
            } else {
                // Esfand has 30 days only in a leap year: day 30 then stays in month 12.
                PersianDate last = newDate();
                last.setPersianDate(year, 12, 30);
                last.updateFields();
                length = last.month == 12 && last.day == 30 ? 30 : 29;
            }
        } else {
            length = new GregorianCalendar(year, month - 1, 1).getActualMaximum(GregorianCalendar.DAY_OF_MONTH);
        }
        dayPicker.setMaxValue(length);
    }

    public void setDisplayDate(Date date) {
        PersianDate shown = newDate();
        shown.setTime(date);
        shown.updateFields();
        yearPicker.setValue(shown.year);
        monthPicker.setValue(shown.month);
        updateDayRange();
        dayPicker.setValue(shown.day);
    }

    public void setMaxYear(int maxYear) {
        yearPicker.setMaxValue(maxYear);
        updateDayRange();
    }

    public void setMinYear(int minYear) {
        yearPicker.setMinValue(minYear);
        updateDayRange();
    }

    /**
     * The picked day, its year, month and day fields in the picker's calendar.
     */
    public PersianDate getDisplayDateClass() {
        PersianDate picked = newDate();
        picked.setPersianDate(yearPicker.getValue(), monthPicker.getValue(), dayPicker.getValue());
        return picked;
    }
}
