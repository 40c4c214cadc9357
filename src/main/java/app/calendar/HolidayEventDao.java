/*
 * Reads calendar events for a calendar type, month and day from the calEventTBL table of the
 * database handle set by openDatabase, decodes each stored event blob with BlobDecoder, and adds
 * HTML font markup to holidays. Each query's selection joins the date filters with getSourceClause
 * and languageClause, so results also depend on the stored IP-locale key and the language index.
 * getEventsText joins matches into one HTML string, loadEventItems and loadEventsByWeek return
 * TimedEntry lists, and loadEvents returns PageInfo records for a month. If openDatabase has not
 * set a handle, each query throws inside its try block and the method returns empty output.
 */
package app.calendar;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import androidx.annotation.NonNull;

import app.calendar.config.AppSettings;
import app.calendar.date.StructDate;
import app.city.AnalyticsTracker;
import app.city.db.MinorCityDao;
import app.database2.DlDatabase;
import app.model.PageInfo;
import app.prefs.AppPreferences;
import app.reminder.model.TimedEntry;

import com.prilavel.badesaba.play.R;

import app.crypto.BlobDecoder;

import java.util.ArrayList;
import java.util.List;

public final class HolidayEventDao {
    public final String highlightPrefix;
    public final String redPrefix;
    public final String holidayLabel;
    public final Context context;
    public final BlobDecoder decoder;
    public AppPreferences settings;
    /**
     * Null until openDatabase stores the shared handle; every query method reads it.
     */
    public SQLiteDatabase database;

    public HolidayEventDao(Context context) {
        this.context = context;
        this.decoder = new BlobDecoder();
        this.settings = AppPreferences.getInstance(context);
        // The resource color is masked to its low 24 bits to drop alpha and printed as six hex
        // digits, so 0xFFAA1122 yields <font color=#AA1122>.
        this.highlightPrefix = "<font color="
                + String.format("#%06X",
                (context.getResources().getColor(R.color.red_guardsman) & 0xffffff))
                + ">";
        this.redPrefix = "<font color=red>";
        // Starts with a space and ends with </font>, so it closes whichever font prefix was placed
        // before it.
        this.holidayLabel = " " + context.getString(R.string.holidayText) + " </font>";
    }

    /**
     * Returns the highlighted suffix only when the row's holiday column is 1 and index is 0,
     * otherwise an empty string; callers pass the language index, so only language index 0 gets
     * the label.
     */
    public final String getHolidayLabel(Cursor cursor, int index) {
        String label = "";
        boolean holidayFlag = cursor.getInt(cursor.getColumnIndex("holiday")) == 1;
        if (holidayFlag && index == 0) {
            label = highlightPrefix + holidayLabel;
        }
        return label;
    }

