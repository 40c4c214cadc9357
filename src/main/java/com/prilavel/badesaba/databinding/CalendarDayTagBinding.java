/*
 * Binds the calendar_day_tag layout into typed fields: a LinearLayout root holding a separator
 * view and a LinearLayout with ID tldaysTag. inflate creates the layout and passes the root to
 * bind. bind checks the separator first and then tldaysTag, and throws for the first one that is
 * missing, so a returned binding has both fields non-null.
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

public final class CalendarDayTagBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View calendarDayTagViewSeparator;

  @NonNull
  public final LinearLayout tldaysTag;

  private CalendarDayTagBinding(@NonNull LinearLayout rootView,
      @NonNull View calendarDayTagViewSeparator, @NonNull LinearLayout tldaysTag) {
    this.rootView = rootView;
    this.calendarDayTagViewSeparator = calendarDayTagViewSeparator;
    this.tldaysTag = tldaysTag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CalendarDayTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null because addView is called on it. Otherwise
   * parent is used only by the inflater to build layout parameters.
   */
  @NonNull
  public static CalendarDayTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.calendar_day_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalendarDayTagBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out to the exception code with id still holding the missing view's ID.
    missingId: {
      id = R.id.calendar_day_tag_view_separator;
      View calendarDayTagViewSeparator = ViewBindings.findChildViewById(rootView, id);
      if (calendarDayTagViewSeparator == null) {
        break missingId;
      }

      id = R.id.tldaysTag;
      LinearLayout tldaysTag = ViewBindings.findChildViewById(rootView, id);
      if (tldaysTag == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout only after both lookups succeed. A root of another type
      // therefore passes the lookups and fails here with ClassCastException rather than with a
      // missing-view message.
      return new CalendarDayTagBinding((LinearLayout) rootView, calendarDayTagViewSeparator,
          tldaysTag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
