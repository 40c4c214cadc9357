/*
 * Wraps the video_custom_surface_view layout in a holder of typed view references for a video
 * area. The area holds a SurfaceView inside a FrameLayout container, a center ImageView, and an
 * error block made of a LinearLayout, an error text and a retry button. inflate produces the tree
 * and delegates to bind, which finds each child under the root and only then calls the private
 * constructor, so every field is non-null. The root RelativeLayout is held twice, privately for
 * getRoot and publicly as videoContainer, and both names point to the same view.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilavel.badesaba.play.R;
import com.prilavel.base.customwidget.button.MaterialButtonMedium;
import com.prilavel.base.customwidget.textview.IranSansRegularTextView;

public final class VideoCustomSurfaceViewBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final MaterialButtonMedium erorrMessageBtnTryAgain;

    @NonNull
    public final IranSansRegularTextView erorrMessageTvError;

    @NonNull
    public final RelativeLayout videoContainer;

    @NonNull
    public final ImageView videoCustomSurfaceViewBtnCenter;

    @NonNull
    public final FrameLayout videoCustomSurfaceViewContainer;

    @NonNull
    public final SurfaceView videoCustomSurfaceViewSurface;

    @NonNull
    public final LinearLayout videoLayoutErorrLlLayoutError;

    /**
     * Argument order must match the call at the end of bind. Several parameters share a type, so
     * swapped arguments there would still compile.
     */
    private VideoCustomSurfaceViewBinding(@NonNull RelativeLayout rootView,
            @NonNull MaterialButtonMedium erorrMessageBtnTryAgain, @NonNull IranSansRegularTextView erorrMessageTvError,
            @NonNull RelativeLayout videoContainer, @NonNull ImageView videoCustomSurfaceViewBtnCenter,
            @NonNull FrameLayout videoCustomSurfaceViewContainer, @NonNull SurfaceView videoCustomSurfaceViewSurface,
            @NonNull LinearLayout videoLayoutErorrLlLayoutError) {
        this.rootView = rootView;
        this.erorrMessageBtnTryAgain = erorrMessageBtnTryAgain;
        this.erorrMessageTvError = erorrMessageTvError;
        this.videoContainer = videoContainer;
        this.videoCustomSurfaceViewBtnCenter = videoCustomSurfaceViewBtnCenter;
        this.videoCustomSurfaceViewContainer = videoCustomSurfaceViewContainer;
        this.videoCustomSurfaceViewSurface = videoCustomSurfaceViewSurface;
        this.videoLayoutErorrLlLayoutError = videoLayoutErorrLlLayoutError;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static VideoCustomSurfaceViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment, which leaves the root without container
        // layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VideoCustomSurfaceViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // A parent, when given, only shapes layout params here. Attachment happens on the next
        // lines, so the returned binding always wraps the inflated root.
        View root = inflater.inflate(R.layout.video_custom_surface_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VideoCustomSurfaceViewBinding bind(@NonNull View rootView) {
        // Each id is recorded before its lookup so a missing view can be named in the exception.
        int id;
        // A null from any lookup breaks out of this block to the throw below. The block cannot
        // fall through, because it ends in a return.
        missingId: {
            id = R.id.erorr_message_btn_try_again;
            MaterialButtonMedium erorrMessageBtnTryAgain = ViewBindings.findChildViewById(rootView, id);
            if (erorrMessageBtnTryAgain == null) {
                break missingId;
            }

            id = R.id.erorr_message_tv_error;
            IranSansRegularTextView erorrMessageTvError = ViewBindings.findChildViewById(rootView, id);
            if (erorrMessageTvError == null) {
                break missingId;
            }

            // videoContainer comes from a cast of the root instead of a lookup, since
            // findChildViewById searches only the root's descendants. This cast runs after the two
            // error-view lookups, so a missing error view is reported before a wrong root type.
            RelativeLayout videoContainer = (RelativeLayout) rootView;

            id = R.id.video_custom_surface_view_btn_center;
            ImageView videoCustomSurfaceViewBtnCenter = ViewBindings.findChildViewById(rootView, id);
            if (videoCustomSurfaceViewBtnCenter == null) {
                break missingId;
            }

            id = R.id.video_custom_surface_view_container;
            FrameLayout videoCustomSurfaceViewContainer = ViewBindings.findChildViewById(rootView, id);
            if (videoCustomSurfaceViewContainer == null) {
                break missingId;
            }

            id = R.id.video_custom_surface_view_surface;
            // The result type is inferred from the variable, so a view with this id but a
            // different class fails with ClassCastException instead of the missing-view exception.
            SurfaceView videoCustomSurfaceViewSurface = ViewBindings.findChildViewById(rootView, id);
            if (videoCustomSurfaceViewSurface == null) {
                break missingId;
            }

            id = R.id.video_layout_erorr_ll_layout_error;
            LinearLayout videoLayoutErorrLlLayoutError = ViewBindings.findChildViewById(rootView, id);
            if (videoLayoutErorrLlLayoutError == null) {
                break missingId;
            }

            return new VideoCustomSurfaceViewBinding((RelativeLayout) rootView, erorrMessageBtnTryAgain,
                    erorrMessageTvError, videoContainer, videoCustomSurfaceViewBtnCenter,
                    videoCustomSurfaceViewContainer, videoCustomSurfaceViewSurface, videoLayoutErorrLlLayoutError);
        }
        // For example, if the SurfaceView is absent, id still holds
        // R.id.video_custom_surface_view_surface and the message ends with that resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
