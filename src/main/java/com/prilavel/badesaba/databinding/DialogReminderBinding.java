/*
 * Gives typed access to the reminder dialog's views: inflate builds the dialog_reminder layout,
 * and bind collects its parts into one object with final fields. The root itself serves as
 * dialogConfirmationMaterialLlRoot, and five more views are found by ID in a fixed order. A
 * missing one stops binding with a NullPointerException naming its resource.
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

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.prilavel.badesaba.play.R;
import com.prilavel.base.customwidget.textview.IranSansRegularTextView;

public final class DialogReminderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView, because bind fills both from the single root cast.
   */
  @NonNull
  public final LinearLayout dialogConfirmationMaterialLlRoot;

  @NonNull
  public final LinearLayout dialogConfirmationMaterialParentRoot;

  @NonNull
  public final IranSansRegularTextView dialogTitleTv;

  @NonNull
  public final RecyclerView remindDialogList;

  @NonNull
  public final SwitchMaterial remindDialogSw;

  /**
   * Separate from dialogTitleTv; each is looked up under its own ID, title_tv and dialog_title_tv.
   */
  @NonNull
  public final IranSansRegularTextView titleTv;

  private DialogReminderBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout dialogConfirmationMaterialLlRoot,
      @NonNull LinearLayout dialogConfirmationMaterialParentRoot,
      @NonNull IranSansRegularTextView dialogTitleTv, @NonNull RecyclerView remindDialogList,
      @NonNull SwitchMaterial remindDialogSw, @NonNull IranSansRegularTextView titleTv) {
    this.rootView = rootView;
    this.dialogConfirmationMaterialLlRoot = dialogConfirmationMaterialLlRoot;
    this.dialogConfirmationMaterialParentRoot = dialogConfirmationMaterialParentRoot;
    this.dialogTitleTv = dialogTitleTv;
    this.remindDialogList = remindDialogList;
    this.remindDialogSw = remindDialogSw;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating with no parent and no attachment.
   */
  @NonNull
  public static DialogReminderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false, adds the root to parent only when attachToParent is set,
   * then delegates to bind.
   */
  @NonNull
  public static DialogReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_reminder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogReminderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is cast before any lookup, so a root that is not a LinearLayout fails with
      // ClassCastException before any missing ID can be reported.
      LinearLayout dialogConfirmationMaterialLlRoot = (LinearLayout) rootView;

      // id is set before each lookup so that a break leaves it naming the view that was not found.
      id = R.id.dialog_confirmation_material_parent_root;
      LinearLayout dialogConfirmationMaterialParentRoot = ViewBindings.findChildViewById(rootView, id);
      if (dialogConfirmationMaterialParentRoot == null) {
        break missingId;
      }

      id = R.id.dialog_title_tv;
      IranSansRegularTextView dialogTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitleTv == null) {
        break missingId;
      }

      id = R.id.remind_dialog_list;
      RecyclerView remindDialogList = ViewBindings.findChildViewById(rootView, id);
      if (remindDialogList == null) {
        break missingId;
      }

      id = R.id.remind_dialog_sw;
      SwitchMaterial remindDialogSw = ViewBindings.findChildViewById(rootView, id);
      if (remindDialogSw == null) {
        break missingId;
      }

      id = R.id.title_tv;
      IranSansRegularTextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as dialogConfirmationMaterialLlRoot.
      return new DialogReminderBinding((LinearLayout) rootView, dialogConfirmationMaterialLlRoot,
          dialogConfirmationMaterialParentRoot, dialogTitleTv, remindDialogList, remindDialogSw,
          titleTv);
    }
    // Reached only through a break; the message carries the full resource name of the first
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
