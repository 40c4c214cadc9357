/*
 * Shows today's work shift on a small card when shift tracking is active. onUpdate picks a start
 * date from CalendarCardBuilder by AppSettings.calendarType, asks ScheduleCalculator for today's
 * offset within the stored shift pattern, maps that pattern code to a 1-based index into
 * shiftNameIds and puts the matching string in the label. Inactive shifts, no offset or an unknown
 * code leave the card empty before bindCard.
 */
package velrefen;

import android.content.Context;
import android.view.ViewGroup;

import app.calendar.cards.CalendarCardBuilder;
import app.calendar.config.AppSettings;
import app.calendar.date.StructDate;
import app.prefs.AppPreferences;
import app.schedule.ScheduleCalculator;
import com.prilavel.badesaba.play.R;
import com.prilavel.card.managecard.base.BaseSmallCard;
import home.cards.NestedCardItem;

import java.lang.ref.WeakReference;

public final class ShiftWorkCard extends BaseSmallCard {

    /**
     * Order matters: the switch below yields positions 1 to 7 and the label reads
     * shiftNameIds[position - 1], so the first four are single shifts and the last three combined
     * ones.
     */
    public static final int[] shiftNameIds = new int[] {
            R.string.DayShiftComplete,
            R.string.EveningShiftComplete,
            R.string.NightShiftComplete,
            R.string.BreakeShiftComplete,

            R.string.DayEveningShift,
            R.string.DayNightShift,
            R.string.EveningNightShift,
    };

    public static WeakReference<ShiftWorkCard> instance = null;

    public ShiftWorkCard(Context context, NestedCardItem model, ViewGroup allCardsLayout) {
        super(context, model, allCardsLayout);
    }

    @Override
    public void onUpdate(String command) {
        if (command.equals("ShiftWork")) {
            ScheduleCalculator shiftWorkUtils = new ScheduleCalculator(context);
            StructDate shiftWorkStartDate;

            // calendarType 0 and 1 pass straight through as the date type; any other value uses
            // type 2.
            switch (AppSettings.calendarType) {
                case 0:
                    shiftWorkStartDate = getShiftDate(0);
                    break;
                case 1:
                    shiftWorkStartDate = getShiftDate(1);
                    break;
                default:
                    shiftWorkStartDate = getShiftDate(2);
                    break;
            }

            int todayShift;
            if (AppPreferences.getInstance(shiftWorkUtils.context).isActiveShift()) {
                String[] shiftPattern = shiftWorkUtils.loadScheduleEntries();
                // Today's day, month and year come from the calculator and the start date from the
                // chosen calendar; -1 means no matching entry.
                int shiftIndex = shiftWorkUtils.findScheduleOffset(shiftPattern, shiftWorkUtils.currentDay,
                        shiftWorkUtils.currentMonth, shiftWorkUtils.currentYear, shiftWorkStartDate.day,
                        shiftWorkStartDate.month, shiftWorkStartDate.year);
                if (shiftIndex != -1) {
                    // map the shift code to its position in shiftNameIds (1-based)
                    switch (shiftPattern[shiftIndex]) {
                        case "B":
                            // Single codes B, D, E and N map to 4, 1, 2 and 3, and combined codes
                            // to 5 through 7; e.g. "DN" gives 6, which reads index 5,
                            // DayNightShift.
                            todayShift = 4;
                            break;
                        case "D":
                            todayShift = 1;
                            break;
                        case "E":
                            todayShift = 2;
                            break;
                        case "N":
                            todayShift = 3;
                            break;
                        case "DE":
                            todayShift = 5;
                            break;
                        case "DN":
                            todayShift = 6;
                            break;
                        case "EN":
                            todayShift = 7;
                            break;
                        default:
                            // An unrecognised code is treated like having no shift.
                            todayShift = -1;
                            break;
                    }
                } else {
                    todayShift = -1;
                }
            } else {
                todayShift = -1;
            }

            String label, note;
            if (todayShift != -1) {
                label = context.getString(shiftNameIds[todayShift - 1]) ;
                note = context.getString(R.string.maincard_today_shift);
                cardItem.label = label;
                cardItem.note = note;
            }else {
                label = "";
                note = "";
                cardItem.label = label;
                cardItem.note = note;
            }
            bindCard(cardItem);
        }
    }

    /**
     * Builds a fresh CalendarCardBuilder with 3 on every call and returns its date for the given
     * type.
     */
    public StructDate getShiftDate(int type) {
        CalendarCardBuilder calendarCardBuilder = new CalendarCardBuilder(context, 3);
        return calendarCardBuilder.getMonthDate(type);
    }

    @Override
    public void onRestartApp() {
        instance = null;
    }

    @Override
    public void onDateChanged() {
        onUpdate("ShiftWork");
    }

    @Override
    public void onRemove() {

    }

    @Override
    public void initLayout2() {
        bindCard(cardItem);
    }
}
