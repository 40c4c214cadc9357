/*
 * Runs the splash screen. setupView loads the background image and gives updateInfo a blank
 * ConfigDefaults. It then attaches observer objects to five view-model streams and asks the view
 * model to start. handleUpdateAppData compares the stored version code with the installed one. On
 * an upgrade it migrates saved city data, picks an update message and stores the result in
 * updateInfo. Whichever of the calendar or wizard screens opens next receives the three updateInfo
 * fields as extras, and the splash then finishes.
 */
package com.prilavel.activity.luncher;

import app.adapter.ActivityFragmentObserver;
import app.adapter.MainScreenObserver;
import app.adapter.ScreenDataObserver;
import app.adapter.WizardScreenObserver;
import observers.ObserverDispatcher;
import app.calendar.cards.CalendarCardBuilder;

import app.callback.PreferenceWriter;

import app.util.UserDataUtil;

import alarm.types.EventAction;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.bumptech.glide.Glide;
import com.prilavel.activity.CalendarActivity;
import com.prilavel.activity.WizardActivity;
import com.prilavel.badesaba.databinding.SplashBinding;
import com.prilavel.badesaba.play.R;
import com.prilavel.splash.ui.SplashViewModel;

import app.city.db.OtherCityDao;

import app.cards.CardDatabase;

import java.util.ArrayList;
import java.util.List;

import model3.Record;

import app.prefs.AppPreferences;

import app.config.ConfigDefaults;

import app.widget.NotificationHelper;
import app.widget.WidgetRefresher;

import app.prayer2.PrayerTimeCalculator;

import adhansettings.AdhanSettingsLogHelper;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

public class SplashActivity extends Hilt_SplashActivity<SplashViewModel> {
    private SplashBinding mBinding;
    /**
     * Read by both navigation methods. initObjects gives it a blank value so navigation never
     * dereferences null, and handleUpdateAppData replaces it once its checks end.
     */
    private ConfigDefaults updateInfo;

    /**
     * Puts the three update fields under the same keys openWizardActivity uses, then finishes so
     * Back does not return to the splash.
     */
    private void goToMainPage() {
        Intent intent = new Intent(this, CalendarActivity.class);
        intent.putExtra("updateActiveKey", updateInfo.selected);
        intent.putExtra("updateMessageKey", updateInfo.text);
        intent.putExtra("updateShowKey", updateInfo.enabled);
        startActivity(intent);
        finish();
    }

    /**
     * The Boolean is ignored. The isFinishing check stops the calendar screen from starting after
     * this activity has already called finish, for example after the wizard path ran.
     */
    private void handleOpeningMainPage(Boolean isOpeningMainPage) {
        if (!isFinishing()) {
            goToMainPage();
        }
    }

