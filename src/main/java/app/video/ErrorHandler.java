/*
 * Reacts to a failed video link load by showing an error message on the surface view and closing
 * its progress dialog.
 */
package app.video;

import android.widget.PopupWindow;

import com.prilavel.badesaba.play.R;
import com.prilavel.media.ui.video.util.videoplayer.CustomSurfaceView;

import video.links.VideoLinkLoader;

public final class ErrorHandler implements VideoLinkLoader.LoadCallback {
    public final CustomSurfaceView view;

    public ErrorHandler(CustomSurfaceView customSurfaceView) {
        this.view = customSurfaceView;
    }

    @Override
    public final void onNetworkError() {
        PopupWindow popupWindow = view.errorPopup;
        // If the error popup is open, the failure is treated as a network error: the flag is set,
        // the network message is shown and the popup is dismissed. Otherwise the unexpected-error
        // message is shown.
        if (popupWindow != null && popupWindow.isShowing()) {
            CustomSurfaceView customSurfaceView = view;
            customSurfaceView.hasNetworkError = true;
            customSurfaceView.showError(customSurfaceView.activity.getResources().getString(R.string.error_not_found_network));
            view.errorPopup.dismiss();
        } else {
            CustomSurfaceView customSurfaceView = view;
            customSurfaceView.showError(customSurfaceView.activity.getResources().getString(R.string.error_un_expected));
        }
        // The progress dialog is dismissed in both branches.
        view.progressDialog.dismiss();
    }
}
