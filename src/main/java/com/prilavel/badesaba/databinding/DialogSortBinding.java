/*
 * Binds the dialog_sort layout to typed fields for its LinearLayout root, its header and content
 * containers, its title and its RecyclerView list. inflate feeds the inflated root to bind. bind
 * resolves the four children by id and throws a NullPointerException naming the first absent one;
 * otherwise it returns a holder of final references.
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

public final class DialogSortBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object as addEditGroupLlRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout addEditGroupLlRoot;

  @NonNull
  public final LinearLayout dialogSortGroupLlParentContent;

  @NonNull
  public final LinearLayout dialogSortLlParentHeader;

  @NonNull
  public final RecyclerView dialogSortRvList;

  @NonNull
  public final IranSansRegularTextView dialogTitleTv;

  private DialogSortBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout addEditGroupLlRoot,
      @NonNull LinearLayout dialogSortGroupLlParentContent,
      @NonNull LinearLayout dialogSortLlParentHeader, @NonNull RecyclerView dialogSortRvList,
      @NonNull IranSansRegularTextView dialogTitleTv) {
    this.rootView = rootView;
    this.addEditGroupLlRoot = addEditGroupLlRoot;
    this.dialogSortGroupLlParentContent = dialogSortGroupLlParentContent;
    this.dialogSortLlParentHeader = dialogSortLlParentHeader;
    this.dialogSortRvList = dialogSortRvList;
    this.dialogTitleTv = dialogTitleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSortBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, leaving placement to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and attaches separately, so a true attachToParent with a null parent
    // ends in a NullPointerException at addView.
    View root = inflater.inflate(R.layout.dialog_sort, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSortBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Taken first and without setting id, because the root is cast rather than searched for. A
      // root that is not a LinearLayout throws ClassCastException before any lookup runs.
      LinearLayout addEditGroupLlRoot = (LinearLayout) rootView;

      id = R.id.dialog_sort_group_ll_parent_content;
      LinearLayout dialogSortGroupLlParentContent = ViewBindings.findChildViewById(rootView, id);
      if (dialogSortGroupLlParentContent == null) {
        break missingId;
      }

      id = R.id.dialog_sort_ll_parent_header;
      LinearLayout dialogSortLlParentHeader = ViewBindings.findChildViewById(rootView, id);
      if (dialogSortLlParentHeader == null) {
        break missingId;
      }

      id = R.id.dialog_sort_rv_list;
      RecyclerView dialogSortRvList = ViewBindings.findChildViewById(rootView, id);
      if (dialogSortRvList == null) {
        break missingId;
      }

      id = R.id.dialog_title_tv;
      IranSansRegularTextView dialogTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitleTv == null) {
        break missingId;
      }

      return new DialogSortBinding((LinearLayout) rootView, addEditGroupLlRoot,
          dialogSortGroupLlParentContent, dialogSortLlParentHeader, dialogSortRvList,
          dialogTitleTv);
    }
    // id is the last value assigned before the break. For example, it is R.id.dialog_sort_rv_list
    // if the list was the first view not found, and that name goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
