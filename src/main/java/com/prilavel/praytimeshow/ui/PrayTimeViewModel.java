/*
 * Backs a prayer time screen: it computes prayer times, day mentions, cards and a banner for a
 * chosen day, and publishes each result through its own LiveData field for the activity to
 * observe. The launch intent goes through setBundleAfterRecreate, and then initModel fills
 * christDate, solarDate and dayOfWeek and picks the PrayerNotification kept in oghat. That choice
 * comes either from the "status" extra (play mode) or from the next prayer index, and may start
 * azan sound playback and a ticking AlarmTextMaker whose callbacks refresh oghat through
 * updateOghat. Day navigation, sharing, the banner and event bus city changes all read that shared
 * state, so they expect initModel to have run first. The event bus subscription made in the
 * constructor is disposed in onDestroy.
 */
package com.prilavel.praytimeshow.ui;

import android.app.Application;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Paint;
import android.os.Bundle;
import android.util.Pair;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.MutableLiveData;

import com.MyApplication;
import com.prilavel.activity.PrayTimeActivity;
import com.prilavel.badesaba.play.R;
import com.prilavel.base.mvvm.BaseViewModel;
import com.prilavel.praytimeshow.azan.alarm.AlarmTextMaker;
import com.prilavel.praytimeshow.util.PlaySoundAzanRemind;
import com.prilavel.praytimeshow.util.banner.ImagePellaTor;
import com.prilavel.service.UpdateServiceTime;

import analytics.AnalyticsLogger;
import azan.AzanValueData;
import app.delegate.EventBus;
import calendar.CalendarType;
import app.calendar.cards.CalendarCardBuilder;
import app.calendar.config.AppSettings;
import content.AdItem;
import content.ServiceCategory;
import calendar2.CalendarConverter;
import app.database3.BannerDatabase;
import app.database3.CardDatabase;
import app.calendar.date.DateTime;
import app.calendar.date.StructDate;
import app.calendar5.CalendarDate;
import event.BusEvent;
import app.reminder.NoteDatabase;
import app.launcher.AppLauncher;
import locale.ContextUtils;
import app.dialog.model.TransferTask;
import app.db.NewsDao;
import app.widget.NotificationHelper;
import playmode.PlayModeResolver;
import app.prayer2.PrayerTimeCalculator;
import app.prayer3.AsrSobhNotification;
import app.prayer3.DefaultPrayerNotification;
import app.prayer3.EshaNotification;
import app.prayer3.MaghribNotification;
import app.prayer3.MaghrebZohrNotification;
import app.prayer3.PrayerNotification;
import app.prefs.AppPreferences;
import app.settings.UrlProvider;
import io.reactivex.disposables.Disposable;
import app.model4.DeviceSecurity;
import app.util.DateHelper;
import app.util.PaintFactory;
import app.util.WakeLockHolder;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.TimeZone;

/**
 * Implements PlaybackListener so that the PlaySoundAzanRemind created in managePlaySound can
 * report sound state, completion and the end of the keep-screen period back into the LiveData
 * fields.
 */
public class PrayTimeViewModel extends BaseViewModel<UrlProvider> implements PlaySoundAzanRemind.PlaybackListener
{

    /**
     * Event bus action compared ignoring case in handleCityChange; a match posts true to
     * finishActivity.
     */
    public static final String AUTO_CLOSE_ACTIVITY_TAG = "autoCloseActivity";
    /**
     * Only this field is written with postValue, because loadNewsUnreadCount runs on a worker
     * thread; every other field is written with setValue on the calling thread.
     */
    private final MutableLiveData<Integer>                            newsUnReadCount   = new MutableLiveData<>();
    private final MutableLiveData<String>                             userCity          = new MutableLiveData<>();
    private final MutableLiveData<Boolean>                            showNews          = new MutableLiveData<>();
    private final MutableLiveData<Boolean>                            changeCity        = new MutableLiveData<>();
    private final MutableLiveData<String>                             sharePrayTime     = new MutableLiveData<>();
    private final MutableLiveData<Boolean>                            showPrayTimeSetting = new MutableLiveData<>();
    private final MutableLiveData<Boolean>                            finishActivity      = new MutableLiveData<>();
    private final MutableLiveData<CalendarDate>                       showDate            = new MutableLiveData<>();
    private final MutableLiveData<ArrayList<TransferTask>>            settingMenuList     = new MutableLiveData<>();
    private final MutableLiveData<String[]>                           oghatShareiList     = new MutableLiveData<>();
    private final MutableLiveData<Pair<String, String>>               mention             = new MutableLiveData<>();
    private final MutableLiveData<Boolean>                            azanSoundSatus      = new MutableLiveData<>();
    /**
     * Carries three signals: 0 on the first resume in play mode, 1 from screenOff and 2 from
     * diableKeepScreen.
     */
    private final MutableLiveData<Integer>                            screenOnOff         = new MutableLiveData<>();
    private final MutableLiveData<String>                             toastShow           = new MutableLiveData<>();
    /**
     * Holds the same PrayerNotification object as oghat, with prayTime filled in by updateOghat;
     * sendClickCardToFirebase reads its current value.
     */
    private final MutableLiveData<PrayerNotification>                   oghatModel          = new MutableLiveData<>();
    private final MutableLiveData<List<ServiceCategory>>              azanCardList        = new MutableLiveData<>();
    /**
     * Subscription made in the constructor and disposed in onDestroy.
     */
    private       Disposable                    cityDisposable;
    /**
     * Created only when the resolved play mode is nonzero; updateOghat uses it only when
     * isRemindMode is true (modes 4 and 7), which always falls inside that case.
     */
    private       AlarmTextMaker                        counterTime;
    /**
     * Stays null until initAzan runs; getRemindTime, updateOghat, updateOghatAfterOneMinute and
     * showPellaTor all dereference it.
     */
    private       PrayerNotification                       oghat;
    /**
     * Set when the recreated intent carries data; it makes setDateOfChristAndSolar start from
     * DateHelper's today instead of the calendar card dates.
     */
    private       boolean stCallFromURI  = false;
    private       PlaySoundAzanRemind                 mPlaySoundAzanRemind;
    /**
     * -1 means no play mode; any other value is the "status" extra, and it picks both the
     * notification in initAzan and the play mode via PlayModeResolver.
     */
    private       int stEnterMode        = -1;
    /**
     * Gregorian day on display. clickNextDay and clickPrevDay replace it with a new object and
     * recompute solarDate from it.
     */
    private       StructDate christDate;
    private       StructDate solarDate;
    /**
     * Copy of christDate taken at init; day navigation never moves it, so showPellaTor always
     * queries banners for the starting day.
     */
    private       StructDate bannerChristDate;
    /**
     * Weekday index taken from solarDate when AppSettings.calendarType is 1 and from christDate
     * otherwise; it indexes the DaysName and mention arrays.
     */
    private       int        dayOfWeek;
    /**
     * Lets onResumeView emit screen state 0 only on the first resume.
     */
    private       boolean    isFirstRun     = true;
    public PrayTimeViewModel(
            @NonNull
            Application application)
    {
        // The event bus subscription is made here, before initModel, so a change_city event
        // arriving before init would reach handleCityChange while christDate and oghat are still
        // null.
        super(application);
        UrlProvider urlProvider = new UrlProvider(getContext());
        setRepository(urlProvider);
        observerChangeCityFromSetting();
        PlaySoundAzanRemind.cancelAutoFinishActivity(getContext());
        cancelNotificationAzan();
    }

