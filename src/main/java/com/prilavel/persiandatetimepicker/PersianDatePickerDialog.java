package com.prilavel.persiandatetimepicker;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.widget.LinearLayout;
import android.widget.TextView;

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
            textView.setText(this.displayDate.iranianDay + " " + this.displayDate.getMonthName() + " " + this.displayDate.iranianYear);
        } else if (mode != 2) {
            Log.d("PersianDatePickerDialog", "never should be here");
        } else {
            textView.setText(this.displayDate.getWeekdayName() + " " + this.displayDate.iranianDay + " " + this.displayDate.getMonthName() + " " + this.displayDate.iranianYear);
        }
    }
}
