/*
 * A Material check box whose label uses the shared light font from AppSettings. Every constructor
 * applies it unless the view is drawn in the layout editor's preview.
 */
package com.prilavel.base.customwidget.checkbox;

import app.calendar.config.AppSettings;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.checkbox.MaterialCheckBox;

public class MaterialCheckBoxLight extends MaterialCheckBox {

    public MaterialCheckBoxLight(Context context) {
        super(context);
        // Inside the layout editor's preview the default typeface is kept, and AppSettings is not
        // read.
        if (!isInEditMode()) {
            setupTextView();
        }
    }

    private void setupTextView() {
        setTypeface(AppSettings.fontLight);
    }

    public MaterialCheckBoxLight(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (!isInEditMode()) {
            setupTextView();
        }
    }

    public MaterialCheckBoxLight(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (!isInEditMode()) {
            setupTextView();
        }
    }
}
