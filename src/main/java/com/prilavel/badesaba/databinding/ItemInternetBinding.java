/*
 * Holds typed references to the views of the item_internet layout so callers can fill an item
 * without repeated lookups. The inflate overloads build the view tree from the layout resource and
 * pass its root to bind. bind resolves eight required children by ID in a fixed order and builds
 * the immutable holder through the private constructor. If any child is absent, bind stops at the
 * first gap and throws with that ID's resource name instead of returning a partly filled object.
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

import com.google.android.material.card.MaterialCardView;
import com.prilavel.badesaba.play.R;
import com.prilavel.base.customwidget.textview.IranSansLightTextView;
import com.prilavel.base.customwidget.textview.IranSansMediumTextView;
import com.prilavel.base.customwidget.textview.IranSansRegularTextView;

public final class ItemInternetBinding implements ViewBinding {

    /**
     * Root of the tree, returned by getRoot; bind casts the view it receives to ConstraintLayout,
     * so a root of another type fails with a ClassCastException.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final MaterialCardView cvNewSimCard;

    @NonNull
    public final IranSansRegularTextView selectedInternetPackageBulkTv;

    @NonNull
    public final IranSansRegularTextView selectedInternetPackageDescriptionTv;

    @NonNull
    public final MaterialCardView selectedInternetPackageDurationCv;

    @NonNull
    public final IranSansMediumTextView selectedInternetPackageDurationTv;

    @NonNull
    public final IranSansLightTextView selectedInternetPackagePriceRialTv;

    @NonNull
    public final IranSansMediumTextView selectedInternetPackagePriceTv;

    @NonNull
    public final IranSansMediumTextView tvNewUser;

    /**
     * Only bind calls this, and only after every lookup succeeded, so each public field is
     * non-null for the life of the binding.
     */
    private ItemInternetBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialCardView cvNewSimCard,
            @NonNull IranSansRegularTextView selectedInternetPackageBulkTv,
            @NonNull IranSansRegularTextView selectedInternetPackageDescriptionTv,
            @NonNull MaterialCardView selectedInternetPackageDurationCv,
            @NonNull IranSansMediumTextView selectedInternetPackageDurationTv,
            @NonNull IranSansLightTextView selectedInternetPackagePriceRialTv,
            @NonNull IranSansMediumTextView selectedInternetPackagePriceTv,
            @NonNull IranSansMediumTextView tvNewUser) {
        this.rootView = rootView;
        this.cvNewSimCard = cvNewSimCard;
        this.selectedInternetPackageBulkTv = selectedInternetPackageBulkTv;
        this.selectedInternetPackageDescriptionTv = selectedInternetPackageDescriptionTv;
        this.selectedInternetPackageDurationCv = selectedInternetPackageDurationCv;
        this.selectedInternetPackageDurationTv = selectedInternetPackageDurationTv;
        this.selectedInternetPackagePriceRialTv = selectedInternetPackagePriceRialTv;
        this.selectedInternetPackagePriceTv = selectedInternetPackagePriceTv;
        this.tvNewUser = tvNewUser;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemInternetBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout_* attributes have no container to resolve against, and
        // the view is left unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemInternetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The inflater is never asked to attach, because it would then return the parent instead
        // of the layout root that bind needs. Passing parent still lets the root's layout
        // attributes be resolved against it.
        View root = inflater.inflate(R.layout.item_internet, parent, false);
        // When attachToParent is true, parent must be non-null, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Accepts any view whose tree matches item_internet, such as a recycled item view, not only
     * one produced by inflate.
     */
    @NonNull
    public static ItemInternetBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block is the single failure exit: each failed lookup breaks out of it, and
        // id is left holding the ID that was not found.
        missingId: {
            // id is assigned before each lookup so the error path can name exactly the view that
            // was missing.
            id = R.id.cvNewSimCard;
            // findChildViewById returns null when no descendant has this ID. The result is typed
            // by assignment, so a view of another class with this ID fails with a
            // ClassCastException rather than a null.
            MaterialCardView cvNewSimCard = ViewBindings.findChildViewById(rootView, id);
            if (cvNewSimCard == null) {
                break missingId;
            }

            id = R.id.selectedInternetPackageBulkTv;
            IranSansRegularTextView selectedInternetPackageBulkTv = ViewBindings.findChildViewById(rootView, id);
            if (selectedInternetPackageBulkTv == null) {
                break missingId;
            }

            id = R.id.selectedInternetPackageDescriptionTv;
            IranSansRegularTextView selectedInternetPackageDescriptionTv = ViewBindings.findChildViewById(rootView, id);
            if (selectedInternetPackageDescriptionTv == null) {
                break missingId;
            }

            id = R.id.selectedInternetPackageDurationCv;
            MaterialCardView selectedInternetPackageDurationCv = ViewBindings.findChildViewById(rootView, id);
            if (selectedInternetPackageDurationCv == null) {
                break missingId;
            }

            id = R.id.selectedInternetPackageDurationTv;
            IranSansMediumTextView selectedInternetPackageDurationTv = ViewBindings.findChildViewById(rootView, id);
            if (selectedInternetPackageDurationTv == null) {
                break missingId;
            }

            id = R.id.selectedInternetPackagePriceRialTv;
            IranSansLightTextView selectedInternetPackagePriceRialTv = ViewBindings.findChildViewById(rootView, id);
            if (selectedInternetPackagePriceRialTv == null) {
                break missingId;
            }

            id = R.id.selectedInternetPackagePriceTv;
            IranSansMediumTextView selectedInternetPackagePriceTv = ViewBindings.findChildViewById(rootView, id);
            if (selectedInternetPackagePriceTv == null) {
                break missingId;
            }

            id = R.id.tvNewUser;
            IranSansMediumTextView tvNewUser = ViewBindings.findChildViewById(rootView, id);
            if (tvNewUser == null) {
                break missingId;
            }

            // Reached only when all eight lookups succeeded.
            return new ItemInternetBinding((ConstraintLayout) rootView, cvNewSimCard,
                    selectedInternetPackageBulkTv, selectedInternetPackageDescriptionTv,
                    selectedInternetPackageDurationCv, selectedInternetPackageDurationTv,
                    selectedInternetPackagePriceRialTv, selectedInternetPackagePriceTv, tvNewUser);
        }
        // Example: if cvNewSimCard is found but selectedInternetPackageBulkTv is not, id still
        // holds R.id.selectedInternetPackageBulkTv. getResourceName turns it into a name of the
        // form package:id/selectedInternetPackageBulkTv, which ends the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
