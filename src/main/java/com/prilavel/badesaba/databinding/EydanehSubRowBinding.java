/*
 * Binds the eydaneh_sub_row layout: a ConstraintLayout root holding an included layout wrapped in
 * a nested CheckboxLayerBinding, an ImageView and a FontIconTextView. bind resolves check_in first
 * and passes it to CheckboxLayerBinding.bind, then looks up delete_iv and remind_iv. It creates
 * the object only when all three lookups return non-null, and otherwise throws a
 * NullPointerException naming the missing id. eydanehSubRowLlRoot is the root itself.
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
import com.prilavel.base.customwidget.textview.FontIconTextView;

public final class EydanehSubRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A binding, not a view: callers reach the included layout's views through this binding's
   * fields.
   */
  @NonNull
  public final CheckboxLayerBinding checkIn;

  @NonNull
  public final ImageView deleteIv;

  @NonNull
  public final ConstraintLayout eydanehSubRowLlRoot;

  @NonNull
  public final FontIconTextView remindIv;

  private EydanehSubRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckboxLayerBinding checkIn, @NonNull ImageView deleteIv,
      @NonNull ConstraintLayout eydanehSubRowLlRoot, @NonNull FontIconTextView remindIv) {
    this.rootView = rootView;
    this.checkIn = checkIn;
    this.deleteIv = deleteIv;
    this.eydanehSubRowLlRoot = eydanehSubRowLlRoot;
    this.remindIv = remindIv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EydanehSubRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EydanehSubRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.eydaneh_sub_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EydanehSubRowBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.check_in;
      // Typed as plain View because only the nested binding built from it is kept.
      View checkIn = ViewBindings.findChildViewById(rootView, id);
      if (checkIn == null) {
        break missingId;
      }
      // Runs only after the null check, so the nested bind never gets null, and it runs before
      // delete_iv is sought.
      CheckboxLayerBinding binding_checkIn = CheckboxLayerBinding.bind(checkIn);

      id = R.id.delete_iv;
      ImageView deleteIv = ViewBindings.findChildViewById(rootView, id);
      if (deleteIv == null) {
        break missingId;
      }

      // This cast comes mid-sequence: a root that is not a ConstraintLayout throws
      // ClassCastException after check_in and delete_iv are found but before remind_iv is sought.
      ConstraintLayout eydanehSubRowLlRoot = (ConstraintLayout) rootView;

      id = R.id.remind_iv;
      FontIconTextView remindIv = ViewBindings.findChildViewById(rootView, id);
      if (remindIv == null) {
        break missingId;
      }

      return new EydanehSubRowBinding((ConstraintLayout) rootView, binding_checkIn, deleteIv,
          eydanehSubRowLlRoot, remindIv);
    }
    // Reached through any of the three breaks; id holds whichever lookup failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
