/*
 * Binds the list_item_row_layout_rtl layout, whose LinearLayout root holds one required text view.
 * bind returns the binding if that view is found and otherwise throws naming its id.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.media.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilavel.base.customwidget.textview.IranSansLightTextView;

public final class ListItemRowLayoutRtlBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final IranSansLightTextView title;

    private ListItemRowLayoutRtlBinding(@NonNull LinearLayout rootView,
            @NonNull IranSansLightTextView title) {
        this.rootView = rootView;
        this.title = title;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ListItemRowLayoutRtlBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListItemRowLayoutRtlBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout id is written with the app's fully qualified R class because the simple name
        // R here refers to the imported androidx.media class. That imported class supplies the
        // title id in bind.
        View root = inflater.inflate(com.prilavel.badesaba.play.R.layout.list_item_row_layout_rtl, parent, false);
        // parent must be non-null when attachToParent is true, since it is used here without a
        // check.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListItemRowLayoutRtlBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        missingId: {
            id = R.id.title;
            IranSansLightTextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // The root is cast only after the title is found, so a missing title throws
            // NullPointerException even when the root is not a LinearLayout.
            return new ListItemRowLayoutRtlBinding((LinearLayout) rootView, title);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
