/*
 * Renders text into ARGB_8888 bitmaps sized from the Paint's measurements, giving each line a slot
 * of textSize plus a quarter of it. createMultiLineBitmap does the horizontal layout, and
 * createCenteredTextBitmap and createAlignedTextBitmap feed it one line with getTextHeight as the
 * size. createTextBitmap repeats that logic for a single line, and createVerticalTextBitmap turns
 * each line by 90 degrees into a column. The Paint's own text alignment decides how the x
 * positions computed here are applied.
 */
package app.util;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import kotlin.math.MathKt;

public final class TextBitmapUtils {

    /**
     * Height is the line count times textSize * 1.25, so three lines at textSize 40 give 150 px.
     * Width is the widest measured line plus 1, unless maxWidth is positive and smaller. In that
     * case the bitmap takes maxWidth and the text itself is not rescaled.
     */
    public final Bitmap createMultiLineBitmap(Paint textPaint, float textSize, String[] lines, int maxWidth, Paint.Align textAlign) {
        float textSpace = textSize / 4;

        float[] lineWidths = new float[lines.length];
        float maxBitmapWidth = 0; //get max text width
        float bitmapHeight = 0; //total bitmap height
        float scaleWidth; //max width if it exceeds from maxWidth and needs to resize

        //Get the maximum width of the bitmap
        for (int i = 0; i < lines.length; i++) {
            lineWidths[i] = textPaint.measureText(lines[i]);
            if (lineWidths[i] > maxBitmapWidth)
                maxBitmapWidth = lineWidths[i];
            bitmapHeight += textSize + textSpace;
        }
        maxBitmapWidth += 1;
        scaleWidth = maxBitmapWidth;

        if (maxWidth > 0) {
            if (maxBitmapWidth > maxWidth) {
                scaleWidth = (float) maxWidth;
                // Only the stored widths are clamped, which keeps the x positions below inside the
                // narrowed bitmap.
                for (int i = 0; i < lineWidths.length; i++) {
                    if (lineWidths[i] > scaleWidth) {
                        lineWidths[i] = scaleWidth;
                    }
                }
            }
        }
        // Each baseline sits at its slot top plus half the spacing minus the font ascent, which is
        // negative, so glyphs start below the top edge.
        float yTextPosition = textSpace / 2;
        Bitmap textBitmap = Bitmap.createBitmap(MathKt.roundToInt(scaleWidth), MathKt.roundToInt(bitmapHeight), Bitmap.Config.ARGB_8888);

        Canvas canvas = new Canvas(textBitmap);
        for (int i = 0; i < lines.length; i++) {
            float xTextPosition;
            if (textAlign == Paint.Align.CENTER)
                xTextPosition = (lineWidths[i] + ((scaleWidth - lineWidths[i]) / 2));
            else
                xTextPosition = scaleWidth;
            canvas.drawText(lines[i], xTextPosition, yTextPosition + -textPaint.getFontMetricsInt().ascent, textPaint);
            yTextPosition += textSize + textSpace;
        }

        return textBitmap;
    }

    /**
     * Single-line variant that truncates the bitmap size with (int) instead of rounding. x is the
     * line width plus half the spare pixel, so a 60 px line in a 61 px bitmap gives 60.5.
     */
    public static Bitmap createTextBitmap(Paint textPaint, float textSize, String text) {
        String[] lines = {text};
        float textSpace = textSize / 4;
        float bitmapHeight = 0; //total bitmap height

        float[] lineWidths = new float[lines.length]; //array of each line in text
        float maxBitmapWidth = 0; //get max text width

        //Get the maximum width of the bitmap
        for (int i = 0; i < lines.length; i++) {
            lineWidths[i] = textPaint.measureText(lines[i]);
            if (lineWidths[i] > maxBitmapWidth)
                maxBitmapWidth = lineWidths[i];
            bitmapHeight += textSize + textSpace;
        }
        maxBitmapWidth += 1;

        float yTextPosition = textSpace / 2;

        Bitmap textBitmap = Bitmap.createBitmap((int) maxBitmapWidth, (int) bitmapHeight, Bitmap.Config.ARGB_8888);

        Canvas canvas = new Canvas(textBitmap);
        for (int i = 0; i < lines.length; i++) {
            float xTextPosition = ((maxBitmapWidth - lineWidths[i]) / 2) + lineWidths[i];
            canvas.drawText(lines[i], xTextPosition, yTextPosition + -textPaint.getFontMetricsInt().ascent, textPaint);
            yTextPosition += textSize + textSpace;
        }
        return textBitmap;
    }

    /**
     * The bitmap's width is the sum of the line slots and its height is the widest line plus 1,
     * because each line is drawn turned 90 degrees. The slot size is getTextHeight * 1.25,
     * truncated to int as it accumulates.
     */
    public final Bitmap createVerticalTextBitmap(Paint textPaint, String[] textLines) {
        int heightLine = getTextHeight(textPaint);

        float textSpace = (float) heightLine / 4;

        float[] lineWidths = new float[textLines.length];
        float maxBitmapWidth = 0; //get max text width
        int bitmapHeight = 0; //total bitmap width

        //Get the maximum width of the bitmap
        for (int i = 0; i < textLines.length; i++) {
            lineWidths[i] = textPaint.measureText(textLines[i]);
            if (lineWidths[i] > maxBitmapWidth)
                maxBitmapWidth = lineWidths[i];
            bitmapHeight = (int) ((float) heightLine + textSpace + bitmapHeight);
        }
        maxBitmapWidth += 1;

        Bitmap textBitmap = Bitmap.createBitmap(bitmapHeight, MathKt.roundToInt(maxBitmapWidth), Bitmap.Config.ARGB_8888);

        Canvas canvas = new Canvas(textBitmap);

        for (int i = 0; i < textLines.length; i++) {
            float xTextPosition = ((maxBitmapWidth - lineWidths[i]) / 2);
            // y is the line width plus half the spare length, so a widest line of 101 and a line
            // of 60 give 60 + 20.5 = 80.5.
            float yTextPosition = (lineWidths[i] + xTextPosition);
            float lineSlot = (float) bitmapHeight / textLines.length;
            float alignX = (textLines.length - 1 - i) * lineSlot + (lineSlot - ((float) heightLine + textPaint.getFontMetricsInt().ascent)) / 2;

            // save and restore keep each rotation local to one line.
            canvas.save();
            canvas.rotate(90, alignX, yTextPosition);
            canvas.drawText(textLines[i], alignX, yTextPosition, textPaint);
            canvas.restore();
        }
        return textBitmap;
    }

    /**
     * ascent is negative, so ascent -30 and descent 8 give 38.
     */
    public final int getTextHeight(Paint textPaint) {
        Paint.FontMetricsInt fm = textPaint.getFontMetricsInt();
        return fm.descent - fm.ascent;
    }

    public final Bitmap createCenteredTextBitmap(Paint textPaint, String myText) {
        return createMultiLineBitmap(textPaint, getTextHeight(textPaint), new String[]{myText}, 0, Paint.Align.CENTER);
    }

    public final Bitmap createAlignedTextBitmap(Paint textPaint, String myText, Paint.Align textAlign) {
        return createMultiLineBitmap(textPaint, getTextHeight(textPaint), new String[]{myText}, 0, textAlign);
    }
}
