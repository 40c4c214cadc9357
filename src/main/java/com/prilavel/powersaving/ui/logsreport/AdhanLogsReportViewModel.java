/*
 * Builds the state for a screen that reports how adhan playback went over the last one to seven
 * days and which power-saving permissions were granted. The constructor reads the latest
 * permission records and asks the log provider for the period's notices. The provider's listener
 * then picks one page type from the logs, their status counts and the permission history. That
 * page type drives which LiveData values are published. Event-bus subscriptions refresh the wizard
 * button data and the permission state. The rest covers the privacy-policy link, a once-a-day gate
 * and a background upload of logs for support.
 */
package com.prilavel.powersaving.ui.logsreport;

import app.calendar.config.AppSettings;

import app.util.DateHelper;
import app.util.CustomTabsHelper;

import android.app.Application;
import android.database.Cursor;
import android.util.Pair;

import androidx.lifecycle.MutableLiveData;

import com.MyApplication;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.prilavel.badesaba.play.R;
import com.prilavel.base.mvvm.BaseViewModel;

import java.util.List;

import io.reactivex.disposables.Disposable;

import alarm.types.OnOffState;
import alarm.types.PermissionState;
import alarm.types.PermissionType;
import alarm.types.SetState;

import app.model.remote.PermissionWizardState;
import app.model.remote.TimedRecord;

import app.permission2.ShareLogSubscriber;

import permission.log.PermissionLogger;

import powersaving2.ReportBuilder;

import adhanlog.AdhanLogStatusCount;
import adhanlog.AdhanLogsOverPeriodProvider;

import powersaving3.PowerSavingConfigRepository;

import valnonix.AzanNotice;
import valnonix.AzanPlayRecord;

import app.reminder.ReminderStore;

import app.prefs.AppPreferences;
import app.preference.NamedFlag;
import app.config2.UrlKey;
import app.permissions.PermissionWizardBuilder;
import app.battery.BatteryOptimizationHelper;
import app.overlay.OverlayPermission;
import app.delegate.EventBus;

import async.BackgroundTaskRunner;

import static alarm.types.PermissionState.*;

/**
 * ViewModel behind the report screen; it implements ShareCallback so the ShareLogSubscriber
 * created in callSenLogForSupport can report the upload result back through IsShareSuccessful.
 */
