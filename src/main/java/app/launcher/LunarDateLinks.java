/*
 * Builds deep links and starts other apps through them. buildAmaalUrl gathers relative dates, day
 * codes and a weekday offset from a CalendarCardBuilder, together with the lunar date kept by
 * LunarStore. It passes these to LunarDateActivity to get a day count, then packs month, day,
 * weekday and that count into a babonnaeim URI. openBabOnaim fires that URI as a VIEW intent and
 * shows a toast when no app handles it. openPayment hands a badesaba payment URI with a tab
 * parameter to AppLauncher.
 */
package app.launcher;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import com.MyApplication;
import com.prilavel.activity.LunarDateActivity;
import com.prilavel.badesaba.play.R;

import app.calendar.cards.CalendarCardBuilder;
import app.calendar.date.StructDate;
import app.calendar.store.LunarStore;

public final class LunarDateLinks {
    public static final int[] lunarMonthData = {
            1, 1, 2, 142, 2, 253, 3, 93, 4, 24, 4, 148, 5, 82, 6, 111, 7, 88,
            8, 41, 9, 93, 11, 6, 12, 53, 15, 1, 17, 1, 18, 75, 21, 1, 23, 1,
            25, 21, 27, 56, 29, 46, 33, 31, 36, 28, 39, 32, 41, 47, 46, 1, 51, 31,
            58, 1, 67, 1, 78, 1, 114, 7
    };

    public Context context;

    public LunarDateLinks(Context context) {
        this.context = context;
    }

    public String buildAmaalUrl() {
        CalendarCardBuilder rowDataCardBuilder = new CalendarCardBuilder(context, 3);

        StructDate currentSolarDate = rowDataCardBuilder.getRelativeDate(1);
        StructDate currentLunarDate = rowDataCardBuilder.getRelativeDate(2);


        //get today info for send to bab onaim
        int[] calendarsDayCode = rowDataCardBuilder.getDayCodes();

        StructDate storedLunarDateXml = LunarStore.getInstance(context)
                .getLunarDate();

        // shamsiMonth and shamsiDay come from the date at offset 2 and lunarMonth from the date at
        // offset 1. All three feed the day count, and the first two also go into the URL.
        int shamsiMonth = currentLunarDate.month;
        int shamsiDay = currentLunarDate.day;
        int lunarMonth = currentSolarDate.month;

        int countDayLunarMonth = LunarDateActivity.getCountDayLunarMonth(lunarMonth, storedLunarDateXml.month, shamsiMonth, calendarsDayCode);

        int dayOfWeek = rowDataCardBuilder.getWeekdayOffset();

        // The weekday offset is shifted up by one, so offset 2 with month 9, day 15 and count 30
        // gives month=9&day=15&dayOfWeek=3&countDayOfMonth=30.
        return "babonnaeim://amaalrooz?month=" + shamsiMonth + "&day=" + shamsiDay + "&dayOfWeek=" + (dayOfWeek + 1) + "&countDayOfMonth=" + countDayLunarMonth;
    }


    public void openBabOnaim() {
        Context context = this.context;
        String link = buildAmaalUrl();

        // The warning text is resolved before the launch so it is ready for the catch block.
        String errorMessage = MyApplication.getAppContext().getString(
            R.string.BabOnaim_not_install_warning
        );

        Uri uri = Uri.parse(link);

        Intent intent = new Intent(Intent.ACTION_VIEW, uri);

        // NEW_TASK lets the intent start from a context that is not an Activity, which Android
        // otherwise rejects.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        try {

            context.startActivity(intent);

        } catch (ActivityNotFoundException anfe) {

            Toast.makeText(context, errorMessage, Toast.LENGTH_SHORT).show();

        }

    }

    public void openPayment(String defaultServiceType) {
        // defaultServiceType is appended without encoding, so it must already be valid as a query
        // value.
        new AppLauncher(context).handleUrl("badesaba://paymentService?tab=" + defaultServiceType, context);
    }
}
