/*
 * Dialog that lets the user add a custom city by name, latitude, longitude and time zone,
 * optionally filling the coordinates from the device location. Ticking the checkbox either
 * requests location permission, after subscribing a PermissionResultHandler through
 * AnalyticsHelper, or reads the location at once through fillFromGps. Confirm validates the inputs
 * and rejects a city whose four values already match a stored row. Otherwise it inserts the city
 * through OtherCityDao and reports the new id to the listener. The shared locationSubscription is
 * disposed on cancel, after a successful add and when a permission result arrives.
 */
package app.gps;

import android.app.AlertDialog;
import android.content.Context;
import android.database.Cursor;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.Toast;

import mirefen.AnalyticsHelper;
import app.city.db.OtherCityDao;
import app.permission.PermissionChecker;
import app.permission.PermissionRequest;
import app.ui.common.BaseDialog;
import location.DialogCancelClickListener;
import location.LocationProvider;
import location.LocationSettingsClickListener;
import io.reactivex.internal.observers.LambdaObserver;

import com.prilavel.badesaba.play.R;

import java.util.Objects;
import io.reactivex.internal.disposables.DisposableHelper;

public final class GpsCityDialog extends BaseDialog implements View.OnClickListener {
    public CheckBox activeCheckBox;
    public CityAddedListener listener;
    /**
     * Permission-result subscription; null until the checkbox first needs permission, and replaced
     * on each new request after the previous one is disposed.
     */
    public LambdaObserver locationSubscription;
    public EditText longitudeInput;
    public EditText latitudeInput;
    public EditText cityNameInput;
    public Spinner timeZoneSpinner;
    /**
     * Row id returned by the insert and reported to the listener; it stays -1 until a city is
     * added.
     */
    public int selectedCityId = -1;

    public interface CityAddedListener {
        void onNewCityListener(int cityId);
    }

    public GpsCityDialog(Context context, CityAddedListener listener) {
        super(context, R.layout.dialog_get_gps_info);
        this.listener = listener;
    }

    @Override
    public final void onCancelRequested() {
        dismissDialog();
        disposeSubscription();
    }

    /**
     * Binds the views after the base dialog shows its content. These fields stay null until then,
     * so onClick and fillFromGps depend on show2 having run.
     */
    @Override
    public final void show2() {
        super.show2();
        this.activeCheckBox = (CheckBox) this.contentView.findViewById(R.id.active_ch);
        this.activeCheckBox.setClickable(true);
        this.activeCheckBox.setOnClickListener(this);
        this.longitudeInput = (EditText) this.contentView.findViewById(R.id.long_text);
        this.latitudeInput = (EditText) this.contentView.findViewById(R.id.lat_text);
        this.cityNameInput = (EditText) this.contentView.findViewById(R.id.city_name);
        this.timeZoneSpinner = (Spinner) this.contentView.findViewById(R.id.time_zone_spiner);
        // Starts the time zone spinner at position 17 rather than at the first entry.
        this.timeZoneSpinner.setSelection(17);
        for (int viewId : new int[]{R.id.citylabel, R.id.lonlabel, R.id.lat_label, R.id.timezone_label, R.id.getGps_tv}) {
        }
        // Both buttons are forced visible and routed to this dialog's onClick.
        for (int viewId2 : new int[]{R.id.confirm_btn, R.id.cancel_btn}) {
            Button button2 = (Button) this.contentView.findViewById(viewId2);
            button2.setVisibility(View.VISIBLE);
            button2.setOnClickListener(this);
        }
        ((Button) this.contentView.findViewById(R.id.confirm_btn)).setSelected(true);
    }

    /**
     * Disposes only when a subscription exists and is still live. The field keeps the disposed
     * observer, so later calls do nothing.
     */
    public final void disposeSubscription() {
        if (this.locationSubscription != null && !this.locationSubscription.isDisposed()) {
            LambdaObserver disposableTask = this.locationSubscription;
            Objects.requireNonNull(disposableTask);
            DisposableHelper.dispose(disposableTask);
        }
    }

    /**
     * Does nothing unless the checkbox is ticked. When the provider reports the network enabled,
     * it writes valid coordinates into the inputs or shows the last GpsInvalidData message.
     * Otherwise it unticks the box and offers to open the location settings.
     */
    public final void fillFromGps() {
        if (this.activeCheckBox.isChecked()) {
            Context context = this.context;
            LocationProvider locationProvider = new LocationProvider(context);
            locationProvider.fetchLocation();
            if (locationProvider.networkEnabled) {
                double latitude = locationProvider.getLatitude();
                double longitude = locationProvider.getLongitude();
                // Invalid coordinates leave both inputs unchanged.
                if (!locationProvider.isValidCoordinate(latitude, longitude)) {
                    String[] stringArray = this.context.getResources().getStringArray(R.array.GpsInvalidData);
                    Toast.makeText(this.context, stringArray[stringArray.length - 1], Toast.LENGTH_LONG).show();
                    return;
                }
                this.longitudeInput.setText(Double.toString(longitude));
                this.latitudeInput.setText(Double.toString(latitude));
                return;
            }
            // Unticked so the checkbox matches the fact that no location was read.
            this.activeCheckBox.setChecked(false);
            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            builder.setTitle("GPS is settings");
            builder.setMessage("GPS is not enabled. Do you want to go to settings menu?");
            builder.setPositiveButton("Settings", new LocationSettingsClickListener(locationProvider));
            builder.setNegativeButton("Cancel", new DialogCancelClickListener());
            builder.show();
        }
    }

