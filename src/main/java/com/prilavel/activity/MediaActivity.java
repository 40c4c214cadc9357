/*
 * Picks one media screen, either from a URI's "tab" parameter or from an intent extra, and places
 * the matching fragment into the activity's container. initBundle must run before showFragment,
 * since it fills the id and linkVideo fields that showFragment reads. Hosted fragments can ask for
 * later screen swaps through onSwitch or the public switchFragment, and both go through the
 * private transaction helper. A back press is offered to the hosted fragments first, and some of
 * them can consume it.
 */
package com.prilavel.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.launcher.UriParams;
import app.model.core.DataSet;
import app.util.FragmentSwitchListener;

import com.prilavel.badesaba.play.R;
import com.prilavel.base.BaseActivity;
import com.prilavel.media.ui.liveshow.LiveShowFragment;
import com.prilavel.media.ui.main.ui.MediaFragment;
import com.prilavel.media.ui.radiotv.ui.tab.MediaTabFragment;
import com.prilavel.media.ui.video.ui.CategoryVideoFragment;
import com.prilavel.media.ui.video.ui.FavoriteVideoFragment;
import com.prilavel.media.ui.video.ui.ShowVideoFragment;

import java.util.ArrayList;

public class MediaActivity extends BaseActivity implements FragmentSwitchListener {

    //Bundle
    public static final String MAIN = "main";
    public static final String TV_NO = "tv";
    public static final String Radio_NO = "radio";
    public static final String LiveVideo_NO = "live";
    public static final String VideoCategory_NO = "video_category";
    public static final String VideoFavorite_NO = "video_favorite";
    public static final String VideoShow_NO = "video_show";
    public static final String KEY_FRAGMENT = "keyFragment";
    public static final String[] TabContentID = new String[]{Radio_NO, TV_NO};
    private static final String FRAGMENT_TAG = "mediaList";
    private static final String LINK_VIDEO = "link";
    // id Fragment
    private String id;
    private String linkVideo;

    /**
     * A URI in the intent takes precedence over extras. When the URI has no "tab" parameter, id
     * becomes MAIN, and a missing link becomes "".
     */
    private void initBundle() {
        try {
            Intent intent = getIntent();
            Uri data = intent.getData();
            if (data != null) {
                UriParams u = new UriParams(data);
                id = u.getParam("tab", MAIN);
                linkVideo = u.getParam(LINK_VIDEO, "");
            } else {
                // On this path linkVideo is never assigned, so it stays null.
                id = readFragmentIdFromBundle(intent.getExtras());
            }
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
    }

    private void showFragment() {
        Fragment fragment;
        // All matches ignore case, so an id of "TV" still reaches MediaTabFragment. Any id that
        // matches nothing, including null or "", falls through to MediaFragment.
        if (MAIN.equalsIgnoreCase(id)) {
            fragment = MediaFragment.newInstance();
        } else if (VideoShow_NO.equalsIgnoreCase(id)) {
            // The link from the URI becomes the label of a single DataSet, which is passed to
            // ShowVideoFragment as a one-element list.
            DataSet data = new DataSet();
            data.label = linkVideo;
            ArrayList<DataSet> dataSets = new ArrayList<>();
            dataSets.add(data);
            fragment = ShowVideoFragment.newInstance(dataSets, 0, 1);
        } else if (VideoCategory_NO.equalsIgnoreCase(id)) {
            fragment = CategoryVideoFragment.newInstance();
        } else if (VideoFavorite_NO.equalsIgnoreCase(id)) {
            fragment = FavoriteVideoFragment.newInstance();
        } else {
            boolean equalsRadio = Radio_NO.equalsIgnoreCase(id);
            if (TV_NO.equalsIgnoreCase(id) || equalsRadio) {
                fragment = MediaTabFragment.newInstance(id);
            } else if (LiveVideo_NO.equalsIgnoreCase(id)) {
                fragment = LiveShowFragment.newInstance();
            } else {
                fragment = MediaFragment.newInstance();
            }
        }

        // The first screen goes in without a back stack entry or animation, so pressing back from
        // it goes to the activity's default back handling.
        switchFragment(fragment, false, FRAGMENT_TAG, false);
    }

    private void switchFragment(Fragment fragment, boolean addToBackStack, String tag, boolean animation) {

        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction ft = fragmentManager.beginTransaction();
        if (animation) {
            ft.setCustomAnimations(R.anim.slide_in_left, R.anim.slide_out_right, R.anim.slide_in_right, R.anim.slide_out_left);
        }

        // add, not replace, so any fragment already in the container stays attached under the new
        // one.
        ft.add(R.id.container, fragment, tag);
        if (addToBackStack) {
            ft.addToBackStack("");
        }
        ft.commit();
    }

    @Override
    public void onBackPressed() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        boolean preventDefault = false;
        // Each fragment is checked in turn, and preventDefault keeps the result of the last
        // fragment that reports one. ShowVideoFragment only stops playback and never consumes the
        // press.
        for (Fragment f : fragmentManager.getFragments()) {
            try {
                if (f instanceof MediaTabFragment) {
                    preventDefault = ((MediaTabFragment) f).manageBackPressed();
                    FragmentManager fm = f.getChildFragmentManager();
                    // When the tab fragment does not handle the press itself, one entry is popped
                    // from its own child back stack.
                    if (!preventDefault)
                        fm.popBackStack();
                } else if (f instanceof ShowVideoFragment) {
                    ((ShowVideoFragment) f).stopVideo();
                } else if (f instanceof FavoriteVideoFragment) {
                    preventDefault = ((FavoriteVideoFragment) f).handleWebViewBack();
                } else if (f instanceof CategoryVideoFragment) {
                    preventDefault = ((CategoryVideoFragment) f).handleWebViewBack();
                }
            } catch (Exception e) {
                // A failure in one fragment is printed, and the loop goes on to the next fragment.
                e.printStackTrace();
            }
        }

        if (!preventDefault) {
            super.onBackPressed();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setLayoutView(R.layout.base_fragment_container, "View_MediaTools");
        initBundle();
        // This runs only on first creation. On recreation the FragmentManager restores the earlier
        // fragment, and adding another one would stack a duplicate.
        if (savedInstanceState == null) {
            showFragment();
        }
    }

    /**
     * Calls from outside always animate, unlike the first screen.
     */
    public void switchFragment(Fragment fragment, boolean addToBackStack, String tag) {
        switchFragment(fragment, addToBackStack, tag, true);
    }

    private String readFragmentIdFromBundle(Bundle bundle) {
        String fragmentId = MAIN;
        if (bundle != null) {
            // If extras exist but have no KEY_FRAGMENT, "" comes back, and showFragment treats it
            // as MAIN.
            fragmentId = bundle.getString(KEY_FRAGMENT, "");
        }
        return fragmentId;
    }

    @Override
    public void onSwitch(Fragment fragment, boolean addToBackStack, String tag, boolean animation) {
        switchFragment(fragment, addToBackStack, tag, animation);
    }
}
