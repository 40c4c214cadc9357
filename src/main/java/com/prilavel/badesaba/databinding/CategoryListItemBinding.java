/*
 * Binds the category_list_item layout, a ConstraintLayout root with one ImageView and one
 * IranSansRegularTextView, to typed fields. inflate creates the tree, attaching it to a parent
 * only on request. bind looks up both children and throws a NullPointerException naming the first
 * id it cannot find. The root is cast only after both lookups succeed.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilavel.badesaba.play.R;
import com.prilavel.base.customwidget.textview.IranSansRegularTextView;

public final class CategoryListItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Required and never null on a constructed binding. bind checks it first, so when both views
     * are missing the message names charity_list_item_icon_iv.
     */
    @NonNull
    public final ImageView charityListItemIconIv;

    /**
     * Required as well; it is looked up only after the icon was found.
     */
    @NonNull
    public final IranSansRegularTextView charityListItemNameTv;

    private CategoryListItemBinding(@NonNull ConstraintLayout rootView,
        @NonNull ImageView charityListItemIconIv,
        @NonNull IranSansRegularTextView charityListItemNameTv) {
        this.rootView = rootView;
        this.charityListItemIconIv = charityListItemIconIv;
        this.charityListItemNameTv = charityListItemNameTv;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CategoryListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CategoryListItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.category_list_item, parent, false);
        // parent must be non-null when attachToParent is true, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CategoryListItemBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        missingId: {
            id = R.id.charity_list_item_icon_iv;
            ImageView charityListItemIconIv = ViewBindings.findChildViewById(rootView, id);
            if (charityListItemIconIv == null) {
                break missingId;
            }

            id = R.id.charity_list_item_name_tv;
            IranSansRegularTextView charityListItemNameTv = ViewBindings.findChildViewById(rootView, id);
            if (charityListItemNameTv == null) {
                break missingId;
            }

            // A root of another type than ConstraintLayout throws ClassCastException here, even
            // though both children were found.
            return new CategoryListItemBinding((ConstraintLayout) rootView, charityListItemIconIv,
                charityListItemNameTv);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
