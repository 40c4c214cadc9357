/*
 * Binds the views of the custom_dialog layout, whose root is a LinearLayout, to typed final
 * fields. The inflate overloads inflate that layout and pass its root to bind. bind searches for
 * two MaterialButtonMedium views, a FontIconTextView, a RelativeLayout, a ScrollView and two text
 * views in a fixed order, and takes dialogBehaviorMaterialLlRoot from the root itself. It
 * constructs the binding only if nothing is missing; otherwise it throws a NullPointerException
 * naming the first id not found.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilavel.badesaba.play.R;
import com.prilavel.base.customwidget.button.MaterialButtonMedium;
import com.prilavel.base.customwidget.textview.FontIconTextView;
import com.prilavel.base.customwidget.textview.IranSansMediumTextView;
import com.prilavel.base.customwidget.textview.IranSansRegularTextView;

public final class CustomDialogBinding implements ViewBinding {
    /**
     * Root of the inflated layout, returned by getRoot with its LinearLayout type kept.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final MaterialButtonMedium btnNegative;

    @NonNull
    public final MaterialButtonMedium btnPositive;

    /**
     * Same object as rootView: bind casts the root instead of searching for it.
     */
    @NonNull
    public final LinearLayout dialogBehaviorMaterialLlRoot;

    @NonNull
    public final FontIconTextView fitIcon;

    @NonNull
    public final RelativeLayout rlBackgroundToolbar;

    @NonNull
    public final ScrollView svContent;

    @NonNull
    public final IranSansRegularTextView tvContent;

    @NonNull
    public final IranSansMediumTextView tvTitle;

    /**
     * Private, so the only way to obtain an instance is through bind, after every child lookup has
     * succeeded.
     */
    private CustomDialogBinding(
            @NonNull LinearLayout rootView,
            @NonNull MaterialButtonMedium btnNegative,
            @NonNull MaterialButtonMedium btnPositive,
            @NonNull LinearLayout dialogBehaviorMaterialLlRoot,
            @NonNull FontIconTextView fitIcon,
            @NonNull RelativeLayout rlBackgroundToolbar,
            @NonNull ScrollView svContent,
            @NonNull IranSansRegularTextView tvContent,
            @NonNull IranSansMediumTextView tvTitle
    ) {
        this.rootView = rootView;
        this.btnNegative = btnNegative;
        this.btnPositive = btnPositive;
        this.dialogBehaviorMaterialLlRoot = dialogBehaviorMaterialLlRoot;
        this.fitIcon = fitIcon;
        this.rlBackgroundToolbar = rlBackgroundToolbar;
        this.svContent = svContent;
        this.tvContent = tvContent;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CustomDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment, then binds.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CustomDialogBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // Inflates detached even when a parent is given; the parent only supplies layout params,
        // and addView below attaches when asked, which needs a non-null parent.
        android.view.View root = inflater.inflate(R.layout.custom_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CustomDialogBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // If btnNegative and btnPositive exist but fitIcon does not, id is R.id.fitIcon when the
        // block is left. The error then names fitIcon, and rlBackgroundToolbar and later ids are
        // not searched.
        missingId: {
            id = R.id.btnNegative;
            MaterialButtonMedium btnNegative = ViewBindings.findChildViewById(rootView, id);
            if (btnNegative == null) {
                break missingId;
            }

            id = R.id.btnPositive;
            MaterialButtonMedium btnPositive = ViewBindings.findChildViewById(rootView, id);
            if (btnPositive == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is not a LinearLayout; no id is involved, so
            // this step cannot break out of the block.
            LinearLayout dialogBehaviorMaterialLlRoot = (LinearLayout) rootView;

            id = R.id.fitIcon;
            FontIconTextView fitIcon = ViewBindings.findChildViewById(rootView, id);
            if (fitIcon == null) {
                break missingId;
            }

            id = R.id.rlBackgroundToolbar;
            RelativeLayout rlBackgroundToolbar = ViewBindings.findChildViewById(rootView, id);
            if (rlBackgroundToolbar == null) {
                break missingId;
            }

            id = R.id.svContent;
            ScrollView svContent = ViewBindings.findChildViewById(rootView, id);
            if (svContent == null) {
                break missingId;
            }

            id = R.id.tvContent;
            IranSansRegularTextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            IranSansMediumTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            return new CustomDialogBinding((LinearLayout) rootView, btnNegative, btnPositive,
                    dialogBehaviorMaterialLlRoot, fitIcon, rlBackgroundToolbar, svContent, tvContent,
                    tvTitle);
        }
        // Converts the id that was set last before the break into its resource name, so the
        // exception says which view the layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
