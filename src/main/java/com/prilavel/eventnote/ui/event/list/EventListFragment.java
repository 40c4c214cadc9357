/*
 * Shows the reminders of one list type in a two-group expandable list, split into future and past
 * records, with an optional search bar and a toolbar options popup. onCreate reads the type and
 * date from the arguments, and setupView then finds the views and registers the observers.
 * Requests go to EventListViewModel, and its LiveData values come back through the observer
 * holders and the static forward methods to setAdapter, to changeFragment or to the popup. Search
 * mode exists only as the visibility of the search bar, and the floating add button is hidden
 * while it is open. A shared activity ViewModel signals when the list must be emptied after a
 * delete.
 */
package com.prilavel.eventnote.ui.event.list;

import app.adapter.MainScreenObserver;
import app.adapter.ScreenDataObserver;
import app.adapter.WizardScreenObserver;
import observers.ObserverDispatcher;

import app.calendar.config.AppSettings;

import app.util.KeyboardUtils;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.prilavel.activity.EventNoteActivity;
import com.prilavel.activity.SettingActivity;
import com.prilavel.badesaba.play.R;
import com.prilavel.base.mvvm.BaseMVVMFragment;
import com.prilavel.eventnote.ui.EventNoteActivityViewModel;
import com.prilavel.eventnote.ui.event.add.AddEventFragment;

import app.calendar.date.StructDate;
import app.calendar.date.DateTime;

import calendar.CalendarType;

import app.util.DateHelper;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.TimeZone;

import app.ui.common.ToolbarBackListener;
import app.ui.common.ToolbarFirstIconListener;
import app.ui.common.ToolbarView;

import app.filter.FilterPopup;

import app.reminder.list.ReminderListAdapter;

import calendar.model.ReminderRecord;

import model4.ItemGroup;

import u6.SelectionState;

