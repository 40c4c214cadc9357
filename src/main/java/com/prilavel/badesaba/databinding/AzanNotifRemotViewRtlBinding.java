/*
 * Wraps an inflated right-to-left Azan notification layout, whose root is a RelativeLayout, and
 * gives typed access to its two ImageViews. Both inflate overloads end in bind, and callers may
 * also call bind on a view they already hold. bind checks both required children and throws if one
 * is absent, so a constructed instance holds non-null views.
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

public final class AzanNotifRemotViewRtlBinding implements ViewBinding {

    @NonNull
    private final RelativeLayout rootView;

    /**
     * Same object as rootView, because bind passes the cast root for both; no separate ID lookup
     * is made for it.
     */
    @NonNull
    public final RelativeLayout notificationAzanMainLl;

    @NonNull
    public final ImageView notificationAzanTitleIv;

    @NonNull
    public final ImageView notifyLogoImg;

    private AzanNotifRemotViewRtlBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout notificationAzanMainLl, @NonNull ImageView notificationAzanTitleIv, @NonNull ImageView notifyLogoImg) {
        this.rootView = rootView;
        this.notificationAzanMainLl = notificationAzanMainLl;
        this.notificationAzanTitleIv = notificationAzanTitleIv;
        this.notifyLogoImg = notifyLogoImg;
    }

    @NonNull
    public static AzanNotifRemotViewRtlBinding bind(@NonNull View view) {
        // Casting the root first means that if the top-level element is not a RelativeLayout, bind
        // fails with ClassCastException before any child is looked up.
        RelativeLayout relativeLayout = (RelativeLayout) view;
        // i holds the ID about to be looked up, so the exception names the first missing child; if
        // the title image is found but notify_logo_img is not, i was already reset and the message
        // names notify_logo_img.
        int i = R.id.notification_azan_title_iv;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.notification_azan_title_iv);
        if (imageView != null) {
            i = R.id.notify_logo_img;
            ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, R.id.notify_logo_img);
            if (imageView2 != null) {
                return new AzanNotifRemotViewRtlBinding(relativeLayout, relativeLayout, imageView, imageView2);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static AzanNotifRemotViewRtlBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static AzanNotifRemotViewRtlBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // The parent is passed only so the root's layout params are built for it; when z is true,
        // viewGroup must be non-null because addView is called on it.
        View inflate = layoutInflater.inflate(R.layout.azan_notif_remot_view_rtl, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }
}