    /**
     * Builds a context for the current language, reads the notification font preferences into a
     * PaintFactory, and cancels the notification posted under id 1005.
     */
    private void cancelNotificationAzan()
    {
        Context context           = getContext();
        new Paint();
        Context languageResources = ContextUtils.wrapContext(context, AppSettings.languageCodes[AppSettings.languageIndex]);
        NotificationManager    notificationManager   = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        AppPreferences appPreferences                = AppPreferences.getInstance(languageResources);
        int                                             fontSizeNB            = appPreferences.getFontSizeNB();
        PaintFactory paintFactory = new PaintFactory(languageResources);
        paintFactory.createPaint(appPreferences.getFontTypeNB(), fontSizeNB, Paint.Align.RIGHT);
        notificationManager.cancel(1005);
    }

    /**
     * Ties a new AlarmTextMaker to this lifecycle. Each text change it reports runs
     * updateOghatAfterOneMinute, which keeps the published remaining time current.
     */
    private void counterTime(int enterMode)
    {
        counterTime = new AlarmTextMaker(getContext());
        counterTime.setEnterMode(enterMode);
        counterTime.setPrayTimeRepository(getRepository());
        counterTime.setTextChangedListener(() -> updateOghatAfterOneMinute());
        getLifecycle().addObserver(counterTime);
        counterTime.makeReceiver();
    }

    private void disposeCityObserver()
    {
        if (cityDisposable != null && !cityDisposable.isDisposed())
        {
            cityDisposable.dispose();
        }
    }

    private Context getContext()
    {
        return MyApplication.getAppContext();
    }

    /**
     * Loads azan cards for the current language and time zone type and publishes them. The
     * language test uses LIKE with no wildcards, so it acts as a whole-value match, and rows whose
     * language or gmt column holds the text '[]' or 'null' also pass. The gmt test matches any
     * value containing gmtType. The loop reads exactly getCount rows, so an empty result publishes
     * an empty list.
     */
    private void getAzanCards()
    {
        UrlProvider          urlProvider      = getRepository();
        CardDatabase cardDatabase     = CardDatabase.getInstance(urlProvider.context);
        String               language         = AppSettings.languageCodes[AppSettings.languageIndex];
        String               gmtType          = AppPreferences.getInstance(urlProvider.context).getGmtType();
        ArrayList<ServiceCategory> azanCards  = new ArrayList<>();
        String query = "Select * from azanCard where ( language LIKE '" + language + "' OR "
                + "language" + " = '[]' OR "
                + "language" + " is 'null' ) AND ( " + "gmt" + " LIKE '%"
                + gmtType + "%' OR " + "gmt" + " = '[]' OR "
                + "gmt" + " is 'null' )";
        Cursor cursor = cardDatabase.getDatabase().rawQuery(query, null);
        cursor.moveToFirst();
        for (int i = 0; i < cursor.getCount(); i++)
        {
            azanCards.add(cardDatabase.readCard(cursor));
            cursor.moveToNext();
        }
        cursor.close();
        setAzanCardList(azanCards);
    }

    /**
     * Asks NotificationHelper to update prayer times, then reads the static
     * UpdateServiceTime.timeListener. getOghatOfNormalStatus uses the result's nextPrayIndex
     * directly, so it must not be null.
     */
    private AzanValueData getAzanValueData()
    {
        NotificationHelper.getInstance().updatePrayerTimes(false);
        return UpdateServiceTime.timeListener;
    }

