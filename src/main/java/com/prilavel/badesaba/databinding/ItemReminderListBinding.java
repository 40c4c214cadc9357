/*
 * Binds the item_reminder_list layout: a ConstraintLayout root holding a date text, a time text, a
 * title text with an icon, three font-icon views, a LinearLayout and a separator. inflate creates
 * the tree and bind fills one final field per view, so callers set row content through fields
 * without their own lookups. bind walks the ids in a fixed order and stops at the first absent
 * one, so a built instance always has every field set. A layout change that drops or renames any
 * of these ids makes bind throw.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilavel.badesaba.play.R;
import com.prilavel.base.customwidget.textview.FontIconTextView;
import com.prilavel.base.customwidget.textview.IranSansMediumTextView;
import com.prilavel.base.customwidget.textview.IranSansRegularTextView;

public final class ItemReminderListBinding implements ViewBinding {
  /**
   * Refers to the same object as itemReminderListClParent, and getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout itemReminderLinear;

  @NonNull
  public final ConstraintLayout itemReminderListClParent;

  @NonNull
  public final IranSansRegularTextView reminderListItemDateTv;

  @NonNull
  public final FontIconTextView reminderListItemIv1;

  @NonNull
  public final FontIconTextView reminderListItemIv2;

  @NonNull
  public final FontIconTextView reminderListItemIv3;

  @NonNull
  public final IranSansMediumTextView reminderListItemTimeTv;

  @NonNull
  public final ImageView reminderListItemTitleIcon;

  @NonNull
  public final IranSansMediumTextView reminderListItemTitleTv;

  @NonNull
  public final View separatorView;

  /**
   * Private, so an instance can only come from bind after all nine children were found.
   */
  private ItemReminderListBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout itemReminderLinear,
      @NonNull ConstraintLayout itemReminderListClParent,
      @NonNull IranSansRegularTextView reminderListItemDateTv,
      @NonNull FontIconTextView reminderListItemIv1, @NonNull FontIconTextView reminderListItemIv2,
      @NonNull FontIconTextView reminderListItemIv3,
      @NonNull IranSansMediumTextView reminderListItemTimeTv,
      @NonNull ImageView reminderListItemTitleIcon,
      @NonNull IranSansMediumTextView reminderListItemTitleTv, @NonNull View separatorView) {
    this.rootView = rootView;
    this.itemReminderLinear = itemReminderLinear;
    this.itemReminderListClParent = itemReminderListClParent;
    this.reminderListItemDateTv = reminderListItemDateTv;
    this.reminderListItemIv1 = reminderListItemIv1;
    this.reminderListItemIv2 = reminderListItemIv2;
    this.reminderListItemIv3 = reminderListItemIv3;
    this.reminderListItemTimeTv = reminderListItemTimeTv;
    this.reminderListItemTitleIcon = reminderListItemTitleIcon;
    this.reminderListItemTitleTv = reminderListItemTitleTv;
    this.separatorView = separatorView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReminderListBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives the root no parent, so it is built without parent layout params and left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReminderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here. Attachment is done by the addView
    // below, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_reminder_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReminderListBinding bind(@NonNull View rootView) {
    // Breaking out of the block leaves id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.item_reminder_linear;
      // The result type is taken from the variable, so a view with this id but of another class
      // fails with ClassCastException rather than returning null.
      LinearLayout itemReminderLinear = ViewBindings.findChildViewById(rootView, id);
      if (itemReminderLinear == null) {
        break missingId;
      }

      // The root cast sits after the first lookup, so a missing item_reminder_linear is reported
      // before a wrong root type is.
      ConstraintLayout itemReminderListClParent = (ConstraintLayout) rootView;

      id = R.id.reminder_list_item_date_tv;
      IranSansRegularTextView reminderListItemDateTv = ViewBindings.findChildViewById(rootView, id);
      if (reminderListItemDateTv == null) {
        break missingId;
      }

      id = R.id.reminder_list_item_iv1;
      FontIconTextView reminderListItemIv1 = ViewBindings.findChildViewById(rootView, id);
      if (reminderListItemIv1 == null) {
        break missingId;
      }

      id = R.id.reminder_list_item_iv2;
      FontIconTextView reminderListItemIv2 = ViewBindings.findChildViewById(rootView, id);
      if (reminderListItemIv2 == null) {
        break missingId;
      }

      id = R.id.reminder_list_item_iv3;
      FontIconTextView reminderListItemIv3 = ViewBindings.findChildViewById(rootView, id);
      if (reminderListItemIv3 == null) {
        break missingId;
      }

      id = R.id.reminder_list_item_time_tv;
      IranSansMediumTextView reminderListItemTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (reminderListItemTimeTv == null) {
        break missingId;
      }

      id = R.id.reminder_list_item_title_icon;
      ImageView reminderListItemTitleIcon = ViewBindings.findChildViewById(rootView, id);
      if (reminderListItemTitleIcon == null) {
        break missingId;
      }

      id = R.id.reminder_list_item_title_tv;
      IranSansMediumTextView reminderListItemTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (reminderListItemTitleTv == null) {
        break missingId;
      }

      id = R.id.separator_view;
      // Declared as a plain View, so any view class carrying this id is accepted.
      View separatorView = ViewBindings.findChildViewById(rootView, id);
      if (separatorView == null) {
        break missingId;
      }

      return new ItemReminderListBinding((ConstraintLayout) rootView, itemReminderLinear,
          itemReminderListClParent, reminderListItemDateTv, reminderListItemIv1,
          reminderListItemIv2, reminderListItemIv3, reminderListItemTimeTv, reminderListItemTitleIcon,
          reminderListItemTitleTv, separatorView);
    }
    // Example: if reminder_list_item_iv2 is missing, the break leaves id at that value and the
    // views already found for earlier ids are dropped. The exception message then ends with the
    // resource name of reminder_list_item_iv2, and later ids are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
