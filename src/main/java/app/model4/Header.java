/*
 * Mutable name and value pair, used as the entries of a Batch.
 */
package app.model4;

public final class Header {
    public String name;
    public String value;
}
