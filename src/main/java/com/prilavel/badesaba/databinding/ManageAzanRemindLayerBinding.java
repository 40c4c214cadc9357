/*
 * Holds typed references to the views of the manage_azan_remind_layer layout so callers can reach
 * them without repeating id lookups. A caller either inflates the layout through one of the two
 * inflate methods or passes an already inflated root to bind. Both paths end in bind, which looks
 * up every required child by id in a fixed order and passes them all to the private constructor.
 * If any child is absent, bind throws a NullPointerException naming the first missing id rather
 * than returning a partly filled object. The root must be a CoordinatorLayout, and the vol_ll
 * child is wrapped in its own IconVolumeLayerBinding.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilavel.badesaba.play.R;
import com.prilavel.base.customwidget.checkbox.MaterialCheckBoxLight;
import com.prilavel.base.customwidget.edittext.IranSansRegularEditText;
import com.prilavel.base.customwidget.textview.FontIconTextView;
import com.prilavel.base.customwidget.textview.IranSansLightTextView;

/**
 * Every field is final and set once in the constructor, and the constructor is private, so
 * instances come only from bind and never change after creation.
 */
public final class ManageAzanRemindLayerBinding implements ViewBinding {
  /**
   * The root passed to bind stays private and is exposed through getRoot, whose return type
   * narrows ViewBinding's View to CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Each public field below is non-null once the object exists, because bind refuses to construct
   * it when any lookup returns null.
   */
  @NonNull
  public final IranSansLightTextView acAzanLabel;

  @NonNull
  public final IranSansLightTextView acRabanaLabel;

  @NonNull
  public final IranSansLightTextView acRemindLabel;

  @NonNull
  public final MaterialCheckBoxLight activeAzan;

  @NonNull
  public final MaterialCheckBoxLight activeRabana;

  @NonNull
  public final MaterialCheckBoxLight activeRemind;

  @NonNull
  public final RelativeLayout azanIn;

  @NonNull
  public final FontIconTextView azanPlIv;

  /**
   * Not a separate child: bind fills this with the root view cast to CoordinatorLayout, so it is
   * the same object as rootView and the value of getRoot().
   */
  @NonNull
  public final CoordinatorLayout coordinateSnackbar;

  @NonNull
  public final IranSansLightTextView durationAzanTv;

  @NonNull
  public final IranSansLightTextView durationReTv;

  @NonNull
  public final RelativeLayout fl;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final LinearLayout manageAzanRemindLayerLlParent;

  @NonNull
  public final LinearLayout manageAzanRemindLayerLlParentMainContent;

  @NonNull
  public final LinearLayout manageAzanRemindLayerLlParentRabanaIn;

  @NonNull
  public final ScrollView manageAzanRemindLayerSvRoot;

  /**
   * The only field declared as the framework TextView; the other text fields use the custom
   * IranSans or FontIcon widget types.
   */
  @NonNull
  public final TextView minuteTv;

  @NonNull
  public final IranSansLightTextView moazenSpiner;

  @NonNull
  public final IranSansLightTextView moazenTv;

  @NonNull
  public final ImageView negEnd;

  @NonNull
  public final RelativeLayout part21;

  @NonNull
  public final RelativeLayout part22;

  @NonNull
  public final RelativeLayout part41;

  @NonNull
  public final RelativeLayout part42;

  @NonNull
  public final LinearLayout part5;

  @NonNull
  public final FontIconTextView plReIv;

  @NonNull
  public final ImageView posStart;

  @NonNull
  public final RelativeLayout rabanaIn;

  @NonNull
  public final LinearLayout reLl;

  @NonNull
  public final RelativeLayout remindIn;

  @NonNull
  public final IranSansLightTextView remindSpiner;

  @NonNull
  public final IranSansLightTextView remindTv;

  @NonNull
  public final SeekBar seekbar;

  /**
   * Typed as plain View, like sepPart2 and sepPart4, so callers get only View methods unless they
   * cast.
   */
  @NonNull
  public final View sepAzanIn;

  @NonNull
  public final View sepPart2;

  @NonNull
  public final View sepPart4;

  @NonNull
  public final IranSansRegularEditText silentEd;

  @NonNull
  public final IranSansLightTextView silentTv;

