/*
 * Notification kinds with int codes 0 to 4 in declaration order.
 */
package alarm.types;

public enum NotificationType {

    AZAN(0), NOTE(1), POPUP(2), COUNT_DOWN_TIMER(3), REMIND(4);

    public int type;

    NotificationType(int type) {
        this.type = type;
    }
}
