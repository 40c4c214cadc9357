/*
 * Binds the notification_events_rtl layout with the same view ids and types as
 * NotificationEventsBinding: a FrameLayout root holding one required ImageView. inflate builds the
 * layout and passes its root to bind, which throws an exception naming the id if the image is
 * absent.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilavel.badesaba.play.R;

public final class NotificationEventsRtlBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivEvents;

  /**
   * The root view itself and not a child found by id, so it is the same instance getRoot()
   * returns.
   */
  @NonNull
  public final FrameLayout llNotificationEvents;

  private NotificationEventsRtlBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivEvents,
      @NonNull FrameLayout llNotificationEvents) {
    this.rootView = rootView;
    this.ivEvents = ivEvents;
    this.llNotificationEvents = llNotificationEvents;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationEventsRtlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationEventsRtlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Only this resource id differs from NotificationEventsBinding. The parent serves the root's
    // layout params, and attaching is left to the next lines.
    View root = inflater.inflate(R.layout.notification_events_rtl, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, because addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationEventsRtlBinding bind(@NonNull View rootView) {
    // The lookup records its id so that a missing view can be reported by name.
    int id;
    // A null lookup breaks out of this block with id still set to the ivEvents id, which the code
    // after the block reports.
    missingId: {
      id = R.id.ivEvents;
      ImageView ivEvents = ViewBindings.findChildViewById(rootView, id);
      if (ivEvents == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a FrameLayout.
      FrameLayout llNotificationEvents = (FrameLayout) rootView;

      return new NotificationEventsRtlBinding((FrameLayout) rootView, ivEvents,
          llNotificationEvents);
    }
    // Turns the id into its package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
