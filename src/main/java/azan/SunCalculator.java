package azan;

/**
 * Sun position and the hour angles of the prayer times, used by PrayerTimeCalculator.
 * <p>
 * Times are hours of the local mean day; the calculator adds the zone offset. The sun's
 * declination and the equation of time follow the usual low-precision solar coordinates
 * (mean anomaly, mean longitude, ecliptic longitude, obliquity), good to about a minute.
 * <p>
 * dataTable per method: [0] imsak in minutes (1) or angle (0), [1] imsak value, [2] fajr angle,
 * [3] dhuhr in minutes (1), [4] dhuhr minutes, [5] asr method (0 standard, 1 hanafi),
 * [6] maghrib in minutes (1) or angle (0), [7] maghrib value, [8] isha in minutes (1) or angle (0),
 * [9] isha value, [10] midnight (0 sunset to sunrise, 2 sunset to fajr).
 * Methods: 0 Shia Ithna Ashari (Qum), 1 Karachi, 2 ISNA, 3 Muslim World League, 4 Umm al-Qura,
 * 5 Egyptian survey, 6 Institute of Geophysics (Tehran).
 */
public final class SunCalculator {
    private static final double[][] METHODS = {
            {1, 10, 16, 1, 0, 0, 0, 4, 0, 14, 2},
            {1, 10, 18, 1, 0, 0, 1, 0, 0, 18, 0},
            {1, 10, 15, 1, 0, 0, 1, 0, 0, 15, 0},
            {1, 10, 18, 1, 0, 0, 1, 0, 0, 17, 0},
            {1, 10, 18.5, 1, 0, 0, 1, 0, 1, 90, 0},
            {1, 10, 19.5, 1, 0, 0, 1, 0, 0, 17.5, 0},
            {1, 10, 17.7, 1, 0, 0, 0, 4.5, 0, 14, 2},
    };

    public final double[] dataTable;
    /** Minutes added to each time (imsak, fajr, sunrise, dhuhr, asr, sunset, maghrib, isha, midnight). */
    public final double[] values = new double[9];
    /** 0 none, 1 middle of the night, 2 one seventh of the night, 3 angle based. */
    public int highLats;
    public double latitude;
    public double longitude;
    public double timeZone;
    public double julianDate;
    public String fajrTime;
    public String sunriseTime;
    public String dhuhrTime;
    public String asrTime;
    public String sunsetTime;
    public String maghribTime;
    public String ishaTime;

    public SunCalculator(int method) {
        this.dataTable = METHODS[method].clone();
    }

    /**
     * Returns {declination in degrees, equation of time in hours} for the Julian day jd.
     */
    public double[] sunPosition(double jd) {
        double d = jd - 2451545.0;
        double g = normalizeDegrees(357.529 + 0.98560028 * d);
        double q = normalizeDegrees(280.459 + 0.98564736 * d);
        double l = normalizeDegrees(q + 1.915 * dsin(g) + 0.020 * dsin(2 * g));
        double e = 23.439 - 0.00000036 * d;
        double ra = radiansToDegrees(Math.atan2(dcos(e) * dsin(l), dcos(l))) / 15.0;
        double eqt = q / 15.0 - normalizeHours(ra);
        double declination = radiansToDegrees(Math.asin(dsin(e) * dsin(l)));
        return new double[] {declination, eqt};
    }

    /**
     * Hour at which the sun is angle degrees below the horizon, before noon for "ccw" and after
     * it otherwise. time is the estimate as a fraction of the day. NaN where the sun never gets there.
     */
    public double eventHour(double angle, double time, String direction) {
        double declination = sunPosition(julianDate + time)[0];
        double noon = normalizeHours(12.0 - sunPosition(julianDate + time)[1]);
        double cosH = (-dsin(angle) - dsin(declination) * dsin(latitude))
                / (dcos(declination) * dcos(latitude));
        double t = radiansToDegrees(Math.acos(cosH)) / 15.0;
        return noon + ("ccw".equals(direction) ? -t : t);
    }

    /**
     * High-latitude rule: a time further from base than its share of the night (or NaN) is set
     * to base minus ("ccw") or plus that share.
     */
    public double limitStep(double time, double base, double angle, double night, String direction) {
        double portion = 0.5;
        if (highLats == 3) portion = angle / 60.0;
        else if (highLats == 2) portion = 1.0 / 7.0;
        portion *= night;
        double diff = "ccw".equals(direction) ? normalizeHours(base - time) : normalizeHours(time - base);
        if (Double.isNaN(time) || diff > portion) {
            time = base + ("ccw".equals(direction) ? -portion : portion);
        }
        return time;
    }

    public double normalizeHours(double hours) {
        hours = hours - 24.0 * Math.floor(hours / 24.0);
        return hours < 0 ? hours + 24.0 : hours;
    }

    public double degreesToRadians(double degrees) {
        return degrees * Math.PI / 180.0;
    }

    public double radiansToDegrees(double radians) {
        return radians * 180.0 / Math.PI;
    }

    /**
     * "HH:mm" rounded to the nearest minute, or "-----" for NaN.
     */
    public String formatHours(double time) {
        if (Double.isNaN(time)) return "-----";
        time = normalizeHours(time + 0.5 / 60.0);
        int hours = (int) Math.floor(time);
        int minutes = (int) Math.floor((time - hours) * 60.0);
        return (hours < 10 ? "0" : "") + hours + ":" + (minutes < 10 ? "0" : "") + minutes;
    }

    private double normalizeDegrees(double degrees) {
        degrees = degrees - 360.0 * Math.floor(degrees / 360.0);
        return degrees < 0 ? degrees + 360.0 : degrees;
    }

    private double dsin(double degrees) {
        return Math.sin(degreesToRadians(degrees));
    }

    private double dcos(double degrees) {
        return Math.cos(degreesToRadians(degrees));
    }
}
