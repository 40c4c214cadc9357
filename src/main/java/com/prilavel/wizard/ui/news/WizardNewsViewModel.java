/*
 * Builds the news group rows and saves the on/off choice for one group. makeNewsItemList pairs two
 * string-array resources, by index, with the enabled state of the group id at the same index of
 * AppPreferences.groupDefaults. saveItem maps a row position to that same group id and rewrites
 * the comma-separated id list stored under "group_key". The shared index is what links a row to
 * its group.
 */
package com.prilavel.wizard.ui.news;

import android.app.Application;
import android.content.SharedPreferences;

import com.MyApplication;
import com.prilavel.base.mvvm.BaseViewModel;
import com.prilavel.badesaba.play.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import app.prefs.AppPreferences;
import repository.NewsRepository;

import model.NewsItemModel;

public class WizardNewsViewModel extends BaseViewModel<NewsRepository> {


    public WizardNewsViewModel(Application application, NewsRepository repository) {
        super(application);
        setRepository(repository);
    }


    public List<NewsItemModel> makeNewsItemList() {
        NewsRepository repository = getRepository();
        // Fails at once with a NullPointerException if no repository was set.
        Objects.requireNonNull(repository);
        ArrayList<NewsItemModel> newsItems = new ArrayList<>();
        String[] titles = MyApplication.getAppContext().getResources()
                .getStringArray(R.array.wizardGroupsNews);
        String[] icons = MyApplication.getAppContext().getResources()
                .getStringArray(R.array.groupsNewsFontIcon);
        // Length comes from the icon array, so the titles array and groupDefaults need at least as
        // many entries or the loop throws ArrayIndexOutOfBoundsException.
        for (int i = 0; i < icons.length; i++) {
            newsItems.add(new NewsItemModel(
                    repository.preferences.isGroupEnabled(AppPreferences.groupDefaults[i]),
                    titles[i],
                    icons[i]));
        }
        return newsItems;
    }

    public void saveItem(int newsItemPosition, boolean checked) {
        AppPreferences preferences = getRepository().preferences;
        // Position must be a valid index into groupDefaults.
        int groupId = AppPreferences.groupDefaults[newsItemPosition];
        // selected groups are stored as a comma separated list of group ids
        int[] savedGroupIds = preferences.parseIntCsv(
                preferences.preferences.getString("group_key", "2,3,4,5,6,8"));
        ArrayList<Integer> groupIds = new ArrayList<>();
        int index = 0;
        for (int savedGroupId : savedGroupIds) {
            groupIds.add(Integer.valueOf(savedGroupId));
        }
        // Ids are added only when absent and removed only when present, so the list stays free of
        // duplicates and new ids go to the end. With the default "2,3,4,5,6,8", checking group 7
        // gives "2,3,4,5,6,8,7", and unchecking 3 gives "2,4,5,6,8".
        if (checked && !groupIds.contains(groupId)) {
            groupIds.add(Integer.valueOf(groupId));
        } else if (!checked && groupIds.contains(groupId)) {
            // Boxing picks remove(Object), which removes the id by value rather than by index.
            groupIds.remove(Integer.valueOf(groupId));
        }
        int size = groupIds.size();
        int[] newGroupIds = new int[size];
        for (int i = 0; i < groupIds.size(); i++) {
            newGroupIds[i] = groupIds.get(i);
        }
        SharedPreferences.Editor editor = preferences.preferences.edit();
        StringBuilder builder = new StringBuilder();
        String value;
        // When no ids remain, an empty string is stored instead of the default.
        if (size == 0) {
            value = builder.toString();
        } else {
            // Every id but the last is followed by a comma; the last is appended after the loop.
            // The loop uses index, declared earlier, so it still points at the last slot.
            for (; index < size - 1; index++) {
                builder.append(newGroupIds[index]);
                builder.append(",");
            }
            value = builder.append(newGroupIds[index]).toString();
        }
        editor.putString("group_key", value);
        editor.apply();
    }
}
