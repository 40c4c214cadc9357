/*
 * Shows one day's prayer times, driven by PrayTimeViewModel through LiveData. setupView builds the
 * header and the horizontal prayer-time list, wires clicks, then registers one observer per
 * view-model stream, and each observer forwards its value to a private render method. Clicks,
 * popup picks and card taps go back to the view model as calls, and the view model answers through
 * those streams. mBinding, mAdapterPrayTime and azanCardList are the state the render methods
 * share. The static dispatch methods let outside callers reach the same private render methods.
 */
package com.prilavel.activity;

import app.calendar.config.AppSettings;

import app.util.ShareUtils;
import app.util.ToastHelper;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Layout;
import android.util.Pair;
import android.util.TypedValue;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.calendar5.CalendarDate;
import app.calendar.date.StructDate;
import app.city.AnalyticsTracker;
import app.dialog.model.TransferTask;
import app.prayer3.PrayerNotification;
import app.prefs.AppPreferences;
import app.ui.common.ToolbarBackListener;
import app.ui.common.ToolbarView;
import app.ui.filter.FilterPopup;

import calendar.CalendarType;

import com.prilavel.badesaba.databinding.PraytimeShowBinding;
import com.prilavel.badesaba.play.R;
import com.prilavel.base.mvvm.BaseMVVMActivity;
import com.prilavel.praytimeshow.adapter.AdapterPrayTime;
import com.prilavel.praytimeshow.adapter.AzanCardAdapter;
import com.prilavel.praytimeshow.ui.PrayTimeViewModel;

import content.ServiceCategory;

import textui.TextDrawable;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as its own listener for view clicks, toolbar back, filter popup items, prayer-time item
 * taps and azan card taps, so each of those is handled by a method below.
 */
public class PrayTimeActivity extends BaseMVVMActivity<PrayTimeViewModel> implements View.OnClickListener, ToolbarBackListener, FilterPopup.FilterPopupListener, AdapterPrayTime.OnOghatClickListener, AzanCardAdapter.OnAzanCardClickListener {

    public static final String AUTO_CLOSE_ACTIVITY_TAG = "autoCloseActivity";
    private static final String VIEW_NAME = "View_PrayTime";
    /**
     * Used as an alpha fraction: (int) (255 * 0.3) = 76 out of 255 for the mention background
     * colour.
     */
    private static final float MENTION_BACKGROUND_TRANSPARENCY = 0.3f;
    /**
     * The popup item ids SHARE_PRAY_TIME_INFO and CHANGE_CITY are matched against itemId in
     * onItemFilterPopupClick.
     */
    private static final int SHARE_PRAY_TIME_INFO = 1;
    /**
     * Milliseconds to wait before scrolling the prayer-time list, so the scroll runs after the
     * adapter has redrawn.
     */
    private static final int DELAY_REFRESH_LIST = 500;
    public static final int VibrateIndexRepeat = -1;
    public static final long[] pattern = {0, 400, 100, 800, 200, 1500, 500, 2000, 100};
    /**
     * SCREEN_ON, SCREEN_OFF and SCREEN_CLEAR_KEEP_SCREEN_ON are the codes emitted by
     * getScreenOnOff and decoded in manageScreenOnOff.
     */
    public static final int SCREEN_ON = 0;
    public static final int SCREEN_OFF = 1;
    public static final int SCREEN_CLEAR_KEEP_SCREEN_ON = 2;
    private static final int CHANGE_CITY = 0;
    /**
     * Created in getViewBinding; every render method reads its views through this binding.
     */
    private PraytimeShowBinding mBinding;

    private AdapterPrayTime mAdapterPrayTime;
    /**
     * Holds the list from the latest emission, so a tapped card position maps to the same item the
     * adapter shows.
     */
    private List<ServiceCategory> azanCardList;

    /**
     * Order matters here. initAzanRecyclerView creates mAdapterPrayTime before any observer is
     * registered, so list and page data that arrive on registration find an adapter.
     */
    @Override
    public void setupView() {
        hideZekrTranslationForArabicLanguage();
        getBundle();
        setLifeCycle();
        initAzanRecyclerView();
        setOnClick();
        observeNewsUnreadCount();
        observeShowSetting();
        observeUserCity();
        observeShowNews();
        observeShowPrayTimeSetting();
        observeChangeCity();
        observeSharePrayTime();
        observeFinishActivity();
        observeShowDate();
        observeDayMention();
        observeResumePage();
        observeToastShow();
        observerAzanSoundStatus();
        observeOghatPage();
        observeOghatShareiList();
        observeGetAzanCardModel();
    }

