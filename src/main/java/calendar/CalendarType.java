package calendar;

import android.content.Context;

import app.calendar.date.DateTime;
import app.calendar.date.StructDate;
import app.util.DateHelper;

/**
 * Abstraction over calendar-specific date operations, with a solar and a
 * Gregorian implementation.
 *
 * <p>Use the {@link #create(Context, boolean)} factory to obtain the correct
 * implementation.</p>
 */
public abstract class CalendarType {

    public Context    context;
    public DateHelper dateHelper;

    public CalendarType(Context context) {
        this.context    = context;
        // Both subclasses do all date conversions through this one helper and its fixed zone
        // string.
        this.dateHelper = new DateHelper("GMT+3:30");
    }

    /**
     * Factory method.
     *
     * @param context     caller context (used for resource look-ups)
     * @param isSolar     {@code true} → Shamsi/Solar, {@code false} → Gregorian
     */
    public static CalendarType create(Context context, boolean isSolar) {
        // Each call builds a new instance, each with its own DateHelper.
        return isSolar ? new SolarCalendarType(context) : new GregorianCalendarType(context);
    }

    // ─────────────────────────────────────────────────────────────────────────
    // Calendar-specific operations
    // ─────────────────────────────────────────────────────────────────────────

    /** Returns today's date in the calendar's representation. */
    public abstract StructDate getToday();

    /** Normalizes a {@link StructDate} for this calendar. */
    public abstract StructDate normalize(StructDate date);

    /** Converts epoch-millis to a {@link StructDate}. */
    public abstract StructDate fromMillis(long millis);

    /** Converts a {@link StructDate} plus a {@link DateTime} to epoch-millis. */
    public abstract long toMillis(StructDate date, DateTime dateTime);

    /** Returns the day-of-week index for the given date. */
    public abstract int getDayOfWeek(StructDate date);

    /** Returns the localised weekday names array. */
    public abstract String[] getWeekdayNames();

    /** Returns the localised month names array. */
    public abstract String[] getMonthNames();

    /** Returns this calendar's {@link StructDate} for the given month index. */
    public abstract StructDate getMonthStart(int monthIndex);
}
