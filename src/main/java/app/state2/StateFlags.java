/*
 * Mutable holder of an enabled flag with an index and a total.
 */
package app.state2;

public final class StateFlags {
    public boolean enabled;
    public int index;
    public int total;

    public StateFlags() {
    }

    public StateFlags(boolean enabled, int index, int total) {
        this.enabled = enabled;
        this.index = index;
        this.total = total;
    }

    /**
     * This constructor stores posY as index and leaves total at 0.
     */
    public StateFlags(boolean enabled, int posY) {
        this.enabled = enabled;
        this.index = posY;
    }
}
