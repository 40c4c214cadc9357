/*
 * Gives typed access to the views of the search_item_row layout, a CardView row holding a date
 * icon and date text, a title, two linear containers and a separator view. Construction goes
 * through inflate into bind, or through bind alone on an already-inflated view. bind checks six
 * child ids one after another and throws on the first absent one. The root CardView is exposed
 * twice, as getRoot and as cvRemid.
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
import com.prilavel.base.customwidget.textview.FontIconTextView;
import com.prilavel.base.customwidget.textview.IranSansLightTextView;
import com.prilavel.base.customwidget.textview.IranSansRegularTextView;

public final class SearchItemRowBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Not looked up: bind assigns the root itself here.
   */
  @NonNull
  public final CardView cvRemid;

  @NonNull
  public final FontIconTextView searchItemRowIvDate;

  @NonNull
  public final LinearLayout searchItemRowLlParentDate;

  @NonNull
  public final LinearLayout searchItemRowLlParentMainContent;

  /**
   * Typed as plain View, so a view of any class under this id satisfies the lookup.
   */
  @NonNull
  public final View searchItemRowViewFirstSeparator;

  @NonNull
  public final IranSansRegularTextView title;

  @NonNull
  public final IranSansLightTextView tvDate;

  private SearchItemRowBinding(@NonNull CardView rootView, @NonNull CardView cvRemid,
      @NonNull FontIconTextView searchItemRowIvDate,
      @NonNull LinearLayout searchItemRowLlParentDate,
      @NonNull LinearLayout searchItemRowLlParentMainContent,
      @NonNull View searchItemRowViewFirstSeparator, @NonNull IranSansRegularTextView title,
      @NonNull IranSansLightTextView tvDate) {
    this.rootView = rootView;
    this.cvRemid = cvRemid;
    this.searchItemRowIvDate = searchItemRowIvDate;
    this.searchItemRowLlParentDate = searchItemRowLlParentDate;
    this.searchItemRowLlParentMainContent = searchItemRowLlParentMainContent;
    this.searchItemRowViewFirstSeparator = searchItemRowViewFirstSeparator;
    this.title = title;
    this.tvDate = tvDate;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchItemRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchItemRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params, and the view is added by hand below when
    // attachToParent is set, which requires a non-null parent.
    View root = inflater.inflate(R.layout.search_item_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchItemRowBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The cast happens before the lookups, so a root that is not a CardView fails with
      // ClassCastException instead of the missing-view error.
      CardView cvRemid = (CardView) rootView;

      id = R.id.search_item_row_iv_date;
      FontIconTextView searchItemRowIvDate = ViewBindings.findChildViewById(rootView, id);
      if (searchItemRowIvDate == null) {
        break missingId;
      }

      id = R.id.search_item_row_ll_parent_date;
      LinearLayout searchItemRowLlParentDate = ViewBindings.findChildViewById(rootView, id);
      if (searchItemRowLlParentDate == null) {
        break missingId;
      }

      id = R.id.search_item_row_ll_parent_main_content;
      LinearLayout searchItemRowLlParentMainContent = ViewBindings.findChildViewById(rootView, id);
      if (searchItemRowLlParentMainContent == null) {
        break missingId;
      }

      id = R.id.search_item_row_view_first_separator;
      View searchItemRowViewFirstSeparator = ViewBindings.findChildViewById(rootView, id);
      if (searchItemRowViewFirstSeparator == null) {
        break missingId;
      }

      // This id comes from androidx.media's R class, not the app's own R, so the row's title view
      // must carry that library id to be found.
      id = androidx.media.R.id.title;
      // findChildViewById's result is cast to the declared type on assignment, so a view of a
      // different class under this id throws ClassCastException.
      IranSansRegularTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tvDate;
      IranSansLightTextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      return new SearchItemRowBinding((CardView) rootView, cvRemid, searchItemRowIvDate,
          searchItemRowLlParentDate, searchItemRowLlParentMainContent,
          searchItemRowViewFirstSeparator, title, tvDate);
    }
    // Reached only after a break. For example, if tvDate is the only view absent, id is
    // R.id.tvDate and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
