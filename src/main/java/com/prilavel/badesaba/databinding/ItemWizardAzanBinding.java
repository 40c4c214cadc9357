/*
 * Binds the item_wizard_azan layout to typed fields, so callers reach its views without doing
 * their own lookups. Both inflate overloads inflate the layout and pass its root to bind. bind
 * finds the four required children by id, casts the root to ConstraintLayout and builds the
 * instance through the private constructor. If any child is missing, bind throws a
 * NullPointerException that names the first id not found, so an instance is only created when
 * every child exists.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilavel.badesaba.play.R;
import com.prilavel.base.customwidget.textview.FontIconTextView;
import com.prilavel.base.customwidget.textview.IranSansMediumTextView;

public final class ItemWizardAzanBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View backGroundView;

  @NonNull
  public final FontIconTextView prayTimeFi;

  @NonNull
  public final ImageView prayTimeIv;

  @NonNull
  public final IranSansMediumTextView prayTimetv;

  private ItemWizardAzanBinding(@NonNull ConstraintLayout rootView, @NonNull View backGroundView,
      @NonNull FontIconTextView prayTimeFi, @NonNull ImageView prayTimeIv,
      @NonNull IranSansMediumTextView prayTimetv) {
    this.rootView = rootView;
    this.backGroundView = backGroundView;
    this.prayTimeFi = prayTimeFi;
    this.prayTimeIv = prayTimeIv;
    this.prayTimetv = prayTimetv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWizardAzanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWizardAzanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the layout's root rather than the parent.
    // The parent is still passed so the root's layout params are built from it.
    View root = inflater.inflate(R.layout.item_wizard_azan, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWizardAzanBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported in the exception.
    int id;
    missingId: {
      id = R.id.backGroundView;
      View backGroundView = ViewBindings.findChildViewById(rootView, id);
      if (backGroundView == null) {
        break missingId;
      }

      id = R.id.prayTimeFi;
      FontIconTextView prayTimeFi = ViewBindings.findChildViewById(rootView, id);
      if (prayTimeFi == null) {
        break missingId;
      }

      id = R.id.prayTimeIv;
      ImageView prayTimeIv = ViewBindings.findChildViewById(rootView, id);
      if (prayTimeIv == null) {
        break missingId;
      }

      id = R.id.prayTimetv;
      IranSansMediumTextView prayTimetv = ViewBindings.findChildViewById(rootView, id);
      if (prayTimetv == null) {
        break missingId;
      }

      return new ItemWizardAzanBinding((ConstraintLayout) rootView, backGroundView, prayTimeFi,
          prayTimeIv, prayTimetv);
    }
    // This line is reached only through a break, so id holds the last id assigned. For example, if
    // prayTimeIv is missing, id equals R.id.prayTimeIv, prayTimetv is never looked up, and the
    // message carries that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
