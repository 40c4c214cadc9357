package app.card;

import app.calendar.cards.CalendarCardBuilder;
import app.calendar.config.AppSettings;
import app.calendar.db2.CalendarDatabase;
import app.calendar.date.StructDate;
import app.calendar.HolidayEventDao;
import app.city.AnalyticsTracker;
import app.reminder.model.TimedEntry;
import app.calendar.model.CalendarEntry;
import analytics.AnalyticsLogger;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cards.BaseCard;

import com.prilavel.activity.EventsActivity;
import com.prilavel.badesaba.databinding.ItemCalenderInfo3OccasionBinding;
import com.prilavel.badesaba.play.R;
import com.prilavel.card.managecard.bigcard.adapter.AllCalendarEventAdapter;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * Card listing the day's occasions in three calendars, grouped under each enabled subject with a
 * header row.
 */
public final class OccasionCard extends BaseCard implements AllCalendarEventAdapter.OnEventClickListener, View.OnClickListener {

    public static WeakReference<OccasionCard> instance;
    public ItemCalenderInfo3OccasionBinding binding;
    public CalendarDatabase repository;
    public AllCalendarEventAdapter adapter;
    public ArrayList items;

    public OccasionCard(Context context, ViewGroup parent) {
        super(context, parent);
    }

    @Override
    public final void initLayout() {

        binding = ItemCalenderInfo3OccasionBinding.inflate(LayoutInflater.from(context));
        view = binding.getRoot();

        // Created once here; setupViews only clears and refills it, so initLayout must run first.
        items = new ArrayList();
        binding.itemCalendarInfo3OccasionRightLl.setOnClickListener(this);
        binding.itemCalendarInfo3OccasionAddIv.setOnClickListener(this);
        binding.itemCalendarInfo3OccasionSmsIv.setOnClickListener(this);
        binding.itemOccasionMoreIv.setOnClickListener(this);

        // Shown only for language 0; otherwise the layout's own visibility stays.
        if (AppSettings.languageIndex == 0)
            binding.itemCalendarInfo3OccasionSmsIv.setVisibility(View.VISIBLE);
    }

    @Override
    public final void onUpdate(String typeCard) {
        if (!typeCard.equals("occasionCard")) return;
        setupViews();
    }

