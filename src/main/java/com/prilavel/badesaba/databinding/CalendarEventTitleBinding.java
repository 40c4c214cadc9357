/*
 * Binds the calendar_event_title layout into typed fields. Its LinearLayout root is exposed as
 * calendarEventTitleBackgroundLl as well as through getRoot, and it holds one
 * IranSansMediumTextView child. inflate builds the layout and delegates to bind. bind casts the
 * root first, then looks up the child by ID, and throws NullPointerException naming it if it is
 * missing.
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
import com.prilavel.base.customwidget.textview.IranSansMediumTextView;

public final class CalendarEventTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout calendarEventTitleBackgroundLl;

  @NonNull
  public final IranSansMediumTextView calendarEventTitleSubjectTv;

  private CalendarEventTitleBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout calendarEventTitleBackgroundLl,
      @NonNull IranSansMediumTextView calendarEventTitleSubjectTv) {
    this.rootView = rootView;
    this.calendarEventTitleBackgroundLl = calendarEventTitleBackgroundLl;
    this.calendarEventTitleSubjectTv = calendarEventTitleSubjectTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CalendarEventTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, since addView is called on it.
   */
  @NonNull
  public static CalendarEventTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.calendar_event_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalendarEventTitleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root itself fills this field without any lookup, so calendarEventTitleBackgroundLl and
      // getRoot return one object. A root that is not a LinearLayout fails here with
      // ClassCastException.
      LinearLayout calendarEventTitleBackgroundLl = (LinearLayout) rootView;

      id = R.id.calendar_event_title_subject_tv;
      // This is the only required lookup, and the result is cast to IranSansMediumTextView on
      // assignment.
      IranSansMediumTextView calendarEventTitleSubjectTv = ViewBindings.findChildViewById(rootView, id);
      if (calendarEventTitleSubjectTv == null) {
        break missingId;
      }

      return new CalendarEventTitleBinding((LinearLayout) rootView, calendarEventTitleBackgroundLl,
          calendarEventTitleSubjectTv);
    }
    // Resolves the missing ID to its resource name for the message. This throws
    // Resources.NotFoundException if the ID is unknown to the resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
