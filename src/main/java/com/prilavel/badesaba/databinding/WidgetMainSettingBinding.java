/*
 * Binds the widget_main_setting layout to typed fields. The fields cover a RelativeLayout root
 * with RelativeLayout containers, TextViews, a custom checkbox, a FrameLayout and an included
 * block bound through its own binding class. inflate creates the tree and passes the root to bind.
 * bind looks up the fourteen required children one at a time in a fixed order, each lookup nested
 * inside the previous success. Only when every lookup succeeds does it call the private
 * constructor; the first failure falls through to a single exception naming the id last assigned.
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

public final class WidgetMainSettingBinding implements ViewBinding {

    /**
     * Unlike the list item bindings, the root is not also exposed as a public field; bind casts it
     * to RelativeLayout only when constructing.
     */
    @NonNull

    private final RelativeLayout rootView;

    /**
     * A nested binding object, not a view: the view found under buttomLayout is passed to
     * ConfirmCancelButtonswidgetBinding.bind and its result is kept, so that block's own children
     * are reached through this field.
     */
    @NonNull

    public final ConfirmCancelButtonswidgetBinding buttomLayout;

    /**
     * Typed with the checkbox class from com.prilavel.base.customwidget.checkbox, so the layout
     * must declare that class or a subclass for the cast in bind to succeed.
     */
    @NonNull

    public final MaterialCheckBoxLight cbShowAsrIsha;

    /**
     * The changeTextSize fields are one RelativeLayout and two TextViews, each looked up
     * separately by its own id, so a missing inner text view fails bind even when its container
     * exists.
     */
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

    /**
     * bind only checks that this view exists and is a FrameLayout; nothing in this class fills it.
     */
    @NonNull

    public final FrameLayout frameLayout;

    @NonNull

    public final TextView tvWidgetTheme;

    /**
     * Private, and reached only from bind after all fourteen lookups succeed, so every public
     * field is non-null for the life of the binding.
     */
    private WidgetMainSettingBinding(@NonNull RelativeLayout rootView, @NonNull ConfirmCancelButtonswidgetBinding buttomLayout, @NonNull MaterialCheckBoxLight cbShowAsrIsha, @NonNull RelativeLayout changeTextSizeLl, @NonNull TextView changeTextSizeResTv, @NonNull TextView changeTextSizeTv, @NonNull RelativeLayout changeTextTypefaceLl, @NonNull TextView changeTextTypefaceResTv, @NonNull TextView changeTextTypefaceTv, @NonNull TextView changeWidgetShowAsrIsha, @NonNull RelativeLayout changeWidgetShowAsrIshaLl, @NonNull TextView changeWidgetTheme, @NonNull RelativeLayout changeWidgetThemeLl, @NonNull FrameLayout frameLayout, @NonNull TextView tvWidgetTheme) {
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

    @NonNull

    public static WidgetMainSettingBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached, without a parent for layout params; the caller adds getRoot() to a
        // container if needed.
        return inflate(inflater, null, false);
    }

    @NonNull

    public static WidgetMainSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, when given, only shapes layout params during inflation; the view is added in
        // the explicit step below, which requires a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.widget_main_setting, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull

    public static WidgetMainSettingBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be reported by name
        int id = R.id.buttomLayout;
        // Fetched as a plain View rather than cast, because the include's root is handed on to its
        // own binding class.
        View buttomLayoutView = ViewBindings.findChildViewById(rootView, R.id.buttomLayout);
        if (buttomLayoutView != null) {
            ConfirmCancelButtonswidgetBinding buttomLayout = ConfirmCancelButtonswidgetBinding.bind(buttomLayoutView);
            id = R.id.cbShowAsrIsha;
            MaterialCheckBoxLight cbShowAsrIsha = (MaterialCheckBoxLight) ViewBindings.findChildViewById(rootView, R.id.cbShowAsrIsha);
            if (cbShowAsrIsha != null) {
                id = R.id.change_text_size_ll;
                RelativeLayout changeTextSizeLl = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.change_text_size_ll);
                if (changeTextSizeLl != null) {
                    id = R.id.change_text_size_res_tv;
                    TextView changeTextSizeResTv = (TextView) ViewBindings.findChildViewById(rootView, R.id.change_text_size_res_tv);
                    if (changeTextSizeResTv != null) {
                        id = R.id.change_text_size_tv;
                        TextView changeTextSizeTv = (TextView) ViewBindings.findChildViewById(rootView, R.id.change_text_size_tv);
                        if (changeTextSizeTv != null) {
                            id = R.id.change_text_typeface_ll;
                            RelativeLayout changeTextTypefaceLl = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.change_text_typeface_ll);
                            if (changeTextTypefaceLl != null) {
                                id = R.id.change_text_typeface_res_tv;
                                TextView changeTextTypefaceResTv = (TextView) ViewBindings.findChildViewById(rootView, R.id.change_text_typeface_res_tv);
                                if (changeTextTypefaceResTv != null) {
                                    id = R.id.change_text_typeface_tv;
                                    TextView changeTextTypefaceTv = (TextView) ViewBindings.findChildViewById(rootView, R.id.change_text_typeface_tv);
                                    if (changeTextTypefaceTv != null) {
                                        // Field names drop the underscores of these ids and
                                        // capitalise the parts after them, so
                                        // change_widget_ShowAsrIsha_ll maps to
                                        // changeWidgetShowAsrIshaLl.
                                        id = R.id.change_widget_ShowAsrIsha;
                                        TextView changeWidgetShowAsrIsha = (TextView) ViewBindings.findChildViewById(rootView, R.id.change_widget_ShowAsrIsha);
                                        if (changeWidgetShowAsrIsha != null) {
                                            id = R.id.change_widget_ShowAsrIsha_ll;
                                            RelativeLayout changeWidgetShowAsrIshaLl = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.change_widget_ShowAsrIsha_ll);
                                            if (changeWidgetShowAsrIshaLl != null) {
                                                id = R.id.change_widget_theme;
                                                TextView changeWidgetTheme = (TextView) ViewBindings.findChildViewById(rootView, R.id.change_widget_theme);
                                                if (changeWidgetTheme != null) {
                                                    id = R.id.change_widget_theme_ll;
                                                    RelativeLayout changeWidgetThemeLl = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.change_widget_theme_ll);
                                                    if (changeWidgetThemeLl != null) {
                                                        id = R.id.frame_layout;
                                                        FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.frame_layout);
                                                        if (frameLayout != null) {
                                                            // Last lookup; its id is written in camel case,
                                                            // matching the field name as it stands.
                                                            id = R.id.tvWidgetTheme;
                                                            TextView tvWidgetTheme = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvWidgetTheme);
                                                            if (tvWidgetTheme != null) {
                                                                // The root is cast to RelativeLayout only here,
                                                                // after all children are found, so a root of another
                                                                // type fails with ClassCastException instead of the
                                                                // missing-view message.
                                                                return new WidgetMainSettingBinding((RelativeLayout) rootView,
                                                                        buttomLayout, cbShowAsrIsha, changeTextSizeLl, changeTextSizeResTv,
                                                                        changeTextSizeTv, changeTextTypefaceLl, changeTextTypefaceResTv,
                                                                        changeTextTypefaceTv, changeWidgetShowAsrIsha, changeWidgetShowAsrIshaLl,
                                                                        changeWidgetTheme, changeWidgetThemeLl, frameLayout, tvWidgetTheme);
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
        // Reached from whichever check failed first: if buttomLayout and cbShowAsrIsha are found
        // but change_text_size_ll is not, id holds R.id.change_text_size_ll and getResourceName
        // turns it into the full resource name shown in the message.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
