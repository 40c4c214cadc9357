/*
 * Drives the event-and-note home screen. It shows counts of all, monthly, weekly and daily events
 * and of notes, a floating add menu, a search mode and an overflow popup menu. setupView must run
 * first because it fills the view fields that every click, watcher and observer handler later
 * reads. Each view-model LiveData is observed by an object built with this fragment and an int
 * code, and the public static methods forward into private setters so code outside the class can
 * reach them. The screen's mode lives only in view visibility: a visible shadow layer means the
 * add menu is open, and a visible search bar means search mode.
 */
package com.prilavel.eventnote.ui.main;

import app.util.KeyboardUtils;
import app.ui.common.ToolbarBackListener;
import app.ui.common.ToolbarFirstIconListener;
import app.ui.common.ToolbarView;
import app.filter.FilterPopup;
import u6.SelectionState;
import app.eventnote.binding.EventNoteFragmentObserver;
import app.eventnote.binding.EventNoteIntObserver;
import app.eventnote.binding.EventNoteMapObserver;
import app.adapter.MainScreenObserver;
import app.adapter.WizardScreenObserver;
import calendar.model.ReminderRecord;
import model4.ItemGroup;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.prilavel.activity.SettingActivity;
import com.prilavel.badesaba.play.R;
import com.prilavel.base.mvvm.BaseMVVMFragment;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * The fragment is its own listener for toolbar, clicks, popup rows, the keyboard action and list
 * child taps, so every callback below works on the same view fields.
 */
