/*
 * Material checkbox used across the app. Each constructor turns off Material theme colours,
 * applies AppSettings.typeface except in the layout editor, and on versions before API 21 sets the
 * custom check drawable. All three constructors repeat the same steps after calling the matching
 * superclass constructor.
 */
package com.prilavel.base.checkbox;

import app.calendar.config.AppSettings;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.prilavel.badesaba.play.R;

public class CheckBoxCustom extends MaterialCheckBox {


    public CheckBoxCustom(Context context) {
        super(context);
        // With Material theme colours off, the button tint comes from the checkbox's own
        // attributes rather than the theme.
        setUseMaterialThemeColors(false);
        // In the layout editor preview the typeface is not applied, so previews render with the
        // default font.
        if (!isInEditMode())
            setupTextView();

        setDefaultSelector();

    }


    private void setDefaultSelector() {
        // Only below API 21 is the check_selector drawable set; newer versions keep the Material
        // button drawable.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP)
            setButtonDrawable(R.drawable.check_selector);
    }

    private void setupTextView() {
        setTypeface(AppSettings.typeface);
    }

    public CheckBoxCustom(Context context, AttributeSet attrs) {
        super(context, attrs);
        setUseMaterialThemeColors(false);
        if (!isInEditMode())
            setupTextView();

        setDefaultSelector();
    }

    public CheckBoxCustom(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setUseMaterialThemeColors(false);
        if (!isInEditMode())
            setupTextView();

        setDefaultSelector();
    }
}
