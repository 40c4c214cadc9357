/*
 * Runs a multi-page setup wizard: it tracks which page is shown and publishes the toolbar text,
 * step counter, button labels, back-button visibility and navigation requests through LiveData for
 * the screen to observe. The next and previous methods do not move pages themselves; they post a
 * target index, and the screen reports the page actually shown back through manageOnPageScroll.
 * setWizardPages, setWizardPagesTitle and setWizardPagesToShow must be called before the first
 * manageOnPageScroll, because it indexes those lists at the current position. Finishing the wizard
 * writes preferences, the daylight-saving state, the adhan log, prayer alarms, the passed pages
 * and, if needed, a default city.
 */
package com.prilavel.wizard.ui.main;

import app.calendar.config.AppSettings;

import app.callback.PreferenceWriter;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;

import com.MyApplication;
import com.prilavel.badesaba.play.R;
import com.prilavel.base.mvvm.BaseViewModel;
import com.prilavel.firbase.fcm.MyFireBaseMessagingService;
import com.prilavel.wizard.ui.datetime.WizardTimeFragment;
import com.prilavel.wizard.ui.gps.WizardGpsFragment;
import com.prilavel.wizard.ui.permission.WizardPermissionFragment;

import adhansettings.AdhanSettingsLogHelper;

import app.city.db.OtherCityDao;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import model3.Record;

import repository.UserSettingsRepository;

import wizard.WizardToolbarState;

import cards2.CardRepository;

import app.prefs.AppPreferences;
import pelrotra.CityLanguageManager;
import pelrotra.CityPersister;
import app.prayer2.PrayerTimeCalculator;
import app.dst.DaylightSavingResolver;
import alarm.types.EventAction;

public class WizardMainViewModel extends BaseViewModel<UserSettingsRepository> implements CardRepository.CardUpdateListener {

    private final MutableLiveData<WizardToolbarState> wizardToolbar = new MutableLiveData<>();
    private final MutableLiveData<Boolean> navigator = new MutableLiveData<>();
    private final MutableLiveData<Boolean> hidePastButton = new MutableLiveData<>();
    private final MutableLiveData<String> defaultButtons = new MutableLiveData<>();
    private final MutableLiveData<Boolean> nextStepAllow = new MutableLiveData<>();
    private final MutableLiveData<Integer> nextButtonClick = new MutableLiveData<>();
    private final MutableLiveData<Integer> previousButtonClick = new MutableLiveData<>();
    private final MutableLiveData<Integer> changePosition = new MutableLiveData<>();
    private final MutableLiveData<Object> changePage = new MutableLiveData<>();
    private final MutableLiveData<Boolean> hideProgressBar = new MutableLiveData<>();
    /**
     * Cleared the first time the time page is shown, so the card refresh runs at most once per
     * view model.
     */
    private boolean needUpdateCard = true;
    /**
     * Only the constructor reaches manageFirstShow, so this flag is false from then on.
     */
    private boolean isFirstShow = true;
    /**
     * Index of the page currently shown; only manageOnPageScroll changes it.
     */
    private int position;
    /**
     * Cached size of wizardPages; it stays 0 until setWizardPages runs, so manageNextButton posts
     * nothing before then.
     */
    private int pageCount;
    private List<Fragment> wizardPages = new ArrayList<>();
    private List<String> wizardPagesTitle = new ArrayList<>();
    /**
     * Keys of the pages in this run; their count decides the last page for canOpenCalendar and the
     * single-page toolbar, and they are merged into the stored passed pages on completion.
     */
    private List<String> pagesToShow = new ArrayList<>();

    public WizardMainViewModel(Application application, UserSettingsRepository userSettingsRepository) {
        super(application);
        setRepository(userSettingsRepository);
        MyFireBaseMessagingService.subscribeToAllTopic();
        manageFirstShow();
    }

    /**
     * Finishes the wizard only on the last page. It counts pagesToShow, not wizardPages, so the
     * two lists must have the same length for this check to match the button state.
     */
    public void canOpenCalendar() {
        if (position == pagesToShow.size() - 1) {
            onCompleteUserSettingClick();
        }
    }