    @Override
    public PrayTimeViewModel getViewModel() {
        // A ViewModelProvider scoped to this activity returns the same view model instance across
        // configuration changes.
        return new ViewModelProvider(this).get(PrayTimeViewModel.class);
    }

    @Override
    public int getLayoutId() {
        return R.layout.praytime_show;
    }

    @Override
    public String getLayoutName() {
        return VIEW_NAME;
    }

    @Override
    public int getStyleId() {
        return 0;
    }

    @Override
    public ViewBinding getViewBinding() {
        mBinding = PraytimeShowBinding.inflate(getLayoutInflater());
        return mBinding;
    }

    /**
     * Hands the activity to the view model right after the base creation step.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mViewModel.initModel(this);
    }

    private void setLifeCycle() {
        mViewModel.setLifeCycle(getLifecycle());
    }


    private void setOnClick() {
        mBinding.headerIn.headerActionLeftMenu.setOnClickListener(this);
        mBinding.headerIn.praytimeHeaderFlParentImageNews.setOnClickListener(this);
        mBinding.headerIn.praytimeHeaderSetting.setOnClickListener(this);
        mBinding.prayTimeShowIvNextDay.setOnClickListener(this);
        mBinding.prayTimeShowIvPrevDay.setOnClickListener(this);
        mBinding.prayTimeFabMute.setOnClickListener(this);
        mBinding.prayTimeRootView.setOnClickListener(this);
        mBinding.prayTimeRootConstraint.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {

        // Views without a dedicated branch, such as the root view and the root constraint layout,
        // fall through to manageClickMuteImage.
        int id = v.getId();
        if (id == R.id.header_action_left_menu) {
            mViewModel.onSettingClick();
        } else if (id == R.id.praytime_header_fl_parent_image_news) {
            mViewModel.onShowNewsClick();
        } else if (id == R.id.pray_time_show_iv_prev_day) {
            mViewModel.clickPrevDay();
        } else if (id == R.id.pray_time_show_iv_next_day) {
            mViewModel.clickNextDay();
        } else if (id == R.id.praytime_header_setting) {
            mViewModel.onPrayTimeSetting();
        } else if (id == R.id.pray_time_fab_mute) {
            mViewModel.onClickPlayMuteImage();
        } else {
            mViewModel.manageClickMuteImage();
        }
    }

    /**
     * Passes the launching intent to the view model so it can read its extras again after a
     * recreate.
     */
    private void getBundle() {
        mViewModel.setBundleAfterRecreate(getIntent());
    }

    /**
     * Every emission opens SettingActivity, whatever the boolean value is.
     */
    private void showPrayTimeSetting(boolean show) {
        Intent intent = new Intent(this, SettingActivity.class);
        startActivity(intent);
    }

    private void observeShowPrayTimeSetting() {
        mViewModel.getShowPrayTimeSetting().observe(this, show -> showPrayTimeSetting(show));
    }

    private void showNewsPage(boolean show) {
        AnalyticsTracker.getInstance().openNews(this);
    }

    private void observeShowNews() {
        mViewModel.getShowNews().observe(this, show -> showNewsPage(show));
    }

    private void observeNewsUnreadCount() {
        mViewModel.getNewsUnreadCount().observe(this, count -> setCountNewsNumber(count));
    }

    /**
     * runOnUiThread runs the update at once on the main thread, or posts it there from any other
     * thread.
     */
    private void setCountNewsNumber(int count) {
        runOnUiThread(() -> showCountNewsNumber(count));
    }


