/*
 * Backs the wizard step that checks the device date and time against a server. checkDateAndTime
 * starts a DateTimeChecker with this view model as its listener for every callback. Each callback
 * moves its result into a LiveData field for the screen to observe. receiveDateTime also keeps the
 * server date and time, which isEqualDate and isEqualTime then compare with the device clock. The
 * getters return the same LiveData objects as the public fields.
 */
package com.prilavel.wizard.ui.datetime;

import app.calendar.config.AppSettings;

import android.app.Application;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;

import com.MyApplication;
import com.prilavel.badesaba.play.R;
import com.prilavel.base.mvvm.BaseViewModel;

import app.calendar.date.DateTime;
import app.calendar.date.StructDate;
import app.monthly.MonthDataLoader;
import app.util.DateHelper;

import datetime.DateTimeChecker;
import datetime.DateTimeListener;
import datetime.GotoSettingListener;
import datetime.InternetStatusListener;

import repository.DateTimeRepository;

import wizard.ServerDateTimeResponse;

public class WizardTimeViewModel extends BaseViewModel<DateTimeRepository> implements DateTimeListener, GotoSettingListener, InternetStatusListener {

    /**
     * Provides today's date, the current time and the comparisons with the server values.
     */
    private final DateHelper dateTimeUtil;

    public WizardTimeViewModel(Application application, DateTimeRepository repository, DateHelper dateTimeUtil) {
        super(application);
        this.dateTimeUtil = dateTimeUtil;
        setRepository(repository);
    }

    public final MutableLiveData<Boolean> showProgressDialog = new MutableLiveData<>();
    public final MutableLiveData<Boolean> internetStatus = new MutableLiveData<>();
    public final MutableLiveData<Boolean> gotoDateTimeSetting = new MutableLiveData<>();
    public final MutableLiveData<Boolean> onServerError = new MutableLiveData<>();
    public final MutableLiveData<ServerDateTimeResponse> receivedServerDateTime = new MutableLiveData<>();
    /**
     * Both stay null until receiveDateTime runs; the comparisons treat null as a match.
     */
    private DateTime serverTime = null;
    private StructDate serverDate = null;


    private void checkLunarDate() {
        MonthDataLoader monthDataLoader = new MonthDataLoader(MyApplication.getAppContext());
        monthDataLoader.fetchMonth();
    }

    /**
     * The three listeners are wired before check runs, so any callback it makes reaches this view
     * model. The progress dialog is shown only when check returns true, and receiveDateTime hides
     * it again.
     */
    public void checkDateAndTime(FragmentActivity activity) {
        DateTimeChecker dateTimeChecker = new DateTimeChecker(activity);
        dateTimeChecker.internetListener = this;
        dateTimeChecker.gotoSettingListener = this;
        dateTimeChecker.dateTimeListener = this;
        dateTimeChecker.showDialogs = true;

        boolean timeChecked = dateTimeChecker.check(false);

        if (timeChecked) {
            checkLunarDate();
            // setValue applies at once, but the false from receiveDateTime is posted and arrives
            // later, so the dialog still ends up hidden even if the reply came back during check.
            showProgressDialog.setValue(true);
        }
    }


    /**
     * Builds a "day monthName year" string. The month is 1-based and indexes a 0-based resource
     * array, so month 1 reads element 0.
     */
    public String getCurrentDate() {
        String date;

        // 1 selects the solar calendar
        if (AppSettings.calendarType == 1) {
            StructDate dt = dateTimeUtil.normalizedToday();
            String[] solarMonthName = MyApplication.getAppContext().getResources().getStringArray(R.array.solarMonthName); //month name
            date = dt.day + " " + solarMonthName[dt.month - 1] + " " + dt.year;
        } else {
            StructDate dateGregorian = dateTimeUtil.today();
            String[] christianMonth = MyApplication.getAppContext().getResources().getStringArray(R.array.christMonthNameFarsi);
            date = dateGregorian.day + " " + christianMonth[dateGregorian.month - 1] + " " + dateGregorian.year;
        }
        return date;
    }

    /**
     * Pads only the minute, so 9:05 gives "9:05" and 14:30 gives "14:30".
     */
    public String getCurrentTime() {
        DateTime currentTime = dateTimeUtil.nowTime();
        return currentTime.hour + ":" + (currentTime.minute > 9 ? currentTime.minute : "0" + currentTime.minute);
    }

    /**
     * Compares against the Gregorian today(). It returns true when no server date has arrived yet.
     */
    public boolean isEqualDate() {
        StructDate date = dateTimeUtil.today();
        return serverDate != null ? dateTimeUtil.isSameDate(date, serverDate) : true;
    }

    public boolean isEqualTime() {
        // If no server time has arrived, diff stays 0, so the result is true.
        long diff = serverTime != null ? dateTimeUtil.diffMinutesFromNow(serverTime) : 0;
        return diff == 0;
    }


    /**
     * postValue rather than setValue, because LiveData lets postValue run from any thread and
     * applies it later on the main thread.
     */
    @Override
    public void receiveDateTime(int status, StructDate date, DateTime time) {
        this.serverDate = date;
        this.serverTime = time;
        receivedServerDateTime.postValue(new ServerDateTimeResponse(status));
        showProgressDialog.postValue(false);
    }

    @Override
    public void gotoSettingDateTime() {
        gotoDateTimeSetting.setValue(true);
    }

    @Override
    public void onInternetConnect(boolean hasInternet) {
        internetStatus.setValue(hasInternet);
    }

    @Override
    public void onServerError() {
        onServerError.postValue(true);
    }

    public MutableLiveData<Boolean> getShowProgressDialog() {
        return showProgressDialog;
    }

    public MutableLiveData<Boolean> getInternetStatus() {
        return internetStatus;
    }


    public MutableLiveData<Boolean> getGotoDateTimeSetting() {
        return gotoDateTimeSetting;
    }

    public MutableLiveData<Boolean> getOnServerError() {
        return onServerError;
    }

    public MutableLiveData<ServerDateTimeResponse> getReceivedServerDateTime() {
        return receivedServerDateTime;
    }

    public StructDate getServerDate() {
        return serverDate;
    }

    public DateTime getServerTime() {
        return serverTime;
    }
}
