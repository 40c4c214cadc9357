package com.prilavel.base.customwidget.radiobutton;

import app.calendar.config.AppSettings;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.radiobutton.MaterialRadioButton;

/**
 * Radio button drawn with AppSettings.fontMedium. Every constructor skips the typeface in edit
 * mode, so the layout editor shows the default font.
 */
public class MaterialRadioButtonMedium extends MaterialRadioButton {
    public MaterialRadioButtonMedium(Context context) {
        super(context);
        if (!isInEditMode())
            setupTextView();
    }

    public MaterialRadioButtonMedium(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (!isInEditMode())
            setupTextView();
    }

    public MaterialRadioButtonMedium(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        if (!isInEditMode())
            setupTextView();
    }

    private void setupTextView() {
        setTypeface(AppSettings.fontMedium);
    }
}
