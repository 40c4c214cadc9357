/*
 * Holds typed references to the views of the widget_layout resource, so that calling code can read
 * and update them without repeated id lookups. The inflate methods build the view tree from
 * R.layout.widget_layout and pass its root to bind. bind looks up each child by id in a fixed
 * order and hands them all to the private constructor, which stores them in final fields. The
 * lookup stops with a NullPointerException at the first required view it cannot find. Only ivClock
 * and textClock may be absent and stay null, and the root LinearLayout is exposed both through
 * getRoot() and as llMain.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextClock;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilavel.badesaba.play.R;

public final class WidgetLayoutBinding implements ViewBinding {
  /**
   * The same object as llMain; both come from the view passed to bind, which that method casts to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivChangeEvents;

  /**
   * May be null, because bind looks this view up but never checks the result, so callers must test
   * it before use.
   */
  @Nullable
  public final ImageView ivClock;

  @NonNull
  public final ImageView ivCurrentDateSolar;

  @NonNull
  public final ImageView ivSetting;

  /**
   * Declared as a TextView whatever its name suggests, so the view with this id must be a
   * TextView; any other type fails the cast inside bind.
   */
  @NonNull
  public final TextView ivTimeAsr;

  /**
   * Each prayer-time entry comes as a pair: a value TextView and a title TextView, each wrapped in
   * its own llTime… LinearLayout further down.
   */
  @NonNull
  public final TextView ivTimeAsrTitle;

  @NonNull
  public final TextView ivTimeFajr;

  @NonNull
  public final TextView ivTimeFajrTitle;

  @NonNull
  public final TextView ivTimeIsha;

  @NonNull
  public final TextView ivTimeIshaTitle;

  @NonNull
  public final TextView ivTimeMaghrib;

  @NonNull
  public final TextView ivTimeMaghribTitle;

  @NonNull
  public final TextView ivTimeMidnight;

  @NonNull
  public final TextView ivTimeMidnightTitle;

  @NonNull
  public final TextView ivTimeNoon;

  @NonNull
  public final TextView ivTimeNoonTitle;

  @NonNull
  public final TextView ivTimeSunrise;

  @NonNull
  public final TextView ivTimeSunriseTitle;

  @NonNull
  public final TextView ivTimeSunset;

  @NonNull
  public final TextView ivTimeSunsetTitle;

  /**
   * Container fields keep the exact layout classes found in the resource; llCurrDate and llEvents
   * are RelativeLayouts despite the prefix they share with the LinearLayout fields.
   */
  @NonNull
  public final LinearLayout llClock;

  @NonNull
  public final RelativeLayout llCurrDate;

  @NonNull
  public final RelativeLayout llEvents;

  /**
   * Not searched by id; bind takes it straight from the root view, so it always refers to the same
   * object that getRoot() returns.
   */
  @NonNull
  public final LinearLayout llMain;

  /**
   * Containers for the value and title of each time, which callers can reach as whole groups
   * rather than through their text views.
   */
  @NonNull
  public final LinearLayout llTimeAsr;

  @NonNull
  public final LinearLayout llTimeAsrTitle;

  @NonNull
  public final LinearLayout llTimeFajr;

  @NonNull
  public final LinearLayout llTimeFajrTitle;

  @NonNull
  public final LinearLayout llTimeIsha;

  @NonNull
  public final LinearLayout llTimeIshaTitle;

  @NonNull
  public final LinearLayout llTimeMaghrib;

  @NonNull
  public final LinearLayout llTimeMaghribTitle;

  @NonNull
  public final LinearLayout llTimeMidnight;

  @NonNull
  public final LinearLayout llTimeMidnightTitle;

  @NonNull
  public final LinearLayout llTimeNoon;

  @NonNull
  public final LinearLayout llTimeNoonTitle;

  @NonNull
  public final LinearLayout llTimeSunrise;

  @NonNull
  public final LinearLayout llTimeSunriseTitle;

  @NonNull
  public final LinearLayout llTimeSunset;

  @NonNull
  public final LinearLayout llTimeSunsetTitle;

  /**
   * Field names here follow camelCase, while their resource ids in bind use underscores, for
   * example refresh_box and refresh_iv.
   */
  @NonNull
  public final LinearLayout refreshBox;

  @NonNull
  public final ImageView refreshIv;

  /**
   * May be null, like ivClock, because bind accepts a layout in which no view carries this id.
   */
  @Nullable
  public final TextClock textClock;

  @NonNull
  public final TextView tvCityName;

  @NonNull
  public final TextView tvEvents;

  @NonNull
  public final TextView tvRemainTime;

  /**
   * Bound from the id updateWidget_tv; the field name drops the underscore.
   */
  @NonNull
  public final TextView updateWidgetTv;

  /**
   * Performs no checks of its own; it relies on bind having already rejected missing required
   * views and having passed null only for ivClock and textClock.
   */
  private WidgetLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivChangeEvents,
      @Nullable ImageView ivClock, @NonNull ImageView ivCurrentDateSolar,
      @NonNull ImageView ivSetting, @NonNull TextView ivTimeAsr, @NonNull TextView ivTimeAsrTitle,
      @NonNull TextView ivTimeFajr, @NonNull TextView ivTimeFajrTitle, @NonNull TextView ivTimeIsha,
      @NonNull TextView ivTimeIshaTitle, @NonNull TextView ivTimeMaghrib,
      @NonNull TextView ivTimeMaghribTitle, @NonNull TextView ivTimeMidnight,
      @NonNull TextView ivTimeMidnightTitle, @NonNull TextView ivTimeNoon,
      @NonNull TextView ivTimeNoonTitle, @NonNull TextView ivTimeSunrise,
      @NonNull TextView ivTimeSunriseTitle, @NonNull TextView ivTimeSunset,
      @NonNull TextView ivTimeSunsetTitle, @NonNull LinearLayout llClock,
      @NonNull RelativeLayout llCurrDate, @NonNull RelativeLayout llEvents,
      @NonNull LinearLayout llMain, @NonNull LinearLayout llTimeAsr,
      @NonNull LinearLayout llTimeAsrTitle, @NonNull LinearLayout llTimeFajr,
      @NonNull LinearLayout llTimeFajrTitle, @NonNull LinearLayout llTimeIsha,
      @NonNull LinearLayout llTimeIshaTitle, @NonNull LinearLayout llTimeMaghrib,
      @NonNull LinearLayout llTimeMaghribTitle, @NonNull LinearLayout llTimeMidnight,
      @NonNull LinearLayout llTimeMidnightTitle, @NonNull LinearLayout llTimeNoon,
      @NonNull LinearLayout llTimeNoonTitle, @NonNull LinearLayout llTimeSunrise,
      @NonNull LinearLayout llTimeSunriseTitle, @NonNull LinearLayout llTimeSunset,
      @NonNull LinearLayout llTimeSunsetTitle, @NonNull LinearLayout refreshBox,
      @NonNull ImageView refreshIv, @Nullable TextClock textClock, @NonNull TextView tvCityName,
      @NonNull TextView tvEvents, @NonNull TextView tvRemainTime, @NonNull TextView updateWidgetTv) {
    this.rootView = rootView;
    this.ivChangeEvents = ivChangeEvents;
    this.ivClock = ivClock;
    this.ivCurrentDateSolar = ivCurrentDateSolar;
    this.ivSetting = ivSetting;
    this.ivTimeAsr = ivTimeAsr;
    this.ivTimeAsrTitle = ivTimeAsrTitle;
    this.ivTimeFajr = ivTimeFajr;
    this.ivTimeFajrTitle = ivTimeFajrTitle;
    this.ivTimeIsha = ivTimeIsha;
    this.ivTimeIshaTitle = ivTimeIshaTitle;
    this.ivTimeMaghrib = ivTimeMaghrib;
    this.ivTimeMaghribTitle = ivTimeMaghribTitle;
    this.ivTimeMidnight = ivTimeMidnight;
    this.ivTimeMidnightTitle = ivTimeMidnightTitle;
    this.ivTimeNoon = ivTimeNoon;
    this.ivTimeNoonTitle = ivTimeNoonTitle;
    this.ivTimeSunrise = ivTimeSunrise;
    this.ivTimeSunriseTitle = ivTimeSunriseTitle;
    this.ivTimeSunset = ivTimeSunset;
    this.ivTimeSunsetTitle = ivTimeSunsetTitle;
    this.llClock = llClock;
    this.llCurrDate = llCurrDate;
    this.llEvents = llEvents;
    this.llMain = llMain;
    this.llTimeAsr = llTimeAsr;
    this.llTimeAsrTitle = llTimeAsrTitle;
    this.llTimeFajr = llTimeFajr;
    this.llTimeFajrTitle = llTimeFajrTitle;
    this.llTimeIsha = llTimeIsha;
    this.llTimeIshaTitle = llTimeIshaTitle;
    this.llTimeMaghrib = llTimeMaghrib;
    this.llTimeMaghribTitle = llTimeMaghribTitle;
    this.llTimeMidnight = llTimeMidnight;
    this.llTimeMidnightTitle = llTimeMidnightTitle;
    this.llTimeNoon = llTimeNoon;
    this.llTimeNoonTitle = llTimeNoonTitle;
    this.llTimeSunrise = llTimeSunrise;
    this.llTimeSunriseTitle = llTimeSunriseTitle;
    this.llTimeSunset = llTimeSunset;
    this.llTimeSunsetTitle = llTimeSunsetTitle;
    this.refreshBox = refreshBox;
    this.refreshIv = refreshIv;
    this.textClock = textClock;
    this.tvCityName = tvCityName;
    this.tvEvents = tvEvents;
    this.tvRemainTime = tvRemainTime;
    this.updateWidgetTv = updateWidgetTv;
  }

  /**
   * Returns the view that was given to bind, which is the top of the inflated widget_layout tree.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the returned root has no layout parameters from
   * a container until someone adds it to one.
   */
  @NonNull
  public static WidgetLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null, because parent.addView is called on it
   * directly.
   */
  @NonNull
  public static WidgetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; a non-null parent still supplies layout
    // parameters for the root, and attaching is done by hand in the next step so that the same
    // root can then be bound.
    View root = inflater.inflate(R.layout.widget_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attachment, so a failed lookup in bind leaves the root already
    // added to parent.
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout holding the widget_layout tree; the casts to LinearLayout near
   * the end throw ClassCastException for any other root type.
   */
  @NonNull
  public static WidgetLayoutBinding bind(@NonNull View rootView) {
    // Always holds the id of the lookup in progress, so after a break it names the first required
    // view that was missing.
    int id;
    // A labeled block used as an early exit: each break skips the return below and falls through
    // to the error that names the missing id.
    missingId: {
      id = R.id.ivChangeEvents;
      // findChildViewById searches the views below rootView, and the result is cast to the
      // declared type of the local variable.
      ImageView ivChangeEvents = ViewBindings.findChildViewById(rootView, id);
      if (ivChangeEvents == null) {
        break missingId;
      }

      // No null check follows, so a missing ivClock does not stop binding and is stored as null.
      id = R.id.ivClock;
      ImageView ivClock = ViewBindings.findChildViewById(rootView, id);

      id = R.id.ivCurrentDateSolar;
      ImageView ivCurrentDateSolar = ViewBindings.findChildViewById(rootView, id);
      if (ivCurrentDateSolar == null) {
        break missingId;
      }

      id = R.id.ivSetting;
      ImageView ivSetting = ViewBindings.findChildViewById(rootView, id);
      if (ivSetting == null) {
        break missingId;
      }

      // The lookups run in a fixed order and stop at the first missing required view. For example,
      // if ivTimeAsr is absent, id stays R.id.ivTimeAsr, none of the later views are searched, and
      // the exception message names that id.
      id = R.id.ivTimeAsr;
      TextView ivTimeAsr = ViewBindings.findChildViewById(rootView, id);
      if (ivTimeAsr == null) {
        break missingId;
      }

      id = R.id.ivTimeAsrTitle;
      TextView ivTimeAsrTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivTimeAsrTitle == null) {
        break missingId;
      }

      id = R.id.ivTimeFajr;
      TextView ivTimeFajr = ViewBindings.findChildViewById(rootView, id);
      if (ivTimeFajr == null) {
        break missingId;
      }

      id = R.id.ivTimeFajrTitle;
      TextView ivTimeFajrTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivTimeFajrTitle == null) {
        break missingId;
      }

      id = R.id.ivTimeIsha;
      TextView ivTimeIsha = ViewBindings.findChildViewById(rootView, id);
      if (ivTimeIsha == null) {
        break missingId;
      }

      id = R.id.ivTimeIshaTitle;
      TextView ivTimeIshaTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivTimeIshaTitle == null) {
        break missingId;
      }

      id = R.id.ivTimeMaghrib;
      TextView ivTimeMaghrib = ViewBindings.findChildViewById(rootView, id);
      if (ivTimeMaghrib == null) {
        break missingId;
      }

      id = R.id.ivTimeMaghribTitle;
      TextView ivTimeMaghribTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivTimeMaghribTitle == null) {
        break missingId;
      }

      id = R.id.ivTimeMidnight;
      TextView ivTimeMidnight = ViewBindings.findChildViewById(rootView, id);
      if (ivTimeMidnight == null) {
        break missingId;
      }

      id = R.id.ivTimeMidnightTitle;
      TextView ivTimeMidnightTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivTimeMidnightTitle == null) {
        break missingId;
      }

      id = R.id.ivTimeNoon;
      TextView ivTimeNoon = ViewBindings.findChildViewById(rootView, id);
      if (ivTimeNoon == null) {
        break missingId;
      }

      id = R.id.ivTimeNoonTitle;
      TextView ivTimeNoonTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivTimeNoonTitle == null) {
        break missingId;
      }

      id = R.id.ivTimeSunrise;
      TextView ivTimeSunrise = ViewBindings.findChildViewById(rootView, id);
      if (ivTimeSunrise == null) {
        break missingId;
      }

      id = R.id.ivTimeSunriseTitle;
      TextView ivTimeSunriseTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivTimeSunriseTitle == null) {
        break missingId;
      }

      id = R.id.ivTimeSunset;
      TextView ivTimeSunset = ViewBindings.findChildViewById(rootView, id);
      if (ivTimeSunset == null) {
        break missingId;
      }

      id = R.id.ivTimeSunsetTitle;
      TextView ivTimeSunsetTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivTimeSunsetTitle == null) {
        break missingId;
      }

      id = R.id.llClock;
      LinearLayout llClock = ViewBindings.findChildViewById(rootView, id);
      if (llClock == null) {
        break missingId;
      }

      id = R.id.llCurrDate;
      RelativeLayout llCurrDate = ViewBindings.findChildViewById(rootView, id);
      if (llCurrDate == null) {
        break missingId;
      }

      id = R.id.llEvents;
      RelativeLayout llEvents = ViewBindings.findChildViewById(rootView, id);
      if (llEvents == null) {
        break missingId;
      }

      // The root itself is reused as llMain with a plain cast rather than a search, so no null
      // check is needed and id is left unchanged.
      LinearLayout llMain = (LinearLayout) rootView;

      // From here the llTime… containers are found in the same order as their text views above,
      // each pair being a value and its title.
      id = R.id.llTimeAsr;
      LinearLayout llTimeAsr = ViewBindings.findChildViewById(rootView, id);
      if (llTimeAsr == null) {
        break missingId;
      }

      id = R.id.llTimeAsrTitle;
      LinearLayout llTimeAsrTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTimeAsrTitle == null) {
        break missingId;
      }

      id = R.id.llTimeFajr;
      LinearLayout llTimeFajr = ViewBindings.findChildViewById(rootView, id);
      if (llTimeFajr == null) {
        break missingId;
      }

      id = R.id.llTimeFajrTitle;
      LinearLayout llTimeFajrTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTimeFajrTitle == null) {
        break missingId;
      }

      id = R.id.llTimeIsha;
      LinearLayout llTimeIsha = ViewBindings.findChildViewById(rootView, id);
      if (llTimeIsha == null) {
        break missingId;
      }

      id = R.id.llTimeIshaTitle;
      LinearLayout llTimeIshaTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTimeIshaTitle == null) {
        break missingId;
      }

      id = R.id.llTimeMaghrib;
      LinearLayout llTimeMaghrib = ViewBindings.findChildViewById(rootView, id);
      if (llTimeMaghrib == null) {
        break missingId;
      }

      id = R.id.llTimeMaghribTitle;
      LinearLayout llTimeMaghribTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTimeMaghribTitle == null) {
        break missingId;
      }

      id = R.id.llTimeMidnight;
      LinearLayout llTimeMidnight = ViewBindings.findChildViewById(rootView, id);
      if (llTimeMidnight == null) {
        break missingId;
      }

      id = R.id.llTimeMidnightTitle;
      LinearLayout llTimeMidnightTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTimeMidnightTitle == null) {
        break missingId;
      }

      id = R.id.llTimeNoon;
      LinearLayout llTimeNoon = ViewBindings.findChildViewById(rootView, id);
      if (llTimeNoon == null) {
        break missingId;
      }

      id = R.id.llTimeNoonTitle;
      LinearLayout llTimeNoonTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTimeNoonTitle == null) {
        break missingId;
      }

      id = R.id.llTimeSunrise;
      LinearLayout llTimeSunrise = ViewBindings.findChildViewById(rootView, id);
      if (llTimeSunrise == null) {
        break missingId;
      }

      id = R.id.llTimeSunriseTitle;
      LinearLayout llTimeSunriseTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTimeSunriseTitle == null) {
        break missingId;
      }

      id = R.id.llTimeSunset;
      LinearLayout llTimeSunset = ViewBindings.findChildViewById(rootView, id);
      if (llTimeSunset == null) {
        break missingId;
      }

      id = R.id.llTimeSunsetTitle;
      LinearLayout llTimeSunsetTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTimeSunsetTitle == null) {
        break missingId;
      }

      // The resource ids here use underscores, while the fields they fill are named refreshBox and
      // refreshIv.
      id = R.id.refresh_box;
      LinearLayout refreshBox = ViewBindings.findChildViewById(rootView, id);
      if (refreshBox == null) {
        break missingId;
      }

      id = R.id.refresh_iv;
      ImageView refreshIv = ViewBindings.findChildViewById(rootView, id);
      if (refreshIv == null) {
        break missingId;
      }

      // As with ivClock, the result is not checked, so textClock may be null in the finished
      // binding.
      id = R.id.textClock;
      TextClock textClock = ViewBindings.findChildViewById(rootView, id);

      id = R.id.tvCityName;
      TextView tvCityName = ViewBindings.findChildViewById(rootView, id);
      if (tvCityName == null) {
        break missingId;
      }

      id = R.id.tvEvents;
      TextView tvEvents = ViewBindings.findChildViewById(rootView, id);
      if (tvEvents == null) {
        break missingId;
      }

      id = R.id.tvRemainTime;
      TextView tvRemainTime = ViewBindings.findChildViewById(rootView, id);
      if (tvRemainTime == null) {
        break missingId;
      }

      // This is the last required lookup; if it succeeds, every @NonNull argument of the
      // constructor is known to be non-null.
      id = R.id.updateWidget_tv;
      TextView updateWidgetTv = ViewBindings.findChildViewById(rootView, id);
      if (updateWidgetTv == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameter list exactly, because many
      // arguments share a type and a swap would still compile.
      return new WidgetLayoutBinding((LinearLayout) rootView, ivChangeEvents, ivClock,
          ivCurrentDateSolar, ivSetting, ivTimeAsr, ivTimeAsrTitle, ivTimeFajr, ivTimeFajrTitle,
          ivTimeIsha, ivTimeIshaTitle, ivTimeMaghrib, ivTimeMaghribTitle, ivTimeMidnight,
          ivTimeMidnightTitle, ivTimeNoon, ivTimeNoonTitle, ivTimeSunrise, ivTimeSunriseTitle,
          ivTimeSunset, ivTimeSunsetTitle, llClock, llCurrDate, llEvents, llMain, llTimeAsr,
          llTimeAsrTitle, llTimeFajr, llTimeFajrTitle, llTimeIsha, llTimeIshaTitle, llTimeMaghrib,
          llTimeMaghribTitle, llTimeMidnight, llTimeMidnightTitle, llTimeNoon, llTimeNoonTitle,
          llTimeSunrise, llTimeSunriseTitle, llTimeSunset, llTimeSunsetTitle, refreshBox, refreshIv,
          textClock, tvCityName, tvEvents, tvRemainTime, updateWidgetTv);
    }
    // Reached only through a break; getResourceName turns the numeric id into a readable name of
    // the form package:id/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException rather than returning null, so a layout missing a required
    // view fails at bind time instead of at first use of that field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
