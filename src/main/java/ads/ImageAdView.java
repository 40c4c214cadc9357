/*
 * Handles taps on image-based ad banners after AdBannerView.onClick has logged the click: gif and
 * photo ads open their click link through AppLauncher, video ads start AdsVideoActivity with the
 * link as the video to play, and other types do nothing.
 */
package ads;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import app.ad.model.PopupAd;
import app.launcher.AppLauncher;
import app.model.core.DataSet;

import com.prilavel.activity.AdsVideoActivity;
import com.prilavel.base.customwidget.textview.FontIconTextView;

import java.util.ArrayList;

/**
 * Image / GIF / photo / video ad banner. Taps open the ad link or play the
 * ad video.
 */
public final class ImageAdView extends AdBannerView {

    public PopupAd  ad;
    /**
     * Made visible by AdImageListener once its image has loaded.
     */
    public ImageView imageView;
    public FontIconTextView iconView;
    public View    inflatedView;

    public ImageAdView(Context context, View view, LinearLayout layout, int viewId) {
        super(context, view, layout, viewId);
    }

    @Override public final PopupAd getAd() { return ad; }

    // ─────────────────────────────────────────────────────────────────────────
    // Click handling
    // ─────────────────────────────────────────────────────────────────────────

    @Override
    public final void onAdAction() {
        String mClick = ad.getClick();
        switch (ad.getType()) {
            case "gif":
            case "photo":
                // An empty click string means the ad has no target, so the tap is ignored.
                if (!mClick.equals("")) {
                    new AppLauncher(context).handleUrl(mClick, context);
                }
                break;
            case "video":
                if (!mClick.equals("")) {
                    Intent               intent        = new Intent(context, AdsVideoActivity.class);
                    ArrayList<DataSet>   adsVideoList  = new ArrayList<>();
                    DataSet              dataSet       = new DataSet();
                    // The video activity receives a list of DataSet items under the "ads_video"
                    // extra; here the list holds one item whose label carries the click string and
                    // whose title is empty.
                    dataSet.label = mClick;
                    dataSet.title = "";
                    adsVideoList.add(dataSet);
                    intent.putExtra("ads_video", adsVideoList);
                    context.startActivity(intent);
                }
                break;
            default:
                break;
        }
    }
}
