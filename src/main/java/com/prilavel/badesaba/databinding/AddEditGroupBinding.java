/*
 * Holds typed references to the views of the add_edit_group layout, so callers can reach them
 * without their own id lookups. Either inflate overload inflates the layout and passes the root to
 * bind. bind finds every required child and builds the instance through the private constructor;
 * it can also be called directly on a view inflated elsewhere. If any required child is absent,
 * bind throws instead of returning a partly filled binding.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilavel.badesaba.play.R;
import com.prilavel.base.customwidget.edittext.IranSansRegularEditText;
import com.prilavel.base.customwidget.textview.IranSansRegularTextView;

public final class AddEditGroupBinding implements ViewBinding {
    /**
     * The layout root; the same object is also stored in addEditGroupLlRoot, so both references
     * always point at one view.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout addEditGroupLlParentContent;

    @NonNull
    public final LinearLayout addEditGroupLlParentHeader;

    @NonNull
    public final LinearLayout addEditGroupLlRoot;

    @NonNull
    public final TextView descriptionTv;

    @NonNull
    public final IranSansRegularTextView dialogTitleTv;

    @NonNull
    public final RelativeLayout editLayout;

    @NonNull
    public final IranSansRegularEditText etGroupName;

    @NonNull
    public final IranSansRegularTextView tvLabel;

    /**
     * Only bind calls this, after every lookup has succeeded, so no field can hold null.
     */
    private AddEditGroupBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout addEditGroupLlParentContent,
            @NonNull LinearLayout addEditGroupLlParentHeader,
            @NonNull LinearLayout addEditGroupLlRoot,
            @NonNull TextView descriptionTv,
            @NonNull IranSansRegularTextView dialogTitleTv,
            @NonNull RelativeLayout editLayout,
            @NonNull IranSansRegularEditText etGroupName,
            @NonNull IranSansRegularTextView tvLabel) {
        this.rootView = rootView;
        this.addEditGroupLlParentContent = addEditGroupLlParentContent;
        this.addEditGroupLlParentHeader = addEditGroupLlParentHeader;
        this.addEditGroupLlRoot = addEditGroupLlRoot;
        this.descriptionTv = descriptionTv;
        this.dialogTitleTv = dialogTitleTv;
        this.editLayout = editLayout;
        this.etGroupName = etGroupName;
        this.tvLabel = tvLabel;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AddEditGroupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AddEditGroupBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent while forcing false lets the inflater build layout params for the root
        // but return the root itself instead of the parent; attaching is then done by hand. When
        // attachToParent is true, parent must not be null or addView fails.
        View root = inflater.inflate(R.layout.add_edit_group, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AddEditGroupBinding bind(@NonNull View rootView) {
        // Each lookup records its id so the first missing view can be reported below.
        int id;
        // Any failed lookup breaks out of this labeled block to the throw below; reaching the
        // return means every required child was found.
        missingId: {
            id = R.id.add_edit_group_ll_parent_content;
            LinearLayout addEditGroupLlParentContent = ViewBindings.findChildViewById(rootView, id);
            if (addEditGroupLlParentContent == null) {
                break missingId;
            }

            id = R.id.add_edit_group_ll_parent_header;
            LinearLayout addEditGroupLlParentHeader = ViewBindings.findChildViewById(rootView, id);
            if (addEditGroupLlParentHeader == null) {
                break missingId;
            }

            // This field names the root itself, so it is cast rather than looked up; a root that
            // is not a LinearLayout throws ClassCastException here.
            LinearLayout addEditGroupLlRoot = (LinearLayout) rootView;

            id = R.id.description_tv;
            TextView descriptionTv = ViewBindings.findChildViewById(rootView, id);
            if (descriptionTv == null) {
                break missingId;
            }

            id = R.id.dialog_title_tv;
            IranSansRegularTextView dialogTitleTv = ViewBindings.findChildViewById(rootView, id);
            if (dialogTitleTv == null) {
                break missingId;
            }

            id = R.id.edit_layout;
            RelativeLayout editLayout = ViewBindings.findChildViewById(rootView, id);
            if (editLayout == null) {
                break missingId;
            }

            id = R.id.etGroupName;
            IranSansRegularEditText etGroupName = ViewBindings.findChildViewById(rootView, id);
            if (etGroupName == null) {
                break missingId;
            }

            id = R.id.tvLabel;
            IranSansRegularTextView tvLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvLabel == null) {
                break missingId;
            }

            return new AddEditGroupBinding((LinearLayout) rootView, addEditGroupLlParentContent,
                    addEditGroupLlParentHeader, addEditGroupLlRoot, descriptionTv, dialogTitleTv,
                    editLayout, etGroupName, tvLabel);
        }
        // id still holds the id whose lookup failed, because each id is assigned just before its
        // check. For example, a missing etGroupName puts its resource name, in package:type/entry
        // form, in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
