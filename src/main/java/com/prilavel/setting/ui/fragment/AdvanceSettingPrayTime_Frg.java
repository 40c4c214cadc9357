/*
 * A settings screen for prayer-time calculation and call-alarm behaviour. On the first pass,
 * onCreateView inflates setting_praytime into currView, wires every row's click to this fragment
 * and loads the checkbox states from AppPreferences. The same pass builds the toolbar and the
 * simple/advanced toggle and hides the full-screen row on newer Android; later passes only refresh
 * the full-screen checkbox. onClick sends each row down one of three paths: opening
 * SettingPrayTimeActivity for one prayer time, flipping a checkbox and saving it, or opening a
 * ListConfirmDialog whose choice comes back through selectOptionConfirmPressed. The fields
 * selectStatus, selectedIndex and mStatus carry state between those dialogs and their callbacks,
 * and every saved calculation change reschedules alarms and posts an update event.
 */
package com.prilavel.setting.ui.fragment;

import app.callback.PreferenceWriter;

import app.calendar.config.AppSettings;

import app.delegate.EventBus;

import app.prayer2.PrayerTimeCalculator;

import app.prefs.AppPreferences;

import app.ui.common.BehaviorDialog;
import app.ui.common.ToolbarBackListener;
import app.ui.common.ToolbarView;

import app.ui.lunar.ListConfirmDialog;

import app.util.FragmentSwitchListener;

import alarm.types.EventAction;

import event.BusEvent;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.media.PreferenceAndTextHelpers;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.prilavel.activity.SettingPrayTimeActivity;
import com.prilavel.badesaba.play.R;
import com.prilavel.base.BaseFragment;

/**
 * this class manage setting of pray and notification
 */
public class AdvanceSettingPrayTime_Frg extends BaseFragment implements View.OnClickListener, ListConfirmDialog.ListDialogListener, BehaviorDialog.ResultListener, ToolbarBackListener  {

    /**
     * Each constant marks which choice dialog is open; manageShowSelectOption stores it in
     * selectStatus, and manageResultSelecOption switches on it to pick the preference key.
     */
    private static final int CalculationMethodAzan = 1;
    private static final int CalculationMethodAsr = 2;
    private static final int CalculationMethodNimeShab = 3;
    private static final int CalculationHigherLatitudes = 4;
    private CheckBox fullScreen_cb;
    /**
     * Set to 1 by manageAlert; behaviorDialogConfirmPressed writes calc_type only while it equals
     * 1.
     */
    private int mStatus;
    private int selectStatus;//status set for different calculation method
    /**
     * Holds the azan calculation choice from the list confirmation until the follow-up alert is
     * confirmed, which is when it is saved.
     */
    private int selectedIndex; // selected item index.
    /**
     * Assigned in InitializerFont, which onCreateView runs before any click listener exists, so
     * every handler can use it.
     */
    private AppPreferences getPreference;

    public static Fragment newInstance() {
        return new AdvanceSettingPrayTime_Frg();
    }

    /**
     * this method used to set listener
     */
    private void InitializerFont() {
        getPreference = AppPreferences.getInstance(getContext());

        int[] buttonsId = {R.id.AzanSobeh_RL, R.id.SunRise_RL, R.id.Azan_Zohr_RL, R.id.Azan_Asr_RL,
                R.id.SunDown_RL, R.id.Azan_Maghreb_RL, R.id.Azan_Esha_RL, R.id.Nimeh_Shab_RL,
                R.id.Calculation_Kind_RL, R.id.Calculation_Kind_Time_Asr_RL, R.id.NimehShab_RL,
                R.id.Along_Geography_RL, R.id.Play_Silent_RL, R.id.Bright_Screen_RL,
                R.id.autoClose_Screen_RL, R.id.Increased_Volume_RL, R.id.fullScreen_RL};

        for (int id : buttonsId) {
            currView.findViewById(id).setOnClickListener(this);
        }

        fullScreen_cb = currView.findViewById(R.id.fullScreen_checkBox);
        fullScreen_cb.setChecked(getPreference.isPopupAzan());

        CheckBox playInSilent_Cb = currView.findViewById(R.id.Ma_Play_Silent_checkBox);
        playInSilent_Cb.setChecked(getPreference.isPlySilentAv());

        CheckBox brightScreen_Cb = currView.findViewById(R.id.Bright_Screen_checkBox);
        brightScreen_Cb.setChecked(getPreference.isBrightAzanType());

        CheckBox autoCloseScreen_Cb = currView.findViewById(R.id.autoClose_Screen_checkBox);
        autoCloseScreen_Cb.setChecked(getPreference.preferences.getBoolean("autoClose_azan_type", true));

        CheckBox increasedVolume_Cb = currView.findViewById(R.id.Increased_Volume_checkBox);
        increasedVolume_Cb.setChecked(getPreference.preferences.getBoolean("increased_volume_type", true));
    }

