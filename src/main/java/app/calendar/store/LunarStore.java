/*
 * Keeps per-year lunar month lengths, the current year's month lengths and a current lunar date in
 * default SharedPreferences as comma-separated strings. defaultLunarYears supplies a built-in
 * two-year table used as both template and fallback; updateFromServer overwrites it from a string
 * array and saveYears persists it, after which refreshLunarDate copies the matching year into the
 * current-days and date keys and the calendar caches, bus listeners and notifications are
 * refreshed. Parsing uses Integer.parseInt throughout, so a malformed stored or incoming field
 * throws NumberFormatException.
 */
package app.calendar.store;

import app.calendar.cards.CalendarCardBuilder;
import app.callback.PreferenceWriter;
import app.calendar.date.DateBuffer;
import app.calendar.date.StructDate;
import app.calendar4.CalendarManager;
import app.calendar4.WeekCalendar;
import app.delegate.EventBus;
import app.prefs.AppPreferences;
import app.widget.NotificationHelper;
import event.BusEvent;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import java.lang.ref.WeakReference;

public final class LunarStore {
    public final SharedPreferences prefs;
    public static WeakReference<LunarStore> instance;
    public final Context context;

    public LunarStore(Context context)
    {
        this.context = context;
        prefs = PreferenceManager.getDefaultSharedPreferences(context);
    }

    /**
     * The store is held only weakly, so after collection the next call builds a new one from that
     * caller's context.
     */
    public synchronized static LunarStore getInstance(Context context) {
        LunarStore store = instance == null ? null : instance.get();
        if (store == null)
        {
            store = new LunarStore(context);
            instance = new WeakReference<>(store);
        }
        return store;
    }

    /**
     * Starts from the first default year's values and overwrites them from lunarCurrDays; the
     * stored string needs at least as many entries as that array (13) or indexing fails.
     */
    public int[] getLunarCurrDays() {
        DateBuffer[] years = defaultLunarYears();
        int[] currDays = years[0].values;

        StringBuilder sb = new StringBuilder();
        for (int day : currDays)
        {
            sb.append(day).append(",");
        }

        //noinspection ConstantConditions
        String[] days = prefs.getString("lunarCurrDays", sb.toString()).split(",");
        for (int i = 0; i < currDays.length; i++)
        {
            currDays[i] = Integer.parseInt(days[i]);
        }
        return currDays;
    }

    /*********************Lunar*********************/
    public DateBuffer[] defaultLunarYears() {
        // Each call builds fresh objects, so callers may overwrite the result. Each year has 13
        // values, so one serialized year is 16 fields and the pair is 32.
        DateBuffer[] years = new DateBuffer[2];
        DateBuffer y1402 = new DateBuffer();
        y1402.year = 1402;
        y1402.day = 8;
        y1402.weekday = 28;
        y1402.values = new int[]{
                29,
                30,
                29,
                30,
                29,
                30,
                30,
                30,
                29,
                30,
                29,
                29,
                30};
        years[0] = y1402;

        DateBuffer y1403 = new DateBuffer();
        y1403.year = 1403;
        y1403.day = 9;
        y1403.weekday = 9;
        y1403.values = new int[]{
                29,
                30,
                29,
                29,
                30,
                30,
                30,
                29,
                30,
                30,
                29,
                30,
                29};
        years[1] = y1403;
        return years;
    }

    public StructDate getLunarDate() {
        int[] lunarDate = new int[]{1436, 5, 30};
        //noinspection ConstantConditions
        String[] day = prefs.getString("lunarDate", "1436,5,30").split(",");
        for (int i = 0; i < lunarDate.length; i++)
            lunarDate[i] = Integer.parseInt(day[i]);

        return new StructDate(lunarDate[0], lunarDate[1], lunarDate[2]);
    }

