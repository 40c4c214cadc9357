/*
 * Wraps the language-and-calendar wizard layout, rooted at a NestedScrollView, holding typed
 * references to eleven child views plus a nested IncludeWizardInfoBinding for an included layout.
 * Both inflate methods end in bind, which resolves twelve required IDs in a fixed order and only
 * then calls the private constructor. The included layout is found by its own ID like any other
 * view, and its root is handed to IncludeWizardInfoBinding.bind, whose result becomes the
 * wizardInfoLayout field. A missing view aborts binding with an exception that names the first
 * absent ID.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilavel.badesaba.play.R;
import com.prilavel.base.customwidget.radiobutton.MaterialRadioButtonMedium;
import com.prilavel.base.customwidget.textview.FontIconTextView;
import com.prilavel.base.customwidget.textview.IranSansMediumTextView;
import com.prilavel.base.customwidget.textview.IranSansRegularTextView;

/**
 * A view Binding object generated for the fragment_wizard_language_calender.xml
 * layout file.
 */
public final class FragmentWizardLanguageCalenderBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final FontIconTextView arrowFi;

  /**
   * The group and the two MaterialRadioButtonMedium fields are each found by separate IDs under
   * the root; bind does not check that the buttons are children of this group.
   */
  @NonNull
  public final RadioGroup calendarTypeRG;

  @NonNull
  public final MaterialRadioButtonMedium gregorianCalendarItemCb;

  @NonNull
  public final FontIconTextView languageFi;

  @NonNull
  public final IranSansRegularTextView languageTv;

  @NonNull
  public final ConstraintLayout profileMainView;

  @NonNull
  public final IranSansMediumTextView selectCalenderTypeTv;

  @NonNull
  public final ConstraintLayout setLanguageCL;

  @NonNull
  public final MaterialRadioButtonMedium solarCalendarItemCb;

  @NonNull
  public final IranSansMediumTextView titleTv;

  @NonNull
  public final IranSansMediumTextView tvPrivacyPolicy;

  /**
   * A nested binding object rather than a view, built from the root view of the included layout;
   * reach the included views through this object.
   */
  @NonNull
  public final IncludeWizardInfoBinding wizardInfoLayout;

  /**
   * Only bind calls this, after every lookup succeeded; wizardInfoLayout arrives as a binding
   * object, not a View.
   */
  private FragmentWizardLanguageCalenderBinding(@NonNull NestedScrollView rootView,
      @NonNull FontIconTextView arrowFi, @NonNull RadioGroup calendarTypeRG,
      @NonNull MaterialRadioButtonMedium gregorianCalendarItemCb,
      @NonNull FontIconTextView languageFi, @NonNull IranSansRegularTextView languageTv,
      @NonNull ConstraintLayout profileMainView,
      @NonNull IranSansMediumTextView selectCalenderTypeTv,
      @NonNull ConstraintLayout setLanguageCL,
      @NonNull MaterialRadioButtonMedium solarCalendarItemCb,
      @NonNull IranSansMediumTextView titleTv, @NonNull IranSansMediumTextView tvPrivacyPolicy,
      @NonNull IncludeWizardInfoBinding wizardInfoLayout) {
    this.rootView = rootView;
    this.arrowFi = arrowFi;
    this.calendarTypeRG = calendarTypeRG;
    this.gregorianCalendarItemCb = gregorianCalendarItemCb;
    this.languageFi = languageFi;
    this.languageTv = languageTv;
    this.profileMainView = profileMainView;
    this.selectCalenderTypeTv = selectCalenderTypeTv;
    this.setLanguageCL = setLanguageCL;
    this.solarCalendarItemCb = solarCalendarItemCb;
    this.titleTv = titleTv;
    this.tvPrivacyPolicy = tvPrivacyPolicy;
    this.wizardInfoLayout = wizardInfoLayout;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout parameters from a container and is left
   * unattached.
   */
  @NonNull
  public static FragmentWizardLanguageCalenderBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWizardLanguageCalenderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always false here so the call returns the inflated NestedScrollView root
    // rather than the parent, which bind needs; the parent only supplies layout parameters.
    View root = inflater.inflate(R.layout.fragment_wizard_language_calender, parent, false);
    // A true flag with a null parent would fail on parent.addView, so callers that attach must
    // pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWizardLanguageCalenderBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block, skipping the return and falling through
    // to the throw, with id still holding the failing ID.
    missingId: {
      id = R.id.arrowFi;
      FontIconTextView arrowFi = ViewBindings.findChildViewById(rootView, id);
      if (arrowFi == null) {
        break missingId;
      }

      id = R.id.calendarTypeRG;
      RadioGroup calendarTypeRG = ViewBindings.findChildViewById(rootView, id);
      if (calendarTypeRG == null) {
        break missingId;
      }

      id = R.id.gregorianCalendarItemCb;
      MaterialRadioButtonMedium gregorianCalendarItemCb = ViewBindings.findChildViewById(rootView, id);
      if (gregorianCalendarItemCb == null) {
        break missingId;
      }

      id = R.id.languageFi;
      FontIconTextView languageFi = ViewBindings.findChildViewById(rootView, id);
      if (languageFi == null) {
        break missingId;
      }

      id = R.id.languageTv;
      IranSansRegularTextView languageTv = ViewBindings.findChildViewById(rootView, id);
      if (languageTv == null) {
        break missingId;
      }

      id = R.id.profileMainView;
      ConstraintLayout profileMainView = ViewBindings.findChildViewById(rootView, id);
      if (profileMainView == null) {
        break missingId;
      }

      id = R.id.selectCalenderTypeTv;
      IranSansMediumTextView selectCalenderTypeTv = ViewBindings.findChildViewById(rootView, id);
      if (selectCalenderTypeTv == null) {
        break missingId;
      }

      id = R.id.setLanguageCL;
      ConstraintLayout setLanguageCL = ViewBindings.findChildViewById(rootView, id);
      if (setLanguageCL == null) {
        break missingId;
      }

      id = R.id.solarCalendarItemCb;
      MaterialRadioButtonMedium solarCalendarItemCb = ViewBindings.findChildViewById(rootView, id);
      if (solarCalendarItemCb == null) {
        break missingId;
      }

      id = R.id.titleTv;
      IranSansMediumTextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // This snake_case ID is stored in the camelCase field tvPrivacyPolicy, so search by the ID
      // when tracing the view in the layout.
      id = R.id.tv_privacy_policy;
      IranSansMediumTextView tvPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.wizard_info_layout;
      // Looked up as a plain View so its null check happens before it is handed to
      // IncludeWizardInfoBinding.bind.
      View wizardInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (wizardInfoLayout == null) {
        break missingId;
      }
      IncludeWizardInfoBinding binding_wizardInfoLayout = IncludeWizardInfoBinding.bind(wizardInfoLayout);

      // The cast fails with ClassCastException unless the layout root is a NestedScrollView.
      return new FragmentWizardLanguageCalenderBinding((NestedScrollView) rootView, arrowFi,
          calendarTypeRG, gregorianCalendarItemCb, languageFi, languageTv, profileMainView,
          selectCalenderTypeTv, setLanguageCL, solarCalendarItemCb, titleTv, tvPrivacyPolicy,
          binding_wizardInfoLayout);
    }
    // If, say, calendarTypeRG is absent, arrowFi was found first, id equals R.id.calendarTypeRG,
    // and the NullPointerException message carries that ID's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
