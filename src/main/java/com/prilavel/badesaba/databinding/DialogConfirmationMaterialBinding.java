/*
 * Inflates dialog_confirmation_material, or binds a view tree already inflated from it, and
 * exposes its linear-layout root, a nested linear layout, three text views and a RecyclerView as
 * non-null fields. bind fills one field straight from the root and finds the other five by id, in
 * order, beneath it. A missing descendant stops construction and raises a NullPointerException
 * that names the first absent id. Apart from these view references the class holds no state.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilavel.badesaba.play.R;
import com.prilavel.base.customwidget.textview.IranSansRegularTextView;

public final class DialogConfirmationMaterialBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A second reference to the root view, set by a cast in bind, so it always equals getRoot().
   */
  @NonNull
  public final LinearLayout dialogConfirmationMaterialLlRoot;

  @NonNull
  public final LinearLayout dialogConfirmationMaterialParentRoot;

  @NonNull
  public final IranSansRegularTextView dialogFirstDescriptionTv;

  @NonNull
  public final IranSansRegularTextView dialogSecondDescriptionTv;

  @NonNull
  public final IranSansRegularTextView dialogTitleTv;

  /**
   * Only the reference is held here. No adapter or layout manager is set in this class, so the
   * caller has to configure the list.
   */
  @NonNull
  public final RecyclerView list;

  private DialogConfirmationMaterialBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout dialogConfirmationMaterialLlRoot,
      @NonNull LinearLayout dialogConfirmationMaterialParentRoot,
      @NonNull IranSansRegularTextView dialogFirstDescriptionTv,
      @NonNull IranSansRegularTextView dialogSecondDescriptionTv,
      @NonNull IranSansRegularTextView dialogTitleTv, @NonNull RecyclerView list) {
    this.rootView = rootView;
    this.dialogConfirmationMaterialLlRoot = dialogConfirmationMaterialLlRoot;
    this.dialogConfirmationMaterialParentRoot = dialogConfirmationMaterialParentRoot;
    this.dialogFirstDescriptionTv = dialogFirstDescriptionTv;
    this.dialogSecondDescriptionTv = dialogSecondDescriptionTv;
    this.dialogTitleTv = dialogTitleTv;
    this.list = list;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogConfirmationMaterialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogConfirmationMaterialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params; attaching happens on the next lines when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_confirmation_material, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogConfirmationMaterialBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the error below with its id.
    int id;
    missingId: {
      // Taken from the root itself, because the id lookup never matches the root. This field can
      // never be null, and id is not yet set at this point.
      LinearLayout dialogConfirmationMaterialLlRoot = (LinearLayout) rootView;

      // This is the first real lookup, and from here each null breaks out with id naming that
      // view. For example, a layout without list passes the first four checks and reports
      // R.id.list.
      id = R.id.dialog_confirmation_material_parent_root;
      LinearLayout dialogConfirmationMaterialParentRoot = ViewBindings.findChildViewById(rootView, id);
      if (dialogConfirmationMaterialParentRoot == null) {
        break missingId;
      }

      id = R.id.dialog_first_description_tv;
      IranSansRegularTextView dialogFirstDescriptionTv = ViewBindings.findChildViewById(rootView, id);
      if (dialogFirstDescriptionTv == null) {
        break missingId;
      }

      id = R.id.dialog_second_description_tv;
      IranSansRegularTextView dialogSecondDescriptionTv = ViewBindings.findChildViewById(rootView, id);
      if (dialogSecondDescriptionTv == null) {
        break missingId;
      }

      id = R.id.dialog_title_tv;
      IranSansRegularTextView dialogTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitleTv == null) {
        break missingId;
      }

      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      return new DialogConfirmationMaterialBinding((LinearLayout) rootView,
          dialogConfirmationMaterialLlRoot, dialogConfirmationMaterialParentRoot,
          dialogFirstDescriptionTv, dialogSecondDescriptionTv, dialogTitleTv, list);
    }
    // Resolves the numeric id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
