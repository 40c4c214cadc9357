/*
 * Wraps the praytime_items_tworow layout: inflate loads it, and bind finds sixteen TextViews under
 * a LinearLayout root and keeps them in public final fields, so callers can reach each time value
 * and its title label without repeated lookups. Both inflate overloads funnel into bind, and bind
 * is the only caller of the constructor, so every instance holds a complete set of non-null views.
 * A missing view stops binding with a NullPointerException that names the absent resource id.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilavel.badesaba.play.R;

public final class PraytimeItemsTworowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Fields come in pairs by name, tvTimeX and tvTimeXTitle; the code itself treats all sixteen
   * views alike.
   */
  @NonNull
  public final TextView tvTimeAsr;

  @NonNull
  public final TextView tvTimeAsrTitle;

  @NonNull
  public final TextView tvTimeFajr;

  @NonNull
  public final TextView tvTimeFajrTitle;

  @NonNull
  public final TextView tvTimeIsha;

  @NonNull
  public final TextView tvTimeIshaTitle;

  @NonNull
  public final TextView tvTimeMaghrib;

  @NonNull
  public final TextView tvTimeMaghribTitle;

  @NonNull
  public final TextView tvTimeMidnight;

  @NonNull
  public final TextView tvTimeMidnightTitle;

  @NonNull
  public final TextView tvTimeNoon;

  @NonNull
  public final TextView tvTimeNoonTitle;

  @NonNull
  public final TextView tvTimeSunrise;

  @NonNull
  public final TextView tvTimeSunriseTitle;

  @NonNull
  public final TextView tvTimeSunset;

  @NonNull
  public final TextView tvTimeSunsetTitle;

  /**
   * Private, so instances come only from bind, after every argument has been found non-null.
   */
  private PraytimeItemsTworowBinding(@NonNull LinearLayout rootView, @NonNull TextView tvTimeAsr,
      @NonNull TextView tvTimeAsrTitle, @NonNull TextView tvTimeFajr,
      @NonNull TextView tvTimeFajrTitle, @NonNull TextView tvTimeIsha,
      @NonNull TextView tvTimeIshaTitle, @NonNull TextView tvTimeMaghrib,
      @NonNull TextView tvTimeMaghribTitle, @NonNull TextView tvTimeMidnight,
      @NonNull TextView tvTimeMidnightTitle, @NonNull TextView tvTimeNoon,
      @NonNull TextView tvTimeNoonTitle, @NonNull TextView tvTimeSunrise,
      @NonNull TextView tvTimeSunriseTitle, @NonNull TextView tvTimeSunset,
      @NonNull TextView tvTimeSunsetTitle) {
    this.rootView = rootView;
    this.tvTimeAsr = tvTimeAsr;
    this.tvTimeAsrTitle = tvTimeAsrTitle;
    this.tvTimeFajr = tvTimeFajr;
    this.tvTimeFajrTitle = tvTimeFajrTitle;
    this.tvTimeIsha = tvTimeIsha;
    this.tvTimeIshaTitle = tvTimeIshaTitle;
    this.tvTimeMaghrib = tvTimeMaghrib;
    this.tvTimeMaghribTitle = tvTimeMaghribTitle;
    this.tvTimeMidnight = tvTimeMidnight;
    this.tvTimeMidnightTitle = tvTimeMidnightTitle;
    this.tvTimeNoon = tvTimeNoon;
    this.tvTimeNoonTitle = tvTimeNoonTitle;
    this.tvTimeSunrise = tvTimeSunrise;
    this.tvTimeSunriseTitle = tvTimeSunriseTitle;
    this.tvTimeSunset = tvTimeSunset;
    this.tvTimeSunsetTitle = tvTimeSunsetTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the exact view passed to bind, so its parent reflects whatever attachment inflate
    // performed.
    return rootView;
  }

  @NonNull
  public static PraytimeItemsTworowBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout params from the XML root are not resolved against one, and the root
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PraytimeItemsTworowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here on purpose: with true, LayoutInflater returns the parent instead
    // of the inflated view, and bind would search the wrong tree. The parent is still passed so
    // the root gets layout params generated for it.
    View root = inflater.inflate(R.layout.praytime_items_tworow, parent, false);
    // Attaching is done by hand after inflation; attachToParent true with a null parent throws
    // NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind gets the inflated root whether or not it was attached, so lookups behave the same
    // either way.
    return bind(root);
  }

  @NonNull
  public static PraytimeItemsTworowBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // Labeled block: each lookup breaks out on its first null, which skips the constructor and
    // falls through to the error path. Checks run in the order below, so if tvTimeFajr and
    // tvTimeNoon are both absent, the reported id is tvTimeFajr.
    missingId: {
      id = R.id.tvTimeAsr;
      // findChildViewById searches rootView's descendants. Its generic result is cast to TextView,
      // so a view of another class under this id throws ClassCastException instead of reaching the
      // break.
      TextView tvTimeAsr = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeAsr == null) {
        break missingId;
      }

      id = R.id.tvTimeAsrTitle;
      TextView tvTimeAsrTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeAsrTitle == null) {
        break missingId;
      }

      id = R.id.tvTimeFajr;
      TextView tvTimeFajr = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeFajr == null) {
        break missingId;
      }

      id = R.id.tvTimeFajrTitle;
      TextView tvTimeFajrTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeFajrTitle == null) {
        break missingId;
      }

      id = R.id.tvTimeIsha;
      TextView tvTimeIsha = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeIsha == null) {
        break missingId;
      }

      id = R.id.tvTimeIshaTitle;
      TextView tvTimeIshaTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeIshaTitle == null) {
        break missingId;
      }

      id = R.id.tvTimeMaghrib;
      TextView tvTimeMaghrib = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeMaghrib == null) {
        break missingId;
      }

      id = R.id.tvTimeMaghribTitle;
      TextView tvTimeMaghribTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeMaghribTitle == null) {
        break missingId;
      }

      id = R.id.tvTimeMidnight;
      TextView tvTimeMidnight = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeMidnight == null) {
        break missingId;
      }

      id = R.id.tvTimeMidnightTitle;
      TextView tvTimeMidnightTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeMidnightTitle == null) {
        break missingId;
      }

      id = R.id.tvTimeNoon;
      TextView tvTimeNoon = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeNoon == null) {
        break missingId;
      }

      id = R.id.tvTimeNoonTitle;
      TextView tvTimeNoonTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeNoonTitle == null) {
        break missingId;
      }

      id = R.id.tvTimeSunrise;
      TextView tvTimeSunrise = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeSunrise == null) {
        break missingId;
      }

      id = R.id.tvTimeSunriseTitle;
      TextView tvTimeSunriseTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeSunriseTitle == null) {
        break missingId;
      }

      id = R.id.tvTimeSunset;
      TextView tvTimeSunset = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeSunset == null) {
        break missingId;
      }

      id = R.id.tvTimeSunsetTitle;
      TextView tvTimeSunsetTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeSunsetTitle == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeeded; the cast needs the inflated root to be a
      // LinearLayout, or it throws ClassCastException.
      return new PraytimeItemsTworowBinding((LinearLayout) rootView, tvTimeAsr, tvTimeAsrTitle,
          tvTimeFajr, tvTimeFajrTitle, tvTimeIsha, tvTimeIshaTitle, tvTimeMaghrib,
          tvTimeMaghribTitle, tvTimeMidnight, tvTimeMidnightTitle, tvTimeNoon, tvTimeNoonTitle,
          tvTimeSunrise, tvTimeSunriseTitle, tvTimeSunset, tvTimeSunsetTitle);
    }
    // Turns the numeric id into its full resource name for the message; getResourceName throws
    // Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
