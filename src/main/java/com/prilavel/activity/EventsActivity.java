/*
 * Runs a two-page events screen on a ViewPager2: position 0 shows SearchInAllEventsFragment and
 * position 1 shows EventsOfMonthFragment. onCreate reads the starting page into currentTab from
 * the launch URI or the intent extras, then builds the toolbar, the pager and the tab strip in
 * that order. When the page changes, a callback updates currentTab and shows or hides the search
 * controls. The search box watcher normalizes the typed text, saves it per page in searchText and
 * passes it to every attached search fragment. currentTab is read by the watcher, by the search
 * bar handlers and by setupHeader.
 */
package com.prilavel.activity;

import app.util.ViewPagerTabs;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import app.delegate.EventBus;
import app.ui.common.ToolbarBackListener;
import app.ui.common.ToolbarView;
import app.util2.AppHelpers;

import com.google.android.material.tabs.TabLayout;
import com.prilavel.badesaba.play.R;
import com.prilavel.base.BaseActivity;
import com.prilavel.events.view.EventsOfMonthFragment;
import com.prilavel.events.view.SearchInAllEventsFragment;

import event.BusEvent;

import java.util.List;

public class EventsActivity extends BaseActivity implements View.OnClickListener, ToolbarBackListener
{
	public static final String Type_Key = "type";
	public static final int SearchEventsType = 0;
	public static final int ShowEventsMonthType = 1;
	/**
	 * Maps a pager position to a content id, where id 0 is the search page. Its length is the
	 * adapter's item count and the upper bound for a tab parsed from a URI.
	 */
	private static final int[] tabContentID = new int[]{0, 1};

	/**
	 * Used when neither a launch URI nor a Type_Key extra sets the page; initBundle and
	 * onPageSelected overwrite it.
	 */
	private int currentTab = ShowEventsMonthType;

	private ViewPager2 pager;
	//search
	private EditText editText;
	/**
	 * Holds the last search text for each content id, indexed by tabContentID[currentTab], so
	 * manageShowSearch can put it back into the box.
	 */
	private String[] searchText = {"", ""};
	private EventsPagerAdapter pagerAdapter;
	private String[] tabTitles;


	private TextWatcher editTextWatcher = new TextWatcher()
	{
		@Override
		public void beforeTextChanged(CharSequence s, int start, int count, int after)
		{
		}

		@Override
		public void onTextChanged(CharSequence s, int start, int before, int count)
		{
		}

		@Override
		public void afterTextChanged(Editable s)
		{
			// Trims the input and replaces every occurrence of the y2 and k2 string resources with
			// y1 and k1, before the text is stored or searched.
			String strSearch = editText.getText().toString().trim()
					.replace(getString(R.string.y2), getString(R.string.y1))
					.replace(getString(R.string.k2), getString(R.string.k1));
			searchText[tabContentID[currentTab]] = strSearch;

			//fetch search fragment and search in that
			List<Fragment> fragList = getSupportFragmentManager().getFragments();
			// Every SearchInAllEventsFragment in the fragment manager gets the same query and
			// other fragments are skipped. The try is inside the loop, so a NullPointerException
			// from one fragment is logged and the loop goes on.
			for (Fragment f : fragList)
			{
				try
				{
					if ((f instanceof SearchInAllEventsFragment))
						((SearchInAllEventsFragment) f).searchInItems(strSearch);
				}
				catch (NullPointerException e)
				{
					e.printStackTrace();
				}
			}
		}
	};

	//method private
	private void initBundle()
	{
		// A launch URI takes priority over the extras; the extras are read only when getData() is
		// null.
		Bundle bundle = getIntent().getExtras();

		Uri launchUri = getIntent().getData();
		if (launchUri != null)
		{
			String uriLink = launchUri.toString();
			// Example: "x?tab=1" splits into ["x?tab", "1"], so parsedTab is 1 and the month page
			// opens. For "x?a=1&b=2", msgParse[1] is "1&b", which fails to parse and gives tab 0.
			if (uriLink.contains("="))
			{
				String tmpUri = uriLink;
				String[] msgParse = tmpUri.split("=");
				int parsedTab = -1;
				if (msgParse.length > 1)
				{
					String indikator = msgParse[1];
					try
					{
						parsedTab = Integer.parseInt(indikator);
					}
					catch (NumberFormatException e)
					{
						e.printStackTrace();
					}
				}
				// A missing, non-numeric or out-of-range value opens tab 0, as a URI without '=' does.
				this.currentTab = (parsedTab >= 0 && parsedTab < tabContentID.length) ? parsedTab : 0;
			}
			else
				this.currentTab = 0;
		}
		else if (bundle != null)
		{
			// If the extras have no Type_Key, the default is ShowEventsMonthType (1). With neither
			// a URI nor extras, currentTab keeps its initial value of 1.
			this.currentTab = bundle.getInt(Type_Key, ShowEventsMonthType);
		}

	}

