// Stand-in for the Sadad bank SDK's GalleryItem, which no registry serves: a bank as the card-to-card gallery shows it (its name and logo).
package ir.draritra.paymentmodule.Screen.CardToCard;

public class GalleryItem {
    public String title;
    public int imageResId;

    public GalleryItem(String title, int imageResId) {
        this.title = title;
        this.imageResId = imageResId;
    }
}
