/*
 * Hosts a two-page help screen: a support chat page and a FAQ web page, shown in a ViewPager2 with
 * matching tabs and a shared toolbar. The starting tab and FAQ type come in through the arguments
 * bundle. They are read in onCreate before the view is built. currentTab is set again on each
 * scroll and decides both which toolbar icons are shown and what the first icon does. The update
 * icon forwards to the kept SupportsFragment instance, and the Telegram icon opens a link in an
 * external app.
 */
package com.prilavel.support.ui.parent;

import app.util.ViewPagerTabs;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.prilavel.badesaba.play.R;
import com.prilavel.base.BaseFragment;
import com.prilavel.support.ui.question.QuestionsFragment;
import com.prilavel.support.ui.support.SupportsFragment;
import com.prilavel.support.util.SupportPagerAdapter;

import java.util.ArrayList;
import java.util.List;

import app.ui.common.ToolbarBackListener;
import app.ui.common.ToolbarFirstIconListener;
import app.ui.common.ToolbarSecondIconListener;
import app.ui.common.ToolbarView;

public class MainSupportFragment extends BaseFragment implements ToolbarBackListener, ToolbarFirstIconListener, ToolbarSecondIconListener {


    private ViewPager2 pager;
    /**
     * Matches the two fragments built in getPagerFragmentsList and also serves as the offscreen
     * page limit.
     */
    private static final int PAGE_COUNT = 2;
    /**
     * Page index: 0 is the support chat, 1 is the FAQ page; starts from the arguments and follows
     * the pager afterwards.
     */
    private int currentTab = 0;
    private String currentType;
    /**
     * Kept so the toolbar update icon can call into the chat page; it is later cast to
     * SupportsFragment.
     */
    private Fragment supportFragment;


    private static final String TYPE_KEY = "currType";
    private static final String TAB_KEY = "currTab";

    /**
     * Packs the starting tab and FAQ type into the arguments so they are read back again when the
     * fragment is recreated.
     */
    public static Fragment newInstance(int currTab, String currType) {

        Fragment fragment = new MainSupportFragment();
        fragment.setArguments(setDataInBundle(currTab, currType));
        return fragment;
    }


    private static Bundle setDataInBundle(int currTab, String currType) {

        Bundle data = new Bundle();
        data.putInt(TAB_KEY, currTab);
        data.putString(TYPE_KEY, currType);
        return data;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getData();

    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view is built only once; later calls return the same currView with its pager and
        // tabs intact.
        if (currView == null) {
            setLayoutView(R.layout.fragment_main_support, inflater, container);
            initView();
            // The pager must exist before the tab layout, because ViewPagerTabs is given the pager
            // to bind to.
            prepareViewPager();
            prepareSlidingTabLayout();

        }
        return currView;
    }

    private void prepareSlidingTabLayout() {


        TabLayout tabLayout = currView.findViewById(R.id.sliding_tabs);
        // The entries of this array are used as tab titles in page order, so their order must
        // match getPagerFragmentsList.
        String[] arrTitleTab = getResources().getStringArray(R.array.helpTitle);
        ViewPagerTabs viewPagerTabs = new ViewPagerTabs(mContext, pager, tabLayout);
        viewPagerTabs.titles = arrTitleTab;
        viewPagerTabs.itemLayoutRes = R.layout.custom_tab;
        viewPagerTabs.setupTabs();
    }

    private void getData() {
        getDataFromBundle();

    }

    private void getDataFromBundle() {

        Bundle arg = getArguments();
        if (arg != null) {
            // A missing tab key falls back to 0, the chat page; a missing type leaves currentType
            // null.
            currentTab = arg.getInt(TAB_KEY, 0);
            currentType = arg.getString(TYPE_KEY);
        }
    }

    private void initView() {

        initHeader();

    }

    private void prepareViewPager() {


        SupportPagerAdapter pagerAdapter =
                new SupportPagerAdapter(requireActivity(), PAGE_COUNT, getPagerFragmentsList());
        pager = currView.findViewById(R.id.vpPager);
        // With the limit equal to the page count, both pages stay alive, so the held
        // supportFragment keeps its view while the FAQ page is shown.
        pager.setOffscreenPageLimit(PAGE_COUNT);
        pager.setAdapter(pagerAdapter);
        pager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
                // ViewPager2 reports the leftmost visible page here. While swiping from 0 to 1,
                // position stays 0 until page 1 settles, and then the toolbar is rebuilt for tab
                // 1.
                currentTab = position;
                initHeader();
            }

            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);
            }
        });
        // Runs after the adapter and callback are in place, so the tab from the arguments is shown
        // and the header follows it.
        pager.setCurrentItem(currentTab);
    }

    private List<Fragment> getPagerFragmentsList() {

        supportFragment = SupportsFragment.newInstance();
        List<Fragment> fragmentList = new ArrayList<>();
        fragmentList.add(supportFragment);
        // The type decides which FAQ link QuestionViewModel builds.
        fragmentList.add(QuestionsFragment.newInstance(currentType));
        return fragmentList;
    }

    private void initHeader() {

        // A fresh ToolbarView bound to currView is filled and refreshed on every call, so no
        // toolbar state is carried between tabs.
        ToolbarView toolbarView = new ToolbarView();
        toolbarView.setView(currView);
        String title = getString(R.string.HelpAndSupport);
        toolbarView.title = title;
        toolbarView.backListener = this;
        getHeaderIconVisibilityState(toolbarView);
    }

    private void getHeaderIconVisibilityState(ToolbarView toolbarView) {

        // The FAQ tab gets one icon, Telegram; the chat tab gets update as the first icon and
        // Telegram as the second.
        if (currentTab == 1) {

            String firstIconText = getString(R.string.bs_telegram);
            String firstIconDescription = getString(R.string.telegramConnect);
            toolbarView.firstIconText = firstIconText;
            toolbarView.firstIconDesc = firstIconDescription;
            toolbarView.firstIconListener = this;


        } else {
            String firstIconText = getString(R.string.bs_update);
            String firstIconDescription = getString(R.string.updateSupport);
            toolbarView.firstIconText = firstIconText;
            toolbarView.firstIconDesc = firstIconDescription;
            toolbarView.firstIconListener = this;

            String secondIconText = getString(R.string.bs_telegram);
            String secondIconDescription = getString(R.string.telegramConnect);
            toolbarView.secondIconText = secondIconText;
            toolbarView.secondIconDesc = secondIconDescription;
            toolbarView.secondIconListener = this;
        }
        toolbarView.refreshSafely();
    }


    @Override
    public void onToolbarBackClick() {
        ((Activity) mContext).onBackPressed();
    }

    @Override
    public void onToolbarFirstIconClick() {

        // The first icon means Telegram on tab 1 and update on tab 0, the same split as
        // getHeaderIconVisibilityState.
        if (currentTab == 1)
            manageTelegram();
        else {
            manageUpdateOpinion();
        }
    }

    private void manageUpdateOpinion() {

        ((SupportsFragment) supportFragment).manageUpdateOpinion();
    }

    @Override
    public void onToolbarSecondIconClick() {
        manageTelegram();
    }

    private void manageTelegram() {
        Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse("https://telegram.me/examplechannel"));
        // NEW_TASK starts the viewer in its own task.
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            startActivity(i);
        } catch (ActivityNotFoundException anfe) {
            Toast.makeText(mContext, getString(R.string.not_install_warning), Toast.LENGTH_SHORT).show();
        }

    }

}
