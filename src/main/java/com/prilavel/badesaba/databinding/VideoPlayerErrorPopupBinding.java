/*
 * Wraps the video_player_error_popup layout in a holder with a close icon, a message text view and
 * the root RelativeLayout. The root is exposed both through getRoot and as the public field
 * videoPlayerErrorPopupRlRoot. inflate builds the tree and calls bind, which looks up the two
 * children and constructs the holder only if both are found.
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
import com.prilavel.base.customwidget.textview.FontIconTextView;
import com.prilavel.base.customwidget.textview.IranSansRegularTextView;

public final class VideoPlayerErrorPopupBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final FontIconTextView errorPopupIvClose;

    @NonNull
    public final IranSansRegularTextView errorPopupTv;

    @NonNull
    public final RelativeLayout videoPlayerErrorPopupRlRoot;

    private VideoPlayerErrorPopupBinding(@NonNull RelativeLayout rootView,
            @NonNull FontIconTextView errorPopupIvClose, @NonNull IranSansRegularTextView errorPopupTv,
            @NonNull RelativeLayout videoPlayerErrorPopupRlRoot) {
        this.rootView = rootView;
        this.errorPopupIvClose = errorPopupIvClose;
        this.errorPopupTv = errorPopupTv;
        this.videoPlayerErrorPopupRlRoot = videoPlayerErrorPopupRlRoot;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static VideoPlayerErrorPopupBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attachment, so the popup root gets no container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VideoPlayerErrorPopupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The inflater never attaches; addView does it afterwards, so bind always receives the
        // popup's own root.
        View root = inflater.inflate(R.layout.video_player_error_popup, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VideoPlayerErrorPopupBinding bind(@NonNull View rootView) {
        // Each id is recorded before its lookup so a missing view can be named in the exception.
        int id;
        // A null from either lookup breaks here to the throw, leaving id on the view that was
        // absent.
        missingId: {
            id = R.id.error_popup_iv_close;
            FontIconTextView errorPopupIvClose = ViewBindings.findChildViewById(rootView, id);
            if (errorPopupIvClose == null) {
                break missingId;
            }

            id = R.id.error_popup_tv;
            IranSansRegularTextView errorPopupTv = ViewBindings.findChildViewById(rootView, id);
            if (errorPopupTv == null) {
                break missingId;
            }

            // The root is cast rather than looked up because findChildViewById only searches
            // descendants. A root that is not a RelativeLayout fails here, after both child
            // lookups have passed.
            RelativeLayout videoPlayerErrorPopupRlRoot = (RelativeLayout) rootView;

            return new VideoPlayerErrorPopupBinding((RelativeLayout) rootView, errorPopupIvClose, errorPopupTv,
                    videoPlayerErrorPopupRlRoot);
        }
        // For example, a missing close icon leaves id at R.id.error_popup_iv_close, whose resource
        // name ends the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
