/*
 * Binds the calendar_event_item layout, a LinearLayout root with one IranSansLightTextView child,
 * into a typed holder. inflate builds the layout and passes the root to bind. bind looks up the
 * single child and throws NullPointerException naming its resource if it is absent. Otherwise it
 * returns a binding whose field and root are both non-null.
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
import com.prilavel.base.customwidget.textview.IranSansLightTextView;

public final class CalendarEventItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IranSansLightTextView calendarEventItemSubjectTv;

  private CalendarEventItemBinding(@NonNull LinearLayout rootView,
      @NonNull IranSansLightTextView calendarEventItemSubjectTv) {
    this.rootView = rootView;
    this.calendarEventItemSubjectTv = calendarEventItemSubjectTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CalendarEventItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalendarEventItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.calendar_event_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalendarEventItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.calendar_event_item_subject_tv;
      // The generic lookup result is cast to IranSansLightTextView here, so a view with this ID
      // but of another class fails with ClassCastException instead of the missing-view message.
      IranSansLightTextView calendarEventItemSubjectTv = ViewBindings.findChildViewById(rootView, id);
      if (calendarEventItemSubjectTv == null) {
        break missingId;
      }

      // rootView must be a LinearLayout. The cast happens only after the child lookup succeeds.
      return new CalendarEventItemBinding((LinearLayout) rootView, calendarEventItemSubjectTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