    private void initHeader() {
        ToolbarView viewToolbar = new ToolbarView();
        viewToolbar.setView(currView);
        viewToolbar.title = (getString(R.string.advancedSettingPrayTimes));
        viewToolbar.backListener = (this);
        viewToolbar.refreshSafely();

        initToggle();
    }

    /**
     * The current language code is compared with only the first three entries of
     * AppSettings.rtlLanguages, so that array needs at least three entries. On a match, the simple
     * and advanced header labels switch to mirrored rounded backgrounds for right-to-left layout.
     */
    private void initToggle() {
        View toggle = currView.findViewById(R.id.toolbar_left_layout);

        String[] mHiraRTL = AppSettings.rtlLanguages;
        boolean isRTL = false;
        for (int i = 0; i < 3; i++) {
            if (mHiraRTL[i].equals(AppSettings.languageCodes[AppSettings.languageIndex])) {
                isRTL = true;
                break;
            }
        }

        if (isRTL) {
            View header_action_simple_tv = currView.findViewById(R.id.header_action_simple_tv);
            View header_action_advance_tv = currView.findViewById(R.id.header_action_advance_tv);

            header_action_simple_tv.setBackground(ContextCompat.getDrawable(mContext, R.drawable.shape_rectangle_fill_white_right_round8));
            header_action_advance_tv.setBackground(ContextCompat.getDrawable(mContext, R.drawable.shape_rectangle_fill_primary_dark_left_round8));
        }

        toggle.setOnClickListener(this);
    }

    /**
     * shows an information dialog with the given message.
     */
    private void manageAlert(String message) {
        // mStatus is set before the dialog opens so its confirm callback knows the alert belongs
        // to the calculation-method change.
        mStatus = 1;
        BehaviorDialog behaviorDialog = new BehaviorDialog(mContext);
        behaviorDialog.resultListener = this;
        behaviorDialog.buttonMode = 0;
        behaviorDialog.setMessage(getString(R.string.information_str), message);
        behaviorDialog.show2();
    }

    /**
     * manage auto close screen operation.
     */
    private void manageAutoCloseScreen() {
        CompoundButton checkBox;
        checkBox = currView.findViewById(R.id.autoClose_Screen_checkBox);
        // Each toggle handler flips the checkbox first and then saves the checkbox's new state, so
        // the stored value matches what the row now shows.
        checkBox.setChecked(!checkBox.isChecked());

        PreferenceAndTextHelpers.putBooleanAndApply(getPreference.preferences, "autoClose_azan_type", checkBox.isChecked());
    }

    /**
     * manage bright screen operation.
     */
    private void manageBrightScreen() {
        CompoundButton checkBox;
        checkBox = currView.findViewById(R.id.Bright_Screen_checkBox);
        checkBox.setChecked(!checkBox.isChecked());

        PreferenceAndTextHelpers.putBooleanAndApply(getPreference.preferences, "bright_azan_type", checkBox.isChecked());
    }

    /**
     * this method used to manage calculation for asr
     */
    private void manageCalculationMethodAsr() {
        // The choice is stored as a string holding the index and parsed back here, with 0 as the
        // default; a stored value that is not a number would make parseInt throw
        // NumberFormatException.
        String choiceCalcKey = "asr_type";
        int oldAzanType = Integer.parseInt(getPreference.preferences.getString(choiceCalcKey, "0"));
        String[] calculateAsrLable = getResources().getStringArray(R.array.asr_calc_lable);
        String titleText = getString(R.string.Calculation_Kind_Time_Asr);
        manageShowSelectOption(calculateAsrLable, CalculationMethodAsr, oldAzanType, titleText);
    }

    private void manageCalculationMethodAzan() {
        // Unlike the other choices, the current calculation type is read through getCalcType
        // rather than parsed here.
        int oldAzanType = getPreference.getCalcType();
        String[] calculateAzanLable = getResources().getStringArray(R.array.calculate_azan_type_lable);
        String titleText = getString(R.string.DifineKindCalculation_Azan);
        manageShowSelectOption(calculateAzanLable, CalculationMethodAzan, oldAzanType, titleText);
    }

