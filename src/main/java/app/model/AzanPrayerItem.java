package app.model;

/**
 * One prayer in the wizard's azan list: its name, whether its azan is on, and the pictures for
 * the on and off states.
 */
public final class AzanPrayerItem {
    public final String title;
    public boolean isActive;
    public final int activeImage;
    public final int inactiveImage;

    public AzanPrayerItem(String title, boolean isActive, int activeImage, int inactiveImage) {
        this.title = title;
        this.isActive = isActive;
        this.activeImage = activeImage;
        this.inactiveImage = inactiveImage;
    }
}
