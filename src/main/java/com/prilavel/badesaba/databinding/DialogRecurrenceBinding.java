/*
 * Holds direct references to the views of the recurrence dialog layout so that callers can read
 * and set them without repeated lookups. Callers get an instance from inflate, which inflates the
 * dialog_recurrence layout and hands the root to bind, or they call bind directly on a root that
 * is already inflated. bind looks up fourteen child views by ID in a fixed order and wraps the
 * included weekly-remind section in its own binding. It passes all of them to the private
 * constructor, and the first missing ID stops binding with a NullPointerException that names that
 * resource.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilavel.badesaba.play.R;
import com.prilavel.base.customwidget.edittext.IranSansRegularEditText;
import com.prilavel.base.customwidget.radiobutton.MaterialRadioButtonRegular;
import com.prilavel.base.customwidget.textview.IranSansMediumTextView;
import com.prilavel.base.customwidget.textview.IranSansRegularTextView;

public final class DialogRecurrenceBinding implements ViewBinding {
  /**
   * The layout's root, returned by getRoot; bind gets it by casting the view it was given rather
   * than looking it up by ID.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout dialogConfirmationMaterialParentRoot;

  @NonNull
  public final IranSansRegularEditText dialogRecurrenceEtRecurrenceCount;

  @NonNull
  public final IranSansMediumTextView dialogRecurrenceEtRecurrenceEndDate;

  @NonNull
  public final LinearLayout dialogRecurrenceLlAlways;

  @NonNull
  public final LinearLayout dialogRecurrenceLlCount;

  @NonNull
  public final LinearLayout dialogRecurrenceLlEndDate;

  @NonNull
  public final IranSansRegularTextView dialogTitleTv;

  /**
   * This is not a view but the nested binding of the included weekly-remind layout, so that
   * section's child views are reached through this object rather than through this class.
   */
  @NonNull
  public final EventNoteWeeklyRemindBinding includeWeeklyRemind;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final MaterialRadioButtonRegular rbEveryDay;

  @NonNull
  public final MaterialRadioButtonRegular rbEveryMonth;

  @NonNull
  public final MaterialRadioButtonRegular rbEveryWeek;

  @NonNull
  public final MaterialRadioButtonRegular rbEveryYear;

  @NonNull
  public final Spinner recurrenceDialogSpinnerCount;

  /**
   * Private, so instances come only from bind after every lookup has succeeded; it stores the
   * references without further checks.
   */
  private DialogRecurrenceBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout dialogConfirmationMaterialParentRoot,
      @NonNull IranSansRegularEditText dialogRecurrenceEtRecurrenceCount,
      @NonNull IranSansMediumTextView dialogRecurrenceEtRecurrenceEndDate,
      @NonNull LinearLayout dialogRecurrenceLlAlways,
      @NonNull LinearLayout dialogRecurrenceLlCount,
      @NonNull LinearLayout dialogRecurrenceLlEndDate,
      @NonNull IranSansRegularTextView dialogTitleTv,
      @NonNull EventNoteWeeklyRemindBinding includeWeeklyRemind,
      @NonNull RadioGroup radioGroup, @NonNull MaterialRadioButtonRegular rbEveryDay,
      @NonNull MaterialRadioButtonRegular rbEveryMonth,
      @NonNull MaterialRadioButtonRegular rbEveryWeek,
      @NonNull MaterialRadioButtonRegular rbEveryYear, @NonNull Spinner recurrenceDialogSpinnerCount) {
    this.rootView = rootView;
    this.dialogConfirmationMaterialParentRoot = dialogConfirmationMaterialParentRoot;
    this.dialogRecurrenceEtRecurrenceCount = dialogRecurrenceEtRecurrenceCount;
    this.dialogRecurrenceEtRecurrenceEndDate = dialogRecurrenceEtRecurrenceEndDate;
    this.dialogRecurrenceLlAlways = dialogRecurrenceLlAlways;
    this.dialogRecurrenceLlCount = dialogRecurrenceLlCount;
    this.dialogRecurrenceLlEndDate = dialogRecurrenceLlEndDate;
    this.dialogTitleTv = dialogTitleTv;
    this.includeWeeklyRemind = includeWeeklyRemind;
    this.radioGroup = radioGroup;
    this.rbEveryDay = rbEveryDay;
    this.rbEveryMonth = rbEveryMonth;
    this.rbEveryWeek = rbEveryWeek;
    this.rbEveryYear = rbEveryYear;
    this.recurrenceDialogSpinnerCount = recurrenceDialogSpinnerCount;
  }

  /**
   * Returns the same LinearLayout that bind received and cast during binding.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflate(inflater, null, false), so the returned root has no parent and no parent
   * layout params.
   */
  @NonNull
  public static DialogRecurrenceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToRoot false, so a given parent only supplies layout params; the
   * root is then added to the parent by hand when attachToParent is true, and the result comes
   * from bind on the new root.
   */
  @NonNull
  public static DialogRecurrenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_recurrence, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves every required view under rootView and builds the binding; rootView must be a
   * LinearLayout because the final constructor call casts it.
   */
  @NonNull
  public static DialogRecurrenceBinding bind(@NonNull View rootView) {
    // Holds the ID of the view being looked up, so after a break it names exactly the view that
    // was missing.
    int id;
    // Any break out of this labelled block skips the constructor call and falls through to the
    // exception below; the block can only complete by returning.
    missingId: {
      id = R.id.dialog_confirmation_material_parent_root;
      // findChildViewById is generic, so assigning to a typed local also casts the found view; a
      // view of another class under this ID throws ClassCastException instead of taking the
      // missing-ID path.
      LinearLayout dialogConfirmationMaterialParentRoot = ViewBindings.findChildViewById(rootView, id);
      if (dialogConfirmationMaterialParentRoot == null) {
        break missingId;
      }

      id = R.id.dialog_recurrence_et_recurrence_count;
      IranSansRegularEditText dialogRecurrenceEtRecurrenceCount = ViewBindings.findChildViewById(rootView, id);
      if (dialogRecurrenceEtRecurrenceCount == null) {
        break missingId;
      }

      id = R.id.dialog_recurrence_et_recurrence_end_date;
      IranSansMediumTextView dialogRecurrenceEtRecurrenceEndDate = ViewBindings.findChildViewById(rootView, id);
      if (dialogRecurrenceEtRecurrenceEndDate == null) {
        break missingId;
      }

      id = R.id.dialog_recurrence_ll_always;
      LinearLayout dialogRecurrenceLlAlways = ViewBindings.findChildViewById(rootView, id);
      if (dialogRecurrenceLlAlways == null) {
        break missingId;
      }

      id = R.id.dialog_recurrence_ll_count;
      LinearLayout dialogRecurrenceLlCount = ViewBindings.findChildViewById(rootView, id);
      if (dialogRecurrenceLlCount == null) {
        break missingId;
      }

      id = R.id.dialog_recurrence_ll_end_date;
      LinearLayout dialogRecurrenceLlEndDate = ViewBindings.findChildViewById(rootView, id);
      if (dialogRecurrenceLlEndDate == null) {
        break missingId;
      }

      id = R.id.dialog_title_tv;
      IranSansRegularTextView dialogTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitleTv == null) {
        break missingId;
      }

      id = R.id.include_weekly_remind;
      // The include is fetched as a plain View because only the nested binding built from it on
      // the next line is kept.
      View includeWeeklyRemind = ViewBindings.findChildViewById(rootView, id);
      if (includeWeeklyRemind == null) {
        break missingId;
      }
      // Runs only once the include is known to exist; from here on, the constructor receives the
      // nested binding object, not the raw view.
      EventNoteWeeklyRemindBinding binding_includeWeeklyRemind = EventNoteWeeklyRemindBinding.bind(includeWeeklyRemind);

      id = R.id.radio_group;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.rb_every_day;
      MaterialRadioButtonRegular rbEveryDay = ViewBindings.findChildViewById(rootView, id);
      if (rbEveryDay == null) {
        break missingId;
      }

      id = R.id.rb_every_month;
      MaterialRadioButtonRegular rbEveryMonth = ViewBindings.findChildViewById(rootView, id);
      if (rbEveryMonth == null) {
        break missingId;
      }

      id = R.id.rb_every_week;
      MaterialRadioButtonRegular rbEveryWeek = ViewBindings.findChildViewById(rootView, id);
      if (rbEveryWeek == null) {
        break missingId;
      }

      id = R.id.rb_every_year;
      MaterialRadioButtonRegular rbEveryYear = ViewBindings.findChildViewById(rootView, id);
      if (rbEveryYear == null) {
        break missingId;
      }

      id = R.id.recurrence_dialog_spinner_count;
      Spinner recurrenceDialogSpinnerCount = ViewBindings.findChildViewById(rootView, id);
      if (recurrenceDialogSpinnerCount == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded, so every constructor argument is
      // non-null, as the field annotations state.
      return new DialogRecurrenceBinding((LinearLayout) rootView, dialogConfirmationMaterialParentRoot,
          dialogRecurrenceEtRecurrenceCount, dialogRecurrenceEtRecurrenceEndDate,
          dialogRecurrenceLlAlways, dialogRecurrenceLlCount, dialogRecurrenceLlEndDate,
          dialogTitleTv, binding_includeWeeklyRemind, radioGroup, rbEveryDay, rbEveryMonth,
          rbEveryWeek, rbEveryYear, recurrenceDialogSpinnerCount);
    }
    // Turns the numeric ID left in id into its full resource name, in package:type/entry form, for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Lookups run top to bottom and stop at the first miss, so only the earliest missing view is
    // reported even when several are absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
