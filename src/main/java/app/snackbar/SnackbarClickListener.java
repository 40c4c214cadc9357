/*
 * Handles clicks inside a snackbar. The close icon dismisses it and clears the stored
 * "dndSnackBar" flag, but only in mode 2. A tap on the layout or its button dismisses it, opens
 * the prayer-time settings screen for the saved prayer index when one exists, and always clears
 * the flag. The public fields must be set before any click, because onClick uses context and
 * snackBar directly.
 */
package app.snackbar;

import android.content.Context;
import android.content.Intent;
import android.support.v4.media.PreferenceAndTextHelpers;
import android.view.View;

import app.prefs.AppPreferences;
import com.google.android.material.snackbar.Snackbar;
import com.prilavel.activity.SettingPrayTimeActivity;
import com.prilavel.badesaba.play.R;

public final class SnackbarClickListener implements View.OnClickListener {
    public Context context;
    public Snackbar snackBar;
    public String tag;
    public View view;
    public int mode;

    /**
     * The flag is stored as false under "dndSnackBar" in the shared app preferences.
     */
    public final void dismissDndSnackBar() {
        PreferenceAndTextHelpers.putBooleanAndApply(AppPreferences.getInstance(context).preferences, "dndSnackBar", false);
    }

    @Override
    public void onClick(View v) {
        // Clicks on views with other ids do nothing.
        switch (v.getId()) {
            case R.id.iv_close:
                snackBar.dismiss();
                // Only mode 2 clears the DND snackbar flag on close
                if (mode == 2) {
                    dismissDndSnackBar();
                }
                break;
            case R.id.snackBar_layout:
            case R.id.snack_Button_tv:
                snackBar.dismiss();
                // -1 means no prayer index is saved; then no screen opens, but the flag is still
                // cleared.
                int index = AppPreferences.getInstance(context).preferences.getInt("prayerTimeIndexWithSilentTimeDnd", -1);
                if (index != -1) {
                    Intent intent = new Intent(context, SettingPrayTimeActivity.class);
                    intent.putExtra("azanItem", index);
                    context.startActivity(intent);
                }
                dismissDndSnackBar();
                break;
        }
    }

}
