/*
 * Prayer notification style for two prayers, chosen by variant. Variant 0 gives the asr
 * background, colors, name and label index 3. Variant 1 and any other value fall through to the
 * sobh set with index 0.
 */
package app.prayer3;

import android.content.Context;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;

import com.prilavel.badesaba.play.R;

@SuppressWarnings("MemberName")
public final class AsrSobhNotification extends PrayerNotification {

    public final int variant;

    public AsrSobhNotification(Context context, int variant) {
        super(context);
        this.variant = variant;
    }

    @DrawableRes
    @Override
    public int getBackgroundRes() {
        // Each switch in this class treats unknown variants like 1, so only 0 selects asr.
        switch (variant) {

            case 0:
                return R.drawable.bg_pray_asr;

            case 1:
            default:
                return R.drawable.bg_pray_sobh;
        }
    }

    @ColorRes
    @Override
    public int getSubtitleColor() {

        // Both variants share this subtitle color. The accent and divider colors come from
        // PrayerNotification.
        return R.color.gray_tundora;
    }

    @Override
    public int getPrayTimeIndex() {
        switch (variant) {

            case 0:
                // Index into the prayTimeLable array that PrayerNotification reads for the label
                // in titles and time text.
                return 3; // Asr_Index

            case 1:
            default:
                return 0; // Sobh_Index
        }
    }

    @Override
    public String getPrayName() {
        switch (variant) {

            case 0:
                return "asr";

            case 1:
            default:
                return "sobh";
        }
    }

    @ColorRes
    @Override
    public int getMainColor() {
        switch (variant) {

            case 0:
                return R.color.pink_wild_watermelon;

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
                return R.color.pink_wild_watermelon_alpha11;

            case 1:
            default:
                return R.color.green_atlantis_alpha13;
        }
    }
}
