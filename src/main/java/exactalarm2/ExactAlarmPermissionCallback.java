/*
 * Callback contract that receives the exact alarm and notification permission activity.
 */
package exactalarm2;

import com.prilavel.permission.alarm.ui.ExactAlarmAndNotificationPermissionActivity;

public interface ExactAlarmPermissionCallback {
    void attach(ExactAlarmAndNotificationPermissionActivity activity);
}
