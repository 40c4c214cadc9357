/*
 * Hosts the radio and TV web pages in a ViewPager2 under a sliding tab strip. onCreate hands the
 * keyFragment argument to MediaTabViewModel, which picks the start page. setupView then builds the
 * toolbar, and it attaches the pager adapter and start page before building the tabs on that
 * pager. It also lets the screen rotate with the user's setting. manageBackPressed lets the page
 * on screen consume a back press inside its web view first.
 */
package com.prilavel.media.ui.radiotv.ui.tab;

import app.util.ViewPagerTabs;

import android.content.pm.ActivityInfo;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import app.util2.AppHelpers;
import app.ui.common.ToolbarBackListener;
import app.ui.common.ToolbarView;

import com.prilavel.badesaba.databinding.TablayoutBaseBinding;
import com.prilavel.badesaba.play.R;
import com.prilavel.base.mvvm.BaseMVVMFragment;
import com.prilavel.media.ui.radiotv.ui.radio.RadioFragment;
import com.prilavel.media.ui.radiotv.ui.tv.TVFragment;

import java.util.List;

public class MediaTabFragment extends BaseMVVMFragment<MediaTabViewModel> implements ToolbarBackListener {

    private TablayoutBaseBinding binding;
    public static final int RADIO_TAB_INDEX = 0;
    public static final int TV_TAB_INDEX = 1;


    public static MediaTabFragment newInstance(String content) {

        Bundle args = new Bundle();

        MediaTabFragment fragment = new MediaTabFragment();
        // MediaTabViewModel.getBundle reads this same key: "radio" opens the radio tab, and any
        // other value opens the TV tab.
        args.putString("keyFragment", content);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mViewModel.getBundle(getArguments());
    }

    @Override
    public void setupView() {
        AppHelpers.updateCategoryClickCount(30);
        setHeader();
        prepareViewPager();
        prepareSlidingTabLayout();
        ((FragmentActivity) mContext).setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_USER);
    }

    @Override
    public MediaTabViewModel getViewModel() {
        return new ViewModelProvider(this).get(MediaTabViewModel.class);
    }

    @Override
    public ViewBinding getBindView() {
        binding = TablayoutBaseBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    public int getLayoutId() {
        return R.layout.tablayout_base;
    }

    private void prepareSlidingTabLayout() {

        String[] stringList = getResources().getStringArray(R.array.ganjineTVRadio);

        ViewPagerTabs tabs = new ViewPagerTabs(mContext, binding.tabLayoutViewPager, binding.tabLayoutSlidingTabs);

        tabs.titles = stringList;
        tabs.itemLayoutRes = R.layout.custom_tab;
        tabs.setupTabs();

    }

    private void prepareViewPager() {
        // Passing this fragment puts the page fragments in its child fragment manager, which is
        // where manageBackPressed searches for them.
        MyFragmentPagerAdapter myPagerAdapter = new MyFragmentPagerAdapter(this);
        binding.tabLayoutViewPager.setAdapter(myPagerAdapter);
        binding.tabLayoutViewPager.setCurrentItem(mViewModel.getCurrentTab());
        // Users cannot swipe between the pages.
        binding.tabLayoutViewPager.setUserInputEnabled(false);
    }


    private void setHeader() {
        ToolbarView toolbarView = new ToolbarView();
        toolbarView.setView(currView);
        toolbarView.title = getString(R.string.sound_and_vision);
        // The toolbar's back button calls onToolbarBackClick, which passes the press on to the
        // activity.
        toolbarView.backListener = this;

        toolbarView.refreshSafely();

    }


    @Override
    public void onToolbarBackClick() {
        ((FragmentActivity) mContext).onBackPressed();
    }

    /**
     * Returns true only if the visible page's web view handled the back press. It takes the first
     * child fragment whose type matches the current page. With page 1 on screen and children
     * [RadioFragment, TVFragment], the radio fragment is skipped and the TV one is asked. If
     * nothing matches, or a NullPointerException is caught along the way, the result stays false.
     */
    public boolean manageBackPressed() {
        boolean isBack = false;
        List<Fragment> fragzents = getChildFragmentManager().getFragments();
        for (Fragment frag : fragzents) {
            try {
                if (binding.tabLayoutViewPager.getCurrentItem() == TV_TAB_INDEX && frag instanceof TVFragment) {
                    TVFragment tvFragment = (TVFragment) frag;
                    isBack = tvFragment.handleWebViewBack();
                    break;
                } else if (binding.tabLayoutViewPager.getCurrentItem() == RADIO_TAB_INDEX && frag instanceof RadioFragment) {
                    RadioFragment radioFragment = (RadioFragment) frag;
                    isBack = radioFragment.handleWebViewBack();
                    break;
                }
            } catch (NullPointerException e) {
                e.printStackTrace();
            }
        }

        return isBack;

    }


}
