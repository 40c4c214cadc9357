/*
 * Shows the azan step of the setup wizard as a two-column grid of prayer tiles. setupView caches
 * the preferences, sets the hint text and subscribes to the view model's list, and each emitted
 * list rebuilds the grid's adapter. Tile taps come back through onItemClick and go to the view
 * model by list position, which flips and saves that prayer's flag.
 */
package com.prilavel.wizard.ui.azan;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.viewbinding.ViewBinding;

import app.model.AzanPrayerItem;
import app.prefs.AppPreferences;

import com.prilavel.badesaba.databinding.FragmentWizardAzanBinding;
import com.prilavel.badesaba.play.R;
import com.prilavel.wizard.ui.azan.adapter.WizardAzanRecyclerAdapter;

import java.util.List;
import com.prilavel.base.mvvm.BaseMVVMFragment;

public class WizardAzanFragment extends BaseMVVMFragment<WizardAzanViewModel> implements WizardAzanRecyclerAdapter.OnItemClickListener {

    private FragmentWizardAzanBinding mBinding;
    public AppPreferences mPreferences;

    @Override
    public void setupView() {
        mPreferences = AppPreferences.getInstance(requireActivity());
        setInfoText();
        observePrayerList();
    }

    @Override
    public WizardAzanViewModel getViewModel() {
        mViewModel = new ViewModelProvider(this).get(WizardAzanViewModel.class);
        return mViewModel;
    }

    @Override
    public ViewBinding getBindView() {
        return mBinding = FragmentWizardAzanBinding.inflate(getLayoutInflater());
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_wizard_azan;
    }

    private void setRecycler(List<AzanPrayerItem> itemList) {
        // A fresh adapter is built for every emitted list, so the grid is rebound from scratch;
        // the adapter keeps this same list object, and its tap handler flips item state in place.
        WizardAzanRecyclerAdapter adapter = new WizardAzanRecyclerAdapter(mContext);
        adapter.setData(itemList);
        adapter.setListener(this);
        mBinding.prayerRv.setLayoutManager(new GridLayoutManager(mContext, 2));
        // With no item animator, the notifyItemChanged the adapter issues on a tap redraws the
        // tile at once instead of running the default change animation.
        mBinding.prayerRv.setItemAnimator(null);
        mBinding.prayerRv.setAdapter(adapter);
    }

    private void observePrayerList() {
        // Bound to the fragment's lifecycle, so emissions are delivered only while it is at least
        // started; the list is published in the view model's constructor, so the first observation
        // receives it straight away.
        mViewModel.getActiveAzanStateList().observe(this, wizardActiveAzan -> setRecycler(wizardActiveAzan));
    }

    private void setInfoText() {
        mBinding.wizardInfoLayout.wizardInfoTv.setText(getString(R.string.forChangeSettingYouCanGotoAzanSetting));
    }

    @Override
    public void onItemClick(int position) {
        // The adapter has already flipped the item's own flag; this call keeps the stored flags in
        // step.
        mViewModel.updateData(position);
    }

    public static void applyPrayerList(WizardAzanFragment fragment, List<AzanPrayerItem> itemList) {
        fragment.setRecycler(itemList);
    }
}
