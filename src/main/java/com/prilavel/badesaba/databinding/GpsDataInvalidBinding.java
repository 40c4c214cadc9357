/*
 * Inflates or wraps the gps_data_invalid layout, exposing its LinearLayout root, three
 * MaterialButtonRegular children and one TextView. Both inflate overloads end in bind, which
 * checks btnCancel, btnRetry, btnTurnOnGPS and tvTitle in that order. It builds the binding only
 * if all four are found; otherwise it throws a NullPointerException naming the first absent id.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilavel.badesaba.play.R;
import com.prilavel.base.customwidget.button.MaterialButtonRegular;

public final class GpsDataInvalidBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final MaterialButtonRegular btnCancel;

    @NonNull
    public final MaterialButtonRegular btnRetry;

    @NonNull
    public final MaterialButtonRegular btnTurnOnGPS;

    @NonNull
    public final TextView tvTitle;

    private GpsDataInvalidBinding(@NonNull LinearLayout rootView,
            @NonNull MaterialButtonRegular btnCancel, @NonNull MaterialButtonRegular btnRetry,
            @NonNull MaterialButtonRegular btnTurnOnGPS, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.btnCancel = btnCancel;
        this.btnRetry = btnRetry;
        this.btnTurnOnGPS = btnTurnOnGPS;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static GpsDataInvalidBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and false, so the returned root is detached and its layout_
        // attributes have no container to size against.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GpsDataInvalidBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.gps_data_invalid, parent, false);
        // Requires a non-null parent; the view is added after inflation so that bind still
        // receives the layout root and not the parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static GpsDataInvalidBinding bind(@NonNull View rootView) {
        // Each lookup records its id so the error below can name the first missing view.
        int id;
        missingId: {
            id = R.id.btnCancel;
            MaterialButtonRegular btnCancel = ViewBindings.findChildViewById(rootView, id);
            if (btnCancel == null) {
                break missingId;
            }

            id = R.id.btnRetry;
            MaterialButtonRegular btnRetry = ViewBindings.findChildViewById(rootView, id);
            if (btnRetry == null) {
                break missingId;
            }

            id = R.id.btnTurnOnGPS;
            MaterialButtonRegular btnTurnOnGPS = ViewBindings.findChildViewById(rootView, id);
            if (btnTurnOnGPS == null) {
                break missingId;
            }

            // tvTitle is checked last, so if both a button and tvTitle are missing, the message
            // names the button.
            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The LinearLayout cast runs only after all four lookups pass, so a root of the wrong
            // type that also lacks a child is reported as a missing view first.
            return new GpsDataInvalidBinding((LinearLayout) rootView, btnCancel, btnRetry,
                    btnTurnOnGPS, tvTitle);
        }
        // getResourceName resolves the failing id to its full package:type/name form for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
