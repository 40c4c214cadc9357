/*
 * Shows eight prayer times, the horizon city title and whether any azan alert is on, for date 0 of
 * the month calendar. initLayout sets prefs and cityManager, which both setupViews and
 * updateAzanStatus read, so it must run first. setupViews computes the times from the saved
 * longitude and latitude and writes each one into its matching TextView.
 */
package app.card;

import android.content.Context;
import android.content.Intent;
import android.support.v4.media.PreferenceAndTextHelpers;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.prilavel.activity.SettingActivity;
import com.prilavel.badesaba.play.R;

import app.city.AnalyticsTracker;
import app.calendar.date.StructDate;
import app.prayer2.PrayerTimeCalculator;
import app.prefs.AppPreferences;
import pelrotra.CityLanguageManager;
import analytics.AnalyticsLogger;

import cards.BaseCard;

import java.lang.ref.WeakReference;

public final class PrayerTimesCard extends BaseCard implements View.OnClickListener {

    public static WeakReference<PrayerTimesCard> instance = null;
    /**
     * Exactly eight ids; times[i] from computePrayerTimes is written into timeViewIds[i], so the
     * result must hold at least eight strings in this same order.
     */
    public static int[] timeViewIds = {R.id.tvTimeFajr, R.id.tvTimeSunrise, R.id.tvTimeZohr,
            R.id.tvTimeAsr, R.id.tvTimeSunset, R.id.tvTimeMaghrib,
            R.id.tvTimeIsha, R.id.tvTimeMidnight};
    public CityLanguageManager cityManager;
    public AppPreferences prefs;

    public PrayerTimesCard(Context context, ViewGroup parent) {
        super(context, parent);
    }

    @Override
    public final void initLayout() {
        prefs = AppPreferences.getInstance(context);
        cityManager = new CityLanguageManager();
        view = LayoutInflater.from(context).inflate(R.layout.item_calender_info_oghat, parent, false);

        // Each lambda forwards to onClick, which branches on the view id.
        view.findViewById(R.id.city_shortcut_linear).setOnClickListener(v -> onClick(v));
        view.findViewById(R.id.azan_shortcut_linear).setOnClickListener(v -> onClick(v));
        view.findViewById(R.id.azan_shortcut_more_iv).setOnClickListener(v -> onClick(v));

        updateAzanStatus();
    }

    @Override
    public final void onUpdate(String typeCard) {
        if (!typeCard.equals("oghatCard")) return;
        setupViews();
    }

    @Override
    public final void setupViews() {

        calendar.CalendarManager cardCalendar = calendar.CalendarManager.getInstance(context);
        // Always uses the month calendar's date 0, whatever moodCalender is.
        StructDate calendarState = cardCalendar.getDate(0);

        // The calculator gets null for its helper argument; only context, date and coordinates
        // feed the computation.
        String[] times = new PrayerTimeCalculator((PreferenceAndTextHelpers) null).computePrayerTimes(
                context, calendarState,
                prefs.getLongitude(), prefs.getLatitude());

        String cityTitle = cityManager.getCityName(prefs.getCityJson());

        // The city name is formatted into the ofoghStrFormat resource string.
        CharSequence concat = context.getString(R.string.ofoghStrFormat, cityTitle);
        ((TextView) view.findViewById(R.id.tvCityPrayTime)).setText(concat);

        updateAzanStatus();

        for (int i = 0; i < 8; i++)
            ((TextView) view.findViewById(timeViewIds[i])).setText(times[i]);
    }

    public final void updateAzanStatus() {

        // Any single true flag switches the label to volume; an empty or all-false array leaves it
        // on mute.
        boolean playAzan = false;
        boolean[] azanOnFlags = prefs.getAzanOnFlags();
        for (int i = 0; i < azanOnFlags.length; i++)
            if (azanOnFlags[i]) {
                playAzan = true;
                break;
            }

        TextView tvAzanStatus = view.findViewById(R.id.item_calender_info_scroll_iv_azan_status);
        if (playAzan)
            tvAzanStatus.setText(R.string.bs_volume);
        else
            tvAzanStatus.setText(R.string.bs_mute);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.city_shortcut_linear:
                AnalyticsLogger.logEvent("Calendar", "OghatCard_CitySetting", (String) null);
                AnalyticsTracker.getInstance().openCitySelection(context);
                break;
            case R.id.azan_shortcut_linear:
                Intent intent = new Intent(context, SettingActivity.class);
                // Opens the settings screen with the integer extra keyFragment set to 2.
                intent.putExtra("keyFragment", 2);
                context.startActivity(intent);
                break;
            case R.id.azan_shortcut_more_iv:
                reportMoreClick("oghatCard");
                break;
        }
    }

    @Override
    public final void onRemove() {

    }

    @Override
    public final void onDateChanged() {
        setupViews();
    }

    @Override
    public final void onRestartApp() {
        PrayerTimesCard.instance = null;
    }

    @Override
    public final void onDayClick() {
        setupViews();
    }

    @Override
    public final boolean onLongClick(View v) {
        reportLongClick("oghatCard");
        return false;
    }
}
