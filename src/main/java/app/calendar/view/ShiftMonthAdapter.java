/*
 * Fills the shift-calendar month grid by answering the base grid's queries from the shared
 * CalendarManager singleton, reading its monthManager when AppSettings.calendarType is 1 and its
 * presenter otherwise. Taps pass a cell tag through seekDay and selectDay, which turn it into a
 * grid index and store the selection on that same object. toCellIndex maps grid indices back to
 * cells for drawing. After the base has bound dayViews, applyShiftColors labels each day with a
 * shift name from ScheduleCalculator or clears the labels, and selections and long presses go to
 * the DayEventListener.
 */
package app.calendar.view;

import app.calendar.config.AppSettings;
import app.calendar.date.StructDate;
import app.calendar2.CalendarPresenter;
import app.prefs.AppPreferences;
import app.schedule.ScheduleCalculator;
import language.LanguageUtil;
import theme.ThemeManager;
import calendar.CalendarManager;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.prilavel.badesaba.play.R;
import com.prilavel.general.customwidget.CustomViewPager;

/**
 * Month grid adapter that shows the shift of each day on the calendar cells.
 */
public final class ShiftMonthAdapter extends CalendarMonthBase {

    /**
     * The context passed to the base, used for every CalendarManager lookup and for the shift name
     * strings.
     */
    public Context calendarContext;
    public DayEventListener listener;
    /**
     * Its isLtr result decides whether a swipe to a higher page index means the next or the
     * previous month.
     */
    public LanguageUtil direction;

    public ShiftMonthAdapter(Context context, CustomViewPager viewPager, DayEventListener listener) {
        super(context, viewPager);
        calendarContext = context;
        this.listener = listener;
        this.direction = new LanguageUtil();
    }

    /**
     * Moves the calendar by exactly one month whatever the page distance. In a left-to-right
     * layout a higher index means the next month, and in a right-to-left layout the previous one;
     * an equal index changes nothing.
     */
    @Override
    public final void onPageMoved(int newPage, int oldPage) {
        if (newPage > oldPage) {
            if (direction.isLtr()) {
                CalendarManager.getInstance(calendarContext).showNextMonth();
            } else {
                CalendarManager.getInstance(calendarContext).showPreviousMonth();
            }
        } else if (newPage < oldPage) {
            if (direction.isLtr()) {
                CalendarManager.getInstance(calendarContext).showPreviousMonth();
            } else {
                CalendarManager.getInstance(calendarContext).showNextMonth();
            }
        }
    }

    /**
     * Returns 0 when selectDay stored a new selection. Otherwise it rebuilds the same grid index
     * selectDay uses and returns 1 if that index is the stored selection, or 2 if it is not. The
     * base redraws only on 0 and fires the long press unless the result is 2.
     */
    @Override
    public final int seekDay(int clickedDay) {
        int result = 1;
        // Cell tags count from one position ahead of the grid index, so the tag is lowered by one
        // before mapping.
        clickedDay--;

        boolean daySelected = selectDay(clickedDay);

        if (!daySelected) {
            int currentDay;
            // The grid index must be rebuilt exactly as in selectDay, or a tap on the current day
            // would be reported as invalid.
            if (AppSettings.calendarType == 1) {
                currentDay = CalendarManager.getInstance(calendarContext).monthManager.endIndex;
            } else {
                currentDay = CalendarManager.getInstance(calendarContext).presenter.lastDay;
            }

            int clickedDayForCompare;
            if (AppSettings.calendarType == 1) {
                clickedDayForCompare = clickedDay;
                if (CalendarManager.getInstance(calendarContext).monthManager.offsetDays >= 6) {
                    clickedDayForCompare += 7;
                }
            } else {
                clickedDayForCompare = clickedDay - 5;
                if (CalendarManager.getInstance(calendarContext).presenter.startOffset >= 1) {
                    clickedDayForCompare += 7;
                }
            }

            if (clickedDayForCompare != currentDay) {
                result = 2;
            } else {
                result = 1;
            }
        } else {
            result = 0;
        }

        return result;
    }

