/*
 * Wraps the toolbar_public_new layout in a holder of typed view references. inflate creates the
 * view tree and passes its root to bind, which finds a back icon, three more icon views and a
 * title under that root. bind builds the holder only after every lookup succeeds, so each public
 * field is non-null for the holder's whole life. The root ConstraintLayout is kept privately for
 * getRoot and is also exposed publicly as clToolbarParent, so both refer to the same object.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilavel.badesaba.play.R;
import com.prilavel.base.customwidget.textview.FontIconTextView;
import com.prilavel.base.customwidget.textview.IranSansMediumTextView;

public final class ToolbarPublicNewBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final FontIconTextView backFI;

    @NonNull
    public final ConstraintLayout clToolbarParent;

    @NonNull
    public final FontIconTextView firstIcon;

    @NonNull
    public final FontIconTextView secondIcon;

    @NonNull
    public final FontIconTextView thirdIcon;

    @NonNull
    public final IranSansMediumTextView titleTV;

    /**
     * Private, so bind is the only path that builds the holder, and it fills the fields only after
     * all required views were found.
     */
    private ToolbarPublicNewBinding(@NonNull ConstraintLayout rootView, @NonNull FontIconTextView backFI,
            @NonNull ConstraintLayout clToolbarParent, @NonNull FontIconTextView firstIcon,
            @NonNull FontIconTextView secondIcon, @NonNull FontIconTextView thirdIcon,
            @NonNull IranSansMediumTextView titleTV) {
        this.rootView = rootView;
        this.backFI = backFI;
        this.clToolbarParent = clToolbarParent;
        this.firstIcon = firstIcon;
        this.secondIcon = secondIcon;
        this.thirdIcon = thirdIcon;
        this.titleTV = titleTV;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ToolbarPublicNewBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent the inflater has no container to derive layout params from, so the root
        // keeps none until a caller adds it somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ToolbarPublicNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing false keeps the return value as the layout's root even when a parent is given,
        // while a non-null parent still supplies layout params; attaching is done separately by
        // addView.
        View root = inflater.inflate(R.layout.toolbar_public_new, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ToolbarPublicNewBinding bind(@NonNull View rootView) {
        // Each id is recorded before its lookup so a missing view can be named in the exception.
        int id;
        // Every break skips past the return straight to the throw, with id still holding the
        // lookup that came back null.
        missingId: {
            id = R.id.backFI;
            FontIconTextView backFI = ViewBindings.findChildViewById(rootView, id);
            if (backFI == null) {
                break missingId;
            }

            // The root is cast rather than looked up because findChildViewById searches only
            // descendants of rootView. A root of another class fails here with ClassCastException,
            // after backFI was already checked.
            ConstraintLayout clToolbarParent = (ConstraintLayout) rootView;

            id = R.id.firstIcon;
            FontIconTextView firstIcon = ViewBindings.findChildViewById(rootView, id);
            if (firstIcon == null) {
                break missingId;
            }

            id = R.id.secondIcon;
            FontIconTextView secondIcon = ViewBindings.findChildViewById(rootView, id);
            if (secondIcon == null) {
                break missingId;
            }

            id = R.id.thirdIcon;
            FontIconTextView thirdIcon = ViewBindings.findChildViewById(rootView, id);
            if (thirdIcon == null) {
                break missingId;
            }

            id = R.id.titleTV;
            IranSansMediumTextView titleTV = ViewBindings.findChildViewById(rootView, id);
            if (titleTV == null) {
                break missingId;
            }

            return new ToolbarPublicNewBinding((ConstraintLayout) rootView, backFI, clToolbarParent, firstIcon,
                    secondIcon, thirdIcon, titleTV);
        }
        // For example, if only titleTV is absent, id still equals R.id.titleTV, and
        // getResourceName turns it into a package-qualified resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
