/*
 * Plain mutable holder for a label, a value and a count, all set by the constructor.
 */
package model;

public final class ItemInfo {
    public String label;
    public String value;
    public int count;

    public ItemInfo(String label, String value, int count) {
        this.label = label;
        this.value = value;
        this.count = count;
    }
}
