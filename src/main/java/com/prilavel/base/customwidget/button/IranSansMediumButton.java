/*
 * A button that swaps its typeface for the shared medium font held in AppSettings as soon as it is
 * built, whether it is created in code or inflated from layout XML.
 */
package com.prilavel.base.customwidget.button;

import app.calendar.config.AppSettings;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

public class IranSansMediumButton extends AppCompatButton {

    public IranSansMediumButton(Context context) {
        super(context);
        // The font is applied only outside the layout editor's preview, so the preview keeps the
        // default typeface; both other constructors repeat this check.
        if (!isInEditMode()) {
            setupTextView();
        }
    }

    private void setupTextView() {
        setTypeface(AppSettings.fontMedium);
    }

    public IranSansMediumButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (!isInEditMode()) {
            setupTextView();
        }
    }

    public IranSansMediumButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (!isInEditMode()) {
            setupTextView();
        }
    }
}
