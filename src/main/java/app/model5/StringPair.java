/*
 * Mutable pair of strings; pack becomes first and resName becomes second.
 */
package app.model5;

public final class StringPair {

    public String first;
    public String second;

    public StringPair(String pack, String resName) {
        this.first = pack;
        this.second = resName;
    }
}
