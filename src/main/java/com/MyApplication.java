/*
 * Sets up the Android application process. While the base context is attached, it applies the
 * saved language and starts crash reporting. In onCreate it stores a static context, runs the
 * launcher initializer and schedules a sync job on API 24+. It then re-wraps the stored context in
 * the chosen locale and starts Firebase from a config string kept in preferences. getResources
 * swaps in a Firebase-backed Resources wrapper whenever that same stored config parses.
 */
package com;

import app.calendar.config.AppSettings;

import base.BaseApplication;

import app.launcher.AppInitializer;

import app.prefs.AppPreferences;

import app.util.UserDataUtil;

import android.app.job.JobScheduler;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;

import androidx.annotation.RequiresApi;

import com.google.firebase.analytics.FirebaseAnalytics;

import firebaseconfig.ConfigParser;
import firebaseconfig.FirebaseResources;

import org.acra.annotation.AcraCore;
import org.acra.annotation.AcraHttpSender;

import com.google.firebase.FirebaseApp;
import com.google.firebase.FirebaseOptions;

import org.acra.ACRA;
import org.acra.ReportField;
import org.acra.sender.HttpSender;

import sync.SyncScheduler;

import config.FirebaseConfig;

import locale.ContextUtils;

/**
 * Each crash report carries version, device and stack trace fields, plus the custom data added in
 * initAcra, and is POSTed over HTTP.
 */
@AcraCore(
        reportContent = {ReportField.APP_VERSION_CODE, ReportField.ANDROID_VERSION, ReportField.APP_VERSION_NAME, ReportField.PHONE_MODEL,
                ReportField.CUSTOM_DATA          , ReportField.STACK_TRACE}
)
@AcraHttpSender(
        httpMethod = HttpSender.Method.POST,
        uri = "https://debug.crashreports.example/api/reports"
)
public class MyApplication extends BaseApplication {


    // Static and shared by every caller; null means it is not built yet or the stored config did
    // not parse.
    private static FirebaseResources firebaseResourceWrapper;
    public static Context getAppContext() {
        return context;
    }

    // Stays null until onCreate runs, so getAppContext returns null before then.
    private static Context context;
    // Attached to every crash report as custom data.
    private final static String PROJECT_ID = "sampleapp.play";
    // Returns null instead of throwing if getInstance fails, for example when called before
    // onCreate has set the context.
    public static FirebaseAnalytics getFireBaseAnalytics() {
        FirebaseAnalytics firebaseAnalytics = null;

        try {
            firebaseAnalytics = FirebaseAnalytics.getInstance(MyApplication.getAppContext());
        }
        catch (Exception ex){
            ex.printStackTrace();
        }

        return firebaseAnalytics;
    }

    // attachBaseContext runs before onCreate, so the locale applies from the start and crashes
    // during onCreate are already reported.
    @Override
    public void attachBaseContext(Context base) {
        // setting local language
        super.attachBaseContext(
                ContextUtils.wrapContext(
                        base,
                        AppSettings.languageCodes[AppSettings.languageIndex]
                ));

        initAcra();
    }

    private void initAcra() {

        ACRA.init(this);
        UserDataUtil userDataUtil = new UserDataUtil();
        ACRA.getErrorReporter().putCustomData("ANDROID_ID", userDataUtil.getAndroidId(this));
        ACRA.getErrorReporter().putCustomData("PROJECT_ID", PROJECT_ID);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        context = getApplicationContext();

        new AppInitializer(this).initialize();

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            networkSchedulerJob();
        }

        changeLocaleInContext();
        initiateFirebase();
    }



    private void initiateFirebase() {

        try {

            // The preferences read uses this directly, because the static context is not yet
            // wrapped in the locale at this point.
            String result = AppPreferences.getInstance(this).getFirebaseInfoData();
            FirebaseConfig model = ConfigParser.parseConfig(result);

            // With no parsable config, Firebase is not initialized at all.
            if(model == null)
                return;

            FirebaseOptions.Builder builder = new FirebaseOptions.Builder();
            builder.setApplicationId(model.getGoogleAppId());
            builder.setApiKey(model.getGoogleApiKey());
            builder.setDatabaseUrl(model.getFirebaseDatabaseUrl());
            builder.setGcmSenderId(model.getGcmDefaultSenderId());
            builder.setStorageBucket(model.getGoogleStorageBucket());
            builder.setProjectId(model.getProjectId());

            FirebaseApp.initializeApp(this,builder.build());

        }
        catch (Exception ex) {
            // Any failure here is reported through the ACRA error reporter instead of stopping
            // startup.
            ACRA.getErrorReporter().handleException(ex);
            ex.printStackTrace();
        }
    }

    @Override
    public Resources getResources() {

        // If the config is missing, every call retries the parse before falling back to the plain
        // resources.
        if(null == firebaseResourceWrapper){
            updateFirebaseResources();
        }
        
        if (null != firebaseResourceWrapper) {
            return firebaseResourceWrapper;
        }

        return super.getResources();
    }

    public void updateFirebaseResources() {

        // Cleared first, so a failed parse leaves no stale wrapper from an earlier config.
        firebaseResourceWrapper = null;

        String result = AppPreferences.getInstance(this).getFirebaseInfoData();
        FirebaseConfig model = ConfigParser.parseConfig(result);

        if(null != model){
             firebaseResourceWrapper = new FirebaseResources( super.getResources(), model);
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.N)
    private void networkSchedulerJob() {
        // Schedules only when no job with id 2 is pending, so repeated launches do not queue the
        // sync again.
        if(isJobNotExist()){
            SyncScheduler scheduler= new SyncScheduler();
            scheduler.withContext(context);
            scheduler.scheduleSync();
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.N)
    private boolean isJobNotExist() {

        // A null scheduler counts as no pending job, so scheduling is still attempted.
        JobScheduler jobScheduler = (JobScheduler) context.getSystemService(Context.JOB_SCHEDULER_SERVICE);
        if (jobScheduler != null) {
            if (jobScheduler.getPendingJob(2) != null) {
                return false;
            }
        }

        return true;
    }

    public static void changeLocaleInContext() {
        // Static, and each call wraps the context it already wrapped.
        context = ContextUtils.wrapContext(context, AppSettings.languageCodes[AppSettings.languageIndex]);
    }


    // Passes the new configuration to the base class before the locale call runs.
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        ContextUtils.wrapContext(this, AppSettings.languageCodes[AppSettings.languageIndex]);
    }
}
