/*
 * Lists every holiday and event row for the current language and filters that list by what the
 * user types into a sliding search header. A background task reads and decodes the rows into
 * PageInfo objects, which are copied into SearchItemAdapter on the UI thread. Each edit in the
 * search box is normalised and sent to the adapter, and the list is redrawn. Tapping a result
 * converts the event's month and day into a date in the current year, selects it, opens the
 * calendar screen and closes this activity.
 */
package com.prilavel.events.view;

import app.calendar.cards.CalendarCardBuilder;

import app.calendar.config.AppSettings;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.model.PageInfo;

import app.calendar.HolidayEventDao;

import app.calendar.date.StructDate;

import app.city.db.MinorCityDao;

import app.ui.common.ToolbarBackListener;
import app.ui.common.ToolbarView;

import app.ui.lunar.WaitDialog;

import calendar.CalendarManager;


import calendar2.CalendarConverter;

import com.prilavel.activity.CalendarActivity;
import com.prilavel.activity.EventsActivity;
import com.prilavel.badesaba.play.R;
import com.prilavel.base.BaseFragment;
import com.prilavel.calendar.view.ManageCalendarInfoBase;
import com.prilavel.events.adapter.SearchItemAdapter;

import java.util.List;

public class SearchInAllEventsFragment extends BaseFragment implements SearchItemAdapter.OnSearchItemClickListener, ToolbarBackListener, View.OnClickListener {
    /**
     * Only index 0 is used here. It keeps the last normalised query, so reopening the header
     * restores the text even though closing it does not clear it.
     */
    private String[] searchText = {"", ""};
    /**
     * Stays null until the first load finishes. loadAllEvents checks this, so the database is read
     * at most once per fragment instance.
     */
    private PageInfo[] items;
    private SearchItemAdapter searchItemAdapter;
    /**
     * Starts true from newInstance and then follows setUserVisibleHint. It decides whether
     * onCreateView starts loading at once.
     */
    private boolean isVisible;
    private WaitDialog progressMyDialog;
    private EditText editText;

