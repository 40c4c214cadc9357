/*
 * Three permission kinds with ids 1 to 3 in declaration order.
 */
package alarm.types;

public enum PermissionType {

    IGNORE_BATTERY_OPTIMIZATION(1),
    ACTION_MANAGE_OVERLAY_PERMISSION(2),
    POWER_MODE(3);

    public int id;

    PermissionType(int id) {
        this.id = id;
    }
}
