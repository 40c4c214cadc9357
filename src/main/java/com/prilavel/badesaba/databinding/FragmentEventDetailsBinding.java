/*
 * Holds typed references to the required views of the event-details layout, so callers avoid
 * repeated id lookups. A caller either inflates the layout through one of the inflate methods,
 * which end in bind, or passes an already inflated root straight to bind. bind looks up each
 * required child by id in a fixed order. It wraps the included header in its own binding and only
 * then calls the constructor, so every public field is set once and is never null afterward. If
 * any child is absent, no instance is built and a NullPointerException names the first missing id.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilavel.badesaba.play.R;
import com.prilavel.base.customwidget.button.MaterialButtonMedium;
import com.prilavel.base.customwidget.textview.IranSansLightTextView;
import com.prilavel.base.customwidget.textview.IranSansMediumTextView;
import com.prilavel.base.customwidget.textview.IranSansRegularTextView;

/**
 * All fields are final and set only by the private constructor, which only bind calls, so an
 * instance never changes after creation.
 */
public final class FragmentEventDetailsBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; bind casts the supplied root to
   * ConstraintLayout, so a layout whose top element is another type fails there with a
   * ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each field in this run mirrors one required child of the layout; bind stops before
   * construction if any of them is missing, so none is null at runtime.
   */
  @NonNull
  public final IranSansLightTextView eventDetailsDateIv;

  @NonNull
  public final IranSansMediumTextView eventDetailsDateTv;

  @NonNull
  public final MaterialButtonMedium eventDetailsDeleteTv;

  @NonNull
  public final IranSansLightTextView eventDetailsDescriptionIv;

  @NonNull
  public final IranSansMediumTextView eventDetailsDescriptionTv;

  @NonNull
  public final IranSansLightTextView eventDetailsDueDateIv;

  @NonNull
  public final IranSansMediumTextView eventDetailsDueDateTv;

  @NonNull
  public final IranSansMediumTextView eventDetailsDueTimeTv;

  @NonNull
  public final MaterialButtonMedium eventDetailsEditTv;

  @NonNull
  public final IranSansLightTextView eventDetailsLinkIv;

  @NonNull
  public final IranSansMediumTextView eventDetailsLinkTv;

  @NonNull
  public final IranSansLightTextView eventDetailsLocationIv;

  @NonNull
  public final IranSansMediumTextView eventDetailsLocationTv;

  @NonNull
  public final IranSansLightTextView eventDetailsOccasionIv;

  @NonNull
  public final IranSansMediumTextView eventDetailsOccasionTv;

  @NonNull
  public final IranSansLightTextView eventDetailsRecurrenceIv;

  @NonNull
  public final IranSansMediumTextView eventDetailsRecurrenceTv;

  @NonNull
  public final IranSansMediumTextView eventDetailsRecurrenceTvCount;

  @NonNull
  public final IranSansLightTextView eventDetailsReminderIv;

  @NonNull
  public final IranSansMediumTextView eventDetailsReminderTv;

  @NonNull
  public final MaterialButtonMedium eventDetailsShareBtn;

  @NonNull
  public final IranSansMediumTextView eventDetailsTimeTv;

  @NonNull
  public final ImageView eventDetailsTitleIcon;

  @NonNull
  public final IranSansRegularTextView eventDetailsTitleTv;

  /**
   * A nested binding rather than a view: bind passes the view found under event_details_toolbar to
   * LayoutPublicHeaderBinding.bind, so the header's own children are reached through this object.
   */
  @NonNull
  public final LayoutPublicHeaderBinding eventDetailsToolbar;

  /**
   * Plain View with no narrower type, found under the id named view; bind checks only that it is
   * present.
   */
  @NonNull
  public final View view;

  /**
   * Private so that bind, after every lookup has succeeded, is the only way to create an instance;
   * the arguments follow the same order as the fields.
   */
  private FragmentEventDetailsBinding(@NonNull ConstraintLayout rootView,
                                      @NonNull IranSansLightTextView eventDetailsDateIv,
                                      @NonNull IranSansMediumTextView eventDetailsDateTv,
                                      @NonNull MaterialButtonMedium eventDetailsDeleteTv,
                                      @NonNull IranSansLightTextView eventDetailsDescriptionIv,
                                      @NonNull IranSansMediumTextView eventDetailsDescriptionTv,
                                      @NonNull IranSansLightTextView eventDetailsDueDateIv,
                                      @NonNull IranSansMediumTextView eventDetailsDueDateTv,
                                      @NonNull IranSansMediumTextView eventDetailsDueTimeTv,
                                      @NonNull MaterialButtonMedium eventDetailsEditTv,
                                      @NonNull IranSansLightTextView eventDetailsLinkIv,
                                      @NonNull IranSansMediumTextView eventDetailsLinkTv,
                                      @NonNull IranSansLightTextView eventDetailsLocationIv,
                                      @NonNull IranSansMediumTextView eventDetailsLocationTv,
                                      @NonNull IranSansLightTextView eventDetailsOccasionIv,
                                      @NonNull IranSansMediumTextView eventDetailsOccasionTv,
                                      @NonNull IranSansLightTextView eventDetailsRecurrenceIv,
                                      @NonNull IranSansMediumTextView eventDetailsRecurrenceTv,
                                      @NonNull IranSansMediumTextView eventDetailsRecurrenceTvCount,
                                      @NonNull IranSansLightTextView eventDetailsReminderIv,
                                      @NonNull IranSansMediumTextView eventDetailsReminderTv,
                                      @NonNull MaterialButtonMedium eventDetailsShareBtn,
                                      @NonNull IranSansMediumTextView eventDetailsTimeTv,
                                      @NonNull ImageView eventDetailsTitleIcon,
                                      @NonNull IranSansRegularTextView eventDetailsTitleTv,
                                      @NonNull LayoutPublicHeaderBinding eventDetailsToolbar,
                                      @NonNull View view) {
    this.rootView = rootView;
    this.eventDetailsDateIv = eventDetailsDateIv;
    this.eventDetailsDateTv = eventDetailsDateTv;
    this.eventDetailsDeleteTv = eventDetailsDeleteTv;
    this.eventDetailsDescriptionIv = eventDetailsDescriptionIv;
    this.eventDetailsDescriptionTv = eventDetailsDescriptionTv;
    this.eventDetailsDueDateIv = eventDetailsDueDateIv;
    this.eventDetailsDueDateTv = eventDetailsDueDateTv;
    this.eventDetailsDueTimeTv = eventDetailsDueTimeTv;
    this.eventDetailsEditTv = eventDetailsEditTv;
    this.eventDetailsLinkIv = eventDetailsLinkIv;
    this.eventDetailsLinkTv = eventDetailsLinkTv;
    this.eventDetailsLocationIv = eventDetailsLocationIv;
    this.eventDetailsLocationTv = eventDetailsLocationTv;
    this.eventDetailsOccasionIv = eventDetailsOccasionIv;
    this.eventDetailsOccasionTv = eventDetailsOccasionTv;
    this.eventDetailsRecurrenceIv = eventDetailsRecurrenceIv;
    this.eventDetailsRecurrenceTv = eventDetailsRecurrenceTv;
    this.eventDetailsRecurrenceTvCount = eventDetailsRecurrenceTvCount;
    this.eventDetailsReminderIv = eventDetailsReminderIv;
    this.eventDetailsReminderTv = eventDetailsReminderTv;
    this.eventDetailsShareBtn = eventDetailsShareBtn;
    this.eventDetailsTimeTv = eventDetailsTimeTv;
    this.eventDetailsTitleIcon = eventDetailsTitleIcon;
    this.eventDetailsTitleTv = eventDetailsTitleTv;
    this.eventDetailsToolbar = eventDetailsToolbar;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root that bind was given, already cast to ConstraintLayout, so callers need no
    // cast of their own.
    return rootView;
  }

  @NonNull
  public static FragmentEventDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached; the caller must add it to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEventDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attaching, so LayoutInflater returns the layout's own root rather
    // than the parent; a non-null parent still supplies layout params for that root.
    View root = inflater.inflate(R.layout.fragment_event_details, parent, false);
    // Attaching is done by hand here instead; parent must be non-null whenever attachToParent is
    // true, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so when a required child is missing the exception comes after
    // the root has already been added to the parent.
    return bind(root);
  }

  @NonNull
  public static FragmentEventDetailsBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress; it is assigned before each lookup so that, after a
    // break, it names the view that was not found.
    int id;
    // Labeled block: each failed lookup breaks out of it to the shared error path below, while the
    // success path returns from inside it and never reaches that path.
    missingId: {
      id = R.id.event_details_date_iv;
      // findChildViewById searches the views under rootView and returns null when none has the id;
      // its result is assigned to the declared type without a check, so a view of another class
      // with this id fails with a ClassCastException.
      IranSansLightTextView eventDetailsDateIv = ViewBindings.findChildViewById(rootView, R.id.event_details_date_iv);
      if (eventDetailsDateIv == null) {
        break missingId;
      }

      id = R.id.event_details_date_tv;
      IranSansMediumTextView eventDetailsDateTv = ViewBindings.findChildViewById(rootView, R.id.event_details_date_tv);
      if (eventDetailsDateTv == null) {
        break missingId;
      }

      id = R.id.event_details_delete_tv;
      MaterialButtonMedium eventDetailsDeleteTv = ViewBindings.findChildViewById(rootView, R.id.event_details_delete_tv);
      if (eventDetailsDeleteTv == null) {
        break missingId;
      }

      id = R.id.event_details_description_iv;
      IranSansLightTextView eventDetailsDescriptionIv = ViewBindings.findChildViewById(rootView, R.id.event_details_description_iv);
      if (eventDetailsDescriptionIv == null) {
        break missingId;
      }

      id = R.id.event_details_description_tv;
      IranSansMediumTextView eventDetailsDescriptionTv = ViewBindings.findChildViewById(rootView, R.id.event_details_description_tv);
      if (eventDetailsDescriptionTv == null) {
        break missingId;
      }

      id = R.id.event_details_due_date_iv;
      IranSansLightTextView eventDetailsDueDateIv = ViewBindings.findChildViewById(rootView, R.id.event_details_due_date_iv);
      if (eventDetailsDueDateIv == null) {
        break missingId;
      }

      id = R.id.event_details_due_date_tv;
      IranSansMediumTextView eventDetailsDueDateTv = ViewBindings.findChildViewById(rootView, R.id.event_details_due_date_tv);
      if (eventDetailsDueDateTv == null) {
        break missingId;
      }

      id = R.id.event_details_due_time_tv;
      IranSansMediumTextView eventDetailsDueTimeTv = ViewBindings.findChildViewById(rootView, R.id.event_details_due_time_tv);
      if (eventDetailsDueTimeTv == null) {
        break missingId;
      }

      id = R.id.event_details_edit_tv;
      MaterialButtonMedium eventDetailsEditTv = ViewBindings.findChildViewById(rootView, R.id.event_details_edit_tv);
      if (eventDetailsEditTv == null) {
        break missingId;
      }

      // Lookups run in field order and stop at the first miss, so only one id is reported even if
      // several are absent; for example, if both the link and location rows were removed, the
      // error names event_details_link_iv.
      id = R.id.event_details_link_iv;
      IranSansLightTextView eventDetailsLinkIv = ViewBindings.findChildViewById(rootView, R.id.event_details_link_iv);
      if (eventDetailsLinkIv == null) {
        break missingId;
      }

      id = R.id.event_details_link_tv;
      IranSansMediumTextView eventDetailsLinkTv = ViewBindings.findChildViewById(rootView, R.id.event_details_link_tv);
      if (eventDetailsLinkTv == null) {
        break missingId;
      }

      id = R.id.event_details_location_iv;
      IranSansLightTextView eventDetailsLocationIv = ViewBindings.findChildViewById(rootView, R.id.event_details_location_iv);
      if (eventDetailsLocationIv == null) {
        break missingId;
      }

      id = R.id.event_details_location_tv;
      IranSansMediumTextView eventDetailsLocationTv = ViewBindings.findChildViewById(rootView, R.id.event_details_location_tv);
      if (eventDetailsLocationTv == null) {
        break missingId;
      }

      id = R.id.event_details_occasion_iv;
      IranSansLightTextView eventDetailsOccasionIv = ViewBindings.findChildViewById(rootView, R.id.event_details_occasion_iv);
      if (eventDetailsOccasionIv == null) {
        break missingId;
      }

      id = R.id.event_details_occasion_tv;
      IranSansMediumTextView eventDetailsOccasionTv = ViewBindings.findChildViewById(rootView, R.id.event_details_occasion_tv);
      if (eventDetailsOccasionTv == null) {
        break missingId;
      }

      id = R.id.event_details_recurrence_iv;
      IranSansLightTextView eventDetailsRecurrenceIv = ViewBindings.findChildViewById(rootView, R.id.event_details_recurrence_iv);
      if (eventDetailsRecurrenceIv == null) {
        break missingId;
      }

      id = R.id.event_details_recurrence_tv;
      IranSansMediumTextView eventDetailsRecurrenceTv = ViewBindings.findChildViewById(rootView, R.id.event_details_recurrence_tv);
      if (eventDetailsRecurrenceTv == null) {
        break missingId;
      }

      id = R.id.event_details_recurrence_tv_count;
      IranSansMediumTextView eventDetailsRecurrenceTvCount = ViewBindings.findChildViewById(rootView, R.id.event_details_recurrence_tv_count);
      if (eventDetailsRecurrenceTvCount == null) {
        break missingId;
      }

      id = R.id.event_details_reminder_iv;
      IranSansLightTextView eventDetailsReminderIv = ViewBindings.findChildViewById(rootView, R.id.event_details_reminder_iv);
      if (eventDetailsReminderIv == null) {
        break missingId;
      }

      id = R.id.event_details_reminder_tv;
      IranSansMediumTextView eventDetailsReminderTv = ViewBindings.findChildViewById(rootView, R.id.event_details_reminder_tv);
      if (eventDetailsReminderTv == null) {
        break missingId;
      }

      id = R.id.event_details_share_btn;
      MaterialButtonMedium eventDetailsShareBtn = ViewBindings.findChildViewById(rootView, R.id.event_details_share_btn);
      if (eventDetailsShareBtn == null) {
        break missingId;
      }

      id = R.id.event_details_time_tv;
      IranSansMediumTextView eventDetailsTimeTv = ViewBindings.findChildViewById(rootView, R.id.event_details_time_tv);
      if (eventDetailsTimeTv == null) {
        break missingId;
      }

      id = R.id.event_details_title_icon;
      ImageView eventDetailsTitleIcon = ViewBindings.findChildViewById(rootView, R.id.event_details_title_icon);
      if (eventDetailsTitleIcon == null) {
        break missingId;
      }

      id = R.id.event_details_title_tv;
      IranSansRegularTextView eventDetailsTitleTv = ViewBindings.findChildViewById(rootView, R.id.event_details_title_tv);
      if (eventDetailsTitleTv == null) {
        break missingId;
      }

      id = R.id.event_details_toolbar;
      // The include is fetched as a plain View because it gets its own binding on the next step
      // rather than being stored directly.
      View eventDetailsToolbar = ViewBindings.findChildViewById(rootView, R.id.event_details_toolbar);
      if (eventDetailsToolbar == null) {
        break missingId;
      }
      // Runs only after the include was found; checking the header's own children is left to
      // LayoutPublicHeaderBinding.bind, and anything it throws propagates before the final lookup
      // below.
      LayoutPublicHeaderBinding binding_eventDetailsToolbar = LayoutPublicHeaderBinding.bind(eventDetailsToolbar);

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, R.id.view);
      if (view == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded; the cast of rootView to ConstraintLayout is
      // unchecked, so a root of another type throws a ClassCastException here.
      return new FragmentEventDetailsBinding((ConstraintLayout) rootView, eventDetailsDateIv,
          eventDetailsDateTv, eventDetailsDeleteTv, eventDetailsDescriptionIv,
          eventDetailsDescriptionTv, eventDetailsDueDateIv, eventDetailsDueDateTv,
          eventDetailsDueTimeTv, eventDetailsEditTv, eventDetailsLinkIv, eventDetailsLinkTv,
          eventDetailsLocationIv, eventDetailsLocationTv, eventDetailsOccasionIv,
          eventDetailsOccasionTv, eventDetailsRecurrenceIv, eventDetailsRecurrenceTv,
          eventDetailsRecurrenceTvCount, eventDetailsReminderIv, eventDetailsReminderTv,
          eventDetailsShareBtn, eventDetailsTimeTv, eventDetailsTitleIcon, eventDetailsTitleTv,
          binding_eventDetailsToolbar, view);
    }
    // Turns the numeric id into its full resource name, of the form package:id/entry, so the
    // message reads, for example, Missing required view with ID: ...:id/event_details_share_btn.
    String missingId = rootView.getResources().getResourceName(id);
    // Every failed lookup ends here, so bind either returns a complete binding or throws; it never
    // returns a partial one.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
