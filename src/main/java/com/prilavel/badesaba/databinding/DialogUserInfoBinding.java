/*
 * Binds the dialog_user_info layout, whose root is a CardView, to typed fields. These cover title
 * and content containers, row layouts, label and edit-field pairs with ids for name, phone number
 * and city, a CountryCodePicker and a separator view. The inflate overloads produce a root view
 * and pass it to bind, which searches for all fifteen children by id in a fixed order. The first
 * one not found aborts binding with a NullPointerException naming it; otherwise the constructor
 * stores each reference in a final field.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hbb20.CountryCodePicker;
import com.prilavel.badesaba.play.R;
import com.prilavel.base.customwidget.edittext.IranSansRegularEditText;
import com.prilavel.base.customwidget.textview.IranSansRegularTextView;

public final class DialogUserInfoBinding implements ViewBinding {
  /**
   * Private and reached through getRoot. Unlike the other fields it is not found by id: it is the
   * view passed to bind, cast to CardView.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CountryCodePicker countryCodePickerRl;

  @NonNull
  public final IranSansRegularTextView dialogTitleTv;

  @NonNull
  public final LinearLayout dialogUserInfoLlFirstRow;

  @NonNull
  public final LinearLayout dialogUserInfoLlParentMainContent;

  /**
   * Found as a child by id, so it is a separate view from rootView.
   */
  @NonNull
  public final LinearLayout dialogUserInfoLlRoot;

  @NonNull
  public final LinearLayout dialogUserInfoLlSecondRow;

  @NonNull
  public final LinearLayout dialogUserInfoLlTitle;

  /**
   * Typed only as View, so bind accepts a view of any class under this id.
   */
  @NonNull
  public final View itemNewsListViewFirstSeparator;

  @NonNull
  public final LinearLayout llCity;

  @NonNull
  public final TextView supportsInputCityTv;

  @NonNull
  public final IranSansRegularEditText supportsInputCitylEt;

  @NonNull
  public final IranSansRegularEditText supportsInputNameEt;

  @NonNull
  public final TextView supportsInputNameTv;

  @NonNull
  public final IranSansRegularEditText supportsInputPhonenumberEt;

  @NonNull
  public final TextView supportsInputPhonenumberTv;

  private DialogUserInfoBinding(@NonNull CardView rootView,
      @NonNull CountryCodePicker countryCodePickerRl,
      @NonNull IranSansRegularTextView dialogTitleTv,
      @NonNull LinearLayout dialogUserInfoLlFirstRow,
      @NonNull LinearLayout dialogUserInfoLlParentMainContent,
      @NonNull LinearLayout dialogUserInfoLlRoot, @NonNull LinearLayout dialogUserInfoLlSecondRow,
      @NonNull LinearLayout dialogUserInfoLlTitle,
      @NonNull View itemNewsListViewFirstSeparator, @NonNull LinearLayout llCity,
      @NonNull TextView supportsInputCityTv,
      @NonNull IranSansRegularEditText supportsInputCitylEt,
      @NonNull IranSansRegularEditText supportsInputNameEt,
      @NonNull TextView supportsInputNameTv,
      @NonNull IranSansRegularEditText supportsInputPhonenumberEt,
      @NonNull TextView supportsInputPhonenumberTv) {
    this.rootView = rootView;
    this.countryCodePickerRl = countryCodePickerRl;
    this.dialogTitleTv = dialogTitleTv;
    this.dialogUserInfoLlFirstRow = dialogUserInfoLlFirstRow;
    this.dialogUserInfoLlParentMainContent = dialogUserInfoLlParentMainContent;
    this.dialogUserInfoLlRoot = dialogUserInfoLlRoot;
    this.dialogUserInfoLlSecondRow = dialogUserInfoLlSecondRow;
    this.dialogUserInfoLlTitle = dialogUserInfoLlTitle;
    this.itemNewsListViewFirstSeparator = itemNewsListViewFirstSeparator;
    this.llCity = llCity;
    this.supportsInputCityTv = supportsInputCityTv;
    this.supportsInputCitylEt = supportsInputCitylEt;
    this.supportsInputNameEt = supportsInputNameEt;
    this.supportsInputNameTv = supportsInputNameTv;
    this.supportsInputPhonenumberEt = supportsInputPhonenumberEt;
    this.supportsInputPhonenumberTv = supportsInputPhonenumberTv;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach the result.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so parent only supplies layout params. addView below attaches
    // when asked, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_user_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUserInfoBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, after a break, it holds the id of the view that was missing.
    int id;
    missingId: {
      // findChildViewById returns its result already typed to the variable. A view of another
      // class under this id therefore fails at the assignment with a ClassCastException, not
      // through the missing-view path.
      id = R.id.country_code_picker_rl;
      CountryCodePicker countryCodePickerRl = ViewBindings.findChildViewById(rootView, id);
      if (countryCodePickerRl == null) {
        break missingId;
      }

      id = R.id.dialog_title_tv;
      IranSansRegularTextView dialogTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitleTv == null) {
        break missingId;
      }

      id = R.id.dialog_user_info_ll_first_row;
      LinearLayout dialogUserInfoLlFirstRow = ViewBindings.findChildViewById(rootView, id);
      if (dialogUserInfoLlFirstRow == null) {
        break missingId;
      }

      id = R.id.dialog_user_info_ll_parent_main_content;
      LinearLayout dialogUserInfoLlParentMainContent = ViewBindings.findChildViewById(rootView, id);
      if (dialogUserInfoLlParentMainContent == null) {
        break missingId;
      }

      // Although named as a root, this is a descendant lookup like the others; a missing view here
      // breaks out with id set to this value.
      id = R.id.dialog_user_info_ll_root;
      LinearLayout dialogUserInfoLlRoot = ViewBindings.findChildViewById(rootView, id);
      if (dialogUserInfoLlRoot == null) {
        break missingId;
      }

      id = R.id.dialog_user_info_ll_second_row;
      LinearLayout dialogUserInfoLlSecondRow = ViewBindings.findChildViewById(rootView, id);
      if (dialogUserInfoLlSecondRow == null) {
        break missingId;
      }

      id = R.id.dialog_user_info_ll_title;
      LinearLayout dialogUserInfoLlTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogUserInfoLlTitle == null) {
        break missingId;
      }

      id = R.id.item_news_list_view_first_separator;
      View itemNewsListViewFirstSeparator = ViewBindings.findChildViewById(rootView, id);
      if (itemNewsListViewFirstSeparator == null) {
        break missingId;
      }

      id = R.id.ll_city;
      LinearLayout llCity = ViewBindings.findChildViewById(rootView, id);
      if (llCity == null) {
        break missingId;
      }

      id = R.id.supports_input_city_tv;
      TextView supportsInputCityTv = ViewBindings.findChildViewById(rootView, id);
      if (supportsInputCityTv == null) {
        break missingId;
      }

      id = R.id.supports_input_cityl_et;
      IranSansRegularEditText supportsInputCitylEt = ViewBindings.findChildViewById(rootView, id);
      if (supportsInputCitylEt == null) {
        break missingId;
      }

      id = R.id.supports_input_name_et;
      IranSansRegularEditText supportsInputNameEt = ViewBindings.findChildViewById(rootView, id);
      if (supportsInputNameEt == null) {
        break missingId;
      }

      id = R.id.supports_input_name_tv;
      TextView supportsInputNameTv = ViewBindings.findChildViewById(rootView, id);
      if (supportsInputNameTv == null) {
        break missingId;
      }

      id = R.id.supports_input_phonenumber_et;
      IranSansRegularEditText supportsInputPhonenumberEt = ViewBindings.findChildViewById(rootView, id);
      if (supportsInputPhonenumberEt == null) {
        break missingId;
      }

      id = R.id.supports_input_phonenumber_tv;
      TextView supportsInputPhonenumberTv = ViewBindings.findChildViewById(rootView, id);
      if (supportsInputPhonenumberTv == null) {
        break missingId;
      }

      // The root is cast to CardView only here, after every lookup has succeeded. A non-CardView
      // root with all children present therefore throws ClassCastException at this call.
      return new DialogUserInfoBinding((CardView) rootView, countryCodePickerRl, dialogTitleTv,
          dialogUserInfoLlFirstRow, dialogUserInfoLlParentMainContent, dialogUserInfoLlRoot,
          dialogUserInfoLlSecondRow, dialogUserInfoLlTitle, itemNewsListViewFirstSeparator,
          llCity, supportsInputCityTv, supportsInputCitylEt, supportsInputNameEt,
          supportsInputNameTv, supportsInputPhonenumberEt, supportsInputPhonenumberTv);
    }
    // getResourceName gives the full name of the missing id, for example the
    // supports_input_phonenumber_tv entry when only that last lookup failed. The
    // NullPointerException carries that name in its message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
