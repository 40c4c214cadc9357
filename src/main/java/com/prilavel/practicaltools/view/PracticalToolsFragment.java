/*
 * Shows a two-column grid of tool tiles and routes each tap to its tool. getToolsList builds the
 * ItemInfo entries, and the adapter is given that same list, so an adapter position indexes
 * straight into the list field. A tap goes through onClicked. It first clears the tool's "new"
 * marker in the DataHolder and saves it, then logs the label and dispatches on it. A tool can open
 * an activity, fire a deep-link intent, swap in a TabFragment through the host's
 * FragmentSwitchListener, or post a GotoDateEvent and close the host.
 */
package com.prilavel.practicaltools.view;

import app.calendar.config.AppSettings;

import app.util.FragmentSwitchListener;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.prilavel.activity.CalendarConverterActivity;
import com.prilavel.activity.EventsActivity;
import com.prilavel.activity.ShiftActivity;
import com.prilavel.activity.WeatherActivity;
import com.prilavel.badesaba.play.R;
import com.prilavel.base.BaseFragment;
import com.prilavel.practicaltools.adapter.PracticalToolsAdapter;

import app.cache.DataHolder;

import java.util.ArrayList;
import java.util.List;

import app.ui.common.ToolbarBackListener;
import app.ui.common.ToolbarView;

import event.GotoDateEvent;
import app.tags.NewTagEntry;
import model.ItemInfo;

import bus.RxBus;

import event.EventObservable;

import analytics.AnalyticsLogger;

public class PracticalToolsFragment extends BaseFragment implements PracticalToolsAdapter.OnToolClickListener, ToolbarBackListener {

    /**
     * Used as the analytics page name for every tool click in sendLog.
     */
    private static final String PAGE_NAME = "PracticalTools";
    /**
     * The label constants do two jobs. They are the switch keys in manageItemClick, and they are
     * matched against NewTagEntry.key in manageCounting, so a changed value must still match both.
     */
    public static final String COUNTER = "counter";
    private static final String SHIFT = "shift";
    private static final String UNPERSON_SERVICE = "unperson_service";
    private static final String EDUCATION_SCHEDULE = "education_schedule";
    private static final String SAFAR_AND_PAYAMAK = "safar_and_payamak";

    private static final int GRID_COUNT = 2;
    private static final String NOTE_AND_ALARM = "note_and_alarm";

    /**
     * Holds the per-tool seen flags (sections) and the settings object that persists them, created
     * once in init.
     */
    private DataHolder mNewTag;

    private static final String GO_TO_DATE = "got_o_date";

    private static final String CONVERT_DATE = "convert_date";

    private static final String OCCASION = "occasion";

    private static final String WEEKLY_CALENDAR = "weekly_calendar";

    private static final String AGHSAT = "aghsat";

    private static final String HAMAYESH = "hamayesh";

    private static final String THEME = "theme";

    private static final String WEATHER = "weather";

