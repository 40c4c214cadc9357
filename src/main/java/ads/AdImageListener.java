package ads;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.Nullable;

import engine.LoadException;
import request.ResourceListener;

public final class AdImageListener implements ResourceListener<Drawable> {
    public final ImageAdView adView;
    public final View view;

    /** Shows the ad image once it has loaded. */
    @Override
    public final void onResourceReady(Drawable resource) {
        // The image is only shown once the drawable is ready.
        adView.imageView.setVisibility(View.VISIBLE);
    }

    public AdImageListener(ImageAdView adView, View view) {
        this.adView = adView;
        this.view = view;
    }

    /** Removes the banner from the container when the image fails to load. */
    @Override
    public final void onLoadFailed(@Nullable LoadException e) {
        // Removes the whole banner view, not just the image, so a failed image leaves no empty
        // slot.
        adView.layout.removeView(view);
    }
}
