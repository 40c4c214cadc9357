/*
 * Binds the bottom_sheet_gift_steps_destination layout: a ConstraintLayout root containing an
 * included confirm/cancel layout, a RecyclerView of destinations and a header title. bind finds
 * the include's root by the layAccept ID and wraps it in its own
 * IncludeButtonConfirmCancelNewBinding, so the buttons inside are reached through layAccept's
 * fields. Every lookup must succeed, or bind throws with the missing ID's resource name.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilavel.badesaba.play.R;
import com.prilavel.base.customwidget.textview.IranSansRegularTextView;

public final class BottomSheetGiftStepsDestinationBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final IncludeButtonConfirmCancelNewBinding layAccept;

    @NonNull
    public final RecyclerView rvDestinations;

    @NonNull
    public final IranSansRegularTextView tvHeaderTitle;

    private BottomSheetGiftStepsDestinationBinding(@NonNull ConstraintLayout rootView,
            @NonNull IncludeButtonConfirmCancelNewBinding layAccept, @NonNull RecyclerView rvDestinations,
            @NonNull IranSansRegularTextView tvHeaderTitle) {
        this.rootView = rootView;
        this.layAccept = layAccept;
        this.rvDestinations = rvDestinations;
        this.tvHeaderTitle = tvHeaderTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BottomSheetGiftStepsDestinationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BottomSheetGiftStepsDestinationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated detached so bind gets the ConstraintLayout root; attachToParent
        // then needs a non-null parent for addView.
        View root = inflater.inflate(R.layout.bottom_sheet_gift_steps_destination, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BottomSheetGiftStepsDestinationBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.layAccept;
            // The include's root is fetched as a plain View first, so a missing include goes to
            // the shared missing-ID error rather than into the nested bind.
            View layAccept = ViewBindings.findChildViewById(rootView, id);
            if (layAccept == null) {
                break missingId;
            }
            // The nested bind runs its own required-child checks and can throw before
            // rvDestinations is looked up, with a message naming a view inside the include.
            IncludeButtonConfirmCancelNewBinding binding_layAccept = IncludeButtonConfirmCancelNewBinding.bind(layAccept);

            id = R.id.rvDestinations;
            RecyclerView rvDestinations = ViewBindings.findChildViewById(rootView, id);
            if (rvDestinations == null) {
                break missingId;
            }

            id = R.id.tvHeaderTitle;
            IranSansRegularTextView tvHeaderTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvHeaderTitle == null) {
                break missingId;
            }

            return new BottomSheetGiftStepsDestinationBinding((ConstraintLayout) rootView, binding_layAccept,
                    rvDestinations, tvHeaderTitle);
        }
        // Reached only after a break; id still holds whichever of layAccept, rvDestinations or
        // tvHeaderTitle failed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
