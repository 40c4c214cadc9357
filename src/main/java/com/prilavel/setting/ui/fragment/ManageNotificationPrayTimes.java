/*
 * Builds the settings screen for the prayer-times and events notifications: three on/off rows
 * (prayer times, Asr/Isha, events), font and text-size list dialogs, and three colour swatches.
 * The layout is inflated once, and stored preferences are copied into the checkboxes and swatches.
 * Before opening a dialog the screen stores in selectStatus which setting is being edited, and the
 * dialog callback uses it to pick the preference key and swatch. The Asr/Isha row is shown only
 * while the stored prayer flag is on. Font and colour changes are passed to both the prayer and
 * the event toggles in NotificationHelper, while each on/off row drives only its own toggle.
 */
package com.prilavel.setting.ui.fragment;

import app.callback.PreferenceWriter;
import app.prefs.AppPreferences;
import app.ui.common.ToolbarBackListener;
import app.ui.common.ToolbarView;
import app.ui.lunar.ListConfirmDialog;
import app.dialog3.ColorPickerDialog;
import app.widget.NotificationHelper;

import android.content.SharedPreferences;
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

public class ManageNotificationPrayTimes extends BaseFragment implements View.OnClickListener, ListConfirmDialog.ListDialogListener, ColorPickerDialog.OnColorSelectedListener, ToolbarBackListener {
    /**
     * The list-dialog codes (1, 2) and colour-picker codes (1 to 3) overlap and share
     * selectStatus, so a value only has meaning together with the dialog kind that set it.
     */
    public static final int SelectTypeface = 1;
    public static final int SelectTextSize = 2;
    public static final int SelectBackGroundColor = 1;
    public static final int SelectPenColor = 2;
    public static final int SelectSeparatorColor = 3;

    private AppPreferences getPreference;
    private int selectStatus;

    public ManageNotificationPrayTimes() {
    }

    /**
     * Runs once after inflation: it registers this fragment on the eight rows, fills the three
     * checkboxes and the swatches from preferences, and finishes with manageLayoutAsrIsha so the
     * Asr/Isha row matches the stored prayer flag.
     */
    private void InitializerFont() {
        initHeader();
        int[] idClickableLayout = {R.id.display_oghat_notifiction_RL, R.id.display_az_Asr_Esha_notifiction_RL, R.id.kind_pen_notifi_oghat_RL, R.id.Size_Pen_notifi_oghat_RL,
                R.id.Color_background_oghat_RL, R.id.Color_Pen_oghat_RL, R.id.Color_Divider_Item_RL, R.id.display_Events_notifiction_RL};

        getPreference = AppPreferences.getInstance(getContext());
        for (int id : idClickableLayout) {
            currView.findViewById(id).setOnClickListener(this);
        }

        CheckBox checkBox = currView.findViewById(R.id.display_oghat_notifi_checkBox);
        checkBox.setChecked(getPreference.isNotifyPray());

        checkBox = currView.findViewById(R.id.display_az_Asr_Esha_checkBox);
        // Read straight from the preferences, defaulting to false when the key has never been
        // written.
        checkBox.setChecked(getPreference.preferences.getBoolean("showAsrIshaPrayNB", false));

        checkBox = currView.findViewById(R.id.display_Events_notifi_checkBox);
        checkBox.setChecked(getPreference.isNotifyEvents());

        // idColorView and colorViews are parallel, so entry i of each must refer to the same
        // setting.
        int[] idColorView = {R.id.Color_background_oghat_view, R.id.Color_Pen_oghat_view, R.id.Color_Divider_Item_view};
        int[] colorViews = {getPreference.getBackColorPray(), getPreference.getTextColorPrayNB(), getPreference.getBackColorItemPray()};
        for (int i = 0; i < idColorView.length; i++) {
            currView.findViewById(idColorView[i]).setBackgroundColor(colorViews[i]);
        }
        manageLayoutAsrIsha();
    }

    private void initHeader() {
        ToolbarView toolbarView = new ToolbarView();
        toolbarView.setView(currView);
        toolbarView.title = getString(R.string.manage_notify_prayTimeEvents);
        toolbarView.backListener = this;
        toolbarView.refreshSafely();
    }

    private void manageChangeBackgroundColor() {
        showColorBox(SelectBackGroundColor, getPreference.getBackColorPray());
    }

