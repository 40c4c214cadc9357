package com.prilavel.base.customwidget.radiobutton;

import app.calendar.config.AppSettings;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.radiobutton.MaterialRadioButton;

/**
 * Radio button drawn with AppSettings.fontLight. Every constructor skips the typeface in edit
 * mode, so the layout editor shows the default font.
 */
public class MaterialRadioButtonLight extends MaterialRadioButton {
    public MaterialRadioButtonLight(Context context) {
        super(context);
        if (!isInEditMode())
            setupTextView();
    }

    public MaterialRadioButtonLight(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (!isInEditMode())
            setupTextView();
    }

    public MaterialRadioButtonLight(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        if (!isInEditMode())
            setupTextView();
    }

    private void setupTextView() {
        setTypeface(AppSettings.fontLight);
    }
}
