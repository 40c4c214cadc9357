/*
 * Binds the calendar_main layout, whose root is a DrawerLayout, to fields for its content frame
 * and its two navigation drawer sections. inflate creates the tree and calls bind, which requires
 * all three looked-up views, wraps each drawer view in its own binding and reuses the root itself
 * as the drawerLayout field. A missing view stops binding with a NullPointerException naming its
 * id. A root of another type fails the cast with a ClassCastException.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilavel.badesaba.play.R;

public final class CalendarMainBinding implements ViewBinding {
    @NonNull
    private final DrawerLayout rootView;

    @NonNull
    public final FrameLayout contentFrame;

    /**
     * Same object as the root: bind casts rootView instead of looking it up, so drawerLayout and
     * getRoot() always refer to one instance.
     */
    @NonNull
    public final DrawerLayout drawerLayout;

    @NonNull
    public final NavigationLeftBinding navigationDrawerLeft;

    @NonNull
    public final NavigationRightBinding navigationDrawerRight;

    private CalendarMainBinding(@NonNull DrawerLayout rootView, @NonNull FrameLayout contentFrame,
        @NonNull DrawerLayout drawerLayout, @NonNull NavigationLeftBinding navigationDrawerLeft,
        @NonNull NavigationRightBinding navigationDrawerRight) {
        this.rootView = rootView;
        this.contentFrame = contentFrame;
        this.drawerLayout = drawerLayout;
        this.navigationDrawerLeft = navigationDrawerLeft;
        this.navigationDrawerRight = navigationDrawerRight;
    }

    @Override
    @NonNull
    public DrawerLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CalendarMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CalendarMainBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is given only so it can supply layout params; adding happens afterwards.
        // attachToParent true with a null parent throws at addView.
        View root = inflater.inflate(R.layout.calendar_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CalendarMainBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        missingId: {
            id = R.id.content_frame;
            FrameLayout contentFrame = ViewBindings.findChildViewById(rootView, id);
            if (contentFrame == null) {
                break missingId;
            }

            // The cast comes after the content_frame check. A root of the wrong type is therefore
            // reported only when content_frame was found; otherwise the missing-id exception comes
            // first.
            DrawerLayout drawerLayout = (DrawerLayout) rootView;

            id = R.id.navigationDrawerLeft;
            View navigationDrawerLeft = ViewBindings.findChildViewById(rootView, id);
            if (navigationDrawerLeft == null) {
                break missingId;
            }
            // Built only after the null check, so the drawer section's bind never receives null.
            NavigationLeftBinding binding_navigationDrawerLeft = NavigationLeftBinding.bind(navigationDrawerLeft);

            id = R.id.navigationDrawerRight;
            View navigationDrawerRight = ViewBindings.findChildViewById(rootView, id);
            if (navigationDrawerRight == null) {
                break missingId;
            }
            NavigationRightBinding binding_navigationDrawerRight = NavigationRightBinding.bind(navigationDrawerRight);

            return new CalendarMainBinding((DrawerLayout) rootView, contentFrame, drawerLayout,
                binding_navigationDrawerLeft, binding_navigationDrawerRight);
        }
        // Turns the last id tried into its resource name. A missing navigationDrawerRight is thus
        // reported by name rather than by number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