    /**
     * تنها کار این متد بررسی وضعیت فعلی و مشخص کردن اذان مربوطه است
     */
    private PrayerNotification getOghatOfNormalStatus()
    {
        AzanValueData       azanValueData       = getAzanValueData();
        Context           remindContext     = getContext();
        PrayerNotification remindModel      = null;

        // nextPrayIndex 0 through 6 map to fixed notification classes, some sharing a class and
        // differing only in the 0/1 argument. For example, index 3 gives AsrSobhNotification(…, 0)
        // and index 0 gives AsrSobhNotification(…, 1). Any other index falls back to
        // DefaultPrayerNotification.
        switch (azanValueData.nextPrayIndex)
        {
            case 0:
                remindModel = new AsrSobhNotification(remindContext, 1);
                break;
            case 1:
                remindModel = new EshaNotification(remindContext, 1);
                break;
            case 2:
                remindModel = new MaghrebZohrNotification(remindContext, 1);
                break;
            case 3:
                remindModel = new AsrSobhNotification(remindContext, 0);
                break;
            case 4:
                remindModel = new MaghrebZohrNotification(remindContext, 0);
                break;
            case 5:
                remindModel = new MaghribNotification(remindContext);
                break;
            case 6:
                remindModel = new EshaNotification(remindContext, 0);
                break;
            default:
                remindModel = new DefaultPrayerNotification(remindContext);
        }

        // Normal mode makes initAzan skip sound, and it makes updateOghatAfterOneMinute pick the
        // notification again on every tick.
        remindModel.mode = PrayerNotification.NotificationMode.Normal;

        return remindModel;
    }

    /**
     * Every caller passes christDate (Gregorian) as the date argument. Longitude and latitude come
     * from the stored preferences, so a city change takes effect through handleCityChange calling
     * this again.
     */
    private String[] getOghatShareiOfDate(StructDate currentDateFarsi)
    {
        AppPreferences.getInstance(getContext());
        PrayerTimeCalculator prayerTimeCalculator = new PrayerTimeCalculator((android.support.v4.media.PreferenceAndTextHelpers) null);
        return prayerTimeCalculator.computePrayerTimes(getContext(), currentDateFarsi.clone(), AppPreferences.getInstance(getRepository().context).getLongitude(), AppPreferences.getInstance(getRepository().context).getLatitude());
    }

    /**
     * Returns the hours and minutes left until oghat's prayer today. The day comes from
     * CalendarCardBuilder.getMonthDate(0), not christDate, so moving between days does not change
     * this countdown. The first 8 entries must be "H:MM" strings.
     */
    private DateTime getRemindTime()
    {
        DateTime remainTime = new DateTime(0, 0, 0);

        Context context    = oghat.context;
        int currentCity    = oghat.getPrayTimeIndex();
        int prayIndex = currentCity;
        PrayerTimeCalculator prayerTimeCalculator = new PrayerTimeCalculator((android.support.v4.media.PreferenceAndTextHelpers) null);
        StructDate day            = new CalendarCardBuilder(context, 3).getMonthDate(0);
        String[]   prayTime       = prayerTimeCalculator.computePrayerTimes(context,
                day,
                AppPreferences.getInstance(context).getLongitude(),
                AppPreferences.getInstance(context).getLatitude());
        // each pray time as minutes since midnight
        int    prayTimeConvert[] = new int[8];
        String pTimeNew;
        for (int i = 0; i < 8; i++)
        {
            pTimeNew = prayTime[i];
            int index     = pTimeNew.indexOf(":", 0);
            int saat      = Integer.parseInt(pTimeNew.substring(0, index)); // saat
            int daghighe  = Integer.parseInt(pTimeNew.substring(index + 1)); // daghighe
            // For example, "12:15" gives 12 * 60 + 15 = 735.
            int timeSaniye = saat * 60 + daghighe;
            prayTimeConvert[i] = timeSaniye;
        }

        int prayTime10 = prayTimeConvert[prayIndex];
        TimeZone     timeZone        = TimeZone.getDefault();
        long         currentMillis   = Calendar.getInstance().getTimeInMillis();
        Calendar     currentCalendar = Calendar.getInstance(timeZone);
        currentCalendar.setTimeInMillis(currentMillis);
        // At 10:40 the current value is 640, so with 735 the remainder is 95, giving hour 1 and
        // minute 35. Once the prayer time has passed the remainder is negative, for example 735 -
        // 800 = -65, giving hour -1 and minute -5 through Java's truncating division.
        int remain = prayTime10 - (currentCalendar.get(Calendar.HOUR_OF_DAY) * 60 + currentCalendar.get(Calendar.MINUTE));
        remainTime.hour = remain / 60;
        remainTime.minute = remain % 60;

        return remainTime;
    }

    /**
     * Static entry point so code outside this class can feed a bus event into the private handler.
     */
    public static void handleCityChangeSetting(PrayTimeViewModel viewModel, BusEvent eb) throws Exception { viewModel.handleCityChange(eb); }

    /**
     * Only two actions are handled and any other is ignored. "change_city" must match exactly and
     * refreshes the city, the prayer times for christDate and the countdown. The auto-close tag is
     * matched ignoring case.
     */
    private void handleCityChange(BusEvent eb) throws Exception
    {
        if ("change_city".equals(eb.action))
        {
            setUserCity(getRepository().getUrl());
            setOghatShareiList(getOghatShareiOfDate(christDate.clone()));
            updateOghat();
        }
        else if (AUTO_CLOSE_ACTIVITY_TAG.equalsIgnoreCase(eb.action))
        {
            setFinishActivity();
        }
    }

