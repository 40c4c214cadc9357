/*
 * Supplies the note list screen through LiveData: the full note list, a search result list, the
 * more menu items, and the Fragment to switch to. Each list is read from a new NoteDatabase on
 * every request, and the full list is a search with empty text. Navigation leads to the details
 * screen, either for a new note or for a given id, or to the alarm event settings.
 */
package com.prilavel.eventnote.ui.note.list;

import android.app.Application;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;

import app.reminder.NoteDatabase;
import u6.SelectionState;
import calendar.events.EventQuery;
import calendar.model.Attachment;

import com.prilavel.base.mvvm.BaseViewModel;
import com.prilavel.eventnote.ui.note.details.NoteFragment;
import com.prilavel.setting.ui.fragment.AlarmEventFragment;

import java.util.ArrayList;
import java.util.List;

public class NoteListViewModel extends BaseViewModel<EventQuery> {

    private Application mApplication;
    /**
     * Filled only when onMoreClick loads the menu from the repository.
     */
    private final MutableLiveData<ArrayList<SelectionState>> settingMenuList = new MutableLiveData<>();

    private MutableLiveData<List<Attachment>> showList = new MutableLiveData<>();
    private MutableLiveData<Fragment> navigator = new MutableLiveData<>();
    /**
     * Kept apart from showList so search results and full lists are observed separately, though
     * the fragment renders both through setAdapter.
     */
    private MutableLiveData<List<Attachment>> showSearchList = new MutableLiveData<>();

    public NoteListViewModel(Application application) {
        super(application);
        this.mApplication = application;
        setRepository(new EventQuery());
    }


    public void addNewNote() {
        // The details screen is given the SWITCH_TO_LIST_WITH_BACK constant in place of a note id.
        setNavigator(NoteFragment.newInstance(NoteFragment.SWITCH_TO_LIST_WITH_BACK));
    }

    public void onNoteOpenClick(Long id) {
        Fragment noteFragment = NoteFragment.newInstance(id);
        setNavigator(noteFragment);
    }

    public void onSettingClick() {
        Fragment alarmEventSettingFragment = AlarmEventFragment.newInstance();
        setNavigator(alarmEventSettingFragment);
    }

    public void requestNoteList() {
        NoteDatabase noteDataBase = new NoteDatabase(7);
        // An empty search string fetches the full list through the same searchItem call that
        // search uses.
        List<Attachment> noteList = noteDataBase.searchItem("", noteDataBase.getDatabase());
        setEventList(noteList);
    }

    /**
     * Each call opens a new NoteDatabase and passes the search text to searchItem as given.
     */
    public void requestSearchNoteList(String search) {
        NoteDatabase noteDataBase = new NoteDatabase(7);
        List<Attachment> result = noteDataBase.searchItem(search, noteDataBase.getDatabase());
        setSearchNoteList(result);
    }

    private void loadMenuSettingData() {
        EventQuery repository = getRepository();
        mApplication.getApplicationContext();
        // The fragment maps positions 0 and 1 of this menu to search and backup, so the order of
        // the returned items matters.
        ArrayList<SelectionState> settingMenu = repository.getMenuItems(1);
        setSettingMenuList(settingMenu);
    }

    private void setEventList(List<Attachment> eventList) {
        showList.setValue(eventList);
    }

    private void setNavigator(Fragment fragment) {
        navigator.setValue(fragment);
    }

    private void setSearchNoteList(List<Attachment> value) {
        showSearchList.setValue(value);
    }

    private void setSettingMenuList(ArrayList<SelectionState> settingMenu) {
        settingMenuList.setValue(settingMenu);
    }

    public MutableLiveData<List<Attachment>> getSearchNoteList() {
        return showSearchList;
    }

    public MutableLiveData<List<Attachment>> getShowList() {
        return showList;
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
