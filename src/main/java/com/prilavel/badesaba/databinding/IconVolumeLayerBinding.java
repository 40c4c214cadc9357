/*
 * Wraps the icon_volume_layer layout, whose only bound view is its LinearLayout root. bind
 * performs no child lookups, so it fails only on a null argument or on a root that is not a
 * LinearLayout.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.prilavel.badesaba.play.R;

public final class IconVolumeLayerBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Holds the same object as rootView; both constructor arguments come from one cast.
     */
    @NonNull
    public final LinearLayout volLl2;

    private IconVolumeLayerBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout volLl2) {
        this.rootView = rootView;
        this.volLl2 = volLl2;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static IconVolumeLayerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IconVolumeLayerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.icon_volume_layer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static IconVolumeLayerBinding bind(@NonNull View rootView) {
        // With no child lookups to fail, this is the only null check, and its message names the
        // parameter rather than a resource.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        LinearLayout volLl2 = (LinearLayout) rootView;
        return new IconVolumeLayerBinding(volLl2, volLl2);
    }
}
