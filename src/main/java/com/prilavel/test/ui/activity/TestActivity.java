/*
 * Test screen that holds one fragment at a time in R.id.container. It starts on MainTestFragment,
 * and as the FragmentSwitchListener it lets child fragments ask it to swap in another fragment.
 */
package com.prilavel.test.ui.activity;

import app.util.FragmentSwitchListener;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.prilavel.badesaba.play.R;
import com.prilavel.test.ui.main.MainTestFragment;

public class TestActivity extends Hilt_TestActivity implements FragmentSwitchListener {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.base_fragment_container);
        // Runs on every onCreate, including after recreation, with no back-stack entry requested.
        switchFragment(MainTestFragment.newInstance(), false, "", false);
    }

    @Override
    public void onSwitch(Fragment nextFragment, boolean addToBackStack, String backStackName, boolean animate) {
        switchFragment(nextFragment, addToBackStack, backStackName, animate);
    }

    public void switchFragment(Fragment fragment, boolean addToBackStack, String backStackName, boolean animate) {
        // All switches go through here, so every fragment lands in the same container.
        navigateByReplace(fragment, R.id.container, addToBackStack, backStackName, animate);
    }
}
