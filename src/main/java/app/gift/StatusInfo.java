/*
 * Plain result holder with a message and whether the operation succeeded.
 */
package app.gift;

public final class StatusInfo {
    public String message;
    public boolean success;
}
