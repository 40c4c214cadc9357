/*
 * Link descriptor whose constructor choice decides isDefault: the three-argument form marks it
 * default and leaves campaign null, while the four-argument form stores a campaign and clears
 * isDefault.
 */
package app.model.link;

public final class DeepLink {
    public String link;
    public String title;
    public String campaign;
    public boolean isExternal;
    public boolean isDefault;

    public DeepLink(String link, String title, boolean isExternal) {
        this.link = link;
        this.title = title;
        this.isExternal = isExternal;
        this.isDefault = true;
    }

    /**
     * The argument order here is title then link, the reverse of the three-argument constructor,
     * so swapping constructors means reordering the arguments.
     */
    public DeepLink(String title, String link, String campaign, boolean isExternal) {
        this.title = title;
        this.link = link;
        this.campaign = campaign;
        this.isExternal = isExternal;
        this.isDefault = false;
    }
}