    private void manageChangeToggle() {
        Fragment frg = SimpleSettingPrayTime_Frg.newInstance();
        // The switch to the simple screen happens only when the hosting context implements
        // FragmentSwitchListener; otherwise the tap does nothing.
        if (mContext instanceof FragmentSwitchListener) {
            ((FragmentSwitchListener) mContext).onSwitch(frg, false, "advanced", false);
        }
    }

    /**
     * manage full screen operation .
     */
    private void manageFullScreen() {
        fullScreen_cb.setChecked(!fullScreen_cb.isChecked());

        PreferenceAndTextHelpers.putBooleanAndApply(getPreference.preferences, "popup_azan", fullScreen_cb.isChecked());
    }

    private void manageHigherLatitudes() {
        String choiceHigherLatitudeskey = "higherLatitudes_type";
        // Uses the same string-index storage as asr_type, but an unset value selects index 3.
        int oldHigherLatitudesType = Integer.parseInt(getPreference.preferences.getString(choiceHigherLatitudeskey, "3"));
        String[] optionHigherLatitudes = getResources().getStringArray(R.array.higherLatitudes_lable);
        String titleText = getString(R.string.Along_Geography);
        manageShowSelectOption(optionHigherLatitudes, CalculationHigherLatitudes, oldHigherLatitudesType, titleText);
    }

    /**
     * manage increased volume operation.
     */
    private void manageIncreasedVolume() {
        CompoundButton checkBox;
        checkBox = currView.findViewById(R.id.Increased_Volume_checkBox);
        checkBox.setChecked(!checkBox.isChecked());

        SharedPreferences.Editor editor = getPreference.preferences.edit();
        editor.putBoolean("increased_volume_type", checkBox.isChecked());
        // commit writes synchronously and returns a success flag that is not read here; the other
        // toggles go through the apply helper instead.
        editor.commit();
    }

    private void manageNimeShab() {
        String choiceCalcKey = "nimeshab_type";
        int oldAzanType = Integer.parseInt(getPreference.preferences.getString(choiceCalcKey, "0"));
        String[] calculateNimeLable = getResources().getStringArray(R.array.nimeshab_lable);
        String titleText = getString(R.string.NimehShab);
        manageShowSelectOption(calculateNimeLable, CalculationMethodNimeShab, oldAzanType, titleText);
    }

    /**
     * manage play in silent operation.
     */
    private void managePlayInSilent() {
        CompoundButton checkBox;
        checkBox = currView.findViewById(R.id.Ma_Play_Silent_checkBox);
        checkBox.setChecked(!checkBox.isChecked());

        PreferenceAndTextHelpers.putBooleanAndApply(getPreference.preferences, "ply_silent_av", checkBox.isChecked());
    }

    /**
     * Manage pry time of different call day,sunrise,...
     *
     * @param position current item position as arg.
     */
    private void managePrayTime(int position) {
        // The extra azanItem carries the row index 0 to 7 assigned in onClick, from the AzanSobeh
        // row to the Nimeh_Shab row.
        Intent intentSetting = new Intent(getContext(), SettingPrayTimeActivity.class);
        intentSetting.putExtra("azanItem", position);
        mContext.startActivity(intentSetting);
    }

    /**
     * this method called from confirm pressed.
     */
    private void manageResultSelecOption(int selectedIndex) {
        String key = "";
        switch (selectStatus) {
            // The azan calculation method is not saved here. Its index is kept in the field and
            // saved only if the user also confirms the alert, while the other three choices are
            // saved and applied at once. An unknown selectStatus changes nothing.
            case CalculationMethodAzan:
                manageAlert(getString(R.string.changeCalculationMethodAzan));
                this.selectedIndex = selectedIndex;
                break;

            case CalculationMethodAsr:
                key = "asr_type";
                // For example, choosing the second asr label stores "1" under asr_type, which
                // manageCalculationMethodAsr parses back as the preselected index next time.
                PreferenceWriter.putString(getPreference.preferences, key, String.valueOf(selectedIndex));
                sendBroadCastOfUpdateCalendar();
                break;
            case CalculationMethodNimeShab:
                key = "nimeshab_type";
                PreferenceWriter.putString(getPreference.preferences, key, String.valueOf(selectedIndex));
                sendBroadCastOfUpdateCalendar();
                break;
            case CalculationHigherLatitudes:
                key = "higherLatitudes_type";
                PreferenceWriter.putString(getPreference.preferences, key, String.valueOf(selectedIndex));
                sendBroadCastOfUpdateCalendar();
                break;

        }
    }

