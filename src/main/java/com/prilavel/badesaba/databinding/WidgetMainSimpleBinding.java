/*
 * Binds the views of the widget_main_simple layout to typed final fields so callers can use them
 * without their own lookups. A caller either inflates the layout through one of the two inflate
 * methods, both of which end in bind, or passes an already inflated root straight to bind. bind
 * looks up each child by its resource ID in a fixed order and stops at the first one it cannot
 * find, throwing with that ID's resource name. textClock and tvClock are the only lookups allowed
 * to come back null. The root must itself be a LinearLayout and is exposed both through getRoot
 * and as llMain.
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

/**
 * Holds one reference per view; every field is final and set once in the private constructor, so a
 * binding always reflects the single root it was built from.
 */
public final class WidgetMainSimpleBinding implements ViewBinding {
  /**
   * The layout root given to bind; getRoot returns it and llMain refers to the same object.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivChangeEvents;

  @NonNull
  public final ImageView ivSetting;

  /**
   * ivTimeAsr and the other ivTime fields are TextView instances, each paired with a matching
   * Title field; bind requires all sixteen of them.
   */
  @NonNull
  public final TextView ivTimeAsr;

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

  @NonNull
  public final LinearLayout llClock;

  @NonNull
  public final RelativeLayout llCurrDate;

  @NonNull
  public final RelativeLayout llEvents;

  /**
   * Not looked up by ID: bind stores the root itself here, so llMain and getRoot() are the same
   * view for every binding.
   */
  @NonNull
  public final LinearLayout llMain;

  /**
   * The llTime containers mirror the ivTime fields one to one, sixteen LinearLayouts, all required
   * by bind.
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
   * Looked up under R.id.refresh_box; the field name is the camel-case form of that ID.
   */
  @NonNull
  public final LinearLayout refreshBox;

  /**
   * May be null: bind does not check this lookup, so code using it must test for null first.
   */
  @Nullable
  public final TextClock textClock;

  @NonNull
  public final TextView tvCityName;

  /**
   * May be null for the same reason as textClock: its lookup in bind has no null check.
   */
  @Nullable
  public final TextView tvClock;

  @NonNull
  public final TextView tvCurrentDateSolar;

  @NonNull
  public final TextView tvEvents;

  @NonNull
  public final TextView tvRemainTime;

  /**
   * Looked up under R.id.updateWidget_tv; the field name is the camel-case form of that ID.
   */
  @NonNull
  public final TextView updateWidgetTv;

