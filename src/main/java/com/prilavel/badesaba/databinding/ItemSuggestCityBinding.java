/*
 * Binds the item_suggest_city layout: a CardView holding a selection radio button, two linear
 * containers, two row layouts, four text views and a separator. inflate creates the tree and bind
 * resolves these ten children by id in a fixed order. bind fails with an exception naming the
 * first id not found. On success every field refers to a view from that one tree, so callers fill
 * a city row through fields without lookups of their own.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilavel.badesaba.play.R;
import com.prilavel.base.customwidget.radiobutton.MaterialRadioButtonRegular;
import com.prilavel.base.customwidget.textview.IranSansLightTextView;

public final class ItemSuggestCityBinding implements ViewBinding {
  /**
   * Same object as itemSuggestCityCardRoot, and getRoot returns it.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView itemSuggestCityCardRoot;

  @NonNull
  public final MaterialRadioButtonRegular itemSuggestCityIvSelect;

  @NonNull
  public final LinearLayout itemSuggestCityLlParent;

  @NonNull
  public final LinearLayout itemSuggestCityLlRightPart;

  @NonNull
  public final RelativeLayout itemSuggestCityRlBottomRlSecondRow;

  @NonNull
  public final RelativeLayout itemSuggestCityRlFirstRow;

  @NonNull
  public final IranSansLightTextView itemSuggestCityTvCityName;

  @NonNull
  public final IranSansLightTextView itemSuggestCityTvGmt;

  @NonNull
  public final IranSansLightTextView itemSuggestCityTvLatLong;

  @NonNull
  public final IranSansLightTextView itemSuggestCityTvSend;

  @NonNull
  public final View itemSuggestCityViewSeparator;

  /**
   * Private, so instances come only from bind after all ten lookups succeeded, and no field is
   * ever null.
   */
  private ItemSuggestCityBinding(@NonNull CardView rootView,
      @NonNull CardView itemSuggestCityCardRoot,
      @NonNull MaterialRadioButtonRegular itemSuggestCityIvSelect,
      @NonNull LinearLayout itemSuggestCityLlParent,
      @NonNull LinearLayout itemSuggestCityLlRightPart,
      @NonNull RelativeLayout itemSuggestCityRlBottomRlSecondRow,
      @NonNull RelativeLayout itemSuggestCityRlFirstRow,
      @NonNull IranSansLightTextView itemSuggestCityTvCityName,
      @NonNull IranSansLightTextView itemSuggestCityTvGmt,
      @NonNull IranSansLightTextView itemSuggestCityTvLatLong,
      @NonNull IranSansLightTextView itemSuggestCityTvSend,
      @NonNull View itemSuggestCityViewSeparator) {
    this.rootView = rootView;
    this.itemSuggestCityCardRoot = itemSuggestCityCardRoot;
    this.itemSuggestCityIvSelect = itemSuggestCityIvSelect;
    this.itemSuggestCityLlParent = itemSuggestCityLlParent;
    this.itemSuggestCityLlRightPart = itemSuggestCityLlRightPart;
    this.itemSuggestCityRlBottomRlSecondRow = itemSuggestCityRlBottomRlSecondRow;
    this.itemSuggestCityRlFirstRow = itemSuggestCityRlFirstRow;
    this.itemSuggestCityTvCityName = itemSuggestCityTvCityName;
    this.itemSuggestCityTvGmt = itemSuggestCityTvGmt;
    this.itemSuggestCityTvLatLong = itemSuggestCityTvLatLong;
    this.itemSuggestCityTvSend = itemSuggestCityTvSend;
    this.itemSuggestCityViewSeparator = itemSuggestCityViewSeparator;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSuggestCityBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the tree with no parent, so the root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSuggestCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. Attachment is done by addView below, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_suggest_city, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSuggestCityBinding bind(@NonNull View rootView) {
    // Breaking out of the block leaves id set to the first required view that is missing.
    int id;
    missingId: {
      // This cast is checked before anything else, so a root that is not a CardView throws
      // ClassCastException before any id is searched.
      CardView itemSuggestCityCardRoot = (CardView) rootView;

      id = R.id.item_suggest_city_iv_select;
      // The variable's type fixes the result type, so a view with this id but of another class
      // throws ClassCastException instead of yielding null.
      MaterialRadioButtonRegular itemSuggestCityIvSelect = ViewBindings.findChildViewById(rootView, id);
      if (itemSuggestCityIvSelect == null) {
        break missingId;
      }

      id = R.id.item_suggest_city_ll_parent;
      // The lookup searches the whole tree below rootView, so each container may sit at any depth
      // inside the card.
      LinearLayout itemSuggestCityLlParent = ViewBindings.findChildViewById(rootView, id);
      if (itemSuggestCityLlParent == null) {
        break missingId;
      }

      id = R.id.item_suggest_city_ll_right_part;
      LinearLayout itemSuggestCityLlRightPart = ViewBindings.findChildViewById(rootView, id);
      if (itemSuggestCityLlRightPart == null) {
        break missingId;
      }

      id = R.id.item_suggest_city_rl_bottom_rl_second_row;
      RelativeLayout itemSuggestCityRlBottomRlSecondRow = ViewBindings.findChildViewById(rootView, id);
      if (itemSuggestCityRlBottomRlSecondRow == null) {
        break missingId;
      }

      id = R.id.item_suggest_city_rl_first_row;
      RelativeLayout itemSuggestCityRlFirstRow = ViewBindings.findChildViewById(rootView, id);
      if (itemSuggestCityRlFirstRow == null) {
        break missingId;
      }

      id = R.id.item_suggest_city_tv_city_name;
      IranSansLightTextView itemSuggestCityTvCityName = ViewBindings.findChildViewById(rootView, id);
      if (itemSuggestCityTvCityName == null) {
        break missingId;
      }

      id = R.id.item_suggest_city_tv_gmt;
      IranSansLightTextView itemSuggestCityTvGmt = ViewBindings.findChildViewById(rootView, id);
      if (itemSuggestCityTvGmt == null) {
        break missingId;
      }

      id = R.id.item_suggest_city_tv_lat_long;
      IranSansLightTextView itemSuggestCityTvLatLong = ViewBindings.findChildViewById(rootView, id);
      if (itemSuggestCityTvLatLong == null) {
        break missingId;
      }

      id = R.id.item_suggest_city_tv_send;
      IranSansLightTextView itemSuggestCityTvSend = ViewBindings.findChildViewById(rootView, id);
      if (itemSuggestCityTvSend == null) {
        break missingId;
      }

      id = R.id.item_suggest_city_view_separator;
      // Typed as a plain View, so any view class with this id is accepted.
      View itemSuggestCityViewSeparator = ViewBindings.findChildViewById(rootView, id);
      if (itemSuggestCityViewSeparator == null) {
        break missingId;
      }

      return new ItemSuggestCityBinding((CardView) rootView, itemSuggestCityCardRoot,
          itemSuggestCityIvSelect, itemSuggestCityLlParent, itemSuggestCityLlRightPart,
          itemSuggestCityRlBottomRlSecondRow, itemSuggestCityRlFirstRow, itemSuggestCityTvCityName,
          itemSuggestCityTvGmt, itemSuggestCityTvLatLong, itemSuggestCityTvSend,
          itemSuggestCityViewSeparator);
    }
    // Example: with item_suggest_city_tv_gmt absent, the six earlier lookups succeed and id is
    // left at that id when the block is exited. The message then ends with its resource name, and
    // the remaining ids are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