    private String[] getPrayTimeArray()
    {
        return getContext().getResources().getStringArray(R.array.prayTimeCalendar);
    }

    /**
     * Builds the share header as weekday, day, month name and year, with two spaces between parts.
     * It also overwrites the dayOfWeek field. With month 3, the month name is getMonthNames()[2].
     */
    private String getStringOfDate()
    {

        CalendarType calendarType = CalendarType.create(getContext(), AppSettings.calendarType == 1);
        String[]           strOfDaysOfWeek = getContext().getResources().getStringArray(R.array.DaysName);
        StructDate         showDateInApp;
        if (AppSettings.calendarType == 1)
        {
            showDateInApp = solarDate;
        }
        else
        {
            showDateInApp = christDate;
        }

        dayOfWeek = calendarType.getDayOfWeek(showDateInApp);
        // Months are taken as 1-based for the month name lookup.
        return strOfDaysOfWeek[dayOfWeek] + "  " +
                showDateInApp.day + "  " +
                calendarType.getMonthNames()[showDateInApp.month - 1] + "  " +
                showDateInApp.year;
    }

    /**
     * Builds the share text from the prayer labels and the computed times, both read at indexes 0
     * to 7. The extra spaces before each arrow differ per label to pad the lines.
     */
    private String getTextOfShare()
    {

        // getPrayTimeArray returns the resource array, and each label is then extended in place
        // with its time.
        String[] time        = getPrayTimeArray();
        String[] oghatSharei = getOghatShareiOfDate(christDate);

        String datePanel   = getStringOfDate();
        String cityName    = getContext().getString(R.string.oghatShareiItem)
                + " - " + getContext().getString(R.string.ofoghStr) + " " + getRepository().getUrl();
        cityName = cityName.replace(":", " ");
        time[0] = time[0] + "        ⬅   " + oghatSharei[0];
        time[1] = time[1] + "       ⬅   " + oghatSharei[1];
        time[2] = time[2] + "         ⬅   " + oghatSharei[2];
        time[3] = time[3] + "         ⬅   " + oghatSharei[3];
        time[4] = time[4] + "       ⬅   " + oghatSharei[4];
        time[5] = time[5] + "        ⬅   " + oghatSharei[5];
        time[6] = time[6] + "        ⬅   " + oghatSharei[6];
        time[7] = time[7] + "   ⬅   " + oghatSharei[7];
        int   c            = time.length / 2;
        int   timeFinish   = time.length - 1;
        int   num11        = time.length / 2;
        int   timeFinish22 = time.length - 1;

        StringBuilder contentTime = new StringBuilder();
        for (int i = 0; i < c; i++)
        {
            contentTime.append(" ☀   ");
            contentTime.append(time[i]);
            contentTime.append("\n");
        }
        for (int i = num11; i < timeFinish; i++)
        {
            contentTime.append(" \uD83C\uDF19   ");
            contentTime.append(time[i]);
            contentTime.append("\n");
        }

        contentTime.append(" \uD83C\uDF19   ");
        contentTime.append(time[timeFinish22]);

        StringBuilder allContent = new StringBuilder();
        allContent.append("\n📅   " + datePanel + "\n");
        allContent.append("\n" + " 🔽   " + cityName + "\n");
        allContent.append("\n" + contentTime);

        return allContent.toString();
    }

    /**
     * The published date uses christDate's Gregorian fields whatever the calendarType, with
     * dayOfWeek recomputed by manageNextPrevDay. The mention and prayer times then follow the new
     * day.
     */
    public void clickNextDay()
    {
        sendLog("NextDay");
        manageNextPrevDay(true);
        setShowDate(new CalendarDate(
                christDate.year,
                christDate.month,
                christDate.day,
                dayOfWeek
        ));
        setDayMention();
        setOghatShareiList(getOghatShareiOfDate(christDate.clone()));
    }

    /**
     * Updates the mention only when dayOfWeek is a valid index into both arrays; otherwise the
     * last published mention stays.
     */
    private void setDayMention()
    {
        String dayMentionArabic = "", dayMentionFarsi = "";
        String[] arabicMention = getContext().getResources().getStringArray(R.array.prayArabicMention);
        String[] persianMention = getContext().getResources().getStringArray(R.array.prayPersianMention);

        if (dayOfWeek >= 0 && dayOfWeek < arabicMention.length && dayOfWeek < persianMention.length)
        {
            dayMentionArabic = arabicMention[dayOfWeek];
            dayMentionFarsi = persianMention[dayOfWeek];
            setMention(dayMentionArabic, dayMentionFarsi);
        }
    }

