package app.dst.model;

import app.calendar.date.StructDate;

/**
 * One daylight-saving period from the server: first and last day, the hours it adds and its
 * time-zone text.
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