    /**
     * Pads a single digit with spaces, so 5 becomes " 5 " and 12 becomes "12". It then measures
     * with unspecified specs and copies the larger side onto the smaller one, so the badge comes
     * out square. For example, h = 40 and w = 30 sets the width to 40. A count of zero or less
     * hides the badge but keeps its space.
     */
    private void showCountNewsNumber(int count) {
        if (count > 0) {
            String text = "";
            if (count < 10)
                text = " " + count + " ";
            else
                text = count + "";

            mBinding.headerIn.praytimeHeaderTvNumberMessage.setVisibility(View.VISIBLE);
            mBinding.headerIn.praytimeHeaderTvNumberMessage.setText(text);

            mBinding.headerIn.praytimeHeaderTvNumberMessage.measure(0, 0);
            int h = mBinding.headerIn.praytimeHeaderTvNumberMessage.getMeasuredHeight();
            int w = mBinding.headerIn.praytimeHeaderTvNumberMessage.getMeasuredWidth();

            if (h > w)
                mBinding.headerIn.praytimeHeaderTvNumberMessage.setWidth(h);
            else
                mBinding.headerIn.praytimeHeaderTvNumberMessage.setHeight(w);

        } else {
            mBinding.headerIn.praytimeHeaderTvNumberMessage.setVisibility(View.INVISIBLE);
        }
    }

    private void observeUserCity() {
        mViewModel.getUserCity().observe(this, city -> setUserCity(city));
    }

    /**
     * Builds a title such as "<oghat_shari> (city)" and redraws the toolbar with it.
     */
    private void setUserCity(String city) {
        String title = getString(R.string.oghat_shari) + " (" + city + ")";
        setHeaderTitleAndBackIcon(title);
    }

    private void observeChangeCity() {
        mViewModel.getChangeCity().observe(this, change -> changeUserCity(change));
    }

    /**
     * The boolean is not read; each emission opens city selection through AnalyticsTracker.
     */
    private void changeUserCity(boolean change) {
        AnalyticsTracker.getInstance().openCitySelection(this);
    }

    private void observeSharePrayTime() {
        mViewModel.getSharePrayTime().observe(this, share -> sharePrayTime(share));
    }

    private void sharePrayTime(String share) {
        new ShareUtils().shareText(this, share, true);
    }

    private void observeFinishActivity() {
        mViewModel.getFinishActivity().observe(this, finish -> onFinishActivity(finish));
    }

    /**
     * Any value, true or false, closes the activity through the toolbar-back path.
     */
    private void onFinishActivity(Boolean finish) {
        onToolbarBackClick();
    }

    private void observeShowDate() {
        mViewModel.getShowDate().observe(this, date -> onShowDate(date));
    }


    /**
     * The date argument is not used; setDate rebuilds the text from the view model's solar or
     * Christian date.
     */
    private void onShowDate(CalendarDate date) {
        setDate();
    }

    private void observeDayMention() {
        mViewModel.getMention().observe(this, mention -> showDayMention(mention));
    }

    /**
     * The pair's first string goes to the Arabic-name field and the second string to the
     * Persian-name field.
     */
    private void showDayMention(Pair<String, String> mention) {
        mBinding.mentionArabicNameFi.setText(mention.first);
        mBinding.mentionPersianNameFi.setText(mention.second);
    }

    private void observeResumePage() {
        mViewModel.getScreenOnOff().observe(this, manage -> manageScreenOnOff(manage));
    }

    /**
     * Codes other than the three constants are ignored.
     */
    private void manageScreenOnOff(int screen) {
        if (screen == SCREEN_ON) {
            screenOn();
        } else if (screen == SCREEN_OFF) {
            screenOff();
        } else if (screen == SCREEN_CLEAR_KEEP_SCREEN_ON) {
            // Clears only keep-screen-on and leaves the lock-screen and turn-on flags as they are.
            Window mWindow = getWindow();
            mWindow.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            currView.setKeepScreenOn(false);
        }
    }

