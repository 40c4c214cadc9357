/*
 * Binds the layout_calendar_header layout, whose LinearLayout root holds a row of icon views, a
 * separator, a news-icon frame and a message count text. The inflate overloads inflate the layout
 * without letting the inflater attach it, optionally add it to a parent, and then call bind. bind
 * resolves eleven descendants in a fixed order and takes calendarHeaderLlRoot from the root by
 * cast. It then builds the instance through the private constructor. Any missing descendant makes
 * bind throw a NullPointerException carrying that view's resource name, so no instance exists with
 * a null field.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilavel.badesaba.play.R;
import com.prilavel.base.customwidget.textview.FontIconTextView;
import com.prilavel.base.customwidget.textview.IranSansMediumTextView;

public final class LayoutCalendarHeaderBinding implements ViewBinding {
  /**
   * Same object as calendarHeaderLlRoot, because bind assigns both from the root view.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout calendarHeaderLlLeftIcons;

  @NonNull
  public final LinearLayout calendarHeaderLlRoot;

  @NonNull
  public final RelativeLayout calendarHeaderRlParentAllIcons;

  @NonNull
  public final View mainCalenderViewSeparator;

  @NonNull
  public final FrameLayout mainHeaderFlParentNewsIcon;

  @NonNull
  public final FontIconTextView mainHeaderItemAddAlarm;

  @NonNull
  public final FontIconTextView mainHeaderItemLeftMenu;

  @NonNull
  public final FontIconTextView mainHeaderItemNews;

  @NonNull
  public final FontIconTextView mainHeaderItemOpinion;

  @NonNull
  public final FontIconTextView mainHeaderItemRightMenu;

  @NonNull
  public final FontIconTextView mainHeaderItemSupport;

  @NonNull
  public final IranSansMediumTextView tvNumberMessage;

  /**
   * The parameter order must match the argument list in bind. Many parameters share the
   * FontIconTextView type, so a swapped pair would still compile but would bind the wrong icons.
   */
  private LayoutCalendarHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout calendarHeaderLlLeftIcons, @NonNull LinearLayout calendarHeaderLlRoot,
      @NonNull RelativeLayout calendarHeaderRlParentAllIcons,
      @NonNull View mainCalenderViewSeparator, @NonNull FrameLayout mainHeaderFlParentNewsIcon,
      @NonNull FontIconTextView mainHeaderItemAddAlarm, @NonNull FontIconTextView mainHeaderItemLeftMenu,
      @NonNull FontIconTextView mainHeaderItemNews,
      @NonNull FontIconTextView mainHeaderItemOpinion,
      @NonNull FontIconTextView mainHeaderItemRightMenu,
      @NonNull FontIconTextView mainHeaderItemSupport,
      @NonNull IranSansMediumTextView tvNumberMessage) {
    this.rootView = rootView;
    this.calendarHeaderLlLeftIcons = calendarHeaderLlLeftIcons;
    this.calendarHeaderLlRoot = calendarHeaderLlRoot;
    this.calendarHeaderRlParentAllIcons = calendarHeaderRlParentAllIcons;
    this.mainCalenderViewSeparator = mainCalenderViewSeparator;
    this.mainHeaderFlParentNewsIcon = mainHeaderFlParentNewsIcon;
    this.mainHeaderItemAddAlarm = mainHeaderItemAddAlarm;
    this.mainHeaderItemLeftMenu = mainHeaderItemLeftMenu;
    this.mainHeaderItemNews = mainHeaderItemNews;
    this.mainHeaderItemOpinion = mainHeaderItemOpinion;
    this.mainHeaderItemRightMenu = mainHeaderItemRightMenu;
    this.mainHeaderItemSupport = mainHeaderItemSupport;
    this.tvNumberMessage = tvNumberMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCalendarHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCalendarHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as this layout's root rather than the parent. The
    // parent only shapes the root's layout params.
    View root = inflater.inflate(R.layout.layout_calendar_header, parent, false);
    // A true flag requires a non-null parent, since addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCalendarHeaderBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported in the exception.
    int id;
    missingId: {
      id = R.id.calendar_header_ll_left_icons;
      // The lookup runs over the root's descendants. A null result ends the block, and the
      // exception below names calendar_header_ll_left_icons.
      LinearLayout calendarHeaderLlLeftIcons = ViewBindings.findChildViewById(rootView, id);
      if (calendarHeaderLlLeftIcons == null) {
        break missingId;
      }

      // The root itself cannot be found by findChildViewById, so it is cast directly. A root that
      // is not a LinearLayout fails here with a ClassCastException before any further ids are
      // checked.
      LinearLayout calendarHeaderLlRoot = (LinearLayout) rootView;

      id = R.id.calendar_header_rl_parent_all_icons;
      RelativeLayout calendarHeaderRlParentAllIcons = ViewBindings.findChildViewById(rootView, id);
      if (calendarHeaderRlParentAllIcons == null) {
        break missingId;
      }

      id = R.id.main_calender_view_separator;
      View mainCalenderViewSeparator = ViewBindings.findChildViewById(rootView, id);
      if (mainCalenderViewSeparator == null) {
        break missingId;
      }

      id = R.id.main_header_fl_parent_news_icon;
      FrameLayout mainHeaderFlParentNewsIcon = ViewBindings.findChildViewById(rootView, id);
      if (mainHeaderFlParentNewsIcon == null) {
        break missingId;
      }

      id = R.id.main_header_item_add_alarm;
      FontIconTextView mainHeaderItemAddAlarm = ViewBindings.findChildViewById(rootView, id);
      if (mainHeaderItemAddAlarm == null) {
        break missingId;
      }

      id = R.id.main_header_item_left_menu;
      FontIconTextView mainHeaderItemLeftMenu = ViewBindings.findChildViewById(rootView, id);
      if (mainHeaderItemLeftMenu == null) {
        break missingId;
      }

      id = R.id.main_header_item_news;
      FontIconTextView mainHeaderItemNews = ViewBindings.findChildViewById(rootView, id);
      if (mainHeaderItemNews == null) {
        break missingId;
      }

      id = R.id.main_header_item_opinion;
      FontIconTextView mainHeaderItemOpinion = ViewBindings.findChildViewById(rootView, id);
      if (mainHeaderItemOpinion == null) {
        break missingId;
      }

      id = R.id.main_header_item_right_menu;
      FontIconTextView mainHeaderItemRightMenu = ViewBindings.findChildViewById(rootView, id);
      if (mainHeaderItemRightMenu == null) {
        break missingId;
      }

      id = R.id.main_header_item_support;
      FontIconTextView mainHeaderItemSupport = ViewBindings.findChildViewById(rootView, id);
      if (mainHeaderItemSupport == null) {
        break missingId;
      }

      // This is the last lookup, so the exception names tvNumberMessage only when all the earlier
      // header views were found.
      id = R.id.tvNumberMessage;
      IranSansMediumTextView tvNumberMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvNumberMessage == null) {
        break missingId;
      }

      // The root is cast again for the rootView argument. The result passes the same object as
      // calendarHeaderLlRoot.
      return new LayoutCalendarHeaderBinding((LinearLayout) rootView, calendarHeaderLlLeftIcons,
          calendarHeaderLlRoot, calendarHeaderRlParentAllIcons, mainCalenderViewSeparator,
          mainHeaderFlParentNewsIcon, mainHeaderItemAddAlarm, mainHeaderItemLeftMenu,
          mainHeaderItemNews, mainHeaderItemOpinion, mainHeaderItemRightMenu,
          mainHeaderItemSupport, tvNumberMessage);
    }
    // id holds the id assigned just before the failing lookup. For example, if
    // main_header_item_news is missing, id equals R.id.main_header_item_news, and the opinion,
    // right menu, support and message views are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
