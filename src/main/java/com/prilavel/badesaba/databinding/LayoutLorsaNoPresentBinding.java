/*
 * Binds a scrollable step screen with a NestedScrollView root. Its children are four guidelines,
 * an intro text, a tip text, a subject title, three repeated title, description and icon groups,
 * and two divider views. inflate builds the tree from the layout_gift_step_present resource and
 * passes it to bind. bind searches for all eighteen children by ID in field order, stops at the
 * first absent one and throws with its resource name. Only a fully resolved tree yields the
 * immutable holder, whose getRoot returns the scroll view.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilavel.badesaba.play.R;
import com.prilavel.base.customwidget.textview.FontIconTextView;
import com.prilavel.base.customwidget.textview.IranSansMediumTextView;
import com.prilavel.base.customwidget.textview.IranSansRegularTextView;

public final class LayoutLorsaNoPresentBinding implements ViewBinding {

  @NonNull
  private final NestedScrollView rootView;

  /**
   * The four Guideline fields are ConstraintLayout positioning helpers. They are required like any
   * other child, so removing one from the layout makes bind throw.
   */
  @NonNull
  public final Guideline glBottom;

  @NonNull
  public final Guideline glEnd;

  @NonNull
  public final Guideline glStart;

  @NonNull
  public final Guideline glTop;

  @NonNull
  public final IranSansRegularTextView tvGuideTip;

  @NonNull
  public final IranSansRegularTextView tvIntroStepInfo;

  @NonNull
  public final IranSansRegularTextView tvPresent1Desc;

  /**
   * The icon slots are FontIconTextView, a text view class different from the title and
   * description classes. The view in the layout must be of this class, or bind fails with
   * ClassCastException.
   */
  @NonNull
  public final FontIconTextView tvPresent1Image;

  @NonNull
  public final IranSansMediumTextView tvPresent1Title;

  @NonNull
  public final IranSansRegularTextView tvPresent2Desc;

  @NonNull
  public final FontIconTextView tvPresent2Image;

  @NonNull
  public final IranSansMediumTextView tvPresent2Title;

  @NonNull
  public final IranSansRegularTextView tvPresent3Desc;

  @NonNull
  public final FontIconTextView tvPresent3Image;

  @NonNull
  public final IranSansMediumTextView tvPresent3Title;

  @NonNull
  public final IranSansMediumTextView tvSubject;

  /**
   * vLine1 and vLine2 are bound as plain View, so any view class in the layout satisfies them.
   */
  @NonNull
  public final View vLine1;

  @NonNull
  public final View vLine2;

  private LayoutLorsaNoPresentBinding(@NonNull NestedScrollView rootView,
      @NonNull Guideline glBottom, @NonNull Guideline glEnd, @NonNull Guideline glStart,
      @NonNull Guideline glTop, @NonNull IranSansRegularTextView tvGuideTip,
      @NonNull IranSansRegularTextView tvIntroStepInfo,
      @NonNull IranSansRegularTextView tvPresent1Desc,
      @NonNull FontIconTextView tvPresent1Image, @NonNull IranSansMediumTextView tvPresent1Title,
      @NonNull IranSansRegularTextView tvPresent2Desc,
      @NonNull FontIconTextView tvPresent2Image, @NonNull IranSansMediumTextView tvPresent2Title,
      @NonNull IranSansRegularTextView tvPresent3Desc,
      @NonNull FontIconTextView tvPresent3Image, @NonNull IranSansMediumTextView tvPresent3Title,
      @NonNull IranSansMediumTextView tvSubject, @NonNull View vLine1, @NonNull View vLine2) {
    this.rootView = rootView;
    this.glBottom = glBottom;
    this.glEnd = glEnd;
    this.glStart = glStart;
    this.glTop = glTop;
    this.tvGuideTip = tvGuideTip;
    this.tvIntroStepInfo = tvIntroStepInfo;
    this.tvPresent1Desc = tvPresent1Desc;
    this.tvPresent1Image = tvPresent1Image;
    this.tvPresent1Title = tvPresent1Title;
    this.tvPresent2Desc = tvPresent2Desc;
    this.tvPresent2Image = tvPresent2Image;
    this.tvPresent2Title = tvPresent2Title;
    this.tvPresent3Desc = tvPresent3Desc;
    this.tvPresent3Image = tvPresent3Image;
    this.tvPresent3Title = tvPresent3Title;
    this.tvSubject = tvSubject;
    this.vLine1 = vLine1;
    this.vLine2 = vLine2;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLorsaNoPresentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLorsaNoPresentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates layout_gift_step_present. A parent, if given, only supplies layout params, because
    // attachment is done by hand below.
    View root = inflater.inflate(R.layout.layout_gift_step_present, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLorsaNoPresentBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup sets id first, so a break leaves id naming the missing child. With eighteen
    // checks in field order, a layout that lacks both tvPresent2Title and vLine1 reports only
    // tvPresent2Title, because vLine1 is checked later.
    missingId: {
      id = R.id.glBottom;
      // The inferred generic type makes this an unchecked cast. A view with this ID that is not a
      // Guideline throws ClassCastException here, not the missing-view error.
      Guideline glBottom = ViewBindings.findChildViewById(rootView, id);
      if (glBottom == null) {
        break missingId;
      }

      id = R.id.glEnd;
      Guideline glEnd = ViewBindings.findChildViewById(rootView, id);
      if (glEnd == null) {
        break missingId;
      }

      id = R.id.glStart;
      Guideline glStart = ViewBindings.findChildViewById(rootView, id);
      if (glStart == null) {
        break missingId;
      }

      id = R.id.glTop;
      Guideline glTop = ViewBindings.findChildViewById(rootView, id);
      if (glTop == null) {
        break missingId;
      }

      id = R.id.tvGuideTip;
      IranSansRegularTextView tvGuideTip = ViewBindings.findChildViewById(rootView, id);
      if (tvGuideTip == null) {
        break missingId;
      }

      id = R.id.tvIntroStepInfo;
      IranSansRegularTextView tvIntroStepInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvIntroStepInfo == null) {
        break missingId;
      }

      id = R.id.tvPresent1Desc;
      IranSansRegularTextView tvPresent1Desc = ViewBindings.findChildViewById(rootView, id);
      if (tvPresent1Desc == null) {
        break missingId;
      }

      id = R.id.tvPresent1Image;
      FontIconTextView tvPresent1Image = ViewBindings.findChildViewById(rootView, id);
      if (tvPresent1Image == null) {
        break missingId;
      }

      id = R.id.tvPresent1Title;
      IranSansMediumTextView tvPresent1Title = ViewBindings.findChildViewById(rootView, id);
      if (tvPresent1Title == null) {
        break missingId;
      }

      id = R.id.tvPresent2Desc;
      IranSansRegularTextView tvPresent2Desc = ViewBindings.findChildViewById(rootView, id);
      if (tvPresent2Desc == null) {
        break missingId;
      }

      id = R.id.tvPresent2Image;
      FontIconTextView tvPresent2Image = ViewBindings.findChildViewById(rootView, id);
      if (tvPresent2Image == null) {
        break missingId;
      }

      id = R.id.tvPresent2Title;
      IranSansMediumTextView tvPresent2Title = ViewBindings.findChildViewById(rootView, id);
      if (tvPresent2Title == null) {
        break missingId;
      }

      id = R.id.tvPresent3Desc;
      IranSansRegularTextView tvPresent3Desc = ViewBindings.findChildViewById(rootView, id);
      if (tvPresent3Desc == null) {
        break missingId;
      }

      id = R.id.tvPresent3Image;
      FontIconTextView tvPresent3Image = ViewBindings.findChildViewById(rootView, id);
      if (tvPresent3Image == null) {
        break missingId;
      }

      id = R.id.tvPresent3Title;
      IranSansMediumTextView tvPresent3Title = ViewBindings.findChildViewById(rootView, id);
      if (tvPresent3Title == null) {
        break missingId;
      }

      id = R.id.tvSubject;
      IranSansMediumTextView tvSubject = ViewBindings.findChildViewById(rootView, id);
      if (tvSubject == null) {
        break missingId;
      }

      id = R.id.vLine1;
      View vLine1 = ViewBindings.findChildViewById(rootView, id);
      if (vLine1 == null) {
        break missingId;
      }

      id = R.id.vLine2;
      View vLine2 = ViewBindings.findChildViewById(rootView, id);
      if (vLine2 == null) {
        break missingId;
      }

      // The root cast assumes a NestedScrollView root. The other arguments must follow the
      // constructor's parameter order exactly, because many of them share a type and a swap would
      // still compile.
      return new LayoutLorsaNoPresentBinding((NestedScrollView) rootView, glBottom, glEnd,
          glStart, glTop, tvGuideTip, tvIntroStepInfo, tvPresent1Desc, tvPresent1Image,
          tvPresent1Title, tvPresent2Desc, tvPresent2Image, tvPresent2Title, tvPresent3Desc,
          tvPresent3Image, tvPresent3Title, tvSubject, vLine1, vLine2);
    }
    // Reached only through a break. It converts the last assigned int ID to its package:type/entry
    // name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing means callers never get a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
