package calendar2;

/**
 * The Persian (solar hijri) calendar by the 33-year break-year rule, which gives the same Nowruz
 * as the astronomical calendar for years -61 to 3177. Day numbers follow CalendarConverter: a
 * value v stands for the civil day that starts at Julian Day v + 0.5.
 */
public final class PersianCalc {

    public static final int[] BREAKS = {-61, 9, 38, 199, 426, 686, 756, 818, 1111, 1181, 1210,
            1635, 2060, 2097, 2192, 2262, 2324, 2394, 2456, 3178};

    /**
     * The day number of a Persian date; 1 Farvardin 1403 gives 2460389.
     */
    public double toJulianDay(double year, int month, int day) {
        int jy = (int) year;
        int[] cal = yearCalendar(jy);
        long nowruz = gregorianToJdn(cal[1], 3, cal[2]);
        return nowruz + (month - 1) * 31 - (month / 7) * (month - 7) + day - 1 - 1;
    }

    /**
     * The Persian year holding the day starting at Julian Day jd, and that year's Nowruz as a day
     * number.
     */
    public double[] getYearInfo(double jd) {
        long jdn = (long) Math.floor(jd + 0.5);
        int gy = jdnToGregorianYear(jdn);
        int jy = gy - 621;
        int[] cal = yearCalendar(jy);
        if (jdn < gregorianToJdn(gy, 3, cal[2]))
            jy -= 1;
        return new double[]{jy, toJulianDay(jy, 1, 1)};
    }

    /**
     * {leap (0 when the year is leap), Gregorian year of its Nowruz, March day of its Nowruz}.
     */
    public int[] yearCalendar(int jy) {
        int gy = jy + 621;
        int leapJ = -14;
        int jp = BREAKS[0];
        int jump = 0;
        for (int i = 1; i < BREAKS.length; i++) {
            int jm = BREAKS[i];
            jump = jm - jp;
            if (jy < jm)
                break;
            leapJ = leapJ + (jump / 33) * 8 + (jump % 33) / 4;
            jp = jm;
        }
        int n = jy - jp;
        leapJ = leapJ + (n / 33) * 8 + ((n % 33) + 3) / 4;
        if (jump % 33 == 4 && jump - n == 4)
            leapJ += 1;
        int leapG = gy / 4 - ((gy / 100 + 1) * 3) / 4 - 150;
        int march = 20 + leapJ - leapG;
        if (jump - n < 6)
            n = n - jump + ((jump + 4) / 33) * 33;
        int leap = (((n + 1) % 33) - 1) % 4;
        if (leap == -1)
            leap = 4;
        return new int[]{leap, gy, march};
    }

    public long gregorianToJdn(int gy, int gm, int gd) {
        long d = ((gy + (gm - 8) / 6 + 100100) * 1461L) / 4 + (153 * ((gm + 9) % 12) + 2) / 5 + gd - 34840408;
        return d - (((gy + 100100 + (gm - 8) / 6) / 100) * 3) / 4 + 752;
    }

    public int jdnToGregorianYear(long jdn) {
        long j = 4 * jdn + 139361631;
        j = j + (((4 * jdn + 183187720) / 146097) * 3 / 4) * 4 - 3908;
        long i = ((j % 1461) / 4) * 5 + 308;
        long gm = ((i / 153) % 12) + 1;
        return (int) (j / 1461 - 100100 + (8 - gm) / 6);
    }
}
