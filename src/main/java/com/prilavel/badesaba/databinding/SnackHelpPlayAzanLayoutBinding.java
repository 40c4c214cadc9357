/*
 * Binds the snack_help_play_azan_layout tree, rooted at a CoordinatorLayout, into typed fields: a
 * font-icon close view, the root, and button and message text views. Both inflate overloads end in
 * bind. bind checks children in order and throws naming the first missing id. The button here is
 * the Regular text view and the message the Medium one, the reverse of the two RelativeLayout
 * snack bindings.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilavel.badesaba.play.R;
import com.prilavel.base.customwidget.textview.FontIconTextView;
import com.prilavel.base.customwidget.textview.IranSansMediumTextView;
import com.prilavel.base.customwidget.textview.IranSansRegularTextView;

public final class SnackHelpPlayAzanLayoutBinding implements ViewBinding {
    @NonNull
    private final CoordinatorLayout rootView;
    @NonNull
    public final FontIconTextView ivClose;
    @NonNull
    public final CoordinatorLayout snackBarLayout;
    @NonNull
    public final IranSansRegularTextView snackButtonTv;
    @NonNull
    public final IranSansMediumTextView snackMessageTv;

    private SnackHelpPlayAzanLayoutBinding(@NonNull CoordinatorLayout rootView, @NonNull FontIconTextView ivClose,
            @NonNull CoordinatorLayout snackBarLayout, @NonNull IranSansRegularTextView snackButtonTv,
            @NonNull IranSansMediumTextView snackMessageTv) {
        this.rootView = rootView;
        this.ivClose = ivClose;
        this.snackBarLayout = snackBarLayout;
        this.snackButtonTv = snackButtonTv;
        this.snackMessageTv = snackMessageTv;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SnackHelpPlayAzanLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SnackHelpPlayAzanLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflated unattached; an explicit addView follows when attachToParent is true, so parent
        // must then be non-null.
        View root = inflater.inflate(R.layout.snack_help_play_azan_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SnackHelpPlayAzanLayoutBinding bind(@NonNull View rootView) {
        int id;
        // A null lookup breaks out to the throw; with every child missing, iv_close is the id
        // reported because it is checked first.
        missingId: {
            id = R.id.iv_close;
            // Unlike the permission snack binding, the close control here is a FontIconTextView
            // rather than an ImageView.
            FontIconTextView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            // The root doubles as snackBarLayout, so both names refer to one CoordinatorLayout and
            // no lookup is needed.
            CoordinatorLayout snackBarLayout = (CoordinatorLayout) rootView;

            id = R.id.snack_Button_tv;
            IranSansRegularTextView snackButtonTv = ViewBindings.findChildViewById(rootView, id);
            if (snackButtonTv == null) {
                break missingId;
            }
            id = R.id.snack_message_tv;
            IranSansMediumTextView snackMessageTv = ViewBindings.findChildViewById(rootView, id);
            if (snackMessageTv == null) {
                break missingId;
            }

            return new SnackHelpPlayAzanLayoutBinding((CoordinatorLayout) rootView, ivClose, snackBarLayout,
                    snackButtonTv, snackMessageTv);
        }
        // id is the id of the failed lookup; its resource name makes the NullPointerException
        // message readable.
        String missingId1 = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId1));
    }
}
