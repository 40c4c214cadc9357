/*
 * Binds the list_media_fragment layout. inflate builds the tree from a LinearLayout root, and bind
 * fetches the add icon, its container, the RecyclerView and the edit text by id, in that order.
 * The root is kept twice, as rootView and as listEydanehLlRoot (the same object), and the first
 * missing child ends binding with a NullPointerException naming its id.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilavel.badesaba.play.R;
import com.prilavel.base.customwidget.edittext.IranSansRegularEditText;

public final class ListMediaFragmentBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView addIv;

    @NonNull
    public final RelativeLayout addRl;

    @NonNull
    public final RecyclerView itemsList;

    /**
     * Same object as rootView; bind sets it by casting the root rather than by lookup.
     */
    @NonNull
    public final LinearLayout listEydanehLlRoot;

    @NonNull
    public final IranSansRegularEditText titleTv;

    private ListMediaFragmentBinding(@NonNull LinearLayout rootView, @NonNull ImageView addIv,
            @NonNull RelativeLayout addRl, @NonNull RecyclerView itemsList,
            @NonNull LinearLayout listEydanehLlRoot,
            @NonNull IranSansRegularEditText titleTv) {
        this.rootView = rootView;
        this.addIv = addIv;
        this.addRl = addRl;
        this.itemsList = itemsList;
        this.listEydanehLlRoot = listEydanehLlRoot;
        this.titleTv = titleTv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ListMediaFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListMediaFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is inflated against parent without attaching, so it receives layout params
        // suited to that parent. The add below needs parent to be non-null.
        View root = inflater.inflate(R.layout.list_media_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListMediaFragmentBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        // Lookups run top to bottom and the first null breaks here, with id left on the failing
        // lookup. If items_list is missing, add_iv and add_rl have passed and the error names the
        // items_list resource.
        missingId: {
            id = R.id.add_iv;
            ImageView addIv = ViewBindings.findChildViewById(rootView, id);
            if (addIv == null) {
                break missingId;
            }

            id = R.id.add_rl;
            RelativeLayout addRl = ViewBindings.findChildViewById(rootView, id);
            if (addRl == null) {
                break missingId;
            }

            id = R.id.items_list;
            RecyclerView itemsList = ViewBindings.findChildViewById(rootView, id);
            if (itemsList == null) {
                break missingId;
            }

            // The cast sits between lookups, so a root of another type throws ClassCastException
            // only after the first three children are found.
            LinearLayout listEydanehLlRoot = (LinearLayout) rootView;

            id = R.id.title_tv;
            IranSansRegularEditText titleTv = ViewBindings.findChildViewById(rootView, id);
            if (titleTv == null) {
                break missingId;
            }

            return new ListMediaFragmentBinding((LinearLayout) rootView, addIv, addRl, itemsList, listEydanehLlRoot, titleTv);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
