/*
 * Drives a counting screen whose state lives in RakatViewModel. onCreate subscribes observers to
 * the view model's LiveData, and each one redraws views, plays a click sound, opens a dialog or
 * popup, or restarts the activity with a bundle. User input is forwarded back to the view model:
 * time-item taps, background taps in touch mode, settings choices and dialog buttons. Proximity
 * sensor events arrive through sensorChange and are forwarded the same way. counterMode decides
 * whether the sensor counts or the background accepts taps. The popup-showing flag is set true
 * whenever a dialog or menu opens and false on each close path.
 */
package com.prilavel.activity;

import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProviders;
import androidx.viewbinding.ViewBinding;

import com.prilavel.badesaba.play.R;
import com.prilavel.base.mvvm.BaseMVVMActivity;
import com.prilavel.rakatshomar.ui.RakatViewModel;
import com.prilavel.rakatshomar.util.ProximitySensorManager;

import java.util.ArrayList;

import language.LanguageUtil;
import app.filter.FilterPopup;
import app.prefs.AppPreferences;
import u6.SelectionState;
import app.state.FlagValues;
import timeitem.TimeItemState;
import app.ui.common.BehaviorDialog;
import app.ui.common.DialogLinkSpan;
import app.ui.common.ToolbarBackListener;
import app.ui.common.ToolbarView;
import app.util2.AppHelpers;

