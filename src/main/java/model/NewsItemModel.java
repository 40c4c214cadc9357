package model;

/**
 * One news group in the wizard's list: whether it is followed, its title and its font icon.
 */
public final class NewsItemModel {
    public final boolean checked;
    public final String title;
    public final String icon;

    public NewsItemModel(boolean checked, String title, String icon) {
        this.checked = checked;
        this.title = title;
        this.icon = icon;
    }
}
