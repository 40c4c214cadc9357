/*
 * Binds the qible_map_error layout, which carries GPS and error message containers, their text
 * views and two buttons, to typed fields. Calls flow from inflate into bind, or straight into bind
 * for an inflated root. bind resolves six child ids in order and takes the root itself as rlMain.
 * It then builds the binding, or throws a NullPointerException naming the first id that was not
 * found. The class only exposes references, so showing or hiding the containers is up to the
 * holder of the binding.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilavel.badesaba.play.R;
import com.prilavel.base.customwidget.button.MaterialButtonMedium;
import com.prilavel.base.customwidget.button.MaterialButtonRegular;
import com.prilavel.base.customwidget.textview.IranSansRegularTextView;

/**
 * Every public field is final and non-null once constructed, because bind rejects any missing view
 * before calling the constructor.
 */
public final class QibleMapErrorBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final MaterialButtonRegular btnTurnOnGPS;

    @NonNull
    public final LinearLayout llShowErrorMessage;

    @NonNull
    public final LinearLayout llShowGPSMessage;

    /**
     * The root view itself, not a child; it is the same object getRoot returns.
     */
    @NonNull
    public final RelativeLayout rlMain;

    @NonNull
    public final IranSansRegularTextView tvErrorMessage;

    @NonNull
    public final TextView tvGPSMessage;

    @NonNull
    public final MaterialButtonMedium tvRetry;

    private QibleMapErrorBinding(@NonNull RelativeLayout rootView,
                                 @NonNull MaterialButtonRegular btnTurnOnGPS,
                                 @NonNull LinearLayout llShowErrorMessage,
                                 @NonNull LinearLayout llShowGPSMessage,
                                 @NonNull RelativeLayout rlMain,
                                 @NonNull IranSansRegularTextView tvErrorMessage,
                                 @NonNull TextView tvGPSMessage,
                                 @NonNull MaterialButtonMedium tvRetry) {
        this.rootView = rootView;
        this.btnTurnOnGPS = btnTurnOnGPS;
        this.llShowErrorMessage = llShowErrorMessage;
        this.llShowGPSMessage = llShowGPSMessage;
        this.rlMain = rlMain;
        this.tvErrorMessage = tvErrorMessage;
        this.tvGPSMessage = tvGPSMessage;
        this.tvRetry = tvRetry;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a container and is not
     * attached.
     */
    @NonNull
    public static QibleMapErrorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static QibleMapErrorBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup parent,
                                               boolean attachToParent) {
        // Passing false keeps the inflater from returning parent, so bind receives the layout root
        // it expects.
        View root = inflater.inflate(R.layout.qible_map_error, parent, false);
        // When attachToParent is true, parent must be non-null, since addView is called on it
        // without a check.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static QibleMapErrorBinding bind(@NonNull View rootView) {
        // Leaves the block with id set to the first required view that is missing.
        int id;
        missingId: {
            id = R.id.btnTurnOnGPS;
            MaterialButtonRegular btnTurnOnGPS = ViewBindings.findChildViewById(rootView, id);
            if (btnTurnOnGPS == null) {
                break missingId;
            }

            id = R.id.llShowErrorMessage;
            LinearLayout llShowErrorMessage = ViewBindings.findChildViewById(rootView, id);
            if (llShowErrorMessage == null) {
                break missingId;
            }

            id = R.id.llShowGPSMessage;
            LinearLayout llShowGPSMessage = ViewBindings.findChildViewById(rootView, id);
            if (llShowGPSMessage == null) {
                break missingId;
            }

            // Assigned between lookups without touching id; a root that is not a RelativeLayout
            // throws ClassCastException here, after the three lookups above succeeded.
            RelativeLayout rlMain = (RelativeLayout) rootView;

            id = R.id.tvErrorMessage;
            IranSansRegularTextView tvErrorMessage = ViewBindings.findChildViewById(rootView, id);
            if (tvErrorMessage == null) {
                break missingId;
            }

            id = R.id.tvGPSMessage;
            TextView tvGPSMessage = ViewBindings.findChildViewById(rootView, id);
            if (tvGPSMessage == null) {
                break missingId;
            }

            id = R.id.tvRetry;
            MaterialButtonMedium tvRetry = ViewBindings.findChildViewById(rootView, id);
            if (tvRetry == null) {
                break missingId;
            }

            return new QibleMapErrorBinding((RelativeLayout) rootView, btnTurnOnGPS, llShowErrorMessage,
                    llShowGPSMessage, rlMain, tvErrorMessage, tvGPSMessage, tvRetry);
        }
        // Example: if tvGPSMessage is missing while the ids before it resolved, the break leaves
        // id equal to R.id.tvGPSMessage, and the thrown message names that resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
