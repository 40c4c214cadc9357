package app.city2;

/**
 * One answer of a poll in the results list: its text, its votes and its share in percent.
 */
public final class RatingChartItem {
    public String title;
    public int count;
    public float percent;

    public RatingChartItem(String title, int count, float percent) {
        this.title = title;
        this.count = count;
        this.percent = percent;
    }
}
