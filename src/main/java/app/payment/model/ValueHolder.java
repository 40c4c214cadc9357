/*
 * Plain container for an int code, a label, a name and a typed value. All are public and start
 * unset.
 */
package app.payment.model;

public final class ValueHolder<T> {
    public int code;
    public String label;
    public T value;
    public String name;
}
