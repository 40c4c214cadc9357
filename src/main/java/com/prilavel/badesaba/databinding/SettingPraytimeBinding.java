/*
 * Holds typed references to views of the setting_praytime layout so callers avoid repeated id
 * lookups. The inflate methods turn the layout resource into a view tree and hand its root to
 * bind. bind looks up each required child by id in a fixed order and fails fast with a
 * NullPointerException naming the first id it cannot find. Only bind calls the private
 * constructor, so any instance that exists has every field set to a view found under its root. The
 * root LinearLayout is stored twice: as the private rootView returned by getRoot and as the public
 * settingPraytimeLlRoot.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilavel.badesaba.play.R;
import com.prilavel.base.customwidget.textview.FontIconTextView;
import com.prilavel.base.customwidget.textview.IranSansLightTextView;
import com.prilavel.base.customwidget.textview.IranSansMediumTextView;

/**
 * getRoot is the one method the ViewBinding interface requires. The public final fields are the
 * rest of what callers use, each fixed once at construction.
 */
public final class SettingPraytimeBinding implements ViewBinding {
  /**
   * Private root returned by getRoot. The same object is also published as settingPraytimeLlRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * This field and the row containers and text views below are found by id among the root's
   * descendants. None of them is the root itself.
   */
  @NonNull
  public final LinearLayout AzanAsrRL;

  @NonNull
  public final LinearLayout AzanEshaRL;

  @NonNull
  public final LinearLayout AzanMaghrebRL;

  @NonNull
  public final LinearLayout AzanSobehRL;

  @NonNull
  public final LinearLayout AzanZohrRL;

  @NonNull
  public final IranSansLightTextView DefinitionLoctionTv;

  @NonNull
  public final IranSansLightTextView DifineKindCalculationAzanTv;

  /**
   * Each ...Tv text view has a companion ...DetailsTv. bind looks both up separately, so if either
   * is missing the whole binding fails.
   */
  @NonNull
  public final IranSansLightTextView MaAzanAsrDetailsTv;

  @NonNull
  public final IranSansLightTextView MaAzanAsrTv;

  @NonNull
  public final IranSansLightTextView MaAzanEshaDetailsTv;

  @NonNull
  public final IranSansLightTextView MaAzanEshaTv;

  @NonNull
  public final IranSansLightTextView MaAzanMaghrebDetailsTv;

  @NonNull
  public final IranSansLightTextView MaAzanMaghrebTv;

  @NonNull
  public final IranSansLightTextView MaAzanSobehDetailsTv;

  @NonNull
  public final IranSansLightTextView MaAzanSobehTv;

  @NonNull
  public final IranSansLightTextView MaAzanZohrDetailsTv;

  @NonNull
  public final IranSansLightTextView MaAzanZohrTv;

  @NonNull
  public final IranSansLightTextView MaNimehShabDetailsTv;

  @NonNull
  public final IranSansLightTextView MaNimehShabTv;

  @NonNull
  public final IranSansLightTextView MaSunDownDetailsTv;

  @NonNull
  public final IranSansLightTextView MaSunDownTv;

  @NonNull
  public final IranSansLightTextView MaSunRiseDetailsTv;

  @NonNull
  public final IranSansLightTextView MaSunRiseTv;

  @NonNull
  public final LinearLayout NimehShabRL;

  @NonNull
  public final LinearLayout SunDownRL;

  @NonNull
  public final LinearLayout SunRiseRL;

  @NonNull
  public final FontIconTextView backFI;

  @NonNull
  public final CoordinatorLayout coordinateSnackbar;

  @NonNull
  public final IranSansMediumTextView headerActionAdvanceTv;

  @NonNull
  public final LinearLayout headerActionNavigationBack;

  @NonNull
  public final IranSansMediumTextView headerActionSimpleTv;

  @NonNull
  public final LinearLayout settingPraytimeLlParent;

  /**
   * Same LinearLayout object as rootView. bind sets it by casting the root rather than by an id
   * lookup, so it never depends on an id being present.
   */
  @NonNull
  public final LinearLayout settingPraytimeLlRoot;

  @NonNull
  public final ScrollView settingPraytimeSvParent;

  @NonNull
  public final RelativeLayout settingPraytimesRlToolbar;

  /**
   * Typed as plain View, so bind accepts any view class under this id.
   */
  @NonNull
  public final View settingPraytimesViewSeparator;

