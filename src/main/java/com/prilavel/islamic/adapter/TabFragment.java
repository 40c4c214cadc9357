/*
 * Hosts a two-page ViewPager2 with sliding tabs, choosing the first page from a type string passed
 * in the arguments. The type is looked up in the activity's TabContentID table, and its row and
 * column become currentPage and currentTab. The view is built once, in a fixed order: resolve the
 * indices, set the toolbar title from the tab, create the pager adapter, attach the tabs to that
 * pager, then update a category click count. Each pager page is a NiayeshFragment created for the
 * type found in that table cell.
 */
package com.prilavel.islamic.adapter;

import app.util.ViewPagerTabs;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.prilavel.activity.IslamicToolsActivity;
import com.prilavel.badesaba.play.R;
import com.prilavel.base.BaseFragment;
import com.prilavel.islamic.view.NiayeshFragment;

import app.ui.common.ToolbarBackListener;
import app.ui.common.ToolbarView;
import app.util2.AppHelpers;

public class TabFragment extends BaseFragment implements ToolbarBackListener {

    /**
     * These indices are pager positions and also indexes into the IslamicToolsSubPage title array.
     */
    public static final int KHATM_TAB = 1;
    public static final int ADIE_TAB = 0;
    public static final int PAGE_COUNT = 2;

    private String pageType;
    private int currentPage = 0;
    private int currentTab = 0; // 0 or 1
    private ViewPager2 pager;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            pageType = getArguments().getString("keyFragment", "");
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // currView survives between calls, so the full setup runs only when it has not been
        // created yet. Later calls return the same view.
        if (currView == null) {
            setLayoutView(R.layout.tablayout_base, inflater, container);
            // This must run first, because the header, the pager and the click count all read
            // currentTab.
            initPageNO();
            setHeader();
            prepareViewPager();//adapter
            prepareSlidingTabLayout();
            addToFcmTopic();
        }
        return currView;
    }

    private void addToFcmTopic() {

        if (currentTab == KHATM_TAB)
            AppHelpers.updateCategoryClickCount(13); //khatm category
        else
            AppHelpers.updateCategoryClickCount(12); //nayiesh category

    }

    private void initPageNO() {

        currentTab = 0;
        currentPage = 0;

        int[] idArrTabName = {R.array.IslamicToolsSubPage};
        String[][] arrTabName = new String[1][];
        for (int i = 0; i < 1; i++)
            arrTabName[i] = getResources().getStringArray(idArrTabName[i]);
        // 0 -- 0_0  <=> type=adie
        // 0 -- 0_1  <=> type=khatm
        for (int index1 = 0; index1 < IslamicToolsActivity.TabContentID.length; index1++) {
            for (int index2 = 0; index2 < IslamicToolsActivity.TabContentID[index1].length; index2++) {
                if (IslamicToolsActivity.TabContentID[index1][index2].equals(pageType)) {
                    currentPage = index1;
                    currentTab = index2;
                    break;
                }
            }

        }
    }

    public static TabFragment newInstance(String type) {
        TabFragment fragment = new TabFragment();
        Bundle bundle = new Bundle();
        bundle.putString("keyFragment", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    private void prepareSlidingTabLayout() {
        TabLayout slidingTabLayout = currView.findViewById(R.id.tab_layout_sliding_tabs);
        String[] titles = getResources().getStringArray(R.array.IslamicToolsSubPage);
        // ViewPagerTabs is given the pager, so prepareViewPager must already have assigned it.
        ViewPagerTabs pagerTabs = new ViewPagerTabs(mContext, pager, slidingTabLayout);
        pagerTabs.titles = titles;
        pagerTabs.itemLayoutRes = R.layout.custom_tab;
        pagerTabs.setupTabs();
    }

    private void prepareViewPager() {

        pager = currView.findViewById(R.id.tab_layout_view_pager);
        FragmentStateAdapter pagerAdapter = new TabPageAdapter(this);
        pager.setAdapter(pagerAdapter);
        // This opens on the tab resolved from the type. For example, a type found at column 1
        // starts on the second page.
        pager.setCurrentItem(currentTab);
    }

    public final class TabPageAdapter extends FragmentStateAdapter {

        public TabPageAdapter(Fragment fragment) {
            super(fragment);
        }

        @NonNull
        @Override
        public final Fragment createFragment(int position) {
            // The row chosen by currentPage must have at least PAGE_COUNT entries, because
            // position runs from 0 to 1.
            String currentFragmentType = IslamicToolsActivity.TabContentID[currentPage][position];
            Fragment fragment = null;
            switch (currentFragmentType) {
                case "adie":
                    fragment = NiayeshFragment.newInstance("adie");
                    break;
                case "khatm":
                    fragment = NiayeshFragment.newInstance("khatm");
                    break;
            }
            return fragment;
        }

        @Override
        public final int getItemCount() {
            return PAGE_COUNT;
        }
    }

    private void setHeader() {

        String[] titles = getResources().getStringArray(R.array.IslamicToolsSubPage);

        ToolbarView toolbarView = new ToolbarView();
        toolbarView.setView(currView);
        // The toolbar shows the title of the starting tab, taken from the same array used for the
        // tab labels.
        toolbarView.title = titles[currentTab]; //title
        toolbarView.backListener = this;
        toolbarView.refreshSafely();
    }

    @Override
    public void onToolbarBackClick() {
        ((Activity) mContext).onBackPressed();
    }
}
