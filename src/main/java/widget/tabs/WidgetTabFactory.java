/*
 * Fills a home-screen list widget from one of two sources picked by the saved tab: unread news
 * rows from the database when the tab is 1, or the current events text split into lines for any
 * other tab. onDataSetChanged reloads settings and rebuilds widgetItems; getCount and getViewAt
 * then read that array and style each row with the saved colors and size.
 */
package widget.tabs;

import app.calendar.config.AppSettings;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.os.Bundle;
import android.text.Html;
import android.widget.RemoteViews;
import android.widget.RemoteViewsService;

import androidx.core.content.ContextCompat;

import com.prilavel.badesaba.play.R;
import com.prilavel.service.UpdateServiceTime;

import app.storage2.WidgetItem;

import app.db.NewsDao;

import app.widget.NotificationHelper;

/**
 * Supplies rows to the tab-status widget list. Each factory keeps the items it loaded itself.
 */
public final class WidgetTabFactory implements RemoteViewsService.RemoteViewsFactory {
    public Context context;
    /**
     * Starts empty so getCount returns 0 before the first load; each reload replaces the whole
     * array.
     */
    public WidgetItem[] widgetItems = new WidgetItem[0];
    public int textColor;
    public int separatorColor;
    public int textSize;
    public SharedPreferences preferences;
    /**
     * A value of 1 selects the news query; any other value selects events.
     */
    public int selectedTab;

    public WidgetTabFactory(Context context) {
        this.context = context;
        preferences = context.getSharedPreferences("WidgetTabStatusSettings", Context.MODE_PRIVATE);

        // Loads settings at once so the styling fields are set before any data load.
        refreshSettings();
    }

    /**
     * Defaults when a key is missing: black text, white separator, the widgetTextSizeLabel
     * resource for size, and tab 1.
     */
    public void refreshSettings() {
        textColor = preferences.getInt("pref_widgetTabStatus_text_color", ContextCompat.getColor(context, R.color.black));
        separatorColor = preferences.getInt("pref_widgetTabStatus_sep_color", ContextCompat.getColor(context, R.color.white));
        textSize = preferences.getInt("pref_widgetTabStatus_text_size", context.getResources().getInteger(R.integer.widgetTextSizeLabel));
        selectedTab = preferences.getInt("pref_widgetTabStatus_tab_select", 1);
    }


    @Override
    public void onCreate() {

    }

    @Override
    public void onDataSetChanged() {

        // Reads settings again so a tab or style change saved since the last load is used.
        refreshSettings();
        refreshSettings();

        // Tab 1 lists news rows from the database. The events tab (3) lists today's events, one item
        // per line.
        if (selectedTab == 1) {

            NewsDao newsDao = NewsDao.getInstance();
            if (newsDao.getDatabase() != null) {
                // Keeps rows with read_st 0, at least one non-empty content or image column that
                // does not both begin and end with a single quote, and an lng value containing the
                // current language code.
                Cursor cur = newsDao.getDatabase().rawQuery("SELECT *  FROM TABALE_NEWS " +
                        "WHERE read_st=0 AND read_st<>5  " +
                        "and (( length(content) > 0 and content NOT LIKE '''%%''')" +
                        "OR ( length(content2) > 0 and content2 NOT LIKE '''%%''') " +
                        " OR ( length(imagelink1) > 0 and imagelink1 NOT LIKE '''%%''') " +
                        "OR  ( length(imagelink2) > 0 and imagelink2 NOT LIKE '''%%''') " +
                        "OR  ( length(imagelink3) > 0 and imagelink3 NOT LIKE '''%%''')) AND lng like '%" + AppSettings.languageCodes[AppSettings.languageIndex] + "%'  ", null);

                // With zero rows len is 0 and the array stays empty; otherwise each pass reads the
                // current row, then advances.
                cur.moveToFirst();
                int len = cur.getCount();
                WidgetItem[] widgetItems = new WidgetItem[len];
                for (int i = 0; i < len; i++) {
                    widgetItems[i] = new WidgetItem();
                    widgetItems[i].id = cur.getInt(cur.getColumnIndex("idnew"));
                    widgetItems[i].text = "" + cur.getString(cur.getColumnIndex("titleNotify"));
                    widgetItems[i].title = "" + cur.getString(cur.getColumnIndex("title"));
                    cur.moveToNext();
                }
                cur.close();
                this.widgetItems = widgetItems;
                for (int i = 0; i < widgetItems.length; i++) {
                    WidgetItem item = widgetItems[i];
                    item.type = selectedTab;
                    // Each news row shows titleNotify, then a newline, then title; a null column
                    // appears as the text null.
                    item.text = item.text + "\n" + item.title;
                }
            } else {
                // No open database gives an empty list.
                this.widgetItems = new WidgetItem[0];
            }

        } else {

            if (UpdateServiceTime.timeListener == null) {
                // With no listener yet, the helper's prayer-time update runs before the events
                // text is read.
                NotificationHelper.getInstance().updatePrayerTimes(false);
            }

            String times = UpdateServiceTime.timeListener.events;

            // Blank text gives an empty list; otherwise each line is one item, so Event A,
            // newline, Event B yields two items with empty titles.
            if (times.trim().length() > 0) {

                String[] items = times.split("\n");
                this.widgetItems = new WidgetItem[items.length];
                for (int i = 0; i < this.widgetItems.length; i++) {

                    this.widgetItems[i] = new WidgetItem();
                    this.widgetItems[i].text = items[i];
                    this.widgetItems[i].title = "";
                    this.widgetItems[i].type = selectedTab;
                }
            } else {

                this.widgetItems = new WidgetItem[0];
            }

        }
    }

    @Override
    public void onDestroy() {

    }

    @Override
    public int getCount() {
        return widgetItems.length;
    }

    @Override
    public RemoteViews getViewAt(int position) {
        RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R.layout.widget_list_item);
        Bundle extra = new Bundle();
        // These extras are merged into the list's click template intent, naming the tapped row's
        // position, record id and type.
        extra.putInt("com.prilavel.widget.widgettabstatus.STRUCT_NUM", position);
        extra.putLong("com.prilavel.widget.widgettabstatus.STRUCT_ID", widgetItems[position].id);
        extra.putInt("com.prilavel.widget.widgettabstatus.STRUCT_TYPE", widgetItems[position].type);


        Intent clickIntent = new Intent();
        clickIntent.setAction("com.prilavel.widget.widgettabstatus.CLICK_ITEM");
        clickIntent.putExtras(extra);
        remoteViews.setOnClickFillInIntent(R.id.list_item_rl, clickIntent);

        // Type 1 text is set as is and type 3 text is parsed as HTML; other types set no text
        // here.
        switch (widgetItems[position].type) {
            case 1:
                remoteViews.setTextViewText(R.id.title_tv, widgetItems[position].text);
                break;
            case 3:
                remoteViews.setTextViewText(R.id.title_tv, Html.fromHtml(widgetItems[position].text));
                break;
        }

        remoteViews.setTextColor(R.id.title_tv, textColor);
        remoteViews.setInt(R.id.item_seperator_tv, "setBackgroundColor", separatorColor);
        remoteViews.setFloat(R.id.title_tv, "setTextSize", textSize);
        return remoteViews;
    }

    @Override
    public RemoteViews getLoadingView() {
        return null;
    }

    @Override
    public int getViewTypeCount() {
        return 1;
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions and are not stable, since each reload rebuilds the array.
        return position;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }
}
