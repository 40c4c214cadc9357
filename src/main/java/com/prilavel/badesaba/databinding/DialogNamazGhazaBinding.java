/*
 * Binds the views of the dialog_namaz_ghaza layout to typed, non-null final fields, so callers can
 * reach them without repeated id lookups. A caller either inflates the layout through one of the
 * two inflate overloads, which both end in bind, or passes an already inflated root straight to
 * bind. bind looks up each required child by id in a fixed sequence and builds the binding only
 * after every lookup succeeds. The first id that is not found stops the process with an exception
 * naming that resource. The root must be a LinearLayout, and the same object is returned by
 * getRoot and stored in dialogNamazghazaLlRoot.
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
import com.prilavel.base.customwidget.checkbox.MaterialCheckBoxLight;
import com.prilavel.base.customwidget.edittext.IranSansRegularEditText;
import com.prilavel.base.customwidget.textview.IranSansLightTextView;
import com.prilavel.base.customwidget.textview.IranSansRegularTextView;

/**
 * Immutable holder: every field is assigned once in the private constructor, and no method changes
 * it afterwards, so a binding keeps pointing at the views found when it was built.
 */
public final class DialogNamazGhazaBinding implements ViewBinding {
  /**
   * The checkbox, LinearLayout and text view fields come in groups that share the suffixes Asr,
   * Esha, Maghrib, Sobh and Zohr, each with one field per view type; the annotation holds because
   * bind returns a binding only when every lookup was non-null.
   */
  @NonNull
  public final MaterialCheckBoxLight dialogNamazGhazaChAsr;

  @NonNull
  public final MaterialCheckBoxLight dialogNamazGhazaChEsha;

  @NonNull
  public final MaterialCheckBoxLight dialogNamazGhazaChMaghrib;

  @NonNull
  public final MaterialCheckBoxLight dialogNamazGhazaChSobh;

  @NonNull
  public final MaterialCheckBoxLight dialogNamazGhazaChZohr;

  /**
   * dialogNamazGhazaLl and the two LinearLayout fields after the per-suffix rows come from their
   * own id lookups, like every other child field here.
   */
  @NonNull
  public final LinearLayout dialogNamazGhazaLl;

  @NonNull
  public final LinearLayout dialogNamazGhazaLlAsr;

  @NonNull
  public final LinearLayout dialogNamazGhazaLlEsha;

  @NonNull
  public final LinearLayout dialogNamazGhazaLlMaghrib;

  @NonNull
  public final LinearLayout dialogNamazGhazaLlParentHeader;

  @NonNull
  public final LinearLayout dialogNamazGhazaLlParentMainContent;

  @NonNull
  public final LinearLayout dialogNamazGhazaLlSobh;

  @NonNull
  public final LinearLayout dialogNamazGhazaLlZohr;

  @NonNull
  public final IranSansLightTextView dialogNamazGhazaTvAsr;

  @NonNull
  public final IranSansLightTextView dialogNamazGhazaTvEsha;

  @NonNull
  public final IranSansLightTextView dialogNamazGhazaTvMaghrib;

  @NonNull
  public final IranSansLightTextView dialogNamazGhazaTvSobh;

  @NonNull
  public final IranSansLightTextView dialogNamazGhazaTvZohr;

  /**
   * Typed only as a plain View, so callers get no widget-specific methods on it without a cast.
   */
  @NonNull
  public final View dialogNamazGhazaViewSeparator;

  /**
   * These two edit texts are the only editable input fields in this binding; reading them gives
   * whatever text the user typed, which can be empty.
   */
  @NonNull
  public final IranSansRegularEditText dialogNamazghazaEtDay;

  @NonNull
  public final IranSansRegularEditText dialogNamazghazaEtRoozeghaza;

  /**
   * Unlike the other view fields, this one comes from no id lookup: it is the root view itself,
   * the same instance that getRoot returns.
   */
  @NonNull
  public final LinearLayout dialogNamazghazaLlRoot;

