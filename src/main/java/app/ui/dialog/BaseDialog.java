package app.ui.dialog;

import android.content.Context;

import com.prilavel.persiandatetimepicker.PersianDatePickerDialog;
import com.prilavel.persiandatetimepicker.PickerListener;

import app.calendar.date.DateTime;
import app.calendar.date.StructDate;
import app.persiancalendar.PersianDate;

/**
 * Date (and time) picker of the app: show2() opens a PersianDatePickerDialog on the preset date
 * and time, in the Iranian calendar when persian is set. Confirm hands the picked date to
 * dateListener and the picked time, also kept in selectedTime, to timeListener.
 */
public class BaseDialog {

    public interface DatePickerListener {
        void onDateSelected(StructDate date);
    }

    public interface TimePickerListener {
        void onTimeSelected(DateTime time);
    }

    /**
     * The picker's listener; confirm reads the dialog it belongs to from owner.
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
    public final boolean showToday;
    public final boolean persian;
    public boolean dateOnly;
    public StructDate selectedDate;
    public DateTime selectedTime;

    /**
     * Date and time; the picker opens on today.
     */
    public BaseDialog(Context context, DatePickerListener dateListener, TimePickerListener timeListener, String title, boolean persian) {
        this.context = context;
        this.dateListener = dateListener;
        this.timeListener = timeListener;
        this.title = title;
        this.showToday = false;
        this.persian = persian;
        this.dateOnly = false;
    }

    /**
     * Date only, with a today button when showToday is set.
     */
    public BaseDialog(Context context, DatePickerListener dateListener, String title, boolean showToday, boolean persian) {
        this.context = context;
        this.dateListener = dateListener;
        this.timeListener = null;
        this.title = title;
        this.showToday = showToday;
        this.persian = persian;
        this.dateOnly = true;
    }

    /**
     * The date (in the picker's calendar) and time the picker opens on; withTime shows the time
     * wheels.
     */
    public final void setDateTime(StructDate date, DateTime time, boolean withTime) {
        selectedDate = date;
        selectedTime = time;
        dateOnly = !withTime;
    }

    public final void show2() {
        PersianDatePickerDialog picker = new PersianDatePickerDialog(context);
        picker.titleText = title;
        picker.isDateOnly = dateOnly;
        picker.showToday = showToday;
        picker.isCancelable = true;
        PersianDate shown = new PersianDate();
        shown.persianEnabled = persian;
        shown.updateFields();
        if (selectedDate != null) shown.setPersianDate(selectedDate.year, selectedDate.month, selectedDate.day);
        picker.displayDate = shown;
        picker.time = selectedTime;
        picker.selectionListener = new DateTimeSelectionListener(this);
        picker.show();
    }
}
