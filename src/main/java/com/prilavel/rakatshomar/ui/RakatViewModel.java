/*
 * Holds the state of a prayer rakat counter and publishes its results through LiveData. The
 * counter index moves from INITIAL_INDEX (-1) through the steps of the chosen prayer time to
 * END_INDEX (100); steps come from sensor events or debounced taps and are ignored while a pop-up
 * is showing. The selected time fixes the last step: sobh stops at 3, maghreb at 5, and zohr, asr
 * and asha at 7, all reading images from one repository list. Changing time or resetting mid-count
 * raises a confirm dialog instead. Night mode, counter mode and help flags live in
 * RakatRepository.
 */
package com.prilavel.rakatshomar.ui;

import android.app.Application;
import android.os.Bundle;
import android.os.SystemClock;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.prilavel.badesaba.play.R;
import com.prilavel.base.mvvm.BaseViewModel;

import repository.RakatRepository;

import app.state.FlagValues;
import timeitem.TimeItemState;
import u6.SelectionState;

import java.util.ArrayList;
import java.util.List;

public class RakatViewModel extends BaseViewModel<RakatRepository> {

    public static final String SOBH_TIME = "sobh";
    public static final String ZOHR_TIME = "zohr";
    public static final String ASR_TIME = "asr";
    public static final String MAGHREB_TIME = "maghreb";
    public static final String ASHA_TIME = "asha";
    public static final int THEME_LIGHT = 1;
    public static final int THEME_DARK = 2;
    public static final int TOUCH_MODE = 1;
    public static final int AUTOMATE_MODE = 2;

    /**
     * Index before the first step; reset restores it, and together with END_INDEX it marks the
     * states where time changes and resets need no confirmation.
     */
    private static final int INITIAL_INDEX = -1;
    /**
     * Set by end(); no change method advances past it, because it is larger than every MAX_INDEX
     * value and equal to none.
     */
    private static final int END_INDEX = 100;
    /**
     * Last list index for each prayer length: two rakat show entries 0 to 3, three rakat 0 to 5,
     * four rakat 0 to 7, so the repository list needs at least 8 entries.
     */
    private static final int MAX_INDEX_TWO_RAKAT = 3;
    private static final int MAX_INDEX_THREE_RAKAT = 5;
    private static final int MAX_INDEX_FOUR_RAKAT = 7;
    private static final String EMPTY_TEXT = "";
    private static final String INDEX_KEY = "index";
    private static final String SELECTED_TIME_KEY = "selected_item";

    private int rakat_index = INITIAL_INDEX;
    /**
     * Elapsed realtime of the last accepted tap; starting at 0 means the first tap passes once
     * uptime reaches one second.
     */
    private long lastCounterClickTime = 0;
    private boolean isPopUpShowing = false;
    private String selected_time = SOBH_TIME;

    private final MutableLiveData<FlagValues> loadRakat = new MutableLiveData<>();
    private final MutableLiveData<Boolean> showConfirmDialog = new MutableLiveData<>();
    private final MutableLiveData<Boolean> changeTheme = new MutableLiveData<>();
    private final MutableLiveData<Boolean> openLink = new MutableLiveData<>();
    private final MutableLiveData<Integer> nightMode = new MutableLiveData<>();
    private final MutableLiveData<Integer> counterMode = new MutableLiveData<>();
    private final MutableLiveData<TimeItemState> setSelectedTime = new MutableLiveData<>();
    private final MutableLiveData<Integer> showHelp = new MutableLiveData<>();
    private final MutableLiveData<Bundle> setBundle = new MutableLiveData<>();
    private final MutableLiveData<ArrayList<SelectionState>> settingMenuList = new MutableLiveData<>();

    public MutableLiveData<FlagValues> loadRakatSource() {
        return loadRakat;
    }

    public MutableLiveData<Boolean> showConfirmDialog() {
        return showConfirmDialog;
    }

    public MutableLiveData<Boolean> getChangeTheme() {
        return changeTheme;
    }

    public MutableLiveData<Boolean> getOpenLink() {
        return openLink;
    }

    public MutableLiveData<Integer> checkNightMode() {
        return nightMode;
    }

    public MutableLiveData<Integer> getCounterMode() {
        return counterMode;
    }

    public MutableLiveData<TimeItemState> showSelectedTime() {
        return setSelectedTime;
    }