  @NonNull
  public final IranSansLightTextView txtEnd;

  @NonNull
  public final IranSansLightTextView txtStart;

  @NonNull
  public final IranSansLightTextView txtValue;

  /**
   * Holds a nested binding, not a raw view: bind looks up vol_ll and wraps it with
   * IconVolumeLayerBinding.bind, so the children of vol_ll are reached through that binding.
   */
  @NonNull
  public final IconVolumeLayerBinding volLl;

  @NonNull
  public final SeekBar volumSeekBar;

  /**
   * Receives views that bind has already resolved and null-checked, and only stores them.
   * Parameter order must match the argument order in bind's single new call, so a new field needs
   * a parameter here, an assignment below and a lookup in bind.
   */
  private ManageAzanRemindLayerBinding(@NonNull CoordinatorLayout rootView,
      @NonNull IranSansLightTextView acAzanLabel, @NonNull IranSansLightTextView acRabanaLabel,
      @NonNull IranSansLightTextView acRemindLabel, @NonNull MaterialCheckBoxLight activeAzan,
      @NonNull MaterialCheckBoxLight activeRabana, @NonNull MaterialCheckBoxLight activeRemind,
      @NonNull RelativeLayout azanIn, @NonNull FontIconTextView azanPlIv,
      @NonNull CoordinatorLayout coordinateSnackbar, @NonNull IranSansLightTextView durationAzanTv,
      @NonNull IranSansLightTextView durationReTv, @NonNull RelativeLayout fl,
      @NonNull LinearLayout ll, @NonNull LinearLayout manageAzanRemindLayerLlParent,
      @NonNull LinearLayout manageAzanRemindLayerLlParentMainContent,
      @NonNull LinearLayout manageAzanRemindLayerLlParentRabanaIn,
      @NonNull ScrollView manageAzanRemindLayerSvRoot, @NonNull TextView minuteTv,
      @NonNull IranSansLightTextView moazenSpiner, @NonNull IranSansLightTextView moazenTv,
      @NonNull ImageView negEnd, @NonNull RelativeLayout part21, @NonNull RelativeLayout part22,
      @NonNull RelativeLayout part41, @NonNull RelativeLayout part42, @NonNull LinearLayout part5,
      @NonNull FontIconTextView plReIv, @NonNull ImageView posStart, @NonNull RelativeLayout rabanaIn,
      @NonNull LinearLayout reLl, @NonNull RelativeLayout remindIn,
      @NonNull IranSansLightTextView remindSpiner, @NonNull IranSansLightTextView remindTv,
      @NonNull SeekBar seekbar, @NonNull View sepAzanIn, @NonNull View sepPart2,
      @NonNull View sepPart4, @NonNull IranSansRegularEditText silentEd,
      @NonNull IranSansLightTextView silentTv, @NonNull IranSansLightTextView txtEnd,
      @NonNull IranSansLightTextView txtStart, @NonNull IranSansLightTextView txtValue,
      @NonNull IconVolumeLayerBinding volLl, @NonNull SeekBar volumSeekBar) {
    this.rootView = rootView;
    this.acAzanLabel = acAzanLabel;
    this.acRabanaLabel = acRabanaLabel;
    this.acRemindLabel = acRemindLabel;
    this.activeAzan = activeAzan;
    this.activeRabana = activeRabana;
    this.activeRemind = activeRemind;
    this.azanIn = azanIn;
    this.azanPlIv = azanPlIv;
    this.coordinateSnackbar = coordinateSnackbar;
    this.durationAzanTv = durationAzanTv;
    this.durationReTv = durationReTv;
    this.fl = fl;
    this.ll = ll;
    this.manageAzanRemindLayerLlParent = manageAzanRemindLayerLlParent;
    this.manageAzanRemindLayerLlParentMainContent = manageAzanRemindLayerLlParentMainContent;
    this.manageAzanRemindLayerLlParentRabanaIn = manageAzanRemindLayerLlParentRabanaIn;
    this.manageAzanRemindLayerSvRoot = manageAzanRemindLayerSvRoot;
    this.minuteTv = minuteTv;
    this.moazenSpiner = moazenSpiner;
    this.moazenTv = moazenTv;
    this.negEnd = negEnd;
    this.part21 = part21;
    this.part22 = part22;
    this.part41 = part41;
    this.part42 = part42;
    this.part5 = part5;
    this.plReIv = plReIv;
    this.posStart = posStart;
    this.rabanaIn = rabanaIn;
    this.reLl = reLl;
    this.remindIn = remindIn;
    this.remindSpiner = remindSpiner;
    this.remindTv = remindTv;
    this.seekbar = seekbar;
    this.sepAzanIn = sepAzanIn;
    this.sepPart2 = sepPart2;
    this.sepPart4 = sepPart4;
    this.silentEd = silentEd;
    this.silentTv = silentTv;
    this.txtEnd = txtEnd;
    this.txtStart = txtStart;
    this.txtValue = txtValue;
    this.volLl = volLl;
    this.volumSeekBar = volumSeekBar;
  }

