/*
 * Gives typed access to the views of the widget_tabstatus_setting layout, a RelativeLayout root
 * holding rows for separator colour, text colour, text size, widget colour, header colour and
 * transparency, plus an included confirm/cancel button layout. The inflate overloads create the
 * layout and pass its root to bind. bind finds every required child by id, binds the included
 * button layout, and builds the instance through the private constructor. Callers can also pass an
 * existing root straight to bind. bind returns an instance only when every lookup succeeds, so no
 * public field is ever null.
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

public final class WidgetTabstatusSettingBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot, typed as RelativeLayout.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * A binding object for the layout included under the buttomLayout id, not a plain view;
     * callers reach the confirm and cancel views through it.
     */
    @NonNull
    public final ConfirmCancelButtonswidgetBinding buttomLayout;

    /**
     * Each setting pairs a RelativeLayout container named with Ll and TextViews named with Tv. The
     * pairing rests on ids alone, because bind searches the whole tree and never checks that a
     * TextView sits inside its container.
     */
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

    /**
     * Unlike the roots of the other layouts here, this FrameLayout is a child found by id, not the
     * root itself.
     */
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
     * Private, so instances come only from bind; the non-null annotations hold because bind breaks
     * out before any null reaches this call.
     */
    private WidgetTabstatusSettingBinding(@NonNull RelativeLayout rootView,
            @NonNull ConfirmCancelButtonswidgetBinding buttomLayout,
            @NonNull RelativeLayout changeSeperatorColorLl,
            @NonNull TextView changeSeperatorColorTv,
            @NonNull RelativeLayout changeTextColorLl, @NonNull TextView changeTextColorTv,
            @NonNull RelativeLayout changeTextSizeLl, @NonNull TextView changeTextSizeResTv,
            @NonNull TextView changeTextSizeTv, @NonNull RelativeLayout changeWidgetColorLl,
            @NonNull TextView changeWidgetColorTv,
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

    /**
     * Narrows the ViewBinding return type to RelativeLayout, so callers need no cast.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WidgetTabstatusSettingBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflater has no container to build layout params from, and the view
        // is left unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WidgetTabstatusSettingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches the view itself, so it returns the layout root that bind
        // needs. When attachToParent is true, the view is added below, and parent must then be
        // non-null.
        View root = inflater.inflate(R.layout.widget_tabstatus_setting, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WidgetTabstatusSettingBinding bind(@NonNull View rootView) {
        // The first missing view breaks out with its id for the error below.
        int id;
        // id is reassigned before each search, so on a break it still holds the id of the first
        // missing view. The order of lookups follows the constructor parameters and decides which
        // id the error reports when several are absent. findChildViewById searches only below
        // rootView, so a root that is not a ViewGroup fails at buttomLayout.
        missingId: {
            id = R.id.buttomLayout;
            View buttomLayout = ViewBindings.findChildViewById(rootView, id);
            if (buttomLayout == null) {
                break missingId;
            }
            // The included layout is bound immediately, before any later id is checked, so an
            // exception from its bind comes ahead of a missing view further down.
            ConfirmCancelButtonswidgetBinding binding_buttomLayout = ConfirmCancelButtonswidgetBinding.bind(buttomLayout);

            id = R.id.change_seperator_color_ll;
            // A view with this id but a different class makes the cast throw ClassCastException,
            // not the missing-view error.
            RelativeLayout changeSeperatorColorLl = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (changeSeperatorColorLl == null) {
                break missingId;
            }

            id = R.id.change_seperator_color_tv;
            TextView changeSeperatorColorTv = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (changeSeperatorColorTv == null) {
                break missingId;
            }

            id = R.id.change_text_color_ll;
            RelativeLayout changeTextColorLl = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (changeTextColorLl == null) {
                break missingId;
            }

            id = R.id.change_text_color_tv;
            TextView changeTextColorTv = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (changeTextColorTv == null) {
                break missingId;
            }

            id = R.id.change_text_size_ll;
            RelativeLayout changeTextSizeLl = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (changeTextSizeLl == null) {
                break missingId;
            }

            // The size row has two TextViews with separate ids, and both must exist; either one
            // missing stops binding here or at the next check.
            id = R.id.change_text_size_res_tv;
            TextView changeTextSizeResTv = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (changeTextSizeResTv == null) {
                break missingId;
            }

            id = R.id.change_text_size_tv;
            TextView changeTextSizeTv = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (changeTextSizeTv == null) {
                break missingId;
            }

            id = R.id.change_widget_color_ll;
            RelativeLayout changeWidgetColorLl = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (changeWidgetColorLl == null) {
                break missingId;
            }

            id = R.id.change_widget_color_tv;
            TextView changeWidgetColorTv = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (changeWidgetColorTv == null) {
                break missingId;
            }

            id = R.id.change_widget_header_color_ll;
            RelativeLayout changeWidgetHeaderColorLl = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (changeWidgetHeaderColorLl == null) {
                break missingId;
            }

            id = R.id.change_widget_header_color_tv;
            TextView changeWidgetHeaderColorTv = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (changeWidgetHeaderColorTv == null) {
                break missingId;
            }

            id = R.id.change_widget_transparent_ll;
            RelativeLayout changeWidgetTransparentLl = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (changeWidgetTransparentLl == null) {
                break missingId;
            }

            // The transparency row also requires two TextViews; the res_tv one is checked first.
            id = R.id.change_widget_transparent_res_tv;
            TextView changeWidgetTransparentResTv = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (changeWidgetTransparentResTv == null) {
                break missingId;
            }

            id = R.id.change_widget_transparent_tv;
            TextView changeWidgetTransparentTv = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (changeWidgetTransparentTv == null) {
                break missingId;
            }

            // Searched like any other child; a FrameLayout root would not satisfy this lookup,
            // because only descendants are searched.
            id = R.id.frame_layout;
            FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (frameLayout == null) {
                break missingId;
            }

            id = R.id.tvSeparatorColor;
            TextView tvSeparatorColor = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvSeparatorColor == null) {
                break missingId;
            }

            id = R.id.tvTextColor;
            TextView tvTextColor = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTextColor == null) {
                break missingId;
            }

            id = R.id.tvWidgetColor;
            TextView tvWidgetColor = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvWidgetColor == null) {
                break missingId;
            }

            id = R.id.tvWidgetHeaderColor;
            TextView tvWidgetHeaderColor = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvWidgetHeaderColor == null) {
                break missingId;
            }

            // The root is cast to RelativeLayout only here, after all lookups. A root of another
            // type that still contains every child throws ClassCastException at this point, while
            // a missing child throws first.
            return new WidgetTabstatusSettingBinding((RelativeLayout) rootView, binding_buttomLayout,
                    changeSeperatorColorLl, changeSeperatorColorTv, changeTextColorLl, changeTextColorTv,
                    changeTextSizeLl, changeTextSizeResTv, changeTextSizeTv, changeWidgetColorLl,
                    changeWidgetColorTv, changeWidgetHeaderColorLl, changeWidgetHeaderColorTv,
                    changeWidgetTransparentLl, changeWidgetTransparentResTv, changeWidgetTransparentTv,
                    frameLayout, tvSeparatorColor, tvTextColor, tvWidgetColor, tvWidgetHeaderColor);
        }
        // Reached only by a break. For example, if change_text_size_res_tv is missing, the message
        // carries its full resource name, and change_text_size_tv and later ids are never
        // searched.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
