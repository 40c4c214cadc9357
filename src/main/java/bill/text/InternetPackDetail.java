package bill.text;

/**
 * The chosen internet pack as the internet screen shows it: operator and its colour, the bundle
 * (period) name, description, volume text and whether the new-SIM note shows.
 */
public final class InternetPackDetail {
    public final String operatorName;
    public final int colorRes;
    public final String duration;
    public final String description;
    public final String bulk;
    public final int newSimVisibility;

    public InternetPackDetail(String operatorName, int colorRes, String duration, String description, String bulk,
                              int newSimVisibility) {
        this.operatorName = operatorName;
        this.colorRes = colorRes;
        this.duration = duration;
        this.description = description;
        this.bulk = bulk;
        this.newSimVisibility = newSimVisibility;
    }
}
