/*
 * Gives typed references to the views of the fragment_adhan_logs_report layout, including four
 * included sub-layouts that are each wrapped in their own binding object. inflate builds the tree
 * from that layout and passes it to bind. bind looks up sixteen ids in a fixed order, turns each
 * included root into its binding through that class's bind, and creates the object only when none
 * is missing. The first id it cannot find ends the lookup with a NullPointerException that names
 * it.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilavel.badesaba.play.R;
import com.prilavel.base.customwidget.button.MaterialButtonRegularWithFontIcon;
import com.prilavel.base.customwidget.textview.IranSansMediumTextView;
import com.prilavel.base.customwidget.textview.IranSansRegularTextView;

public final class FragmentAdhanLogsReportBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButtonRegularWithFontIcon btnSettingsGuide;

  @NonNull
  public final FrameLayout flButtons;

  /**
   * Looked up like any other view; bind does not check which views the Group refers to.
   */
  @NonNull
  public final Group gpProblemDescription;

  /**
   * Holds a binding, not a View. The included layout's views are reached through this object, and
   * its getRoot gives the included root.
   */
  @NonNull
  public final EmptyListLayoutBinding includeEmptyLayout;

  @NonNull
  public final LayoutPowersavingPermisionButtonBinding includePermissionbtn;

  @NonNull
  public final LayoutAlarmPiechartBinding layoutAlarmPiechart;

  @NonNull
  public final LayoutPrivacyPolicyCheckboxBinding layoutPrivacyPolicyCheckbox;

  @NonNull
  public final LinearLayoutCompat llCorrectAllAdhan;

  @NonNull
  public final NestedScrollView nsMain;

  @NonNull
  public final RecyclerView rvAdhanLogs;

  @NonNull
  public final IranSansMediumTextView tvChartTitle;

  @NonNull
  public final IranSansMediumTextView tvLogTitle;

  @NonNull
  public final IranSansMediumTextView tvPlayAdhanSuccessfully;

  @NonNull
  public final IranSansRegularTextView tvProblemContent;

  @NonNull
  public final IranSansMediumTextView tvProblemTitle;

  /**
   * Declared as a plain View, so any view class with this id satisfies the lookup.
   */
  @NonNull
  public final View vTransparent;

  /**
   * Private, and called only from bind after every id and sub-binding has been resolved.
   */
  private FragmentAdhanLogsReportBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButtonRegularWithFontIcon btnSettingsGuide, @NonNull FrameLayout flButtons,
      @NonNull Group gpProblemDescription, @NonNull EmptyListLayoutBinding includeEmptyLayout,
      @NonNull LayoutPowersavingPermisionButtonBinding includePermissionbtn,
      @NonNull LayoutAlarmPiechartBinding layoutAlarmPiechart,
      @NonNull LayoutPrivacyPolicyCheckboxBinding layoutPrivacyPolicyCheckbox,
      @NonNull LinearLayoutCompat llCorrectAllAdhan, @NonNull NestedScrollView nsMain,
      @NonNull RecyclerView rvAdhanLogs, @NonNull IranSansMediumTextView tvChartTitle,
      @NonNull IranSansMediumTextView tvLogTitle,
      @NonNull IranSansMediumTextView tvPlayAdhanSuccessfully,
      @NonNull IranSansRegularTextView tvProblemContent,
      @NonNull IranSansMediumTextView tvProblemTitle, @NonNull View vTransparent) {
    this.rootView = rootView;
    this.btnSettingsGuide = btnSettingsGuide;
    this.flButtons = flButtons;
    this.gpProblemDescription = gpProblemDescription;
    this.includeEmptyLayout = includeEmptyLayout;
    this.includePermissionbtn = includePermissionbtn;
    this.layoutAlarmPiechart = layoutAlarmPiechart;
    this.layoutPrivacyPolicyCheckbox = layoutPrivacyPolicyCheckbox;
    this.llCorrectAllAdhan = llCorrectAllAdhan;
    this.nsMain = nsMain;
    this.rvAdhanLogs = rvAdhanLogs;
    this.tvChartTitle = tvChartTitle;
    this.tvLogTitle = tvLogTitle;
    this.tvPlayAdhanSuccessfully = tvPlayAdhanSuccessfully;
    this.tvProblemContent = tvProblemContent;
    this.tvProblemTitle = tvProblemTitle;
    this.vTransparent = vTransparent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAdhanLogsReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAdhanLogsReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false for the same reason as in the other bindings:
    // LayoutInflater would otherwise return parent instead of the layout root.
    View root = inflater.inflate(R.layout.fragment_adhan_logs_report, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAdhanLogsReportBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // rootView must be a ConstraintLayout, but the cast happens only after every lookup below has
    // succeeded.
    missingId: {
      id = R.id.btnSettingsGuide;
      MaterialButtonRegularWithFontIcon btnSettingsGuide = ViewBindings.findChildViewById(rootView, id);
      if (btnSettingsGuide == null) {
        break missingId;
      }

      id = R.id.flButtons;
      FrameLayout flButtons = ViewBindings.findChildViewById(rootView, id);
      if (flButtons == null) {
        break missingId;
      }

      id = R.id.gpProblemDescription;
      Group gpProblemDescription = ViewBindings.findChildViewById(rootView, id);
      if (gpProblemDescription == null) {
        break missingId;
      }

      id = R.id.includeEmptyLayout;
      // An included layout is looked up as a plain View through the id set on its include tag. Its
      // own children are then resolved by that binding's bind, against the included root.
      View includeEmptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (includeEmptyLayout == null) {
        break missingId;
      }
      // The sub-binding is built before the next id is checked. So an exception raised inside it
      // comes before any later id in this method is examined.
      EmptyListLayoutBinding binding_includeEmptyLayout = EmptyListLayoutBinding.bind(includeEmptyLayout);

      id = R.id.includePermissionbtn;
      View includePermissionbtn = ViewBindings.findChildViewById(rootView, id);
      if (includePermissionbtn == null) {
        break missingId;
      }
      LayoutPowersavingPermisionButtonBinding binding_includePermissionbtn = LayoutPowersavingPermisionButtonBinding.bind(includePermissionbtn);

      // The id resources for the two included layouts are snake case while the fields are camel
      // case. Renaming an id in the layout changes this R reference, not the field name.
      id = R.id.layout_alarm_piechart;
      View layoutAlarmPiechart = ViewBindings.findChildViewById(rootView, id);
      if (layoutAlarmPiechart == null) {
        break missingId;
      }
      LayoutAlarmPiechartBinding binding_layoutAlarmPiechart = LayoutAlarmPiechartBinding.bind(layoutAlarmPiechart);

      id = R.id.layout_privacy_policy_checkbox;
      View layoutPrivacyPolicyCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (layoutPrivacyPolicyCheckbox == null) {
        break missingId;
      }
      LayoutPrivacyPolicyCheckboxBinding binding_layoutPrivacyPolicyCheckbox = LayoutPrivacyPolicyCheckboxBinding.bind(layoutPrivacyPolicyCheckbox);

      id = R.id.llCorrectAllAdhan;
      LinearLayoutCompat llCorrectAllAdhan = ViewBindings.findChildViewById(rootView, id);
      if (llCorrectAllAdhan == null) {
        break missingId;
      }

      id = R.id.nsMain;
      NestedScrollView nsMain = ViewBindings.findChildViewById(rootView, id);
      if (nsMain == null) {
        break missingId;
      }

      id = R.id.rvAdhanLogs;
      RecyclerView rvAdhanLogs = ViewBindings.findChildViewById(rootView, id);
      if (rvAdhanLogs == null) {
        break missingId;
      }

      id = R.id.tvChartTitle;
      IranSansMediumTextView tvChartTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvChartTitle == null) {
        break missingId;
      }

      id = R.id.tvLogTitle;
      IranSansMediumTextView tvLogTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLogTitle == null) {
        break missingId;
      }

      id = R.id.tvPlayAdhanSuccessfully;
      IranSansMediumTextView tvPlayAdhanSuccessfully = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayAdhanSuccessfully == null) {
        break missingId;
      }

      id = R.id.tvProblemContent;
      IranSansRegularTextView tvProblemContent = ViewBindings.findChildViewById(rootView, id);
      if (tvProblemContent == null) {
        break missingId;
      }

      id = R.id.tvProblemTitle;
      IranSansMediumTextView tvProblemTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvProblemTitle == null) {
        break missingId;
      }

      id = R.id.vTransparent;
      View vTransparent = ViewBindings.findChildViewById(rootView, id);
      if (vTransparent == null) {
        break missingId;
      }

      // Passes the sub-binding objects rather than their root views, matching the field types.
      return new FragmentAdhanLogsReportBinding((ConstraintLayout) rootView, btnSettingsGuide,
          flButtons, gpProblemDescription, binding_includeEmptyLayout, binding_includePermissionbtn,
          binding_layoutAlarmPiechart, binding_layoutPrivacyPolicyCheckbox, llCorrectAllAdhan,
          nsMain, rvAdhanLogs, tvChartTitle, tvLogTitle, tvPlayAdhanSuccessfully, tvProblemContent,
          tvProblemTitle, vTransparent);
    }
    // Gives the full resource name of the id that stopped the lookup, for use in the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
