// Stand-in for the Sadad bank SDK's GalleryItem, which no registry serves: a bank as BankLookup finds it from a card number (name and logo).
package ir.draritra.paymentmodule.Helper;

public class GalleryItem {
    public String name;
    /** Same as name; empty when the bank is not known. */
    public String title;
    public int icon;

    public GalleryItem(String name, int icon) {
        this.name = name;
        this.title = name;
        this.icon = icon;
    }
}
