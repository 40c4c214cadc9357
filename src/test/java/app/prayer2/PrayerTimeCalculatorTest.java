package app.prayer2;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.experimental.LazyApplication;

import java.util.ArrayList;
import java.util.TimeZone;

import app.calendar.date.StructDate;
import app.dst.model.DstPeriod;
import app.prefs.AppPreferences;
import start.StartApp;

/**
 * The day's times from computePrayerTimes against reference values worked out independently
 * with the NOAA solar equations (declination and equation of time from the Sun's apparent
 * longitude, hour angle from the depression angle). Each time may differ by one minute of rounding.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class PrayerTimeCalculatorTest {
    private Context context;
    private AppPreferences prefs;
    private final TimeZone zone = TimeZone.getDefault();

    @Before
    public void setUp() {
        StartApp.device();
        context = RuntimeEnvironment.getApplication();
        prefs = AppPreferences.getInstance(context);
    }

    @After
    public void tearDown() {
        TimeZone.setDefault(zone);
    }

    /**
     * Tehran, 21 December 2026, Institute of Geophysics method (fajr 17.7°, maghrib 4.5°,
     * isha 14°), midnight between sunset and fajr; Iran has no daylight saving.
     */
    @Test
    public void tehranWinterSolsticeTimes() {
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Tehran"));
        prefs.preferences.edit().putInt("dbTypeCity", 3).putString("gmt_type", "+3:30")
                .putString("calc_type", "0").putString("asr_type", "0").putString("nimeshab_type", "0")
                .putString("higherLatitudes_type", "3").commit();

        String[] times = new PrayerTimeCalculator((android.support.v4.media.PreferenceAndTextHelpers) null)
                .computePrayerTimes(context, new StructDate(2026, 12, 21), 51.3890, 35.6892);

        assertTimes(new String[]{"05:40", "07:10", "12:02", "14:37", "16:55", "17:15", "18:06", "23:17"}, times);
    }

    /**
     * Berlin, 21 June 2026, Muslim World League (fajr 18°, isha 17°), which the sun never reaches
     * there in June: the angle-based rule puts fajr 18/60 and isha 17/60 of the night
     * (sunset 21:33 to sunrise 04:43) from them. The server's daylight period adds one hour to the
     * "+1:00" zone.
     */
    @Test
    public void berlinSummerUsesDaylightPeriodAndHighLatitudeRule() {
        TimeZone.setDefault(TimeZone.getTimeZone("Europe/Berlin"));
        ArrayList<DstPeriod> periods = new ArrayList<>();
        periods.add(new DstPeriod(new StructDate(2026, 3, 29), new StructDate(2026, 10, 25), 1.0, "+1:00"));
        prefs.setServerTimeZones(periods);
        prefs.preferences.edit().putInt("dbTypeCity", 2).putString("gmt_type", "+1:00")
                .putString("calc_type", "3").putString("asr_type", "0").putString("nimeshab_type", "1")
                .putString("higherLatitudes_type", "3").commit();

        String[] times = new PrayerTimeCalculator((android.support.v4.media.PreferenceAndTextHelpers) null)
                .computePrayerTimes(context, new StructDate(2026, 6, 21), 13.405, 52.52);

        assertTimes(new String[]{"02:34", "04:43", "13:08", "17:33", "21:33", "21:33", "23:35", "01:08"}, times);
    }

    /**
     * Sydney, 15 January 2026, inside the server's daylight period from October to April, which
     * spans the year end: noon (12:04 in the "+10:00" zone) is an hour later.
     */
    @Test
    public void sydneySummerUsesDaylightPeriodAcrossTheYearEnd() {
        TimeZone.setDefault(TimeZone.getTimeZone("Australia/Sydney"));
        ArrayList<DstPeriod> periods = new ArrayList<>();
        periods.add(new DstPeriod(new StructDate(2025, 10, 5), new StructDate(2026, 4, 5), 1.0, "+10:00"));
        prefs.setServerTimeZones(periods);
        prefs.preferences.edit().putInt("dbTypeCity", 2).putString("gmt_type", "+10:00")
                .putString("calc_type", "3").putString("asr_type", "0").putString("nimeshab_type", "1")
                .putString("higherLatitudes_type", "3").commit();

        String[] times = new PrayerTimeCalculator((android.support.v4.media.PreferenceAndTextHelpers) null)
                .computePrayerTimes(context, new StructDate(2026, 1, 15), 151.2093, -33.8688);

        assertEquals(0, Math.max(0, Math.abs(minutes(times[2]) - minutes("13:04")) - 1));
    }

    private static void assertTimes(String[] expected, String[] actual) {
        assertEquals(8, actual.length);
        for (int i = 0; i < expected.length; i++) {
            int diff = Math.abs(minutes(expected[i]) - minutes(actual[i]));
            diff = Math.min(diff, 24 * 60 - diff);
            assertEquals("time " + i + " was " + actual[i] + ", expected " + expected[i], 0, Math.max(0, diff - 1));
        }
    }

    private static int minutes(String hhmm) {
        String[] parts = hhmm.split(":");
        return Integer.parseInt(parts[0]) * 60 + Integer.parseInt(parts[1]);
    }
}
