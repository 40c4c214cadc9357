/*
 * Limits a text field to whole numbers from 0 to 60. Before an edit is applied, the filter builds
 * the text that would result and parses it. Returning null keeps the edit, and returning an empty
 * string drops it.
 */
package app.launcher;

import android.text.InputFilter;
import android.text.Spanned;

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
            // The inserted text replaces the existing text from dstart to dend. For example,
            // "5" plus "9" gives 59, which is accepted, and "6" plus "1" gives 61, which is
            // rejected.
            newVal = newVal.substring(0, dstart) + source.subSequence(start, end).toString()
                    + newVal.substring(dend);
            // An empty result, for example after deleting every digit, is allowed so the field can
            // be cleared.
            if (newVal.isEmpty())
                return null;
            int input = Integer.parseInt(newVal);

            if (isInRange(minValue, maxValue, input))
                return null;
            else
                return "";
        } catch (NumberFormatException ignored) {
            // Text that is not a parsable int is rejected, such as a lone "-", letters, or digits
            // beyond int range.
            return "";
        }
    }

    /**
     * Inclusive range check that accepts the bounds in either order: (0, 60, 60) is true and (60,
     * 0, 61) is false.
     */
    private boolean isInRange(int a, int b, int c) {
        if (b > a)
            return c >= a && c <= b;
        else
            return c >= b && c <= a;
    }
}
