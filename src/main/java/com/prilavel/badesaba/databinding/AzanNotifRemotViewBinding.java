/*
 * Holds typed references to the views of the azan_notif_remot_view layout: its RelativeLayout root
 * and two ImageView children. The inflate overloads inflate the layout and pass the root to bind,
 * which requires both image views and throws NullPointerException naming the first missing id. The
 * root is cast rather than looked up, so a root that is not a RelativeLayout fails with
 * ClassCastException.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilavel.badesaba.play.R;

public final class AzanNotifRemotViewBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RelativeLayout notificationAzanMainLl;

    @NonNull
    public final ImageView notificationAzanTitleIv;

    @NonNull
    public final ImageView notifyLogoImg;

    private AzanNotifRemotViewBinding(@NonNull RelativeLayout rootView,
            @NonNull RelativeLayout notificationAzanMainLl,
            @NonNull ImageView notificationAzanTitleIv, @NonNull ImageView notifyLogoImg) {
        this.rootView = rootView;
        this.notificationAzanMainLl = notificationAzanMainLl;
        this.notificationAzanTitleIv = notificationAzanTitleIv;
        this.notifyLogoImg = notifyLogoImg;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AzanNotifRemotViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AzanNotifRemotViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the layout root is returned for bind; attaching is done by
        // hand only when asked, and then parent must not be null.
        View root = inflater.inflate(R.layout.azan_notif_remot_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AzanNotifRemotViewBinding bind(@NonNull View rootView) {
        // Each lookup records its id so the first missing view can be reported below.
        int id;
        missingId: {
            // The root is cast before any id is assigned; no break comes before the first
            // assignment to id, so the throw below always has a real id.
            RelativeLayout notificationAzanMainLl = (RelativeLayout) rootView;

            id = R.id.notification_azan_title_iv;
            ImageView notificationAzanTitleIv = ViewBindings.findChildViewById(rootView, id);
            if (notificationAzanTitleIv == null) {
                break missingId;
            }

            id = R.id.notify_logo_img;
            ImageView notifyLogoImg = ViewBindings.findChildViewById(rootView, id);
            if (notifyLogoImg == null) {
                break missingId;
            }

            return new AzanNotifRemotViewBinding((RelativeLayout) rootView, notificationAzanMainLl,
                    notificationAzanTitleIv, notifyLogoImg);
        }
        // For example, if notify_logo_img is absent, the first lookup has succeeded and id holds
        // R.id.notify_logo_img, whose resource name ends the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
