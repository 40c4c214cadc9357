package app.storage2;

/**
 * One row of the tab widget's list: a news item (type 1, id = its news id) or an event line
 * (type 3).
 */
public final class WidgetItem {
    public long id;
    public String text;
    public String title;
    public int type;
}
