package app.dst.model;

import app.calendar.date.StructDate;

/**
 * A daylight saving period from the server: first and last day, hours added, zone label.
 * Stored as a JSON list under "serverTimeZone".
 */
public final class DstPeriod {
    public StructDate start;
    public StructDate end;
    public double offset;
    public String label;

    public DstPeriod(StructDate start, StructDate end, double offset, String label) {
        this.start = start;
        this.end = end;
        this.offset = offset;
        this.label = label;
    }
}
