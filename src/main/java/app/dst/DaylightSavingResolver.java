package app.dst;

import androidx.annotation.NonNull;

import app.util.DateHelper;

import app.calendar.date.StructDate;

import android.content.Context;

import app.prefs.AppPreferences;

import app.dst.model.DstResult;
import app.dst.model.DstPeriod;

import com.google.gson.Gson;

import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

/**
 * cityType must be set, through resolveByCityType or an assignment from cityTypeFor, before
 * resolveFromTimeZone runs, because it calls equals on it.
 */
public final class DaylightSavingResolver {
    public String cityType;

    public final Context context;
    public final DateHelper dateHelper;

    public DaylightSavingResolver(@NonNull Context context) {
        this.context = context;

        dateHelper = new DateHelper();
    }


    /**
     * DST result for Iran DB cities: the saved periods after the 2023 cutoff,
     * otherwise the fixed season.
     */
    @NonNull
    public final DstResult resolveDst(@NonNull StructDate date) {

        // after the 2023 cutoff, use the saved periods
        if (isAfterCutoff2023(date)) {
            // From the cutoff on, only the saved periods decide; the fixed season is ignored.
            return resolveFromDbRanges(date);
        }
        // a synthetic result built from iran DST date range
        boolean prod = isInDstSeason(date);

        // Before the cutoff the offset is 1.0 inside the season and 0.0 outside.
        DstResult iranDstFallback = new DstResult(isInDstSeason(date), prod ? 1.0 : 0.0);

        // before the 2023 cutoff
        return iranDstFallback;
    }


    // =========================================================================
    //  Public helpers used by callers
    // =========================================================================

    /**
     * Persists the DST result on the season's start and end days
     * for user-defined cities in Iran.
     */
    public final void saveDstResult() {

        AppPreferences mPref = AppPreferences.getInstance(context);
        int typeCity = mPref.getDbTypeCity();

        // Runs only for user-defined cities (-1) whose GMT setting is "+3:30", so cityTypeFor
        // yields userDefineCityInIran here.
        if (-1 == typeCity && mPref.getGmtType().equalsIgnoreCase("+3:30")) {
            // resolve the city type
            cityType = cityTypeFor(typeCity);

            TimeZone calendar = TimeZone.getDefault();
            StructDate todayS = new StructDate();

            Calendar takhminCalander = Calendar.getInstance(TimeZone.getDefault());
            todayS.year = takhminCalander.get(Calendar.YEAR);
            // Calendar months are zero-based, hence the +1.
            todayS.month = takhminCalander.get(Calendar.MONTH) + 1;
            todayS.day = takhminCalander.get(Calendar.DAY_OF_MONTH);

            StructDate normalizeDate = dateHelper.normalizeDate(todayS);

            // Only the first and last normalized days of the season write a value; on any other
            // day the stored result stays unchanged.
            boolean isStart = normalizeDate.month == 1 &&
                    normalizeDate.day == 2;

            boolean isEnd = normalizeDate.month == 6 &&
                    normalizeDate.day == 31;

            DstResult objSummer = null; // default

            // on the season's start or end day

            if (isStart) {
                if (isAfterCutoff2023(todayS))
                    objSummer = resolveFromDbRanges(todayS);
                else
                    objSummer = new DstResult(true, 1.0);

            } else if (isEnd) {
                if (isAfterCutoff2023(todayS)) {
                    objSummer = resolveFromDbRanges(todayS);
                } else {
                    // Before the cutoff the start day stores offset 1.0 and the end day 0.0, both
                    // flagged true.
                    objSummer = new DstResult(true, 0.0);
                }
            }

            if (null != objSummer)
                AppPreferences.getInstance(context).setSummerTimeCheckBox(new Gson().toJson(objSummer));
        }
    }

    public final void saveCurrentDst() {
        AppPreferences mPref = AppPreferences.getInstance(context);
        int typeCity = mPref.getDbTypeCity();

        if (-1 == typeCity && mPref.getGmtType().equalsIgnoreCase("+3:30")) {
            // resolve the city type
            cityType = cityTypeFor(typeCity);

            DstResult result = resolveDst(dateHelper.today());

            mPref.setSummerTimeCheckBox(new Gson().toJson(result));
        }
    }

    /**
     * 3 is an Iran database city, 1 or 2 a foreign one, and any other value is user defined, split
     * by GMT offset.
     */
    public final String cityTypeFor(int typeCity) {
        if (3 == typeCity) {
            return "iranDbCity";

        }else if (2 == typeCity || 1 == typeCity) {
            return "foreignDbCity";
        }

        // user-defined city: Iran is told apart by its GMT offset
        return "+3:30".equalsIgnoreCase(AppPreferences.getInstance(context).getGmtType())
                ? "userDefineCityInIran"
                : "userDefineCityInForeign";
    }

    /**
     * Returns true when today's resolved DST offset for the selected city type is non-zero.
     *
     * The city type is resolved first; some city types use city-specific logic
     * instead of the global season logic.
     */
    public final boolean isDstNow() {

        StructDate today = dateHelper.today();

        AppPreferences mPref = AppPreferences.getInstance(context);
        int cityIndex = mPref.getDbTypeCity();

        DstResult result = resolveByCityType(today, cityIndex);

        // Any non-zero offset, positive or negative, counts as DST.
        return (result.dstOffset != 0);
    }

