/*
 * Binds item_event_parent, a LinearLayout root holding an icon-font text view and a title text
 * view. inflate builds the view tree and hands it to bind. bind resolves the two children by id,
 * or throws a NullPointerException naming the missing id. The root is exposed twice, through
 * getRoot and as aboutCardSecond, and both refer to the same object.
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
import com.prilavel.base.customwidget.textview.FontIconTextView;
import com.prilavel.base.customwidget.textview.IranSansMediumTextView;

public final class ItemEventParentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout aboutCardSecond;

  @NonNull
  public final FontIconTextView eventParentItemIcon;

  @NonNull
  public final IranSansMediumTextView eventParentItemTitle;

  private ItemEventParentBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout aboutCardSecond, @NonNull FontIconTextView eventParentItemIcon,
      @NonNull IranSansMediumTextView eventParentItemTitle) {
    this.rootView = rootView;
    this.aboutCardSecond = aboutCardSecond;
    this.eventParentItemIcon = eventParentItemIcon;
    this.eventParentItemTitle = eventParentItemTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEventParentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEventParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false keeps its layout params without attaching. The manual addView that
    // follows needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_event_parent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEventParentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is cast before any child is searched, so a root that is not a LinearLayout fails
      // with ClassCastException first.
      LinearLayout aboutCardSecond = (LinearLayout) rootView;

      // Each id is stored before its lookup so that the message after the block names the one not
      // found. For example, if the icon exists but the title does not, id is
      // R.id.event_parentItem_title at the break.
      id = R.id.event_parentItem_icon;
      FontIconTextView eventParentItemIcon =
          (FontIconTextView) ViewBindings.findChildViewById(rootView, id);
      if (eventParentItemIcon == null) {
        break missingId;
      }

      id = R.id.event_parentItem_title;
      IranSansMediumTextView eventParentItemTitle =
          (IranSansMediumTextView) ViewBindings.findChildViewById(rootView, id);
      if (eventParentItemTitle == null) {
        break missingId;
      }

      return new ItemEventParentBinding((LinearLayout) rootView, aboutCardSecond,
          eventParentItemIcon, eventParentItemTitle);
    }
    // Turns the int id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
