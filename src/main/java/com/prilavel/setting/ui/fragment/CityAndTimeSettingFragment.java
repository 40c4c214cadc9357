/*
 * Settings screen for city selection, daylight saving time, manual lunar date correction and a
 * date/time check. On creation and on every resume the DST row is rebuilt from the stored city
 * type: database and foreign cities get a disabled checkbox driven by the resolver's isDstNow,
 * while a user-defined Iranian city gets an editable checkbox backed by the stored summer-time
 * config. isAutoChangeDst, set by that pass, decides whether tapping the row toggles and saves DST
 * or only shows a toast. The lunar row opens a dialog whose changeLunarDate callback rewrites the
 * lunar month lengths and anchor date, persists them and refreshes widgets.
 */
package com.prilavel.setting.ui.fragment;

import app.calendar.config.AppSettings;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.MyApplication;
import com.google.gson.Gson;
import com.prilavel.badesaba.play.R;
import com.prilavel.base.BaseFragment;
import com.prilavel.managedialog.view.noInternet.SelectInternetDialog;

import app.city.AnalyticsTracker;
import datetime.DateTimeChecker;
import app.delegate.EventBus;
import event.BusEvent;
import app.dst.DaylightSavingResolver;
import app.dst.model.DstResult;
import app.calendar.store.LunarStore;
import app.calendar.date.StructDate;
import calendar.CalendarManager;
import app.calendar2.CalendarModel;
import app.calendar2.CalendarPresenter;
import app.calendar3.PersianCalendar;
import app.prefs.AppPreferences;
import app.ui.common.ToolbarBackListener;
import app.ui.common.ToolbarView;
import app.ui.lunar.LunarDateDialog;
import app.ui.lunar.WaitDialog;
import app.widget.WidgetRefresher;
import app.dialog.model.TransferAction;

import java.util.Objects;

public class CityAndTimeSettingFragment extends BaseFragment implements View.OnClickListener, LunarDateDialog.LunarDateListener, SelectInternetDialog.DialogListener, ToolbarBackListener {
    /**
     * Lunar date read when the dialog opens; changeLunarDate compares against it to tell whether
     * the correction changed anything, so manageLunarDate must run first.
     */
    private StructDate lunarCurrentDate;
    private DaylightSavingResolver daylightSavingTime;
    private CheckBox dstCheckBox;
    private TextView dstDescriptionTextView;
    private TextView dtsTitleTextView;
    private WaitDialog progressMyDialog;

    /**
     * True for cities whose DST is computed automatically; while true, tapping the DST row only
     * shows a message.
     */
    private boolean isAutoChangeDst = true;

    public static Fragment newInstance() {
        return new CityAndTimeSettingFragment();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (currView == null) {
            setLayoutView(R.layout.setting_city_time, inflater, container);
            setupView();
        }

        return currView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, and after first creation as well as from setupView, so a city
        // changed on another screen is reflected when this one comes back.
        manageDayLightSavingTimeWithLocation();
    }

    private void setupView() {
        initHeader();
        findView();
        setOnclick();
        manageDayLightSavingTimeWithLocation();
    }

    private void findView() {
        dstCheckBox = currView.findViewById(R.id.day_light_saving_time_checkBox);
        dstDescriptionTextView = currView.findViewById(R.id.Time_Summer_Details_tv);
        dtsTitleTextView = currView.findViewById(R.id.Time_Summer_tv);
    }

    private void setOnclick() {
        int[] ids = {R.id.Select_City_RL, R.id.Time_Summer_RL, R.id.Date_Lunar_RL, R.id.Check_Date_Time_RL};
        for (int id : ids) {
            currView.findViewById(id).setOnClickListener(this);
        }
    }

    private void initHeader() {
        ToolbarView toolbarView = new ToolbarView();
        toolbarView.setView(currView);
        toolbarView.title = getString(R.string.Manage);
        toolbarView.backListener = this;
        toolbarView.refreshSafely();
    }

    private AppPreferences getPreference() {
        return AppPreferences.getInstance(getContext());
    }

    /**
     * requireNonNull throws if the resolver returns no type for the stored value; a type string
     * not matched below leaves the DST row as it was.
     */
    private void manageDayLightSavingTimeWithLocation() {
        String cityType = getCityType(getCityTypeInDB());
        switch (Objects.requireNonNull(cityType)) {
            case "iranDbCity":
                manageDSTForIran();
                break;
            case "foreignDbCity":
            case "userDefineCityInForeign":
                ManageDSTForForeign();
                break;
            case "userDefineCityInIran":
                manageDSTForIranDefine();
                break;
        }
    }

