/*
 * Hosts a tabbed pager for one page of tools, where the page and starting tab are found by
 * locating the `id` argument in `PracticalToolsActivity.TabContentID`. That row of content ids
 * drives several things: the toolbar title, the tab titles, the child fragment created for each
 * position, and whether a search icon is offered. Search text typed in the toolbar header is
 * normalised and forwarded to the `SmsFragment` child. Back presses are routed through
 * `manageBackPressed` to the child fragment of the current tab. The view is built only once and
 * reused while `currView` is kept, and `initPageNO` must run before the other setup steps because
 * they all read `currentPage` and `currentTab`.
 */
package com.prilavel.practicaltools.view;

import app.calendar.config.AppSettings;
import app.ui.common.ToolbarBackListener;
import app.ui.common.ToolbarView;
import app.util.ViewPagerTabs;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.prilavel.activity.PracticalToolsActivity;
import com.prilavel.badesaba.play.R;
import com.prilavel.base.BaseFragment;

import java.util.List;

public class TabFragment extends BaseFragment implements View.OnClickListener, ToolbarBackListener {

    /**
     * Tab position at which the search icon is shown when the page is swiped. It applies only on
     * pages that `isSearchNeeded` reports as having an "sms" tab.
     */
    private static int SMS_INDEX = 3;
    private TextView search_iv;
    private EditText search_et;
    private TextWatcher searchWatcher;
    /**
     * Content id from the arguments that `initPageNO` looks up to choose the page and the starting
     * tab.
     */
    private String id;
    /**
     * Column in `TabContentID[currentPage]` of the selected tab, kept in step with the pager by
     * the page-change callback.
     */
    private int currentTab = 0;
    /**
     * Row of `TabContentID` that this fragment shows; 0 also selects the first tab-title array in
     * `getTabList`.
     */
    private int currentPage = 0;
    private ViewPager2 pager;
    /**
     * Passed unchanged to the `SmsFragment` created for an "sms" tab.
     */
    private String fragmentUri = "";

    /**
     * Stores an empty uri, so `onCreate` reads "" rather than null for `uri_tab`.
     */
    public static TabFragment newInstance(String id) {
        final TabFragment fragment = new TabFragment();
        final Bundle bundle = new Bundle();
        bundle.putString("keyFragment", id);
        bundle.putString("uri_tab", "");
        fragment.setArguments(bundle);
        return fragment;
    }

