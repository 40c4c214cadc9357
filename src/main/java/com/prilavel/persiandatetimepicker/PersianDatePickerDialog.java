package com.prilavel.persiandatetimepicker;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDialog;

import com.prilavel.badesaba.play.R;

import app.calendar.date.DateTime;
import app.persiancalendar.PersianDate;

/**
 * Holds the settings shared by the picker's listeners and views.
 */
public final class PersianDatePickerDialog {

    /**
     * This typeface is shared by every MthNumberPicker. While it is null, each picker loads the
     * bundled font asset itself.
     */
    public static Typeface fontTypeface;
    public Context context;
    public PickerListener selectionListener;
    public boolean isDateOnly;
    public String dayLabel;
    public Drawable background;

    public PersianDate displayDate;
    /**
     * The time the time wheels open on; null opens them on 00:00.
     */
    public DateTime time;

    public String titleText;
    /**
     * A year of 0 means unbounded. TodayClickListener applies only positive values.
     */
    public int maxYear = 0;
    public int minYear = 0;
    public boolean showToday = false;
    public int textSize;
    public int dividerHeight;
    public int disabledColor;
    public int textColor;
    public boolean showSeconds;
    public int displayMode;
    public boolean isCancelable;

    public PersianDatePickerDialog(Context context2) {
        this.dayLabel = "تایید";
        this.titleText = "عنوان دیالوگ";
        // This is Color.GRAY (0xFF888888).
        this.disabledColor = -7829368;
        this.textColor = Color.parseColor("#111111");
        this.showSeconds = true;
        this.displayMode = 0;
        this.context = context2;
    }

    /**
     * Pads each part to two digits, e.g. (7, 5) gives "07:05". Values are not range-checked, so
     * 123 stays "123".
     */
    public final void setTimeText(int hour, int minute, TextView textView) {
        String strHour = String.valueOf(hour);
        String strMinute = String.valueOf(minute);
        String paddedMinute = minute < 10 ? "0" + strMinute : strMinute;
        textView.setText((hour < 10 ? "0" + strHour : strHour) + ":" + paddedMinute);
    }

    /**
     * displayMode 0 sets no text and only adds a 30 px bottom margin. That needs LinearLayout
     * params, or the cast throws. Mode 1 shows "day month year", mode 2 puts the weekday first,
     * and other modes only log. Modes 1 and 2 need displayDate set.
     */
    public final void updateTitle(TextView textView) {
        int mode = this.displayMode;
        if (mode == 0) {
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
     * Shows the title, the date wheels on displayDate (Iranian when displayDate is), the time
     * wheels unless isDateOnly, and the confirm, cancel and, with showToday, today buttons.
     */
    public final void show() {
        AppCompatDialog dialog = new AppCompatDialog(context);
        dialog.setCancelable(isCancelable);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        TextView title = new TextView(context);
        title.setText(titleText);
        root.addView(title, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        DatePicker datePicker = new DatePicker(context, displayDate == null || displayDate.persianEnabled);
        if (displayDate != null) datePicker.setDisplayDate(displayDate.getTime());
        if (maxYear > 0) datePicker.setMaxYear(maxYear);
        if (minYear > 0) datePicker.setMinYear(minYear);
        displayDate = datePicker.getDisplayDateClass();
        updateTitle(title);
        root.addView(datePicker);
        TimePicker timePicker = new TimePicker(context);
        if (time != null) timePicker.setTime(time.hour, time.minute);
        timePicker.setVisibility(isDateOnly ? View.GONE : View.VISIBLE);
        root.addView(timePicker);
        LinearLayout buttons = new LinearLayout(context);
        Button confirm = new Button(context);
        confirm.setText(dayLabel);
        confirm.setOnClickListener(new ConfirmClickListener(this, datePicker, timePicker, dialog));
        buttons.addView(confirm);
        Button cancel = new Button(context);
        cancel.setText(R.string.enseraf_fa);
        cancel.setOnClickListener(new CancelClickListener(this, dialog));
        buttons.addView(cancel);
        if (showToday) {
            Button today = new Button(context);
            today.setText(R.string.picker_today);
            today.setOnClickListener(new TodayClickListener(this, datePicker, title));
            buttons.addView(today);
        }
        root.addView(buttons);
        dialog.setContentView(root);
        dialog.show();
    }
}
