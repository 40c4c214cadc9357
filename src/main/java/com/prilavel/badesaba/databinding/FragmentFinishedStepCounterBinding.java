/*
 * Gives typed fields for the fragment_finished_step_counter layout, whose root is a
 * ConstraintLayout holding two buttons, a guideline, two images and a text view. The inflate
 * overloads create the tree and pass it to bind. bind checks each id in order and either builds a
 * complete binding or throws naming the first absent one.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilavel.badesaba.play.R;
import com.prilavel.base.customwidget.button.MaterialButtonRegular;
import com.prilavel.base.customwidget.textview.IranSansRegularTextView;

public final class FragmentFinishedStepCounterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButtonRegular btnAddNewGift;

  @NonNull
  public final MaterialButtonRegular btnShare;

  /**
   * A Guideline is a zero-size layout helper, yet bind still requires it, so removing it from the
   * layout makes binding fail.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView ivBackGround;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final IranSansRegularTextView tvFinishStepCounterForFellowTraveler;

  private FragmentFinishedStepCounterBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButtonRegular btnAddNewGift, @NonNull MaterialButtonRegular btnShare,
      @NonNull Guideline guideline, @NonNull ImageView ivBackGround, @NonNull ImageView ivLogo,
      @NonNull IranSansRegularTextView tvFinishStepCounterForFellowTraveler) {
    this.rootView = rootView;
    this.btnAddNewGift = btnAddNewGift;
    this.btnShare = btnShare;
    this.guideline = guideline;
    this.ivBackGround = ivBackGround;
    this.ivLogo = ivLogo;
    this.tvFinishStepCounterForFellowTraveler = tvFinishStepCounterForFellowTraveler;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFinishedStepCounterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFinishedStepCounterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false applies the parent's LayoutParams while returning the
    // layout root itself; a true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_finished_step_counter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFinishedStepCounterBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it still names the view that was not found.
    int id;
    missingId: {
      // Lookups run in this order, and the first null breaks out, so later ids are never checked
      // once one fails.
      id = R.id.btnAddNewGift;
      MaterialButtonRegular btnAddNewGift = ViewBindings.findChildViewById(rootView, id);
      if (btnAddNewGift == null) {
        break missingId;
      }

      id = R.id.btnShare;
      MaterialButtonRegular btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.ivBackGround;
      ImageView ivBackGround = ViewBindings.findChildViewById(rootView, id);
      if (ivBackGround == null) {
        break missingId;
      }

      id = R.id.ivLogo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.tvFinishStepCounterForFellowTraveler;
      IranSansRegularTextView tvFinishStepCounterForFellowTraveler = ViewBindings.findChildViewById(rootView, id);
      if (tvFinishStepCounterForFellowTraveler == null) {
        break missingId;
      }

      // Built only after all six lookups succeed; a root of another type fails this cast with
      // ClassCastException rather than the missing-view error.
      return new FragmentFinishedStepCounterBinding((ConstraintLayout) rootView, btnAddNewGift,
          btnShare, guideline, ivBackGround, ivLogo, tvFinishStepCounterForFellowTraveler);
    }
    // If btnShare were absent, id would hold R.id.btnShare here and its resource name would go
    // into the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
