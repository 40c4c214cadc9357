/*
 * Wraps the manage_privacy_fragment layout so callers reach its RecyclerView as a typed field
 * instead of looking it up by id. Either inflate overload builds the view tree and hands it to
 * bind, which finds the one required child and then either builds the binding or throws an error
 * naming the absent id. bind can also be called directly on a tree inflated elsewhere.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilavel.badesaba.play.R;

public final class ManagePrivacyFragmentBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView rvManagePrivacyPermissions;

    /**
     * Private, so bind is the only way in, and both fields are non-null once an instance exists.
     */
    private ManagePrivacyFragmentBinding(@NonNull LinearLayout rootView,
                                         @NonNull RecyclerView rvManagePrivacyPermissions) {
        this.rootView = rootView;
        this.rvManagePrivacyPermissions = rvManagePrivacyPermissions;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ManagePrivacyFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ManagePrivacyFragmentBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attach set to false, so parent only supplies layout params and the tree is
        // attached only by the explicit addView below. When attachToParent is true, parent must be
        // non-null.
        View root = inflater.inflate(R.layout.manage_privacy_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ManagePrivacyFragmentBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first required view that is missing.
        int id;
        missingId:
        {
            id = R.id.rvManagePrivacyPermissions;
            RecyclerView rvManagePrivacyPermissions = ViewBindings.findChildViewById(rootView, id);
            if (rvManagePrivacyPermissions == null) {
                break missingId;
            }

            // The root is cast to LinearLayout, so binding a tree whose root is another type fails
            // with ClassCastException.
            return new ManagePrivacyFragmentBinding((LinearLayout) rootView, rvManagePrivacyPermissions);
        }
        // Turns the numeric id into its resource name so the exception message names the missing
        // view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
