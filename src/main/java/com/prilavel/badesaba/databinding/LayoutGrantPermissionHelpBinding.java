/*
 * Wraps the view tree of the permission help screen and exposes its root and four required
 * children as public final fields. Both inflate overloads end in bind, which looks up each child
 * by ID in a fixed order and builds the immutable holder only when all of them are present. The
 * info section gets its own nested binding. A missing child stops binding with an exception that
 * names the first absent ID.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilavel.badesaba.play.R;
import com.prilavel.base.customwidget.textview.IranSansMediumTextView;
import com.prilavel.base.customwidget.textview.IranSansRegularTextView;

public final class LayoutGrantPermissionHelpBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final IncludeWizardInfoBinding infoLayout;

  @NonNull
  public final AppCompatImageView ivPermissionHelpGif;

  @NonNull
  public final IranSansRegularTextView tvPermissionHelpText;

  @NonNull
  public final IranSansMediumTextView tvPermissionHelpTitle;

  private LayoutGrantPermissionHelpBinding(@NonNull ConstraintLayout rootView,
      @NonNull IncludeWizardInfoBinding infoLayout,
      @NonNull AppCompatImageView ivPermissionHelpGif,
      @NonNull IranSansRegularTextView tvPermissionHelpText,
      @NonNull IranSansMediumTextView tvPermissionHelpTitle) {
    this.rootView = rootView;
    this.infoLayout = infoLayout;
    this.ivPermissionHelpGif = ivPermissionHelpGif;
    this.tvPermissionHelpText = tvPermissionHelpText;
    this.tvPermissionHelpTitle = tvPermissionHelpTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGrantPermissionHelpBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so no parent builds layout params for the root
    // and the caller must attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGrantPermissionHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching and then adds the view by hand. A parent, when given, only
    // lets the inflater build the root's layout params.
    View root = inflater.inflate(R.layout.layout_grant_permission_help, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, and then parent must be non-null because it is
      // dereferenced here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGrantPermissionHelpBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path. id is set before
    // each lookup, so after a break it holds the ID of the first missing view, and the views after
    // it are never searched.
    missingId: {
      id = R.id.infoLayout;
      View infoLayout = ViewBindings.findChildViewById(rootView, id);
      if (infoLayout == null) {
        break missingId;
      }
      // The included section is bound through its own generated binding, so callers reach its
      // children through infoLayout.
      IncludeWizardInfoBinding binding_infoLayout = IncludeWizardInfoBinding.bind(infoLayout);

      id = R.id.ivPermissionHelpGif;
      AppCompatImageView ivPermissionHelpGif = ViewBindings.findChildViewById(rootView, id);
      if (ivPermissionHelpGif == null) {
        break missingId;
      }

      id = R.id.tvPermissionHelpText;
      IranSansRegularTextView tvPermissionHelpText = ViewBindings.findChildViewById(rootView, id);
      if (tvPermissionHelpText == null) {
        break missingId;
      }

      id = R.id.tvPermissionHelpTitle;
      IranSansMediumTextView tvPermissionHelpTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPermissionHelpTitle == null) {
        break missingId;
      }

      // The cast assumes the root is a ConstraintLayout. Any other root type fails here with
      // ClassCastException rather than the missing-view error.
      return new LayoutGrantPermissionHelpBinding((ConstraintLayout) rootView,
          binding_infoLayout, ivPermissionHelpGif, tvPermissionHelpText, tvPermissionHelpTitle);
    }
    // Turns the numeric ID into its resource name. A missing tvPermissionHelpText, for example,
    // gives a message ending in the package-qualified id/tvPermissionHelpText entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
