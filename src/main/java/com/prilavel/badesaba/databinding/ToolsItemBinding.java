/*
 * Wraps the tools_item layout in a holder of typed view references. inflate builds the tree and
 * passes its RelativeLayout root to bind, which finds an inner LinearLayout, an ImageView, an icon
 * view and a text view beneath that root before it constructs the holder. The root is reachable
 * only through getRoot, not through a public field. A missing required view makes bind throw
 * rather than return a holder with null fields.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilavel.badesaba.play.R;
import com.prilavel.base.customwidget.textview.FontIconTextView;
import com.prilavel.base.customwidget.textview.IranSansRegularTextView;

public final class ToolsItemBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final LinearLayout linearLayout;

    @NonNull
    public final ImageView navigationRightIvNewPractical;

    @NonNull
    public final FontIconTextView toolsIcon;

    @NonNull
    public final IranSansRegularTextView toolsTv;

    private ToolsItemBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout linearLayout,
            @NonNull ImageView navigationRightIvNewPractical, @NonNull FontIconTextView toolsIcon,
            @NonNull IranSansRegularTextView toolsTv) {
        this.rootView = rootView;
        this.linearLayout = linearLayout;
        this.navigationRightIvNewPractical = navigationRightIvNewPractical;
        this.toolsIcon = toolsIcon;
        this.toolsTv = toolsTv;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ToolsItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent or attachment, so the row's root carries no container layout
        // params until a caller adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ToolsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The inflater never attaches. When attachToParent is true the root is added afterwards,
        // so bind receives the inflated root and not the parent.
        View root = inflater.inflate(R.layout.tools_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ToolsItemBinding bind(@NonNull View rootView) {
        // Each id is recorded before its lookup so a missing view can be named in the exception.
        int id;
        // Lookups run in the order the fields are declared, so when several views are absent the
        // exception names only the first one, linear_layout before tools_tv.
        missingId: {
            id = R.id.linear_layout;
            LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
            if (linearLayout == null) {
                break missingId;
            }

            id = R.id.navigation_right_iv_new_practical;
            ImageView navigationRightIvNewPractical = ViewBindings.findChildViewById(rootView, id);
            if (navigationRightIvNewPractical == null) {
                break missingId;
            }

            id = R.id.tools_icon;
            FontIconTextView toolsIcon = ViewBindings.findChildViewById(rootView, id);
            if (toolsIcon == null) {
                break missingId;
            }

            id = R.id.tools_tv;
            IranSansRegularTextView toolsTv = ViewBindings.findChildViewById(rootView, id);
            if (toolsTv == null) {
                break missingId;
            }

            // The cast holds only if the layout's root is a RelativeLayout; otherwise
            // ClassCastException is thrown here, after all four lookups have succeeded.
            return new ToolsItemBinding((RelativeLayout) rootView, linearLayout, navigationRightIvNewPractical,
                    toolsIcon, toolsTv);
        }
        // getResourceName maps the recorded id back to its resource name, so the message says
        // which view the layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
