/*
 * Maps one inflated screen layout onto typed, non-null view references, so callers can reach each
 * widget without searching for it themselves. Control enters through one of the two inflate
 * methods, which inflate R.layout.activity_namaz_ghaza_ and hand the resulting root to bind.
 * Callers can also call bind directly when the view tree already exists. bind looks up each
 * required id beneath the root in a fixed sequence, stops at the first id that is absent and
 * reports it by resource name, and otherwise passes every found view to the private constructor.
 * The resulting object has only final fields holding those references, and getRoot returns the
 * CoordinatorLayout at the top.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.BarChart;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.prilavel.badesaba.play.R;
import com.prilavel.base.customwidget.textview.FontIconTextView;
import com.prilavel.base.customwidget.textview.IranSansLightTextView;
import com.prilavel.base.customwidget.textview.IranSansRegularTextView;

public final class ActivityNamazGhazaBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. It refers to the same object as masterClLayout,
   * since bind casts the root it was given and stores that one view under both names.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Named after the resource id NestedScrollView_ll, including its leading capital; it is the
   * first view bind looks up.
   */
  @NonNull
  public final NestedScrollView NestedScrollViewLl;

  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * Found under R.id.backFI with the project's FontIconTextView type, so a layout that declares a
   * different widget class under this id fails the assignment in bind.
   */
  @NonNull
  public final FontIconTextView backFI;

  /**
   * BarChart from the MPAndroidChart library, found under R.id.chart. bind only locates it, so
   * entries, axes and styling must be applied by the caller after binding.
   */
  @NonNull
  public final BarChart chart;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  /**
   * Found under R.id.fab and only located here; any click handling is left to the code that owns
   * the binding.
   */
  @NonNull
  public final FloatingActionButton fab;

  /**
   * Not looked up by id: bind casts the root view itself into this field, so it is identical to
   * the private rootView and to what getRoot returns.
   */
  @NonNull
  public final CoordinatorLayout masterClLayout;

  /**
   * First of six Add/Minus ImageView pairs, for Asr, Ayat, Esha, Maghrib, Sobh and Zohr, each
   * found under a namaz_ghaza_bt_<name>_add or _minus id. The rooze pair further down follows the
   * same pattern with its own id prefix.
   */
  @NonNull
  public final ImageView namazGhazaBtAsrAdd;

  @NonNull
  public final ImageView namazGhazaBtAsrMinus;

  @NonNull
  public final ImageView namazGhazaBtAyatAdd;

  @NonNull
  public final ImageView namazGhazaBtAyatMinus;

  @NonNull
  public final ImageView namazGhazaBtEshaAdd;

  @NonNull
  public final ImageView namazGhazaBtEshaMinus;

  @NonNull
  public final ImageView namazGhazaBtMaghribAdd;

  @NonNull
  public final ImageView namazGhazaBtMaghribMinus;

  @NonNull
  public final ImageView namazGhazaBtSobhAdd;

  @NonNull
  public final ImageView namazGhazaBtSobhMinus;

  @NonNull
  public final ImageView namazGhazaBtZohrAdd;

  @NonNull
  public final ImageView namazGhazaBtZohrMinus;

  /**
   * Three CardViews, one each for the all_namaz, ayat_namaz and rozeh content ids. The
   * LinearLayouts with parent_..._content ids are bound separately below, so each container level
   * has its own reference.
   */
  @NonNull
  public final CardView namazGhazaCvParentAllNamazContent;

  @NonNull
  public final CardView namazGhazaCvParentAyatNamazContent;

  @NonNull
  public final CardView namazGhazaCvParentRozehContent;

  /**
   * One of seven *_text LinearLayouts, for Asr, Ayat, Esha, Maghrib, Rooze, Sobh and Zohr, all
   * under namaz_ghaza_ll_ ids.
   */
  @NonNull
  public final LinearLayout namazGhazaLlAsrText;

  @NonNull
  public final LinearLayout namazGhazaLlAyatText;

  @NonNull
  public final LinearLayout namazGhazaLlEshaText;

  @NonNull
  public final LinearLayout namazGhazaLlMaghribText;

  /**
   * Four parent LinearLayouts, for the all_namaz, ayat_namaz, main and rozeh content ids. Of
   * these, only the main content one has no CardView field alongside it.
   */
  @NonNull
  public final LinearLayout namazGhazaLlParentAllNamazContent;

  @NonNull
  public final LinearLayout namazGhazaLlParentAyatNamazContent;

  @NonNull
  public final LinearLayout namazGhazaLlParentMainContent;

  @NonNull
  public final LinearLayout namazGhazaLlParentRozehContent;

  @NonNull
  public final LinearLayout namazGhazaLlRoozeText;

  @NonNull
  public final LinearLayout namazGhazaLlSobhText;

  @NonNull
  public final LinearLayout namazGhazaLlZohrText;

  /**
   * Six RelativeLayout rows, for Asr, Esha, Maghrib, NamazAyat, Sobh and Zohr. The row for the
   * rooze widgets is the separate roozeGhazaRlRozeh field.
   */
  @NonNull
  public final RelativeLayout namazGhazaRlParentAsr;

  @NonNull
  public final RelativeLayout namazGhazaRlParentEsha;

  @NonNull
  public final RelativeLayout namazGhazaRlParentMaghrib;

  @NonNull
  public final RelativeLayout namazGhazaRlParentNamazAyat;

  @NonNull
  public final RelativeLayout namazGhazaRlParentSobh;

  @NonNull
  public final RelativeLayout namazGhazaRlParentZohr;

  /**
   * Count fields use IranSansRegularTextView and the paired Name fields use IranSansLightTextView.
   * There are six such pairs, plus the rooze pair, and each type must match the class declared in
   * the layout for bind's assignment to succeed.
   */
  @NonNull
  public final IranSansRegularTextView namazGhazaTvAsrCount;

  @NonNull
  public final IranSansLightTextView namazGhazaTvAsrName;

  @NonNull
  public final IranSansRegularTextView namazGhazaTvAyatCount;

  @NonNull
  public final IranSansLightTextView namazGhazaTvAyatName;

  @NonNull
  public final IranSansRegularTextView namazGhazaTvEshaCount;

  @NonNull
  public final IranSansLightTextView namazGhazaTvEshaName;

  @NonNull
  public final IranSansRegularTextView namazGhazaTvMaghribCount;

  @NonNull
  public final IranSansLightTextView namazGhazaTvMaghribName;

  @NonNull
  public final IranSansRegularTextView namazGhazaTvSobhCount;

  @NonNull
  public final IranSansLightTextView namazGhazaTvSobhName;

  @NonNull
  public final IranSansRegularTextView namazGhazaTvZohrCount;

  @NonNull
  public final IranSansLightTextView namazGhazaTvZohrName;

  /**
   * Four plain View separators with ids ending _first, _forth, _second and _third. They are
   * declared and looked up in that sorted-name order, not in numbering order.
   */
  @NonNull
  public final View namazGhazaViewSeparatorFirst;

  @NonNull
  public final View namazGhazaViewSeparatorForth;

  @NonNull
  public final View namazGhazaViewSeparatorSecond;

  @NonNull
  public final View namazGhazaViewSeparatorThird;

  /**
   * Add and Minus ImageViews under the rooze_ghaza ids, following the same pattern as the six
   * namaz_ghaza pairs above.
   */
  @NonNull
  public final ImageView roozeGhazaBtAdd;

  @NonNull
  public final ImageView roozeGhazaBtMinus;

  /**
   * Row container for the rooze widgets, found under R.id.rooze_ghaza_rl_rozeh.
   */
  @NonNull
  public final RelativeLayout roozeGhazaRlRozeh;

  @NonNull
  public final IranSansRegularTextView roozeGhazaTvCount;

  @NonNull
  public final IranSansLightTextView roozeGhazaTvName;

  /**
   * Title text found under R.id.titleTV, typed as IranSansLightTextView.
   */
  @NonNull
  public final IranSansLightTextView titleTV;

  /**
   * This is the androidx.appcompat Toolbar, not android.widget.Toolbar. A layout using the
   * framework Toolbar under this id would fail the assignment in bind, and
   * AppCompatActivity.setSupportActionBar expects this type.
   */
  @NonNull
  public final Toolbar toolbar;

  /**
   * Takes one argument per field, in the same order as the field declarations, and is called only
   * from the return in bind. The list is long and positional, so adding or reordering a view means
   * updating the parameters, the assignments and that call together; otherwise two neighbouring
   * views of the same type, such as ImageViews, could swap without a compile error.
   */
  private ActivityNamazGhazaBinding(@NonNull CoordinatorLayout rootView,
      @NonNull NestedScrollView NestedScrollViewLl, @NonNull AppBarLayout appBarLayout,
      @NonNull FontIconTextView backFI, @NonNull BarChart chart,
      @NonNull CollapsingToolbarLayout collapsingToolbar, @NonNull FloatingActionButton fab,
      @NonNull CoordinatorLayout masterClLayout, @NonNull ImageView namazGhazaBtAsrAdd,
      @NonNull ImageView namazGhazaBtAsrMinus, @NonNull ImageView namazGhazaBtAyatAdd,
      @NonNull ImageView namazGhazaBtAyatMinus, @NonNull ImageView namazGhazaBtEshaAdd,
      @NonNull ImageView namazGhazaBtEshaMinus, @NonNull ImageView namazGhazaBtMaghribAdd,
      @NonNull ImageView namazGhazaBtMaghribMinus, @NonNull ImageView namazGhazaBtSobhAdd,
      @NonNull ImageView namazGhazaBtSobhMinus, @NonNull ImageView namazGhazaBtZohrAdd,
      @NonNull ImageView namazGhazaBtZohrMinus,
      @NonNull CardView namazGhazaCvParentAllNamazContent,
      @NonNull CardView namazGhazaCvParentAyatNamazContent,
      @NonNull CardView namazGhazaCvParentRozehContent, @NonNull LinearLayout namazGhazaLlAsrText,
      @NonNull LinearLayout namazGhazaLlAyatText, @NonNull LinearLayout namazGhazaLlEshaText,
      @NonNull LinearLayout namazGhazaLlMaghribText,
      @NonNull LinearLayout namazGhazaLlParentAllNamazContent,
      @NonNull LinearLayout namazGhazaLlParentAyatNamazContent,
      @NonNull LinearLayout namazGhazaLlParentMainContent,
      @NonNull LinearLayout namazGhazaLlParentRozehContent,
      @NonNull LinearLayout namazGhazaLlRoozeText, @NonNull LinearLayout namazGhazaLlSobhText,
      @NonNull LinearLayout namazGhazaLlZohrText, @NonNull RelativeLayout namazGhazaRlParentAsr,
      @NonNull RelativeLayout namazGhazaRlParentEsha,
      @NonNull RelativeLayout namazGhazaRlParentMaghrib,
      @NonNull RelativeLayout namazGhazaRlParentNamazAyat,
      @NonNull RelativeLayout namazGhazaRlParentSobh,
      @NonNull RelativeLayout namazGhazaRlParentZohr,
      @NonNull IranSansRegularTextView namazGhazaTvAsrCount,
      @NonNull IranSansLightTextView namazGhazaTvAsrName,
      @NonNull IranSansRegularTextView namazGhazaTvAyatCount,
      @NonNull IranSansLightTextView namazGhazaTvAyatName,
      @NonNull IranSansRegularTextView namazGhazaTvEshaCount,
      @NonNull IranSansLightTextView namazGhazaTvEshaName,
      @NonNull IranSansRegularTextView namazGhazaTvMaghribCount,
      @NonNull IranSansLightTextView namazGhazaTvMaghribName,
      @NonNull IranSansRegularTextView namazGhazaTvSobhCount,
      @NonNull IranSansLightTextView namazGhazaTvSobhName,
      @NonNull IranSansRegularTextView namazGhazaTvZohrCount,
      @NonNull IranSansLightTextView namazGhazaTvZohrName,
      @NonNull View namazGhazaViewSeparatorFirst, @NonNull View namazGhazaViewSeparatorForth,
      @NonNull View namazGhazaViewSeparatorSecond, @NonNull View namazGhazaViewSeparatorThird,
      @NonNull ImageView roozeGhazaBtAdd, @NonNull ImageView roozeGhazaBtMinus,
      @NonNull RelativeLayout roozeGhazaRlRozeh, @NonNull IranSansRegularTextView roozeGhazaTvCount,
      @NonNull IranSansLightTextView roozeGhazaTvName, @NonNull IranSansLightTextView titleTV,
      @NonNull Toolbar toolbar) {
    // Plain assignments with no checks. Non-null values are guaranteed by bind's lookups, not by
    // this constructor.
    this.rootView = rootView;
    this.NestedScrollViewLl = NestedScrollViewLl;
    this.appBarLayout = appBarLayout;
    this.backFI = backFI;
    this.chart = chart;
    this.collapsingToolbar = collapsingToolbar;
    this.fab = fab;
    // Receives the same object as rootView from bind, so the two fields always alias.
    this.masterClLayout = masterClLayout;
    this.namazGhazaBtAsrAdd = namazGhazaBtAsrAdd;
    this.namazGhazaBtAsrMinus = namazGhazaBtAsrMinus;
    this.namazGhazaBtAyatAdd = namazGhazaBtAyatAdd;
    this.namazGhazaBtAyatMinus = namazGhazaBtAyatMinus;
    this.namazGhazaBtEshaAdd = namazGhazaBtEshaAdd;
    this.namazGhazaBtEshaMinus = namazGhazaBtEshaMinus;
    this.namazGhazaBtMaghribAdd = namazGhazaBtMaghribAdd;
    this.namazGhazaBtMaghribMinus = namazGhazaBtMaghribMinus;
    this.namazGhazaBtSobhAdd = namazGhazaBtSobhAdd;
    this.namazGhazaBtSobhMinus = namazGhazaBtSobhMinus;
    this.namazGhazaBtZohrAdd = namazGhazaBtZohrAdd;
    this.namazGhazaBtZohrMinus = namazGhazaBtZohrMinus;
    this.namazGhazaCvParentAllNamazContent = namazGhazaCvParentAllNamazContent;
    this.namazGhazaCvParentAyatNamazContent = namazGhazaCvParentAyatNamazContent;
    this.namazGhazaCvParentRozehContent = namazGhazaCvParentRozehContent;
    this.namazGhazaLlAsrText = namazGhazaLlAsrText;
    this.namazGhazaLlAyatText = namazGhazaLlAyatText;
    this.namazGhazaLlEshaText = namazGhazaLlEshaText;
    this.namazGhazaLlMaghribText = namazGhazaLlMaghribText;
    this.namazGhazaLlParentAllNamazContent = namazGhazaLlParentAllNamazContent;
    this.namazGhazaLlParentAyatNamazContent = namazGhazaLlParentAyatNamazContent;
    this.namazGhazaLlParentMainContent = namazGhazaLlParentMainContent;
    this.namazGhazaLlParentRozehContent = namazGhazaLlParentRozehContent;
    this.namazGhazaLlRoozeText = namazGhazaLlRoozeText;
    this.namazGhazaLlSobhText = namazGhazaLlSobhText;
    this.namazGhazaLlZohrText = namazGhazaLlZohrText;
    this.namazGhazaRlParentAsr = namazGhazaRlParentAsr;
    this.namazGhazaRlParentEsha = namazGhazaRlParentEsha;
    this.namazGhazaRlParentMaghrib = namazGhazaRlParentMaghrib;
    this.namazGhazaRlParentNamazAyat = namazGhazaRlParentNamazAyat;
    this.namazGhazaRlParentSobh = namazGhazaRlParentSobh;
    this.namazGhazaRlParentZohr = namazGhazaRlParentZohr;
    this.namazGhazaTvAsrCount = namazGhazaTvAsrCount;
    this.namazGhazaTvAsrName = namazGhazaTvAsrName;
    this.namazGhazaTvAyatCount = namazGhazaTvAyatCount;
    this.namazGhazaTvAyatName = namazGhazaTvAyatName;
    this.namazGhazaTvEshaCount = namazGhazaTvEshaCount;
    this.namazGhazaTvEshaName = namazGhazaTvEshaName;
    this.namazGhazaTvMaghribCount = namazGhazaTvMaghribCount;
    this.namazGhazaTvMaghribName = namazGhazaTvMaghribName;
    this.namazGhazaTvSobhCount = namazGhazaTvSobhCount;
    this.namazGhazaTvSobhName = namazGhazaTvSobhName;
    this.namazGhazaTvZohrCount = namazGhazaTvZohrCount;
    this.namazGhazaTvZohrName = namazGhazaTvZohrName;
    this.namazGhazaViewSeparatorFirst = namazGhazaViewSeparatorFirst;
    this.namazGhazaViewSeparatorForth = namazGhazaViewSeparatorForth;
    this.namazGhazaViewSeparatorSecond = namazGhazaViewSeparatorSecond;
    this.namazGhazaViewSeparatorThird = namazGhazaViewSeparatorThird;
    this.roozeGhazaBtAdd = roozeGhazaBtAdd;
    this.roozeGhazaBtMinus = roozeGhazaBtMinus;
    this.roozeGhazaRlRozeh = roozeGhazaRlRozeh;
    this.roozeGhazaTvCount = roozeGhazaTvCount;
    this.roozeGhazaTvName = roozeGhazaTvName;
    this.titleTV = titleTV;
    this.toolbar = toolbar;
  }

  /**
   * Returns the top of the inflated tree, the view to hand to setContentView; it is the same
   * reference as masterClLayout.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Forwards a null parent with attachToParent false. The layout is then inflated with no
   * container, so layout_ attributes on its root element are not turned into LayoutParams.
   */
  @NonNull
  public static ActivityNamazGhazaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates and binds in one step. When attachToParent is true, parent must be non-null because
   * it is dereferenced to add the root; when false, the parent only supplies layout parameters.
   */
  @NonNull
  public static ActivityNamazGhazaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater, even when attaching. With true, LayoutInflater returns
    // the parent instead of the inflated root, and bind needs the layout's own root to cast it to
    // CoordinatorLayout and search beneath it. Passing parent still lets the root's layout_
    // attributes produce LayoutParams for that parent.
    View root = inflater.inflate(R.layout.activity_namaz_ghaza_, parent, false);
    // Attaching is done here by hand after inflation, so the root rather than the parent stays in
    // hand. addView uses the LayoutParams created during inflation.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach. If a required id is missing, the exception is thrown with the
    // root already added to parent.
    return bind(root);
  }

  /**
   * Can also be called on its own for a tree that is already inflated. rootView must be a
   * CoordinatorLayout, otherwise the casts for masterClLayout and the constructor argument throw
   * ClassCastException.
   */
  @NonNull
  public static ActivityNamazGhazaBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so that after a break it still holds the id whose lookup
    // failed, which the message below needs. Each step writes id before its lookup for the same
    // reason.
    int id;
    // Labelled block that gives failures a single exit: any missing view breaks out past the
    // return, and leaving the block this way is the only path to the exception. When all lookups
    // pass, the method returns from inside the block.
    missingId: {
      // Lookups run in a fixed sequence that follows the sorted resource names, from
      // NestedScrollView_ll to toolbar, and stop at the first miss. For example, if both chart and
      // toolbar were absent, id would hold R.id.chart at the break, and only chart would be named
      // in the message.
      id = R.id.NestedScrollView_ll;
      // ViewBindings.findChildViewById searches the children of rootView, so the root itself is
      // never matched; masterClLayout takes it by cast instead. The result is cast to the declared
      // type on assignment, so a view of another class under this id gives ClassCastException
      // instead of the missing-view message.
      NestedScrollView NestedScrollViewLl = ViewBindings.findChildViewById(rootView, id);
      // A null result means no descendant carries this id. Breaking here skips every later lookup
      // and the constructor call.
      if (NestedScrollViewLl == null) {
        break missingId;
      }

      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.backFI;
      FontIconTextView backFI = ViewBindings.findChildViewById(rootView, id);
      if (backFI == null) {
        break missingId;
      }

      id = R.id.chart;
      BarChart chart = ViewBindings.findChildViewById(rootView, id);
      if (chart == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.fab;
      FloatingActionButton fab = ViewBindings.findChildViewById(rootView, id);
      if (fab == null) {
        break missingId;
      }

      // The root is stored without a lookup, so it needs no id check. This cast throws
      // ClassCastException if rootView is not a CoordinatorLayout, but only after the six lookups
      // above have passed, since a miss among them reaches the NullPointerException first.
      CoordinatorLayout masterClLayout = (CoordinatorLayout) rootView;

      // From here the lookups cover the namaz_ghaza widgets in id order: buttons, cards, text
      // layouts, parent containers, RelativeLayout rows, count and name texts, then separators.
      id = R.id.namaz_ghaza_bt_asr_add;
      ImageView namazGhazaBtAsrAdd = ViewBindings.findChildViewById(rootView, id);
      if (namazGhazaBtAsrAdd == null) {
        break missingId;
      }

      id = R.id.namaz_ghaza_bt_asr_minus;
      ImageView namazGhazaBtAsrMinus = ViewBindings.findChildViewById(rootView, id);
      if (namazGhazaBtAsrMinus == null) {
        break missingId;
      }

      id = R.id.namaz_ghaza_bt_ayat_add;
      ImageView namazGhazaBtAyatAdd = ViewBindings.findChildViewById(rootView, id);
      if (namazGhazaBtAyatAdd == null) {
        break missingId;
      }

      id = R.id.namaz_ghaza_bt_ayat_minus;
      ImageView namazGhazaBtAyatMinus = ViewBindings.findChildViewById(rootView, id);
      if (namazGhazaBtAyatMinus == null) {
        break missingId;
      }

      id = R.id.namaz_ghaza_bt_esha_add;
      ImageView namazGhazaBtEshaAdd = ViewBindings.findChildViewById(rootView, id);
      if (namazGhazaBtEshaAdd == null) {
        break missingId;
      }

      id = R.id.namaz_ghaza_bt_esha_minus;
      ImageView namazGhazaBtEshaMinus = ViewBindings.findChildViewById(rootView, id);
      if (namazGhazaBtEshaMinus == null) {
        break missingId;
      }

      id = R.id.namaz_ghaza_bt_maghrib_add;
      ImageView namazGhazaBtMaghribAdd = ViewBindings.findChildViewById(rootView, id);
      if (namazGhazaBtMaghribAdd == null) {
        break missingId;
      }

      id = R.id.namaz_ghaza_bt_maghrib_minus;
      ImageView namazGhazaBtMaghribMinus = ViewBindings.findChildViewById(rootView, id);
      if (namazGhazaBtMaghribMinus == null) {
        break missingId;
      }

      id = R.id.namaz_ghaza_bt_sobh_add;
      ImageView namazGhazaBtSobhAdd = ViewBindings.findChildViewById(rootView, id);
      if (namazGhazaBtSobhAdd == null) {
        break missingId;
      }

      id = R.id.namaz_ghaza_bt_sobh_minus;
      ImageView namazGhazaBtSobhMinus = ViewBindings.findChildViewById(rootView, id);
      if (namazGhazaBtSobhMinus == null) {
        break missingId;
      }

      id = R.id.namaz_ghaza_bt_zohr_add;
      ImageView namazGhazaBtZohrAdd = ViewBindings.findChildViewById(rootView, id);
      if (namazGhazaBtZohrAdd == null) {
        break missingId;
      }

      id = R.id.namaz_ghaza_bt_zohr_minus;
      ImageView namazGhazaBtZohrMinus = ViewBindings.findChildViewById(rootView, id);
      if (namazGhazaBtZohrMinus == null) {
        break missingId;
      }

      // These CardViews are required like every other view. A layout that drops one of these
      // containers fails the whole bind, not just that field.
      id = R.id.namaz_ghaza_cv_parent_all_namaz_content;
      CardView namazGhazaCvParentAllNamazContent = ViewBindings.findChildViewById(rootView, id);
      if (namazGhazaCvParentAllNamazContent == null) {
        break missingId;
      }

      id = R.id.namaz_ghaza_cv_parent_ayat_namaz_content;
      CardView namazGhazaCvParentAyatNamazContent = ViewBindings.findChildViewById(rootView, id);
      if (namazGhazaCvParentAyatNamazContent == null) {
        break missingId;
      }

      id = R.id.namaz_ghaza_cv_parent_rozeh_content;
      CardView namazGhazaCvParentRozehContent = ViewBindings.findChildViewById(rootView, id);
      if (namazGhazaCvParentRozehContent == null) {
        break missingId;
      }

      id = R.id.namaz_ghaza_ll_asr_text;
      LinearLayout namazGhazaLlAsrText = ViewBindings.findChildViewById(rootView, id);
      if (namazGhazaLlAsrText == null) {
        break missingId;
      }

      id = R.id.namaz_ghaza_ll_ayat_text;
      LinearLayout namazGhazaLlAyatText = ViewBindings.findChildViewById(rootView, id);
      if (namazGhazaLlAyatText == null) {
        break missingId;
      }

      id = R.id.namaz_ghaza_ll_esha_text;
      LinearLayout namazGhazaLlEshaText = ViewBindings.findChildViewById(rootView, id);
      if (namazGhazaLlEshaText == null) {
        break missingId;
      }

      id = R.id.namaz_ghaza_ll_maghrib_text;
      LinearLayout namazGhazaLlMaghribText = ViewBindings.findChildViewById(rootView, id);
      if (namazGhazaLlMaghribText == null) {
        break missingId;
      }

      id = R.id.namaz_ghaza_ll_parent_all_namaz_content;
      LinearLayout namazGhazaLlParentAllNamazContent = ViewBindings.findChildViewById(rootView, id);
      if (namazGhazaLlParentAllNamazContent == null) {
        break missingId;
      }

      id = R.id.namaz_ghaza_ll_parent_ayat_namaz_content;
      LinearLayout namazGhazaLlParentAyatNamazContent = ViewBindings.findChildViewById(rootView, id);
      if (namazGhazaLlParentAyatNamazContent == null) {
        break missingId;
      }

      id = R.id.namaz_ghaza_ll_parent_main_content;
      LinearLayout namazGhazaLlParentMainContent = ViewBindings.findChildViewById(rootView, id);
      if (namazGhazaLlParentMainContent == null) {
        break missingId;
      }

      id = R.id.namaz_ghaza_ll_parent_rozeh_content;
      LinearLayout namazGhazaLlParentRozehContent = ViewBindings.findChildViewById(rootView, id);
      if (namazGhazaLlParentRozehContent == null) {
        break missingId;
      }

      id = R.id.namaz_ghaza_ll_rooze_text;
      LinearLayout namazGhazaLlRoozeText = ViewBindings.findChildViewById(rootView, id);
      if (namazGhazaLlRoozeText == null) {
        break missingId;
      }

      id = R.id.namaz_ghaza_ll_sobh_text;
      LinearLayout namazGhazaLlSobhText = ViewBindings.findChildViewById(rootView, id);
      if (namazGhazaLlSobhText == null) {
        break missingId;
      }

      id = R.id.namaz_ghaza_ll_zohr_text;
      LinearLayout namazGhazaLlZohrText = ViewBindings.findChildViewById(rootView, id);
      if (namazGhazaLlZohrText == null) {
        break missingId;
      }

      // The Ayat row uses the id namaz_ghaza_rl_parent_namaz_ayat rather than the _parent_<name>
      // form of the other five rows, hence the field name namazGhazaRlParentNamazAyat.
      id = R.id.namaz_ghaza_rl_parent_asr;
      RelativeLayout namazGhazaRlParentAsr = ViewBindings.findChildViewById(rootView, id);
      if (namazGhazaRlParentAsr == null) {
        break missingId;
      }

      id = R.id.namaz_ghaza_rl_parent_esha;
      RelativeLayout namazGhazaRlParentEsha = ViewBindings.findChildViewById(rootView, id);
      if (namazGhazaRlParentEsha == null) {
        break missingId;
      }

      id = R.id.namaz_ghaza_rl_parent_maghrib;
      RelativeLayout namazGhazaRlParentMaghrib = ViewBindings.findChildViewById(rootView, id);
      if (namazGhazaRlParentMaghrib == null) {
        break missingId;
      }

      id = R.id.namaz_ghaza_rl_parent_namaz_ayat;
      RelativeLayout namazGhazaRlParentNamazAyat = ViewBindings.findChildViewById(rootView, id);
      if (namazGhazaRlParentNamazAyat == null) {
        break missingId;
      }

      id = R.id.namaz_ghaza_rl_parent_sobh;
      RelativeLayout namazGhazaRlParentSobh = ViewBindings.findChildViewById(rootView, id);
      if (namazGhazaRlParentSobh == null) {
        break missingId;
      }

      id = R.id.namaz_ghaza_rl_parent_zohr;
      RelativeLayout namazGhazaRlParentZohr = ViewBindings.findChildViewById(rootView, id);
      if (namazGhazaRlParentZohr == null) {
        break missingId;
      }

      id = R.id.namaz_ghaza_tv_asr_count;
      IranSansRegularTextView namazGhazaTvAsrCount = ViewBindings.findChildViewById(rootView, id);
      if (namazGhazaTvAsrCount == null) {
        break missingId;
      }

      id = R.id.namaz_ghaza_tv_asr_name;
      IranSansLightTextView namazGhazaTvAsrName = ViewBindings.findChildViewById(rootView, id);
      if (namazGhazaTvAsrName == null) {
        break missingId;
      }

      id = R.id.namaz_ghaza_tv_ayat_count;
      IranSansRegularTextView namazGhazaTvAyatCount = ViewBindings.findChildViewById(rootView, id);
      if (namazGhazaTvAyatCount == null) {
        break missingId;
      }

      id = R.id.namaz_ghaza_tv_ayat_name;
      IranSansLightTextView namazGhazaTvAyatName = ViewBindings.findChildViewById(rootView, id);
      if (namazGhazaTvAyatName == null) {
        break missingId;
      }

      id = R.id.namaz_ghaza_tv_esha_count;
      IranSansRegularTextView namazGhazaTvEshaCount = ViewBindings.findChildViewById(rootView, id);
      if (namazGhazaTvEshaCount == null) {
        break missingId;
      }

      id = R.id.namaz_ghaza_tv_esha_name;
      IranSansLightTextView namazGhazaTvEshaName = ViewBindings.findChildViewById(rootView, id);
      if (namazGhazaTvEshaName == null) {
        break missingId;
      }

      id = R.id.namaz_ghaza_tv_maghrib_count;
      IranSansRegularTextView namazGhazaTvMaghribCount = ViewBindings.findChildViewById(rootView, id);
      if (namazGhazaTvMaghribCount == null) {
        break missingId;
      }

      id = R.id.namaz_ghaza_tv_maghrib_name;
      IranSansLightTextView namazGhazaTvMaghribName = ViewBindings.findChildViewById(rootView, id);
      if (namazGhazaTvMaghribName == null) {
        break missingId;
      }

      id = R.id.namaz_ghaza_tv_sobh_count;
      IranSansRegularTextView namazGhazaTvSobhCount = ViewBindings.findChildViewById(rootView, id);
      if (namazGhazaTvSobhCount == null) {
        break missingId;
      }

      id = R.id.namaz_ghaza_tv_sobh_name;
      IranSansLightTextView namazGhazaTvSobhName = ViewBindings.findChildViewById(rootView, id);
      if (namazGhazaTvSobhName == null) {
        break missingId;
      }

      id = R.id.namaz_ghaza_tv_zohr_count;
      IranSansRegularTextView namazGhazaTvZohrCount = ViewBindings.findChildViewById(rootView, id);
      if (namazGhazaTvZohrCount == null) {
        break missingId;
      }

      id = R.id.namaz_ghaza_tv_zohr_name;
      IranSansLightTextView namazGhazaTvZohrName = ViewBindings.findChildViewById(rootView, id);
      if (namazGhazaTvZohrName == null) {
        break missingId;
      }

      // Separators are checked in the order first, forth, second, third. With several missing, the
      // message names the first of them in that order.
      id = R.id.namaz_ghaza_view_separator_first;
      View namazGhazaViewSeparatorFirst = ViewBindings.findChildViewById(rootView, id);
      if (namazGhazaViewSeparatorFirst == null) {
        break missingId;
      }

      id = R.id.namaz_ghaza_view_separator_forth;
      View namazGhazaViewSeparatorForth = ViewBindings.findChildViewById(rootView, id);
      if (namazGhazaViewSeparatorForth == null) {
        break missingId;
      }

      id = R.id.namaz_ghaza_view_separator_second;
      View namazGhazaViewSeparatorSecond = ViewBindings.findChildViewById(rootView, id);
      if (namazGhazaViewSeparatorSecond == null) {
        break missingId;
      }

      id = R.id.namaz_ghaza_view_separator_third;
      View namazGhazaViewSeparatorThird = ViewBindings.findChildViewById(rootView, id);
      if (namazGhazaViewSeparatorThird == null) {
        break missingId;
      }

      // The rooze_ghaza ids sort after every namaz_ghaza id, so they are checked after all namaz
      // widgets. A miss here means every namaz_ghaza view was found.
      id = R.id.rooze_ghaza_bt_add;
      ImageView roozeGhazaBtAdd = ViewBindings.findChildViewById(rootView, id);
      if (roozeGhazaBtAdd == null) {
        break missingId;
      }

      id = R.id.rooze_ghaza_bt_minus;
      ImageView roozeGhazaBtMinus = ViewBindings.findChildViewById(rootView, id);
      if (roozeGhazaBtMinus == null) {
        break missingId;
      }

      id = R.id.rooze_ghaza_rl_rozeh;
      RelativeLayout roozeGhazaRlRozeh = ViewBindings.findChildViewById(rootView, id);
      if (roozeGhazaRlRozeh == null) {
        break missingId;
      }

      id = R.id.rooze_ghaza_tv_count;
      IranSansRegularTextView roozeGhazaTvCount = ViewBindings.findChildViewById(rootView, id);
      if (roozeGhazaTvCount == null) {
        break missingId;
      }

      id = R.id.rooze_ghaza_tv_name;
      IranSansLightTextView roozeGhazaTvName = ViewBindings.findChildViewById(rootView, id);
      if (roozeGhazaTvName == null) {
        break missingId;
      }

      // titleTV and toolbar come last, so a failure at either one means all earlier views exist.
      id = R.id.titleTV;
      IranSansLightTextView titleTV = ViewBindings.findChildViewById(rootView, id);
      if (titleTV == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null. The root is cast again for the rootView
      // parameter and is also passed as masterClLayout, so both fields get the same object. The
      // argument order must match the constructor's parameter order exactly.
      return new ActivityNamazGhazaBinding((CoordinatorLayout) rootView, NestedScrollViewLl,
          appBarLayout, backFI, chart, collapsingToolbar, fab, masterClLayout, namazGhazaBtAsrAdd,
          namazGhazaBtAsrMinus, namazGhazaBtAyatAdd, namazGhazaBtAyatMinus, namazGhazaBtEshaAdd,
          namazGhazaBtEshaMinus, namazGhazaBtMaghribAdd, namazGhazaBtMaghribMinus,
          namazGhazaBtSobhAdd, namazGhazaBtSobhMinus, namazGhazaBtZohrAdd, namazGhazaBtZohrMinus,
          namazGhazaCvParentAllNamazContent, namazGhazaCvParentAyatNamazContent,
          namazGhazaCvParentRozehContent, namazGhazaLlAsrText, namazGhazaLlAyatText,
          namazGhazaLlEshaText, namazGhazaLlMaghribText, namazGhazaLlParentAllNamazContent,
          namazGhazaLlParentAyatNamazContent, namazGhazaLlParentMainContent,
          namazGhazaLlParentRozehContent, namazGhazaLlRoozeText, namazGhazaLlSobhText,
          namazGhazaLlZohrText, namazGhazaRlParentAsr, namazGhazaRlParentEsha,
          namazGhazaRlParentMaghrib, namazGhazaRlParentNamazAyat, namazGhazaRlParentSobh,
          namazGhazaRlParentZohr, namazGhazaTvAsrCount, namazGhazaTvAsrName,
          namazGhazaTvAyatCount, namazGhazaTvAyatName, namazGhazaTvEshaCount, namazGhazaTvEshaName,
          namazGhazaTvMaghribCount, namazGhazaTvMaghribName, namazGhazaTvSobhCount,
          namazGhazaTvSobhName, namazGhazaTvZohrCount, namazGhazaTvZohrName,
          namazGhazaViewSeparatorFirst, namazGhazaViewSeparatorForth, namazGhazaViewSeparatorSecond,
          namazGhazaViewSeparatorThird, roozeGhazaBtAdd, roozeGhazaBtMinus, roozeGhazaRlRozeh,
          roozeGhazaTvCount, roozeGhazaTvName, titleTV, toolbar);
    }
    // Reached only through a break, so id holds the failing id. getResourceName turns it into the
    // package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException with the resource name appended, so the log shows which
    // layout entry is missing rather than a bare number; callers get this exception instead of a
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
