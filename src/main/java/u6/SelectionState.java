/*
 * Holds a mutable selection record, built either from a label alone or from a position, selected
 * index and count.
 */
package u6;

public final class SelectionState {

    public int position;
    public int selectedIndex;
    public String label;
    public int count;

    public SelectionState(String str) {
        this.label = str;
        // With this constructor, position and count stay 0 while selectedIndex starts at -1.
        this.selectedIndex = -1;
    }

    public SelectionState(int position, int selectedIndex, int count) {
        this.position = position;
        this.selectedIndex = selectedIndex;
        this.count = count;
    }
}
