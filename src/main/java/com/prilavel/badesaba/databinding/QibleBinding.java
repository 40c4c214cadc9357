/*
 * Binds the qible layout, a RelativeLayout root holding a QiblaCompassView and a subject text
 * view, to typed fields. inflate produces the root and passes it to bind. bind finds the two
 * required children and either builds the binding or throws with the name of the missing id.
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

import com.prilavel.activity.QiblaCompassView;
import com.prilavel.badesaba.play.R;
import com.prilavel.base.customwidget.textview.IranSansRegularTextView;

public final class QibleBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Holds the root view itself, the same object that rootView stores and getRoot returns.
     */
    @NonNull
    public final RelativeLayout linearLayout;

    @NonNull
    public final QiblaCompassView qiblaCompass;

    @NonNull
    public final IranSansRegularTextView tvSubjectPage;

    private QibleBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout linearLayout,
            @NonNull QiblaCompassView qiblaCompass,
            @NonNull IranSansRegularTextView tvSubjectPage) {
        this.rootView = rootView;
        this.linearLayout = linearLayout;
        this.qiblaCompass = qiblaCompass;
        this.tvSubjectPage = tvSubjectPage;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static QibleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static QibleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so root is the layout's root, not parent; attaching, when asked for,
        // is done by hand afterwards.
        View root = inflater.inflate(R.layout.qible, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static QibleBinding bind(@NonNull View rootView) {
        // Leaves the block with id set to the first required view that is missing.
        int id;
        missingId: {
            // This cast runs before id is first assigned, so a root of the wrong type throws
            // ClassCastException without reaching the missing-view path.
            RelativeLayout linearLayout = (RelativeLayout) rootView;

            id = R.id.qibla_compass;
            QiblaCompassView qiblaCompass = ViewBindings.findChildViewById(rootView, id);
            if (qiblaCompass == null) {
                break missingId;
            }

            id = R.id.tvSubjectPage;
            IranSansRegularTextView tvSubjectPage = ViewBindings.findChildViewById(rootView, id);
            if (tvSubjectPage == null) {
                break missingId;
            }

            return new QibleBinding((RelativeLayout) rootView, linearLayout, qiblaCompass,
                    tvSubjectPage);
        }
        // Reached only through a break, with id holding either R.id.qibla_compass or
        // R.id.tvSubjectPage, whichever lookup failed first.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
