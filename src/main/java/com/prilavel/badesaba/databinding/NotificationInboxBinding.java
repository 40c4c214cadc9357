/*
 * Binds the notification_inbox layout: a RelativeLayout root holding five message image slots, a
 * title image inside a LinearLayout, and an icon image. The inflate overloads build the layout and
 * pass its root to bind. bind looks up every required child by id and gives them to the private
 * constructor, which keeps them in final fields. If any child is absent, bind throws an exception
 * naming that id, so callers never see a binding with a null view.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilavel.badesaba.play.R;

public final class NotificationInboxBinding implements ViewBinding {
  /**
   * Top of the bound tree and the value returned by getRoot(); bind passes the same object for
   * notifyInboxRlRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The five message fields are distinct views with distinct ids; their names give their order
   * within the layout's message slots.
   */
  @NonNull
  public final ImageView notifyInboxMessageFifth;

  @NonNull
  public final ImageView notifyInboxMessageFirst;

  @NonNull
  public final ImageView notifyInboxMessageForth;

  @NonNull
  public final ImageView notifyInboxMessageSecond;

  @NonNull
  public final ImageView notifyInboxMessageThird;

  /**
   * Not looked up by id: it is the root view cast to RelativeLayout, the same instance getRoot()
   * returns.
   */
  @NonNull
  public final RelativeLayout notifyInboxRlRoot;

  @NonNull
  public final ImageView notifyInboxTitle;

  /**
   * Looked up separately from notifyInboxTitle; the binding does not check that one view sits
   * inside the other.
   */
  @NonNull
  public final LinearLayout notifyInboxTitleParentImage;

  @NonNull
  public final ImageView notifyMainIvIcon;

  /**
   * Reached only from bind once every lookup has returned non-null, so all fields of a built
   * binding are non-null.
   */
  private NotificationInboxBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView notifyInboxMessageFifth, @NonNull ImageView notifyInboxMessageFirst,
      @NonNull ImageView notifyInboxMessageForth, @NonNull ImageView notifyInboxMessageSecond,
      @NonNull ImageView notifyInboxMessageThird, @NonNull RelativeLayout notifyInboxRlRoot,
      @NonNull ImageView notifyInboxTitle, @NonNull LinearLayout notifyInboxTitleParentImage,
      @NonNull ImageView notifyMainIvIcon) {
    this.rootView = rootView;
    this.notifyInboxMessageFifth = notifyInboxMessageFifth;
    this.notifyInboxMessageFirst = notifyInboxMessageFirst;
    this.notifyInboxMessageForth = notifyInboxMessageForth;
    this.notifyInboxMessageSecond = notifyInboxMessageSecond;
    this.notifyInboxMessageThird = notifyInboxMessageThird;
    this.notifyInboxRlRoot = notifyInboxRlRoot;
    this.notifyInboxTitle = notifyInboxTitle;
    this.notifyInboxTitleParentImage = notifyInboxTitleParentImage;
    this.notifyMainIvIcon = notifyMainIvIcon;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationInboxBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes have nothing to resolve against, and the new
    // tree stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationInboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for the root's layout params. Attaching happens below, so the
    // inflater returns the layout's own root.
    View root = inflater.inflate(R.layout.notification_inbox, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, because addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationInboxBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups follow the order fifth, first, forth, second, third, then title, title parent and
    // icon. If several views are missing, only the first one in this order is reported. For
    // example, with first and third both absent, the message names notify_inbox_message_first.
    missingId: {
      id = R.id.notify_inbox_message_fifth;
      ImageView notifyInboxMessageFifth = ViewBindings.findChildViewById(rootView, id);
      if (notifyInboxMessageFifth == null) {
        break missingId;
      }

      id = R.id.notify_inbox_message_first;
      ImageView notifyInboxMessageFirst = ViewBindings.findChildViewById(rootView, id);
      if (notifyInboxMessageFirst == null) {
        break missingId;
      }

      id = R.id.notify_inbox_message_forth;
      ImageView notifyInboxMessageForth = ViewBindings.findChildViewById(rootView, id);
      if (notifyInboxMessageForth == null) {
        break missingId;
      }

      id = R.id.notify_inbox_message_second;
      ImageView notifyInboxMessageSecond = ViewBindings.findChildViewById(rootView, id);
      if (notifyInboxMessageSecond == null) {
        break missingId;
      }

      id = R.id.notify_inbox_message_third;
      ImageView notifyInboxMessageThird = ViewBindings.findChildViewById(rootView, id);
      if (notifyInboxMessageThird == null) {
        break missingId;
      }

      // The layout root must be a RelativeLayout; any other type makes this cast throw
      // ClassCastException.
      RelativeLayout notifyInboxRlRoot = (RelativeLayout) rootView;

      id = R.id.notify_inbox_title;
      ImageView notifyInboxTitle = ViewBindings.findChildViewById(rootView, id);
      if (notifyInboxTitle == null) {
        break missingId;
      }

      id = R.id.notify_inbox_title_parent_image;
      LinearLayout notifyInboxTitleParentImage = ViewBindings.findChildViewById(rootView, id);
      if (notifyInboxTitleParentImage == null) {
        break missingId;
      }

      id = R.id.notify_main_iv_icon;
      ImageView notifyMainIvIcon = ViewBindings.findChildViewById(rootView, id);
      if (notifyMainIvIcon == null) {
        break missingId;
      }

      // The same root object fills both rootView and notifyInboxRlRoot.
      return new NotificationInboxBinding((RelativeLayout) rootView, notifyInboxMessageFifth,
          notifyInboxMessageFirst, notifyInboxMessageForth, notifyInboxMessageSecond,
          notifyInboxMessageThird, notifyInboxRlRoot, notifyInboxTitle, notifyInboxTitleParentImage,
          notifyMainIvIcon);
    }
    // Turns the failing numeric id into its package:type/entry resource name, so the message names
    // the view that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
