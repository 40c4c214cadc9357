/*
 * Plain holder that pairs an integer index with a text label.
 */
package app.city2;

public final class NumberedItem {
    public int index;
    public String label;
}
