/*
 * Mutable entry with id, label, type, text and link, listed by Account, Catalog, Order and
 * Profile.
 */
package app.model4;

public final class Item {
    public String id;
    public String label;
    public String type;
    public String text;
    public String link;

}
