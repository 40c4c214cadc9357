/*
 * Holds typed references to the views of the small_card_item layout, whose root is a CardView.
 * Callers get it from one of the inflate methods or from bind on an existing view tree. Both
 * inflate methods end in bind. bind looks up each required child in turn and stops at the first
 * missing one with a NullPointerException that names its id. The root is stored twice, once as
 * rootView and once under its layout id, because the child lookup cannot find the root itself.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilavel.badesaba.play.R;
import com.prilavel.base.customwidget.textview.FontIconTextView;
import com.prilavel.base.customwidget.textview.IranSansMediumTextView;
import com.prilavel.base.customwidget.textview.IranSansRegularTextView;

public final class SmallCardItemBinding implements ViewBinding {
    /**
     * Root of the layout returned by getRoot; itemShortcutSmallCvParentRight holds this same
     * object.
     */
    @NonNull
    private final CardView rootView;

    @NonNull
    public final IranSansRegularTextView detailTv;

    /**
     * Not a child view: bind sets it to the root itself, so it is identical to getRoot().
     */
    @NonNull
    public final CardView itemShortcutSmallCvParentRight;

    @NonNull
    public final ImageView itemShortcutSmallIvNewRight;

    @NonNull
    public final ImageView itemShortcutSmallIvRight;

    @NonNull
    public final LinearLayout itemShortcutSmallLlInfoRight;

    @NonNull
    public final FontIconTextView itemShortcutSmallMoreIv;

    @NonNull
    public final RelativeLayout itemShortcutSmallRl;

    @NonNull
    public final ConstraintLayout itemShortcutSmallRlParentRight;

    @NonNull
    public final IranSansMediumTextView titleTv;

    /**
     * Only stores references; bind is its single caller and has already checked every looked-up
     * view for null.
     */
    private SmallCardItemBinding(@NonNull CardView rootView,
            @NonNull IranSansRegularTextView detailTv,
            @NonNull CardView itemShortcutSmallCvParentRight,
            @NonNull ImageView itemShortcutSmallIvNewRight,
            @NonNull ImageView itemShortcutSmallIvRight,
            @NonNull LinearLayout itemShortcutSmallLlInfoRight,
            @NonNull FontIconTextView itemShortcutSmallMoreIv,
            @NonNull RelativeLayout itemShortcutSmallRl,
            @NonNull ConstraintLayout itemShortcutSmallRlParentRight,
            @NonNull IranSansMediumTextView titleTv) {
        this.rootView = rootView;
        this.detailTv = detailTv;
        this.itemShortcutSmallCvParentRight = itemShortcutSmallCvParentRight;
        this.itemShortcutSmallIvNewRight = itemShortcutSmallIvNewRight;
        this.itemShortcutSmallIvRight = itemShortcutSmallIvRight;
        this.itemShortcutSmallLlInfoRight = itemShortcutSmallLlInfoRight;
        this.itemShortcutSmallMoreIv = itemShortcutSmallMoreIv;
        this.itemShortcutSmallRl = itemShortcutSmallRl;
        this.itemShortcutSmallRlParentRight = itemShortcutSmallRlParentRight;
        this.titleTv = titleTv;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static SmallCardItemBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent the root gets no container layout parameters and stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SmallCardItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The inflater never attaches here, so bind gets the inflated CardView root itself; when
        // attachToParent is true, parent must be non-null or addView throws NullPointerException.
        View root = inflater.inflate(R.layout.small_card_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SmallCardItemBinding bind(@NonNull View rootView) {
        // Leaves the block with id set to the first required view that is missing.
        int id;
        missingId: {
            id = R.id.detail_tv;
            // findChildViewById searches only descendants of rootView and returns null when the id
            // is absent, which sends control to the exception below.
            IranSansRegularTextView detailTv = ViewBindings.findChildViewById(rootView, id);
            if (detailTv == null) {
                break missingId;
            }

            // Taken by cast because the root is outside the child search. id is left unchanged,
            // and a root that is not a CardView throws ClassCastException here, before the
            // remaining lookups.
            CardView itemShortcutSmallCvParentRight = (CardView) rootView;

            id = R.id.item_shortcut_small_iv_new_right;
            ImageView itemShortcutSmallIvNewRight = ViewBindings.findChildViewById(rootView, id);
            if (itemShortcutSmallIvNewRight == null) {
                break missingId;
            }

            id = R.id.item_shortcut_small_iv_right;
            ImageView itemShortcutSmallIvRight = ViewBindings.findChildViewById(rootView, id);
            if (itemShortcutSmallIvRight == null) {
                break missingId;
            }

            id = R.id.item_shortcut_small_ll_info_right;
            LinearLayout itemShortcutSmallLlInfoRight = ViewBindings.findChildViewById(rootView, id);
            if (itemShortcutSmallLlInfoRight == null) {
                break missingId;
            }

            id = R.id.item_shortcut_small_more_iv;
            FontIconTextView itemShortcutSmallMoreIv = ViewBindings.findChildViewById(rootView, id);
            if (itemShortcutSmallMoreIv == null) {
                break missingId;
            }

            id = R.id.item_shortcut_small_rl;
            RelativeLayout itemShortcutSmallRl = ViewBindings.findChildViewById(rootView, id);
            if (itemShortcutSmallRl == null) {
                break missingId;
            }

            id = R.id.item_shortcut_small_rl_parent_right;
            // Like every lookup here, a view with this id but a different class fails with
            // ClassCastException at the assignment rather than with the missing-view message.
            ConstraintLayout itemShortcutSmallRlParentRight = ViewBindings.findChildViewById(rootView, id);
            if (itemShortcutSmallRlParentRight == null) {
                break missingId;
            }

            id = R.id.title_tv;
            IranSansMediumTextView titleTv = ViewBindings.findChildViewById(rootView, id);
            if (titleTv == null) {
                break missingId;
            }

            // The root is passed twice, as rootView and as itemShortcutSmallCvParentRight.
            // Argument order must match the constructor's parameters, since both ImageView fields
            // share a type and would compile if swapped.
            return new SmallCardItemBinding((CardView) rootView, detailTv, itemShortcutSmallCvParentRight,
                    itemShortcutSmallIvNewRight, itemShortcutSmallIvRight, itemShortcutSmallLlInfoRight,
                    itemShortcutSmallMoreIv, itemShortcutSmallRl, itemShortcutSmallRlParentRight, titleTv);
        }
        // Reached only by a break; getResourceName turns the id of the first missing view into its
        // full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
