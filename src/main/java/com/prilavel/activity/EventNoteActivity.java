/*
 * Hosts the event and note screens in one container and picks the first screen from intent extras
 * or a data URI. onCreate seeds the occasion table with six default rows when it is empty, reads
 * the intent in initBundle, then shows the chosen screen through initShowFragment. Event-share
 * URIs skip the tab logic and open AddEventFragment built from the intent. Fragments move between
 * screens through onSwitch, which calls switchFragment, and onBackPressed lets the visible
 * fragment first close its own add, search or note state.
 */
package com.prilavel.activity;

import app.util.FragmentSwitchListener;

import android.content.ContentValues;
import android.database.DatabaseUtils;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.prilavel.badesaba.play.R;
import com.prilavel.base.BaseActivity;
import com.prilavel.calendar.view.ManageCalendarInfoBase;
import com.prilavel.eventnote.ui.event.add.AddEventFragment;
import com.prilavel.eventnote.ui.event.add.RecurrenceCustomFragment;
import com.prilavel.eventnote.ui.event.details.EventDetailsFragment;
import com.prilavel.eventnote.ui.event.list.EventListFragment;
import com.prilavel.eventnote.ui.main.EventNoteFragment;
import com.prilavel.eventnote.ui.note.details.NoteFragment;
import com.prilavel.eventnote.ui.note.list.NoteListFragment;

import dao.AdhanLogDao;

import calendar.CalendarManager;


import app.calendar.date.StructDate;

import app.ui.common.ToolbarBackListener;

import calendar.model.EventOccasion;

import java.util.ArrayList;

public class EventNoteActivity extends BaseActivity implements FragmentSwitchListener {

    /**
     * Extra and URI keys and fragment names; the fragment names are matched against the tab value
     * in initShowFragment.
     */
    public static final String KEY_FRAGMENT = "keyFragment";
    public static final String EVENT_NOTE_FRAGMENT = "main";
    public static final String ADD_EVENT_FRAGMENT = "add_event";
    public static final String NOTE_LIST_FRAGMENT = "note_list";
    public static final String EVENT_DETAILS_FRAGMENT = "event_details";
    public static final String NOTE_DETAILS_FRAGMENT = "note_details";
    public static final String RECURRENCE_CUSTOM_FRAGMENT = "recurrence_custom";
    public static final String EVENT_LIST_FRAGMENT = "event_list";
    public static final String EVENT_ID_KEY = "event_id";
    public static final String KEY_NOTE_ID = "note_Id";
    public static final String EVENT_DATE_KEY = "event_date_key";
    public static final String EVENT_LIST_TYPE = "event_list_type";
    public static final String EVENT_TITLE_KEY = "event_title";
    /**
     * A data URI containing either of these two prefixes opens AddEventFragment built from the
     * whole intent.
     */
    public static final String BROWSER_EVENT_ID = "badesaba://showremind/";
    public static final String SHOW_USER_DATE_ITEMS = "userDate";
    public static final String SERVER_EVENT_ID = "http://reminder.calendar-app.example/";
    public static final String TAB = "tab";
    public static final String TITLE = "title";
    public static final String DATE = "date";
    /**
     * Separates URI parameters; a URI without it is read as a single key=value pair.
     */
    public static final String SEPARATOR_URI_TAG = "&";

    /**
     * Filled by initBundle and read by initShowFragment; eventDate is set only from a
     * multi-parameter URI, and christDate only from extras.
     */
    private String tab;
    private String eventTitle;
    private String eventDate;
    private String eventType;
    private long eventId;
    private long noteId;
    private StructDate christDate;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setLayoutView(R.layout.base_fragment_container, "View_EventActivity");

