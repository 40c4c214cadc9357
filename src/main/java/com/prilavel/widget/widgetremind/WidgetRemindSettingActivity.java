/*
 * Configuration screen for the reminder widget, drawn over the device wallpaper. onCreate loads
 * the saved values from the WidgetRemindSettings preferences and shows them on a live preview: two
 * sample rows, a header bar, colour swatches and a sample date. Text size is picked from a list,
 * each of four colours through ColorPickerDialog, and transparency cycles through fixed steps.
 * Edits stay in fields until the confirm button writes them all, sets RESULT_OK and redraws the
 * widget; cancel writes nothing. colorStatus remembers which colour the open picker edits until it
 * reports back.
 */
package com.prilavel.widget.widgetremind;

import app.calendar.config.AppSettings;

import android.app.Activity;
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
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.prilavel.badesaba.play.R;
import com.prilavel.base.BaseActivity;
import com.prilavel.setting.ui.fragment.ManageNotificationDate;
import com.prilavel.widget.WidgetProvider;

import app.calendar.date.StructDate;

import app.city.AnalyticsTracker;

import app.widget.NotificationHelper;

import calendar.CalendarManager;

import ui.option.OptionMenuDialog;

import app.dialog3.ColorPickerDialog;

public class WidgetRemindSettingActivity extends BaseActivity implements View.OnClickListener,
        ColorPickerDialog.OnColorSelectedListener, OptionMenuDialog.OptionSelectListener {
    /**
     * Codes naming the colour a picker edits; showColorBox stores one in colorStatus, and
     * manageChangeTextColor switches on it.
     */
    public static final int TextColor = 1;
    public static final int WidgetColor = 2;
    public static final int SeparatorColor = 3;
    public static final int HeaderColor = 4;

    /**
     * The provider reads the same file, so the keys below must stay identical in both classes.
     */
    public static final String PREF_NAME = "WidgetRemindSettings";
    public static final String WIDGET_TEXT_COLOR = "pref_widgetRemind_text_color";
    public static final String WIDGET_SEPERATOR_COLOR = "pref_widgetRemind_sep_color";
    public static final String WIDGET_BACKGROUND_COLOR = "pref_widgetRemind_color";
    public static final String WIDGET_TEXT_SIZE = "pref_widgetRemind_text_size";
    public static final String WIDGET_HEADER_COLOR = "pref_widgetTabStatus_header_color";
    public static final String WIDGET_CHANGE_DAY = "pref_widgetRemind_change_day";
    public static final String WIDGET_TRANSPARENT = "pref_widgetRemind_transparent";

    /**
     * getView indexes EXAMPLE_CONTENT by row position, so this count must not exceed that array's
     * length.
     */
    private static final int EXAMPLE_COUNT = 2;
    public static final String[] EXAMPLE_CONTENT = new String[]{"Item1", "Item2"};
    /**
     * The default amount, and also the last entry of TransparencyBound.
     */
    public static final float Transparent_FULL = 1.0f;
    public static final int Transparent_Step = 1;
    public static final float[] TransparencyBound;

    static {
        // Eleven steps from 0.0 to 1.0. getPositionTransparency matches these exact float
        // literals, and values saved with putFloat come back unchanged, so saved steps are found
        // again.
        TransparencyBound = new float[]{
                0.0f, 0.1f, 0.2f, 0.3f, 0.4f, 0.5f, 0.6f, 0.7f, 0.8f, 0.9f, 1.0f};
    }

    private ExampleItemAdapter adapter;
    private SharedPreferences preferences;
    /**
     * Stays at its int default 0 when the launching intent has no extras.
     */
    private int mAppWidgetId;
    private int headerColor;
    private int textSize;
    private TextView textSizeResultTV;
    private int widgetBGColor;
    private int itemColor;
    private int seperatorColor;
    /**
     * One of the four colour codes, set by showColorBox before a picker opens.
     */
    private int colorStatus;
    private float transparent_amount = Transparent_FULL;
    private TextView transparentResultTV;
    /**
     * Index into TransparencyBound for transparent_amount.
     */
    private int transparencyIndex;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setLayoutView(R.layout.widget_remind_setting);

        Bundle extras = getIntent().getExtras();
        if (extras != null)
            mAppWidgetId = extras.getInt(
                    AppWidgetManager.EXTRA_APPWIDGET_ID,
                    AppWidgetManager.INVALID_APPWIDGET_ID);

        // getSettings must run first, because initializeVariables displays the loaded values, and
        // the preferences field it sets is later used by saveSetting.
        getSettings();
        initializeVariables();
        manageWallpaper();
    }

    private void manageWallpaper() {
        FrameLayout background = findViewById(R.id.frame_layout);

        // Any failure reading the wallpaper is printed, and the frame keeps its layout background.
        try {
            WallpaperManager wallpaperManager = WallpaperManager.getInstance(this);
            Drawable wallpaperDrawable = wallpaperManager.getDrawable();
            background.setBackground(wallpaperDrawable);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Each value falls back to a resource default when its key is absent. The transparency
     * defaults to Transparent_FULL.
     */
    private void getSettings() {
        preferences = getSharedPreferences(WidgetRemindSettingActivity.PREF_NAME, MODE_PRIVATE);
        widgetBGColor = preferences.
                getInt(WidgetRemindSettingActivity.WIDGET_BACKGROUND_COLOR, this.getResources().getColor(R.color.silver_gallery_ebebeb));

        headerColor = preferences.getInt(WidgetRemindSettingActivity.WIDGET_HEADER_COLOR, this.getResources().getColor(R.color.blue_azure_radiance));

        itemColor = preferences.
                getInt(WidgetRemindSettingActivity.WIDGET_TEXT_COLOR, this.getResources().getColor(R.color.black));
        seperatorColor = preferences.getInt(WidgetRemindSettingActivity.WIDGET_SEPERATOR_COLOR, this.getResources().getColor(R.color.white));
        textSize = preferences.getInt(WidgetRemindSettingActivity.WIDGET_TEXT_SIZE, this.getResources().getInteger(R.integer.widgetTextSizeLabel));
        transparent_amount = preferences.getFloat(WidgetRemindSettingActivity.WIDGET_TRANSPARENT, WidgetRemindSettingActivity.Transparent_FULL);
    }

    private void initializeVariables() {
        ListView eventList = findViewById(R.id.list_event);
        adapter = new ExampleItemAdapter();
        eventList.setAdapter(adapter);

        //manage buttons
        int[] buttons = {R.id.confirm_btn, R.id.cancel_btn};
        // Both buttons share this activity as listener; onClick tells them apart by id.
        for (int resId : buttons) {
            Button button = currView.findViewById(resId);
            button.setTypeface(AppSettings.typeface);
            button.setOnClickListener(this);
        }

        //manage titles
        int[] titles = {R.id.change_text_size_tv, R.id.change_text_color_tv, R.id.change_widget_transparent_tv,
                R.id.change_seperator_color_tv, R.id.change_widget_color_tv, R.id.tvWidgetColor, R.id.tvTextColor,
                R.id.tvSeparatorColor, R.id.change_widget_header_color_tv};
        for (int resId : titles)
            ((TextView) currView.findViewById(resId)).setTypeface(AppSettings.typeface);

        //manage layouts
        int[] layouts = {
                R.id.change_text_size_ll,
                R.id.change_widget_color_ll,
                R.id.change_text_color_ll,
                R.id.change_seperator_color_ll,
                R.id.change_widget_transparent_ll,
                R.id.change_widget_header_color_ll
        };
        // Each row opens its editor through onClick.
        for (int resId : layouts)
            currView.findViewById(resId).setOnClickListener(this);

        textSizeResultTV = findViewById(R.id.change_text_size_res_tv);
        textSizeResultTV.setTypeface(AppSettings.typeface);
        textSizeResultTV.setText("" + textSize);

        transparentResultTV = findViewById(R.id.change_widget_transparent_res_tv);
        transparentResultTV.setTypeface(AppSettings.typeface);

        // A saved amount not found among the steps maps to index 0.
        transparencyIndex = getPositionTransparency(transparent_amount);

        // A step of 0 leaves the index unchanged. It only sets transparent_amount from the table,
        // writes the label and paints the preview background.
        manageTransparency(0);

        // The swatches show the colours currently held in the fields, not yet saved.
        currView.findViewById(R.id.tvWidgetColor).setBackgroundColor(widgetBGColor);
        currView.findViewById(R.id.tvWidgetHeaderColor).setBackgroundColor(headerColor);
        currView.findViewById(R.id.tvTextColor).setBackgroundColor(itemColor);
        currView.findViewById(R.id.tvSeparatorColor).setBackgroundColor(seperatorColor);

        // Language index 0 takes date 1 from CalendarManager and converts its digits through the
        // persianDigits array; any other index takes date 0 with plain digits. Both are formatted
        // as year/month/day.
        if (AppSettings.languageIndex == 0) {
            StructDate sampleDate = CalendarManager.getInstance(this).getDate(1);
            String strData = sampleDate.year + "/" + sampleDate.month + "/" + sampleDate.day;
            strData = WidgetProvider.localizeDigits(strData,
                    getResources().getStringArray(R.array.persianDigits));
            ((TextView) currView.findViewById(R.id.date_tv)).setText(strData);
        } else {
            StructDate sampleDate = CalendarManager.getInstance(this).getDate(0);
            String strData = sampleDate.year + "/" + sampleDate.month + "/" + sampleDate.day;
            ((TextView) currView.findViewById(R.id.date_tv)).setText(strData);
        }
    }

    /**
     * Background and header share transparent_amount. This runs after either colour or the
     * transparency changes.
     */
    private void changeWidgetBackgroundColor() {
        findViewById(R.id.list_event).setBackgroundColor(AnalyticsTracker.getInstance().applyTransparency(widgetBGColor, transparent_amount));
        findViewById(R.id.widget_actionbar_ll).setBackgroundColor(AnalyticsTracker.getInstance().applyTransparency(headerColor, transparent_amount));
    }

    @Override
    public void onClick(View v) {
        // Views with other ids fall through and are ignored.
        switch (v.getId()) {
            case R.id.change_text_size_ll:
                showTextSizeList();
                break;
            case R.id.change_text_color_ll:
                showColorBox(TextColor);
                break;
            case R.id.change_seperator_color_ll:
                showColorBox(SeparatorColor);
                break;
            case R.id.change_widget_color_ll:
                showColorBox(WidgetColor);
                break;
            case R.id.change_widget_header_color_ll:
                showColorBox(HeaderColor);
                break;
            case R.id.change_widget_transparent_ll:
                manageTransparency(Transparent_Step);
                break;
            case R.id.confirm_btn:
                manageSaveBtn();
                break;
            case R.id.cancel_btn:
                manageCancelBtn();
                break;
        }
    }

    private void showTextSizeList() {
        String defaultStr = "" + this.getResources().getInteger(R.integer.widgetTextSizeLabel);

        String[] items = getResources().getStringArray(R.array.font_size_lable);
        // The current size is looked up before a label is altered, because the marker appended
        // below changes that label's text.
        int selectedIndex = ManageNotificationDate.getItemIndex(items, "" + textSize);
        //now we change default label
        for (int i = 0; i < items.length; i++) {
            // The label equal to the resource default gets the default marker appended. For
            // example, with a default of 14, "14" becomes "14 " followed by the defaultStr text.
            if (items[i].equalsIgnoreCase(defaultStr)) {
                items[i] += " " + getString(R.string.defaultStr);
                break;
            }
        }
        OptionMenuDialog optionDlg = new OptionMenuDialog();
        optionDlg.setup(this, this, items);
        optionDlg.selectedIndex = selectedIndex;
        optionDlg.title = getString(R.string.Size_Pen);
        optionDlg.show2();
    }

    @Override
    public void selectOptionOnItemClick(AdapterView<?> parent, View view, int indexItem, long id) {
        manageChangeTextSize(indexItem);
    }

    @Override
    public void selectOptionBackPressed() {

    }

    private void manageChangeTextSize(int indexItem) {
        // The array is read again from resources, so the parse below sees the unmarked labels.
        String[] sizes = getResources().getStringArray(R.array.font_size_lable);

        // Every font_size_lable entry must be a plain integer, or valueOf throws
        // NumberFormatException.
        textSize = Integer.valueOf(sizes[indexItem]);

        textSizeResultTV.setText("" + textSize);

        // Redraws the sample rows, since getView applies textSize.
        adapter.notifyDataSetChanged();
    }

    private void manageSaveBtn() {
        Intent resultValue = new Intent();
        resultValue.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, mAppWidgetId);


        // The result carries the widget id that the launching intent supplied.
        setResult(Activity.RESULT_OK, resultValue);
        // commit writes synchronously, so the saved values are in place before the widget is
        // redrawn.
        saveSetting();

        NotificationHelper.getInstance().refreshEventsWidget();

        finish();
    }

    /**
     * The edited fields are simply dropped when the activity finishes.
     */
    private void manageCancelBtn() {
        Intent resultValue = new Intent();
        resultValue.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, mAppWidgetId);


        setResult(Activity.RESULT_CANCELED, resultValue);
        finish();
    }

    /**
     * Six separate synchronous commits. The day offset is not touched, so the widget's navigation
     * position survives a save.
     */
    private void saveSetting() {
        preferences.edit().putFloat(WidgetRemindSettingActivity.WIDGET_TRANSPARENT, transparent_amount).commit();
        preferences.edit().putInt(WidgetRemindSettingActivity.WIDGET_TEXT_SIZE, textSize).commit();
        preferences.edit().putInt(WidgetRemindSettingActivity.WIDGET_TEXT_COLOR, itemColor).commit();
        preferences.edit().putInt(WidgetRemindSettingActivity.WIDGET_SEPERATOR_COLOR, seperatorColor).commit();
        preferences.edit().putInt(WidgetRemindSettingActivity.WIDGET_BACKGROUND_COLOR, widgetBGColor).commit();
        preferences.edit().putInt(WidgetRemindSettingActivity.WIDGET_HEADER_COLOR, headerColor).commit();
    }

    /**
     * colorStatus is set before the dialog opens so that onColorChanged knows which field to
     * update. currentColor seeds the picker with the field's current value.
     */
    private void showColorBox(int colorSide) {
        this.colorStatus = colorSide;
        int currentColor = itemColor;
        switch (colorSide) {
            case TextColor:
                currentColor = itemColor;
                break;
            case SeparatorColor:
                currentColor = seperatorColor;
                break;
            case WidgetColor:
                currentColor = widgetBGColor;
                break;
            case HeaderColor:
                currentColor = headerColor;
                break;
            default:
                break;
        }

        ColorPickerDialog dialog = new ColorPickerDialog(this, currentColor);
        dialog.listener = this;
        // The alpha slider is hidden because opacity is set separately through the transparency
        // steps.
        dialog.hideAlphaSlider();
        dialog.show();
    }

    @Override
    public void onColorChanged(int newColor) {
        manageChangeTextColor(newColor);
    }

    /**
     * Text and separator colours only affect the sample rows, so the adapter is notified.
     * Background and header colours repaint the preview through changeWidgetBackgroundColor.
     */
    private void manageChangeTextColor(int selectedColor) {
        int targetID = R.id.tvWidgetColor;
        switch (colorStatus) {
            case TextColor:
                itemColor = selectedColor;
                targetID = R.id.tvTextColor;
                adapter.notifyDataSetChanged();
                break;
            case SeparatorColor:
                seperatorColor = selectedColor;
                targetID = R.id.tvSeparatorColor;
                adapter.notifyDataSetChanged();
                break;
            case WidgetColor:
                widgetBGColor = selectedColor;
                targetID = R.id.tvWidgetColor;
                changeWidgetBackgroundColor();
                break;
            case HeaderColor:
                headerColor = selectedColor;
                targetID = R.id.tvWidgetHeaderColor;
                changeWidgetBackgroundColor();
                break;
            default:
                break;
        }
        // The swatch of the edited colour shows the new value.
        currView.findViewById(targetID).setBackgroundColor(selectedColor);
    }

    // steps through TransparencyBound, wrapping back to the first value
    private void manageTransparency(float transparentStep) {
        // The float step is narrowed into the int index by the compound assignment. For example,
        // from index 10 (1.0) a step of 1 gives 11, which resets to 0 (0.0).
        transparencyIndex += transparentStep;
        if (transparencyIndex >= TransparencyBound.length)
            transparencyIndex = 0;

        transparent_amount = TransparencyBound[transparencyIndex];
        String transparency;

        // The percentage is truncated to an int. 0 and 100 use string resources, and any other
        // value shows as, for example, "50 %" for 0.5.
        int transparent = (int) (transparent_amount * 100);
        switch (transparent) {
            case 0:
                transparency = getString(R.string.transparencyFull);
                break;

            case 100:
                transparency = getString(R.string.transparencyEmpty);
                break;

            default:
                transparency = transparent + " %";

        }

        transparentResultTV.setText(transparency);

        changeWidgetBackgroundColor();
    }

    /**
     * Uses exact float equality and returns index 0 when nothing matches.
     */
    private int getPositionTransparency(float transparency_amount) {
        for (int i = 0; i < TransparencyBound.length; i++) {
            if (TransparencyBound[i] == transparency_amount) {
                return i;
            }
        }

        return 0;
    }

    /**
     * Feeds the preview's sample rows with the current text colour, separator colour and size. The
     * rows carry no data, so getItem returns null and getItemId returns 0.
     */
    public final class ExampleItemAdapter extends BaseAdapter {
        @Override
        public final int getCount() {
            return EXAMPLE_COUNT;
        }

        @Override
        public final Object getItem(int i) {
            return null;
        }

        @Override
        public final long getItemId(int i) {
            return 0;
        }

        @Override
        public final View getView(int position, View v, ViewGroup viewGroup) {
            // A recycled row view is reused, and only a missing one is inflated.
            if (v == null) {
                LayoutInflater layoutInflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                v = layoutInflater.inflate(R.layout.widget_list_item, viewGroup, false);
            }
            TextView separator = v.findViewById(R.id.item_seperator_tv);
            TextView event_title = v.findViewById(R.id.title_tv);
            event_title.setTextColor(itemColor);
            separator.setBackgroundColor(seperatorColor);
            // setTextSize with a bare number is in scaled pixels, so the preview follows the
            // device font scale.
            event_title.setTextSize(textSize);
            event_title.setText(EXAMPLE_CONTENT[position]);

            return v;
        }
    }
}
