/*
 * Mutable pair of ints; the one-argument constructor leaves second at zero.
 */
package app.model2;

public final class IntPair {
    public int first;

    public int second;

    public IntPair(int first) {
        this.first = first;
    }

    public IntPair(int first, int second) {
        this.first = first;
        this.second = second;
    }
}
