/*
 * Hosts the practical tools screen in one fragment container and picks the fragment to show from a
 * launching URI or an intent extra. onCreate sets the layout, then initBundle fills the tab and
 * uriData fields, then initShowFragment either reuses the fragment already stored under the empty
 * tag or builds a new one from tab. Later switches requested through onSwitch use the same
 * switchFragment transaction. Back presses are offered to each TabFragment before the default
 * handling runs.
 */
package com.prilavel.activity;

import app.util.FragmentSwitchListener;

import android.net.Uri;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.prilavel.badesaba.play.R;
import com.prilavel.base.BaseActivity;
import com.prilavel.practicaltools.view.PracticalToolsFragment;
import com.prilavel.practicaltools.view.TabFragment;

import app.launcher.UriParams;

public class PracticalToolsActivity extends BaseActivity implements FragmentSwitchListener {

    public static final String MAIN_FRAGMENT = "main";
    public static final String KEY_FRAGMENT = "keyFragment";
    public static final String TAB = "tab";
    public static final String URI_TAB_KEY = "uri_tab";
    public static final String ID_DB_KEY = "ID";
    /**
     * Used both by UriParams and by initBundle to split off the data part of the URI.
     */
    private static final String SEPARATOR_URI_TAG = "@";
    public static final String TASK_BEFORE_FRAGMENT = "task_before";
    public static final String TASK_AFTER_FRAGMENT = "task_after";
    public static final String TRAVEL_FRAGMENT = "travel";
    public static final String SMS_FRAGMENT = "sms";
    public static final String TEL_FRAGMENT = "tel";
    public static final String SERVICE_FRAGMENT = "service";
    public static final int TASK_BEFORE_NO = 0;
    public static final int TASK_AFTER_NO = 1;
    public static final int TRAVEL_NO = 2;
    public static final int SMS_NO = 3;
    public static final int TEL_NO = 5;
    public static final int SERVICE_CODE_NO = 10;
    public static final String[][] TabContentID = new String[][]{
        {
            TASK_BEFORE_FRAGMENT,
            TASK_AFTER_FRAGMENT,
            TRAVEL_FRAGMENT,
            SMS_FRAGMENT
        },
        {
            SERVICE_FRAGMENT,
            TEL_FRAGMENT

        }
    };
    private String tab;
    /**
     * Text after the first "@" of the launching URI, handed to every TabFragment; stays empty when
     * there is no URI or the URI has no "@".
     */
    private String uriData;

    /**
     * A URI takes precedence over extras: with a URI, tab comes from its TAB parameter, otherwise
     * from the KEY_FRAGMENT extra, and MAIN_FRAGMENT is the default either way.
     */
    private void initBundle() {
        uriData = "";
        try {
            Uri uri = getIntent().getData();
            if (uri != null) {
                UriParams uriParams = new UriParams(uri, SEPARATOR_URI_TAG);
                tab = uriParams.getParam(TAB, MAIN_FRAGMENT);

                String uriStringwithHashTag = uri.toString();
                if (uriStringwithHashTag.contains(SEPARATOR_URI_TAG)) {
                    int index = uriStringwithHashTag.indexOf(SEPARATOR_URI_TAG);
                    // indexOf finds the first "@", so a URI ending in "@a@b" gives uriData "a@b".
                    uriData = uriStringwithHashTag.substring(index + 1);
                }
            } else {
                Bundle bundle = getIntent().getExtras();
                if (bundle != null)
                    tab = bundle.getString(KEY_FRAGMENT, MAIN_FRAGMENT);
                else
                    tab = MAIN_FRAGMENT;
            }
        } catch (Exception e) {
            // Any failure while reading the intent falls back to the main fragment; uriData keeps
            // whatever was set before the failure, which is empty if the split was not reached.
            e.printStackTrace();
            tab = MAIN_FRAGMENT;
        }
    }