    /**
     * Dispatches on the clicked view id to the checkbox, cancel or confirm branch.
     */
    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.active_ch) {
            // While permission is still needed, the old subscription is dropped and a new handler
            // is subscribed before the request launches. The handler resumes with fillFromGps when
            // a result with code 500 arrives; without that need, the location is read directly.
            if (PermissionChecker.shouldRequest(this.context, new String[]{"android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION"})) {
                disposeSubscription();
                this.locationSubscription = (LambdaObserver) AnalyticsHelper.getInstance().subscribe(new PermissionResultHandler(this));
                PermissionRequest permissionRequest = new PermissionRequest();
                permissionRequest.context = this.context;
                permissionRequest.permissions = new String[]{"android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION"};
                // Must match the 500 that PermissionResultHandler checks before acting.
                permissionRequest.requestCode = 500;
                permissionRequest.message = this.context.getString(com.prilavel.badesaba.play.R.string.permission_location_deny_message);
                permissionRequest.withDenyAction(this.context.getString(com.prilavel.badesaba.play.R.string.confirm), this.context.getString(com.prilavel.badesaba.play.R.string.permission_management));
                permissionRequest.withNeverAskAction(this.context.getString(com.prilavel.badesaba.play.R.string.confirm), this.context.getString(com.prilavel.badesaba.play.R.string.setting_app_permission));
                permissionRequest.neverAskAgainKey = this.context.getString(com.prilavel.badesaba.play.R.string.locationNeverAskMessage);
                permissionRequest.launch();
                return;
            }
            fillFromGps();
        } else if (id == R.id.cancel_btn) {
            dismissDialog();
            disposeSubscription();
        } else if (id == R.id.confirm_btn) {
            String cityName = this.cityNameInput.getText().toString();
            String longitude = this.longitudeInput.getText().toString();
            String latitude = this.latitudeInput.getText().toString();
            String timeZone = this.timeZoneSpinner.getSelectedItem().toString();
            boolean isValidCoordinate;
            try {
                // An empty name, longitude or latitude stops here with the invalid-info message,
                // while a parse failure lands in the catch with the coordinates message.
                if ((cityName != null && cityName.length() == 0) || longitude.length() == 0 || latitude.length() == 0) {
                    Context context = this.context;
                    Toast.makeText(context, context.getString(com.prilavel.badesaba.play.R.string.InfoGPSIsInvalid), Toast.LENGTH_LONG).show();
                    return;
                }
                double latitudeValue = Double.parseDouble(latitude);
                double longitudeValue = Double.parseDouble(longitude);
                // Latitude must lie in -90..90 and longitude in -180..180, inclusive; for example,
                // 35.7 with 51.4 passes, while 95 with 51.4 fails.
                isValidCoordinate = latitudeValue >= -90.0d && latitudeValue <= 90.0d && longitudeValue >= -180.0d && longitudeValue <= 180.0d;
            } catch (Exception e) {
                Context context = this.context;
                Toast.makeText(context, context.getString(com.prilavel.badesaba.play.R.string.LangLotIsInvalid), Toast.LENGTH_LONG).show();
                return;
            }
            boolean cityAdded = false;
            // Out-of-range values show the last GpsInvalidData entry and leave the dialog open.
            if (!isValidCoordinate) {
                String[] stringArray = this.context.getResources().getStringArray(R.array.GpsInvalidData);
                Toast.makeText(this.context, stringArray[stringArray.length - 1], Toast.LENGTH_LONG).show();
            } else if (timeZone != null && cityName.length() > 0 && longitude.length() > 0 && latitude.length() > 0 && timeZone.length() > 0) {
                OtherCityDao otherCityDao = new OtherCityDao();
                // If the table cannot be prepared, nothing is saved and the dialog stays open.
                if (otherCityDao.createTableIfNeeded(this.context)) {
                    // User values are passed as bound arguments, not concatenated into the SQL.
                    Cursor cursor = otherCityDao.getDatabase().rawQuery(
                            "SELECT name FROM TABLE_OTHER_CITY WHERE (name LIKE ? and lat LIKE ? and lon LIKE ? and time LIKE ?);",
                            new String[]{cityName, latitude, longitude, timeZone});
                    // Any matching row means an equal city already exists, so no insert happens
                    // and the dialog stays open with a toast.
                    int count = cursor.getCount();
                    cursor.close();
                    if (count == 0) {
                        this.selectedCityId = otherCityDao.insertOtherCity(cityName, latitude, longitude, timeZone);
                        cityAdded = true;
                    } else {
                        Context context = this.context;
                        Toast.makeText(context, context.getString(R.string.CityExist), Toast.LENGTH_LONG).show();
                    }
                }
            }
            // Only a successful insert closes the dialog, and the subscription is disposed before
            // the listener receives the new id.
            if (cityAdded) {
                dismissDialog();
                disposeSubscription();
                CityAddedListener cityAddedListener = this.listener;
                if (cityAddedListener != null) {
                    cityAddedListener.onNewCityListener(this.selectedCityId);
                }
            }
        }
    }
}
