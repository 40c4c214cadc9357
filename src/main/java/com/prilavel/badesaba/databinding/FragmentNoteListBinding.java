/*
 * Holds typed references to the views of the fragment_note_list layout: a CoordinatorLayout root
 * with a floating action button, an empty-list label, a RecyclerView and two included layouts.
 * inflate builds the tree and calls bind. bind finds each view by ID, wraps the search include in
 * EventSearchLayoutBinding and the header include in LayoutPublicHeaderBinding, and throws on the
 * first view it cannot find.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.prilavel.badesaba.play.R;
import com.prilavel.base.customwidget.textview.IranSansRegularTextView;

public final class FragmentNoteListBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FloatingActionButton fabNewNote;

  @NonNull
  public final IranSansRegularTextView fragmentNoteListMessageEmptyTv;

  /**
   * A nested binding built from the view with ID include_search, not that View itself.
   */
  @NonNull
  public final EventSearchLayoutBinding includeSearch;

  /**
   * A nested binding for the header include; its views are reached through this object.
   */
  @NonNull
  public final LayoutPublicHeaderBinding layout;

  @NonNull
  public final RecyclerView noteRv;

  private FragmentNoteListBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FloatingActionButton fabNewNote,
      @NonNull IranSansRegularTextView fragmentNoteListMessageEmptyTv,
      @NonNull EventSearchLayoutBinding includeSearch,
      @NonNull LayoutPublicHeaderBinding layout, @NonNull RecyclerView noteRv) {
    this.rootView = rootView;
    this.fabNewNote = fabNewNote;
    this.fragmentNoteListMessageEmptyTv = fragmentNoteListMessageEmptyTv;
    this.includeSearch = includeSearch;
    this.layout = layout;
    this.noteRv = noteRv;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNoteListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNoteListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null, because addView is called on it directly.
    View root = inflater.inflate(R.layout.fragment_note_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNoteListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.fab_new_note;
      FloatingActionButton fabNewNote = ViewBindings.findChildViewById(rootView, id);
      if (fabNewNote == null) {
        break missingId;
      }

      id = R.id.fragment_note_list_message_empty_tv;
      IranSansRegularTextView fragmentNoteListMessageEmptyTv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentNoteListMessageEmptyTv == null) {
        break missingId;
      }

      id = R.id.include_search;
      // The include is found as a plain View and only then bound. A missing include is therefore
      // reported under its own ID, R.id.include_search.
      View includeSearch = ViewBindings.findChildViewById(rootView, id);
      if (includeSearch == null) {
        break missingId;
      }
      EventSearchLayoutBinding binding_includeSearch = EventSearchLayoutBinding.bind(includeSearch);

      id = R.id.layout;
      View layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }
      LayoutPublicHeaderBinding binding_layout = LayoutPublicHeaderBinding.bind(layout);

      id = R.id.note_rv;
      RecyclerView noteRv = ViewBindings.findChildViewById(rootView, id);
      if (noteRv == null) {
        break missingId;
      }

      // The root is cast only after all lookups succeed, so a wrong root type surfaces here as a
      // ClassCastException.
      return new FragmentNoteListBinding((CoordinatorLayout) rootView, fabNewNote,
          fragmentNoteListMessageEmptyTv, binding_includeSearch, binding_layout, noteRv);
    }
    // id still holds the last assigned lookup, which is the one that returned null. For example,
    // it is R.id.note_rv when everything else was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
