/*
 * Binds a calendar info layout whose contents are inflated straight into a caller-supplied parent,
 * so the binding's root is that parent rather than a view of its own. inflate adds the layout's
 * children to parent and then runs bind on parent. bind looks up ten required descendants in a
 * fixed order and builds the holder. If any is absent, it throws, naming the first one it fails to
 * find. There is no attach flag and no inflate without a parent.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilavel.badesaba.play.R;
import com.prilavel.general.customwidget.CustomViewPager;

import java.util.Objects;

public final class IncludeCalendarInfo3Binding implements ViewBinding {
  /**
   * For inflate this is the parent passed in, so getRoot returns a view the caller already owns.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout baseCardContainer;

  @NonNull
  public final FrameLayout calendarInfo2FlParentMainContent;

  @NonNull
  public final LinearLayout calendarInfo2LlParentContent;

  @NonNull
  public final ImageView calenderInfoIvGotoCurrentDay;

  @NonNull
  public final ImageView ivBigDandelion;

  @NonNull
  public final ImageView ivFlyingFlower1;

  @NonNull
  public final ImageView ivFlyingFlower2;

  @NonNull
  public final ImageView ivSmallDandelion;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final CustomViewPager viewpagerMonth;

  private IncludeCalendarInfo3Binding(@NonNull View rootView,
      @NonNull LinearLayout baseCardContainer,
      @NonNull FrameLayout calendarInfo2FlParentMainContent,
      @NonNull LinearLayout calendarInfo2LlParentContent,
      @NonNull ImageView calenderInfoIvGotoCurrentDay, @NonNull ImageView ivBigDandelion,
      @NonNull ImageView ivFlyingFlower1, @NonNull ImageView ivFlyingFlower2,
      @NonNull ImageView ivSmallDandelion, @NonNull NestedScrollView nestedScrollView,
      @NonNull CustomViewPager viewpagerMonth) {
    this.rootView = rootView;
    this.baseCardContainer = baseCardContainer;
    this.calendarInfo2FlParentMainContent = calendarInfo2FlParentMainContent;
    this.calendarInfo2LlParentContent = calendarInfo2LlParentContent;
    this.calenderInfoIvGotoCurrentDay = calenderInfoIvGotoCurrentDay;
    this.ivBigDandelion = ivBigDandelion;
    this.ivFlyingFlower1 = ivFlyingFlower1;
    this.ivFlyingFlower2 = ivFlyingFlower2;
    this.ivSmallDandelion = ivSmallDandelion;
    this.nestedScrollView = nestedScrollView;
    this.viewpagerMonth = viewpagerMonth;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeCalendarInfo3Binding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails fast with a NullPointerException carrying the message "parent", since the layout can
    // only be inflated into an existing group.
    Objects.requireNonNull(parent, "parent");
    // With a non-null parent this overload attaches the inflated content to parent, and its return
    // value is not needed; bind then searches parent's children, the new content included.
    inflater.inflate(R.layout.include_calendar_info3, parent);
    return bind(parent);
  }

  /**
   * Each lookup goes through rootView's children and their descendants, not rootView itself, so
   * rootView must be a ViewGroup holding all ten views; a plain View yields null at the first
   * lookup and the method throws for base_card_container.
   */
  @NonNull
  public static IncludeCalendarInfo3Binding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    missingId: {
      id = R.id.base_card_container;
      LinearLayout baseCardContainer = ViewBindings.findChildViewById(rootView, id);
      if (baseCardContainer == null) {
        break missingId;
      }

      id = R.id.calendar_info2_fl_parent_main_content;
      FrameLayout calendarInfo2FlParentMainContent = ViewBindings.findChildViewById(rootView, id);
      if (calendarInfo2FlParentMainContent == null) {
        break missingId;
      }

      id = R.id.calendar_info2_ll_parent_content;
      LinearLayout calendarInfo2LlParentContent = ViewBindings.findChildViewById(rootView, id);
      if (calendarInfo2LlParentContent == null) {
        break missingId;
      }

      id = R.id.calender_info_iv_goto_current_day;
      ImageView calenderInfoIvGotoCurrentDay = ViewBindings.findChildViewById(rootView, id);
      if (calenderInfoIvGotoCurrentDay == null) {
        break missingId;
      }

      id = R.id.ivBigDandelion;
      ImageView ivBigDandelion = ViewBindings.findChildViewById(rootView, id);
      if (ivBigDandelion == null) {
        break missingId;
      }

      id = R.id.ivFlyingFlower1;
      ImageView ivFlyingFlower1 = ViewBindings.findChildViewById(rootView, id);
      if (ivFlyingFlower1 == null) {
        break missingId;
      }

      id = R.id.ivFlyingFlower2;
      ImageView ivFlyingFlower2 = ViewBindings.findChildViewById(rootView, id);
      if (ivFlyingFlower2 == null) {
        break missingId;
      }

      id = R.id.ivSmallDandelion;
      ImageView ivSmallDandelion = ViewBindings.findChildViewById(rootView, id);
      if (ivSmallDandelion == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.viewpagerMonth;
      CustomViewPager viewpagerMonth = ViewBindings.findChildViewById(rootView, id);
      if (viewpagerMonth == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded; rootView is stored as a plain View, so no
      // cast can fail here.
      return new IncludeCalendarInfo3Binding(rootView, baseCardContainer,
          calendarInfo2FlParentMainContent, calendarInfo2LlParentContent,
          calenderInfoIvGotoCurrentDay, ivBigDandelion, ivFlyingFlower1, ivFlyingFlower2,
          ivSmallDandelion, nestedScrollView, viewpagerMonth);
    }
    // getResourceName turns the int id back into its package:type/name form for the message; e.g.
    // if only viewpagerMonth is absent, the nine earlier lookups pass and the message names
    // viewpagerMonth.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
