package daylight;

/**
 * One entry of GET api/daylight/gplay: ISO dates "yyyy-MM-dd'T'HH:mm:ss.SSSZ", hours added and
 * the zone label ("+4:30").
 */
public final class DayLightItem {
    public String startDate;
    public String endDate;
    public double offset;
    public String label;
}