    /**
     * Posts the next index without changing position. With pageCount 4 and position 3, nothing is
     * posted.
     */
    public void manageNextButton() {
        if (position < pageCount - 1) {
            nextButtonClick.setValue(position + 1);
        }
    }

    /**
     * position must be stored first because every following step reads it; next is re-enabled on
     * each page change.
     */
    public void manageOnPageScroll(int position) {
        this.position = position;
        handleButtonStatus();
        updateWizardToolbar();
        manageUpdateCards();
        setNextStepAllow(true);
    }

    public void managePreviousButton() {
        if (position > 0) {
            previousButtonClick.setValue(position - 1);
        }
    }

    /**
     * updateSomeStoredData runs before setStepsPassed, so its empty-stored-pages check sees the
     * state from before this run, and the first-run time is saved only on the first completion.
     */
    public void onCompleteUserSettingClick() {
        updateSomeStoredData();
        manageDayLightSavingTime();
        startCalendarActivity();
        saveAdhanSettingsToDb();
        setPrayerAlarms();
        setStepsPassed();
        addDefaultCityIfUserHasNotSelectedAnyCity();
    }

    /**
     * Keeps the list reference, but pageCount is only taken now, so later additions to the list do
     * not change it.
     */
    public void setWizardPages(List<Fragment> pages) {
        this.wizardPages = pages;
        pageCount = wizardPages.size();
    }

    /**
     * The title joins the step tag at the same index with the page title, for example stepTags[1]
     * with the second page title at position 1. When only one page is shown, the progress bar is
     * hidden and the tag left blank; a lone permission page also gets a fixed title and hides the
     * skip switch.
     */
    public void updateWizardToolbar() {

        String[] stepTags = MyApplication.getAppContext().getResources().getStringArray(R.array.UserSettingStepTag);
        String toolbarTitle = String.format(MyApplication.getAppContext().getString(R.string.double_string), stepTags[position], wizardPagesTitle.get(position));
        boolean hideSkipSwitch = false;

        if (pagesToShow.size() == 1) {

            hideProgressBar.setValue(true);

            toolbarTitle = String.format(MyApplication.getAppContext().getString(R.string.double_string), "", wizardPagesTitle.get(position));

            if (wizardPages.get(position) instanceof WizardPermissionFragment) {

                hideSkipSwitch = true;
                toolbarTitle = String.format(MyApplication.getAppContext().getString(R.string.double_string), "", MyApplication.getAppContext().getString(R.string.wizard_step_single_permission_name));

            }

        }

        wizardToolbar.setValue(new WizardToolbarState(position + 1, getStepCounterSpan(position),
                toolbarTitle,
                hideSkipSwitch));

    }

    private Context getContext() {
        return getApplication().getApplicationContext();
    }

