/*
 * Binds the eyd_tel_row layout: a ConstraintLayout root with two TextViews found by name_tv and
 * tel_tv. bind looks up name_tv and then tel_tv, creates the object only if both exist, and
 * otherwise throws a NullPointerException naming the first missing id.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilavel.badesaba.play.R;

public final class EydTelRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView telTv;

  private EydTelRowBinding(@NonNull ConstraintLayout rootView, @NonNull TextView nameTv,
      @NonNull TextView telTv) {
    this.rootView = rootView;
    this.nameTv = nameTv;
    this.telTv = telTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EydTelRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EydTelRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the View returned is the row root; addView then attaches it on request
    // and throws on a null parent.
    View root = inflater.inflate(R.layout.eyd_tel_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EydTelRowBinding bind(@NonNull View rootView) {
    // Tracks the id under lookup so the error path can name the missing view.
    int id;
    missingId: {
      id = R.id.name_tv;
      TextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.tel_tv;
      TextView telTv = ViewBindings.findChildViewById(rootView, id);
      if (telTv == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs only after both lookups, so a missing child is reported
      // before a root of the wrong type could throw ClassCastException.
      return new EydTelRowBinding((ConstraintLayout) rootView, nameTv, telTv);
    }
    // If both views are missing, id still holds R.id.name_tv, because the first break skips the
    // tel_tv lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
