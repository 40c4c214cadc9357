/*
 * Binds the layout_rakat_shomar_header layout to typed fields, so callers reach its seven child
 * views without doing their own id lookups. Either inflate overload inflates the layout and passes
 * the root to bind. bind looks up each child by id in a fixed order and calls the private
 * constructor only after all of them are found. A binding therefore exists only when every listed
 * child is present and the root is a LinearLayout.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilavel.badesaba.play.R;
import com.prilavel.base.customwidget.textview.FontIconTextView;
import com.prilavel.base.customwidget.textview.IranSansMediumTextView;

public final class LayoutRakatShomarHeaderBinding implements ViewBinding {
  /**
   * Held privately and returned by getRoot, so the ViewBinding interface can hand the root back
   * with its concrete LinearLayout type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FontIconTextView backFI;

  @NonNull
  public final IranSansMediumTextView rakatShomarHeaderTitleTv;

  @NonNull
  public final FontIconTextView rakatShomarHelpIv;

  @NonNull
  public final FontIconTextView rakatShomarMoreIv;

  @NonNull
  public final RelativeLayout rakatShomarRl;

  @NonNull
  public final RelativeLayout toolbarPublicRlParent;

  @NonNull
  public final View toolbarPublicViewSeparator;

  /**
   * Called only from bind after every lookup has succeeded, so each stored reference is non-null,
   * as the annotations state.
   */
  private LayoutRakatShomarHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull FontIconTextView backFI, @NonNull IranSansMediumTextView rakatShomarHeaderTitleTv,
      @NonNull FontIconTextView rakatShomarHelpIv, @NonNull FontIconTextView rakatShomarMoreIv,
      @NonNull RelativeLayout rakatShomarRl, @NonNull RelativeLayout toolbarPublicRlParent,
      @NonNull View toolbarPublicViewSeparator) {
    this.rootView = rootView;
    this.backFI = backFI;
    this.rakatShomarHeaderTitleTv = rakatShomarHeaderTitleTv;
    this.rakatShomarHelpIv = rakatShomarHelpIv;
    this.rakatShomarMoreIv = rakatShomarMoreIv;
    this.rakatShomarRl = rakatShomarRl;
    this.toolbarPublicRlParent = toolbarPublicRlParent;
    this.toolbarPublicViewSeparator = toolbarPublicViewSeparator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRakatShomarHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflated root is neither attached nor given layout params from a
    // parent, so the caller must add it to a hierarchy later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRakatShomarHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attach is false, inflate returns this layout's own root rather than the parent,
    // while the passed parent still supplies the root's layout params. When attachToParent is
    // true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.layout_rakat_shomar_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRakatShomarHeaderBinding bind(@NonNull View rootView) {
    // Leaving the block means the child view with the current id is missing.
    int id;
    // id is set before every lookup, so after a break it still holds the id that failed, and no
    // further lookups run. For example, if backFI is found but the title view is not, id holds
    // R.id.rakat_shomar_header_title_tv and the error names that id.
    missingId: {
      id = R.id.backFI;
      FontIconTextView backFI = ViewBindings.findChildViewById(rootView, id);
      if (backFI == null) {
        break missingId;
      }

      id = R.id.rakat_shomar_header_title_tv;
      IranSansMediumTextView rakatShomarHeaderTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (rakatShomarHeaderTitleTv == null) {
        break missingId;
      }

      id = R.id.rakat_shomar_help_iv;
      FontIconTextView rakatShomarHelpIv = ViewBindings.findChildViewById(rootView, id);
      if (rakatShomarHelpIv == null) {
        break missingId;
      }

      id = R.id.rakat_shomar_more_iv;
      FontIconTextView rakatShomarMoreIv = ViewBindings.findChildViewById(rootView, id);
      if (rakatShomarMoreIv == null) {
        break missingId;
      }

      id = R.id.rakat_shomar_rl;
      RelativeLayout rakatShomarRl = ViewBindings.findChildViewById(rootView, id);
      if (rakatShomarRl == null) {
        break missingId;
      }

      id = R.id.toolbar_public_rl_parent;
      RelativeLayout toolbarPublicRlParent = ViewBindings.findChildViewById(rootView, id);
      if (toolbarPublicRlParent == null) {
        break missingId;
      }

      id = R.id.toolbar_public_view_separator;
      View toolbarPublicViewSeparator = ViewBindings.findChildViewById(rootView, id);
      if (toolbarPublicViewSeparator == null) {
        break missingId;
      }

      // This cast requires the layout's root element to be a LinearLayout. Any other root type
      // throws ClassCastException here, even though every child was found.
      return new LayoutRakatShomarHeaderBinding((LinearLayout) rootView, backFI,
          rakatShomarHeaderTitleTv, rakatShomarHelpIv, rakatShomarMoreIv, rakatShomarRl,
          toolbarPublicRlParent, toolbarPublicViewSeparator);
    }
    // getResourceName turns the numeric id into its full name, in the form package:id/entry, which
    // makes the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
