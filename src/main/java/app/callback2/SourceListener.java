package app.callback2;

/**
 * Told when deleting a saved source card has ended: status 0 removed the card at position.
 */
public interface SourceListener {
    void onSourceRemoved(int status, int position);
}
