/*
 * Gregorian implementation of CalendarType, returned by CalendarType.create when isSolar is false.
 * Dates pass through the DateHelper set up by the base class with no normalizing or conversion
 * step, weekday lookups go straight to AnalyticsTracker, and names come from the Gregorian string
 * arrays.
 */
package calendar;

import android.content.Context;

import app.calendar.date.DateTime;
import app.calendar.date.StructDate;
import app.city.AnalyticsTracker;
import app.widget.remind.RemindWidgetViewsFactory;

import com.prilavel.badesaba.play.R;

public final class GregorianCalendarType extends CalendarType {

    public GregorianCalendarType(Context context) { super(context); }

    @Override
    public final StructDate getToday() {
        return dateHelper.today();
    }

    @Override
    public final StructDate normalize(StructDate date) {
        // Gregorian dates need no adjustment, so the same object is returned.
        return date;
    }

    @Override
    public final StructDate fromMillis(long millis) {
        return dateHelper.millisToDate(millis);
    }

    @Override
    public final long toMillis(StructDate date, DateTime dateTime) {
        return dateHelper.dateTimeToMillis(date, dateTime);
    }

    @Override
    public final int getDayOfWeek(StructDate date) {
        return AnalyticsTracker.getInstance().getDayOfWeek(date);
    }

    @Override
    public final String[] getWeekdayNames() {
        return context.getResources().getStringArray(R.array.DaysNameChrist);
    }

    @Override
    public final String[] getMonthNames() {
        return context.getResources().getStringArray(R.array.christMonthNameFarsi);
    }

    @Override
    public final StructDate getMonthStart(int monthIndex) {
        // getDayInfos returns an array of dates for the month index; this calendar takes element
        // 0, while the solar one takes element 1.
        return RemindWidgetViewsFactory.getDayInfos(monthIndex)[0];
    }
}
