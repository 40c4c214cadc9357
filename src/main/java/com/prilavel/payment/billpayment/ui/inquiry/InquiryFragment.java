/*
 * Shows one bill's details with a confirm button. The BillDetails given to newInstance is stored
 * as a serializable argument and read back in onCreate. setupView then hands it to
 * InquiryViewModel.loadPage, whose values the data-binding layout displays. Pressing confirm calls
 * back() and then passes the same bill to the view model's confirm handler.
 */
package com.prilavel.payment.billpayment.ui.inquiry;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.prilavel.badesaba.databinding.FragmentInquiryInfoBinding;
import com.prilavel.badesaba.play.R;
import com.prilavel.base.mvvm.BaseMVVMFragment;

import app.billing.BillDetails;

import app.ui.common.ToolbarBackListener;
import app.ui.common.ToolbarView;

public class InquiryFragment extends BaseMVVMFragment<InquiryViewModel> implements View.OnClickListener, ToolbarBackListener {

    private static final String DATA = "data";
    private FragmentInquiryInfoBinding binding;
    private BillDetails mModel;

    /**
     * The bill is kept in the arguments bundle, which the fragment system restores on recreation,
     * so onCreate can read it back under the same key.
     */
    public static Fragment newInstance(BillDetails billDetails) {
        Fragment fragment = new InquiryFragment();
        Bundle data = new Bundle();
        data.putSerializable(DATA, billDetails);
        fragment.setArguments(data);
        return fragment;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.inquiry_info_confirm_btn) {
            // back() runs first; the view model then receives the bill that onCreate read.
            back();
            mViewModel.onConfirmInfoClick(mModel);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mModel = (BillDetails) getArguments().getSerializable(DATA);
        }
    }

    @Override
    public void setupView() {
        binding.setViewModel(mViewModel);
        setHeader();
        setClick();
        mViewModel.loadPage(mModel);
    }

    @Override
    public InquiryViewModel getViewModel() {
        // A ViewModelProvider scoped to this fragment returns the same instance for the same
        // owner, so values survive configuration changes.
        return new ViewModelProvider(this).get(InquiryViewModel.class);
    }

    private void setClick() {
        binding.inquiryInfoConfirmBtn.setOnClickListener(this);
    }

    @Override
    public ViewBinding getBindView() {
        // Assigns the binding field that setupView and setClick read, so this must run before
        // them; inflating with no parent and attach false leaves attaching the view to the caller.
        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.fragment_inquiry_info, null, false);
        return binding;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_inquiry_info;
    }

    private void setHeader() {
        ToolbarView toolbarView = new ToolbarView();
        toolbarView.setView(currView);
        toolbarView.title = getString(R.string.bill_info_title);
        toolbarView.backListener = this;
        toolbarView.refreshSafely();
    }

    @Override
    public void onToolbarBackClick() {
        back();
    }
}