public class RakatShomarActivity extends BaseMVVMActivity<RakatViewModel> implements View.OnClickListener, ProximitySensorManager.SensorChangeListener,
        BehaviorDialog.ResultListener, FilterPopup.FilterPopupListener, BehaviorDialog.LinkClickListener, ToolbarBackListener {
    /**
     * Returned by getLayoutName.
     */
    private static final String VIEW_NAME = "View_RakatShomar";
    /**
     * 1.0 is the largest per-player MediaPlayer volume, so loudness is governed only by the stream
     * volume set in initMediaPlayer.
     */
    private static final float DEFAULT_VOLUME = 1.0f;

    /**
     * Indexes of the settings popup rows handled in onItemFilterPopupClick; they must match the
     * order of the list delivered to showMenuSetting.
     */
    private static final int RESET_POSITION = 0;
    private static final int DAY_NIGHT_POSITION = 1;
    private static final int Touch_Automate_POSITION = 2;
    private static final int HELP_POSITION = 3;
    private LanguageUtil languageUtil;
    private TextView showRakatTv;
    private TextView showSajdeTv;
    private ImageView rakatCounterIv;
    private TextView sobhTv;
    private TextView zohrTv;
    private TextView asrTv;
    private TextView maghrebTv;
    private TextView ashaTv;
    private TextView touchMessageTv;
    private TextView settingIv;
    private View backgroundRl;
    private ProximitySensorManager sensorManager;
    private MediaPlayer mediaPlayer;
    /**
     * Replaced by each checkNightMode emission and passed to the settings popup and
     * onSettingClick; 1 applies only until the first emission.
     */
    private int dayNightMode = 1;
    // 2 means counting automatically with the proximity sensor
    private int counterMode = 2;
    /**
     * Last tapped time key, re-sent to the view model after a reset so the same item stays
     * selected.
     */
    private String selected_time = "sobh";

    public static void recreateWithBundle(RakatShomarActivity mainActivity, Bundle bundle) {
        mainActivity.restartWithBundle(bundle);
    }

    // 0 when the device has no proximity sensor, 1 otherwise
    private int getDialogTypeByExistenceOfDeviceSensor() {
        int dialogType;
        if (sensorManager.haveProximitySensor()) {
            dialogType = 1;
        } else {
            dialogType = 0;
        }
        return dialogType;
    }

    public static void showHelpAlert(RakatShomarActivity mainActivity, Integer msg) {
        mainActivity.showHelpDialog(msg);
    }

    /**
     * Window status bar colouring needs API 21; setToolbarTransparent checks the version before
     * calling.
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    private void changeStatusBarColor() {
        Window window = this.getWindow();
        // setStatusBarColor only takes effect when translucent status is cleared and the window
        // draws system bar backgrounds.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(ContextCompat.getColor(this, R.color.black));
    }

    /**
     * Maps the state's timeKey string to its view; a key matching no case highlights nothing,
     * leaving every item in the unselected look applied by resetItemBackground.
     */
    private void changeTimeBackground(TimeItemState timeItemState) {
        switch (timeItemState.timeKey) {
            case "sobh":
                changeUiOFSelectedTime(sobhTv, timeItemState);
                break;

            case "zohr":
                changeUiOFSelectedTime(zohrTv, timeItemState);
                break;

            case "asr":
                changeUiOFSelectedTime(asrTv, timeItemState);
                break;

            case "maghreb":
                changeUiOFSelectedTime(maghrebTv, timeItemState);
                break;

            case "asha":
                changeUiOFSelectedTime(ashaTv, timeItemState);
                break;
        }
    }

    private void changeUiOFSelectedTime(TextView inputTimeTv, TimeItemState timeItemState) {
        inputTimeTv.setBackground(getResources().getDrawable(timeItemState.background));
        inputTimeTv.setTextColor(getResources().getColor(timeItemState.textColor));
    }

    /**
     * The touch hint takes the same colours as the highlighted time item.
     */
    private void changeUiOFTouchMessageTv(TimeItemState timeItemState) {
        touchMessageTv.setBackground(getResources().getDrawable(timeItemState.background));
        touchMessageTv.setTextColor(getResources().getColor(timeItemState.textColor));
    }

    /**
     * Mode 2 lets the sensor count and makes the background unclickable, so taps can't add counts;
     * any other value stops the sensor, shows the touch hint and re-enables background taps, which
     * onClick forwards as counts.
     */
    private void controlListeningToSensor() {
        if (counterMode == 2) {
            sensorManager.isAutomateCounter(true);
            sensorManager.setSensorListening();
            touchMessageTv.setVisibility(View.GONE);
            backgroundRl.setClickable(false);
        } else {
            sensorManager.isAutomateCounter(false);
            sensorManager.stopSensorListening();
            touchMessageTv.setVisibility(View.VISIBLE);
            backgroundRl.setClickable(true);
        }
    }

    private void findView() {
        showRakatTv = currView.findViewById(R.id.rakat_shomar_rakat_tv);
        showSajdeTv = currView.findViewById(R.id.rakat_shomar_sajde_tv);
        rakatCounterIv = currView.findViewById(R.id.rakat_counter_iv);
        sobhTv = currView.findViewById(R.id.rakat_shomar_time_sobh);
        zohrTv = currView.findViewById(R.id.rakat_shomar_time_zohr);
        asrTv = currView.findViewById(R.id.rakat_shomar_time_asr);
        maghrebTv = currView.findViewById(R.id.rakat_shomar_time_maghreb);
        ashaTv = currView.findViewById(R.id.rakat_shomar_time_asha);
        settingIv = currView.findViewById(R.id.rakat_shomar_more_iv);
        touchMessageTv = currView.findViewById(R.id.rakat_shomar_touch_tv);
        backgroundRl = currView.findViewById(R.id.bg_main_rakat_shomar_rl);
    }

    /**
     * Extras go to the view model only when the intent has no data Uri; intents built by
     * restartWithBundle carry extras and no Uri, so a restarted instance receives the saved
     * bundle.
     */
    private void getBundle() {
        if (getIntent().getData() == null) {
            Bundle extra = getIntent().getExtras();
            mViewModel.setBundleAfterRecreate(extra);
        }
    }

    private void goToQuestionFragment() {
        // Opens a deep link with tab 1 and the type value; startActivity throws
        // ActivityNotFoundException if no installed activity handles the URI.
        String url = "badesaba://opinionList?tab=" + 1 + "&type=" + "rakatShomarType";
        Uri uri = Uri.parse(url);
        startActivity(new Intent(Intent.ACTION_VIEW, uri));
    }

    private void initMediaPlayer() {
        mediaPlayer = MediaPlayer.create(this, R.raw.tik);
        AudioManager audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        if (audioManager != null) {
            // Sets the device-wide music stream to 20 percent of its maximum with integer
            // division; for example, a maximum of 15 gives 15 * 20 / 100 = 3.
            // FLAG_REMOVE_SOUND_AND_VIBRATE suppresses the feedback beep of the volume change.
            audioManager.setStreamVolume(AudioManager.STREAM_MUSIC
                    , (audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC) * 20 / 100)
                    , AudioManager.FLAG_REMOVE_SOUND_AND_VIBRATE);
        }

        mediaPlayer.setVolume(DEFAULT_VOLUME, DEFAULT_VOLUME);
    }

    /**
     * Replaces this instance with a new one carrying the bundle. A new activity gets a new view
     * model, so state crosses over only through these extras and getBundle.
     */
    private void restartWithBundle(Bundle extra) {
        Intent intent = new Intent(this, RakatShomarActivity.class);
        intent.putExtras(extra);
        startActivity(intent);
        //استفاده از فید برای اجرای ملایم برنامه
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
        //تموم کردن اجرای برنامه جاری
        finish();
    }

    /**
     * Shows an information dialog whose buttons depend on the sensor. Without one (type 0), the
     * confirm button is labelled to enable touch mode. With one, buttonMode 1 applies and no
     * custom labels are set. The more-information phrase inside the details text is then made a
     * clickable link.
     */
    private void manageAlert(String msg) {
        int dialogType = getDialogTypeByExistenceOfDeviceSensor();
        BehaviorDialog behaviorDialog = new BehaviorDialog(this);
        // A separate listener is used so that confirming this dialog does not reach the activity's
        // own behaviorDialogConfirmPressed, which would reset the count.
        behaviorDialog.resultListener = new BehaviorDialog.ResultListener() {
            @Override
            public void behaviorDialogConfirmPressed(int flag) {
                mViewModel.setPopUpShowing(false);
                // counterMode is read when the button is pressed, so a mode already switched to
                // touch is not toggled back.
                if (dialogType == 0 && counterMode == 2)
                    mViewModel.changeTouchAutomateMode();
            }

            @Override
            public void behaviorDialogCancelPressed(boolean isClick) {
                mViewModel.setPopUpShowing(false);
            }
        };
        // Link clicks reach onLinkClick and are passed to the view model.
        behaviorDialog.linkListener = this;
        behaviorDialog.buttonMode = dialogType;
        behaviorDialog.setMessage(getString(R.string.information_str), msg);
        if (dialogType == 0) {
            behaviorDialog.confirmText = getString(R.string.enable_touch_mode);
            behaviorDialog.cancelText = getString(R.string.enseraf_fa);
        }
        behaviorDialog.show2();
        String moreInfo = getString(R.string.more_information);
        // indexOf returns -1 when the phrase is absent, and the details text then stays plain; for
        // example, a phrase found at index 12 with length 9 spans characters 12 to 21.
        int start = behaviorDialog.details.indexOf(moreInfo);
        if (start >= 0) {
            int end = start + moreInfo.length();
            SpannableString wordToSpan = new SpannableString(behaviorDialog.details);
            wordToSpan.setSpan(new DialogLinkSpan(behaviorDialog), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            // LinkMovementMethod is required for the span's click to be dispatched from the
            // TextView.
            behaviorDialog.detailsTv.setMovementMethod(LinkMovementMethod.getInstance());
            behaviorDialog.detailsTv.setText(wordToSpan, TextView.BufferType.SPANNABLE);
        }
        mViewModel.setPopUpShowing(true);
    }

    /**
     * The manager is registered as a lifecycle observer so it follows this activity's lifecycle;
     * the activity is passed as both context and change listener, so readings arrive in
     * sensorChange.
     */
    private void prepareSensor() {
        sensorManager = new ProximitySensorManager(this, this);
        getLifecycle().addObserver(sensorManager);
        sensorManager.startSense();
    }

    /**
     * Every item is first set to the unselected look, then changeTimeBackground highlights one, so
     * exactly one item (or none, for an unknown key) shows as selected.
     */
    private void resetItemBackground(TimeItemState timeItemState) {
        unSelectItem(sobhTv, timeItemState);
        unSelectItem(zohrTv, timeItemState);
        unSelectItem(asrTv, timeItemState);
        unSelectItem(maghrebTv, timeItemState);
        unSelectItem(ashaTv, timeItemState);
    }

    /**
     * The toolbar back button reaches onToolbarBackClick, which finishes the activity.
     */
    private void setHeader() {
        ToolbarView toolbarView = new ToolbarView();
        toolbarView.setView(currView);
        toolbarView.title = getString(R.string.rakatShomar);
        toolbarView.backListener = this;
        toolbarView.refreshSafely();
    }

    private void setOnClick() {
        sobhTv.setOnClickListener(this);
        zohrTv.setOnClickListener(this);
        asrTv.setOnClickListener(this);
        maghrebTv.setOnClickListener(this);
        ashaTv.setOnClickListener(this);
        settingIv.setOnClickListener(this);
        backgroundRl.setOnClickListener(this);
    }

    private void setToolbarTransparent() {
        (currView.findViewById(R.id.toolbar_public_view_separator)).setBackgroundColor(getResources().getColor(R.color.transparent));
        (currView.findViewById(R.id.toolbar_public_rl_parent)).setBackgroundColor(getResources().getColor(R.color.transparent));

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            changeStatusBarColor();
        }
    }

    /**
     * Uses the activity as result listener, so confirming runs behaviorDialogConfirmPressed, which
     * resets the count.
     */
    private void showConfirmDialog() {
        BehaviorDialog behaviorDialog = new BehaviorDialog(this);
        behaviorDialog.setMessage(getString(R.string.reset_rakat_shomar), getString(R.string.reset_rakat_shomar_desc));
        behaviorDialog.resultListener = this;
        behaviorDialog.buttonMode = 0;
        behaviorDialog.show2();
        mViewModel.setPopUpShowing(true);
    }

    /**
     * Anchors the popup to settingIv by its screen coordinates and height; the width comes from a
     * dimension resource.
     */
    private void showMenuSetting(ArrayList<SelectionState> menuSettingList) {
        int width = (int) getResources().getDimension(R.dimen.log_popup_up_width);
        int[] location = new int[2];
        settingIv.getLocationOnScreen(location);
        FilterPopup popup = new FilterPopup(this, currView, this);
        popup.popupWidth = width;
        popup.show(menuSettingList, location, settingIv.getHeight(), true, dayNightMode);
        mViewModel.setPopUpShowing(true);
    }

    private void unSelectItem(TextView inputTimeTv, TimeItemState timeItemState) {
        inputTimeTv.setBackground(getResources().getDrawable(timeItemState.unselectedBackground));
        inputTimeTv.setTextColor(getResources().getColor(timeItemState.unselectedTextColor));
    }

    /**
     * Slides the old image out, swaps the image and both texts when that animation ends, then
     * slides the new content in, so the change is hidden between the two animations. The direction
     * follows the RTL setting. primary and secondary are string resource ids for setText, and
     * tertiary is a drawable id.
     */
    public void ImageViewAnimatedChange(final ImageView v, final FlagValues flagValues) {
        final Animation animOut;
        final Animation animIn;
        if (languageUtil.isRtl()) {
            animOut = AnimationUtils.loadAnimation(this, android.R.anim.slide_out_right);
            animIn = AnimationUtils.loadAnimation(this, android.R.anim.slide_in_left);
        } else {
            animOut = AnimationUtils.loadAnimation(this, R.anim.slide_out_left_fade);
            animIn = AnimationUtils.loadAnimation(this, R.anim.slide_in_right_fade);
        }

        animOut.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                v.setImageResource(flagValues.tertiary);
                showRakatTv.setText(flagValues.primary);
                showSajdeTv.setText(flagValues.secondary);
                // The incoming animation needs no callbacks, and any earlier listener on it is
                // replaced.
                animIn.setAnimationListener(new EmptyAnimationListener());
                v.startAnimation(animIn);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        v.startAnimation(animOut);
    }

    /**
     * Result of the reset dialog from showConfirmDialog: resets the count, then re-selects
     * selected_time so the time highlight survives the reset.
     */
    @Override
    public void behaviorDialogConfirmPressed(int flag) {
        mViewModel.resetRakatShomar();
        mViewModel.onTimeClick(selected_time);
        mViewModel.setPopUpShowing(false);
    }

    @Override
    public void behaviorDialogCancelPressed(boolean isClick) {
        mViewModel.setPopUpShowing(false);
    }

    @Override
    public int getLayoutId() {
        return R.layout.rakat_shomar;
    }

    @Override
    public ViewBinding getViewBinding() {
        return null;
    }

    @Override
    public String getLayoutName() {
        return VIEW_NAME;
    }

    @Override
    public int getStyleId() {
        // Reads the NIGHT_MODE preference, defaulting to false and thus to the light theme.
        boolean currentMode = AppPreferences.getInstance(this).preferences.getBoolean("NIGHT_MODE", false);
        return currentMode ? R.style.Theme_Dark_RakatShomar : R.style.Theme_Light_RakatShomar;
    }

    @Override
    public void onClick(View view) {
        // Time taps both record the key and notify the view model. The background case only fires
        // in touch mode, because controlListeningToSensor makes the background unclickable
        // otherwise.
        switch (view.getId()) {
            case R.id.rakat_shomar_time_sobh:
                mViewModel.onTimeClick("sobh");
                selected_time = "sobh";
                break;

            case R.id.rakat_shomar_time_zohr:
                selected_time = "zohr";
                mViewModel.onTimeClick("zohr");
                break;

            case R.id.rakat_shomar_time_asr:
                selected_time = "asr";
                mViewModel.onTimeClick("asr");
                break;

            case R.id.rakat_shomar_time_maghreb:
                selected_time = "maghreb";
                mViewModel.onTimeClick("maghreb");
                break;

            case R.id.rakat_shomar_time_asha:
                selected_time = "asha";
                mViewModel.onTimeClick("asha");
                break;

            case R.id.rakat_shomar_more_iv:
                mViewModel.onSettingClick(dayNightMode, counterMode);
                break;

            case R.id.bg_main_rakat_shomar_rl:
                mViewModel.updateRakaatInTouchMode();
                break;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getBundle runs before the observers are attached, so the view model holds any restored
        // bundle before it emits.
        AppHelpers.updateCategoryClickCount(10);

        getBundle();

        observeNightMode();
        observeLoadingRakatImage();
        observeShowConfirmDialog();
        prepareSensor();
        observeShowHelp();
        observeSetOghatUi();
        observeShowSetting();
        observeReCreateActivity();
        observeOpenLink();
        observeCounterMode();

        // The player is created after the observers are registered, which is still in time:
        // LiveData delivers only once the activity is started, and the image observer calls
        // mediaPlayer.start.
        initMediaPlayer();
    }

    @Override
    public void onItemFilterPopupClick(int position) {
        // The popup flag is cleared for every choice; a position outside 0 to 3 does nothing else.
        mViewModel.setPopUpShowing(false);
        switch (position) {
            case RESET_POSITION:
                mViewModel.onResetClick();
                break;
            case DAY_NIGHT_POSITION:
                mViewModel.onChangeDayNightModeClick();
                break;
            case Touch_Automate_POSITION:
                mViewModel.changeTouchAutomateMode();
                break;
            case HELP_POSITION:
                mViewModel.onShowHelpClick();
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Added on every resume and never cleared in this class, so the screen stays on while this
        // window is shown.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    @Override
    public void onDestroy() {
        // The player is released before super.onDestroy and nulled so it is not released twice.
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        super.onDestroy();
    }

    @Override
    public void setupView() {
        languageUtil = new LanguageUtil();

        findView();
        setOnClick();
        setHeader();
        setToolbarTransparent();
    }

    @Override
    public void sensorChange(boolean isFire) {
        // Forwards each reading unchanged; only the view model decides whether it counts.
        mViewModel.onSensorIsFire(isFire);
    }

    @Override
    public RakatViewModel getViewModel() {
        // ViewModelProviders.of(this) returns the same instance for this activity across
        // configuration changes, but not across restartWithBundle, which starts a new activity.
        return ViewModelProviders.of(this).get(RakatViewModel.class);
    }

    @Override
    public void onCloseFilterPopup() {
        mViewModel.setPopUpShowing(false);
    }

    @Override
    public void onLinkClick() {
        mViewModel.onDialogLinkClick();
    }

    @Override
    public void onToolbarBackClick() {
        finish();
    }

    private void showHelpDialog(Integer msg) {
        manageAlert(getString(msg));
    }

    private void observeCounterMode() {
        // The lambda parameter shadows the field, so the field is assigned through this before the
        // sensor is switched.
        mViewModel.getCounterMode().observe(this, counterMode -> {
            this.counterMode = counterMode;
            controlListeningToSensor();
        });
    }

    private void observeLoadingRakatImage() {
        mViewModel.loadRakatSource().observe(this, (FlagValues flagValues) -> {
            // The click sound plays on every emission, whether or not the image change is
            // animated.
            mediaPlayer.start();
            if (flagValues.enabled)
                ImageViewAnimatedChange(rakatCounterIv, flagValues);
            else {
                setRakatImage(rakatCounterIv, flagValues.tertiary);
                showRakatTv.setText(getString(flagValues.primary));
                showSajdeTv.setText(getString(flagValues.secondary));
            }
        });
    }

    private void setRakatImage(ImageView imageView, int image) {
        imageView.setImageResource(image);
    }

    private void observeNightMode() {
        // Only stores the mode; it takes effect the next time the settings menu is opened.
        mViewModel.checkNightMode().observe(this, nightMode -> dayNightMode = nightMode);
    }

    private void observeOpenLink() {
        // The emitted value is ignored; each emission opens the deep link.
        mViewModel.getOpenLink().observe(this, open -> goToQuestionFragment());
    }

    private void observeReCreateActivity() {
        // Each emission ends this instance and starts a new one carrying the bundle.
        mViewModel.getBundleCurrentData().observe(this, bundle -> recreateWithBundle(this, bundle));
    }

    private void observeSetOghatUi() {
        mViewModel.showSelectedTime().observe(this, (TimeItemState timeItemState) -> {
            // Resetting must come before highlighting, or the highlight would be overwritten.
            resetItemBackground(timeItemState);
            changeTimeBackground(timeItemState);
            changeUiOFTouchMessageTv(timeItemState);
        });
    }

    private void observeShowConfirmDialog() {
        mViewModel.showConfirmDialog().observe(this, (Boolean show) -> {
            // Only true opens the dialog; false emissions are ignored.
            if (show)
                showConfirmDialog();
        });
    }

    private void observeShowHelp() {
        // msg is a string resource id, resolved in showHelpDialog before manageAlert builds the
        // dialog.
        mViewModel.showHelp().observe(this, msg -> showHelpAlert(this, msg));
    }

    private void observeShowSetting() {
        // Each emitted list opens a new popup anchored to the settings view.
        mViewModel.showSettingMenu().observe(this, this::showMenuSetting);
    }
}
