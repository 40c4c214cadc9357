/*
 * Binds a wizard header built on a ConstraintLayout to typed fields. Its parts are a divider view,
 * fiLogo, the gpProgress Group, a CircularProgressIndicator and two IranSansMediumTextView labels.
 * inflate creates and optionally attaches the tree, then calls bind. bind looks up the six
 * required descendants in order and wraps them, throwing with the first missing id.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.prilavel.badesaba.play.R;
import com.prilavel.base.customwidget.textview.FontIconTextView;
import com.prilavel.base.customwidget.textview.IranSansMediumTextView;

public final class IncludeWizardHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Held as a plain View, so any view type carrying the divider id satisfies bind.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final FontIconTextView fiLogo;

  /**
   * A ConstraintLayout Group is itself a View in the tree, so bind finds it through the same child
   * lookup as the other fields.
   */
  @NonNull
  public final Group gpProgress;

  @NonNull
  public final CircularProgressIndicator wizardHeaderPb;

  @NonNull
  public final IranSansMediumTextView wizardTxvStepCounter;

  @NonNull
  public final IranSansMediumTextView wizardTxvThisStep;

  private IncludeWizardHeaderBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull FontIconTextView fiLogo, @NonNull Group gpProgress,
      @NonNull CircularProgressIndicator wizardHeaderPb,
      @NonNull IranSansMediumTextView wizardTxvStepCounter,
      @NonNull IranSansMediumTextView wizardTxvThisStep) {
    this.rootView = rootView;
    this.divider = divider;
    this.fiLogo = fiLogo;
    this.gpProgress = gpProgress;
    this.wizardHeaderPb = wizardHeaderPb;
    this.wizardTxvStepCounter = wizardTxvStepCounter;
    this.wizardTxvThisStep = wizardTxvThisStep;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeWizardHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeWizardHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false still lets parent generate layout params; attaching is left to addView,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.include_wizard_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeWizardHeaderBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // Lookups run in field order, divider through wizard_txv_this_step, stopping at the first
    // null; e.g. with divider and fiLogo found but gpProgress absent, id is left at gpProgress and
    // reported.
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.fiLogo;
      FontIconTextView fiLogo = ViewBindings.findChildViewById(rootView, id);
      if (fiLogo == null) {
        break missingId;
      }

      id = R.id.gpProgress;
      Group gpProgress = ViewBindings.findChildViewById(rootView, id);
      if (gpProgress == null) {
        break missingId;
      }

      id = R.id.wizard_header_pb;
      CircularProgressIndicator wizardHeaderPb = ViewBindings.findChildViewById(rootView, id);
      if (wizardHeaderPb == null) {
        break missingId;
      }

      id = R.id.wizard_txv_step_counter;
      IranSansMediumTextView wizardTxvStepCounter = ViewBindings.findChildViewById(rootView, id);
      if (wizardTxvStepCounter == null) {
        break missingId;
      }

      id = R.id.wizard_txv_this_step;
      IranSansMediumTextView wizardTxvThisStep = ViewBindings.findChildViewById(rootView, id);
      if (wizardTxvThisStep == null) {
        break missingId;
      }

      // Only the root is cast; it must be a ConstraintLayout or this throws ClassCastException
      // after all six lookups have passed.
      return new IncludeWizardHeaderBinding((ConstraintLayout) rootView, divider, fiLogo, gpProgress,
          wizardHeaderPb, wizardTxvStepCounter, wizardTxvThisStep);
    }
    // getResourceName gives the full package:type/name string of the failing id for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
