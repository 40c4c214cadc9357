/*
 * Mutable pair of a text and its count; the constructor takes the text first.
 */
package app.billing;

public final class CountedText {

    public int count;
    public String text;

    public CountedText(String text, int count) {
        this.count = count;
        this.text = text;
    }
}
