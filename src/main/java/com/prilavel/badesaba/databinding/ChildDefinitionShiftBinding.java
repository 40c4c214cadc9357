/*
 * Holds typed references to the views of the child_definition_shift layout: a delete image, a
 * number edit text and a kind spinner under a LinearLayout root. inflate builds that tree and
 * defers to bind, which resolves the three children in a fixed order and stops at the first absent
 * one, throwing with its resource name. childDefinitionShiftLlRoot is the root itself, so it is
 * the same object getRoot returns.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilavel.badesaba.play.R;
import com.prilavel.base.customwidget.edittext.IranSansLightEditText;

public final class ChildDefinitionShiftBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView childDefShiftBtnDelete;

    @NonNull
    public final IranSansLightEditText childDefShiftEtNumber;

    @NonNull
    public final Spinner childDefShiftSpKind;

    @NonNull
    public final LinearLayout childDefinitionShiftLlRoot;

    private ChildDefinitionShiftBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView childDefShiftBtnDelete,
            @NonNull IranSansLightEditText childDefShiftEtNumber,
            @NonNull Spinner childDefShiftSpKind,
            @NonNull LinearLayout childDefinitionShiftLlRoot) {
        this.rootView = rootView;
        this.childDefShiftBtnDelete = childDefShiftBtnDelete;
        this.childDefShiftEtNumber = childDefShiftEtNumber;
        this.childDefShiftSpKind = childDefShiftSpKind;
        this.childDefinitionShiftLlRoot = childDefinitionShiftLlRoot;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ChildDefinitionShiftBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflating with a null parent and no attachment; the caller must add getRoot to a
        // container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ChildDefinitionShiftBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is not forwarded here; adding the root manually below keeps the returned
        // View the inflated root, whereas inflating with attach set to true would return the
        // parent instead.
        View root = inflater.inflate(R.layout.child_definition_shift, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ChildDefinitionShiftBinding bind(@NonNull View rootView) {
        int id;
        // The labelled block lets every failed lookup jump to the single throw after it; reaching
        // the return means all three children were found.
        missingId: {
            id = R.id.child_def_shift_btn_delete;
            ImageView childDefShiftBtnDelete = ViewBindings.findChildViewById(rootView, id);
            if (childDefShiftBtnDelete == null) {
                break missingId;
            }

            id = R.id.child_def_shift_et_number;
            IranSansLightEditText childDefShiftEtNumber = ViewBindings.findChildViewById(rootView, id);
            if (childDefShiftEtNumber == null) {
                break missingId;
            }

            id = R.id.child_def_shift_sp_kind;
            Spinner childDefShiftSpKind = ViewBindings.findChildViewById(rootView, id);
            if (childDefShiftSpKind == null) {
                break missingId;
            }

            LinearLayout childDefinitionShiftLlRoot = (LinearLayout) rootView;

            return new ChildDefinitionShiftBinding((LinearLayout) rootView, childDefShiftBtnDelete,
                    childDefShiftEtNumber, childDefShiftSpKind, childDefinitionShiftLlRoot);
        }
        // getResourceName turns the stored int into a name of the form package:id/entry, such as
        // the spinner's child_def_shift_sp_kind, for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
