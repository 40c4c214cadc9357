/*
 * Shows a bottom sheet where the user picks a charity and a round-up amount for a payment.
 * newInstance packs the charity config, the starting charity position, the payment page text and a
 * chip click callback into arguments, and onCreate reads them back into fields. setupView sets the
 * title, asks RoundCharityViewModel for the description built from the payment page text, and
 * fills the charity list. It then observes that description; when it arrives, showRoundText builds
 * the amount chips. The OK button reports the amount position to the chip callback and the charity
 * position to the listener. Cancelling reports cancellation and can restore the amount chip that
 * was flagged when the sheet opened.
 */
package com.prilavel.payment.charity.ui.roundcharity;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import com.prilavel.badesaba.databinding.FragmentListBottomSheetBinding;
import com.prilavel.badesaba.play.R;
import com.prilavel.base.mvvm.BaseMVVMBottomSheet;
import com.prilavel.payment.charity.ui.roundcharity.adapter.RoundCharityAdapter;

import java.util.List;

import app.charity.CharityConfig;
import chips.ChipModel;
import app.chips.FilterChipsController;
import app.ui.common.ItemClickListener;
import observers.ObserverDispatcher;
import ui.callbacks.FragmentItemClickListener;

public class RoundCharityBottomSheetFragment  extends BaseMVVMBottomSheet<RoundCharityViewModel>
        implements RoundCharityAdapter.CharitySelectionListener,
        View.OnClickListener {

    private static final String CHARITY_LIST = "charityList";
    private static final String SELECTED_CHARITY_POSITION = "selectedCharityPosition";
    private static final String SELECTED_AMOUNT_POSITION = "selectedAmountPosition";
    private static final String CHIPS_FILTER_CLICK_KEY = "chipsFilterClick";
    private static final String PAYMENT_PAGE = "paymentPage";
    private FragmentListBottomSheetBinding mBinding;
    private ItemClickListener onItemClickCallback;
    private String paymentPage;
    private FilterChipsController gridChipsAdapter;
    private ChipModel lastSelectedChipsModel;
    private int selectedCharityPosition;
    private int selectedAmountPosition;
    /**
     * Set directly on the instance, not through the arguments bundle, so a fragment rebuilt by the
     * framework with the no-arg constructor has a null listener; every use checks it for null.
     */
    private CharityBottomSheetListener listener;
    private CharityConfig roundCharityModel;

    /**
     * Everything except the listener goes into arguments so that onCreate can restore the fields
     * from the bundle.
     */
    public static RoundCharityBottomSheetFragment newInstance(CharityBottomSheetListener listener, CharityConfig roundCharityModel, int selectedCharityPosition, String paymentPage, ItemClickListener chipsFilterClick) {
        RoundCharityBottomSheetFragment fragment = new RoundCharityBottomSheetFragment();
        fragment.listener = listener;
        Bundle bundle = new Bundle();
        bundle.putInt(SELECTED_CHARITY_POSITION, selectedCharityPosition);
        bundle.putInt(SELECTED_AMOUNT_POSITION, selectedCharityPosition);
        bundle.putString(PAYMENT_PAGE, paymentPage);
        bundle.putSerializable(CHARITY_LIST, roundCharityModel);
        bundle.putSerializable(CHIPS_FILTER_CLICK_KEY, chipsFilterClick);
        fragment.setArguments(bundle);
        return fragment;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return super.onCreateDialog(savedInstanceState);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getArguments() != null) {
            selectedCharityPosition = getArguments().getInt(SELECTED_CHARITY_POSITION, 0);
            paymentPage = getArguments().getString(PAYMENT_PAGE);
            roundCharityModel = (CharityConfig) getArguments().getSerializable(CHARITY_LIST);
            onItemClickCallback = (ItemClickListener) getArguments().getSerializable(CHIPS_FILTER_CLICK_KEY);
        }
        // A position of -1 is turned into 0, so the adapter highlights the first charity and
        // pressing OK without a tap reports position 0.
        if (selectedCharityPosition == -1) selectedCharityPosition = 0;
    }

    @Override
    public void setupView() {
        setTitle();
        // The description is published before the observer is attached; LiveData still hands its
        // latest value to the observer added in observeRoundText once the sheet is active.
        mViewModel.getRoundPriceText(this.paymentPage);
        setCharityList();

        observeRoundText();

        setOnClickListeners();

        // Reads only the config's amount items, so it does not depend on the chips having been
        // built.
        manageAmountSelection();
    }

    @Override
    public RoundCharityViewModel getViewModel() {
        return new ViewModelProvider(this).get(RoundCharityViewModel.class);
    }

    /**
     * Observers
     **/

    private void observeRoundText(){
        // The observer is bound to this fragment's lifecycle; onRoundTextChanged is the static
        // entry that forwards a description value to showRoundText.
        mViewModel.getRoundText().observe(this, new ObserverDispatcher(this, 12));
    }

    /**
     * handlers
     **/

    private void showRoundText(String text){
        mBinding.descriptionTv.setVisibility(View.VISIBLE);
        mBinding.descriptionTv.setText(text);
        // The amount chips are built only after a description arrives, and each new description
        // value builds a new chip controller.
        setupCharityAmountsRecyclerView();
    }

    private void manageAmountSelection(){
        // Records the first amount item flagged selected, both as the position and as the model to
        // restore on cancel. For example, flags [false, true, true] give position 1, because the
        // loop stops at the first match. If no item is flagged, selectedAmountPosition keeps its
        // default 0 and lastSelectedChipsModel stays null, which turns resetChipsSelection into a
        // no-op.
        for (int i = 0; i < roundCharityModel.getAmountItems(mContext).size(); i++) {
            if (roundCharityModel.getAmountItems(mContext).get(i).selected) {
                lastSelectedChipsModel = roundCharityModel.getAmountItems(mContext).get(i);
                setSelectedAmountPosition(i);
                break;
            }
        }
    }

    private void setSelectedAmountPosition(int selectedAmountPosition) {
        this.selectedAmountPosition = selectedAmountPosition;
    }

    private void setCharityList() {
        setupRoundCharityRecyclerView();
    }

    private void setTitle() {
        mBinding.titleTv.setText(R.string.round_charity);
    }

    private void setupRoundCharityRecyclerView() {
        // With an empty charity list, no layout manager or adapter is set and the list stays
        // blank.
        if (roundCharityModel.charities.size() > 0) {
            RoundCharityAdapter roundCharityAdapter = new RoundCharityAdapter(mContext, roundCharityModel.charities, this, selectedCharityPosition);
            mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
            mBinding.recyclerView.setAdapter(roundCharityAdapter);
        }
    }

    @Override
    public ViewBinding getBindView() {
        mBinding = FragmentListBottomSheetBinding.inflate(getLayoutInflater());
        return mBinding;
    }

    @Override
    public void onCharitySelected(int position) {
        // Only remembered here; it reaches the listener when OK is pressed.
        selectedCharityPosition = position;
    }

    @Override
    public void onCancel(@NonNull DialogInterface dialog) {
        // Runs when the dialog is cancelled, for example by the back key or a touch outside it.
        // The cancel button uses dismiss, which does not reach onCancel, so onClick repeats these
        // steps itself.
        if (listener != null) listener.onCancelCharityBottomSheet();
        resetChipsSelection();
        super.onCancel(dialog);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_list_bottom_sheet;
    }

    private void resetChipsSelection() {
        // Acts only when an initial chip was recorded and the chip at selectedAmountPosition has a
        // different selected flag from it. It then clears that chip and flags the initial one
        // again. For example, if the sheet opened on chip 1 and the user moved to chip 3, chip 3
        // is true and chip 1 false: chip 3 is cleared and chip 1 set.
        if (lastSelectedChipsModel != null && roundCharityModel.getAmountItems(mContext).get(selectedAmountPosition).selected != lastSelectedChipsModel.selected) {
            roundCharityModel.getAmountItems(mContext).get(selectedAmountPosition).selected = false;
            lastSelectedChipsModel.selected = true;
        }
    }

    private void setupCharityAmountsRecyclerView() {
        List<ChipModel> chipsModels = roundCharityModel.getAmountItems(mContext);
        // The controller gets the sheet's root view currView, and chip clicks are routed through a
        // FragmentItemClickListener bound to this fragment.
        gridChipsAdapter = new FilterChipsController(mContext, currView, new FragmentItemClickListener(this, 1));
        gridChipsAdapter.setFilterList(chipsModels);
    }

    private void setSelectedAmount(int amountPos) {
        setSelectedAmountPosition(amountPos);
    }


    private void setOnClickListeners() {
        mBinding.btnCharityListBottomSheetOk.setOnClickListener(this);
        mBinding.btnCharityListBottomSheetCancel.setOnClickListener(this);
    }


    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.btn_charity_list_bottom_sheet_ok) {
            // The amount position goes to the chip callback before the charity position goes to
            // the listener. onItemClickCallback is read from the arguments and called without a
            // null check, so the sheet must be created through newInstance with a callback.
            onItemClickCallback.onItemClick(selectedAmountPosition);
            if (listener != null) listener.onCharitySelected(selectedCharityPosition);
            dismiss();
        } else if (view.getId() == R.id.btn_charity_list_bottom_sheet_cancel) {
            if (listener != null) listener.onCancelCharityBottomSheet();
            resetChipsSelection();
            dismiss();
        }
    }

    public interface CharityBottomSheetListener {
        void onCharitySelected(int pos);

        void onCancelCharityBottomSheet();
    }

    /**
     * Static entry points that forward values to the private handlers; onAmountSelected only
     * records the position and leaves the chip flags unchanged.
     */
    public static void onRoundTextChanged(RoundCharityBottomSheetFragment fragment, String value) {
        fragment.showRoundText(value);
    }

    public static void onAmountSelected(RoundCharityBottomSheetFragment fragment, int position) {
        fragment.setSelectedAmount(position);
    }
}
