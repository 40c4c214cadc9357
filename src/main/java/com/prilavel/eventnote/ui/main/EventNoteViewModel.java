/*
 * Backs the event and note home screen with LiveData. It publishes counts of all, daily, weekly
 * and monthly events and of notes, a combined search result, a settings menu list and the next
 * Fragment to show. Counts and searches are read synchronously from an EventQuery repository and a
 * NoteDatabase, then published with setValue, so the request methods must run on the main thread.
 * Click handlers only build a target fragment and publish it through navigator().
 */
package com.prilavel.eventnote.ui.main;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;

import com.prilavel.base.mvvm.BaseViewModel;
import com.prilavel.eventnote.ui.event.add.AddEventFragment;
import com.prilavel.eventnote.ui.event.details.EventDetailsFragment;
import com.prilavel.eventnote.ui.event.list.EventListFragment;
import com.prilavel.eventnote.ui.note.details.NoteFragment;
import com.prilavel.eventnote.ui.note.list.NoteListFragment;

import app.calendar.date.StructDate;
import calendar.events.EventQuery;
import u6.SelectionState;
import calendar.model.Attachment;
import calendar.model.EventModel;
import calendar.model.ReminderRecord;
import app.reminder.NoteDatabase;
import recurrence.EventExpander;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.TimeZone;

public class EventNoteViewModel extends BaseViewModel<EventQuery> {

    /**
     * Keys of the map that groupByPastAndFuture returns; EVENT and NOTE are the keys of the map
     * published to search observers.
     */
    private static final String FUTURE_EVENT = "FUTURE";
    private static final String PAST_EVENT = "PAST";
    private static final String EVENT_KEY = "EVENT";
    private static final String NOTE_KEY = "NOTE";

    private final MutableLiveData<ArrayList<SelectionState>> settingMenuList = new MutableLiveData<>();
    private MutableLiveData<Integer> allEvents = new MutableLiveData<>();
    private MutableLiveData<Integer> dailyEvents = new MutableLiveData<>();
    private MutableLiveData<Integer> monthlyEvents = new MutableLiveData<>();
    private MutableLiveData<Integer> yearlyEvents = new MutableLiveData<>();
    private MutableLiveData<Integer> weeklyEvents = new MutableLiveData<>();
    private MutableLiveData<Integer> noteCounts = new MutableLiveData<>();
    private MutableLiveData<Fragment> navigator = new MutableLiveData<>();
    /**
     * Holds the latest search result, keyed by EVENT_KEY and NOTE_KEY.
     */
    private MutableLiveData<Map<String, List<ReminderRecord>>> showSearchList = new MutableLiveData<>();
    private EventExpander mEventUtil;
    private Application mApplication;

    public EventNoteViewModel(@NonNull Application application) {
        super(application);
        // Counting helper shared by the daily, weekly and monthly setters.
        mEventUtil = new EventExpander(false);
        mApplication = application;
        setRepository(new EventQuery());
    }

    private List<ReminderRecord> convertToInstanceModel(List<Attachment> attachments) {
        List<ReminderRecord> list = new ArrayList<>();
        // Each attachment becomes one record built from its id, name, note text and start time,
        // kept in input order.
        for (int i = 0; i < attachments.size(); i++) {
            // notes are listed with type 2
            list.add(new ReminderRecord(attachments.get(i).id, attachments.get(i).name, attachments.get(i).note, attachments.get(i).startTime, 2));
        }
        return list;
    }

    private void setAllEvents(Map<String, List<ReminderRecord>> allEventMap) {
        // Sum of both groups; 3 past and 5 future events give 8. A map missing either key throws
        // NullPointerException.
        allEvents.setValue(allEventMap.get(PAST_EVENT).size() + allEventMap.get(FUTURE_EVENT).size());
    }

    public void addNewEvent() {
        setNavigator(AddEventFragment.newInstance());
    }

    public void addNewNote() {
        // A new note opens NoteFragment with 0, where opening an existing note passes its record
        // id.
        setNavigator(NoteFragment.newInstance(0));
    }

    public void onEventClick(String filterType) {
        setNavigator(EventListFragment.newInstance(filterType));
    }

    public void onEventOpenClick(ReminderRecord eventModel, String eventNoteType) {
        setNavigator(EventDetailsFragment.newInstance(eventModel.id));
    }

    public void onNoteOpenClick(ReminderRecord instanceModel) {
        setNavigator(NoteFragment.newInstance(instanceModel.id));
    }

