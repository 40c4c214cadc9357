/*
 * Configuration screen for the tabbed widget. getSettings loads the colours, text size and
 * transparency from PREF_NAME, and initializeVariables, which needs those loaded fields, wires the
 * controls and previews. The user changes a colour through ColorPickerDialog, the text size
 * through ListConfirmDialog, and the transparency by tapping, which cycles through
 * WidgetRemindSettingActivity.TransparencyBound. A two-row sample list drawn over the wallpaper
 * previews each change. Confirm writes every value back, requests a widget refresh and returns the
 * widget id, while cancel returns the id with RESULT_CANCELED and saves nothing.
 */
package com.prilavel.widget.widgettabstatus;

import app.calendar.config.AppSettings;

import android.app.WallpaperManager;
import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.prilavel.badesaba.play.R;
import com.prilavel.base.BaseActivity;
import com.prilavel.setting.ui.fragment.ManageNotificationDate;
import com.prilavel.widget.widgetremind.WidgetRemindSettingActivity;

import app.city.AnalyticsTracker;

import app.ui.lunar.ListConfirmDialog;

import app.dialog3.ColorPickerDialog;

import app.widget.NotificationHelper;

public class WidgetTabStatusSettingActivity extends BaseActivity implements View.OnClickListener, ListConfirmDialog.ListDialogListener, ColorPickerDialog.OnColorSelectedListener {

