/*
 * Wraps the select_foreign_city layout in a typed holder. inflate builds the view tree and passes
 * its root to bind, which finds each required child by id and throws a NullPointerException naming
 * the first id it cannot find. The returned object exposes the root LinearLayout through getRoot
 * and each child as a final public field. Two included sub-layouts are held as nested bindings
 * (SpinerCityBinding and ExpandableListBinding) rather than as raw views. All fields are set once
 * at construction, so the binding reflects the tree as it was when bind ran.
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
import com.prilavel.base.customwidget.checkbox.MaterialCheckBoxLight;
import com.prilavel.base.customwidget.textview.FontIconTextView;
import com.prilavel.base.customwidget.textview.IranSansLightTextView;

public final class SelectForeignCityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds a nested binding built from the view with id R.id.Default_Layout, so the children of
   * that included layout are reached through this binding's own fields.
   */
  @NonNull
  public final SpinerCityBinding DefaultLayout;

  @NonNull
  public final FontIconTextView SearchAutoBtn;

  @NonNull
  public final MaterialCheckBoxLight cbCompleteForeignCity;

  /**
   * Not looked up by id: this is the root view itself cast to LinearLayout, so it and getRoot()
   * refer to the same view.
   */
  @NonNull
  public final LinearLayout linearLayout;

  /**
   * Nested binding for the subtree found under R.id.list_exp.
   */
  @NonNull
  public final ExpandableListBinding listExp;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final RelativeLayout llSelectCompleteTable;

  @NonNull
  public final LinearLayout scrollDefault;

  @NonNull
  public final CardView selectForeignCityCvRootResultSearch;

  @NonNull
  public final RelativeLayout selectForeignCityLlContent;

  @NonNull
  public final LinearLayout selectForeignCityLlRootResultSearch;

  @NonNull
  public final IranSansLightTextView selectForeignCityTvResultSearch;

  @NonNull
  public final View selectForeignViewSeparator;

  @NonNull
  public final IranSansLightTextView tvCompleteForeignCity;

  private SelectForeignCityBinding(@NonNull LinearLayout rootView,
      @NonNull SpinerCityBinding DefaultLayout, @NonNull FontIconTextView SearchAutoBtn,
      @NonNull MaterialCheckBoxLight cbCompleteForeignCity, @NonNull LinearLayout linearLayout,
      @NonNull ExpandableListBinding listExp, @NonNull LinearLayout llContent,
      @NonNull RelativeLayout llSelectCompleteTable, @NonNull LinearLayout scrollDefault,
      @NonNull CardView selectForeignCityCvRootResultSearch,
      @NonNull RelativeLayout selectForeignCityLlContent,
      @NonNull LinearLayout selectForeignCityLlRootResultSearch,
      @NonNull IranSansLightTextView selectForeignCityTvResultSearch,
      @NonNull View selectForeignViewSeparator,
      @NonNull IranSansLightTextView tvCompleteForeignCity) {
    this.rootView = rootView;
    this.DefaultLayout = DefaultLayout;
    this.SearchAutoBtn = SearchAutoBtn;
    this.cbCompleteForeignCity = cbCompleteForeignCity;
    this.linearLayout = linearLayout;
    this.listExp = listExp;
    this.llContent = llContent;
    this.llSelectCompleteTable = llSelectCompleteTable;
    this.scrollDefault = scrollDefault;
    this.selectForeignCityCvRootResultSearch = selectForeignCityCvRootResultSearch;
    this.selectForeignCityLlContent = selectForeignCityLlContent;
    this.selectForeignCityLlRootResultSearch = selectForeignCityLlRootResultSearch;
    this.selectForeignCityTvResultSearch = selectForeignCityTvResultSearch;
    this.selectForeignViewSeparator = selectForeignViewSeparator;
    this.tvCompleteForeignCity = tvCompleteForeignCity;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectForeignCityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params are not resolved against any container and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectForeignCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false, so parent only supplies layout params and the call
    // returns the layout's own root; inflating with attach true would return parent instead, and
    // bind would then search the wrong view.
    View root = inflater.inflate(R.layout.select_foreign_city, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectForeignCityBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Lookups run in a fixed order and stop at the first miss: if both Default_Layout and
      // SearchAutoBtn were absent, the error would name only Default_Layout.
      id = R.id.Default_Layout;
      View DefaultLayout = ViewBindings.findChildViewById(rootView, id);
      if (DefaultLayout == null) {
        break missingId;
      }
      // The included layout's root is bound here, so a problem inside that sub-layout surfaces
      // from SpinerCityBinding.bind rather than from this method.
      SpinerCityBinding binding_DefaultLayout = SpinerCityBinding.bind(DefaultLayout);

      id = R.id.SearchAutoBtn;
      FontIconTextView SearchAutoBtn = ViewBindings.findChildViewById(rootView, id);
      if (SearchAutoBtn == null) {
        break missingId;
      }

      id = R.id.cbCompleteForeignCity;
      MaterialCheckBoxLight cbCompleteForeignCity = ViewBindings.findChildViewById(rootView, id);
      if (cbCompleteForeignCity == null) {
        break missingId;
      }

      // ViewBindings.findChildViewById searches the root's children and not the root itself, so
      // the root is taken by cast; this throws ClassCastException if the layout's root is not a
      // LinearLayout.
      LinearLayout linearLayout = (LinearLayout) rootView;

      id = R.id.list_exp;
      View list_exp = ViewBindings.findChildViewById(rootView, id);
      if (list_exp == null) {
        break missingId;
      }
      // Same pattern as Default_Layout: the field keeps the nested ExpandableListBinding, not the
      // raw view.
      ExpandableListBinding binding_list_exp = ExpandableListBinding.bind(list_exp);

      id = R.id.llContent;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.llSelectCompleteTable;
      RelativeLayout llSelectCompleteTable = ViewBindings.findChildViewById(rootView, id);
      if (llSelectCompleteTable == null) {
        break missingId;
      }

      id = R.id.scroll_default;
      LinearLayout scrollDefault = ViewBindings.findChildViewById(rootView, id);
      if (scrollDefault == null) {
        break missingId;
      }

      id = R.id.select_foreign_city_cv_root_result_search;
      CardView selectForeignCityCvRootResultSearch = ViewBindings.findChildViewById(rootView, id);
      if (selectForeignCityCvRootResultSearch == null) {
        break missingId;
      }

      id = R.id.select_foreign_city_ll_content;
      RelativeLayout selectForeignCityLlContent = ViewBindings.findChildViewById(rootView, id);
      if (selectForeignCityLlContent == null) {
        break missingId;
      }

      id = R.id.select_foreign_city_ll_root_result_search;
      LinearLayout selectForeignCityLlRootResultSearch = ViewBindings.findChildViewById(rootView, id);
      if (selectForeignCityLlRootResultSearch == null) {
        break missingId;
      }

      id = R.id.select_foreign_city_tv_result_search;
      IranSansLightTextView selectForeignCityTvResultSearch = ViewBindings.findChildViewById(rootView, id);
      if (selectForeignCityTvResultSearch == null) {
        break missingId;
      }

      id = R.id.select_foreign_view_separator;
      View selectForeignViewSeparator = ViewBindings.findChildViewById(rootView, id);
      if (selectForeignViewSeparator == null) {
        break missingId;
      }

      id = R.id.tvCompleteForeignCity;
      IranSansLightTextView tvCompleteForeignCity = ViewBindings.findChildViewById(rootView, id);
      if (tvCompleteForeignCity == null) {
        break missingId;
      }

      // All thirteen lookups have succeeded; the root is cast again for the private rootView
      // field.
      return new SelectForeignCityBinding((LinearLayout) rootView, binding_DefaultLayout,
          SearchAutoBtn, cbCompleteForeignCity, linearLayout, binding_list_exp, llContent,
          llSelectCompleteTable, scrollDefault, selectForeignCityCvRootResultSearch,
          selectForeignCityLlContent, selectForeignCityLlRootResultSearch,
          selectForeignCityTvResultSearch, selectForeignViewSeparator, tvCompleteForeignCity);
    }
    // id still holds the value from the failed lookup, so getResourceName turns it into a full
    // name of the form package:id/llContent for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
