/*
 * Gson-mapped state for a permission wizard: a device name, a problem flag and a list of
 * PermissionItem entries. findPermission scans that list by key. The text getters build on it,
 * returning an item's buttonText as HTML, or a default string resource when the item or its text
 * is missing. getDeviceModelText combines deviceName with UserDataUtil.osRelease.
 */
package app.model.remote;

import app.permissions.PermissionWizardBuilder;
import app.util.UserDataUtil;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;
import com.prilavel.badesaba.play.R;

import java.util.List;

public final class PermissionWizardState {
    @SerializedName("deviceName")
    private String deviceName;
    public String message;
    @SerializedName("hasProblem")
    private boolean hasProblem;
    @SerializedName("permissions")
    private List<PermissionItem> permissions = null;

    /**
     * Reads the permission with the battery optimization key. A missing one, or an empty or null
     * buttonText, falls back to the default title, and anything else is rendered as HTML.
     */
    public final CharSequence getBatteryText(Context context) {
        PermissionItem permissionItem = findPermission(PermissionWizardBuilder.PermissionType.BatteryOptimization.type);
        String buttonText = permissionItem == null ? null : permissionItem.getButtonText();
        return (buttonText == null || TextUtils.isEmpty(buttonText)) ? context.getString(R.string.wizard_permission_battery_default_title) : Html.fromHtml(buttonText);
    }

    /**
     * Works like getBatteryText, using the DisplayOverApps type key and the overlay default title.
     */
    public final CharSequence getOverlayText(Context context) {
        PermissionItem permissionItem = findPermission(PermissionWizardBuilder.PermissionType.DisplayOverApps.type);
        String buttonText = permissionItem == null ? null : permissionItem.getButtonText();
        return (buttonText == null || TextUtils.isEmpty(buttonText)) ? context.getString(R.string.wizard_permission_overlay_default_title) : Html.fromHtml(buttonText);
    }

    /**
     * Returns the first non-null entry whose key equals the argument. A null list or no match
     * gives null, and null entries are skipped.
     */
    public final PermissionItem findPermission(String key) {
        List<PermissionItem> list = this.permissions;
        if (list == null) {
            return null;
        }
        for (PermissionItem permissionItem : list) {
            if (permissionItem != null && permissionItem.getKey().equals(key)) {
                return permissionItem;
            }
        }
        return null;
    }

    public final String getDeviceName() {
        return this.deviceName;
    }

    /**
     * Fills the model string resource with deviceName and UserDataUtil.osRelease; a null
     * deviceName is passed on to the formatter as is.
     */
    public final String getDeviceModelText(Context context) {
        return context.getString(R.string.wizard_permission_mobile_model_android, this.deviceName, UserDataUtil.osRelease);
    }

    public final List<PermissionItem> getPermissions() {
        return this.permissions;
    }

    public final boolean getHasProblem() {
        return this.hasProblem;
    }

    public final void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public final void setPermissions(List<PermissionItem> list) {
        this.permissions = list;
    }

    public final void setHasProblem(boolean hasProblem) {
        this.hasProblem = hasProblem;
    }
}
