/*
 * Binds the datedia layout, rooted in a CardView, to two Spinner views, a header LinearLayout and
 * a title text view. The inflate overloads inflate it detached and pass the root to bind. bind
 * searches for dayspiner, dialog_behavior_material_ll_parent_header, dialog_title_tv and
 * monthspiner in that order. Only when all four exist is the binding built; otherwise a
 * NullPointerException names the first id missing.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilavel.badesaba.play.R;
import com.prilavel.base.customwidget.textview.IranSansLightTextView;

public final class DatediaBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    @NonNull
    public final Spinner dayspiner;

    /**
     * Field name is the camel-case form of the id dialog_behavior_material_ll_parent_header.
     */
    @NonNull
    public final LinearLayout dialogBehaviorMaterialLlParentHeader;

    @NonNull
    public final IranSansLightTextView dialogTitleTv;

    @NonNull
    public final Spinner monthspiner;

    /**
     * Private, so callers obtain instances only through bind or inflate.
     */
    private DatediaBinding(
            @NonNull CardView rootView,
            @NonNull Spinner dayspiner,
            @NonNull LinearLayout dialogBehaviorMaterialLlParentHeader,
            @NonNull IranSansLightTextView dialogTitleTv,
            @NonNull Spinner monthspiner
    ) {
        this.rootView = rootView;
        this.dayspiner = dayspiner;
        this.dialogBehaviorMaterialLlParentHeader = dialogBehaviorMaterialLlParentHeader;
        this.dialogTitleTv = dialogTitleTv;
        this.monthspiner = monthspiner;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static DatediaBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DatediaBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // Inflates detached; a non-null parent only supplies layout params, and attaching happens
        // through addView below, which needs parent when attachToParent is true.
        android.view.View root = inflater.inflate(R.layout.datedia, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DatediaBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // id tracks the lookup in progress. If only monthspiner is absent, the first three lookups
        // succeed, id ends as R.id.monthspiner, and the error names it.
        missingId: {
            id = R.id.dayspiner;
            Spinner dayspiner = ViewBindings.findChildViewById(rootView, id);
            if (dayspiner == null) {
                break missingId;
            }

            id = R.id.dialog_behavior_material_ll_parent_header;
            LinearLayout dialogBehaviorMaterialLlParentHeader = ViewBindings.findChildViewById(
                    rootView, id);
            if (dialogBehaviorMaterialLlParentHeader == null) {
                break missingId;
            }

            id = R.id.dialog_title_tv;
            IranSansLightTextView dialogTitleTv = ViewBindings.findChildViewById(rootView, id);
            if (dialogTitleTv == null) {
                break missingId;
            }

            id = R.id.monthspiner;
            Spinner monthspiner = ViewBindings.findChildViewById(rootView, id);
            if (monthspiner == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is not a CardView.
            return new DatediaBinding((CardView) rootView, dayspiner,
                    dialogBehaviorMaterialLlParentHeader, dialogTitleTv, monthspiner);
        }
        // Reached only after a break; the resource name of the failing id becomes part of the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
