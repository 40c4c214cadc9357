/*
 * Binds the event_search_layout tree, whose LinearLayout root holds a search edit text, a cancel
 * text view and a clear icon view. inflate builds the tree and passes it to bind. bind checks each
 * required child by id and creates the object only when all are found; otherwise it throws a
 * NullPointerException naming the first absent id. noteEventSearchLl is the root itself, so it and
 * getRoot return one object.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilavel.badesaba.play.R;
import com.prilavel.base.customwidget.edittext.IranSansRegularEditText;
import com.prilavel.base.customwidget.textview.FontIconTextView;
import com.prilavel.base.customwidget.textview.IranSansMediumTextView;

public final class EventSearchLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IranSansRegularEditText eventNoteSearchEt;

  @NonNull
  public final LinearLayout noteEventSearchLl;

  @NonNull
  public final IranSansMediumTextView tvCancelSearch;

  @NonNull
  public final FontIconTextView tvClearSearch;

  private EventSearchLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull IranSansRegularEditText eventNoteSearchEt,
      @NonNull LinearLayout noteEventSearchLl,
      @NonNull IranSansMediumTextView tvCancelSearch,
      @NonNull FontIconTextView tvClearSearch) {
    this.rootView = rootView;
    this.eventNoteSearchEt = eventNoteSearchEt;
    this.noteEventSearchLl = noteEventSearchLl;
    this.tvCancelSearch = tvCancelSearch;
    this.tvClearSearch = tvClearSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EventSearchLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EventSearchLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; when attachToParent is true the root is added with
    // addView, and a null parent then throws NullPointerException.
    View root = inflater.inflate(R.layout.event_search_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EventSearchLayoutBinding bind(@NonNull View rootView) {
    // Remembers the id being sought so the error path can report which lookup failed.
    int id;
    missingId: {
      // The edit text is checked first, so if it and later children are all missing, the message
      // names event_note_search_et.
      id = R.id.event_note_search_et;
      IranSansRegularEditText eventNoteSearchEt = ViewBindings.findChildViewById(rootView, id);
      if (eventNoteSearchEt == null) {
        break missingId;
      }

      // No lookup here: the root doubles as this field, and a root of any other type throws
      // ClassCastException.
      LinearLayout noteEventSearchLl = (LinearLayout) rootView;

      id = R.id.tv_cancel_search;
      IranSansMediumTextView tvCancelSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelSearch == null) {
        break missingId;
      }

      id = R.id.tv_clear_search;
      FontIconTextView tvClearSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvClearSearch == null) {
        break missingId;
      }

      return new EventSearchLayoutBinding((LinearLayout) rootView, eventNoteSearchEt,
          noteEventSearchLl, tvCancelSearch, tvClearSearch);
    }
    // Turns the int id into its resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
