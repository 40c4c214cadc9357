package azan;

import app.calendar.date.DateTime;
import app.calendar.date.StructDate;

/**
 * Snapshot of today's prayer times and dates that the widgets, the status-bar notifications and
 * the DashClock extension read. Built by assetpacks.TodayDataProvider.buildAzanValueData();
 * NotificationHelper.updatePrayerTimes keeps time, nextPrayIndex and remainMinutes current. The
 * eight times are fajr, sunrise, dhuhr, asr, sunset, maghrib, isha and midnight.
 */
public class AzanValueData {
    /** Clock at the time of the snapshot. */
    public DateTime time;
    /** The eight times as text, e.g. "4:52". */
    public String[] prayTimes;
    /** The same eight times in minutes after midnight. */
    public int[] prayMinutes;
    /** Index of the next time at or after now, or -1 when all have passed. */
    public int nextPrayIndex = -1;
    /** Minutes until nextPrayIndex, or -1. */
    public int remainMinutes = -1;
    /** The first (fajr) and last (midnight) time. */
    public DateTime firstAzanTime;
    public DateTime lastAzanTime;
    /** Digits used by WidgetProvider.localizeDigits. */
    public String[] numberLocale;
    /** Weekday name and its slot, Saturday 0 to Friday 6. */
    public String dayName;
    public int dayOfWeek;
    public StructDate solarDate;
    public StructDate lunarDate;
    public StructDate christianDate;
    public String solarDateText;
    public String lunarDateText;
    public String christianDateText;
    /** Day, month name and year of the calendar chosen in the settings. */
    public String dayNumber;
    public String monthName;
    public String yearNumber;
    /** Today's calendar events and the user's own events, as HTML lines. */
    public String events;
    public String notes;
}
