/*
 * Inflates or wraps the frg_show_videoview layout, whose RelativeLayout root is exposed both
 * through getRoot and as frgShowVideoviewRlVideoView, alongside one required CustomSurfaceView
 * child. The inflate overloads delegate to bind, which throws a NullPointerException naming
 * custom_surface_view when that child is absent.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilavel.badesaba.play.R;
import com.prilavel.media.ui.video.util.videoplayer.CustomSurfaceView;

public final class FrgShowVideoviewBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final CustomSurfaceView customSurfaceView;

    /**
     * Same object as rootView; bind passes the cast root for both constructor arguments.
     */
    @NonNull
    public final RelativeLayout frgShowVideoviewRlVideoView;

    private FrgShowVideoviewBinding(@NonNull RelativeLayout rootView,
            @NonNull CustomSurfaceView customSurfaceView,
            @NonNull RelativeLayout frgShowVideoviewRlVideoView) {
        this.rootView = rootView;
        this.customSurfaceView = customSurfaceView;
        this.frgShowVideoviewRlVideoView = frgShowVideoviewRlVideoView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FrgShowVideoviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FrgShowVideoviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the call returns the inflated root; attaching, when
        // requested, happens on the next lines and needs a non-null parent.
        View root = inflater.inflate(R.layout.frg_show_videoview, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FrgShowVideoviewBinding bind(@NonNull View rootView) {
        // Each lookup records its id so the error below can name the first missing view.
        int id;
        missingId: {
            id = R.id.custom_surface_view;
            CustomSurfaceView customSurfaceView = ViewBindings.findChildViewById(rootView, id);
            if (customSurfaceView == null) {
                break missingId;
            }

            // The root cast comes after the child lookup, so a missing surface view is reported
            // before a wrong root type could raise ClassCastException.
            RelativeLayout frgShowVideoviewRlVideoView = (RelativeLayout) rootView;

            return new FrgShowVideoviewBinding((RelativeLayout) rootView, customSurfaceView,
                    frgShowVideoviewRlVideoView);
        }
        // Only one lookup sets id, so this message can name nothing but custom_surface_view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
