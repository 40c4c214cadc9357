/*
 * Drives the city step of the setup wizard from user clicks and the view model's LiveData.
 * Automatic search first asks for location permission and then calls manageSearchCityAuto. The
 * view model answers through loading, alert, no-internet and invalid-data streams, which this page
 * turns into dialogs, and through the city name and found flag shown on the page. A city picked in
 * the city list comes back over the event bus. Alerts carry an action number that showMessage
 * stores in alertAction until the confirm button reads it.
 */
package com.prilavel.wizard.ui.gps;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import java.util.Map;

import app.adapter.ActivityFragmentObserver;
import app.adapter.ScreenDataObserver;
import app.callback.DispatchCallback;
import app.city.AnalyticsTracker;
import app.delegate.EventBus;
import app.dialog2.WaitDialog;
import app.ui.common.BehaviorDialog;

import com.prilavel.badesaba.databinding.FragmentWizardGpsBinding;
import com.prilavel.badesaba.play.R;
import com.prilavel.base.mvvm.BaseMVVMFragment;
import com.prilavel.managedialog.view.noInternet.SelectInternetDialog;

import event.BusEvent;
import locationdialog.GpsDialog;
import wizard.AlertType;
import wizard.LoadingState;

/**
 * Wizard page that sets the horizon city: found from the device location (through the server when
 * online, else from the bundled tables) or chosen by hand in the city list. Shows the current
 * city, the search progress and the view model's alerts.
 */