    /**
     * The Boolean is ignored. All work goes into a local ConfigDefaults, whose selected flag
     * becomes true only when the installed version code is higher than the stored one. For
     * example, stored 10 and installed 40 runs the below-13 and below-30 steps, sets text to
     * update_info_txt2, and finally publishes the object and tells the view model true.
     */
    @SuppressWarnings("deprecation")
    private void handleUpdateAppData(Boolean isUpdateAppData) {

        AppPreferences prefs = AppPreferences.getInstance(this);
        // This local shadows the field, so until the assignment at the end the field still holds
        // the object from initObjects.
        ConfigDefaults updateInfo = new ConfigDefaults();

        int currApp2Version = prefs.getVersionCode();
        int newApp2Version = new UserDataUtil().getPackageVersionCode(this, getPackageName());

        // Only a strictly higher installed code counts. Equal or lower codes skip every migration
        // and leave selected false.
        if (newApp2Version > currApp2Version) {

            //نسخه جدید نصب شده ast
            updateInfo.selected = true;
            // The new code is saved before the migration steps run, so a later launch of the same
            // install does not repeat them.
            prefs.setVersionCode(newApp2Version);

            // Upgrades from below 3 copy the first city row's title into the saved city, but only
            // when createTableIfNeeded returns true.
            if (currApp2Version < 3) {
                OtherCityDao otherCityDao = new OtherCityDao();
                if (otherCityDao.createTableIfNeeded(this)) {

                    Record cityRecord = null;
                    Cursor cursor = otherCityDao.getDatabase().rawQuery("select * FROM TABLE_OTHER_CITY", null);
                    cursor.moveToFirst();
                    // With zero rows cityRecord stays null and nothing is saved. If rows exist but
                    // readCities yields none, a new empty Record is used and its default title is
                    // saved.
                    if (cursor.getCount() != 0) {
                        ArrayList<Record> recordList = (ArrayList<Record>) otherCityDao.readCities(cursor);
                        if (recordList.size() > 0)
                            cityRecord = recordList.get(0);
                        else
                            cityRecord = new Record();
                    }
                    cursor.close();
                    if (cityRecord != null) {
                        prefs.saveCity(cityRecord.title);
                    }

                }
            }

            // The message is picked by the old code: up to 3 gives txt3, 4 to 12 gives txt2, 13 to
            // 32 gives txt, and 33 to 36 gives txt_10_5. Above 36 the text keeps its default; for
            // example, from 20 the text is update_info_txt.
            if (currApp2Version <= 3) {
                updateInfo.text = getString(R.string.update_info_txt3);
            } else if (currApp2Version < 13) {
                updateInfo.text = getString(R.string.update_info_txt2);
            } else if (currApp2Version <= 32) {
                updateInfo.text = getString(R.string.update_info_txt);
            } else if (currApp2Version <= 36) {
                updateInfo.text = getString(R.string.update_info_txt_10_5);
            }

            // Set for every upgrade, even when no branch above chose a message.
            updateInfo.enabled = true;

            // Upgrades from below 13 store 0 under this key in the shared preferences.
            if (currApp2Version < 13)
                PreferenceWriter.putInt(prefs.preferences, "ID_mess_UpdateSoft", 0);

            ArrayList<Record> otherCityAr = new ArrayList<>();
            OtherCityDao otherCityDao = new OtherCityDao();
            boolean needUpdate = false;

            // the city table has the new columns only when it has more than six of them
            try {
                Cursor cursor = otherCityDao.getDatabase().rawQuery("pragma table_info('TABLE_OTHER_CITY')", null);
                cursor.moveToFirst();
                int countOfColumnOfTable = cursor.getCount();
                cursor.close();
                if (countOfColumnOfTable > 6)
                    needUpdate = true;

            } catch (Exception e) {
                e.printStackTrace();
            }

            if (needUpdate) {
                otherCityDao.createTableIfNeeded(this);
                // The saved custom-city index is compared with the list position of the first city
                // whose height field is 452.
                int oldCityIndex = prefs.getCustomCity();

                int currCityIndex = -1;
                otherCityAr.addAll(otherCityDao.getAllOtherCities());
                for (int i = 0; i < otherCityAr.size(); i++) {
                    if (otherCityAr.get(i).height == 452) {
                        currCityIndex = i;
                        break;
                    }
                }

                if (currCityIndex != -1) {
                    // Only when the saved index equals that position is the row rewritten and its
                    // coordinates applied; otherwise the row is deleted.
                    if (oldCityIndex == currCityIndex) {
                        int oldCityId = otherCityAr.get(currCityIndex).id;

                        //updateCity
                        final String whereClause = "id" + "=" + oldCityId;
                        // The id is concatenated into the where clause, so no arguments are bound.
                        String[] whereArgs = new String[]{};
                        final ContentValues cv = new ContentValues();
                        cv.put("cityConstDbID", 451);

                        //تصحيح کد شهر
                        otherCityDao.getDatabase().update("TABLE_OTHER_CITY", cv, whereClause, whereArgs);
                        // The list is re-read after the update and the same position is reused, so
                        // mainRecord reflects the changed row.
                        otherCityAr.clear();
                        otherCityAr.addAll(otherCityDao.getAllOtherCities());
                        Record mainRecord = otherCityAr.get(currCityIndex);

                        // The path and url fields hold the coordinates as text; a non-numeric
                        // value makes parseDouble throw NumberFormatException.
                        double lat = Double.parseDouble(mainRecord.path);
                        double lon = Double.parseDouble(mainRecord.url);
                        String cityName = mainRecord.title;

                        prefs.setLatitude(lat);
                        prefs.setLongitude(lon);
                        prefs.saveCity(cityName);

                        // The toggle is called only when prayer notification is enabled, and then
                        // always with true.
                        if (prefs.isNotifyPray()) NotificationHelper.getInstance().togglePrayNotification(prefs.isNotifyPray());

                        // scheduleAlarms runs with EventAction.UPDATE_TABLE once the new
                        // coordinates and city name are saved.
                        PrayerTimeCalculator test = new PrayerTimeCalculator((android.support.v4.media.PreferenceAndTextHelpers) null);
                        test.scheduleAlarms(this, EventAction.UPDATE_TABLE);

                    } else {
                        otherCityDao.deleteOtherCity(otherCityAr.get(currCityIndex).id);
                    }
                }

            } else {//جدول اضافه نشده

                // برای مدیریت بهنگام سازی شهرهای ایران
                if (prefs.getTabCity() == 2) {
                    // This step needs at least three stored indexes. Only the third one is checked
                    // and changed from 452 to 451.
                    int[] intCity = prefs.getIranCityIndexes();
                    if (intCity[2] == 452) {
                        intCity[2] = 451;
                        StringBuilder str = new StringBuilder();
                        // Rejoins the array with commas and no trailing comma, so [1,5,451] is
                        // written as "1,5,451".
                        for (int t = 0; t < intCity.length - 1; t++)
                            str.append(intCity[t]).append(",");
                        str.append(intCity[intCity.length - 1]);
                        SharedPreferences.Editor spEdit = prefs.preferences.edit();
                        spEdit.putString("iranCity", str.toString());
                        spEdit.apply();

                        otherCityDao.createTableIfNeeded(this);
                    }
                }
            }

            // Upgrades from below 30 add an adhan-settings log entry and set the power-saving
            // warning time to now. They also build step-count and shift-work cards with a
            // CalendarCardBuilder created with 4, and insert those cards into the card database.
            if (currApp2Version < 30){
                new AdhanSettingsLogHelper(this).add();
                prefs.setLastPowerSavingWarningTime(System.currentTimeMillis());
                CalendarCardBuilder cardBuilder = new CalendarCardBuilder(this, 4);
                CardDatabase cardDatabase = CardDatabase.getInstance((Context) cardBuilder.context);
                cardBuilder.setDynamicProviderCardStepCount();
                cardBuilder.setDynamicProviderCardShiftWork();
                cardDatabase.insertCards((List) cardBuilder.cards);
            }
        }
        // The field is replaced only here, after every migration step; the view model receives
        // whether an upgrade was detected.
        this.updateInfo = updateInfo;
        mViewModel.mangeUpdateApp(updateInfo.selected);
    }

