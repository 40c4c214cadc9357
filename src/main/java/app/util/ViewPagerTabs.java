/*
 * Connects a TabLayout to a ViewPager2, so each page's tab shows its entry from titles inside a
 * view inflated from itemLayoutRes. Both of those fields must be set before setupTabs, because the
 * mediator reads them whenever it configures a tab.
 */
package app.util;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

public final class ViewPagerTabs {

    public String[] titles;
    public int itemLayoutRes;
    public Context context;
    public ViewPager2 viewPager;
    public TabLayout tabLayout;

    public ViewPagerTabs(Context context, ViewPager2 viewPager, TabLayout tabLayout) {
        this.context = context;
        this.viewPager = viewPager;
        this.tabLayout = tabLayout;
    }

    public final void setupTabs() {
        // autoRefresh set to true rebuilds the tabs whenever the pager's adapter data changes.
        new TabLayoutMediator(tabLayout, viewPager, true, new TabLayoutMediator.TabConfigurationStrategy() {
            @Override
            public final void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
                // The layout's root must be a TextView, and titles needs an entry for every
                // adapter position.
                TextView textView = (TextView) LayoutInflater.from(context).inflate(itemLayoutRes, null);
                textView.setText(titles[position]);
                tab.setCustomView(textView);
            }
        }).attach();
    }
}
