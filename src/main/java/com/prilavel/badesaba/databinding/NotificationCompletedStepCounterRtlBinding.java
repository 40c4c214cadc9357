/*
 * Binds the notification_completed_step_counter_rtl layout, with the same four ImageViews and
 * RelativeLayout root as the non-RTL step-counter binding. inflate builds the tree and passes the
 * root to bind, which checks arrow, logo, content and title in turn and returns a binding only
 * when all four exist. rootView and rlNotificationDate both hold the root.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilavel.badesaba.play.R;

public final class NotificationCompletedStepCounterRtlBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final RelativeLayout rlNotificationDate;

  /**
   * Typed ImageView, as is tvTitle below, despite the tv prefix.
   */
  @NonNull
  public final ImageView tvContent;

  @NonNull
  public final ImageView tvTitle;

  private NotificationCompletedStepCounterRtlBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivArrow, @NonNull ImageView ivLogo,
      @NonNull RelativeLayout rlNotificationDate, @NonNull ImageView tvContent,
      @NonNull ImageView tvTitle) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.ivLogo = ivLogo;
    this.rlNotificationDate = rlNotificationDate;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationCompletedStepCounterRtlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationCompletedStepCounterRtlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, and addView attaches only when attachToParent is true;
    // either way the root goes to bind.
    View root = inflater.inflate(R.layout.notification_completed_step_counter_rtl, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup that returns null breaks out with id naming it; for example, a missing ivLogo
   * stops the search before the cast, so tvContent and tvTitle are never searched.
   */
  @NonNull
  public static NotificationCompletedStepCounterRtlBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.ivArrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, R.id.ivArrow);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.ivLogo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, R.id.ivLogo);
      if (ivLogo == null) {
        break missingId;
      }

      // The root itself fills rlNotificationDate; a root of another type throws ClassCastException
      // here.
      RelativeLayout rlNotificationDate = (RelativeLayout) rootView;

      id = R.id.tvContent;
      ImageView tvContent = ViewBindings.findChildViewById(rootView, R.id.tvContent);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      ImageView tvTitle = ViewBindings.findChildViewById(rootView, R.id.tvTitle);
      if (tvTitle == null) {
        break missingId;
      }

      return new NotificationCompletedStepCounterRtlBinding((RelativeLayout) rootView, ivArrow,
          ivLogo, rlNotificationDate, tvContent, tvTitle);
    }
    // The resource name, not the int value, is what appears after the message prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