public class EventListFragment extends BaseMVVMFragment<EventListViewModel> implements
        ExpandableListView.OnChildClickListener, ToolbarBackListener, FilterPopup.FilterPopupListener,
        View.OnClickListener, TextView.OnEditorActionListener,
        ToolbarFirstIconListener {

    private static final String KEY_TYPE = "type";
    private static final String KEY_IS_USER_SELECTED_DATE = "isUserSelectedDate";
    /**
     * Searches run only once the query has at least this many characters. While typing, shorter
     * text sends no request, and the keyboard search action shows a toast.
     */
    private static final int MIN_SEARCH_CHAR = 3;
    private static final String HAS_SPECIAL_TITLE = "hasSpecialTitle";
    /**
     * Row indexes of the options popup that onItemFilterPopupClick handles; any other index is
     * ignored.
     */
    private static final int SEARCH_POSITION = 0;
    private static final int SETTING_POSITION = 1;
    private static final int BACKUP_POSITION = 2;
    private ExpandableListView mExpandableListView;
    private FloatingActionButton newEventFab;
    private ReminderListAdapter adapter;
    private KeyboardUtils keyBoardManager;
    private String type;
    private View llSearch;
    private EditText searchEditText;
    private TextView tvClearSearch;
    private TextView tvCancelSearch;
    private EventNoteActivityViewModel sharedViewModel;
    /**
     * Date the list is built for. When arguments exist but hold no date, onCreate fills it with
     * today's date, so it is non-null from then on.
     */
    private StructDate userDate;
    private CalendarType baseDate;
    private TextView tvEmptyList;
    /**
     * Set to false when onCreate falls back to today. It decides whether the add button passes
     * userDate to AddEventFragment.
     */
    private boolean isUserSelectedDate = true;
    private boolean hasSpecialTitle = false;
    private TextView imgOptionMenu;

    public EventListFragment() {
    }

    /**
     * Creates a list without a date, so onCreate uses today and the add button opens
     * AddEventFragment without a date.
     */
    public static Fragment newInstance(String type) {
        Fragment fragment = new EventListFragment();
        Bundle bundle = new Bundle();
        bundle.putString(KEY_TYPE, type);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * hasSpecialTitle only changes the title of the DAILY list; see makeSpecialTitle.
     */
    public static Fragment newInstance(String type, StructDate userDate, boolean hasSpecialTitle) {
        Fragment fragment = new EventListFragment();
        Bundle bundle = new Bundle();
        bundle.putString(KEY_TYPE, type);
        bundle.putSerializable(KEY_IS_USER_SELECTED_DATE, userDate);
        fragment.setArguments(bundle);
        bundle.putBoolean(HAS_SPECIAL_TITLE, hasSpecialTitle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        keyBoardManager = new KeyboardUtils(getContext());
        // Created here, before setupView, because makeSpecialTitle converts userDate through it
        // when the header is built.
        baseDate = CalendarType.create(getContext(), AppSettings.calendarType == 1);
        if (getArguments() != null) {
            type = getArguments().getString(KEY_TYPE, "ALL");
            userDate = (StructDate) getArguments().getSerializable(KEY_IS_USER_SELECTED_DATE);
            hasSpecialTitle = getArguments().getBoolean(HAS_SPECIAL_TITLE);
            // Calendar.MONTH is zero-based, so one is added: March gives 2 and is stored as 3.
            // This matches the one-based months that makeSpecialTitle indexes with month - 1.
            if (userDate == null) {
                isUserSelectedDate = false;
                // No date was passed: use today's date
                TimeZone.getDefault();
                StructDate today = new StructDate();
                Calendar calendar = Calendar.getInstance(TimeZone.getDefault());
                today.year = calendar.get(Calendar.YEAR);
                today.month = calendar.get(Calendar.MONTH) + 1;
                today.day = calendar.get(Calendar.DAY_OF_MONTH);
                userDate = today;
                type = getArguments().getString(KEY_TYPE, "ALL");
            }
        }
    }

    @Override
    public ViewBinding getBindView() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_event_list;
    }

    @Override
    public EventListViewModel getViewModel() {
        return new ViewModelProvider(this).get(EventListViewModel.class);
    }

    @Override
    public void setupView() {

        findView();

        setEmptyText(false);
        setHeader();
        getParentViewModel();
        observeDeleteEvent();
        loadPage();
        initiateView();
        observeShowList();
        observerNavigator();
        observeShowMoreMenu();
        observeShowSearchList();

    }

    private void getParentViewModel() {
        sharedViewModel = new ViewModelProvider(requireActivity()).get(EventNoteActivityViewModel.class);
    }

    private void onShowListChanged(Map<String, List<ReminderRecord>> data) {
        setAdapter(data, false);
    }

    private void onSearchListChanged(Map<String, List<ReminderRecord>> data) {
        setAdapter(data, true);
    }

    private void onNavigatorChanged(Fragment fragment) {
        changeFragment(fragment, true);
    }

    // Hooks the observer holders call.
    public static void forwardShowList(EventListFragment fragment, Map data) { fragment.onShowListChanged(data); }

    public static void forwardShowSearchList(EventListFragment fragment, Map data) { fragment.onSearchListChanged(data); }

    public static void forwardNavigator(EventListFragment fragment, Fragment screen) { fragment.onNavigatorChanged(screen); }

    public static void forwardShowMoreMenu(EventListFragment fragment, ArrayList data) { fragment.showMoreItem(data); }

    /**
     * Requests the unfiltered list for type and userDate; the result is published on getShowList.
     */
    private void loadPage() {
        mViewModel.requestEventList(type, userDate);
    }

    private void findView() {
        mExpandableListView = currView.findViewById(R.id.event_rv);
        newEventFab = currView.findViewById(R.id.fab_new_event);
        searchEditText = currView.findViewById(R.id.event_note_search_et);
        tvClearSearch = currView.findViewById(R.id.tv_clear_search);
        tvCancelSearch = currView.findViewById(R.id.tv_cancel_search);
        llSearch = currView.findViewById(R.id.include_search);
        tvEmptyList = currView.findViewById(R.id.fragment_event_list_message_empty_tv);
        imgOptionMenu = currView.findViewById(R.id.firstIcon);
    }

    /**
     * The title depends on type and hasSpecialTitle, so onCreate must already have read the
     * arguments. The first icon leads to onToolbarFirstIconClick and back leads to
     * onToolbarBackClick.
     */
    private void setHeader() {
        ToolbarView toolbarView = new ToolbarView();
        toolbarView.setView(currView);
        toolbarView.title = getHeaderTitle(type);
        String optionDesc = getString(R.string.bs_more);
        String hamburgerDesc = getString(R.string.leftMenu);
        toolbarView.firstIconText = optionDesc;
        toolbarView.firstIconDesc = hamburgerDesc;
        toolbarView.firstIconListener = this;
        toolbarView.backListener = this;
        toolbarView.refreshSafely();
    }

    /**
     * Unknown types fall back to the all-list title. Only DAILY can use the date-based title.
     */
    private String getHeaderTitle(String type) {
        switch (type) {
            case "ALL":
                return mContext.getString(R.string.all_list_title);
            case "DAILY":
                return hasSpecialTitle ? makeSpecialTitle() : mContext.getString(R.string.daily_list_title);
            case "WEEKLY":
                return mContext.getString(R.string.weekly_list_title);
            case "MONTHLY":
                return mContext.getString(R.string.monthly_list_title);
            case "YEARLY":
                return mContext.getString(R.string.yearly_list_title);
        }
        return mContext.getString(R.string.all_list_title);
    }

    private void observeDeleteEvent() {
        // When the shared flag is true, the list is emptied by installing an adapter with no
        // groups, and the add button is shown again. The flag is reset to false so that a later
        // delivery of the same value does nothing.
        sharedViewModel.getUpdatePageAfterDelete().observe(this, isUpdate -> {
            if (isUpdate) {
                newEventFab.show();
                adapter = new ReminderListAdapter(getContext(), mExpandableListView, new ArrayList<>(), type);
                mExpandableListView.setAdapter(adapter);
                sharedViewModel.setUpdatePageAfterDelete(false);
            }
        });
    }

    private void observeShowList() {
        mViewModel.getShowList().observe(this, new MainScreenObserver(this, 3));
    }

    private void observerNavigator() {
        mViewModel.navigator().observe(this, new ObserverDispatcher(this, 2));
    }

    /**
     * For today's date the plain daily title is used. Any other date is rendered as the reminds
     * label, the weekday name, the day and the month name, in the calendar of baseDate.
     */
    private String makeSpecialTitle() {
        if (userDate == null) return "";
        DateHelper dateHelper = new DateHelper();
        StructDate todayDate = dateHelper.today();
        if (userDate.day == todayDate.day && userDate.month == todayDate.month && userDate.year == todayDate.year)
            return mContext.getString(R.string.daily_list_title);
        else {
            // The date is normalized, turned into millis at midnight (DateTime 0, 0, 0) and read
            // back through baseDate. Its month is one-based, so month 3 reads index 2 of
            // getMonthNames().
            long timestamp = baseDate.toMillis(baseDate.normalize(userDate), new DateTime(0, 0, 0));
            StructDate realDate = baseDate.fromMillis(timestamp);
            int weekDay = dateHelper.getWeekDayOfDate(userDate);
            return getResources().getString(R.string.reminds) +
                    " " +
                    getResources().getStringArray(R.array.DaysName)[weekDay] +
                    " " +
                    realDate.day +
                    " " +
                    baseDate.getMonthNames()[realDate.month - 1];
        }
    }

    private void observeShowSearchList() {
        mViewModel.getShowSearchList().observe(this, new ScreenDataObserver(this, 4));
    }

    private void observeShowMoreMenu() {
        mViewModel.showMoreMenu().observe(this, new WizardScreenObserver(this, 3));
    }

    /**
     * Search results always use the search message. YEARLY and any unknown type leave the current
     * text unchanged.
     */
    private void setEmptyText(boolean isSearch) {
        if (!isSearch) {
            switch (type) {
                case "ALL":
                    tvEmptyList.setText(getString(R.string.event_list_empty_all));
                    break;
                case "DAILY":
                    tvEmptyList.setText(getString(R.string.event_list_empty_today));
                    break;
                case "WEEKLY":
                    tvEmptyList.setText(getString(R.string.event_list_empty_week));
                    break;
                case "MONTHLY":
                    tvEmptyList.setText(getString(R.string.event_list_empty_month));
                    break;
            }
        } else {
            tvEmptyList.setText(getString(R.string.event_list_empty_search));
        }
    }

    private void initiateView() {
        newEventFab.setOnClickListener(this);
        searchEditText.setOnEditorActionListener(this);
        searchEditText.addTextChangedListener(searchTextWatcher());
        tvCancelSearch.setOnClickListener(this);
        tvClearSearch.setOnClickListener(this);
        mExpandableListView.setOnChildClickListener(this);
    }

    /**
     * Clearing the text fires afterTextChanged, which reloads the full list and calls this method
     * again. On that second call the text is already empty, so the guard skips setText and the
     * recursion ends after one round.
     */
    private void closeSearchMode() {
        tvClearSearch.setVisibility(View.GONE);
        if (!searchEditText.getText().toString().isEmpty())
            searchEditText.setText("");

        newEventFab.show();
    }

    /**
     * FUTURE and PAST must both map to non-null lists or requireNonNull throws, though PAST is
     * only checked when FUTURE is empty. When both lists are empty, the empty message is shown and
     * an adapter with no groups replaces the old one.
     */
    private void setAdapter(Map<String, List<ReminderRecord>> remindDataMap, boolean isSearch) {

        List<ReminderRecord> futureList = remindDataMap.get("FUTURE");
        Objects.requireNonNull(futureList);
        if (futureList.isEmpty()) {
            List<ReminderRecord> pastList = remindDataMap.get("PAST");
            Objects.requireNonNull(pastList);
            if (pastList.isEmpty()) {
                tvEmptyList.setVisibility(View.VISIBLE);
                setEmptyText(isSearch);
                adapter = new ReminderListAdapter(getContext(), mExpandableListView, new ArrayList<>(), type);
                mExpandableListView.setAdapter(adapter);
                return;
            }
        }

        tvEmptyList.setVisibility(View.GONE);

        ArrayList<ItemGroup> listParent = new ArrayList<>();
        // Group 0 holds the future records and group 1 the past records, titled by the first two
        // entries of the array.
        String[] parentTitles = mContext.getResources().getStringArray(R.array.parent_event_list_title);
        listParent.add(new ItemGroup(parentTitles[0], remindDataMap.get("FUTURE")));
        listParent.add(new ItemGroup(parentTitles[1], remindDataMap.get("PAST")));

        adapter = new ReminderListAdapter(getActivity(), mExpandableListView, listParent, this.type);
        mExpandableListView.setAdapter(adapter);
        // Expand first or second list config.
        mExpandableListView.expandGroup(0);
        // Group 1 is also expanded for search results or when nothing lies in the future. For
        // example, 0 future and 4 past records open both groups, so the past records are visible
        // at once.
        if (isSearch || futureList.size() == 0) {
            mExpandableListView.expandGroup(1);
        }
    }

    private TextWatcher searchTextWatcher() {
        return new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {

                // Empty text returns to the full list and leaves search mode. One or two
                // characters send no request, so the list keeps its last content. Three or more
                // run a new search on every change.
                if (s.toString().isEmpty()) {
                    mViewModel.requestEventList(type, userDate);
                    closeSearchMode();
                } else if (s.toString().length() >= MIN_SEARCH_CHAR) {
                    mViewModel.requestSearchEventList(type, searchEditText.getText().toString(), userDate);
                }
                // The clear button appears for any text; only closeSearchMode hides it again.
                if (s.toString().length() > 0)
                    tvClearSearch.setVisibility(View.VISIBLE);
            }
        };
    }

    @Override
    public boolean onChildClick(ExpandableListView parent, View v, int groupPosition,
                                int childPosition, long id) {
        // groupPosition indexes the groups in setAdapter's order, future then past. Returning
        // false leaves the click to the list's default handling.
        mViewModel.onEventOpenClick(adapter.groups.get(groupPosition).items.get(childPosition), type);
        return false;
    }

    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        if (viewId == R.id.fab_new_event) {
            // Without a user-selected date the add screen opens empty; otherwise it receives
            // userDate.
            if (!isUserSelectedDate)
                ((EventNoteActivity) Objects.requireNonNull(getActivity())).switchFragment(AddEventFragment.newInstance(), false, AddEventFragment.class.getName(), false);
            else {
                ((EventNoteActivity) Objects.requireNonNull(getActivity())).switchFragment(AddEventFragment.newInstance(userDate), false, AddEventFragment.class.getName(), false);
            }
        } else if (viewId == R.id.tv_clear_search) {
            // The empty text fires afterTextChanged, which reloads the full list and closes search
            // mode.
            searchEditText.setText("");
        } else if (viewId == R.id.tv_cancel_search) {
            llSearch.setVisibility(View.GONE);
            keyBoardManager.hideKeyboard(llSearch);
            closeSearchMode();
        }
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Text under three characters shows a toast for any action and does not consume it. With
        // enough characters, only the search action runs a search and is consumed; other actions
        // return false.
        if (v.getText().toString().length() >= MIN_SEARCH_CHAR) {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                mViewModel.requestSearchEventList(type, v.getText().toString(), userDate);
                return true;
            }
        } else {
            Toast.makeText(mContext, getString(R.string.min_search_toast), Toast.LENGTH_LONG).show();
        }
        return false;
    }

    @Override
    public void onItemFilterPopupClick(int itemPosition) {
        switch (itemPosition) {
            case SEARCH_POSITION:
                openSearchMode();
                break;
            case SETTING_POSITION:
                mViewModel.onSettingClick();
                break;
            case BACKUP_POSITION:
                Context mContext = this.mContext;
                Intent search = new Intent(mContext, SettingActivity.class);
                search.putExtra("keyFragment", 8);
                mContext.startActivity(search);
                break;
        }
    }

    /**
     * The add button is hidden while search is open, so its visibility keeps search from being
     * opened twice.
     */
    private void openSearchMode() {
        if (newEventFab.isShown()) {
            llSearch.setVisibility(View.VISIBLE);
            keyBoardManager.showKeyboard(llSearch);
            newEventFab.hide();
        }
    }

    public boolean isSearchMode() {
        return llSearch.getVisibility() == View.VISIBLE;
    }

    @Override
    public void onToolbarBackClick() {
        // Back first closes an open search bar, and leaves the screen only when the bar is already
        // hidden.
        if (llSearch.getVisibility() == View.VISIBLE) {
            llSearch.setVisibility(View.GONE);
            closeSearchMode();
        } else {
            back();
        }
    }

    /**
     * The popup is placed from the options icon's screen coordinates and height, so the icon must
     * already be laid out.
     */
    private void showMoreItem(ArrayList<SelectionState> data) {
        int[] location = new int[2];
        imgOptionMenu.getLocationOnScreen(location);

        FilterPopup filterPopup = new FilterPopup(mContext, currView, this);
        filterPopup.popupWidth = (int) mContext.getResources().getDimension(R.dimen.log_popup_up_width);
        filterPopup.show(data, location, imgOptionMenu.getHeight(), false, 1);
    }

    @Override
    public void onToolbarFirstIconClick() {
        // The view model loads the menu items and publishes them on showMoreMenu, which this
        // fragment observes to build the popup.
        mViewModel.onMoreClick();
    }

    /**
     * Closing the popup needs no action here.
     */
    @Override
    public void onCloseFilterPopup() {
    }
}