    private void manageDSTForIran() {
        boolean isDST = getDaylightSavingTime().isDstNow();

        // Automatic DST: the box is disabled and its check mirrors isDstNow, with grayed text and
        // the auto description.
        setEnableDSTCheckBox(false);
        setCheckDSTCheckBox(isDST);
        showDescriptionDST();
        changeTextColorDSTItem(true);

        isAutoChangeDst = true;
    }

    private void ManageDSTForForeign() {
        boolean isDST = getDaylightSavingTime().isDstNow();
        setEnableDSTCheckBox(false);
        setCheckDSTCheckBox(isDST);
        showDescriptionDST();
        changeTextColorDSTItem(true);

        isAutoChangeDst = true;
    }

    /**
     * Passing true grays both texts to show the row is not user-editable; false restores the
     * normal title and description colors.
     */
    private void changeTextColorDSTItem(boolean disable) {
        if (disable) {
            dstDescriptionTextView.setTextColor(getResources().getColor(R.color.gray_dusty));
            dtsTitleTextView.setTextColor(getResources().getColor(R.color.gray_dusty));
        } else {
            dtsTitleTextView.setTextColor(getResources().getColor(R.color.setting_tv_state_title_color));
            dstDescriptionTextView.setTextColor(getResources().getColor(R.color.gray_dove_717171));
        }
    }


    private void manageDSTForIranDefine() {
        // A user-defined Iranian city counts as DST-on whenever the saved offset is nonzero, and
        // the box stays enabled for manual toggling.
        boolean isDST = getPreference().getSummerTimeConfig().dstOffset != 0;

        setEnableDSTCheckBox(true);
        setCheckDSTCheckBox(isDST);
        changeTextColorDSTItem(false);
        dstDescriptionTextView.setText(getString(R.string.Time_Summer_Details));

        isAutoChangeDst = false;
    }

    private int getCityTypeInDB() {
        return getPreference().getDbTypeCity();
    }

    /**
     * Created lazily on first use and then reused by every DST and city-type check.
     */
    private DaylightSavingResolver getDaylightSavingTime() {
        if (daylightSavingTime == null)
            daylightSavingTime = new DaylightSavingResolver(mContext);
        return daylightSavingTime;
    }

    private String getCityType(int typeCityDB) {
        return getDaylightSavingTime().cityTypeFor(typeCityDB);
    }

