/*
 * Base for the app's activities. On creation it colours the status bar, runs the daily alarm
 * set-up when the stored timestamp is not today, and sends alarm logs unless a subclass overrides
 * shouldSendAlarmLogsFromParent to return false. On every resume it sets or clears keep-screen-on
 * from the "bright_type" preference. Subclasses set their content with a setLayoutView overload,
 * which records the root view and the layout's entry name, and whose screen-name variants log one
 * analytics event per activity instance. The navigate helpers add or replace fragments in a
 * container, with optional slide animations and a back-stack entry.
 */
package com.prilavel.base;

import app.calendar.config.AppSettings;

import app.util.DateHelper;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewbinding.ViewBinding;

import com.MyApplication;
import com.prilavel.badesaba.play.R;

import app.alarm.AlarmLogManager;

import app.city.AnalyticsTracker;

import java.util.Objects;

import alarm.types.EventAction;
import alarm.types.LogFileName;

import powersaving2.LogReporter;

import app.prefs.AppPreferences;

import locale.ContextUtils;

public abstract class BaseActivity extends Hilt_BaseActivity {

    public AlarmLogManager alarmLogHelper;

    /**
     * Used by sendAlarmLogs during onCreate; if it is still null there, the NullPointerException
     * is caught and printed rather than ending onCreate.
     */
    public LogReporter powerSavingLogsSender;
    /**
     * Resource entry name of the current layout, set by every setLayoutView overload; for example
     * R.layout.activity_main gives "activity_main".
     */
    public String currLayoutName;
    public View currView;


    /**
     * Latches after the first sendFireBaseLog call, so each activity instance logs at most one
     * screen event.
     */
    private boolean isSendData = false;

