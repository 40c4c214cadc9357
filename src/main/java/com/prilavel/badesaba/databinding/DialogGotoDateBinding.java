/*
 * Binds the dialog_goto_date layout, a CardView root with a header row, a title, three spinners
 * for day, month and year and a text view for each, to typed final fields. bind resolves all eight
 * children and throws naming the first absent id. The inflate overloads create the tree and pass
 * it to bind. The binding holds references only; spinner contents and selections are left to the
 * code that uses it.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilavel.badesaba.play.R;
import com.prilavel.base.customwidget.textview.IranSansLightTextView;
import com.prilavel.base.customwidget.textview.IranSansRegularTextView;

public final class DialogGotoDateBinding implements ViewBinding {
  /**
   * Private, so callers reach the root through getRoot, typed as CardView.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout dialogBehaviorMaterialLlParentHeader;

  @NonNull
  public final IranSansLightTextView dialogTitleTv;

  @NonNull
  public final Spinner spDay;

  @NonNull
  public final Spinner spMonth;

  @NonNull
  public final Spinner spYear;

  @NonNull
  public final IranSansRegularTextView tvDay;

  @NonNull
  public final IranSansRegularTextView tvMonth;

  @NonNull
  public final IranSansRegularTextView tvYear;

  private DialogGotoDateBinding(@NonNull CardView rootView,
      @NonNull LinearLayout dialogBehaviorMaterialLlParentHeader,
      @NonNull IranSansLightTextView dialogTitleTv, @NonNull Spinner spDay, @NonNull Spinner spMonth,
      @NonNull Spinner spYear, @NonNull IranSansRegularTextView tvDay,
      @NonNull IranSansRegularTextView tvMonth, @NonNull IranSansRegularTextView tvYear) {
    this.rootView = rootView;
    this.dialogBehaviorMaterialLlParentHeader = dialogBehaviorMaterialLlParentHeader;
    this.dialogTitleTv = dialogTitleTv;
    this.spDay = spDay;
    this.spMonth = spMonth;
    this.spYear = spYear;
    this.tvDay = tvDay;
    this.tvMonth = tvMonth;
    this.tvYear = tvYear;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Works on any tree whose root is a CardView and which contains all eight ids below the root,
   * not only on one inflated by this class.
   */
  @NonNull
  public static DialogGotoDateBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.dialog_behavior_material_ll_parent_header;
      LinearLayout dialogBehaviorMaterialLlParentHeader = ViewBindings.findChildViewById(rootView, id);
      if (dialogBehaviorMaterialLlParentHeader == null) {
        break missingId;
      }

      id = R.id.dialog_title_tv;
      IranSansLightTextView dialogTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitleTv == null) {
        break missingId;
      }

      // The spinners are checked day, month, year, following field-name order; if spMonth and
      // tvYear are both missing, the message names spMonth.
      id = R.id.spDay;
      Spinner spDay = ViewBindings.findChildViewById(rootView, id);
      if (spDay == null) {
        break missingId;
      }

      id = R.id.spMonth;
      Spinner spMonth = ViewBindings.findChildViewById(rootView, id);
      if (spMonth == null) {
        break missingId;
      }

      id = R.id.spYear;
      Spinner spYear = ViewBindings.findChildViewById(rootView, id);
      if (spYear == null) {
        break missingId;
      }

      id = R.id.tvDay;
      IranSansRegularTextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tvMonth;
      IranSansRegularTextView tvMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvMonth == null) {
        break missingId;
      }

      id = R.id.tvYear;
      IranSansRegularTextView tvYear = ViewBindings.findChildViewById(rootView, id);
      if (tvYear == null) {
        break missingId;
      }

      // Cast to CardView without a check; a tree with another root type passes every lookup and
      // then fails here with ClassCastException.
      return new DialogGotoDateBinding((CardView) rootView, dialogBehaviorMaterialLlParentHeader,
          dialogTitleTv, spDay, spMonth, spYear, tvDay, tvMonth, tvYear);
    }
    // Only the first missing id is reported, because the block exits at the first null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static DialogGotoDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGotoDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the root's layout_ attributes become
    // LayoutParams, while the returned view stays the inflated root that bind needs for its
    // CardView cast.
    View root = inflater.inflate(R.layout.dialog_goto_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
