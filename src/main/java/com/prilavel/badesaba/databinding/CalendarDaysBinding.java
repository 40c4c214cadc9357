/*
 * Binds the calendar_days layout into typed fields. Its LinearLayout root is exposed both through
 * getRoot and as calendarDaysLlRoot, and it has one child FrameLayout with ID container. inflate
 * produces the root and delegates to bind. bind throws NullPointerException naming container if
 * that child is missing.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilavel.badesaba.play.R;

public final class CalendarDaysBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout calendarDaysLlRoot;

  @NonNull
  public final FrameLayout container;

  private CalendarDaysBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout calendarDaysLlRoot, @NonNull FrameLayout container) {
    this.rootView = rootView;
    this.calendarDaysLlRoot = calendarDaysLlRoot;
    this.container = container;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CalendarDaysBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalendarDaysBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.calendar_days, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalendarDaysBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is cast before any lookup, so a root of another type fails with
      // ClassCastException before the container check. id is first set by the lookup below, so the
      // only break path has it assigned.
      LinearLayout calendarDaysLlRoot = (LinearLayout) rootView;

      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      // The same root object is passed twice, once as the private root and once as
      // calendarDaysLlRoot.
      return new CalendarDaysBinding((LinearLayout) rootView, calendarDaysLlRoot, container);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
