/*
 * Shows the Hilt-injected WizardNewsFragment in the container, below a toolbar titled from
 * GroupActiveSelect. Hilt_GroupSettingActivity injects the fragment field from its
 * context-available listener, so onCreate reads it only after super.onCreate. The toolbar back
 * button behaves like the system back button.
 */
package com.prilavel.activity;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.ui.common.ToolbarBackListener;
import app.ui.common.ToolbarView;

import com.prilavel.badesaba.play.R;
import com.prilavel.wizard.ui.news.WizardNewsFragment;

import javax.inject.Inject;

public class GroupSettingActivity extends Hilt_GroupSettingActivity implements ToolbarBackListener
{
	// fragments
	@Inject
	public WizardNewsFragment wizardNewsFragment;

	//method private
	private void initHeader()
	{
		ToolbarView toolbarView = new ToolbarView();
		toolbarView.setView(currView);
		toolbarView.title = getString(R.string.GroupActiveSelect);
		toolbarView.backListener = this;
		toolbarView.refreshSafely();
	}

	private void switchFragment(Fragment fragment, boolean addToBack, String tag)
	{
		FragmentManager fragmentManager = getSupportFragmentManager();
		FragmentTransaction ft = fragmentManager.beginTransaction();
		ft.replace(R.id.container, fragment, tag);
		// The back-stack entry has no name, even when a tag is given for the fragment.
		if (addToBack)
			ft.addToBackStack(null);
		ft.commit();
	}

	/* ***************    Base Activity Methods   ***************** */
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		setLayoutView(R.layout.selectgroup, "View_GroupSetting");

		initHeader();
		// The first fragment is not put on the back stack, so pressing back leaves the activity.
		switchFragment(wizardNewsFragment, false, "");
	}

	/* ***************    ToolBar BackListener  ***************** */
	@Override
	public void onToolbarBackClick()
	{
		onBackPressed();
	}
}
