/*
 * Gives typed access to the child views of the widget_dates_setting layout, whose root is a
 * RelativeLayout. inflate creates the tree and forwards its root to bind. bind looks up 23
 * children by id in a fixed order, null-checks each one, and throws with the resource name of the
 * first absent id. One child, buttomLayout, is stored as its own ConfirmCancelButtonswidgetBinding
 * instead of as a view, so callers reach its inner views through that nested binding. After a
 * successful bind, every field refers to a view that was found in the tree.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilavel.badesaba.play.R;

public final class WidgetDatesSettingBinding implements ViewBinding {

    /**
     * The inflated layout's root, exposed only through getRoot.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Holds a nested binding built from the view found under R.id.buttomLayout, not that View
     * itself.
     */
    @NonNull
    public final ConfirmCancelButtonswidgetBinding buttomLayout;

    @NonNull
    public final RelativeLayout changeSeperatorColorLl;

    @NonNull
    public final TextView changeSeperatorColorTv;

    @NonNull
    public final RelativeLayout changeTextColorLl;

    @NonNull
    public final TextView changeTextColorTv;

    @NonNull
    public final RelativeLayout changeTextSizeLl;

    @NonNull
    public final TextView changeTextSizeResTv;

    @NonNull
    public final TextView changeTextSizeTv;

    @NonNull
    public final RelativeLayout changeTextTypefaceLl;

    @NonNull
    public final TextView changeTextTypefaceResTv;

    @NonNull
    public final TextView changeTextTypefaceTv;

    @NonNull
    public final RelativeLayout changeWidgetColorLl;

    @NonNull
    public final TextView changeWidgetColorTv;

    @NonNull
    public final RelativeLayout changeWidgetHeaderColorLl;

    @NonNull
    public final TextView changeWidgetHeaderColorTv;

    @NonNull
    public final RelativeLayout changeWidgetTransparentLl;

    @NonNull
    public final TextView changeWidgetTransparentResTv;

    @NonNull
    public final TextView changeWidgetTransparentTv;

    @NonNull
    public final FrameLayout frameLayout;

    @NonNull
    public final TextView tvSeparatorColor;

    @NonNull
    public final TextView tvTextColor;

    @NonNull
    public final TextView tvWidgetColor;

    @NonNull
    public final TextView tvWidgetHeaderColor;

    /**
     * Takes 24 values in the order bind passes them: the root, the nested binding and 22 child
     * views. Most of them share the TextView or RelativeLayout type, so swapping two arguments
     * still compiles but silently mixes up the fields.
     */
    private WidgetDatesSettingBinding(@NonNull RelativeLayout rootView,
            @NonNull ConfirmCancelButtonswidgetBinding buttomLayout,
            @NonNull RelativeLayout changeSeperatorColorLl, @NonNull TextView changeSeperatorColorTv,
            @NonNull RelativeLayout changeTextColorLl, @NonNull TextView changeTextColorTv,
            @NonNull RelativeLayout changeTextSizeLl, @NonNull TextView changeTextSizeResTv,
            @NonNull TextView changeTextSizeTv, @NonNull RelativeLayout changeTextTypefaceLl,
            @NonNull TextView changeTextTypefaceResTv, @NonNull TextView changeTextTypefaceTv,
            @NonNull RelativeLayout changeWidgetColorLl, @NonNull TextView changeWidgetColorTv,
            @NonNull RelativeLayout changeWidgetHeaderColorLl,
            @NonNull TextView changeWidgetHeaderColorTv,
            @NonNull RelativeLayout changeWidgetTransparentLl,
            @NonNull TextView changeWidgetTransparentResTv,
            @NonNull TextView changeWidgetTransparentTv, @NonNull FrameLayout frameLayout,
            @NonNull TextView tvSeparatorColor, @NonNull TextView tvTextColor,
            @NonNull TextView tvWidgetColor, @NonNull TextView tvWidgetHeaderColor) {
        this.rootView = rootView;
        this.buttomLayout = buttomLayout;
        this.changeSeperatorColorLl = changeSeperatorColorLl;
        this.changeSeperatorColorTv = changeSeperatorColorTv;
        this.changeTextColorLl = changeTextColorLl;
        this.changeTextColorTv = changeTextColorTv;
        this.changeTextSizeLl = changeTextSizeLl;
        this.changeTextSizeResTv = changeTextSizeResTv;
        this.changeTextSizeTv = changeTextSizeTv;
        this.changeTextTypefaceLl = changeTextTypefaceLl;
        this.changeTextTypefaceResTv = changeTextTypefaceResTv;
        this.changeTextTypefaceTv = changeTextTypefaceTv;
        this.changeWidgetColorLl = changeWidgetColorLl;
        this.changeWidgetColorTv = changeWidgetColorTv;
        this.changeWidgetHeaderColorLl = changeWidgetHeaderColorLl;
        this.changeWidgetHeaderColorTv = changeWidgetHeaderColorTv;
        this.changeWidgetTransparentLl = changeWidgetTransparentLl;
        this.changeWidgetTransparentResTv = changeWidgetTransparentResTv;
        this.changeWidgetTransparentTv = changeWidgetTransparentTv;
        this.frameLayout = frameLayout;
        this.tvSeparatorColor = tvSeparatorColor;
        this.tvTextColor = tvTextColor;
        this.tvWidgetColor = tvWidgetColor;
        this.tvWidgetHeaderColor = tvWidgetHeaderColor;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Uses no parent, so the root receives no layout params from a container and stays unattached.
     */
    @NonNull
    public static WidgetDatesSettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WidgetDatesSettingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the returned view is the layout's own RelativeLayout root,
        // which bind requires. Attaching is done afterwards with addView, so a true attachToParent
        // with a null parent throws NullPointerException there.
        View root = inflater.inflate(R.layout.widget_dates_setting, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must be a RelativeLayout because the constructor call casts it, and a different
     * root type throws ClassCastException. Every one of the 23 lookups below is required.
     */
    @NonNull
    public static WidgetDatesSettingBinding bind(@NonNull View rootView) {
        // A missing required view breaks out of the block with its id set.
        int id;
        missingId: {
            // Fetched as a plain View because it is handed straight to the nested binding and is
            // never stored as a view.
            id = R.id.buttomLayout;
            View buttomLayout = ViewBindings.findChildViewById(rootView, id);
            if (buttomLayout == null) {
                break missingId;
            }

            // Runs before any of the remaining lookups, so an exception from this nested bind
            // surfaces before any missing id further down this method.
            ConfirmCancelButtonswidgetBinding binding_buttomLayout = ConfirmCancelButtonswidgetBinding.bind(buttomLayout);

            // Every remaining step follows one pattern: assign id, look up with it, break on null.
            // Because the lookup reads the same variable that the exception later reports, id
            // always names the view that failed.
            id = R.id.change_seperator_color_ll;
            RelativeLayout changeSeperatorColorLl = ViewBindings.findChildViewById(rootView, id);
            if (changeSeperatorColorLl == null) {
                break missingId;
            }

            id = R.id.change_seperator_color_tv;
            TextView changeSeperatorColorTv = ViewBindings.findChildViewById(rootView, id);
            if (changeSeperatorColorTv == null) {
                break missingId;
            }

            id = R.id.change_text_color_ll;
            RelativeLayout changeTextColorLl = ViewBindings.findChildViewById(rootView, id);
            if (changeTextColorLl == null) {
                break missingId;
            }

            id = R.id.change_text_color_tv;
            TextView changeTextColorTv = ViewBindings.findChildViewById(rootView, id);
            if (changeTextColorTv == null) {
                break missingId;
            }

            id = R.id.change_text_size_ll;
            RelativeLayout changeTextSizeLl = ViewBindings.findChildViewById(rootView, id);
            if (changeTextSizeLl == null) {
                break missingId;
            }

            // The res_tv views are required lookups separate from the matching _tv views. If the
            // layout lacks either one, bind throws.
            id = R.id.change_text_size_res_tv;
            TextView changeTextSizeResTv = ViewBindings.findChildViewById(rootView, id);
            if (changeTextSizeResTv == null) {
                break missingId;
            }

            id = R.id.change_text_size_tv;
            TextView changeTextSizeTv = ViewBindings.findChildViewById(rootView, id);
            if (changeTextSizeTv == null) {
                break missingId;
            }

            id = R.id.change_text_typeface_ll;
            RelativeLayout changeTextTypefaceLl = ViewBindings.findChildViewById(rootView, id);
            if (changeTextTypefaceLl == null) {
                break missingId;
            }

            id = R.id.change_text_typeface_res_tv;
            TextView changeTextTypefaceResTv = ViewBindings.findChildViewById(rootView, id);
            if (changeTextTypefaceResTv == null) {
                break missingId;
            }

            id = R.id.change_text_typeface_tv;
            TextView changeTextTypefaceTv = ViewBindings.findChildViewById(rootView, id);
            if (changeTextTypefaceTv == null) {
                break missingId;
            }

            id = R.id.change_widget_color_ll;
            RelativeLayout changeWidgetColorLl = ViewBindings.findChildViewById(rootView, id);
            if (changeWidgetColorLl == null) {
                break missingId;
            }

            id = R.id.change_widget_color_tv;
            TextView changeWidgetColorTv = ViewBindings.findChildViewById(rootView, id);
            if (changeWidgetColorTv == null) {
                break missingId;
            }

            id = R.id.change_widget_header_color_ll;
            RelativeLayout changeWidgetHeaderColorLl = ViewBindings.findChildViewById(rootView, id);
            if (changeWidgetHeaderColorLl == null) {
                break missingId;
            }

            id = R.id.change_widget_header_color_tv;
            TextView changeWidgetHeaderColorTv = ViewBindings.findChildViewById(rootView, id);
            if (changeWidgetHeaderColorTv == null) {
                break missingId;
            }

            id = R.id.change_widget_transparent_ll;
            RelativeLayout changeWidgetTransparentLl = ViewBindings.findChildViewById(rootView, id);
            if (changeWidgetTransparentLl == null) {
                break missingId;
            }

            id = R.id.change_widget_transparent_res_tv;
            TextView changeWidgetTransparentResTv = ViewBindings.findChildViewById(rootView, id);
            if (changeWidgetTransparentResTv == null) {
                break missingId;
            }

            id = R.id.change_widget_transparent_tv;
            TextView changeWidgetTransparentTv = ViewBindings.findChildViewById(rootView, id);
            if (changeWidgetTransparentTv == null) {
                break missingId;
            }

            // The assignment casts the found view to the declared type, so a view of another class
            // under this id throws ClassCastException rather than the missing-view exception.
            id = R.id.frame_layout;
            FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
            if (frameLayout == null) {
                break missingId;
            }

            // The four closing lookups are checked like all the others. To make one optional, drop
            // its null check and mark both its field and its constructor parameter @Nullable.
            id = R.id.tvSeparatorColor;
            TextView tvSeparatorColor = ViewBindings.findChildViewById(rootView, id);
            if (tvSeparatorColor == null) {
                break missingId;
            }

            id = R.id.tvTextColor;
            TextView tvTextColor = ViewBindings.findChildViewById(rootView, id);
            if (tvTextColor == null) {
                break missingId;
            }

            id = R.id.tvWidgetColor;
            TextView tvWidgetColor = ViewBindings.findChildViewById(rootView, id);
            if (tvWidgetColor == null) {
                break missingId;
            }

            id = R.id.tvWidgetHeaderColor;
            TextView tvWidgetHeaderColor = ViewBindings.findChildViewById(rootView, id);
            if (tvWidgetHeaderColor == null) {
                break missingId;
            }

            // Reached only when all 23 lookups have succeeded, so no argument passed here is null.
            return new WidgetDatesSettingBinding((RelativeLayout) rootView, binding_buttomLayout,
                    changeSeperatorColorLl, changeSeperatorColorTv, changeTextColorLl,
                    changeTextColorTv, changeTextSizeLl, changeTextSizeResTv, changeTextSizeTv,
                    changeTextTypefaceLl, changeTextTypefaceResTv, changeTextTypefaceTv,
                    changeWidgetColorLl, changeWidgetColorTv, changeWidgetHeaderColorLl,
                    changeWidgetHeaderColorTv, changeWidgetTransparentLl,
                    changeWidgetTransparentResTv, changeWidgetTransparentTv, frameLayout,
                    tvSeparatorColor, tvTextColor, tvWidgetColor, tvWidgetHeaderColor);
        }
        // Runs only after a break. getResourceName turns the numeric id into its package:type/name
        // form for the message. For example, if change_text_size_ll is absent but every earlier
        // view exists, the lookups stop there and that name is reported; views further down are
        // never checked.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