    /**
     * input[0] is an update id accepted when not below the stored one, so an equal id is
     * reapplied; input[1..32] then fill both years in serializeYears order, so input needs at
     * least 33 entries. An older id returns false with nothing changed.
     */
    public boolean updateFromServer(String[] input, AppPreferences settings) {
        int oldId = settings.getIdUpdateCal();
        int id = Integer.parseInt(input[0]);
        if (id >= oldId) {
            settings.setIdUpdateCal(id);
            DateBuffer[] years = defaultLunarYears();

            int index = 1;
            for (DateBuffer currYear : years) {
                for (int i = 0; i < currYear.values.length; i++) {
                    currYear.values[i] = Integer.parseInt(input[index]);
                    index += 1;
                }
                currYear.day = Integer.parseInt(input[index++]);
                currYear.weekday = Integer.parseInt(input[index++]);
                currYear.year = Integer.parseInt(input[index++]);
            }
            saveYears(years);
            return true;
        }
        return false;
    }

    /**
     * Parses lunarDays (defaulting to the serialized built-in table) over the built-in objects and
     * returns the year whose year field matches; with no match it falls back to the second entry.
     */
    public DateBuffer findLunarYear(int year) {
        int index;
        DateBuffer[] years = defaultLunarYears();
        //noinspection ConstantConditions
        String[] input = prefs.getString("lunarDays", serializeYears(years)).split(",");

        index = 0;
        for (DateBuffer currYear : years) {
            for (int i = 0; i < currYear.values.length; i++) {
                currYear.values[i] = Integer.parseInt(input[index]);
                index += 1;
            }
            currYear.day = Integer.parseInt(input[index++]);
            currYear.weekday = Integer.parseInt(input[index++]);
            currYear.year = Integer.parseInt(input[index++]);
        }
        DateBuffer currYear = years[1];

        for (DateBuffer year1 : years) {
            if (year1.year == year) {
                currYear = year1;
                break;
            }
        }
        return currYear;
    }

    /**
     * Per year: each month value, then day, weekday and year, each followed by a comma;
     * String.split drops the trailing empty item on read, giving 32 items for two years.
     */
    public String serializeYears(DateBuffer[] years) {
        StringBuilder sb = new StringBuilder();
        for (DateBuffer currYear : years) {
            for (int i = 0; i < currYear.values.length; i++) {
                sb.append(currYear.values[i]).append(",");
            }
            sb.append(currYear.day).append(",");
            sb.append(currYear.weekday).append(",");
            sb.append(currYear.year).append(",");
        }
        return sb.toString();
    }

    /**
     * The found year's values are saved as current days even when it is the fallback; the stored
     * date changes only on an exact year match, taking its month from day and its day from weekday
     * while keeping the stored year.
     */
    public void refreshLunarDate(int year) {
        DateBuffer currYear = findLunarYear(year);
        saveCurrDays(currYear.values);

        if (currYear.year == year) {
            StructDate mDate = getLunarDate();
            mDate.month = currYear.day;
            mDate.day = currYear.weekday;
            saveLunarDate(mDate.year, mDate.month, mDate.day);
        }
    }

    /**
     * apply() updates the in-memory preferences at once, so refreshLunarDate below already reads
     * the new lunarDays; then the cached WeekCalendar and CalendarManager instances are dropped, a
     * refresh runs, day-change is posted and notifications are refreshed.
     */
    public void saveYears(DateBuffer[] years) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("lunarDays", serializeYears(years));
        editor.apply();

        CalendarCardBuilder cardBuilder = new CalendarCardBuilder(context, 3);
        refreshLunarDate(cardBuilder.getMonthDate(1).year);
        WeekCalendar.instance = null;
        CalendarManager.instance = null;
        calendar.CalendarManager.refresh();
        EventBus.getInstance().post(new BusEvent<String>("day-change", "day-change"));
        NotificationHelper.getInstance().refreshAll();
    }

    public void saveLunarDate(int year, int month, int day) {
        String _date = year + "," + month + "," + day;
        PreferenceWriter.putString(prefs, "lunarDate", _date);
    }

    public void saveCurrDays(int[] values) {
        StringBuilder sb = new StringBuilder();
        for (int value : values) {
            sb.append(value).append(",");
        }

        PreferenceWriter.putString(prefs, "lunarCurrDays", sb.toString());
    }
}
