/*
 * Binds a bottom sheet layout whose ConstraintLayout root holds two lists, two progress bars,
 * confirm and cancel buttons, three text views and an included error layout. The inflate overloads
 * inflate the layout and pass its root to bind. bind checks each of the ten required ids in
 * declaration order and returns a binding with all fields filled, or throws NullPointerException
 * naming the first id it could not find. Callers read the public final fields and never replace
 * them, because each one is assigned once in the private constructor.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilavel.badesaba.play.R;
import com.prilavel.base.customwidget.button.MaterialButtonMedium;
import com.prilavel.base.customwidget.textview.IranSansLightTextView;
import com.prilavel.base.customwidget.textview.IranSansRegularTextView;

public final class FragmentListBottomSheetBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Spelled with a capital letter to match its id, R.id.ErrorLayout; it wraps the included error
     * layout in its own binding.
     */
    @NonNull
    public final LayoutErrorBottomSheetBinding ErrorLayout;

    /**
     * Two separate progress bars, amount_internet_pb and charity_internet_pb, are both required
     * and bound independently.
     */
    @NonNull
    public final ProgressBar amountInternetPb;

    @NonNull
    public final MaterialButtonMedium btnCharityListBottomSheetCancel;

    @NonNull
    public final MaterialButtonMedium btnCharityListBottomSheetOk;

    @NonNull
    public final ProgressBar charityInternetPb;

    @NonNull
    public final RecyclerView chipsFilterRv;

    @NonNull
    public final IranSansLightTextView descriptionTv;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final IranSansRegularTextView titleTv;

    @NonNull
    public final IranSansRegularTextView tvChooseAmount;

    /**
     * Reached only from bind, after every view has been found, so none of these parameters can be
     * null.
     */
    private FragmentListBottomSheetBinding(@NonNull ConstraintLayout rootView,
            @NonNull LayoutErrorBottomSheetBinding ErrorLayout,
            @NonNull ProgressBar amountInternetPb,
            @NonNull MaterialButtonMedium btnCharityListBottomSheetCancel,
            @NonNull MaterialButtonMedium btnCharityListBottomSheetOk,
            @NonNull ProgressBar charityInternetPb, @NonNull RecyclerView chipsFilterRv,
            @NonNull IranSansLightTextView descriptionTv, @NonNull RecyclerView recyclerView,
            @NonNull IranSansRegularTextView titleTv,
            @NonNull IranSansRegularTextView tvChooseAmount) {
        this.rootView = rootView;
        this.ErrorLayout = ErrorLayout;
        this.amountInternetPb = amountInternetPb;
        this.btnCharityListBottomSheetCancel = btnCharityListBottomSheetCancel;
        this.btnCharityListBottomSheetOk = btnCharityListBottomSheetOk;
        this.charityInternetPb = charityInternetPb;
        this.chipsFilterRv = chipsFilterRv;
        this.descriptionTv = descriptionTv;
        this.recyclerView = recyclerView;
        this.titleTv = titleTv;
        this.tvChooseAmount = tvChooseAmount;
    }

    /**
     * The root is the ConstraintLayout that bind received, not a copy.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * A convenience overload that inflates with no parent and no attachment.
     */
    @NonNull
    public static FragmentListBottomSheetBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentListBottomSheetBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating without attaching makes inflate return the layout's own root, which is what
        // bind needs; the parent, if present, only supplies layout params at this step.
        View root = inflater.inflate(R.layout.fragment_list_bottom_sheet, parent, false);
        // Attaching here after inflation gives the same result as attaching during inflate, but
        // keeps the returned view as the layout root; parent must not be null in this branch.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentListBottomSheetBinding bind(@NonNull View rootView) {
        // Tracks the id currently being checked, so the code after the block can report which
        // lookup failed.
        int id;
        // Breaking out of this block on any null skips the constructor call; for example, if only
        // titleTv is absent, id holds R.id.titleTv when control reaches the throw.
        missingId: {
            id = R.id.ErrorLayout;
            View ErrorLayout = ViewBindings.findChildViewById(rootView, id);
            if (ErrorLayout == null) {
                break missingId;
            }
            // Wraps the included error view in its layout's own binding, so the field exposes that
            // layout's children instead of a bare View.
            LayoutErrorBottomSheetBinding binding_ErrorLayout = LayoutErrorBottomSheetBinding.bind(ErrorLayout);

            id = R.id.amount_internet_pb;
            ProgressBar amountInternetPb = ViewBindings.findChildViewById(rootView, id);
            if (amountInternetPb == null) {
                break missingId;
            }

            id = R.id.btn_charity_list_bottom_sheet_cancel;
            // The lookup's generic result is cast to the declared type on assignment, so a view of
            // a different class under this id would fail with ClassCastException rather than
            // return null.
            MaterialButtonMedium btnCharityListBottomSheetCancel = ViewBindings.findChildViewById(rootView, id);
            if (btnCharityListBottomSheetCancel == null) {
                break missingId;
            }

            id = R.id.btn_charity_list_bottom_sheet_ok;
            MaterialButtonMedium btnCharityListBottomSheetOk = ViewBindings.findChildViewById(rootView, id);
            if (btnCharityListBottomSheetOk == null) {
                break missingId;
            }

            id = R.id.charity_internet_pb;
            ProgressBar charityInternetPb = ViewBindings.findChildViewById(rootView, id);
            if (charityInternetPb == null) {
                break missingId;
            }

            id = R.id.chips_filter_rv;
            RecyclerView chipsFilterRv = ViewBindings.findChildViewById(rootView, id);
            if (chipsFilterRv == null) {
                break missingId;
            }

            id = R.id.descriptionTv;
            IranSansLightTextView descriptionTv = ViewBindings.findChildViewById(rootView, id);
            if (descriptionTv == null) {
                break missingId;
            }

            // The two lists, chips_filter_rv and recyclerView, use distinct ids and each must be
            // present.
            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.titleTv;
            IranSansRegularTextView titleTv = ViewBindings.findChildViewById(rootView, id);
            if (titleTv == null) {
                break missingId;
            }

            id = R.id.tv_choose_amount;
            IranSansRegularTextView tvChooseAmount = ViewBindings.findChildViewById(rootView, id);
            if (tvChooseAmount == null) {
                break missingId;
            }

            // The root must itself be a ConstraintLayout for this cast to succeed.
            return new FragmentListBottomSheetBinding((ConstraintLayout) rootView, binding_ErrorLayout, amountInternetPb, btnCharityListBottomSheetCancel, btnCharityListBottomSheetOk, charityInternetPb, chipsFilterRv, descriptionTv, recyclerView, titleTv, tvChooseAmount);
        }
        // Looks up the resource name of the last id that was tried, which is the one whose view
        // was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
