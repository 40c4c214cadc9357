package app.launcher;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * Accepts an edit only when the resulting text parses to an integer from minValue to maxValue,
 * which is 0 to 60 by default.
 */
public final class RangeInputFilter implements InputFilter {

    public int minValue;
    public int maxValue;

    public RangeInputFilter() {
        minValue = Integer.parseInt("0");
        maxValue = Integer.parseInt("60");
    }

    @Override
    public CharSequence filter(CharSequence source, int start,
                               int end, Spanned dest, int dstart, int dend) {

        try {
            String newVal = dest.toString();
            // The inserted text is always appended to the end of the existing text. For example,
            // "5" plus "9" gives 59, which is accepted, and "6" plus "1" gives 61, which is
            // rejected.
            newVal = newVal + source.toString();
            int input = Integer.parseInt(newVal);

            if (isInRange(minValue, maxValue, input))
                return null;
            else
                return "";
        } catch (NumberFormatException ignored) {
            // Text that is not a number, or is too large for an int, rejects the edit.
            return "";
        }
    }

    /**
     * The bounds may be given in either order.
     */
    private boolean isInRange(int a, int b, int c) {
        if (b > a)
            return c >= a && c <= b;
        else
            return c >= b && c <= a;
    }
}