    @Override
    public final void setupViews() {

        items.clear();
        // Dates 0, 1 and 2 pair with calendar types 0, 1 and 2 in the queries and the SMS link.
        CalendarCardBuilder card = new CalendarCardBuilder(context, 3);
        StructDate item = card.getRelativeDate(0);
        StructDate item1 = card.getRelativeDate(1);
        StructDate item2 = card.getRelativeDate(2);
        int weekNo = card.getWeekdayOffset();


        repository = CalendarDatabase.getInstance(context);
        if (repository != null) {
            ArrayList<CalendarEntry> arrayList = repository.getSubjects();
            for (CalendarEntry calendarItemGroup : arrayList) {
                if (calendarItemGroup.showing) {

                    // The subject with id "-1" is read from HolidayEventDao; all others come from
                    // the repository.
                    if (calendarItemGroup.getCalendarId().equalsIgnoreCase("-1")) {
                        ArrayList arrayList1 = items;
                        ArrayList arrayList2 = new ArrayList();

                        // The day for the type 2 lookups is derived from these years and month
                        // rather than taken straight from item2.day.
                        int g = AnalyticsTracker.getInstance().computeDayShift(item1.year, item2.year, item2.month);
                        int dayDate = AnalyticsTracker.getInstance().adjustDay(item2.month, item2.day, g);
                        HolidayEventDao holidayDao = new HolidayEventDao(context);
                        // If the database fails to open, this subject adds nothing, not even its
                        // header.
                        if (holidayDao.openDatabase()) {

                            List<TimedEntry> arrayList3 = holidayDao.loadEventItems(2, item2.month, dayDate, AppSettings.languageIndex);
                            StructDate item1ShamsiDay = new StructDate(item2.year, item2.month, dayDate);

                            List<TimedEntry> arrayList4 = holidayDao.loadEventsByWeek(item1.year, item1ShamsiDay, weekNo + 1, AppSettings.languageIndex);
                            List<TimedEntry> arrayList5 = holidayDao.loadEventItems(1, item1.month, item1.day, AppSettings.languageIndex);
                            List<TimedEntry> arrayList6 = holidayDao.loadEventItems(0, item.month, item.day, AppSettings.languageIndex);
                            // Within the group the order is type 2 items, weekly items, type 1
                            // items, then type 0 items.
                            arrayList2.addAll(arrayList3);
                            arrayList2.addAll(arrayList4);
                            arrayList2.addAll(arrayList5);
                            arrayList2.addAll(arrayList6);

                            // Inserted at index 0 after the lists so the header comes first;
                            // header rows carry id -1.
                            arrayList2.add(0, new TimedEntry(-1, getOccasionTitle(calendarItemGroup), ""));
                        }
                        arrayList1.addAll(arrayList2);
                    } else {

                        ArrayList arrayList1 = items;
                        ArrayList arrayList2 = new ArrayList();

                        List<TimedEntry> eventItems = null;
                        // Type 0 reads date 0 and type 2 reads date 2; every other type, including
                        // 1, reads date 1. Placing default before case 2 does not change which
                        // label matches.
                        switch (calendarItemGroup.getType()) {
                            case 0:
                                eventItems = repository.getItemsForDate(calendarItemGroup.getCalendarId(), calendarItemGroup.getType(), item.month, item.day);
                                break;
                            default:
                                eventItems = repository.getItemsForDate(calendarItemGroup.getCalendarId(), calendarItemGroup.getType(), item1.month, item1.day);
                                break;
                            case 2:
                                eventItems = repository.getItemsForDate(calendarItemGroup.getCalendarId(), calendarItemGroup.getType(), item2.month, item2.day);
                                break;
                        }
                        arrayList2.add(new TimedEntry(-1, getOccasionTitle(calendarItemGroup), ""));

                        arrayList2.addAll(eventItems);

                        arrayList1.addAll(arrayList2);
                    }
                }
            }
        }

        // A new adapter and layout manager are attached on every refresh.
        adapter = new AllCalendarEventAdapter(context, items);
        adapter.setListener(this);

        RecyclerView rv = binding.itemCalendarInfo3OccasionItemsRv;
        rv.setLayoutManager(new LinearLayoutManager(context));
        rv.setAdapter(adapter);
        rv.setNestedScrollingEnabled(false);
    }

    /**
     * Language 0 gives the Persian title, 1 the English one, and any other value the third (es).
     */
    public final String getOccasionTitle(CalendarEntry c) {

        if (AppSettings.languageIndex == 0)
            return c.getName();
        else if (AppSettings.languageIndex == 1)
            return c.getNameEn();
        else
            return c.getNameEs();
    }

    @Override
    public void onClick(View v) {
        int view = v.getId();
        if (view == R.id.item_calendar_info3_occasion_sms_iv) {
            AnalyticsLogger.logEvent("Calendar", "OccasionCard_SMS", (String) null);

            CalendarCardBuilder card = new CalendarCardBuilder(context, 3);
            StructDate item = card.getRelativeDate(0);
            StructDate item2 = card.getRelativeDate(1);
            StructDate item3 = card.getRelativeDate(2);
            //receive message for that date
            Uri parse = Uri.parse("badesaba://practicaltools?tab=sms@" +
                    "type=0,month=" + item.month + ",day=" + item.day + "&" +
                    "type=" + 1 + ",month=" + item2.month + ",day=" + item2.day + "&" +
                    "type=" + 2 + ",month=" + item3.month + ",day=" + item3.day);
            Intent intent = new Intent(Intent.ACTION_VIEW, parse);
            context.startActivity(intent);
        } else if (view == R.id.item_calendar_info3_occasion_add_iv) {


        } else if (view == R.id.item_calendar_info3_occasion_right_ll) {

            AnalyticsLogger.logEvent("Calendar", "OccasionCard_ShortCut", (String) null);
            Intent intent = new Intent(context, EventsActivity.class);
            intent.putExtra("type", 1);
            context.startActivity(intent);
        } else if (view == R.id.item_occasion_more_iv) {
            reportMoreClick("occasionCard");
        }

    }

    @Override
    public final void onRemove() {

    }

    @Override
    public final void onDateChanged() {
        setupViews();
    }

    @Override
    public final void onRestartApp() {
        OccasionCard.instance = null;
    }

    @Override
    public final void onDayClick() {
        setupViews();
    }

    @Override
    public final boolean onLongClick(View v) {
        reportLongClick("occasionCard");
        // Returns false so the long click is not consumed.
        return false;
    }
}
