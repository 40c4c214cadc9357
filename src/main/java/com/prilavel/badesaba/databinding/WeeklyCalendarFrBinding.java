/*
 * Binds the weekly_calendar_fr layout, a LinearLayout root with seven included day views, each
 * wrapped in its own CalendarweeklyItemBinding. inflate builds the tree and passes it to bind,
 * which finds the day views by ID and binds each nested layout right after finding it. The
 * lookups, constructor parameters and fields all run in alphabetical order of day name, Friday to
 * Wednesday, not in calendar order. A returned binding has all seven days set; otherwise bind
 * throws naming the first missing ID in that alphabetical order.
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

public final class WeeklyCalendarFrBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * All seven day fields share one type, so the compiler cannot catch a day assigned to the wrong
   * field. Only the names tell them apart.
   */
  @NonNull
  public final CalendarweeklyItemBinding calendarweklyCvFriday;

  @NonNull
  public final CalendarweeklyItemBinding calendarweklyCvMonday;

  @NonNull
  public final CalendarweeklyItemBinding calendarweklyCvSaturday;

  @NonNull
  public final CalendarweeklyItemBinding calendarweklyCvSunday;

  @NonNull
  public final CalendarweeklyItemBinding calendarweklyCvThursday;

  @NonNull
  public final CalendarweeklyItemBinding calendarweklyCvTuesday;

  @NonNull
  public final CalendarweeklyItemBinding calendarweklyCvWednesday;

  private WeeklyCalendarFrBinding(@NonNull LinearLayout rootView,
      @NonNull CalendarweeklyItemBinding calendarweklyCvFriday,
      @NonNull CalendarweeklyItemBinding calendarweklyCvMonday,
      @NonNull CalendarweeklyItemBinding calendarweklyCvSaturday,
      @NonNull CalendarweeklyItemBinding calendarweklyCvSunday,
      @NonNull CalendarweeklyItemBinding calendarweklyCvThursday,
      @NonNull CalendarweeklyItemBinding calendarweklyCvTuesday,
      @NonNull CalendarweeklyItemBinding calendarweklyCvWednesday) {
    this.rootView = rootView;
    this.calendarweklyCvFriday = calendarweklyCvFriday;
    this.calendarweklyCvMonday = calendarweklyCvMonday;
    this.calendarweklyCvSaturday = calendarweklyCvSaturday;
    this.calendarweklyCvSunday = calendarweklyCvSunday;
    this.calendarweklyCvThursday = calendarweklyCvThursday;
    this.calendarweklyCvTuesday = calendarweklyCvTuesday;
    this.calendarweklyCvWednesday = calendarweklyCvWednesday;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WeeklyCalendarFrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WeeklyCalendarFrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets the root pick up layout params for that
    // parent. When attachToParent is true the parent must be non-null for addView.
    View root = inflater.inflate(R.layout.weekly_calendar_fr, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WeeklyCalendarFrBinding bind(@NonNull View rootView) {
    int id;
    // If both the Monday and Friday views were missing, Friday is looked up first, so the break
    // leaves id at calendarwekly_cv_friday and the message names Friday only.
    missingId: {
      id = R.id.calendarwekly_cv_friday;
      View calendarweklyCvFriday = ViewBindings.findChildViewById(rootView, id);
      if (calendarweklyCvFriday == null) {
        break missingId;
      }
      // Each day's nested binding is created right after its view is found. When a later day's
      // lookup breaks out, the earlier days are already bound and that partial work is discarded.
      CalendarweeklyItemBinding binding_calendarweklyCvFriday = CalendarweeklyItemBinding.bind(calendarweklyCvFriday);

      id = R.id.calendarwekly_cv_monday;
      View calendarweklyCvMonday = ViewBindings.findChildViewById(rootView, id);
      if (calendarweklyCvMonday == null) {
        break missingId;
      }
      CalendarweeklyItemBinding binding_calendarweklyCvMonday = CalendarweeklyItemBinding.bind(calendarweklyCvMonday);

      id = R.id.calendarwekly_cv_saturday;
      View calendarweklyCvSaturday = ViewBindings.findChildViewById(rootView, id);
      if (calendarweklyCvSaturday == null) {
        break missingId;
      }
      CalendarweeklyItemBinding binding_calendarweklyCvSaturday = CalendarweeklyItemBinding.bind(calendarweklyCvSaturday);

      id = R.id.calendarwekly_cv_sunday;
      View calendarweklyCvSunday = ViewBindings.findChildViewById(rootView, id);
      if (calendarweklyCvSunday == null) {
        break missingId;
      }
      CalendarweeklyItemBinding binding_calendarweklyCvSunday = CalendarweeklyItemBinding.bind(calendarweklyCvSunday);

      id = R.id.calendarwekly_cv_thursday;
      View calendarweklyCvThursday = ViewBindings.findChildViewById(rootView, id);
      if (calendarweklyCvThursday == null) {
        break missingId;
      }
      CalendarweeklyItemBinding binding_calendarweklyCvThursday = CalendarweeklyItemBinding.bind(calendarweklyCvThursday);

      id = R.id.calendarwekly_cv_tuesday;
      View calendarweklyCvTuesday = ViewBindings.findChildViewById(rootView, id);
      if (calendarweklyCvTuesday == null) {
        break missingId;
      }
      CalendarweeklyItemBinding binding_calendarweklyCvTuesday = CalendarweeklyItemBinding.bind(calendarweklyCvTuesday);

      id = R.id.calendarwekly_cv_wednesday;
      View calendarweklyCvWednesday = ViewBindings.findChildViewById(rootView, id);
      if (calendarweklyCvWednesday == null) {
        break missingId;
      }
      CalendarweeklyItemBinding binding_calendarweklyCvWednesday = CalendarweeklyItemBinding.bind(calendarweklyCvWednesday);

      // Seven arguments of one type are passed by position, in the same alphabetical order as the
      // constructor parameters. Swapping two would still compile and would put one day's views
      // under another day's field.
      return new WeeklyCalendarFrBinding((LinearLayout) rootView, binding_calendarweklyCvFriday,
          binding_calendarweklyCvMonday, binding_calendarweklyCvSaturday,
          binding_calendarweklyCvSunday, binding_calendarweklyCvThursday,
          binding_calendarweklyCvTuesday, binding_calendarweklyCvWednesday);
    }
    // id holds the ID of the day that failed, and getResourceName turns it into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
