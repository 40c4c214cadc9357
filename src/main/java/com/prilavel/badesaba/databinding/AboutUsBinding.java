/*
 * Binds the about_us layout, whose root is a RelativeLayout also exposed as aboutRlRoot. inflate
 * builds the tree and hands the root to bind. bind resolves nine children by id in a fixed order,
 * wraps the included header in its own LayoutPublicHeaderBinding, and constructs one
 * AboutUsBinding that holds every view in final fields. The first missing child stops the lookup
 * and is reported by resource name in a NullPointerException.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilavel.badesaba.play.R;
import com.prilavel.base.customwidget.textview.IranSansLightTextView;

public final class AboutUsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView aboutIvCreatorLogo;

  @NonNull
  public final LinearLayout aboutLlParentCardFirst;

  @NonNull
  public final LinearLayout aboutLlParentMainContent;

  @NonNull
  public final ConstraintLayout aboutLlTitleIntroduction;

  @NonNull
  public final RelativeLayout aboutRlRoot;

  @NonNull
  public final IranSansLightTextView aboutTvIntroduction;

  /**
   * Holds a nested binding rather than a view, so the header's children are reached through this
   * object.
   */
  @NonNull
  public final LayoutPublicHeaderBinding headeIn;

  /**
   * Typed as ScrollView; bind takes the view found under R.id.linear_layout as this type.
   */
  @NonNull
  public final ScrollView linearLayout;

  @NonNull
  public final IranSansLightTextView titleNameTv;

  @NonNull
  public final TextView versionTv;

  private AboutUsBinding(@NonNull RelativeLayout rootView, @NonNull ImageView aboutIvCreatorLogo,
      @NonNull LinearLayout aboutLlParentCardFirst,
      @NonNull LinearLayout aboutLlParentMainContent,
      @NonNull ConstraintLayout aboutLlTitleIntroduction, @NonNull RelativeLayout aboutRlRoot,
      @NonNull IranSansLightTextView aboutTvIntroduction, @NonNull LayoutPublicHeaderBinding headeIn,
      @NonNull ScrollView linearLayout, @NonNull IranSansLightTextView titleNameTv,
      @NonNull TextView versionTv) {
    this.rootView = rootView;
    this.aboutIvCreatorLogo = aboutIvCreatorLogo;
    this.aboutLlParentCardFirst = aboutLlParentCardFirst;
    this.aboutLlParentMainContent = aboutLlParentMainContent;
    this.aboutLlTitleIntroduction = aboutLlTitleIntroduction;
    this.aboutRlRoot = aboutRlRoot;
    this.aboutTvIntroduction = aboutTvIntroduction;
    this.headeIn = headeIn;
    this.linearLayout = linearLayout;
    this.titleNameTv = titleNameTv;
    this.versionTv = versionTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AboutUsBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates without a parent and leaves the root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView afterwards means the parent is used only for layout
    // params during inflation; if attachToParent is true and parent is null, addView throws.
    View root = inflater.inflate(R.layout.about_us, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AboutUsBinding bind(@NonNull View rootView) {
    // Any missing child view jumps out of this block; id then names the missing view.
    int id;
    missingId: {
      id = R.id.about_iv_creator_logo;
      ImageView aboutIvCreatorLogo = ViewBindings.findChildViewById(rootView, id);
      if (aboutIvCreatorLogo == null) {
        break missingId;
      }

      id = R.id.about_ll_parent_card_first;
      LinearLayout aboutLlParentCardFirst = ViewBindings.findChildViewById(rootView, id);
      if (aboutLlParentCardFirst == null) {
        break missingId;
      }

      id = R.id.about_ll_parent_main_content;
      LinearLayout aboutLlParentMainContent = ViewBindings.findChildViewById(rootView, id);
      if (aboutLlParentMainContent == null) {
        break missingId;
      }

      id = R.id.about_ll_title_introduction;
      ConstraintLayout aboutLlTitleIntroduction = ViewBindings.findChildViewById(rootView, id);
      if (aboutLlTitleIntroduction == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so it needs no id check; a root of any other type
      // throws ClassCastException.
      RelativeLayout aboutRlRoot = (RelativeLayout) rootView;

      id = R.id.about_tv_introduction;
      IranSansLightTextView aboutTvIntroduction = ViewBindings.findChildViewById(rootView, id);
      if (aboutTvIntroduction == null) {
        break missingId;
      }

      id = R.id.heade_in;
      // Only the include's root view is checked here; it is then passed to
      // LayoutPublicHeaderBinding.bind, and that result is what headeIn stores.
      View headeIn = ViewBindings.findChildViewById(rootView, id);
      if (headeIn == null) {
        break missingId;
      }
      LayoutPublicHeaderBinding binding_headeIn = LayoutPublicHeaderBinding.bind(headeIn);

      id = R.id.linear_layout;
      ScrollView linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.title_name_tv;
      IranSansLightTextView titleNameTv = ViewBindings.findChildViewById(rootView, id);
      if (titleNameTv == null) {
        break missingId;
      }

      id = R.id.version_tv;
      TextView versionTv = ViewBindings.findChildViewById(rootView, id);
      if (versionTv == null) {
        break missingId;
      }

      return new AboutUsBinding((RelativeLayout) rootView, aboutIvCreatorLogo,
          aboutLlParentCardFirst, aboutLlParentMainContent, aboutLlTitleIntroduction, aboutRlRoot,
          aboutTvIntroduction, binding_headeIn, linearLayout, titleNameTv, versionTv);
    }
    // id names the child that was missing, for example R.id.heade_in when the include is absent;
    // getResourceName expands it for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
