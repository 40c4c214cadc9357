/*
 * Binds the search_item_remind_row layout, a row with an alarm icon, a status color icon and a
 * title, all FontIconTextView. Each inflate overload ends in bind, which first takes the root
 * itself as rlMain and then looks up the three children in order. If one is not found, bind throws
 * a NullPointerException naming the first missing id.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilavel.badesaba.play.R;
import com.prilavel.base.customwidget.textview.FontIconTextView;

public final class SearchItemRemindRowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView, since bind casts the root instead of searching for it.
   */
  @NonNull
  public final RelativeLayout rlMain;

  @NonNull
  public final FontIconTextView searchItemRemindRowIvAlarm;

  @NonNull
  public final FontIconTextView searchItemRemindRowIvTaskStatuscolor;

  @NonNull
  public final FontIconTextView searchItemRemindRowTvTitle;

  private SearchItemRemindRowBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlMain, @NonNull FontIconTextView searchItemRemindRowIvAlarm,
      @NonNull FontIconTextView searchItemRemindRowIvTaskStatuscolor,
      @NonNull FontIconTextView searchItemRemindRowTvTitle) {
    this.rootView = rootView;
    this.rlMain = rlMain;
    this.searchItemRemindRowIvAlarm = searchItemRemindRowIvAlarm;
    this.searchItemRemindRowIvTaskStatuscolor = searchItemRemindRowIvTaskStatuscolor;
    this.searchItemRemindRowTvTitle = searchItemRemindRowTvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchItemRemindRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchItemRemindRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the parent only shapes layout params, and the view is added afterwards
    // when asked, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.search_item_remind_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchItemRemindRowBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a RelativeLayout throws
      // ClassCastException before the child ids are checked.
      RelativeLayout rlMain = (RelativeLayout) rootView;

      id = R.id.search_item_remind_row_iv_alarm;
      FontIconTextView searchItemRemindRowIvAlarm = ViewBindings.findChildViewById(rootView, id);
      if (searchItemRemindRowIvAlarm == null) {
        break missingId;
      }

      id = R.id.search_item_remind_row_iv_TaskStatuscolor;
      FontIconTextView searchItemRemindRowIvTaskStatuscolor = ViewBindings.findChildViewById(rootView, id);
      if (searchItemRemindRowIvTaskStatuscolor == null) {
        break missingId;
      }

      id = R.id.search_item_remind_row_tv_title;
      FontIconTextView searchItemRemindRowTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (searchItemRemindRowTvTitle == null) {
        break missingId;
      }

      return new SearchItemRemindRowBinding((RelativeLayout) rootView, rlMain,
          searchItemRemindRowIvAlarm, searchItemRemindRowIvTaskStatuscolor,
          searchItemRemindRowTvTitle);
    }
    // id still holds the value set just before the failing lookup, so getResourceName reports that
    // view's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