    /**
     * hides the full screen option on Android 10 and above.
     */
    private void manageShowFullScreenView() {

        View fullscreen_RL = currView.findViewById(R.id.fullScreen_RL);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            fullscreen_RL.setVisibility(View.GONE);
        } else {
            fullscreen_RL.setVisibility(View.VISIBLE);
        }

    }

    /**
     * show a dialog with selected item represent.
     */
    private void manageShowSelectOption(String[] calculateNimeLable, int calculateAzan, int oldAzanType, String titleText) {
        // Recording the kind first lets one shared confirm callback serve all four dialogs. The
        // saved index is passed as both the initial and the current selection, so the dialog opens
        // on the stored value.
        selectStatus = calculateAzan;

        ListConfirmDialog selectCalcKindDialog = new ListConfirmDialog(requireActivity());
        selectCalcKindDialog.configure(this, calculateNimeLable, 1);
        selectCalcKindDialog.initialSelection = oldAzanType;
        selectCalcKindDialog.selectedIndex = oldAzanType;
        selectCalcKindDialog.titleText = titleText;
        selectCalcKindDialog.show2();
    }

    /**
     * this method called when user Confirm a changing of calculation mode / calculation method.
     */
    private void sendBroadCastOfUpdateCalendar() {
        // Rebuilds the alarm schedule from the newly saved values and posts an oghatCard update
        // event so EventBus listeners can refresh; it runs after each saved calculation change.
        PrayerTimeCalculator prayTime = new PrayerTimeCalculator((PreferenceAndTextHelpers) null);
        prayTime.scheduleAlarms(getContext(), EventAction.ACTIVE_DEACTIVE_AZAN);
        EventBus.getInstance().post(new BusEvent<>("oghatCard", "update"));
    }

    @Override
    public void behaviorDialogCancelPressed(boolean isClickInButton) {

    }

    @Override
    public void behaviorDialogConfirmPressed(int buttonID) {
        //handle result of dialog manageAlert
        if (mStatus == 1) {
            PreferenceWriter.putString(getPreference.preferences, "calc_type", String.valueOf(selectedIndex));
            sendBroadCastOfUpdateCalendar();
        }
    }

    @Override
    public void onClick(View v) {
        // Prayer rows map in order to indices 0 to 7 for managePrayTime; an id not listed here
        // falls through with no action.
        switch (v.getId()) {
            case R.id.AzanSobeh_RL:
                managePrayTime(0);
                break;

            case R.id.SunRise_RL:
                managePrayTime(1);
                break;

            case R.id.Azan_Zohr_RL:
                managePrayTime(2);
                break;

            case R.id.Azan_Asr_RL:
                managePrayTime(3);
                break;

            case R.id.SunDown_RL:
                managePrayTime(4);
                break;
            case R.id.Azan_Maghreb_RL:
                managePrayTime(5);
                break;
            case R.id.Azan_Esha_RL:
                managePrayTime(6);
                break;
            case R.id.Nimeh_Shab_RL:
                managePrayTime(7);
                break;
            case R.id.Calculation_Kind_RL:
                manageCalculationMethodAzan();
                break;

            case R.id.Calculation_Kind_Time_Asr_RL:
                manageCalculationMethodAsr();
                break;
            case R.id.NimehShab_RL:
                manageNimeShab();
                break;
            case R.id.fullScreen_RL:
                manageFullScreen();
                break;
            case R.id.Along_Geography_RL:
                manageHigherLatitudes();
                break;
            case R.id.Play_Silent_RL:
                managePlayInSilent();
                break;
            case R.id.Bright_Screen_RL:
                manageBrightScreen();
                break;
            case R.id.autoClose_Screen_RL:
                manageAutoCloseScreen();
                break;
            case R.id.Increased_Volume_RL:
                manageIncreasedVolume();
                break;

            case R.id.toolbar_left_layout:
                manageChangeToggle();
                break;

        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Setup runs only while currView is still null. When it already exists, the same view is
        // returned and only the full-screen checkbox is reloaded from preferences.
        if (currView == null) {
            setLayoutView(R.layout.setting_praytime, inflater, container);
            /*
             initialize
             */
            InitializerFont();
            initHeader();
            manageShowFullScreenView();
        } else {

            fullScreen_cb.setChecked(getPreference.isPopupAzan());
        }

        return currView;
    }

    public void onBackParentPressed() { }

    @Override
    public void onToolbarBackClick() {
        // Goes back through the activity only while the fragment is attached, since getActivity is
        // null otherwise.
        if (getActivity() != null) {
            getActivity().onBackPressed();
        }
    }

    @Override
    public void selectOptionBackPressed() { }

    @Override
    public void selectOptionConfirmPressed(int selectedIndex) {
        manageResultSelecOption(selectedIndex);
    }

}
