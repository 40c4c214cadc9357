/*
 * Mutable entry pairing a short kind code with an Object value, a title and a summary.
 */
package app.model4;

public final class RecordEntry {
    public short kind;
    public Object value;
    public String title;
    public String summary;
}
