/*
 * Sent maps to 1 and not sent to 0, held in a final field.
 */
package alarm.types;

public enum SentState {
    SENT(1),
    NOT_SENT(0);

    public final int value;

    SentState(int value) {
        this.value = value;
    }
}
