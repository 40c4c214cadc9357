/*
 * Gives typed access to the item_remind_dialog_list layout: its LinearLayout root and one
 * checkbox. The inflate overloads create the tree and pass it to bind. bind checks the root type,
 * then the checkbox, before building the instance, and throws when the checkbox is missing.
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
import com.prilavel.base.customwidget.checkbox.MaterialCheckBoxLight;

public final class ItemRemindDialogListBinding implements ViewBinding {
  /**
   * Holds the same object as itemDialogListLlRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout itemDialogListLlRoot;

  @NonNull
  public final MaterialCheckBoxLight selectCb;

  private ItemRemindDialogListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout itemDialogListLlRoot, @NonNull MaterialCheckBoxLight selectCb) {
    this.rootView = rootView;
    this.itemDialogListLlRoot = itemDialogListLlRoot;
    this.selectCb = selectCb;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRemindDialogListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRemindDialogListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attachment happens through addView, so
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_remind_dialog_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRemindDialogListBinding bind(@NonNull View rootView) {
    // This cast comes before any lookup, so a root of another type fails with ClassCastException
    // before the checkbox is searched.
    LinearLayout itemDialogListLlRoot = (LinearLayout) rootView;

    // Breaking out of the block leaves id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.select_cb;
      MaterialCheckBoxLight selectCb = ViewBindings.findChildViewById(rootView, id);
      if (selectCb == null) {
        break missingId;
      }

      return new ItemRemindDialogListBinding((LinearLayout) rootView, itemDialogListLlRoot,
          selectCb);
    }
    // Reached only when select_cb is absent, since it is the sole lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
