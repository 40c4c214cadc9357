/*
 * Handles the confirm button. It reads the date shown on the DatePicker and the hour and minute on
 * the TimePicker, passes them to the owning BaseDialog's date and time callbacks, then dismisses
 * the dialog. It relies on the dialog's selectionListener being a
 * BaseDialog.DateTimeSelectionListener whose owner holds those callbacks and the selectedTime
 * field.
 */
package com.prilavel.persiandatetimepicker;

import android.view.View;

import androidx.appcompat.app.AppCompatDialog;

import app.calendar.date.DateTime;
import app.calendar.date.StructDate;
import app.ui.dialog.BaseDialog;
import app.persiancalendar.PersianDate;

import java.util.Objects;

public final class ConfirmClickListener implements View.OnClickListener {
    public final DatePicker datePicker;
    public final TimePicker timePicker;
    public final AppCompatDialog appCompatDialog;
    public final PersianDatePickerDialog pickerDialog;

    public ConfirmClickListener(
            PersianDatePickerDialog persianDatePickerDialog,
            DatePicker datePicker,
            TimePicker timePicker,
            AppCompatDialog appCompatDialog) {
        this.pickerDialog = persianDatePickerDialog;
        this.datePicker = datePicker;
        this.timePicker = timePicker;
        this.appCompatDialog = appCompatDialog;
    }

    @Override
    public final void onClick(View view) {
        PickerListener listener = this.pickerDialog.selectionListener;
        if (listener != null) {
            PersianDate displayDateClass = this.datePicker.getDisplayDateClass();
            // The cast fails with a ClassCastException if selectionListener is any other
            // PickerListener type.
            BaseDialog baseDialog = ((BaseDialog.DateTimeSelectionListener) listener).owner;
            StructDate selectedDate = new StructDate(
                    displayDateClass.year,
                    displayDateClass.month,
                    displayDateClass.day);
            Objects.requireNonNull(baseDialog);
            BaseDialog.DatePickerListener datePickerListener = baseDialog.dateListener;
            if (datePickerListener != null) {
                // The date callback runs before selectedTime is updated, so it cannot read the new
                // time from the owner.
                datePickerListener.onDateSelected(selectedDate);
            }
            PickerListener currentListener = this.pickerDialog.selectionListener;
            TimePicker timePicker = this.timePicker;
            BaseDialog.DateTimeSelectionListener dateTimeSelectionListener = (BaseDialog.DateTimeSelectionListener) currentListener;
            // Seconds are always stored as 0, and hour and minute come straight from the time
            // wheels.
            dateTimeSelectionListener.owner.selectedTime = new DateTime(
                    timePicker.getSelectedHour(), timePicker.getSelectedMinute(), 0);
            BaseDialog ownerDialog = dateTimeSelectionListener.owner;

            BaseDialog.TimePickerListener
                    timeSelectionListener = ownerDialog.timeListener;

            if (timeSelectionListener != null) {
                // Receives the value assigned to the owner's selectedTime just above.
                timeSelectionListener.onTimeSelected(ownerDialog.selectedTime);
            }
        }
        // Dismissal happens whether or not a listener was set.
        this.appCompatDialog.dismiss();
    }
}