    public MutableLiveData<Integer> showHelp() {
        return showHelp;
    }

    public MutableLiveData<Bundle> getBundleCurrentData() {
        return setBundle;
    }

    public MutableLiveData<ArrayList<SelectionState>> showSettingMenu() {
        return settingMenuList;
    }


    public RakatViewModel(@NonNull Application application) {
        super(application);
        setRepository(new RakatRepository(application.getApplicationContext()));
        initRakatShomar();
    }

    /**
     * reset runs first so the initial image is published, then onTimeClick applies sobh, which it
     * only does while the index is INITIAL_INDEX or END_INDEX; the stored theme, counter mode and
     * help flags follow.
     */
    private void initRakatShomar() {
        reset();
        onTimeClick(SOBH_TIME);
        checkDayNightMode();
        checkCounterMode();
        checkShowHelpText();
    }

    /**
     * At the start or end the counter resets at once; mid-count it only asks for confirmation,
     * while resetRakatShomar resets unconditionally.
     */
    public void onResetClick() {
        if (rakat_index == INITIAL_INDEX || rakat_index == END_INDEX) {
            reset();
        } else {
            setShowConfirmDialog(true);
        }
    }

    public void onShowHelpClick() {
        showHelp.setValue(getRepository().getHelpRakatText());
    }

    public void onTimeClick(String selected_time) {
        if (rakat_index == INITIAL_INDEX || rakat_index == END_INDEX) {
            setSelectedTime(selected_time);
            reset();
        } else {
            setShowConfirmDialog(true);
        }
    }

    /**
     * isDataReceive false, or an open pop-up, leaves the count unchanged.
     */
    public void onSensorIsFire(boolean isDataReceive) {
        if (isDataReceive && !isPopUpShowing()) {
            manageChangeSensor();
        }
    }

    public void updateRakaatInTouchMode() {
        // Ignore taps that come within one second of the previous one
        long curClickTime = SystemClock.elapsedRealtime();
        // Example: taps at 5000 ms and 5600 ms differ by 600, so the second is dropped; a tap at
        // 6100 ms is accepted.
        if (curClickTime - lastCounterClickTime < 1000) {
            return;
        }
        // The time is recorded even when a pop-up blocks the step below, so that tap still starts
        // a new one-second window.
        lastCounterClickTime = SystemClock.elapsedRealtime();

        if (!isPopUpShowing()) {
            manageChangeSensor();
        }
    }

    public void setBundleAfterRecreate(Bundle bundle) {
        if (bundle != null) {
            // onTimeClick runs before the index is restored, so while the index is still
            // INITIAL_INDEX or END_INDEX it applies the saved time and resets; the saved index
            // then overwrites the reset value.
            selected_time = bundle.getString(SELECTED_TIME_KEY, SOBH_TIME);
            onTimeClick(selected_time);
            // Bundle.getInt returns 0 when the key is absent, which would show the first step.
            rakat_index = bundle.getInt(INDEX_KEY);
            if (rakat_index != INITIAL_INDEX) {
                setPreviousData();
            }
        }
    }

    public void onSettingClick(int dayNightMode, int counterMode) {
        loadMenuSettingData(dayNightMode, counterMode);
    }

    public void onDialogLinkClick() {
        setOpenLink(true);
    }

    public void onChangeDayNightModeClick() {
        if (isNightModeEnable()) {
            getRepository().setNightMode(false);
            setNightMode(THEME_LIGHT);
        } else {
            getRepository().setNightMode(true);
            setNightMode(THEME_DARK);
        }
        // The bundle carries the index and selected time under the keys setBundleAfterRecreate
        // reads, so an observer can pass it back there and keep the count.
        setChangeTheme(true);
        setBundleCurrentData(createBundle());
    }

    /**
     * Flips the stored counter mode and publishes TOUCH_MODE or AUTOMATE_MODE to match the new
     * value.
     */
    public void changeTouchAutomateMode() {
        if (isAutomateCounterMode()) {
            getRepository().setAutomateMode(false);
            setCounterMode(TOUCH_MODE);
        } else {
            getRepository().setAutomateMode(true);
            setCounterMode(AUTOMATE_MODE);
        }
    }

    public void resetRakatShomar() {
        reset();
    }

