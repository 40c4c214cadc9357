/*
 * Mutable holder that pairs a value of any type with a key and a tag string.
 */
package app.notification2;

public final class LabeledValue<T> {
    public String key;
    public String tag;
    public T value;

    public LabeledValue() {
    }

    public LabeledValue(String key, String tag, T value) {
        this.key = key;
        this.tag = tag;
        this.value = value;
    }
}
