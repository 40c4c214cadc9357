/*
 * Hosts the city list, and when the list asks to add a city, swaps in the default-city screen with
 * a back stack entry so that back returns to the list. Every swap is a replace in one shared
 * container.
 */
package com.prilavel.activity;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.prilavel.badesaba.play.R;
import com.prilavel.base.BaseActivity;
import com.prilavel.city.ui.MyCityListFragment;
import com.prilavel.city.ui.ShowCitysDefaultFragment;

public class MyCityActivity extends BaseActivity implements MyCityListFragment.AddCityListener {

	/**
	 * Each default is held both as a comma-separated string and as an int array with the same
	 * numbers, so a change to one must be matched in the other.
	 */
	public static final String ForeignDefCityStr = "1,1";
	public static final String IranDefCityStr = "7,79,284";
	public static final int Custom_City = 0;
	public static final int Foreign_City = 1;
	public static final int Iran_City = 2;

	//constant
	public static final int[] IranDefCityIndex = {7, 79, 284};
	public static final int[] ForeignDefCityIndex = {1, 1};
	public static final String CHANGE_CITY = "change_city";



    private void initShowFragment() {
        MyCityListFragment myCityListFragment = MyCityListFragment.newInstance();
        // The list goes in without a back stack entry or animation, so back from it leaves the
        // activity.
        switchFragment(myCityListFragment, false, "", false);
    }

    @Override
	public void onAddCityListener() {
        switchFragment(ShowCitysDefaultFragment.newInstance(), true, "", true);
    }

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setLayoutView(R.layout.base_fragment_container, "View_CityList");

        // Only on first creation, because a recreated activity gets its fragment back from the
        // FragmentManager.
        if (savedInstanceState == null) {
            initShowFragment();
        }

	}
	public void switchFragment(Fragment fragment, boolean addToBackStack, String tag, boolean animation) {
		FragmentManager fragmentManager = getSupportFragmentManager();
		FragmentTransaction ft = fragmentManager.beginTransaction();
        if (animation) {
            // ShowCitysDefaultFragment enters with the left-slide set, and every other fragment
            // gets the mirrored set.
            if (fragment instanceof ShowCitysDefaultFragment) {
                ft.setCustomAnimations(R.anim.slide_in_left, R.anim.slide_out_right, R.anim.slide_in_right, R.anim.slide_out_left);
            } else {
                ft.setCustomAnimations(R.anim.slide_in_right, R.anim.slide_out_left, R.anim.slide_in_left, R.anim.slide_out_right);
            }
        }
        // replace detaches the current fragment. With a back stack entry named by tag, popping
        // that entry restores it.
        ft.replace(R.id.container, fragment, tag);
		if (addToBackStack) {
			ft.addToBackStack(tag);
		}
		ft.commit();
	}

}
