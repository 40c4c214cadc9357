/*
 * Holds typed references to the views of the search_fragment layout: an items list, a month name
 * with next and previous month labels, and two relative layouts. Both inflate overloads route into
 * bind, which resolves each child id in a fixed order and stops at the first one absent, reporting
 * its resource name in a NullPointerException. The linearLayout field is not looked up; it is the
 * root view itself, so it and getRoot return the same object.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilavel.badesaba.play.R;

public final class SearchFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView eventsItemsList;

  @NonNull
  public final TextView eventsMonthNameText;

  @NonNull
  public final TextView eventsNextMonthText;

  @NonNull
  public final TextView eventsPrevMonthText;

  /**
   * Same object as rootView, because bind assigns the cast root here instead of searching for a
   * child.
   */
  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final RelativeLayout searchFragmentNextPrevLayout;

  @NonNull
  public final RelativeLayout searchFragmentRlParent;

  private SearchFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView eventsItemsList, @NonNull TextView eventsMonthNameText,
      @NonNull TextView eventsNextMonthText, @NonNull TextView eventsPrevMonthText,
      @NonNull LinearLayout linearLayout, @NonNull RelativeLayout searchFragmentNextPrevLayout,
      @NonNull RelativeLayout searchFragmentRlParent) {
    this.rootView = rootView;
    this.eventsItemsList = eventsItemsList;
    this.eventsMonthNameText = eventsMonthNameText;
    this.eventsNextMonthText = eventsNextMonthText;
    this.eventsPrevMonthText = eventsPrevMonthText;
    this.linearLayout = linearLayout;
    this.searchFragmentNextPrevLayout = searchFragmentNextPrevLayout;
    this.searchFragmentRlParent = searchFragmentRlParent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating detached, with no parent for layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater build layout params from it while attach stays false,
    // and the view is added by hand below, so a true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.search_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchFragmentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // The checks run in this order, so when several ids are absent the exception names only the
    // earliest. For example, with both events_prev_month_text and search_fragment_rl_parent
    // missing, it reports events_prev_month_text.
    missingId: {
      id = R.id.events_items_list;
      RecyclerView eventsItemsList = ViewBindings.findChildViewById(rootView, id);
      if (eventsItemsList == null) {
        break missingId;
      }

      id = R.id.events_month_name_text;
      TextView eventsMonthNameText = ViewBindings.findChildViewById(rootView, id);
      if (eventsMonthNameText == null) {
        break missingId;
      }

      id = R.id.events_next_month_text;
      TextView eventsNextMonthText = ViewBindings.findChildViewById(rootView, id);
      if (eventsNextMonthText == null) {
        break missingId;
      }

      id = R.id.events_prev_month_text;
      TextView eventsPrevMonthText = ViewBindings.findChildViewById(rootView, id);
      if (eventsPrevMonthText == null) {
        break missingId;
      }

      // There is no lookup here. The root is cast directly, and a root of any other type throws
      // ClassCastException rather than the missing-view exception.
      LinearLayout linearLayout = (LinearLayout) rootView;

      id = R.id.search_fragment_next_prev_layout;
      RelativeLayout searchFragmentNextPrevLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchFragmentNextPrevLayout == null) {
        break missingId;
      }

      id = R.id.search_fragment_rl_parent;
      RelativeLayout searchFragmentRlParent = ViewBindings.findChildViewById(rootView, id);
      if (searchFragmentRlParent == null) {
        break missingId;
      }

      return new SearchFragmentBinding((LinearLayout) rootView, eventsItemsList, eventsMonthNameText,
          eventsNextMonthText, eventsPrevMonthText, linearLayout, searchFragmentNextPrevLayout,
          searchFragmentRlParent);
    }
    // At this point id holds the value set just before the lookup that came back null, and it is
    // turned into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
