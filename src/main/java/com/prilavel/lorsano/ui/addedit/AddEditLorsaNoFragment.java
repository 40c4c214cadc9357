/*
 * Drives a form for adding or editing a record made of donator and receiver names and phones, a
 * count, a destination and a share message. The fragment reads the fields, hands them to its view
 * model, and reacts to view model streams that fill the form, report validation errors, open the
 * destination sheet or the counter screen, and ask for location, GPS or notification permission.
 * Text watchers tidy input and reset the error state on each edit. Location problems feed back
 * into the view model's geofence check through dialogs, the location settings screen and a
 * permission-result subscription. Every handler writes through the view binding, so the binding
 * must exist before setupView runs.
 */
package com.prilavel.lorsano.ui.addedit;

import app.adapter.ActivityFragmentObserver;
import app.click.ClickDispatcher;
import ui.callbacks.AddEditCallbacks;
import ui.callbacks.AddEditChangeObserver;
import ui.callbacks.AddEditCountObserver;
import ui.callbacks.AddEditDataObserver;
import ui.callbacks.AddEditFlagObserver;
import ui.callbacks.FragmentClickListener;
import ui.callbacks.FragmentItemClickListener;
import ui.callbacks.MultiClickListener;
import app.util.KeyboardUtils;
import app.util.ToastHelper;

import android.Manifest;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.provider.Settings;
import android.text.Editable;
import android.text.Layout;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.View;
import android.widget.EditText;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.prilavel.badesaba.databinding.FragmentAddLorsaNoBinding;
import com.prilavel.badesaba.play.R;
import com.prilavel.lorsano.ui.addedit.adapter.LorsaNoShareAdapter;
import com.prilavel.lorsano.ui.addedit.destinationbottomsheet.DestinationBottomSheetFragment;
import com.prilavel.lorsano.ui.counter.LorsaNoCounterFragment;

import app.gift.AddEditLorsaNoUiModel;
import app.gift.EditMode;
import app.gift.OptionalDetails;
import app.gift.ShareMessageModel;
import app.gift.StepGroup;

import app.ui.common.BehaviorDialog;
import app.state2.StateFlags;
import app.permission.PermissionRequest;
import app.ui.common.ConfigurableToolbar;
import mirefen.AnalyticsHelper;
import textui.TextDrawable;

import java.util.List;
import java.util.Objects;

import io.reactivex.disposables.Disposable;
import com.prilavel.base.mvvm.BaseMVVMFragment;

/**
 * The public static forward methods near the end are the only non-private way into the private
 * handlers. Each one calls exactly one method on the fragment passed to it.
 */
public class AddEditLorsaNoFragment extends BaseMVVMFragment<AddEditLorsaNoViewModel> {

    /**
     * Activity result to open gps setting. it launches to show turn on gps dialog
     */

