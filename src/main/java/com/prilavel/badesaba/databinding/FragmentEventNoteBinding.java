/*
 * Gives typed, final fields for the views of the fragment_event_note layout so callers reach each
 * one without repeated id lookups. The two inflate overloads build the view tree and pass its root
 * to bind, which looks up each required child by id in a fixed order and then calls the private
 * constructor with all of them. The include2 and includeSearch entries are wrapped in their own
 * binding classes rather than stored as plain views. Once built, a binding never changes, and if
 * any required child is absent bind throws rather than returning a partly filled object.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.prilavel.badesaba.play.R;
import com.prilavel.base.customwidget.button.MaterialButtonMedium;
import com.prilavel.base.customwidget.textview.FontIconTextView;
import com.prilavel.base.customwidget.textview.IranSansMediumTextView;
import com.prilavel.base.customwidget.textview.IranSansRegularTextView;

public final class FragmentEventNoteBinding implements ViewBinding {
  /**
   * Reached through getRoot; bind passes the same root object here and in clEventNote, so both
   * fields hold one instance.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Not found by id: bind casts the root view itself into this field, so it is the same object as
   * getRoot().
   */
  @NonNull
  public final CoordinatorLayout clEventNote;

  @NonNull
  public final LinearLayout eventNoteGridLl;

  /**
   * Holds an ExpandableListView, whatever the name suggests, so adapters set on it must suit that
   * widget.
   */
  @NonNull
  public final ExpandableListView eventNoteRv;

  @NonNull
  public final FloatingActionButton fabNew;

  @NonNull
  public final FontIconTextView fontIconTextView;

  @NonNull
  public final FontIconTextView fontIconTextView2;

  @NonNull
  public final IranSansRegularTextView fragmentEventNoteMessageEmptyTv;

  @NonNull
  public final FrameLayout frmShadow;

  @NonNull
  public final FontIconTextView imgNoteLeftArrow;

  /**
   * A nested binding, not a view: the children of this included layout are reached through its own
   * fields.
   */
  @NonNull
  public final LayoutPublicHeaderBinding include2;

  /**
   * Also a nested binding over an included layout, built by bind from the view found under
   * include_search.
   */
  @NonNull
  public final EventSearchLayoutBinding includeSearch;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout llFloatingView;

  @NonNull
  public final LinearLayout mainEventAllLl;

  @NonNull
  public final LinearLayout mainEventClNoteList;

  @NonNull
  public final LinearLayout mainEventDailyLl;

  @NonNull
  public final LinearLayout mainEventMonthlyLl;

  @NonNull
  public final LinearLayout mainEventWeeklyLl;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final MaterialButtonMedium tvAddEvent;

  @NonNull
  public final MaterialButtonMedium tvAddNote;

  @NonNull
  public final IranSansMediumTextView tvAll;

  @NonNull
  public final IranSansMediumTextView tvCurrentMonth;

  @NonNull
  public final IranSansMediumTextView tvCurrentWeek;

  @NonNull
  public final IranSansMediumTextView tvNoteCount;

  @NonNull
  public final IranSansMediumTextView tvTitle;

  @NonNull
  public final IranSansMediumTextView tvToday;

  @NonNull
  public final IranSansMediumTextView weekTv;

  /**
   * Private, so bind is the only way in, and it calls this only after every lookup has succeeded;
   * no field is ever null.
   */
  private FragmentEventNoteBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout clEventNote, @NonNull LinearLayout eventNoteGridLl,
      @NonNull ExpandableListView eventNoteRv, @NonNull FloatingActionButton fabNew,
      @NonNull FontIconTextView fontIconTextView, @NonNull FontIconTextView fontIconTextView2,
      @NonNull IranSansRegularTextView fragmentEventNoteMessageEmptyTv,
      @NonNull FrameLayout frmShadow, @NonNull FontIconTextView imgNoteLeftArrow,
      @NonNull LayoutPublicHeaderBinding include2, @NonNull EventSearchLayoutBinding includeSearch,
      @NonNull LinearLayout linearLayout, @NonNull LinearLayout llFloatingView,
      @NonNull LinearLayout mainEventAllLl, @NonNull LinearLayout mainEventClNoteList,
      @NonNull LinearLayout mainEventDailyLl, @NonNull LinearLayout mainEventMonthlyLl,
      @NonNull LinearLayout mainEventWeeklyLl, @NonNull NestedScrollView nestedScrollView,
      @NonNull MaterialButtonMedium tvAddEvent, @NonNull MaterialButtonMedium tvAddNote,
      @NonNull IranSansMediumTextView tvAll, @NonNull IranSansMediumTextView tvCurrentMonth,
      @NonNull IranSansMediumTextView tvCurrentWeek, @NonNull IranSansMediumTextView tvNoteCount,
      @NonNull IranSansMediumTextView tvTitle, @NonNull IranSansMediumTextView tvToday,
      @NonNull IranSansMediumTextView weekTv) {
    this.rootView = rootView;
    this.clEventNote = clEventNote;
    this.eventNoteGridLl = eventNoteGridLl;
    this.eventNoteRv = eventNoteRv;
    this.fabNew = fabNew;
    this.fontIconTextView = fontIconTextView;
    this.fontIconTextView2 = fontIconTextView2;
    this.fragmentEventNoteMessageEmptyTv = fragmentEventNoteMessageEmptyTv;
    this.frmShadow = frmShadow;
    this.imgNoteLeftArrow = imgNoteLeftArrow;
    this.include2 = include2;
    this.includeSearch = includeSearch;
    this.linearLayout = linearLayout;
    this.llFloatingView = llFloatingView;
    this.mainEventAllLl = mainEventAllLl;
    this.mainEventClNoteList = mainEventClNoteList;
    this.mainEventDailyLl = mainEventDailyLl;
    this.mainEventMonthlyLl = mainEventMonthlyLl;
    this.mainEventWeeklyLl = mainEventWeeklyLl;
    this.nestedScrollView = nestedScrollView;
    this.tvAddEvent = tvAddEvent;
    this.tvAddNote = tvAddNote;
    this.tvAll = tvAll;
    this.tvCurrentMonth = tvCurrentMonth;
    this.tvCurrentWeek = tvCurrentWeek;
    this.tvNoteCount = tvNoteCount;
    this.tvTitle = tvTitle;
    this.tvToday = tvToday;
    this.weekTv = weekTv;
  }

  /**
   * Returns the CoordinatorLayout type rather than the plain View that ViewBinding declares, so
   * callers need no cast.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no container to build LayoutParams from, so the root's
   * layout_ attributes are not turned into params until the view is added somewhere.
   */
  @NonNull
  public static FragmentEventNoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEventNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams here; inflating with attach true would return the
    // parent instead of the layout root, and bind needs the root.
    View root = inflater.inflate(R.layout.fragment_event_note, parent, false);
    // A true flag with a null parent fails with NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Expects the root of an already inflated fragment_event_note tree; passing any other view fails
   * on the cast or on the first missing id.
   */
  @NonNull
  public static FragmentEventNoteBinding bind(@NonNull View rootView) {
    // Holds the most recent id tried, so after a break the error path knows which lookup failed.
    int id;
    // Any failed lookup breaks out of this labeled block, which skips the return and falls through
    // to the throw below.
    missingId: {
      // No lookup is done here; a root that is not a CoordinatorLayout throws ClassCastException
      // before any id is checked.
      CoordinatorLayout clEventNote = (CoordinatorLayout) rootView;

      id = R.id.event_note_grid_ll;
      // findChildViewById searches the root's descendants and returns null when none carries the
      // id; it does not throw.
      LinearLayout eventNoteGridLl = ViewBindings.findChildViewById(rootView, id);
      if (eventNoteGridLl == null) {
        break missingId;
      }

      id = R.id.event_note_rv;
      ExpandableListView eventNoteRv = ViewBindings.findChildViewById(rootView, id);
      if (eventNoteRv == null) {
        break missingId;
      }

      id = R.id.fab_new;
      FloatingActionButton fabNew = ViewBindings.findChildViewById(rootView, id);
      if (fabNew == null) {
        break missingId;
      }

      id = R.id.fontIconTextView;
      FontIconTextView fontIconTextView = ViewBindings.findChildViewById(rootView, id);
      if (fontIconTextView == null) {
        break missingId;
      }

      id = R.id.fontIconTextView2;
      FontIconTextView fontIconTextView2 = ViewBindings.findChildViewById(rootView, id);
      if (fontIconTextView2 == null) {
        break missingId;
      }

      id = R.id.fragment_event_note_message_empty_tv;
      IranSansRegularTextView fragmentEventNoteMessageEmptyTv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentEventNoteMessageEmptyTv == null) {
        break missingId;
      }

      id = R.id.frm_shadow;
      FrameLayout frmShadow = ViewBindings.findChildViewById(rootView, id);
      if (frmShadow == null) {
        break missingId;
      }

      id = R.id.img_note_left_arrow;
      FontIconTextView imgNoteLeftArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgNoteLeftArrow == null) {
        break missingId;
      }

      id = R.id.include2;
      // The include is found as a plain View and handed to the nested bind below, which makes its
      // own checks and can throw for its own missing children before the later lookups here run.
      View include2 = ViewBindings.findChildViewById(rootView, id);
      if (include2 == null) {
        break missingId;
      }
      LayoutPublicHeaderBinding binding_include2 = LayoutPublicHeaderBinding.bind(include2);

      id = R.id.include_search;
      // Same pattern as include2: a missing include_search view breaks out, while a present one is
      // bound at once.
      View includeSearch = ViewBindings.findChildViewById(rootView, id);
      if (includeSearch == null) {
        break missingId;
      }
      EventSearchLayoutBinding binding_includeSearch = EventSearchLayoutBinding.bind(includeSearch);

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.ll_Floating_view;
      LinearLayout llFloatingView = ViewBindings.findChildViewById(rootView, id);
      if (llFloatingView == null) {
        break missingId;
      }

      id = R.id.main_event_all_ll;
      LinearLayout mainEventAllLl = ViewBindings.findChildViewById(rootView, id);
      if (mainEventAllLl == null) {
        break missingId;
      }

      id = R.id.main_event_cl_note_list;
      LinearLayout mainEventClNoteList = ViewBindings.findChildViewById(rootView, id);
      if (mainEventClNoteList == null) {
        break missingId;
      }

      id = R.id.main_event_daily_ll;
      LinearLayout mainEventDailyLl = ViewBindings.findChildViewById(rootView, id);
      if (mainEventDailyLl == null) {
        break missingId;
      }

      id = R.id.main_event_monthly_ll;
      LinearLayout mainEventMonthlyLl = ViewBindings.findChildViewById(rootView, id);
      if (mainEventMonthlyLl == null) {
        break missingId;
      }

      id = R.id.main_event_weekly_ll;
      LinearLayout mainEventWeeklyLl = ViewBindings.findChildViewById(rootView, id);
      if (mainEventWeeklyLl == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.tv_add_event;
      MaterialButtonMedium tvAddEvent = ViewBindings.findChildViewById(rootView, id);
      if (tvAddEvent == null) {
        break missingId;
      }

      id = R.id.tv_add_note;
      MaterialButtonMedium tvAddNote = ViewBindings.findChildViewById(rootView, id);
      if (tvAddNote == null) {
        break missingId;
      }

      id = R.id.tv_all;
      IranSansMediumTextView tvAll = ViewBindings.findChildViewById(rootView, id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.tv_current_month;
      IranSansMediumTextView tvCurrentMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentMonth == null) {
        break missingId;
      }

      id = R.id.tv_current_week;
      IranSansMediumTextView tvCurrentWeek = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentWeek == null) {
        break missingId;
      }

      id = R.id.tv_note_count;
      IranSansMediumTextView tvNoteCount = ViewBindings.findChildViewById(rootView, id);
      if (tvNoteCount == null) {
        break missingId;
      }

      id = R.id.tv_title;
      IranSansMediumTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_today;
      IranSansMediumTextView tvToday = ViewBindings.findChildViewById(rootView, id);
      if (tvToday == null) {
        break missingId;
      }

      id = R.id.week_tv;
      IranSansMediumTextView weekTv = ViewBindings.findChildViewById(rootView, id);
      if (weekTv == null) {
        break missingId;
      }

      // Reached only when all 27 lookups returned non-null; the root is cast again because the
      // constructor takes it separately from clEventNote.
      return new FragmentEventNoteBinding((CoordinatorLayout) rootView, clEventNote,
          eventNoteGridLl, eventNoteRv, fabNew, fontIconTextView, fontIconTextView2,
          fragmentEventNoteMessageEmptyTv, frmShadow, imgNoteLeftArrow, binding_include2,
          binding_includeSearch, linearLayout, llFloatingView, mainEventAllLl, mainEventClNoteList,
          mainEventDailyLl, mainEventMonthlyLl, mainEventWeeklyLl, nestedScrollView, tvAddEvent,
          tvAddNote, tvAll, tvCurrentMonth, tvCurrentWeek, tvNoteCount, tvTitle, tvToday, weekTv);
    }
    // Example: if event_note_grid_ll is found but event_note_rv is not, id still holds
    // R.id.event_note_rv, so the message names that entry and no later id is checked.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException with the full resource name, so callers get either a complete
    // binding or no binding at all.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
