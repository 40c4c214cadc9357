package app.calendar.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

import com.prilavel.badesaba.play.R;
import com.prilavel.general.customwidget.CustomViewPager;

/**
 * Abstract base adapter for the monthly calendar {@link androidx.viewpager.widget.ViewPager}.
 * Each page represents one month and contains a grid of day cells.
 *
 * <p>Subclasses supply the month data and react to day selection.</p>
 */

public abstract class CalendarMonthBase
        implements View.OnClickListener, View.OnLongClickListener {

    // ═══════════════════════════════════════════════════════════════════
    // Fields
    // ═══════════════════════════════════════════════════════════════════

    /** The {@link CustomViewPager} hosting the month pages. */
    public CustomViewPager pager;

    /** Layout inflater for creating month views. */
    public LayoutInflater inflater;

    /** Activity context. */
    public Context context;

    /** Whether long-click handling is enabled. */
    public boolean longClickEnabled;

    /** Whether double-tap detection is enabled. */
    public boolean touchEnabled;

    /** Currently visible page index. */
    public int selectedPage = -1;

    /** 42 day-cell view references for the current page. */
    public View[] dayViews = new View[42];

    /** Gesture detector that recognizes double taps. */
    public final GestureDetector gestureDetector = new GestureDetector(new DoubleTapSuppressor());

    // ═══════════════════════════════════════════════════════════════════
    // Constructor
    // ═══════════════════════════════════════════════════════════════════

    /**
     * @param context      activity context
     * @param calendarPager the {@link CustomViewPager} hosting the month pages
     */
    public CalendarMonthBase(Context context, CustomViewPager calendarPager) {
        // The pager adapter is attached in this constructor, and its instantiateItem reads
        // inflater and both flags, so they must be set before setAdapter.
        this.context = context;
        this.longClickEnabled = true;
        this.touchEnabled = true;
        this.inflater = (LayoutInflater) context.getSystemService(
                Context.LAYOUT_INFLATER_SERVICE);
        this.pager = calendarPager;
        this.pager.setAdapter(new MonthPagerAdapter());
        this.pager.setOnPageChangeListener(new PageChangeListener(this));
    }

    // ═══════════════════════════════════════════════════════════════════
    // Day interaction
    // ═══════════════════════════════════════════════════════════════════

    @Override
    public void onClick(View view) {
        // Only a change of selection notifies the subclass. Re-tapping the selected day or an
        // invalid cell does nothing more.
        int result = handleDayTap(view);
        if (result == 0) {
            onDaySelected();
        }
    }

    /**
     * A long press also moves the selection. It is reported for both a new and the already
     * selected day, and invalid cells return false so the event is not consumed.
     */
    @Override
    public final boolean onLongClick(View view) {
        int result = handleDayTap(view);
        if (result != 2) {
            onDayLongPress(view);
            return true;
        }
        return false;
    }

    /**
     * Processes a day tap: extracts the cell index and calls {@link #seekDay}.
     *
     * @return 0 = new day selected, 1 = same day re-selected, 2 = invalid
     */
    public final int handleDayTap(View view) {
        // Tags are set only on day TextViews in instantiateItem, as the decimal string of row * 7
        // + column. Any other view counts as invalid.
        if (view instanceof TextView) {
            String indexStr = (String) view.getTag();
            if (indexStr == null || indexStr.equals("")) {
                return 2;
            }
            int dayIndex = Integer.parseInt(indexStr);
            // Rejects tags beyond the day array before seekDay runs.
            if (dayIndex < 0 || dayIndex >= getDayNumbers().length) {
                return 2;
            }
            int result = seekDay(dayIndex);
            // Only a new selection needs a redraw.
            if (result == 0) {
                populateMonth();
            }
            return result;
        }
        return 2;
    }

    // ═══════════════════════════════════════════════════════════════════
    // Month rendering
    // ═══════════════════════════════════════════════════════════════════

    /**
     * Populates all day-cell views for the current page with day numbers,
     * colors, and event markers.
     */
    public final void populateMonth() {
        // Returns quietly when the selected page has not been built yet or selectedPage is still
        // -1. instantiateItem calls this again once the view exists.
        View parentView = pager.findViewWithTag(
                "page" + selectedPage);
        if (parentView == null) return;

        int[] dayNumbers = getDayNumbers();
        int[] dayTypes = getDayTypes();
        TableLayout tableLayout = (TableLayout) parentView.findViewById(R.id.tldaysNumber);
        boolean[] holidays = getHolidays();
        int startWeekday = getStartWeekday();
        int selectedIndex = getSelectedIndex();

        // A page refilled with another month (go to date) first hides every cell, as a new page
        // starts, so no day of the month shown before stays in a cell the new month leaves empty.
        for (int row = 0; row < tableLayout.getChildCount(); row++) {
            TableRow cells = (TableRow) tableLayout.getChildAt(row);
            for (int col = 0; col < cells.getChildCount(); col++) {
                cells.getChildAt(col).findViewById(R.id.tvDay).setVisibility(View.INVISIBLE);
                cells.getChildAt(col).findViewById(R.id.ivEvent).setVisibility(View.GONE);
            }
        }

        // The last day-array entry is never drawn, and ShiftMonthAdapter loops to the same bound.
        for (int dayIdx = 0; dayIdx < dayNumbers.length - 1; dayIdx++) {
            if (dayNumbers[dayIdx] != 0) {
                // The subclass offset maps the day index to a grid cell; cell 15 lands in row 2,
                // column 1. dayViews is keyed by day index, so the shift labels use the same key.
                int cellIdx = toCellIndex(dayIdx);
                int col = cellIdx % 7;
                int row = cellIdx / 7;

                TableRow rowView = (TableRow) tableLayout.getChildAt(row);
                View cellContainer = rowView.getChildAt(col);
                dayViews[dayIdx] = cellContainer;

                TextView tvDay = (TextView) cellContainer.findViewById(R.id.tvDay);
                ImageView ivEvent = (ImageView) cellContainer.findViewById(R.id.ivEvent);
                // Cells are reused between redraws, so the event marker is hidden first and shown
                // again only for holidays.
                ivEvent.setVisibility(View.GONE);

                Drawable background = null;
                int textColor = 0;
                boolean isHoliday;
                String dayStr;
                int dayType = dayTypes[dayIdx];
                dayStr = "" + dayNumbers[dayIdx];

                // The selection background is set first, and today's styles (types 2 and 3)
                // replace it.
                if (dayIdx == selectedIndex) {
                    // Holiday flags start at the month's first day, so every non-empty slot must
                    // sit at or after startWeekday, and getHolidays must return a non-null array.
                    isHoliday = holidays[dayIdx - startWeekday];
                    background = context.getResources().getDrawable(
                            R.drawable.calendar_user_day_bg);
                } else {
                    isHoliday = holidays[dayIdx - startWeekday];
                }

                switch (dayType) {
                    case 0:
                        textColor = context.getResources().getColor(R.color.day_color);
                        break;
                    case 1:
                        textColor = context.getResources().getColor(R.color.holiday_color);
                        break;
                    case 2:
                        background = context.getResources().getDrawable(
                                R.drawable.calendar_current_day_bg);
                        textColor = context.getResources().getColor(R.color.currnetDayColor);
                        break;
                    case 3:
                        background = context.getResources().getDrawable(
                                R.drawable.calendar_current_holiday_bg);
                        textColor = context.getResources().getColor(R.color.holidayCurrentDay_color);
                        break;
                    default:
                        // Any other type value is used directly as the text colour.
                        textColor = dayType;
                        break;
                }

                tvDay.setBackground(background);
                tvDay.setTextColor(textColor);
                tvDay.setVisibility(View.VISIBLE);
                tvDay.setText(dayStr);
                // Squares the day view to its larger side so the background is not stretched.
                tvDay.measure(0, 0);
                int viewHeight = tvDay.getMeasuredHeight();
                int viewWidth = tvDay.getMeasuredWidth();
                if (viewWidth > viewHeight) {
                    tvDay.setHeight(viewWidth);
                } else {
                    tvDay.setWidth(viewHeight);
                }

                if (isHoliday) {
                    ivEvent.setVisibility(View.VISIBLE);
                }
            }
        }

        // Runs after dayViews is filled, since the shift labels are looked up through it.
        applyShiftColors(dayViews);
    }

    // ═══════════════════════════════════════════════════════════════════
    // Abstract methods
    // ═══════════════════════════════════════════════════════════════════

    /**
     * Called when the {@link CustomViewPager} moves between pages.
     *
     * @param newPage  the new page index
     * @param oldPage  the previous page index
     */
    public abstract void onPageMoved(int newPage, int oldPage);

    /**
     * Selects the day at the given cell index.
     *
     * @return 0 = new day selected, 1 = same day re-selected, 2 = invalid
     */
    public abstract int seekDay(int dayIndex);

    /** @return precomputed day-type array for the current month */
    public abstract int[] getDayTypes();

    /** @return the weekday index on which day 1 of the month falls */
    public abstract int getStartWeekday();

    /**
     * @return event flags for the current month
     */
    public boolean[] getHolidays() {
        // populateMonth indexes the returned array, so subclasses must override this.
        return null;
    }

    /** @return the currently selected day index */
    public abstract int getSelectedIndex();

    /** @return the month grid day numbers */
    public abstract int[] getDayNumbers();

    /**
     * Converts a day index to a cell index in the day grid.
     */
    public abstract int toCellIndex(int dayIndex);

    /**
     * Applies shift indicators to the day-cell views.
     */
    public abstract void applyShiftColors(View[] dayViews);

    /** Called when a new day is selected or a month page is shown. */
    public abstract void onDaySelected();

    /** Called when a day cell is long-pressed. */
    public abstract void onDayLongPress(View view);

    // ═══════════════════════════════════════════════════════════════════
    // Pager Adapter
    // ═══════════════════════════════════════════════════════════════════

    /**
     * Custom pager adapter that manages 972 paged month views.
     */
    public final class MonthPagerAdapter extends PagerAdapter {

        /**
         * The pager always offers this fixed number of month pages.
         */
        @Override
        public final int getCount() {
            return 972;
        }

        @Override
        public final boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public final Object instantiateItem(ViewGroup container, int position) {
            View monthView = inflater.inflate(R.layout.calendar_month, container, false);
            monthView.setTag("page" + position);

            TableLayout tableLayout = (TableLayout) monthView.findViewById(R.id.tldaysNumber);

            // Wire up click, long-click and touch listeners for all day cells
            int cellIndex;
            for (int row = 0; row < tableLayout.getChildCount(); row++) {
                TableRow rowView = (TableRow) tableLayout.getChildAt(row);
                int col = 0;
                // cellIndex restarts each row and moves with col, so tags run 0, 1, 2 and on in
                // reading order, matching the cell numbers toCellIndex returns.
                cellIndex = 0;
                while (col < 7) {
                    TextView tvDay = (TextView) rowView.getChildAt(cellIndex).findViewById(R.id.tvDay);
                    tvDay.setTag("" + (row * 7 + col));
                    // Every day view starts hidden, and populateMonth shows only slots that hold a
                    // day.
                    tvDay.setVisibility(View.INVISIBLE);
                    tvDay.setOnClickListener(CalendarMonthBase.this);
                    if (longClickEnabled) {
                        tvDay.setOnLongClickListener(CalendarMonthBase.this);
                    }
                    if (touchEnabled) {
                        // Each cell gets its own touch listener, but all share the adapter's
                        // gesture detector.
                        tvDay.setOnTouchListener(new LongPressTouchListener(CalendarMonthBase.this));
                    }
                    col++;
                    cellIndex++;
                }
            }

            container.addView(monthView, 0);

            // onPageSelected may run before this page existed, leaving populateMonth nothing to
            // draw, so the selected page is filled as soon as it is built.
            if (position == selectedPage) {
                populateMonth();
                onDaySelected();
            }

            return monthView;
        }

        @Override
        public final void destroyItem(ViewGroup container, int position, Object object) {
            // The root of calendar_month must be a LinearLayout for this cast.
            container.removeView((LinearLayout) object);
        }
    }
}