    /**
     * Clears all four window flags that screenOn may have added.
     */
    private void screenOff() {
        Window mWindow = getWindow();
        mWindow.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        //noinspection deprecation
        mWindow.clearFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED);
        mWindow.clearFlags(WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD);
        mWindow.clearFlags(WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON);
        currView.setKeepScreenOn(false);
    }

    /**
     * The lock-screen, dismiss-keyguard and turn-on flags are always added. Keep-screen-on is
     * added only when the bright azan type preference is set.
     */
    private void screenOn() {
        boolean isBright = AppPreferences.getInstance(this).isBrightAzanType();

        Window mWindow = getWindow();

        mWindow.addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED);
        mWindow.addFlags(WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD);
        mWindow.addFlags(WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON);

        if (isBright) {
            mWindow.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            currView.setKeepScreenOn(true);
        }
    }

    private void observeToastShow() {
        mViewModel.getToastShow().observe(this, message -> showToast(message));
    }

    private void showToast(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    private void observerAzanSoundStatus() {
        mViewModel.getAzanSoundSatus().observe(this, satus -> updateAzanSoundStatus(satus));
    }

    /**
     * The mute button is always made visible. true shows the volume glyph and false shows the mute
     * glyph.
     */
    private void updateAzanSoundStatus(Boolean soundStatus) {
        mBinding.prayTimeFabMute.setVisibility(View.VISIBLE);
        if (soundStatus) {
            setSoundImageToButton();
        } else {
            setMuteImageToButton();
        }
    }

    private void observeOghatPage() {
        mViewModel.getOghatModel().observe(this, model -> showOghatPage(model));
    }

    /**
     * Applies the theme first, then highlights and scrolls to the current prayer, fills the two
     * description views, and finally requests the banner.
     */
    private void showOghatPage(PrayerNotification data) {
        setPrayTimeTheme(data.getBackgroundRes(), data.getMainColor(), data.getMainAlphaColor(), data.getSubtitleColor(), data.getAccentColor(), data.getDividerColor());
        initAzanTimeList(data.getPrayTimeIndex());
        setTimeDescription(data);
        setAlarmDescription(data);

        showBanner();
    }

    /**
     * Every colour argument is a colour resource id, resolved here through getResources or
     * ContextCompat.
     */
    private void setPrayTimeTheme(int imageResId, int mainColor, int mainAlphaColor, int subTitleColor, int accentColor, int dividerColor) {

        mBinding.prayTimeShowIvHeader.setImageResource(imageResId);
        mBinding.prayTimeShowRecycler.setBackgroundColor(getResources().getColor(mainColor));
        mBinding.mentionArabicNameFi.setTextColor(ContextCompat.getColor(this, mainColor));

        int baseColor = ContextCompat.getColor(this, mainColor);
        // Keeps the RGB of the main colour and replaces its alpha with 76, the 30% transparency.
        int alphaColor = Color.argb((int) (255 * MENTION_BACKGROUND_TRANSPARENCY), Color.red(baseColor), Color.green(baseColor), Color.blue(baseColor));
        mBinding.mentionBackgroundFi.setTextColor(alphaColor);
        mBinding.prayTimeFabMute.setBackgroundTintList(getResources().getColorStateList(mainColor));
        mBinding.topCl.setBackgroundColor(getResources().getColor(mainColor));
        mBinding.alarmDescriptionTv.setBackground(getThemeDrawable(mainColor));
        mBinding.cvAzanDescription.setCardBackgroundColor(getResources().getColor(mainAlphaColor));
        mBinding.prayTimeAzanDescriptionTv.setTextColor(getResources().getColor(accentColor));
        mBinding.headerIn.header.setBackgroundColor(getResources().getColor(dividerColor));

        setHeaderTextColorWhite(subTitleColor);
    }

    /**
     * The parameter is a colour resource id, applied to all five header text views.
     */
    private void setHeaderTextColorWhite(int white) {
        mBinding.headerIn.backFI.setTextColor(getResources().getColor(white));
        mBinding.headerIn.titleTV.setTextColor(getResources().getColor(white));
        mBinding.headerIn.praytimeHeaderImageNews.setTextColor(getResources().getColor(white));
        mBinding.headerIn.praytimeHeaderSetting.setTextColor(getResources().getColor(white));
        mBinding.headerIn.headerActionLeftMenu.setTextColor(getResources().getColor(white));
    }

    /**
     * Loads the rounded-rectangle shape and tints it with the colour state list of the given
     * resource id.
     */
    private Drawable getThemeDrawable(int color) {
        Drawable drawable = AppCompatResources.getDrawable(PrayTimeActivity.this, R.drawable.shape_rectangle_fill_green_atlantis_round5);
        DrawableCompat.setTintList(DrawableCompat.wrap(drawable), getResources().getColorStateList(color));

        return drawable;
    }

    /**
     * Renders the volume glyph as a 26sp, centred, white text drawable in the icon typeface.
     * setMuteImageToButton differs only in the string it uses.
     */
    private void setSoundImageToButton() {
        String textDrawableStr = getString(R.string.bs_volume);
        int textDrawableColor = getResources().getColor(R.color.white);
        Typeface typeface = ToastHelper.getIconTypeface();
        TextDrawable textDrawable = new TextDrawable(this);
        textDrawable.setTextSize(TypedValue.COMPLEX_UNIT_SP, 26);
        textDrawable.setAlignment(Layout.Alignment.ALIGN_CENTER);
        textDrawable.setTypeface(typeface);
        textDrawable.setText(textDrawableStr);
        textDrawable.setTextColor(textDrawableColor);
        mBinding.prayTimeFabMute.setImageDrawable(textDrawable);
    }

    private void setMuteImageToButton() {
        String textDrawableStr = getString(R.string.bs_mute);
        int textDrawableColor = getResources().getColor(R.color.white);
        Typeface typeface = ToastHelper.getIconTypeface();
        TextDrawable textDrawable = new TextDrawable(this);
        textDrawable.setTextSize(TypedValue.COMPLEX_UNIT_SP, 26);
        textDrawable.setAlignment(Layout.Alignment.ALIGN_CENTER);
        textDrawable.setTypeface(typeface);
        textDrawable.setText(textDrawableStr);
        textDrawable.setTextColor(textDrawableColor);
        mBinding.prayTimeFabMute.setImageDrawable(textDrawable);
    }

    /**
     * An empty title hides the card with INVISIBLE, so the card still takes up layout space.
     */
    private void setTimeDescription(PrayerNotification data) {
        String description = data.buildNotificationTitle();
        if (!description.isEmpty()) {
            mBinding.cvAzanDescription.setVisibility(View.VISIBLE);
            mBinding.prayTimeAzanDescriptionTv.setText(data.buildNotificationTitle());
        } else {
            mBinding.cvAzanDescription.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Only Remind mode produces text, namely prayTime.second. Azan, Normal and any other mode hide
     * the view, as does a Remind with an empty string.
     */
    private void setAlarmDescription(PrayerNotification data) {
        String alarmDescription;
        if (data.mode == PrayerNotification.NotificationMode.Azan
                || data.mode == PrayerNotification.NotificationMode.Normal) {

            alarmDescription = "";
        } else {
            alarmDescription = data.mode == PrayerNotification.NotificationMode.Remind
                    ? data.prayTime.second
                    : "";
        }

        if (alarmDescription.isEmpty()) {
            mBinding.alarmDescriptionTv.setVisibility(View.INVISIBLE);
        } else if (data.mode == PrayerNotification.NotificationMode.Remind) {
            mBinding.alarmDescriptionTv.setVisibility(View.VISIBLE);
            mBinding.alarmDescriptionTv.setText(data.prayTime.second);
        }
    }

    private void setDate() {
        mBinding.prayTimeShowTvDate.setText(getCurrentDate());
    }

    /**
     * Produces "dayName  day  monthName  year" with double spaces between the parts. Months are
     * 1-based, so month 1 reads getMonthNames()[0].
     */
    private String getCurrentDate() {

        // calendar type 1 is the solar calendar
        CalendarType calendar = CalendarType.create(this, AppSettings.calendarType == 1);

        String[] dayNames = getResources().getStringArray(R.array.DaysName);
        // Weekday, day, month and year come from cDate.
        StructDate cDate = AppSettings.calendarType == 1 ? mViewModel.getSolarDate() : mViewModel.getChristDate();
        // getDayOfWeek returns an index into the DaysName string array.
        String dayName = dayNames[calendar.getDayOfWeek(cDate)];
        String d = cDate.day + "";
        String month = calendar.getMonthNames()[cDate.month - 1];
        String y = cDate.year + "";

        return dayName + "  " + d + "  " + month + "  " + y;
    }

    /**
     * A horizontal list whose adapter reports item taps back to this activity through
     * onItemClickPrayTime.
     */
    private void initAzanRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false);
        mBinding.prayTimeShowRecycler.setLayoutManager(layoutManager);
        mAdapterPrayTime = new AdapterPrayTime(this, this);
        mBinding.prayTimeShowRecycler.setAdapter(mAdapterPrayTime);
    }

    /**
     * Pairs each label with the time at the same index, e.g. {titleList[0], prayTimeList[0]}.
     * prayTimeList needs at least as many entries as titleList, or the loop indexes past its end.
     */
    private void initAzanTimeList(String[] prayTimeList) {
        String[] titleList = getResources().getStringArray(R.array.prayTimeLable);
        ArrayList<String[]> oghatList = new ArrayList<>();
        for (int i = 0; i <= titleList.length - 1; i++) {
            String[] item = {titleList[i], prayTimeList[i]};

            oghatList.add(item);
        }

        mAdapterPrayTime.setOghatList(oghatList);
        mAdapterPrayTime.notifyDataSetChanged();
    }

    /**
     * The Persian-name line is hidden only when the current language code equals the entry at
     * index 3 of AppSettings.languageCodes.
     */
    private void hideZekrTranslationForArabicLanguage() {
        String[] languages = AppSettings.languageCodes;
        boolean isShowArabicTranslation = !languages[AppSettings.languageIndex].equals(languages[3]);
        if (isShowArabicTranslation) {
            mBinding.mentionPersianNameFi.setVisibility(View.VISIBLE);
        } else {
            mBinding.mentionPersianNameFi.setVisibility(View.GONE);
        }
    }

    /**
     * This int overload only moves the highlight. After DELAY_REFRESH_LIST it scrolls to the item
     * after the highlighted one, so index 2 scrolls to 3, and only then installs the item
     * animator.
     */
    private void initAzanTimeList(int prayTimeIndex) {
        mAdapterPrayTime.setOghatPosition(prayTimeIndex);
        mAdapterPrayTime.notifyDataSetChanged();

        mBinding.prayTimeShowRecycler.postDelayed(() -> {
            mBinding.prayTimeShowRecycler.smoothScrollToPosition(prayTimeIndex + 1);
            mBinding.prayTimeShowRecycler.setItemAnimator(new DefaultItemAnimator());
        }, DELAY_REFRESH_LIST);
    }

    /**
     * Asks the view model to place its banner in the bannerLl container of the current view.
     */
    private void showBanner() {
        mViewModel.showPellaTor(this, currView, R.id.bannerLl);
    }

    private void observeShowSetting() {
        mViewModel.showSettingMenu().observe(this, settings -> showMenuSetting(settings));
    }

    /**
     * Anchors the popup at the menu button's on-screen position: location[0] is x and location[1]
     * is y. The button height is passed with it.
     */
    private void showMenuSetting(ArrayList<TransferTask> data) {
        int popUpWidth = (int) getResources().getDimension(R.dimen.log_popup_up_width);
        int[] location = new int[2];
        mBinding.headerIn.headerActionLeftMenu.getLocationOnScreen(location);

        FilterPopup filterPopup = new FilterPopup(this, currView, this);
        filterPopup.popupWidth = popUpWidth;
        filterPopup.showDelayed(data, location, mBinding.headerIn.headerActionLeftMenu.getHeight());
    }

    /**
     * Tapping a prayer-time item has the same effect as the fallback view click.
     */
    @Override
    public void onItemClickPrayTime() {
        mViewModel.manageClickMuteImage();
    }

    /**
     * Builds a new ToolbarView over currView on each call and sets this activity as its back
     * listener.
     */
    private void setHeaderTitleAndBackIcon(String title) {
        ToolbarView toolbarView = new ToolbarView();
        toolbarView.setView(currView);
        toolbarView.title = title;
        toolbarView.backListener = this;
        toolbarView.refreshSafely();
    }

    @Override
    public boolean shouldSendAlarmLogsFromParent() {
        return false;
    }

    @Override
    public void onToolbarBackClick() {
        finish();
    }

    /**
     * Item 0 changes the city and item 1 shares the times; any other id does nothing.
     */
    @Override
    public void onItemFilterPopupClick(int itemId) {
        switch (itemId) {
            case CHANGE_CITY:
                mViewModel.onChangeCity();
                break;
            case SHARE_PRAY_TIME_INFO:
                mViewModel.onSharePrayTime();
                break;
        }
    }

    @Override
    public void onCloseFilterPopup() {

    }

    /**
     * Rebuilds the date text on every resume, so it reflects the view model's current date when
     * the user returns.
     */
    @Override
    public void onResume() {
        super.onResume();
        setDate();
    }

    // Azan card list

    private void observeGetAzanCardModel() {
        mViewModel.getAzanCardList().observe(this, azanCardList -> showAzanCardList(azanCardList));
    }

    /**
     * An empty list hides the section title. The adapter is set in either case.
     */
    private void showAzanCardList(List<ServiceCategory> azanCardList) {
        this.azanCardList = azanCardList;
        if (azanCardList.isEmpty())
            mBinding.azanCardTitle.setVisibility(View.GONE);
        setAdapter();
    }

    /**
     * Each emission creates a new layout manager and adapter for the card list.
     */
    private void setAdapter() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false);
        mBinding.azanCardListRV.setLayoutManager(layoutManager);

        AzanCardAdapter adapter = new AzanCardAdapter(this, azanCardList, this);
        mBinding.azanCardListRV.setAdapter(adapter);
    }

    /**
     * position indexes azanCardList, the same list handed to the adapter by setAdapter.
     */
    @Override
    public void onAzanCardClick(int position) {
        mViewModel.openLink(azanCardList.get(position), this);
        mViewModel.sendClickCardToFirebase(azanCardList.get(position).getName());
    }

    /**
     * Resolves to the String[] overload, which replaces the list contents, not the int overload
     * that moves the highlight.
     */
    private void observeOghatShareiList() {
        mViewModel.getOghatShareiList().observe(this, data -> initAzanTimeList(data));
    }

    // Hooks the observer holders in app.adapter call, one per observed value.
    public static void dispatchAzanTimeList(PrayTimeActivity activity, String[] value) {
        activity.initAzanTimeList(value);
    }

    public static void dispatchSharePrayTime(PrayTimeActivity activity, String value) {
        activity.sharePrayTime(value);
    }

    public static void dispatchOghatPage(PrayTimeActivity activity, PrayerNotification value) {
        activity.showOghatPage(value);
    }

    public static void dispatchShowNewsPage(PrayTimeActivity activity, Boolean value) {
        activity.showNewsPage(value);
    }

    /**
     * The Integer is unboxed into manageScreenOnOff's int code.
     */
    public static void dispatchScreenOnOff(PrayTimeActivity activity, Integer value) {
        activity.manageScreenOnOff(value);
    }

    public static void dispatchSetCountNewsNumber(PrayTimeActivity activity, Integer value) {
        activity.setCountNewsNumber(value);
    }

    public static void dispatchFinishActivity(PrayTimeActivity activity, Boolean value) {
        activity.onFinishActivity(value);
    }

    public static void dispatchShowDate(PrayTimeActivity activity, CalendarDate value) {
        activity.onShowDate(value);
    }

    public static void dispatchAzanSoundStatus(PrayTimeActivity activity, Boolean value) {
        activity.updateAzanSoundStatus(value);
    }

    public static void dispatchMenuSetting(PrayTimeActivity activity, ArrayList<TransferTask> value) {
        activity.showMenuSetting(value);
    }

    public static void dispatchChangeUserCity(PrayTimeActivity activity, Boolean value) {
        activity.changeUserCity(value);
    }

    public static void dispatchDayMention(PrayTimeActivity activity, Pair<String, String> value) {
        activity.showDayMention(value);
    }

    public static void dispatchToastShow(PrayTimeActivity activity, String value) {
        activity.showToast(value);
    }

    public static void dispatchHeaderTitle(PrayTimeActivity activity, String value) {
        activity.setUserCity(value);
    }

    public static void dispatchAzanCardList(PrayTimeActivity activity, List<ServiceCategory> value) {
        activity.showAzanCardList(value);
    }

    public static void dispatchShowPrayTimeSetting(PrayTimeActivity activity, Boolean value) {
        activity.showPrayTimeSetting(value);
    }
}
