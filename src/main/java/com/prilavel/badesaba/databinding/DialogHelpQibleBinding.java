/*
 * Binds the views of the dialog_help_qible layout to typed fields along the same path. inflate
 * builds the tree, bind resolves each required child by id, and the private constructor stores
 * them in final fields. The root must be a LinearLayout. Alongside the header, title and okHelp
 * button, the binding exposes a ScrollView and a plain TextView.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilavel.badesaba.play.R;
import com.prilavel.base.customwidget.button.MaterialButtonLight;
import com.prilavel.base.customwidget.textview.IranSansRegularTextView;

public final class DialogHelpQibleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout dialogHelpQibleLlParentHeader;

  /**
   * Same object as rootView, taken from the root rather than found by id.
   */
  @NonNull
  public final LinearLayout dialogHelpQibleLlRoot;

  @NonNull
  public final ScrollView dialogHelpQibleSvText;

  @NonNull
  public final IranSansRegularTextView dialogTitleTv;

  @NonNull
  public final MaterialButtonLight okHelp;

  @NonNull
  public final TextView tvComment;

  private DialogHelpQibleBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout dialogHelpQibleLlParentHeader,
      @NonNull LinearLayout dialogHelpQibleLlRoot, @NonNull ScrollView dialogHelpQibleSvText,
      @NonNull IranSansRegularTextView dialogTitleTv, @NonNull MaterialButtonLight okHelp,
      @NonNull TextView tvComment) {
    this.rootView = rootView;
    this.dialogHelpQibleLlParentHeader = dialogHelpQibleLlParentHeader;
    this.dialogHelpQibleLlRoot = dialogHelpQibleLlRoot;
    this.dialogHelpQibleSvText = dialogHelpQibleSvText;
    this.dialogTitleTv = dialogTitleTv;
    this.okHelp = okHelp;
    this.tvComment = tvComment;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHelpQibleBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the returned tree is attached nowhere until the
    // caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHelpQibleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If attachToParent is true, parent must be non-null or addView throws. If it is false, the
    // parent only supplies layout params to the root.
    View root = inflater.inflate(R.layout.dialog_help_qible, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHelpQibleBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // The first lookup that returns null breaks out with id still naming it. For example, if
    // okHelp is absent, tv_comment is never looked up.
    missingId: {
      id = R.id.dialog_help_qible_ll_parent_header;
      LinearLayout dialogHelpQibleLlParentHeader = ViewBindings.findChildViewById(rootView, id);
      if (dialogHelpQibleLlParentHeader == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, before the remaining
      // lookups run.
      LinearLayout dialogHelpQibleLlRoot = (LinearLayout) rootView;

      id = R.id.dialog_help_qible_sv_text;
      ScrollView dialogHelpQibleSvText = ViewBindings.findChildViewById(rootView, id);
      if (dialogHelpQibleSvText == null) {
        break missingId;
      }

      id = R.id.dialog_title_tv;
      IranSansRegularTextView dialogTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitleTv == null) {
        break missingId;
      }

      id = R.id.okHelp;
      MaterialButtonLight okHelp = ViewBindings.findChildViewById(rootView, id);
      if (okHelp == null) {
        break missingId;
      }

      id = R.id.tv_comment;
      TextView tvComment = ViewBindings.findChildViewById(rootView, id);
      if (tvComment == null) {
        break missingId;
      }

      return new DialogHelpQibleBinding((LinearLayout) rootView, dialogHelpQibleLlParentHeader,
          dialogHelpQibleLlRoot, dialogHelpQibleSvText, dialogTitleTv, okHelp, tvComment);
    }
    // Only reached via a break. The NullPointerException message carries the full resource name of
    // the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
