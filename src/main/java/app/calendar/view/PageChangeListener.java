package app.calendar.view;

import androidx.viewpager.widget.ViewPager;

/**
 * Page change listener that tracks the selected page index
 * and notifies the adapter of day selection changes.
 */
public final class PageChangeListener extends ViewPager.SimpleOnPageChangeListener {

    public final CalendarMonthBase adapter;

    public PageChangeListener(CalendarMonthBase adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void onPageSelected(int page) {
        CalendarMonthBase a = adapter;
        int prevPage = a.selectedPage;
        // The first selection has no previous page, so no month step is taken.
        if (prevPage >= 0) {
            a.onPageMoved(page, prevPage);
        }
        // Set before populateMonth, which finds the page view by this index.
        a.selectedPage = page;
        a.populateMonth();
        a.onDaySelected();
    }
}
