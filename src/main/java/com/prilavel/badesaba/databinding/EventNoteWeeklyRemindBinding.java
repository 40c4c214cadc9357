/*
 * Wraps an inflated event_note_weekly_remind tree in an object whose final fields hold its root
 * LinearLayout and seven text views, one for each day of the week, so callers need no repeated
 * lookups. Both inflate overloads lead into bind. bind resolves each child by id in a fixed order
 * and calls the private constructor only after every lookup succeeds. If a child is absent, bind
 * throws a NullPointerException naming the first missing id. Every field is set once in the
 * constructor and never changes.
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
import com.prilavel.base.customwidget.textview.IranSansRegularTextView;

/**
 * Implements ViewBinding so code that only knows that interface can still reach the top view
 * through getRoot.
 */
public final class EventNoteWeeklyRemindBinding implements ViewBinding {
  /**
   * Top view of the inflated tree, returned by getRoot; it is the same object as
   * weeklyRemindLlMain.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Filled by no child lookup: bind assigns the root itself here, so this field and getRoot return
   * one object.
   */
  @NonNull
  public final LinearLayout weeklyRemindLlMain;

  @NonNull
  public final IranSansRegularTextView weeklyRemindTvFriday;

  @NonNull
  public final IranSansRegularTextView weeklyRemindTvMonday;

  @NonNull
  public final IranSansRegularTextView weeklyRemindTvSaturday;

  @NonNull
  public final IranSansRegularTextView weeklyRemindTvSunday;

  @NonNull
  public final IranSansRegularTextView weeklyRemindTvThursday;

  @NonNull
  public final IranSansRegularTextView weeklyRemindTvTuesday;

  @NonNull
  public final IranSansRegularTextView weeklyRemindTvWednesday;

  private EventNoteWeeklyRemindBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout weeklyRemindLlMain,
      @NonNull IranSansRegularTextView weeklyRemindTvFriday,
      @NonNull IranSansRegularTextView weeklyRemindTvMonday,
      @NonNull IranSansRegularTextView weeklyRemindTvSaturday,
      @NonNull IranSansRegularTextView weeklyRemindTvSunday,
      @NonNull IranSansRegularTextView weeklyRemindTvThursday,
      @NonNull IranSansRegularTextView weeklyRemindTvTuesday,
      @NonNull IranSansRegularTextView weeklyRemindTvWednesday) {
    this.rootView = rootView;
    this.weeklyRemindLlMain = weeklyRemindLlMain;
    this.weeklyRemindTvFriday = weeklyRemindTvFriday;
    this.weeklyRemindTvMonday = weeklyRemindTvMonday;
    this.weeklyRemindTvSaturday = weeklyRemindTvSaturday;
    this.weeklyRemindTvSunday = weeklyRemindTvSunday;
    this.weeklyRemindTvThursday = weeklyRemindTvThursday;
    this.weeklyRemindTvTuesday = weeklyRemindTvTuesday;
    this.weeklyRemindTvWednesday = weeklyRemindTvWednesday;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EventNoteWeeklyRemindBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no layout params from a parent and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EventNoteWeeklyRemindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach off and uses parent only for layout params, so the View returned
    // is the layout's own root and not the parent that attaching through the inflater would
    // return.
    View root = inflater.inflate(R.layout.event_note_weekly_remind, parent, false);
    // Passing attachToParent true with a null parent makes parent.addView throw
    // NullPointerException, so a parent is required when attaching.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EventNoteWeeklyRemindBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it still names the view that was
    // not found.
    int id;
    // Labeled block: each failed lookup breaks out to the error path below, and the return at its
    // end is the only way out on success.
    missingId: {
      // Casts the root itself; a root that is not a LinearLayout throws ClassCastException here,
      // before any child is sought.
      LinearLayout weeklyRemindLlMain = (LinearLayout) rootView;

      id = R.id.weekly_remind_tv_friday;
      // findChildViewById searches beneath rootView; a null result means the inflated layout has
      // no view with this id.
      IranSansRegularTextView weeklyRemindTvFriday = ViewBindings.findChildViewById(rootView, id);
      if (weeklyRemindTvFriday == null) {
        break missingId;
      }

      id = R.id.weekly_remind_tv_monday;
      IranSansRegularTextView weeklyRemindTvMonday = ViewBindings.findChildViewById(rootView, id);
      if (weeklyRemindTvMonday == null) {
        break missingId;
      }

      id = R.id.weekly_remind_tv_saturday;
      IranSansRegularTextView weeklyRemindTvSaturday = ViewBindings.findChildViewById(rootView, id);
      if (weeklyRemindTvSaturday == null) {
        break missingId;
      }

      id = R.id.weekly_remind_tv_sunday;
      IranSansRegularTextView weeklyRemindTvSunday = ViewBindings.findChildViewById(rootView, id);
      if (weeklyRemindTvSunday == null) {
        break missingId;
      }

      id = R.id.weekly_remind_tv_thursday;
      IranSansRegularTextView weeklyRemindTvThursday = ViewBindings.findChildViewById(rootView, id);
      if (weeklyRemindTvThursday == null) {
        break missingId;
      }

      id = R.id.weekly_remind_tv_tuesday;
      IranSansRegularTextView weeklyRemindTvTuesday = ViewBindings.findChildViewById(rootView, id);
      if (weeklyRemindTvTuesday == null) {
        break missingId;
      }

      id = R.id.weekly_remind_tv_wednesday;
      IranSansRegularTextView weeklyRemindTvWednesday = ViewBindings.findChildViewById(rootView, id);
      if (weeklyRemindTvWednesday == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned non-null.
      return new EventNoteWeeklyRemindBinding((LinearLayout) rootView, weeklyRemindLlMain,
          weeklyRemindTvFriday, weeklyRemindTvMonday, weeklyRemindTvSaturday, weeklyRemindTvSunday,
          weeklyRemindTvThursday, weeklyRemindTvTuesday, weeklyRemindTvWednesday);
    }
    // Example: if the Monday view is missing, the break leaves id at R.id.weekly_remind_tv_monday,
    // so the message gives that entry's resource name and the Saturday, Sunday, Thursday, Tuesday
    // and Wednesday lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    // The String local reuses the label's name, which Java allows because labels and variables
    // live in separate namespaces.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
