package touchhelper;

/**
 * A row that reacts to being dragged: onItemSelected() when the drag starts, onItemClear() when
 * it ends.
 */
public interface ItemTouchViewHolder {
    void onItemClear();

    void onItemSelected();
}