    private void manageChangePenColor() {
        showColorBox(SelectPenColor, getPreference.getTextColorPrayNB());
    }

    private void manageChangeSeparatorColor() {
        showColorBox(SelectSeparatorColor, getPreference.getBackColorItemPray());
    }

    /**
     * Stores the picked colour under the key for the pending setting and repaints its swatch. A
     * status matching no case only repaints the background swatch. refreshNotification(true) then
     * sends true to both the prayer and the event toggles.
     */
    private void manageChangeTextColor(int color) {
        int viewIdToChange = R.id.Color_background_oghat_view;
        switch (selectStatus) {
            case SelectBackGroundColor:
                PreferenceWriter.putInt(getPreference.preferences, "backColorPrayNB", color);
                viewIdToChange = R.id.Color_background_oghat_view;
                break;
            case SelectSeparatorColor:
                viewIdToChange = R.id.Color_Divider_Item_view;
                PreferenceWriter.putInt(getPreference.preferences, "backColorItemPrayNB", color);
                break;
            case SelectPenColor:
                viewIdToChange = R.id.Color_Pen_oghat_view;
                PreferenceWriter.putInt(getPreference.preferences, "textColorPrayNB", color);
                break;
        }
        currView.findViewById(viewIdToChange).setBackgroundColor(color);
        refreshNotification(true);
    }

    /**
     * Visibility follows the stored notifyPray preference, not the checkbox, so it must run after
     * that preference is written.
     */
    private void manageLayoutAsrIsha() {
        View viewAsrIsha = currView.findViewById(R.id.display_az_Asr_Esha_notifiction_RL);
        if (getPreference.isNotifyPray()) {
            viewAsrIsha.setVisibility(View.VISIBLE);
        } else {
            viewAsrIsha.setVisibility(View.GONE);
        }
    }

    /**
     * The confirmed index selects from font_size_lable for size but from fonts_value for typeface,
     * whereas the dialog displays font_lable; both font arrays must keep matching positions.
     */
    private void manageResultSelecOption(int clickedOption) {
        switch (selectStatus) {
            case SelectTextSize:
                String[] FontSize = getResources().getStringArray(R.array.font_size_lable);
                PreferenceWriter.putString(getPreference.preferences, "fontSizePrayNB", FontSize[clickedOption]);
                break;
            case SelectTypeface:
                String[] fonts = getResources().getStringArray(R.array.fonts_value);
                getPreference.setFontTypePrayNB(fonts[clickedOption]);
                break;
        }
        refreshNotification(true);
    }

    /**
     * When the box is unchecked and the prayer channel is disabled, only a permission request is
     * made and nothing is stored. Otherwise the box flips, the new state is saved under
     * showAsrIshaPrayNB, and the prayer toggle is called with true whatever the new state.
     */
    private void manageShowAsrIsha() {
        CheckBox checkBox = currView.findViewById(R.id.display_az_Asr_Esha_checkBox);
        if (!checkBox.isChecked() && !NotificationPermissionHelper.isChannelEnabled(mContext.getString(R.string.channel_pray_id))) {
            NotificationPermissionHelper.requestPermission(requireActivity(), mContext.getString(R.string.permission_alert_asr_isha_adhan_notif));
        } else {
            checkBox.setChecked(!checkBox.isChecked());
            PreferenceAndTextHelpers.putBooleanAndApply(getPreference.preferences, "showAsrIshaPrayNB", checkBox.isChecked());
            refreshNotificationPray(true);
        }
    }

    /**
     * Uses the event channel for the permission check. On success the box flips, notifyEvents is
     * written through its own editor, and the event toggle receives the new state, so unchecking
     * passes false.
     */
    private void manageShowNotificationEvents() {
        CheckBox checkBox = currView.findViewById(R.id.display_Events_notifi_checkBox);
        if (!checkBox.isChecked() && !NotificationPermissionHelper.isChannelEnabled(mContext.getString(R.string.channel_event_id))) {
            checkBox.setChecked(false);
            NotificationPermissionHelper.requestPermission(requireActivity(), mContext.getString(R.string.permission_alert_event_notif));
        } else {
            checkBox.setChecked(!checkBox.isChecked());
            SharedPreferences.Editor editor = getPreference.preferences.edit();
            editor.putBoolean("notifyEvents", checkBox.isChecked());
            editor.apply();
            refreshNotificationEvents(checkBox.isChecked());
        }
    }

