/*
 * Gives typed access to the sixteen required child views of the fragment_wizard_time layout plus
 * its ConstraintLayout root. An instance comes from inflate, which creates the layout and
 * delegates to bind, or from bind on a tree that already exists. bind resolves the ids one by one
 * in a fixed order and builds the binding only when all of them are found; otherwise it throws a
 * NullPointerException carrying the resource name of the first missing id. The fields are final
 * and never reassigned, so a binding stays tied to the view tree it was built from.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilavel.badesaba.play.R;
import com.prilavel.base.customwidget.button.MaterialButtonMediumWithFontIcon;
import com.prilavel.base.customwidget.textview.FontIconTextView;
import com.prilavel.base.customwidget.textview.IranSansMediumTextView;
import com.prilavel.base.customwidget.textview.IranSansRegularTextView;

/**
 * Implementing ViewBinding lets generic code reach the root through getRoot without knowing this
 * class's fields.
 */
public final class FragmentWizardTimeBinding implements ViewBinding {
    /**
     * The view bind received, cast to ConstraintLayout; it is private and exposed only through
     * getRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Bound from R.id.auto_set_date_btn and typed as MaterialButtonMediumWithFontIcon, so the cast
     * in bind fails if the layout declares another class under that id.
     */
    @NonNull
    public final MaterialButtonMediumWithFontIcon autoSetDateBtn;

    @NonNull
    public final FontIconTextView dateArrowFi;

    /**
     * Bound from R.id.date_setting_cl; it is a descendant of rootView found by the child search,
     * so it is never the root itself even though both are ConstraintLayouts.
     */
    @NonNull
    public final ConstraintLayout dateSettingCl;

    @NonNull
    public final FontIconTextView dateStateIconTv;

    @NonNull
    public final FontIconTextView timeArrowFi;

    /**
     * Bound from R.id.time_setting_cl; like dateSettingCl, it is a nested ConstraintLayout,
     * separate from rootView.
     */
    @NonNull
    public final ConstraintLayout timeSettingCl;

    @NonNull
    public final FontIconTextView timeStateIconTv;

    @NonNull
    public final IranSansMediumTextView wizardDateTv;

    @NonNull
    public final IranSansRegularTextView wizardDateWarningTv;

    @NonNull
    public final IranSansRegularTextView wizardSelectedDateTitleTv;

    @NonNull
    public final IranSansRegularTextView wizardSelectedTimeTitleTv;

    @NonNull
    public final IranSansRegularTextView wizardTimeInternetErrTv;

    @NonNull
    public final IranSansRegularTextView wizardTimeSettingLightTv;

    @NonNull
    public final IranSansMediumTextView wizardTimeTv;

    /**
     * Bound from R.id.wizard_time_tv_setting, which is a different id from R.id.wizard_time_tv
     * behind wizardTimeTv, so the two fields refer to separate views.
     */
    @NonNull
    public final IranSansMediumTextView wizardTimeTvSetting;

    @NonNull
    public final IranSansRegularTextView wizardTimeWarningTv;

