package app.ui.dialog;

import android.content.Context;

import com.prilavel.persiandatetimepicker.PersianDatePickerDialog;
import com.prilavel.persiandatetimepicker.PickerListener;

import app.calendar.date.DateTime;
import app.calendar.date.StructDate;
import app.persiancalendar.PersianDate;

/**
 * The date (and time) picker a screen opens to choose a day, or a day and a time: solar dates when
 * built with solar true, Gregorian ones otherwise. The choice goes to dateListener, then the time
 * to timeListener.
 */
public class BaseDialog {

    public interface DatePickerListener {
        void onDateSelected(StructDate date);
    }

    public interface TimePickerListener {
        void onTimeSelected(DateTime time);
    }

    /**
     * Leads the picker's confirm button back to the dialog that opened it.
     */
    public static final class DateTimeSelectionListener implements PickerListener {
        public final BaseDialog owner;

        public DateTimeSelectionListener(BaseDialog owner) {
            this.owner = owner;
        }
    }

    public final Context context;
    public final DatePickerListener dateListener;
    public final TimePickerListener timeListener;
    public final String title;
    public final boolean solar;
    public boolean dateOnly;
    public StructDate selectedDate;
    public DateTime selectedTime;

    /**
     * A date picker; dateOnly false adds the time wheels (their choice is not reported).
     */
    public BaseDialog(Context context, DatePickerListener dateListener, String title, boolean dateOnly, boolean solar) {
        this.context = context;
        this.dateListener = dateListener;
        this.timeListener = null;
        this.title = title;
        this.dateOnly = dateOnly;
        this.solar = solar;
    }

    /**
     * A date and time picker.
     */
    public BaseDialog(Context context, DatePickerListener dateListener, TimePickerListener timeListener, String title, boolean solar) {
        this.context = context;
        this.dateListener = dateListener;
        this.timeListener = timeListener;
        this.title = title;
        this.dateOnly = false;
        this.solar = solar;
    }

    /**
     * The date and time the picker opens on; withTime false leaves out the time wheels.
     */
    public void setDateTime(StructDate date, DateTime time, boolean withTime) {
        this.selectedDate = date;
        this.selectedTime = time;
        this.dateOnly = !withTime;
    }

    public void show2() {
        PersianDatePickerDialog picker = new PersianDatePickerDialog(context);
        picker.titleText = title;
        picker.isDateOnly = dateOnly;
        picker.showToday = true;
        picker.isCancelable = true;
        picker.selectionListener = new DateTimeSelectionListener(this);
        PersianDate date = new PersianDate();
        date.persianEnabled = solar;
        date.updateFields();
        if (selectedDate != null)
            date.setPersianDate(selectedDate.year, selectedDate.month, selectedDate.day);
        picker.displayDate = date;
        DateTime time = selectedTime != null ? selectedTime : new DateTime(0, 0, 0);
        picker.show(time.hour, time.minute);
    }
}
