/*
 * Immutable value for the permission wizard screen, holding three flags and comparing by all of
 * them.
 */
package app.permissions2;

public final class PermissionsUiState {

    public final boolean hasNotificationPermission;
    public final boolean hasExactAlarmPermission;
    public final boolean shouldEnableSkipButton;

    /**
     * Starts with every flag false.
     */
    public PermissionsUiState() {
        this(false, false, false);
    }

    public PermissionsUiState(boolean hasNotificationPermission, boolean hasExactAlarmPermission, boolean shouldEnableSkipButton) {
        this.hasNotificationPermission = hasNotificationPermission;
        this.hasExactAlarmPermission = hasExactAlarmPermission;
        this.shouldEnableSkipButton = shouldEnableSkipButton;
    }

    /**
     * True only when both permissions are held; the skip-button flag plays no part.
     */
    public final boolean hasAllPermissions() {
        return hasNotificationPermission && hasExactAlarmPermission;
    }

    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder("ExactAlarmAndNotificationPermissionsUiState(");
        sb.append("hasNotificationPermission=").append(hasNotificationPermission);
        sb.append(", hasExactAlarmPermission=").append(hasExactAlarmPermission);
        sb.append(", shouldEnableSkipButton=").append(shouldEnableSkipButton);
        sb.append(')');
        return sb.toString();
    }

    /**
     * Two states are equal only when all three flags match, in line with hashCode.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof PermissionsUiState)) {
            return false;
        }
        PermissionsUiState otherpp = (PermissionsUiState) other;
        if (hasNotificationPermission != otherpp.hasNotificationPermission) {
            return false;
        } else if (hasExactAlarmPermission != otherpp.hasExactAlarmPermission) {
            return false;
        } else {
            return shouldEnableSkipButton == otherpp.shouldEnableSkipButton;
        }
    }

    @Override
    public final int hashCode() {
        // Each flag counts as 1 or 0 and is folded in with multiplier 31, so (true, false, true)
        // gives 31 * (1 * 31 + 0) + 1 = 962.
        int result = hasNotificationPermission ? 1 : 0;
        return (31 * ((result * 31) + (hasExactAlarmPermission ? 1 : 0)))
                + (shouldEnableSkipButton ? 1 : 0);
    }
}
