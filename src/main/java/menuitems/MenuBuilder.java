/*
 * Builds the fixed menu entries and the query string used with them, reading localized labels from
 * the context.
 */
package menuitems;

import android.content.Context;

import com.prilavel.badesaba.play.R;

import app.city.AnalyticsTracker;

import app.models.ItemInfo;

import app.prefs.AppPreferences;

import java.util.ArrayList;
import java.util.List;

public final class MenuBuilder {

    public final Context context;
    public final AppPreferences settings;

    public MenuBuilder(Context context) {
        this.context = context;
        settings = AppPreferences.getInstance(context);
    }

    /**
     * Prefixes the tracker's query parameters with "?", so parameters "a=1" yield "?a=1".
     */
    public String buildQuery() {
        return "?" + AnalyticsTracker.getInstance().getQueryParams(context);
    }

    /**
     * Returns a new list on each call with three entries in fixed order: video, live, then
     * TV-and-radio. Each entry has a key, a localized title and a second string resource id.
     */
    public List<ItemInfo> buildMenuItems() {

        List<ItemInfo> menuList = new ArrayList<>();

        ItemInfo itemVideo = new ItemInfo("video", context.getString(R.string.video_experimental), R.string.bs_video);
        menuList.add(itemVideo);

        ItemInfo itemLive = new ItemInfo("live", context.getString(R.string.live_video), R.string.bs_mosque);
        menuList.add(itemLive);

        ItemInfo itemRadio = new ItemInfo("TVProgramAndRadio", context.getString(R.string.sound_and_vision), R.string.bs_tv);
        menuList.add(itemRadio);

        return menuList;
    }
}
