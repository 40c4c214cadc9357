/*
 * Binds the charity_main_item layout, a RelativeLayout holding a title, a RecyclerView, a
 * separator and a container with the id more_charity_list, to an object exposing each. inflate and
 * bind share one path: inflate creates the views, and bind looks up the four children by id in
 * order. It either returns the binding or throws for the first id it cannot find.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilavel.badesaba.play.R;
import com.prilavel.base.customwidget.textview.IranSansMediumTextView;

public final class CharityMainItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView charityListRv;

  /**
   * This field is typed as plain View, so any widget class under item_separator satisfies the
   * lookup.
   */
  @NonNull
  public final View itemSeparator;

  @NonNull
  public final LinearLayout moreCharityList;

  @NonNull
  public final IranSansMediumTextView titleCharityList;

  private CharityMainItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView charityListRv, @NonNull View itemSeparator,
      @NonNull LinearLayout moreCharityList,
      @NonNull IranSansMediumTextView titleCharityList) {
    this.rootView = rootView;
    this.charityListRv = charityListRv;
    this.itemSeparator = itemSeparator;
    this.moreCharityList = moreCharityList;
    this.titleCharityList = titleCharityList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CharityMainItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true the parent must be non-null, since addView is called on it below.
   */
  @NonNull
  public static CharityMainItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.charity_main_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CharityMainItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The order here fixes which id is reported when several are absent: charity_list_rv is
    // checked first and title_charity_list last.
    missingId: {
      id = R.id.charity_list_rv;
      RecyclerView charityListRv = ViewBindings.findChildViewById(rootView, id);
      if (charityListRv == null) {
        break missingId;
      }

      id = R.id.item_separator;
      View itemSeparator = ViewBindings.findChildViewById(rootView, id);
      if (itemSeparator == null) {
        break missingId;
      }

      id = R.id.more_charity_list;
      LinearLayout moreCharityList = ViewBindings.findChildViewById(rootView, id);
      if (moreCharityList == null) {
        break missingId;
      }

      id = R.id.title_charity_list;
      IranSansMediumTextView titleCharityList = ViewBindings.findChildViewById(rootView, id);
      if (titleCharityList == null) {
        break missingId;
      }

      // The binding is constructed only once all four lookups have returned a view, so none of the
      // public fields can be null. The root cast requires a RelativeLayout.
      return new CharityMainItemBinding((RelativeLayout) rootView, charityListRv, itemSeparator,
          moreCharityList, titleCharityList);
    }
    // The id left from the failing lookup becomes a package:id/entry name for the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
