/*
 * Mutable pair of flags; the no-argument constructor sets both to false.
 */
package app.model5;

public final class BooleanPair {
    public boolean enabled;
    public boolean visible;

    public BooleanPair(boolean enabled, boolean visible) {
        this.enabled = enabled;
        this.visible = visible;
    }

    public BooleanPair() {
        this.enabled = false;
        this.visible = false;
    }
}
