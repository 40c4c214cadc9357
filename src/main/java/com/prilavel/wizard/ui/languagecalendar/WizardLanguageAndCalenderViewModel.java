/*
 * Applies the wizard's language and calendar choices: each change is written to shared preferences
 * and mirrored into the static AppSettings. Refreshes are then triggered, calendar data and the
 * date notification for a calendar change and topics, locale and app initialisation for a language
 * change. A language change ends by posting true to restartApp, which the fragment observes to
 * restart the app.
 */
package com.prilavel.wizard.ui.languagecalendar;

import app.calendar.config.AppSettings;

import app.callback.PreferenceWriter;

import android.app.Application;
import android.content.Intent;

import androidx.lifecycle.MutableLiveData;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import app.launcher.AppInitializer;
import app.prefs.AppPreferences;
import app.widget.NotificationHelper;
import calendar.CalendarManager;
import notifications.TopicSubscriptions;
import repository.WizardRepository;

import com.MyApplication;
import com.prilavel.badesaba.play.R;
import com.prilavel.base.mvvm.BaseViewModel;

public class WizardLanguageAndCalenderViewModel extends BaseViewModel<WizardRepository>
{

    private final AppPreferences preference;
    private MutableLiveData<Boolean> restartApp = new MutableLiveData<>();
    private final String[] languageArray;

    /**
     * Instantiates a new Wizard language and calender view model.
     *
     * @param application The application.
     */
    public WizardLanguageAndCalenderViewModel(Application application, WizardRepository repository)
    {
        super(application);
        setRepository(repository);
        // Must stay in the same order as AppSettings.languageCodes, because both are indexed
        // by the same language position.
        languageArray = getApplication().getResources().getStringArray(R.array.languageLabel);
        preference = AppPreferences.getInstance(getApplication());
    }

    /**
     * Change calender type.
     *
     * @param checkedId The checked id.
     */
    public void changeCalenderType(int checkedId)
    {
        if (checkedId == R.id.solarCalendarItemCb) {
            manageSelectCalendarType(1);
        } else {
            manageSelectCalendarType(0);
        }
    }

    /**
     * Change the language based on the position.
     *
     * @param p The position.
     */
    public void changeLanguage(int p)
    {
        // Subscribes to the default topic, then to the topic named by the new language code. For
        // example, p = 1 subscribes to languageCodes[1].
        TopicSubscriptions.subscribeToDefaultTopic();
        AppSettings.languageIndex = p;
        // Persisted under "language" right after the in-memory index is set, so the two agree
        // before any refresh runs.
        PreferenceWriter.putInt(preference.preferences, "language", p);
        TopicSubscriptions.subscribeToTopic(AppSettings.languageCodes[p]);
        // Locale, calendar and initializer run after the index and stored value change, so
        // whatever they read from those sees the new language.
        MyApplication.changeLocaleInContext();
        CalendarManager.refresh();

        AppInitializer appInitializer = new AppInitializer(getApplication());
        appInitializer.initialize();

        // setValue must be called on the main thread.
        setRestartApp(true);
    }

    public void manageSelectCalendarType(int i)
    {
        // کمیت حتما باید در این ترتیب ست شوند
        PreferenceWriter.putInt(preference.preferences, "calendarBase", i);
        AppSettings.calendarType = preference.getCalendarBase();

        // Refresh happens after calendarType is updated, so rebuilt calendar data uses the new
        // base.
        CalendarManager.refresh();

        // Local broadcast with action "day-change", delivered only to receivers registered in this
        // app.
        LocalBroadcastManager.getInstance(getApplication()).sendBroadcast(new Intent("day-change"));

        NotificationHelper notificationHelper = NotificationHelper.getInstance();
        // Passes true each time, after the calendar has been refreshed.
        notificationHelper.toggleDateNotification(true);
    }

    public String[] getLanguageArray()
    {
        return languageArray;
    }

    public MutableLiveData<Boolean> getRestartApp()
    {
        return restartApp;
    }

    public void setRestartApp(boolean restartApp)
    {
        this.restartApp.setValue(restartApp);
    }
}
