/*
 * Holds typed references to the views of the widget_main_simple_setting layout, so callers can
 * reach them without repeated lookups. A caller gets an instance in one of two ways: from inflate,
 * which builds the layout and passes its root to bind, or from bind directly on a root that is
 * already inflated. bind resolves each required child by ID and wraps the nested button area in
 * its own binding. It calls the private constructor only after every lookup has succeeded, so each
 * looked-up view held here is non-null. All fields are final and set once.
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
import com.prilavel.base.customwidget.checkbox.MaterialCheckBoxLight;

public final class WidgetMainSimpleSettingBinding implements ViewBinding {
    /**
     * Root of the layout, returned by getRoot; bind casts the view it receives to RelativeLayout,
     * so the layout's top element must be one.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Unlike the other fields this is a binding, not a View: bind builds it by passing the found
     * child to ConfirmCancelButtonswidgetBinding.bind, and the views of the button area are
     * reached through it.
     */
    @NonNull
    public final ConfirmCancelButtonswidgetBinding buttomLayout;

    /**
     * The generic lookup result is assigned to this type, so the view at R.id.cbShowAsrIsha must
     * be a MaterialCheckBoxLight or bind throws ClassCastException.
     */
    @NonNull
    public final MaterialCheckBoxLight cbShowAsrIsha;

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
    public final TextView changeWidgetShowAsrIsha;

    @NonNull
    public final RelativeLayout changeWidgetShowAsrIshaLl;

    @NonNull
    public final TextView changeWidgetTheme;

    @NonNull
    public final RelativeLayout changeWidgetThemeLl;

    @NonNull
    public final FrameLayout frameLayout;

    @NonNull
    public final TextView tvWidgetTheme;

    /**
     * Private, so instances come only from bind, which passes views it has already null-checked.
     */
    private WidgetMainSimpleSettingBinding(@NonNull RelativeLayout rootView,
            @NonNull ConfirmCancelButtonswidgetBinding buttomLayout,
            @NonNull MaterialCheckBoxLight cbShowAsrIsha,
            @NonNull RelativeLayout changeTextSizeLl,
            @NonNull TextView changeTextSizeResTv,
            @NonNull TextView changeTextSizeTv,
            @NonNull RelativeLayout changeTextTypefaceLl,
            @NonNull TextView changeTextTypefaceResTv,
            @NonNull TextView changeTextTypefaceTv,
            @NonNull TextView changeWidgetShowAsrIsha,
            @NonNull RelativeLayout changeWidgetShowAsrIshaLl,
            @NonNull TextView changeWidgetTheme,
            @NonNull RelativeLayout changeWidgetThemeLl,
            @NonNull FrameLayout frameLayout,
            @NonNull TextView tvWidgetTheme) {
        this.rootView = rootView;
        this.buttomLayout = buttomLayout;
        this.cbShowAsrIsha = cbShowAsrIsha;
        this.changeTextSizeLl = changeTextSizeLl;
        this.changeTextSizeResTv = changeTextSizeResTv;
        this.changeTextSizeTv = changeTextSizeTv;
        this.changeTextTypefaceLl = changeTextTypefaceLl;
        this.changeTextTypefaceResTv = changeTextTypefaceResTv;
        this.changeTextTypefaceTv = changeTextTypefaceTv;
        this.changeWidgetShowAsrIsha = changeWidgetShowAsrIsha;
        this.changeWidgetShowAsrIshaLl = changeWidgetShowAsrIshaLl;
        this.changeWidgetTheme = changeWidgetTheme;
        this.changeWidgetThemeLl = changeWidgetThemeLl;
        this.frameLayout = frameLayout;
        this.tvWidgetTheme = tvWidgetTheme;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Fetches fourteen children by ID in a fixed order, nesting one null check per view, and
     * reaches the return only when every lookup succeeds.
     */
    @NonNull
    public static WidgetMainSimpleSettingBinding bind(@NonNull View view) {
        // Set before each lookup, so after a failed lookup it still holds the ID of the missing
        // view for the exception message.
        int id;
        // Any failed check falls out of this labeled block to the throw; e.g. if
        // change_text_size_ll is absent, the first two checks pass, id holds
        // R.id.change_text_size_ll, and the message names that resource.
        missingId: {
            id = R.id.buttomLayout;
            View buttomLayout = ViewBindings.findChildViewById(view, id);
            if (buttomLayout != null) {
                // The nested bind runs as soon as its root is found, so any failure inside it
                // happens before the remaining views here are checked.
                ConfirmCancelButtonswidgetBinding binding_buttomLayout = ConfirmCancelButtonswidgetBinding.bind(buttomLayout);
                id = R.id.cbShowAsrIsha;
                MaterialCheckBoxLight cbShowAsrIsha = ViewBindings.findChildViewById(view, id);
                if (cbShowAsrIsha != null) {
                    id = R.id.change_text_size_ll;
                    RelativeLayout changeTextSizeLl = ViewBindings.findChildViewById(view, id);
                    if (changeTextSizeLl != null) {
                        id = R.id.change_text_size_res_tv;
                        TextView changeTextSizeResTv = ViewBindings.findChildViewById(view, id);
                        if (changeTextSizeResTv != null) {
                            id = R.id.change_text_size_tv;
                            TextView changeTextSizeTv = ViewBindings.findChildViewById(view, id);
                            if (changeTextSizeTv != null) {
                                id = R.id.change_text_typeface_ll;
                                RelativeLayout changeTextTypefaceLl = ViewBindings.findChildViewById(view, id);
                                if (changeTextTypefaceLl != null) {
                                    id = R.id.change_text_typeface_res_tv;
                                    TextView changeTextTypefaceResTv = ViewBindings.findChildViewById(view, id);
                                    if (changeTextTypefaceResTv != null) {
                                        id = R.id.change_text_typeface_tv;
                                        TextView changeTextTypefaceTv = ViewBindings.findChildViewById(view, id);
                                        if (changeTextTypefaceTv != null) {
                                            id = R.id.change_widget_ShowAsrIsha;
                                            TextView changeWidgetShowAsrIsha = ViewBindings.findChildViewById(view, id);
                                            if (changeWidgetShowAsrIsha != null) {
                                                id = R.id.change_widget_ShowAsrIsha_ll;
                                                RelativeLayout changeWidgetShowAsrIshaLl = ViewBindings.findChildViewById(view, id);
                                                if (changeWidgetShowAsrIshaLl != null) {
                                                    id = R.id.change_widget_theme;
                                                    TextView changeWidgetTheme = ViewBindings.findChildViewById(view, id);
                                                    if (changeWidgetTheme != null) {
                                                        id = R.id.change_widget_theme_ll;
                                                        RelativeLayout changeWidgetThemeLl = ViewBindings.findChildViewById(view, id);
                                                        if (changeWidgetThemeLl != null) {
                                                            id = R.id.frame_layout;
                                                            FrameLayout frameLayout = ViewBindings.findChildViewById(view, id);
                                                            if (frameLayout != null) {
                                                                id = R.id.tvWidgetTheme;
                                                                TextView tvWidgetTheme = ViewBindings.findChildViewById(view, id);
                                                                if (tvWidgetTheme != null) {
                                                                    // Every child was found, but the root cast still
                                                                    // throws ClassCastException if the passed view is
                                                                    // not a RelativeLayout.
                                                                    return new WidgetMainSimpleSettingBinding((RelativeLayout) view,
                                                                            binding_buttomLayout, cbShowAsrIsha, changeTextSizeLl,
                                                                            changeTextSizeResTv, changeTextSizeTv, changeTextTypefaceLl,
                                                                            changeTextTypefaceResTv, changeTextTypefaceTv,
                                                                            changeWidgetShowAsrIsha, changeWidgetShowAsrIshaLl,
                                                                            changeWidgetTheme, changeWidgetThemeLl, frameLayout,
                                                                            tvWidgetTheme);
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only after a null lookup; the numeric id is turned into its resource name for
        // the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static WidgetMainSimpleSettingBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no layout params from a container and is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WidgetMainSimpleSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that the layout's own root is returned, which is what bind
        // needs; parent is only used to build its layout params, and attaching happens below.
        View root = inflater.inflate(R.layout.widget_main_simple_setting, parent, false);
        // When attachToParent is true, parent must be non-null because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding runs after any attach, so a missing view throws only once the root is already in
        // parent.
        return bind(root);
    }
}
