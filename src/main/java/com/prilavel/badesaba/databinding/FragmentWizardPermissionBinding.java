/*
 * Holds typed references to the views of the fragment_wizard_permission layout so callers use
 * fields instead of repeated view lookups. Callers get an instance from one of the inflate
 * methods, which build the layout and then call bind, or from bind directly when the view tree
 * already exists. bind looks up each required child by id, casts it to its declared widget class
 * and passes them all to the private constructor; if any lookup returns null it throws a
 * NullPointerException naming that id. The included permission button is wrapped in its own
 * LayoutPowersavingPermisionButtonBinding, and getRoot returns the ConstraintLayout at the top of
 * the tree.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.prilavel.badesaba.play.R;
import com.prilavel.base.customwidget.textview.FontIconTextView;
import com.prilavel.base.customwidget.textview.IranSansMediumTextView;
import com.prilavel.base.customwidget.textview.IranSansRegularTextView;

/**
 * View binding for the permission page of the wizard.
 */
public final class FragmentWizardPermissionBinding implements ViewBinding {

    /**
     * Root view of {@link FragmentWizardPermissionBinding}
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Each public field is final and set once by the constructor from a lookup that bind has
     * already checked for null, so holders of a binding can use them without null checks. This one
     * is a ConstraintLayout Group, so changing its visibility changes the visibility of every view
     * it references in the layout.
     */
    @NonNull
    public final Group gpMobileInfo;

    @NonNull
    public final ImageView ivAlert;

    @NonNull
    public final ScrollView svPermission;

    @NonNull
    public final IranSansRegularTextView tvDescription;

    @NonNull
    public final IranSansRegularTextView tvImpressive;

    @NonNull
    public final IranSansRegularTextView tvInfoText;

    @NonNull
    public final IranSansRegularTextView tvMobileAndroid;

    @NonNull
    public final IranSansRegularTextView tvMobileModel;

    @NonNull
    public final IranSansRegularTextView tvMobileModelAndroid;

    //region permission button
    @NonNull
    public final LayoutPowersavingPermisionButtonBinding includePermissionbtn;
    //endregion

    @NonNull
    public final ConstraintLayout clParentInfo;

    /**
     * Bound from R.id.cb_skip, which is the first lookup in bind, so a layout missing this view
     * reports cb_skip even if later views are also missing.
     */
    @NonNull
    public final MaterialCheckBox cbSkip;

    @NonNull
    public final FontIconTextView fiMobile;

    @NonNull
    public final IranSansMediumTextView tvSkip;

    /**
     * Bound from R.id.gp_skip; as a Group, its visibility is applied to the views it references
     * rather than to a container.
     */
    @NonNull
    public final Group gpSkip;

    /**
     * Private, so instances come only from bind, which passes only views it found. The parameters
     * follow the order bind looks the views up, not the order the fields are declared.
     */
    private FragmentWizardPermissionBinding(@NonNull ConstraintLayout rootView,
                                            @NonNull MaterialCheckBox cbSkip,
                                            @NonNull ConstraintLayout clParentInfo,
                                            @NonNull FontIconTextView fiMobile,
                                            @NonNull Group gpMobileInfo,
                                            @NonNull Group gpSkip,
                                            @NonNull LayoutPowersavingPermisionButtonBinding includePermissionbtn,
                                            @NonNull ImageView ivAlert,
                                            @NonNull ScrollView svPermission,
                                            @NonNull IranSansRegularTextView tvDescription,
                                            @NonNull IranSansRegularTextView tvImpressive,
                                            @NonNull IranSansRegularTextView tvInfoText,
                                            @NonNull IranSansRegularTextView tvMobileAndroid,
                                            @NonNull IranSansRegularTextView tvMobileModel,
                                            @NonNull IranSansRegularTextView tvMobileModelAndroid,
                                            @NonNull IranSansMediumTextView tvSkip) {
        this.rootView = rootView;
        this.clParentInfo = clParentInfo;
        this.cbSkip = cbSkip;
        this.fiMobile = fiMobile;
        this.gpMobileInfo = gpMobileInfo;
        this.gpSkip = gpSkip;
        this.includePermissionbtn = includePermissionbtn;
        this.ivAlert = ivAlert;
        this.svPermission = svPermission;
        this.tvDescription = tvDescription;
        this.tvImpressive = tvImpressive;
        this.tvInfoText = tvInfoText;
        this.tvMobileAndroid = tvMobileAndroid;
        this.tvMobileModel = tvMobileModel;
        this.tvMobileModelAndroid = tvMobileModelAndroid;
        this.tvSkip = tvSkip;
    }