    private void checkShowHelpText() {
        // First-use help takes precedence; the after-update text is published only when the
        // first-use check is false, so at most one help text is published here.
        if (getRepository().showHelpRakatOnce()) {
            setShowHelp(getRepository().getShowHelpTextOnce());
        } else if (getRepository().showHelpRakatAfterUpdateOnce()) {
            setShowHelp(getRepository().getShowHelpTextAfterUpdateOnce());
        }
    }

    private void checkCounterMode() {
        if (isAutomateCounterMode())
            setCounterMode(AUTOMATE_MODE);
        else
            setCounterMode(TOUCH_MODE);
    }

    private boolean isAutomateCounterMode() {
        return getRepository().isAutomateCounterMode();
    }

    private boolean isNightModeEnable() {
        return getRepository().isNightModeEnable();
    }

    private void checkDayNightMode() {
        if (isNightModeEnable()) {
            setNightMode(THEME_DARK);
        } else {
            setNightMode(THEME_LIGHT);
        }
    }

    /**
     * Picks colour and outline from the current night mode and carries selected_time, so that
     * field must be assigned first, as setSelectedTime does.
     */
    @NonNull
    private TimeItemState createModelForChangeUi() {
        if (isNightModeEnable()) {
            return new TimeItemState(
                    R.color.gray_dusty,
                    R.drawable.shape_rectangle_outline_gray_dusty_round3,
                    selected_time
            );
        } else {
            return new TimeItemState(
                    R.color.gray_mine_shaft,
                    R.drawable.shape_rectangle_outline_gray_mine_shaft_round3,
                    selected_time
            );
        }
    }

    @NonNull
    private Bundle createBundle() {
        Bundle bundle = new Bundle();
        bundle.putInt(INDEX_KEY, rakat_index);
        bundle.putString(SELECTED_TIME_KEY, selected_time);
        return bundle;
    }

    private boolean isPopUpShowing() {
        return this.isPopUpShowing;
    }

    public void setPopUpShowing(boolean showing) {
        this.isPopUpShowing = showing;
    }

    private void setSelectedTime(String time) {
        this.selected_time = time;
        setSelectedTime(createModelForChangeUi());
    }


    /**
     * Both themes publish empty texts and differ only in the start image; the index returns to
     * INITIAL_INDEX.
     */
    private void reset() {
        rakat_index = INITIAL_INDEX;
        if (isNightModeEnable()) {
            setRakat(new FlagValues(
                    R.string.Empty_text,
                    R.string.Empty_text,
                    R.drawable.ic_rakat_shomar_count_init_dark,
                    false
            ));
        } else {
            setRakat(new FlagValues(
                    R.string.Empty_text,
                    R.string.Empty_text,
                    R.drawable.ic_rakat_shomar_count_init,
                    false
            ));
        }
    }

    /**
     * Moving to END_INDEX makes every later step a no-op until reset, and lets time changes and
     * resets skip the confirm dialog.
     */
    private void end() {
        rakat_index = END_INDEX;
        if (isNightModeEnable()) {
            setRakat(new FlagValues(
                    R.string.Empty_text,
                    R.string.Empty_text,
                    R.drawable.ic_rakat_shomar_count_end_dark,
                    false
            ));
        } else {
            setRakat(new FlagValues(
                    R.string.Empty_text,
                    R.string.Empty_text,
                    R.drawable.ic_rakat_shomar_count_end,
                    false
            ));
        }
    }

    /**
     * Example for sobh: from -1 the steps publish list entries 0, 1, 2 and 3; the next step at
     * index 3 calls end, and at 100 neither branch matches.
     */
    private void changeTwoRakatPray() {
        if (rakat_index < MAX_INDEX_TWO_RAKAT) {
            rakat_index++;
            setRakat(getRakatDataFromRepository().get(rakat_index));
        } else if (rakat_index == MAX_INDEX_TWO_RAKAT) {
            end();
        }
    }

    /**
     * Same pattern ending at index 5, so maghreb shows six entries before the end image.
     */
    private void changeThreeRakatPray() {
        if (rakat_index < MAX_INDEX_THREE_RAKAT) {
            rakat_index++;
            setRakat(getRakatDataFromRepository().get(rakat_index));
        } else if (rakat_index == MAX_INDEX_THREE_RAKAT) {
            end();
        }
    }

