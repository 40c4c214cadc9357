/*
 * Gives typed access to the views of the activity_warn_log layout, including three included
 * sub-layouts that are exposed as their own binding objects rather than as plain views. Either
 * inflate overload builds the layout and hands its top view to bind. bind resolves fifteen
 * required children by id in a fixed order, builds the nested bindings from the included views as
 * it goes, and calls the private constructor only after all are found. A missing child ends the
 * lookup with a NullPointerException naming that id, so a constructed binding never holds a null
 * field.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.prilavel.badesaba.play.R;
import com.prilavel.base.customwidget.button.MaterialButtonRegular;
import com.prilavel.base.customwidget.button.MaterialButtonRegularWithFontIcon;
import com.prilavel.base.customwidget.textview.IranSansMediumTextView;
import com.prilavel.base.customwidget.textview.IranSansRegularTextView;

/**
 * Each field is final and set once, so the object mirrors one view tree for its whole life.
 */
public final class ActivityWarnLogBinding implements ViewBinding {

    /**
     * Private and returned by getRoot with the narrower ConstraintLayout type, so callers need no
     * cast.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * R.id.btnBackToApp
     */
    @NonNull
    public final MaterialButtonRegular btnBackToApp;

    /**
     * R.id.btnSettingsGuide
     */
    @NonNull
    public final MaterialButtonRegularWithFontIcon btnSettingsGuide;

    /**
     * R.id.cbSkip
     */
    @NonNull
    public final MaterialCheckBox cbSkip;

    /**
     * R.id.gpSkip
     */
    @NonNull
    public final Group gpSkip;

    /**
     * R.id.imageView6
     */
    @NonNull
    public final AppCompatImageView imageView6;

    /**
     * R.id.include
     */
    @NonNull
    public final ToolbarPublicNewBinding include;

    /**
     * R.id.includePermissionbtn
     */
    @NonNull
    public final LayoutPowersavingPermisionButtonBinding includePermissionbtn;

    /**
     * R.id.layout_alarm_piechart
     */
    @NonNull
    public final LayoutAlarmPiechartBinding layoutAlarmPiechart;

    /**
     * R.id.llBtn
     */
    @NonNull
    public final LinearLayout llBtn;

    /**
     * R.id.ll_toolbar_wizard
     */
    @NonNull
    public final LinearLayout llToolbarWizard;

    /**
     * R.id.tvChartTitle
     */
    @NonNull
    public final IranSansMediumTextView tvChartTitle;

    /**
     * R.id.tv_info_text
     */
    @NonNull
    public final IranSansRegularTextView tvInfoText;

    /**
     * R.id.tvProblemContent
     */
    @NonNull
    public final IranSansRegularTextView tvProblemContent;

    /**
     * R.id.tvSkip
     */
    @NonNull
    public final IranSansMediumTextView tvSkip;

    /**
     * R.id.tvTitle
     */
    @NonNull
    public final IranSansMediumTextView tvTitle;

