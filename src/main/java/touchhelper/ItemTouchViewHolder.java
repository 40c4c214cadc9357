package touchhelper;

/**
 * A row that reacts to being dragged: b() when the drag starts, a() when it ends.
 */
public interface ItemTouchViewHolder {
    void a();

    void b();
}
