/*
 * Draws a CharSequence through a StaticLayout, using a TextPaint seeded from the theme's text
 * appearance: size, typeface family, style and colour. Changes to text, size, typeface or
 * alignment go through updateLayout, which rebuilds the layout, resizes textBounds and invalidates
 * the drawable. The colour comes from textColor for the current drawable state, and the paint is
 * updated whenever that state or the colour changes.
 */
package textui;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.TypedValue;

import androidx.annotation.NonNull;

public final class TextDrawable extends Drawable {
    public Rect textBounds;
    public TextPaint paint;
    public ColorStateList textColor;
    public CharSequence text = "";
    public Resources resources;
    public Layout.Alignment alignment = Layout.Alignment.ALIGN_NORMAL;
    /**
     * Created only by updateLayout, which draw relies on; setText always runs it.
     */
    public StaticLayout layout;

    public TextDrawable( Context context)
    {
        this.resources = context.getResources();
        this.textBounds = new Rect();

        paint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        paint.density = resources.getDisplayMetrics().density;
        paint.setDither(true);

        // Fallbacks for when the theme or its text appearance omits an attribute: size 15 px, no
        // typeface family and no style.
        int textSize = 15;
        int typefaceIndex = -1;
        int styleIndex = -1;
        ColorStateList textColorList = null;

        TypedArray ta = context.getTheme().obtainStyledAttributes(TEXT_APPEARANCE_ATTRS);
        // The text appearance style id, or -1 when the theme sets none; the theme array is
        // recycled before the style is read.
        int ap = ta.getResourceId(0, -1);
        ta.recycle();
        if (ap != -1) {
            ta = context.obtainStyledAttributes(ap, TEXT_ATTRS);
        }
        else {
            ta = null;
        }
        if (ta != null) {
            for (int i = 0; i < ta.getIndexCount(); i++) {
                // Indices are positions in TEXT_ATTRS, so 0 to 3 are textSize, typeface, textStyle
                // and textColor.
                int index = ta.getIndex(i);
                switch (index) {
                    case 0:
                        textSize = ta.getDimensionPixelSize(index, textSize);
                        break;
                    case 1:
                        typefaceIndex = ta.getInt(index, typefaceIndex);
                        break;
                    case 2:
                        styleIndex = ta.getInt(index, styleIndex);
                        break;
                    case 3:
                        textColorList = ta.getColorStateList(index);
                        break;
                }
            }
            ta.recycle();
        }

        if (textColorList == null) {
            textColorList = ColorStateList.valueOf(0xff000000);
        }
        textColor = textColorList;
        updateColorState(getState());

        // The layout is rebuilt only when this size differs from the paint's current size.
        if (textSize != paint.getTextSize()) {
            paint.setTextSize(textSize);
            updateLayout();
        }
        Typeface font = null;
        // Any other value, including the -1 fallback, leaves font null, the default family.
        switch (typefaceIndex) {
            case 1: //sans
                font = Typeface.SANS_SERIF;
                break;
            case 2: //serif
                font = Typeface.SERIF;
                break;
            case 3: //monospace
                font = Typeface.MONOSPACE;
                break;
        }

        if (styleIndex > 0) {
            if (font == null) {
                font = Typeface.defaultFromStyle(styleIndex);
            }
            else {
                font = Typeface.create(font, styleIndex);
            }

            setTypeface(font);
            int typefaceStyle = font != null ? font.getStyle() : 0;
            // need keeps the requested style bits that the font lacks, and those are faked: e.g.
            // styleIndex 3 (bold italic) with a font of style 1 gives need 2, so only the -0.25
            // skew is added.
            int need = styleIndex & ~typefaceStyle;
            paint.setFakeBoldText((need & Typeface.BOLD) != 0);
            paint.setTextSkewX(((need & Typeface.ITALIC) != 0) ? -0.25f : 0);
        }
        else {
            paint.setFakeBoldText(false);
            paint.setTextSkewX(0);
            setTypeface(font);
        }
    }

    public void updateLayout() {
        double textWidth = Layout.getDesiredWidth(text, paint);
        // Width is the unwrapped text width rounded up, e.g. 41.3 px gives 42, so lines break only
        // at newlines; line spacing is 1x with no extra space and no font padding.
        layout = new StaticLayout(text, paint, (int) Math.ceil(textWidth), alignment, 1f, 0, false);
        // Intrinsic width and height come from this size.
        textBounds.set(0, 0, layout.getWidth(), layout.getHeight());
        invalidateSelf();
    }

    public void setText(CharSequence s) {
        // null is stored as an empty string.
        text = s != null ? s : "";
        updateLayout();
    }

    public void setAlignment(Layout.Alignment a) {
        if (alignment != a) {
            alignment = a;
            updateLayout();
        }
    }

    public void setTextColor(int color) {
        textColor = ColorStateList.valueOf(color);
        updateColorState(getState());
    }

    @Override
    public void draw(@NonNull Canvas canvas) {
        final Rect bounds = getBounds();
        final int saveCount = canvas.save();
        // Text is drawn from the top-left of the bounds at its own size, not scaled to the bounds.
        canvas.translate(bounds.left, bounds.top);
        layout.draw(canvas);
        canvas.restoreToCount(saveCount);
    }

    @Override
    public boolean onStateChange(int[] state) {
        return updateColorState(state);
    }

    @Override
    public void onBoundsChange(Rect bounds) {
        // From here textBounds mirrors the assigned bounds, so the intrinsic size reports them
        // until the next updateLayout.
        textBounds.set(bounds);
    }

    @Override
    public boolean isStateful() {
        // Only a colour list that varies by state makes this drawable stateful.
        return textColor.isStateful();
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }

    @Override
    public void setAlpha(int alpha) {
        if (paint.getAlpha() != alpha) {
            paint.setAlpha(alpha);
        }
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        if (paint.getColorFilter() != colorFilter) {
            paint.setColorFilter(colorFilter);
        }
    }

    @Override
    public int getIntrinsicWidth() {
        if (textBounds.isEmpty()) {
            // -1 means there is no intrinsic size, as when the text is empty and the layout is 0
            // pixels wide.
            return -1;
        }
        return textBounds.right - textBounds.left;
    }

    @Override
    public int getIntrinsicHeight() {
        if (textBounds.isEmpty()) {
            return -1;
        }
        return textBounds.bottom - textBounds.top;
    }

    public void setTextSize(int unit, float size) {
        // e.g. unit TypedValue.COMPLEX_UNIT_DIP with size 10 on a display density of 2 gives 20
        // px.
        float px = TypedValue.applyDimension(unit, size, resources.getDisplayMetrics());
        if (px != paint.getTextSize()) {
            paint.setTextSize(px);
            updateLayout();
        }
    }

    public void setTypeface(Typeface tf) {
        // Compared by reference, so a different object for the same face still rebuilds the
        // layout.
        if (paint.getTypeface() != tf) {
            paint.setTypeface(tf);
            updateLayout();
        }
    }

    public boolean updateColorState(int[] state) {
        // Returns true only when the paint colour changed, and onStateChange passes that on; white
        // is used if no entry matches the state.
        int color = textColor.getColorForState(state, Color.WHITE);
        if (paint.getColor() != color) {
            paint.setColor(color);
            return true;
        }
        return false;
    }

    public static final int[] TEXT_APPEARANCE_ATTRS = {
            android.R.attr.textAppearance
    };
    public static final int[] TEXT_ATTRS = {
            android.R.attr.textSize,
            android.R.attr.typeface,
            android.R.attr.textStyle,
            android.R.attr.textColor
    };
}
