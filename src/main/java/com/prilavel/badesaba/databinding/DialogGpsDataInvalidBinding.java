/*
 * Binds the views of the dialog_gps_data_invalid layout to typed fields. inflate builds the view
 * tree and hands its root to bind. bind looks up each required child by id and passes them all to
 * the private constructor. A caller that already holds the inflated tree can call bind directly.
 * The fields are final, so a binding keeps the same views for its lifetime, and the layout root
 * must be a LinearLayout.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilavel.badesaba.play.R;
import com.prilavel.base.customwidget.button.MaterialButtonLight;
import com.prilavel.base.customwidget.textview.IranSansLightTextView;
import com.prilavel.base.customwidget.textview.IranSansRegularTextView;

public final class DialogGpsDataInvalidBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButtonLight btnCancel;

  @NonNull
  public final MaterialButtonLight btnRetry;

  @NonNull
  public final MaterialButtonLight btnTurnOnGPS;

  @NonNull
  public final LinearLayout dialogGpsDataInvalidLlParentHeader;

  /**
   * Refers to the same object as rootView, because bind takes it from the root itself rather than
   * by an id lookup.
   */
  @NonNull
  public final LinearLayout dialogGpsDataInvalidLlRoot;

  @NonNull
  public final IranSansRegularTextView dialogTitleTv;

  @NonNull
  public final IranSansLightTextView tvTitle;

  private DialogGpsDataInvalidBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButtonLight btnCancel, @NonNull MaterialButtonLight btnRetry,
      @NonNull MaterialButtonLight btnTurnOnGPS,
      @NonNull LinearLayout dialogGpsDataInvalidLlParentHeader,
      @NonNull LinearLayout dialogGpsDataInvalidLlRoot,
      @NonNull IranSansRegularTextView dialogTitleTv, @NonNull IranSansLightTextView tvTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnRetry = btnRetry;
    this.btnTurnOnGPS = btnTurnOnGPS;
    this.dialogGpsDataInvalidLlParentHeader = dialogGpsDataInvalidLlParentHeader;
    this.dialogGpsDataInvalidLlRoot = dialogGpsDataInvalidLlRoot;
    this.dialogTitleTv = dialogTitleTv;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGpsDataInvalidBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the returned tree is attached to nothing and its root
    // layout attributes are not resolved against a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGpsDataInvalidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater and attaches by hand below, while still handing over the
    // parent so the root gets layout params from it. When attachToParent is true, parent must be
    // non-null or addView throws.
    View root = inflater.inflate(R.layout.dialog_gps_data_invalid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGpsDataInvalidBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Lookups run in a fixed order, and the first null breaks out of this labeled block with id
    // left at that view's id. If btnCancel and tvTitle are both absent, btnCancel is the one
    // reported.
    missingId: {
      id = R.id.btnCancel;
      MaterialButtonLight btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnRetry;
      MaterialButtonLight btnRetry = ViewBindings.findChildViewById(rootView, id);
      if (btnRetry == null) {
        break missingId;
      }

      id = R.id.btnTurnOnGPS;
      MaterialButtonLight btnTurnOnGPS = ViewBindings.findChildViewById(rootView, id);
      if (btnTurnOnGPS == null) {
        break missingId;
      }

      id = R.id.dialog_gps_data_invalid_ll_parent_header;
      LinearLayout dialogGpsDataInvalidLlParentHeader = ViewBindings.findChildViewById(rootView, id);
      if (dialogGpsDataInvalidLlParentHeader == null) {
        break missingId;
      }

      // No null check is needed for the root, but a root that is not a LinearLayout fails here
      // with ClassCastException.
      LinearLayout dialogGpsDataInvalidLlRoot = (LinearLayout) rootView;

      id = R.id.dialog_title_tv;
      IranSansRegularTextView dialogTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitleTv == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      IranSansLightTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogGpsDataInvalidBinding((LinearLayout) rootView, btnCancel, btnRetry,
          btnTurnOnGPS, dialogGpsDataInvalidLlParentHeader, dialogGpsDataInvalidLlRoot,
          dialogTitleTv, tvTitle);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
