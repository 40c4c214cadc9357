package com.prilavel.test.ui.main;

import app.util.FragmentSwitchListener;

import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.prilavel.badesaba.databinding.FragmentTestMainBinding;
import com.prilavel.badesaba.play.R;
import com.prilavel.test.ui.powersaving.PowerSavingInfoTestFragment;
import com.prilavel.test.ui.remoteconfig.RemoteConfigTestFragment;
import com.prilavel.base.mvvm.BaseMVVMFragment;

import ui.callbacks.FragmentClickListener;
import ui.callbacks.MultiClickListener;

/**
 * Menu of debug screens. Each entry asks the host activity to swap in another test fragment.
 */
public class MainTestFragment extends BaseMVVMFragment<MainTestViewModel> {
    private FragmentTestMainBinding mBinding;

    public MainTestFragment() {
    }

    public static MainTestFragment newInstance() {
        return new MainTestFragment();
    }

    @Override
    public void setupView() {
        mBinding.tvPowerSavingInfo.setOnClickListener(new MultiClickListener(this, 8));
        mBinding.tvRemoteConfigInfo.setOnClickListener(new FragmentClickListener(this, 4));
    }


    private void openPowerSavingInfo(View view) {
        // Navigation works only when the host implements FragmentSwitchListener. In any other host
        // the click does nothing.
        if (mContext instanceof FragmentSwitchListener)
            ((FragmentSwitchListener) mContext).onSwitch(
                    PowerSavingInfoTestFragment.newInstance(), false, "", false);
    }

    private void openRemoteConfigTest(View v) {
        if (mContext instanceof FragmentSwitchListener)
            ((FragmentSwitchListener) mContext).onSwitch(
                    RemoteConfigTestFragment.newInstance(), false, "", false);
    }

    public static void openPowerSavingInfo(MainTestFragment fragment, View view) {
        fragment.openPowerSavingInfo(view);
    }

    public static void openRemoteConfigTest(MainTestFragment fragment, View view) {
        fragment.openRemoteConfigTest(view);
    }

    @Override
    public MainTestViewModel getViewModel() {
        mViewModel = new ViewModelProvider(this).get(MainTestViewModel.class);
        return mViewModel;
    }

    @Override
    public ViewBinding getBindView() {
        // The binding is kept in mBinding. setupView dereferences it, so this method has to have
        // run first.
        mBinding = FragmentTestMainBinding.inflate(getLayoutInflater());
        return mBinding;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_test_main;
    }

}
