/*
 * Shows a list of news groups, each with an on/off switch, above an info banner that is shown only
 * for the wizard type. The type decides the banner, the view model supplies the rows, and each
 * switch change goes back to the view model to be saved.
 */
package com.prilavel.wizard.ui.news;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import com.prilavel.badesaba.databinding.FragmentWizardNewsBinding;
import com.prilavel.badesaba.play.R;
import com.prilavel.wizard.ui.news.adapter.WizardNewsAdapter;
import com.prilavel.base.mvvm.BaseMVVMFragment;

public class WizardNewsFragment    extends BaseMVVMFragment<WizardNewsViewModel>
            implements WizardNewsAdapter.NewsItemSwitchListener {

    public static final int WIZARD_NEWS = 0;
    public static final int SETTING_NEWS = 1;

    /**
     * Argument key read in onCreate; its int value should be WIZARD_NEWS or SETTING_NEWS.
     */
    public static String NEWS_TYPE = "news_type";
    private FragmentWizardNewsBinding mBinding;
    /**
     * Stays 0 (WIZARD_NEWS) when the no-arg constructor is used and no arguments are set.
     */
    private int type;


    public WizardNewsFragment() {

    }

    /**
     * A type given here is overwritten in onCreate whenever the fragment has arguments.
     */
    public WizardNewsFragment(int type) {
        this.type = type;
    }

    @Override
    public ViewBinding getBindView() {
        mBinding = FragmentWizardNewsBinding.inflate(getLayoutInflater());
        return mBinding;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_wizard_news;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments win over the constructor value. If the bundle lacks the key, the type falls
        // back to SETTING_NEWS.
        if (getArguments() != null)
            type = getArguments().getInt(NEWS_TYPE, SETTING_NEWS);
    }

    @Override
    public void setupView() {
        manageInfoTv();
        initNewsItemRecyclerView();
    }

    @Override
    public WizardNewsViewModel getViewModel() {
        return new ViewModelProvider(this).get(WizardNewsViewModel.class);
    }

    private void manageInfoTv() {
        // Any other value matches neither case, so the banner keeps its layout visibility.
        switch (type) {
            case WIZARD_NEWS:
                mBinding.wizardInfoLayout.getRoot().setVisibility(View.VISIBLE);
                mBinding.wizardInfoLayout.wizardInfoTv.setText(getString(R.string.wizard_guid_news));
                break;
            case SETTING_NEWS:
                mBinding.wizardInfoLayout.getRoot().setVisibility(View.INVISIBLE);
                break;
        }
    }

    private void initNewsItemRecyclerView() {
        // Row positions in the adapter match indexes into the view model's group table, which is
        // what saveItem relies on.
        WizardNewsAdapter adapter = new WizardNewsAdapter(
                mViewModel.makeNewsItemList(),
                this);
        mBinding.wizardNewsRv.setLayoutManager(new LinearLayoutManager(mContext));
        mBinding.wizardNewsRv.setAdapter(adapter);
    }

    @Override
    public void onNewsItemSwitch(int newsItemPosition, boolean checked) {
        mViewModel.saveItem(newsItemPosition, checked);
    }
}
