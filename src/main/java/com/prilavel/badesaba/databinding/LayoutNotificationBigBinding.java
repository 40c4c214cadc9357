/*
 * Holds typed, final references to the views of the layout_notification_big layout resource.
 * Either inflate overload builds the view tree and passes its root to bind, or a caller with an
 * existing tree can call bind directly. bind looks up each required ID in a fixed order and
 * creates the instance only when all twelve child views are found. llParent is taken from the root
 * itself rather than found by ID.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilavel.badesaba.play.R;

public final class LayoutNotificationBigBinding implements ViewBinding {
  /**
   * Private and returned by getRoot; it is the same object as llParent.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnOne;

  @NonNull
  public final Button btnTwo;

  @NonNull
  public final TextView hLine;

  @NonNull
  public final TextView hLine2;

  @NonNull
  public final ImageView ivBanner;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LinearLayout llButtons;

  /**
   * Filled by casting the root rather than by an ID lookup.
   */
  @NonNull
  public final RelativeLayout llParent;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView vLine;

  @NonNull
  public final TextView vLine2;

  @NonNull
  public final TextView vLine3;

  private LayoutNotificationBigBinding(@NonNull RelativeLayout rootView, @NonNull Button btnOne,
      @NonNull Button btnTwo, @NonNull TextView hLine, @NonNull TextView hLine2,
      @NonNull ImageView ivBanner, @NonNull ImageView ivIcon, @NonNull LinearLayout llButtons,
      @NonNull RelativeLayout llParent, @NonNull TextView tvContent, @NonNull TextView tvTitle,
      @NonNull TextView vLine, @NonNull TextView vLine2, @NonNull TextView vLine3) {
    this.rootView = rootView;
    this.btnOne = btnOne;
    this.btnTwo = btnTwo;
    this.hLine = hLine;
    this.hLine2 = hLine2;
    this.ivBanner = ivBanner;
    this.ivIcon = ivIcon;
    this.llButtons = llButtons;
    this.llParent = llParent;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
    this.vLine = vLine;
    this.vLine2 = vLine2;
    this.vLine3 = vLine3;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNotificationBigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNotificationBigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets false, so parent only supplies layout params. Attaching is done by the
    // addView below, which throws NullPointerException if attachToParent is true and parent is
    // null.
    View root = inflater.inflate(R.layout.layout_notification_big, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so a missing ID throws only once the root is already in
    // parent.
    return bind(root);
  }

  @NonNull
  public static LayoutNotificationBigBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it holds exactly the ID that was not found.
    int id;
    // The first null lookup breaks out of this block and skips all later lookups. For example, if
    // btnOne is found but btnTwo is not, the exception names btnTwo and the views from hLine
    // onward are never searched.
    missingId: {
      id = R.id.btnOne;
      Button btnOne = ViewBindings.findChildViewById(rootView, id);
      if (btnOne == null) {
        break missingId;
      }

      id = R.id.btnTwo;
      Button btnTwo = ViewBindings.findChildViewById(rootView, id);
      if (btnTwo == null) {
        break missingId;
      }

      id = R.id.hLine;
      TextView hLine = ViewBindings.findChildViewById(rootView, id);
      if (hLine == null) {
        break missingId;
      }

      id = R.id.hLine2;
      TextView hLine2 = ViewBindings.findChildViewById(rootView, id);
      if (hLine2 == null) {
        break missingId;
      }

      id = R.id.ivBanner;
      ImageView ivBanner = ViewBindings.findChildViewById(rootView, id);
      if (ivBanner == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.llButtons;
      LinearLayout llButtons = ViewBindings.findChildViewById(rootView, id);
      if (llButtons == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout fails here with ClassCastException instead of the
      // missing-view error.
      RelativeLayout llParent = (RelativeLayout) rootView;

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vLine;
      TextView vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      id = R.id.vLine2;
      TextView vLine2 = ViewBindings.findChildViewById(rootView, id);
      if (vLine2 == null) {
        break missingId;
      }

      id = R.id.vLine3;
      TextView vLine3 = ViewBindings.findChildViewById(rootView, id);
      if (vLine3 == null) {
        break missingId;
      }

      return new LayoutNotificationBigBinding((RelativeLayout) rootView, btnOne, btnTwo, hLine,
          hLine2, ivBanner, ivIcon, llButtons, llParent, tvContent, tvTitle, vLine, vLine2, vLine3
          );
    }
    // getResourceName turns the numeric ID into its resource name for the message, and throws
    // Resources.NotFoundException if these resources do not know the ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
