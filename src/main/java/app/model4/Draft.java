/*
 * Mutable name and label pair whose setters only assign the public fields.
 */
package app.model4;

public final class Draft {

    public String name;

    public String label;

    public final void setName(String value) {
        name = value;
    }

    public final void setLabel(String value) {
        label = value;
    }
}
