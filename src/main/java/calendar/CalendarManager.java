package calendar;

import android.content.Context;

import app.calendar.config.AppSettings;
import app.calendar.date.StructDate;
import app.calendar2.CalendarPresenter;

/**
 * The month calendar of the main screen: the solar month (monthManager) when calendarType is 1,
 * the Gregorian month (presenter) otherwise. Date types are 0 Gregorian, 1 solar, 2 lunar, for
 * the selected day of the shown month.
 */
public final class CalendarManager {
    public static CalendarManager instance;
    public final app.calendar3.CalendarManager monthManager;
    public final CalendarPresenter presenter;

    public CalendarManager(Context context) {
        this.presenter = new CalendarPresenter(context.getApplicationContext());
        this.monthManager = new app.calendar3.CalendarManager(context.getApplicationContext());
    }

    public static synchronized CalendarManager getInstance(Context context) {
        if (instance == null) {
            instance = new CalendarManager(context);
        }
        return instance;
    }

    /**
     * Drops the shared instance, so the next getInstance starts again from today with the current
     * calendar type.
     */
    public static synchronized void refresh() {
        instance = null;
    }

    public final StructDate getDate(int type) {
        if (AppSettings.calendarType == 1) {
            return this.monthManager.getDate(type);
        }
        return this.presenter.getDateForType(type);
    }

    public final void showNextMonth() {
        if (AppSettings.calendarType == 1) {
            this.monthManager.navigateToMonth(this.monthManager.currentMonth + 1, 1);
        } else {
            this.presenter.moveTo(this.presenter.currentMonth + 1, 1);
        }
    }

    public final void showPreviousMonth() {
        if (AppSettings.calendarType == 1) {
            this.monthManager.navigateToMonth(this.monthManager.currentMonth - 1, 1);
        } else {
            this.presenter.moveTo(this.presenter.currentMonth - 1, 1);
        }
    }

    /**
     * Shows the month of the given date, in the main calendar, with that day selected.
     */
    public final void setSelectedDate(StructDate date) {
        if (AppSettings.calendarType == 1) {
            this.monthManager.navigateToMonth(date.month + 12 * (date.year - getDate(1).year), date.day);
        } else {
            this.presenter.moveTo(date.month + 12 * (date.year - getDate(0).year), date.day);
        }
    }
}
