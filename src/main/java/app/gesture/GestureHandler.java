/*
 * Forwards a long press on a photo view to the long-click listener held by its PhotoViewAttacher,
 * passing the attacher's view. Other gestures keep the default SimpleOnGestureListener behaviour.
 */
package app.gesture;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.prilavel.general.component.photoview.PhotoViewAttacher;

public final class GestureHandler extends GestureDetector.SimpleOnGestureListener {
    public final PhotoViewAttacher target;

    public GestureHandler(PhotoViewAttacher photoViewAttacher) {
        this.target = photoViewAttacher;
    }

    @Override
    public final void onLongPress(MotionEvent event) {
        PhotoViewAttacher photoViewAttacher = target;
        // The listener is read when the press happens, so one set after construction still
        // applies; with none set, the press is ignored.
        View.OnLongClickListener onLongClickListener = photoViewAttacher.longClickListener;
        if (onLongClickListener != null) {
            onLongClickListener.onLongClick(photoViewAttacher.getView());
        }
    }
}
