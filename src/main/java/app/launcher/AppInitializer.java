/*
 * Runs app startup. initialize() reads language and calendar settings into AppSettings, opens both
 * asset databases, loads fonts, records the screen size and restores which help screens were
 * shown. When the installed version code is higher than the stored one, it then runs migrations
 * gated by version. loadFonts reads AppSettings.languageIndex, so it must run after that value is
 * set at the start of initialize(). Failures in the font, screen and help block are only printed,
 * so the upgrade step still runs.
 */
package app.launcher;

import app.calendar.config.AppSettings;
import app.calendar.store.LunarStore;
import app.city.AnalyticsTracker;
import app.city.db.MinorCityDao;
import app.database2.DlDatabase;
import app.database2.LlDatabase;
import app.download.SetupStepsManager;
import app.dst.DaylightSavingResolver;
import app.prefs.AppPreferences;
import app.ui.lunar.HelpDialog;
import app.util.UserDataUtil;
import storage.AppDataMigrator;

import android.content.Context;
import android.graphics.Typeface;
import android.view.WindowManager;

import com.google.android.play.core.appupdate.EarlyVersionMigration;
import com.prilavel.badesaba.play.R;

import java.util.StringTokenizer;

public final class AppInitializer {
    public Context mContext;

    public AppInitializer(Context context) {
        this.mContext = context;
    }

    public void loadFonts() {
        AppPreferences tools = AppPreferences.getInstance(mContext);
        String[] fonts = mContext.getResources().getStringArray(R.array.fonts_value);
        AppSettings.typeface = Typeface.createFromAsset(mContext.getAssets(),
                "fonts/" + fonts[tools.preferences.getInt("fontTypeIndex", 4)]);
        boolean isOK = false;
        String[] RTLlanguages = AppSettings.rtlLanguages;
        // Only the first two entries of rtlLanguages are compared with the current language code,
        // and a match selects the first set of font files below.
        for (int i = 0; i < 2; i++) {
            if (RTLlanguages[i].equals(AppSettings.languageCodes[AppSettings.languageIndex])) {
                isOK = true;
                break;
            }
        }

        if (isOK) {
            AppSettings.fontLight = Typeface.createFromAsset(mContext.getAssets(), "fonts/IRANSansMobile(FaNum)_Light.ttf");
            AppSettings.fontRegular = Typeface.createFromAsset(mContext.getAssets(), "fonts/IRANSansMobile(FaNum).ttf");
            AppSettings.fontMedium = Typeface.createFromAsset(mContext.getAssets(), "fonts/IRANSans(FaNum)_Medium.ttf");
        } else {
            AppSettings.fontLight = Typeface.createFromAsset(mContext.getAssets(), "fonts/IRANSansMobile_Light.ttf");
            AppSettings.fontRegular = Typeface.createFromAsset(mContext.getAssets(), "fonts/IRANSansMobile.ttf");
            AppSettings.fontMedium = Typeface.createFromAsset(mContext.getAssets(), "fonts/IRANSansMobile_Medium.ttf");
        }
    }

    public void initialize() {
        AppPreferences tools = AppPreferences.getInstance(mContext);
        AppSettings.languageIndex = tools.getLanguage();
        AppSettings.calendarType = tools.getCalendarBase();
        // Opening here runs the asset copy, so the database files are in place before other code
        // uses them.
        LlDatabase.getInstance().open();

        DlDatabase.getInstance(mContext).open();
        try {
            loadFonts();

            AppPreferences tools2 = AppPreferences.getInstance(mContext);
            MinorCityDao.blobKey = "BLOB_KEY_PLACEHOLDER";

            WindowManager windowManager =
                    (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
            // The screen size is computed once here and kept in AppSettings.screenInfo for later
            // readers.
            AppSettings.screenInfo = AnalyticsTracker.getInstance().getScreenSize(windowManager);

            //details of showing tutorial
            String strTemp = tools2.preferences.getString("HelpShow", "0,0,0");
            StringTokenizer st = new StringTokenizer(strTemp, ",");
            int length = HelpDialog.shownFlags.length;
            boolean[] shownFlags = new boolean[length];
            for (int i = 0; i < length; i++) {
                int selectedHelpIndex;
                if (st.hasMoreTokens())
                    selectedHelpIndex = Integer.parseInt(st.nextToken());
                else selectedHelpIndex = 0;

                shownFlags[i] = selectedHelpIndex != 0;
            }//end for
            HelpDialog.shownFlags = shownFlags;
        } catch (Exception e) {
            e.printStackTrace();
        }
        SetupStepsManager setupStepsManager;
        // Creates the shared SetupStepsManager under the class lock, so concurrent callers get the
        // same instance.
        synchronized (SetupStepsManager.class) {
            if (SetupStepsManager.instance == null) {
                SetupStepsManager.instance = new SetupStepsManager();
            }
            setupStepsManager = SetupStepsManager.instance;
        }

        Context ctx = mContext;
        // Serializes the version check and upgrade among callers that share this manager.
        synchronized (setupStepsManager) {
            int prevVersionCode = AppPreferences.getInstance(ctx).getVersionCode();
            int currentVersionCode = new UserDataUtil().getPackageVersionCode(ctx,
                    ctx.getPackageName());
            // Upgrade steps run only when the installed code exceeds the stored one; an equal or
            // lower code skips all of them.
            boolean updated = currentVersionCode > prevVersionCode;
            if (updated) {
                new AppDataMigrator().upgrade(ctx, prevVersionCode);
                LunarStore lunarStore = LunarStore.getInstance(ctx);
                // Each upgrade resets the stored lunar years to their defaults, whatever the
                // previous version was.
                lunarStore.saveYears(lunarStore.defaultLunarYears());
                // Each older-version step runs only below its threshold. Upgrading from code 10
                // skips the early migration but still saves the current daylight-saving state,
                // because 10 is below 32.
                if (prevVersionCode < 3) new EarlyVersionMigration().migrate(ctx);
                if (prevVersionCode < 32)
                    new DaylightSavingResolver(ctx).saveCurrentDst();
                setupStepsManager.updateSetupSteps(ctx);
            }
        }
    }
}
