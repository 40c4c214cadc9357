/*
 * Binds the dialog_get_gps_info layout to typed final fields. The layout has a ScrollView root
 * with a header title, four row containers, labels and text inputs, a time-zone spinner, a check
 * box and two separators. bind resolves all twenty-one public fields in one pass and throws as
 * soon as one required child is missing. The inflate overloads create the tree and delegate to
 * bind. The class holds no state beyond these references, so callers read and write the input
 * widgets through them.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilavel.badesaba.play.R;
import com.prilavel.base.customwidget.checkbox.MaterialCheckBoxLight;
import com.prilavel.base.customwidget.edittext.IranSansRegularEditText;
import com.prilavel.base.customwidget.textview.IranSansLightTextView;
import com.prilavel.base.customwidget.textview.IranSansRegularTextView;

public final class DialogGetGpsInfoBinding implements ViewBinding {
  /**
   * Private root, returned by getRoot as a ScrollView; the public dialogGetGpsInfoSvRoot field
   * refers to the same object.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final MaterialCheckBoxLight activeCh;

  @NonNull
  public final IranSansRegularEditText cityName;

  @NonNull
  public final IranSansLightTextView citylabel;

  @NonNull
  public final RelativeLayout dialogGetGpsInfoFirstRow;

  @NonNull
  public final RelativeLayout dialogGetGpsInfoForthRow;

  @NonNull
  public final LinearLayout dialogGetGpsInfoLlCheckBox;

  @NonNull
  public final LinearLayout dialogGetGpsInfoLlParentHeader;

  @NonNull
  public final LinearLayout dialogGetGpsInfoLlParentMainContent;

  @NonNull
  public final RelativeLayout dialogGetGpsInfoSecondRow;

  @NonNull
  public final ScrollView dialogGetGpsInfoSvRoot;

  @NonNull
  public final RelativeLayout dialogGetGpsInfoThirdRow;

  /**
   * Typed as plain View, so whatever widget class the layout uses for this separator is accepted
   * without a cast failure.
   */
  @NonNull
  public final View dialogGetGpsInfoViewFirstSeparator;

  @NonNull
  public final View dialogGetGpsInfoViewSecondSeparator;

  @NonNull
  public final IranSansRegularTextView dialogTitleTv;

  @NonNull
  public final IranSansLightTextView getGpsTv;

  @NonNull
  public final IranSansLightTextView latLabel;

  @NonNull
  public final IranSansRegularEditText latText;

  @NonNull
  public final IranSansRegularEditText longText;

  @NonNull
  public final IranSansLightTextView lonlabel;

  @NonNull
  public final Spinner timeZoneSpiner;

  @NonNull
  public final IranSansLightTextView timezoneLabel;

  /**
   * Private, so instances come only from bind, which has already found every argument; the
   * constructor only stores references and performs no checks.
   */
  private DialogGetGpsInfoBinding(@NonNull ScrollView rootView,
      @NonNull MaterialCheckBoxLight activeCh, @NonNull IranSansRegularEditText cityName,
      @NonNull IranSansLightTextView citylabel,
      @NonNull RelativeLayout dialogGetGpsInfoFirstRow,
      @NonNull RelativeLayout dialogGetGpsInfoForthRow,
      @NonNull LinearLayout dialogGetGpsInfoLlCheckBox,
      @NonNull LinearLayout dialogGetGpsInfoLlParentHeader,
      @NonNull LinearLayout dialogGetGpsInfoLlParentMainContent,
      @NonNull RelativeLayout dialogGetGpsInfoSecondRow,
      @NonNull ScrollView dialogGetGpsInfoSvRoot,
      @NonNull RelativeLayout dialogGetGpsInfoThirdRow,
      @NonNull View dialogGetGpsInfoViewFirstSeparator,
      @NonNull View dialogGetGpsInfoViewSecondSeparator,
      @NonNull IranSansRegularTextView dialogTitleTv, @NonNull IranSansLightTextView getGpsTv,
      @NonNull IranSansLightTextView latLabel, @NonNull IranSansRegularEditText latText,
      @NonNull IranSansRegularEditText longText, @NonNull IranSansLightTextView lonlabel,
      @NonNull Spinner timeZoneSpiner, @NonNull IranSansLightTextView timezoneLabel) {
    this.rootView = rootView;
    this.activeCh = activeCh;
    this.cityName = cityName;
    this.citylabel = citylabel;
    this.dialogGetGpsInfoFirstRow = dialogGetGpsInfoFirstRow;
    this.dialogGetGpsInfoForthRow = dialogGetGpsInfoForthRow;
    this.dialogGetGpsInfoLlCheckBox = dialogGetGpsInfoLlCheckBox;
    this.dialogGetGpsInfoLlParentHeader = dialogGetGpsInfoLlParentHeader;
    this.dialogGetGpsInfoLlParentMainContent = dialogGetGpsInfoLlParentMainContent;
    this.dialogGetGpsInfoSecondRow = dialogGetGpsInfoSecondRow;
    this.dialogGetGpsInfoSvRoot = dialogGetGpsInfoSvRoot;
    this.dialogGetGpsInfoThirdRow = dialogGetGpsInfoThirdRow;
    this.dialogGetGpsInfoViewFirstSeparator = dialogGetGpsInfoViewFirstSeparator;
    this.dialogGetGpsInfoViewSecondSeparator = dialogGetGpsInfoViewSecondSeparator;
    this.dialogTitleTv = dialogTitleTv;
    this.getGpsTv = getGpsTv;
    this.latLabel = latLabel;
    this.latText = latText;
    this.longText = longText;
    this.lonlabel = lonlabel;
    this.timeZoneSpiner = timeZoneSpiner;
    this.timezoneLabel = timezoneLabel;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGetGpsInfoBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block, so its last assigned value survives a break and
    // can be reported after the block.
    int id;
    missingId: {
      // Checks run in alphabetical order of field name, not screen order; with both active_ch and
      // lat_text absent, the break happens at active_ch and only that id is named in the
      // exception.
      id = R.id.active_ch;
      // findChildViewById is generic, so a view found under this id but of another class fails
      // with a ClassCastException at this assignment rather than being reported as missing.
      MaterialCheckBoxLight activeCh = ViewBindings.findChildViewById(rootView, id);
      if (activeCh == null) {
        break missingId;
      }

      id = R.id.city_name;
      IranSansRegularEditText cityName = ViewBindings.findChildViewById(rootView, id);
      if (cityName == null) {
        break missingId;
      }

      id = R.id.citylabel;
      IranSansLightTextView citylabel = ViewBindings.findChildViewById(rootView, id);
      if (citylabel == null) {
        break missingId;
      }

      id = R.id.dialog_get_gps_info_first_row;
      RelativeLayout dialogGetGpsInfoFirstRow = ViewBindings.findChildViewById(rootView, id);
      if (dialogGetGpsInfoFirstRow == null) {
        break missingId;
      }

      id = R.id.dialog_get_gps_info_forth_row;
      RelativeLayout dialogGetGpsInfoForthRow = ViewBindings.findChildViewById(rootView, id);
      if (dialogGetGpsInfoForthRow == null) {
        break missingId;
      }

      id = R.id.dialog_get_gps_info_ll_check_box;
      LinearLayout dialogGetGpsInfoLlCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (dialogGetGpsInfoLlCheckBox == null) {
        break missingId;
      }

      id = R.id.dialog_get_gps_info_ll_parent_header;
      LinearLayout dialogGetGpsInfoLlParentHeader = ViewBindings.findChildViewById(rootView, id);
      if (dialogGetGpsInfoLlParentHeader == null) {
        break missingId;
      }

      id = R.id.dialog_get_gps_info_ll_parent_main_content;
      LinearLayout dialogGetGpsInfoLlParentMainContent = ViewBindings.findChildViewById(rootView, id);
      if (dialogGetGpsInfoLlParentMainContent == null) {
        break missingId;
      }

      id = R.id.dialog_get_gps_info_second_row;
      RelativeLayout dialogGetGpsInfoSecondRow = ViewBindings.findChildViewById(rootView, id);
      if (dialogGetGpsInfoSecondRow == null) {
        break missingId;
      }

      // The scroll root field is the root view cast directly, with no lookup and no null check,
      // because the root is not among its own descendants; a root that is not a ScrollView fails
      // here with ClassCastException.
      ScrollView dialogGetGpsInfoSvRoot = (ScrollView) rootView;

      id = R.id.dialog_get_gps_info_third_row;
      RelativeLayout dialogGetGpsInfoThirdRow = ViewBindings.findChildViewById(rootView, id);
      if (dialogGetGpsInfoThirdRow == null) {
        break missingId;
      }

      id = R.id.dialog_get_gps_info_view_first_separator;
      // The separators are only looked up, not styled, yet they are still required: a layout
      // without them makes bind throw.
      View dialogGetGpsInfoViewFirstSeparator = ViewBindings.findChildViewById(rootView, id);
      if (dialogGetGpsInfoViewFirstSeparator == null) {
        break missingId;
      }

      id = R.id.dialog_get_gps_info_view_second_separator;
      View dialogGetGpsInfoViewSecondSeparator = ViewBindings.findChildViewById(rootView, id);
      if (dialogGetGpsInfoViewSecondSeparator == null) {
        break missingId;
      }

      id = R.id.dialog_title_tv;
      IranSansRegularTextView dialogTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitleTv == null) {
        break missingId;
      }

      id = R.id.getGps_tv;
      IranSansLightTextView getGpsTv = ViewBindings.findChildViewById(rootView, id);
      if (getGpsTv == null) {
        break missingId;
      }

      id = R.id.lat_label;
      IranSansLightTextView latLabel = ViewBindings.findChildViewById(rootView, id);
      if (latLabel == null) {
        break missingId;
      }

      id = R.id.lat_text;
      IranSansRegularEditText latText = ViewBindings.findChildViewById(rootView, id);
      if (latText == null) {
        break missingId;
      }

      id = R.id.long_text;
      IranSansRegularEditText longText = ViewBindings.findChildViewById(rootView, id);
      if (longText == null) {
        break missingId;
      }

      id = R.id.lonlabel;
      IranSansLightTextView lonlabel = ViewBindings.findChildViewById(rootView, id);
      if (lonlabel == null) {
        break missingId;
      }

      id = R.id.time_zone_spiner;
      // A missing spinner aborts binding like any text field; every field in this layout is
      // checked, so none is optional.
      Spinner timeZoneSpiner = ViewBindings.findChildViewById(rootView, id);
      if (timeZoneSpiner == null) {
        break missingId;
      }

      id = R.id.timezone_label;
      IranSansLightTextView timezoneLabel = ViewBindings.findChildViewById(rootView, id);
      if (timezoneLabel == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order exactly; since several share a type,
      // swapping two RelativeLayout rows here would compile yet bind the wrong views.
      return new DialogGetGpsInfoBinding((ScrollView) rootView, activeCh, cityName, citylabel,
          dialogGetGpsInfoFirstRow, dialogGetGpsInfoForthRow, dialogGetGpsInfoLlCheckBox,
          dialogGetGpsInfoLlParentHeader, dialogGetGpsInfoLlParentMainContent,
          dialogGetGpsInfoSecondRow, dialogGetGpsInfoSvRoot, dialogGetGpsInfoThirdRow,
          dialogGetGpsInfoViewFirstSeparator, dialogGetGpsInfoViewSecondSeparator, dialogTitleTv,
          getGpsTv, latLabel, latText, longText, lonlabel, timeZoneSpiner, timezoneLabel);
    }
    // Reached only via break; getResourceName turns the numeric id into a name such as
    // package:id/lat_text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static DialogGetGpsInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the layout_ attributes on the XML root have no parent type to build
    // LayoutParams from, so they are not applied to the returned view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGetGpsInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // LayoutInflater.inflate with attach set to true returns the parent, not the new view, so
    // attaching separately keeps root pointing at the ScrollView that bind casts.
    View root = inflater.inflate(R.layout.dialog_get_gps_info, parent, false);
    // attachToParent true requires a non-null parent; the one-argument overload passes false, so
    // it never reaches addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
