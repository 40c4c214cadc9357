/*
 * Shows a bottom sheet with a message and closes it when its view model signals dismissal.
 * newInstance puts the message in the arguments. onCreate passes it to the view model, which the
 * data-bound layout reads. An observer on the view model's dismiss LiveData is dispatched back
 * through handleDismiss.
 */
package com.prilavel.wizard.ui.gps;

import observers.ObserverDispatcher;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.prilavel.badesaba.databinding.BottomSheetLocationSetBinding;
import com.prilavel.badesaba.play.R;
import com.prilavel.base.mvvm.BaseMVVMBottomSheet;

public class LocationSetBottomSheetFragment extends BaseMVVMBottomSheet<LocationSetViewModel> {
    private BottomSheetLocationSetBinding binding;

    public static final String MESSAGE_KEY = "message";

    private String message;

    /**
     * An empty message is not stored. getString then returns null and the view model gets a null
     * message.
     */
    public static LocationSetBottomSheetFragment newInstance(@NonNull String message) {
        Bundle bundle = new Bundle();
        if (!TextUtils.isEmpty(message)) {
            bundle.putString(MESSAGE_KEY, message);
        }
        LocationSetBottomSheetFragment messageBottomSheetFragment = new LocationSetBottomSheetFragment();
        messageBottomSheetFragment.setArguments(bundle);
        return messageBottomSheetFragment;
    }

    private void setupBundle() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            message = bundle.getString(MESSAGE_KEY);
            mViewModel.setMessage(message);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.bottom_sheet_location_set;
    }

    @Override
    public ViewBinding getBindView() {
        // Inflated with no parent. The view lifecycle owner stops bound LiveData updates when the
        // view is destroyed.
        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.bottom_sheet_location_set, null, false);
        binding.setViewModel(mViewModel);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        return binding;
    }

    @Override
    public void setupView() {
        setupObservers();
    }

    private void setupObservers() {
        // The observer uses the fragment itself as lifecycle owner, so it stays active until the
        // fragment is destroyed.
        mViewModel.getDismiss().observe(this, new ObserverDispatcher(this, 18));
    }

    /**
     * Static entry point that gives outside code access to the private onDismissValue.
     */
    public static void handleDismiss(LocationSetBottomSheetFragment fragment, Boolean isDismiss) { fragment.onDismissValue(isDismiss); }


    private void onDismissValue(Boolean isDismiss) {
        // Only true closes the sheet; false is ignored.
        if (isDismiss) {
            dismiss();
        }

    }

    @NonNull
    @Override
    public LocationSetViewModel getViewModel() {
        // Scoped to this fragment, so repeated calls return the same instance while the fragment's
        // store lives.
        return new ViewModelProvider(this).get(LocationSetViewModel.class);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupBundle();
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
    }
}
