/*
 * Binds the layout resource item_gift_step_destination, whose ConstraintLayout root holds a radio
 * button and a name text view. inflate creates the tree from that resource and passes it to bind.
 * bind takes the root as clParent, then finds rbSelect and tvName by id. If either lookup fails,
 * it throws a NullPointerException with the missing id's name.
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
import com.prilavel.base.customwidget.radiobutton.MaterialRadioButtonRegular;
import com.prilavel.base.customwidget.textview.IranSansRegularTextView;

public final class ItemLorsaNoDestinationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clParent;

  @NonNull
  public final MaterialRadioButtonRegular rbSelect;

  @NonNull
  public final IranSansRegularTextView tvName;

  private ItemLorsaNoDestinationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clParent, @NonNull MaterialRadioButtonRegular rbSelect,
      @NonNull IranSansRegularTextView tvName) {
    this.rootView = rootView;
    this.clParent = clParent;
    this.rbSelect = rbSelect;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLorsaNoDestinationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLorsaNoDestinationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The resource inflated here is item_gift_step_destination. bind only requires a
    // ConstraintLayout root containing rbSelect and tvName, so any layout that meets that can be
    // bound. A non-null parent is required when attachToParent is true.
    View root = inflater.inflate(R.layout.item_gift_step_destination, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLorsaNoDestinationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is cast before any lookup, so a wrong root type fails with ClassCastException
      // first. clParent and getRoot share this object.
      ConstraintLayout clParent = (ConstraintLayout) rootView;

      // id tracks the lookup in progress. If rbSelect exists but tvName does not, id is
      // R.id.tvName at the break and the message names it.
      id = R.id.rbSelect;
      MaterialRadioButtonRegular rbSelect =
          (MaterialRadioButtonRegular) ViewBindings.findChildViewById(rootView, id);
      if (rbSelect == null) {
        break missingId;
      }

      id = R.id.tvName;
      IranSansRegularTextView tvName =
          (IranSansRegularTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemLorsaNoDestinationBinding((ConstraintLayout) rootView, clParent, rbSelect,
          tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
