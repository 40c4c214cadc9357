package model;

/**
 * One news group row of the news wizard page: whether the group is chosen, its title and its font
 * icon.
 */
public final class NewsItemModel {
    public boolean checked;
    public String title;
    public String icon;

    public NewsItemModel(boolean checked, String title, String icon) {
        this.checked = checked;
        this.title = title;
        this.icon = icon;
    }
}
