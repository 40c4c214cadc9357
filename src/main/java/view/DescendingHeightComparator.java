/*
 * Orders view entries tallest first by measured height; equal heights compare as 0, so a stable
 * sort keeps their order. Example: heights 120 and 300 sort as 300, 120.
 */
package view;

import java.util.Comparator;

public final class DescendingHeightComparator implements Comparator<ViewEntry> {

    @Override
    public final int compare(ViewEntry first, ViewEntry second) {

        if (first.measureHeight() > second.measureHeight()) {
            return -1;
        } else if (first.measureHeight() < second.measureHeight()) {
            return +1;
        } else {
            return 0;
        }
    }
}