    @Override
    public void setupView() {
        loadImageWithGlide();
        initObjects();
        observeOpenWizardPage();
        observeUpdateWidget();
        observeUpdateAppData();
        observeShowProgressBar();
        observeOpeningMainPage();
        mViewModel.startSplash();
    }

    private void loadImageWithGlide() {
        // Disk and memory caching are both turned off, so Glide decodes the drawable afresh on
        // each launch and keeps no copy.
        Glide.with(this)
                .load(R.drawable.bg_splash)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .skipMemoryCache(true)
                .into(mBinding.ivSplash);
    }

    @Override
    public SplashViewModel getViewModel() {
        // ViewModelProvider scoped to this activity returns the same instance for this activity,
        // including across configuration changes.
        return new ViewModelProvider(this).get(SplashViewModel.class);
    }

    private void openWizardActivity() {
        Intent intent = new Intent(this, WizardActivity.class);
        intent.putExtra("updateActiveKey", updateInfo.selected);
        intent.putExtra("updateMessageKey", updateInfo.text);
        intent.putExtra("updateShowKey", updateInfo.enabled);
        startActivity(intent);
        finish();
    }

    private void initObjects() {
        updateInfo = new ConfigDefaults();
    }

    private void handleOpenWizardPage(Boolean openWizardPage) {
        // The Boolean is ignored; the wizard opens whenever this runs.
        openWizardActivity();
    }

    private void handleShowProgressBar(Boolean showProgressBar) {
        // The Boolean is ignored; the bar is only ever made visible here, never hidden.
        mBinding.waitingPb.setVisibility(View.VISIBLE);
    }

    private void handleUpdateWidget(Boolean updateWidget) {
        // The Boolean is ignored; every widget refresh is delegated to WidgetRefresher.
        new WidgetRefresher().refreshWidgets(this);
    }

    // Hooks the observer holders call.
    public static void handleOpenWizardPage(SplashActivity activity, Boolean value) { activity.handleOpenWizardPage(value); }

    public static void handleOpeningMainPage(SplashActivity activity, Boolean value) { activity.handleOpeningMainPage(value); }

    public static void handleShowProgressBar(SplashActivity activity, Boolean value) { activity.handleShowProgressBar(value); }

    public static void handleUpdateAppData(SplashActivity activity, Boolean value) { activity.handleUpdateAppData(value); }

    public static void handleUpdateWidget(SplashActivity activity, Boolean value) { activity.handleUpdateWidget(value); }

    private void observeOpenWizardPage() {
        mViewModel.getOpenWizardPage().observe(this, new MainScreenObserver(this, 1));
    }

    private void observeOpeningMainPage() {
        mViewModel.getOpenMainPage().observe(this, new ObserverDispatcher(this, 0));
    }

    private void observeShowProgressBar() {
        mViewModel.getShowProgressbar().observe(this, new ActivityFragmentObserver(this, 1));
    }

    private void observeUpdateAppData() {
        mViewModel.getUpdateAppData().observe(this, new WizardScreenObserver(this, 1));
    }

    private void observeUpdateWidget() {
        mViewModel.getUpdateWidget().observe(this, new ScreenDataObserver(this, 1));
    }

    @Override
    public boolean shouldSendAlarmLogsFromParent() {
        return false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.splash;
    }

    @Override
    public String getLayoutName() {
        return "View_Splash";
    }

    @Override
    public int getStyleId() {
        return 0;
    }

    @Override
    public ViewBinding getViewBinding() {
        mBinding = SplashBinding.inflate(getLayoutInflater());
        return mBinding;
    }
}
