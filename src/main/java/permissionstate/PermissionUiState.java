package permissionstate;

/**
 * What the notification-permission wizard page shows: whether posting notifications and exact
 * alarms are allowed, whether exact alarms were allowed from the start, and the layout direction.
 */
public final class PermissionUiState {
    public final boolean isPostNotificationsGranted;
    public final boolean isScheduleAlarmsGranted;
    public final boolean isScheduleAlarmPermissionGrantedByDefault;
    public final boolean isRtl;

    public PermissionUiState(boolean isPostNotificationsGranted, boolean isScheduleAlarmsGranted,
                             boolean isScheduleAlarmPermissionGrantedByDefault, boolean isRtl) {
        this.isPostNotificationsGranted = isPostNotificationsGranted;
        this.isScheduleAlarmsGranted = isScheduleAlarmsGranted;
        this.isScheduleAlarmPermissionGrantedByDefault = isScheduleAlarmPermissionGrantedByDefault;
        this.isRtl = isRtl;
    }
}