    public void requestEventCount() {
        // All counts are refreshed in one synchronous pass, and each setter calls setValue, which
        // LiveData allows only on the main thread.
        setAllEvents(getRepository().groupByPastAndFuture(""));
        setWeeklyEvents(getRepository().getWeekEvents(""));
        // The monthly count comes from getDayEvents and, like the weekly one, is counted through
        // countDistinct.
        setMonthlyEvents(getRepository().getDayEvents(""));

        TimeZone localTimeZone = TimeZone.getDefault();
        StructDate dateToday = new StructDate();
        // Today's date is read in the default zone. Calendar.MONTH is zero-based, so 1 is added;
        // January becomes 1.
        Calendar c = Calendar.getInstance(TimeZone.getDefault());
        dateToday.year = c.get(Calendar.YEAR);
        dateToday.month = c.get(Calendar.MONTH) + 1;
        dateToday.day = c.get(Calendar.DAY_OF_MONTH);
        setDailyEvents(getRepository().getEventsOnDate("", dateToday));
        NoteDatabase noteDatabase = new NoteDatabase(7);
        // The note count is the plain size of the searchItem("") result, not a distinct count.
        setNoteCounts(noteDatabase.searchItem("", noteDatabase.getDatabase()));
    }


    public void requestSearchEventNoteList(String search) {
        Map<String, List<ReminderRecord>> map = getRepository().groupByPastAndFuture(search);
        List<ReminderRecord> allSearchEventList = new ArrayList<>();

        // Future events come before past ones, and requireNonNull throws if either group is
        // missing from the repository map.
        allSearchEventList.addAll(Objects.requireNonNull(map.get(FUTURE_EVENT)));
        allSearchEventList.addAll(Objects.requireNonNull(map.get(PAST_EVENT)));

        NoteDatabase noteDatabase = new NoteDatabase(7);
        // Notes matching the same search become type 2 records, so both lists in the result share
        // one element type.
        List<ReminderRecord> allSearchNoteList = convertToInstanceModel(noteDatabase.
                searchItem(search, noteDatabase.getDatabase()));

        Map<String, List<ReminderRecord>> allMap = new HashMap<>();
        allMap.put(EVENT_KEY, allSearchEventList);
        allMap.put(NOTE_KEY, allSearchNoteList);
        setSearchEventList(allMap);
    }

    public void showNoteList() {
        setNavigator(NoteListFragment.newInstance());
    }

    private void loadMenuSettingData() {
        // Menu items are fetched with argument 0 and published for showMoreMenu() observers.
        setSettingMenuList(getRepository().getMenuItems(0));
    }

    private void setDailyEvents(List<ReminderRecord> eventModels) {
        // Stores the countDistinct result rather than the list size.
        dailyEvents.setValue(mEventUtil.countDistinct(eventModels));
    }

    private void setMonthlyEvents(List<ReminderRecord> eventModels) {
        monthlyEvents.setValue(mEventUtil.countDistinct(eventModels));
    }

    private void setNavigator(Fragment targetFragment) {
        // Replaces any earlier destination, since LiveData holds only its latest value.
        navigator.setValue(targetFragment);
    }

    private void setNoteCounts(List<Attachment> attachmentList) {
        noteCounts.setValue(attachmentList.size());
    }

    private void setSearchEventList(Map<String, List<ReminderRecord>> eventModel) {
        showSearchList.setValue(eventModel);
    }

    private void setSettingMenuList(ArrayList<SelectionState> selectionStates) {
        settingMenuList.setValue(selectionStates);
    }

    private void setWeeklyEvents(List<ReminderRecord> eventModels) {
        weeklyEvents.setValue(mEventUtil.countDistinct(eventModels));
    }

    private void setYearlyEvents(List<EventModel> list) {
        // The yearly count is the plain list size.
        yearlyEvents.setValue(list.size());
    }

    /**
     * These getters return the mutable LiveData objects themselves, not read-only views.
     */
    public MutableLiveData<Integer> getAllEventCount() {
        return allEvents;
    }

    public MutableLiveData<Integer> getDailyEvents() {
        return dailyEvents;
    }

    public MutableLiveData<Integer> getMonthlyEvents() {
        return monthlyEvents;
    }

    public MutableLiveData<Integer> getNoteCounts() {
        return noteCounts;
    }

    public MutableLiveData<Map<String, List<ReminderRecord>>> getShowSearchList() {
        return showSearchList;
    }

    public MutableLiveData<Integer> getWeeklyEventCount() {
        return weeklyEvents;
    }

    public MutableLiveData<Integer> getYearlyEventCount() {
        return yearlyEvents;
    }

    public MutableLiveData<Fragment> navigator() {
        return navigator;
    }

    public void onMoreClick() {
        loadMenuSettingData();
    }

    public MutableLiveData<ArrayList<SelectionState>> showMoreMenu() {
        return settingMenuList;
    }
}
