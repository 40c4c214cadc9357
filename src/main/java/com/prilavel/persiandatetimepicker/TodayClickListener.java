/*
 * Handles the today button. It moves the date wheels to the current date, reapplies the dialog's
 * positive year bounds, stores the resulting date as the dialog's displayDate, and refreshes the
 * title from it.
 */
package com.prilavel.persiandatetimepicker;

import android.view.View;
import android.widget.TextView;

import java.util.Date;

public final class TodayClickListener implements View.OnClickListener {
    public final DatePicker datePicker;
    public final TextView titleView;
    public final PersianDatePickerDialog pickerDialog;

    public TodayClickListener(PersianDatePickerDialog persianDatePickerDialog, DatePicker datePicker,
                              TextView textView) {
        this.pickerDialog = persianDatePickerDialog;
        this.datePicker = datePicker;
        this.titleView = textView;
    }

    @Override
    public final void onClick(View view) {
        this.datePicker.setDisplayDate(new Date());
        int maxYear = this.pickerDialog.maxYear;
        // Zero or negative means no bound was configured, so the picker's current bound is left
        // alone.
        if (maxYear > 0) {
            this.datePicker.setMaxYear(maxYear);
        }
        int minYear = this.pickerDialog.minYear;
        if (minYear > 0) {
            this.datePicker.setMinYear(minYear);
        }
        PersianDatePickerDialog persianDatePickerDialog = this.pickerDialog;
        // updateTitle reads displayDate, so it must be written before the posted refresh runs.
        persianDatePickerDialog.displayDate = this.datePicker.getDisplayDateClass();
        TextView textView = this.titleView;
        // The title refresh runs from the view's message queue 100 ms later rather than inside
        // this click.
        textView.postDelayed(new Runnable() {
            @Override
            public final void run() {
                TodayClickListener todayClickListener = TodayClickListener.this;
                todayClickListener.pickerDialog.updateTitle(todayClickListener.titleView);
            }
        }, 100L);
    }
}