    /**
     * Reassigned by getToolsList and read by onClicked and manageCounting by position, so it must
     * stay the same list the adapter was built with.
     */
    private List<ItemInfo> list = new ArrayList<>();
    private PracticalToolsAdapter adapter;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The view and all its setup are built only once. Later calls return the cached currView
        // without re-inflating or creating a new adapter.
        if (currView == null) {
            setLayoutView(R.layout.activity_practical_tools, inflater, container);
            init();
            setHeader();
            setupRecyclerView();
        }
        return currView;
    }

    private void init() {
        mNewTag = new DataHolder(mContext);
    }

    private void setHeader() {
        ToolbarView fragmentToolbar = new ToolbarView();
        fragmentToolbar.setView(currView);
        fragmentToolbar.title = getString(R.string.PracticalTitle);
        fragmentToolbar.backListener = this;
        // Called after the title and back listener are assigned, so the refresh sees both.
        fragmentToolbar.refreshSafely();
    }

    private void setupRecyclerView() {
        RecyclerView rvTitleSet = this.currView.findViewById(R.id.rv_practical_tools);
        adapter = new PracticalToolsAdapter(mContext, getToolsList(), this);
        // With GRID_COUNT columns, the six base tools fill three rows, and the eight-tool list
        // fills four.
        rvTitleSet.setLayoutManager(new GridLayoutManager(mContext, GRID_COUNT));
        rvTitleSet.setAdapter(adapter);
    }

    /**
     * Order here is the grid order. Six tools are always present, and two more only when
     * AppSettings.buildType is 0.
     */
    private List<ItemInfo> getToolsList() {
        // A fresh list replaces the field, so calling this again does not append duplicates.
        list = new ArrayList<>();

        list.add(new ItemInfo(WEATHER, getString(R.string.weather), R.string.bs_weather));

        list.add(new ItemInfo(GO_TO_DATE, getString(R.string.gotoDate), R.string.bs_jump_to));

        list.add(new ItemInfo(NOTE_AND_ALARM, getString(R.string.note_event), R.string.bs_clock));

        list.add(new ItemInfo(CONVERT_DATE, getString(R.string.changeDayItem), R.string.bs_repeat));

        list.add(new ItemInfo(OCCASION, getString(R.string.manageEvents), R.string.bs_occasion));

        list.add(new ItemInfo(SHIFT, getString(R.string.work_shift), R.string.bs_shift));

        if (AppSettings.buildType == 0) {
            list.add(new ItemInfo(UNPERSON_SERVICE, getString(R.string.unperson_service), R.string.bs_tools));
            list.add(new ItemInfo(SAFAR_AND_PAYAMAK, getString(R.string.description_season), R.string.bs_comment));
        }

        return list;
    }

    @Override
    public void onClicked(int position) {
        // The seen flag is saved before dispatch. Some branches leave this screen, such as
        // gotoDate, which finishes the activity.
        manageCounting(position);
        manageItemClick(list.get(position).label);
    }

    // Marks the clicked tool's "new" tag as seen, saves the tags and refreshes the item.
    private void manageCounting(int position) {
        String key = list.get(position).label;
        boolean canNotify = false;
        // Every section is checked, so all entries sharing the key are marked. If the key is
        // "shift" and one unseen entry matches, canNotify becomes true and the flags are saved
        // once. If the key is already seen, or no entry matches, nothing is saved or redrawn.
        for (NewTagEntry entry : mNewTag.sections) {
            if (entry.key.equals(key) && !entry.seen) {
                entry.seen = true;
                canNotify = true;
            }
        }
        if (canNotify) mNewTag.settings.setPracticalNewItems(mNewTag.sections);
        if (canNotify) adapter.notifyItemChanged(position);
    }

    private void manageItemClick(String item) {
        sendLog(item);

        // Labels with an empty case, and labels with no case at all, get only the sendLog call
        // above.
        switch (item) {
            case UNPERSON_SERVICE:
                manageUnPersonService();
                break;

            case SAFAR_AND_PAYAMAK:
                manageSMS();
                break;

            case SHIFT:
                openItem(ShiftActivity.class);
                break;

            case GO_TO_DATE:
                gotoDate();
                break;

            case CONVERT_DATE:
                openItem(CalendarConverterActivity.class);
                break;

            case AGHSAT:
                break;

            case EDUCATION_SCHEDULE:
                break;

            case HAMAYESH:
                break;

            case THEME:
                break;

            case WEEKLY_CALENDAR:
                break;

            case OCCASION:
                openItem(EventsActivity.class);
                break;

            case WEATHER:
                openItem(WeatherActivity.class);
                break;

            case NOTE_AND_ALARM:
                manageNote();
                break;
        }
    }

    /**
     * Posts a GotoDateEvent on the shared bus, then finishes the host. mContext must be an
     * AppCompatActivity or the cast throws.
     */
    private void gotoDate() {
        RxBus eventHub = RxBus.getInstance();
        GotoDateEvent event = new GotoDateEvent();
        // The post happens while holding the bus instance's monitor, so it is serialized with any
        // other code that locks the same instance.
        synchronized (eventHub) {
            eventHub.subject.post(event);
        }

        ((AppCompatActivity) mContext).finish();
    }

    private void manageNote() {
        // Uses an implicit ACTION_VIEW intent on a fixed custom-scheme URI. Whichever activity
        // handles that URI opens, not a class named here.
        Intent scndNoteIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("badesaba://showremind?"));
        mContext.startActivity(scndNoteIntent);
    }

    private void manageSMS() {
        Fragment fragment = TabFragment.newInstance("sms");
        // Nothing happens unless the host implements FragmentSwitchListener. The click is still
        // counted and logged.
        if (mContext instanceof FragmentSwitchListener) {
            ((FragmentSwitchListener) mContext).onSwitch(fragment, true, "", true);
        }
    }

    /**
     * Same as manageSMS, but it builds the "service" tab.
     */
    private void manageUnPersonService() {
        Fragment fragment = TabFragment.newInstance("service");
        if (mContext instanceof FragmentSwitchListener) {
            ((FragmentSwitchListener) mContext).onSwitch(fragment, true, "", true);
        }
    }

    private void openItem(Class<?> activity) {
        startActivity(new Intent(mContext, activity));
    }

    private void sendLog(String item) {
        // No extra value is sent with the event, only the page name and the tool label.
        AnalyticsLogger.logEvent(PAGE_NAME, item, (String) null);
    }

    public static Fragment newInstance() {
        return new PracticalToolsFragment();
    }

    @Override
    public void onToolbarBackClick() {
        // mContext must be a FragmentActivity. Back closes the whole host activity, not just this
        // fragment.
        FragmentActivity activity = (FragmentActivity) mContext;
        activity.finish();
    }
}
