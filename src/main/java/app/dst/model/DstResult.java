package app.dst.model;

/**
 * Daylight saving state of a day: whether it applies, the hours it adds, and the zone label of the
 * period it came from (null when none). Stored as JSON under "summerTimeCheckBox".
 */
public final class DstResult {
    public boolean isDst;
    public double dstOffset;
    public String timezone;

    public DstResult(boolean isDst, double dstOffset) {
        this(isDst, dstOffset, null);
    }

    public DstResult(boolean isDst, double dstOffset, String timezone) {
        this.isDst = isDst;
        this.dstOffset = dstOffset;
        this.timezone = timezone;
    }
}
