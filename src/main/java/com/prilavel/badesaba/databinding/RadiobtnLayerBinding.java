/*
 * Binds the radiobtn_layer layout, a LinearLayout root with a label, an inner LinearLayout and a
 * radio button, to typed fields. inflate creates the root and passes it to bind, which looks up
 * the three children in order and throws on the first missing one. The root is then stored both as
 * rootView and as topLayout.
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
import com.prilavel.base.customwidget.radiobutton.MaterialRadioButtonRegular;
import com.prilavel.base.customwidget.textview.IranSansMediumTextView;

public final class RadiobtnLayerBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final IranSansMediumTextView label;

    @NonNull
    public final LinearLayout ll;

    @NonNull
    public final MaterialRadioButtonRegular scRb;

    /**
     * The same object as rootView; bind takes it from the root rather than by id lookup.
     */
    @NonNull
    public final LinearLayout topLayout;

    private RadiobtnLayerBinding(@NonNull LinearLayout rootView,
                                 @NonNull IranSansMediumTextView label,
                                 @NonNull LinearLayout ll,
                                 @NonNull MaterialRadioButtonRegular scRb,
                                 @NonNull LinearLayout topLayout) {
        this.rootView = rootView;
        this.label = label;
        this.ll = ll;
        this.scRb = scRb;
        this.topLayout = topLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Equivalent to the three-argument inflate with a null parent and no attachment.
     */
    @NonNull
    public static RadiobtnLayerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RadiobtnLayerBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup parent,
                                               boolean attachToParent) {
        // Inflated with attachToRoot false so the returned view is this layout's root; a non-null
        // parent only shapes its layout params.
        View root = inflater.inflate(R.layout.radiobtn_layer, parent, false);
        // attachToParent true with a null parent throws NullPointerException at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RadiobtnLayerBinding bind(@NonNull View rootView) {
        // Leaves the block with id set to the first required view that is missing.
        int id;
        missingId: {
            id = R.id.label;
            IranSansMediumTextView label = ViewBindings.findChildViewById(rootView, id);
            if (label == null) {
                break missingId;
            }

            id = R.id.ll;
            LinearLayout ll = ViewBindings.findChildViewById(rootView, id);
            if (ll == null) {
                break missingId;
            }

            id = R.id.sc_rb;
            MaterialRadioButtonRegular scRb = ViewBindings.findChildViewById(rootView, id);
            if (scRb == null) {
                break missingId;
            }

            // Comes after the lookups, so a missing child is reported before any root type check;
            // a non-LinearLayout root then throws ClassCastException.
            LinearLayout topLayout = (LinearLayout) rootView;

            return new RadiobtnLayerBinding((LinearLayout) rootView, label, ll, scRb, topLayout);
        }
        // For example, with ll absent the block is left at the second check, id is R.id.ll, and
        // the message reads "Missing required view with ID: " followed by that id's full resource
        // name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