    /**
     * Private so that only bind constructs instances, after it has checked every view and nested
     * binding for null.
     */
    private ActivityWarnLogBinding(@NonNull ConstraintLayout rootView,
            @NonNull MaterialButtonRegular btnBackToApp,
            @NonNull MaterialButtonRegularWithFontIcon btnSettingsGuide,
            @NonNull MaterialCheckBox cbSkip, @NonNull Group gpSkip,
            @NonNull AppCompatImageView imageView6, @NonNull ToolbarPublicNewBinding include,
            @NonNull LayoutPowersavingPermisionButtonBinding includePermissionbtn,
            @NonNull LayoutAlarmPiechartBinding layoutAlarmPiechart,
            @NonNull LinearLayout llBtn, @NonNull LinearLayout llToolbarWizard,
            @NonNull IranSansMediumTextView tvChartTitle,
            @NonNull IranSansRegularTextView tvInfoText,
            @NonNull IranSansRegularTextView tvProblemContent,
            @NonNull IranSansMediumTextView tvSkip, @NonNull IranSansMediumTextView tvTitle) {
        this.rootView = rootView;
        this.btnBackToApp = btnBackToApp;
        this.btnSettingsGuide = btnSettingsGuide;
        this.cbSkip = cbSkip;
        this.gpSkip = gpSkip;
        this.imageView6 = imageView6;
        this.include = include;
        this.includePermissionbtn = includePermissionbtn;
        this.layoutAlarmPiechart = layoutAlarmPiechart;
        this.llBtn = llBtn;
        this.llToolbarWizard = llToolbarWizard;
        this.tvChartTitle = tvChartTitle;
        this.tvInfoText = tvInfoText;
        this.tvProblemContent = tvProblemContent;
        this.tvSkip = tvSkip;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Without a parent, the root's XML layout_ attributes have no container to build params from,
     * so they take effect only when the view is later added somewhere.
     */
    @NonNull
    public static ActivityWarnLogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityWarnLogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the return value as the layout's own top view instead of the parent,
        // which bind requires; the parent, when given, still supplies the layout params.
        View root = inflater.inflate(R.layout.activity_warn_log, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityWarnLogBinding bind(@NonNull View rootView) {
        // Lives outside the labeled block so that after a break it still holds the failing id for
        // the message built below.
        int id;
        // Fifteen lookups run top to bottom, and the first null breaks out. If tvChartTitle were
        // missing, the ten lookups before it succeed, id equals R.id.tvChartTitle, and the four
        // after it are never attempted.
        missingId: {
            id = R.id.btnBackToApp;
            MaterialButtonRegular btnBackToApp = ViewBindings.findChildViewById(rootView, id);
            if (btnBackToApp == null) {
                break missingId;
            }

            id = R.id.btnSettingsGuide;
            MaterialButtonRegularWithFontIcon btnSettingsGuide = ViewBindings.findChildViewById(rootView, id);
            if (btnSettingsGuide == null) {
                break missingId;
            }

            id = R.id.cbSkip;
            MaterialCheckBox cbSkip = ViewBindings.findChildViewById(rootView, id);
            if (cbSkip == null) {
                break missingId;
            }

            id = R.id.gpSkip;
            Group gpSkip = ViewBindings.findChildViewById(rootView, id);
            if (gpSkip == null) {
                break missingId;
            }

            id = R.id.imageView6;
            AppCompatImageView imageView6 = ViewBindings.findChildViewById(rootView, id);
            if (imageView6 == null) {
                break missingId;
            }

            id = R.id.include;
            // The included layout is found as a plain View and checked for null before its typed
            // binding is built, so the nested bind never receives null.
            View include = ViewBindings.findChildViewById(rootView, id);
            if (include == null) {
                break missingId;
            }
            // Any exception from the nested bind propagates from here, so the lookups after it are
            // not reached.
            ToolbarPublicNewBinding binding_include = ToolbarPublicNewBinding.bind(include);

            id = R.id.includePermissionbtn;
            View includePermissionbtn = ViewBindings.findChildViewById(rootView, id);
            if (includePermissionbtn == null) {
                break missingId;
            }
            // Follows the same pattern as the toolbar include: the nested binding is created right
            // after its container is confirmed non-null.
            LayoutPowersavingPermisionButtonBinding binding_includePermissionbtn = LayoutPowersavingPermisionButtonBinding.bind(includePermissionbtn);

            id = R.id.layout_alarm_piechart;
            View layoutAlarmPiechart = ViewBindings.findChildViewById(rootView, id);
            if (layoutAlarmPiechart == null) {
                break missingId;
            }
            // The third and last nested binding; its fields are reached through
            // layoutAlarmPiechart rather than through this class.
            LayoutAlarmPiechartBinding binding_layoutAlarmPiechart = LayoutAlarmPiechartBinding.bind(layoutAlarmPiechart);

            id = R.id.llBtn;
            LinearLayout llBtn = ViewBindings.findChildViewById(rootView, id);
            if (llBtn == null) {
                break missingId;
            }

            id = R.id.ll_toolbar_wizard;
            LinearLayout llToolbarWizard = ViewBindings.findChildViewById(rootView, id);
            if (llToolbarWizard == null) {
                break missingId;
            }

            id = R.id.tvChartTitle;
            IranSansMediumTextView tvChartTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvChartTitle == null) {
                break missingId;
            }

            id = R.id.tv_info_text;
            IranSansRegularTextView tvInfoText = ViewBindings.findChildViewById(rootView, id);
            if (tvInfoText == null) {
                break missingId;
            }

            id = R.id.tvProblemContent;
            IranSansRegularTextView tvProblemContent = ViewBindings.findChildViewById(rootView, id);
            if (tvProblemContent == null) {
                break missingId;
            }

            id = R.id.tvSkip;
            IranSansMediumTextView tvSkip = ViewBindings.findChildViewById(rootView, id);
            if (tvSkip == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            IranSansMediumTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a ConstraintLayout; the three nested
            // bindings are passed in place of the raw included views.
            return new ActivityWarnLogBinding((ConstraintLayout) rootView, btnBackToApp,
                    btnSettingsGuide, cbSkip, gpSkip, imageView6, binding_include,
                    binding_includePermissionbtn, binding_layoutAlarmPiechart, llBtn,
                    llToolbarWizard, tvChartTitle, tvInfoText, tvProblemContent, tvSkip, tvTitle);
        }
        // Reached only through a break, turning the failing numeric id into its resource name for
        // the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
