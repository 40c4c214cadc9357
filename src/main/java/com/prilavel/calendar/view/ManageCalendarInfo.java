/*
 * Runs the main calendar screen on top of ManageCalendarInfoBase, adding day cards, an ad banner,
 * a calendar permission prompt and a notification warning. onCreateView runs initializer, which
 * sets the day info, replays the flower animations in sequence, sets up the card manager, loads
 * ads when online and asks for calendar access. An "updateCard" bus event refreshes cards through
 * CardRepository, whose callbacks return to this fragment. The permission result with index 300
 * stores the sync setting and posts update events. onResume rechecks notification permission, and
 * onDestroy disposes both subscriptions and dismisses the snackbar.
 */
package com.prilavel.calendar.view;

import app.calendar.config.AppSettings;
import app.calendar.date.StructDate;
import app.delegate.EventBus;
import app.permission.PermissionChecker;
import app.permission.PermissionRequest;
import app.prayer2.PrayerTimeCalculator;
import app.prefs.AppPreferences;
import app.state2.StateFlags;
import app.ui.FlowerAnimator;
import app.util.CustomTabsHelper;
import app.widget.NotificationHelper;

import mirefen.AnalyticsHelper;
import event.BusEvent;
import calendar.CalendarManager;
import calendar2.CalendarConverter;
import io.reactivex.disposables.Disposable;
import cards2.CardRepository;

import android.Manifest;
import android.annotation.SuppressLint;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.media.PreferenceAndTextHelpers;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.google.android.material.snackbar.Snackbar;
import com.prilavel.ads.ui.ManageShowAdsBanner;
import com.prilavel.badesaba.play.R;
import com.prilavel.base.customwidget.button.MaterialButtonRegularWithFontIcon;
import com.prilavel.card.managecard.ManageCard;
import com.prilavel.permission.notification.NotificationPermissionHelper;

import java.util.Calendar;
import java.util.TimeZone;

public class ManageCalendarInfo extends ManageCalendarInfoBase implements CardRepository.CardUpdateListener {


    /**
     * Created on the first setupCardManager call and reused afterwards; init runs again whenever a
     * card refresh finishes.
     */
    private ManageCard manageCard;
    /**
     * Set from the "updateActiveKey" argument; when true, setupCardManager does not subscribe to
     * "updateCard" events.
     */
    private boolean enterFromUpdateSplash;
    /**
     * Notification permission state seen by the previous checkShowWarning; it starts false, so the
     * first check that finds permission granted also reloads notifications.
     */
    private boolean oldNotificationAvailabilityStatus;


    /**
     * Builds a new repository for each refresh, with this fragment as listener so the outcome
     * comes back through the CardUpdateListener methods below.
     */
    private void callUpdateCard(int savedCount) {
        CardRepository cardRepository = new CardRepository(mContext);
        cardRepository.savedCount = savedCount;
        cardRepository.listener = this;
        cardRepository.refreshCards("main");
    }

    /**
     * Runs only while the "permission_access_main_calendar" flag is still true, its default. With
     * access already granted, it enables calendar sync and clears the flag, so later views skip
     * the check.
     */
    private void checkPermissionCalendar() {
        if (shouldCheckPermission()) {
            if (!PermissionChecker.hasPermissions(mContext, new String[]{Manifest.permission.READ_CALENDAR})) {
                // Subscribes before launching the request so the result, matched by request code
                // 300, is not missed.
                observePermissionGranted();
                PermissionRequest permissionRequest = new PermissionRequest();
                permissionRequest.context = mContext;
                permissionRequest.permissions = new String[]{Manifest.permission.READ_CALENDAR};
                permissionRequest.message = getString(R.string.permission_calendar_deny_message);
                permissionRequest.explanation = getString(R.string.permission_calendar_explanation_message);
                permissionRequest.requestCode = 300;
                permissionRequest.neverAskAgainKey = getString(R.string.calendarNeverAskMessage);
                permissionRequest.withDenyAction(mContext.getString(R.string.confirm), mContext.getString(R.string.permission_management));
                permissionRequest.withNeverAskAction(mContext.getString(R.string.confirm), mContext.getString(R.string.setting_app_permission));
                permissionRequest.launch();
            } else {
                AppPreferences.getInstance(mContext).setSyncCalendar(true);
                setCheckPermissionNeeded();
            }
        }
    }

