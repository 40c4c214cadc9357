/*
 * Gives typed fields for the four required children of the fragment_favorite_bill_payment layout,
 * whose root is a LinearLayout. The inflate overloads build the tree and bind fills the fields,
 * failing with the name of the first missing id.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.prilavel.badesaba.play.R;
import com.prilavel.base.customwidget.textview.IranSansRegularTextView;

public final class FragmentFavoriteBillPaymentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FloatingActionButton addBillIdFb;

  /**
   * Unlike a root-level layout, this CoordinatorLayout is found by id as a child of the
   * LinearLayout root.
   */
  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final IranSansRegularTextView fragmentSavingBillMessageEmptyTv;

  @NonNull
  public final RecyclerView savingBillRv;

  private FragmentFavoriteBillPaymentBinding(@NonNull LinearLayout rootView,
      @NonNull FloatingActionButton addBillIdFb, @NonNull CoordinatorLayout coordinator,
      @NonNull IranSansRegularTextView fragmentSavingBillMessageEmptyTv,
      @NonNull RecyclerView savingBillRv) {
    this.rootView = rootView;
    this.addBillIdFb = addBillIdFb;
    this.coordinator = coordinator;
    this.fragmentSavingBillMessageEmptyTv = fragmentSavingBillMessageEmptyTv;
    this.savingBillRv = savingBillRv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFavoriteBillPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFavoriteBillPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides LayoutParams; attaching is done below so bind always gets the
    // layout root, and a true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_favorite_bill_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFavoriteBillPaymentBinding bind(@NonNull View rootView) {
    // Keeps the last id tried, so the throw after the labeled block reports the lookup that broke
    // out.
    int id;
    missingId: {
      id = R.id.add_bill_id_fb;
      FloatingActionButton addBillIdFb = ViewBindings.findChildViewById(rootView, id);
      if (addBillIdFb == null) {
        break missingId;
      }

      id = R.id.coordinator;
      CoordinatorLayout coordinator = ViewBindings.findChildViewById(rootView, id);
      if (coordinator == null) {
        break missingId;
      }

      id = R.id.fragment_saving_bill_message_empty_tv;
      IranSansRegularTextView fragmentSavingBillMessageEmptyTv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSavingBillMessageEmptyTv == null) {
        break missingId;
      }

      id = R.id.saving_bill_rv;
      RecyclerView savingBillRv = ViewBindings.findChildViewById(rootView, id);
      if (savingBillRv == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; a root that is not a LinearLayout throws
      // ClassCastException here.
      return new FragmentFavoriteBillPaymentBinding((LinearLayout) rootView, addBillIdFb,
          coordinator, fragmentSavingBillMessageEmptyTv, savingBillRv);
    }
    // For example, a missing saving_bill_rv leaves id set to R.id.saving_bill_rv, and
    // getResourceName turns it into the full name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