    /**
     * Runs only when the city table is available. If it has no rows and the stored city tab is not
     * 0, the tab is reset to 0 and one city is added from the stored choice, then saved as the
     * selected city with its index.
     */
    private void addDefaultCityIfUserHasNotSelectedAnyCity() {

        OtherCityDao otherCity = new OtherCityDao();
        if (otherCity.createTableIfNeeded(getContext())) {

            SQLiteDatabase calendarDB = otherCity.getDatabase();

            Cursor cursor = calendarDB.rawQuery("SELECT  * FROM TABLE_OTHER_CITY", null);

            int locationCount = cursor.getCount();

            cursor.close();

            AppPreferences myPref = AppPreferences.getInstance(otherCity.context);
            int typeOfCities = myPref.getTabCity();

            if (locationCount == 0 && typeOfCities != 0) {

                int gregorianToSolar, cityCode;

                PreferenceWriter.putInt(myPref.preferences, "tabCity", 0);

                String temp;
                switch (typeOfCities) {
                    case 1: // foreign city
                        double longitude, latitude;

                        // The foreign preference is a "name,code" pair; the default pair is built
                        // from the same arrays, so both parts must parse as integers.
                        int typeOfForeign = myPref.preferences.getInt("typeForeign", 2);
                        int[] defaultCityForeign = new int[2];
                        defaultCityForeign[0] = Integer.parseInt(AppSettings.DEFAULT_CITY_NAMES[AppSettings.languageIndex]);
                        defaultCityForeign[1] = Integer.parseInt(AppSettings.DEFAULT_CITY_CODES[AppSettings.languageIndex]);

                        temp = myPref.preferences.getString("foreignCity",
                                AppSettings.DEFAULT_CITY_NAMES[AppSettings.languageIndex] + ","
                                        + AppSettings.DEFAULT_CITY_CODES[AppSettings.languageIndex]);
                        String[] cityDetailTemp = temp.split(",");

                        // Overwrites the parsed defaults with the stored pair; a stored value with
                        // fewer than two parts or a non-number throws here.
                        for (int a = 0; a < 2; a++) {
                            defaultCityForeign[a] = Integer.parseInt(cityDetailTemp[a]);
                        }

                        // Only the second number of the pair is used, together with typeForeign.
                        cityCode = otherCity.getOrInsertOtherCityId(typeOfForeign, defaultCityForeign[1]);
                        break;
                    case 2: // city from the stored region codes
                        int[] regionCode = myPref.getIranCityIndexes();

                        // The third stored region index picks the city, with type 3.
                        cityCode = otherCity.getOrInsertOtherCityId(3, regionCode[2]);
                        break;
                    default: // custom location
                        temp = new CityLanguageManager().getCityName(myPref.getCityJson());
                        longitude = myPref.getLongitude();
                        latitude = myPref.getLatitude();
                        String gmt = myPref.getGmtType();

                        // A custom location is inserted as a new row from its saved name,
                        // coordinates and GMT type.
                        cityCode = otherCity.insertOtherCity(temp, String.valueOf(latitude), String.valueOf(longitude), gmt);
                        break;
                }

                // The city's index in the table is saved along with its record.
                gregorianToSolar = otherCity.indexOfOtherCity(cityCode);
                Record mRecord = otherCity.getOtherCityById(cityCode);

                new CityPersister(otherCity.context)
                        .saveCity(mRecord, gregorianToSolar);

            }
        }
    }

