/*
 * Binds the views of the notifacation_big_content_rtl layout, with the same field set and id
 * lookups as the non-RTL big-content binding. inflate builds the tree from that resource and hands
 * the root to bind, which either returns a binding over the found children or throws naming the
 * missing one. The private constructor is reached only through bind, so no field of a returned
 * instance is null.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilavel.badesaba.play.R;

public final class NotifacationBigContentRtlBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView notifyBigContentImg;

  @NonNull
  public final TextView notifyBigContentNewsTvDetail;

  /**
   * Holds the root itself, the same object as rootView.
   */
  @NonNull
  public final RelativeLayout notifyBigContentParentLayout;

  @NonNull
  public final ImageView notifyBigContentTitle;

  private NotifacationBigContentRtlBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView notifyBigContentImg, @NonNull TextView notifyBigContentNewsTvDetail,
      @NonNull RelativeLayout notifyBigContentParentLayout, @NonNull ImageView notifyBigContentTitle) {
    this.rootView = rootView;
    this.notifyBigContentImg = notifyBigContentImg;
    this.notifyBigContentNewsTvDetail = notifyBigContentNewsTvDetail;
    this.notifyBigContentParentLayout = notifyBigContentParentLayout;
    this.notifyBigContentTitle = notifyBigContentTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotifacationBigContentRtlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotifacationBigContentRtlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not given to the inflater; the root is added with addView afterwards so
    // bind always sees the freshly inflated root, and parent only shapes its layout params.
    View root = inflater.inflate(R.layout.notifacation_big_content_rtl, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The image is looked up first, then the detail text, then the title; the first one absent ends
   * the search, and a root that is not a RelativeLayout throws ClassCastException once the first
   * two are found.
   */
  @NonNull
  public static NotifacationBigContentRtlBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.notify_big_content_img;
      ImageView notifyBigContentImg = ViewBindings.findChildViewById(rootView, R.id.notify_big_content_img);
      if (notifyBigContentImg == null) {
        break missingId;
      }

      id = R.id.notify_big_content_news_tv_detail;
      TextView notifyBigContentNewsTvDetail = ViewBindings.findChildViewById(rootView, R.id.notify_big_content_news_tv_detail);
      if (notifyBigContentNewsTvDetail == null) {
        break missingId;
      }

      // The parent-layout field is the root cast, not a looked-up child.
      RelativeLayout notifyBigContentParentLayout = (RelativeLayout) rootView;

      id = R.id.notify_big_content_title;
      ImageView notifyBigContentTitle = ViewBindings.findChildViewById(rootView, R.id.notify_big_content_title);
      if (notifyBigContentTitle == null) {
        break missingId;
      }

      return new NotifacationBigContentRtlBinding((RelativeLayout) rootView, notifyBigContentImg,
          notifyBigContentNewsTvDetail, notifyBigContentParentLayout, notifyBigContentTitle);
    }
    // The numeric id is turned into its resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
