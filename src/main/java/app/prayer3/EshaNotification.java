/*
 * Notification style chosen by variant. Variant 0 gives the esha look: asha background, navy
 * colors, white subtitle and accent, navy divider, label index 6. Variant 1 and any other value
 * use the sobh background, gray subtitle, green colors, label index 1 and an empty name. This is
 * the only variant class here that overrides both accent and divider.
 */
package app.prayer3;

import android.content.Context;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;

import com.prilavel.badesaba.play.R;

@SuppressWarnings("MemberName")
public final class EshaNotification extends PrayerNotification {

    public final int variant;

    public EshaNotification(Context context, int variant) {
        super(context);
        this.variant = variant;
    }

    @DrawableRes
    @Override
    public int getBackgroundRes() {
        switch (variant) {

            case 0:
                return R.drawable.bg_pray_asha;

            case 1:
            default:
                return R.drawable.bg_pray_sobh;
        }
    }

    @ColorRes
    @Override
    public int getSubtitleColor() {
        // Variant 0 uses white text on the asha background, and other values use gray.
        switch (variant) {

            case 0:
                return R.color.white;

            case 1:
            default:
                return R.color.gray_tundora;
        }
    }

    @Override
    public int getPrayTimeIndex() {
        switch (variant) {

            case 0:
                return 6; // Esha_Index

            case 1:
            default:
                // Label index 1 with an empty name. No other class here uses this index.
                return 1;
        }
    }

    @Override
    public String getPrayName() {
        switch (variant) {

            case 0:
                return "esha";

            case 1:
            default:
                return "";
        }
    }

    @ColorRes
    @Override
    public int getMainColor() {
        switch (variant) {

            case 0:
                return R.color.blue_navy;

            case 1:
            default:
                return R.color.green_atlantis;
        }
    }

    @ColorRes
    @Override
    public int getMainAlphaColor() {
        switch (variant) {

            case 0:
                return R.color.blue_navy_alpha7;

            case 1:
            default:
                return R.color.green_atlantis_alpha13;
        }
    }

    @ColorRes
    @Override
    public int getAccentColor() {
        switch (variant) {

            case 0:
                return R.color.white;


            case 1:
            default:
                // Follows the main color, so for variant 1 the accent is green_atlantis, the same
                // result as the inherited default.
                return getMainColor();
        }
    }

    @ColorRes
    @Override
    public int getDividerColor() {
        switch (variant) {

            case 0:
                return R.color.blue_navy_alpha7;


            case 1:
            default:
                // Matches the default divider in PrayerNotification.
                return R.color.white_alpha25;
        }
    }
}
