package ads;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import app.ad.model.PopupAd;
import app.ads.AdClickTracker;
import app.storage2.TableHelper;

import com.prilavel.badesaba.play.R;

/**
 * Abstract base for ad banner views. Shared container, close-button, and
 * click-tracking logic lives here.
 */
public abstract class AdBannerView implements View.OnClickListener {

    public final Context    context;
    public final View       view;
    public final LinearLayout layout;
    public final int        viewId;

    public AdBannerView(Context context, View view, LinearLayout layout, int viewId) {
        this.context = context;
        this.view    = view;
        this.layout  = layout;
        this.viewId  = viewId;
    }

    /** Returns the ad model held by this view. */
    public abstract PopupAd getAd();

    /** Called when the user taps a non-close area of a non-web ad banner. */
    public abstract void onAdAction();

    // ─────────────────────────────────────────────────────────────────────────
    // Shared helpers
    // ─────────────────────────────────────────────────────────────────────────

    /** Returns {@code true} if the ad has not been closed before. */
    public final boolean isNotStored(String adId) {
        // Each call opens a TableHelper on the same store that onClick writes closed banner ids
        // into.
        TableHelper tableHelper = new TableHelper(5);
        String      query       = "Select * from ads where banner_id like ?";
        Cursor      cursor      = tableHelper.getDatabase().rawQuery(query, new String[]{String.valueOf(adId)});
        // Any matching row counts as closed. Repeated inserts for one id do no harm because only a
        // count above zero is checked.
        boolean     stored      = cursor.getCount() > 0;
        cursor.close();
        return !stored;
    }

    /**
     * Inserts the content view in the correct position inside the container
     * layout.
     *
     * @param contentView  the fully prepared ad content view; may be {@code null}
     * @param mainWidth    reference width used when computing auto-height for
     *                     web ads (ratio-based); ignored for other types
     * @param mainHeight   reference height used when computing auto-height for
     *                     web ads; ignored for other types
     * @param type         ad type string (e.g. {@code "web"})
     * @param position     desired position string (e.g. {@code "top_all"})
     */
    public final void addBannerView(View contentView, int mainWidth, int mainHeight,
                                    String type, String position) {
        // Every position uses the same anchor view. "below_all" inserts just after it. Any other
        // value, including "top_all", inserts at the anchor's own index, which pushes the anchor
        // down. position must be non-null.
        int    order;
        View   linearView;

        if (position.equals("top_all")) {
            linearView = view.findViewById(viewId);
            // If the anchor is not a child of layout, indexOfChild gives -1. addView then appends
            // at the end, while "below_all" gets -1 + 1 = 0 and inserts at the top.
            order      = layout.indexOfChild(linearView);
        } else if (position.equals("below_all")) {
            linearView = view.findViewById(viewId);
            order      = layout.indexOfChild(linearView) + 1;
        } else {
            linearView = view.findViewById(viewId);
            order      = layout.indexOfChild(linearView);
        }

        // A null content view leaves the container untouched.
        if (contentView == null) return;

        LinearLayout.LayoutParams params;
        if (type.equals("web")) {
            int measuredWidth = layout.getMeasuredWidth();
            // Before the first layout pass the measured width is still 0, so the activity's root
            // width is used instead. This cast requires context to be an AppCompatActivity.
            if (measuredWidth == 0) {
                measuredWidth = ((AppCompatActivity) context)
                        .findViewById(android.R.id.content)
                        .getRootView()
                        .getWidth();
            }
            // Integer height keeping the reference ratio, e.g. width 1080 with a 320x50 reference
            // gives 1080 * 50 / 320 = 168. mainWidth must be non-zero or the division throws.
            int autoHeight = measuredWidth * mainHeight / mainWidth;
            params = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT, autoHeight);
            params.gravity = Gravity.CENTER;
            // Margins are left, top, right, bottom. Web ads get 8 at the sides, other types 6.
            params.setMargins(
                    (int) context.getResources().getDimension(R.dimen.public_margin_8),
                    (int) context.getResources().getDimension(R.dimen.public_margin_4),
                    (int) context.getResources().getDimension(R.dimen.public_margin_8),
                    (int) context.getResources().getDimension(R.dimen.public_margin_2));
        } else {
            params = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);
            params.gravity = Gravity.CENTER;
            params.setMargins(
                    (int) context.getResources().getDimension(R.dimen.public_margin_6),
                    (int) context.getResources().getDimension(R.dimen.public_margin_4),
                    (int) context.getResources().getDimension(R.dimen.public_margin_6),
                    (int) context.getResources().getDimension(R.dimen.public_margin_2));
        }

        layout.addView(contentView, order, params);
    }

    /**
     * Binds the close button found inside the inflated ad view, including any
     * custom background colour set from the ad model.
     */
    public final void bindCloseButton(View adView) {
        ImageView adsClose     = adView.findViewById(R.id.close_ads_banner_iv);
        View      adsCloseView = adView.findViewById(R.id.close_ads_banner_ll);

        // Both close ids must exist inside adView. The click handler is this object, and onClick
        // tells the close view apart by its id.
        if (getAd().isCloseable()) {
            adsCloseView.setVisibility(View.VISIBLE);
            adsCloseView.setOnClickListener(this);
            if (!TextUtils.isEmpty(getAd().getCloseButtonBgColor())) {
                // The colour string must be in a form Color.parseColor accepts, such as "#RRGGBB",
                // or it throws.
                adsClose.setBackgroundColor(Color.parseColor(getAd().getCloseButtonBgColor()));
            }
        } else {
            adsCloseView.setVisibility(View.GONE);
        }
    }

    // ─────────────────────────────────────────────────────────────────────────
    // View.OnClickListener
    // ─────────────────────────────────────────────────────────────────────────

    @Override
    public void onClick(View v) {
        final PopupAd mAds = getAd();
        if (v.getId() == R.id.close_ads_banner_ll) {
            // User dismissed the ad – persist so it is not shown again
            String bannerId   = mAds.getId();
            // The close view's grandparent is taken as the banner root that was added to layout.
            // This depends on that nesting in the inflated banner.
            View   mainPar    = (View) ((ViewGroup) v.getParent()).getParent();
            if (layout != null && mainPar != null) {
                layout.removeView(mainPar);
            }
            // The row written here is what isNotStored finds, so this banner id is treated as
            // closed from then on.
            TableHelper tableHelper = new TableHelper(5);
            ContentValues cv = new ContentValues();
            cv.put("banner_id", bannerId);
            tableHelper.getDatabase().insert("ads", null, cv);
        } else if (!mAds.getType().equals("web")) {
            // Appending "" turns a null id into the text "null" rather than throwing.
            new AdClickTracker(context, mAds.getId() + "", mAds.getLocation(), mAds.getType()).trackClick();
            onAdAction();
        }
    }
}