	/**
	 * Passing true (search page) shows the delete and search buttons, routes their clicks to
	 * onClick and attaches the watcher to the search box. Passing false only hides the two
	 * buttons. Both paths then close the search bar if it is open.
	 */
	private void initSearchHeader(boolean change)
	{
		TextView imgDelearchBox = currView.findViewById(R.id.ivDeleteSearch);
		TextView imgSearchHeader = currView.findViewById(R.id.header_action_search);
		if (change)
		{
			imgDelearchBox.setVisibility(View.VISIBLE);
			imgDelearchBox.setOnClickListener(this);

			imgSearchHeader.setVisibility(View.VISIBLE);
			imgSearchHeader.setOnClickListener(this);

			editText = currView.findViewById(R.id.search_box_edit);
			editText.addTextChangedListener(editTextWatcher);
		}
		else
		{
			imgDelearchBox.setVisibility(View.GONE);
			imgSearchHeader.setVisibility(View.GONE);
		}
		//for close search form
		manageHideSearch();
	}

	private void initShowFragment()
	{
		switchFragment(SearchInAllEventsFragment.newInstance(), false, "", false);
	}

	public void sendBroadcastGotoEventsDay()
	{
		// Notifies listeners registered for "updateCalendarInfo" through EventBus.
		BusEvent event = new BusEvent("updateCalendarInfo","update");
		EventBus.getInstance().post(event);
	}

