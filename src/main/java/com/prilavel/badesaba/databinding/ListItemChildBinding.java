/*
 * Binds the list_item_child layout to a binding that adds a typed itemTitle text view; its
 * LinearLayout root is also exposed as groupItem. The inflate overloads pass the inflated root to
 * bind, which needs only one lookup and throws if the title is missing.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilavel.badesaba.play.R;

public final class ListItemChildBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout groupItem;

  @NonNull
  public final TextView itemTitle;

  private ListItemChildBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout groupItem,
      @NonNull TextView itemTitle) {
    this.rootView = rootView;
    this.groupItem = groupItem;
    this.itemTitle = itemTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so inflate returns the item root; addView below needs a non-null parent.
    View root = inflater.inflate(R.layout.list_item_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemChildBinding bind(@NonNull View rootView) {
    // Leaving the block means the child view with the current id is missing.
    int id;
    missingId: {
      // Taken from the root instead of being searched for, so it needs no null check and id is not
      // set yet. A root that is not a LinearLayout throws ClassCastException here.
      LinearLayout groupItem = (LinearLayout) rootView;

      id = R.id.item_title;
      TextView itemTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemTitle == null) {
        break missingId;
      }

      return new ListItemChildBinding((LinearLayout) rootView, groupItem, itemTitle);
    }
    // Only itemTitle can be missing, so on this path id always holds R.id.item_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
