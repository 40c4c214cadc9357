/*
 * Binds the rating_chart_item_list layout: a LinearLayout root holding two text views and a
 * ProgressBar. inflate builds the layout and passes the root to bind. bind looks up the three
 * children in order and either returns a binding holding all of them or throws with the first
 * missing id.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilavel.badesaba.play.R;
import com.prilavel.base.customwidget.textview.IranSansRegularTextView;

public final class RatingChartItemListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IranSansRegularTextView ratingChartItemListCountTv;

  /**
   * Only the reference is held; no progress value or range is set here, so the bar keeps what the
   * layout defines until a caller changes it.
   */
  @NonNull
  public final ProgressBar ratingChartItemListRatePb;

  @NonNull
  public final IranSansRegularTextView ratingChartItemListTitleTv;

  private RatingChartItemListBinding(@NonNull LinearLayout rootView,
      @NonNull IranSansRegularTextView ratingChartItemListCountTv,
      @NonNull ProgressBar ratingChartItemListRatePb,
      @NonNull IranSansRegularTextView ratingChartItemListTitleTv) {
    this.rootView = rootView;
    this.ratingChartItemListCountTv = ratingChartItemListCountTv;
    this.ratingChartItemListRatePb = ratingChartItemListRatePb;
    this.ratingChartItemListTitleTv = ratingChartItemListTitleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RatingChartItemListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RatingChartItemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent, since addView is called on it; attaching comes
    // before bind, so a missing child throws after the root is already in parent.
    View root = inflater.inflate(R.layout.rating_chart_item_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RatingChartItemListBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // The order of checks sets which id is reported: count first, then the rate bar, then the
      // title.
      id = R.id.rating_chart_item_list_count_tv;
      IranSansRegularTextView ratingChartItemListCountTv = ViewBindings.findChildViewById(rootView, id);
      if (ratingChartItemListCountTv == null) {
        break missingId;
      }

      id = R.id.rating_chart_item_list_rate_pb;
      ProgressBar ratingChartItemListRatePb = ViewBindings.findChildViewById(rootView, id);
      if (ratingChartItemListRatePb == null) {
        break missingId;
      }

      id = R.id.rating_chart_item_list_title_tv;
      IranSansRegularTextView ratingChartItemListTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (ratingChartItemListTitleTv == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound root is not a LinearLayout.
      return new RatingChartItemListBinding((LinearLayout) rootView, ratingChartItemListCountTv,
          ratingChartItemListRatePb, ratingChartItemListTitleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the resource name that getResourceName resolved from id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
