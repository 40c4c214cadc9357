/*
 * Binds the item_wizard_news layout to typed fields for its switch, icon text and title text. The
 * inflate overloads inflate the layout without letting the inflater attach it, attach it to the
 * parent only if asked, and then delegate to bind. bind looks up the three children in a fixed
 * order and stops at the first one that is absent. The order of these lookups decides which id the
 * exception reports.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.prilavel.badesaba.play.R;
import com.prilavel.base.customwidget.textview.FontIconTextView;
import com.prilavel.base.customwidget.textview.IranSansMediumTextView;

public final class ItemWizardNewsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SwitchMaterial newsGroupSwitch;

  @NonNull
  public final FontIconTextView newsItemIconTv;

  @NonNull
  public final IranSansMediumTextView newsItemTitleTv;

  private ItemWizardNewsBinding(@NonNull ConstraintLayout rootView,
      @NonNull SwitchMaterial newsGroupSwitch, @NonNull FontIconTextView newsItemIconTv,
      @NonNull IranSansMediumTextView newsItemTitleTv) {
    this.rootView = rootView;
    this.newsGroupSwitch = newsGroupSwitch;
    this.newsItemIconTv = newsItemIconTv;
    this.newsItemTitleTv = newsItemTitleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWizardNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWizardNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_wizard_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWizardNewsBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported in the exception.
    int id;
    missingId: {
      id = R.id.news_group_switch;
      // ViewBindings.findChildViewById searches the root's descendants, not the root itself. A
      // null result ends the block with id still set to this view's id.
      SwitchMaterial newsGroupSwitch = ViewBindings.findChildViewById(rootView, id);
      if (newsGroupSwitch == null) {
        break missingId;
      }

      id = R.id.news_item_icon_tv;
      FontIconTextView newsItemIconTv = ViewBindings.findChildViewById(rootView, id);
      if (newsItemIconTv == null) {
        break missingId;
      }

      id = R.id.news_item_title_tv;
      IranSansMediumTextView newsItemTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (newsItemTitleTv == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout. A root of any other type
      // fails here with a ClassCastException instead of the missing-view exception.
      return new ItemWizardNewsBinding((ConstraintLayout) rootView, newsGroupSwitch, newsItemIconTv,
          newsItemTitleTv);
    }
    // For example, if only news_item_title_tv is absent, the first two lookups succeed, id ends as
    // R.id.news_item_title_tv, and that is the name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
