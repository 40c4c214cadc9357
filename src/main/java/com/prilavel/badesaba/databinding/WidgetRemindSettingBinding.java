/*
 * Gives callers typed references to the views of the widget_remind_setting layout, so they need no
 * lookups of their own. Control enters through either inflate overload, which inflates the layout
 * and passes its root to bind, or goes straight to bind for a view tree that already exists. bind
 * looks up each required view under the root in a fixed order. It wraps the buttomLayout subtree
 * in its own binding, and only when every lookup has succeeded does it hand all the views to the
 * private constructor. A missing view ends binding with an exception naming that view's resource
 * id, so a returned instance never holds a null field.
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

/**
 * Instances do not change after they are built: every field is final and is set once by the
 * private constructor, and bind is the only caller of that constructor.
 */
public final class WidgetRemindSettingBinding implements ViewBinding {
  /**
   * This is the same object that bind received, cast to RelativeLayout there, and getRoot returns
   * it unchanged.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This is a nested binding for the subtree under R.id.buttomLayout, not the raw view. Its own
   * views were already checked when this binding was created.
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
   * Stores the views without checking them, because bind calls it only after proving each one
   * non-null; keeping it private keeps that the only path to an instance.
   */
  private WidgetRemindSettingBinding(@NonNull RelativeLayout rootView,
      @NonNull ConfirmCancelButtonswidgetBinding buttomLayout,
      @NonNull RelativeLayout changeSeperatorColorLl, @NonNull TextView changeSeperatorColorTv,
      @NonNull RelativeLayout changeTextColorLl, @NonNull TextView changeTextColorTv,
      @NonNull RelativeLayout changeTextSizeLl, @NonNull TextView changeTextSizeResTv,
      @NonNull TextView changeTextSizeTv, @NonNull RelativeLayout changeWidgetColorLl,
      @NonNull TextView changeWidgetColorTv, @NonNull RelativeLayout changeWidgetHeaderColorLl,
      @NonNull TextView changeWidgetHeaderColorTv,
      @NonNull RelativeLayout changeWidgetTransparentLl,
      @NonNull TextView changeWidgetTransparentResTv, @NonNull TextView changeWidgetTransparentTv,
      @NonNull FrameLayout frameLayout, @NonNull TextView tvSeparatorColor,
      @NonNull TextView tvTextColor, @NonNull TextView tvWidgetColor,
      @NonNull TextView tvWidgetHeaderColor) {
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

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetRemindSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params for the root, and
    // nothing is attached; use the three-argument overload when a parent's params are needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetRemindSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while asking the inflater not to attach lets it build layout params that suit
    // parent, and the explicit addView below does the attaching instead.
    View root = inflater.inflate(R.layout.widget_remind_setting, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after the root has been attached, so a missing view throws only after root has
    // already been added to parent.
    return bind(root);
  }

  /**
   * Precondition: rootView must be a RelativeLayout with each of the twenty listed ids among its
   * descendants. A view found under an id but of a different class than its local variable fails
   * with ClassCastException at that assignment, not with the missing-view error.
   */
  @NonNull
  public static WidgetRemindSettingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Each id is stored before its lookup, so a break leaves it naming the view that was not
      // found. For example, if change_text_size_tv is absent, the six lookups before it pass, id
      // holds R.id.change_text_size_tv, and no later id is searched.
      id = R.id.buttomLayout;
      View buttomLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttomLayout == null) {
        break missingId;
      }
      // The nested binding is built as soon as its container is found, before the remaining
      // nineteen lookups, so any exception it throws propagates first.
      ConfirmCancelButtonswidgetBinding binding_buttomLayout = ConfirmCancelButtonswidgetBinding.bind(buttomLayout);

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

      id = R.id.frame_layout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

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

      // Reached only when all twenty lookups succeeded; the cast of rootView throws
      // ClassCastException if the root is not a RelativeLayout.
      return new WidgetRemindSettingBinding((RelativeLayout) rootView, binding_buttomLayout,
          changeSeperatorColorLl, changeSeperatorColorTv, changeTextColorLl, changeTextColorTv,
          changeTextSizeLl, changeTextSizeResTv, changeTextSizeTv, changeWidgetColorLl,
          changeWidgetColorTv, changeWidgetHeaderColorLl, changeWidgetHeaderColorTv,
          changeWidgetTransparentLl, changeWidgetTransparentResTv, changeWidgetTransparentTv,
          frameLayout, tvSeparatorColor, tvTextColor, tvWidgetColor, tvWidgetHeaderColor);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // ends in a name such as one ending in id/frame_layout; an id with no resource name makes it
    // throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here rather than returning means callers never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