    /**
     * Selects the day at the given grid position.
     *
     * @return false if the position is empty, out of range or already selected
     */
    private boolean selectDay(int dayIndex) {
        CalendarManager cm = CalendarManager.getInstance(calendarContext);
        if (AppSettings.calendarType == 1) {
            app.calendar3.CalendarManager shamsi = cm.monthManager;
            int index = dayIndex;
            if (shamsi.offsetDays >= 6) {
                index += 7;
            }
            if (index < 0) {
                return false;
            }
            int[] days = shamsi.monthGrid;
            if (index >= days.length || days[index] == 0 || index == shamsi.endIndex) {
                return false;
            }
            // Both the selected index and its day number are written, so getSelectedIndex and the
            // day number stay in step.
            shamsi.endIndex = index;
            shamsi.startDay = days[index];
            return true;
        }
        CalendarPresenter miladi = cm.presenter;
        int index = dayIndex - 5;
        if (miladi.startOffset >= 1) {
            index += 7;
        }
        if (index < 0) {
            return false;
        }
        int[] days = miladi.dayValues;
        if (index >= days.length || days[index] == 0 || index == miladi.lastDay) {
            return false;
        }
        miladi.lastDay = index;
        miladi.selectedDay = days[index];
        return true;
    }

    /**
     * These codes pick the text colour and background of each cell in populateMonth.
     */
    @Override
    public final int[] getDayTypes() {
        CalendarManager cm = CalendarManager.getInstance(calendarContext);
        if (AppSettings.calendarType == 1) {
            return cm.monthManager.dayStatus;
        }
        return cm.presenter.dayStates;
    }

    @Override
    public final int getStartWeekday() {
        CalendarManager cm = CalendarManager.getInstance(calendarContext);
        if (AppSettings.calendarType == 1) {
            return cm.monthManager.offsetDays;
        }
        return cm.presenter.startOffset;
    }

    /**
     * The flags are built on the first request and reused afterwards. populateMonth reads them at
     * dayIdx minus getStartWeekday.
     */
    @Override
    public final boolean[] getHolidays() {
        CalendarManager cm = CalendarManager.getInstance(calendarContext);
        if (AppSettings.calendarType == 1) {
            app.calendar3.CalendarManager shamsi = cm.monthManager;
            if (shamsi.holidayFlags == null) {
                shamsi.computeHolidays();
            }
            return shamsi.holidayFlags;
        }
        CalendarPresenter miladi = cm.presenter;
        if (miladi.holidayFlags == null) {
            miladi.loadHolidays();
        }
        return miladi.holidayFlags;
    }

    @Override
    public final int getSelectedIndex() {
        CalendarManager cm = CalendarManager.getInstance(calendarContext);
        if (AppSettings.calendarType == 1) {
            return cm.monthManager.endIndex;
        }
        return cm.presenter.lastDay;
    }

    @Override
    public final int[] getDayNumbers() {
        CalendarManager cm = CalendarManager.getInstance(calendarContext);
        if (AppSettings.calendarType == 1) {
            return cm.monthManager.monthGrid;
        }
        return cm.presenter.dayValues;
    }

    /**
     * Inverse of the index mapping in selectDay, so a tag survives the round trip. For type 1 with
     * offsetDays 6, tag 3 becomes index 9, and 9 + 1 - 7 gives cell 3 again. For the other type
     * with startOffset 1, tag 8 becomes index 9, and 9 + 6 - 7 gives cell 8.
     */
    @Override
    public final int toCellIndex(int dayIndex) {
        CalendarManager cm = CalendarManager.getInstance(calendarContext);
        if (AppSettings.calendarType == 1) {
            app.calendar3.CalendarManager shamsi = cm.monthManager;
            if (shamsi.offsetDays < 6) {
                dayIndex++;
            } else {
                dayIndex += 1 - 7;
            }
        } else {
            CalendarPresenter miladi = cm.presenter;
            if (miladi.startOffset < 1) {
                dayIndex += 6;
            } else {
                dayIndex += 6 - 7;
            }
        }
        return dayIndex;
    }

