/*
 * Reads calendar-provider event instances over a time window and turns them into per-day flags,
 * and converts a timestamp into the date CalendarConverter yields plus a weekday. markEventDays
 * builds the window in the fixed GMT+3:30 zone, takes its cursor from queryInstances and walks
 * each row to set day slots. getInstance keeps one shared object whose context drives both the
 * permission check and the query.
 */
package app.calendar.store;

import app.calendar.date.StructDate;
import app.permission.PermissionChecker;
import app.util.DateHelper;
import calendar2.CalendarConverter;

import android.Manifest;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.CalendarContract;

import java.util.Calendar;
import java.util.TimeZone;

public final class CalendarQuery {
    public static CalendarQuery instance;
    public Context context;

    public CalendarQuery(Context context) {
        this.context = context;
    }

    /**
     * Each call overwrites the shared instance's context, so queries use whichever context was
     * passed last.
     */
    public static synchronized CalendarQuery getInstance(Context context) {
        if (instance == null)
            instance = new CalendarQuery(context);

        instance.context = context;
        return instance;
    }

    /*********************Event Tables**********************/
    public static final String[] eventColumns = new String[]{
            CalendarContract.Instances._ID,
            CalendarContract.Instances.BEGIN,
            CalendarContract.Instances.END,
            CalendarContract.Instances.EVENT_ID,
            CalendarContract.Instances.TITLE,
            CalendarContract.Instances.HAS_ALARM,
            CalendarContract.Instances.EVENT_TIMEZONE,
            CalendarContract.Instances.ALL_DAY,
            CalendarContract.Instances.CALENDAR_ACCESS_LEVEL
    };

    /**
     * Fill the two selection placeholders in order: deleted = 0 and visible = 1.
     */
    public final static String[] selectionArgs = new String[]{"0", "1"};

    /**
     * Returns instances overlapping [t1, t2] in epoch milliseconds, ordered by start, or null when
     * READ_CALENDAR is not granted or the query throws; the caller must close the cursor.
     */
    public Cursor queryInstances(long t1, long t2) {
        Cursor cur = null;
        Uri.Builder builder = CalendarContract.Instances.CONTENT_URI.buildUpon();
        ContentUris.appendId(builder, t1);
        ContentUris.appendId(builder, t2);
        Uri instances = builder.build();

        boolean isPermissionGranted = !PermissionChecker.shouldRequest(context, new String[]{Manifest.permission.READ_CALENDAR});
        try {
            if (isPermissionGranted) {
                ContentResolver cr = context.getContentResolver();
                cur = cr.query(instances, eventColumns,
                        "(deleted = ?) AND (visible = ?) ",
                        selectionArgs,
                        "dtstart ASC");
            }
        } catch (Exception e) {
        }
        return cur;
    }

    public static final class DateInfo {
        public int year, month, day, weekday;
    }

    public DateInfo getDateInfo(long time) {
        DateInfo out = new DateInfo();
        Calendar cal = Calendar.getInstance(TimeZone.getTimeZone("GMT+3:30"));
        cal.setTimeInMillis(time);
        int year = cal.get(Calendar.YEAR);
        int month = cal.get(Calendar.MONTH) + 1;
        int day = cal.get(Calendar.DAY_OF_MONTH);
        int hour = cal.get(Calendar.HOUR_OF_DAY);
        int minute = cal.get(Calendar.MINUTE);
        CalendarConverter cl = CalendarConverter.getInstance();
        if (year < 1000)
            year = year + 1900;
        double julianDay = cl.gregorianToJulianDay(year, month, day);
        // Math.floor(0.5) is 0, so the stored value is the converted day unchanged; it is set on
        // the shared converter just before getPersianDate is called on that same singleton, so
        // this order must stay.
        cl.julianDay = Math.floor(0.5) / 86400.0 + julianDay;
        StructDate sd = CalendarConverter.getInstance().getPersianDate();
        out.year = sd.year;
        out.month = sd.month;
        out.day = sd.day;

        // DAY_OF_WEEK runs 1 (Sunday) to 7 (Saturday); the modulo turns Saturday into 0 and keeps
        // Sunday to Friday as 1 to 6.
        out.weekday = cal.get(Calendar.DAY_OF_WEEK);
        out.weekday = out.weekday % 7;
        return out;
    }

    /**
     * Returns nbDays flags, slot 0 being startDate (1-based month) at midnight GMT+3:30; any
     * exception is printed and the flags set so far are returned.
     */
    public boolean[] markEventDays(StructDate startDate, int nbDays) {
        boolean[] days = new boolean[nbDays];
        String tz = "GMT+3:30";
        DateHelper dateHelper = new DateHelper(tz);
        long t1;
        long t2;
        Calendar cal = Calendar.getInstance(TimeZone.getTimeZone(tz));
        cal.set(startDate.year, startDate.month - 1, startDate.day, 0, 0, 0);
        cal.set(Calendar.MILLISECOND, 0);
        t1 = cal.getTimeInMillis();
        // nbDays whole days minus one minute: for nbDays = 7, t2 = t1 + 604,740,000 ms.
        t2 = t1 + 1000L * 3600 * 24 * nbDays - 1000 * 60;

        try {

            Cursor cur = queryInstances(t1, t2);
            if (cur != null) {
                int index0 = 0;
                cur.moveToFirst();
                int count = cur.getCount();
                for (int i = 0; i < count; i++) {
                    // Columns are read by position in eventColumns: 1 is BEGIN, 2 is END, 7 is
                    // ALL_DAY.
                    int allDay = cur.getInt(7);
                    boolean isAllDay = allDay != 0;
                    long dtStart = cur.getLong(1);
                    long dtEnd = cur.getLong(2);
                    // An instance already running at t1 is clipped to it, so its first slot is 0
                    // rather than negative.
                    if (dtStart < t1 && dtEnd > t1) {
                        dtStart = t1;
                    }
                    long start = dateHelper.startOfDay(dtStart);
                    long end = dateHelper.startOfDay(dtEnd);
                    // Spanning all-day instances step while start < end, skipping the end day:
                    // start t1 + 2 days and end t1 + 4 days mark slots 2 and 3. Other instances
                    // use start <= end and also mark the end day.
                    if (isAllDay && !(dtEnd == dtStart)) {
                        while (start < end && start <= t2) {
                            index0 = (int)((start-t1) / (1000 * 3600 * 24));
                            if (index0 >= 0 && index0 <= nbDays) {
                                days[index0] = true;
                            }
                            start += (1000 * 3600 * 24);
                        }
                    } else {
                        while (start <= end && start <= t2) {
                            index0 = (int)((start-t1) / (1000 * 3600 * 24));
                            if (index0 >= 0 && index0 <= nbDays) {
                                days[index0] = true;
                            }
                            start += (1000 * 3600 * 24);
                        }
                    }
                    cur.moveToNext();
                }
                cur.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return days;
    }
}
