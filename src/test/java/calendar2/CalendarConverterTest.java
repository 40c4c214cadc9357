/*
 * Unit tests of CalendarConverter, whose state is set through setPersianDate, setGregorianDate or
 * a direct write of julianDay. That state is then read back as Gregorian, solar and lunar dates.
 * The leap-year checks take a year argument and do not depend on that state.
 */
package calendar2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import app.calendar.date.StructDate;

/**
 * The date converter turns a solar date into the Gregorian and lunar ones and back.
 */
public class CalendarConverterTest {

    /**
     * No zero padding is added, so 20 March 2024 reads "2024/3/20".
     */
    private static String text(StructDate date) {
        return date.year + "/" + date.month + "/" + date.day;
    }

    @Test
    public void solarDateConvertsToGregorianAndLunar() {
        CalendarConverter converter = new CalendarConverter();
        // 1 Farvardin 1403 is expected to fall on 20 March 2024, the tenth of Ramadan 1445.
        converter.setPersianDate(new StructDate(1403, 1, 1));
        assertEquals("2024/3/20", text(converter.getGregorianDate()));
        assertEquals("1445/9/10", text(converter.getIslamicDate()));

        converter.setPersianDate(new StructDate(1402, 7, 1));
        assertEquals("2023/9/23", text(converter.getGregorianDate()));
    }

    @Test
    public void gregorianDateConvertsToSolarAcrossNowruz() {
        CalendarConverter converter = new CalendarConverter();
        converter.setGregorianDate(new StructDate(2025, 3, 20));
        // 20 March 2025 maps to the 30th of Esfand, a day that exists only because 1403 is a leap
        // year, as asserted below.
        assertEquals("1403/12/30", text(converter.getPersianDate()));
        converter.setGregorianDate(new StructDate(2025, 3, 21));
        assertEquals("1404/1/1", text(converter.getPersianDate()));
        assertTrue(converter.isPersianLeapYear(1403));
        assertFalse(converter.isPersianLeapYear(1404));
    }

    @Test
    public void lunarDateConvertsToGregorianAndSolar() {
        CalendarConverter converter = new CalendarConverter();
        // Setting julianDay directly skips the setters; every getter then derives its date from
        // this one day number.
        converter.julianDay = converter.islamicToJulianDay(1445, 9, 1);
        assertEquals("2024/3/11", text(converter.getGregorianDate()));
        assertEquals("1402/12/21", text(converter.getPersianDate()));
        assertEquals("1445/9/1", text(converter.getIslamicDate()));
        assertTrue(converter.isIslamicLeapYear(1445));
        assertFalse(converter.isIslamicLeapYear(1446));
    }
}
