/*
 * Set maps to 1 and not set to 0; status is a public, non-final field.
 */
package alarm.types;

public enum SetState {
    SET(1),
    NOT_SET(0);

    public int status;

    SetState(int status) {
        this.status = status;
    }
}
