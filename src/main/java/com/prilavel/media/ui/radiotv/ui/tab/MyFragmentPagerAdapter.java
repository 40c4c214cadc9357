/*
 * Builds the pages of the radio and TV pager from MediaActivity.TabContentID. Its length is the
 * page count, and its entry at each position picks the page type.
 */
package com.prilavel.media.ui.radiotv.ui.tab;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.prilavel.activity.MediaActivity;
import com.prilavel.media.ui.radiotv.ui.radio.RadioFragment;
import com.prilavel.media.ui.radiotv.ui.tv.TVFragment;

public class MyFragmentPagerAdapter extends FragmentStateAdapter {


    public MyFragmentPagerAdapter(@NonNull Fragment fragment) {
        super(fragment);
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // "tv" gives a TVFragment, while "radio" and any other value fall through to a new
        // RadioFragment.
        switch (MediaActivity.TabContentID[position]) {
            case "tv":
                return TVFragment.newInstance();
            case "radio":
            default:
                return RadioFragment.newInstance();
        }
    }

    @Override
    public int getItemCount() {
        return MediaActivity.TabContentID.length;
    }
}
