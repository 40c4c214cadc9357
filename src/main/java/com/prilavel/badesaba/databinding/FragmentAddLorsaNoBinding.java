/*
 * Gives typed, ready-made references to the views of the fragment_add_gift_step layout, so callers
 * avoid repeated id lookups. An instance comes from inflate, which builds the view tree from that
 * layout and hands it to bind, or from bind called directly on a tree that is already inflated.
 * bind looks up all twenty-three required ids in a fixed order and creates the object only when
 * every one is found. The first id it cannot find stops the lookup and raises a
 * NullPointerException that names it. After that no field changes, and getRoot hands back the
 * ConstraintLayout that bind was given.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.prilavel.badesaba.play.R;
import com.prilavel.base.customwidget.button.MaterialButtonRegular;
import com.prilavel.base.customwidget.edittext.IranSansRegularEditText;
import com.prilavel.base.customwidget.textview.IranSansMediumTextView;

/**
 * Implements ViewBinding so that generic code can reach the root through getRoot. Every public
 * field is final and is set only by the private constructor, and only bind calls that constructor.
 * So once an instance exists, each reference has been checked as non-null.
 */
public final class FragmentAddLorsaNoBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows the View type of the interface to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView appCompatImageView;

  @NonNull
  public final AppCompatImageView appCompatImageView2;

  @NonNull
  public final AppCompatImageView appCompatImageView3;

  @NonNull
  public final MaterialButtonRegular btnAddLorsaNoCancel;

  @NonNull
  public final MaterialButtonRegular btnAddLorsaNoConfirm;

  /**
   * Each edt field has an edtLayout field with the same suffix. bind looks up the two by separate
   * ids, so neither reference is derived from the other.
   */
  @NonNull
  public final IranSansRegularEditText edtLorsaNoChooseShrine;

  @NonNull
  public final IranSansRegularEditText edtLorsaNoCount;

  @NonNull
  public final IranSansRegularEditText edtLorsaNoDonator;

  @NonNull
  public final IranSansRegularEditText edtLorsaNoDonatorPhone;

  @NonNull
  public final IranSansRegularEditText edtLorsaNoReceiver;

  @NonNull
  public final IranSansRegularEditText edtLorsaNoReceiverPhone;

  @NonNull
  public final TextInputLayout edtLayoutLorsaNoChooseShrine;

  @NonNull
  public final TextInputLayout edtLayoutLorsaNoCount;

  @NonNull
  public final TextInputLayout edtLayoutLorsaNoDonator;

  @NonNull
  public final TextInputLayout edtLayoutLorsaNoDonatorPhone;

  @NonNull
  public final TextInputLayout edtLayoutLorsaNoReceiver;

  @NonNull
  public final TextInputLayout edtLayoutLorsaNoReceiverPhone;

  @NonNull
  public final NestedScrollView nsvMain;

  /**
   * Only the reference is stored here; no adapter or layout manager is set in this file.
   */
  @NonNull
  public final RecyclerView rcLorsaNoTextSelection;

  @NonNull
  public final IranSansMediumTextView tvDonatorInfoText;

  @NonNull
  public final IranSansMediumTextView tvGiftInfoText;

  @NonNull
  public final IranSansMediumTextView tvLorsaNoSelectionText;

  @NonNull
  public final IranSansMediumTextView tvReceiverInfoText;

  /**
   * Does no null checks of its own and relies on bind having confirmed every view, which is why it
   * stays private.
   */
  private FragmentAddLorsaNoBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView appCompatImageView,
      @NonNull AppCompatImageView appCompatImageView2,
      @NonNull AppCompatImageView appCompatImageView3,
      @NonNull MaterialButtonRegular btnAddLorsaNoCancel,
      @NonNull MaterialButtonRegular btnAddLorsaNoConfirm,
      @NonNull IranSansRegularEditText edtLorsaNoChooseShrine,
      @NonNull IranSansRegularEditText edtLorsaNoCount,
      @NonNull IranSansRegularEditText edtLorsaNoDonator,
      @NonNull IranSansRegularEditText edtLorsaNoDonatorPhone,
      @NonNull IranSansRegularEditText edtLorsaNoReceiver,
      @NonNull IranSansRegularEditText edtLorsaNoReceiverPhone,
      @NonNull TextInputLayout edtLayoutLorsaNoChooseShrine,
      @NonNull TextInputLayout edtLayoutLorsaNoCount,
      @NonNull TextInputLayout edtLayoutLorsaNoDonator,
      @NonNull TextInputLayout edtLayoutLorsaNoDonatorPhone,
      @NonNull TextInputLayout edtLayoutLorsaNoReceiver,
      @NonNull TextInputLayout edtLayoutLorsaNoReceiverPhone, @NonNull NestedScrollView nsvMain,
      @NonNull RecyclerView rcLorsaNoTextSelection,
      @NonNull IranSansMediumTextView tvDonatorInfoText,
      @NonNull IranSansMediumTextView tvGiftInfoText,
      @NonNull IranSansMediumTextView tvLorsaNoSelectionText,
      @NonNull IranSansMediumTextView tvReceiverInfoText) {
    this.rootView = rootView;
    this.appCompatImageView = appCompatImageView;
    this.appCompatImageView2 = appCompatImageView2;
    this.appCompatImageView3 = appCompatImageView3;
    this.btnAddLorsaNoCancel = btnAddLorsaNoCancel;
    this.btnAddLorsaNoConfirm = btnAddLorsaNoConfirm;
    this.edtLorsaNoChooseShrine = edtLorsaNoChooseShrine;
    this.edtLorsaNoCount = edtLorsaNoCount;
    this.edtLorsaNoDonator = edtLorsaNoDonator;
    this.edtLorsaNoDonatorPhone = edtLorsaNoDonatorPhone;
    this.edtLorsaNoReceiver = edtLorsaNoReceiver;
    this.edtLorsaNoReceiverPhone = edtLorsaNoReceiverPhone;
    this.edtLayoutLorsaNoChooseShrine = edtLayoutLorsaNoChooseShrine;
    this.edtLayoutLorsaNoCount = edtLayoutLorsaNoCount;
    this.edtLayoutLorsaNoDonator = edtLayoutLorsaNoDonator;
    this.edtLayoutLorsaNoDonatorPhone = edtLayoutLorsaNoDonatorPhone;
    this.edtLayoutLorsaNoReceiver = edtLayoutLorsaNoReceiver;
    this.edtLayoutLorsaNoReceiverPhone = edtLayoutLorsaNoReceiverPhone;
    this.nsvMain = nsvMain;
    this.rcLorsaNoTextSelection = rcLorsaNoTextSelection;
    this.tvDonatorInfoText = tvDonatorInfoText;
    this.tvGiftInfoText = tvGiftInfoText;
    this.tvLorsaNoSelectionText = tvLorsaNoSelectionText;
    this.tvReceiverInfoText = tvReceiverInfoText;
  }

  /**
   * Returns the same instance on every call, the one passed to bind.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent and no attaching. With a null parent, LayoutInflater ignores the layout_*
   * attributes on the root element of the layout.
   */
  @NonNull
  public static FragmentAddLorsaNoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddLorsaNoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent only so the root gets matching LayoutParams, with attach set to false.
    // Attaching here would make LayoutInflater return the parent instead of the inflated root, and
    // that root is what bind needs.
    View root = inflater.inflate(R.layout.fragment_add_gift_step, parent, false);
    // When attachToParent is true, parent must be non-null; otherwise addView is called on null
    // and throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout. The cast comes only after all lookups succeed, so a
   * missing view is reported before a wrong root type would raise ClassCastException.
   */
  @NonNull
  public static FragmentAddLorsaNoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // The order of these lookups decides which id the exception names. For example, if both
      // edtLorsaNoCount and tvGiftInfoText are absent, only edtLorsaNoCount is reported because it
      // is checked first, and tvGiftInfoText is never looked up.
      id = R.id.appCompatImageView;
      // The generic return type is inferred from the variable. A view that has this id but a
      // different class fails with ClassCastException at the assignment, not with the missing-id
      // exception.
      AppCompatImageView appCompatImageView = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageView == null) {
        break missingId;
      }

      id = R.id.appCompatImageView2;
      AppCompatImageView appCompatImageView2 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageView2 == null) {
        break missingId;
      }

      id = R.id.appCompatImageView3;
      AppCompatImageView appCompatImageView3 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageView3 == null) {
        break missingId;
      }

      id = R.id.btnAddLorsaNoCancel;
      MaterialButtonRegular btnAddLorsaNoCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnAddLorsaNoCancel == null) {
        break missingId;
      }

      id = R.id.btnAddLorsaNoConfirm;
      MaterialButtonRegular btnAddLorsaNoConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnAddLorsaNoConfirm == null) {
        break missingId;
      }

      id = R.id.edtLorsaNoChooseShrine;
      IranSansRegularEditText edtLorsaNoChooseShrine = ViewBindings.findChildViewById(rootView, id);
      if (edtLorsaNoChooseShrine == null) {
        break missingId;
      }

      id = R.id.edtLorsaNoCount;
      IranSansRegularEditText edtLorsaNoCount = ViewBindings.findChildViewById(rootView, id);
      if (edtLorsaNoCount == null) {
        break missingId;
      }

      id = R.id.edtLorsaNoDonator;
      IranSansRegularEditText edtLorsaNoDonator = ViewBindings.findChildViewById(rootView, id);
      if (edtLorsaNoDonator == null) {
        break missingId;
      }

      id = R.id.edtLorsaNoDonatorPhone;
      IranSansRegularEditText edtLorsaNoDonatorPhone = ViewBindings.findChildViewById(rootView, id);
      if (edtLorsaNoDonatorPhone == null) {
        break missingId;
      }

      id = R.id.edtLorsaNoReceiver;
      IranSansRegularEditText edtLorsaNoReceiver = ViewBindings.findChildViewById(rootView, id);
      if (edtLorsaNoReceiver == null) {
        break missingId;
      }

      id = R.id.edtLorsaNoReceiverPhone;
      IranSansRegularEditText edtLorsaNoReceiverPhone = ViewBindings.findChildViewById(rootView, id);
      if (edtLorsaNoReceiverPhone == null) {
        break missingId;
      }

      id = R.id.edtLayoutLorsaNoChooseShrine;
      TextInputLayout edtLayoutLorsaNoChooseShrine = ViewBindings.findChildViewById(rootView, id);
      if (edtLayoutLorsaNoChooseShrine == null) {
        break missingId;
      }

      id = R.id.edtLayoutLorsaNoCount;
      TextInputLayout edtLayoutLorsaNoCount = ViewBindings.findChildViewById(rootView, id);
      if (edtLayoutLorsaNoCount == null) {
        break missingId;
      }

      id = R.id.edtLayoutLorsaNoDonator;
      TextInputLayout edtLayoutLorsaNoDonator = ViewBindings.findChildViewById(rootView, id);
      if (edtLayoutLorsaNoDonator == null) {
        break missingId;
      }

      id = R.id.edtLayoutLorsaNoDonatorPhone;
      TextInputLayout edtLayoutLorsaNoDonatorPhone = ViewBindings.findChildViewById(rootView, id);
      if (edtLayoutLorsaNoDonatorPhone == null) {
        break missingId;
      }

      id = R.id.edtLayoutLorsaNoReceiver;
      TextInputLayout edtLayoutLorsaNoReceiver = ViewBindings.findChildViewById(rootView, id);
      if (edtLayoutLorsaNoReceiver == null) {
        break missingId;
      }

      id = R.id.edtLayoutLorsaNoReceiverPhone;
      TextInputLayout edtLayoutLorsaNoReceiverPhone = ViewBindings.findChildViewById(rootView, id);
      if (edtLayoutLorsaNoReceiverPhone == null) {
        break missingId;
      }

      id = R.id.nsvMain;
      NestedScrollView nsvMain = ViewBindings.findChildViewById(rootView, id);
      if (nsvMain == null) {
        break missingId;
      }

      id = R.id.rcLorsaNoTextSelection;
      RecyclerView rcLorsaNoTextSelection = ViewBindings.findChildViewById(rootView, id);
      if (rcLorsaNoTextSelection == null) {
        break missingId;
      }

      id = R.id.tvDonatorInfoText;
      IranSansMediumTextView tvDonatorInfoText = ViewBindings.findChildViewById(rootView, id);
      if (tvDonatorInfoText == null) {
        break missingId;
      }

      id = R.id.tvGiftInfoText;
      IranSansMediumTextView tvGiftInfoText = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftInfoText == null) {
        break missingId;
      }

      id = R.id.tvLorsaNoSelectionText;
      IranSansMediumTextView tvLorsaNoSelectionText = ViewBindings.findChildViewById(rootView, id);
      if (tvLorsaNoSelectionText == null) {
        break missingId;
      }

      id = R.id.tvReceiverInfoText;
      IranSansMediumTextView tvReceiverInfoText = ViewBindings.findChildViewById(rootView, id);
      if (tvReceiverInfoText == null) {
        break missingId;
      }

      // Runs only when all twenty-three lookups returned non-null, so every constructor argument
      // is present.
      return new FragmentAddLorsaNoBinding((ConstraintLayout) rootView, appCompatImageView,
          appCompatImageView2, appCompatImageView3, btnAddLorsaNoCancel, btnAddLorsaNoConfirm,
          edtLorsaNoChooseShrine, edtLorsaNoCount, edtLorsaNoDonator, edtLorsaNoDonatorPhone,
          edtLorsaNoReceiver, edtLorsaNoReceiverPhone, edtLayoutLorsaNoChooseShrine,
          edtLayoutLorsaNoCount, edtLayoutLorsaNoDonator, edtLayoutLorsaNoDonatorPhone,
          edtLayoutLorsaNoReceiver, edtLayoutLorsaNoReceiverPhone, nsvMain,
          rcLorsaNoTextSelection, tvDonatorInfoText, tvGiftInfoText, tvLorsaNoSelectionText,
          tvReceiverInfoText);
    }
    // Turns the numeric id into its full resource name, of the form package:id/entry, so the
    // message shows a readable name instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the missing view as a NullPointerException, thrown before any binding object is
    // created.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
