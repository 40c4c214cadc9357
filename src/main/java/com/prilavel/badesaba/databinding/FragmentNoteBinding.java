/*
 * Holds typed references to the views of the fragment_note layout, which has a ConstraintLayout
 * root. The fields cover five buttons, title and text edit fields, a reminder area with date, time
 * and delete image, several labels, separators and an included header. inflate builds the view
 * tree and hands it to bind. bind looks up each view by ID in a fixed order, wraps the included
 * header in its own LayoutPublicHeaderBinding, and throws on the first view it cannot find. Every
 * field is final and is set once by the private constructor, so a binding always refers to the
 * single tree it was built from.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilavel.badesaba.play.R;
import com.prilavel.base.customwidget.button.MaterialButtonMedium;
import com.prilavel.base.customwidget.button.MaterialButtonRegular;
import com.prilavel.base.customwidget.edittext.IranSansMediumEditText;
import com.prilavel.base.customwidget.edittext.IranSansRegularEditText;
import com.prilavel.base.customwidget.textview.IranSansRegularTextView;

public final class FragmentNoteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButtonMedium addNoteBtnCopy;

  @NonNull
  public final MaterialButtonMedium addNoteBtnDelete;

  @NonNull
  public final MaterialButtonMedium addNoteBtnEdit;

  @NonNull
  public final MaterialButtonRegular addNoteBtnReminder;

  @NonNull
  public final MaterialButtonMedium addNoteBtnSave;

  @NonNull
  public final ConstraintLayout addNoteClButtons;

  /**
   * This is the same object as rootView, because bind takes it from the root itself rather than
   * finding it by ID.
   */
  @NonNull
  public final ConstraintLayout addNoteClParent;

  @NonNull
  public final IranSansRegularEditText addNoteEtText;

  @NonNull
  public final IranSansMediumEditText addNoteEtTitle;

  @NonNull
  public final ConstraintLayout addNoteLlReminder;

  @NonNull
  public final IranSansRegularTextView addNoteReminderDate;

  @NonNull
  public final ImageView addNoteReminderImgDelete;

  @NonNull
  public final IranSansRegularTextView addNoteReminderTime;

  @NonNull
  public final IranSansRegularTextView addNoteTvLetterCount;

  @NonNull
  public final IranSansRegularTextView addNoteTvNoteDate;

  @NonNull
  public final IranSansRegularTextView addNoteTvNoteTime;

  @NonNull
  public final View freeSpace;

  /**
   * This is a nested binding object, not a View. The header's own views are reached through it.
   */
  @NonNull
  public final LayoutPublicHeaderBinding include2;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final ScrollView nestedScrollView;

  @NonNull
  public final View separator1;

  @NonNull
  public final View separator2;

  @NonNull
  public final View viewSeparator;

  /**
   * Parameters follow field order, and bind passes its locals in this same order. Adding or
   * removing a view therefore means changing the field, the parameter, the assignment and the call
   * together.
   */
  private FragmentNoteBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButtonMedium addNoteBtnCopy,
      @NonNull MaterialButtonMedium addNoteBtnDelete,
      @NonNull MaterialButtonMedium addNoteBtnEdit,
      @NonNull MaterialButtonRegular addNoteBtnReminder,
      @NonNull MaterialButtonMedium addNoteBtnSave,
      @NonNull ConstraintLayout addNoteClButtons, @NonNull ConstraintLayout addNoteClParent,
      @NonNull IranSansRegularEditText addNoteEtText,
      @NonNull IranSansMediumEditText addNoteEtTitle,
      @NonNull ConstraintLayout addNoteLlReminder,
      @NonNull IranSansRegularTextView addNoteReminderDate,
      @NonNull ImageView addNoteReminderImgDelete,
      @NonNull IranSansRegularTextView addNoteReminderTime,
      @NonNull IranSansRegularTextView addNoteTvLetterCount,
      @NonNull IranSansRegularTextView addNoteTvNoteDate,
      @NonNull IranSansRegularTextView addNoteTvNoteTime, @NonNull View freeSpace,
      @NonNull LayoutPublicHeaderBinding include2, @NonNull LinearLayout linearLayout3,
      @NonNull ScrollView nestedScrollView, @NonNull View separator1,
      @NonNull View separator2, @NonNull View viewSeparator) {
    this.rootView = rootView;
    this.addNoteBtnCopy = addNoteBtnCopy;
    this.addNoteBtnDelete = addNoteBtnDelete;
    this.addNoteBtnEdit = addNoteBtnEdit;
    this.addNoteBtnReminder = addNoteBtnReminder;
    this.addNoteBtnSave = addNoteBtnSave;
    this.addNoteClButtons = addNoteClButtons;
    this.addNoteClParent = addNoteClParent;
    this.addNoteEtText = addNoteEtText;
    this.addNoteEtTitle = addNoteEtTitle;
    this.addNoteLlReminder = addNoteLlReminder;
    this.addNoteReminderDate = addNoteReminderDate;
    this.addNoteReminderImgDelete = addNoteReminderImgDelete;
    this.addNoteReminderTime = addNoteReminderTime;
    this.addNoteTvLetterCount = addNoteTvLetterCount;
    this.addNoteTvNoteDate = addNoteTvNoteDate;
    this.addNoteTvNoteTime = addNoteTvNoteTime;
    this.freeSpace = freeSpace;
    this.include2 = include2;
    this.linearLayout3 = linearLayout3;
    this.nestedScrollView = nestedScrollView;
    this.separator1 = separator1;
    this.separator2 = separator2;
    this.viewSeparator = viewSeparator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false and then calling addView separately keeps attachment
    // optional. With attachToParent true, a null parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_note, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNoteBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that the code after the block can still read which
    // lookup failed.
    int id;
    // Every lookup assigns id before searching and breaks out on null. Leaving the block by break
    // therefore always means id names the missing view. The only other way out is the return at
    // the end.
    missingId: {
      // Lookups run in this order. If several views are absent, the exception names the first one
      // reached; for example, add_note_btn_copy is reported before add_note_btn_save.
      id = R.id.add_note_btn_copy;
      // findChildViewById is generic in its return type. A view with the right ID but the wrong
      // class fails with a ClassCastException at this assignment, not with the missing-view
      // exception.
      MaterialButtonMedium addNoteBtnCopy = ViewBindings.findChildViewById(rootView, id);
      if (addNoteBtnCopy == null) {
        break missingId;
      }

      id = R.id.add_note_btn_delete;
      MaterialButtonMedium addNoteBtnDelete = ViewBindings.findChildViewById(rootView, id);
      if (addNoteBtnDelete == null) {
        break missingId;
      }

      id = R.id.add_note_btn_edit;
      MaterialButtonMedium addNoteBtnEdit = ViewBindings.findChildViewById(rootView, id);
      if (addNoteBtnEdit == null) {
        break missingId;
      }

      id = R.id.add_note_btn_reminder;
      MaterialButtonRegular addNoteBtnReminder = ViewBindings.findChildViewById(rootView, id);
      if (addNoteBtnReminder == null) {
        break missingId;
      }

      id = R.id.add_note_btn_save;
      MaterialButtonMedium addNoteBtnSave = ViewBindings.findChildViewById(rootView, id);
      if (addNoteBtnSave == null) {
        break missingId;
      }

      id = R.id.add_note_cl_buttons;
      ConstraintLayout addNoteClButtons = ViewBindings.findChildViewById(rootView, id);
      if (addNoteClButtons == null) {
        break missingId;
      }

      // No lookup and no id change happen here. A root that is not a ConstraintLayout throws a
      // ClassCastException, and the break-based reporting does not apply.
      ConstraintLayout addNoteClParent = (ConstraintLayout) rootView;

      id = R.id.add_note_et_text;
      IranSansRegularEditText addNoteEtText = ViewBindings.findChildViewById(rootView, id);
      if (addNoteEtText == null) {
        break missingId;
      }

      id = R.id.add_note_et_title;
      IranSansMediumEditText addNoteEtTitle = ViewBindings.findChildViewById(rootView, id);
      if (addNoteEtTitle == null) {
        break missingId;
      }

      id = R.id.add_note_ll_reminder;
      ConstraintLayout addNoteLlReminder = ViewBindings.findChildViewById(rootView, id);
      if (addNoteLlReminder == null) {
        break missingId;
      }

      id = R.id.add_note_reminder_date;
      IranSansRegularTextView addNoteReminderDate = ViewBindings.findChildViewById(rootView, id);
      if (addNoteReminderDate == null) {
        break missingId;
      }

      id = R.id.add_note_reminder_img_delete;
      ImageView addNoteReminderImgDelete = ViewBindings.findChildViewById(rootView, id);
      if (addNoteReminderImgDelete == null) {
        break missingId;
      }

      id = R.id.add_note_reminder_time;
      IranSansRegularTextView addNoteReminderTime = ViewBindings.findChildViewById(rootView, id);
      if (addNoteReminderTime == null) {
        break missingId;
      }

      id = R.id.add_note_tv_letter_count;
      IranSansRegularTextView addNoteTvLetterCount = ViewBindings.findChildViewById(rootView, id);
      if (addNoteTvLetterCount == null) {
        break missingId;
      }

      id = R.id.add_note_tv_note_date;
      IranSansRegularTextView addNoteTvNoteDate = ViewBindings.findChildViewById(rootView, id);
      if (addNoteTvNoteDate == null) {
        break missingId;
      }

      id = R.id.add_note_tv_note_time;
      IranSansRegularTextView addNoteTvNoteTime = ViewBindings.findChildViewById(rootView, id);
      if (addNoteTvNoteTime == null) {
        break missingId;
      }

      id = R.id.free_space;
      View freeSpace = ViewBindings.findChildViewById(rootView, id);
      if (freeSpace == null) {
        break missingId;
      }

      id = R.id.include2;
      // The include is found as a plain View first, so a missing include is reported under
      // R.id.include2 like any other view.
      View include2 = ViewBindings.findChildViewById(rootView, id);
      if (include2 == null) {
        break missingId;
      }
      // The header's own bind runs on the found subtree before the remaining lookups. Whatever it
      // does on a problem inside the header therefore happens before separators and the scroll
      // view are checked.
      LayoutPublicHeaderBinding binding_include2 = LayoutPublicHeaderBinding.bind(include2);

      id = R.id.linearLayout3;
      LinearLayout linearLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout3 == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      ScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.separator1;
      View separator1 = ViewBindings.findChildViewById(rootView, id);
      if (separator1 == null) {
        break missingId;
      }

      id = R.id.separator2;
      View separator2 = ViewBindings.findChildViewById(rootView, id);
      if (separator2 == null) {
        break missingId;
      }

      id = R.id.view_separator;
      View viewSeparator = ViewBindings.findChildViewById(rootView, id);
      if (viewSeparator == null) {
        break missingId;
      }

      // The argument order must match the constructor exactly. Both buttons and text views share
      // types, so a swap would still compile and silently bind the wrong view.
      return new FragmentNoteBinding((ConstraintLayout) rootView, addNoteBtnCopy, addNoteBtnDelete,
          addNoteBtnEdit, addNoteBtnReminder, addNoteBtnSave, addNoteClButtons, addNoteClParent,
          addNoteEtText, addNoteEtTitle, addNoteLlReminder, addNoteReminderDate,
          addNoteReminderImgDelete, addNoteReminderTime, addNoteTvLetterCount, addNoteTvNoteDate,
          addNoteTvNoteTime, freeSpace, binding_include2, linearLayout3, nestedScrollView,
          separator1, separator2, viewSeparator);
    }
    // getResourceName turns the numeric id into a readable resource name for the message. For
    // example, a missing separator2 yields a message ending in its id/separator2 entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
