/*
 * Bottom sheet that lets the user choose SMS or social media and reports the choice to a
 * ShareTarget. Tapping a row only updates the selection and its radio buttons. The confirm button
 * hands the selected type to the listener, and the cancel button closes the sheet. setupView wires
 * the clicks and sets the labels, with SMS preselected to match the field's default.
 */
package com.prilavel.lorsano.ui.finishStepCounter.shareBottomSheet;

import android.content.DialogInterface;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.prilavel.badesaba.databinding.BottomSheetShareGiftStepsBinding;
import com.prilavel.badesaba.play.R;

import com.prilavel.base.mvvm.BaseMVVMBottomSheet;
import share.ShareTarget;
import share.ShareType;

public class ShareLorsaNoBottomSheetFragment extends BaseMVVMBottomSheet<ShareLorsaNoBottomSheetViewModel> implements View.OnClickListener {
    private BottomSheetShareGiftStepsBinding mBinding;
    private ShareTarget listener;
    /**
     * Starts as SMS, matching the radio button checked in setDefaultValue, so confirming without
     * touching a row shares by SMS.
     */
    private ShareType typeEnum = ShareType.SMS;

    /**
     * The listener is held in a field rather than in the arguments, so it is lost when the
     * fragment is recreated; confirm then just closes the sheet.
     */
    public static ShareLorsaNoBottomSheetFragment newInstance(ShareTarget listener) {
        ShareLorsaNoBottomSheetFragment fragment = new ShareLorsaNoBottomSheetFragment();
        fragment.setListener(listener);
        return fragment;
    }

    @Override
    public ViewBinding getBindView() {
        mBinding = BottomSheetShareGiftStepsBinding.inflate(getLayoutInflater());
        return mBinding;
    }

    @Override
    public int getLayoutId() {
        return R.layout.bottom_sheet_share_gift_steps;
    }

    private void onClick() {
        mBinding.layAccept.cancelBTN.setOnClickListener(this);
        mBinding.layAccept.confirmBTN.setOnClickListener(this);
        mBinding.layoutShareInSocialMedia.clParent.setOnClickListener(ShareLorsaNoBottomSheetFragment.this);
        mBinding.layoutShareWithSms.clParent.setOnClickListener(ShareLorsaNoBottomSheetFragment.this);
    }

    @Override
    public void setupView() {
        onClick();
        setDefaultValue();
    }

    /**
     * Stores the choice and sets both radio buttons, so only the chosen row stays checked.
     * Choosing SOCIAL_MEDIA unchecks the SMS radio and checks the social-media radio.
     */
    private void selectItem(ShareType enumSelect) {
        typeEnum = enumSelect;
        mBinding.layoutShareWithSms.rbSelect.setChecked(enumSelect == ShareType.SMS);
        mBinding.layoutShareInSocialMedia.rbSelect.setChecked(enumSelect == ShareType.SOCIAL_MEDIA);
    }

    /**
     * Checks only the SMS radio and leaves typeEnum unchanged, so the screen and the field agree
     * only while the field's default is SMS.
     */
    private void setDefaultValue() {
        mBinding.layAccept.confirmBTN.setText(getString(R.string.taeyd_fa));
        mBinding.layAccept.cancelBTN.setText(getString(R.string.back));
        mBinding.layoutShareWithSms.tvName.setText(getString(R.string.withSms));
        mBinding.layoutShareInSocialMedia.tvName.setText(getString(R.string.inSocialMedia));
        mBinding.layoutShareWithSms.rbSelect.setChecked(true);
    }

    @Override
    public ShareLorsaNoBottomSheetViewModel getViewModel() {
        return new ViewModelProvider(this).get(ShareLorsaNoBottomSheetViewModel.class);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        // Cancel and confirm are matched by resource id. The two rows are matched by the ids of
        // their bound container views.
        if (id == R.id.cancelBTN) {
            dismiss();
        } else if (id == mBinding.layoutShareWithSms.clParent.getId()) {
            selectItem(ShareType.SMS);
        } else if (id == mBinding.layoutShareInSocialMedia.clParent.getId()) {
            selectItem(ShareType.SOCIAL_MEDIA);
        } else if (id == R.id.confirmBTN) {
            // With a listener the sheet stays open here. FinishStepCounterFragment.shareWith
            // dismisses it after acting on the choice.
            if (listener != null) {
                listener.shareWith(typeEnum);
            } else {
                dismiss();
            }
        }
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
    }

    public void setListener(ShareTarget listener) {
        this.listener = listener;
    }
}
