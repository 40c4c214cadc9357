/*
 * Binds the calendar_events layout into typed fields. Its ScrollView root is exposed both through
 * getRoot and as EventLyaout, and it has a child TextView with ID tvEvents. inflate creates the
 * layout and hands the root to bind. bind throws NullPointerException naming tvEvents when that
 * view cannot be found.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilavel.badesaba.play.R;

public final class CalendarEventsBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ScrollView EventLyaout;

  @NonNull
  public final TextView tvEvents;

  private CalendarEventsBinding(@NonNull ScrollView rootView,
      @NonNull ScrollView EventLyaout, @NonNull TextView tvEvents) {
    this.rootView = rootView;
    this.EventLyaout = EventLyaout;
    this.tvEvents = tvEvents;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static CalendarEventsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalendarEventsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.calendar_events, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalendarEventsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is cast to ScrollView before the lookup, so a root of another type fails with
      // ClassCastException first. The local eventLyaout and the EventLyaout field end up as the
      // same object as rootView.
      ScrollView eventLyaout = (ScrollView) rootView;

      id = R.id.tvEvents;
      TextView tvEvents = ViewBindings.findChildViewById(rootView, id);
      if (tvEvents == null) {
        break missingId;
      }

      // The same root is passed for both the private root and EventLyaout.
      return new CalendarEventsBinding((ScrollView) rootView, eventLyaout, tvEvents);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
