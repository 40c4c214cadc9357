/*
 * Wraps the option menu row layout, a LinearLayout root with an icon ImageView and a title text
 * view, and exposes those two children as fields. Both inflate overloads build the view and pass
 * it to bind, where the children are looked up, so every instance is created through bind.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.media.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilavel.base.customwidget.textview.IranSansRegularTextView;

public final class OptionMenuItemBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final IranSansRegularTextView title;

    private OptionMenuItemBinding(@NonNull LinearLayout linearLayout, @NonNull ImageView imageView, @NonNull IranSansRegularTextView iranSansRegularTextView) {
        this.rootView = linearLayout;
        this.icon = imageView;
        this.title = iranSansRegularTextView;
    }

    @NonNull
    public static OptionMenuItemBinding bind(@NonNull View view) {
        // missingId always holds the ID being looked up, so the exception below names the first
        // child not found; if the icon is found but the title is not, it names the title.
        int missingId = R.id.icon;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, missingId);
        if (imageView != null) {
            missingId = R.id.title;
            IranSansRegularTextView iranSansRegularTextView = (IranSansRegularTextView) ViewBindings.findChildViewById(view, missingId);
            if (iranSansRegularTextView != null) {
                // The root is cast to LinearLayout, so binding a view of any other type throws
                // ClassCastException.
                return new OptionMenuItemBinding((LinearLayout) view, imageView, iranSansRegularTextView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @NonNull
    public static OptionMenuItemBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static OptionMenuItemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // The parent is passed with attachToRoot false so the root gets layout params from it,
        // while the inflater returns the inflated view itself, which is what bind needs.
        View inflate = layoutInflater.inflate(com.prilavel.badesaba.play.R.layout.option_menu_item, viewGroup, false);
        if (attachToParent) {
            // If attachToParent is true, viewGroup must be non-null, or this call throws
            // NullPointerException.
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