  @NonNull
  public final FrameLayout simplesettingRlHeader;

  @NonNull
  public final IranSansLightTextView titleTV;

  @NonNull
  public final LinearLayout toolbarLeftLayout;

  /**
   * Private, so instances come only from bind. bind passes the root first and then each found
   * view. Parameters are matched by position, so any reordering here must be mirrored in the call
   * from bind.
   */
  private SettingPraytimeBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout AzanAsrRL,
      @NonNull LinearLayout AzanEshaRL, @NonNull LinearLayout AzanMaghrebRL,
      @NonNull LinearLayout AzanSobehRL, @NonNull LinearLayout AzanZohrRL,
      @NonNull IranSansLightTextView DefinitionLoctionTv,
      @NonNull IranSansLightTextView DifineKindCalculationAzanTv,
      @NonNull IranSansLightTextView MaAzanAsrDetailsTv, @NonNull IranSansLightTextView MaAzanAsrTv,
      @NonNull IranSansLightTextView MaAzanEshaDetailsTv,
      @NonNull IranSansLightTextView MaAzanEshaTv,
      @NonNull IranSansLightTextView MaAzanMaghrebDetailsTv,
      @NonNull IranSansLightTextView MaAzanMaghrebTv,
      @NonNull IranSansLightTextView MaAzanSobehDetailsTv,
      @NonNull IranSansLightTextView MaAzanSobehTv,
      @NonNull IranSansLightTextView MaAzanZohrDetailsTv,
      @NonNull IranSansLightTextView MaAzanZohrTv,
      @NonNull IranSansLightTextView MaNimehShabDetailsTv,
      @NonNull IranSansLightTextView MaNimehShabTv,
      @NonNull IranSansLightTextView MaSunDownDetailsTv,
      @NonNull IranSansLightTextView MaSunDownTv,
      @NonNull IranSansLightTextView MaSunRiseDetailsTv,
      @NonNull IranSansLightTextView MaSunRiseTv, @NonNull LinearLayout NimehShabRL,
      @NonNull LinearLayout SunDownRL, @NonNull LinearLayout SunRiseRL,
      @NonNull FontIconTextView backFI, @NonNull CoordinatorLayout coordinateSnackbar,
      @NonNull IranSansMediumTextView headerActionAdvanceTv,
      @NonNull LinearLayout headerActionNavigationBack,
      @NonNull IranSansMediumTextView headerActionSimpleTv,
      @NonNull LinearLayout settingPraytimeLlParent, @NonNull LinearLayout settingPraytimeLlRoot,
      @NonNull ScrollView settingPraytimeSvParent,
      @NonNull RelativeLayout settingPraytimesRlToolbar,
      @NonNull View settingPraytimesViewSeparator, @NonNull FrameLayout simplesettingRlHeader,
      @NonNull IranSansLightTextView titleTV, @NonNull LinearLayout toolbarLeftLayout) {
    // Plain assignments with no checks, because bind has already rejected any missing view before
    // calling.
    this.rootView = rootView;
    this.AzanAsrRL = AzanAsrRL;
    this.AzanEshaRL = AzanEshaRL;
    this.AzanMaghrebRL = AzanMaghrebRL;
    this.AzanSobehRL = AzanSobehRL;
    this.AzanZohrRL = AzanZohrRL;
    this.DefinitionLoctionTv = DefinitionLoctionTv;
    this.DifineKindCalculationAzanTv = DifineKindCalculationAzanTv;
    this.MaAzanAsrDetailsTv = MaAzanAsrDetailsTv;
    this.MaAzanAsrTv = MaAzanAsrTv;
    this.MaAzanEshaDetailsTv = MaAzanEshaDetailsTv;
    this.MaAzanEshaTv = MaAzanEshaTv;
    this.MaAzanMaghrebDetailsTv = MaAzanMaghrebDetailsTv;
    this.MaAzanMaghrebTv = MaAzanMaghrebTv;
    this.MaAzanSobehDetailsTv = MaAzanSobehDetailsTv;
    this.MaAzanSobehTv = MaAzanSobehTv;
    this.MaAzanZohrDetailsTv = MaAzanZohrDetailsTv;
    this.MaAzanZohrTv = MaAzanZohrTv;
    this.MaNimehShabDetailsTv = MaNimehShabDetailsTv;
    this.MaNimehShabTv = MaNimehShabTv;
    this.MaSunDownDetailsTv = MaSunDownDetailsTv;
    this.MaSunDownTv = MaSunDownTv;
    this.MaSunRiseDetailsTv = MaSunRiseDetailsTv;
    this.MaSunRiseTv = MaSunRiseTv;
    this.NimehShabRL = NimehShabRL;
    this.SunDownRL = SunDownRL;
    this.SunRiseRL = SunRiseRL;
    this.backFI = backFI;
    this.coordinateSnackbar = coordinateSnackbar;
    this.headerActionAdvanceTv = headerActionAdvanceTv;
    this.headerActionNavigationBack = headerActionNavigationBack;
    this.headerActionSimpleTv = headerActionSimpleTv;
    this.settingPraytimeLlParent = settingPraytimeLlParent;
    this.settingPraytimeLlRoot = settingPraytimeLlRoot;
    this.settingPraytimeSvParent = settingPraytimeSvParent;
    this.settingPraytimesRlToolbar = settingPraytimesRlToolbar;
    this.settingPraytimesViewSeparator = settingPraytimesViewSeparator;
    this.simplesettingRlHeader = simplesettingRlHeader;
    this.titleTV = titleTV;
    this.toolbarLeftLayout = toolbarLeftLayout;
  }

  /**
   * Returns the stored root, which is never null for an instance built by bind.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent. The root is inflated detached, and its layout params are not
   * derived from any parent.
   */
  @NonNull
  public static SettingPraytimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true with a null parent, the call fails at parent.addView with a
   * NullPointerException, so a parent is required whenever attaching.
   */
  @NonNull
  public static SettingPraytimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false, even when attaching, so the call returns the layout's own
    // root rather than the parent. Here parent only supplies the layout params for that root.
    View root = inflater.inflate(R.layout.setting_praytime, parent, false);
    if (attachToParent) {
      // Added after inflation so the value passed to bind stays the layout's root, not the parent.
      parent.addView(root);
    }
    // bind throws if any required id is absent. In that case, when attaching, the root has already
    // been added to parent.
    return bind(root);
  }

  /**
   * Callers with an already inflated tree can call this directly. Each lookup searches the root's
   * descendants for one id, and the search stops at the first id that is missing.
   */
  @NonNull
  public static SettingPraytimeBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id whose lookup
    // failed, which the error message needs.
    int id;
    // Labeled block: every failed lookup breaks out to the error path below. Control falls through
    // to the return only when all lookups succeed.
    missingId: {
      // Each step writes id before searching, so id always equals the current lookup. For example,
      // if Azan_Esha_RL is absent, id holds R.id.Azan_Esha_RL at the break, and the message names
      // that resource.
      id = R.id.Azan_Asr_RL;
      // findChildViewById returns its result cast to the declared type. A view of another class
      // under this id would surface as a ClassCastException, not the missing-id message.
      LinearLayout AzanAsrRL = ViewBindings.findChildViewById(rootView, id);
      if (AzanAsrRL == null) {
        break missingId;
      }

      id = R.id.Azan_Esha_RL;
      LinearLayout AzanEshaRL = ViewBindings.findChildViewById(rootView, id);
      if (AzanEshaRL == null) {
        break missingId;
      }

      id = R.id.Azan_Maghreb_RL;
      LinearLayout AzanMaghrebRL = ViewBindings.findChildViewById(rootView, id);
      if (AzanMaghrebRL == null) {
        break missingId;
      }

      id = R.id.AzanSobeh_RL;
      LinearLayout AzanSobehRL = ViewBindings.findChildViewById(rootView, id);
      if (AzanSobehRL == null) {
        break missingId;
      }

      id = R.id.Azan_Zohr_RL;
      LinearLayout AzanZohrRL = ViewBindings.findChildViewById(rootView, id);
      if (AzanZohrRL == null) {
        break missingId;
      }

      id = R.id.Definition_Loction_tv;
      IranSansLightTextView DefinitionLoctionTv = ViewBindings.findChildViewById(rootView, id);
      if (DefinitionLoctionTv == null) {
        break missingId;
      }

      id = R.id.Difine_Kind_Calculation_Azan_tv;
      IranSansLightTextView DifineKindCalculationAzanTv = ViewBindings.findChildViewById(rootView, id);
      if (DifineKindCalculationAzanTv == null) {
        break missingId;
      }

      id = R.id.Ma_Azan_Asr_Details_tv;
      IranSansLightTextView MaAzanAsrDetailsTv = ViewBindings.findChildViewById(rootView, id);
      if (MaAzanAsrDetailsTv == null) {
        break missingId;
      }

      id = R.id.Ma_Azan_Asr_tv;
      IranSansLightTextView MaAzanAsrTv = ViewBindings.findChildViewById(rootView, id);
      if (MaAzanAsrTv == null) {
        break missingId;
      }

      id = R.id.Ma_Azan_Esha_Details_tv;
      IranSansLightTextView MaAzanEshaDetailsTv = ViewBindings.findChildViewById(rootView, id);
      if (MaAzanEshaDetailsTv == null) {
        break missingId;
      }

      id = R.id.Ma_Azan_Esha_tv;
      IranSansLightTextView MaAzanEshaTv = ViewBindings.findChildViewById(rootView, id);
      if (MaAzanEshaTv == null) {
        break missingId;
      }

      id = R.id.Ma_Azan_Maghreb_Details_tv;
      IranSansLightTextView MaAzanMaghrebDetailsTv = ViewBindings.findChildViewById(rootView, id);
      if (MaAzanMaghrebDetailsTv == null) {
        break missingId;
      }

      id = R.id.Ma_Azan_Maghreb_tv;
      IranSansLightTextView MaAzanMaghrebTv = ViewBindings.findChildViewById(rootView, id);
      if (MaAzanMaghrebTv == null) {
        break missingId;
      }

      id = R.id.Ma_AzanSobeh_Details_tv;
      IranSansLightTextView MaAzanSobehDetailsTv = ViewBindings.findChildViewById(rootView, id);
      if (MaAzanSobehDetailsTv == null) {
        break missingId;
      }

      id = R.id.Ma_AzanSobeh_tv;
      IranSansLightTextView MaAzanSobehTv = ViewBindings.findChildViewById(rootView, id);
      if (MaAzanSobehTv == null) {
        break missingId;
      }

      id = R.id.Ma_Azan_Zohr_Details_tv;
      IranSansLightTextView MaAzanZohrDetailsTv = ViewBindings.findChildViewById(rootView, id);
      if (MaAzanZohrDetailsTv == null) {
        break missingId;
      }

      id = R.id.Ma_Azan_Zohr_tv;
      IranSansLightTextView MaAzanZohrTv = ViewBindings.findChildViewById(rootView, id);
      if (MaAzanZohrTv == null) {
        break missingId;
      }

      id = R.id.Ma_NimehShab_Details_tv;
      IranSansLightTextView MaNimehShabDetailsTv = ViewBindings.findChildViewById(rootView, id);
      if (MaNimehShabDetailsTv == null) {
        break missingId;
      }

      id = R.id.Ma_NimehShab_tv;
      IranSansLightTextView MaNimehShabTv = ViewBindings.findChildViewById(rootView, id);
      if (MaNimehShabTv == null) {
        break missingId;
      }

      id = R.id.Ma_SunDown_Details_tv;
      IranSansLightTextView MaSunDownDetailsTv = ViewBindings.findChildViewById(rootView, id);
      if (MaSunDownDetailsTv == null) {
        break missingId;
      }

      id = R.id.Ma_SunDown_tv;
      IranSansLightTextView MaSunDownTv = ViewBindings.findChildViewById(rootView, id);
      if (MaSunDownTv == null) {
        break missingId;
      }

      id = R.id.Ma_SunRise_Details_tv;
      IranSansLightTextView MaSunRiseDetailsTv = ViewBindings.findChildViewById(rootView, id);
      if (MaSunRiseDetailsTv == null) {
        break missingId;
      }

      id = R.id.Ma_SunRise_tv;
      IranSansLightTextView MaSunRiseTv = ViewBindings.findChildViewById(rootView, id);
      if (MaSunRiseTv == null) {
        break missingId;
      }

      id = R.id.Nimeh_Shab_RL;
      LinearLayout NimehShabRL = ViewBindings.findChildViewById(rootView, id);
      if (NimehShabRL == null) {
        break missingId;
      }

      id = R.id.SunDown_RL;
      LinearLayout SunDownRL = ViewBindings.findChildViewById(rootView, id);
      if (SunDownRL == null) {
        break missingId;
      }

      id = R.id.SunRise_RL;
      LinearLayout SunRiseRL = ViewBindings.findChildViewById(rootView, id);
      if (SunRiseRL == null) {
        break missingId;
      }

      id = R.id.backFI;
      FontIconTextView backFI = ViewBindings.findChildViewById(rootView, id);
      if (backFI == null) {
        break missingId;
      }

      id = R.id.coordinate_snackbar;
      CoordinatorLayout coordinateSnackbar = ViewBindings.findChildViewById(rootView, id);
      if (coordinateSnackbar == null) {
        break missingId;
      }

      id = R.id.header_action_advance_tv;
      IranSansMediumTextView headerActionAdvanceTv = ViewBindings.findChildViewById(rootView, id);
      if (headerActionAdvanceTv == null) {
        break missingId;
      }

      id = R.id.header_action_navigation_back;
      LinearLayout headerActionNavigationBack = ViewBindings.findChildViewById(rootView, id);
      if (headerActionNavigationBack == null) {
        break missingId;
      }

      id = R.id.header_action_simple_tv;
      IranSansMediumTextView headerActionSimpleTv = ViewBindings.findChildViewById(rootView, id);
      if (headerActionSimpleTv == null) {
        break missingId;
      }

      id = R.id.setting_praytime_ll_parent;
      LinearLayout settingPraytimeLlParent = ViewBindings.findChildViewById(rootView, id);
      if (settingPraytimeLlParent == null) {
        break missingId;
      }

      // The root is cast, not looked up, because the lookup searches only descendants. A root that
      // is not a LinearLayout throws ClassCastException here, and only after all earlier lookups
      // have passed.
      LinearLayout settingPraytimeLlRoot = (LinearLayout) rootView;

      id = R.id.setting_praytime_sv_parent;
      ScrollView settingPraytimeSvParent = ViewBindings.findChildViewById(rootView, id);
      if (settingPraytimeSvParent == null) {
        break missingId;
      }

      id = R.id.setting_praytimes_rl_toolbar;
      RelativeLayout settingPraytimesRlToolbar = ViewBindings.findChildViewById(rootView, id);
      if (settingPraytimesRlToolbar == null) {
        break missingId;
      }

      id = R.id.setting_praytimes_view_separator;
      View settingPraytimesViewSeparator = ViewBindings.findChildViewById(rootView, id);
      if (settingPraytimesViewSeparator == null) {
        break missingId;
      }

      id = R.id.simplesetting_rl_header;
      FrameLayout simplesettingRlHeader = ViewBindings.findChildViewById(rootView, id);
      if (simplesettingRlHeader == null) {
        break missingId;
      }

      id = R.id.titleTV;
      IranSansLightTextView titleTV = ViewBindings.findChildViewById(rootView, id);
      if (titleTV == null) {
        break missingId;
      }

      // Last lookup. When several ids are absent, the lookup order only decides which one is
      // reported, since the first missing id ends the search.
      id = R.id.toolbar_left_layout;
      LinearLayout toolbarLeftLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLeftLayout == null) {
        break missingId;
      }

      // Reached only when every lookup found a view. Arguments follow the constructor's positional
      // order, and the root is passed both first and again as settingPraytimeLlRoot.
      return new SettingPraytimeBinding((LinearLayout) rootView, AzanAsrRL, AzanEshaRL,
          AzanMaghrebRL, AzanSobehRL, AzanZohrRL, DefinitionLoctionTv, DifineKindCalculationAzanTv,
          MaAzanAsrDetailsTv, MaAzanAsrTv, MaAzanEshaDetailsTv, MaAzanEshaTv,
          MaAzanMaghrebDetailsTv, MaAzanMaghrebTv, MaAzanSobehDetailsTv, MaAzanSobehTv,
          MaAzanZohrDetailsTv, MaAzanZohrTv, MaNimehShabDetailsTv, MaNimehShabTv,
          MaSunDownDetailsTv, MaSunDownTv, MaSunRiseDetailsTv, MaSunRiseTv, NimehShabRL, SunDownRL,
          SunRiseRL, backFI, coordinateSnackbar, headerActionAdvanceTv, headerActionNavigationBack,
          headerActionSimpleTv, settingPraytimeLlParent, settingPraytimeLlRoot,
          settingPraytimeSvParent, settingPraytimesRlToolbar, settingPraytimesViewSeparator,
          simplesettingRlHeader, titleTV, toolbarLeftLayout);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a binding with an unset
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
