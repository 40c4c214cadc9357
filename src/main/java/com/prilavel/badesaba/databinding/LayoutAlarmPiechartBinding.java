/*
 * Binds the layout_alarm_piechart layout: a PieChart, a Guideline, three image views, an info icon
 * and three count text views. Callers obtain an instance from inflate or bind and then write to
 * the public fields. bind resolves the nine children one after another, and the first lookup that
 * returns null ends it with an exception naming that id. Only after every child is found does it
 * cast the root to ConstraintLayout and pass all the views, in parameter order, to the private
 * constructor.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.PieChart;
import com.prilavel.badesaba.play.R;
import com.prilavel.base.customwidget.textview.FontIconTextView;
import com.prilavel.base.customwidget.textview.IranSansMediumTextView;

public final class LayoutAlarmPiechartBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PieChart chart;

  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final AppCompatImageView ivDelayedAlarms;

  @NonNull
  public final AppCompatImageView ivFailedAlarms;

  @NonNull
  public final FontIconTextView ivInfo;

  @NonNull
  public final AppCompatImageView ivSucceedAlarms;

  @NonNull
  public final IranSansMediumTextView tvDelayedAlarmsCount;

  @NonNull
  public final IranSansMediumTextView tvFailedAlarmsCount;

  @NonNull
  public final IranSansMediumTextView tvSucceedAlarmsCount;

  private LayoutAlarmPiechartBinding(@NonNull ConstraintLayout rootView, @NonNull PieChart chart,
      @NonNull Guideline guideline3, @NonNull AppCompatImageView ivDelayedAlarms,
      @NonNull AppCompatImageView ivFailedAlarms, @NonNull FontIconTextView ivInfo,
      @NonNull AppCompatImageView ivSucceedAlarms, @NonNull IranSansMediumTextView tvDelayedAlarmsCount,
      @NonNull IranSansMediumTextView tvFailedAlarmsCount,
      @NonNull IranSansMediumTextView tvSucceedAlarmsCount) {
    // Each field is final and assigned once here, from the arguments bind supplies in matching
    // order. Adding a view therefore means changing the field list, this constructor and the call
    // in bind together.
    this.rootView = rootView;
    this.chart = chart;
    this.guideline3 = guideline3;
    this.ivDelayedAlarms = ivDelayedAlarms;
    this.ivFailedAlarms = ivFailedAlarms;
    this.ivInfo = ivInfo;
    this.ivSucceedAlarms = ivSucceedAlarms;
    this.tvDelayedAlarmsCount = tvDelayedAlarmsCount;
    this.tvFailedAlarmsCount = tvFailedAlarmsCount;
    this.tvSucceedAlarmsCount = tvSucceedAlarmsCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAlarmPiechartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAlarmPiechartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout's root, even when a parent is given. The
    // parent only contributes layout params, and attaching is handled separately below.
    View root = inflater.inflate(R.layout.layout_alarm_piechart, parent, false);
    // A true flag with a null parent fails on addView, so callers that want attachment must supply
    // a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAlarmPiechartBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported in the exception.
    int id;
    missingId: {
      id = R.id.chart;
      // The lookup covers the root's descendants only. A null here skips every remaining lookup
      // and goes straight to the exception with id set to R.id.chart.
      PieChart chart = ViewBindings.findChildViewById(rootView, id);
      if (chart == null) {
        break missingId;
      }

      id = R.id.guideline3;
      // The Guideline is checked like any visible child, so a layout variant without guideline3
      // also makes bind throw.
      Guideline guideline3 = ViewBindings.findChildViewById(rootView, id);
      if (guideline3 == null) {
        break missingId;
      }

      id = R.id.ivDelayedAlarms;
      AppCompatImageView ivDelayedAlarms = ViewBindings.findChildViewById(rootView, id);
      if (ivDelayedAlarms == null) {
        break missingId;
      }

      id = R.id.ivFailedAlarms;
      AppCompatImageView ivFailedAlarms = ViewBindings.findChildViewById(rootView, id);
      if (ivFailedAlarms == null) {
        break missingId;
      }

      id = R.id.ivInfo;
      FontIconTextView ivInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivInfo == null) {
        break missingId;
      }

      id = R.id.ivSucceedAlarms;
      AppCompatImageView ivSucceedAlarms = ViewBindings.findChildViewById(rootView, id);
      if (ivSucceedAlarms == null) {
        break missingId;
      }

      id = R.id.tvDelayedAlarmsCount;
      IranSansMediumTextView tvDelayedAlarmsCount = ViewBindings.findChildViewById(rootView, id);
      if (tvDelayedAlarmsCount == null) {
        break missingId;
      }

      id = R.id.tvFailedAlarmsCount;
      IranSansMediumTextView tvFailedAlarmsCount = ViewBindings.findChildViewById(rootView, id);
      if (tvFailedAlarmsCount == null) {
        break missingId;
      }

      id = R.id.tvSucceedAlarmsCount;
      IranSansMediumTextView tvSucceedAlarmsCount = ViewBindings.findChildViewById(rootView, id);
      if (tvSucceedAlarmsCount == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded. The cast still fails with a
      // ClassCastException if the root is not a ConstraintLayout.
      return new LayoutAlarmPiechartBinding((ConstraintLayout) rootView, chart, guideline3,
          ivDelayedAlarms, ivFailedAlarms, ivInfo, ivSucceedAlarms, tvDelayedAlarmsCount,
          tvFailedAlarmsCount, tvSucceedAlarmsCount);
    }
    // id holds whichever id was assigned last before the break. For example, if
    // tvFailedAlarmsCount is missing, id equals R.id.tvFailedAlarmsCount and tvSucceedAlarmsCount
    // is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
