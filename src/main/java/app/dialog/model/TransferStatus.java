/*
 * Holds one mutable cancelled flag, which stays false until a holder sets it.
 */
package app.dialog.model;

public final class TransferStatus {
    public boolean cancelled = false;
}
