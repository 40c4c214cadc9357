package com.prilavel.persiandatetimepicker;

import android.content.Context;
import android.widget.LinearLayout;

import com.prilavel.persiandatetimepicker.view.MthNumberPicker;

/**
 * Hour (0-23) and minute (0-59) wheels.
 */
public final class TimePicker extends LinearLayout {
    public final MthNumberPicker hourPicker;
    public final MthNumberPicker minutePicker;

    public TimePicker(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
        minutePicker = new MthNumberPicker(context, null);
        hourPicker = new MthNumberPicker(context, null);
        minutePicker.setMaxValue(59);
        hourPicker.setMaxValue(23);
        addView(minutePicker, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        addView(hourPicker, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
    }

    public void setTime(int hour, int minute) {
        hourPicker.setValue(hour);
        minutePicker.setValue(minute);
    }

    public int getSelectedHour() {
        return hourPicker.getValue();
    }

    public int getSelectedMinute() {
        return minutePicker.getValue();
    }
}