    private TextWatcher editTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        // Runs after each edit. Setting the text in manageShowSearch also triggers it, which
        // re-applies the restored query.
        @Override
        public void afterTextChanged(Editable s) {
            //this method called when text changed
            String txtS = editText.getText().toString().trim();

            // The two replacements map pairs of string resources onto one form. Typed text then
            // compares the same way whichever form the user enters.
            txtS = txtS.replace(getString(R.string.y2), getString(R.string.y1));
            txtS = txtS.replace(getString(R.string.k2), getString(R.string.k1));
            searchText[0] = txtS;

            // Sends the query to every instance of this fragment held by the activity, this one
            // included.
            List<Fragment> fragments = getActivity().getSupportFragmentManager().getFragments();
            for (Fragment fragment : fragments) {
                try {
                    if (fragment instanceof SearchInAllEventsFragment)
                        ((SearchInAllEventsFragment) fragment).searchInItems(txtS);
                } catch (NullPointerException npe) {
                    npe.printStackTrace();
                }
            }
        }
    };

    public static SearchInAllEventsFragment newInstance() {
        SearchInAllEventsFragment searchInAllEventsFragment = new SearchInAllEventsFragment();
        searchInAllEventsFragment.isVisible = true;
        return searchInAllEventsFragment;
    }


    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        String TAG = "SearchInAllEventsFragment";
        // setLayoutView must run first, because every later setup step finds its views through
        // currView.
        setLayoutView(R.layout.search_fragment, inflater, container, TAG);


        setupHeader();
        setupRecycleView();

        if (isVisible) {
            // Loads now only when the fragment is already visible. Otherwise setUserVisibleHint
            // starts the load once it becomes visible with a view.
            loadAllEvents();
        }
        return currView;
    }

    private void setupHeader() {
        ToolbarView toolbarView = new ToolbarView();
        toolbarView.setView(currView);
        toolbarView.title = getString(R.string.searchInEvents);
        toolbarView.backListener = this;
        toolbarView.firstIconText = getString(R.string.bs_search);
        toolbarView.firstIconDesc = getString(R.string.search_txt);

        toolbarView.refreshSafely();
        // Wires the header buttons and the text watcher, then hides the search header, so the
        // screen opens with the toolbar showing.
        initSearchHeader(true);
    }

    private void setupRecycleView() {

        RecyclerView recyclerView = currView.findViewById(R.id.events_items_list);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        searchItemAdapter = new SearchItemAdapter(mContext, this);
        recyclerView.setAdapter(searchItemAdapter);
    }

    private void initSearchHeader(boolean on) {

        //search header
        TextView clearSearch = currView.findViewById(R.id.ivDeleteSearch);
        TextView ivSearch = currView.findViewById(R.id.firstIcon);

        if (on) {
            clearSearch.setVisibility(View.VISIBLE);
            clearSearch.setOnClickListener(this);
            ivSearch.setVisibility(View.VISIBLE);
            ivSearch.setOnClickListener(this);
            // editText is assigned here, before manageHideSearch and manageShowSearch read it.
            editText = currView.findViewById(R.id.search_box_edit);
            editText.addTextChangedListener(editTextWatcher);
        } else {
            clearSearch.setVisibility(View.GONE);
            ivSearch.setVisibility(View.GONE);
        }

        //set close and show
        manageHideSearch();
    }

    private void manageHideSearch() {
        View llSearchHeader = currView.findViewById(R.id.inSearchHeader);
        // Acts only when the header is visible. Repeated taps then do not restart the animation or
        // call the keyboard again.
        if (llSearchHeader.getVisibility() == View.VISIBLE) {
            llSearchHeader.setVisibility(View.GONE);
            Animation animation = AnimationUtils.loadAnimation(mContext, R.anim.left_out);
            llSearchHeader.startAnimation(animation);

            InputMethodManager imm = (InputMethodManager)
                    mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
        }
    }

    private void manageShowSearch() {
        View llSearchHeader = currView.findViewById(R.id.inSearchHeader);
        if (llSearchHeader.getVisibility() != View.VISIBLE) {
            llSearchHeader.setVisibility(View.VISIBLE);

            // Puts the saved query back and moves the cursor to its end before the keyboard opens.
            editText.setText(searchText[0]);
            editText.setSelection(searchText[0].length());
            editText.requestFocus();

            InputMethodManager imm = (InputMethodManager)
                    mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);

            Animation animation = AnimationUtils.loadAnimation(mContext, R.anim.left_in);
            llSearchHeader.startAnimation(animation);
        }
    }

    private void loadAllEvents() {
        if (this.items == null)
            new LoadEventsTask().execute();
    }

    private void showCalendar() {
        //start calendar Activity
        Intent iCalendar = new Intent(mContext, CalendarActivity.class);
        mContext.startActivity(iCalendar);
    }

    private void showMyDialog() {
        // Closes any dialog still open before showing a new one, so only one wait dialog is
        // tracked.
        if (progressMyDialog != null)
            dismissMyDialog();

        progressMyDialog = new WaitDialog(getContext());
        progressMyDialog.show();
    }

    private void dismissMyDialog() {
        if (progressMyDialog != null) {
            progressMyDialog.dismiss();
            progressMyDialog = null;
        }
    }

    @SuppressLint("StaticFieldLeak")
    public final class LoadEventsTask extends AsyncTask<String, String, Boolean> {

        @Override
        protected void onPreExecute() {
            showMyDialog();
        }

        @Override
        protected Boolean doInBackground(String... strings) {
            eventPrepareItems();
            return true;
        }

        @Override
        protected void onPostExecute(Boolean bBack) {
            refreshListView();
            dismissMyDialog();
        }
    }

    private void refreshListView() {
        setItemsInAdapter();
        searchItemAdapter.notifyDataSetChanged();

    }

    private void setItemsInAdapter() {
        //reset list and load adapter
        if (this.items == null) {
            // A failed or empty load still hands the adapter an empty array rather than null.
            items = new PageInfo[0];
        }

        PageInfo[] calenItems = new PageInfo[this.items.length];
        // The adapter gets its own array, although the PageInfo objects inside it are shared with
        // items.
        System.arraycopy(this.items, 0, calenItems, 0, this.items.length);
        searchItemAdapter.initCategoryList(calenItems);
    }

    private void eventPrepareItems() {
        //load all events
        PageInfo[] mEvents;
        HolidayEventDao holidayEventDao = new HolidayEventDao(getContext());
        if (holidayEventDao.openDatabase()) {
            int langIndex = AppSettings.languageIndex;

            mEvents = new PageInfo[0];
            String[] from = {"id", "language", "calendarType", "month", "day", "weekIndex", "holiday", "event"};
            // Keeps only rows for the language at AppSettings.languageIndex, plus whatever extra
            // condition the DAO adds.
            String selectQuery = "language = '" + AppSettings.languageCodes[langIndex] + "'" + holidayEventDao.getSourceClause();

            try {
                Cursor cursor = holidayEventDao.database.query("calEventTBL", from, selectQuery, null, null, null,
                        "calendarType DESC ,month ASC, day ASC");
                cursor.moveToFirst();
                int itemCount = cursor.getCount();
                mEvents = new PageInfo[itemCount];
                for (int i = 0; i < itemCount; i++) {

                    mEvents[i] = new PageInfo();
                    byte[] eventByt = cursor.getBlob(cursor.getColumnIndex("event"));
                    // The event text is stored as a blob and decoded here before use.
                    mEvents[i].label = holidayEventDao.decoder.decode(MinorCityDao.blobKey, eventByt).trim();
                    // PageInfo's generic fields are reused: width holds the month, height the day,
                    // kind the calendar type and level the week index.
                    mEvents[i].width = cursor.getInt(cursor.getColumnIndex("month"));
                    mEvents[i].height = cursor.getInt(cursor.getColumnIndex("day"));
                    mEvents[i].kind = cursor.getInt(cursor.getColumnIndex("calendarType"));
                    mEvents[i].level = cursor.getInt(cursor.getColumnIndex("weekIndex"));

                    boolean holiday = cursor.getInt(cursor.getColumnIndex("holiday")) == 1;
                    mEvents[i].label = holidayEventDao.decorateHoliday(cursor, langIndex, mEvents[i].label);

                    cursor.moveToNext();
                }
                cursor.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            // If the database cannot be opened, the list is left empty and no error is shown.
            mEvents = new PageInfo[0];
        }
        this.items = mEvents;

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivDeleteSearch:
                // Hides the header but leaves searchText and the adapter filter as they are.
                manageHideSearch();
                break;
            case R.id.firstIcon:
                manageShowSearch();
                break;
        }
    }

    public void searchInItems(String txtS) {
        // The adapter stores the query, and refreshListView then rebuilds its list from items.
        searchItemAdapter.setText(txtS);
        refreshListView();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // Once the view exists, this loads the events the first time the fragment becomes visible.
        super.setUserVisibleHint(isVisibleToUser);
        this.isVisible = isVisibleToUser;
        if (isVisibleToUser && currView != null) {
            loadAllEvents();
        }
    }

    @Override
    public void onClickSeachItem(PageInfo pageItem) {
        eventItemClick(pageItem);
    }

    private void eventItemClick(PageInfo pageItem) {
        StructDate structDate;
        int solarYear;
        // Takes the current date from one of two managers, chosen by moodCalender, in the calendar
        // type set by AppSettings.calendarType. Only its year is kept.
        if (AppSettings.calendarType == 1) {
            if (ManageCalendarInfoBase.moodCalender == 0) {
                structDate = CalendarManager.getInstance(mContext).getDate(1);
            } else {
                app.calendar4.CalendarManager selectedDayManager = app.calendar4.CalendarManager.getInstance(mContext);
                structDate = selectedDayManager.getDay(selectedDayManager.selectedIndex, 1);
            }
            solarYear = structDate.year;
        } else {
            if (ManageCalendarInfoBase.moodCalender == 0) {
                structDate = CalendarManager.getInstance(mContext).getDate(0);
            } else {
                app.calendar4.CalendarManager selectedDayManager = app.calendar4.CalendarManager.getInstance(mContext);
                structDate = selectedDayManager.getDay(selectedDayManager.selectedIndex, 0);
            }
            solarYear = structDate.year;
        }

        // When the event's kind matches the app's calendar type, its month and day are used as
        // they are, with the current year.
        if (AppSettings.calendarType == 1 && pageItem.kind == 1 ||
                AppSettings.calendarType != 1 && pageItem.kind == 0) {
            structDate = new StructDate(solarYear, pageItem.width, pageItem.height);
        } else {
            if (AppSettings.calendarType == 1)
                structDate = calculateSolarToOtherType(pageItem, true);
            else {
                structDate = calculateSolarToOtherType(pageItem, false);
            }
            // The year always comes from the app's current date, even when the converted month and
            // day come from a search in another calendar.
            structDate.year = solarYear;
        }

        // The builder is created with mode 3, the same mode used by calculateSolarToOtherType, and
        // the chosen date is stored on it before the calendar screen starts.
        CalendarCardBuilder calendarCard = new CalendarCardBuilder(mContext, 3);
        calendarCard.setSelectedDate(structDate);

        ((EventsActivity) getActivity()).sendBroadcastGotoEventsDay();
        showCalendar();
        getActivity().finish();
    }

    /**
     * Finds the day in the app's calendar whose shift into the event's calendar (item.kind) gives
     * the event's month and day.
     */
    private StructDate calculateSolarToOtherType(PageInfo item, boolean isShamsiYear) {
        int[] monthSolar = {31, 28, 31, 30, 31, 30, 31, 31, 30, 31, 30, 31};
        // Month lengths for the isShamsiYear case. They total 365 days, and the last month becomes
        // 30 in a year isPersianLeapYear accepts.
        int[] monthSolar2 = {31, 31, 31, 31, 31, 31, 30, 30, 30, 30, 30, 29};

        CalendarCardBuilder cal = new CalendarCardBuilder(mContext, 3);

        StructDate sdShamsi;
        CalendarConverter converter = CalendarConverter.getInstance();
        if (isShamsiYear) {
            sdShamsi = cal.getRelativeDate(1);
            if (converter.isPersianLeapYear(sdShamsi.year))
                monthSolar2[monthSolar2.length - 1] = 30;
            monthSolar = monthSolar2;
        } else {
            sdShamsi = cal.getRelativeDate(0);
            if (converter.isGregorianLeapYear(sdShamsi.year))
                monthSolar[1] = 29;
        }
        // First pass: every day of the year is tried in order, from 1/1 to the last day. For
        // example, an event on 3/30 that no date shifts to gets a second pass with the day set to
        // 3/29.
        boolean find = false;
        // The labelled break leaves both inner loops and the outer pass loop at once when a match
        // is found.
        loop:
        for (int i = 0; i < 2; i++) {
            for (int j = 0; j < monthSolar.length && !find; j++) {
                for (int d = 0; d < monthSolar[j] && !find; d++) {
                    // Year 1 is only a placeholder for the shift. The caller replaces the year
                    // afterwards.
                    sdShamsi = cal.shiftDate(new StructDate(1, j + 1, d + 1), item.kind);
                    if (sdShamsi.month == item.width && sdShamsi.day == item.height) {
                        // On a match, the returned date is overwritten with the app-calendar month
                        // and day that produced it.
                        sdShamsi.month = j + 1;
                        sdShamsi.day = d + 1;
                        find = true;
                        break loop;
                    }
                }
            }
            // The decrement changes the caller's item, so the item keeps the lower day after this
            // call. If neither pass matches, the result of the last shift tried is returned.
            if (!find)
                item.height--;
        }

        return sdShamsi;
    }

    @Override
    public void onToolbarBackClick() {
        ((Activity) mContext).onBackPressed();
    }
}
