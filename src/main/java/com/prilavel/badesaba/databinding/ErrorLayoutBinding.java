/*
 * Binds the error_layout layout: a LinearLayout root with a button, two image views and a text
 * view, with the root exposed again as errorView. Calls go through inflate and then bind. bind
 * looks up four children by id in order, takes errorView from the root by cast, and throws a
 * NullPointerException naming the first id it could not find.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilavel.badesaba.play.R;
import com.prilavel.base.customwidget.button.MaterialButtonMedium;
import com.prilavel.base.customwidget.textview.IranSansRegularTextView;

public final class ErrorLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final MaterialButtonMedium errorButton;

    @NonNull
    public final ImageView errorIconIv;

    @NonNull
    public final ImageView errorIconIvTitle;

    @NonNull
    public final IranSansRegularTextView errorMessageTv;

    /**
     * Same object as rootView, so getRoot and errorView are interchangeable.
     */
    @NonNull
    public final LinearLayout errorView;

    private ErrorLayoutBinding(@NonNull LinearLayout rootView, @NonNull MaterialButtonMedium errorButton,
            @NonNull ImageView errorIconIv, @NonNull ImageView errorIconIvTitle,
            @NonNull IranSansRegularTextView errorMessageTv, @NonNull LinearLayout errorView) {
        this.rootView = rootView;
        this.errorButton = errorButton;
        this.errorIconIv = errorIconIv;
        this.errorIconIvTitle = errorIconIvTitle;
        this.errorMessageTv = errorMessageTv;
        this.errorView = errorView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ErrorLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ErrorLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating with attachToRoot false returns the LinearLayout root, which bind casts, while
        // parent still sets its layout params. The addView below does the attaching and requires
        // parent to be non-null.
        View root = inflater.inflate(R.layout.error_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ErrorLayoutBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be named in the exception.
        int id;
        missingId: {
            id = R.id.error_button;
            MaterialButtonMedium errorButton = ViewBindings.findChildViewById(rootView, id);
            if (errorButton == null) {
                break missingId;
            }

            // id now moves on from error_button, so a layout holding error_button but lacking
            // errorIcon_iv fails here and the message ends in id/errorIcon_iv.
            id = R.id.errorIcon_iv;
            ImageView errorIconIv = ViewBindings.findChildViewById(rootView, id);
            if (errorIconIv == null) {
                break missingId;
            }

            id = R.id.errorIcon_iv_title;
            ImageView errorIconIvTitle = ViewBindings.findChildViewById(rootView, id);
            if (errorIconIvTitle == null) {
                break missingId;
            }

            id = R.id.errorMessage_tv;
            IranSansRegularTextView errorMessageTv = ViewBindings.findChildViewById(rootView, id);
            if (errorMessageTv == null) {
                break missingId;
            }

            // Unlike the children, the root is not searched for but cast, so the root's own id
            // never appears in the missing-id message.
            LinearLayout errorView = (LinearLayout) rootView;

            return new ErrorLayoutBinding((LinearLayout) rootView, errorButton, errorIconIv, errorIconIvTitle,
                    errorMessageTv, errorView);
        }
        // getResourceName turns the int id into a package:type/entry string, which is appended to
        // the fixed prefix.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
