/*
 * Builds the slider's pages: each page is inflated from image_slider and holds an ImageView loaded
 * through Glide and a ProgressBar shown while the load runs. instantiateItem chooses the load path
 * from the item's source, wires clicks on the image to the SliderListener, and forwards every
 * touch on the pager to it. Load results are written back into the shared ImageRequest items as
 * enabled, true on success and false on failure. Pages are keyed by their inflated root view,
 * which destroyItem removes.
 */
package com.prilavel.general.util.imageslider;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;

import com.prilavel.badesaba.play.R;

import media.ImageRequest;

import java.util.List;

import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.request.target.Target;

public class ImageSliderAdapter extends PagerAdapter implements View.OnTouchListener {
    /**
     * Taken from the container in instantiateItem; the load methods rely on it being set there
     * first.
     */
    private Context mContext;
    private SliderListener mListener;
    private List<ImageRequest> dataList;
    /**
     * Drawable resource id shown while loading; null is passed to Glide as -1.
     */
    private Integer imagePlaceHolder;

    public ImageSliderAdapter(List<ImageRequest> data, SliderListener listener, Integer imagePlaceHolder) {
        dataList = data;
        mListener = listener;
        this.imagePlaceHolder = imagePlaceHolder;
    }

    private void manageGifOnline(final ImageView imageView, final ProgressBar progressBar, final int position) {
        // Until a callback runs, the progress bar shows and the image is hidden. Either callback
        // hides the progress bar and shows the image, and enabled records the outcome.
        progressBar.setVisibility(View.VISIBLE);
        imageView.setVisibility(View.INVISIBLE);
        // GIF_ONLINE items load from the label field.
        Glide.with(mContext).load(dataList.get(position).label)
            .listener(new RequestListener<Drawable>() {
                @Override
                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                    progressBar.setVisibility(View.GONE);
                    imageView.setVisibility(View.VISIBLE);
                    dataList.get(position).enabled = true;
                    // Returning false lets Glide still put the loaded image, or on failure its
                    // error or placeholder drawable, into imageView.
                    return false;
                }

                @Override
                public boolean onLoadFailed(@Nullable GlideException error, Object model, Target<Drawable> target, boolean isFirstResource) {
                    progressBar.setVisibility(View.GONE);
                    imageView.setVisibility(View.VISIBLE);
                    // enabled is written on the shared ImageRequest, so code holding the same list
                    // can see which images failed.
                    dataList.get(position).enabled = false;
                    return false;
                }
            })
            .placeholder(imagePlaceHolder != null ? imagePlaceHolder : -1)
            .into(imageView);
    }

    /**
     * Same visibility and enabled handling as manageGifOnline, but loads from the item's limit
     * field.
     */
    private void managePhotoOffline(final ImageView imageView, final ProgressBar progressBar, final int position) {
        progressBar.setVisibility(View.VISIBLE);
        imageView.setVisibility(View.INVISIBLE);
        Glide.with(mContext).load(dataList.get(position).limit)
            .listener(new RequestListener<Drawable>() {
                @Override
                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                    progressBar.setVisibility(View.GONE);
                    imageView.setVisibility(View.VISIBLE);
                    dataList.get(position).enabled = true;
                    return false;
                }

                @Override
                public boolean onLoadFailed(@Nullable GlideException error, Object model, Target<Drawable> target, boolean isFirstResource) {
                    progressBar.setVisibility(View.GONE);
                    imageView.setVisibility(View.VISIBLE);
                    dataList.get(position).enabled = false;
                    return false;
                }
            })
            .placeholder(imagePlaceHolder != null ? imagePlaceHolder : -1)
            .into(imageView);
    }

    /**
     * Same steps and same source field as manageGifOnline; used for JPG_ONLINE items.
     */
    private void managePhotoOnline(final ImageView imageView, final ProgressBar progressBar, final int position) {
        progressBar.setVisibility(View.VISIBLE);
        imageView.setVisibility(View.INVISIBLE);
        Glide.with(mContext).load(dataList.get(position).label)
            .listener(new RequestListener<Drawable>() {
                @Override
                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                    progressBar.setVisibility(View.GONE);
                    imageView.setVisibility(View.VISIBLE);
                    dataList.get(position).enabled = true;
                    return false;
                }

                @Override
                public boolean onLoadFailed(@Nullable GlideException error, Object model, Target<Drawable> target, boolean isFirstResource) {
                    progressBar.setVisibility(View.GONE);
                    imageView.setVisibility(View.VISIBLE);
                    dataList.get(position).enabled = false;
                    return false;
                }
            })
            .placeholder(imagePlaceHolder != null ? imagePlaceHolder : -1)
            .into(imageView);
    }

    private void manageEvents(ImageView layout, final int index) {
        layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // index is the page position captured when this page was built.
                mListener.onSliderClicked(index);
            }
        });
    }

    private void manageSetImage(ImageView imageView, ProgressBar progressBar, int position) {
        // A source that matches none of these cases loads nothing and leaves the page's views as
        // inflated.
        switch (dataList.get(position).source) {
            case JPG_OFFLINE:
                managePhotoOffline(imageView, progressBar, position);
                break;
            case GIF_ONLINE:
                manageGifOnline(imageView, progressBar, position);
                break;
            case JPG_ONLINE:
                managePhotoOnline(imageView, progressBar, position);
                break;
        }
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        // Refreshed for every page, so the Glide calls below use the pager's context.
        mContext = container.getContext();

        LayoutInflater mInflater = LayoutInflater.from(mContext);
        // attachToRoot is false because the view is added to the container below by hand.
        View layout = mInflater.inflate(R.layout.image_slider, container, false);

        ImageView mImageView = layout.findViewById(R.id.image_slider_iv_photo);
        ProgressBar progressBar = layout.findViewById(R.id.image_slider_pb_photo);
        manageSetImage(mImageView, progressBar, position);
        manageEvents(mImageView, position);

        container.addView(layout, 0);
        // The same listener is set on the pager for each page built, so every touch on the pager
        // reaches onTouch, not only touches on this page.
        container.setOnTouchListener(this);
        return layout;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // object is the root view that instantiateItem returned.
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        // Reads the list the slider passed in, so the count follows that list.
        return dataList.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Works because instantiateItem returns the page's root view as its key.
        return view.equals(object);
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        mListener.onSliderTouched(event);
        // Returning false leaves the event unconsumed, so the pager still scrolls its pages.
        return false;
    }

    /**
     * Implemented by ImageSlider: clicks go on to its SliderClickListener, and touches stop or
     * restart auto-advance.
     */
    public interface SliderListener {
        void onSliderClicked(int position);

        void onSliderTouched(MotionEvent motionEvent);
    }
}