    /**
     * Same pattern ending at index 7, used for zohr, asr and asha.
     */
    private void changeFourRakatPray() {
        if (rakat_index < MAX_INDEX_FOUR_RAKAT) {
            rakat_index++;
            setRakat(getRakatDataFromRepository().get(rakat_index));
        } else if (rakat_index == MAX_INDEX_FOUR_RAKAT) {
            end();
        }
    }

    /**
     * Re-publishes the saved step with setEnabled(false) applied to the entry taken from the
     * repository list; END_INDEX shows the end image instead of indexing the list.
     */
    private void setPreviousData() {
        if (rakat_index == END_INDEX) {
            end();
        } else {
            FlagValues flagValues = getRakatDataFromRepository().get(rakat_index);
            flagValues.setEnabled(false);
            setRakat(flagValues);
        }
    }

    /**
     * The list follows the current night mode, so steps taken after a theme change use that
     * theme's images.
     */
    private List<FlagValues> getRakatDataFromRepository() {
        if (isNightModeEnable()) {
            return getRepository().fourRakatImageArrayDark();
        } else {
            return getRepository().fourRakatImageArrayLight();
        }
    }

    /**
     * A selected_time that matches none of the five constants leaves the count unchanged.
     */
    private void manageChangeSensor() {
        switch (selected_time) {
            case ZOHR_TIME:
            case ASR_TIME:
            case ASHA_TIME:
                changeFourRakatPray();
                break;
            case SOBH_TIME:
                changeTwoRakatPray();
                break;
            case MAGHREB_TIME:
                changeThreeRakatPray();
                break;
        }
    }

    /**
     * Builds four rows for THEME_LIGHT (black, offering night) or THEME_DARK (white, offering
     * day); the third row offers the counter mode that is not active, and any other theme value
     * publishes nothing.
     */
    private void loadMenuSettingData(int dayNightMode, int counterMode) {
        if (dayNightMode == THEME_LIGHT) {
            ArrayList<SelectionState> list = new ArrayList<>();
            list.add(new SelectionState(R.string.reset_rakat_shomar, R.string.bs_reset, R.color.black));
            list.add(new SelectionState(R.string.night, R.string.bs_moon, R.color.black));

            if (counterMode == AUTOMATE_MODE) {
                list.add(new SelectionState(R.string.touch, R.string.bs_click, R.color.black));
            } else {
                list.add(new SelectionState(R.string.automate, R.string.bs_rakat, R.color.black));
            }
            list.add(new SelectionState(R.string.help, R.string.bs_help, R.color.black));
            setSettingMenuList(list);
        } else if (dayNightMode == THEME_DARK) {
            ArrayList<SelectionState> list = new ArrayList<>();
            list.add(new SelectionState(R.string.reset_rakat_shomar, R.string.bs_reset, R.color.white));
            list.add(new SelectionState(R.string.day, R.string.bs_sun, R.color.white));

            if (counterMode == AUTOMATE_MODE) {
                list.add(new SelectionState(R.string.touch, R.string.bs_click, R.color.white));
            } else {
                list.add(new SelectionState(R.string.automate, R.string.bs_rakat, R.color.white));
            }
            list.add(new SelectionState(R.string.help, R.string.bs_help, R.color.white));
            setSettingMenuList(list);
        }
    }

    /**
     * LiveData.setValue must be called on the main thread, as with every setter below.
     */
    private void setRakat(FlagValues flagValues) {
        loadRakat.setValue(flagValues);
    }

    private void setShowConfirmDialog(Boolean show) {
        this.showConfirmDialog.setValue(show);
    }

    private void setChangeTheme(Boolean changeTheme) {
        this.changeTheme.setValue(changeTheme);
    }

    private void setOpenLink(Boolean openLink) {
        this.openLink.setValue(openLink);
    }

    private void setNightMode(int theme) {
        this.nightMode.setValue(theme);
    }

    private void setCounterMode(int mode) {
        counterMode.setValue(mode);
    }

    private void setSelectedTime(TimeItemState timeItemState) {
        this.setSelectedTime.setValue(timeItemState);
    }

    private void setShowHelp(int text) {
        this.showHelp.setValue(text);
    }

    private void setSettingMenuList(ArrayList<SelectionState> list) {
        this.settingMenuList.setValue(list);
    }

    private void setBundleCurrentData(Bundle bundle) {
        this.setBundle.setValue(bundle);
    }
}
