/*
 * Binds the daytag layout, rooted in a LinearLayout, to one text view plus the root exposed again
 * as llDayTag. inflate inflates the layout detached and calls bind, which needs only tvDayTag to
 * be present.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilavel.badesaba.play.R;
import com.prilavel.base.customwidget.textview.IranSansLightTextView;

public final class DaytagBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * The same object as rootView; bind casts the root into it.
     */
    @NonNull
    public final LinearLayout llDayTag;

    @NonNull
    public final IranSansLightTextView tvDayTag;

    private DaytagBinding(
            @NonNull LinearLayout rootView,
            @NonNull LinearLayout llDayTag,
            @NonNull IranSansLightTextView tvDayTag
    ) {
        this.rootView = rootView;
        this.llDayTag = llDayTag;
        this.tvDayTag = tvDayTag;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DaytagBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DaytagBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // Inflates detached; a given parent only supplies layout params, and addView attaches when
        // attachToParent is true, which needs a non-null parent.
        android.view.View root = inflater.inflate(R.layout.daytag, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DaytagBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the missing view.
        int id;
        missingId: {
            // Throws ClassCastException if the root is not a LinearLayout.
            LinearLayout llDayTag = (LinearLayout) rootView;

            // There is only one lookup, so when the block is left id always equals R.id.tvDayTag
            // and the error always names that view.
            id = R.id.tvDayTag;
            IranSansLightTextView tvDayTag = ViewBindings.findChildViewById(rootView, id);
            if (tvDayTag == null) {
                break missingId;
            }

            return new DaytagBinding((LinearLayout) rootView, llDayTag, tvDayTag);
        }
        // Runs only when tvDayTag is absent and turns its id into a resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
