package app.listener;

/**
 * A listener that ListenerRegistry keeps, each with the executor it is called on.
 */
public interface FilterPopupMenu {
}
