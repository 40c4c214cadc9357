/*
 * Mutable holder for three strings, assigned by the constructor in the order first, second, third.
 */
package app.model8;

public final class TextTriple {
    public String first;
    public String second;
    public String third;

    public TextTriple(String first, String second, String third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
