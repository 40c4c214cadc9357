/*
 * Inflates or wraps the help_qible layout, whose root is a CardView, and exposes a header
 * LinearLayout plus two text views found beneath it. bind looks the three ids up in order and
 * throws a NullPointerException naming the first one absent. A root that is not a CardView fails
 * with ClassCastException only after all lookups succeed.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilavel.badesaba.play.R;
import com.prilavel.base.customwidget.textview.IranSansLightTextView;
import com.prilavel.base.customwidget.textview.IranSansRegularTextView;

public final class HelpQibleBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    @NonNull
    public final LinearLayout dialogBehaviorMaterialLlParentHeader;

    @NonNull
    public final IranSansLightTextView dialogTitleTv;

    @NonNull
    public final IranSansRegularTextView tvComment;

    private HelpQibleBinding(@NonNull CardView rootView,
            @NonNull LinearLayout dialogBehaviorMaterialLlParentHeader,
            @NonNull IranSansLightTextView dialogTitleTv,
            @NonNull IranSansRegularTextView tvComment) {
        this.rootView = rootView;
        this.dialogBehaviorMaterialLlParentHeader = dialogBehaviorMaterialLlParentHeader;
        this.dialogTitleTv = dialogTitleTv;
        this.tvComment = tvComment;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        // Typed as CardView, so callers get card-specific methods on the root without casting.
        return rootView;
    }

    @NonNull
    public static HelpQibleBinding inflate(@NonNull LayoutInflater inflater) {
        // Detached inflation: with no parent, nothing is attached and the root's layout_
        // attributes are not applied against any container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HelpQibleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the inflated CardView itself comes back; when attachToParent is
        // true, parent must be non-null for the addView below.
        View root = inflater.inflate(R.layout.help_qible, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HelpQibleBinding bind(@NonNull View rootView) {
        // Each lookup records its id so the error below can name the first missing view.
        int id;
        missingId: {
            id = R.id.dialog_behavior_material_ll_parent_header;
            // The lookup searches below the root at any depth, so this header and the two text
            // views need not be direct children of the CardView.
            LinearLayout dialogBehaviorMaterialLlParentHeader = ViewBindings.findChildViewById(rootView, id);
            if (dialogBehaviorMaterialLlParentHeader == null) {
                break missingId;
            }

            id = R.id.dialog_title_tv;
            IranSansLightTextView dialogTitleTv = ViewBindings.findChildViewById(rootView, id);
            if (dialogTitleTv == null) {
                break missingId;
            }

            // Example: with tv_comment absent, the first two checks pass, id is left at
            // tv_comment, and the exception message carries that resource's name.
            id = R.id.tv_comment;
            IranSansRegularTextView tvComment = ViewBindings.findChildViewById(rootView, id);
            if (tvComment == null) {
                break missingId;
            }

            // The CardView cast happens only here, after every child was found, so a wrong root
            // type is detected last.
            return new HelpQibleBinding((CardView) rootView, dialogBehaviorMaterialLlParentHeader,
                    dialogTitleTv, tvComment);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
