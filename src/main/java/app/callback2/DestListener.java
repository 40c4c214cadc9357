package app.callback2;

/**
 * Told when deleting a saved destination card has ended: status 0 removed the card at position.
 */
public interface DestListener {
    void onDestRemoved(int status, int position);
}
