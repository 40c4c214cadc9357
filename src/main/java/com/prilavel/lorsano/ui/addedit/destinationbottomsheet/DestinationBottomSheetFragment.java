/*
 * Bottom sheet that lets the user pick one destination and returns the chosen index to a listener
 * supplied by the caller. newInstance stores the starting position and the listener in the
 * arguments. setupView then reads them, has the view model build the list with that row flagged,
 * wires the cancel and confirm buttons and observes the list. Row taps only change
 * selectedDestinationPosition, and the caller's listener hears the position only when confirm is
 * pressed.
 */
package com.prilavel.lorsano.ui.addedit.destinationbottomsheet;

import app.adapter.ActivityFragmentObserver;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.prilavel.badesaba.databinding.BottomSheetGiftStepsDestinationBinding;
import com.prilavel.badesaba.play.R;
import com.prilavel.lorsano.ui.addedit.adapter.DestinationAdapter;

import app.gift.StatusInfo;

import java.util.List;

import com.prilavel.base.mvvm.BaseMVVMBottomSheet;

public class DestinationBottomSheetFragment extends BaseMVVMBottomSheet<DestinationBottomSheetViewModel> implements View.OnClickListener {

    private BottomSheetGiftStepsDestinationBinding mBinding;
    private DestinationAdapter.OnDestinationSelectedListener destinationListener;
    /**
     * Holds the starting position at first and then the last tapped row; this is the value confirm
     * hands back.
     */
    private int selectedDestinationPosition;

    private void initBundle() {
        if (getArguments() != null) {
            // The default of -1 means no row is preselected, and preparePage then flags nothing.
            selectedDestinationPosition = getArguments().getInt("selectedPosition", -1);
            destinationListener = (DestinationAdapter.OnDestinationSelectedListener) getArguments().getSerializable("shrineListenerKey");
            // Without arguments preparePage is never called, so no list is published and the sheet
            // stays empty.
            mViewModel.preparePage(selectedDestinationPosition);
        }
    }

    public static DestinationBottomSheetFragment newInstance(int selectedDestinationPosition, DestinationAdapter.OnDestinationSelectedListener listener) {
        Bundle bundle = new Bundle();
        DestinationBottomSheetFragment destinationBottomSheetFragment = new DestinationBottomSheetFragment();
        bundle.putInt("selectedPosition", selectedDestinationPosition);
        bundle.putSerializable("shrineListenerKey", listener);
        destinationBottomSheetFragment.setArguments(bundle);
        return destinationBottomSheetFragment;
    }

    @Override
    public ViewBinding getBindView() {
        mBinding = BottomSheetGiftStepsDestinationBinding.inflate(getLayoutInflater());
        return mBinding;
    }

    @Override
    public int getLayoutId() {
        return R.layout.bottom_sheet_gift_steps_destination;
    }

    @Override
    public void setupView() {
        // initBundle must run first, since it publishes the list and sets the listener that the
        // confirm button uses. LiveData gives its latest value to an observer added later, so the
        // list still arrives.
        initBundle();
        onClick();
        setConfirmText();
        observeDestinationList();
    }

    @Override
    public DestinationBottomSheetViewModel getViewModel() {
        return new ViewModelProvider(this).get(DestinationBottomSheetViewModel.class);
    }

    private void onClick() {
        mBinding.layAccept.cancelBTN.setOnClickListener(this);
        mBinding.layAccept.confirmBTN.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.cancelBTN) {
            dismiss();
        } else if (id == R.id.confirmBTN) {
            // Passes -1 when the sheet opened with no selection and no row was tapped.
            destinationListener.onPositionSelected(selectedDestinationPosition);
            dismiss();
        }
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
    }


    /**
     * Static entry point that hands a list to the given fragment's RecyclerView setup.
     */
    public static void onDestinationListChanged(DestinationBottomSheetFragment fragment, List<StatusInfo> list) {
        fragment.setUpRecyclerView(list);
    }

    private void setUpRecyclerView(List<StatusInfo> list) {
        // Each list update builds a new adapter; its listener only records the tapped position,
        // leaving the report to the confirm button.
        DestinationAdapter destinationAdapter = new DestinationAdapter(mContext, list);
        destinationAdapter.setListener(position -> selectedDestinationPosition = position);
        mBinding.rvDestinations.setAdapter(destinationAdapter);
    }

    private void observeDestinationList() {
        // Registered with the fragment as lifecycle owner, so updates are delivered only while the
        // fragment is started.
        mViewModel.getDestinationList().observe(this, new ActivityFragmentObserver(this, 7));
    }

    private void setConfirmText() {
        mBinding.layAccept.confirmBTN.setText(R.string.taeyd_fa);
    }
}
