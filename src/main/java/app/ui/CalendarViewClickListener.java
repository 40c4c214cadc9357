/*
 * Fills a header view with three related dates and a weekday name, and switches date formats when
 * the date labels are tapped. updateDates asks CalendarCardBuilder for the dates and a weekday
 * index, picks day names by AppSettings.calendarType, and builds label strings from the three
 * month-name arrays; setTexts then writes them to five TextViews. The month-name arrays start null
 * and must be assigned before updateDates runs. A tap on the day-of-month block is passed to
 * DayOfMonthListener.
 */
package app.ui;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import analytics.AnalyticsLogger;
import app.calendar.cards.CalendarCardBuilder;
import app.calendar.config.AppSettings;
import app.calendar.date.StructDate;

import com.prilavel.badesaba.play.R;

public final class CalendarViewClickListener implements View.OnClickListener {

    /**
     * Indexed by month minus 1, so each array needs an entry for every month value the builder can
     * return.
     */
    public String[] lunarMonthNames;
    public String[] persianMonthNames;
    public String[] christMonthNames;
    public boolean showChristDate = false;
    public boolean showLunarDate = false;
    public Context context;
    public View view;
    public DayOfMonthListener listener;

    public CalendarViewClickListener(Context context, View view, DayOfMonthListener listener) {
        this.context = context;
        this.view = view;
        this.listener = listener;
    }

    public final void updateDates() {
        CalendarCardBuilder builder = new CalendarCardBuilder(context, 3);
        StructDate currentDate = builder.getRelativeDate(0);
        StructDate nextDate = builder.getRelativeDate(1);
        StructDate prevDate = builder.getRelativeDate(2);
        int currentWeekday = builder.getWeekdayOffset();
        String[] dayNames;
        if (AppSettings.calendarType == 1)
            dayNames = context.getResources().getStringArray(R.array.DaysName);
        else
            dayNames = context.getResources().getStringArray(R.array.DaysNameChrist);
        // Formats prevDate. Example: 1402/3/5 gives "1402/3/5" when showLunarDate is set, else "5
        // " plus persianMonthNames[2] plus " 1402".
        String prevDateText;
        if (this.showLunarDate)
            prevDateText = "" + prevDate.year + "/" + prevDate.month + "/" + prevDate.day;
        else
            prevDateText = "" + prevDate.day + " " + persianMonthNames[prevDate.month - 1] + " " + prevDate.year;

        String currentDateText;
        if (this.showChristDate)
            currentDateText = "" + currentDate.year + "/" + currentDate.month + "/" + currentDate.day;
        else
            currentDateText = "" + currentDate.day + " " + christMonthNames[currentDate.month - 1] + " " + currentDate.year;

        // Formats nextDate, in numeric form when showChristDate is set, else with a lunar month
        // name. It is shown only when calendarType is not 1.
        String lastDateText;
        if (this.showChristDate)
            lastDateText = "" + nextDate.year + "/" + nextDate.month + "/" + nextDate.day;
        else
            lastDateText = "" + nextDate.day + " " + lunarMonthNames[nextDate.month - 1] + " " + nextDate.year;

        // calendarType 1 heads the view with nextDate's lunar month and day number and shows
        // currentDateText in the Christ label. Any other value uses currentDate's Christian month
        // and day and shows lastDateText there instead.
        if (AppSettings.calendarType == 1)
            setTexts(lunarMonthNames[nextDate.month - 1] + "  " + nextDate.year, currentDateText, dayNames[currentWeekday], prevDateText, String.valueOf(nextDate.day));
        else
            setTexts(christMonthNames[currentDate.month - 1] + "  " + currentDate.year, lastDateText, dayNames[currentWeekday], prevDateText, String.valueOf(currentDate.day));
    }

    /**
     * Arguments map to views out of parameter order: monthDay to tvDayofMonth, weekdayName to
     * tvDayofWeek, topDate to tvMonthName, prevDateText to CurrentDateLunar, and currentDate to
     * CurrentDateChrist.
     */
    public final void setTexts(String topDate, String currentDate, String weekdayName, String prevDateText, String monthDay) {
        ((TextView) this.view.findViewById(R.id.tvDayofMonth)).setText(monthDay);
        ((TextView) this.view.findViewById(R.id.tvDayofWeek)).setText(weekdayName);
        ((TextView) this.view.findViewById(R.id.tvMonthName)).setText(topDate);
        ((TextView) this.view.findViewById(R.id.CurrentDateLunar)).setText(prevDateText);
        ((TextView) this.view.findViewById(R.id.CurrentDateChrist)).setText(currentDate);
    }

    @Override
    public void onClick(View view) {
        // Each date tap flips one flag and then redraws every label. A tap on the day block does
        // nothing when no listener was given.
        switch (view.getId()) {
            case R.id.CurrentDateChrist:
                this.showChristDate = !this.showChristDate;
                AnalyticsLogger.logEvent("Calendar", "ChristDate", (String) null);
                updateDates();
                return;
            case R.id.CurrentDateLunar:
                this.showLunarDate = !this.showLunarDate;
                AnalyticsLogger.logEvent("Calendar", "LunarDate", (String) null);
                updateDates();
                return;
            case R.id.rlDayOfMonth:
                AnalyticsLogger.logEvent("Calendar", "Day", (String) null);
                if (this.listener != null) {
                    this.listener.onClickDayOfMonth();
                    return;
                }
                return;
            default:
                return;
        }
    }

    public interface DayOfMonthListener {
        void onClickDayOfMonth();
    }
}
