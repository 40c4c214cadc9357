package app.task;

/**
 * Marker type TaskCallback is handed on as; it declares no members.
 */
public interface ConfirmListener {
}
