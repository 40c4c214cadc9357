/*
 * Builds the settings screen for the date notification: the layout is inflated once, every setting
 * row shares one click handler, and stored preferences are copied into a checkbox and four colour
 * swatches. A row click flips the show-date switch, opens a list dialog for font or text size, or
 * opens a colour picker. Before opening a dialog the screen records in selectStatus which setting
 * is being edited, and the dialog's callback reads that field to choose the preference key and
 * swatch to update. Each change is written to the shared preferences and then passed to
 * NotificationHelper's date-notification toggle.
 */
package com.prilavel.setting.ui.fragment;

import app.callback.PreferenceWriter;
import app.prefs.AppPreferences;
import app.ui.common.ToolbarBackListener;
import app.ui.common.ToolbarView;
import app.ui.lunar.ListConfirmDialog;
import app.dialog3.ColorPickerDialog;
import app.widget.NotificationHelper;

import android.os.Bundle;
import android.support.v4.media.PreferenceAndTextHelpers;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.fragment.app.Fragment;

import com.prilavel.badesaba.play.R;
import com.prilavel.base.BaseFragment;
import com.prilavel.permission.notification.NotificationPermissionHelper;

public class ManageNotificationDate extends BaseFragment implements View.OnClickListener,
        ListConfirmDialog.ListDialogListener, ColorPickerDialog.OnColorSelectedListener, ToolbarBackListener {
    /**
     * The list-dialog codes (1, 2) and the colour-picker codes (1 to 4) overlap in value and share
     * selectStatus, so a stored value only has meaning together with the kind of dialog that set
     * it last.
     */
    private static final int SelectTypeface = 1;
    private static final int SelectTextSize = 2;
    private static final int SelectBackGroundColor = 1;
    private static final int SelectPenColor = 2;
    private static final int SelectBackGroundNumberColor = 3;
    private static final int SelectNumberColor = 4;
    /**
     * Assigned in InitializerFont; every handler reads and writes through it, so it must be set
     * before any click or dialog callback arrives.
     */
    private AppPreferences getPreference;
    /**
     * Written just before a dialog opens and read when its callback fires, which ties each
     * callback to the dialog that was opened most recently.
     */
    private int selectStatus;

    public ManageNotificationDate() {
    }

    /**
     * Linear, case-insensitive scan that returns the first matching position, or -1 when nothing
     * matches or the array is empty; for example {"12","14","16"} with "14" gives 1.
     */
    public static int getItemIndex(String[] arrayLable, String selectedItem) {
        int selectIndex = -1;

        for (int i = 0; i < arrayLable.length; i++) {
            if (arrayLable[i].equalsIgnoreCase(selectedItem)) {
                selectIndex = i;
                break;
            }
        }
        return selectIndex;
    }

    /**
     * Runs once after inflation: it sets up the toolbar, registers this fragment on the seven
     * rows, then copies stored values into the checkbox and the swatches.
     */
    private void InitializerFont() {
        initHeader();
        int[] idClickable = {R.id.Display_date_notification_RL, R.id.kind_pen_notifaction_date_RL, R.id.Size_Pen_Notifaction_Date_RL,
                R.id.color_Notifaction_BG_date_RL, R.id.Color_pen_date_notification_RL, R.id.BG_number_color_Date_RL,
                R.id.color_pen_number_notification_RL};

        getPreference = AppPreferences.getInstance(getContext());
        for (int id : idClickable) {
            currView.findViewById(id).setOnClickListener(this);
        }

        CheckBox checkBox = currView.findViewById(R.id.Display_date_notif_checkBox);
        checkBox.setChecked(getPreference.isNotifyDate());

        // idColorView and colorViews are parallel arrays, so entry i of each must describe the
        // same setting.
        int[] idColorView = {R.id.color_notifi_background_date, R.id.color_pen_date_notifie, R.id.background_number_color_notifie
                , R.id.color_pen_number_notifie};
        int[] colorViews = {getPreference.getBackColor(), getPreference.getTextColorNB(), getPreference.getBgDayColor(),
                getPreference.getDayNumberColor()};
        for (int i = 0; i < idColorView.length; i++) {
            currView.findViewById(idColorView[i]).setBackgroundColor(colorViews[i]);
        }
    }

    private void initHeader() {
        ToolbarView toolbarView = new ToolbarView();
        toolbarView.setView(currView);
        toolbarView.title = getString(R.string.Ma_notifaction_Date);
        toolbarView.backListener = this;
        toolbarView.refreshSafely();
    }

    private void manageChangeBackGroundNumberColor() {
        showColorBox(SelectBackGroundNumberColor, getPreference.getBgDayColor());
    }

    private void manageChangeBackgroundColor() {
        showColorBox(SelectBackGroundColor, getPreference.getBackColor());
    }

    private void manageChangeNumberColor() {
        showColorBox(SelectNumberColor, getPreference.getDayNumberColor());
    }

    private void manageChangePenColor() {
        showColorBox(SelectPenColor, getPreference.getTextColorNB());
    }

    /**
     * Maps the pending colour-picker code to a preference key and a swatch, stores the colour,
     * repaints that swatch, then refreshes the notification.
     */
    private void manageChangeTextColor(int color) {
        // Starts at the background swatch, so a status matching no case repaints that swatch
        // without storing anything.
        int viewIdToChange = R.id.color_notifi_background_date;
        switch (selectStatus) {
            case SelectBackGroundColor:
                PreferenceWriter.putInt(getPreference.preferences, "backColorNB", color);
                viewIdToChange = R.id.color_notifi_background_date;
                break;
            case SelectBackGroundNumberColor:
                viewIdToChange = R.id.background_number_color_notifie;
                PreferenceWriter.putInt(getPreference.preferences, "bgDayNB", color);
                break;
            case SelectNumberColor:
                viewIdToChange = R.id.color_pen_number_notifie;
                PreferenceWriter.putInt(getPreference.preferences, "dayNumberNB", color);
                break;
            case SelectPenColor:
                viewIdToChange = R.id.color_pen_date_notifie;
                PreferenceWriter.putInt(getPreference.preferences, "textColorNB", color);
                break;
        }
        currView.findViewById(viewIdToChange).setBackgroundColor(color);

        // Always passes true, requesting the active date notification even when the show-date box
        // is unchecked.
        refreshNotification(true);
    }

    /**
     * The confirmed index selects into the same resource array the dialog was built from for text
     * size, but into fonts_value for typeface, so font_lable and fonts_value must keep matching
     * order.
     */
    private void manageResultSelecOption(int clickedOption) {
        switch (selectStatus) {
            case SelectTextSize:
                String[] FontSize = getResources().getStringArray(R.array.font_size_lable);
                PreferenceWriter.putString(getPreference.preferences, "fontSizeNB", FontSize[clickedOption]);
                break;
            case SelectTypeface:
                String[] fonts = getResources().getStringArray(R.array.fonts_value);
                getPreference.setFontTypeNB(fonts[clickedOption]);
                break;
        }
        refreshNotification(true);
    }

    /**
     * When the box is unchecked (the user is turning it on) and the date channel is disabled, only
     * a permission request is made and the box stays off. Otherwise the box flips, the new state
     * is stored under notifyDate, and that same state goes to the toggle; for example checked to
     * unchecked stores false and calls toggleDateNotification(false).
     */
    private void manageShowNotificationDate() {
        CheckBox checkBox = currView.findViewById(R.id.Display_date_notif_checkBox);
        if (!checkBox.isChecked() && !NotificationPermissionHelper.isChannelEnabled(mContext.getString(R.string.channel_date_id))) {
            checkBox.setChecked(false);
            NotificationPermissionHelper.requestPermission(requireActivity(), getString(R.string.permission_alert_date_notif));
        } else {
            boolean status = !checkBox.isChecked();
            checkBox.setChecked(status);
            PreferenceAndTextHelpers.putBooleanAndApply(getPreference.preferences, "notifyDate", status);
            refreshNotification(checkBox.isChecked());
        }
    }

    /**
     * Records the pending setting in selectStatus before showing the dialog, and uses
     * initialSelected both as the starting and the current choice, so confirming without a tap
     * returns the stored value's index.
     */
    private void manageShowSelectOption(String[] ArrayOption, int status, int initialSelected, String title) {
        selectStatus = status;

        ListConfirmDialog confirmDialog = new ListConfirmDialog(requireActivity());
        confirmDialog.configure(this, ArrayOption, SelectTypeface);
        confirmDialog.initialSelection = initialSelected;
        confirmDialog.selectedIndex = initialSelected;
        confirmDialog.titleText = title;
        confirmDialog.show2();
    }

    /**
     * The stored size is an int, converted to text to match the labels; a value missing from the
     * array gives an initial selection of -1.
     */
    private void manageTextSize() {
        int initialSelected;
        int selectedOption = getPreference.getFontSizeNB();
        String[] lables = getResources().getStringArray(R.array.font_size_lable);
        initialSelected = getItemIndex(lables, "" + selectedOption);
        manageShowSelectOption(lables, SelectTextSize, initialSelected, getString(R.string.Size_Pen));
    }

    /**
     * The stored typeface is looked up among fonts_value, but the dialog shows font_lable, relying
     * on both arrays sharing positions.
     */
    private void manageTypeface() {
        int initialSelected;
        String typeFace = getPreference.getFontTypeNB();
        String[] labels = getResources().getStringArray(R.array.font_lable);
        String[] values = getResources().getStringArray(R.array.fonts_value);
        initialSelected = getItemIndex(values, typeFace);

        manageShowSelectOption(labels, SelectTypeface, initialSelected, getString(R.string.Kind_Pen));
    }

    private void refreshNotification(boolean active) {
        NotificationHelper.getInstance().toggleDateNotification(active);
    }

    /**
     * Sets selectStatus first so onColorChanged knows which setting the picked colour belongs to;
     * the picker opens at the currently stored colour with no alpha slider.
     */
    private void showColorBox(int SelectStatus, int defColor) {
        selectStatus = SelectStatus;

        ColorPickerDialog colorBox = new ColorPickerDialog(getContext(), defColor);
        colorBox.listener = this;
        colorBox.hideAlphaSlider();
        colorBox.show();
    }

    public void onBackParentPressed() {

    }

    @Override
    public void onClick(View v) {
        // Dispatches each registered row to its handler; the back-button case checks getActivity()
        // because the fragment may already be detached.
        switch (v.getId()) {
            case R.id.header_action_navigation_back:
                if (getActivity() != null) {
                    getActivity().onBackPressed();
                }
                break;
            case R.id.Display_date_notification_RL:
                manageShowNotificationDate();
                break;
            case R.id.kind_pen_notifaction_date_RL:
                manageTypeface();
                break;
            case R.id.Size_Pen_Notifaction_Date_RL:
                manageTextSize();
                break;
            case R.id.color_Notifaction_BG_date_RL:
                manageChangeBackgroundColor();
                break;
            case R.id.Color_pen_date_notification_RL:
                manageChangePenColor();
                break;
            case R.id.BG_number_color_Date_RL:
                manageChangeBackGroundNumberColor();
                break;
            case R.id.color_pen_number_notification_RL:
                manageChangeNumberColor();
                break;
        }
    }

    @Override
    public void onColorChanged(int newColor) {
        manageChangeTextColor(newColor);
    }

    @Override
    public void selectOptionConfirmPressed(int selectedOption) {
        manageResultSelecOption(selectedOption);
    }

    @Override
    public void selectOptionBackPressed() {

    }

    /**
     * currView is reused across calls, so inflation and InitializerFont run only the first time
     * and later calls return the same view with its listeners intact.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (currView == null) {
            setLayoutView(R.layout.setting_notifcat_date, inflater, container);
            InitializerFont();
        }
        return currView;
    }

    @Override
    public void onToolbarBackClick() {
        if (getActivity() != null) {
            getActivity().onBackPressed();
        }
    }

    public static Fragment newInstance() {
        return new ManageNotificationDate();
    }
}