    /**
     * On API 21 and above it turns off the translucent status bar and lets the window draw the bar
     * in colorPrimaryDark; on older versions the window is left unchanged.
     */
    private static void manageFullScreen(Activity context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = context.getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            int color = context.getResources().getColor(R.color.colorPrimaryDark);
            window.setStatusBarColor(color);
        }

    }

    // Initialises all alarms once per day
    private void manageTodayAlarms(DateHelper dateHelper, AppPreferences preference) {
        // "InitAllAppAlarms" holds the millis of the last set-up; the default 0 is a 1970 time, so
        // a fresh install is not "today" and runs the set-up.
        long initAlarmMilli = preference.preferences.getLong("InitAllAppAlarms", 0L);
        boolean isTodayInit = dateHelper.isToday(initAlarmMilli);
        if (!isTodayInit) {
            AnalyticsTracker.getInstance().initAllAlarms(this, EventAction.BASE_ACTIVITY);
            // Storing the time only after the set-up call means that any other activity created
            // later the same day skips it; apply() writes asynchronously.
            long currentSystemTime = System.currentTimeMillis();
            SharedPreferences.Editor preferencesEditor = preference.preferences.edit();
            preferencesEditor.putLong("InitAllAppAlarms", currentSystemTime);
            preferencesEditor.apply();
        }
    }

    /**
     * Exceptions are swallowed so that a failure to send logs can never abort onCreate.
     */
    private void sendAlarmLogs() {
        try {
            if (shouldSendAlarmLogsFromParent()) {
                powerSavingLogsSender.sendLogs(LogFileName.BASE_ACTIVITY);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Uses add, so any fragment already in the container stays underneath; the four animations
     * are, in order, enter, exit, pop-enter and pop-exit.
     */
    public void navigate(Fragment fragment, int containerId, boolean addToBackStack, String tag, boolean isAnime) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        if (isAnime) {
            fragmentTransaction.setCustomAnimations(
                    R.anim.slide_in_left, R.anim.slide_out_right,
                    R.anim.slide_in_right, R.anim.slide_out_left);
        }

        fragmentTransaction.add(containerId, fragment, tag);
        if (addToBackStack) {
            // Every back-stack entry is named "", so entries cannot be told apart by name when
            // popping.
            fragmentTransaction.addToBackStack("");
        }
        // commit() runs asynchronously, and like any commit it throws IllegalStateException if
        // called after the activity has saved its state.
        fragmentTransaction.commit();
    }


    /**
     * Same as navigate, except that replace removes the fragments already in containerId before
     * adding the new one.
     */
    public void navigateByReplace(Fragment fragment, int containerId, boolean addToBackStack, String tag, boolean withAnimation) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        if (withAnimation) {
            fragmentTransaction.setCustomAnimations(
                    R.anim.slide_in_left, R.anim.slide_out_right,
                    R.anim.slide_in_right, R.anim.slide_out_left);
        }

        fragmentTransaction.replace(containerId, fragment, tag);
        if (addToBackStack) {
            fragmentTransaction.addToBackStack("");
        }
        fragmentTransaction.commit();
    }

    /**
     * Always uses add, with all four animations supplied by the caller instead of the fixed slide
     * set.
     */
    public void navigateWithCustomAnimation(Fragment fragment, int containerId, boolean addToBackStack, String tag, int customEnterAnim, int customExitAnim, int customPopEnterAnim, int customPopExitAnim) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.setCustomAnimations(customEnterAnim, customExitAnim, customPopEnterAnim, customPopExitAnim);
        fragmentTransaction.add(containerId, fragment, tag);
        if (addToBackStack) {
            fragmentTransaction.addToBackStack("");
        }
        fragmentTransaction.commit();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The superclass must run first so that the window and the Hilt-generated parent are ready
        // before the status bar is styled.
        super.onCreate(savedInstanceState);
        manageFullScreen(this);

        DateHelper dateHelper = new DateHelper();
        AppPreferences mAppPreferences = app.prefs.AppPreferences.getInstance(getApplicationContext());

        manageTodayAlarms(dateHelper, mAppPreferences);

        // This is a process-wide static switch, so setting it from any activity affects all of
        // them.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);

        sendAlarmLogs();
    }

    @Override
    public void onResume() {
        super.onResume();
        AnalyticsTracker f = AnalyticsTracker.getInstance();
        Window window = getWindow();
        // Throws NullPointerException if the tracker singleton was never created, so a resume
        // fails early instead of later.
        Objects.requireNonNull(f);

        // Read again on every resume, so a change to the setting applies when the user returns;
        // when the key is absent the default false clears the flag.
        if (AppPreferences.getInstance(this).preferences.getBoolean("bright_type", false)) {
            window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        } else {
            window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
    }

    public void sendFireBaseLog(String screenName) {
        if (!isSendData) {
            try {
                // Logs an event named after the screen with no parameters; the flag below is set
                // even when this throws, so a failed log is not retried.
                MyApplication.getFireBaseAnalytics().logEvent(screenName, null);
                MyApplication.getAppContext();
            } catch (Exception e) {
                e.printStackTrace();
            }
            isSendData = true;
        }
    }

    /**
     * Logs the screen first, then installs the binding's root as content.
     */
    public void setLayoutView(ViewBinding viewBinding, int resource, String screenName) {
        sendFireBaseLog(screenName);
        setLayoutView(viewBinding, resource);
    }

    private void setLayoutView(ViewBinding viewBinding, int resource) {
        currView = viewBinding.getRoot();
        // getResourceEntryName throws Resources.NotFoundException if resource is not a valid id,
        // so the id passed must match the layout that was bound.
        currLayoutName = getResources().getResourceEntryName(resource);
        setContentView(currView);
    }

    public void setLayoutView(int resource, String screenName) {
        sendFireBaseLog(screenName);
        setLayoutView(resource);
    }

    public void setLayoutView(int resource) {
        // Inflated with no parent, so the root's layout_ attributes are not applied;
        // setContentView then gives it match-parent size.
        currView = ((LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(resource, null);
        currLayoutName = getResources().getResourceEntryName(resource);
        setContentView(currView);
    }

    @Override
    public void attachBaseContext(Context newBase) {
        // Runs before onCreate, so every resource lookup in the activity uses the chosen language;
        // languageIndex must be a valid index into languageCodes, or an
        // ArrayIndexOutOfBoundsException is thrown.
        super.attachBaseContext(ContextUtils.wrapContext(newBase, AppSettings.languageCodes[AppSettings.languageIndex]));
    }

    /**
     * Calls only the superclass onResume, which bypasses the tracker check and the keep-screen-on
     * handling in this class's onResume.
     */
    public void onResumePrayTime() {
        super.onResume();
    }


    /**
     * Hook that sendAlarmLogs reads during onCreate; a subclass returns false to skip sending
     * alarm logs.
     */
    public boolean shouldSendAlarmLogsFromParent() {
        return true;
    }
}