    /**
     * Shifts christDate by one day through java.util.Calendar, so month and year boundaries roll
     * over. For example, day 31 of month 12 plus one becomes day 1 of month 1 of the next year.
     * The month is turned into Calendar's 0-based form and back. A fresh StructDate is assigned,
     * so bannerChristDate and earlier published values are not mutated.
     */
    private void manageNextPrevDay(boolean isNextDay)
    {
        TimeZone     timeZone     = TimeZone.getTimeZone(TimeZone.getDefault().getID());
        Calendar cal          = Calendar.getInstance(timeZone);
        cal.set(Calendar.YEAR, christDate.year);
        cal.set(Calendar.MONTH, christDate.month - 1);
        cal.set(Calendar.DAY_OF_MONTH, christDate.day);
        int nextPrevLevel = isNextDay ? 1 : -1;
        cal.add(Calendar.DAY_OF_MONTH, nextPrevLevel);
        christDate = new StructDate();
        christDate.month = cal.get(Calendar.MONTH) + 1;
        christDate.year = cal.get(Calendar.YEAR);
        christDate.day = cal.get(Calendar.DAY_OF_MONTH);

        // The Persian date is always derived from the new Gregorian one, which keeps the two
        // fields on the same day.
        CalendarConverter calendarConverter = CalendarConverter.getInstance();
        calendarConverter.setGregorianDate(christDate);
        solarDate = calendarConverter.getPersianDate();

        setDayOfWeek();
    }

    private void setDayOfWeek()
    {
        // Type 1 reads weekdays from solarDate; any other value reads them from christDate.
        CalendarType calendarType = CalendarType.create(getContext(), AppSettings.calendarType == 1);
        dayOfWeek = calendarType.getDayOfWeek(AppSettings.calendarType == 1 ? solarDate : christDate);
    }

    /**
     * Same steps as clickNextDay with a one-day step backwards.
     */
    public void clickPrevDay()
    {
        sendLog("PrevDay");
        manageNextPrevDay(false);
        setShowDate(new CalendarDate(
                christDate.year,
                christDate.month,
                christDate.day,
                dayOfWeek
        ));
        setDayMention();
        setOghatShareiList(getOghatShareiOfDate(christDate.clone()));
    }

    /**
     * Chooses oghat, then starts sound and the ticking counter as the play mode requires, and
     * finally publishes the first countdown.
     */
    private void initAzan(PrayTimeActivity activity)
    {
        int playMode;
        if (isPlayMode())
        {
            int mode       = stEnterMode;
            Context context    = getContext();
            PrayerNotification remindModel = null;
            // Modes 1–6 and 8–15 map to notifications. For example, 1 and 8 both give
            // AsrSobhNotification(…, 1), and 4, 5 and 13 all give MaghribNotification.
            switch (mode)
            {
                case 1:
                case 8:
                    remindModel = new AsrSobhNotification(context, 1);
                    break;

                case 2:
                case 10:
                    remindModel = new MaghrebZohrNotification(context, 1);
                    break;

                case 3:
                case 11:
                    remindModel = new AsrSobhNotification(context, 0);
                    break;

                case 4:
                case 5:
                case 13:
                    remindModel = new MaghribNotification(context);
                    break;

                case 6:
                case 14:
                    remindModel = new EshaNotification(context, 0);
                    break;

                case 9:
                    remindModel = new EshaNotification(context, 1);
                    break;

                case 12:
                    remindModel = new MaghrebZohrNotification(context, 0);
                    break;

                case 15:
                    remindModel = new DefaultPrayerNotification(context);
                    break;
            }

            // Modes 1, 2, 3, 5 and 6 run in Azan mode and every other mode runs in Remind mode.
            // For example, mode 9 yields EshaNotification(…, 1) in Remind mode.
            switch (mode)
            {
                case 1:
                case 2:
                case 3:
                case 5:
                case 6:
                    remindModel.mode = PrayerNotification.NotificationMode.Azan;
                    break;

                default:
                    remindModel.mode = PrayerNotification.NotificationMode.Remind;
                    break;
            }

            oghat = remindModel;
        }
        else
        {
            oghat = getOghatOfNormalStatus();
        }

        playMode = PlayModeResolver.resolveMode(stEnterMode);
        // Sound setup is attempted only for Azan or Remind notifications. managePlaySound then
        // filters further by playMode.
        if (oghat.mode != PrayerNotification.NotificationMode.Normal)
        {
            managePlaySound(playMode, activity);
        }
        // counterTime is created before updateOghat, so a remind-mode update at the end of this
        // method finds it.
        if (playMode != 0)
        {
            counterTime(stEnterMode);
        }
        updateOghat();
    }

    /**
     * Runs the database count off the calling thread. It is called from initModel and again on
     * every onResumeView.
     */
    private void initNewsUnreadCount()
    {
        new Thread(() -> loadNewsUnreadCount()).start();
    }

    /**
     * On any exception the stack trace is printed and no count is posted, so observers keep the
     * previous value.
     */
    private void loadNewsUnreadCount()
    {
        try
        {
            UrlProvider urlProvider = getRepository();
            int unRead = NewsDao.getInstance()
                    .countUnreadWithMediaByLng(AppSettings.languageCodes[AppSettings.languageIndex]);
            setNewsUnreadCount(unRead);
        }
        catch (Exception exception)
        {
            exception.printStackTrace();
        }
    }

    /**
     * Publishes a two-entry menu in fixed order: change horizon first, then share.
     */
    private void loadMenuSettingData()
    {
        ArrayList<TransferTask> transferTasks;
        UrlProvider          urlProvider = getRepository();
        NoteDatabase nDb         = new NoteDatabase(11, null);
        Context              context     = urlProvider.context;
        transferTasks = new ArrayList<>();
        transferTasks.add(new TransferTask(context.getString(R.string.changeOfoghTitle), nDb.getEmptyData_ico(context, R.string.bs_ofogh)));
        transferTasks.add(new TransferTask(context.getString(R.string.share), nDb.getEmptyData_ico(context, R.string.bs_share)));
        setSettingMenuList(transferTasks);
    }

