/*
 * A medium-font Material button that shows a text glyph as its icon, rendered in the icon typeface
 * that ToastHelper supplies. The two constructors that take attributes read the glyph's string id,
 * color, size and gravity from the MaterialButtonRegularWithFontIcon styleable, then build a
 * TextDrawable and pass it to setIcon. setFontIcon and setFontIconColor each change one field and
 * rebuild the whole drawable from the stored fields, so size and gravity carry over between
 * updates.
 */
package com.prilavel.base.customwidget.button;

import app.util.ToastHelper;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.text.Layout;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.prilavel.badesaba.play.R;

import textui.TextDrawable;

public class MaterialButtonMediumWithFontIcon extends MaterialButtonMedium {

    /**
     * String resource id whose text is the glyph drawn as the icon; it must be non-zero before any
     * drawable is built.
     */
    private int     fontIconId;
    /**
     * Text size in dp; it stays 0 when the attribute is absent.
     */
    private int     fontIconSize;
    private int     fontIconColor;
    /**
     * Zero means the gravity attribute was not set, and setGravity then keeps MaterialButton's own
     * icon gravity.
     */
    private int     fontIconGravity;
    // true when fontIconColor holds a color value instead of a color resource id
    private boolean fromTheme     = false;

    public MaterialButtonMediumWithFontIcon(@NonNull Context context) {
        super(context);
    }

    /**
     * The context argument is used only to resolve a color resource; the drawable itself is
     * created with the view's own context.
     */
    private TextDrawable convertFontIconToDrawable(Context context, String icon) {
        Typeface font = ToastHelper.getIconTypeface();
        TextDrawable textDrawable = new TextDrawable(getContext());
        textDrawable.setTextSize(TypedValue.COMPLEX_UNIT_DIP, fontIconSize);
        textDrawable.setAlignment(Layout.Alignment.ALIGN_CENTER);
        textDrawable.setTypeface(font);
        textDrawable.setText(icon);
        // A value from setFontIconColor is used as a color directly, while a value read from XML
        // is a resource id that must be resolved first.
        if (fromTheme) {
            textDrawable.setTextColor(fontIconColor);
        }
        else {
            textDrawable.setTextColor(ContextCompat.getColor(context, fontIconColor));
        }
        return textDrawable;
    }

    private void readFontIconSize(Context context, AttributeSet attrs, int defStyleAttr) {
        Resources.Theme theme = context.getTheme();
        // Attributes come from the XML attrs, then from defStyleAttr in the current theme, and
        // have no default style resource.
        TypedArray a = theme.obtainStyledAttributes(attrs, R.styleable.MaterialButtonRegularWithFontIcon, defStyleAttr, 0);
        try {
            // Styleable indexes are read as 3 for size, 1 for color, 0 for the icon string and 2
            // for gravity, and each defaults to 0.
            fontIconSize = a.getInt(3, 0);
            fontIconColor = a.getResourceId(1, 0);
            fontIconId = a.getResourceId(0, 0);
            fontIconGravity = a.getInt(2, 0);
        }
        finally {
            a.recycle();
        }
    }

    private void setFontIconAsDrawable(@NonNull Context context) {
        // The glyph text is looked up anew on each call, so changing fontIconId is enough to
        // change the icon.
        setIcon(convertFontIconToDrawable(context, context.getResources().getString(fontIconId)));
        setGravity();
    }

    private void setGravity() {
        if (fontIconGravity != 0) {
            setIconGravity(fontIconGravity);
        }
    }

    private void setupFontIcon(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        readFontIconSize(context, attrs, defStyleAttr);
        setFontIconAsDrawable(context);
    }

    /**
     * Rebuilds the icon with the current size, color and gravity; only the glyph changes.
     */
    public void setFontIcon(int icon) {
        fontIconId = icon;
        setFontIconAsDrawable(getContext());
    }

    public void setFontIconColor(int colorResId) {
        fontIconColor = colorResId;
        // Marks the color as a color value, so later rebuilds skip the resource lookup.
        fromTheme = true;
        setFontIconAsDrawable(getContext());
    }

    public MaterialButtonMediumWithFontIcon(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // Passing 0 means no default style attribute is used, so only the XML attrs and the theme
        // provide values.
        setupFontIcon(context, attrs, 0);
    }

    public MaterialButtonMediumWithFontIcon(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setupFontIcon(context, attrs, defStyleAttr);
    }
}
