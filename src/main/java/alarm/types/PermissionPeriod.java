/*
 * Three permission periods split around a 21-day mark, with no attached values.
 */
package alarm.types;

public enum PermissionPeriod {
    WITHOUT_PERMISSIONS,
    WITH_PERMISSIONS_BEFORE_21_DAY,
    WITH_PERMISSIONS_AFTER_21_DAY
}
