/*
 * Typed references to the views of praytime_header. inflate builds the layout and passes its root
 * to bind, which looks up each required child by id. bind either returns a binding holding all of
 * them or throws, naming the first id it could not find. The root view serves as both rootView and
 * header, so the layout's root must be a LinearLayout.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilavel.badesaba.play.R;
import com.prilavel.base.customwidget.textview.FontIconTextView;
import com.prilavel.base.customwidget.textview.IranSansMediumTextView;

/**
 * View binding of layout praytime_header, the prayer-time screen's header (included as
 * header_in).
 */
public final class PraytimeHeaderBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object as the header field.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FontIconTextView backFI;

  @NonNull
  public final LinearLayout header;

  @NonNull
  public final FontIconTextView headerActionLeftMenu;

  @NonNull
  public final FrameLayout praytimeHeaderFlParentImageNews;

  @NonNull
  public final FontIconTextView praytimeHeaderImageNews;

  @NonNull
  public final FontIconTextView praytimeHeaderSetting;

  @NonNull
  public final TextView praytimeHeaderTvNumberMessage;

  @NonNull
  public final IranSansMediumTextView titleTV;

  private PraytimeHeaderBinding(@NonNull LinearLayout rootView, @NonNull FontIconTextView backFI,
      @NonNull LinearLayout header, @NonNull FontIconTextView headerActionLeftMenu,
      @NonNull FrameLayout praytimeHeaderFlParentImageNews,
      @NonNull FontIconTextView praytimeHeaderImageNews,
      @NonNull FontIconTextView praytimeHeaderSetting,
      @NonNull TextView praytimeHeaderTvNumberMessage, @NonNull IranSansMediumTextView titleTV) {
    this.rootView = rootView;
    this.backFI = backFI;
    this.header = header;
    this.headerActionLeftMenu = headerActionLeftMenu;
    this.praytimeHeaderFlParentImageNews = praytimeHeaderFlParentImageNews;
    this.praytimeHeaderImageNews = praytimeHeaderImageNews;
    this.praytimeHeaderSetting = praytimeHeaderSetting;
    this.praytimeHeaderTvNumberMessage = praytimeHeaderTvNumberMessage;
    this.titleTV = titleTV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PraytimeHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false and added by hand afterwards, so the returned view is the
    // layout's own root rather than the parent; when attachToParent is true, parent must be
    // non-null or addView throws.
    View root = inflater.inflate(R.layout.praytime_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PraytimeHeaderBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so after a break it still names the view that was
    // missing.
    int id;
    // Labeled block: any failed lookup breaks out to the throw after it, and only a complete set
    // of views reaches the return inside.
    missingId: {
      id = R.id.backFI;
      FontIconTextView backFI = ViewBindings.findChildViewById(rootView, id);
      if (backFI == null) {
        break missingId;
      }

      // Not looked up, because the root itself is the header; this cast throws ClassCastException
      // if the layout's root is not a LinearLayout.
      LinearLayout header = (LinearLayout) rootView;

      id = R.id.header_action_left_menu;
      FontIconTextView headerActionLeftMenu = ViewBindings.findChildViewById(rootView, id);
      if (headerActionLeftMenu == null) {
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

      id = R.id.praytime_header_setting;
      FontIconTextView praytimeHeaderSetting = ViewBindings.findChildViewById(rootView, id);
      if (praytimeHeaderSetting == null) {
        break missingId;
      }

      id = R.id.praytime_header_tv_NumberMessage;
      TextView praytimeHeaderTvNumberMessage = ViewBindings.findChildViewById(rootView, id);
      if (praytimeHeaderTvNumberMessage == null) {
        break missingId;
      }

      id = R.id.titleTV;
      IranSansMediumTextView titleTV = ViewBindings.findChildViewById(rootView, id);
      if (titleTV == null) {
        break missingId;
      }

      return new PraytimeHeaderBinding((LinearLayout) rootView, backFI, header,
          headerActionLeftMenu, praytimeHeaderFlParentImageNews, praytimeHeaderImageNews,
          praytimeHeaderSetting, praytimeHeaderTvNumberMessage, titleTV);
    }
    // Example: if praytime_header_setting is absent, id still holds R.id.praytime_header_setting
    // when the block is left, and the message ends with that resource's full package, type and
    // entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
