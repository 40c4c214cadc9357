/*
 * A dialog built on BaseDialog with the gps_data_invalid layout. show2 sets the title and routes
 * the three buttons to onClick, which closes the dialog first and then acts on the button pressed.
 */
package locationdialog;

import android.content.Context;
import android.content.Intent;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import com.prilavel.badesaba.play.R;

import app.ui.common.BaseDialog;

/**
 * Shown when the location read is not a valid coordinate: retry the search, open the location
 * settings, or leave it.
 */
public final class GpsDialog extends BaseDialog implements View.OnClickListener {

    /**
     * Optional, and should be set before a button is pressed; both callbacks are skipped when it
     * is null.
     */
    public GpsListener listener;

    public interface GpsListener {
        void gotoGPSSetting();

        void retryGetDataGPS();
    }

    public GpsDialog(Context context) {
        super(context, R.layout.gps_data_invalid);
    }

    /**
     * The base show2 runs first; contentView must hold the inflated layout before the lookups
     * below.
     */
    @Override
    public final void show2() {
        super.show2();
        ((TextView) contentView.findViewById(R.id.tvTitle)).setText(context.getString(R.string.InfoGPSIsInvalid));
        contentView.findViewById(R.id.btnRetry).setOnClickListener(this);
        contentView.findViewById(R.id.btnTurnOnGPS).setOnClickListener(this);
        contentView.findViewById(R.id.btnCancel).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Every button closes the dialog. Cancel has no branch of its own, so it only closes it.
        dismissDialog();
        int id = view.getId();
        if (id == R.id.btnRetry) {
            if (listener != null)
                listener.retryGetDataGPS();
        } else if (id == R.id.btnTurnOnGPS) {
            // The settings screen opens whether or not a listener is set; gotoGPSSetting only
            // tells the listener afterwards.
            context.startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
            if (listener != null)
                listener.gotoGPSSetting();
        }
    }
}