public class WizardGpsFragment extends BaseMVVMFragment<WizardGpsViewModel> implements View.OnClickListener, SelectInternetDialog.DialogListener,
        BehaviorDialog.ResultListener, GpsDialog.GpsListener {

    /**
     * Alert action numbers that arrive with an alert. Only these two give the confirm button an
     * effect.
     */
    private static final int ACTION_TURN_ON_GPS = 6;
    private static final int ACTION_COMPLETE_DB = 3;

    private FragmentWizardGpsBinding mBinding;
    private ActivityResultLauncher<String[]> locationPermissionLauncher;
    /**
     * Non-null only while the wait dialog is showing, so repeated VISIBLE states update one dialog
     * instead of stacking new ones.
     */
    private WaitDialog progressDialog;
    private SelectInternetDialog noInternetDialog;
    /**
     * Action of the most recent message, read when its confirm button is pressed.
     */
    private int alertAction;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A granted location starts the search; a refusal leaves the manual choice.
        locationPermissionLauncher = registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(),
                this::onLocationPermissionResult);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_wizard_gps;
    }

    @Override
    public ViewBinding getBindView() {
        // The binding is kept as a side effect, since setupView and the static handlers reach the
        // views through mBinding.
        return mBinding = FragmentWizardGpsBinding.inflate(getLayoutInflater());
    }

    @Override
    public WizardGpsViewModel getViewModel() {
        mViewModel = new ViewModelProvider(this).get(WizardGpsViewModel.class);
        return mViewModel;
    }

    @Override
    public void setupView() {
        mBinding.automateSearchBtn.setOnClickListener(this);
        mBinding.retryAutomateSearchBtn.setOnClickListener(this);
        mBinding.manualSearchBtn.setOnClickListener(this);
        mBinding.locationSettingFi.setOnClickListener(this);
        // The retry button stays hidden until the found flag makes it visible.
        mBinding.retryAutomateSearchBtn.setVisibility(View.GONE);
        mViewModel.getCityName().observe(this, new ScreenDataObserver(this, 19));
        mViewModel.getFindByGPS().observe(this, new ActivityFragmentObserver(this, 16));
        mViewModel.getLoading().observe(this, this::onLoadingChanged);
        mViewModel.getShowAlert().observe(this, this::onAlert);
        mViewModel.getNoInternet().observe(this, this::onNoInternet);
        mViewModel.showMessageDataInvalid().observe(this, this::onDataInvalid);
        // A city chosen in the city list comes back as a change_city event.
        addDisposable(EventBus.getInstance().subscribe(new DispatchCallback(this, 6)));
        mViewModel.setDefaultCityName();
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.automateSearchBtn || id == R.id.retryAutomateSearchBtn) {
            // Both fine and coarse location are requested, and the user may grant only the coarse
            // one.
            locationPermissionLauncher.launch(new String[]{Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION});
        } else if (id == R.id.manualSearchBtn) {
            AnalyticsTracker.getInstance().openCitySelection(requireContext());
        } else if (id == R.id.locationSettingFi) {
            openLocationSettings();
        }
    }

    private void onLocationPermissionResult(Map<String, Boolean> result) {
        // One granted permission is enough, so approximate location alone still starts the search.
        if (result.containsValue(true)) {
            mViewModel.manageSearchCityAuto();
        } else {
            // With action 0 the confirm button triggers nothing in behaviorDialogConfirmPressed.
            showMessage(getString(R.string.permission_location_deny_message), 0);
        }
    }

    /**
     * Entry for the bus events DispatchCallback hands on: a changed city is shown at once.
     */
    public static void handleBusEvent(WizardGpsFragment fragment, BusEvent event) {
        // Events other than change_city, and any that arrive before getBindView has run, are
        // ignored.
        if ("change_city".equals(event.action) && fragment.mBinding != null) {
            fragment.mViewModel.setCityName();
        }
    }

    /**
     * findByGPS: once a city is found, the search button becomes "search again".
     */
    public static void onGpsStatusChanged(WizardGpsFragment fragment, Boolean found) {
        // The two buttons swap, so after each change exactly one of them is visible.
        fragment.mBinding.automateSearchBtn.setVisibility(found ? View.GONE : View.VISIBLE);
        fragment.mBinding.retryAutomateSearchBtn.setVisibility(found ? View.VISIBLE : View.GONE);
    }

    /**
     * cityName: the city the times are computed for.
     */
    public static void onGpsMessageChanged(WizardGpsFragment fragment, String cityName) {
        fragment.mBinding.currentCityTv.setText(cityName);
        // The current-city row is revealed when the first name arrives.
        fragment.mBinding.currentCityCL.setVisibility(View.VISIBLE);
    }

    private void onLoadingChanged(LoadingState state) {
        if (state == LoadingState.VISIBLE) {
            if (progressDialog == null) {
                progressDialog = new WaitDialog(getContext());
                progressDialog.cancelable = false;
                progressDialog.show();
            }
            String message = getString(R.string.WaitForFoundCity);
            // A progress of 40 gives the wait text followed by " 40%". A progress of 0 or less
            // shows the text alone.
            if (state.progress > 0) {
                message += " " + state.progress + "%";
            }
            ((TextView) progressDialog.view.findViewById(R.id.tvSubject)).setText(message);
        } else if (progressDialog != null) {
            progressDialog.dismiss();
            // Cleared so that the next search creates a fresh dialog.
            progressDialog = null;
        }
    }

    private void onAlert(AlertType alert) {
        // A found city gets a bottom sheet with the message. Every other alert becomes an
        // information dialog whose confirm button follows alert.action.
        if (alert == AlertType.BOTTOM_SHEET_CITY_FOUND) {
            LocationSetBottomSheetFragment.newInstance(alert.message).show(getChildFragmentManager(), getTag());
        } else {
            showMessage(alert.message, alert.action);
        }
    }

    /**
     * Action 6 leads to the location settings and 3 to the city list (the complete database);
     * any other closes the message.
     */
    private void showMessage(String message, int action) {
        // Stored before the dialog shows, because the confirm callback receives only the dialog
        // mode and not the action.
        alertAction = action;
        BehaviorDialog dialog = new BehaviorDialog(requireActivity());
        dialog.resultListener = this;
        dialog.buttonMode = 1;
        dialog.setMessage(getString(R.string.information_str), message);
        dialog.show2();
    }

    @Override
    public void behaviorDialogConfirmPressed(int mode) {
        // Any other action, including 0, triggers nothing here.
        if (alertAction == ACTION_TURN_ON_GPS) {
            openLocationSettings();
        } else if (alertAction == ACTION_COMPLETE_DB) {
            AnalyticsTracker.getInstance().openCitySelection(requireContext());
        }
    }

    @Override
    public void behaviorDialogCancelPressed(boolean fromHardwareButton) {
    }

    private void onNoInternet(Boolean noInternet) {
        // Only true opens the dialog; false does nothing.
        if (noInternet) {
            noInternetDialog = SelectInternetDialog.newInstance();
            noInternetDialog.setListener(this);
            noInternetDialog.show(requireActivity().getSupportFragmentManager(), getTag());
        }
    }

    /**
     * The location read is out of range: retry, turn the location on, or leave it.
     */
    private void onDataInvalid(Boolean invalid) {
        // The GPS dialog reports back through retryGetDataGPS and gotoGPSSetting.
        if (invalid) {
            GpsDialog gpsDialog = new GpsDialog(requireActivity());
            gpsDialog.listener = this;
            gpsDialog.show2();
        }
    }

    @Override
    public void retryGetDataGPS() {
        mViewModel.manageSearchCityAuto();
    }

    @Override
    public void gotoGPSSetting() {
    }

    private void openLocationSettings() {
        startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
    }

    @Override
    public void onRetryClickInDialogSelectInternet() {
        // Closes the dialog this page opened, then runs the online search again.
        if (noInternetDialog != null)
            noInternetDialog.dismiss();
        mViewModel.manageSearchCityAuto();
    }

    /**
     * Without a connection the city is looked up in the bundled tables.
     */
    @Override
    public void onCloseDialog() {
        mViewModel.manageAutomaticGPS();
    }
}
