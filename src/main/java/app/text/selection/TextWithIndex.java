package app.text.selection;

/**
 * Label paired with a selected index that stays -1 until set.
 */
public final class TextWithIndex {
    public String label;
    public int selectedIndex;

    public TextWithIndex(String label) {
        this.label = label;
        this.selectedIndex = -1;
    }
}
