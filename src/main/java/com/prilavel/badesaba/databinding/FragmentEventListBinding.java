/*
 * Holds typed references to the event-list layout's required views: the expandable list, the add
 * button, the empty-state text and two included layouts, each wrapped in its own binding. inflate
 * always ends in bind. bind looks up each child by id in a fixed order and throws a
 * NullPointerException naming the first missing one, so a constructed instance has no null fields.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.prilavel.badesaba.play.R;
import com.prilavel.base.customwidget.textview.IranSansRegularTextView;

public final class FragmentEventListBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ExpandableListView eventRv;

  @NonNull
  public final FloatingActionButton fabNewEvent;

  @NonNull
  public final IranSansRegularTextView fragmentEventListMessageEmptyTv;

  /**
   * Nested binding built by passing the view found under include_search to
   * EventSearchLayoutBinding.bind.
   */
  @NonNull
  public final EventSearchLayoutBinding includeSearch;

  /**
   * Nested binding for the header include, built from the view found under the id named layout.
   */
  @NonNull
  public final LayoutPublicHeaderBinding layout;

  private FragmentEventListBinding(@NonNull CoordinatorLayout rootView,
                                   @NonNull ExpandableListView eventRv,
                                   @NonNull FloatingActionButton fabNewEvent,
                                   @NonNull IranSansRegularTextView fragmentEventListMessageEmptyTv,
                                   @NonNull EventSearchLayoutBinding includeSearch,
                                   @NonNull LayoutPublicHeaderBinding layout) {
    this.rootView = rootView;
    this.eventRv = eventRv;
    this.fabNewEvent = fabNewEvent;
    this.fragmentEventListMessageEmptyTv = fragmentEventListMessageEmptyTv;
    this.includeSearch = includeSearch;
    this.layout = layout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEventListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEventListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the layout's own root comes back, then adds it by hand only when
    // asked; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_event_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEventListBinding bind(@NonNull View rootView) {
    // Tracks the lookup in progress so that the error path below can report which view was
    // missing.
    int id;
    missingId: {
      id = R.id.event_rv;
      ExpandableListView eventRv = ViewBindings.findChildViewById(rootView, R.id.event_rv);
      if (eventRv == null) {
        break missingId;
      }

      id = R.id.fab_new_event;
      FloatingActionButton fabNewEvent = ViewBindings.findChildViewById(rootView, R.id.fab_new_event);
      if (fabNewEvent == null) {
        break missingId;
      }

      id = R.id.fragment_event_list_message_empty_tv;
      IranSansRegularTextView fragmentEventListMessageEmptyTv = ViewBindings.findChildViewById(rootView, R.id.fragment_event_list_message_empty_tv);
      if (fragmentEventListMessageEmptyTv == null) {
        break missingId;
      }

      id = R.id.include_search;
      View includeSearch = ViewBindings.findChildViewById(rootView, R.id.include_search);
      if (includeSearch == null) {
        break missingId;
      }
      // Each include is wrapped right after it is found and before the next lookup, so anything
      // EventSearchLayoutBinding.bind throws surfaces before the header is checked.
      EventSearchLayoutBinding binding_includeSearch = EventSearchLayoutBinding.bind(includeSearch);

      id = R.id.layout;
      View layout = ViewBindings.findChildViewById(rootView, R.id.layout);
      if (layout == null) {
        break missingId;
      }
      LayoutPublicHeaderBinding binding_layout = LayoutPublicHeaderBinding.bind(layout);

      // Reached only when all lookups succeeded; rootView is cast to CoordinatorLayout, so a root
      // of another type fails here with a ClassCastException.
      return new FragmentEventListBinding((CoordinatorLayout) rootView, eventRv, fabNewEvent,
          fragmentEventListMessageEmptyTv, binding_includeSearch, binding_layout);
    }
    // For example, a missing fab_new_event yields a message ending in :id/fab_new_event, because
    // id still holds that lookup's value when the block is left.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
