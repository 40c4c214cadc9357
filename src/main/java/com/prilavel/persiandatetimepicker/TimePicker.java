/*
 * Shows an hour wheel and a minute wheel side by side and reports their current values. Equal
 * layout weights give each wheel half the width.
 */
package com.prilavel.persiandatetimepicker;

import android.content.Context;
import android.widget.LinearLayout;

import com.prilavel.persiandatetimepicker.view.MthNumberPicker;

/**
 * Hour (0-23) and minute wheels.
 */
public final class TimePicker extends LinearLayout {
    private final MthNumberPicker hourPicker;
    private final MthNumberPicker minutePicker;

    public TimePicker(Context context, int hour, int minute) {
        super(context);
        setOrientation(HORIZONTAL);
        hourPicker = new MthNumberPicker(context, null);
        minutePicker = new MthNumberPicker(context, null);
        hourPicker.setMinValue(0);
        hourPicker.setMaxValue(23);
        minutePicker.setMinValue(0);
        minutePicker.setMaxValue(59);
        // The ranges are set first, so the given hour and minute fall inside 0-23 and 0-59 when
        // they are assigned.
        hourPicker.setValue(hour);
        minutePicker.setValue(minute);
        addView(hourPicker, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        addView(minutePicker, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
    }

    public int getSelectedHour() {
        return hourPicker.getValue();
    }

    public int getSelectedMinute() {
        return minutePicker.getValue();
    }
}
