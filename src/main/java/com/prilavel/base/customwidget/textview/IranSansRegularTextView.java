package com.prilavel.base.customwidget.textview;

import app.calendar.config.AppSettings;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

/**
 * Text view drawn with AppSettings.fontRegular. Every constructor skips the typeface in edit
 * mode, so the layout editor keeps the default font.
 */
public class IranSansRegularTextView extends AppCompatTextView {

    public IranSansRegularTextView(Context context) {
        super(context);

        if (!isInEditMode()) {
            setupTextView();
        }
    }

    public IranSansRegularTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        if (!isInEditMode()) {
            setupTextView();
        }
    }

    public IranSansRegularTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (!isInEditMode()) {
            setupTextView();
        }
    }

    private void setupTextView() {
        setTypeface(AppSettings.fontRegular);
    }
}