        // Runs on every creation, but it inserts rows only while the occasion table is empty.
        addDefaultTableItem();
        initBundle();
        // A shared-event link has already shown AddEventFragment in initBundle and set no tab.
        if (tab != null)
            initShowFragment();
    }

    private void addDefaultTableItem() {

        // Each of the six arrays is read at indexes 0 to 5, so each needs at least six entries.
        String[] items_name = getResources().getStringArray(R.array.occasion_dialog_items_fa);
        String[] items_name_en = getResources().getStringArray(R.array.occasion_dialog_items_en);
        String[] items_name_es = getResources().getStringArray(R.array.occasion_dialog_items_es);
        String[] items_name_ar = getResources().getStringArray(R.array.occasion_dialog_items_ar);
        String[] items_name_az = getResources().getStringArray(R.array.occasion_dialog_items_az);
        String[] items_name_ur = getResources().getStringArray(R.array.occasion_dialog_items_ur);

        AdhanLogDao reminderDB = new AdhanLogDao(3);

        ArrayList<EventOccasion> eventOccasions = new ArrayList<>();

        eventOccasions.add(new EventOccasion(1, items_name[0], items_name_en[0], items_name_es[0], items_name_ar[0], items_name_az[0], items_name_ur[0], "YEARLY", "1440", 0));
        eventOccasions.add(new EventOccasion(2, items_name[1], items_name_en[1], items_name_es[1], items_name_ar[1], items_name_az[1], items_name_ur[1], "MONTHLY", "1440", 1));
        eventOccasions.add(new EventOccasion(3, items_name[2], items_name_en[2], items_name_es[2], items_name_ar[2], items_name_az[2], items_name_ur[2], "YEARLY", "1440", 2));
        eventOccasions.add(new EventOccasion(4, items_name[3], items_name_en[3], items_name_es[3], items_name_ar[3], items_name_az[3], items_name_ur[3], "WEEKLY", "120", 3));
        eventOccasions.add(new EventOccasion(5, items_name[4], items_name_en[4], items_name_es[4], items_name_ar[4], items_name_az[4], items_name_ur[4], "YEARLY", "10080", 0));
        eventOccasions.add(new EventOccasion(6, items_name[5], items_name_en[5], items_name_es[5], items_name_ar[5], items_name_az[5], items_name_ur[5], "DAILY", "10", 0));

        // Seeding is all-or-nothing: one existing row skips it entirely, so a partly filled table
        // is never topped up.
        long row_count = DatabaseUtils.queryNumEntries(reminderDB.getDatabase(), "occasion_table");
        if (row_count == 0) {
            for (EventOccasion eventItem : eventOccasions) {
                ContentValues contentValues = new ContentValues();
                contentValues.put("item_id", eventItem.getItemId());
                contentValues.put("titleFa", eventItem.getTitleFa());
                contentValues.put("titleEn", eventItem.getTitleEn());
                contentValues.put("titleEs", eventItem.getTitleEs());
                contentValues.put("titleAr", eventItem.getTitleAr());
                contentValues.put("titleAz", eventItem.getTitleAz());
                contentValues.put("titleU", eventItem.getTitleUr());

                contentValues.put("item_id", eventItem.getItemId());

                contentValues.put("freq", eventItem.getFreq());
                contentValues.put("alarm", eventItem.getAlarm());
                contentValues.put("color", eventItem.getColor());
                reminderDB.getDatabase().insert("occasion_table", null, contentValues);
            }
        }
    }

    private void initBundle() {
        Uri intentUri = getIntent().getData();
        if (intentUri == null) {
            Bundle initDataBundle = getIntent().getExtras();
            if (initDataBundle != null) {
                // Extras without KEY_FRAGMENT fall back to the main screen; a missing event id or
                // note id becomes -1.
                tab = initDataBundle.getString(KEY_FRAGMENT, EVENT_NOTE_FRAGMENT);
                eventId = initDataBundle.getLong(EVENT_ID_KEY, -1);
                eventType = initDataBundle.getString(EVENT_LIST_TYPE, "DAILY");
                eventTitle = initDataBundle.getString(EVENT_TITLE_KEY, "");
                christDate = (StructDate) getIntent().getSerializableExtra(EVENT_DATE_KEY);
                noteId = initDataBundle.getLong(KEY_NOTE_ID, -1);
            } else
                tab = EVENT_NOTE_FRAGMENT;
        } else {
            // The whole URI is lowercased before matching, so tab values compare with the
            // lowercase fragment names, and the title is lowercased too.
            String fragmentTag = intentUri.toString().toLowerCase();
            if (fragmentTag.contains(SERVER_EVENT_ID) || fragmentTag.contains(BROWSER_EVENT_ID)) {
                // A fragment already restored under the empty tag is kept, so recreation does not
                // stack a second AddEventFragment.
                if (manageFragmentOrientation() == null)
                    switchFragment(AddEventFragment.newInstance(getIntent()), false, "", true);
            } else if (!fragmentTag.contains(SEPARATOR_URI_TAG)) {
                // Example "x?tab=note_list" splits into "x?tab" and "note_list", and the second
                // part becomes the tab.
                String[] tagParts = fragmentTag.split("=");
                if (tagParts.length > 1) {
                    tab = tagParts[1];
                } else {
                    tab = EVENT_NOTE_FRAGMENT;
                }
            } else {
                tab = getDataAfterEqualInUri(fragmentTag, TAB);
                eventTitle = Uri.decode(getDataAfterEqualInUri(fragmentTag, TITLE));
                eventDate = getDataAfterEqualInUri(fragmentTag, DATE);
                eventType = getDataAfterEqualInUri(fragmentTag, EVENT_LIST_TYPE);
            }
        }
    }

    /**
     * Returns the value of one parameter, or "" when the key or its "=" is missing. Example with
     * "x?tab=add_event&title=hi": for "title", "&title=" is found, the cut from just past the "&"
     * gives "title=hi", and the result is "hi". For "tab" there is no "&tab=", so the cut runs
     * from the start to the first "&", giving "x?tab=add_event", and the text after the first "="
     * is "add_event".
     */
    private String getDataAfterEqualInUri(String data, String start) {

        String temp = "";
        if (data.contains(start)) {
            int startIndex = 0;
            int paramIndex = data.indexOf(SEPARATOR_URI_TAG + start + "=");
            if (paramIndex != -1)
                startIndex = paramIndex + 1;
            int endIndex = data.indexOf(SEPARATOR_URI_TAG, startIndex);
            if (endIndex != -1)
                temp = data.substring(startIndex, endIndex);
            else {
                temp = data.substring(startIndex);
            }
            String[] temps = temp.split("=");
            if (temps.length > 1)
                return temps[1];
        }
        return "";
    }

    private Fragment manageFragmentOrientation() {

        // The empty tag is the one switchFragment receives from initShowFragment, so a non-null
        // result is a fragment the manager restored.
        return getSupportFragmentManager().findFragmentByTag("");
    }

    private void initShowFragment() {
        Fragment fragmentCreated = manageFragmentOrientation();

        // A restored fragment is shown again instead of building a new one from the intent.
        if (fragmentCreated != null)
            switchFragment(fragmentCreated, false, null, true);
        else {
            Fragment newFragment;
            // tab is non-null here because onCreate only calls this method when initBundle set it.
            switch (tab) {
                case EVENT_LIST_FRAGMENT:
                    if ("DAILY".equalsIgnoreCase(eventType)) {
                        if (christDate != null)
                            newFragment = EventListFragment.newInstance("DAILY", christDate, true);
                        else {
                            StructDate startDate;
                            // Mode 0 takes the date from one CalendarManager's getDate(0); any
                            // other mode takes the selected day from the other calendar's manager.
                            if (ManageCalendarInfoBase.moodCalender == 0) {
                                startDate = CalendarManager.getInstance(this).getDate(0);
                            } else {
                                app.calendar4.CalendarManager dayManager = app.calendar4.CalendarManager.getInstance(this);
                                startDate = dayManager.getDay(dayManager.selectedIndex, 0);
                            }
                            newFragment = EventListFragment.newInstance("DAILY", startDate, false);
                        }
                    } else if ("WEEKLY".equalsIgnoreCase(eventType)) {
                        newFragment = EventListFragment.newInstance("WEEKLY");
                    } else if ("YEARLY".equalsIgnoreCase(eventType)) {
                        newFragment = EventListFragment.newInstance("YEARLY");
                    } else {
                        // Any other value, including a missing or empty type, lists all events.
                        newFragment = EventListFragment.newInstance("ALL");
                    }
                    break;
                case ADD_EVENT_FRAGMENT:
                    // A title without a date edits the given event when an id came in, or else
                    // opens a new event with that title; a title with a date fills both; otherwise
                    // the form opens blank.
                    if (!TextUtils.isEmpty(eventTitle) && TextUtils.isEmpty(eventDate)) {
                        if (eventId != -1)
                            newFragment = AddEventFragment.newInstance(eventId);
                        else
                            newFragment = AddEventFragment.newInstance(eventTitle, null);
                    } else if (!TextUtils.isEmpty(eventTitle) && !TextUtils.isEmpty(eventDate))
                        newFragment = AddEventFragment.newInstance(eventTitle, eventDate);
                    else
                        newFragment = AddEventFragment.newInstance();
                    break;
                case NOTE_LIST_FRAGMENT:
                    newFragment = NoteListFragment.newInstance();
                    break;
                case RECURRENCE_CUSTOM_FRAGMENT:
                    newFragment = RecurrenceCustomFragment.newInstance();
                    break;
                case EVENT_DETAILS_FRAGMENT:
                    newFragment = EventDetailsFragment.newInstance(eventId);
                    break;
                case EVENT_NOTE_FRAGMENT:
                    newFragment = EventNoteFragment.newInstance();
                    break;
                case NOTE_DETAILS_FRAGMENT:
                    newFragment = noteId == -1 ? NoteFragment.newInstance(1) : NoteFragment.newInstance(noteId);
                    break;
                // An unknown tab falls back to the main event-and-note screen.
                default:
                    newFragment = EventNoteFragment.newInstance();
            }
            // The first screen goes in without animation and without a back-stack entry, so back
            // from it leaves the activity.
            switchFragment(newFragment, false, "", false);
        }
    }


    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onBackPressed() {
        Fragment currentFragment = getSupportFragmentManager().findFragmentById(R.id.container);
        // && binds tighter than ||, so either the add panel or search mode on an EventNoteFragment
        // routes back to the fragment's own toolbar handler.
        if (currentFragment instanceof EventNoteFragment && ((EventNoteFragment) currentFragment).isVisibleAdd() || currentFragment instanceof EventNoteFragment && ((EventNoteFragment) currentFragment).isSearchMode())
            ((ToolbarBackListener) currentFragment).onToolbarBackClick();
        else if (currentFragment instanceof EventListFragment && ((EventListFragment) currentFragment).isSearchMode())
            ((ToolbarBackListener) currentFragment).onToolbarBackClick();
        else if (currentFragment instanceof NoteFragment && ((NoteFragment) currentFragment).isBack())
            super.onBackPressed();
        else if (currentFragment instanceof NoteFragment)
            ((ToolbarBackListener) currentFragment).onToolbarBackClick();
        else if (currentFragment instanceof NoteListFragment && ((NoteListFragment) currentFragment).isSearchMode())
            ((ToolbarBackListener) currentFragment).onToolbarBackClick();
        else
            super.onBackPressed();
    }

    /**
     * The fragment's title is used as the transaction and back-stack tag, and the animation flag
     * enables the slide animations.
     */
    @Override
    public void onSwitch(Fragment fragment, boolean addToBackSate, String fragTitle, boolean animation) {
        switchFragment(fragment, addToBackSate, fragTitle, animation);
    }

    /**
     * Replaces the container's content, optionally recording the tag on the back stack;
     * isParentActivity only turns on the slide animations.
     */
    public void switchFragment(Fragment fragment, boolean addToBackState, String tag, boolean isParentActivity) {
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();


        if (isParentActivity) {
            fragmentTransaction
                    .setCustomAnimations(R.anim.slide_in_left, R.anim.slide_out_right
                            , R.anim.slide_in_right, R.anim.slide_out_left);
        }
        fragmentTransaction.replace(R.id.container, fragment, tag);

        if (addToBackState)
            fragmentTransaction.addToBackStack(tag);

        // The commit is scheduled rather than run at once, so the new fragment is not yet in the
        // container when this method returns.
        fragmentTransaction.commit();
    }
}
