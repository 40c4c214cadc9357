/*
 * Feeds a ViewPager2 from a list of already built fragments given through setData, returning the
 * stored instance for each position instead of creating a new one.
 */
package com.prilavel.wizard.ui.main;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.List;

/**
 * adapter for wizard activity view pager
 */
public class WizardViewPager extends FragmentStateAdapter {

    public static int PAGE_COUNT = 5;//number of fragment
    private List<Fragment> fragments;

    public WizardViewPager(FragmentActivity fa) {
        super(fa);
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        return getFragments().get(position);
    }

    public List<Fragment> getFragments() {
        return fragments;
    }

    @Override
    public int getItemCount() {
        // The count comes from the list, so setData must run before the pager asks for it.
        return fragments.size();
    }

    public void setData(List<Fragment> fragments) {
        this.fragments = fragments;
    }
}
