/*
 * Dialog button handler that opens the system location source settings screen through the owning
 * LocationProvider's context.
 */
package location;

import android.content.DialogInterface;
import android.content.Intent;
import android.provider.Settings;

public final class LocationSettingsClickListener implements DialogInterface.OnClickListener {
    public final LocationProvider owner;

    public LocationSettingsClickListener(LocationProvider owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // intent for open GPS setting page for user
        Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        // Uses the context the provider was built with; this handler does not dismiss the dialog
        // itself.
        owner.context.startActivity(intent);
    }
}
