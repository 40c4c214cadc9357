/*
 * Callback for moving an item between two positions, which returns a boolean, and for dismissing
 * the item at one position.
 */
package app.touch;

public interface ItemTouchListener {
    boolean onItemMove(int positionFrom, int positionTo);

    void onItemDismiss(int position);
}
