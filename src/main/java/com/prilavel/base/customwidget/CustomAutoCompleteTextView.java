package com.prilavel.base.customwidget;

import app.calendar.config.AppSettings;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;

/**
 * The bill-id input with its suggestion list, in the app's regular font like the other inputs.
 */
public class CustomAutoCompleteTextView extends AppCompatAutoCompleteTextView {

    public CustomAutoCompleteTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (!isInEditMode()) {
            setTypeface(AppSettings.fontRegular);
        }
    }
}
