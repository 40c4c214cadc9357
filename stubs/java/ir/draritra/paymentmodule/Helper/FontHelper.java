// Stand-in for the Sadad bank SDK's FontHelper, which no registry serves: the typefaces of the SDK's screens.
package ir.draritra.paymentmodule.Helper;

import android.content.Context;
import android.graphics.Typeface;

public final class FontHelper {
    private FontHelper() {
    }

    public static Typeface getRegularFont(Context context) {
        return Typeface.DEFAULT;
    }

    public static Typeface getTypeface(Context context) {
        return getRegularFont(context);
    }

    public static Typeface getBoldFont(Context context) {
        return Typeface.DEFAULT_BOLD;
    }
}
