/*
 * Wraps the news wizard layout, rooted at a ConstraintLayout, with typed references to two text
 * views, a RecyclerView and a nested IncludeWizardInfoBinding for an included layout. Both inflate
 * methods end in bind, which checks four IDs in order and builds the instance only when all are
 * present; otherwise it throws, naming the first missing ID.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilavel.badesaba.play.R;
import com.prilavel.base.customwidget.textview.IranSansMediumTextView;
import com.prilavel.base.customwidget.textview.IranSansRegularTextView;

/**
 * A view Binding object generated for the fragment_wizard_news.xml
 * layout file.
 */
public final class FragmentWizardNewsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final IranSansMediumTextView selectNewsGroupTv;

  @NonNull
  public final IranSansRegularTextView shortNewsDescription;

  /**
   * A nested binding rather than a view; bind creates it from the root of the included layout
   * found under wizard_info_layout.
   */
  @NonNull
  public final IncludeWizardInfoBinding wizardInfoLayout;

  @NonNull
  public final RecyclerView wizardNewsRv;

  private FragmentWizardNewsBinding(@NonNull ConstraintLayout rootView,
      @NonNull IranSansMediumTextView selectNewsGroupTv,
      @NonNull IranSansRegularTextView shortNewsDescription,
      @NonNull IncludeWizardInfoBinding wizardInfoLayout, @NonNull RecyclerView wizardNewsRv) {
    this.rootView = rootView;
    this.selectNewsGroupTv = selectNewsGroupTv;
    this.shortNewsDescription = shortNewsDescription;
    this.wizardInfoLayout = wizardInfoLayout;
    this.wizardNewsRv = wizardNewsRv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWizardNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWizardNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached by the inflater, so the inflated ConstraintLayout itself is returned for bind;
    // attaching, which needs a non-null parent, happens below.
    View root = inflater.inflate(R.layout.fragment_wizard_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWizardNewsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.select_news_group_tv;
      IranSansMediumTextView selectNewsGroupTv = ViewBindings.findChildViewById(rootView, id);
      if (selectNewsGroupTv == null) {
        break missingId;
      }

      id = R.id.short_news_description;
      IranSansRegularTextView shortNewsDescription = ViewBindings.findChildViewById(rootView, id);
      if (shortNewsDescription == null) {
        break missingId;
      }

      id = R.id.wizard_info_layout;
      View wizardInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (wizardInfoLayout == null) {
        break missingId;
      }
      // The nested binding is created before wizard_news_rv is checked, so if the RecyclerView is
      // then missing, this object is discarded and the exception still names wizard_news_rv.
      IncludeWizardInfoBinding binding_wizardInfoLayout = IncludeWizardInfoBinding.bind(wizardInfoLayout);

      id = R.id.wizard_news_rv;
      RecyclerView wizardNewsRv = ViewBindings.findChildViewById(rootView, id);
      if (wizardNewsRv == null) {
        break missingId;
      }

      // All four lookups succeeded; the cast throws ClassCastException if the root is not a
      // ConstraintLayout.
      return new FragmentWizardNewsBinding((ConstraintLayout) rootView, selectNewsGroupTv,
          shortNewsDescription, binding_wizardInfoLayout, wizardNewsRv);
    }
    // getResourceName turns the integer in id into its full name, for example
    // package:id/select_news_group_tv when the first lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
