/*
 * Binds a layout rooted at a MaterialCardView to typed references for the selected package's
 * title, description, bulk, duration and price views, two nested cards and the new-user label. The
 * two inflate overloads create the tree from R.layout.layout_internet_selected_package and
 * delegate to bind. bind resolves each required child by id in a fixed order and builds the holder
 * only if all of them exist; otherwise it throws an exception naming the first absent id. Callers
 * then read the public fields, which all point into the single inflated tree, and display it
 * through getRoot.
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

public final class LayoutInternetSelectedPackageBinding implements ViewBinding {
    @NonNull
    private final MaterialCardView rootView;
    @NonNull
    public final MaterialCardView cvNewSimCard;
    @NonNull
    public final ConstraintLayout internetDetailCL;
    /**
     * Holds the root card itself, so it is the same object that getRoot returns.
     */
    @NonNull
    public final MaterialCardView internetDetailCv;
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
    public final IranSansRegularTextView selectedInternetPackageTitle;
    @NonNull
    public final IranSansMediumTextView tvNewUser;

    /**
     * Reachable only through bind, which makes sure every argument is non-null and found under the
     * same root.
     */
    private LayoutInternetSelectedPackageBinding(@NonNull MaterialCardView rootView,
            @NonNull MaterialCardView cvNewSimCard, @NonNull ConstraintLayout internetDetailCL,
            @NonNull MaterialCardView internetDetailCv, @NonNull IranSansRegularTextView selectedInternetPackageBulkTv,
            @NonNull IranSansRegularTextView selectedInternetPackageDescriptionTv,
            @NonNull MaterialCardView selectedInternetPackageDurationCv,
            @NonNull IranSansMediumTextView selectedInternetPackageDurationTv,
            @NonNull IranSansLightTextView selectedInternetPackagePriceRialTv,
            @NonNull IranSansMediumTextView selectedInternetPackagePriceTv,
            @NonNull IranSansRegularTextView selectedInternetPackageTitle, @NonNull IranSansMediumTextView tvNewUser) {
        this.rootView = rootView;
        this.cvNewSimCard = cvNewSimCard;
        this.internetDetailCL = internetDetailCL;
        this.internetDetailCv = internetDetailCv;
        this.selectedInternetPackageBulkTv = selectedInternetPackageBulkTv;
        this.selectedInternetPackageDescriptionTv = selectedInternetPackageDescriptionTv;
        this.selectedInternetPackageDurationCv = selectedInternetPackageDurationCv;
        this.selectedInternetPackageDurationTv = selectedInternetPackageDurationTv;
        this.selectedInternetPackagePriceRialTv = selectedInternetPackagePriceRialTv;
        this.selectedInternetPackagePriceTv = selectedInternetPackagePriceTv;
        this.selectedInternetPackageTitle = selectedInternetPackageTitle;
        this.tvNewUser = tvNewUser;
    }

    @Override
    @NonNull
    public MaterialCardView getRoot() {
        return rootView;
    }

    /**
     * Detached inflation: no parent supplies layout params and nothing is attached, so adding
     * getRoot to a container is the caller's job.
     */
    @NonNull
    public static LayoutInternetSelectedPackageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutInternetSelectedPackageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflated unattached. parent, if given, only shapes the layout params, and
        // attachToParent is honoured by the addView that follows.
        View root = inflater.inflate(R.layout.layout_internet_selected_package, parent, false);
        // Attaching after inflation, rather than through the inflater, keeps the bound root the
        // card itself; LayoutInflater.inflate with attach true would return the parent instead.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutInternetSelectedPackageBinding bind(@NonNull View rootView) {
        // Updated before each lookup so the failure path after the block knows which id was
        // missing.
        int id;
        // Breaking out of this labeled block is the single failure route; only a complete set of
        // views reaches the return inside it.
        missingId: {
            id = R.id.cvNewSimCard;
            MaterialCardView cvNewSimCard = ViewBindings.findChildViewById(rootView, id);
            if (cvNewSimCard == null) {
                break missingId;
            }

            id = R.id.internetDetailCL;
            ConstraintLayout internetDetailCL = ViewBindings.findChildViewById(rootView, id);
            if (internetDetailCL == null) {
                break missingId;
            }

            // Cast rather than looked up because the child search does not match the root itself.
            // A root of any other type would throw ClassCastException here.
            MaterialCardView internetDetailCv = (MaterialCardView) rootView;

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
            // Checks run top to bottom. If every earlier view is present but
            // selectedInternetPackageDurationTv is absent, id stays
            // R.id.selectedInternetPackageDurationTv and the later lookups never run.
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

            id = R.id.selectedInternetPackageTitle;
            IranSansRegularTextView selectedInternetPackageTitle = ViewBindings.findChildViewById(rootView, id);
            if (selectedInternetPackageTitle == null) {
                break missingId;
            }

            id = R.id.tvNewUser;
            IranSansMediumTextView tvNewUser = ViewBindings.findChildViewById(rootView, id);
            if (tvNewUser == null) {
                break missingId;
            }

            // rootView is cast again for the root field, giving the same card as internetDetailCv.
            return new LayoutInternetSelectedPackageBinding((MaterialCardView) rootView, cvNewSimCard,
                    internetDetailCL, internetDetailCv, selectedInternetPackageBulkTv,
                    selectedInternetPackageDescriptionTv, selectedInternetPackageDurationCv,
                    selectedInternetPackageDurationTv, selectedInternetPackagePriceRialTv,
                    selectedInternetPackagePriceTv, selectedInternetPackageTitle, tvNewUser);
        }
        // getResourceName turns the int id into a readable package:type/name string for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown as a NullPointerException so that no binding with an absent view is ever
        // returned.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
