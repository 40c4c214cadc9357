/*
 * Lists the occasions for the current day, grouped by calendar subject. setupViews walks every
 * shown subject from CalendarDatabase and adds a header entry followed by that subject's entries
 * for the matching gregorian, solar or lunar date. The subject with id "-1" is filled from
 * HolidayEventDao instead, combining lunar, weekly, solar and gregorian holidays. Each refresh
 * clears items, refills it and puts a new AllCalendarEventAdapter on the RecyclerView. Clicks open
 * an SMS deep link for the three dates, open the events screen, or report a "more" click.
 */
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

public final class OccasionCard extends BaseCard implements AllCalendarEventAdapter.OnEventClickListener, View.OnClickListener {

    public static WeakReference<OccasionCard> instance;
    public ItemCalenderInfo3OccasionBinding binding;
    /**
     * Reassigned from CalendarDatabase.getInstance on each setupViews call.
     */
    public CalendarDatabase repository;
    public AllCalendarEventAdapter adapter;
    /**
     * Created once in initLayout and cleared on each refresh, so initLayout must run before
     * setupViews.
     */
    public ArrayList items;

    public OccasionCard(Context context, ViewGroup parent) {
        super(context, parent);
    }

    @Override
    public final void initLayout() {

        // Inflated without a parent, so the root view gets no layout params from the container
        // here.
        binding = ItemCalenderInfo3OccasionBinding.inflate(LayoutInflater.from(context));
        view = binding.getRoot();

        items = new ArrayList();
        binding.itemCalendarInfo3OccasionRightLl.setOnClickListener(this);
        binding.itemCalendarInfo3OccasionAddIv.setOnClickListener(this);
        binding.itemCalendarInfo3OccasionSmsIv.setOnClickListener(this);
        binding.itemOccasionMoreIv.setOnClickListener(this);

        // The SMS icon is made visible only for language 0; for other languages it keeps the
        // visibility set in the layout.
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
        // Dates 0, 1 and 2 are paired below with lookup types 0, 1 and 2, and again in the SMS
        // link.
        CalendarCardBuilder card = new CalendarCardBuilder(context, 3);
        StructDate gregorianDate = card.getRelativeDate(0);
        StructDate solarDate = card.getRelativeDate(1);
        StructDate lunarDate = card.getRelativeDate(2);
        // Passed on as weekNo + 1 to the weekly holiday lookup.
        int weekNo = card.getWeekdayOffset();


        repository = CalendarDatabase.getInstance(context);
        // If no repository is available, items stays empty, but an adapter is still built and
        // shown.
        if (repository != null) {
            ArrayList<CalendarEntry> subjects = repository.getSubjects();
            for (CalendarEntry calendarItemGroup : subjects) {
                // Subjects whose showing flag is false add nothing, not even a header.
                if (calendarItemGroup.showing) {

                    if (calendarItemGroup.getCalendarId().equalsIgnoreCase("-1")) {
                        ArrayList group = new ArrayList();

                        // The day for the type 2 lookups is derived from these years and month
                        // rather than taken straight from lunarDate.day.
                        int lunarMonthLength = AnalyticsTracker.getInstance().computeDayShift(solarDate.year, lunarDate.year, lunarDate.month);
                        // dayDate replaces lunarDate.day for both the type 2 holiday lookup and
                        // the weekly lookup.
                        int dayDate = AnalyticsTracker.getInstance().adjustDay(lunarDate.month, lunarDate.day, lunarMonthLength);
                        HolidayEventDao holidayDao = new HolidayEventDao(context);
                        // If the holiday database fails to open, this subject adds neither entries
                        // nor a header.
                        if (holidayDao.openDatabase()) {

                            List<TimedEntry> lunarEvents = holidayDao.loadEventItems(2, lunarDate.month, dayDate, AppSettings.languageIndex);
                            StructDate adjustedLunarDate = new StructDate(lunarDate.year, lunarDate.month, dayDate);

                            List<TimedEntry> weeklyEvents = holidayDao.loadEventsByWeek(solarDate.year, adjustedLunarDate, weekNo + 1, AppSettings.languageIndex);
                            List<TimedEntry> solarEvents = holidayDao.loadEventItems(1, solarDate.month, solarDate.day, AppSettings.languageIndex);
                            List<TimedEntry> gregorianEvents = holidayDao.loadEventItems(0, gregorianDate.month, gregorianDate.day, AppSettings.languageIndex);
                            // Entries are appended in the order lunar, weekly, solar, gregorian.
                            group.addAll(lunarEvents);
                            group.addAll(weeklyEvents);
                            group.addAll(solarEvents);
                            group.addAll(gregorianEvents);

                            // The header, with id -1 and an empty second text, is inserted at
                            // position 0 after filling so it sits above all four groups.
                            group.add(0, new TimedEntry(-1, getOccasionTitle(calendarItemGroup), ""));
                        }
                        items.addAll(group);
                    } else {

                        ArrayList group = new ArrayList();

                        List<TimedEntry> eventItems = null;
                        // Cases match by value, so type 2 reaches its own case even though default
                        // comes first. Type 0 uses the gregorian date; type 1 and every other type
                        // use the solar date.
                        switch (calendarItemGroup.getType()) {
                            case 0:
                                eventItems = repository.getItemsForDate(calendarItemGroup.getCalendarId(), calendarItemGroup.getType(), gregorianDate.month, gregorianDate.day);
                                break;
                            default:
                                eventItems = repository.getItemsForDate(calendarItemGroup.getCalendarId(), calendarItemGroup.getType(), solarDate.month, solarDate.day);
                                break;
                            case 2:
                                eventItems = repository.getItemsForDate(calendarItemGroup.getCalendarId(), calendarItemGroup.getType(), lunarDate.month, lunarDate.day);
                                break;
                        }
                        group.add(new TimedEntry(-1, getOccasionTitle(calendarItemGroup), ""));

                        group.addAll(eventItems);

                        items.addAll(group);
                    }
                }
            }
        }

        // A new adapter is made on each refresh instead of notifying the old one.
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
        int id = v.getId();
        if (id == R.id.item_calendar_info3_occasion_sms_iv) {
            AnalyticsLogger.logEvent("Calendar", "OccasionCard_SMS", (String) null);

            CalendarCardBuilder card = new CalendarCardBuilder(context, 3);
            StructDate gregorianDate = card.getRelativeDate(0);
            StructDate solarDate = card.getRelativeDate(1);
            StructDate lunarDate = card.getRelativeDate(2);
            //receive message for that date
            Uri smsUri = Uri.parse("badesaba://practicaltools?tab=sms@" +
                    "type=0,month=" + gregorianDate.month + ",day=" + gregorianDate.day + "&" +
                    "type=" + 1 + ",month=" + solarDate.month + ",day=" + solarDate.day + "&" +
                    "type=" + 2 + ",month=" + lunarDate.month + ",day=" + lunarDate.day);
            // The deep link has one segment per calendar after "tab=sms@", joined by "&". For
            // example, gregorian 3/21 gives "type=0,month=3,day=21".
            Intent intent = new Intent(Intent.ACTION_VIEW, smsUri);
            context.startActivity(intent);
        } else if (id == R.id.item_calendar_info3_occasion_add_iv) {


        } else if (id == R.id.item_calendar_info3_occasion_right_ll) {

            AnalyticsLogger.logEvent("Calendar", "OccasionCard_ShortCut", (String) null);
            Intent intent = new Intent(context, EventsActivity.class);
            // The integer extra "type" is always 1 from this card.
            intent.putExtra("type", 1);
            context.startActivity(intent);
        } else if (id == R.id.item_occasion_more_iv) {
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
        // Clears the static handle; nothing in this class assigns it.
        OccasionCard.instance = null;
    }

    @Override
    public final void onDayClick() {
        setupViews();
    }

    @Override
    public final boolean onLongClick(View v) {
        reportLongClick("occasionCard");
        // Returns false, so the long click is not consumed.
        return false;
    }
}
