package view;

import java.util.Comparator;

/**
 * Sorts by measureHeight with the tallest first; equal heights compare as 0.
 */
public final class DescendingHeightComparator implements Comparator<ViewEntry> {

    @Override
    public final int compare(ViewEntry obj1, ViewEntry obj2) {

        if (obj1.measureHeight() > obj2.measureHeight()) {
            return -1;
        } else if (obj1.measureHeight() < obj2.measureHeight()) {
            return +1;
        } else {
            return 0;
        }
    }
}
