/*
 * Holds typed references to the views of the activity_definition_shift layout, so callers need no
 * findViewById calls or casts. Both inflate overloads inflate that layout and hand its root to
 * bind. bind looks up each view id under the root, stops at the first one not found and throws,
 * and otherwise passes every view to the private constructor. The root RelativeLayout is kept
 * privately and returned by getRoot, and the public fields are final and set once.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.prilavel.badesaba.play.R;
import com.prilavel.base.customwidget.textview.IranSansLightTextView;
import com.prilavel.base.customwidget.textview.IranSansRegularTextView;

public final class ActivityDefinitionShiftBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, which is typed as RelativeLayout so callers need no cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final IranSansLightTextView activityDefinitionShiftTvAdd;

  @NonNull
  public final IranSansRegularTextView activityDefinitionShiftTvCount;

  @NonNull
  public final IranSansRegularTextView activityDefinitionShiftTvKind;

  @NonNull
  public final CardView defShiftCardAdd;

  @NonNull
  public final FloatingActionButton defShiftFabConfirm;

  @NonNull
  public final ImageView defShiftIvAdd;

  @NonNull
  public final LinearLayout defShiftLlAdd;

  @NonNull
  public final LinearLayout defShiftParentLlAdd;

  @NonNull
  public final RelativeLayout defShiftRlContentAdd;

  @NonNull
  public final LinearLayout defineShiftLlParentMainContentMaster;

  @NonNull
  public final LinearLayout defineShiftLlRootMainContentMaster;

  @NonNull
  public final LinearLayout defineShiftLlTitles;

  /**
   * Not found by id: bind fills it with rootView itself, so it is the same object that getRoot
   * returns.
   */
  @NonNull
  public final RelativeLayout defineShiftRlMaster;

  @NonNull
  public final ScrollView defineShiftSvMainContentMaster;

  /**
   * Private, so instances come only from bind; it stores the references without checks and relies
   * on bind having already rejected nulls.
   */
  private ActivityDefinitionShiftBinding(@NonNull RelativeLayout rootView,
      @NonNull IranSansLightTextView activityDefinitionShiftTvAdd,
      @NonNull IranSansRegularTextView activityDefinitionShiftTvCount,
      @NonNull IranSansRegularTextView activityDefinitionShiftTvKind,
      @NonNull CardView defShiftCardAdd, @NonNull FloatingActionButton defShiftFabConfirm,
      @NonNull ImageView defShiftIvAdd, @NonNull LinearLayout defShiftLlAdd,
      @NonNull LinearLayout defShiftParentLlAdd, @NonNull RelativeLayout defShiftRlContentAdd,
      @NonNull LinearLayout defineShiftLlParentMainContentMaster,
      @NonNull LinearLayout defineShiftLlRootMainContentMaster,
      @NonNull LinearLayout defineShiftLlTitles, @NonNull RelativeLayout defineShiftRlMaster,
      @NonNull ScrollView defineShiftSvMainContentMaster) {
    this.rootView = rootView;
    this.activityDefinitionShiftTvAdd = activityDefinitionShiftTvAdd;
    this.activityDefinitionShiftTvCount = activityDefinitionShiftTvCount;
    this.activityDefinitionShiftTvKind = activityDefinitionShiftTvKind;
    this.defShiftCardAdd = defShiftCardAdd;
    this.defShiftFabConfirm = defShiftFabConfirm;
    this.defShiftIvAdd = defShiftIvAdd;
    this.defShiftLlAdd = defShiftLlAdd;
    this.defShiftParentLlAdd = defShiftParentLlAdd;
    this.defShiftRlContentAdd = defShiftRlContentAdd;
    this.defineShiftLlParentMainContentMaster = defineShiftLlParentMainContentMaster;
    this.defineShiftLlRootMainContentMaster = defineShiftLlRootMainContentMaster;
    this.defineShiftLlTitles = defineShiftLlTitles;
    this.defineShiftRlMaster = defineShiftRlMaster;
    this.defineShiftSvMainContentMaster = defineShiftSvMainContentMaster;
  }

  /**
   * Narrows the ViewBinding return type to RelativeLayout.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflate(inflater, null, false), which leaves the inflated view detached with no
   * parent.
   */
  @NonNull
  public static ActivityDefinitionShiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDefinitionShiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching. The parent still supplies the root's
    // LayoutParams, and the explicit addView below does the attaching, so bind always receives the
    // layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.activity_definition_shift, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDefinitionShiftBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up. After a break it still names the view that was not
    // found, and the message after the block reports it.
    int id;
    // Labeled block: any break skips the return and falls through to the throw.
    missingId: {
      // Lookups run in this fixed order and stop at the first null. For example, if
      // def_shift_card_add is absent, the first three lookups succeed, id is left at
      // R.id.def_shift_card_add, and the message names that id.
      id = R.id.activity_definition_shift_tv_add;
      IranSansLightTextView activityDefinitionShiftTvAdd = ViewBindings.findChildViewById(rootView, id);
      if (activityDefinitionShiftTvAdd == null) {
        break missingId;
      }

      id = R.id.activity_definition_shift_tv_count;
      IranSansRegularTextView activityDefinitionShiftTvCount = ViewBindings.findChildViewById(rootView, id);
      if (activityDefinitionShiftTvCount == null) {
        break missingId;
      }

      id = R.id.activity_definition_shift_tv_kind;
      IranSansRegularTextView activityDefinitionShiftTvKind = ViewBindings.findChildViewById(rootView, id);
      if (activityDefinitionShiftTvKind == null) {
        break missingId;
      }

      id = R.id.def_shift_card_add;
      CardView defShiftCardAdd = ViewBindings.findChildViewById(rootView, id);
      if (defShiftCardAdd == null) {
        break missingId;
      }

      id = R.id.def_shift_fab_confirm;
      FloatingActionButton defShiftFabConfirm = ViewBindings.findChildViewById(rootView, id);
      if (defShiftFabConfirm == null) {
        break missingId;
      }

      id = R.id.def_shift_iv_add;
      ImageView defShiftIvAdd = ViewBindings.findChildViewById(rootView, id);
      if (defShiftIvAdd == null) {
        break missingId;
      }

      id = R.id.def_shift_ll_add;
      LinearLayout defShiftLlAdd = ViewBindings.findChildViewById(rootView, id);
      if (defShiftLlAdd == null) {
        break missingId;
      }

      id = R.id.def_shift_parent_ll_add;
      LinearLayout defShiftParentLlAdd = ViewBindings.findChildViewById(rootView, id);
      if (defShiftParentLlAdd == null) {
        break missingId;
      }

      id = R.id.def_shift_rl_content_add;
      RelativeLayout defShiftRlContentAdd = ViewBindings.findChildViewById(rootView, id);
      if (defShiftRlContentAdd == null) {
        break missingId;
      }

      id = R.id.define_shift_ll_parent_main_content_master;
      LinearLayout defineShiftLlParentMainContentMaster = ViewBindings.findChildViewById(rootView, id);
      if (defineShiftLlParentMainContentMaster == null) {
        break missingId;
      }

      id = R.id.define_shift_ll_root_main_content_master;
      LinearLayout defineShiftLlRootMainContentMaster = ViewBindings.findChildViewById(rootView, id);
      if (defineShiftLlRootMainContentMaster == null) {
        break missingId;
      }

      id = R.id.define_shift_ll_titles;
      LinearLayout defineShiftLlTitles = ViewBindings.findChildViewById(rootView, id);
      if (defineShiftLlTitles == null) {
        break missingId;
      }

      // No lookup here because the root is this view. The cast throws ClassCastException if bind
      // is handed a view that is not a RelativeLayout.
      RelativeLayout defineShiftRlMaster = (RelativeLayout) rootView;

      id = R.id.define_shift_sv_main_content_master;
      ScrollView defineShiftSvMainContentMaster = ViewBindings.findChildViewById(rootView, id);
      if (defineShiftSvMainContentMaster == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups found a view; the root is passed both as rootView
      // and as defineShiftRlMaster.
      return new ActivityDefinitionShiftBinding((RelativeLayout) rootView,
          activityDefinitionShiftTvAdd, activityDefinitionShiftTvCount,
          activityDefinitionShiftTvKind, defShiftCardAdd, defShiftFabConfirm, defShiftIvAdd,
          defShiftLlAdd, defShiftParentLlAdd, defShiftRlContentAdd,
          defineShiftLlParentMainContentMaster, defineShiftLlRootMainContentMaster,
          defineShiftLlTitles, defineShiftRlMaster, defineShiftSvMainContentMaster);
    }
    // getResourceName turns the numeric id into its resource name for the message, and it throws
    // Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException rather than stored as null, so callers
    // can treat every field as non-null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