    /**
     * Releases the wake lock, restores the user's volume when a player exists, and tells the view
     * through state 1.
     */
    private void screenOff()
    {
        WakeLockHolder.getInstance().releaseWakeLock();
        if (mPlaySoundAzanRemind != null)
        {
            mPlaySoundAzanRemind.restoreUserVolume();
        }

        setScreenOnOff(1);
    }

    private void setUserCity(String city)
    {
        userCity.setValue(city);
    }

    private void setAzanSoundSatus(Boolean status)
    {
        azanSoundSatus.setValue(status);
    }

    private void setSharePrayTime(String url)
    {
        sendLog("Header_Share");
        sharePrayTime.setValue(url);
    }

    private void setShowNews()
    {
        sendLog("Header_News");
        showNews.setValue(true);
    }

    private void setNewsUnreadCount(int count)
    {
        newsUnReadCount.postValue(count);
    }

    private void setToastShow(String string)
    {
        toastShow.setValue(string);
    }

    private void setChangeCity()
    {
        sendLog("Header_Location");
        changeCity.setValue(true);
    }

    private void setShowDate(CalendarDate date)
    {
        showDate.setValue(date);
    }

    private void setSettingMenuList(ArrayList<TransferTask> menuList)
    {
        settingMenuList.setValue(menuList);
    }

    private void setScreenOnOff(Integer value)
    {
        screenOnOff.setValue(value);
    }

    public void setOghatShareiList(String[] array)
    {
        oghatShareiList.setValue(array);
    }

    /**
     * Publishes oghat with prayTime set to the city, the remaining time and, in remind mode, the
     * alarm text and the after-alarm flag. The receiver is destroyed when the remaining time is
     * exactly 0:00 or the alarm has passed, and after that no more ticks refresh this.
     */
    private void updateOghat()
    {
        DeviceSecurity homeTimeDataModel = new DeviceSecurity();
        homeTimeDataModel.first    = getRepository().getUrl();
        homeTimeDataModel.payload      = getRemindTime();
        if (isRemindMode())
        {
            homeTimeDataModel.second = counterTime.getAlarmText();
            homeTimeDataModel.enabled  = counterTime.isAfterAlarm();
            DateTime remainTime = (DateTime) homeTimeDataModel.payload;
            if ((remainTime.hour == 0 && remainTime.minute == 0) || counterTime.isAfterAlarm())
            {
                counterTime.destroyReceiver();
            }
        }
        // oghatModel gets the same object as oghat, so observers and later updates share one
        // instance.
        oghat.prayTime = homeTimeDataModel;
        oghatModel.setValue(oghat);
    }

    public void setSolarDate(StructDate solarDate)
    {
        this.solarDate = solarDate;
    }

    public void setChristDate(StructDate christDate)
    {
        this.christDate = christDate;
    }

    public void setMention(String dayMentionArabic, String dayMentionFarsi)
    {
        mention.setValue(new Pair<>(dayMentionArabic, dayMentionFarsi));
    }

    private void setFinishActivity()
    {
        finishActivity.setValue(true);
    }

    /**
     * The order matters. Dates are set first because setDayMention needs dayOfWeek and
     * getOghatShareiOfDate needs christDate. initAzan runs last because it publishes the
     * countdown. setBundleAfterRecreate must run before this call, or play mode and URI launch are
     * not seen.
     */
    public void initModel(PrayTimeActivity prayTimeActivity)
    {
        setDateOfChristAndSolar();
        initNewsUnreadCount();
        setUserCity(getRepository().getUrl());
        setDayMention();
        getAzanCards();
        setDate();
        setOghatShareiList(getOghatShareiOfDate(christDate.clone()));
        initAzan(prayTimeActivity);
    }

    /**
     * Publishes the day in the user's chosen calendar, Persian fields for type 1 and Gregorian
     * otherwise, together with its weekday.
     */
    private void setDate()
    {
        CalendarType calendarType = CalendarType.create(getContext(), AppSettings.calendarType == 1);
        StructDate         showDateInApp;
        if (AppSettings.calendarType == 1)
        {
            showDateInApp = solarDate;
        }
        else
        {
            showDateInApp = christDate;
        }

        dayOfWeek = calendarType.getDayOfWeek(showDateInApp);
        setShowDate(new CalendarDate(
                showDateInApp.year,
                showDateInApp.month,
                showDateInApp.day,
                dayOfWeek
        ));
    }

    /**
     * Play mode or a URI launch starts from DateHelper's today, and other launches use the
     * CalendarCardBuilder dates at offsets 0 and 1. The banner date is copied at this point only.
     */
    private void setDateOfChristAndSolar()
    {
        CalendarCardBuilder calendarCardBuilder = new CalendarCardBuilder(getContext(), 3);
        if (isPlayMode() || stCallFromURI)
        {
            christDate = new DateHelper().today();
            bannerChristDate = christDate.clone();
            solarDate = new DateHelper().normalizedToday();
        }
        else
        {
            christDate = calendarCardBuilder.getRelativeDate(0);
            bannerChristDate = christDate.clone();
            solarDate = calendarCardBuilder.getRelativeDate(1);
        }

        setDayOfWeek();
    }

    private boolean isPlayMode()
    {
        return stEnterMode != -1;
    }

    /**
     * Stops playback state and the wake lock, and drops the event bus subscription, before the
     * base class cleans up.
     */
    @Override
    public void onDestroy()
    {
        stopAllReceiverAndPlay();
        disposeCityObserver();
        super.onDestroy();
    }

