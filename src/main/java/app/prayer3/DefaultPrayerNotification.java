/*
 * Fixed notification style with no variant: the asha background, navy main colors, white subtitle
 * and accent, and a dark translucent divider.
 */
package app.prayer3;

import android.content.Context;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;

import com.prilavel.badesaba.play.R;

@SuppressWarnings("MemberName")
public final class DefaultPrayerNotification extends PrayerNotification {

    public DefaultPrayerNotification(Context context) {
        super(context);
    }

    @DrawableRes
    @Override
    public int getBackgroundRes() {
        return R.drawable.bg_pray_asha;
    }

    @ColorRes
    @Override
    public int getSubtitleColor() {
        return R.color.white;
    }

    @Override
    public int getPrayTimeIndex() {
        // Index 7 into prayTimeLable, so that array needs at least eight entries for buildTimeText
        // and buildNotificationTitle.
        return 7;
    }

    @Override
    public String getPrayName() {
        // Empty name, as with the non-esha variant of EshaNotification.
        return "";
    }

    @ColorRes
    @Override
    public int getMainColor() {
        return R.color.blue_navy;
    }

    @ColorRes
    @Override
    public int getMainAlphaColor() {
        return R.color.blue_navy_alpha7;
    }

    @ColorRes
    @Override
    public int getAccentColor() {
        return R.color.white;
    }

    @ColorRes
    @Override
    public int getDividerColor() {
        return R.color.black_alpha43;
    }
}
