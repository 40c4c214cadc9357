/*
 * Text view that draws its text in the icon typeface from ToastHelper and can mirror everything it
 * draws horizontally. The two constructors that take attributes read a direction value from the
 * FontIconTextView styleable before setting the typeface. The one-argument constructor only sets
 * the typeface, so direction keeps its default of 0, the same value as RTL. In edit mode neither
 * the direction nor the typeface is applied. onDraw passes the canvas through changeIconDirection
 * before the normal drawing.
 */
package com.prilavel.base.customwidget.textview;

import app.util.ToastHelper;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.prilavel.badesaba.play.R;

import language.LanguageUtil;

public class FontIconTextView extends AppCompatTextView {
    public int direction;

    private static final int RTL = 0;
    private static final int LTR = 1;

    private final LanguageUtil languageUtil = new LanguageUtil();


    public FontIconTextView(Context context) {
        super(context);
        if (!isInEditMode())
            setupTextView();
    }

    private void setupTextView() {
        initTypeFace();
    }

    public Canvas changeIconDirection(Canvas canvas) {
        // The view mirrors only when its direction matches the current language direction: 0 with
        // an RTL language, or 1 with an LTR language. An unset attribute (-1) never mirrors.
        if ((direction == RTL && languageUtil.isRtl()) || (direction == LTR && languageUtil.isLtr())) {
            // Translating by the width before scaling x by -1 maps x to width - x, which keeps the
            // flipped content inside the view. On a 100 px view, x = 10 is drawn at 90.
            canvas.translate(this.getWidth(), 0);
            canvas.scale(-1, 1);
        }
        return canvas;
    }

    private void setupTextView(Context context, AttributeSet attrs) {
        TypedArray a = context.getTheme().obtainStyledAttributes(attrs, R.styleable.FontIconTextView, 0, 0);
        try {
            // Reads index 0 of the styleable and returns -1 when the attribute is absent. The
            // finally block recycles the TypedArray even if the read throws.
            direction = a.getInteger(0, -1);
        } finally {
            a.recycle();
        }
        initTypeFace();
    }

    public FontIconTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        if (!isInEditMode())
            setupTextView(context, attrs);
    }

    public FontIconTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (!isInEditMode())
            setupTextView(context, attrs);
    }

    private void initTypeFace() {
        setTypeface(ToastHelper.getIconTypeface());
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(changeIconDirection(canvas));
    }
}
