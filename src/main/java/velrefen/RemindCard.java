/*
 * Shows the next upcoming reminder on a small card, with its title as label and its date and time
 * as note. onUpdate answers only "ShowRemind", queries ReminderRepository from the current moment
 * in a fixed GMT+3:30 zone, keeps the first result and formats its date with a CalendarType chosen
 * from AppSettings.calendarType. onDateChanged reruns that update.
 */
package velrefen;

import repository.ReminderRepository;

import app.calendar.config.AppSettings;
import app.calendar.date.DateTime;
import app.calendar.date.StructDate;
import app.util.DateHelper;
import calendar.CalendarType;
import calendar.model.ReminderRecord;
import home.cards.NestedCardItem;

import android.content.Context;
import android.view.ViewGroup;

import com.prilavel.card.managecard.base.BaseSmallCard;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public final class RemindCard extends BaseSmallCard {
    public static WeakReference<RemindCard> instance;

    public RemindCard(Context context, NestedCardItem model, ViewGroup allCardsLayout) {
        super(context, model, allCardsLayout);
    }

    @Override
    public void onUpdate(String command) {
        if (command.equals("ShowRemind")) {
            // calendarType 1 selects both the repository mode and the calendar used for the date
            // text below.
            boolean isAfterAzan = AppSettings.calendarType == 1;
            ReminderRepository calendarManager = new ReminderRepository(isAfterAzan);

            DateHelper dateUtils = new DateHelper("GMT+3:30");
            long todayMilisecond = dateUtils.currentDateTimeMillis();

            final ArrayList<ReminderRecord> remindItems = new ArrayList<>();
            // Reminders from now onward; the empty second argument is passed as it stands.
            ArrayList<ReminderRecord> tempRemindItems = calendarManager.getUpcomingReminders(todayMilisecond, "");

            // Only the first reminder is kept.
            if (tempRemindItems.size() >= 1) {
                remindItems.addAll(tempRemindItems.subList(0, 1));
            } else if (tempRemindItems.size() > 0) {
                remindItems.addAll(tempRemindItems.subList(0, tempRemindItems.size() - 1));
            }

            CalendarType selConDateUtils = CalendarType.create(context, AppSettings.calendarType == 1);

            if (remindItems.size() != 0) {

                // The same millisecond time feeds both the clock text and the calendar date.
                DateTime time = dateUtils.millisToTime(remindItems.get(0).time);
                StructDate date = selConDateUtils.fromMillis(remindItems.get(0).time);

                // Hour and minute are joined without padding, so 9 and 5 become ( 9:5 ), and the
                // note is year/month/day followed directly by that time text.
                String stTime = "( " + time.hour + ":" + time.minute + " )";

                String stDate = date.year + "/" + date.month + "/" + date.day;

                cardItem.label = remindItems.get(0).title;
                cardItem.note = stDate + stTime;

            } else {
                cardItem.label = "";
                cardItem.note = "";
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
        onUpdate("ShowRemind");
    }

    @Override
    public void onRemove() {
    }

    @Override
    public void initLayout2() {
        bindCard(cardItem);
    }
}
