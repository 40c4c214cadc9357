/*
 * Binds the dialog_custom_alert layout, whose root is a CardView, to typed references for its
 * header row, title text and label, so callers reach them without repeated id lookups. Either
 * inflate overload builds the view tree and hands it to bind, which resolves each required child
 * once and fails at once if any is absent. bind can also be called directly on a tree inflated
 * elsewhere. The object holds only final references to the tree it was bound to.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilavel.badesaba.play.R;
import com.prilavel.base.customwidget.textview.IranSansMediumTextView;
import com.prilavel.base.customwidget.textview.IranSansRegularTextView;

public final class DialogCustomAlertBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns the narrower CardView type that the
   * ViewBinding contract allows.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout dialogBehaviorMaterialLlParentHeader;

  @NonNull
  public final IranSansMediumTextView dialogTitleTv;

  @NonNull
  public final IranSansRegularTextView titlelabel;

  private DialogCustomAlertBinding(@NonNull CardView rootView,
      @NonNull LinearLayout dialogBehaviorMaterialLlParentHeader,
      @NonNull IranSansMediumTextView dialogTitleTv, @NonNull IranSansRegularTextView titlelabel) {
    this.rootView = rootView;
    this.dialogBehaviorMaterialLlParentHeader = dialogBehaviorMaterialLlParentHeader;
    this.dialogTitleTv = dialogTitleTv;
    this.titlelabel = titlelabel;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCustomAlertBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break out of this labeled block leaves id
    // holding the first missing view, and the code after the block turns that id into the error
    // message.
    missingId: {
      id = R.id.dialog_behavior_material_ll_parent_header;
      LinearLayout dialogBehaviorMaterialLlParentHeader = ViewBindings.findChildViewById(rootView, id);
      if (dialogBehaviorMaterialLlParentHeader == null) {
        break missingId;
      }

      id = R.id.dialog_title_tv;
      IranSansMediumTextView dialogTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitleTv == null) {
        break missingId;
      }

      id = R.id.titlelabel;
      IranSansRegularTextView titlelabel = ViewBindings.findChildViewById(rootView, id);
      if (titlelabel == null) {
        break missingId;
      }

      // The unchecked cast requires the layout root itself to be a CardView; the root is not
      // looked up by id.
      return new DialogCustomAlertBinding((CardView) rootView, dialogBehaviorMaterialLlParentHeader, dialogTitleTv, titlelabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static DialogCustomAlertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCustomAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_custom_alert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
