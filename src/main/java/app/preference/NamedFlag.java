/*
 * Mutable name and flag pair; the no-argument constructor leaves name null and flag false.
 */
package app.preference;

public final class NamedFlag {
    public boolean flag;
    public String name;

    public NamedFlag() {
    }

    public NamedFlag(String name, boolean flag) {
        this.name = name;
        this.flag = flag;
    }
}
