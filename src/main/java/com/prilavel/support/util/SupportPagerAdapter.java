/*
 * Serves a ViewPager2 from a caller-supplied list of ready fragments, returning the fragment at
 * the requested position.
 */
package com.prilavel.support.util;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.List;

public class SupportPagerAdapter extends FragmentStateAdapter {


    /**
     * The page count is passed separately from the list, and positions up to pageCount - 1 are
     * looked up in fragmentsList, so the list needs at least that many entries.
     */
    private int pageCount;

    private List<Fragment> fragmentsList;


    public SupportPagerAdapter(@NonNull FragmentActivity fragmentActivity,
                               int pageCount,
                               List<Fragment> list) {
        super(fragmentActivity);
        this.pageCount = pageCount;
        fragmentsList = list;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        return fragmentsList.get(position);
    }


    @Override
    public int getItemCount() {
        return pageCount;
    }
}
