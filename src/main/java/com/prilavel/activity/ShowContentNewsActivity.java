/*
 * Hosts a news content fragment built from the launching intent inside a single container. On back
 * it first dismisses that fragment's open progress dialog instead of leaving; when the fragment
 * was opened from a notification it starts the news list screen before finishing.
 */
package com.prilavel.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.prilavel.badesaba.play.R;
import com.prilavel.base.BaseActivity;
import com.prilavel.news.ui.fragment.ShowContentNewsFragment;

public class ShowContentNewsActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setLayoutView(R.layout.base_fragment_container, "View_NewsContent");
        showContentNewsFragment(getIntent());
    }

    @Override
    public void onBackPressed() {
        boolean back = true;
        // Each ShowContentNewsFragment is checked, and any exception while doing so is only logged
        // so it cannot stop the back navigation.
        for (Fragment fragment : getSupportFragmentManager().getFragments()) {
            try {
                if (fragment instanceof ShowContentNewsFragment) {
                    ShowContentNewsFragment showContentNewsFragment = (ShowContentNewsFragment) fragment;
                    if (showContentNewsFragment.progressMyDialog != null && showContentNewsFragment.progressMyDialog.isShowing()) {
                        showContentNewsFragment.dismissMyDialog();
                        back = false;
                    } else if (showContentNewsFragment.callFromNotify) {
                        // back stays true here, so the news list is started and this screen still
                        // finishes below.
                        startActivity(new Intent(this, ShowNewsActivity.class));
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (back)
            super.onBackPressed();
    }

    /**
     * Replaces whatever is in the container; the back-stack entry has an empty name, and the four
     * animations cover enter, exit, pop-enter and pop-exit.
     */
    public void switchFragment(Fragment fragment, boolean addInBackStack, String tag, boolean withAnim) {
        FragmentTransaction tr = getSupportFragmentManager().beginTransaction();

        if (withAnim) {
            tr.setCustomAnimations(
                    R.anim.slide_in_left, R.anim.slide_out_right
                    , R.anim.slide_in_right, R.anim.slide_out_left);
        }

        tr.replace(R.id.container, fragment, tag);

        if (addInBackStack) {
            tr.addToBackStack("");
        }
        tr.commit();
    }

    private void showContentNewsFragment(Intent intent) {
        // Not added to the back stack, so back leaves the activity rather than emptying the
        // container.
        switchFragment(ShowContentNewsFragment.newInstance(intent), false, "", false);
    }

}
