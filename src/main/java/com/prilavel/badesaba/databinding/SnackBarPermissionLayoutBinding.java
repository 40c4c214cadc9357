/*
 * Binds the snack_bar_permission_layout tree into typed fields: a close ImageView, the root
 * RelativeLayout and two text views. Both inflate overloads end in bind. bind checks the children
 * in a fixed order and throws on the first id it cannot find.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilavel.badesaba.play.R;
import com.prilavel.base.customwidget.textview.IranSansMediumTextView;
import com.prilavel.base.customwidget.textview.IranSansRegularTextView;

public final class SnackBarPermissionLayoutBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final ImageView ivClose;
    @NonNull
    public final RelativeLayout snackBarLayout;
    @NonNull
    public final IranSansMediumTextView snackButtonTv;
    @NonNull
    public final IranSansRegularTextView snackMessageTv;

    private SnackBarPermissionLayoutBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivClose,
            @NonNull RelativeLayout snackBarLayout, @NonNull IranSansMediumTextView snackButtonTv,
            @NonNull IranSansRegularTextView snackMessageTv) {
        this.rootView = rootView;
        this.ivClose = ivClose;
        this.snackBarLayout = snackBarLayout;
        this.snackButtonTv = snackButtonTv;
        this.snackMessageTv = snackMessageTv;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SnackBarPermissionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SnackBarPermissionLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflated unattached; with attachToParent true the view is added explicitly, which
        // requires a non-null parent.
        View root = inflater.inflate(R.layout.snack_bar_permission_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SnackBarPermissionLayoutBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks here to the throw below. iv_close is checked first, so a tree
        // missing every child reports iv_close.
        missingId: {
            id = R.id.iv_close;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            // snackBarLayout is not looked up by id: it is the root itself, so it equals getRoot()
            // and this step cannot fail unless the root is not a RelativeLayout.
            RelativeLayout snackBarLayout = (RelativeLayout) rootView;

            id = R.id.snack_Button_tv;
            IranSansMediumTextView snackButtonTv = ViewBindings.findChildViewById(rootView, id);
            if (snackButtonTv == null) {
                break missingId;
            }
            id = R.id.snack_message_tv;
            IranSansRegularTextView snackMessageTv = ViewBindings.findChildViewById(rootView, id);
            if (snackMessageTv == null) {
                break missingId;
            }

            return new SnackBarPermissionLayoutBinding((RelativeLayout) rootView, ivClose, snackBarLayout,
                    snackButtonTv, snackMessageTv);
        }
        // id still holds the id whose lookup returned null; its resource name goes into the
        // exception message.
        String missingId1 = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId1));
    }
}
