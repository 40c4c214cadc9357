/*
 * Finds the next holiday from two holiday tables and shows its name and the days left on a small
 * card. onUpdate first builds one candidate list per table, each holding at most one entry: the
 * first holiday after today in the rest of the current year, or failing that the first one in the
 * next year. It then chooses between the two candidates with the dateComparer and writes label and
 * note into cardItem before bindCard. onDateChanged reruns the same update so the countdown
 * follows the day.
 */
package velrefen;

import android.content.Context;
import android.view.ViewGroup;

import app.calendar.HolidayEventDao;
import app.calendar.cards.CalendarCardBuilder;
import app.calendar.config.AppSettings;
import app.calendar.date.StructDate;
import app.prefs.AppPreferences;
import app.request.ApiCall;
import app.util.DateHelper;
import app.util.ToastHelper;
import com.google.android.play.core.assetpacks.TodayDataProvider;
import com.google.android.play.core.assetpacks.WeekCalendarHelper;
import com.prilavel.badesaba.play.R;
import com.prilavel.card.managecard.base.BaseSmallCard;
import home.cards.NestedCardItem;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public final class NearEventCard extends BaseSmallCard {

    public static WeakReference<NearEventCard> instance;

    public NearEventCard(Context context, NestedCardItem cardItem, ViewGroup allCardsLayout) {
        super(context, cardItem, allCardsLayout);
    }

    @Override
    public void onUpdate(String command) {
        if (command.equals("NearEvent")) {
            // The helper supplies the lunar conversion, event texts, day counting and date
            // comparison used below.
            TodayDataProvider miniCalendarManager = new TodayDataProvider(context);
            CalendarCardBuilder calendarCardBuilder = new CalendarCardBuilder(context, 3);
            // Type 1 gives the date walked against solarHolidays and the starting point of every
            // remaining-day count; type 2 gives the date walked against lunarHolidays.
            StructDate shamsiDateManager = calendarCardBuilder.getMonthDate(1);
            StructDate gregorianDateManager = calendarCardBuilder.getMonthDate(2);

            // Holds one list per holiday table, solar first and lunar second; the selection loop
            // later reads the head of each.
            ArrayList<ArrayList<ApiCall>> daysTime = new ArrayList<>();

            {
                int year, month, day;
                ArrayList<ApiCall> days = new ArrayList<>();

                year = shamsiDateManager.year;
                month = shamsiDateManager.month;
                day = shamsiDateManager.day;

                // Scans from the current month to month 12 and stops at the first hit; row i of
                // solarHolidays holds day numbers for month i + 1.
                for (int i = month - 1; i < 12 && days.size() < 1; i++) {
                    for (int j = 0; j < ToastHelper.solarHolidays[i].length; j++) {
                        if (days.size() >= 1) {
                            break;
                        }
                        // In the current month only days strictly after today count, while later
                        // months count whole; e.g. on month 3 day 10, a holiday on 3/10 is skipped
                        // and one on 3/14 is taken.
                        if ((month == i + 1 && ToastHelper.solarHolidays[i][j] > day) || month < i + 1) {
                            StructDate calendar = new StructDate(year, i + 1, ToastHelper.solarHolidays[i][j]);
                            ((WeekCalendarHelper) miniCalendarManager.weekCalendarHelper).lunarDateOf(calendar);
                            String event = ((HolidayEventDao) miniCalendarManager.holidayEventDao).getEventsText(1, calendar.month, calendar.day, AppSettings.languageIndex);
                            // Days from today to the holiday, narrowed to int; ApiCall keeps the
                            // date, the event text and this count.
                            int remain = (int) ((DateHelper) miniCalendarManager.dayCounter).daysBetween(shamsiDateManager, calendar);
                            days.add(new ApiCall(calendar, event, remain));
                        }
                    }
                }

                // Wrap-around: nothing was left this year, so months 1 up to the current one are
                // scanned again with the year raised by one.
                if (days.size() < 1) {
                    for (int i = 0; i < month && days.size() < 1; i++) {
                        for (int j = 0; j < ToastHelper.solarHolidays[i].length; j++) {
                            if (days.size() >= 1) {
                                break;
                            }
                            // Mirror of the first test: in the current month only days before
                            // today qualify, since the same day next year is a full year away.
                            if ((month == i + 1 && day > ToastHelper.solarHolidays[i][j]) || month > i + 1) {
                                StructDate calendar = new StructDate(year + 1, i + 1, ToastHelper.solarHolidays[i][j]);
                                ((WeekCalendarHelper) miniCalendarManager.weekCalendarHelper).lunarDateOf(calendar);
                                String event = ((HolidayEventDao) miniCalendarManager.holidayEventDao).getEventsText(1, calendar.month, calendar.day, AppSettings.languageIndex);
                                int remain = (int) ((DateHelper) miniCalendarManager.dayCounter).daysBetween(shamsiDateManager, calendar);
                                days.add(new ApiCall(calendar, event, remain));
                            }
                        }
                    }
                }

                daysTime.add(days);
            }

            {
                // Same search over lunarHolidays, but each hit is converted with lunarToSolar so
                // its stored date and remaining days are measured from the same solar starting
                // point as the first list.
                ArrayList<ApiCall> days = new ArrayList<>();

                for (int i = gregorianDateManager.month - 1; i < 12 && days.size() < 1; i++) {
                    for (int j = 0; j < ToastHelper.lunarHolidays[i].length; j++) {
                        if (days.size() >= 1) {
                            break;
                        }
                        if ((gregorianDateManager.month == i + 1 && ToastHelper.lunarHolidays[i][j] > gregorianDateManager.day) || gregorianDateManager.month < i + 1) {
                            StructDate calendar = new StructDate(gregorianDateManager.year, i + 1, ToastHelper.lunarHolidays[i][j]);
                            StructDate newCalendar = miniCalendarManager.lunarToSolar(calendar);
                            // The event text is looked up by the lunar month and day, while the
                            // stored date is the converted one.
                            String event = ((HolidayEventDao) miniCalendarManager.holidayEventDao).getEventsText(2, calendar.month, calendar.day, AppSettings.languageIndex);
                            int remain = (int) ((DateHelper) miniCalendarManager.dayCounter).daysBetween(shamsiDateManager, newCalendar);
                            days.add(new ApiCall(newCalendar, event, remain));
                        }
                    }
                }

                if (days.size() < 1) {
                    // Raises the year on the fetched date object itself, so every next-year date
                    // built below uses year + 1.
                    gregorianDateManager.year++;
                    for (int i = 0; i < gregorianDateManager.month && days.size() < 1; i++) {
                        for (int j = 0; j < ToastHelper.lunarHolidays[i].length; j++) {
                            if (days.size() >= 1) {
                                break;
                            }
                            if ((gregorianDateManager.month == i + 1 && gregorianDateManager.day > ToastHelper.lunarHolidays[i][j]) || gregorianDateManager.month > i + 1) {
                                StructDate calendar = new StructDate(gregorianDateManager.year, i + 1, ToastHelper.lunarHolidays[i][j]);
                                StructDate newCalendar = miniCalendarManager.lunarToSolar(calendar);
                                String event = ((HolidayEventDao) miniCalendarManager.holidayEventDao).getEventsText(2, calendar.month, calendar.day, AppSettings.languageIndex);
                                int remain = (int) ((DateHelper) miniCalendarManager.dayCounter).daysBetween(shamsiDateManager, newCalendar);
                                days.add(new ApiCall(newCalendar, event, remain));
                            }
                        }
                    }
                }
                daysTime.add(days);
            }

            // pick the earliest upcoming event of both calendars
            ArrayList<ApiCall> homeViewData = new ArrayList<>();
            int lastFindedI = 0;

            // Takes one item per pass; the loop ends after one pick, or at once when both lists
            // are empty.
            while (homeViewData.size() < 1) {

                ApiCall current = null;

                // Seeds current with the head of the first non-empty list and records which list
                // it came from.
                for (int j = 0; j < daysTime.size(); j++) {
                    if (daysTime.get(j).size() > 0) {
                        lastFindedI = j;
                        current = daysTime.get(j).get(0);
                        break;
                    }
                }
                if (current == null) {
                    break;
                }

                for (int j = 0; j < daysTime.size(); j++) {
                    if (daysTime.get(j).size() > 0) {
                        ApiCall findDate = daysTime.get(j).get(0);
                        // A later list's head replaces the current pick only when compareDates
                        // returns 2, and lastFindedI follows it so the right head is removed
                        // below.
                        if (((DateHelper) miniCalendarManager.dateComparer).compareDates(findDate.endpoint, current.endpoint) == 2) {
                            lastFindedI = j;
                            current = findDate;
                        }
                    }
                }
                homeViewData.add(current);
                daysTime.get(lastFindedI).remove(0);
            }

            // A calendar base of 0 shows the no_near_holiday_warning text with an empty note,
            // whatever the search found.
            int shNumberEvent = AppPreferences.getInstance(context).getCalendarBase();
            String label = "", note = "";
            if (shNumberEvent == 0) {
                label = context.getString(R.string.no_near_holiday_warning);
                cardItem.label = label;
                cardItem.note = note;
            } else {
                if (homeViewData.size() > 0) {
                    // With one chosen item the label becomes Ta, a space and the event text, and
                    // the note is the day count followed by remain_day, e.g. 12 then remain_day.
                    for (int i = 0; i < homeViewData.size(); i++) {
                        ApiCall item = homeViewData.get(i);
                        StringBuilder labelBuilder = new StringBuilder(label);
                        labelBuilder.append(context.getString(R.string.Ta)).append(" ").append(item.path);
                        label = labelBuilder.toString();

                        StringBuilder noteBuilder = new StringBuilder(note);
                        noteBuilder.append(item.version);
                        noteBuilder.append(context.getString(R.string.remain_day));
                        note = noteBuilder.toString();
                    }
                    cardItem.label = label;
                    cardItem.note = note;
                } else {
                    // Both candidate lists were empty, so the card is cleared.
                    cardItem.label = "";
                    cardItem.note = "";
                }
            }
            bindCard(cardItem);
        }
    }

    @Override
    public void onRestartApp() {
        instance = null;
    }

    @Override
    public void onDateChanged() {
        onUpdate("NearEvent");
    }

    @Override
    public void onRemove() {

    }

    @Override
    public void initLayout2() {
        bindCard(cardItem);
    }
}