  @NonNull
  public final LinearLayout dialogNamazghazaLlRoozeghaza;

  @NonNull
  public final IranSansLightTextView dialogNamazghazaTvDay;

  @NonNull
  public final IranSansLightTextView dialogNamazghazaTvRoozeghaza;

  @NonNull
  public final LinearLayout dialogRecoveryWithUserIdLlUserId;

  @NonNull
  public final IranSansRegularTextView dialogTitleTv;

  /**
   * Kept private and exposed only through getRoot, which the ViewBinding interface requires.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Private, so bind is the only way to create an instance. The parameter order must match the
   * argument list in bind exactly, because several neighbouring parameters share a type and a swap
   * would compile without error.
   */
  private DialogNamazGhazaBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialCheckBoxLight dialogNamazGhazaChAsr,
      @NonNull MaterialCheckBoxLight dialogNamazGhazaChEsha,
      @NonNull MaterialCheckBoxLight dialogNamazGhazaChMaghrib,
      @NonNull MaterialCheckBoxLight dialogNamazGhazaChSobh,
      @NonNull MaterialCheckBoxLight dialogNamazGhazaChZohr,
      @NonNull LinearLayout dialogNamazGhazaLl, @NonNull LinearLayout dialogNamazGhazaLlAsr,
      @NonNull LinearLayout dialogNamazGhazaLlEsha, @NonNull LinearLayout dialogNamazGhazaLlMaghrib,
      @NonNull LinearLayout dialogNamazGhazaLlParentHeader,
      @NonNull LinearLayout dialogNamazGhazaLlParentMainContent,
      @NonNull LinearLayout dialogNamazGhazaLlSobh, @NonNull LinearLayout dialogNamazGhazaLlZohr,
      @NonNull IranSansLightTextView dialogNamazGhazaTvAsr,
      @NonNull IranSansLightTextView dialogNamazGhazaTvEsha,
      @NonNull IranSansLightTextView dialogNamazGhazaTvMaghrib,
      @NonNull IranSansLightTextView dialogNamazGhazaTvSobh,
      @NonNull IranSansLightTextView dialogNamazGhazaTvZohr,
      @NonNull View dialogNamazGhazaViewSeparator,
      @NonNull IranSansRegularEditText dialogNamazghazaEtDay,
      @NonNull IranSansRegularEditText dialogNamazghazaEtRoozeghaza,
      @NonNull LinearLayout dialogNamazghazaLlRoot,
      @NonNull LinearLayout dialogNamazghazaLlRoozeghaza,
      @NonNull IranSansLightTextView dialogNamazghazaTvDay,
      @NonNull IranSansLightTextView dialogNamazghazaTvRoozeghaza,
      @NonNull LinearLayout dialogRecoveryWithUserIdLlUserId,
      @NonNull IranSansRegularTextView dialogTitleTv) {
    // Plain field assignments with no checks, since bind has already rejected every null before
    // calling this.
    this.rootView = rootView;
    this.dialogNamazGhazaChAsr = dialogNamazGhazaChAsr;
    this.dialogNamazGhazaChEsha = dialogNamazGhazaChEsha;
    this.dialogNamazGhazaChMaghrib = dialogNamazGhazaChMaghrib;
    this.dialogNamazGhazaChSobh = dialogNamazGhazaChSobh;
    this.dialogNamazGhazaChZohr = dialogNamazGhazaChZohr;
    this.dialogNamazGhazaLl = dialogNamazGhazaLl;
    this.dialogNamazGhazaLlAsr = dialogNamazGhazaLlAsr;
    this.dialogNamazGhazaLlEsha = dialogNamazGhazaLlEsha;
    this.dialogNamazGhazaLlMaghrib = dialogNamazGhazaLlMaghrib;
    this.dialogNamazGhazaLlParentHeader = dialogNamazGhazaLlParentHeader;
    this.dialogNamazGhazaLlParentMainContent = dialogNamazGhazaLlParentMainContent;
    this.dialogNamazGhazaLlSobh = dialogNamazGhazaLlSobh;
    this.dialogNamazGhazaLlZohr = dialogNamazGhazaLlZohr;
    this.dialogNamazGhazaTvAsr = dialogNamazGhazaTvAsr;
    this.dialogNamazGhazaTvEsha = dialogNamazGhazaTvEsha;
    this.dialogNamazGhazaTvMaghrib = dialogNamazGhazaTvMaghrib;
    this.dialogNamazGhazaTvSobh = dialogNamazGhazaTvSobh;
    this.dialogNamazGhazaTvZohr = dialogNamazGhazaTvZohr;
    this.dialogNamazGhazaViewSeparator = dialogNamazGhazaViewSeparator;
    this.dialogNamazghazaEtDay = dialogNamazghazaEtDay;
    this.dialogNamazghazaEtRoozeghaza = dialogNamazghazaEtRoozeghaza;
    this.dialogNamazghazaLlRoot = dialogNamazghazaLlRoot;
    this.dialogNamazghazaLlRoozeghaza = dialogNamazghazaLlRoozeghaza;
    this.dialogNamazghazaTvDay = dialogNamazghazaTvDay;
    this.dialogNamazghazaTvRoozeghaza = dialogNamazghazaTvRoozeghaza;
    this.dialogRecoveryWithUserIdLlUserId = dialogRecoveryWithUserIdLlUserId;
    this.dialogTitleTv = dialogTitleTv;
  }

  /**
   * Narrows the interface's View return type to LinearLayout, so callers get LinearLayout methods
   * on the root without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent and no attach. Standard LayoutInflater behaviour with a null parent means the
   * XML root's layout parameters are not applied until the view is added somewhere, for example to
   * a dialog.
   */
  @NonNull
  public static DialogNamazGhazaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since it is dereferenced for addView.
   */
  @NonNull
  public static DialogNamazGhazaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so that the root's layout parameters are generated. Attaching is
    // always done manually below, which makes inflate return the layout root rather than the
    // parent it was added to.
    View root = inflater.inflate(R.layout.dialog_namaz_ghaza, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after attaching, so a missing-view exception can leave the root already
    // added to the parent.
    return bind(root);
  }

  /**
   * Works on any view hierarchy whose root is a LinearLayout and contains all the ids below. A
   * root of another type fails with a ClassCastException at the root cast instead of the
   * missing-view exception.
   */
  @NonNull
  public static DialogNamazGhazaBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name below.
    int id;
    // The labeled block turns each failed lookup into a jump past the return to the error path,
    // with id still holding the id that failed.
    missingId: {
      id = R.id.dialog_namaz_ghaza_ch_asr;
      // findChildViewById looks among the views below rootView. The result is cast to the declared
      // field type on assignment, so a view with the right id but the wrong class fails with a
      // ClassCastException rather than being reported as missing.
      MaterialCheckBoxLight dialogNamazGhazaChAsr = ViewBindings.findChildViewById(rootView, id);
      if (dialogNamazGhazaChAsr == null) {
        break missingId;
      }

      // Lookups run in this fixed order. If several views are missing, only the first one in this
      // sequence is named in the exception.
      id = R.id.dialog_namaz_ghaza_ch_esha;
      MaterialCheckBoxLight dialogNamazGhazaChEsha = ViewBindings.findChildViewById(rootView, id);
      if (dialogNamazGhazaChEsha == null) {
        break missingId;
      }

      id = R.id.dialog_namaz_ghaza_ch_maghrib;
      MaterialCheckBoxLight dialogNamazGhazaChMaghrib = ViewBindings.findChildViewById(rootView, id);
      if (dialogNamazGhazaChMaghrib == null) {
        break missingId;
      }

      id = R.id.dialog_namaz_ghaza_ch_sobh;
      MaterialCheckBoxLight dialogNamazGhazaChSobh = ViewBindings.findChildViewById(rootView, id);
      if (dialogNamazGhazaChSobh == null) {
        break missingId;
      }

      id = R.id.dialog_namaz_ghaza_ch_zohr;
      MaterialCheckBoxLight dialogNamazGhazaChZohr = ViewBindings.findChildViewById(rootView, id);
      if (dialogNamazGhazaChZohr == null) {
        break missingId;
      }

      id = R.id.dialog_namaz_ghaza_ll;
      LinearLayout dialogNamazGhazaLl = ViewBindings.findChildViewById(rootView, id);
      if (dialogNamazGhazaLl == null) {
        break missingId;
      }

      id = R.id.dialog_namaz_ghaza_ll_asr;
      LinearLayout dialogNamazGhazaLlAsr = ViewBindings.findChildViewById(rootView, id);
      if (dialogNamazGhazaLlAsr == null) {
        break missingId;
      }

      id = R.id.dialog_namaz_ghaza_ll_esha;
      LinearLayout dialogNamazGhazaLlEsha = ViewBindings.findChildViewById(rootView, id);
      if (dialogNamazGhazaLlEsha == null) {
        break missingId;
      }

      id = R.id.dialog_namaz_ghaza_ll_maghrib;
      LinearLayout dialogNamazGhazaLlMaghrib = ViewBindings.findChildViewById(rootView, id);
      if (dialogNamazGhazaLlMaghrib == null) {
        break missingId;
      }

      id = R.id.dialog_namaz_ghaza_ll_parent_header;
      LinearLayout dialogNamazGhazaLlParentHeader = ViewBindings.findChildViewById(rootView, id);
      if (dialogNamazGhazaLlParentHeader == null) {
        break missingId;
      }

      id = R.id.dialog_namaz_ghaza_ll_parent_main_content;
      LinearLayout dialogNamazGhazaLlParentMainContent = ViewBindings.findChildViewById(rootView, id);
      if (dialogNamazGhazaLlParentMainContent == null) {
        break missingId;
      }

      id = R.id.dialog_namaz_ghaza_ll_sobh;
      LinearLayout dialogNamazGhazaLlSobh = ViewBindings.findChildViewById(rootView, id);
      if (dialogNamazGhazaLlSobh == null) {
        break missingId;
      }

      id = R.id.dialog_namaz_ghaza_ll_zohr;
      LinearLayout dialogNamazGhazaLlZohr = ViewBindings.findChildViewById(rootView, id);
      if (dialogNamazGhazaLlZohr == null) {
        break missingId;
      }

      id = R.id.dialog_namaz_ghaza_tv_asr;
      IranSansLightTextView dialogNamazGhazaTvAsr = ViewBindings.findChildViewById(rootView, id);
      if (dialogNamazGhazaTvAsr == null) {
        break missingId;
      }

      id = R.id.dialog_namaz_ghaza_tv_esha;
      IranSansLightTextView dialogNamazGhazaTvEsha = ViewBindings.findChildViewById(rootView, id);
      if (dialogNamazGhazaTvEsha == null) {
        break missingId;
      }

      id = R.id.dialog_namaz_ghaza_tv_maghrib;
      IranSansLightTextView dialogNamazGhazaTvMaghrib = ViewBindings.findChildViewById(rootView, id);
      if (dialogNamazGhazaTvMaghrib == null) {
        break missingId;
      }

      id = R.id.dialog_namaz_ghaza_tv_sobh;
      IranSansLightTextView dialogNamazGhazaTvSobh = ViewBindings.findChildViewById(rootView, id);
      if (dialogNamazGhazaTvSobh == null) {
        break missingId;
      }

      id = R.id.dialog_namaz_ghaza_tv_zohr;
      IranSansLightTextView dialogNamazGhazaTvZohr = ViewBindings.findChildViewById(rootView, id);
      if (dialogNamazGhazaTvZohr == null) {
        break missingId;
      }

      id = R.id.dialog_namaz_ghaza_view_separator;
      View dialogNamazGhazaViewSeparator = ViewBindings.findChildViewById(rootView, id);
      if (dialogNamazGhazaViewSeparator == null) {
        break missingId;
      }

      // Same pattern for the two edit texts; a view carrying either id must be an
      // IranSansRegularEditText or a subclass of it.
      id = R.id.dialog_namazghaza_et_day;
      IranSansRegularEditText dialogNamazghazaEtDay = ViewBindings.findChildViewById(rootView, id);
      if (dialogNamazghazaEtDay == null) {
        break missingId;
      }

      id = R.id.dialog_namazghaza_et_roozeghaza;
      IranSansRegularEditText dialogNamazghazaEtRoozeghaza = ViewBindings.findChildViewById(rootView, id);
      if (dialogNamazghazaEtRoozeghaza == null) {
        break missingId;
      }

      // Taken from the root rather than found by id, placed here so the constructor arguments keep
      // their order. No null check is needed because rootView is non-null by contract.
      LinearLayout dialogNamazghazaLlRoot = (LinearLayout) rootView;

      id = R.id.dialog_namazghaza_ll_roozeghaza;
      LinearLayout dialogNamazghazaLlRoozeghaza = ViewBindings.findChildViewById(rootView, id);
      if (dialogNamazghazaLlRoozeghaza == null) {
        break missingId;
      }

      id = R.id.dialog_namazghaza_tv_day;
      IranSansLightTextView dialogNamazghazaTvDay = ViewBindings.findChildViewById(rootView, id);
      if (dialogNamazghazaTvDay == null) {
        break missingId;
      }

      id = R.id.dialog_namazghaza_tv_roozeghaza;
      IranSansLightTextView dialogNamazghazaTvRoozeghaza = ViewBindings.findChildViewById(rootView, id);
      if (dialogNamazghazaTvRoozeghaza == null) {
        break missingId;
      }

      // The remaining lookups use the same pattern for a LinearLayout and the title text view;
      // each must still be present under rootView.
      id = R.id.dialog_recovery_with_user_id_ll_user_id;
      LinearLayout dialogRecoveryWithUserIdLlUserId = ViewBindings.findChildViewById(rootView, id);
      if (dialogRecoveryWithUserIdLlUserId == null) {
        break missingId;
      }

      id = R.id.dialog_title_tv;
      IranSansRegularTextView dialogTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitleTv == null) {
        break missingId;
      }

      // Reached only when every lookup above returned non-null, so each argument meets the
      // constructor's non-null contract.
      return new DialogNamazGhazaBinding((LinearLayout) rootView, dialogNamazGhazaChAsr,
          dialogNamazGhazaChEsha, dialogNamazGhazaChMaghrib, dialogNamazGhazaChSobh,
          dialogNamazGhazaChZohr, dialogNamazGhazaLl, dialogNamazGhazaLlAsr,
          dialogNamazGhazaLlEsha, dialogNamazGhazaLlMaghrib, dialogNamazGhazaLlParentHeader,
          dialogNamazGhazaLlParentMainContent, dialogNamazGhazaLlSobh, dialogNamazGhazaLlZohr,
          dialogNamazGhazaTvAsr, dialogNamazGhazaTvEsha, dialogNamazGhazaTvMaghrib,
          dialogNamazGhazaTvSobh, dialogNamazGhazaTvZohr, dialogNamazGhazaViewSeparator,
          dialogNamazghazaEtDay, dialogNamazghazaEtRoozeghaza, dialogNamazghazaLlRoot,
          dialogNamazghazaLlRoozeghaza, dialogNamazghazaTvDay, dialogNamazghazaTvRoozeghaza,
          dialogRecoveryWithUserIdLlUserId, dialogTitleTv);
    }
    // Turns the numeric id left by the failed lookup into its full resource name. For example, if
    // the dialog_title_tv lookup broke out, that resource's name is what appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as an unchecked NullPointerException, so callers of inflate and bind are not forced
    // to catch it, and a layout missing any required id fails at the point of binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