    /**
     * Builds the step counter from tab + 1 and "/" + pageCount, and colors only the first
     * character of the formatted text, so a two-digit step number would have only one digit
     * colored.
     */
    private SpannableString getStepCounterSpan(int tab) {
        String firstSingleQuotText = String.format(MyApplication.getAppContext().getString(R.string.int_string), (tab + 1), MyApplication.getAppContext().getString(R.string.slash) + pageCount);
        SpannableString mString = new SpannableString(firstSingleQuotText);
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(getApplication().getResources().getColor(R.color.colorPrimary));

        mString.setSpan(foregroundColorSpan, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return mString;
    }

    /**
     * Uses wizardPages.size(). The last page shows the start label and hides back only when it is
     * the only page; page 0 hides back and shows the confirm label if it is the GPS page; middle
     * pages show next and back.
     */
    private void handleButtonStatus() {

        if (position == wizardPages.size() - 1) {
            defaultButtons.setValue(MyApplication.getAppContext().getString(R.string.start_app));
            if (wizardPages.size() == 1) {
                hidePastButton.setValue(true);
            } else {
                hidePastButton.setValue(false);
            }
        } else {
            if (position == 0) {
                if (wizardPages.get(position) instanceof WizardGpsFragment) {
                    defaultButtons.setValue(MyApplication.getAppContext().getString(R.string.confirm_ofoq));
                } else {
                    defaultButtons.setValue(MyApplication.getAppContext().getString(R.string.next_step));
                }
                hidePastButton.setValue(true);
            } else {
                defaultButtons.setValue(MyApplication.getAppContext().getString(R.string.next_step));
                hidePastButton.setValue(false);
            }
        }
    }

    private void manageDayLightSavingTime() {
        new DaylightSavingResolver(getContext()).saveCurrentDst();
    }

    private void manageFirstShow() {
        if (isFirstShow) {
            notifyPagesIsFirstShow();
            isFirstShow = false;
        }
    }

    /**
     * needUpdateCard is cleared before refreshing, so reaching the time page again does not
     * refresh a second time.
     */
    private void manageUpdateCards() {

        if (wizardPages.get(position) instanceof WizardTimeFragment && needUpdateCard) {
            needUpdateCard = false;
            updateCard();

        }

    }

    private void notifyPagesIsFirstShow() {
        WizardTimeFragment.setFirstShow(true);
    }

    private void saveAdhanSettingsToDb() {
        new AdhanSettingsLogHelper(getContext()).add();
    }

    private void setNextStepAllow(Boolean allow) {
        nextStepAllow.setValue(allow);
    }

    public void setNextStepState(boolean allow){
        setNextStepAllow(allow);
    }

    private void setPrayerAlarms() {
        // Schedules prayer alarms with the WIZARD action.
        new PrayerTimeCalculator((android.support.v4.media.PreferenceAndTextHelpers) null).scheduleAlarms(getContext(), EventAction.WIZARD);
    }

    /**
     * Copies the stored set into a new HashSet and adds this run's pages, so the saved value is
     * the union of old and new keys, with duplicates merged.
     */
    private void setStepsPassed() {

        Set<String> currentPageToset = getRepository().getStoredPages();

        HashSet<String> copyToSet = new HashSet<>(currentPageToset);

        copyToSet.addAll(pagesToShow);

        getRepository().appPreferences.setWizardPagesPassed(copyToSet);
    }

    private void startCalendarActivity() {
        navigator.setValue(true);
    }

    /**
     * This view model is set as the listener before the refresh starts, so it receives the result
     * callbacks.
     */
    private void updateCard() {
        CardRepository cardRepository = new CardRepository(getContext());
        cardRepository.listener = this;
        cardRepository.refreshCards("wizard");
    }

    /**
     * The first-run time is recorded only while no passed pages are stored; "first" is set to 0
     * and the personal-data flag to true on every completion.
     */
    private void updateSomeStoredData() {

        if (getRepository().getStoredPages().isEmpty()) {
            long currentTime = System.currentTimeMillis();
            getRepository().appPreferences.setFirstRunTime(currentTime);
        }

        SharedPreferences.Editor editor = getRepository().appPreferences.preferences.edit();

        editor.putInt("first", 0);

        editor.apply();

        android.support.v4.media.PreferenceAndTextHelpers.putBooleanAndApply(getRepository().appPreferences.preferences, "isUserFillPersonalDataFromSplash", true);
    }

    public MutableLiveData<Object> getChangePage() {
        return changePage;
    }

    public MutableLiveData<Integer> getChangePosition() {
        return changePosition;
    }

    public MutableLiveData<String> getDefaultButtons() {
        return defaultButtons;
    }

    public MutableLiveData<Boolean> getHidePastButton() {
        return hidePastButton;
    }

    public MutableLiveData<Boolean> getHideProgressBar() {
        return hideProgressBar;
    }

    public MutableLiveData<Boolean> getNavigator() {
        return navigator;
    }

    public MutableLiveData<Integer> getNextButtonClick() {
        return nextButtonClick;
    }

    public MutableLiveData<Boolean> getNextStepAllowState() {
        return nextStepAllow;
    }

    public int getPosition() {
        return position;
    }

    public MutableLiveData<Integer> getPreviousButtonClick() {
        return previousButtonClick;
    }

    public List<Fragment> getWizardPages() {
        return wizardPages;
    }

    public MutableLiveData<WizardToolbarState> getWizardToolbar() {
        return wizardToolbar;
    }

    /**
     * Posts a requested position for the screen; it does not change position.
     */
    public void setChangePosition(int position) {
        this.changePosition.setValue(position);
    }

    public void setWizardPagesTitle(List<String> pageTitle) {
        this.wizardPagesTitle = pageTitle;
    }

    /**
     * Keeps the list reference; its size and contents are read on completion and on every toolbar
     * update.
     */
    public void setWizardPagesToShow(List<String> pagesToShow) {
        this.pagesToShow = pagesToShow;
    }

    //===========================================CardRepository.CardUpdateListener=========================================

    @Override
    public void onFinishUpdateCards(String cardName) {

    }

    /**
     * A failed card refresh is not handled by the wizard.
     */
    @Override
    public void onErrorUpdateCards() {

    }
}
