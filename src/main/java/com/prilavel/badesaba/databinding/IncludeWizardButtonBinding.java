/*
 * Binds a wizard navigation bar with next and previous buttons inside a LinearLayout root. inflate
 * creates the tree, optionally adds it to parent, and passes it to bind. bind requires both
 * buttons and throws if either is absent.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilavel.badesaba.play.R;
import com.prilavel.base.customwidget.button.MaterialButtonRegular;

public final class IncludeWizardButtonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButtonRegular btnNext;

  @NonNull
  public final MaterialButtonRegular btnPrevious;

  private IncludeWizardButtonBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButtonRegular btnNext, @NonNull MaterialButtonRegular btnPrevious) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.btnPrevious = btnPrevious;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeWizardButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeWizardButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching gives the root parent-derived layout params; with
    // attachToParent true, parent must be non-null for addView below.
    View root = inflater.inflate(R.layout.include_wizard_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeWizardButtonBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    missingId: {
      // btn_next is checked first, so if both buttons are missing the exception names btn_next.
      id = R.id.btn_next;
      MaterialButtonRegular btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.btn_previous;
      MaterialButtonRegular btnPrevious = ViewBindings.findChildViewById(rootView, id);
      if (btnPrevious == null) {
        break missingId;
      }

      // The root is cast rather than looked up; a root that is not a LinearLayout throws
      // ClassCastException even after both buttons are found.
      return new IncludeWizardButtonBinding((LinearLayout) rootView, btnNext, btnPrevious);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
