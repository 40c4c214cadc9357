/*
 * Binds the opinion_items layout, giving typed access to two IranSansLightTextView children, a
 * user opinion text and a company reply text, under a RelativeLayout root. The private constructor
 * is reached only through bind, which both inflate methods call.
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
import com.prilavel.base.customwidget.textview.IranSansLightTextView;

public final class OpinionItemsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final IranSansLightTextView tvCompanyReply;

  @NonNull
  public final IranSansLightTextView tvUserOpinion;

  private OpinionItemsBinding(@NonNull RelativeLayout rootView,
      @NonNull IranSansLightTextView tvCompanyReply,
      @NonNull IranSansLightTextView tvUserOpinion) {
    this.rootView = rootView;
    this.tvCompanyReply = tvCompanyReply;
    this.tvUserOpinion = tvUserOpinion;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OpinionItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OpinionItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is passed as false and addView is done by hand, so root stays the inflated layout.
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.opinion_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OpinionItemsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If tvCompanyReply is missing, the block is left with id still R.id.tvCompanyReply, and
      // tvUserOpinion is never searched.
      id = R.id.tvCompanyReply;
      IranSansLightTextView tvCompanyReply = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyReply == null) {
        break missingId;
      }

      id = R.id.tvUserOpinion;
      IranSansLightTextView tvUserOpinion = ViewBindings.findChildViewById(rootView, id);
      if (tvUserOpinion == null) {
        break missingId;
      }

      // The root is cast only here, after both lookups. A root that is not a RelativeLayout but
      // has both children throws ClassCastException rather than the missing-ID exception.
      return new OpinionItemsBinding((RelativeLayout) rootView, tvCompanyReply, tvUserOpinion);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
