/*
 * Binds item_image_bottomsheet: a ConstraintLayout root with an image view and a title text view.
 * inflate creates the view tree and passes it to bind. bind finds the two children by id and
 * throws a NullPointerException naming the first absent one. rootCL and getRoot both give back the
 * root itself.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilavel.badesaba.play.R;
import com.prilavel.base.customwidget.textview.IranSansMediumTextView;

public final class ItemImageBottomsheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView contentIV;

  @NonNull
  public final IranSansMediumTextView contentTitleTv;

  @NonNull
  public final ConstraintLayout rootCL;

  private ItemImageBottomsheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView contentIV, @NonNull IranSansMediumTextView contentTitleTv,
      @NonNull ConstraintLayout rootCL) {
    this.rootView = rootView;
    this.contentIV = contentIV;
    this.contentTitleTv = contentTitleTv;
    this.rootCL = rootCL;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImageBottomsheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImageBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater takes layout params from parent but does not attach; the manual addView below
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_image_bottomsheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImageBottomsheetBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is updated before each lookup, so the message after the block names the child that
      // broke out. The image is checked before the title.
      id = R.id.contentIV;
      ImageView contentIV = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (contentIV == null) {
        break missingId;
      }

      id = R.id.contentTitleTv;
      IranSansMediumTextView contentTitleTv =
          (IranSansMediumTextView) ViewBindings.findChildViewById(rootView, id);
      if (contentTitleTv == null) {
        break missingId;
      }

      // The root is cast only after both lookups succeed, so a wrong root type surfaces as
      // ClassCastException only once both children exist. rootCL is the same object as the root.
      ConstraintLayout rootCL = (ConstraintLayout) rootView;

      return new ItemImageBottomsheetBinding((ConstraintLayout) rootView, contentIV, contentTitleTv,
          rootCL);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