    public final String getEventsText(int calType, int month, int day, int langInd) {
        StringBuilder events = new StringBuilder();
        String[] columns = {"event", "holiday"};
        // weekIndex -1 picks events fixed to one day; weekday-in-month rows are handled by
        // loadEventsByWeek.
        String selection = "calendarType=" + calType +
                " and month" + "=" + month +
                " and day" + "=" + day +
                " and weekIndex" + "=" + -1 +
                getSourceClause() +
                languageClause(langInd);
        try {
            Cursor cursor = database.query("calEventTBL", columns, selection, null, null, null, null);
            cursor.moveToFirst();
            int count = cursor.getCount();
            for (int i = 0; i < count; i++) {
                byte[] encoded = cursor.getBlob(cursor.getColumnIndex("event"));
                String decoded = decoder.decode(MinorCityDao.blobKey, encoded).trim();
                events.append(decoded).append(getHolidayLabel(cursor, langInd));
                // The separator goes only between entries, so two rows give "A<br>B" with no
                // trailing break.
                if (i < count - 1) {
                    events.append("<br>");
                }
                cursor.moveToNext();
            }
            cursor.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return events.toString();
    }

    /**
     * Unlike getHolidayLabel, wraps the whole text in the red tag, so the event itself turns red
     * with the label before the closing tag; non-holidays or any index other than 0 return text
     * unchanged.
     */
    public final String decorateHoliday(Cursor cursor, int index, String text) {
        boolean holidayFlag = cursor.getInt(cursor.getColumnIndex("holiday")) == 1;
        if (holidayFlag && index == 0) {
            return redPrefix + text + holidayLabel;
        }
        return text;
    }

    /**
     * Uses the same filter as getEventsText, but each row becomes its own TimedEntry keyed by the
     * table id, with the holiday suffix already appended.
     */
    public final List<TimedEntry> loadEventItems(int calType, int month, int day, int langInd) {
        ArrayList<TimedEntry> items = new ArrayList<>();
        String[] columns = {"id", "event", "holiday"};
        String selection = "calendarType=" + calType +
                " and month" + "=" + month +
                " and day" + "=" + day +
                " and weekIndex" + "=" + -1 +
                getSourceClause() +
                languageClause(langInd);
        try {
            Cursor cursor = database.query("calEventTBL", columns, selection, null, null, null, null);
            cursor.moveToFirst();
            int count = cursor.getCount();
            for (int i = 0; i < count; i++) {
                String decoded = decoder.decode(MinorCityDao.blobKey,
                        cursor.getBlob(cursor.getColumnIndex("event")))
                        .trim() + getHolidayLabel(cursor, langInd);
                items.add(new TimedEntry(cursor.getInt(cursor.getColumnIndex("id")),
                        decoded, ""));
                cursor.moveToNext();
            }
            cursor.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return items;
    }

    /**
     * The query always filters calendarType 2 and matches the day column against weekIndex, while
     * calType only feeds the month-length lookup. Each row's weekIndex column is compared with the
     * week of date.day, and matches become TimedEntry items; the holiday suffix is added for any
     * language index.
     */
    public final List loadEventsByWeek(int calType, StructDate date, int weekIndex,
                                       int langInd) {
        String decoded;
        List items = new ArrayList<>();
        String[] columns = {"id", "event", "calendarType", "month", "day", "weekIndex", "holiday"};
        String selection = "calendarType=" + 2 +
                " and month" + "=" + date.month +
                " and day" + "=" + weekIndex +
                " and weekIndex" + "<>" + -1 +
                getSourceClause() +
                languageClause(langInd);
        int id;
        try {
            Cursor cursor = database.query("calEventTBL", columns, selection, null, null, null, null);
            int count = cursor.getCount();
            // Rows are read only when the query returns some; with none the list stays empty.
            if (count > 0) {
                cursor.moveToFirst();
                for (int i = 0; i < count; i++) {
                    id = cursor.getInt(cursor.getColumnIndex("id"));
                    int specialDay = cursor.getInt(cursor.getColumnIndex("weekIndex"));
                    // Week of the month for date.day: days 1-7 give 1, 8-14 give 2, 29-31 give 5.
                    int endIndex = ((date.day - 1) / 7) + 1;
                    // A fifth-week event counts as the fourth week when the month has no fifth occurrence
                    if (specialDay == 5) {
                        // Only week 4 needs this check: days 29 to 31 already give week 5 and
                        // match directly.
                        if (endIndex == 4) {
                            int daysInMonth = AnalyticsTracker.getInstance()
                                    .getDaysInMonth(calType, date.year,
                                            date.month);
                            // When a week later falls past the month end, this is the last
                            // occurrence, so a weekIndex 5 event matches in week 4. Day 24 of a
                            // 30-day month: 23/7+1=4 and 31>30.
                            if (date.day + 7 > daysInMonth) {
                                specialDay = 4;
                            }
                        }
                    }
                    if (specialDay == endIndex) {
                        decoded = decoder.decode(MinorCityDao.blobKey,
                                cursor.getBlob(cursor.getColumnIndex("event")))
                                .trim();
                        boolean holidayFlag = cursor.getInt(cursor.getColumnIndex("holiday")) == 1;
                        if (holidayFlag) {
                            decoded = decoded + highlightPrefix + holidayLabel;
                        }
                        items.add(new TimedEntry(id, decoded, ""));
                    }
                    cursor.moveToNext();
                }
            }
            cursor.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return items;
    }

    /**
     * Has no weekIndex filter, so day-specific and weekly events of the month both come back, one
     * PageInfo each: width holds month, height day, kind calendarType and level weekIndex. An
     * exception after the array is allocated leaves the remaining slots null.
     */
    public final PageInfo[] loadEvents(int calType, int month, int langInd) {
        PageInfo[] infos = new PageInfo[0];
        String[] columns = {"id", "event", "calendarType", "month", "day", "weekIndex", "holiday"};
        String selection = "calendarType=" + calType + " and month" + "=" + month +
                getSourceClause() +
                languageClause(langInd);
        try {
            Cursor cursor = database.query("calEventTBL", columns, selection, null, null, null, null);
            cursor.moveToFirst();
            int count = cursor.getCount();
            infos = new PageInfo[count];
            for (int i = 0; i < cursor.getCount(); i++) {

                infos[i] = new PageInfo();
                byte[] encoded = cursor.getBlob(cursor.getColumnIndex("event"));
                infos[i].label = decoder.decode(MinorCityDao.blobKey,
                        encoded).trim();
                infos[i].width = cursor.getInt(cursor.getColumnIndex("month"));
                infos[i].height = cursor.getInt(cursor.getColumnIndex("day"));
                infos[i].kind = cursor.getInt(cursor.getColumnIndex("calendarType"));
                infos[i].level = cursor.getInt(cursor.getColumnIndex("weekIndex"));
                // Runs after the plain label is set so decorateHoliday can wrap it in the red tag
                // when the row is a holiday and langInd is 0.
                infos[i].label = decorateHoliday(cursor, langInd, infos[i].label);
                cursor.moveToNext();
            }
            cursor.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return infos;
    }

    /**
     * Indexes AppSettings.languageCodes directly; each query builds its selection before its try
     * block, so an out-of-range langInd throws to the caller instead of being caught.
     */
    public final String languageClause(int langInd) {
        return " and language = '" + AppSettings.languageCodes[langInd] + "'";
    }

    @NonNull
    public final String getSourceClause() {
        // An IP-locale key of INTERNAL, in any letter case, adds no filter; any other value limits
        // results to rows with foreignIpStatus 1.
        return settings.getIpLocaleKey().equalsIgnoreCase("INTERNAL") ? "" : " and foreignIpStatus=1";
    }

    /**
     * Must run before the query methods; stores the DlDatabase handle and reports whether one was
     * available.
     */
    public final boolean openDatabase() {
        DlDatabase db = DlDatabase.getInstance(context);
        this.database = db.getDatabase();
        return this.database != null;
    }
}