    @Override
    public final void applyShiftColors(View[] dayViews) {
        ThemeManager themeManager = ThemeManager.getInstance();
        // Labels appear only if ScheduleCalculator.applyPendingSchedule returns true and the
        // shiftCalendarShow preference, true by default, is still on.
        boolean shiftEnabled = ScheduleCalculator.applyPendingSchedule(calendarContext);
        boolean showShift = AppPreferences.getInstance(calendarContext).preferences.getBoolean("shiftCalendarShow", true);
        int[] dayNumbers = getDayNumbers();

        if (shiftEnabled && showShift) {
            ScheduleCalculator shiftTable = new ScheduleCalculator(calendarContext);
            // Any calendar type other than 1 reads date type 0.
            int calendarType = AppSettings.calendarType == 1 ? 1 : 0;
            StructDate dateInfo = CalendarManager.getInstance(calendarContext).getDate(calendarType);
            int monthNum = dateInfo.month;
            int yearNum = dateInfo.year;

            // Build the shift name of each day of the month
            String[] shiftCodes = new String[32];
            String[] scheduleEntries = shiftTable.loadScheduleEntries();

            int shiftIndex = -1;
            int baseMonthRef = shiftTable.currentDay;
            int baseMonthNum = shiftTable.currentMonth;
            int baseYearNum = shiftTable.currentYear;

            // When the schedule's base date falls in a later month of the same year, or in a later
            // year, the month gets no labels and every label is cleared.
            if ((baseMonthNum > monthNum && baseYearNum == yearNum) || baseYearNum > yearNum) {
                shiftCodes = null;
            } else {
                for (int day = 1; day <= shiftTable.monthDaysAlt[monthNum - 1]; day++) {
                    // The offset from the base date is computed on day 1 and again on each day
                    // that is still before the base date. After that it simply grows by one per
                    // day.
                    if (day != 1 && shiftIndex != -1) {
                        shiftIndex++;
                    } else {
                        if ((baseYearNum > yearNum) || (baseYearNum == yearNum && baseMonthNum > monthNum)
                                || (baseYearNum == yearNum && baseMonthNum == monthNum && baseMonthRef > day)) {
                            // Days before the base date get no shift and show an empty label.
                            shiftIndex = -1;
                        } else if (baseYearNum == yearNum) {
                            int startDayOfYear = shiftTable.dayOfYear(yearNum, baseMonthNum, baseMonthRef);
                            int targetDayOfYear = shiftTable.dayOfYear(yearNum, monthNum, day);
                            shiftIndex = targetDayOfYear - startDayOfYear;
                        } else {
                            shiftIndex = shiftTable.countDaysBetween(yearNum, monthNum, day);
                        }
                    }

                    String shiftName = "";
                    if (shiftIndex != -1) {
                        // The schedule repeats, so the offset wraps around the entry list. With
                        // four entries, offset 9 reads entry 1.
                        String code = scheduleEntries[shiftIndex % scheduleEntries.length];
                        switch (code) {
                            case "B":
                                shiftName = shiftTable.context.getString(R.string.BreakeShift);
                                break;
                            case "D":
                                shiftName = shiftTable.context.getString(R.string.DayShift);
                                break;
                            case "E":
                                shiftName = shiftTable.context.getString(R.string.EveningShift);
                                break;
                            case "N":
                                shiftName = shiftTable.context.getString(R.string.NightShift);
                                break;
                            case "DE":
                                shiftName = shiftTable.context.getString(R.string.DayEveningShift);
                                break;
                            case "DN":
                                shiftName = shiftTable.context.getString(R.string.DayNightShift);
                                break;
                            case "EN":
                                shiftName = shiftTable.context.getString(R.string.EveningNightShift);
                                break;
                            default:
                                shiftName = "";
                                break;
                        }
                    }
                    shiftCodes[day] = shiftName;
                }
            }

            if (shiftCodes == null) {
                clearShiftViews(dayViews);
                return;
            }
            
            // Uses the cells that populateMonth just bound, so this must run after it. The last
            // entry of the day array is skipped, as in populateMonth.
            for (int dayIdx = 0; dayIdx < dayNumbers.length - 1; dayIdx++) {
                if (dayNumbers[dayIdx] != 0) {
                    TextView shiftView = (TextView) dayViews[dayIdx].findViewById(R.id.tvShift);
                    shiftView.setBackgroundDrawable(null);
                    shiftView.setTypeface(AppSettings.typeface);
                    shiftView.setText("");

                    View selectedView = dayViews[dayIdx];

                    if (dayNumbers[dayIdx] <= 31 && !shiftCodes[dayNumbers[dayIdx]].equalsIgnoreCase("-1")) {
                        shiftView.setText("" + shiftCodes[dayNumbers[dayIdx]]);
                        // The background is chosen by comparing the label with the four localized
                        // names. Combined shifts such as DE get a label but no background.
                        shiftView.setBackgroundDrawable(
                                shiftCodes[dayNumbers[dayIdx]].equalsIgnoreCase(calendarContext.getString(R.string.DayShift)) ? themeManager.getDrawable(R.drawable.calender_bg_circle_dayshift)
                                        : shiftCodes[dayNumbers[dayIdx]].equalsIgnoreCase(calendarContext.getString(R.string.EveningShift)) ? themeManager.getDrawable(R.drawable.calender_bg_circle_eveningshift)
                                        : shiftCodes[dayNumbers[dayIdx]].equalsIgnoreCase(calendarContext.getString(R.string.NightShift)) ? themeManager.getDrawable(R.drawable.calender_bg_circle_nightshift)
                                        : shiftCodes[dayNumbers[dayIdx]].equalsIgnoreCase(calendarContext.getString(R.string.BreakeShift)) ? themeManager.getDrawable(R.drawable.calender_bg_circle_breakshift)
                                        : null);
                        shiftView.measure(0, 0);
                        // Setting the width to the measured height keeps the label square behind
                        // its circular background.
                        shiftView.setWidth(shiftView.getMeasuredHeight());
                    }
                }
            }

        } else {
            clearShiftViews(dayViews);
        }
    }