	/* ***************    OnClick Methods   ***************** */
	private void manageHideSearch()
	{
		View inSearchHeader = currView.findViewById(R.id.inSearchHeader);
		// Acts only while the search bar is visible, so a call on a hidden bar does nothing. It
		// hides the bar, plays left_out and dismisses the keyboard for the search box's window.
		if (inSearchHeader.getVisibility() == View.VISIBLE)
		{
			inSearchHeader.setVisibility(View.GONE);

			Animation outToLeftAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.left_out);
			inSearchHeader.startAnimation(outToLeftAnimation);

			//close keyboard
			InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
			imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
		}

	}

	private void manageShowSearch()
	{
		View rlinSearchHeader = currView.findViewById(R.id.inSearchHeader);
		// Opening the bar puts back the text saved for the current page, places the cursor at its
		// end, focuses the box and asks for the soft keyboard.
		if (rlinSearchHeader.getVisibility() != View.VISIBLE)
		{
			rlinSearchHeader.setVisibility(View.VISIBLE);

			editText.setText(searchText[tabContentID[currentTab]]);
			editText.setSelection(searchText[tabContentID[currentTab]].length());
			editText.requestFocus();
			((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
			Animation inFromLeftAnimation = AnimationUtils.loadAnimation(this, R.anim.left_in);
			rlinSearchHeader.startAnimation(inFromLeftAnimation);
		}
	}

	private void prepareSlidingTabLayout()
	{
		TabLayout slidingTabLayout = findViewById(R.id.sliding_tabs);
		// The selected-tab indicator is colored white only when the adapter has more than one
		// page.
		if (pagerAdapter.getItemCount() > 1)
			slidingTabLayout.setSelectedTabIndicatorColor(getResources().getColor(R.color.white));
		// ViewPagerTabs ties the TabLayout to the pager using tabTitles. setupHeader must load
		// those titles first, and prepareViewPager must have created the pager.
		ViewPagerTabs tabs = new ViewPagerTabs(this, pager, slidingTabLayout);
		tabs.titles = tabTitles;
		tabs.itemLayoutRes = R.layout.custom_tab;
		tabs.setupTabs();

		// After this call, each page selection runs mOnPageChangeCallback, which updates
		// currentTab and the search controls.
		pager.registerOnPageChangeCallback(mOnPageChangeCallback);
	}

	private void prepareViewPager()
	{
		pager = findViewById(R.id.vpPager);
		pagerAdapter = new EventsPagerAdapter(this);
		pager.setAdapter(pagerAdapter);
		// Opens the page that initBundle picked.
		pager.setCurrentItem(currentTab);
	}

	private void setupHeader()
	{
		//fill tab titles array
		tabTitles = getResources().getStringArray(R.array.manageEvents);

		//set main topHeader
		ToolbarView toolbarView = new ToolbarView();
		toolbarView.setView(currView);
		toolbarView.title = getString(R.string.manageEvents);
		toolbarView.backListener = this;
		toolbarView.refreshSafely();

		// The search controls are set up here only when the starting page is the search page.
		// Later page changes are handled by onPageSelected.
		if (tabContentID[currentTab] == 0)
			initSearchHeader(true);
	}

	/* ***************    Base Activity Methods   ***************** */
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		setLayoutView(R.layout.activity_events, "View_SearchInSalnamayeRasmi");

		AppHelpers.updateCategoryClickCount(21);

		// The order matters. initBundle sets currentTab, which setupHeader and prepareViewPager
		// read. setupHeader fills tabTitles, and prepareViewPager creates pager and pagerAdapter;
		// prepareSlidingTabLayout needs all of these.
		initBundle();
		setupHeader();
		prepareViewPager();
		prepareSlidingTabLayout();
	}

	//search form
	@Override
	public void onClick(View v)
	{
		// The search button opens the search bar and the delete button closes it; clicks on other
		// views are ignored.
		int id = v.getId();
		if (id == R.id.header_action_search)
			manageShowSearch();
		else if (id == R.id.ivDeleteSearch)
			manageHideSearch();
	}

	@Override
	public void onToolbarBackClick()
	{
		finish();
	}

	//for switch between fragments ( search and events )
	public void switchFragment(Fragment fragment, boolean addToBack, String tag, boolean showPreAnim)
	{

		FragmentManager fragmentManager = getSupportFragmentManager();
		FragmentTransaction ft = fragmentManager.beginTransaction();
		// Animations are set only when showPreAnim is true. A SearchInAllEventsFragment enters
		// with slide_in_left and other fragments with slide_in_right; the pop animations mirror
		// each case.
		if (showPreAnim)
		{
			if (fragment instanceof SearchInAllEventsFragment)
				ft.setCustomAnimations(
						R.anim.slide_in_left,  // enter right manageEnterAnim
						R.anim.slide_out_right, // exit right manageExitAnim
						R.anim.slide_in_right,  // enter left manageEnterAnim
						R.anim.slide_out_left // exit left manageExitAnim
				);
			else
				ft.setCustomAnimations(
						R.anim.slide_in_right,  // enter right manageEnterAnim
						R.anim.slide_out_left, // exit right manageExitAnim
						R.anim.slide_in_left,  // enter left manageEnterAnim
						R.anim.slide_out_right // exit left manageExitAnim
				);
		}
		// Replaces whatever R.id.container holds. A back-stack entry named by tag is added only
		// when addToBack is true.
		ft.replace(R.id.container, fragment, tag);
		if (addToBack)
			ft.addToBackStack(tag);
		ft.commit();
	}

	/* ***************    View pager Methods   ***************** */
	private ViewPager2.OnPageChangeCallback mOnPageChangeCallback = new ViewPager2.OnPageChangeCallback()
	{
		@Override
		public void onPageSelected(int position)
		{
			super.onPageSelected(position);

			// currentTab follows the pager position. The header is then rebuilt, showing the
			// search controls on content id 0 and hiding them otherwise.
			currentTab = position;
			initSearchHeader(tabContentID[currentTab] == 0);
		}
	};

	/**
	 * createFragment returns EventsOfMonthFragment for position 1 and SearchInAllEventsFragment
	 * for any other position, including 0. The page count comes from tabContentID.length.
	 */
	public final class EventsPagerAdapter extends FragmentStateAdapter
	{

		public EventsPagerAdapter(FragmentActivity fa)
		{
			super(fa);
		}

		@NonNull
		@Override
		public Fragment createFragment(int position)
		{
			switch (position)
			{
				case 1:
					return EventsOfMonthFragment.newInstance();
				default:
					return SearchInAllEventsFragment.newInstance();
			}
		}

		@Override
		public int getItemCount()
		{
			return tabContentID.length;
		}
	}
}