    /**
     * Private, so every instance passes through bind's null checks. The arguments arrive in the
     * same order bind looks them up.
     */
    private FragmentWizardTimeBinding(@NonNull ConstraintLayout rootView,
                                      @NonNull MaterialButtonMediumWithFontIcon autoSetDateBtn,
                                      @NonNull FontIconTextView dateArrowFi,
                                      @NonNull ConstraintLayout dateSettingCl,
                                      @NonNull FontIconTextView dateStateIconTv,
                                      @NonNull FontIconTextView timeArrowFi,
                                      @NonNull ConstraintLayout timeSettingCl,
                                      @NonNull FontIconTextView timeStateIconTv,
                                      @NonNull IranSansMediumTextView wizardDateTv,
                                      @NonNull IranSansRegularTextView wizardDateWarningTv,
                                      @NonNull IranSansRegularTextView wizardSelectedDateTitleTv,
                                      @NonNull IranSansRegularTextView wizardSelectedTimeTitleTv,
                                      @NonNull IranSansRegularTextView wizardTimeInternetErrTv,
                                      @NonNull IranSansRegularTextView wizardTimeSettingLightTv,
                                      @NonNull IranSansMediumTextView wizardTimeTv,
                                      @NonNull IranSansMediumTextView wizardTimeTvSetting,
                                      @NonNull IranSansRegularTextView wizardTimeWarningTv) {
        this.rootView = rootView;
        this.autoSetDateBtn = autoSetDateBtn;
        this.dateArrowFi = dateArrowFi;
        this.dateSettingCl = dateSettingCl;
        this.dateStateIconTv = dateStateIconTv;
        this.timeArrowFi = timeArrowFi;
        this.timeSettingCl = timeSettingCl;
        this.timeStateIconTv = timeStateIconTv;
        this.wizardDateTv = wizardDateTv;
        this.wizardDateWarningTv = wizardDateWarningTv;
        this.wizardSelectedDateTitleTv = wizardSelectedDateTitleTv;
        this.wizardSelectedTimeTitleTv = wizardSelectedTimeTitleTv;
        this.wizardTimeInternetErrTv = wizardTimeInternetErrTv;
        this.wizardTimeSettingLightTv = wizardTimeSettingLightTv;
        this.wizardTimeTv = wizardTimeTv;
        this.wizardTimeTvSetting = wizardTimeTvSetting;
        this.wizardTimeWarningTv = wizardTimeWarningTv;
    }

