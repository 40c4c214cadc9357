/*
 * Binds the notification_big_picture layout, whose root is a LinearLayout holding two required
 * ImageViews, the picture and the title. inflate builds the tree and passes its root to bind,
 * which returns a binding only when both are found and throws otherwise. notifyBigPictureLlRoot
 * and rootView are the same root object.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilavel.badesaba.play.R;

public final class NotificationBigPictureBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView notifyBigPictureIvPicture;

  @NonNull
  public final ImageView notifyBigPictureIvTitle;

  @NonNull
  public final LinearLayout notifyBigPictureLlRoot;

  private NotificationBigPictureBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView notifyBigPictureIvPicture, @NonNull ImageView notifyBigPictureIvTitle,
      @NonNull LinearLayout notifyBigPictureLlRoot) {
    this.rootView = rootView;
    this.notifyBigPictureIvPicture = notifyBigPictureIvPicture;
    this.notifyBigPictureIvTitle = notifyBigPictureIvTitle;
    this.notifyBigPictureLlRoot = notifyBigPictureLlRoot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationBigPictureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationBigPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the root is always passed to bind, then optionally added to
    // parent.
    View root = inflater.inflate(R.layout.notification_big_picture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The picture is looked up before the title, so when both are absent the picture's id is the one
   * reported.
   */
  @NonNull
  public static NotificationBigPictureBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Recorded before the lookup so the code after the block knows which id failed.
      id = R.id.notify_big_picture_iv_picture;
      ImageView notifyBigPictureIvPicture = ViewBindings.findChildViewById(rootView, R.id.notify_big_picture_iv_picture);
      if (notifyBigPictureIvPicture == null) {
        break missingId;
      }

      id = R.id.notify_big_picture_iv_title;
      ImageView notifyBigPictureIvTitle = ViewBindings.findChildViewById(rootView, R.id.notify_big_picture_iv_title);
      if (notifyBigPictureIvTitle == null) {
        break missingId;
      }

      // Reached only when both images exist; the root must be a LinearLayout or this cast throws
      // ClassCastException.
      LinearLayout notifyBigPictureLlRoot = (LinearLayout) rootView;

      return new NotificationBigPictureBinding((LinearLayout) rootView, notifyBigPictureIvPicture,
          notifyBigPictureIvTitle, notifyBigPictureLlRoot);
    }
    // Builds the message from the resource name, not the raw int, of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