    public ActivityResultLauncher<Intent> someActivityResultLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), new AddEditCallbacks(this));

    /**
     * Assigned only in getBindView. Every other method reads its views through this binding, so
     * none of them can work before that call.
     */
    private FragmentAddLorsaNoBinding mBinding;
    /**
     * Holds the last destination sheet that was shown, so onOpenDestinationBottomSheet can skip
     * opening a second one while the first is still visible.
     */
    private DestinationBottomSheetFragment destinationBottomSheetFragment;
    /**
     * The single subscription to permission results. observePermissionGranted replaces it and
     * onDestroy disposes it.
     */
    private Disposable disposable;

    /**
     * hides the keyboard when the view is destroyed
     */
    public KeyboardUtils keyBoardManager;
    /**
     * Each dialog has its message, button texts and button mode set in its own show method, right
     * before show2 is called.
     */
    public BehaviorDialog geoErrorDialog;
    public BehaviorDialog gpsDialog;
    public BehaviorDialog disableGpsErrorDialog;
    public BehaviorDialog getLocationErrorDialog;

    /**
     * Stores only the mode's string, under "addEditFragmentMode". setupView passes the whole
     * arguments bundle to preparePage.
     */
    public static AddEditLorsaNoFragment newInstance(EditMode mode) {
        Bundle bundle = new Bundle();
        bundle.putString("addEditFragmentMode", mode.mode);

        AddEditLorsaNoFragment fragment = new AddEditLorsaNoFragment();
        fragment.setArguments(bundle);

        return fragment;
    }

    @Override
    public ViewBinding getBindView() {
        // Inflates with the fragment's own layout inflater and keeps the binding in mBinding,
        // which the rest of the class depends on.
        mBinding = FragmentAddLorsaNoBinding.inflate(getLayoutInflater());
        return mBinding;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Ends the permission-result subscription so it does not keep calling into this fragment
        // after destruction.
        disposeObserver();
    }

    @Override
    public void onDestroyView() {
        // Hides the keyboard before super tears the view down.
        keyBoardManager.hideKeyboardFrom(requireActivity());
        super.onDestroyView();
    }

    @Override
    public void setupView() {
        // Watchers are attached before preparePage, so the initial values set by
        // onInitiateLorsaNoInfo pass through them too. A count of 0 arrives as "0" and is cleared
        // to an empty field at once.
        setListeners();
        // Receives the bundle built in newInstance, including the mode string.
        mViewModel.preparePage(getArguments());

        // Each observe call pairs one view model stream with a helper observer that gets this
        // fragment and an int code.
        observeInitiateLorsaNoInfo();
        observeDestinationInfo();
        observeValidationErrors();
        observeOpenDestinationBottomSheet();
        observeOpenStepCounterFragment();
        observeBackToStepCounterFragment();
        observeShowPermissionDialog();
        observeShowTurnOnGpsDialog();
        observeShowGetLocationError();
        observeRequestNotificationPermission();

    }


    @Override
    public AddEditLorsaNoViewModel getViewModel() {
        // A ViewModelProvider scoped to this fragment gives back the same instance for this
        // fragment, including across configuration changes, instead of a new one on each call.
        return new ViewModelProvider(this).get(AddEditLorsaNoViewModel.class);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_add_gift_step;
    }

    private void onInitiateLorsaNoInfo(AddEditLorsaNoUiModel lorsaNoInfo) {
        // Each setText below fires the watchers attached in setListeners. Names lose leading
        // spaces, the count loses leading zeros, and the clear icons match the loaded text.
        // phoneEditable then decides whether the donator and destination fields are locked.
        setToolbar(lorsaNoInfo.titleRes);
        mBinding.btnAddLorsaNoConfirm.setText(getString(lorsaNoInfo.buttonTextRes));
        mBinding.edtLorsaNoDonator.setText(lorsaNoInfo.donatorName);
        mBinding.edtLorsaNoDonatorPhone.setText(lorsaNoInfo.donatorPhone);
        mBinding.edtLorsaNoReceiver.setText(lorsaNoInfo.receiverName);
        mBinding.edtLorsaNoReceiverPhone.setText(lorsaNoInfo.receiverPhone);
        mBinding.edtLorsaNoCount.setText(String.valueOf(lorsaNoInfo.totalCount));
        disableUneditableFieldsInEditMode(lorsaNoInfo.phoneEditable);
    }


    private void setToolbar(int titleResId) {
        // Builds a toolbar on the fragment root with a back button. Its listener is an
        // AddEditCallbacks for this fragment, the same callback type given to the activity-result
        // launcher.
        ConfigurableToolbar.Builder toolbarBuilder = new ConfigurableToolbar.Builder();
        toolbarBuilder.setView(mBinding.getRoot());
        toolbarBuilder.title = getString(titleResId);
        toolbarBuilder.backVisible = true;
        toolbarBuilder.backListener = new AddEditCallbacks(this);
        toolbarBuilder.build();

    }

    /**
     * add click listeners and text change listeners on views
     */
    private void setListeners() {
        setOnClickListeners();
        setEditTextOnChangedListeners();
    }

    private void setEditTextOnChangedListeners() {
        // Name watchers are bound to their own EditText because they rewrite that field directly.
        // Phone watchers only need the layout. The count watcher rewrites edtLorsaNoCount itself.
        mBinding.edtLorsaNoDonator.addTextChangedListener(getNameTextWatcher(mBinding.edtLayoutLorsaNoDonator, mBinding.edtLorsaNoDonator));
        mBinding.edtLorsaNoDonatorPhone.addTextChangedListener(getPhoneTextWatcher(mBinding.edtLayoutLorsaNoDonatorPhone));
        mBinding.edtLorsaNoReceiver.addTextChangedListener(getNameTextWatcher(mBinding.edtLayoutLorsaNoReceiver, mBinding.edtLorsaNoReceiver));
        mBinding.edtLorsaNoReceiverPhone.addTextChangedListener(getPhoneTextWatcher(mBinding.edtLayoutLorsaNoReceiverPhone));
        mBinding.edtLorsaNoCount.addTextChangedListener(getTotalCountTextWatcher(mBinding.edtLayoutLorsaNoCount));

    }

    @NonNull
    private TextWatcher getTotalCountTextWatcher(TextInputLayout edtLayoutLorsaNoTotalCount) {
        return new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Validation runs first, so the clear icon matches the text as typed. Stripping
                // zeros then calls setText, which re-enters this watcher with the stripped text
                // and validates again. The nested pass does not strip again, because the new text
                // no longer starts with 0.
                manageInputsUiValidation(s, edtLayoutLorsaNoTotalCount);
                removeZeroNumberFromFirstOfTotalCount(s);
            }
        };
    }

    @NonNull
    private TextWatcher getNameTextWatcher(TextInputLayout edtLayoutLorsaNoDonator, EditText edtLorsaNoDonator) {
        return new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The order is the reverse of the count watcher: spaces are trimmed first. If
                // trimming calls setText, this watcher runs on the trimmed text before the outer
                // call reaches validation.
                removeSpaceFromFirstOfNames(s, edtLorsaNoDonator);
                manageInputsUiValidation(s, edtLayoutLorsaNoDonator);
            }
        };
    }

    @NonNull
    private TextWatcher getPhoneTextWatcher(TextInputLayout edtLayoutLorsaNoDonator) {
        return new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Phones are not trimmed or reformatted. Only the clear icon and the error state
                // are updated.
                manageInputsUiValidation(s, edtLayoutLorsaNoDonator);
            }
        };
    }

    /**
     * set click listener on view
     */
    private void setOnClickListeners() {
        // Each view gets a different helper listener class with an int code.
        // disableUneditableFieldsInEditMode later removes the destination listener when it locks
        // the fields.
        mBinding.edtLorsaNoChooseShrine.setOnClickListener(new MultiClickListener(this, 0));
        mBinding.btnAddLorsaNoCancel.setOnClickListener(new FragmentClickListener(this, 0));
        mBinding.btnAddLorsaNoConfirm.setOnClickListener(new ClickDispatcher(this, 2));
    }

    /**
     * get form data from views then send it to view model for save changes
     */
    private void saveChanges() {
        // requireNonNull throws if an EditText returns null text. The strings go to the view model
        // unchecked, and any problems come back through getLorsaNoError.
        String donatorName = Objects.requireNonNull(mBinding.edtLorsaNoDonator.getText()).toString();
        String receiverName = Objects.requireNonNull(mBinding.edtLorsaNoReceiver.getText()).toString();
        String receiverPhone = Objects.requireNonNull(mBinding.edtLorsaNoReceiverPhone.getText()).toString();
        String donatorPhone = Objects.requireNonNull(mBinding.edtLorsaNoDonatorPhone.getText()).toString();
        String countString = Objects.requireNonNull(mBinding.edtLorsaNoCount.getText()).toString();
        // The argument order is donator name, receiver name, receiver phone, donator phone, count.
        // This differs from the order the fields are read, and it must match saveLorsaNo's
        // parameters.
        mViewModel.saveLorsaNo(donatorName, receiverName, receiverPhone, donatorPhone, countString);
    }

    /**
     * Removes leading zeros from the total count string in the TextView.
     *
     * @param endEditText The editable text containing the total count.
     */

    private void removeZeroNumberFromFirstOfTotalCount(Editable endEditText) {
        // Example: "007" becomes "7" and "000" becomes "", because ^0* removes every leading zero
        // in one pass. "70" is left alone, since only the first character is checked.
        String totalWithZeros = endEditText.toString();
        if (totalWithZeros.startsWith("0")) {
            String totalWithOutZeros = totalWithZeros.replaceFirst("^0*", "");
            mBinding.edtLorsaNoCount.setText(totalWithOutZeros);
        }
    }

    /**
     * icon text to draw on textInputLayout end icon
     *
     * @return given text in exist font
     */
    private TextDrawable getDrawable() {
        // Builds the clear icon as text: a glyph string drawn with the icon typeface from
        // ToastHelper, at 20sp, centred, in the light text colour. A new drawable is made on every
        // call, so every keystroke creates one.
        String text = mContext.getString(R.string.bs_circle_close_filled);
        int color = ContextCompat.getColor(mContext, R.color.textColorLight);
        Typeface typeface = ToastHelper.getIconTypeface();
        TextDrawable drawable = new TextDrawable(mContext);
        drawable.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
        drawable.setAlignment(Layout.Alignment.ALIGN_CENTER);
        drawable.setTypeface(typeface);
        drawable.setText(text);
        drawable.setTextColor(color);

        return drawable;
    }

    /**
     * manage show error or show delete inputs button
     *
     * @param editable        input text
     * @param layoutViewModel in which input should manage
     */
    private void manageInputsUiValidation(Editable editable, TextInputLayout layoutViewModel) {
        // The clear icon shows only for non-empty text. Errors are turned off here, so an error
        // set by onValidationErrors stays on a field only until that field's next edit.
        boolean isVisible = editable != null && !TextUtils.isEmpty(editable.toString());
        layoutViewModel.setEndIconDrawable(getDrawable());
        layoutViewModel.setEndIconVisible(isVisible);
        layoutViewModel.setEndIconMode(TextInputLayout.END_ICON_CLEAR_TEXT);
        layoutViewModel.setErrorEnabled(false);
    }

    /**
     * remove space or spaces from start of edittext
     *
     * @param editableName  on edit text
     * @param givingEditTxt input edit text
     */
    private void removeSpaceFromFirstOfNames(Editable editableName, EditText givingEditTxt) {
        // Only a literal leading space triggers the rewrite, but the regex then strips any run of
        // whitespace. For example, "  \tAli" becomes "Ali", while "\tAli" is left unchanged.
        String nameWithSpace = editableName.toString();
        if (nameWithSpace.startsWith(" "))
            givingEditTxt.setText(nameWithSpace.replaceFirst("^\\s*", ""));
    }

    /**
     * if view is edit disable some views data cause they not allowed to update in edit mode
     *
     * @param editMode if is edit return
     */
    private void disableUneditableFieldsInEditMode(boolean editMode) {
        // Acts only when the flag is false. Donator name, donator phone and the destination
        // chooser are greyed and disabled, and they lose their clear icons or click listener.
        // Receiver fields and the count stay editable. A true flag changes nothing.
        if (!editMode) {
            mBinding.edtLorsaNoDonator.setTextColor(getResources().getColor(R.color.textColorLight));
            mBinding.edtLorsaNoDonatorPhone.setTextColor(getResources().getColor(R.color.textColorLight));
            mBinding.edtLorsaNoChooseShrine.setTextColor(getResources().getColor(R.color.textColorLight));
            mBinding.edtLayoutLorsaNoDonator.setEnabled(false);
            mBinding.edtLayoutLorsaNoDonator.setEndIconVisible(false);
            mBinding.edtLayoutLorsaNoDonatorPhone.setEnabled(false);
            mBinding.edtLayoutLorsaNoDonatorPhone.setEndIconVisible(false);
            mBinding.edtLorsaNoChooseShrine.setOnClickListener(null);
            mBinding.edtLayoutLorsaNoChooseShrine.setEnabled(false);
        }
    }

    /**
     * show error from view model param on related input
     *
     * @param error     related to input validation error
     * @param inputTxt  is editText that has error
     * @param txtLayout is editText layout
     */
    private void showErrorOnInput(String error, EditText inputTxt, TextInputLayout txtLayout) {
        // Focus moves to the field each time. When several errors arrive together, the last one
        // handled in onValidationErrors keeps focus.
        txtLayout.setError(error);
        inputTxt.requestFocus();
    }

    private void showGpsDialog(Boolean value) {
        // Confirm opens the system location settings through the launcher. Cancel shows a
        // one-button warning instead.
        gpsDialog.setMessage(mContext.getString(R.string.gps_privacy), mContext.getString(R.string.lorsaNoTurnOnGpsMessage));
        String confirmButtonText = mContext.getString(R.string.turnOn);
        String cancelButtonText = mContext.getString(R.string.skip);
        gpsDialog.confirmText = confirmButtonText;
        gpsDialog.cancelText = cancelButtonText;
        gpsDialog.resultListener = new BehaviorDialog.BehaviorDialogListener() {
            @Override
            public void behaviorDialogConfirmPressed(int dialogId) {
                manageTurnOnGPS();
            }

            @Override
            public void behaviorDialogCancelPressed(boolean closeOnBackPressed) {
                showMessageForDisableGpsDialog();
            }
        };
        // Mode 0 goes with both button texts set. The one-button dialogs in this class use mode 1
        // with an empty cancel text.
        gpsDialog.buttonMode = 0;
        gpsDialog.show2();
    }

    private void showMessageForDisableGpsDialog() {
        disableGpsErrorDialog.setMessage(mContext.getString(R.string.warrning_str), mContext.getString(R.string.lorsaNoDenyGpsMessage));
        disableGpsErrorDialog.confirmText = mContext.getString(R.string.taeyd_fa);
        disableGpsErrorDialog.cancelText = "";
        disableGpsErrorDialog.buttonMode = 1;
        disableGpsErrorDialog.show2();
    }

    private void manageTurnOnGPS() {
        // The launcher used here was registered as a field initializer. That meets the rule that
        // registerForActivityResult must be called before the fragment is created.
        Intent anIntent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        someActivityResultLauncher.launch(anIntent);
    }

    private void showErrorForGetLocationDialog(Boolean value) {
        getLocationErrorDialog.setMessage(mContext.getString(R.string.canNotGetInformation), mContext.getString(R.string.lorsaNoGetLocationError));
        String confirmButtonText = mContext.getString(R.string.retry_str);
        String cancelButtonText = mContext.getString(R.string.enseraf_fa);
        getLocationErrorDialog.confirmText = confirmButtonText;
        getLocationErrorDialog.cancelText = cancelButtonText;
        // Retry re-runs the geofence check in the view model. Cancel leaves the form as it is.
        getLocationErrorDialog.resultListener = new BehaviorDialog.BehaviorDialogListener() {
            @Override
            public void behaviorDialogConfirmPressed(int dialogId) {
                mViewModel.checkGeoFenceValidation();
            }

            @Override
            public void behaviorDialogCancelPressed(boolean closeOnBackPressed) {
                //Do Nothing
            }
        };
        getLocationErrorDialog.buttonMode = 0;
        getLocationErrorDialog.show2();
    }

    private void showGeoFenceInfoDialog(String message) {
        // Shows the geofence message in a one-button dialog, then clears any inline error on the
        // destination field, so the message appears only in the dialog.
        geoErrorDialog.setMessage(mContext.getString(R.string.error_str), message);
        geoErrorDialog.confirmText = mContext.getString(R.string.undrestand);
        geoErrorDialog.cancelText = "";
        geoErrorDialog.buttonMode = 1;
        geoErrorDialog.show2();
        mBinding.edtLayoutLorsaNoChooseShrine.setError(null);
    }

    private void showPermissionDialog(Boolean value) {
        // Subscribes to permission results before launching, so the answer is not missed. Request
        // code 500 here must match the check in onPermissionGranted. Both fine and coarse location
        // are requested.
        observePermissionGranted();
        PermissionRequest permissionRequest = new PermissionRequest();
        permissionRequest.context = mContext;
        permissionRequest.permissions = new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};
        permissionRequest.explanation = getString(R.string.getLocationPermissionForGeoFence);
        permissionRequest.requestCode = 500;
        permissionRequest.message = getString(R.string.lorsaNoDenyLocationPermissionMessage);
        permissionRequest.neverAskAgainKey = getString(R.string.permission_set_ofogh_wizard_neverAsk);
        permissionRequest.withDenyAction(mContext.getString(R.string.confirm), mContext.getString(R.string.permission_management));
        permissionRequest.withNeverAskAction(mContext.getString(R.string.confirm), mContext.getString(R.string.setting_app_permission));
        String allowText = mContext.getString(R.string.allow);
        String skipText = mContext.getString(R.string.skip);
        permissionRequest.leftExpButtonKey = allowText;
        permissionRequest.cancelExpActionKey = skipText;
        permissionRequest.launch();
    }

    private void observePermissionGranted() {
        // Dropping the old subscription first keeps a single active subscription, even if the
        // permission dialog is shown more than once.
        disposeObserver();
        disposable = AnalyticsHelper.getInstance().subscribe(this::onPermissionGranted);
    }

    private void onPermissionGranted(StateFlags permissionResult) {
        // Only results for request 500 that report enabled trigger the geofence check. Denials and
        // results for other requests are ignored.
        if (500 == permissionResult.index && permissionResult.enabled) {
            mViewModel.checkGeoFenceValidation();
        }
    }

    private void disposeObserver() {
        // Does nothing when there is no subscription or it is already disposed, so onDestroy and
        // observePermissionGranted can both call it at any time.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }

    public static void forwardBackClick(AddEditLorsaNoFragment fragment, View v) {
        fragment.back();
    }

    public static void forwardToolbarBack(AddEditLorsaNoFragment fragment) {
        fragment.back();
    }

    public static void forwardSaveClick(AddEditLorsaNoFragment fragment, View v) {
        fragment.saveChanges();
    }

    public static void forwardChooseDestinationClick(AddEditLorsaNoFragment fragment, View v) {
        // The click is not handled here; the view model decides what happens next.
        fragment.mViewModel.clickOnDestination();
    }

    public static void forwardActivityResult(AddEditLorsaNoFragment fragment, ActivityResult activityResult) {
        fragment.onActivityResult(activityResult);
    }

    public static void forwardInitiateLorsaNoInfo(AddEditLorsaNoFragment fragment, AddEditLorsaNoUiModel lorsaNoInfo) {
        fragment.onInitiateLorsaNoInfo(lorsaNoInfo);
    }

    public static void forwardShowErrorForGetLocationDialog(AddEditLorsaNoFragment fragment, Boolean value) {
        fragment.showErrorForGetLocationDialog(value);
    }

    public static void forwardOpenDestinationBottomSheet(AddEditLorsaNoFragment fragment, Integer itemIndex) {
        fragment.onOpenDestinationBottomSheet(itemIndex);
    }

    public static void forwardValidationErrors(AddEditLorsaNoFragment fragment, OptionalDetails errors) {
        fragment.onValidationErrors(errors);
    }

    public static void forwardDestinationInfo(AddEditLorsaNoFragment fragment, StepGroup destinationInfo) {
        fragment.onDestinationInfo(destinationInfo);
    }

    public static void forwardBackToStepCounter(AddEditLorsaNoFragment fragment, Boolean value) {
        fragment.onBackToStepCounter(value);
    }

    public static void forwardShowGpsDialog(AddEditLorsaNoFragment fragment, Boolean value) {
        fragment.showGpsDialog(value);
    }

    public static void forwardShowPermissionDialog(AddEditLorsaNoFragment fragment, Boolean value) {
        fragment.showPermissionDialog(value);
    }

    public static void forwardRequestNotification(AddEditLorsaNoFragment fragment, Boolean value) {
        fragment.onRequestNotification(value);
    }

    public static void forwardUpdateShareMessage(AddEditLorsaNoFragment fragment, int itemIndex) {
        fragment.onShareMessageSelected(itemIndex);
    }

    public static void forwardOpenStepCounter(AddEditLorsaNoFragment fragment, Boolean value) {
        fragment.onOpenStepCounter(value);
    }

    private void onActivityResult(ActivityResult activityResult) {
        // The location settings screen gives no result code of its own, so any return from it
        // re-runs the geofence check.
        mViewModel.checkGeoFenceValidation();
    }

    private void observeInitiateLorsaNoInfo() {
        mViewModel.getGiftModel().observe(this, new AddEditChangeObserver(this, 0));
    }

    private void observeRequestNotificationPermission() {
        mViewModel.getRequestNotificationPermission().observe(this, new AddEditFlagObserver(this, 2));
    }

    private void onRequestNotification(Boolean aBoolean) {
        // requireActivity throws if the fragment is detached, so this runs only while attached.
        mViewModel.requestNotification(requireActivity());
    }

    private void observeBackToStepCounterFragment() {
        mViewModel.getBackToStepCounterFragment().observe(this, new AddEditDataObserver(this, 1));
    }

    private void onBackToStepCounter(Boolean aBoolean) {
        back();
    }

    private void observeOpenStepCounterFragment() {
        mViewModel.getOpenStepCounterFragment().observe(this, new ActivityFragmentObserver(this, 6));
    }

    private void onOpenStepCounter(Boolean aBoolean) {
        changeFragment(LorsaNoCounterFragment.newInstance(), false);
    }

    private void observeShowGetLocationError() {
        mViewModel.getShowGetLocationError().observe(this, new AddEditChangeObserver(this, 1));
    }

    private void observeShowPermissionDialog() {
        mViewModel.getShowLocationPermission().observe(this, new AddEditFlagObserver(this, 1));
    }

    private void observeShowTurnOnGpsDialog() {
        mViewModel.getShowTurnOnGps().observe(this, new AddEditFlagObserver(this, 0));
    }

    private void observeDestinationInfo() {
        mViewModel.getSelectedDestinationInfo().observe(this, new AddEditDataObserver(this, 0));
    }

    private void observeOpenDestinationBottomSheet() {
        mViewModel.getOpenDestinationBottomSheet().observe(this, new AddEditCountObserver(this, 0));
    }

    private void observeValidationErrors() {
        mViewModel.getLorsaNoError().observe(this, new AddEditCountObserver(this, 1));
    }

    private void onDestinationInfo(StepGroup destinationInfo) {
        // Shows the selection area and clears the destination error, then rebuilds the message
        // list for the chosen destination at its stored message index.
        mBinding.tvLorsaNoSelectionText.setVisibility(View.VISIBLE);
        mBinding.edtLayoutLorsaNoChooseShrine.setError(null);
        mBinding.edtLorsaNoChooseShrine.setText(destinationInfo.title);
        initShareTextRecyclerview(destinationInfo.steps, destinationInfo.index);
    }

    private void initShareTextRecyclerview(List<ShareMessageModel> destinationInfo, int messageIndex) {
        // A fresh adapter is built on each destination change. Its item clicks go to a
        // FragmentItemClickListener for this fragment.
        LorsaNoShareAdapter shareAdapter = new LorsaNoShareAdapter(mContext, new FragmentItemClickListener(this, 0));
        shareAdapter.setAdapterData(destinationInfo);
        mBinding.rcLorsaNoTextSelection.setAdapter(shareAdapter);
        mBinding.rcLorsaNoTextSelection.scrollToPosition(messageIndex);
        // Nested scrolling and focus are turned off on the list, so the outer scroll view does the
        // scrolling and the list does not take focus from the form. The outer view is then
        // scrolled down toward the list.
        mBinding.rcLorsaNoTextSelection.setNestedScrollingEnabled(false);
        mBinding.rcLorsaNoTextSelection.setFocusable(false);
        mBinding.nsvMain.scrollTo(0, mBinding.nsvMain.getBottom());
    }

    private void onShareMessageSelected(int itemIndex) {
        mViewModel.updateShareMessage(itemIndex);
    }

    private void onOpenDestinationBottomSheet(Integer itemIndex) {
        // A new sheet opens only if none has been shown yet or the last one is no longer visible,
        // so repeated open events do not stack sheets. The chosen index goes back through
        // onDestinationSelected to the view model.
        if (destinationBottomSheetFragment == null || !destinationBottomSheetFragment.isVisible()) {
            destinationBottomSheetFragment = DestinationBottomSheetFragment
                    .newInstance(itemIndex, (destinationItemIndex) -> onDestinationSelected(destinationItemIndex));
            // Shown on the activity's fragment manager with no tag.
            destinationBottomSheetFragment.show(requireActivity().getSupportFragmentManager(), null);
        }
    }

    private void onDestinationSelected(int destinationItemIndex) {
        mViewModel.updateDestination(destinationItemIndex);
    }

    private void onValidationErrors(OptionalDetails errors) {
        // Each error flag maps to one field, going by the code: address to count, email to
        // receiver phone, phone to receiver name, subtitle to donator phone, title to donator
        // name, note to the destination field, website to the geofence dialog. Fields are visited
        // in that order, so the donator name takes focus when it has an error.
        if (errors.hasAddress) {
            showErrorOnInput(errors.address,
                    mBinding.edtLorsaNoCount,
                    mBinding.edtLayoutLorsaNoCount);
        }

        if (errors.hasEmail) {
            showErrorOnInput(errors.email,
                    mBinding.edtLorsaNoReceiverPhone,
                    mBinding.edtLayoutLorsaNoReceiverPhone);
        }

        if (errors.hasPhone) {
            showErrorOnInput(errors.phone,
                    mBinding.edtLorsaNoReceiver,
                    mBinding.edtLayoutLorsaNoReceiver);
        }

        if (errors.hasSubtitle) {
            showErrorOnInput(errors.subtitle,
                    mBinding.edtLorsaNoDonatorPhone,
                    mBinding.edtLayoutLorsaNoDonatorPhone);
        }

        if (errors.hasTitle) {
            showErrorOnInput(errors.title,
                    mBinding.edtLorsaNoDonator,
                    mBinding.edtLayoutLorsaNoDonator);
        }

        if (errors.hasNote) {
            // The destination error is set inline, without moving focus.
            mBinding.edtLayoutLorsaNoChooseShrine.setError(errors.note);
        }

        if (errors.hasWebsite) {
            // A website flag with a null message shows nothing. Example: when note and website are
            // both set, the note's inline error is set first and then cleared by
            // showGeoFenceInfoDialog, so only the dialog remains.
            if (errors.website != null)
                showGeoFenceInfoDialog(errors.website);
        }
    }
}