public class AdhanLogsReportViewModel extends BaseViewModel<PowerSavingConfigRepository>
    implements ShareLogSubscriber.ShareCallback {

  private final MutableLiveData<Integer> inAppMessaging = new MutableLiveData<>();
  /**
   * Loads notices for a given number of days and hands them, with their status counts, to the
   * listener assigned in processAdhanLogs.
   */
  public final AdhanLogsOverPeriodProvider adhanLogsReportOverPeriodOfTime;
  private final MutableLiveData<String> pageTitle = new MutableLiveData<>();
  private final MutableLiveData<AdhanLogStatusCount> adhanLogStatusCount = new MutableLiveData<>();
  private final MutableLiveData<Integer> showConfirm = new MutableLiveData<>();
  private final MutableLiveData<Integer> guidMessageTitle = new MutableLiveData<>();
  private final MutableLiveData<Integer> guidMessageDetail = new MutableLiveData<>();
  private final MutableLiveData<Boolean> showPermissionsButton = new MutableLiveData<>();
  /**
   * ---------------------------------------------------Fields----------------------------------------------
   */
  private final MutableLiveData<Pair<Boolean, Boolean>> permissionsState = new MutableLiveData<>();
  private final MutableLiveData<PermissionWizardState> powerSavingData = new MutableLiveData<>();

  /**
   * Last list delivered by the provider's listener, kept so callSenLogForSupport can pass it to
   * the sender; it is null until the listener has run.
   */
  private List<AzanNotice> logs;

  /**
   * Published pair of the logs and a permission date; the date stays 0 unless the page type is one
   * of the two permission-based states chosen in preparePageType.
   */
  private final MutableLiveData<Pair<List<AzanNotice>, Long>> adhanLogs =
      new MutableLiveData<>();
  private Disposable disposable;
  private final PermissionWizardBuilder powerSavingPermissionsGuidInfo;
  private Disposable ignoringBatteryOptimizationsDisposable;

  private final MutableLiveData<Boolean> showBatteryOptimization = new MutableLiveData<>();
  private final MutableLiveData<Boolean> showDisplayOverApps = new MutableLiveData<>();
  private final MutableLiveData<NamedFlag> adhanReportPrivacy = new MutableLiveData<>();
  private final MutableLiveData<Boolean> sendLogForSupport = new MutableLiveData<>();
  private final DateHelper dateTimeUtil;
  private final ReportBuilder supportLogsSender;
  private final MutableLiveData<Boolean> shareLogWithSupportIsSuccessful = new MutableLiveData<>();
  private final MutableLiveData<Boolean> showLoading = new MutableLiveData<>();
  private final MutableLiveData<Boolean> showNoInternetError = new MutableLiveData<>();

  private final AppPreferences preference;
  /**
   * These three flags are written only by processAdhanLogsToFindSomeResults, and nothing in this
   * class resets them between listener calls.
   */
  public boolean hasFaultLogAfterGivingsPermissions = false;
  public boolean hasAtLeastOneLogInDuration = false;
  public boolean hasLogAfterGivingPermissionsPlayedInTime = false;
  /**
   * Set by preparePageType and compared by updateUiConfig and onResumeView; it is null before the
   * provider's listener has fired.
   */
  private PermissionState pageType;
  /**
   * Latest overlay and battery-optimization permission records, read once in init and used for
   * every permission-window check afterwards.
   */
  public TimedRecord lastStatusOfDisplayOverAppsPermission;
  public TimedRecord lastStatusOfBatteryOptimizationPermission;

  public PermissionLogger permissionLogHelper;

  //firebase page event
  private static final String FIREBASE_FRAGMENT_NAME_EVENT = "view_azan_report";

  /**
   * The repository must be set before init runs, because init and everything it calls reach the
   * permission and settings logs through getRepository.
   */
  public AdhanLogsReportViewModel(Application application, AdhanLogsOverPeriodProvider adhanLogsReportOverPeriodOfTime,
                                    PermissionWizardBuilder powerSavingPermissionsGuidInfo,
                                    PowerSavingConfigRepository repository,
                                    DateHelper dateTimeUtil, AppPreferences preference, ReportBuilder supportLogsSender) {
    super(application);
    this.dateTimeUtil = dateTimeUtil;
    this.preference = preference;
    this.supportLogsSender = supportLogsSender;
    /**
     * ---------------------------------------------------init----------------------------------------------
     */
    setRepository(repository);

    this.adhanLogsReportOverPeriodOfTime = adhanLogsReportOverPeriodOfTime;
    this.powerSavingPermissionsGuidInfo = powerSavingPermissionsGuidInfo;

    init();
    observerButtonsInfo();
    observeIgnoringBatteryOptimizationsPermissionIntentFailed();
  }


  private void init() {

    lastStatusOfDisplayOverAppsPermission =
        getRepository().permissionLogger.database.
            findLatestPermission(PermissionType.ACTION_MANAGE_OVERLAY_PERMISSION.id);

    lastStatusOfBatteryOptimizationPermission =
        getRepository().permissionLogger.database.findLatestPermission
            (PermissionType.IGNORE_BATTERY_OPTIMIZATION.id);

    processAdhanLogs();
  }


  /**
   * True only when both latest records' getEndSec equal the SET status and at least one of them
   * was created strictly between seven days ago and now; for example, a battery record created
   * three days ago satisfies the time part even if the overlay record is a month old.
   */
  private boolean checkIsPermissionsEnabledInDuration() {

    long dateMilisecond = dateTimeUtil.nowMillisLocal();
    long millisPreOneWeek = dateTimeUtil.millisDaysAgo(dateMilisecond, 7);

    return lastStatusOfDisplayOverAppsPermission.getEndSec() == SetState.SET.status
        && lastStatusOfBatteryOptimizationPermission.getEndSec() == SetState.SET.status &&
        ((lastStatusOfBatteryOptimizationPermission.getCreatedAt() < dateMilisecond
            && lastStatusOfBatteryOptimizationPermission.getCreatedAt() > millisPreOneWeek) ||
            (lastStatusOfDisplayOverAppsPermission.getCreatedAt() < dateMilisecond
                && lastStatusOfDisplayOverAppsPermission.getCreatedAt() > millisPreOneWeek));
  }


  /**
   * Counts whole days back from the start of today to the start of the first settings log, capped
   * at 7 and never below 1; a first log two days ago gives 2, one from today gives 0 and is raised
   * to 1, and one from ten days ago stops at 7.
   */
  private int getDurationDays() {

    int duration = 0;
    long startTime =
        getRepository().settingsLogHelper.getLogs().get(0).getDuration();
    long endTime = dateTimeUtil.startOfDay(dateTimeUtil.nowMillisLocal());

    while (dateTimeUtil.startOfDay(startTime) != dateTimeUtil.startOfDay(endTime) && duration != 7) {
      endTime = dateTimeUtil.millisDaysAgo(endTime, 1);
      duration++;
    }

    return (duration != 0) ? duration : 1;
  }


  /**
   * Latest creation time of the two permission records when the window check passes, otherwise 0,
   * in which case every positive log time counts as "after giving permissions".
   */
  private long getPermissionsGivingDate() {

    return checkIsPermissionsEnabledInDuration() ?
        Math.max(lastStatusOfBatteryOptimizationPermission.getCreatedAt(),
            lastStatusOfDisplayOverAppsPermission.getCreatedAt()) : 0;
  }


  private boolean isLogTimeAfterGivingPermissions(long date) {

    return date > getPermissionsGivingDate();
  }


  /**
   * All-on-time needs a non-null count with no missed and no delayed plays and at least one
   * on-time play, so an empty period never counts as success.
   */
  private boolean isAllAdhanPlayInTime(AdhanLogStatusCount info) {

    return info != null && info.notPlayedCount == 0
        && info.delayCount == 0
        && info.onTimeCount > 0;
  }


  /**
   * Counts event-filtered setting rows dated strictly between the start of today and now, grouped
   * by event id with a HAVING clause on the maximum id and the ON state; any returned row means
   * true.
   */
  private boolean isAnyActiveAzanForToday() {

    long endTime = dateTimeUtil.nowMillisLocal();
    long startTime = dateTimeUtil.startOfDay(dateTimeUtil.nowMillisLocal());
    ReminderStore logTable = getRepository().settingsLogHelper.logDao;
    // events whose latest setting change today is on
    StringBuilder builder = new StringBuilder();
    builder.append("SELECT * FROM AdhanSettingLog where event_id IN ");
    builder.append(logTable.buildEventIdFilter());
    builder.append(" AND ");
    builder.append("date");
    builder.append(" > ");
    builder.append(startTime);
    builder.append(" AND ");
    builder.append("date");
    builder.append(" < ");
    builder.append(endTime);
    builder.append(" GROUP BY ");
    androidx.fragment.app.FourStringAppender.append(builder, "event_id", " HAVING MAX(", "id", ") AND ");
    // The query ends by comparing the state column with the ON value, completing the HAVING clause
    // begun above.
    String query = builder.append("state").append(" = ").append(OnOffState.STATE_ON.value).toString();
    Cursor cursor = logTable.getDatabase().rawQuery(query, null);
    // The count is read after moving to the first row and the cursor is closed before returning,
    // so no database cursor outlives this call.
    cursor.moveToFirst();
    int count = cursor.getCount();
    cursor.close();
    return count > 0;
  }


  /**
   * Yesterday's window runs from the start of yesterday to the start of today; any settings log in
   * it counts.
   */
  private boolean isAnyAzanBeingActiveInLastDay() {

    long endTime = dateTimeUtil.startOfDay(dateTimeUtil.nowMillisLocal());
    long startTime = dateTimeUtil.millisDaysAgo(endTime, 1);
    return getRepository().settingsLogHelper.logDao.countLogsBetween(startTime, endTime) > 0;
  }


  /**
   * Walks only INFO notices. The first one sets hasAtLeastOneLogInDuration, and the loop stops
   * there when no permission was granted in the window, because only existence matters then.
   * Otherwise notices at or before the permission date are skipped. Any later one that is not
   * ON_TIME marks a fault, clears the in-time flag and ends the walk. For example, ON_TIME then
   * DELAYED after the date leaves the fault true and in-time false.
   */
  private void processAdhanLogsToFindSomeResults(List<AzanNotice> logs) {

    boolean isEnabledPermissionDuration = checkIsPermissionsEnabledInDuration();

    for (AzanNotice item : logs) {

      if (item.type != AzanNotice.NoticeType.INFO) continue;
      hasAtLeastOneLogInDuration = true;

      if (!isEnabledPermissionDuration) break;
      if (!isLogTimeAfterGivingPermissions(item.info.timeMillis)) continue;

      if (item.info.status != AzanPlayRecord.PlayStatus.ON_TIME) {
        hasFaultLogAfterGivingsPermissions = true;
        hasLogAfterGivingPermissionsPlayedInTime = false;
        break;
      } else{
        hasLogAfterGivingPermissionsPlayedInTime = true;
      }
    }
  }


  /**
   * Branch order matters: success from the counts wins, then a post-permission on-time play, then
   * a recent grant with no fault yet, then both permissions currently granted, else no
   * permissions; without any log it falls back to yesterday's settings, then today's, then
   * everything disabled.
   */
  private void preparePageType(List<AzanNotice> logs, AdhanLogStatusCount statusCount) {

    processAdhanLogsToFindSomeResults(logs);

    if (hasAtLeastOneLogInDuration) {

      long permissionDate = 0;
      if (isAllAdhanPlayInTime(statusCount))
        pageType = ADHAN_PLAYED_IN_TIME;
      else if (hasLogAfterGivingPermissionsPlayedInTime) {
        pageType = PERMISSIONS_SET_IN_DURATION_AND_PROBLEM_FIXED;
        permissionDate = getPermissionsGivingDate();
      } else if (checkIsPermissionsEnabledInDuration() && !hasFaultLogAfterGivingsPermissions) {
        pageType = WAIT_AT_LEAST_ONE_DAY_AFTER_GIVING_PERMISSIONS;
        permissionDate = getPermissionsGivingDate();
      } else if (isDisplayOverlayPermissionState() && isBatteryOptimizationPermissionState())
        pageType = PERMISSIONS_SET_AND_PROBLEM_STILL_EXIST;
      else pageType = WITHOUT_PERMISSIONS;

      // Only the branches that found logs publish the log list; the waiting and disabled states
      // leave adhanLogs untouched.
      adhanLogs.setValue(new Pair<>(logs, permissionDate));

    } else if (isAnyAzanBeingActiveInLastDay()) {

      pageType = WAIT_TO_HAVE_AT_LEAST_ONE_LOG;

    } else if (isAnyActiveAzanForToday()) {
      pageType = WAIT_TO_HAVE_AT_LEAST_ONE_LOG;

    } else {
      pageType = ALL_ADHAN_ARE_DISABLE;
    }
  }


  /**
   * The day count is computed once and captured by the listener, so the title matches the period
   * that was requested from the provider.
   */
  private void processAdhanLogs() {

    int duration = getDurationDays();
    adhanLogsReportOverPeriodOfTime.loadLogs(duration);
    adhanLogsReportOverPeriodOfTime.listener = (logs, statusCount) -> {

      this.logs = logs;
      preparePageType(logs, statusCount);
      updateUiConfig(statusCount, duration);
    };
  }


  /**
   * The title uses the "yesterday" string for a one-day period and the formatted string with the
   * day count otherwise. Each page type then sets its own LiveData. Only WITHOUT_PERMISSIONS shows
   * the permission button and builds its wizard data, while
   * PERMISSIONS_SET_AND_PROBLEM_STILL_EXIST hides the button explicitly.
   */
  private void updateUiConfig(AdhanLogStatusCount statusCount, int duration) {

    if (duration == 1)
      pageTitle.setValue(MyApplication.getAppContext().getString(R.string.playAzanReportYesterday));
    else
      pageTitle.setValue(
          MyApplication.getAppContext().getString(R.string.playAzanReportInDays, duration));

    if (pageType == WAIT_TO_HAVE_AT_LEAST_ONE_LOG) {

      inAppMessaging.setValue(R.string.wait_a_day_to_have_log);

    } else if (pageType == ALL_ADHAN_ARE_DISABLE) {

      inAppMessaging.setValue(R.string.dearUserYouDoNotHaveActiveAdhan);

    } else if (pageType == ADHAN_PLAYED_IN_TIME) {

      showConfirm.setValue(R.string.allAdhanPlayedInTime);

    } else if (pageType == WAIT_AT_LEAST_ONE_DAY_AFTER_GIVING_PERMISSIONS) {

      adhanLogStatusCount.setValue(statusCount);
      guidMessageTitle.setValue(R.string.youHaveUpdatedYourSettings);
      guidMessageDetail.setValue(R.string.forVerificationAdhanLogsMostPassedADay);

    } else if (pageType == PERMISSIONS_SET_IN_DURATION_AND_PROBLEM_FIXED) {

      adhanLogStatusCount.setValue(statusCount);
      showConfirm.setValue(R.string.yourAdhanPlayInTimeAfterSetPermission);

    } else if (pageType == WITHOUT_PERMISSIONS) {

      adhanLogStatusCount.setValue(statusCount);
      guidMessageTitle.setValue(R.string.playAzanHasProblem);
      guidMessageDetail.setValue(R.string.azanReportMessageWithoutPermission);
      showPermissionsButton.setValue(true);
      prepareButtonsText();

    } else if (pageType == PERMISSIONS_SET_AND_PROBLEM_STILL_EXIST) {

      adhanLogStatusCount.setValue(statusCount);
      guidMessageTitle.setValue(R.string.playAzanHasProblem);
      guidMessageDetail.setValue(R.string.azanReportMessageAfter21Days);
      showPermissionsButton.setValue(false);
    }
  }


  /**
   * Queries the system's current battery-optimization exemption each time, unlike the cached
   * permission records used for the time-window checks.
   */
  private boolean isBatteryOptimizationPermissionState() {

    return BatteryOptimizationHelper.isIgnoringBatteryOptimizations(getApplication());
  }


  /**
   * Queries the current overlay permission each time through OverlayPermission.
   */
  private boolean isDisplayOverlayPermissionState() {

    return OverlayPermission.isOverlayAllowed(getApplication());
  }


  /**
   * Rebuilds the wizard button data whenever an "update" event for "PowerSavingInfo" arrives; the
   * subscription is disposed in onCleared.
   */
  private void observerButtonsInfo() {

    disposable = EventBus
        .getInstance()
        .subscribe(event -> {

          if ("update".equals(event.action) && "PowerSavingInfo".equals(event.value)) {
            prepareButtonsText();
          }

        });
  }


  /**
   * When launching the battery-optimization intent fails, the same refresh as returning to the
   * screen is run.
   */
  private void observeIgnoringBatteryOptimizationsPermissionIntentFailed() {

    ignoringBatteryOptimizationsDisposable = EventBus.getInstance()
        .subscribe(event -> {

          if ("update".equals(event.action) &&
              "IgnoringBatteryOptimizationsPermissionIntentFailed".equals(event.value)) {

            onResumeView();
          }

        });
  }

  /**
   * Syncs the permission log first and then, only on the no-permissions page, publishes a pair of
   * the live overlay and battery-optimization states in that order.
   */
  @Override
  public void onResumeView() {

    handlePermissionsLog();

    if (pageType == WITHOUT_PERMISSIONS)
      permissionsState.setValue(
          new Pair<>(isDisplayOverlayPermissionState(), isBatteryOptimizationPermissionState()));
  }

  /**
   * Both event-bus subscriptions are disposed here; the null checks cover a subscribe call that
   * never assigned its disposable.
   */
  @Override
  public void onCleared() {

    super.onCleared();

    if (disposable != null)
      disposable.dispose();

    if (ignoringBatteryOptimizationsDisposable != null)
      ignoringBatteryOptimizationsDisposable.dispose();
  }

  public void onClickBatteryPermission() {

    if (!isBatteryOptimizationPermissionState())
      showDisplayOverApps.setValue(true);
  }


  public void onClickOverAppPermission() {

    if (!isDisplayOverlayPermissionState())
      showBatteryOptimization.setValue(true);
  }


  /**
   * The stored policy URL has its "[lang]" placeholder replaced with the current language code,
   * and send-log acceptance defaults to true when the preference was never written.
   */
  public void getAdhanPrivacyPolicyData() {

    String privacy_policy_url = preference.getUrl(UrlKey.AZAN_PRIVACY_POLICY_KEY.key);
    String url = privacy_policy_url.replace("[lang]", AppSettings.languageCodes[AppSettings.languageIndex]);
    boolean isUserAccept = preference.preferences.getBoolean("userAcceptSendLog", true);

    NamedFlag adhanPrivacy = new NamedFlag(url, isUserAccept);
    adhanReportPrivacy.setValue(adhanPrivacy);
  }

  /**
   * Writes the same "userAcceptSendLog" key that getAdhanPrivacyPolicyData reads.
   */
  public void setUserAcceptSendLog(boolean isUserAccept) {

    android.support.v4.media.PreferenceAndTextHelpers.putBooleanAndApply(preference.preferences, "userAcceptSendLog", isUserAccept);
  }


  /**
   * Logs the page-view event with no parameters; it returns quietly when analytics is unavailable,
   * and any exception is printed rather than rethrown.
   */
  public void sentFirebasePageEvent() {

    try {

      FirebaseAnalytics firebaseAnalytics = MyApplication.getFireBaseAnalytics();
      if (firebaseAnalytics == null)
        return;
      firebaseAnalytics.logEvent(FIREBASE_FRAGMENT_NAME_EVENT, null);
      MyApplication.getAppContext();

    } catch (Exception e) {
      e.printStackTrace();
    }
  }


  /**
   * With a network connection this clears the error, shows loading, hands the cached logs to the
   * sender and runs its SendLogsTask in the background, passing the result to the subscriber's
   * setLogPort; this object is the subscriber's callback, so IsShareSuccessful ends the loading
   * state. Without a connection only the error flag is set.
   */
  public void callSenLogForSupport() {

    if (CustomTabsHelper.isNetworkAvailable(getApplication())) {

      showNoInternetError.setValue(false);
      showLoading.setValue(true);
      supportLogsSender.azanItems = logs;
      ShareLogSubscriber share = new ShareLogSubscriber(supportLogsSender.context, this);
      new BackgroundTaskRunner()
          .execute(supportLogsSender.new SendLogsTask(),
              share::setLogPort);

    } else showNoInternetError.setValue(true);
  }


  /**
   * Allows sending when no send date is stored or at least 86,400,000 ms, which is 24 × 60 × 60 ×
   * 1000, has passed; a send ten hours ago yields false.
   */
  public void checkCanSendLogForSupportToServer() {

    long userLastSentLogDate = preference.preferences.getLong("lastSentLogForSupportDate", 0L);

    if (userLastSentLogDate == 0 ||
        dateTimeUtil.nowMillisLocal() - userLastSentLogDate >= 86_400_000)     //1 day
      sendLogForSupport.setValue(true);
    else sendLogForSupport.setValue(false);
  }

  /**
   * Publishes a freshly built wizard config; it is called from updateUiConfig and from the
   * event-bus subscription.
   */
  public void prepareButtonsText() {

    powerSavingData.setValue(
        powerSavingPermissionsGuidInfo.buildConfig());
  }

  /**
   * Called by ShareLogSubscriber when the upload finishes; it always clears loading before
   * publishing the result.
   */
  @Override
  public void IsShareSuccessful(boolean isSuccessful) {

    showLoading.setValue(false);
    shareLogWithSupportIsSuccessful.setValue(isSuccessful);
  }

  /**
   * These getters return the MutableLiveData objects themselves, so observers can also set values
   * on them.
   */
  public MutableLiveData<Integer> getInAppMessaging() {

    return inAppMessaging;
  }

  public MutableLiveData<String> getPageTitle() {

    return pageTitle;
  }

  public MutableLiveData<AdhanLogStatusCount> getAdhanLogStatusCount() {

    return adhanLogStatusCount;
  }

  public MutableLiveData<Integer> getShowConfirm() {

    return showConfirm;
  }

  public MutableLiveData<Integer> getGuidMessageTitle() {

    return guidMessageTitle;
  }

  public MutableLiveData<Integer> getGuidMessageDetail() {

    return guidMessageDetail;
  }

  public MutableLiveData<Boolean> getShowPermissionsButton() {

    return showPermissionsButton;
  }

  public MutableLiveData<Pair<Boolean, Boolean>> getPermissionsState() {

    return permissionsState;
  }

  public MutableLiveData<PermissionWizardState> getPowerSavingData() {

    return powerSavingData;
  }

  public MutableLiveData<Pair<List<AzanNotice>, Long>> getAdhanLogs() {

    return adhanLogs;
  }

  public MutableLiveData<Boolean> getShowBatteryOptimization() {

    return showBatteryOptimization;
  }

  public MutableLiveData<Boolean> getShowDisplayOverApps() {

    return showDisplayOverApps;
  }


  /**
   * Delegates to permissionLogHelper, which onResumeView calls before it reads the permission
   * states.
   */
  public void handlePermissionsLog() {
    permissionLogHelper.syncPermissions();
  }


  public MutableLiveData<NamedFlag> getAdhanReportPrivacy() {

    return adhanReportPrivacy;
  }

  public MutableLiveData<Boolean> getSendLogForSupport() {

    return sendLogForSupport;
  }

  public MutableLiveData<Boolean> getShareLogWithSupportIsSuccessful() {

    return shareLogWithSupportIsSuccessful;
  }

  public MutableLiveData<Boolean> getShowLoading() {

    return showLoading;
  }

  public MutableLiveData<Boolean> getShowNoInternetError() {

    return showNoInternetError;
  }
}
