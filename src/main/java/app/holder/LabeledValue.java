/*
 * Mutable holder pairing a value of any type with a name and a tag.
 */
package app.holder;

public final class LabeledValue<T> {
    public T value;
    public String name;
    public String tag;

    public LabeledValue(T value, String name, String tag) {
        this.value = value;
        this.name = name;
        this.tag = tag;
    }
}