    public static TabFragment newInstance(String id, String uri) {
        final TabFragment fragment = new TabFragment();
        final Bundle bundle = new Bundle();
        bundle.putString("keyFragment", id);
        bundle.putString("uri_tab", uri);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onClick(View view) {
        // The delete listener is attached only by `manageShowSearch`, so hiding always follows a
        // show and `search_et` is set by then.
        switch (view.getId()) {
            case R.id.firstIcon:
                manageShowSearch();
                break;
            case R.id.ivDeleteSearch:
                manageHideSearch();
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            id = getArguments().getString("keyFragment", "");
            // Both factories put `uri_tab`, so this is set whenever the fragment was created
            // through them.
            fragmentUri = getArguments().getString("uri_tab");
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedState) {
        // Setup runs only on the first call, and later calls return the same view with its pager
        // and listeners intact. The order matters: `initPageNO` fills the indices that the title,
        // search icon and pager read, and the tab layout needs the pager already created.
        if (currView == null) {
            setLayoutView(R.layout.tablayout_base, inflater, container);

            initPageNO();
            setHeader();
            setHeaderSearchIcon();
            prepareViewPager();
            prepareSlidingTabLayout();
        }
        return currView;
    }

    private ViewPager2.OnPageChangeCallback mOnPageChangeCallback = new ViewPager2.OnPageChangeCallback() {

        @Override
        public void onPageSelected(int position) {
            currentTab = position;
            // On pages without an "sms" tab the icon's visibility is never changed here, so it
            // keeps what `setHeaderSearchIcon` left.
            if (isSearchNeeded()) {
                if (currentTab == SMS_INDEX) {
                    search_iv.setVisibility(View.VISIBLE);
                } else {
                    search_iv.setVisibility(View.GONE);
                }
            }
        }
    };

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The pager lives as long as the reused view, so the callback is removed when the fragment
        // itself is destroyed.
        if (pager != null) {
            pager.unregisterOnPageChangeCallback(mOnPageChangeCallback);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Makes every list child redraw on return. `NotifyDataChangd` only notifies the adapter
        // and does not reload from the database.
        List<Fragment> fragments = getChildFragmentManager().getFragments();

        for (Fragment fragment : fragments) {
            if (fragment != null) {
                if (fragment instanceof TaskEydFragment) {
                    ((TaskEydFragment) fragment).NotifyDataChangd();
                }
            }
        }
    }

    @Override
    public void onToolbarBackClick() {
        getActivity().onBackPressed();
    }

    private void prepareViewPager() {
        pager = (ViewPager2) currView.findViewById(R.id.tab_layout_view_pager);
        pager.registerOnPageChangeCallback(mOnPageChangeCallback);
        // sets Adapter to view pager.
        final TabPagerAdapter TabPagerAdapter = new TabPagerAdapter(this);
        pager.setAdapter(TabPagerAdapter);
        // Opens on the tab whose content id matched `id` in `initPageNO`, or tab 0 if none
        // matched.
        pager.setCurrentItem(currentTab);
    }

    private void setHeader() {

        // Titles are indexed by page, so this array needs one entry per row of `TabContentID`.
        String[] name = getResources().getStringArray(R.array.PracticalToolsSubPage);
        ToolbarView toolbarView = new ToolbarView();
        toolbarView.setView(currView);
        toolbarView.title = name[currentPage];
        toolbarView.backListener = this;
        toolbarView.refreshSafely();
    }

    private void setHeaderSearchIcon() {
        search_iv = currView.findViewById(R.id.firstIcon);

        // The icon is prepared only when the current page has an "sms" tab; otherwise it is left
        // as the layout defines it.
        if (isSearchNeeded()) {
            search_iv.setText(getString(R.string.bs_search));
            search_iv.setOnClickListener(this);
            search_iv.setVisibility(View.VISIBLE);
        }
    }

    private void prepareSlidingTabLayout() {
        String[] tabList = getTabList();
        TabLayout layout = currView.findViewById(R.id.tab_layout_sliding_tabs);
        ViewPagerTabs viewPagerTabs = new ViewPagerTabs(mContext, pager, layout);
        viewPagerTabs.titles = tabList;
        viewPagerTabs.itemLayoutRes = R.layout.custom_tab;
        viewPagerTabs.setupTabs();
    }

    private String[] getTabList() {
        if (currentPage == 0) {
            return getResources().getStringArray(R.array.ganjineSMSWorkList);
        } else {
            return getResources().getStringArray(R.array.ganjineService);
        }
    }

    /**
     * Builds one child per entry in the current row of `TabContentID`. Each `TaskEydFragment`
     * receives its content id as its type, which `manageBackPressed` later compares against. The
     * integer passed alongside is the database content id that the child uses to query its tables.
     */
    public final class TabPagerAdapter extends FragmentStateAdapter {

        public TabPagerAdapter(Fragment fragment) {
            super(fragment);
        }

        @NonNull
        @Override
        public Fragment createFragment(int position) {
            Fragment fragment;

            String page = PracticalToolsActivity.TabContentID[currentPage][position];

            switch (page) {
                case "sms":
                    fragment = SmsFragment.newInstance(fragmentUri, "sms");
                    break;
                case "tel":
                    fragment = TaskEydFragment.newInstance("tel", 5);
                    break;
                case "task_before":
                    fragment = TaskEydFragment.newInstance("task_before", 0);
                    break;
                case "task_after":
                    fragment = TaskEydFragment.newInstance("task_after", 1);
                    break;
                case "travel":
                    fragment = TaskEydFragment.newInstance("travel", 2);
                    break;
                case "service":
                    fragment = UnPersonServiceFragment.newInstance();
                    break;
                // Content ids not listed here produce no fragment.
                default:
                    fragment = null;
                    break;
            }
            return fragment;
        }

        @Override
        public int getItemCount() {
            return PracticalToolsActivity.TabContentID[currentPage].length;
        }


    }

    /**
     * باید ترتیب زیر از صفحه 0 شروع شود
     */

    private void initPageNO() {
        // Defaults used when `id` matches no entry: the first page and its first tab.
        currentTab = 0;
        currentPage = 0;
        int[] ArrayList = new int[]{
                R.array.ganjineSMSWorkList,
                R.array.ganjineService
        };

        String[][] temp = new String[ArrayList.length][];
        for (int i = 0; i < ArrayList.length; i++) {
            temp[i] = getResources().getStringArray(ArrayList[i]);
        }
        // Scans every row and column. For example, if `TabContentID[1][2]` equals `id`, this gives
        // `currentPage` 1 and `currentTab` 2. The `break` leaves only the inner loop, so a match
        // in a later row replaces an earlier one.
        for (int i = 0; i < PracticalToolsActivity.TabContentID.length; i++) {
            for (int j = 0; j < PracticalToolsActivity.TabContentID[i].length; j++) {
                if (PracticalToolsActivity.TabContentID[i][j].equals(id)) {
                    currentPage = i;
                    currentTab = j;
                    break;
                }
            }
        }
    }

    /**
     * Returns null when no `SmsFragment` child exists yet, which happens because the pager adapter
     * creates children only as pages are needed. The match is on exact class name, so subclasses
     * are not found.
     */
    private SmsFragment getSmsFragment() {
        SmsFragment smsFragment = null;
        List<Fragment> fragments = getChildFragmentManager().getFragments();
        for (Fragment fragment : fragments) {
            if (fragment.getClass().getName().equals(SmsFragment.class.getName())) {
                smsFragment = (SmsFragment) fragment;
                break;
            }
        }
        return smsFragment;
    }

    /**
     * Passes the back press to the fragment of the current tab; returns true if it was handled.
     */
    public boolean manageBackPressed() {
        int indexItem = pager.getCurrentItem();
        boolean b = false;
        // Content id of the visible tab; a child handles the press only if its `getType` equals
        // this, ignoring case.
        String type = PracticalToolsActivity.TabContentID[currentPage][indexItem];
        List<Fragment> fragments = getChildFragmentManager().getFragments();

        // Only the first matching child is asked. If no child matches, false is returned so the
        // caller can handle the press itself.
        for (Fragment fragment : fragments)
            try {
                if (fragment instanceof TaskEydFragment) {
                    if (((TaskEydFragment) fragment).getType().equalsIgnoreCase(type)) {
                        b = ((TaskEydFragment) fragment).onBackPressed();
                        break;
                    }
                } else if (fragment instanceof SmsFragment) {
                    if (((SmsFragment) fragment).getType().equalsIgnoreCase(type)) {
                        b = ((SmsFragment) fragment).manageBackPress();
                        break;
                    }
                }

            } catch (NullPointerException e) {
                e.printStackTrace();
            }

        return b;
    }

    private void manageHideSearch() {
        int[] headerId = new int[]{R.id.inSearchHeader};
        View v = currView.findViewById(headerId[0]);
        // The animation and keyboard hiding happen only if the header is open, but the filter is
        // reset in every case.
        if (v.getVisibility() == View.VISIBLE) {
            v.setVisibility(View.GONE);
            Animation an = AnimationUtils.loadAnimation(mContext, R.anim.left_out);
            v.startAnimation(an);
            InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(search_et.getWindowToken(), 0);
        }

        searchSms("");
    }

    private void manageShowSearch() {

        int[] headerId = new int[]{
                R.id.inSearchHeader
        };
        View v = currView.findViewById(headerId[0]);
        // Does nothing if the header is already open, so repeated icon taps do not re-run the
        // setup.
        if (v.getVisibility() != View.VISIBLE) {
            v.setVisibility(View.VISIBLE);

            int[] etrIds = new int[]{R.id.ivDeleteSearch};

            for (int etrId : etrIds) {
                // After this loop `v` refers to the delete button, so the slide-in animation below
                // runs on that view rather than on the header.
                v = currView.findViewById(etrId);
                v.setVisibility(View.VISIBLE);
                v.setOnClickListener(this);
            }

            search_et = currView.findViewById(R.id.search_box_edit);
            search_et.setTypeface(AppSettings.typeface);
            // The watcher is attached before the text is cleared, so `setText("")` fires
            // `afterTextChanged` with an empty key and resets any earlier filter.
            manageSearch();

            search_et.setText("");
            search_et.requestFocus();

            InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.showSoftInput(search_et, InputMethodManager.SHOW_IMPLICIT);

            Animation animation = AnimationUtils.loadAnimation(mContext, R.anim.left_in);
            v.startAnimation(animation);
        }
    }

    private void manageSearch() {
        // Removing the old watcher keeps the listeners from piling up each time the search header
        // is opened.
        if (searchWatcher != null) {
            search_et.removeTextChangedListener(searchWatcher);
        }
        searchWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                String key = search_et.getText().toString().trim();
                // Normalises the query before filtering, replacing every occurrence of string
                // resource `y2` with `y1` and `k2` with `k1`.
                key = key.replace(getString(R.string.y2), getString(R.string.y1)).replace(getString(R.string.k2), getString(R.string.k1));
                searchSms(key);
            }
        };
        search_et.addTextChangedListener(searchWatcher);
    }

    private void searchSms(String query) {
        // Any exception thrown by the child's search is caught and printed, so typing cannot crash
        // the host.
        try {
            SmsFragment smsFragment = getSmsFragment();
            if (smsFragment != null)
                smsFragment.searchSubSms(query);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * True when any tab of the current page has content id "sms", compared ignoring case.
     */
    private boolean isSearchNeeded() {
        for (int i = 0; i < PracticalToolsActivity.TabContentID[currentPage].length; i++) {
            if (PracticalToolsActivity.TabContentID[currentPage][i].equalsIgnoreCase("sms")) {
                return true;
            }
        }

        return false;
    }

}