    private void initShowFragment() {
        // Reuse a fragment already present in the container, if any
        Fragment fragment = manageFragmentOrientation();
        if (fragment != null) {
            // A found fragment is committed again only when it is the one currently in the
            // container, this time with animation and a null tag.
            if (fragment == getSupportFragmentManager().findFragmentById(R.id.container))
                switchFragment(fragment, false, null, true);
        } else {
            Fragment newFragment;
            switch (tab) {
                case PracticalToolsActivity.TASK_BEFORE_FRAGMENT:
                    newFragment = getTaskBeforeFragment();
                    break;
                case PracticalToolsActivity.TASK_AFTER_FRAGMENT:
                    newFragment = getTaskAfterFragment();
                    break;
                case PracticalToolsActivity.TRAVEL_FRAGMENT:
                    newFragment = getTravelFragment();
                    break;
                case PracticalToolsActivity.SMS_FRAGMENT:
                    newFragment = getSMSFragment();
                    break;
                case PracticalToolsActivity.TEL_FRAGMENT:
                    newFragment = getTelFragment();
                    break;
                case PracticalToolsActivity.SERVICE_FRAGMENT:
                    newFragment = getServiceFragment();
                    break;
                case PracticalToolsActivity.MAIN_FRAGMENT:
                    newFragment = PracticalToolsFragment.newInstance();
                    break;
                // Unrecognized tab values get the same main fragment as "main".
                default:
                    newFragment = PracticalToolsFragment.newInstance();
                    break;
            }
            // The empty tag is what manageFragmentOrientation searches for, so a recreated
            // activity reuses this fragment instead of adding a second one.
            switchFragment(newFragment, false, "", false);
        }
    }

    /**
     * Replaces whatever is in the container; animations are set only when animFlag is true, and a
     * back stack entry named fragmentName is added only when backStack is true.
     */
    private void switchFragment(Fragment fragment, boolean backStack, String fragmentName, boolean animFlag) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        if (animFlag)
            transaction.setCustomAnimations(R.anim.slide_in_left, R.anim.slide_out_right, R.anim.slide_in_right, R.anim.slide_out_left);
        transaction.replace(R.id.container, fragment, fragmentName);
        if (backStack)
            transaction.addToBackStack(fragmentName);
        transaction.commit();
    }

    @Override
    public void onBackPressed() {
        // isBackPressed is overwritten on every TabFragment, so only the last TabFragment in the
        // list decides whether super.onBackPressed runs.
        boolean isBackPressed = false;
        for (Fragment fragment : getSupportFragmentManager().getFragments()) {
            try {
                if (fragment instanceof TabFragment) {
                    isBackPressed = ((TabFragment) fragment).manageBackPressed();
                    FragmentManager childFragmentManager = fragment.getChildFragmentManager();
                    // When the TabFragment does not handle the press itself, its own child back
                    // stack is popped as well.
                    if (!isBackPressed) {
                        childFragmentManager.popBackStack();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (!isBackPressed)
            super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // initBundle must run before initShowFragment, because the switch reads tab and the
        // fragment builders read uriData.
        setLayoutView(R.layout.base_fragment_container, "View_PracticalTools");
        initBundle();
        initShowFragment();
    }

    private Fragment getSMSFragment() {
        // Each builder below passes its own fragment key and the shared uriData to
        // TabFragment.newInstance.
        Fragment SMSFragment = TabFragment.newInstance(PracticalToolsActivity.SMS_FRAGMENT, uriData);
        return SMSFragment;
    }

    private Fragment getServiceFragment() {
        Fragment ServiceFragment = TabFragment.newInstance(PracticalToolsActivity.SERVICE_FRAGMENT, uriData);
        return ServiceFragment;
    }

    private Fragment getTaskAfterFragment() {
        Fragment TaskAfterFragment = TabFragment.newInstance(PracticalToolsActivity.TASK_AFTER_FRAGMENT, uriData);
        return TaskAfterFragment;
    }

    private Fragment getTaskBeforeFragment() {
        Fragment TaskBeforeFragment = TabFragment.newInstance(PracticalToolsActivity.TASK_BEFORE_FRAGMENT, uriData);
        return TaskBeforeFragment;
    }

    private Fragment getTelFragment() {
        Fragment TelFragment = TabFragment.newInstance(PracticalToolsActivity.TEL_FRAGMENT, uriData);
        return TelFragment;
    }

    private Fragment getTravelFragment() {
        Fragment TravelFragment = TabFragment.newInstance(PracticalToolsActivity.TRAVEL_FRAGMENT, uriData);
        return TravelFragment;
    }

    /**
     * Returns null on a first launch, which makes initShowFragment build a new fragment.
     */
    private Fragment manageFragmentOrientation() {
        // The fragment shown initially is added with an empty tag
        return getSupportFragmentManager().findFragmentByTag("");
    }

    @Override
    public void onSwitch(Fragment fragment, boolean backStack, String fragmentName, boolean animFlag) {
        switchFragment(fragment, backStack, fragmentName, animFlag);
    }
}
