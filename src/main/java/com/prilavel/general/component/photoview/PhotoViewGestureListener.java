/*
 * Turns double taps and confirmed single taps into zoom changes and tap callbacks on a
 * PhotoViewAttacher, reading its scale limits and listeners straight from its fields. Both
 * callbacks return false when no attacher is set.
 */
package com.prilavel.general.component.photoview;

import android.graphics.RectF;
import android.view.GestureDetector;
import android.view.MotionEvent;

public final class PhotoViewGestureListener implements GestureDetector.OnDoubleTapListener {
    public PhotoViewAttacher attacher;

    public PhotoViewGestureListener(PhotoViewAttacher photoViewAttacher) {
        this.attacher = photoViewAttacher;
    }

    @Override
    public boolean onDoubleTap(MotionEvent motionEvent) {
        if (this.attacher == null) {
            return false;
        }
        try {
            float scale = this.attacher.getScale();
            float x = motionEvent.getX();
            float y = motionEvent.getY();
            // Double taps cycle the zoom: below medium goes to medium, from medium up to below
            // maximum goes to maximum, and anything else returns to minimum, each animated around
            // the tap point.
            if (scale < this.attacher.mediumScale) {
                this.attacher.setScale(this.attacher.mediumScale, x, y, true);
            } else if (scale >= this.attacher.mediumScale && scale < this.attacher.maximumScale) {
                this.attacher.setScale(this.attacher.maximumScale, x, y, true);
            } else {
                this.attacher.setScale(this.attacher.minimumScale, x, y, true);
            }
        } catch (ArrayIndexOutOfBoundsException unused) {
        }
        return true;
    }

    @Override
    public boolean onDoubleTapEvent(MotionEvent motionEvent) {
        return false;
    }

    @Override
    public boolean onSingleTapConfirmed(MotionEvent motionEvent) {
        if (this.attacher == null) {
            return false;
        }
        // Any running fling is stopped before either tap listener is told.
        this.attacher.cancelFling();
        if (this.attacher.photoTapListener != null) {
            RectF displayRect = this.attacher.getDisplayRect();
            if (displayRect != null) {
                float x = motionEvent.getX();
                float y = motionEvent.getY();
                // A tap inside the displayed image goes to the photo tap listener and consumes the
                // event; otherwise the view tap listener, if set, is told and false is returned.
                if (displayRect.contains(x, y)) {
                    displayRect.width();
                    displayRect.height();
                    this.attacher.photoTapListener.onPhotoTap();
                    return true;
                }
            }
        }
        if (this.attacher.viewTapListener != null) {
            this.attacher.viewTapListener.onViewTap();
        }
        return false;
    }
}