    /**
     * Opens the card's link, with parameters appended when the card needs a token.
     */
    public void openLink(ServiceCategory category, Context context)
    {
        AppLauncher appLauncher = new AppLauncher(context);
        appLauncher.handleUrl(appLauncher.appendParams(category.getLink(), category.isNeedToken()), context);
    }

    /**
     * Needs oghat from initModel, and returns at once when the prayer name is null or empty. The
     * query keeps banners whose language contains the current code (or holds '[]'/'null'), whose
     * gmt contains gmtType, whose inclusive start/end window covers the banner day in millis, and
     * whose azanTimes contains the prayer name. Only the first row in start-date order is read.
     * Types "gif" and "photo" create a lifecycle-bound banner; any other type shows nothing.
     */
    public void showPellaTor(Context context, View view, int sizeInDp)
    {
        Lifecycle      lifecycle      = getLifecycle();
        StructDate date = bannerChristDate;

        ImagePellaTor bannerRepository;
        String          azanName = oghat.getPrayName();
        if (azanName == null || azanName.isEmpty())
        {
            return;
        }

        DateHelper asarObject            = new DateHelper();
        long       convertAsarCurrentDay = asarObject.dateToMillis(date);
        BannerDatabase bannerDatabase = BannerDatabase.getInstance(context);
        String gmtType = AppPreferences.getInstance(context).getGmtType();
        String language = AppSettings.languageCodes[AppSettings.languageIndex];
        String query = " Select * from pellaTor where (language LIKE '%" + language + "%' OR "
                + "language" + " = '[]' OR "
                + "language" + " is 'null') AND (" + "gmt" + " LIKE '%"
                + gmtType + "%' OR " + "gmt" + " = '[]' OR "
                + "gmt" + " is 'null') AND " + "showStartDate" + " <= "
                + convertAsarCurrentDay + " AND " + "showEndDate" + " >= " + convertAsarCurrentDay + " AND "
                + "azanTimes" + " like '%" + azanName + "%' order by "
                + "showStartDate" + " ASC ";
        SQLiteDatabase database = bannerDatabase.getDatabase();
        AdItem adItem = null;
        Cursor cursor = database.rawQuery(query, null);
        cursor.moveToFirst();
        if (cursor.getCount() > 0)
        {
            adItem = bannerDatabase.readBanner(cursor);
        }
        cursor.close();
        if (adItem != null)
        {
            switch (adItem.getType())
            {
                case "gif":
                    bannerRepository = new ImagePellaTor(context, adItem, view, sizeInDp, ".gif");
                    lifecycle.addObserver(bannerRepository);
                    break;
                case "photo":
                    bannerRepository = new ImagePellaTor(context, adItem, view, sizeInDp, ".jpeg");
                    lifecycle.addObserver(bannerRepository);
                    break;
            }
        }
    }

    private void sendLog(String btn)
    {
        String categoryName = "PrayTime";
        AnalyticsLogger.logEvent(categoryName, btn, (String) null);
    }

    /**
     * Does nothing when no player was created. While the phone is ringing it only shows a toast;
     * otherwise the screen state resets before the player handles the mute.
     */
    public void manageClickMuteImage()
    {
        if (mPlaySoundAzanRemind != null)
        {
            if (mPlaySoundAzanRemind.isCallingPhone())
            {
                String message = getContext().getString(R.string.error_azan_play_ringing);
                setToastShow(message);
            }
            else
            {
                screenOff();
                mPlaySoundAzanRemind.manageClickMuteImage();
            }
        }
    }

    /**
     * Of play modes 0, 4 and 7, which continue here, 4 and 7 are also the ones isRemindMode treats
     * as remind. The listener and repository are set before prepareMediaPlayer receives the raw
     * enter mode, and the player then follows this lifecycle.
     */
    private void managePlaySound(int playMode, PrayTimeActivity activity)
    {
        // sound is played only for these play modes
        switch (playMode)
        {
            case 0:
            case 4:
            case 7:
                break;
            default:
                return;
        }

        mPlaySoundAzanRemind = new PlaySoundAzanRemind(activity);
        UrlProvider urlProvider = getRepository();
        mPlaySoundAzanRemind.setRepository(urlProvider);

        mPlaySoundAzanRemind.setListener(this);
        mPlaySoundAzanRemind.prepareMediaPlayer(stEnterMode);

        getLifecycle().addObserver(mPlaySoundAzanRemind);
    }

    /**
     * Playback callback: drops the wake lock and sends screen state 2.
     */
    @Override
    public void diableKeepScreen()
    {
        WakeLockHolder.getInstance().releaseWakeLock();
        setScreenOnOff(2);
    }

    public void onClickPlayMuteImage()
    {
        sendLog("Mute");
        manageClickMuteImage();
    }

    /**
     * Playback callback forwarding the play/mute state to the view.
     */
    @Override
    public void azanSoundStatus(boolean playSound)
    {
        setAzanSoundSatus(playSound);
    }

    /**
     * When the sound ends, the same cleanup runs as for a user mute: wake lock released, volume
     * restored, state 1.
     */
    @Override
    public void onCompleteSound()
    {
        screenOff();
    }

    /**
     * Runs from onDestroy. It goes through screenOff so the user's volume is restored even when
     * the screen closes mid-sound.
     */
    private void stopAllReceiverAndPlay()
    {
        screenOff();
        WakeLockHolder.getInstance().releaseWakeLock();
    }

