/*
 * Binds an error message layout to typed fields: an ImageView, a message text and a retry button
 * inside a LinearLayout root. inflate builds the view tree and optionally attaches it, then calls
 * bind. bind collects the children and throws, naming the first required id it cannot find.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilavel.badesaba.play.R;
import com.prilavel.base.customwidget.button.MaterialButtonMedium;
import com.prilavel.base.customwidget.textview.IranSansRegularTextView;

public final class IncludeErrorMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView IvErrorPic;

  @NonNull
  public final MaterialButtonMedium btnTryAgain;

  /**
   * Not a separate child: bind sets it to the same object as rootView.
   */
  @NonNull
  public final LinearLayout llErrorRoot;

  @NonNull
  public final IranSansRegularTextView tvErrorMessage;

  private IncludeErrorMessageBinding(@NonNull LinearLayout rootView, @NonNull ImageView IvErrorPic,
      @NonNull MaterialButtonMedium btnTryAgain, @NonNull LinearLayout llErrorRoot,
      @NonNull IranSansRegularTextView tvErrorMessage) {
    this.rootView = rootView;
    this.IvErrorPic = IvErrorPic;
    this.btnTryAgain = btnTryAgain;
    this.llErrorRoot = llErrorRoot;
    this.tvErrorMessage = tvErrorMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeErrorMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeErrorMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params here; attaching happens in the next step, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.include_error_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeErrorMessageBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    missingId: {
      id = R.id.IvErrorPic;
      ImageView IvErrorPic = ViewBindings.findChildViewById(rootView, id);
      if (IvErrorPic == null) {
        break missingId;
      }

      id = R.id.btnTryAgain;
      MaterialButtonMedium btnTryAgain = ViewBindings.findChildViewById(rootView, id);
      if (btnTryAgain == null) {
        break missingId;
      }

      // Taken from the root instead of looked up, since findChildViewById does not test the root
      // itself; this cast and the one in the return throw ClassCastException if the root is not a
      // LinearLayout.
      LinearLayout llErrorRoot = (LinearLayout) rootView;

      id = R.id.tvErrorMessage;
      IranSansRegularTextView tvErrorMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorMessage == null) {
        break missingId;
      }

      return new IncludeErrorMessageBinding((LinearLayout) rootView, IvErrorPic, btnTryAgain,
          llErrorRoot, tvErrorMessage);
    }
    // Reporting follows lookup order: with IvErrorPic present but btnTryAgain absent, btnTryAgain
    // is named and tvErrorMessage is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
