/*
 * Shows the qiblah screen as tabbed ViewPager2 pages: a map page and, when the device supports it,
 * a sensor compass page. initBundle must run first, because it picks the start page from the
 * launch URI and fills tabID, tabTitles and PAGE_COUNT. prepareViewPager and
 * prepareSlidingTabLayout then build the pages and tabs from those fields. The shared currentTab,
 * updated while paging, decides which page's fragment gets its header and sensors started or
 * stopped on resume, pause and scroll.
 */
package com.prilavel.activity;

import app.util.ViewPagerTabs;

import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import app.util2.AppHelpers;

import com.google.android.material.tabs.TabLayout;
import com.prilavel.badesaba.play.R;
import com.prilavel.base.BaseActivity;
import com.prilavel.qiblah.ui.fragment.QiblahOSMFragment;
import com.prilavel.qiblah.ui.fragment.QiblahSensorFragment;

import java.util.List;

import app.ui.common.ToolbarBackListener;
import app.ui.common.ToolbarView;

public class QiblahActivity extends BaseActivity implements ToolbarBackListener {
    /**
     * Page type ids stored in tabID; they are not pager positions, though with both pages present
     * map sits at 0 and sensor at 1.
     */
    public final static int QIBLE_MAP = 0;
    public final static int Qible_Sensor = 1;
    public final static int ID_INVALID = -1;

    public final static String ID_NO = "ID";
    public final static String CURRID_NO = "CurrID";

    /**
     * Falls to 1 when the compass sensor is unsupported; both getItemCount and the offscreen limit
     * read it.
     */
    private int PAGE_COUNT = 2;
    public QiblahPagerAdapter pagerAdapter;
    private ViewPager2 pager;

