/*
 * Loads reminder lists for the event list screen and publishes them through LiveData that
 * EventListFragment observes, along with navigation targets and the options menu items. Each
 * request picks an EventQuery call by list type. For the DAILY, WEEKLY and MONTHLY types,
 * EventExpander then splits the result into a FUTURE/PAST map before it is set. Values are set
 * with setValue, so requests must come from the main thread.
 */
package com.prilavel.eventnote.ui.event.list;

import android.app.Application;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;

import com.prilavel.base.mvvm.BaseViewModel;
import com.prilavel.eventnote.ui.event.details.EventDetailsFragment;
import com.prilavel.setting.ui.fragment.AlarmEventFragment;

import app.calendar.date.StructDate;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import calendar.events.EventQuery;

import calendar.model.ReminderRecord;

import recurrence.EventExpander;

import u6.SelectionState;

public class EventListViewModel extends BaseViewModel<EventQuery> {

    private MutableLiveData<Map<String, List<ReminderRecord>>> showList;
    private MutableLiveData<Map<String, List<ReminderRecord>>> showSearchList;
    private MutableLiveData<Fragment> navigator;
    private final MutableLiveData<ArrayList<SelectionState>> settingMenuList = new MutableLiveData<>();
    private Application mApplication;

    public EventListViewModel(Application application) {
        super(application);
        mApplication = application;
        showList = new MutableLiveData<>();
        showSearchList = new MutableLiveData<>();
        navigator = new MutableLiveData<>();
        setRepository(new EventQuery());
    }

    /**
     * Only the record id is passed to the details screen; type is not used.
     */
    public void onEventOpenClick(ReminderRecord reminderRecord, String type) {
        setNavigator(EventDetailsFragment.newInstance(reminderRecord.id));
    }

    public void onSettingClick() {
        setNavigator(AlarmEventFragment.newInstance());
    }

    /**
     * An empty search text means no filter. DAILY uses date, while WEEKLY and MONTHLY ignore it.
     * ALL skips EventExpander because groupByPastAndFuture already returns the split map. Any
     * other type, such as YEARLY, publishes nothing, so the fragment keeps its previous list.
     */
    public void requestEventList(String type, StructDate date) {
        EventExpander eventExpander = new EventExpander(false);
        switch (type) {
            case "DAILY":
                Map<String, List<ReminderRecord>> dailyRemind = eventExpander.splitByFuture(getRepository().getEventsOnDate("", date));
                setEventList(dailyRemind);
                break;
            case "WEEKLY":
                Map<String, List<ReminderRecord>> weeklyRemind = eventExpander.splitByFuture(getRepository().getWeekEvents(""));
                setEventList(weeklyRemind);
                break;
            case "MONTHLY":
                Map<String, List<ReminderRecord>> monthlyRemind = eventExpander.splitByFuture(getRepository().getDayEvents(""));
                setEventList(monthlyRemind);
                break;
            case "ALL":
                Map<String, List<ReminderRecord>> allRemind = getRepository().groupByPastAndFuture("");
                setEventList(allRemind);
                break;
        }
    }

    /**
     * Same dispatch as requestEventList, but with the user's text as the filter. The result is
     * published on showSearchList, so the fragment shows the search empty message and expands both
     * groups.
     */
    public void requestSearchEventList(String type, String searchText, StructDate date) {
        EventExpander eventExpander = new EventExpander(false);
        switch (type) {
            case "DAILY":
                Map<String, List<ReminderRecord>> dailyRemind = eventExpander.splitByFuture(getRepository().getEventsOnDate(searchText, date));
                setSearchEventList(dailyRemind);
                break;
            case "WEEKLY":
                Map<String, List<ReminderRecord>> weeklyRemind = eventExpander.splitByFuture(getRepository().getWeekEvents(searchText));
                setSearchEventList(weeklyRemind);
                break;
            case "MONTHLY":
                Map<String, List<ReminderRecord>> monthlyRemind = eventExpander.splitByFuture(getRepository().getDayEvents(searchText));
                setSearchEventList(monthlyRemind);
                break;
            case "ALL":
                Map<String, List<ReminderRecord>> allRemind = getRepository().groupByPastAndFuture(searchText);
                setSearchEventList(allRemind);
                break;
        }
    }

    /**
     * The menu items are read synchronously from the repository and published on settingMenuList.
     */
    private void loadMenuSettingData() {
        EventQuery repository = getRepository();
        mApplication.getApplicationContext();
        ArrayList<SelectionState> menuList = repository.getMenuItems(0);
        setSettingMenuList(menuList);
    }

    private void setEventList(Map<String, List<ReminderRecord>> eventList) {
        this.showList.setValue(eventList);
    }

    private void setNavigator(Fragment fragment) {
        this.navigator.setValue(fragment);
    }

    private void setSearchEventList(Map<String, List<ReminderRecord>> eventList) {
        this.showSearchList.setValue(eventList);
    }

    private void setSettingMenuList(ArrayList<SelectionState> data) {
        settingMenuList.setValue(data);
    }

    public MutableLiveData<Map<String, List<ReminderRecord>>> getShowList() {
        return showList;
    }

    public MutableLiveData<Map<String, List<ReminderRecord>>> getShowSearchList() {
        return showSearchList;
    }

    public MutableLiveData<Fragment> navigator() {
        return this.navigator;
    }

    /**
     * Called from the toolbar's first icon. The popup appears once the loaded list is published on
     * showMoreMenu.
     */
    public void onMoreClick() {
        loadMenuSettingData();
    }

    public MutableLiveData<ArrayList<SelectionState>> showMoreMenu() {
        return settingMenuList;
    }
}
