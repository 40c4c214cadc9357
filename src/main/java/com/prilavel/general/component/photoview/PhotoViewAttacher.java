package com.prilavel.general.component.photoview;

import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import app.gesture.GestureHandler;
import app.touch2.ScaleGestureTracker;

/**
 * Makes an ImageView zoomable: pinch and double tap scale the image between minimumScale and
 * maximumScale, a drag moves a zoomed image, and taps go to the tap listeners.
 */
public final class PhotoViewAttacher implements View.OnTouchListener {

    public interface OnPhotoTapListener {
        void onPhotoTap();
    }

    public interface OnViewTapListener {
        void onViewTap();
    }

    public float minimumScale = 1.0f;
    public float mediumScale = 1.75f;
    public float maximumScale = 3.0f;
    public OnPhotoTapListener photoTapListener;
    public OnViewTapListener viewTapListener;
    public View.OnLongClickListener longClickListener;

    private final ImageView imageView;
    private final Matrix suppMatrix = new Matrix();
    private final Matrix drawMatrix = new Matrix();
    private final GestureDetector gestureDetector;
    private final ScaleGestureTracker tracker;

    public PhotoViewAttacher(ImageView imageView) {
        this.imageView = imageView;
        imageView.setScaleType(ImageView.ScaleType.MATRIX);
        imageView.setOnTouchListener(this);
        gestureDetector = new GestureDetector(imageView.getContext(), new GestureHandler(this));
        gestureDetector.setOnDoubleTapListener(new PhotoViewGestureListener(this));
        tracker = new ScaleGestureTracker(imageView.getContext());
        tracker.listener = this;
    }

    public ImageView getView() {
        return imageView;
    }

    /**
     * A pinch step: scales by factor around the focus, kept between minimumScale and maximumScale.
     */
    public void onScale(float factor, float focusX, float focusY) {
        float target = Math.max(minimumScale, Math.min(maximumScale, getScale() * factor));
        factor = target / getScale();
        suppMatrix.postScale(factor, factor, focusX, focusY);
        apply();
    }

    /**
     * A drag step moves a zoomed image; it is ignored while a pinch runs.
     */
    public void onDrag(float dx, float dy) {
        if (!tracker.isScaleInProgress() && getScale() > minimumScale) {
            suppMatrix.postTranslate(dx, dy);
            apply();
        }
    }

    public float getScale() {
        float[] values = new float[9];
        suppMatrix.getValues(values);
        return (float) Math.sqrt(values[Matrix.MSCALE_X] * values[Matrix.MSCALE_X] + values[Matrix.MSKEW_Y] * values[Matrix.MSKEW_Y]);
    }

    public void setScale(float scale, boolean animate) {
        setScale(scale, imageView.getRight() / 2f, imageView.getBottom() / 2f, animate);
    }

    public void setScale(float scale, float focalX, float focalY, boolean animate) {
        if (scale < minimumScale || scale > maximumScale)
            throw new IllegalArgumentException("Scale must be within the range of minScale and maxScale");
        float factor = scale / getScale();
        suppMatrix.postScale(factor, factor, focalX, focalY);
        apply();
    }

    /**
     * Drags stop at once; a fling has no momentum to cancel.
     */
    public void cancelFling() {
        tracker.dragging = false;
    }

    /**
     * Where the image is drawn inside the view, or null with no image.
     */
    public RectF getDisplayRect() {
        Drawable d = imageView.getDrawable();
        if (d == null)
            return null;
        RectF rect = new RectF(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
        drawMatrix.mapRect(rect);
        return rect;
    }

    private void apply() {
        drawMatrix.set(suppMatrix);
        imageView.setImageMatrix(drawMatrix);
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        tracker.onTouchEvent(event);
        gestureDetector.onTouchEvent(event);
        return true;
    }
}
