/*
 * Binds the layout_search_box layout to typed view fields; its root RelativeLayout also serves as
 * the rlSearch field. The inflate overloads pass the inflated root to bind, which finds the delete
 * icon, edit text and search icon by id and throws if any of them is missing. A returned binding
 * thus holds three found children plus the root.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilavel.badesaba.play.R;
import com.prilavel.base.customwidget.edittext.IranSansRegularEditText;
import com.prilavel.base.customwidget.textview.FontIconTextView;

public final class LayoutSearchBoxBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FontIconTextView ivDeleteSearch;

  /**
   * The same object that getRoot returns, because bind assigns the root itself here instead of
   * looking it up.
   */
  @NonNull
  public final RelativeLayout rlSearch;

  @NonNull
  public final IranSansRegularEditText searchBoxEdit;

  @NonNull
  public final FontIconTextView searchBoxSearchImage;

  private LayoutSearchBoxBinding(@NonNull RelativeLayout rootView,
      @NonNull FontIconTextView ivDeleteSearch, @NonNull RelativeLayout rlSearch,
      @NonNull IranSansRegularEditText searchBoxEdit,
      @NonNull FontIconTextView searchBoxSearchImage) {
    this.rootView = rootView;
    this.ivDeleteSearch = ivDeleteSearch;
    this.rlSearch = rlSearch;
    this.searchBoxEdit = searchBoxEdit;
    this.searchBoxSearchImage = searchBoxSearchImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSearchBoxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSearchBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so that inflate returns this layout's root. The optional addView below
    // attaches it and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_search_box, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSearchBoxBinding bind(@NonNull View rootView) {
    // Leaving the block means the child view with the current id is missing.
    int id;
    missingId: {
      id = R.id.ivDeleteSearch;
      FontIconTextView ivDeleteSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivDeleteSearch == null) {
        break missingId;
      }

      // No lookup or null check is needed because the root itself is the rlSearch view. This cast
      // and the one in the return both throw ClassCastException if the root is not a
      // RelativeLayout.
      RelativeLayout rlSearch = (RelativeLayout) rootView;

      id = R.id.search_box_edit;
      IranSansRegularEditText searchBoxEdit = ViewBindings.findChildViewById(rootView, id);
      if (searchBoxEdit == null) {
        break missingId;
      }

      id = R.id.search_box_search_image;
      FontIconTextView searchBoxSearchImage = ViewBindings.findChildViewById(rootView, id);
      if (searchBoxSearchImage == null) {
        break missingId;
      }

      return new LayoutSearchBoxBinding((RelativeLayout) rootView, ivDeleteSearch, rlSearch,
          searchBoxEdit, searchBoxSearchImage);
    }
    // id still holds whichever of the three looked-up ids failed first, e.g. R.id.search_box_edit
    // when only the edit text is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
