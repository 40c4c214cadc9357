/*
 * Binds the filter_dialog view tree, a CardView root holding one RecyclerView, and exposes that
 * list as filterRvItem. inflate builds the view and passes it to bind, which looks the list up by
 * id once and stores it in the private constructor.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilavel.badesaba.play.R;

public final class FilterDialogBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    @NonNull
    public final RecyclerView filterRvItem;

    private FilterDialogBinding(@NonNull CardView rootView, @NonNull RecyclerView filterRvItem) {
        this.rootView = rootView;
        this.filterRvItem = filterRvItem;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static FilterDialogBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // With a single lookup, filter_rv_item is the only id that can reach the error message
            // below.
            id = R.id.filter_rv_item;
            RecyclerView filterRvItem = ViewBindings.findChildViewById(rootView, id);
            if (filterRvItem == null) {
                break missingId;
            }

            // The cast throws ClassCastException unless rootView is a CardView, for example if
            // bind is given a view whose root is a LinearLayout.
            return new FilterDialogBinding((CardView) rootView, filterRvItem);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static FilterDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FilterDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater returns the inflated CardView rather than parent because attachToRoot is
        // false; addView then attaches it when asked, and bind still receives the CardView.
        View root = inflater.inflate(R.layout.filter_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
