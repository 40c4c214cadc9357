/*
 * Holds the settings of a Persian date and time picker as public fields that callers fill in
 * before calling show. show inflates the dialog layout, adds a DatePicker and, unless date-only, a
 * TimePicker, and wires the today, cancel and confirm buttons. Each button listener keeps a
 * reference to this object. They read selectionListener, minYear and maxYear from it, and the
 * today listener writes displayDate back before calling updateTitle. fontTypeface is static and is
 * also read by MthNumberPicker for its wheel text.
 */
package com.prilavel.persiandatetimepicker;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDialog;

import com.prilavel.badesaba.play.R;

import app.persiancalendar.PersianDate;

public final class PersianDatePickerDialog {

    /**
     * Shared by every instance. When it is null, MthNumberPicker loads its bundled font asset
     * instead.
     */
    public static Typeface fontTypeface;
    public Context context;
    /**
     * When set, this must be a BaseDialog.DateTimeSelectionListener, because the confirm listener
     * casts it. If it is null, confirm only dismisses the dialog.
     */
    public PickerListener selectionListener;
    public boolean isDateOnly;
    public String dayLabel;
    public Drawable background;

    /**
     * show reads this to seed the date wheels, and updateTitle reads it for the header. It must be
     * non-null in display modes 1 and 2.
     */
    public PersianDate displayDate;

    public String titleText;
    /**
     * 0 leaves the bound unset. The today button only reapplies a bound that is positive.
     */
    public int maxYear = 0;
    public int minYear = 0;
    public boolean showToday = false;
    public int textSize;
    public int dividerHeight;
    public int disabledColor;
    public int textColor;
    public boolean showSeconds;
    /**
     * 0 keeps the title text and adds a bottom margin, 1 shows day, month name and year, and 2
     * adds the weekday name in front. Any other value only logs.
     */
    public int displayMode;
    public boolean isCancelable;

    public PersianDatePickerDialog(Context context) {
        this.dayLabel = "تایید";
        this.titleText = "عنوان دیالوگ";
        this.disabledColor = -7829368;
        this.textColor = Color.parseColor("#111111");
        this.showSeconds = true;
        this.displayMode = 0;
        this.context = context;
    }

    /**
     * Pads hour and minute to two digits, so 7 and 5 give "07:05". Values of 10 or more are left
     * unchanged.
     */
    public final void setTimeText(int hour, int minute, TextView textView) {
        String strHour = String.valueOf(hour);
        String strMinute = String.valueOf(minute);
        String paddedMinute = minute < 10 ? "0" + strMinute : strMinute;
        textView.setText((hour < 10 ? "0" + strHour : strHour) + ":" + paddedMinute);
    }

    public final void updateTitle(TextView textView) {
        int mode = this.displayMode;
        if (mode == 0) {
            // The cast requires the title view to sit directly in a LinearLayout.
            LinearLayout.LayoutParams layoutParams =
                    (LinearLayout.LayoutParams) textView.getLayoutParams();
            layoutParams.setMargins(0, 0, 0, 30);
            textView.setLayoutParams(layoutParams);
            return;
        }
        if (mode == 1) {
            textView.setText(this.displayDate.day + " " + this.displayDate.getMonthName() + " " + this.displayDate.year);
        } else if (mode != 2) {
            Log.d("PersianDatePickerDialog", "never should be here");
        } else {
            textView.setText(this.displayDate.getWeekdayName() + " " + this.displayDate.day + " " + this.displayDate.getMonthName() + " " + this.displayDate.year);
        }
    }

    /**
     * Opens the picker on displayDate and the given time (the time wheels only when isDateOnly is
     * false); today, cancel and confirm are wired to their listeners.
     */
    public final void show(int hour, int minute) {
        AppCompatDialog dialog = new AppCompatDialog(context);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_persian_date_time_picker, null);
        ((TextView) view.findViewById(R.id.picker_title_tv)).setText(titleText);
        TextView dateTitle = view.findViewById(R.id.picker_date_tv);
        DatePicker datePicker = new DatePicker(context, displayDate);
        ((FrameLayout) view.findViewById(R.id.picker_date_container)).addView(datePicker);
        // Built even for date-only pickers, so the confirm listener can still read an hour and
        // minute. In that case they are the values passed to show.
        TimePicker timePicker = new TimePicker(context, hour, minute);
        if (!isDateOnly)
            ((FrameLayout) view.findViewById(R.id.picker_time_container)).addView(timePicker);
        // displayDate must be set before show in modes 1 and 2, since updateTitle reads it.
        updateTitle(dateTitle);

        Button today = view.findViewById(R.id.picker_today_btn);
        today.setVisibility(showToday ? View.VISIBLE : View.GONE);
        today.setOnClickListener(new TodayClickListener(this, datePicker, dateTitle));
        view.findViewById(R.id.picker_cancel_btn).setOnClickListener(new CancelClickListener(this, dialog));
        Button confirm = view.findViewById(R.id.picker_confirm_btn);
        confirm.setText(dayLabel);
        confirm.setOnClickListener(new ConfirmClickListener(this, datePicker, timePicker, dialog));

        dialog.setContentView(view);
        // Decides whether back presses and outside touches can close the dialog without using
        // either button.
        dialog.setCancelable(isCancelable);
        dialog.show();
    }
}
