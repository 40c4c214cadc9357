/*
 * Holds typed references to the views of the notification_date_rtl layout. It looks up the same
 * ids with the same view types as NotificationDateBinding, so code can handle both layouts alike.
 * The inflate overloads build the layout and pass its root to bind, which finds each required
 * child and gives them to the private constructor to keep in final fields. If any required child
 * is absent, bind throws an exception naming that id and returns no partial binding.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilavel.badesaba.play.R;

public final class NotificationDateRtlBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flIconTablighat;

  @NonNull
  public final FrameLayout flNews;

  @NonNull
  public final ImageView iconTablighat;

  @NonNull
  public final ImageView ivDay;

  @NonNull
  public final ImageView ivDayBG;

  @NonNull
  public final ImageView ivDayBGNews;

  @NonNull
  public final ImageView ivNews;

  @NonNull
  public final ImageView ivSolarDate;

  /**
   * Not looked up by id: it is the root view cast to RelativeLayout, so it is the same instance
   * getRoot() returns.
   */
  @NonNull
  public final RelativeLayout rlNotificationDate;

  @NonNull
  public final FrameLayout rlicon;

  @NonNull
  public final TextView tvNumberMessage;

  /**
   * Reached only from bind, after every lookup has returned non-null, so no field of a built
   * binding is null.
   */
  private NotificationDateRtlBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout flIconTablighat, @NonNull FrameLayout flNews,
      @NonNull ImageView iconTablighat, @NonNull ImageView ivDay, @NonNull ImageView ivDayBG,
      @NonNull ImageView ivDayBGNews, @NonNull ImageView ivNews, @NonNull ImageView ivSolarDate,
      @NonNull RelativeLayout rlNotificationDate, @NonNull FrameLayout rlicon,
      @NonNull TextView tvNumberMessage) {
    this.rootView = rootView;
    this.flIconTablighat = flIconTablighat;
    this.flNews = flNews;
    this.iconTablighat = iconTablighat;
    this.ivDay = ivDay;
    this.ivDayBG = ivDayBG;
    this.ivDayBGNews = ivDayBGNews;
    this.ivNews = ivNews;
    this.ivSolarDate = ivSolarDate;
    this.rlNotificationDate = rlNotificationDate;
    this.rlicon = rlicon;
    this.tvNumberMessage = tvNumberMessage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationDateRtlBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes have nothing to resolve against, and the new
    // tree stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationDateRtlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Only this resource id differs from NotificationDateBinding. The parent is passed for layout
    // params only, and attaching happens below, so the inflater returns the layout's own root.
    View root = inflater.inflate(R.layout.notification_date_rtl, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, because addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationDateRtlBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The first null lookup breaks out of this block with id still holding that view's id, and the
    // views after it are never searched, so at most one missing view is named.
    missingId: {
      id = R.id.flIconTablighat;
      FrameLayout flIconTablighat = ViewBindings.findChildViewById(rootView, id);
      if (flIconTablighat == null) {
        break missingId;
      }

      id = R.id.flNews;
      FrameLayout flNews = ViewBindings.findChildViewById(rootView, id);
      if (flNews == null) {
        break missingId;
      }

      id = R.id.iconTablighat;
      ImageView iconTablighat = ViewBindings.findChildViewById(rootView, id);
      if (iconTablighat == null) {
        break missingId;
      }

      id = R.id.ivDay;
      ImageView ivDay = ViewBindings.findChildViewById(rootView, id);
      if (ivDay == null) {
        break missingId;
      }

      id = R.id.ivDayBG;
      ImageView ivDayBG = ViewBindings.findChildViewById(rootView, id);
      if (ivDayBG == null) {
        break missingId;
      }

      id = R.id.ivDayBGNews;
      ImageView ivDayBGNews = ViewBindings.findChildViewById(rootView, id);
      if (ivDayBGNews == null) {
        break missingId;
      }

      id = R.id.ivNews;
      ImageView ivNews = ViewBindings.findChildViewById(rootView, id);
      if (ivNews == null) {
        break missingId;
      }

      id = R.id.ivSolarDate;
      ImageView ivSolarDate = ViewBindings.findChildViewById(rootView, id);
      if (ivSolarDate == null) {
        break missingId;
      }

      // The layout root must be a RelativeLayout; any other type makes this cast throw
      // ClassCastException.
      RelativeLayout rlNotificationDate = (RelativeLayout) rootView;

      id = R.id.rlicon;
      FrameLayout rlicon = ViewBindings.findChildViewById(rootView, id);
      if (rlicon == null) {
        break missingId;
      }

      id = R.id.tvNumberMessage;
      TextView tvNumberMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvNumberMessage == null) {
        break missingId;
      }

      // The same root object fills both rootView and rlNotificationDate.
      return new NotificationDateRtlBinding((RelativeLayout) rootView, flIconTablighat, flNews,
          iconTablighat, ivDay, ivDayBG, ivDayBGNews, ivNews, ivSolarDate, rlNotificationDate,
          rlicon, tvNumberMessage);
    }
    // Converts the failing id into its package:type/entry resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