    public void onShowNewsClick()
    {
        setShowNews();
    }

    public void onChangeCity()
    {
        setChangeCity();
    }

    public void onSettingClick()
    {
        loadMenuSettingData();
    }

    public void onPrayTimeSetting()
    {
        setShowPrayTimeSetting();
    }

    public void onSharePrayTime()
    {
        setSharePrayTime(getTextOfShare());
    }

    /**
     * Every bus event is routed to handleCityChange, which acts only on the two actions it knows.
     */
    private void observerChangeCityFromSetting()
    {
        this.cityDisposable = EventBus.getInstance().subscribe(eventObserver -> handleCityChange(eventObserver));
    }

    /**
     * Screen state 0 is sent only on the first resume of a play-mode launch. The unread count is
     * refreshed on every resume.
     */
    @Override
    public void onResumeView()
    {
        if (isPlayMode() && isFirstRun)
        {
            setScreenOnOff(0);
        }

        initNewsUnreadCount();
        isFirstRun = false;
        super.onResumeView();
    }

    private void setShowPrayTimeSetting()
    {
        sendLog("Header_Setting");
        showPrayTimeSetting.setValue(true);
    }

    /**
     * True only when the resolved play mode is 4 or 7. updateOghat then reads counterTime.
     */
    private boolean isRemindMode()
    {
        int playMode = PlayModeResolver.resolveMode(stEnterMode);
        switch (playMode)
        {
            case 4:
            case 7:
                return true;
        }

        return false;
    }

    /**
     * In Normal mode the notification is picked again so the screen moves on to the next prayer as
     * time passes. Azan and Remind notifications stay fixed to their prayer.
     */
    private void updateOghatAfterOneMinute()
    {
        if (oghat.mode == PrayerNotification.NotificationMode.Normal)
        {
            oghat = getOghatOfNormalStatus();
        }
        updateOghat();
    }

    /**
     * Logs a card click with the prayer label, mode, city and current millis. When no oghat has
     * been published, the azan, enterType and city values are empty strings.
     */
    public void sendClickCardToFirebase(String nameCard)
    {
        String               strPrayTime = "";
        PrayerNotification pModel      = oghatModel.getValue();
        String[]             array       = getPrayTimeArray();

        if (array != null && pModel != null)
        {
            strPrayTime = array[pModel.getPrayTimeIndex()];
        }

        Bundle bundle = new Bundle();
        bundle.putString("name", nameCard);
        bundle.putString("azan", strPrayTime);
        bundle.putString("enterType", pModel != null ? String.valueOf(pModel.mode) : "");
        String city = pModel != null && pModel.prayTime != null && !pModel.prayTime.first.isEmpty()
                ? pModel.prayTime.first
                : "";
        bundle.putString("city", city);
        bundle.putString("time", String.valueOf(Calendar.getInstance().getTimeInMillis()));

        AnalyticsLogger.logEvent("PrayTime", "card", bundle);
    }

    public MutableLiveData<Integer> getNewsUnreadCount()
    {
        return newsUnReadCount;
    }

    public MutableLiveData<String> getUserCity()
    {
        return userCity;
    }

    public MutableLiveData<Boolean> getShowNews()
    {
        return showNews;
    }

    public MutableLiveData<Boolean> getChangeCity()
    {
        return changeCity;
    }

    public MutableLiveData<String> getSharePrayTime()
    {
        return sharePrayTime;
    }

    public MutableLiveData<Boolean> getShowPrayTimeSetting()
    {
        return showPrayTimeSetting;
    }

    public MutableLiveData<Boolean> getFinishActivity()
    {
        return finishActivity;
    }

    public MutableLiveData<CalendarDate> getShowDate()
    {
        return showDate;
    }

    public MutableLiveData<ArrayList<TransferTask>> showSettingMenu()
    {
        return settingMenuList;
    }

    public MutableLiveData<String[]> getOghatShareiList()
    {
        return oghatShareiList;
    }

    public MutableLiveData<Pair<String, String>> getMention()
    {
        return mention;
    }

    public MutableLiveData<Boolean> getAzanSoundSatus()
    {
        return azanSoundSatus;
    }

    public MutableLiveData<Integer> getScreenOnOff()
    {
        return screenOnOff;
    }

    public MutableLiveData<String> getToastShow()
    {
        return toastShow;
    }

    public MutableLiveData<List<ServiceCategory>> getAzanCardList()
    {
        return azanCardList;
    }

    /**
     * Uses setValue, so it must be called on the main thread.
     */
    public void setAzanCardList(List<ServiceCategory> list)
    {
        azanCardList.setValue(list);
    }

    public MutableLiveData<PrayerNotification> getOghatModel()
    {
        return oghatModel;
    }

    public StructDate getChristDate()
    {
        return christDate;
    }

    public StructDate getSolarDate()
    {
        return solarDate;
    }

    /**
     * A URI launch only sets stCallFromURI and leaves stEnterMode as it was. Otherwise the
     * "status" extra sets stEnterMode, with -1 (not play mode) when the extra is absent.
     */
    public void setBundleAfterRecreate(Intent intent)
    {
        if (intent.getData() != null) // set mode from uri to play mode
        {
            stCallFromURI = true;
        }
        else // set mode from bundle to play mode
        {
            Bundle bundle = intent.getExtras();
            if (bundle != null)
            {
                stEnterMode = bundle.getInt("status", -1);
            }
        }

    }
}
