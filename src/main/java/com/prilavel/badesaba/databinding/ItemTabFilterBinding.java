/*
 * Binds the item_tab_filter layout, a ConstraintLayout root with a button and an indicator view.
 * inflate builds the tree and bind looks up the button, then the indicator, throwing with the
 * first missing id. On success the root is also exposed as clTabFilter.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilavel.badesaba.play.R;
import com.prilavel.base.customwidget.button.MaterialButtonLight;

public final class ItemTabFilterBinding implements ViewBinding {
  /**
   * Same object as clTabFilter.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButtonLight btnFilterName;

  @NonNull
  public final ConstraintLayout clTabFilter;

  @NonNull
  public final View indicator;

  private ItemTabFilterBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButtonLight btnFilterName, @NonNull ConstraintLayout clTabFilter,
      @NonNull View indicator) {
    this.rootView = rootView;
    this.btnFilterName = btnFilterName;
    this.clTabFilter = clTabFilter;
    this.indicator = indicator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTabFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTabFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching is left to addView below, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_tab_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTabFilterBinding bind(@NonNull View rootView) {
    // Breaking out of the block leaves id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btn_filter_name;
      MaterialButtonLight btnFilterName = ViewBindings.findChildViewById(rootView, id);
      if (btnFilterName == null) {
        break missingId;
      }

      // The cast comes after the button lookup, so a missing btn_filter_name is reported ahead of
      // a wrong root type.
      ConstraintLayout clTabFilter = (ConstraintLayout) rootView;

      id = R.id.indicator;
      // Typed as a plain View, so any view class with the indicator id is accepted.
      View indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      return new ItemTabFilterBinding((ConstraintLayout) rootView, btnFilterName, clTabFilter,
          indicator);
    }
    // Example: if the button is present but the indicator is not, id holds R.id.indicator and the
    // message ends with that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
