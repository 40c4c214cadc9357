/*
 * Selects backup files by extension and turns a backup file name into an EventInfo. accept()
 * switches between ".bkf" and ".bkps" using includeLegacy. parseBackupInfo splits the name on
 * underscores and fills the date and time through parseDate and parseTime, returning null when
 * parts are missing or not numeric.
 */
package app.backup;

import app.calendar.config.AppSettings;
import app.calendar.date.DateTime;
import app.calendar.date.StructDate;
import app.data.EventInfo;
import calendar.CalendarType;

import android.content.Context;

import java.io.File;
import java.io.FilenameFilter;

public final class BackupFileFilter implements FilenameFilter {

    public String[] fileNames;
    public Context context;
    // when set, only ".bkf" files are accepted, otherwise only ".bkps" files
    public boolean includeLegacy;

    public BackupFileFilter(Context a_context) {
        this.context = a_context;
        // Month names come from the calendar type chosen by whether AppSettings.calendarType
        // equals 1.
        fileNames = CalendarType.create(a_context, AppSettings.calendarType == 1).getMonthNames();
    }

    public EventInfo parseBackupInfo(String fileName) {

        EventInfo eventInfo = new EventInfo();

        eventInfo.important = true;

        eventInfo.recurring = false;

        // Both prefix checks are independent, so each file sets at most one of holiday or visible,
        // since the two prefixes differ.
        if (fileName.startsWith("Auto_"))
            eventInfo.holiday = true;

        if (fileName.startsWith("ManualOld_"))
            eventInfo.visible = true;

        // A name without ".bkf" makes indexOf return -1, and substring then throws
        // StringIndexOutOfBoundsException.
        String title_Str = fileName.substring(0, fileName.indexOf(".bkf"));
        eventInfo.title = title_Str;

        String[] params_name = title_Str.split("_");
        // Expects Prefix_year_month_day_hour_minute. For example, "Auto_7_5_12_9_30.bkf" splits
        // into six parts, giving date 7/5/12 and time 9:30. Fewer than six parts yields null.
        if (params_name.length > 5) {

            eventInfo.date = parseDate(params_name[1], params_name[2], params_name[3]);

            eventInfo.category = parseTime(params_name[4], params_name[5]);

            if (eventInfo.date == null || eventInfo.category == null)
                eventInfo = null;
        } else
            eventInfo = null;

        return eventInfo;
    }

    public StructDate parseDate(String year, String month, String day) {

        StructDate date = null;
        // Any exception, from parsing or from the StructDate constructor, is logged and turns into
        // a null date.
        try {
            int nYear = Integer.parseInt(year);
            int nMonth = Integer.parseInt(month);
            int nDay = Integer.parseInt(day);

            date = new StructDate(nYear, nMonth, nDay);
        } catch (Exception e) {
            e.printStackTrace();
            date = null;
        }

        return date;
    }

    public DateTime parseTime(String h, String m) {

        DateTime time = null;
        try {
            int hour = Integer.parseInt(h);
            int minute = Integer.parseInt(m);
            // Seconds are always 0, and non-numeric input leaves the result null.
            time = new DateTime(hour, minute, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return time;
    }

    @Override
    public boolean accept(File dir, String filename) {

        boolean isDate = false;

        // Matching is case-sensitive on the suffix only, and the directory is never looked at.
        if (includeLegacy && filename.endsWith(".bkf")) {

            isDate = true;
        } else if (!includeLegacy && filename.endsWith(".bkps")) {

            isDate = true;
        }

        return isDate;
    }
}