  /**
   * Only bind calls this; it stores each reference as given without checking, so the non-null
   * guarantees on the fields rest on the checks in bind.
   */
  private WidgetMainSimpleBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivChangeEvents, @NonNull ImageView ivSetting,
      @NonNull TextView ivTimeAsr, @NonNull TextView ivTimeAsrTitle,
      @NonNull TextView ivTimeFajr, @NonNull TextView ivTimeFajrTitle,
      @NonNull TextView ivTimeIsha, @NonNull TextView ivTimeIshaTitle,
      @NonNull TextView ivTimeMaghrib, @NonNull TextView ivTimeMaghribTitle,
      @NonNull TextView ivTimeMidnight, @NonNull TextView ivTimeMidnightTitle,
      @NonNull TextView ivTimeNoon, @NonNull TextView ivTimeNoonTitle,
      @NonNull TextView ivTimeSunrise, @NonNull TextView ivTimeSunriseTitle,
      @NonNull TextView ivTimeSunset, @NonNull TextView ivTimeSunsetTitle,
      @NonNull LinearLayout llClock, @NonNull RelativeLayout llCurrDate,
      @NonNull RelativeLayout llEvents, @NonNull LinearLayout llMain,
      @NonNull LinearLayout llTimeAsr, @NonNull LinearLayout llTimeAsrTitle,
      @NonNull LinearLayout llTimeFajr, @NonNull LinearLayout llTimeFajrTitle,
      @NonNull LinearLayout llTimeIsha, @NonNull LinearLayout llTimeIshaTitle,
      @NonNull LinearLayout llTimeMaghrib, @NonNull LinearLayout llTimeMaghribTitle,
      @NonNull LinearLayout llTimeMidnight, @NonNull LinearLayout llTimeMidnightTitle,
      @NonNull LinearLayout llTimeNoon, @NonNull LinearLayout llTimeNoonTitle,
      @NonNull LinearLayout llTimeSunrise, @NonNull LinearLayout llTimeSunriseTitle,
      @NonNull LinearLayout llTimeSunset, @NonNull LinearLayout llTimeSunsetTitle,
      @NonNull LinearLayout refreshBox, @Nullable TextClock textClock,
      @NonNull TextView tvCityName, @Nullable TextView tvClock,
      @NonNull TextView tvCurrentDateSolar, @NonNull TextView tvEvents,
      @NonNull TextView tvRemainTime, @NonNull TextView updateWidgetTv) {
    this.rootView = rootView;
    this.ivChangeEvents = ivChangeEvents;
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
    this.textClock = textClock;
    this.tvCityName = tvCityName;
    this.tvClock = tvClock;
    this.tvCurrentDateSolar = tvCurrentDateSolar;
    this.tvEvents = tvEvents;
    this.tvRemainTime = tvRemainTime;
    this.updateWidgetTv = updateWidgetTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // The same object bind received and that llMain holds.
    return rootView;
  }

  @NonNull
  public static WidgetMainSimpleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; with a null parent LayoutInflater builds no
    // layout params for the root, so the caller must supply them if it later adds the view
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetMainSimpleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attachToParent is true, because with true
    // LayoutInflater would return parent instead of the inflated root, and bind would then search
    // the wrong tree. parent is still passed so that the root gets layout params generated from
    // it.
    View root = inflater.inflate(R.layout.widget_main_simple, parent, false);
    // Requires a non-null parent when attachToParent is true; with a null parent this call throws
    // NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind checks the tree after the view has already been added to parent, so a layout lacking a
    // required ID fails here with the view still attached.
    return bind(root);
  }

  @NonNull
  public static WidgetMainSimpleBinding bind(@NonNull View rootView) {
    // Always holds the ID of the lookup attempted last, so when a check breaks out it names
    // exactly the view that was missing.
    int id;
    // Labeled block: each failed check jumps past the return to the exception below, and the block
    // itself can only end in that return.
    missingId: {
      id = R.id.ivChangeEvents;
      // findChildViewById searches the views under rootView and the result is cast to the declared
      // type at assignment, so a view with the right ID but the wrong class fails with
      // ClassCastException rather than the missing-ID error.
      ImageView ivChangeEvents = ViewBindings.findChildViewById(rootView, id);
      // Order matters for error reporting: if several IDs are missing, the first in this sequence
      // is the one named in the exception.
      if (ivChangeEvents == null) {
        break missingId;
      }

      id = R.id.ivSetting;
      ImageView ivSetting = ViewBindings.findChildViewById(rootView, id);
      if (ivSetting == null) {
        break missingId;
      }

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

      // The root must itself be a LinearLayout; a root of another type throws ClassCastException
      // here, before any of the later lookups run.
      LinearLayout llMain = (LinearLayout) rootView;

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

      // Example: if a layout lacks refresh_box, every lookup up to llTimeSunsetTitle succeeds, id
      // is set to R.id.refresh_box, this check breaks, and the message ends with that ID's
      // resource name in the package:id/refresh_box form that getResourceName returns.
      id = R.id.refresh_box;
      LinearLayout refreshBox = ViewBindings.findChildViewById(rootView, id);
      if (refreshBox == null) {
        break missingId;
      }

      // No null check: a layout without textClock still binds and leaves the field null; id is
      // updated here but no break can follow it.
      id = R.id.textClock;
      TextClock textClock = ViewBindings.findChildViewById(rootView, id);

      id = R.id.tvCityName;
      TextView tvCityName = ViewBindings.findChildViewById(rootView, id);
      if (tvCityName == null) {
        break missingId;
      }

      // Optional like textClock, so tvCityName above stays the last required lookup before this
      // one.
      id = R.id.tvClock;
      TextView tvClock = ViewBindings.findChildViewById(rootView, id);

      id = R.id.tvCurrentDateSolar;
      TextView tvCurrentDateSolar = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentDateSolar == null) {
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

      id = R.id.updateWidget_tv;
      TextView updateWidgetTv = ViewBindings.findChildViewById(rootView, id);
      if (updateWidgetTv == null) {
        break missingId;
      }

      // Reached only when every required lookup succeeded; rootView is cast again for the root
      // field and llMain is passed separately, so both fields hold the same object.
      return new WidgetMainSimpleBinding((LinearLayout) rootView, ivChangeEvents, ivSetting,
          ivTimeAsr, ivTimeAsrTitle, ivTimeFajr, ivTimeFajrTitle, ivTimeIsha, ivTimeIshaTitle,
          ivTimeMaghrib, ivTimeMaghribTitle, ivTimeMidnight, ivTimeMidnightTitle, ivTimeNoon,
          ivTimeNoonTitle, ivTimeSunrise, ivTimeSunriseTitle, ivTimeSunset, ivTimeSunsetTitle,
          llClock, llCurrDate, llEvents, llMain, llTimeAsr, llTimeAsrTitle, llTimeFajr,
          llTimeFajrTitle, llTimeIsha, llTimeIshaTitle, llTimeMaghrib, llTimeMaghribTitle,
          llTimeMidnight, llTimeMidnightTitle, llTimeNoon, llTimeNoonTitle, llTimeSunrise,
          llTimeSunriseTitle, llTimeSunset, llTimeSunsetTitle, refreshBox, textClock, tvCityName,
          tvClock, tvCurrentDateSolar, tvEvents, tvRemainTime, updateWidgetTv);
    }
    // Turns the failing integer ID into its resource name so the message is readable;
    // getResourceName throws Resources.NotFoundException if the ID has no name.
    String missingId = rootView.getResources().getResourceName(id);
    // bind never returns null: a missing required view reaches the caller, whether inflate or a
    // direct caller, as this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
