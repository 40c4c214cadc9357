/*
 * A Material button that sets its typeface to the shared light font from AppSettings in every
 * constructor, whether it is created in code or inflated from XML.
 */
package com.prilavel.base.customwidget.button;

import app.calendar.config.AppSettings;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.button.MaterialButton;

public class MaterialButtonLight extends MaterialButton {

    public MaterialButtonLight(@NonNull Context context) {
        super(context);
        // There is no isInEditMode guard here, so AppSettings.fontLight is also read when the
        // layout editor renders a preview.
        setupTextView();
    }

    private void setupTextView() {
        setTypeface(AppSettings.fontLight);
    }

    public MaterialButtonLight(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setupTextView();
    }

    public MaterialButtonLight(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setupTextView();
    }
}
