/*
 * Wraps an inflated GPS wizard layout whose root is a ScrollView, holding typed references to
 * eleven child views. Both inflate methods end in bind, and callers may also call bind directly on
 * a root they already have. bind looks up every required child in a fixed order and only then
 * builds the instance through the private constructor, so a created binding never holds a null
 * field. The first child that cannot be found stops the lookup and throws an exception naming its
 * resource ID.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilavel.badesaba.play.R;
import com.prilavel.base.customwidget.button.MaterialButtonMediumWithFontIcon;
import com.prilavel.base.customwidget.textview.FontIconTextView;
import com.prilavel.base.customwidget.textview.IranSansMediumTextView;
import com.prilavel.base.customwidget.textview.IranSansRegularTextView;

/**
 * A view Binding object generated for the fragment_wizard_gps.xml
 * layout file.
 */
public final class FragmentWizardGpsBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; bind fills it by casting the view it was given,
   * so it is the same object the caller passed in.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final MaterialButtonMediumWithFontIcon automateSearchBtn;

  @NonNull
  public final ConstraintLayout currentCityCL;

  @NonNull
  public final FontIconTextView currentCityFi;

  @NonNull
  public final IranSansRegularTextView currentCityLabelTv;

  @NonNull
  public final IranSansMediumTextView currentCityTv;

  @NonNull
  public final IranSansRegularTextView descriptionTv;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final FontIconTextView locationSettingFi;

  @NonNull
  public final MaterialButtonMediumWithFontIcon manualSearchBtn;

  @NonNull
  public final MaterialButtonMediumWithFontIcon retryAutomateSearchBtn;

  @NonNull
  public final IranSansMediumTextView titleTv;

  private FragmentWizardGpsBinding(@NonNull ScrollView rootView,
      @NonNull MaterialButtonMediumWithFontIcon automateSearchBtn,
      @NonNull ConstraintLayout currentCityCL, @NonNull FontIconTextView currentCityFi,
      @NonNull IranSansRegularTextView currentCityLabelTv,
      @NonNull IranSansMediumTextView currentCityTv,
      @NonNull IranSansRegularTextView descriptionTv, @NonNull Guideline guideline2,
      @NonNull FontIconTextView locationSettingFi,
      @NonNull MaterialButtonMediumWithFontIcon manualSearchBtn,
      @NonNull MaterialButtonMediumWithFontIcon retryAutomateSearchBtn,
      @NonNull IranSansMediumTextView titleTv) {
    this.rootView = rootView;
    this.automateSearchBtn = automateSearchBtn;
    this.currentCityCL = currentCityCL;
    this.currentCityFi = currentCityFi;
    this.currentCityLabelTv = currentCityLabelTv;
    this.currentCityTv = currentCityTv;
    this.descriptionTv = descriptionTv;
    this.guideline2 = guideline2;
    this.locationSettingFi = locationSettingFi;
    this.manualSearchBtn = manualSearchBtn;
    this.retryAutomateSearchBtn = retryAutomateSearchBtn;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWizardGpsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Shared by both inflate overloads; the one-argument form calls it with a null parent and false.
   */
  @NonNull
  public static FragmentWizardGpsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the inflated layout root rather
    // than the parent, and that root is what bind needs; a given parent still supplies layout
    // parameters.
    View root = inflater.inflate(R.layout.fragment_wizard_gps, parent, false);
    // A true flag requires a non-null parent, since parent.addView is called directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWizardGpsBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the ID of the lookup
    // that failed.
    int id;
    missingId: {
      id = R.id.automateSearchBtn;
      // ViewBindings.findChildViewById searches the children of rootView, so the root's own ID is
      // never matched here; a null result means the layout lacks this view.
      MaterialButtonMediumWithFontIcon automateSearchBtn = ViewBindings.findChildViewById(rootView, id);
      if (automateSearchBtn == null) {
        break missingId;
      }

      id = R.id.currentCityCL;
      ConstraintLayout currentCityCL = ViewBindings.findChildViewById(rootView, id);
      if (currentCityCL == null) {
        break missingId;
      }

      id = R.id.currentCityFi;
      FontIconTextView currentCityFi = ViewBindings.findChildViewById(rootView, id);
      if (currentCityFi == null) {
        break missingId;
      }

      id = R.id.currentCityLabelTv;
      IranSansRegularTextView currentCityLabelTv = ViewBindings.findChildViewById(rootView, id);
      if (currentCityLabelTv == null) {
        break missingId;
      }

      id = R.id.currentCityTv;
      IranSansMediumTextView currentCityTv = ViewBindings.findChildViewById(rootView, id);
      if (currentCityTv == null) {
        break missingId;
      }

      id = R.id.descriptionTv;
      IranSansRegularTextView descriptionTv = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTv == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.locationSettingFi;
      FontIconTextView locationSettingFi = ViewBindings.findChildViewById(rootView, id);
      if (locationSettingFi == null) {
        break missingId;
      }

      id = R.id.manualSearchBtn;
      MaterialButtonMediumWithFontIcon manualSearchBtn = ViewBindings.findChildViewById(rootView, id);
      if (manualSearchBtn == null) {
        break missingId;
      }

      id = R.id.retryAutomateSearchBtn;
      MaterialButtonMediumWithFontIcon retryAutomateSearchBtn = ViewBindings.findChildViewById(rootView, id);
      if (retryAutomateSearchBtn == null) {
        break missingId;
      }

      id = R.id.titleTv;
      IranSansMediumTextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // Reached only when all eleven views were found; the cast throws ClassCastException if
      // rootView is not a ScrollView.
      return new FragmentWizardGpsBinding((ScrollView) rootView, automateSearchBtn, currentCityCL,
          currentCityFi, currentCityLabelTv, currentCityTv, descriptionTv, guideline2,
          locationSettingFi, manualSearchBtn, retryAutomateSearchBtn, titleTv);
    }
    // For example, if currentCityFi is missing, id still equals R.id.currentCityFi and the message
    // ends with its full resource name in the form package:id/currentCityFi.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
