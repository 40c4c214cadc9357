/*
 * Picks one screen and shows it in the container: IslamicToolsFragment, or a TabFragment for
 * "adie" or "khatm". The choice comes from the launch URI's "tab" parameter or the KEY_FRAGMENT
 * extra. Fragments can ask for a later screen change through onSwitch, which goes to the same
 * switchFragment.
 */
package com.prilavel.activity;

import android.net.Uri;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.launcher.UriParams;
import app.util.FragmentSwitchListener;

import com.prilavel.badesaba.play.R;
import com.prilavel.base.BaseActivity;
import com.prilavel.islamic.adapter.TabFragment;
import com.prilavel.islamic.view.IslamicToolsFragment;

public class IslamicToolsActivity extends BaseActivity implements FragmentSwitchListener
{
	public static final String[][] TabContentID = {{"adie", "khatm"}};

	public static final String ADIE_FRAGMENT = "adie";
	public static final String KHATM_FRAGMENT = "khatm";

	public static final String MAIN_FRAGMENT = "main";
	public static final String KEY_FRAGMENT = "keyFragment";
	private static final String TAB = "tab";
	private String tab;

	//method private
	private void initBundle()
	{
		try
		{
			// The URI parameter wins over the extras, and MAIN_FRAGMENT is the default in both
			// cases. Any exception while reading them also falls back to MAIN_FRAGMENT.
			Uri launchUri = getIntent().getData();
			if (launchUri != null)
			{
				UriParams uriParams = new UriParams(launchUri);
				tab = uriParams.getParam(TAB, MAIN_FRAGMENT);
			}
			else
			{
				Bundle bundle = getIntent().getExtras();
				if (bundle != null)
					tab = bundle.getString(KEY_FRAGMENT, MAIN_FRAGMENT);
				else tab = MAIN_FRAGMENT;
			}
		}
		catch (Exception e)
		{
			e.printStackTrace();
			tab = MAIN_FRAGMENT;
		}
	}

	private void initShowFragment()
	{
		// Fragments committed below use the tag "". If the fragment manager already holds such a
		// fragment, that one is shown again with the slide animation instead of building a new
		// one. The lookup runs twice here.
		if (manageFragmentOrientation() != null)
			switchFragment(manageFragmentOrientation(), false, null, true);
		else
		{
			Fragment mFragment;
			// Any tab value other than the two tool keys, including MAIN_FRAGMENT, opens
			// IslamicToolsFragment.
			switch (tab)
			{
				case KHATM_FRAGMENT:
					mFragment = getKhatmFragment();
					break;
				case ADIE_FRAGMENT:
					mFragment = getAdeiFragment();
					break;
				default:
					mFragment = IslamicToolsFragment.newInstance();
					break;
			}
			switchFragment(mFragment, false, "", false);
		}
	}

	private void switchFragment(Fragment fragment, boolean addToBack, String tag, boolean showPreAnim)
	{
		FragmentManager fragmentManager = getSupportFragmentManager();
		FragmentTransaction ft = fragmentManager.beginTransaction();
		// When showPreAnim is true, the new fragment slides in from the left and the old one
		// slides out to the right; the pop animations are the reverse.
		if (showPreAnim)
			ft.setCustomAnimations(
					R.anim.slide_in_left,  // enter right manageEnterAnim
					R.anim.slide_out_right, // exit right manageExitAnim
					R.anim.slide_in_right,  // enter left manageEnterAnim
					R.anim.slide_out_left); // exit left manageExitAnim

		ft.replace(R.id.container, fragment, tag);
		if (addToBack)
			ft.addToBackStack(tag);
		ft.commit();
	}

	/* ***************    Base Activity Methods   ***************** */
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		setLayoutView(R.layout.base_fragment_container, "View_IslamicTools");

		initBundle();
		initShowFragment();
	}

	//for switch between fragments
	private Fragment getAdeiFragment()
	{
		return TabFragment.newInstance(ADIE_FRAGMENT);
	}

	private Fragment getKhatmFragment()
	{
		return TabFragment.newInstance(KHATM_FRAGMENT);
	}

	private Fragment manageFragmentOrientation()
	{
		FragmentManager fm = getSupportFragmentManager();
		// Finds the fragment registered under the empty tag that initShowFragment uses, or returns
		// null if there is none.
		return fm.findFragmentByTag("");
	}

	@Override
	public void onSwitch(Fragment fragment, boolean toAdd, String tag, boolean isInit)
	{
		// The caller's isInit flag is passed as showPreAnim, so it decides whether the slide
		// animation plays.
		switchFragment(fragment, toAdd, tag, isInit);
	}
}
