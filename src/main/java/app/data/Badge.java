/*
 * Holds a label, a count and a highlight flag.
 */
package app.data;

public final class Badge {
    public String label;
    public int count;
    public boolean highlighted;
}
