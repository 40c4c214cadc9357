package touchhelper;

/**
 * The owner of a sortable list whose drag starts from a row's pin (the sort dialog, which holds
 * the ItemTouchHelper).
 */
public interface DragStartListener {
}
