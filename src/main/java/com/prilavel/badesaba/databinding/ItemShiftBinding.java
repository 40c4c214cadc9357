/*
 * Binds the item_shift layout, a RelativeLayout root with one radio button. inflate builds the
 * tree and bind looks up the radio button, throwing an exception that names its id when absent. On
 * success bind reuses the root as a second field.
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
import com.prilavel.base.customwidget.radiobutton.MaterialRadioButtonLight;

public final class ItemShiftBinding implements ViewBinding {
  /**
   * Same object as shiftRelativeRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialRadioButtonLight shiftRdChoose;

  @NonNull
  public final RelativeLayout shiftRelativeRoot;

  private ItemShiftBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialRadioButtonLight shiftRdChoose,
      @NonNull RelativeLayout shiftRelativeRoot) {
    this.rootView = rootView;
    this.shiftRdChoose = shiftRdChoose;
    this.shiftRelativeRoot = shiftRelativeRoot;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. addView below does the attaching, so attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_shift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShiftBinding bind(@NonNull View rootView) {
    // Breaking out of the block leaves id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.shift_rd_choose;
      MaterialRadioButtonLight shiftRdChoose = ViewBindings.findChildViewById(rootView, id);
      if (shiftRdChoose == null) {
        break missingId;
      }

      // The cast happens after the lookup, so a missing radio button is reported before a root of
      // the wrong type.
      RelativeLayout shiftRelativeRoot = (RelativeLayout) rootView;

      return new ItemShiftBinding((RelativeLayout) rootView, shiftRdChoose, shiftRelativeRoot);
    }
    // Only shift_rd_choose can leave the block early, so this message always names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
