/*
 * Binds the fragment_sms layout to typed fields. inflate builds the view tree and hands its root
 * to bind, which finds the list and the message text view by id. bind then either builds the
 * binding or throws, naming the first id it could not find. The root RelativeLayout is exposed
 * twice, through getRoot() and through listEydanehLlRoot, and both refer to the same view object.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilavel.badesaba.play.R;
import com.prilavel.base.customwidget.textview.IranSansLightTextView;

public final class FragmentSmsBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RecyclerView itemsList;

    @NonNull
    public final RelativeLayout listEydanehLlRoot;

    @NonNull
    public final IranSansLightTextView messageSmsTv;

    private FragmentSmsBinding(@NonNull RelativeLayout rootView,
                                     @NonNull RecyclerView itemsList,
                                     @NonNull RelativeLayout listEydanehLlRoot,
                                     @NonNull IranSansLightTextView messageSmsTv) {
        this.rootView = rootView;
        this.itemsList = itemsList;
        this.listEydanehLlRoot = listEydanehLlRoot;
        this.messageSmsTv = messageSmsTv;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentSmsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSmsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can build layout params for it, and attaching
        // stays false. The view is added by hand below, so attachToParent true with a null parent
        // throws NullPointerException.
        View root = inflater.inflate(R.layout.fragment_sms, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSmsBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out of this labeled block while id still holds the id just
        // searched, so lookups stop at the first missing view. If items_list is absent,
        // message_sms_tv is never searched and the exception names items_list.
        missingId:
        {
            id = R.id.items_list;
            RecyclerView itemsList = ViewBindings.findChildViewById(rootView, id);
            if (itemsList == null) {
                break missingId;
            }

            // No lookup happens here: this field is the root view itself. The cast throws
            // ClassCastException if the layout root is not a RelativeLayout.
            RelativeLayout listEydanehLlRoot = (RelativeLayout) rootView;

            id = R.id.message_sms_tv;
            IranSansLightTextView messageSmsTv = ViewBindings.findChildViewById(rootView, id);
            if (messageSmsTv == null) {
                break missingId;
            }

            return new FragmentSmsBinding((RelativeLayout) rootView, itemsList,
                    listEydanehLlRoot, messageSmsTv);
        }
        // getResourceName turns the numeric id into its full resource name, so the message shows a
        // readable name instead of a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
