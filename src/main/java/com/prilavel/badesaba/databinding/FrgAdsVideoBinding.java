/*
 * Inflates or wraps the frg_ads_video layout and exposes its root LinearLayout plus ten required
 * child views as final fields. Both inflate overloads end in bind, which looks each child id up
 * under the root in a fixed order and builds the holder only when every lookup succeeds. If a
 * child is absent, bind stops at the first gap and throws a NullPointerException naming that id's
 * resource, so a caller gets either a fully populated binding or none at all. Fields are set once
 * in the private constructor and, being final, never change.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilavel.badesaba.play.R;
import com.prilavel.base.customwidget.textview.IranSansLightTextView;
import com.prilavel.base.customwidget.textview.IranSansRegularTextView;
import com.prilavel.media.ui.video.util.videoplayer.CustomSurfaceView;

public final class FrgAdsVideoBinding implements ViewBinding {
    /**
     * Backing value for getRoot; it is the same LinearLayout object as frgAdsVideoLlRoot, because
     * bind passes the root view for both constructor arguments.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * This is the root itself rather than a child, so no lookup is done for it and it can never be
     * the id reported as missing.
     */
    @NonNull
    public final LinearLayout frgAdsVideoLlRoot;

    @NonNull
    public final CustomSurfaceView frgAdsVideoSurfaceView;

    @NonNull
    public final IranSansLightTextView frgAdsVideoTvAction;

    @NonNull
    public final IranSansRegularTextView frgAdsVideoTvDate;

    @NonNull
    public final IranSansLightTextView frgAdsVideoTvDescription;

    @NonNull
    public final IranSansRegularTextView frgAdsVideoTvName;

    @NonNull
    public final IranSansRegularTextView frgAdsVideoTvSeen;

    @NonNull
    public final IranSansLightTextView frgAdsVideoTvTitleDescription;

    @NonNull
    public final IranSansRegularTextView frgAdsVideoTvTitleTime;

    /**
     * This field and the next are typed as plain View, so callers get no widget-specific methods
     * without a cast, and bind accepts any view type under these ids.
     */
    @NonNull
    public final View frgAdsVideoVTitleDescription;

    @NonNull
    public final View frgAdsVideoVTitleTime;

    private FrgAdsVideoBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout frgAdsVideoLlRoot,
            @NonNull CustomSurfaceView frgAdsVideoSurfaceView,
            @NonNull IranSansLightTextView frgAdsVideoTvAction,
            @NonNull IranSansRegularTextView frgAdsVideoTvDate,
            @NonNull IranSansLightTextView frgAdsVideoTvDescription,
            @NonNull IranSansRegularTextView frgAdsVideoTvName,
            @NonNull IranSansRegularTextView frgAdsVideoTvSeen,
            @NonNull IranSansLightTextView frgAdsVideoTvTitleDescription,
            @NonNull IranSansRegularTextView frgAdsVideoTvTitleTime,
            @NonNull View frgAdsVideoVTitleDescription, @NonNull View frgAdsVideoVTitleTime) {
        this.rootView = rootView;
        this.frgAdsVideoLlRoot = frgAdsVideoLlRoot;
        this.frgAdsVideoSurfaceView = frgAdsVideoSurfaceView;
        this.frgAdsVideoTvAction = frgAdsVideoTvAction;
        this.frgAdsVideoTvDate = frgAdsVideoTvDate;
        this.frgAdsVideoTvDescription = frgAdsVideoTvDescription;
        this.frgAdsVideoTvName = frgAdsVideoTvName;
        this.frgAdsVideoTvSeen = frgAdsVideoTvSeen;
        this.frgAdsVideoTvTitleDescription = frgAdsVideoTvTitleDescription;
        this.frgAdsVideoTvTitleTime = frgAdsVideoTvTitleTime;
        this.frgAdsVideoVTitleDescription = frgAdsVideoVTitleDescription;
        this.frgAdsVideoVTitleTime = frgAdsVideoVTitleTime;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FrgAdsVideoBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and false, so the returned root is detached and its layout_
        // attributes have no container to build LayoutParams from.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FrgAdsVideoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here because with true LayoutInflater would return the
        // parent instead of the inflated root; passing parent still lets the root's LayoutParams
        // be built from the XML.
        View root = inflater.inflate(R.layout.frg_ads_video, parent, false);
        // parent must be non-null when attachToParent is true; with a null parent this call throws
        // a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FrgAdsVideoBinding bind(@NonNull View rootView) {
        // Each lookup records its id so the error below can name the first missing view.
        int id;
        // The block's last statement returns, so the only way past it is a break, which lands on
        // the throw below.
        missingId: {
            // The root is cast before any lookup, so a root that is not a LinearLayout fails with
            // ClassCastException rather than with the missing-view message.
            LinearLayout frgAdsVideoLlRoot = (LinearLayout) rootView;

            id = R.id.frg_ads_video_surface_view;
            // findChildViewById searches the descendants of rootView, not rootView itself; a null
            // result means the layout lacks this id.
            CustomSurfaceView frgAdsVideoSurfaceView = ViewBindings.findChildViewById(rootView, id);
            if (frgAdsVideoSurfaceView == null) {
                break missingId;
            }

            id = R.id.frg_ads_video_tv_action;
            IranSansLightTextView frgAdsVideoTvAction = ViewBindings.findChildViewById(rootView, id);
            if (frgAdsVideoTvAction == null) {
                break missingId;
            }

            // Example: if only frg_ads_video_tv_date is absent, the surface view and action
            // lookups pass, this check breaks out with id still set to frg_ads_video_tv_date, and
            // the views after it are never checked.
            id = R.id.frg_ads_video_tv_date;
            IranSansRegularTextView frgAdsVideoTvDate = ViewBindings.findChildViewById(rootView, id);
            if (frgAdsVideoTvDate == null) {
                break missingId;
            }

            id = R.id.frg_ads_video_tv_description;
            IranSansLightTextView frgAdsVideoTvDescription = ViewBindings.findChildViewById(rootView, id);
            if (frgAdsVideoTvDescription == null) {
                break missingId;
            }

            id = R.id.frg_ads_video_tv_name;
            IranSansRegularTextView frgAdsVideoTvName = ViewBindings.findChildViewById(rootView, id);
            if (frgAdsVideoTvName == null) {
                break missingId;
            }

            id = R.id.frg_ads_video_tv_seen;
            IranSansRegularTextView frgAdsVideoTvSeen = ViewBindings.findChildViewById(rootView, id);
            if (frgAdsVideoTvSeen == null) {
                break missingId;
            }

            id = R.id.frg_ads_video_tv_title_description;
            IranSansLightTextView frgAdsVideoTvTitleDescription = ViewBindings.findChildViewById(rootView, id);
            if (frgAdsVideoTvTitleDescription == null) {
                break missingId;
            }

            id = R.id.frg_ads_video_tv_title_time;
            IranSansRegularTextView frgAdsVideoTvTitleTime = ViewBindings.findChildViewById(rootView, id);
            if (frgAdsVideoTvTitleTime == null) {
                break missingId;
            }

            id = R.id.frg_ads_video_v_title_description;
            View frgAdsVideoVTitleDescription = ViewBindings.findChildViewById(rootView, id);
            if (frgAdsVideoVTitleDescription == null) {
                break missingId;
            }

            id = R.id.frg_ads_video_v_title_time;
            View frgAdsVideoVTitleTime = ViewBindings.findChildViewById(rootView, id);
            if (frgAdsVideoVTitleTime == null) {
                break missingId;
            }

            // Reached only after all ten lookups returned non-null, so every @NonNull field of the
            // new binding holds a real view.
            return new FrgAdsVideoBinding((LinearLayout) rootView, frgAdsVideoLlRoot,
                    frgAdsVideoSurfaceView, frgAdsVideoTvAction, frgAdsVideoTvDate,
                    frgAdsVideoTvDescription, frgAdsVideoTvName, frgAdsVideoTvSeen,
                    frgAdsVideoTvTitleDescription, frgAdsVideoTvTitleTime,
                    frgAdsVideoVTitleDescription, frgAdsVideoVTitleTime);
        }
        // id holds the failing lookup's value because every break follows its own id assignment;
        // getResourceName turns it into a package:type/name string for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
