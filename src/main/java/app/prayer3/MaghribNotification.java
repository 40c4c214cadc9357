/*
 * Fixed notification style with no variant: the maghreb background, gray subtitle, purple main
 * colors, label index 5 and the name maghrib. The accent and divider come from PrayerNotification.
 */
package app.prayer3;

import android.content.Context;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;

import com.prilavel.badesaba.play.R;

@SuppressWarnings("MemberName")
public final class MaghribNotification extends PrayerNotification {

    public MaghribNotification(Context context) {
        super(context);
    }

    @DrawableRes
    @Override
    public int getBackgroundRes() {
        return R.drawable.bg_pray_maghreb;
    }

    @ColorRes
    @Override
    public int getSubtitleColor() {
        return R.color.gray_tundora;
    }

    @Override
    public int getPrayTimeIndex() {
        return 5; // Maghreb_Index
    }

    @Override
    public String getPrayName() {
        return "maghrib";
    }

    @ColorRes
    @Override
    public int getMainColor() {
        return R.color.purple_gigas;
    }

    @ColorRes
    @Override
    public int getMainAlphaColor() {
        return R.color.purple_gigas_alpha9;
    }
}