    private String getDescriptionDST() {
        return getString(R.string.dts_details_on);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.Select_City_RL:
                manageSelectCity();
                break;
            case R.id.Time_Summer_RL:
                manageDSTClick();
                break;
            case R.id.Date_Lunar_RL:
                manageLunarDate();
                break;
            case R.id.Check_Date_Time_RL:
                CheckTimeAndDateCorrectness();
                break;
        }
    }

    private void CheckTimeAndDateCorrectness() {
        new DateTimeChecker(requireActivity()).check(true);
    }

    private void manageLunarDate() {
        //get date
        lunarCurrentDate = CalendarManager.getInstance(getContext()).getDate(2);
        LunarDateDialog lunarDateDialog = new LunarDateDialog(requireActivity());
        lunarDateDialog.month = lunarCurrentDate.month;
        lunarDateDialog.day = lunarCurrentDate.day;
        lunarDateDialog.listener = this;
        lunarDateDialog.show2();
    }

    @Override
    public void changeLunarDate(int month, int day) {
        CalendarManager baseChangeCalendar = CalendarManager.getInstance(getContext());

        // Calendar type 1 keeps its lunar data in monthManager; any other type uses the presenter
        // and its model, and every step below branches the same way.
        boolean configPersianCalendar = (AppSettings.calendarType == 1);
        int countPushPull;
        int countItem = 0;
        int move = 0;
        int[] persianCountMonths;
        StructDate lunarDate;
        int currentYear;
        int currentMonth;
        int currentDay;
        if (configPersianCalendar) {
            app.calendar3.CalendarManager persianPresenter = baseChangeCalendar.monthManager;
            // The date table row at startDay holds year, month and day in positions 0, 1 and 2.
            int[] currentDaysNumber = persianPresenter.monthDateTable[persianPresenter.startDay];
            currentYear = currentDaysNumber[0];
            currentMonth = currentDaysNumber[1];
            currentDay = currentDaysNumber[2];
            PersianCalendar persianCalendar = persianPresenter.calendar;
            lunarDate = persianCalendar.lunarDate;
            persianCountMonths = persianCalendar.lunarMonthLengths;
        } else {
            CalendarPresenter calendarPresenter = baseChangeCalendar.presenter;
            StructDate currentDate = calendarPresenter.getDateForType(2);
            currentYear = currentDate.year;
            currentMonth = currentDate.month;
            currentDay = currentDate.day;
            CalendarModel calendarModel = calendarPresenter.model;
            lunarDate = calendarModel.lunarDate;
            persianCountMonths = calendarModel.lunarMonthLengths;
        }

        int currSelectedMonth = lunarDate.month;
        // When the chosen month differs, only a one-day wrap counts: picking day 1 while today is
        // 30 shifts forward by one, picking day 30 while today is 1 shifts back by one, and any
        // other cross-month pick shifts nothing.
        if (currentMonth != month) {
            if (day == 1) {
                if (currentDay == 30) {
                    countPushPull = 1;
                    move = 1;
                } else
                    countPushPull = 0;
            } else if (day == 30 && currentDay == 1) {
                countPushPull = 1;
                move = -1;
            } else
                countPushPull = 0;
        } else {
            // Same month: the shift is the day difference and move its sign, e.g. today 12 and
            // chosen 14 gives countPushPull 2 and move +1; equal days leave move 0.
            countPushPull = Math.abs(currentDay - day);
            if (currentDay < day) {
                move = 1;
            } else if (currentDay > day) {
                move = -1;
            }
        }

        // Number of month-length entries between the anchor lunar month and the current month; the
        // loops below treat it as an array index bound.
        int endIndex = currentMonth - currSelectedMonth;

        // If the shift exceeds the months available in the same year, the whole shift is applied
        // to the anchor date through addDays instead of through month lengths.
        if (countPushPull > endIndex && currentYear == lunarDate.year)
            if (configPersianCalendar)
                baseChangeCalendar.monthManager.addDays(countPushPull, move, lunarDate);
            else
                baseChangeCalendar.presenter.addDays(countPushPull, move, lunarDate);
        else {
            // Across a year boundary the span counts the rest of the anchor's year plus the
            // current year's months.
            if (currentYear != lunarDate.year)
                endIndex = (12 - currSelectedMonth) + currentMonth;

            // Walks back from the current month, turning each 30-day month into 29 when moving
            // forward or each 29 into 30 when moving back, one day of shift per month changed.
            // Example with move +1 and lengths [30, 29, 30] below endIndex 3: indexes 2 and 0
            // become 29, using up a shift of 2.
            for (int i = endIndex - 1; countPushPull != 0 && i >= 0; i--)
                if ((persianCountMonths[i] == 29 && move < 0) || (persianCountMonths[i] == 30 && move > 0)) {
                    countPushPull--;
                    persianCountMonths[i] -= move;
                    countItem++;
                }

            // For each month changed above, a later month from endIndex onward gets the opposite
            // change, keeping the total length of the span balanced.
            for (int i = endIndex; countItem != 0 && i < persianCountMonths.length; i++)
                if ((persianCountMonths[i] == 30 && move < 0) || (persianCountMonths[i] == 29 && move > 0)) {
                    countItem--;
                    persianCountMonths[i] += move;
                }
            // Any shift the month lengths could not absorb is applied to the anchor date directly.
            if (countPushPull != 0)
                if (configPersianCalendar)
                    baseChangeCalendar.monthManager.addDays(countPushPull, move, lunarDate);
                else
                    baseChangeCalendar.presenter.addDays(countPushPull, move, lunarDate);
        }

        // The edited array is the model's own field, so it is saved through LunarStore and
        // reassigned with the anchor; the date tables and day states are then rebuilt so later
        // reads see the new date.
        if (configPersianCalendar) {
            LunarStore.getInstance(baseChangeCalendar.monthManager.context).saveCurrDays(persianCountMonths);
            baseChangeCalendar.monthManager.calendar.lunarMonthLengths = persianCountMonths;
            baseChangeCalendar.monthManager.calendar.lunarDate = lunarDate;
            baseChangeCalendar.monthManager.buildDateTable();
            baseChangeCalendar.monthManager.computeDayTypes();
        } else {
            LunarStore.getInstance(baseChangeCalendar.presenter.context).saveCurrDays(persianCountMonths);
            baseChangeCalendar.presenter.model.lunarMonthLengths = persianCountMonths;
            baseChangeCalendar.presenter.model.lunarDate = lunarDate;
            baseChangeCalendar.presenter.computeDayStates();
        }

        StructDate newDateTimeLunar = CalendarManager.getInstance(getContext()).getDate(2);
        // An unchanged lunar date means the correction had no effect, so an invalid-input toast is
        // shown and widgets are left untouched.
        if (lunarCurrentDate.year == newDateTimeLunar.year && lunarCurrentDate.month == newDateTimeLunar.month && lunarCurrentDate.day == newDateTimeLunar.day)
            Toast.makeText(getContext(), getString(R.string.lunarDateInputNotValid), Toast.LENGTH_LONG).show();
        else
            new WidgetRefresher().refreshWidgets(MyApplication.getAppContext());
    }

    /**
     * Opening city selection is delegated; the DST row is re-evaluated in onResume.
     */
    private void manageSelectCity() {
        AnalyticsTracker.getInstance().openCitySelection(getContext());
    }

    private void setEnableDSTCheckBox(boolean enable) {
        dstCheckBox.setEnabled(enable);
    }

    private void setCheckDSTCheckBox(boolean checked) {
        dstCheckBox.setChecked(checked);
    }

    private void showDescriptionDST() {
        dstDescriptionTextView.setText(getDescriptionDST());
    }

    private void manageDSTClick() {
        // Only a manually managed city can toggle DST; the new state is the opposite of the
        // current check.
        if (!isAutoChangeDst) {
            boolean isCheckState = dstCheckBox.isChecked();
            boolean stateSummerTime = !isCheckState;
            enableDaylightSaving(stateSummerTime);
        } else
            manageShowMessage();
    }

    private void enableDaylightSaving(boolean state) {
        setCheckDSTCheckBox(state);

        // Stored as JSON of a DstResult carrying the flag and a numeric value, 1.0 when on and 0.0
        // when off; the card update event and widget refresh make other views pick up the new
        // offset.
        double col_value = (state ? 1 : 0);
        getPreference().setSummerTimeCheckBox(new Gson().toJson(new DstResult(state, col_value)));
        EventBus.getInstance().post(new BusEvent<>("oghatCard", "update"));
        final WidgetRefresher w = new WidgetRefresher();
        w.refreshWidgets(getContext());
    }

    private void manageShowMessage() {
        showToast(getString(R.string.autoDtsMessage));
    }

    /**
     * Builds a long toast from a custom layout, with the message parsed as HTML so markup in the
     * string resource is rendered.
     */
    private void showToast(String toastMsg) {

        Context context = mContext;
        Toast toast = new Toast(context);
        View layout_in = null;
        LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        if (layoutInflater != null) {
            layout_in = layoutInflater.inflate(R.layout.toast_custom_layout, null);
        }
        TextView tv = layout_in.findViewById(R.id.toast_message);
        toast.setDuration(Toast.LENGTH_LONG);
        tv.setText(Html.fromHtml(toastMsg));

        toast.setView(layout_in);
        toast.show();
    }

    /**
     * The context must be an AppCompatActivity for its fragment manager; a retry in the dialog
     * reopens the lunar date dialog.
     */
    public void showAlertErrorCon(Context context, TransferAction transferAction) {
        SelectInternetDialog selectInternetDialog = SelectInternetDialog.newInstance();
        selectInternetDialog.setListener(this);
        selectInternetDialog.prepare(transferAction);

        AppCompatActivity activity = (AppCompatActivity) context;
        selectInternetDialog.show(activity.
                getSupportFragmentManager(), "download");
    }

    /**
     * Any earlier wait dialog is dismissed first, so the field holds at most one shown dialog.
     */
    private void showMyDialog() {
        dismissMyDialog();
        progressMyDialog = new WaitDialog(mContext);
        progressMyDialog.show();
    }

    private void dismissMyDialog() {
        if (progressMyDialog != null) {
            progressMyDialog.dismiss();
            progressMyDialog = null;
        }
    }

    @Override
    public void onToolbarBackClick() {
        if (getActivity() != null)
            getActivity().onBackPressed();
    }

    /**
     * The toast is posted to the UI thread so this can be called from any thread; nothing is shown
     * once the fragment is detached.
     */
    private void showMessageOfLunarUpdate(String initMsg) {
        Activity activity = getActivity();
        if (activity != null) {
            activity.runOnUiThread(() -> {
                showToast(initMsg);
            });
        }
    }

    @Override
    public void onRetryClickInDialogSelectInternet() {
        manageLunarDate();
    }

    @Override
    public void onCloseDialog() {

    }
}
