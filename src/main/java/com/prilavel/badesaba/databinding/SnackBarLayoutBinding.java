/*
 * Binds the snack_bar_layout tree, a RelativeLayout root holding a button text view and a message
 * text view, into typed fields. Both inflate overloads end in bind. bind looks each child up by id
 * and builds the binding only if every lookup returns a view; otherwise it throws, naming the
 * first id that was missing.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilavel.badesaba.play.R;
import com.prilavel.base.customwidget.textview.IranSansMediumTextView;
import com.prilavel.base.customwidget.textview.IranSansRegularTextView;

public final class SnackBarLayoutBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final IranSansMediumTextView snackButtonTv;
    @NonNull
    public final IranSansRegularTextView snackMessageTv;

    private SnackBarLayoutBinding(@NonNull RelativeLayout rootView, @NonNull IranSansMediumTextView snackButtonTv,
            @NonNull IranSansRegularTextView snackMessageTv) {
        this.rootView = rootView;
        this.snackButtonTv = snackButtonTv;
        this.snackMessageTv = snackMessageTv;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SnackBarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SnackBarLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflated unattached; when attachToParent is true the view is added by hand, so parent
        // must not be null in that case.
        View root = inflater.inflate(R.layout.snack_bar_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SnackBarLayoutBinding bind(@NonNull View rootView) {
        // id always holds the last id tried, so after a failed lookup the code below the labelled
        // block knows which view was missing.
        int id;
        // A null lookup breaks out of this block, which skips the return and reaches the throw.
        // Lookups run in order, so with both views absent the message names snack_Button_tv.
        missingId: {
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

            // The root cast assumes a RelativeLayout top view; any other type fails with
            // ClassCastException, not the missing-id message.
            return new SnackBarLayoutBinding((RelativeLayout) rootView, snackButtonTv, snackMessageTv);
        }
        // Converts the numeric id into its resource name so the exception text says which view is
        // missing.
        String missingId1 = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId1));
    }
}
