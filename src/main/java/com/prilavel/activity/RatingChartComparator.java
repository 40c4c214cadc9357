package com.prilavel.activity;

import java.util.Comparator;

import app.city2.RatingChartItem;

public final class RatingChartComparator implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        int i = ((RatingChartItem) obj).count;
        int i2 = ((RatingChartItem) obj2).count;
        // Sorts by count, largest first. Ties return 0, so the stable sort keeps them in option
        // order.
        return i < i2 ? 1 : i > i2 ? -1 : 0;
    }
}
