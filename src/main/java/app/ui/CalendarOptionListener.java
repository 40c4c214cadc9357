/*
 * Acts on the option picked in a list dialog for a calendar day by mapping its index to a screen.
 * Index 0 opens the daily event list for the selected date and 1 opens shifts. Index 2 opens
 * prayer times, or, when AppSettings.prayTimeMode is 0, a page shown through
 * ManageNavigationAndHeader. Index 3 always opens prayer times. Every choice except the mode-0
 * branch logs an analytics event under "Calendar_LongPressDay".
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import analytics.AnalyticsLogger;
import app.calendar.config.AppSettings;
import app.calendar.date.StructDate;
import app.calendar4.CalendarManager;
import app.ui.lunar.ListConfirmDialog;

import com.prilavel.activity.EventNoteActivity;
import com.prilavel.activity.PrayTimeActivity;
import com.prilavel.activity.ShiftActivity;
import com.prilavel.calendar.view.ManageCalendarInfoBase;
import com.prilavel.mainmenu.ManageNavigationAndHeader;

public final class CalendarOptionListener implements ListConfirmDialog.ListDialogListener {

    public final Context context;

    public CalendarOptionListener(Context context) {
        this.context = context;
    }

    /**
     * A back press needs no action here.
     */
    @Override
    public final void selectOptionBackPressed() {

    }

    @Override
    public final void selectOptionConfirmPressed(int index) {
        // Indexes outside 0 to 3 match no case and do nothing.
        switch (index) {
            case 0:
                logEvent("Note");
                StructDate date;

                // moodCalender 0 reads the day from the month calendar. Any other value reads
                // CalendarManager's selected day.
                if (ManageCalendarInfoBase.moodCalender == 0) {
                    // calendar.CalendarManager is a different class from the imported
                    // app.calendar4.CalendarManager; the fully qualified name selects it.
                    date = calendar.CalendarManager.getInstance(context).getDate(0);
                } else {
                    CalendarManager calendarManager = CalendarManager.getInstance(context);
                    date = calendarManager.getDay(calendarManager.selectedIndex, 0);
                }

                Intent goToEventnoteIntent = new Intent(context, EventNoteActivity.class);
                goToEventnoteIntent.putExtra("keyFragment", "event_list");
                goToEventnoteIntent.putExtra("event_list_type", "DAILY");
                Bundle mBundle = new Bundle();
                // The date is passed as a Serializable extra, which StructDate supports.
                mBundle.putSerializable("event_date_key", date);
                goToEventnoteIntent.putExtras(mBundle);
                context.startActivity(goToEventnoteIntent);
                break;
            case 1:
                logEvent("Shift");
                Intent goToShiftest = new Intent(context, ShiftActivity.class);
                context.startActivity(goToShiftest);
                break;
            case 2:
                // Mode 0 logs no event before opening the page, unlike the other branches.
                if (AppSettings.prayTimeMode == 0) {
                    new ManageNavigationAndHeader(context).manageShowAdiePage();
                } else {
                    logEvent("PrayTime");
                    Intent intent = new Intent(context, PrayTimeActivity.class);
                    context.startActivity(intent);
                }
                break;
            case 3:
                logEvent("PrayTime");
                Intent intent = new Intent(context, PrayTimeActivity.class);
                context.startActivity(intent);
                break;

        }
    }

    public final void logEvent(String str) {
        AnalyticsLogger.logEvent("Calendar_LongPressDay", str, (String) null);
    }
}
