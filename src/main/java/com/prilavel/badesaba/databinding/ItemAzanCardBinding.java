/*
 * Gives typed access to the views of the item_azan_card layout, whose root is a MaterialCardView.
 * inflate builds the tree and passes it to bind. bind looks up five child views by id and stops at
 * the first one that is missing, reporting it by resource name; otherwise it builds the binding.
 * The root is exposed twice, through getRoot and through the cardView field.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.prilavel.badesaba.play.R;
import com.prilavel.base.customwidget.textview.FontIconTextView;
import com.prilavel.base.customwidget.textview.IranSansMediumTextView;

public final class ItemAzanCardBinding implements ViewBinding {
    @NonNull
    private final MaterialCardView rootView;

    @NonNull
    public final FontIconTextView cardImageFi;

    @NonNull
    public final ImageView cardImageIv;

    @NonNull
    public final LinearLayout cardImageLL;

    @NonNull
    public final ImageView cardNewIv;

    @NonNull
    public final IranSansMediumTextView cardTitleTv;

    /**
     * Holds the same object as rootView, since bind fills both from the one cast of the root.
     */
    @NonNull
    public final MaterialCardView cardView;

    private ItemAzanCardBinding(@NonNull MaterialCardView rootView,
                                @NonNull FontIconTextView cardImageFi, @NonNull ImageView cardImageIv,
                                @NonNull LinearLayout cardImageLL, @NonNull ImageView cardNewIv,
                                @NonNull IranSansMediumTextView cardTitleTv,
                                @NonNull MaterialCardView cardView) {
        this.rootView = rootView;
        this.cardImageFi = cardImageFi;
        this.cardImageIv = cardImageIv;
        this.cardImageLL = cardImageLL;
        this.cardNewIv = cardNewIv;
        this.cardTitleTv = cardTitleTv;
        this.cardView = cardView;
    }

    @Override
    @NonNull
    public MaterialCardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemAzanCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemAzanCardBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so this call returns the card itself rather than the parent.
        // Attaching, when asked for, is left to the addView call, which needs a non-null parent.
        View root = inflater.inflate(R.layout.item_azan_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemAzanCardBinding bind(@NonNull View rootView) {
        // Each lookup records its id so the first missing view can be reported.
        int id;
        // A null lookup breaks out of this block to the error path, with id still holding the id
        // of the view that was not found.
        missingId: {
            id = R.id.cardImageFi;
            FontIconTextView cardImageFi = ViewBindings.findChildViewById(rootView, id);
            if (cardImageFi == null) {
                break missingId;
            }

            id = R.id.cardImageIv;
            ImageView cardImageIv = ViewBindings.findChildViewById(rootView, id);
            if (cardImageIv == null) {
                break missingId;
            }

            id = R.id.cardImageLL;
            LinearLayout cardImageLL = ViewBindings.findChildViewById(rootView, id);
            if (cardImageLL == null) {
                break missingId;
            }

            id = R.id.cardNewIv;
            ImageView cardNewIv = ViewBindings.findChildViewById(rootView, id);
            if (cardNewIv == null) {
                break missingId;
            }

            id = R.id.cardTitleTv;
            IranSansMediumTextView cardTitleTv = ViewBindings.findChildViewById(rootView, id);
            if (cardTitleTv == null) {
                break missingId;
            }

            // The card is the root view itself, not a child, so it is taken by a cast instead of a
            // lookup. A root of any other type throws ClassCastException here, after the five
            // lookups have passed.
            MaterialCardView cardView = (MaterialCardView) rootView;

            return new ItemAzanCardBinding((MaterialCardView) rootView, cardImageFi, cardImageIv,
                    cardImageLL, cardNewIv, cardTitleTv, cardView);
        }
        // If cardImageIv is missing, the checks for cardImageLL onward never run, and the message
        // names only cardImageIv.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
