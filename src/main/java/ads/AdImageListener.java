/*
 * Reacts to the outcome of a Glide load of an ad image: success reveals the ad's image view, and
 * failure removes the wrapping banner view from the ad's container layout.
 */
package ads;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.Nullable;

import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.request.target.Target;

public final class AdImageListener implements RequestListener<Drawable> {
    public final ImageAdView adView;
    public final View view;

    /** Shows the ad image once it has loaded. */
    @Override
    public final boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        adView.imageView.setVisibility(View.VISIBLE);
        // Returning false lets Glide go on to put the drawable into its target as usual.
        return false;
    }

    public AdImageListener(ImageAdView adView, View view) {
        this.adView = adView;
        this.view = view;
    }

    /** Removes the banner from the container when the image fails to load. */
    @Override
    public final boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
        // Only the banner view passed to the constructor is removed; the rest of the container
        // layout is left as is.
        adView.layout.removeView(view);
        return false;
    }
}
