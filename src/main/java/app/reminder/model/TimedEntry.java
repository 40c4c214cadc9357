package app.reminder.model;

/**
 * Plain mutable record of a timestamp with a title and body text.
 */
public final class TimedEntry {
    public long timestamp;
    public String title;
    public String body;

    public TimedEntry(long timestamp, String title, String body) {
        this.timestamp = timestamp;
        this.title = title;
        this.body = body;
    }
}
