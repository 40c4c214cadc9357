/*
 * Wraps the option menu dialog layout, a CardView root holding a header LinearLayout, a title text
 * view and a ListView. Callers get an instance through bind or one of the inflate overloads, and
 * inflate ends in bind. bind requires all three children and fails on the first one it cannot
 * find.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilavel.badesaba.play.R;
import com.prilavel.base.customwidget.textview.IranSansLightTextView;

public final class OptionMenuLayoutBinding implements ViewBinding {

    @NonNull
    private final CardView rootView;

    @NonNull
    public final LinearLayout dialogBehaviorMaterialLlParentHeader;

    @NonNull
    public final IranSansLightTextView dialogTitleTv;

    @NonNull
    public final ListView list;

    private OptionMenuLayoutBinding(@NonNull CardView cardView, @NonNull LinearLayout linearLayout, @NonNull IranSansLightTextView iranSansLightTextView, @NonNull ListView listView) {
        this.rootView = cardView;
        this.dialogBehaviorMaterialLlParentHeader = linearLayout;
        this.dialogTitleTv = iranSansLightTextView;
        this.list = listView;
    }

    @NonNull
    public static OptionMenuLayoutBinding bind(@NonNull View view) {
        // The three lookups are nested and missingId is reassigned before each one, so the error
        // message names the first absent child. If the header and title are found but the list is
        // not, missingId holds the list ID when the throw is reached.
        int missingId = R.id.dialog_behavior_material_ll_parent_header;
        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, missingId);
        if (linearLayout != null) {
            missingId = R.id.dialog_title_tv;
            IranSansLightTextView iranSansLightTextView = (IranSansLightTextView) ViewBindings.findChildViewById(view, missingId);
            if (iranSansLightTextView != null) {
                missingId = R.id.list;
                ListView listView = (ListView) ViewBindings.findChildViewById(view, missingId);
                if (listView != null) {
                    // The root must be a CardView, or this cast throws ClassCastException.
                    return new OptionMenuLayoutBinding((CardView) view, linearLayout, iranSansLightTextView, listView);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @NonNull
    public static OptionMenuLayoutBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // With no parent, the root gets no layout params from a container and is not attached
        // anywhere.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static OptionMenuLayoutBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Passing false here keeps the returned view as the inflated root rather than the parent,
        // and attaching is handled on its own below.
        View inflate = layoutInflater.inflate(R.layout.option_menu_layout, viewGroup, false);
        if (attachToParent) {
            // A true attachToParent with a null viewGroup throws NullPointerException here.
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return this.rootView;
    }
}