    /**
     * Working copies of the saved colours, edited in memory and persisted only by saveSetting.
     */
    private int widgetBGColor, headerColor, itemColor, seperatorColor;
    /**
     * Records which colour the open picker edits (1 text, 2 background, 3 separator, 4 header),
     * because the picker callback reports only the colour.
     */
    private int colorStatus;
    /**
     * Alpha factor taken from TransparencyBound, and 1.0 when nothing is saved.
     */
    private float transparent_amount = 1;
    private int textSize;
    /**
     * Stays 0 when the launching intent has no extras.
     */
    private int mAppWidgetId;
    private SharedPreferences sp;
    /**
     * Position of transparent_amount inside TransparencyBound, advanced by each tap on the
     * transparency row.
     */
    private int transparencyIndex;
    private TextView textSizeResultTV, transparentResultTV;
    private ExampleListAdapter mAdapter;
    /**
     * Also used as the length of the confirm/cancel button array, which holds two buttons.
     */
    private static final int EXAMPLE_COUNT = 2;
    public static final String PREF_NAME = "WidgetTabStatusSettings";
    public static final String WIDGET_TEXT_SIZE = "pref_widgetTabStatus_text_size";
    public static final String WIDGET_TRANSPARENT = "pref_widgetTabStatus_transparent";
    public static final String WIDGET_BACKGROUND_COLOR = "pref_widgetTabStatus_color";
    public static final String WIDGET_HEADER_COLOR = "pref_widgetTabStatus_header_color";
    public static final String WIDGET_TEXT_COLOR = "pref_widgetTabStatus_text_color";
    public static final String WIDGET_SEPERATOR_COLOR = "pref_widgetTabStatus_sep_color";
    /**
     * Written by WidgetTabStatusProvider when a tab is picked, and never touched by this screen.
     */
    public static final String WIDGET_TAB_SELECT = "pref_widgetTabStatus_tab_select";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setLayoutView(R.layout.widget_tabstatus_setting, "View_ThreeStatusWidgetSetting");

        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            // The widget host passes the id of the widget being configured, and it is echoed back
            // in both results.
            mAppWidgetId = extras.getInt(AppWidgetManager.EXTRA_APPWIDGET_ID, AppWidgetManager.INVALID_APPWIDGET_ID);
        }
        // Must run before initializeVariables, which shows and applies the loaded values.
        getSettings();

        initializeVariables();
        manageWallpaper();
    }

    private void getSettings() {
        sp = getSharedPreferences(PREF_NAME, MODE_PRIVATE);
        // Each getInt falls back to a resource default until the user has saved once.
        widgetBGColor = sp.getInt(WIDGET_BACKGROUND_COLOR, getResources().getColor(R.color.silver_gallery_ebebeb));
        headerColor = sp.getInt(WIDGET_HEADER_COLOR, getResources().getColor(R.color.blue_azure_radiance));
        itemColor = sp.getInt(WIDGET_TEXT_COLOR, getResources().getColor(R.color.black));
        seperatorColor = sp.getInt(WIDGET_SEPERATOR_COLOR, getResources().getColor(R.color.white));
        textSize = sp.getInt(WIDGET_TEXT_SIZE, getResources().getInteger(R.integer.widgetTextSizeLabel));
        transparent_amount = sp.getFloat(WIDGET_TRANSPARENT, 1.0f);
    }

    private void initializeVariables() {
        ListView listView = findViewById(R.id.lvNewsEvent);
        mAdapter = new ExampleListAdapter();
        listView.setAdapter(mAdapter);
        int widgetConfirmBTN_ID = R.id.confirm_btn;
        int widgetCancelBTN_ID = R.id.cancel_btn;
        // Confirm and cancel are wired in one loop that pairs each array slot with the id at the
        // same index.
        Button[] widgetConfirmCancelBTNArray = new Button[EXAMPLE_COUNT];
        int[] widgetConfirmCancelBTNIDs = {widgetConfirmBTN_ID, widgetCancelBTN_ID};
        for (int i = 0; i < EXAMPLE_COUNT; i++) {
            widgetConfirmCancelBTNArray[i] = currView.findViewById(widgetConfirmCancelBTNIDs[i]);
            widgetConfirmCancelBTNArray[i].setTypeface(AppSettings.typeface);
            widgetConfirmCancelBTNArray[i].setOnClickListener(this);
        }

        int[] currTextIds =
                {R.id.change_text_size_tv, R.id.change_text_color_tv, R.id.change_widget_transparent_tv, R.id.change_seperator_color_tv, R.id.change_widget_color_tv, R.id.tvWidgetColor, R.id.tvTextColor, R.id.tvSeparatorColor, R.id.change_widget_header_color_tv};
        for (int currTextId : currTextIds)
            ((TextView) currView.findViewById(currTextId)).setTypeface(AppSettings.typeface);

        int[] layout_Ids = {R.id.change_text_size_ll, R.id.change_widget_color_ll, R.id.change_text_color_ll, R.id.change_seperator_color_ll, R.id.change_widget_transparent_ll, R.id.change_widget_header_color_ll};
        for (int layoutId : layout_Ids)
            currView.findViewById(layoutId).setOnClickListener(this);

        textSizeResultTV = findViewById(R.id.change_text_size_res_tv);
        textSizeResultTV.setTypeface(AppSettings.typeface);
        textSizeResultTV.setText(textSize + "");
        transparentResultTV = findViewById(R.id.change_widget_transparent_res_tv);
        transparentResultTV.setTypeface(AppSettings.typeface);
        // Maps the saved factor back to its slot so that tapping continues the cycle from the
        // current value.
        transparencyIndex = getPositionTransparency(transparent_amount);
        // An increment of 0 leaves the index unchanged, only updating the label and tinting the
        // preview background.
        manageTransparency(0);
        // Each swatch shows the colour its picker will start from.
        currView.findViewById(R.id.tvWidgetColor).setBackgroundColor(widgetBGColor);
        currView.findViewById(R.id.tvWidgetHeaderColor).setBackgroundColor(headerColor);
        currView.findViewById(R.id.tvTextColor).setBackgroundColor(itemColor);
        currView.findViewById(R.id.tvSeparatorColor).setBackgroundColor(seperatorColor);
    }

    public void onBackParentPressed() {

    }

    private void changeWidgetBackgroundColor() {
        // The background and the header bar get the same alpha factor, so this runs whenever
        // either colour or the transparency changes.
        findViewById(R.id.flContent).setBackgroundColor(AnalyticsTracker.getInstance().applyTransparency(widgetBGColor, transparent_amount));
        findViewById(R.id.widget_actionbar_ll).setBackgroundColor(AnalyticsTracker.getInstance().applyTransparency(headerColor, transparent_amount));
    }

    private void manageSaveBtn() {
        Intent resultValue = new Intent();
        // The widget id must be in the result before finish(), so the host can match it to the
        // widget being placed.
        resultValue.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, mAppWidgetId);
        setResult(RESULT_OK, resultValue);

        // Saved before the refresh, because apply() updates the shared in-memory preferences at
        // once, and an in-process reader therefore sees the new values.
        saveSetting();
        //invoke refresh
        NotificationHelper.getInstance().refreshNewsWidget();

        finish();
    }

    private void manageCancelBtn() {
        Intent resultValue = new Intent();
        resultValue.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, mAppWidgetId);
        // With RESULT_CANCELED the host does not keep a widget that is still being configured.
        setResult(RESULT_CANCELED, resultValue);
        finish();
    }

    private void manageWallpaper() {
        FrameLayout frameLayout = findViewById(R.id.frame_layout);
        // Any failure while reading the wallpaper is only logged, and the frame keeps its layout
        // background.
        try {
            WallpaperManager wallpaperManager = WallpaperManager.getInstance(this);
            Drawable wallpaperDrawable = wallpaperManager.getDrawable();
            frameLayout.setBackground(wallpaperDrawable);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void showTextSizeList() {

        String defaultText = "" + getResources().getInteger(R.integer.widgetTextSizeLabel);

        String[] perm = getResources().getStringArray(R.array.font_size_lable);

        // The current size is located before any label gets the default suffix, so the match
        // compares plain numbers.
        int selectActionOptionIndex = ManageNotificationDate.getItemIndex(perm, "" + textSize);

        for (int i = 0; i < perm.length; i++) {

            String temp = perm[i];

            // Only the first entry equal to the resource default is tagged, and the loop stops
            // there.
            if (temp.equalsIgnoreCase(defaultText)) {

                perm[i] = temp.concat(" " + getString(R.string.defaultStr));

                break;
            }
        }

        String title = getString(R.string.Size_Pen);

        ListConfirmDialog selectItemDialog = new ListConfirmDialog(this);
        selectItemDialog.configure(this, perm, 1);
        // Pre-selects the current size, and falls back to whatever getItemIndex returns when the
        // size is not in the list.
        selectItemDialog.initialSelection = selectActionOptionIndex;
        selectItemDialog.selectedIndex = selectActionOptionIndex;
        selectItemDialog.titleText = title;
        selectItemDialog.show2();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.change_text_size_ll:
                showTextSizeList();
                break;

            case R.id.change_widget_color_ll:
                showColorBox(2);
                break;
            case R.id.change_widget_header_color_ll:
                showColorBox(4);
                break;
            case R.id.change_text_color_ll:
                showColorBox(1);
                break;

            case R.id.change_seperator_color_ll:
                showColorBox(3);
                break;
            case R.id.confirm_btn:
                manageSaveBtn();
                break;
            case R.id.cancel_btn:
                manageCancelBtn();
                break;
            case R.id.change_widget_transparent_ll:
                manageTransparency(1);
                break;
        }
    }

    @Override
    public void selectOptionBackPressed() {

    }

    @Override
    public void selectOptionConfirmPressed(int index) {
        manageChangeTextSize(index);
    }

    private void manageChangeTextSize(int index) {

        // Re-reads the undecorated array, so the chosen index parses as a plain number even if its
        // label carried the default suffix.
        String fontTextSizeListItems[] = getResources().getStringArray(R.array.font_size_lable);

        // For example, if the entry at the chosen index is "16", textSize becomes 16.
        textSize = Integer.valueOf(fontTextSizeListItems[index]);
        textSizeResultTV.setText(textSize + "");

        // Redraws the sample rows, which read textSize in getView.
        mAdapter.notifyDataSetChanged();
    }

    private int getPositionTransparency(float transparent_amount) {

        int position = 0;

        for (int i = 0; i < WidgetRemindSettingActivity.TransparencyBound.length; i++) {
            // Exact float equality works because saved values come from this same array, and a
            // value that is not found maps to position 0.
            if (WidgetRemindSettingActivity.TransparencyBound[i] == transparent_amount) {
                position = i;
                break;
            }
        }

        return position;
    }

    private void manageTransparency(float currSelectedIndex) {

        // Callers pass 0 to re-apply the current slot or 1 to advance one slot.
        transparencyIndex = (int) (transparencyIndex + currSelectedIndex);

        // Wraps around, so with five bounds and index 4, one tap gives 5, which resets to 0.
        if (transparencyIndex >= WidgetRemindSettingActivity.TransparencyBound.length) transparencyIndex = 0;

        transparent_amount = WidgetRemindSettingActivity.TransparencyBound[transparencyIndex];
        // The cast truncates, so 0.5 gives 50 and the label "50 %", while exactly 0 and 100 use
        // named strings instead.
        int transparencyPersent = (int) (transparent_amount * 100);
        String transparencyStr;
        switch (transparencyPersent) {
            case 0:
                transparencyStr = getString(R.string.transparencyFull);
                break;
            case 100:
                transparencyStr = getString(R.string.transparencyEmpty);
                break;
            default:
                transparencyStr = transparencyPersent + " %";
                break;
        }
        transparentResultTV.setText(transparencyStr);

        changeWidgetBackgroundColor();
    }

    private void showColorBox(int which) {

        // Must be set before the dialog opens, because onColorChanged depends on it.
        colorStatus = which;

        int color;
        switch (which) {
            case 2:
                color = widgetBGColor;
                break;
            case 3:
                color = seperatorColor;
                break;
            case 4:
                color = headerColor;
                break;
            case 1:
            // A code other than 2, 3 or 4 opens the picker on the text colour.
            default:
                color = itemColor;
                break;
        }

        ColorPickerDialog colorPicker = new ColorPickerDialog(this, color);
        colorPicker.listener = this;
        // Alpha is hidden here because transparency has its own control.
        colorPicker.hideAlphaSlider();
        colorPicker.show();
    }

    @Override
    public void onColorChanged(int color) {
        manageChangeTextColor(color);
    }

    private void manageChangeTextColor(int color) {

        // Starts as the background swatch, which is the one case 2 repaints.
        int viewId = R.id.tvWidgetColor;
        switch (colorStatus) {
            case 2:
                widgetBGColor = color;
                // Background and header changes repaint the preview frame, while text and
                // separator changes redraw the sample rows.
                changeWidgetBackgroundColor();
                break;
            case 3:
                viewId = R.id.tvSeparatorColor;
                seperatorColor = color;
                mAdapter.notifyDataSetChanged();
                break;
            case 4:
                headerColor = color;
                viewId = R.id.tvWidgetHeaderColor;
                changeWidgetBackgroundColor();
                break;
            case 1:
                itemColor = color;
                viewId = R.id.tvTextColor;
                mAdapter.notifyDataSetChanged();
                break;

        }

        // Keeps the matching swatch in step with the chosen colour.
        currView.findViewById(viewId).setBackgroundColor(color);
    }

    private void saveSetting() {

        // Each value goes through its own editor and apply(), so no single write covers all six
        // keys.
        sp.edit().putFloat(WIDGET_TRANSPARENT, transparent_amount).apply();
        sp.edit().putInt(WIDGET_TEXT_SIZE, textSize).apply();
        sp.edit().putInt(WIDGET_TEXT_COLOR, itemColor).apply();
        sp.edit().putInt(WIDGET_SEPERATOR_COLOR, seperatorColor).apply();
        sp.edit().putInt(WIDGET_BACKGROUND_COLOR, widgetBGColor).apply();
        sp.edit().putInt(WIDGET_HEADER_COLOR, headerColor).apply();
    }

    /**
     * Preview list whose rows are drawn with the colours and size being edited.
     */
    public final class ExampleListAdapter extends BaseAdapter {

        @Override
        public final int getCount() {
            return EXAMPLE_COUNT;
        }

        @Override
        public final Object getItem(int position) {
            return null;
        }

        @Override
        public final long getItemId(int position) {
            return 0;
        }

        @Override
        public final View getView(int position, View view, ViewGroup viewGroup) {

            // Recycled rows skip inflation, but every style is reapplied below so that
            // notifyDataSetChanged shows the latest values.
            if (view == null) {
                LayoutInflater inflater = (LayoutInflater) WidgetTabStatusSettingActivity.this.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                view = inflater.inflate(R.layout.widget_list_item, viewGroup, false);
            }
            TextView mSepText = view.findViewById(R.id.item_seperator_tv);
            TextView mTextView = view.findViewById(R.id.title_tv);

            mTextView.setTextColor(itemColor);
            mSepText.setBackgroundColor(seperatorColor);

            // TextView.setTextSize(float) treats the number as scaled pixels.
            mTextView.setTextSize(textSize);

            // EXAMPLE_CONTENT needs at least EXAMPLE_COUNT entries, one per row.
            mTextView.setText(WidgetRemindSettingActivity.EXAMPLE_CONTENT[position]);

            return view;
        }
    }
}
