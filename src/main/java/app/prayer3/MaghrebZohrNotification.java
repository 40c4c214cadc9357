/*
 * Notification style chosen by variant. Variant 0 gives the maghreb background, purple colors,
 * label index 4 and an empty name. Variant 1 and any other value give the zohr background, green
 * colors, index 2 and the name zohr. Both share a gray subtitle and inherit the accent and
 * divider.
 */
package app.prayer3;

import android.content.Context;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;

import com.prilavel.badesaba.play.R;

@SuppressWarnings("MemberName")
public final class MaghrebZohrNotification extends PrayerNotification {

    public final int variant;

    public MaghrebZohrNotification(Context context, int variant) {
        super(context);
        this.variant = variant;
    }

    @DrawableRes
    @Override
    public int getBackgroundRes() {
        switch (variant) {

            case 0:
                return R.drawable.bg_pray_maghreb;

            case 1:
            default:
                return R.drawable.bg_pray_zohr;
        }
    }

    @ColorRes
    @Override
    public int getSubtitleColor() {

        return R.color.gray_tundora;
    }

    @Override
    public int getPrayTimeIndex() {
        switch (variant) {

            case 0:
                // Index 4, while MaghribNotification, which uses the same background and colors,
                // uses index 5.
                return 4;

            case 1:
            default:
                return 2; // Zohr_Index
        }
    }

    @Override
    public String getPrayName() {
        switch (variant) {

            case 0:
                return "";

            case 1:
            default:
                return "zohr";
        }
    }

    @ColorRes
    @Override
    public int getMainColor() {
        switch (variant) {

            case 0:
                return R.color.purple_gigas;

            case 1:
            default:
                return R.color.green_mountain_meadow;
        }
    }

    @ColorRes
    @Override
    public int getMainAlphaColor() {
        switch (variant) {

            case 0:
                return R.color.purple_gigas_alpha9;

            case 1:
            default:
                return R.color.green_mountain_meadow_alpha11;
        }
    }
}
