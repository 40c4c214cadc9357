/*
 * Keeps a log of three device states in the PermissionsLog table: overlay permission, ignoring
 * battery optimizations, and power-save mode. checkPermission reads the latest stored record for a
 * type and counts it as allowed when its getEndSec equals SetState.SET.status; when no record
 * exists, it writes the live state and returns false. syncPermissions compares the stored result
 * for each type with the live state and appends a row when they differ. Every row written here
 * starts with SentState.NOT_SENT.
 */
package permission.log;

import android.content.ContentValues;
import android.content.Context;

import java.util.Calendar;
import java.util.TimeZone;

import app.battery.BatteryOptimizationHelper;
import app.model.remote.TimedRecord;
import app.overlay.OverlayPermission;
import app.power.PowerSaveChecker;
import app.storage2.TableHelper;

import alarm.types.PermissionType;
import alarm.types.SentState;
import alarm.types.SetState;

public final class PermissionLogger {
    public final Context context;
    public final TableHelper database;

    public PermissionLogger(Context context) {
        this.context = context;
        this.database = new TableHelper(7);
    }

    public final boolean checkPermission(PermissionType permissionType) {
        // Stays false when no record is stored, so the first call for a type returns false even if
        // the live state is set.
        boolean isPermissionAllowed = false;
        TimedRecord record = this.database.findLatestPermission(permissionType.id);
        if (record != null) {
            isPermissionAllowed = record.getEndSec() == SetState.SET.status ? true : false;
        } else {
            // No stored state yet: record the current one
            switch (permissionType) {
                // A type other than these three matches no case, so nothing is logged and false is
                // returned.
                case ACTION_MANAGE_OVERLAY_PERMISSION:
                    int status = OverlayPermission.isOverlayAllowed(this.context).booleanValue() ?
                            SetState.SET.status : SetState.NOT_SET.status;
                    logPermission(PermissionType.ACTION_MANAGE_OVERLAY_PERMISSION.id, status);
                    break;
                case IGNORE_BATTERY_OPTIMIZATION:
                    status = BatteryOptimizationHelper.isIgnoringBatteryOptimizations(this.context).booleanValue() ?
                            SetState.SET.status : SetState.NOT_SET.status;
                    logPermission(PermissionType.IGNORE_BATTERY_OPTIMIZATION.id, status);
                    break;
                case POWER_MODE:
                    status = PowerSaveChecker.isPowerSaveMode(this.context).booleanValue() ?
                            SetState.SET.status : SetState.NOT_SET.status;
                    logPermission(PermissionType.POWER_MODE.id, status);
                    break;
            }
        }
        return isPermissionAllowed;
    }

    /**
     * Example: the stored overlay state is NOT_SET and the overlay is now allowed, so
     * checkPermission gives false, which differs from true, and a SET row is appended. The next
     * sync reads SET, matches true, and adds nothing.
     */
    public final void syncPermissions() {
        if (checkPermission(PermissionType.ACTION_MANAGE_OVERLAY_PERMISSION) != OverlayPermission.isOverlayAllowed(
                this.context).booleanValue()) {
            logPermission(PermissionType.ACTION_MANAGE_OVERLAY_PERMISSION.id,
                    OverlayPermission.isOverlayAllowed(this.context).booleanValue() ? SetState.SET.status :
                            SetState.NOT_SET.status);
        }
        if (checkPermission(
                PermissionType.IGNORE_BATTERY_OPTIMIZATION) != BatteryOptimizationHelper.isIgnoringBatteryOptimizations(
                this.context).booleanValue()) {
            logPermission(PermissionType.IGNORE_BATTERY_OPTIMIZATION.id,
                    BatteryOptimizationHelper.isIgnoringBatteryOptimizations(this.context).booleanValue() ?
                            SetState.SET.status : SetState.NOT_SET.status);
        }
        if (checkPermission(PermissionType.POWER_MODE) != PowerSaveChecker.isPowerSaveMode(
                this.context).booleanValue()) {
            logPermission(PermissionType.POWER_MODE.id,
                    PowerSaveChecker.isPowerSaveMode(this.context).booleanValue() ? SetState.SET.status :
                            SetState.NOT_SET.status);
        }
    }

    /**
     * Only inserts rows and never updates them, so each call adds one history entry stamped with
     * the current epoch milliseconds, which getTimeInMillis returns the same in any time zone.
     */
    public final void logPermission(int permissionId, int state) {
        TimedRecord record = new TimedRecord(permissionId, state, Calendar
                .getInstance(TimeZone.getDefault())
                .getTimeInMillis(), SentState.NOT_SENT.value);
        ContentValues values = new ContentValues();
        // The column values are read back through the TimedRecord getters rather than taken from
        // the parameters.
        values.put("permission_id", Integer.valueOf(record.getStartSec()));
        values.put("state", Integer.valueOf(record.getEndSec()));
        values.put("date", Long.valueOf(record.getCreatedAt()));
        values.put("send_status", Integer.valueOf(record.state));
        this.database.getDatabase().insert("PermissionsLog", null, values);
    }
}
