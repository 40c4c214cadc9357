/*
 * Binds the splash layout. Both inflate overloads inflate R.layout.splash and pass the root to
 * bind. bind finds the splash image and the loading indicator by id and returns a binding holding
 * them with the RelativeLayout root, or throws if either is missing.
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
import com.wang.avi.AVLoadingIndicatorView;

/**
 * A view hold id references for each widget in splash.xml
 */
public final class SplashBinding implements ViewBinding {

    @NonNull
    private final RelativeLayout rootView;

    /**
     * mediator id is {@link R.id#ivSplash}
     */
    @NonNull
    public final ImageView ivSplash;

    /**
     * mediator Id is {@link R.id#waiting_pb}
     */
    @NonNull
    public final AVLoadingIndicatorView waitingPb;

    private SplashBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivSplash,
                          @NonNull AVLoadingIndicatorView waitingPb) {
        this.rootView = rootView;
        this.ivSplash = ivSplash;
        this.waitingPb = waitingPb;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SplashBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                        boolean attachToParent) {
        // attachToRoot is false, so the returned view is the layout root; attaching, if requested,
        // is done by hand below and then needs a non-null parent.
        View root = inflater.inflate(R.layout.splash, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SplashBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // ivSplash is checked before waiting_pb, so when both are missing the exception names
            // ivSplash.
            id = R.id.ivSplash;
            ImageView ivSplash = ViewBindings.findChildViewById(rootView, id);
            if (ivSplash == null) {
                break missingId;
            }

            id = R.id.waiting_pb;
            AVLoadingIndicatorView waitingPb = ViewBindings.findChildViewById(rootView, id);
            if (waitingPb == null) {
                break missingId;
            }

            // The root is cast only after both lookups succeed, so a missing child is reported
            // before a wrong root type could raise ClassCastException.
            return new SplashBinding((RelativeLayout) rootView, ivSplash, waitingPb);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