    @NonNull
    public static FragmentWizardTimeBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root has no container layout params until something
        // adds it to a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentWizardTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here. A non-null parent still provides layout params, and
        // bind gets the inflated root itself instead of the parent that inflate would return if it
        // attached.
        View root = inflater.inflate(R.layout.fragment_wizard_time, parent, false);
        // addView is called directly on parent, so a true attachToParent needs a non-null parent.
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    @NonNull
    public static FragmentWizardTimeBinding bind(@NonNull View rootView) {
        // id tracks the lookup in progress, so it names the culprit when a null drops control out
        // of the nested ifs to the throw. Example: if the first eleven lookups succeed and
        // R.id.wizard_time_internet_err_tv is missing, id holds that value at the throw and the
        // message ends with its resource name. Later ids are never assigned in that case, so only
        // the first missing view is reported.
        int id = R.id.auto_set_date_btn;
        // findChildViewById looks among the children of rootView, not at rootView itself. A widget
        // of another class under this id makes the cast throw ClassCastException instead of
        // returning null.
        MaterialButtonMediumWithFontIcon autoSetDateBtn = (MaterialButtonMediumWithFontIcon) ViewBindings.findChildViewById(rootView, R.id.auto_set_date_btn);
        if (autoSetDateBtn != null) {
            id = R.id.date_arrow_fi;
            FontIconTextView dateArrowFi = (FontIconTextView) ViewBindings.findChildViewById(rootView, R.id.date_arrow_fi);
            if (dateArrowFi != null) {
                id = R.id.date_setting_cl;
                ConstraintLayout dateSettingCl = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.date_setting_cl);
                if (dateSettingCl != null) {
                    id = R.id.date_state_icon_tv;
                    FontIconTextView dateStateIconTv = (FontIconTextView) ViewBindings.findChildViewById(rootView, R.id.date_state_icon_tv);
                    if (dateStateIconTv != null) {
                        id = R.id.time_arrow_fi;
                        FontIconTextView timeArrowFi = (FontIconTextView) ViewBindings.findChildViewById(rootView, R.id.time_arrow_fi);
                        if (timeArrowFi != null) {
                            id = R.id.time_setting_cl;
                            ConstraintLayout timeSettingCl = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.time_setting_cl);
                            if (timeSettingCl != null) {
                                id = R.id.time_state_icon_tv;
                                FontIconTextView timeStateIconTv = (FontIconTextView) ViewBindings.findChildViewById(rootView, R.id.time_state_icon_tv);
                                if (timeStateIconTv != null) {
                                    id = R.id.wizard_date_tv;
                                    // Both IranSansMediumTextView and IranSansRegularTextView are
                                    // used in this layout, and each field's cast must match the
                                    // class the layout declares for that id.
                                    IranSansMediumTextView wizardDateTv = (IranSansMediumTextView) ViewBindings.findChildViewById(rootView, R.id.wizard_date_tv);
                                    if (wizardDateTv != null) {
                                        id = R.id.wizard_date_warning_tv;
                                        IranSansRegularTextView wizardDateWarningTv = (IranSansRegularTextView) ViewBindings.findChildViewById(rootView, R.id.wizard_date_warning_tv);
                                        if (wizardDateWarningTv != null) {
                                            id = R.id.wizard_selected_date_title_tv;
                                            IranSansRegularTextView wizardSelectedDateTitleTv = (IranSansRegularTextView) ViewBindings.findChildViewById(rootView, R.id.wizard_selected_date_title_tv);
                                            if (wizardSelectedDateTitleTv != null) {
                                                id = R.id.wizard_selected_time_title_tv;
                                                IranSansRegularTextView wizardSelectedTimeTitleTv = (IranSansRegularTextView) ViewBindings.findChildViewById(rootView, R.id.wizard_selected_time_title_tv);
                                                if (wizardSelectedTimeTitleTv != null) {
                                                    id = R.id.wizard_time_internet_err_tv;
                                                    IranSansRegularTextView wizardTimeInternetErrTv = (IranSansRegularTextView) ViewBindings.findChildViewById(rootView, R.id.wizard_time_internet_err_tv);
                                                    if (wizardTimeInternetErrTv != null) {
                                                        id = R.id.wizard_time_setting_light_tv;
                                                        IranSansRegularTextView wizardTimeSettingLightTv = (IranSansRegularTextView) ViewBindings.findChildViewById(rootView, R.id.wizard_time_setting_light_tv);
                                                        if (wizardTimeSettingLightTv != null) {
                                                            id = R.id.wizard_time_tv;
                                                            IranSansMediumTextView wizardTimeTv = (IranSansMediumTextView) ViewBindings.findChildViewById(rootView, R.id.wizard_time_tv);
                                                            if (wizardTimeTv != null) {
                                                                id = R.id.wizard_time_tv_setting;
                                                                IranSansMediumTextView wizardTimeTvSetting = (IranSansMediumTextView) ViewBindings.findChildViewById(rootView, R.id.wizard_time_tv_setting);
                                                                if (wizardTimeTvSetting != null) {
                                                                    id = R.id.wizard_time_warning_tv;
                                                                    IranSansRegularTextView wizardTimeWarningTv = (IranSansRegularTextView) ViewBindings.findChildViewById(rootView, R.id.wizard_time_warning_tv);
                                                                    if (wizardTimeWarningTv != null) {
                                                                        // Reached only after all sixteen lookups return
                                                                        // non-null. The cast of rootView to ConstraintLayout
                                                                        // throws ClassCastException if the tree's root is
                                                                        // any other class.
                                                                        return new FragmentWizardTimeBinding((ConstraintLayout) rootView,
                                                                                autoSetDateBtn, dateArrowFi, dateSettingCl, dateStateIconTv,
                                                                                timeArrowFi, timeSettingCl, timeStateIconTv,
                                                                                wizardDateTv, wizardDateWarningTv,
                                                                                wizardSelectedDateTitleTv, wizardSelectedTimeTitleTv,
                                                                                wizardTimeInternetErrTv, wizardTimeSettingLightTv,
                                                                                wizardTimeTv, wizardTimeTvSetting, wizardTimeWarningTv);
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
        }
        // getResourceName converts the numeric id into a package:type/entry name, for example
        // <package>:id/wizard_time_internet_err_tv, so the exception message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        // Returns the root that bind was given, so the fragment or caller can attach or return the
        // whole bound tree through it.
        return rootView;
    }
}