  /**
   * Satisfies ViewBinding by returning the same root that bind received; this is the view a caller
   * hands to setContentView or returns from a fragment's onCreateView.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Form with no parent: the root is inflated detached, so layout_ attributes on the layout's root
   * element get no parent to turn them into LayoutParams, and the caller must attach the returned
   * root itself.
   */
  @NonNull
  public static ManageAzanRemindLayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ManageAzanRemindLayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater even when attachToParent is true, so inflate returns the
    // layout's own root rather than the parent; a non-null parent still supplies matching
    // LayoutParams. Attaching happens afterwards through addView.
    View root = inflater.inflate(R.layout.manage_azan_remind_layer, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths end here, so a layout lacking any required id fails at inflation with the
    // exception thrown by bind.
    return bind(root);
  }

  /**
   * Accepts a root that was already inflated elsewhere. rootView must be a CoordinatorLayout, or
   * the casts below throw ClassCastException once they are reached.
   */
  @NonNull
  public static ManageAzanRemindLayerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labelled block lets each failed lookup jump straight past the return to the throw after
    // the block; reaching the return means every lookup succeeded. Before each lookup, id is set
    // to the id being sought, so after a break it still names the view that was absent.
    missingId: {
      // Lookups run in a fixed order and stop at the first null, so only the earliest missing id
      // is reported. For example, if both fl and seekbar were absent, the message names fl,
      // because fl is checked before seekbar.
      id = R.id.ac_azan_label;
      // findChildViewById is generic in its return type, so the result is cast to the declared
      // type of the local variable; a view of a different class carrying this id fails with
      // ClassCastException here rather than with the missing-id exception.
      IranSansLightTextView acAzanLabel = ViewBindings.findChildViewById(rootView, id);
      if (acAzanLabel == null) {
        break missingId;
      }

      id = R.id.ac_rabana_label;
      IranSansLightTextView acRabanaLabel = ViewBindings.findChildViewById(rootView, id);
      if (acRabanaLabel == null) {
        break missingId;
      }

      id = R.id.ac_remind_label;
      IranSansLightTextView acRemindLabel = ViewBindings.findChildViewById(rootView, id);
      if (acRemindLabel == null) {
        break missingId;
      }

      id = R.id.active_azan;
      MaterialCheckBoxLight activeAzan = ViewBindings.findChildViewById(rootView, id);
      if (activeAzan == null) {
        break missingId;
      }

      id = R.id.active_rabana;
      MaterialCheckBoxLight activeRabana = ViewBindings.findChildViewById(rootView, id);
      if (activeRabana == null) {
        break missingId;
      }

      id = R.id.active_remind;
      MaterialCheckBoxLight activeRemind = ViewBindings.findChildViewById(rootView, id);
      if (activeRemind == null) {
        break missingId;
      }

      id = R.id.azan_in;
      RelativeLayout azanIn = ViewBindings.findChildViewById(rootView, id);
      if (azanIn == null) {
        break missingId;
      }

      id = R.id.azan_pl_iv;
      FontIconTextView azanPlIv = ViewBindings.findChildViewById(rootView, id);
      if (azanPlIv == null) {
        break missingId;
      }

      // No lookup happens here: the root view itself is cast, so no null check is needed and id
      // keeps its previous value. A root that is not a CoordinatorLayout throws ClassCastException
      // at this point.
      CoordinatorLayout coordinateSnackbar = (CoordinatorLayout) rootView;

      id = R.id.duration_azan_tv;
      IranSansLightTextView durationAzanTv = ViewBindings.findChildViewById(rootView, id);
      if (durationAzanTv == null) {
        break missingId;
      }

      id = R.id.duration_re_tv;
      IranSansLightTextView durationReTv = ViewBindings.findChildViewById(rootView, id);
      if (durationReTv == null) {
        break missingId;
      }

      id = R.id.fl;
      RelativeLayout fl = ViewBindings.findChildViewById(rootView, id);
      if (fl == null) {
        break missingId;
      }

      id = R.id.ll;
      LinearLayout ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.manage_azan_remind_layer_ll_parent;
      LinearLayout manageAzanRemindLayerLlParent = ViewBindings.findChildViewById(rootView, id);
      if (manageAzanRemindLayerLlParent == null) {
        break missingId;
      }

      id = R.id.manage_azan_remind_layer_ll_parent_main_content;
      LinearLayout manageAzanRemindLayerLlParentMainContent = ViewBindings.findChildViewById(rootView, id);
      if (manageAzanRemindLayerLlParentMainContent == null) {
        break missingId;
      }

      id = R.id.manage_azan_remind_layer_ll_parent_rabana_in;
      LinearLayout manageAzanRemindLayerLlParentRabanaIn = ViewBindings.findChildViewById(rootView, id);
      if (manageAzanRemindLayerLlParentRabanaIn == null) {
        break missingId;
      }

      id = R.id.manage_azan_remind_layer_sv_root;
      ScrollView manageAzanRemindLayerSvRoot = ViewBindings.findChildViewById(rootView, id);
      if (manageAzanRemindLayerSvRoot == null) {
        break missingId;
      }

      id = R.id.minute_tv;
      TextView minuteTv = ViewBindings.findChildViewById(rootView, id);
      if (minuteTv == null) {
        break missingId;
      }

      id = R.id.moazen_spiner;
      IranSansLightTextView moazenSpiner = ViewBindings.findChildViewById(rootView, id);
      if (moazenSpiner == null) {
        break missingId;
      }

      id = R.id.moazen_tv;
      IranSansLightTextView moazenTv = ViewBindings.findChildViewById(rootView, id);
      if (moazenTv == null) {
        break missingId;
      }

      id = R.id.negEnd;
      ImageView negEnd = ViewBindings.findChildViewById(rootView, id);
      if (negEnd == null) {
        break missingId;
      }

      // Ids part2_1 and part2_2 become fields part21 and part22, with the underscore dropped, so
      // searching the layout for the field name will not match the id.
      id = R.id.part2_1;
      RelativeLayout part21 = ViewBindings.findChildViewById(rootView, id);
      if (part21 == null) {
        break missingId;
      }

      id = R.id.part2_2;
      RelativeLayout part22 = ViewBindings.findChildViewById(rootView, id);
      if (part22 == null) {
        break missingId;
      }

      id = R.id.part4_1;
      RelativeLayout part41 = ViewBindings.findChildViewById(rootView, id);
      if (part41 == null) {
        break missingId;
      }

      id = R.id.part4_2;
      RelativeLayout part42 = ViewBindings.findChildViewById(rootView, id);
      if (part42 == null) {
        break missingId;
      }

      // The id part_5 maps to the field part5; the same dropping of underscores applies.
      id = R.id.part_5;
      LinearLayout part5 = ViewBindings.findChildViewById(rootView, id);
      if (part5 == null) {
        break missingId;
      }

      id = R.id.pl_re_iv;
      FontIconTextView plReIv = ViewBindings.findChildViewById(rootView, id);
      if (plReIv == null) {
        break missingId;
      }

      id = R.id.posStart;
      ImageView posStart = ViewBindings.findChildViewById(rootView, id);
      if (posStart == null) {
        break missingId;
      }

      id = R.id.rabana_in;
      RelativeLayout rabanaIn = ViewBindings.findChildViewById(rootView, id);
      if (rabanaIn == null) {
        break missingId;
      }

      id = R.id.re_ll;
      LinearLayout reLl = ViewBindings.findChildViewById(rootView, id);
      if (reLl == null) {
        break missingId;
      }

      id = R.id.remind_in;
      RelativeLayout remindIn = ViewBindings.findChildViewById(rootView, id);
      if (remindIn == null) {
        break missingId;
      }

      id = R.id.remind_spiner;
      IranSansLightTextView remindSpiner = ViewBindings.findChildViewById(rootView, id);
      if (remindSpiner == null) {
        break missingId;
      }

      id = R.id.remind_tv;
      IranSansLightTextView remindTv = ViewBindings.findChildViewById(rootView, id);
      if (remindTv == null) {
        break missingId;
      }

      id = R.id.seekbar;
      SeekBar seekbar = ViewBindings.findChildViewById(rootView, id);
      if (seekbar == null) {
        break missingId;
      }

      id = R.id.sep_azan_in;
      View sepAzanIn = ViewBindings.findChildViewById(rootView, id);
      if (sepAzanIn == null) {
        break missingId;
      }

      id = R.id.sep_part2;
      View sepPart2 = ViewBindings.findChildViewById(rootView, id);
      if (sepPart2 == null) {
        break missingId;
      }

      id = R.id.sep_part4;
      View sepPart4 = ViewBindings.findChildViewById(rootView, id);
      if (sepPart4 == null) {
        break missingId;
      }

      id = R.id.silent_ed;
      IranSansRegularEditText silentEd = ViewBindings.findChildViewById(rootView, id);
      if (silentEd == null) {
        break missingId;
      }

      id = R.id.silent_tv;
      IranSansLightTextView silentTv = ViewBindings.findChildViewById(rootView, id);
      if (silentTv == null) {
        break missingId;
      }

      id = R.id.txtEnd;
      IranSansLightTextView txtEnd = ViewBindings.findChildViewById(rootView, id);
      if (txtEnd == null) {
        break missingId;
      }

      id = R.id.txtStart;
      IranSansLightTextView txtStart = ViewBindings.findChildViewById(rootView, id);
      if (txtStart == null) {
        break missingId;
      }

      id = R.id.txtValue;
      IranSansLightTextView txtValue = ViewBindings.findChildViewById(rootView, id);
      if (txtValue == null) {
        break missingId;
      }

      // Looked up as plain View because it is only passed on to IconVolumeLayerBinding.bind below
      // and is not stored itself.
      id = R.id.vol_ll;
      View volLl = ViewBindings.findChildViewById(rootView, id);
      if (volLl == null) {
        break missingId;
      }
      // Wraps the found view in its own binding. Any exception thrown by that bind propagates from
      // here, before volum_seek_bar is checked.
      IconVolumeLayerBinding binding_volLl = IconVolumeLayerBinding.bind(volLl);

      id = R.id.volum_seek_bar;
      SeekBar volumSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (volumSeekBar == null) {
        break missingId;
      }

      // rootView is cast again for the root argument, and coordinateSnackbar is passed separately;
      // both are the same CoordinatorLayout. Arguments must follow the constructor's parameter
      // order, and binding_volLl, not the raw vol_ll view, fills the volLl field.
      return new ManageAzanRemindLayerBinding((CoordinatorLayout) rootView, acAzanLabel,
          acRabanaLabel, acRemindLabel, activeAzan, activeRabana, activeRemind, azanIn, azanPlIv,
          coordinateSnackbar, durationAzanTv, durationReTv, fl, ll, manageAzanRemindLayerLlParent,
          manageAzanRemindLayerLlParentMainContent, manageAzanRemindLayerLlParentRabanaIn,
          manageAzanRemindLayerSvRoot, minuteTv, moazenSpiner, moazenTv, negEnd, part21, part22,
          part41, part42, part5, plReIv, posStart, rabanaIn, reLl, remindIn, remindSpiner,
          remindTv, seekbar, sepAzanIn, sepPart2, sepPart4, silentEd, silentTv, txtEnd, txtStart,
          txtValue, binding_volLl, volumSeekBar);
    }
    // Reached only through a break. getResourceName turns the stored numeric id into a full name
    // of the form package:id/entry, so a missing fl gives a message such as "Missing required view
    // with ID: package:id/fl". getResourceName itself throws Resources.NotFoundException if the id
    // is unknown to the root's resources.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so callers need no try block; a layout that does not match these
    // lookups fails as soon as it is bound rather than later, when a field is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
