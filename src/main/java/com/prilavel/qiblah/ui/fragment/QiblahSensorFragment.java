/*
 * Shows a Qibla compass page. On first setup it reads the stored latitude and longitude, computes
 * the direction to the Kaaba, hands it to QiblaCompassView, and registers a CompassListener on the
 * orientation sensor; its heading values come back through changeValueSensor to rotate the view.
 * isSensorSupport fills the sensorManager and sensor fields that registerListeners and
 * unregisterListeners rely on, so it must run before registration. The mSensorRegistered flag
 * keeps registration and removal paired, and setup runs at most once per instance.
 */
package com.prilavel.qiblah.ui.fragment;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;

import compass.CompassListener;

import com.prilavel.activity.QiblaCompassView;
import com.prilavel.activity.QiblahActivity;
import com.prilavel.badesaba.play.R;
import com.prilavel.base.BaseFragment;

import app.city.AnalyticsTracker;

import app.ui.lunar.HelpDialog;
import app.prefs.AppPreferences;
import pelrotra.CityLanguageManager;

public class QiblahSensorFragment extends BaseFragment implements CompassListener.Callback {

    private SensorManager sensorManager;
    private Sensor sensor;
    private QiblaCompassView qibleView;
    private boolean mSensorRegistered = false;
    private AppPreferences getPreference;
    private SensorEventListener compassListener;
    private boolean isFirstRun = true;
    /**
     * Page ids passed through newInstance; together with currID it decides in onCreateView whether
     * this page starts the compass at once.
     */
    private int[] id;
    private int currID;

    public QiblahSensorFragment() {
    }

    /**
     * Stores the id array and the chosen index in the arguments bundle, which onCreate reads back
     * under the same "ID" and "CurrID" keys.
     */
    public static QiblahSensorFragment newInstance(int[] idArray, int currIndex) {
        QiblahSensorFragment fragment = new QiblahSensorFragment();
        Bundle args = new Bundle();
        args.putIntArray("ID", idArray);
        args.putInt("CurrID", currIndex);
        fragment.setArguments(args);
        return fragment;
    }

    private void initView() {
        qibleView = currView.findViewById(R.id.qibla_compass);
        getPreference = AppPreferences.getInstance(getActivity());

        setTitle();
    }

    private void prepareQibleAlgorithm() {

        // Removes any earlier listener before the field is replaced, since unregistration uses the
        // listener object held in compassListener.
        unregisterListeners();
        compassListener = null;

        double longitude = getPreference.getLongitude();
        double latitude = getPreference.getLatitude();
        // Bearing from the current location to the Kaaba (21.4225 N, 39.8262 E)
        double gamma = Math.toDegrees(Math.atan2(Math.sin(Math.toRadians(longitude) - Math.toRadians(39.8262)),
                Math.cos(Math.toRadians(latitude)) * Math.tan(Math.toRadians(21.4225)) -
                        Math.sin(Math.toRadians(latitude)) * Math.cos(Math.toRadians(longitude) - Math.toRadians(39.8262))));
        // atan2 gives gamma between -180 and 180 degrees; for example at latitude 0 and longitude
        // 39.8262 the sine term is 0 and the other term is tan(21.4225), which is positive, so
        // gamma is 0 and becomes the view's mountRotation.
        qibleView.mountRotation = (float) gamma;
        qibleView.initCompass();
        qibleView.invalidate();
        compassListener = new CompassListener(QiblahSensorFragment.this);

        // Besides the check, this call sets sensorManager and sensor, which registerListeners
        // needs; without a sensor the toast is shown and registration is skipped.
        if (!isSensorSupport(mContext)) {
            Toast.makeText(getContext(), getString(R.string.QibleCompassNotSupport), Toast.LENGTH_LONG).show();
        }

        registerListeners();
    }

    private void setTitle() {
        String city_name = new CityLanguageManager().getCityName(getPreference.getCityJson());

        String title = getString(R.string.QibleCity) + "  " + city_name;
        AnalyticsTracker.getInstance().setToolbarTitle(currView, title);
    }

    private void showHelp() {
        HelpDialog help = new HelpDialog(requireActivity(), 1);
        help.title = getString(R.string.info_str);
        help.show2();
    }

    /**
     * Receives each heading from the CompassListener built in prepareQibleAlgorithm and redraws
     * the view with it.
     */
    @Override
    public void changeValueSensor(float value) {
        qibleView.setBearing(value);
        qibleView.invalidate();
    }

    public void initAlgorithm() {
        // isFirstRun makes the compass setup and the help check run at most once for this fragment
        // instance.
        if (isFirstRun) {
            isFirstRun = false;
            prepareQibleAlgorithm();

            // Index 1 is the same slot number passed to the HelpDialog constructor in showHelp.
            if (!HelpDialog.shownFlags[1])
                showHelp();
        }
    }

    public boolean isSensorSupport(Context context) {
        sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        if (sensorManager != null)
            sensor = sensorManager.getDefaultSensor(Sensor.TYPE_ORIENTATION);
        else
            sensor = null;
        return sensor != null;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The arguments are expected from newInstance; a missing CurrID becomes -1, which
        // id[currID] in onCreateView cannot index.
        id = getArguments().getIntArray("ID");
        currID = getArguments().getInt("CurrID", -1);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The inflated view is kept in currView, so layout, title and setup happen only on the
        // first call.
        if (currView == null) {
            setLayoutView(R.layout.qible, inflater, container);
            initView();
            // Only the page whose id is 1 sets up the header and starts the compass here, and the
            // activity must be a QiblahActivity to supply the main view; other pages wait for
            // initAlgorithm.
            if (id[currID] == 1) {
                View view = ((QiblahActivity) getActivity()).getMainView();
                prepareHeader(view, true);
                initAlgorithm();
            }
        }
        return currView;
    }

    /**
     * With state true each listed header view becomes a visible help button that opens the help
     * dialog; with false it is hidden.
     */
    public void prepareHeader(View view, boolean state) {

        int[] idImages = new int[]{
                R.id.firstIcon
        };

        if (state) {
            for (int i = 0; i < idImages.length; i++) {
                TextView ivIcon = view.findViewById(idImages[i]);
                ivIcon.setVisibility(View.VISIBLE);
                ivIcon.setText(getString(R.string.bs_help));
                ivIcon.setOnClickListener(v -> showHelp());
            }
        } else {
            for (int idImage : idImages) {
                view.findViewById(idImage).setVisibility(View.GONE);
            }
        }
    }

    public void registerListeners() {
        if (!mSensorRegistered && sensor != null) {
            // Stores the result of registerListener, so a failed registration leaves the flag
            // false and a later call tries again.
            mSensorRegistered = sensorManager.registerListener(compassListener, sensor,
                    SensorManager.SENSOR_DELAY_FASTEST);
        }
    }

    public void unregisterListeners() {
        // Needs the sensor found by isSensorSupport; clearing the flag lets a later
        // registerListeners add the new listener.
        if (mSensorRegistered && sensor != null) {
            sensorManager.unregisterListener(compassListener);
            mSensorRegistered = false;
        }
    }

    public static void onHelpClick(QiblahSensorFragment fragment, View view) {
        fragment.showHelp();
    }
}
