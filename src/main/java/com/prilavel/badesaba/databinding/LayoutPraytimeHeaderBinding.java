/*
 * Binds the prayer time header layout: a back action, a title, the ivGift, ivPrayer, ivSetting and
 * ivShare icons, and a news icon with a message count text, each with its own frame and relative
 * layout fields. Either inflate overload inflates the layout and hands its root to bind. bind
 * resolves the children in a fixed order and passes them to the private constructor. The root is a
 * LinearLayout that also serves as the header field, so that field needs no lookup and can never
 * be the reported missing view.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilavel.badesaba.play.R;
import com.prilavel.base.customwidget.textview.FontIconTextView;
import com.prilavel.base.customwidget.textview.IranSansMediumTextView;

/**
 * Holds references to the views of the prayer time header layout.
 */
public final class LayoutPraytimeHeaderBinding implements ViewBinding {
  /**
   * Same object as header, since bind passes the cast root for both.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FontIconTextView backFI;

  /**
   * This is the root itself rather than a child, so a change made through header also affects the
   * view getRoot returns.
   */
  @NonNull
  public final LinearLayout header;

  @NonNull
  public final LinearLayout headerActionNavigationBack;

  @NonNull
  public final FontIconTextView ivGift;

  @NonNull
  public final FontIconTextView ivPrayer;

  @NonNull
  public final FontIconTextView ivSetting;

  @NonNull
  public final FontIconTextView ivShare;

  @NonNull
  public final FrameLayout praytimeHeaderFlParentImageNews;

  @NonNull
  public final FontIconTextView praytimeHeaderImageNews;

  @NonNull
  public final RelativeLayout praytimeHeaderRlParent;

  @NonNull
  public final TextView praytimeHeaderTvNumberMessage;

  /**
   * Typed as plain View, so bind accepts a view of any class under this id.
   */
  @NonNull
  public final View praytimeHeaderViewSeparator;

  @NonNull
  public final IranSansMediumTextView titleTV;

  @NonNull
  public final LinearLayout toolbarLeftLayout;

  /**
   * Private, so instances come only from bind, after all thirteen child lookups have succeeded.
   */
  private LayoutPraytimeHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull FontIconTextView backFI, @NonNull LinearLayout header,
      @NonNull LinearLayout headerActionNavigationBack, @NonNull FontIconTextView ivGift,
      @NonNull FontIconTextView ivPrayer, @NonNull FontIconTextView ivSetting,
      @NonNull FontIconTextView ivShare, @NonNull FrameLayout praytimeHeaderFlParentImageNews,
      @NonNull FontIconTextView praytimeHeaderImageNews,
      @NonNull RelativeLayout praytimeHeaderRlParent,
      @NonNull TextView praytimeHeaderTvNumberMessage, @NonNull View praytimeHeaderViewSeparator,
      @NonNull IranSansMediumTextView titleTV, @NonNull LinearLayout toolbarLeftLayout) {
    this.rootView = rootView;
    this.backFI = backFI;
    this.header = header;
    this.headerActionNavigationBack = headerActionNavigationBack;
    this.ivGift = ivGift;
    this.ivPrayer = ivPrayer;
    this.ivSetting = ivSetting;
    this.ivShare = ivShare;
    this.praytimeHeaderFlParentImageNews = praytimeHeaderFlParentImageNews;
    this.praytimeHeaderImageNews = praytimeHeaderImageNews;
    this.praytimeHeaderRlParent = praytimeHeaderRlParent;
    this.praytimeHeaderTvNumberMessage = praytimeHeaderTvNumberMessage;
    this.praytimeHeaderViewSeparator = praytimeHeaderViewSeparator;
    this.titleTV = titleTV;
    this.toolbarLeftLayout = toolbarLeftLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPraytimeHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPraytimeHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even with a parent, so the root is added only by the addView call
    // below. Passing parent still lets the root's layout params be built for that container.
    View root = inflater.inflate(R.layout.layout_praytime_header, parent, false);
    // With attachToParent true, a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPraytimeHeaderBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is reported by its resource name.
    int id;
    // Lookups run in declaration order and stop at the first miss. With both ivGift and ivShare
    // absent, the message names ivGift and nothing after it is searched.
    missingId: {
      id = R.id.backFI;
      FontIconTextView backFI = ViewBindings.findChildViewById(rootView, id);
      if (backFI == null) {
        break missingId;
      }

      // The root itself is taken as header, without a lookup and without changing id, so this step
      // cannot break out. A root that is not a LinearLayout throws a ClassCastException here.
      LinearLayout header = (LinearLayout) rootView;

      id = R.id.header_action_navigation_back;
      LinearLayout headerActionNavigationBack = ViewBindings.findChildViewById(rootView, id);
      if (headerActionNavigationBack == null) {
        break missingId;
      }

      id = R.id.ivGift;
      FontIconTextView ivGift = ViewBindings.findChildViewById(rootView, id);
      if (ivGift == null) {
        break missingId;
      }

      id = R.id.ivPrayer;
      FontIconTextView ivPrayer = ViewBindings.findChildViewById(rootView, id);
      if (ivPrayer == null) {
        break missingId;
      }

      id = R.id.ivSetting;
      FontIconTextView ivSetting = ViewBindings.findChildViewById(rootView, id);
      if (ivSetting == null) {
        break missingId;
      }

      id = R.id.ivShare;
      FontIconTextView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.praytime_header_fl_parent_image_news;
      FrameLayout praytimeHeaderFlParentImageNews = ViewBindings.findChildViewById(rootView, id);
      if (praytimeHeaderFlParentImageNews == null) {
        break missingId;
      }

      id = R.id.praytime_header_image_news;
      FontIconTextView praytimeHeaderImageNews = ViewBindings.findChildViewById(rootView, id);
      if (praytimeHeaderImageNews == null) {
        break missingId;
      }

      id = R.id.praytime_header_rl_parent;
      RelativeLayout praytimeHeaderRlParent = ViewBindings.findChildViewById(rootView, id);
      if (praytimeHeaderRlParent == null) {
        break missingId;
      }

      // The id name mixes case, and the failure message below shows it exactly as declared.
      id = R.id.praytime_header_tv_NumberMessage;
      TextView praytimeHeaderTvNumberMessage = ViewBindings.findChildViewById(rootView, id);
      if (praytimeHeaderTvNumberMessage == null) {
        break missingId;
      }

      id = R.id.praytime_header_view_separator;
      View praytimeHeaderViewSeparator = ViewBindings.findChildViewById(rootView, id);
      if (praytimeHeaderViewSeparator == null) {
        break missingId;
      }

      id = R.id.titleTV;
      IranSansMediumTextView titleTV = ViewBindings.findChildViewById(rootView, id);
      if (titleTV == null) {
        break missingId;
      }

      id = R.id.toolbar_left_layout;
      LinearLayout toolbarLeftLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLeftLayout == null) {
        break missingId;
      }

      // The root appears twice in the arguments, once as rootView and once as header.
      return new LayoutPraytimeHeaderBinding((LinearLayout) rootView, backFI, header,
          headerActionNavigationBack, ivGift, ivPrayer, ivSetting, ivShare,
          praytimeHeaderFlParentImageNews, praytimeHeaderImageNews, praytimeHeaderRlParent,
          praytimeHeaderTvNumberMessage, praytimeHeaderViewSeparator, titleTV, toolbarLeftLayout);
    }
    // Reached only by a break. getResourceName formats the failing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