    @NonNull
    public final DstResult resolveByCityType(@NonNull StructDate date, int cityIndex) {

        cityType = cityTypeFor(cityIndex);

        // Now apply the correct DST logic based on the city type.
        switch (cityType) {
            case "iranDbCity":
                return resolveDst(date);

            case "foreignDbCity":
            case "userDefineCityInForeign":
                return resolveFromDbRanges(date);

            case "userDefineCityInIran":
                return AppPreferences.getInstance(context).getSummerTimeConfig();

            default:
                // any other city type: no DST
                return new DstResult(false, 0.0);
        }
    }

    // =========================================================================
    //  Shared helpers
    // =========================================================================

    /**
     * DST from the saved periods; falls back to the device time zone
     * when there are no periods or none has started yet.
     */
    @NonNull
    public final DstResult resolveFromDbRanges(@NonNull StructDate date) {

        AppPreferences mPref = AppPreferences.getInstance(context);
        List<DstPeriod> periods = mPref.getServerTimeZones();
        if (periods != null) {
            boolean dstEnabled = false;
            boolean useCityDefault = true;
            double offset = 0.0;
            String label = null;

            // Periods are checked in list order; the first one that has started and contains the
            // date wins.
            for (DstPeriod period : periods) {

                Date startDate = dateHelper.toDate(period.start);

                // if today's date is after of start date range
                if (dateHelper.toDate(date).after(startDate)) {
                    // Once any period has started, the time zone fallback is off. A date outside
                    // every started period then gives false, offset 0.0 and no label.
                    useCityDefault = false;
                    if (isInRange(period.start, period.end, date)) {
                        offset = period.offset;
                        dstEnabled = offset != 0.0;
                        label = period.label;
                        break;
                    }
                }
            }
            // Reached only for an empty list or a date not after any period start.
            if (useCityDefault)
                return resolveFromTimeZone(date);

            return new DstResult(dstEnabled, offset, label);
        } else {
            // no saved periods
            return resolveFromTimeZone(date);
        }
    }

    /**
     * Fallback DST resolution from the device's default time zone.
     */
    @NonNull
    public final DstResult resolveFromTimeZone(@NonNull StructDate date) {

        // Iranian cities get no DST from the device time zone.
        if (cityType.equals("iranDbCity") ||
                cityType.equals("userDefineCityInIran")) {

            // Iranian city types never get DST from the device zone.
            return new DstResult(false, 0.0);
        }

        // Foreign fallback: delegate to the device's current TimeZone calendar.
        TimeZone mCalendar = TimeZone.getDefault();
        boolean dayInDst = false;

        // Zones without daylight time always give false. The offset is 1.0 for any date in
        // daylight time, whatever the zone's real shift.
        if (mCalendar.useDaylightTime()) {
            Calendar takhminCalander = Calendar.getInstance(TimeZone.getDefault());
            // Month is made zero-based. Only the date is set, so the time of day stays at now.
            takhminCalander.set(date.year, date.month - 1, date.day);
            // if today's date is in Daylight saving time date range
            dayInDst = mCalendar.inDaylightTime(new Date(takhminCalander.getTimeInMillis()));
        }

        // return the value in result
        return new DstResult(dayInDst, dayInDst ? 1.0 : 0.0);
    }


    // =========================================================================
    //  Low-level predicates
    // =========================================================================

    /**
     * Returns true when the date is after 21 March 2023.
     */
    public final boolean isAfterCutoff2023(@NonNull StructDate todayS) {

        Calendar takhminCalander = Calendar.getInstance(dateHelper.timeZone);
        // 3 - 1 because Calendar months start at 0. The time of day stays at now, and after() is
        // strict.
        takhminCalander.set(2023, 3 - 1, 21);
        Date cutoffDate = new Date(takhminCalander.getTimeInMillis());

        return dateHelper.toDate(todayS).after(cutoffDate);
    }

    /**
     * Returns true if {@code needle} falls within [{@code start} ... {@code end}]
     * inclusive on both ends (month+day only).
     * <p>
     * This comparison does not perform a strict chronological interval check,
     * but instead evaluates it using month and day.
     */
    public final boolean isInRange(@NonNull StructDate start,
                              @NonNull StructDate end,
                              @NonNull StructDate needle) {

        // Year is ignored. For example, start 1/2, end 6/30 and needle 3/15 match through the
        // middle-month test.
        return (start.month <= end.month
                        ? (needle.month > start.month && needle.month < end.month)
                        : (needle.month > start.month || needle.month < end.month))
                || (needle.month == start.month && needle.day >= start.day)
                || (needle.month == end.month && needle.day <= end.day);
    }

    /**
     * True when {@code date} falls inside the DST season
     * (month 1 day 2 to month 6 day 30 of the normalized date).
     * This is not a precise chronological interval check and is intentionally based on month and day.
     */
    public final boolean isInDstSeason(@NonNull StructDate date) {

        StructDate normalizeStart = dateHelper.normalizeDate(date);

        // On the normalized date: 1/1 is false, 1/2 true, 6/30 true, 6/31 false.
        return (normalizeStart.month > 1 && normalizeStart.month < 6)
                || (normalizeStart.month == 1 && normalizeStart.day >= 2)
                || (normalizeStart.month == 6 && normalizeStart.day <= 30);
    }


}