    @NonNull
    public static FragmentWizardPermissionBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container until
        // something adds it to one.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentWizardPermissionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes false even when attaching: a non-null parent still supplies layout params for the
        // root, the addView below does the attaching, and bind receives the layout's own root
        // rather than the parent that inflate would return when attaching.
        View root = inflater.inflate(R.layout.fragment_wizard_permission, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it
        // directly.
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    @NonNull
    public static FragmentWizardPermissionBinding bind(@NonNull View rootView) {
        // id always holds the id being looked up, so when a lookup returns null the nested ifs
        // fall through to the throw with id naming that view. Only the first missing view in this
        // fixed order is reported. Example: if cb_skip and cl_parent_info are found but fi_mobile
        // is not, id is R.id.fi_mobile when control reaches the throw.
        int id = R.id.cb_skip;
        // findChildViewById searches the children of rootView, not rootView itself. Each cast
        // throws ClassCastException if the layout uses a different widget class under that id.
        MaterialCheckBox cbSkip = (MaterialCheckBox) ViewBindings.findChildViewById(rootView, R.id.cb_skip);

        if (cbSkip != null) {
            id = R.id.cl_parent_info;
            ConstraintLayout clParentInfo = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.cl_parent_info);

            if (clParentInfo != null) {
                id = R.id.fi_mobile;
                FontIconTextView fiMobile = (FontIconTextView) ViewBindings.findChildViewById(rootView, R.id.fi_mobile);

                if (fiMobile != null) {
                    id = R.id.gpMobileInfo;
                    Group gpMobileInfo = (Group) ViewBindings.findChildViewById(rootView, R.id.gpMobileInfo);

                    if (gpMobileInfo != null) {
                        id = R.id.gp_skip;
                        Group gpSkip = (Group) ViewBindings.findChildViewById(rootView, R.id.gp_skip);

                        if (gpSkip != null) {
                            id = R.id.includePermissionbtn;
                            // Fetched as a plain View because it is the root of an included
                            // layout; it is then handed to the nested binding's own bind.
                            View viewPermissionBtn = ViewBindings.findChildViewById(rootView, R.id.includePermissionbtn);

                            if (viewPermissionBtn != null) {
                                // id is not reassigned around this call, so if the nested bind
                                // throws, that exception propagates from here and the throw at the
                                // end of this method is not reached.
                                LayoutPowersavingPermisionButtonBinding includePermissionbtn = LayoutPowersavingPermisionButtonBinding.bind(viewPermissionBtn);

                                id = R.id.ivAlert;
                                ImageView ivAlert = (ImageView) ViewBindings.findChildViewById(rootView, R.id.ivAlert);

                                if (ivAlert != null) {
                                    id = R.id.sv_permission;
                                    ScrollView svPermission = (ScrollView) ViewBindings.findChildViewById(rootView, R.id.sv_permission);

                                    if (svPermission != null) {
                                        id = R.id.tv_description;
                                        IranSansRegularTextView tvDescription = (IranSansRegularTextView) ViewBindings.findChildViewById(rootView, R.id.tv_description);

                                        if (tvDescription != null) {
                                            id = R.id.tv_impressive;
                                            IranSansRegularTextView tvImpressive = (IranSansRegularTextView) ViewBindings.findChildViewById(rootView, R.id.tv_impressive);

                                            if (tvImpressive != null) {
                                                id = R.id.tv_info_text;
                                                IranSansRegularTextView tvInfoText = (IranSansRegularTextView) ViewBindings.findChildViewById(rootView, R.id.tv_info_text);

                                                if (tvInfoText != null) {
                                                    id = R.id.tv_mobile_android;
                                                    IranSansRegularTextView tvMobileAndroid = (IranSansRegularTextView) ViewBindings.findChildViewById(rootView, R.id.tv_mobile_android);

                                                    if (tvMobileAndroid != null) {
                                                        id = R.id.tv_mobile_model;
                                                        IranSansRegularTextView tvMobileModel = (IranSansRegularTextView) ViewBindings.findChildViewById(rootView, R.id.tv_mobile_model);

                                                        if (tvMobileModel != null) {
                                                            id = R.id.tv_mobile_model_android;
                                                            IranSansRegularTextView tvMobileModelAndroid = (IranSansRegularTextView) ViewBindings.findChildViewById(rootView, R.id.tv_mobile_model_android);

                                                            if (tvMobileModelAndroid != null) {
                                                                id = R.id.tv_skip;
                                                                IranSansMediumTextView tvSkip = (IranSansMediumTextView) ViewBindings.findChildViewById(rootView, R.id.tv_skip);

                                                                if (tvSkip != null) {
                                                                    // Reached only when every lookup succeeded. rootView
                                                                    // is cast to ConstraintLayout, so binding a tree
                                                                    // whose root is another class throws
                                                                    // ClassCastException.
                                                                    return new FragmentWizardPermissionBinding((ConstraintLayout) rootView,
                                                                            cbSkip, clParentInfo, fiMobile,
                                                                            gpMobileInfo, gpSkip,
                                                                            includePermissionbtn, ivAlert, svPermission,
                                                                            tvDescription, tvImpressive, tvInfoText,
                                                                            tvMobileAndroid, tvMobileModel, tvMobileModelAndroid,
                                                                            tvSkip);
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

        // getResourceName turns the int id into a package:type/entry string, for example
        // <package>:id/fi_mobile, which is appended to the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        // Returns the same view given to bind, or the one inflate created, so adding or returning
        // it places the whole bound tree.
        return rootView;
    }
}