    /**
     * Uses the prayer channel for the permission check; when refused, the box stays off and
     * nothing is stored.
     */
    private void manageShowNotificationPray() {
        CheckBox checkBox = currView.findViewById(R.id.display_oghat_notifi_checkBox);
        if (!checkBox.isChecked() && !NotificationPermissionHelper.isChannelEnabled(mContext.getString(R.string.channel_pray_id))) {
            checkBox.setChecked(false);
            NotificationPermissionHelper.requestPermission(requireActivity(), getString(R.string.permission_alert_oghat_shari_notif));
        } else {
            checkBox.setChecked(!checkBox.isChecked());

            // The preference must be stored before manageLayoutAsrIsha runs, because that method
            // reads the preference; in the other order the Asr/Isha row would follow the previous
            // value.
            PreferenceAndTextHelpers.putBooleanAndApply(getPreference.preferences, "notifyPray", checkBox.isChecked());

            manageLayoutAsrIsha();
            refreshNotificationPray(checkBox.isChecked());
        }
    }

    /**
     * Records the pending setting before showing the dialog, and passes initialSelected as both
     * the starting and the current choice, so confirming without a tap returns the stored value's
     * index.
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
     * The stored int size becomes text to match the labels, and the lookup reuses
     * ManageNotificationDate.getItemIndex, giving -1 when the value is not listed.
     */
    private void manageTextSize() {
        int initialSelected;
        int selectedOption = getPreference.getFontSizePrayNB();
        String[] lables = getResources().getStringArray(R.array.font_size_lable);
        initialSelected = ManageNotificationDate.getItemIndex(lables, "" + selectedOption);
        manageShowSelectOption(lables, SelectTextSize, initialSelected, getString(R.string.Size_Pen));
    }

    private void manageTypeface() {
        int initialSelected;
        String typeFace = getPreference.getFontTypePrayNB();
        String[] labels = getResources().getStringArray(R.array.font_lable);
        String[] values = getResources().getStringArray(R.array.fonts_value);
        initialSelected = ManageNotificationDate.getItemIndex(values, typeFace);

        manageShowSelectOption(labels, SelectTypeface, initialSelected, getString(R.string.Kind_Pen));
    }

    /**
     * Sends the same state to both the prayer and the event toggles, so any font or colour change
     * here touches both notifications.
     */
    private void refreshNotification(boolean active) {
        refreshNotificationPray(active);
        refreshNotificationEvents(active);
    }

    private void refreshNotificationEvents(boolean active) {
        NotificationHelper.getInstance().toggleEventNotification(active);

    }

    private void refreshNotificationPray(boolean active) {
        NotificationHelper.getInstance().togglePrayNotification(active);
    }

    /**
     * Sets selectStatus before the picker opens so onColorChanged knows which setting the colour
     * belongs to; the picker starts at the stored colour with no alpha slider.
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
        // Routes each registered row to its handler; the Asr/Isha row can only be clicked while
        // manageLayoutAsrIsha keeps it visible.
        switch (v.getId()) {
            case R.id.header_action_navigation_back:
                getActivity().onBackPressed();
                break;
            case R.id.display_oghat_notifiction_RL:
                manageShowNotificationPray();
                break;
            case R.id.display_az_Asr_Esha_notifiction_RL:
                manageShowAsrIsha();
                break;
            case R.id.display_Events_notifiction_RL:
                manageShowNotificationEvents();
                break;
            case R.id.kind_pen_notifi_oghat_RL:
                manageTypeface();
                break;
            case R.id.Size_Pen_notifi_oghat_RL:
                manageTextSize();
                break;
            case R.id.Color_background_oghat_RL:
                manageChangeBackgroundColor();
                break;
            case R.id.Color_Pen_oghat_RL:
                manageChangePenColor();
                break;
            case R.id.Color_Divider_Item_RL:
                manageChangeSeparatorColor();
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
     * currView is kept across calls, so inflation and InitializerFont happen only once and later
     * calls return the same initialised view.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (currView == null) {
            setLayoutView(R.layout.setting_notificat_oghat, inflater, container);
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
        return new ManageNotificationPrayTimes();
    }
}