    /** Clears all shift text views. */
    public final void clearShiftViews(View[] dayViews) {
        // Clears only cells with a nonzero day number, the same cells populateMonth bound in
        // dayViews.
        int[] dayNumbers = getDayNumbers();
        for (int day = 0; day < dayNumbers.length - 1; day++) {
            if (dayNumbers[day] != 0) {
                TextView shiftView = (TextView) dayViews[day].findViewById(R.id.tvShift);
                shiftView.setBackgroundDrawable(null);
                shiftView.setText("");
            }
        }
    }

    @Override
    public final void onDaySelected() {
        // The base also calls this when a month page is shown, not only on a tap.
        listener.OnDayClick();
    }

    @Override
    public final void onDayLongPress(View view) {
        listener.OnDayLongClick(view);
    }

    /** Returns the date info of calendar type 1. */
    public final StructDate getCurrentMonthInfo() {
        // Always reads date type 1, whatever calendar type is set.
        return CalendarManager.getInstance(calendarContext).getDate(1);
    }

    /**
     * Callback interface for calendar day interactions.
     */
    public interface DayEventListener {
        /** Called when a day is selected or a new month page is shown. */
        void OnDayClick();

        /** Called when a day cell is long-pressed. */
        void OnDayLongClick(View view);
    }
}
