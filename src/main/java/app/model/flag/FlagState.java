/*
 * Mutable pair of a boolean and an int counter, both set through the constructor.
 */
package app.model.flag;

public final class FlagState {
    public boolean enabled;
    public int count;

    public FlagState(boolean enabled, int count) {
        this.enabled = enabled;
        this.count = count;
    }
}
