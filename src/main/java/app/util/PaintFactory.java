/*
 * Creates anti-aliased, subpixel text Paints whose size is scaled by the display's scaled density
 * and whose typeface is loaded from the assets "fonts/" folder.
 */
package app.util;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.DisplayMetrics;
import android.view.WindowManager;

public final class PaintFactory {

    public Context context;

    public PaintFactory(Context context) {
        this.context = context;
    }

    public final Paint createPaint(String fontName, int fontSize, Paint.Align textAlign) {
        Paint newPaint = new Paint();

        Typeface typeFace = loadTypeface(fontName);

        // Stays 1 when no WindowManager is available, leaving fontSize as raw pixels. Otherwise
        // fontSize is treated as sp, so 14 at a scaledDensity of 2.0 gives 28 px.
        float fontScale = 1;

        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        if (windowManager != null) {
            DisplayMetrics displayMetrics = new DisplayMetrics();
            windowManager.getDefaultDisplay().getMetrics(displayMetrics);
            fontScale = displayMetrics.scaledDensity;
        }

        newPaint.setAntiAlias(true);
        newPaint.setSubpixelText(true);
        newPaint.setTypeface(typeFace);
        newPaint.setTextAlign(textAlign);
        newPaint.setTextSize((fontSize * fontScale));

        return newPaint;
    }

    /**
     * Returns null if the font can't be loaded. setTypeface(null) in createPaint then leaves the
     * Paint on its default typeface.
     */
    public final Typeface loadTypeface(String fontName) {
        Typeface typeFace = null;
        try {
            typeFace = Typeface.createFromAsset(context.getAssets(), "fonts/" + fontName);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return typeFace;
    }

}
