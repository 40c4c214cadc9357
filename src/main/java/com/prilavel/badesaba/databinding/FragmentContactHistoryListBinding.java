/*
 * Binds the contact history list layout to typed fields. The layout is a FrameLayout root holding
 * a RecyclerView, an error container, an icon and a title text. inflate builds the tree and calls
 * bind, which looks up the four required children by ID in order and throws an exception naming
 * the first absent one. The root is exposed both as rootView and as bottomSheet.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilavel.badesaba.play.R;
import com.prilavel.base.customwidget.textview.FontIconTextView;
import com.prilavel.base.customwidget.textview.IranSansRegularTextView;

public final class FragmentContactHistoryListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout bottomSheet;

  @NonNull
  public final RecyclerView contactHistoryListRecyclerView;

  @NonNull
  public final ConstraintLayout errorContainer;

  @NonNull
  public final FontIconTextView errorIcon;

  @NonNull
  public final IranSansRegularTextView genderTitle;

  private FragmentContactHistoryListBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout bottomSheet,
      @NonNull RecyclerView contactHistoryListRecyclerView,
      @NonNull ConstraintLayout errorContainer, @NonNull FontIconTextView errorIcon,
      @NonNull IranSansRegularTextView genderTitle) {
    this.rootView = rootView;
    this.bottomSheet = bottomSheet;
    this.contactHistoryListRecyclerView = contactHistoryListRecyclerView;
    this.errorContainer = errorContainer;
    this.errorIcon = errorIcon;
    this.genderTitle = genderTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentContactHistoryListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentContactHistoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the layout root as the return value; attaching is done separately
    // below.
    View root = inflater.inflate(R.layout.fragment_contact_history_list, parent, false);
    // A true flag needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentContactHistoryListBinding bind(@NonNull View rootView) {
    // bottomSheet is the root itself, taken by cast because the lookups below search only beneath
    // the root. A root that is not a FrameLayout throws ClassCastException here.
    FrameLayout bottomSheet = (FrameLayout) rootView;
    int id;
    // id is assigned before each lookup, so a break leaves the missing view's ID there. For
    // example, if error_icon is absent, the recycler and container lookups pass, the block exits
    // with id equal to R.id.error_icon, and the message names that ID.
    missingId: {
      id = R.id.contact_history_list_recyclerView;
      RecyclerView contactHistoryListRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (contactHistoryListRecyclerView == null) {
        break missingId;
      }

      id = R.id.error_container;
      ConstraintLayout errorContainer = ViewBindings.findChildViewById(rootView, id);
      if (errorContainer == null) {
        break missingId;
      }

      id = R.id.error_icon;
      FontIconTextView errorIcon = ViewBindings.findChildViewById(rootView, id);
      if (errorIcon == null) {
        break missingId;
      }

      id = R.id.genderTitle;
      IranSansRegularTextView genderTitle = ViewBindings.findChildViewById(rootView, id);
      if (genderTitle == null) {
        break missingId;
      }

      return new FragmentContactHistoryListBinding((FrameLayout) rootView, bottomSheet,
          contactHistoryListRecyclerView, errorContainer, errorIcon, genderTitle);
    }
    // The resource name of the failed ID, such as one ending in id/genderTitle, goes into the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