public class EventNoteFragment extends BaseMVVMFragment<EventNoteViewModel>
        implements ToolbarBackListener, View.OnClickListener, FilterPopup.FilterPopupListener,
        TextView.OnEditorActionListener, EventNoteExpandableAdapter.OnChildClickListener,
        ToolbarFirstIconListener {

    private FloatingActionButton fabNew;
    private View llFloatingView;
    private View llEventNoteGrid;
    private View llSearch;
    private View scrollView;
    private TextView imgOptionMenu;
    private View clNoteList;
    private TextView imgNoteListArrow;
    private View clNoteEvent;
    private ExpandableListView mExpandableListView;
    private EditText etSearch;
    private TextView tvClearSearch;
    private TextView tvCancelSearch;
    private View frmShadow;
    private TextView tvEmptyList;
    private Button tvAddEvent;
    private Button tvAddNote;
    private Animation showButton;
    private Animation hideButton;
    private Animation showLayout;
    private Animation hideLayout;

    private KeyboardUtils keyBoardManager;
    private EventNoteExpandableAdapter adapter;
    /**
     * Fewest characters that start a search, both while typing and on the keyboard action: "ab"
     * sends nothing, "abc" sends a request.
     */
    private static final int MIN_SEARCH_CHAR = 3;
    /**
     * Row indexes compared in onItemFilterPopupClick; any other index reported by the popup is
     * ignored.
     */
    private static final int BACKUP_POSITION = 2;
    private static final int SEARCH_POSITION = 0;
    private static final int SETTING_POSITION = 1;


    public static Fragment newInstance() {
        return new EventNoteFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_event_note;
    }

    @Override
    public EventNoteViewModel getViewModel() {
        return new ViewModelProvider(this).get(EventNoteViewModel.class);
    }

    /**
     * No view binding is supplied; every view below is looked up by id from currView instead.
     */
    @Override
    public ViewBinding getBindView() {
        return null;
    }

    /**
     * Order matters: findView fills the fields that setOnclick, the toolbar listeners and all
     * observer callbacks dereference, so moving an observe call above it could reach a null view.
     */
    @Override
    public void setupView() {
        keyBoardManager = new KeyboardUtils(getContext());

        findView();
        setOnclick();
        setHeader();
        observeShowEventCount();
        observeShowMonthlyEvent();
        observeShowWeeklyCount();
        observeShowDailyCount();
        observeShowNoteCount();
        observerNavigator();
        observeShowMoreMenu();
        observeShowSearchList();
    }

    private void findView() {
        fabNew = currView.findViewById(R.id.fab_new);
        llFloatingView = currView.findViewById(R.id.ll_Floating_view);
        llEventNoteGrid = currView.findViewById(R.id.event_note_grid_ll);
        llSearch = currView.findViewById(R.id.include_search);
        clNoteList = currView.findViewById(R.id.main_event_cl_note_list);
        scrollView = currView.findViewById(R.id.nestedScrollView);
        frmShadow = currView.findViewById(R.id.frm_shadow);
        imgOptionMenu = currView.findViewById(R.id.firstIcon);
        imgNoteListArrow = currView.findViewById(R.id.img_note_left_arrow);
        clNoteEvent = currView.findViewById(R.id.cl_event_note);
        mExpandableListView = currView.findViewById(R.id.event_note_rv);
        etSearch = currView.findViewById(R.id.event_note_search_et);
        tvClearSearch = currView.findViewById(R.id.tv_clear_search);
        tvCancelSearch = currView.findViewById(R.id.tv_cancel_search);
        tvEmptyList = currView.findViewById(R.id.fragment_event_note_message_empty_tv);
        tvAddEvent = currView.findViewById(R.id.tv_add_event);
        tvAddNote = currView.findViewById(R.id.tv_add_note);

        // Attached here so typing drives search mode from the first keystroke.
        etSearch.addTextChangedListener(searchTextWatcher());
        etSearch.setOnEditorActionListener(this);

        // Loaded once and reused; showLayout and hideLayout are shared by the menu container and
        // the shadow.
        showButton = AnimationUtils.loadAnimation(mContext, R.anim.show_button);
        hideButton = AnimationUtils.loadAnimation(mContext, R.anim.hide_button);
        showLayout = AnimationUtils.loadAnimation(mContext, R.anim.fade_in);
        hideLayout = AnimationUtils.loadAnimation(mContext, R.anim.fade_out);

    }

    /**
     * Every tappable view is routed to onClick, which dispatches on the view id.
     */
    private void setOnclick() {

        fabNew.setOnClickListener(this);
        imgOptionMenu.setOnClickListener(this);
        imgNoteListArrow.setOnClickListener(this);
        currView.findViewById(R.id.main_event_monthly_ll).setOnClickListener(this);
        currView.findViewById(R.id.main_event_daily_ll).setOnClickListener(this);
        currView.findViewById(R.id.main_event_all_ll).setOnClickListener(this);
        currView.findViewById(R.id.main_event_weekly_ll).setOnClickListener(this);
        currView.findViewById(R.id.tv_add_note).setOnClickListener(this);
        currView.findViewById(R.id.tv_add_event).setOnClickListener(this);

        llFloatingView.setOnClickListener(this);
        clNoteEvent.setOnClickListener(this);
        frmShadow.setOnClickListener(this);

        tvCancelSearch.setOnClickListener(this);
        tvClearSearch.setOnClickListener(this);
        clNoteList.setOnClickListener(this);
    }

    /**
     * Opens the add menu; the shadow becomes visible and clickable so a tap outside closes it, and
     * its visibility is what isVisibleAdd, onToolbarBackClick and onClick read as the menu being
     * open.
     */
    private void showFloatingButton() {
        llFloatingView.setVisibility(View.VISIBLE);
        llFloatingView.startAnimation(showLayout);
        frmShadow.setVisibility(View.VISIBLE);
        tvAddNote.setVisibility(View.VISIBLE);
        tvAddEvent.setVisibility(View.VISIBLE);
        frmShadow.setClickable(true);
        frmShadow.startAnimation(showLayout);
        fabNew.startAnimation(hideButton);
    }

    /**
     * hasAnim true plays the fade-out and the fab's show animation for a user action; false, used
     * by onResume, just hides everything. The animated path leaves the container INVISIBLE and the
     * plain path GONE; either way the fab toggle in onClick sees it as closed and reopens it.
     */
    private void hideFloatingButton(boolean hasAnim) {
        if (hasAnim) {
            llFloatingView.startAnimation(hideLayout);
            llFloatingView.setVisibility(View.INVISIBLE);
            tvAddNote.setVisibility(View.GONE);
            tvAddEvent.setVisibility(View.GONE);
            frmShadow.startAnimation(hideLayout);
            frmShadow.setClickable(false);
            frmShadow.setVisibility(View.GONE);
            fabNew.startAnimation(showButton);
        } else {
            llFloatingView.setVisibility(View.GONE);
            frmShadow.setVisibility(View.GONE);
            tvAddNote.setVisibility(View.GONE);
            tvAddEvent.setVisibility(View.GONE);
        }
    }

    /**
     * The first icon leads to onToolbarFirstIconClick and the back arrow to onToolbarBackClick.
     */
    private void setHeader() {
        ToolbarView toolbarUtils = new ToolbarView();
        toolbarUtils.setView(currView);
        toolbarUtils.title = getString(R.string.note_event);
        String moreText = getString(R.string.bs_more);
        String leftMenuText = getString(R.string.leftMenu);
        toolbarUtils.firstIconText = moreText;
        toolbarUtils.firstIconDesc = leftMenuText;
        toolbarUtils.firstIconListener = this;
        toolbarUtils.backListener = this;
        toolbarUtils.refreshSafely();
    }

    /**
     * Like the other observe calls, this is tied to the fragment's lifecycle, so values arrive
     * only while it is started and the observer is dropped when it is destroyed.
     */
    private void observeShowMonthlyEvent() {
        mViewModel.getMonthlyEvents()
                .observe(this, new EventNoteIntObserver(this, 1));
    }

    /**
     * String.valueOf prints a null count as "null" instead of throwing.
     */
    private void setMonthlyCountText(Integer count) {
        ((TextView) currView.findViewById(R.id.tv_current_month)).setText(String.valueOf(count));
    }

    private void observeShowEventCount() {
        mViewModel.getAllEventCount()
                .observe(this, new EventNoteMapObserver(this, 0));
    }

    private void setEventCountText(Integer count) {
        ((TextView) currView.findViewById(R.id.tv_all)).setText(String.valueOf(count));
    }

    private void observeShowWeeklyCount() {
        mViewModel.getWeeklyEventCount()
                .observe(this, new EventNoteIntObserver(this, 0));
    }

    private void setWeeklyCountText(Integer count) {
        ((TextView) currView.findViewById(R.id.week_tv)).setText(String.valueOf(count));
    }

    private void observeShowDailyCount() {
        mViewModel.getDailyEvents()
                .observe(this, new WizardScreenObserver(this, 4));
    }

    private void setDailyCountText(Integer count) {
        ((TextView) currView.findViewById(R.id.tv_today)).setText(String.valueOf(count));
    }

    private void observeShowNoteCount() {
        mViewModel.getNoteCounts()
                .observe(this, new EventNoteFragmentObserver(this, 0));
    }

    /**
     * noteCounts.toString() throws NullPointerException on a null value, unlike the other setters,
     * which go through String.valueOf.
     */
    private void setNoteCountText(Integer noteCounts) {
        ((TextView) currView.findViewById(R.id.tv_note_count)).setText(noteCounts.toString());
    }

    private void observerNavigator() {
        mViewModel.navigator()
                .observe(this, new EventNoteFragmentObserver(this, 1));
    }

    /**
     * The keyboard is hidden before the swap so it does not stay open over the next fragment.
     */
    private void navigateToFragment(Fragment fragment) {
        keyBoardManager.hideKeyboard(etSearch);
        changeFragment(fragment, Boolean.TRUE);
    }

    private void observeShowMoreMenu() {
        mViewModel.showMoreMenu()
                .observe(this, new MainScreenObserver(this, 4));
    }

    /**
     * location receives the icon's x and y on screen; together with the icon's height it places
     * the popup by the icon, at a width taken from a dimension resource.
     */
    private void showMoreItem(ArrayList<SelectionState> positionViews) {
        int[] location = new int[2];
        imgOptionMenu.getLocationOnScreen(location);

        FilterPopup filterPopup = new FilterPopup(mContext, currView, this);
        filterPopup.popupWidth = (int) mContext.getResources().getDimension(R.dimen.log_popup_up_width);
        filterPopup.show(positionViews, location, imgOptionMenu.getHeight(), false, 1);
    }

    @Override
    public void onItemFilterPopupClick(int position) {
        // Choosing search only shows the bar and keyboard; search mode itself starts once the text
        // reaches MIN_SEARCH_CHAR.
        switch (position) {
            case SEARCH_POSITION:
                keyBoardManager.showKeyboard(etSearch);
                llSearch.setVisibility(View.VISIBLE);
                break;
            case SETTING_POSITION:
                manageSetting();
                break;
            case BACKUP_POSITION:
                manageBackupRestore();
                break;
        }
    }

    /**
     * Both launchers open SettingActivity and differ only in the int passed under "keyFragment".
     */
    private void manageSetting() {
        Intent intent = new Intent(mContext, SettingActivity.class);
        intent.putExtra("keyFragment", 11);
        startActivity(intent);
    }

    private void manageBackupRestore() {
        Intent intent = new Intent(mContext, SettingActivity.class);
        intent.putExtra("keyFragment", 8);
        startActivity(intent);
    }

    /**
     * Closing the popup needs no state change on this screen.
     */
    @Override
    public void onCloseFilterPopup() {
    }

    private void observeShowSearchList() {
        mViewModel.getShowSearchList()
                .observe(this, new EventNoteMapObserver(this, 1));
    }

    /**
     * Back unwinds one layer per press: with the add menu open and the search bar shown, the first
     * press closes the menu, the second closes search and the third calls back().
     */
    @Override
    public void onToolbarBackClick() {
        if (frmShadow.getVisibility() == View.VISIBLE) {
            hideFloatingButton(true);
        } else if (llSearch.getVisibility() == View.VISIBLE) {
            keyBoardManager.hideKeyboard(etSearch);
            llSearch.setVisibility(View.GONE);
            closeSearchMode();
        } else {
            keyBoardManager.hideKeyboard(etSearch);
            back();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Tapping the shadow or the page behind it closes the add menu only when it is open;
            // otherwise the tap does nothing.
            case R.id.frm_shadow:
            case R.id.cl_event_note:
                if (frmShadow.getVisibility() == View.VISIBLE)
                    hideFloatingButton(true);
                break;

            // The fab toggles on the menu container's visibility, not the shadow's.
            case R.id.fab_new:
                if (llFloatingView.getVisibility() == View.VISIBLE) {
                    hideFloatingButton(true);
                } else {
                    showFloatingButton();
                }
                break;
            case R.id.img_note_left_arrow:
            case R.id.main_event_cl_note_list:
                mViewModel.showNoteList();
                break;
            // Each summary tile passes a fixed period key to the view model.
            case R.id.main_event_monthly_ll:
                mViewModel.onEventClick("MONTHLY");
                break;
            case R.id.main_event_daily_ll:
                mViewModel.onEventClick("DAILY");

                break;
            case R.id.main_event_weekly_ll:
                mViewModel.onEventClick("WEEKLY");

                break;
            case R.id.main_event_all_ll:
                mViewModel.onEventClick("ALL");
                break;

            // Cancel hides the bar and the keyboard; closeSearchMode restores the normal layout
            // and empties the text.
            case R.id.tv_cancel_search:
                llSearch.setVisibility(View.GONE);
                keyBoardManager.hideKeyboard(etSearch);
                closeSearchMode();
                break;
            // Emptying the text fires the watcher with no characters, which calls closeSearchMode,
            // so the normal layout returns while the search bar stays open.
            case R.id.tv_clear_search:
                etSearch.setText("");
                break;
            case R.id.tv_add_event:
                mViewModel.addNewEvent();
                break;
            case R.id.tv_add_note:
                mViewModel.addNewNote();
                break;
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

                // Typing "m", "me", "met": the first two only show the clear button, the third
                // sends "met" and enters search mode, and each later keystroke sends a new
                // request. Deleting back to two characters keeps the results; only an empty field
                // closes search mode.
                if (s.toString().length() >= MIN_SEARCH_CHAR) {
                    mViewModel.requestSearchEventNoteList(etSearch.getText().toString());
                    openSearchMode();

                } else if (etSearch.length() == 0) {
                    closeSearchMode();
                }

                // The clear button shows for any non-empty text and is hidden again only by
                // closeSearchMode.
                if (s.toString().length() > 0)
                    tvClearSearch.setVisibility(View.VISIBLE);
            }
        };
    }

    /**
     * Runs only while the fab is shown, so later keystrokes in search mode skip hiding the views
     * again.
     */
    private void openSearchMode() {
        if (fabNew.isShown()) {
            llEventNoteGrid.setVisibility(View.GONE);
            scrollView.setVisibility(View.GONE);
            fabNew.hide();
        }
    }

    /**
     * The isEmpty guard ends re-entry: setText("") fires the watcher, which calls this method
     * again with empty text, and the guard stops that second call from setting the text again.
     */
    private void closeSearchMode() {
        llEventNoteGrid.setVisibility(View.VISIBLE);
        scrollView.setVisibility(View.VISIBLE);
        tvClearSearch.setVisibility(View.GONE);
        if (!etSearch.getText().toString().isEmpty()) {
            etSearch.setText("");
        }
        fabNew.show();
    }

    /**
     * Search results always pass true, so both groups are expanded.
     */
    private void setSearchList(Map<String, List<ReminderRecord>> data) {
        setAdapter(data, true);
    }

    /**
     * data must hold non-null "EVENT" and "NOTE" lists or requireNonNull throws; "FUTURE" is read
     * only when hasFutureAlarm is false, and then it must be present too.
     */
    private void setAdapter(Map<String, List<ReminderRecord>> data, boolean hasFutureAlarm) {

        // When both lists are empty, an adapter with no groups replaces the old one so stale
        // results disappear, and the empty message shows.
        if (Objects.requireNonNull(data.get("EVENT")).isEmpty() &&
                Objects.requireNonNull(data.get("NOTE")).isEmpty()) {
            tvEmptyList.setVisibility(View.VISIBLE);
            adapter = new EventNoteExpandableAdapter(getContext(), this, mExpandableListView, new ArrayList<>(), etSearch.getText().toString());
            mExpandableListView.setAdapter(adapter);
        } else {
            tvEmptyList.setVisibility(View.GONE);

            // Group titles come from the first two entries of the string array, events first and
            // notes second; the current query text is handed to the adapter as well.
            List<ItemGroup> itemGroups = new ArrayList<>();
            String[] groupNames = mContext.getResources().getStringArray(R.array.event_note_search_list_title);

            itemGroups.add(new ItemGroup(groupNames[0], data.get("EVENT")));
            itemGroups.add(new ItemGroup(groupNames[1], data.get("NOTE")));

            adapter = new EventNoteExpandableAdapter(
                    getActivity(), this, mExpandableListView, itemGroups, etSearch.getText().toString());
            mExpandableListView.setAdapter(adapter);
            // The event group always opens; the note group opens when hasFutureAlarm is true, or
            // when it is false and the FUTURE list is empty. With false and two future items,
            // notes stay collapsed.
            mExpandableListView.expandGroup(0);
            if (hasFutureAlarm) mExpandableListView.expandGroup(1);
            else {
                if (Objects.requireNonNull(data.get("FUTURE")).size() == 0)
                    mExpandableListView.expandGroup(1);
            }
        }
    }

    @Override
    public void onChildClick(ReminderRecord reminderRecord) {
        // type 2 marks a note, anything else is an event
        if (reminderRecord.type == 2) {
            mViewModel.onNoteOpenClick(reminderRecord);
        } else {
            mViewModel.onEventOpenClick(reminderRecord, "ALL");
        }
    }

    @Override
    public boolean onEditorAction(TextView view, int i, KeyEvent event) {

        // Length is checked before the action type, so any editor action with fewer than three
        // characters, such as search on "ab", shows the toast and returns false, leaving the
        // keyboard's default handling.
        if (view.getText().toString().length() < MIN_SEARCH_CHAR) {
            Toast.makeText(mContext, getString(R.string.min_search_toast), Toast.LENGTH_LONG).show();
            return false;
        }
        // Only the search action is consumed; it resends the query even though typing already
        // requested it.
        if (i == EditorInfo.IME_ACTION_SEARCH) {
            mViewModel.requestSearchEventNoteList(view.getText().toString());
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void onResume() {
        // Each resume re-requests the counts and closes the add menu without animation.
        loadPage();
        hideFloatingButton(false);
        super.onResume();
    }

    private void loadPage() {
        mViewModel.requestEventCount();
    }

    @Override
    public void onToolbarFirstIconClick() {
        mViewModel.onMoreClick();
    }

    /**
     * True while the add menu's shadow is visible, the same test onToolbarBackClick uses.
     */
    public boolean isVisibleAdd() {
        return frmShadow.getVisibility() == View.VISIBLE;
    }

    /**
     * True while the search bar is shown, even before any search has run.
     */
    public boolean isSearchMode() {
        return llSearch.getVisibility() == View.VISIBLE;
    }

    /**
     * These static helpers take the fragment explicitly and forward to private members, so outside
     * code can reach them without widening their access.
     */
    public static void updateNoteCount(EventNoteFragment fragment, Integer integer) {
        fragment.setNoteCountText(integer);
    }

    public static void updateWeeklyCount(EventNoteFragment fragment, Integer integer) {
        fragment.setWeeklyCountText(integer);
    }

    public static void updateDailyCount(EventNoteFragment fragment, Integer integer) {
        fragment.setDailyCountText(integer);
    }

    /**
     * The raw ArrayList passes unchecked into showMoreItem's typed list; the wrong element type
     * would fail only where the items are used.
     */
    public static void showMoreItemList(EventNoteFragment fragment, ArrayList arrayList) {
        fragment.showMoreItem(arrayList);
    }

    public static void updateEventCount(EventNoteFragment fragment, Integer integer) {
        fragment.setEventCountText(integer);
    }

    public static void updateMonthlyCount(EventNoteFragment fragment, Integer integer) {
        fragment.setMonthlyCountText(integer);
    }

    /**
     * The raw Map passes unchecked; setAdapter still needs the "EVENT" and "NOTE" keys to be
     * present.
     */
    public static void updateSearchList(EventNoteFragment fragment, Map map) {
        fragment.setSearchList(map);
    }

    /**
     * Goes through navigateToFragment, so the keyboard is hidden before the fragment changes.
     */
    public static void navigateTo(EventNoteFragment fragment, Fragment fragment1) {
        fragment.navigateToFragment(fragment1);
    }
}
