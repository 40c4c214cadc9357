/*
 * Click listener that closes the error popup of the surface view it was built with.
 */
package app.video;

import android.view.View;

import com.prilavel.media.ui.video.util.videoplayer.CustomSurfaceView;

public final class DismissClickListener implements android.view.View.OnClickListener {
    public final CustomSurfaceView view;

    public DismissClickListener(CustomSurfaceView customSurfaceView) {
        this.view = customSurfaceView;
    }

    @Override
    public void onClick(View view) {
        // The parameter named view shadows the field, so this.view is needed to reach the surface
        // view; the clicked view itself is ignored.
        this.view.errorPopup.dismiss();
    }
}
