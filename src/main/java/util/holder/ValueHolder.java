/*
 * Holds either an int or a string, with kind 1 marking a number and kind 2 marking text.
 */
package util.holder;

public final class ValueHolder {
    public int kind;
    public int number;
    public String text;

    public ValueHolder(String text) {
        this.text = text;
        this.kind = 2;
    }

    public ValueHolder(int number) {
        this.kind = 1;
        this.number = number;
    }
}
