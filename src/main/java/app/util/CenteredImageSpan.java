/*
 * Draws an inline drawable with its vertical middle on the middle of the surrounding text, and
 * reports line metrics tall enough to hold it.
 */
package app.util;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

public final class CenteredImageSpan extends ImageSpan {
    public CenteredImageSpan(Drawable drawable) {
        super(drawable);
    }

    @Override
    public final void draw(Canvas canvas, CharSequence charSequence, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        Drawable drawable = getDrawable();
        canvas.save();
        Paint.FontMetricsInt fMPaint = paint.getFontMetricsInt();
        // Baseline y plus descent minus half the font height is the text middle; subtracting half
        // the drawable height gives its top. With y 100, ascent -30, descent 10, drawable 40:
        // 110-20-20 = 70.
        int transY = (y + fMPaint.descent) - ((fMPaint.descent - fMPaint.ascent) / 2) - ((drawable.getBounds().bottom - drawable.getBounds().top) / 2);
        canvas.translate(x, transY);
        drawable.draw(canvas);
        canvas.restore();
    }

    @Override
    public final int getSize(Paint paint, CharSequence charSequence, int start, int end, Paint.FontMetricsInt fMPaint) {
        Drawable drawable = getDrawable();
        Rect rect = drawable.getBounds();
        if (fMPaint != null) {
            Paint.FontMetricsInt fmPaint = paint.getFontMetricsInt();
            int fontHeight = fmPaint.descent - fmPaint.ascent;
            int centerY = fmPaint.ascent + fontHeight / 2;
            int drwHeight = rect.bottom - rect.top;
            // Metrics are rebuilt around the text middle: ascent -30 and descent 10 give centerY
            // -10, so a 60-pixel drawable sets top and ascent to -40, bottom and descent to 20.
            fMPaint.top = centerY - (drwHeight / 2);
            fMPaint.ascent = centerY - (drwHeight / 2);
            fMPaint.bottom = (drwHeight / 2) + centerY;
            fMPaint.descent = centerY + (drwHeight / 2);
        }
        return rect.right;
    }
}
