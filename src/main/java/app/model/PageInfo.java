/*
 * Plain mutable holder of a page's level, label, kind and size.
 */
package app.model;

public final class PageInfo {
    public int level;
    public String label;
    public int kind;
    public int width;
    public int height;
}
