package app.dst.model;

/**
 * Whether daylight saving applies on a day, the hours it adds, and the time-zone text of the
 * server period that gave it (null when none did).
 */
public final class DstResult {

    public boolean isDst;
    public double offset;
    public String timezone;

    public DstResult(boolean isDst, double offset) {
        this(isDst, offset, null);
    }

    public DstResult(boolean isDst, double offset, String timezone) {
        this.isDst = isDst;
        this.offset = offset;
        this.timezone = timezone;
    }
}
