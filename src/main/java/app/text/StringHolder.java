/*
 * Wraps a single String in a public field set by the constructor.
 */
package app.text;

public final class StringHolder {
    public String text;

    public StringHolder(String text) {
        this.text = text;
    }
}
