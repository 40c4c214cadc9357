package adhanlog;

/**
 * How the azans of a report period went: registered (scheduled) ones, played on time, played
 * late, not played; and the registered and played ones of the period's last day.
 */
public final class AdhanLogStatusCount {
    public int registeredCount;
    public int playedCount;
    public int onTimeCount;
    public int delayCount;
    public int notPlayedCount;
    public int lastRegisteredCount;
    public int lastPlayedCount;
}
