/*
 * Sends text through an ACTION_SEND share intent, optionally followed by the app's link block, and
 * derives a translucent version of a colour.
 */
package app.util;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;

import com.prilavel.badesaba.play.R;

import app.prefs.AppPreferences;
import app.config2.UrlKey;

public final class ShareUtils {

    public final void shareText(Context context, String text, boolean addLinks) {
        if (addLinks) {
            String strTele = context.getString(R.string.link_telegram_badesaba);
            String strSite = context.getString(R.string.link_site_badesaba);

            //این بخش در واقع پیوند سایت حمایتی تلگرام و سایت اپ است که هم ار آدرس اضافه شده و هم آدرس فعلی سایت
            StringBuilder linkBuild = new StringBuilder();
            linkBuild.append("\n");
            linkBuild.append("📌 ").append(strTele);
            linkBuild.append("\n");
            linkBuild.append(context.getString(R.string.chanelBadeSaba)).append("\n").append("\n");
            linkBuild.append("📌 ").append(strSite);
            linkBuild.append("\n");
            // The last line is the site address stored in preferences under SITE_KEY, not a fixed
            // string resource.
            linkBuild.append(AppPreferences.getInstance(context).getUrl(UrlKey.SITE_KEY.key));

            String links = linkBuild.toString();
            text += "\n" + links;
        }

        Intent share = new Intent(android.content.Intent.ACTION_SEND);
        share.setType("text/plain");
        share.putExtra(Intent.EXTRA_TEXT, text);
        // NEW_TASK lets the share activity start even when the context passed in is not an
        // Activity.
        share.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(share);
    }

    /**
     * Keeps the RGB channels and replaces any alpha with 255 * 0.2 = 51, so 0xFF112233 becomes
     * 0x33112233.
     */
    public final int withTransparency(int color) {
        float FACTOR = (float) 0.2;
        int red = Color.red(color);
        int green = Color.green(color);
        int blue = Color.blue(color);
        return Color.argb((int) (255 * FACTOR), red, green, blue);
    }
}
