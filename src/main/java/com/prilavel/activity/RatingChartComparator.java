/*
 * Orders rating chart items by count, highest first; equal counts compare as 0, so
 * Collections.sort keeps their original order.
 */
package com.prilavel.activity;

import java.util.Comparator;

import app.city2.RatingChartItem;

public final class RatingChartComparator implements Comparator {
    @Override
    public final int compare(Object first, Object second) {
        int firstCount = ((RatingChartItem) first).count;
        int secondCount = ((RatingChartItem) second).count;
        return firstCount < secondCount ? 1 : firstCount > secondCount ? -1 : 0;
    }
}
