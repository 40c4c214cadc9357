/*
 * Binds the views of the calendar_converter layout into one object of typed, non-null fields. A
 * caller can pass an inflater to inflate, which builds the layout and hands the new root to bind.
 * A caller can also pass an already-inflated root straight to bind. bind looks up each required
 * child by resource ID in a fixed order and stops at the first one that is absent, turning that ID
 * into a resource name for the exception message. It calls the private constructor only when every
 * lookup succeeds, so a returned binding has every field set.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilavel.badesaba.play.R;
import com.prilavel.base.customwidget.edittext.IranSansLightEditText;

/**
 * Every field is final and is assigned once in the private constructor. The only way to get an
 * instance is through bind or the inflate overloads that delegate to it.
 */
public final class CalendarConverterBinding implements ViewBinding {
  /**
   * The inflated root, returned by getRoot. It is the same object as the public linearLayout
   * field, because bind fills both from the rootView argument.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout calendarConverterLlParentContent;

  @NonNull
  public final ScrollView calendarConverterSvParentContent;

  @NonNull
  public final TextView calendarTypeName;

  @NonNull
  public final Spinner calendarTypeSpinner;

  @NonNull
  public final CardView calenderConverterCardFirst;

  @NonNull
  public final CardView calenderConverterCardSecond;

  @NonNull
  public final LinearLayout calenderConverterDay;

  @NonNull
  public final LinearLayout calenderConverterLlCalenderType;

  @NonNull
  public final LinearLayout calenderConverterLlFirstRootCard;

  @NonNull
  public final LinearLayout calenderConverterLlMonth;

  @NonNull
  public final LinearLayout calenderConverterLlSecondRootCard;

  @NonNull
  public final LinearLayout calenderConverterLlYear;

  @NonNull
  public final TextView calenderConverterTvEqualWith;

  @NonNull
  public final TextView calenderConverterTvSelectDate;

  @NonNull
  public final View calenderConverterViewSecondSeparator;

  @NonNull
  public final View calenderConverterViewSeparator;

  @NonNull
  public final TextView convert1Tv;

  @NonNull
  public final TextView convert2Tv;

  @NonNull
  public final TextView convertedDateTextView;

  @NonNull
  public final TextView dayName;

  @NonNull
  public final Spinner daySpinner;

  /**
   * Not looked up by ID. bind assigns the root view itself here, so this refers to the same
   * LinearLayout that getRoot returns.
   */
  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final TextView monthName;

  @NonNull
  public final Spinner monthSpinner;

  @NonNull
  public final IranSansLightEditText yearEdit;

  @NonNull
  public final TextView yearName;

