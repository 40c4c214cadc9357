/*
 * Solar implementation of CalendarType, returned by CalendarType.create when isSolar is true.
 * Dates are normalized through DateHelper when read or created, mapped back to the base calendar
 * before becoming millis, and turned into Gregorian dates before AnalyticsTracker computes a
 * weekday.
 */
package calendar;

import android.content.Context;

import app.calendar.date.DateTime;
import app.calendar.date.StructDate;
import app.city.AnalyticsTracker;
import app.widget.remind.RemindWidgetViewsFactory;

import com.prilavel.badesaba.play.R;

import calendar2.CalendarConverter;

public final class SolarCalendarType extends CalendarType {

    public SolarCalendarType(Context context) { super(context); }

    @Override
    public final StructDate getToday() {
        return dateHelper.normalizedToday();
    }

    @Override
    public final StructDate normalize(StructDate date) {
        return dateHelper.normalizeDate(date);
    }

    @Override
    public final StructDate fromMillis(long millis) {
        return dateHelper.toNormalizedDate(millis);
    }

    @Override
    public final long toMillis(StructDate date, DateTime dateTime) {
        // The solar date is mapped with toBaseCalendar first, then given to the same
        // dateTimeToMillis call that the Gregorian type makes with its date unchanged.
        return dateHelper.dateTimeToMillis(dateHelper.toBaseCalendar(date), dateTime);
    }

    @Override
    public final int getDayOfWeek(StructDate date) {
        AnalyticsTracker tracker = AnalyticsTracker.getInstance();
        CalendarConverter converter = CalendarConverter.getInstance();
        // The converter is a shared singleton, so setPersianDate must come right before
        // getGregorianDate for the result to belong to this date.
        converter.setPersianDate(date);
        return tracker.getDayOfWeek(converter.getGregorianDate());
    }

    @Override
    public final String[] getWeekdayNames() {
        return context.getResources().getStringArray(R.array.DaysName);
    }

    @Override
    public final String[] getMonthNames() {
        return context.getResources().getStringArray(R.array.solarMonthName);
    }

    @Override
    public final StructDate getMonthStart(int monthIndex) {
        return RemindWidgetViewsFactory.getDayInfos(monthIndex)[1];
    }
}
