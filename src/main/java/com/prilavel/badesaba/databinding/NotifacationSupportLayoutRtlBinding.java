/*
 * Binds the views of the notifacation_support_layout_rtl layout, mirroring the non-RTL
 * support-layout binding field for field. inflate builds the tree and passes the root to bind,
 * which returns a binding once the image, news title and title are all found, or throws naming the
 * first that is not.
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

public final class NotifacationSupportLayoutRtlBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView newsTitle;

  /**
   * Not a separate child: bind assigns the root RelativeLayout here, so it equals rootView.
   */
  @NonNull
  public final RelativeLayout parentLayout;

  @NonNull
  public final TextView title;

  private NotifacationSupportLayoutRtlBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView img, @NonNull TextView newsTitle, @NonNull RelativeLayout parentLayout,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.img = img;
    this.newsTitle = newsTitle;
    this.parentLayout = parentLayout;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotifacationSupportLayoutRtlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotifacationSupportLayoutRtlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; addView does it afterwards when asked, so the returned root is
    // always what reaches bind.
    View root = inflater.inflate(R.layout.notifacation_support_layout_rtl, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotifacationSupportLayoutRtlBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    // Leaving this block by break skips the return, so the only way past it is the throw below.
    missingId: {
      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, R.id.img);
      if (img == null) {
        break missingId;
      }

      id = R.id.news_title;
      TextView newsTitle = ViewBindings.findChildViewById(rootView, R.id.news_title);
      if (newsTitle == null) {
        break missingId;
      }

      RelativeLayout parentLayout = (RelativeLayout) rootView;

      // This lookup uses androidx.media.R.id.title rather than an id from the app's R class.
      id = androidx.media.R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, androidx.media.R.id.title);
      if (title == null) {
        break missingId;
      }

      return new NotifacationSupportLayoutRtlBinding((RelativeLayout) rootView, img, newsTitle,
          parentLayout, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by the resource name of the id stored before the
    // failed lookup.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