    //layoutNotificationWarning
    private void checkShowWarning() {
        CardView layoutNotificationWarning = currView.findViewById(R.id.layoutNotificationWarning);
        MaterialButtonRegularWithFontIcon buttonGoToSettings = currView.findViewById(R.id.btnGoToSettings);

        // Notification permission is checked only from API 33 (TIRAMISU); on older versions the
        // warning is always hidden.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && !NotificationPermissionHelper.isNotificationPermissionGranted()) {
            showHintOnTopOfDayOfMonthLayer(layoutNotificationWarning, buttonGoToSettings);
        } else {
            hideHintAndShowCalendarDayOfMonthLayer(layoutNotificationWarning);
        }
        // Stored after the branch so the next call's hide step compares against this call's state.
        oldNotificationAvailabilityStatus = NotificationPermissionHelper.isNotificationPermissionGranted();
    }

    /**
     * disposable listens for the permission result; disposableUpdateCard listens for the one-shot
     * "updateCard" bus event.
     */
    private Disposable disposable, disposableUpdateCard;

    private void closeSnackBar() {
        if (mSnackBar != null) mSnackBar.dismiss();
    }

    private void disposeObserverReadCalendar() {
        if (disposable != null && !disposable.isDisposed()) disposable.dispose();
    }

    private void disposeObserverUpdateCard() {
        if (disposableUpdateCard != null && !disposableUpdateCard.isDisposed())
            disposableUpdateCard.dispose();
    }

    private void emitAddEvent() {
        EventBus.getInstance().post(new BusEvent<>("updateCalendarInfo", "update"));
        EventBus.getInstance().post(new BusEvent<>("ShowRemind", "update"));
    }

    private void hideHintAndShowCalendarDayOfMonthLayer(CardView layoutNotificationWarning) {
        layoutNotificationWarning.setVisibility(View.GONE);
        currView.findViewById(R.id.rlDayOfMonth).setVisibility(View.VISIBLE);
        // Reloads only when the previous check saw no permission, for example after the user
        // grants it in settings and returns.
        if (!oldNotificationAvailabilityStatus) {
            NotificationHelper.getInstance().reloadAll();
        }

    }

    private void initAdsBanner() {
        // Ads are requested only when the network is available at view creation; the banner then
        // receives this fragment's lifecycle events.
        if (CustomTabsHelper.isNetworkAvailable(mContext)) {
            ManageShowAdsBanner manageShowAdsBanner =
                    new ManageShowAdsBanner(
                            mContext,
                            currView,
                            R.id.calendar_info2_ll_parent_content,
                            R.id.base_card_container);
            getLifecycle().addObserver(manageShowAdsBanner);
            manageShowAdsBanner.getAds();
        }
    }

    private void initObserverUpdateCard() {
        // Drops any earlier subscription first, so at most one listener is active.
        disposeObserverUpdateCard();
        disposableUpdateCard = EventBus.getInstance().subscribe(switchChange -> {
            if ("updateCard".equals(switchChange.action)) {
                String savedCountStr = (String) switchChange.value;
                try {
                    int savedCount = Integer.parseInt(savedCountStr);
                    callUpdateCard(savedCount);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // One-shot: the subscription ends after the first "updateCard" event, even if
                // parsing failed. Example: value "5" refreshes with savedCount 5, while "abc" only
                // prints a NumberFormatException.
                disposeObserverUpdateCard();
            }
        });
    }

    private void initializer() {
        setDayInfo();
        FlowerAnimator flowerAnimator = new FlowerAnimator(currView);
        // take over the animations already set on the views and play them in steps
        boolean hasAnimation = false;
        // Assumes FlowerAnimator.flowerIds has at least four ids and each view exists. Animations
        // are moved off the views so they do not play on their own, and the sequence is played
        // from step 1 only if at least one was found.
        for (int i = 0; i < 4; i++) {
            View view = flowerAnimator.root.findViewById(FlowerAnimator.flowerIds[i]);
            if (view.getAnimation() != null) {
                flowerAnimator.animations[i] = view.getAnimation();
                flowerAnimator.animations[i].setAnimationListener(flowerAnimator);
                view.setAnimation(null);
                hasAnimation = true;
            }
        }
        if (hasAnimation) {
            flowerAnimator.currentIndex = 1;
            flowerAnimator.showFlower(1);
        }
        setupCardManager();
        initAdsBanner();
        checkPermissionCalendar();
    }

    /**
     * Applies the same handling as the subscription in initObserverUpdateCard to the given
     * fragment; here the cast sits inside the try, so a non-String value is also only printed, and
     * the subscription is disposed either way.
     */
    public static void handleUpdateCardEvent(ManageCalendarInfo fragment, BusEvent switchChange) {
        if ("updateCard".equals(switchChange.action)) {
            try {
                fragment.callUpdateCard(Integer.parseInt((String) switchChange.value));
            } catch (Exception e) {
                e.printStackTrace();
            }
            fragment.disposeObserverUpdateCard();
        }
    }

    public static void handleHintClick(ManageCalendarInfo fragment, View v) {
        // requireActivity throws IllegalStateException if the fragment is not attached.
        NotificationPermissionHelper.openNotificationSettings(fragment.requireActivity());
    }

    public static ManageCalendarInfo newInstance(boolean isFromNotification, boolean isConfigActive) {
        // isFromNotification is stored under "showSnack" and isConfigActive under
        // "updateActiveKey", which onCreate reads into enterFromUpdateSplash.
        Bundle arg = new Bundle();
        arg.putBoolean("showSnack", isFromNotification);
        arg.putBoolean("updateActiveKey", isConfigActive);
        ManageCalendarInfo manageCalendar = new ManageCalendarInfo();
        manageCalendar.setArguments(arg);
        return manageCalendar;
    }

    private void observePermissionGranted() {
        disposeObserverReadCalendar();
        // Every result with index 300 clears the check flag and stores the granted state as the
        // sync setting. A grant also posts the update events and ends the subscription; a denial
        // keeps it open until onDestroy.
        disposable = AnalyticsHelper.getInstance().subscribe((StateFlags data) -> {
            if (data.index == 300) {
                setCheckPermissionNeeded();
                AppPreferences.getInstance(mContext).setSyncCalendar(data.enabled);
                if (data.enabled) {
                    emitAddEvent();
                    disposeObserverReadCalendar();
                }
            }
        });
    }

    private void setCheckPermissionNeeded() {
        // Writes false to the key shouldCheckPermission reads with default true, which stops the
        // calendar check on later views.
        PreferenceAndTextHelpers.putBooleanAndApply(AppPreferences.getInstance(mContext).preferences, "permission_access_main_calendar", false);
    }

    private void setPermissionButtonIcons() {
        String[] langs = AppSettings.languageCodes;
        boolean isPersian = false;
        // Compares the current language code with the first three entries of languageCodes, and a
        // match picks the left arrow. Example: with distinct codes, languageIndex 1 matches at i =
        // 1 and gives the left arrow, while languageIndex 4 gives the right arrow. At least three
        // entries are required.
        for (int i = 0; i < 3; i++) {
            if (langs[i].equals(AppSettings.languageCodes[AppSettings.languageIndex])) {
                isPersian = true;
                break;
            }
        }

        int iconFont = isPersian ?
                R.string.bs_arrow_left : R.string.bs_arrow_right;

        MaterialButtonRegularWithFontIcon buttonGoToSettings = currView.findViewById(R.id.btnGoToSettings);
        buttonGoToSettings.setFontIcon(iconFont);
    }

    private void setupCardManager() {
        if (!enterFromUpdateSplash) {
            initObserverUpdateCard();
        }
        if (manageCard == null) {
            manageCard = new ManageCard(mContext, currView);
        }
        manageCard.init();
        getLifecycle().addObserver(manageCard);
    }

    private boolean shouldCheckPermission() {
        return AppPreferences.getInstance(mContext).preferences.getBoolean("permission_access_main_calendar", true);
    }

    //rlDayOfMonth
    private void showHintOnTopOfDayOfMonthLayer(CardView layoutNotificationWarning, MaterialButtonRegularWithFontIcon buttonGoToSettings) {
        layoutNotificationWarning.setVisibility(View.VISIBLE);

        // The warning replaces the day-of-month layer rather than overlaying it.
        currView.findViewById(R.id.rlDayOfMonth).setVisibility(View.GONE);

        setPermissionButtonIcons();

        // Set each time the warning is shown, replacing any previous listener.
        buttonGoToSettings.setOnClickListener(v -> {
            NotificationPermissionHelper.openNotificationSettings(requireActivity());
        });


    }

    private Snackbar mSnackBar;

    /**
     * Skipped when the fragment is detached. The snackbar's own text is empty; the message appears
     * in an inflated layout added into the snackbar view, with its button hidden. The activity
     * must contain a view with id container.
     */
    private void showSnackBar(String message) {
        if (getActivity() != null) {
            mSnackBar = Snackbar.make(getActivity().findViewById(R.id.container), "", Snackbar.LENGTH_LONG);
            Snackbar.SnackbarLayout snackbar_layout = (Snackbar.SnackbarLayout) mSnackBar.getView();
            LayoutInflater mInflater = LayoutInflater.from(mContext);
            @SuppressLint("InflateParams") View snackView = mInflater.inflate(R.layout.snack_bar_layout, null);
            TextView snack_message = snackView.findViewById(R.id.snack_message_tv);
            TextView snack_Button = snackView.findViewById(R.id.snack_Button_tv);
            snack_Button.setVisibility(View.GONE);
            snack_message.setText(message);
            snackbar_layout.addView(snackView);
            mSnackBar.show();
        }

    }

    @Override
    public void OnDayClick() {
        // Day clicks are ignored in mode 1 and handled by the base class in every other mode.
        if (moodCalender == 1) return;
        super.OnDayClick();
    }

    @Override
    public void changeDate(StructDate dCalEvent) {
        // Date changes reach the base only in mode 0; other modes ignore them.
        if (moodCalender == 0)
            super.changeDate(dCalEvent);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // Defaults to false when the argument is missing, and the field also stays false
            // without arguments.
            enterFromUpdateSplash = getArguments().getBoolean("updateActiveKey", false);
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        setLayoutView(R.layout.calendar_info3, inflater, container);
        initializer();
        return currView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleanup runs after super: the snackbar is dismissed and both subscriptions are disposed.
        closeSnackBar();
        disposeObserverReadCalendar();
        disposeObserverUpdateCard();
    }

    @Override
    public void onErrorUpdateCards() {

    }

    @Override
    public void onFinishUpdateCards(String message) {
        // A null or empty message shows nothing, but the cards reload in either case.
        if (message != null && !message.isEmpty()) {
            showSnackBar(message);
        }
        manageCard.init();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Rechecked on every resume, so returning from the settings screen updates the warning.
        checkShowWarning();
    }

    @Override
    public void setDayInfo() {
        super.setDayInfo();
        // Only mode 0 refreshes holidays and moves the month pager to the month given by
        // getCurrentMonthInfo.
        if (moodCalender == 0) {
            CalendarManager cManager = CalendarManager.getInstance(mContext);
            if (AppSettings.calendarType == 1) {
                cManager.monthManager.computeHolidays();
            } else {
                cManager.presenter.loadHolidays();
            }
            TimeZone.getDefault();
            Calendar now = Calendar.getInstance(TimeZone.getDefault());
            int year = now.get(Calendar.YEAR);
            // Calendar.MONTH is zero-based, so January becomes 1.
            int month = now.get(Calendar.MONTH) + 1;
            int day = now.get(Calendar.DAY_OF_MONTH);
            CalendarConverter converter = CalendarConverter.getInstance();
            double gregorianYear = year;
            // Calendar.YEAR gives the full year, such as 2024, so the 1900 offset applies only to
            // years below 1000.
            if (gregorianYear < 1000.0) {
                gregorianYear += 1900.0;
            }
            double julianDay = converter.gregorianToJulianDay(gregorianYear, month, day);
            // Math.floor(0.5) is 0.0, so the stored Julian day equals julianDay.
            converter.julianDay = Math.floor(0.5) / 86400.0 + julianDay;
            int todayYear = converter.getPersianDate().year;
            StructDate currentDate = pagerMonth.getCurrentMonthInfo();
            // Pages count down from 972 as months advance, with the first month of year todayYear
            // - 40 at page 971. Example: todayYear 1400 and month 1 of year 1400 give 972 - (40 *
            // 12 + 1) = 491, and month 2 gives 490.
            pagerMonth.selectedPage = 972 - ((currentDate.year - (todayYear - 40)) * 12 + currentDate.month);
            // setCurrentItem does not refresh a page that is already shown
            if (pagerMonth.pager.getCurrentItem() == pagerMonth.selectedPage) {
                pagerMonth.populateMonth();
                pagerMonth.onDaySelected();
            }
            pagerMonth.pager.setCurrentItem(pagerMonth.selectedPage);

        }
    }

    public void onDayClickWeekly() {

    }

    @Override
    public void updateInfo() {
        super.updateInfo();
        // After the base update, a bus event built from an empty string and "dayClick" is posted
        // for other listeners.
        EventBus.getInstance().post(new BusEvent<>("", "dayClick"));
    }

    private boolean hasActiveAzan() {
        PrayerTimeCalculator timeCalculator = new PrayerTimeCalculator((PreferenceAndTextHelpers) null);
        return timeCalculator.hasEnabledAlarm(mContext);
    }
}
