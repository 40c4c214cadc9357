/*
 * Two notify modes, coded 0 for notification and 1 for full screen.
 */
package alarm.types;

public enum NotifyMode {
    NOTIFICATION(0),
    FULL_SCREEN(1);

    public int value;

    NotifyMode(int value) {
        this.value = value;
    }
}
