/*
 * Plain holder that pairs a label and a description with an integer priority, all set by the
 * constructor.
 */
package app.models;

public final class ItemInfo {

    public String label;
    public String description;
    public int priority;

    public ItemInfo(String workCaption, String description, int widgetPriority) {
        this.label = workCaption;
        this.description = description;
        this.priority = widgetPriority;
    }
}
