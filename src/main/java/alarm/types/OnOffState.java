/*
 * On and off states, with value 1 for on and 0 for off, opposite to ordinal order.
 */
package alarm.types;

public enum OnOffState {
    STATE_ON(1),
    STATE_OFF(0);

    public int value;

    OnOffState(int value) {
        this.value = value;
    }
}
