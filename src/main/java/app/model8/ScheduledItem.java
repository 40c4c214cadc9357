/*
 * Mutable holder for one item's fields. Note that the constructor takes id, position, title, link,
 * icon, enabled and count in that order, which differs from the field order.
 */
package app.model8;

public final class ScheduledItem {
    public String link;
    public int position;
    public String title;
    public String icon;
    public String id;
    public boolean enabled;
    public int count;

    public ScheduledItem(String id, int position, String title, String link, String icon, boolean enabled, int count) {
        this.id = id;
        this.position = position;
        this.title = title;
        this.link = link;
        this.enabled = enabled;
        this.icon = icon;
        this.count = count;
    }
}
