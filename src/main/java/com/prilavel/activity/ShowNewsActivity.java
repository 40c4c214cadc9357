/*
 * Hosts the news list in one fragment container and lets it intercept hardware keys. onCreate
 * inflates the shared container layout and places a new NewsListFragment through switchFragment,
 * keeping it in newsFragment. onKeyDown offers MENU and BACK to that fragment first and only
 * passes the key to the default handling when the fragment does not consume it. onResume runs one
 * list refresh whenever the static updateList flag has been set, then clears the flag.
 */
package com.prilavel.activity;

import app.calendar.config.AppSettings;

import android.os.Bundle;
import android.view.KeyEvent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.prilavel.badesaba.play.R;
import com.prilavel.base.BaseActivity;
import com.prilavel.news.adapter.AdapterListNews;
import com.prilavel.news.ui.fragment.NewsListFragment;

import java.util.List;

public class ShowNewsActivity extends BaseActivity {
    /**
     * when true, the news list is refreshed on resume
     */
    public static boolean updateList = false;

    /**
     * Set in showListNewsFragment and cast by updateListFromNews, so it must be assigned before
     * onResume can trigger a refresh.
     */
    private Fragment newsFragment;

    private void showListNewsFragment() {
        newsFragment = NewsListFragment.newInstance();
        switchFragment(newsFragment, false, "", false);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setLayoutView(R.layout.base_fragment_container, "View_NewsList");
        showListNewsFragment();
    }

    /**
     * override KeyDown for change action onkeyDown that in fragment List
     *
     * @param keyCode key code
     * @param event   key event
     * @return boolean
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Stays true unless the news fragment consumes the key; in that case the method returns
        // true without calling super, so BACK does not close the activity.
        boolean isSuperCall = true;
        List<Fragment> fragments = getSupportFragmentManager().getFragments();
        for (Fragment fragment : fragments) {
            try {
                if (fragment instanceof NewsListFragment) {
                    NewsListFragment newsListFragment = (NewsListFragment) fragment;
                    // MENU has no break, so after possibly opening the right menu it falls through
                    // to the BACK checks. A MENU press while an item is long-pressed or a layout
                    // is open is therefore consumed too. The menu opens only when nothing is
                    // long-pressed and languageIndex is 0.
                    switch (keyCode) {
                        case KeyEvent.KEYCODE_MENU:
                            if (!AdapterListNews.isLongPressed && AppSettings.languageIndex == 0)
                                newsListFragment.openRightLayoutMenu();
                        case KeyEvent.KEYCODE_BACK: {
                            // A pending long-press selection is cancelled first and the key is
                            // consumed.
                            if (AdapterListNews.isLongPressed) {
                                newsListFragment.manageLongPressed();
                                isSuperCall = false;
                            }

                            if (newsListFragment.isOpenedLayout()) {
                                isSuperCall = false;
                            }
                        }
                    }
                }
            } catch (Exception e) {
                // A failure in one fragment is only logged, so the loop goes on and super may
                // still receive the key.
                e.printStackTrace();
            }
        }

        if (isSuperCall) {
            return super.onKeyDown(keyCode, event);
        }

        return true;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (updateList) {
            updateListFromNews();
            updateList = false;
        }
    }

    /**
     * Replaces whatever is in R.id.container. Without the back stack, the commit is executed at
     * once so the fragment exists when this returns. With the back stack, the commit stays
     * asynchronous. animate sets the enter, exit, pop-enter and pop-exit slides in that order.
     */
    public void switchFragment(Fragment fragment, boolean isAddBackStack, String tag,
                               boolean animate) {
        FragmentManager manager = getSupportFragmentManager();
        androidx.fragment.app.FragmentTransaction ft = manager.beginTransaction();
        if (animate) {
            ft.setCustomAnimations(
                    R.anim.slide_in_left, R.anim.slide_out_right,
                    R.anim.slide_in_right, R.anim.slide_out_left
            );
        }
        ft.replace(R.id.container, fragment, tag);
        if (isAddBackStack) {
            ft.addToBackStack("");
        }
        ft.commit();
        if (!isAddBackStack) {
            manager.executePendingTransactions();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    public void updateListFromNews() {
        ((NewsListFragment) newsFragment).updateListFromNews();
    }

}