    private String[] tabTitles;
    /**
     * Maps each pager position to a page type id, so code checks the type rather than assuming a
     * position.
     */
    private int[] tabID;
    /**
     * Pager position of the visible page, set from the URI, then kept current by the page
     * callback.
     */
    private int currentTab = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setLayoutView(R.layout.viewpager_remind, "View_Qiblah");
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_NOSENSOR);

        //+ update category
        AppHelpers.updateCategoryClickCount(11);

        initBundle();
        prepareViewPager();
        prepareSlidingTabLayout();

        initHeader();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (pager != null)
            pager.unregisterOnPageChangeCallback(mOnPageChangeCallback);
    }

    @Override
    public void onPause() {
        // Only the visible page is stopped; tabID is filled in onCreate, before this runs.
        if (tabID[currentTab] == Qible_Sensor) {
            manageSensorCompass(false);
        } else {
            manageSensorMap(false, false);
        }
        super.onPause();
    }

    @Override
    public void onResume() {

        if (tabID[currentTab] == Qible_Sensor) {
            manageSensorCompass(true);
        } else {
            manageSensorMap(true, true);
        }
        super.onResume();
    }

    private void initBundle() {
        tabTitles = getResources().getStringArray(R.array.qiblahLable);
        currentTab = 0;
        Uri uri = getIntent().getData();
        if (uri != null) {
            String id = uri.toString();
            // A URI like "x?tab=1" splits into "x?tab" and "1", giving 1. The -1 limit keeps a
            // trailing empty part, so "x?tab=" parses "" and falls back to 0. A URI containing "="
            // is never checked for "googleMap" or "sensor".
            if (id.contains("=")) {
                String[] s1 = id.split("=", -1);
                try {
                    currentTab = Integer.parseInt(s1[1]);
                } catch (NumberFormatException e) {
                    currentTab = 0;
                }
            } else if (id.contains("googleMap")) {
                currentTab = QiblahActivity.QIBLE_MAP;
            } else {
                if (id.contains("sensor"))
                    currentTab = QiblahActivity.Qible_Sensor;
            }
        }

        // An unattached instance is made only to ask whether the device supports the compass.
        QiblahSensorFragment fcg = new QiblahSensorFragment();
        if (fcg.isSensorSupport(this)) {
            PAGE_COUNT = 2;
            tabID = new int[PAGE_COUNT];
            tabID[0] = QIBLE_MAP;
            tabID[1] = Qible_Sensor;
        } else {
            PAGE_COUNT = 1;
            currentTab = 0;
            // Keeps just the map title so the tab count matches the single page.
            tabTitles = new String[]{tabTitles[0]};
            tabID = new int[PAGE_COUNT];
            tabID[0] = QIBLE_MAP;
        }
        // Clamps a parsed value such as 5 or -1, or a sensor request on a one-page device, back to
        // the map page.
        if (currentTab < 0 || currentTab >= PAGE_COUNT) {
            currentTab = 0;
        }
    }

    private void prepareViewPager() {
        pager = findViewById(R.id.vpPager);
        pagerAdapter = new QiblahPagerAdapter(this);

        pager.setAdapter(pagerAdapter);
        // A limit equal to the page count keeps every created page alive, so the fragment-manager
        // loops below can reach both pages at once.
        pager.setOffscreenPageLimit(PAGE_COUNT);
        pager.setCurrentItem(currentTab);
    }

    private void prepareSlidingTabLayout() {
        TabLayout slidingTabLayout = findViewById(R.id.sliding_tabs);

        ViewPagerTabs viewPagerTabs = new ViewPagerTabs(this, pager, slidingTabLayout);
        viewPagerTabs.titles = tabTitles;
        viewPagerTabs.itemLayoutRes = R.layout.custom_tab;
        viewPagerTabs.setupTabs();

        // Registered only after the tabs are set up; onDestroy removes it.
        pager.registerOnPageChangeCallback(mOnPageChangeCallback);
    }

    private void initHeader() {
        ToolbarView toolbarView = new ToolbarView();
        toolbarView.setView(currView);
        toolbarView.title = getString(R.string.Qible);
        toolbarView.backListener = this;
        toolbarView.refreshSafely();
    }

    private void manageSensorCompass(boolean run) {
        // Acts on every attached compass fragment and does nothing when none exists yet.
        for (Fragment fragment : getSupportFragmentManager().getFragments()) {
            if (fragment instanceof QiblahSensorFragment) {
                QiblahSensorFragment qsf = (QiblahSensorFragment) fragment;
                // The header is redrawn for the run state before the listeners are switched.
                qsf.prepareHeader(currView, run);
                if (run) {
                    qsf.registerListeners();
                } else {
                    qsf.unregisterListeners();
                }
            }
        }
    }

    private void manageSensorMap(boolean run, boolean anim) {
        for (Fragment fragment : getFragmentLst()) {
            if (fragment instanceof QiblahOSMFragment) {
                ((QiblahOSMFragment) fragment).prepareHeader(currView, run);
            }
        }
    }

    private void initAlgoritmCompass() {
        for (Fragment fragment : getFragmentLst()) {
            if (fragment instanceof QiblahSensorFragment) {
                ((QiblahSensorFragment) fragment).initAlgorithm();
            }
        }
    }

    /**
     * Lists the fragments currently attached to this activity.
     */
    private List<Fragment> getFragmentLst() {
        return getSupportFragmentManager().getFragments();
    }

    public View getMainView() {
        return currView;
    }

    //============================== Views & Listeners =================================================
    public final class QiblahPagerAdapter extends FragmentStateAdapter {

        public QiblahPagerAdapter(FragmentActivity activity) {
            super(activity);

        }

        @NonNull
        @Override
        public Fragment createFragment(int position) {

            // Looks up the page type by position; with one page only the map case is reached.
            switch (tabID[position]) {
                case QIBLE_MAP:
                    // Each fragment receives tabID and the currentTab value from the moment it is
                    // created.
                    return QiblahOSMFragment.newInstance(tabID, currentTab);
                case Qible_Sensor:
                    return QiblahSensorFragment.newInstance(tabID, currentTab);
                default:
                    return null;
            }
        }

        @Override
        public int getItemCount() {
            return PAGE_COUNT;
        }
    }

    private final ViewPager2.OnPageChangeCallback mOnPageChangeCallback = new ViewPager2.OnPageChangeCallback() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            super.onPageScrolled(position, positionOffset, positionOffsetPixels);

            // This fires many times during a drag, and position is the leftmost visible page, so
            // currentTab follows the swipe before it settles.
            currentTab = position;

            // The page leaving view is stopped first, then the new one is started.
            if (tabID[position] == QIBLE_MAP) {
                manageSensorCompass(false);
                manageSensorMap(true, true);
            } else {
                manageSensorMap(false, true);
                // The compass algorithm is reset before its listeners are registered again.
                initAlgoritmCompass();
                manageSensorCompass(true);
            }

        }
    };

    @Override
    public void onToolbarBackClick() {
        // The toolbar back arrow acts like the system back button.
        onBackPressed();
    }
}