  /**
   * The argument order must match the call in bind exactly. Many parameters share a type, such as
   * the runs of LinearLayout and TextView, so a swapped pair would still compile but bind the
   * wrong views.
   */
  private CalendarConverterBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout calendarConverterLlParentContent,
      @NonNull ScrollView calendarConverterSvParentContent, @NonNull TextView calendarTypeName,
      @NonNull Spinner calendarTypeSpinner, @NonNull CardView calenderConverterCardFirst,
      @NonNull CardView calenderConverterCardSecond, @NonNull LinearLayout calenderConverterDay,
      @NonNull LinearLayout calenderConverterLlCalenderType,
      @NonNull LinearLayout calenderConverterLlFirstRootCard,
      @NonNull LinearLayout calenderConverterLlMonth,
      @NonNull LinearLayout calenderConverterLlSecondRootCard,
      @NonNull LinearLayout calenderConverterLlYear,
      @NonNull TextView calenderConverterTvEqualWith,
      @NonNull TextView calenderConverterTvSelectDate,
      @NonNull View calenderConverterViewSecondSeparator,
      @NonNull View calenderConverterViewSeparator, @NonNull TextView convert1Tv,
      @NonNull TextView convert2Tv, @NonNull TextView convertedDateTextView,
      @NonNull TextView dayName, @NonNull Spinner daySpinner, @NonNull LinearLayout linearLayout,
      @NonNull TextView monthName, @NonNull Spinner monthSpinner,
      @NonNull IranSansLightEditText yearEdit, @NonNull TextView yearName) {
    this.rootView = rootView;
    this.calendarConverterLlParentContent = calendarConverterLlParentContent;
    this.calendarConverterSvParentContent = calendarConverterSvParentContent;
    this.calendarTypeName = calendarTypeName;
    this.calendarTypeSpinner = calendarTypeSpinner;
    this.calenderConverterCardFirst = calenderConverterCardFirst;
    this.calenderConverterCardSecond = calenderConverterCardSecond;
    this.calenderConverterDay = calenderConverterDay;
    this.calenderConverterLlCalenderType = calenderConverterLlCalenderType;
    this.calenderConverterLlFirstRootCard = calenderConverterLlFirstRootCard;
    this.calenderConverterLlMonth = calenderConverterLlMonth;
    this.calenderConverterLlSecondRootCard = calenderConverterLlSecondRootCard;
    this.calenderConverterLlYear = calenderConverterLlYear;
    this.calenderConverterTvEqualWith = calenderConverterTvEqualWith;
    this.calenderConverterTvSelectDate = calenderConverterTvSelectDate;
    this.calenderConverterViewSecondSeparator = calenderConverterViewSecondSeparator;
    this.calenderConverterViewSeparator = calenderConverterViewSeparator;
    this.convert1Tv = convert1Tv;
    this.convert2Tv = convert2Tv;
    this.convertedDateTextView = convertedDateTextView;
    this.dayName = dayName;
    this.daySpinner = daySpinner;
    this.linearLayout = linearLayout;
    this.monthName = monthName;
    this.monthSpinner = monthSpinner;
    this.yearEdit = yearEdit;
    this.yearName = yearName;
  }

  /**
   * Returns the root stored at construction, narrowed from the interface's View to LinearLayout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root's own layout parameters from the XML
   * have no parent to be built against.
   */
  @NonNull
  public static CalendarConverterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because the code calls addView on it.
   * When attachToParent is false, parent may be null and only the inflater sees it.
   */
  @NonNull
  public static CalendarConverterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout parameters suited to that parent from the
    // root's XML attributes. Passing false stops the inflater from attaching the view, so
    // attachment happens only through the explicit addView below.
    View root = inflater.inflate(R.layout.calendar_converter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, and its lookups search only the freshly inflated tree, so the
    // parent does not affect which views are found.
    return bind(root);
  }

  /**
   * Expects the root of a calendar_converter layout. The root is cast to LinearLayout, so a root
   * of another type fails with ClassCastException. Each lookup searches under the root rather than
   * matching the root itself.
   */
  @NonNull
  public static CalendarConverterBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up. After a break it still names the view that was missing, and
    // the error message reports that view.
    int id;
    // The labeled block acts as a single failure exit. Any null lookup breaks out of it and skips
    // the constructor, landing on the exception code below. Full success returns from inside the
    // block.
    missingId: {
      // The lookups run in this order, so if several views are missing only the first one reached
      // is reported. For example, if both calendar_type_name and daySpinner were absent, the
      // message would name calendar_type_name.
      id = R.id.calendar_converter_ll_parent_content;
      LinearLayout calendarConverterLlParentContent = ViewBindings.findChildViewById(rootView, id);
      if (calendarConverterLlParentContent == null) {
        break missingId;
      }

      id = R.id.calendar_converter_sv_parent_content;
      ScrollView calendarConverterSvParentContent = ViewBindings.findChildViewById(rootView, id);
      if (calendarConverterSvParentContent == null) {
        break missingId;
      }

      id = R.id.calendar_type_name;
      TextView calendarTypeName = ViewBindings.findChildViewById(rootView, id);
      if (calendarTypeName == null) {
        break missingId;
      }

      id = R.id.calendarTypeSpinner;
      Spinner calendarTypeSpinner = ViewBindings.findChildViewById(rootView, id);
      if (calendarTypeSpinner == null) {
        break missingId;
      }

      id = R.id.calender_converter_card_first;
      CardView calenderConverterCardFirst = ViewBindings.findChildViewById(rootView, id);
      if (calenderConverterCardFirst == null) {
        break missingId;
      }

      id = R.id.calender_converter_card_second;
      CardView calenderConverterCardSecond = ViewBindings.findChildViewById(rootView, id);
      if (calenderConverterCardSecond == null) {
        break missingId;
      }

      id = R.id.calender_converter_day;
      LinearLayout calenderConverterDay = ViewBindings.findChildViewById(rootView, id);
      if (calenderConverterDay == null) {
        break missingId;
      }

      id = R.id.calender_converter_ll_calender_type;
      LinearLayout calenderConverterLlCalenderType = ViewBindings.findChildViewById(rootView, id);
      if (calenderConverterLlCalenderType == null) {
        break missingId;
      }

      id = R.id.calender_converter_ll_first_root_card;
      LinearLayout calenderConverterLlFirstRootCard = ViewBindings.findChildViewById(rootView, id);
      if (calenderConverterLlFirstRootCard == null) {
        break missingId;
      }

      id = R.id.calender_converter_ll_month;
      LinearLayout calenderConverterLlMonth = ViewBindings.findChildViewById(rootView, id);
      if (calenderConverterLlMonth == null) {
        break missingId;
      }

      id = R.id.calender_converter_ll_second_root_card;
      LinearLayout calenderConverterLlSecondRootCard = ViewBindings.findChildViewById(rootView, id);
      if (calenderConverterLlSecondRootCard == null) {
        break missingId;
      }

      id = R.id.calender_converter_ll_year;
      LinearLayout calenderConverterLlYear = ViewBindings.findChildViewById(rootView, id);
      if (calenderConverterLlYear == null) {
        break missingId;
      }

      id = R.id.calender_converter_tv_equal_with;
      TextView calenderConverterTvEqualWith = ViewBindings.findChildViewById(rootView, id);
      if (calenderConverterTvEqualWith == null) {
        break missingId;
      }

      id = R.id.calender_converter_tv_select_date;
      TextView calenderConverterTvSelectDate = ViewBindings.findChildViewById(rootView, id);
      if (calenderConverterTvSelectDate == null) {
        break missingId;
      }

      id = R.id.calender_converter_view_second_separator;
      View calenderConverterViewSecondSeparator = ViewBindings.findChildViewById(rootView, id);
      if (calenderConverterViewSecondSeparator == null) {
        break missingId;
      }

      id = R.id.calender_converter_view_separator;
      View calenderConverterViewSeparator = ViewBindings.findChildViewById(rootView, id);
      if (calenderConverterViewSeparator == null) {
        break missingId;
      }

      id = R.id.convert1_tv;
      TextView convert1Tv = ViewBindings.findChildViewById(rootView, id);
      if (convert1Tv == null) {
        break missingId;
      }

      id = R.id.convert2_tv;
      TextView convert2Tv = ViewBindings.findChildViewById(rootView, id);
      if (convert2Tv == null) {
        break missingId;
      }

      id = R.id.convertedDateTextView;
      TextView convertedDateTextView = ViewBindings.findChildViewById(rootView, id);
      if (convertedDateTextView == null) {
        break missingId;
      }

      id = R.id.day_name;
      TextView dayName = ViewBindings.findChildViewById(rootView, id);
      if (dayName == null) {
        break missingId;
      }

      id = R.id.daySpinner;
      Spinner daySpinner = ViewBindings.findChildViewById(rootView, id);
      if (daySpinner == null) {
        break missingId;
      }

      // The root doubles as this field, so no ID lookup or null check is needed.
      LinearLayout linearLayout = (LinearLayout) rootView;

      id = R.id.month_name;
      TextView monthName = ViewBindings.findChildViewById(rootView, id);
      if (monthName == null) {
        break missingId;
      }

      id = R.id.monthSpinner;
      Spinner monthSpinner = ViewBindings.findChildViewById(rootView, id);
      if (monthSpinner == null) {
        break missingId;
      }

      id = R.id.yearEdit;
      // The generic lookup result is cast to IranSansLightEditText at this assignment. A view with
      // this ID but of another class fails here with ClassCastException rather than with the
      // missing-view message.
      IranSansLightEditText yearEdit = ViewBindings.findChildViewById(rootView, id);
      if (yearEdit == null) {
        break missingId;
      }

      id = R.id.year_name;
      TextView yearName = ViewBindings.findChildViewById(rootView, id);
      if (yearName == null) {
        break missingId;
      }

      return new CalendarConverterBinding((LinearLayout) rootView,
          calendarConverterLlParentContent, calendarConverterSvParentContent, calendarTypeName,
          calendarTypeSpinner, calenderConverterCardFirst, calenderConverterCardSecond,
          calenderConverterDay, calenderConverterLlCalenderType,
          calenderConverterLlFirstRootCard, calenderConverterLlMonth,
          calenderConverterLlSecondRootCard, calenderConverterLlYear,
          calenderConverterTvEqualWith, calenderConverterTvSelectDate,
          calenderConverterViewSecondSeparator, calenderConverterViewSeparator, convert1Tv,
          convert2Tv, convertedDateTextView, dayName, daySpinner, linearLayout, monthName,
          monthSpinner, yearEdit, yearName);
    }
    // Turns the numeric ID into its full resource name so the message identifies the view.
    // getResourceName throws Resources.NotFoundException if the ID cannot be resolved.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is "Missing required view with ID: " followed by the resource name of the first
    // view that was not found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
