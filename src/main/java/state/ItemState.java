/*
 * Plain holder for one item's enabled, selected and visible flags, its position and its type; all
 * three flags start false.
 */
package state;

public final class ItemState {
    public boolean isEnabled;
    public boolean isSelected;
    public boolean isVisible;
    public int position;
    public int type;

    public ItemState(int type) {
        this.isEnabled = false;
        this.isSelected = false;
        this.isVisible = false;
        this.type = type;
    }
}
