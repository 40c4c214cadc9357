/*
 * Holds typed references to the views of the setting_mainpage layout, so a screen can reach each
 * row, label and icon without repeated lookups. A caller either inflates the layout through one of
 * the two inflate methods, both of which end in bind, or passes an already inflated root straight
 * to bind. bind looks up 49 child views by id in a fixed order and checks each for null. Only when
 * every lookup succeeds does it pass them, together with the root cast to LinearLayout, to the
 * private constructor, which stores them in final fields; otherwise it throws a
 * NullPointerException that names the first missing id. A built instance never changes, and
 * getRoot returns the same root each time.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilavel.badesaba.play.R;
import com.prilavel.base.customwidget.textview.FontIconTextView;
import com.prilavel.base.customwidget.textview.IranSansLightTextView;
import com.prilavel.base.customwidget.textview.IranSansRegularTextView;

/**
 * Instances come only from bind, because the constructor is private and both inflate methods
 * return bind's result. Every public field is final, so a binding keeps pointing at the views it
 * was built with and must be rebuilt from a fresh inflation to see a new tree.
 */
public final class SettingMainpageBinding implements ViewBinding {
    /**
     * The view handed to bind, cast to LinearLayout. Every other field holds a descendant of this
     * view, found by id beneath it, so all 49 references belong to the same inflated tree.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Filled from id Default_Calendar_Detail_tv. bind looks this id up first, so a view with none
     * of the expected children reports this id in the exception.
     */
    @NonNull
    public final IranSansLightTextView DefaultCalendarDetailTv;

    /**
     * Filled from id Default_Calendar_tv. Field names here are camel-cased while the ids use
     * underscores and mixed case, so searching the layout for a field name will not find its view.
     */
    @NonNull
    public final IranSansLightTextView DefaultCalendarTv;

    /**
     * Filled from id Default_language_Detail_tv, which has a lower-case "language" although the
     * field capitalises it.
     */
    @NonNull
    public final IranSansLightTextView DefaultLanguageDetailTv;

    /**
     * Filled from id Default_language_tv. This is one of 20 fields of type IranSansLightTextView,
     * which is the most common type in this binding.
     */
    @NonNull
    public final IranSansLightTextView DefaultLanguageTv;

    /**
     * Filled from id Details_Version. It is looked up fifth, straight after the four Default_ ids.
     */
    @NonNull
    public final IranSansLightTextView DetailsVersion;

    /**
     * Filled from id Manage_App_Details, and it opens the run of Manage_ ids that bind checks in
     * the same order as these fields.
     */
    @NonNull
    public final IranSansLightTextView ManageAppDetails;

    /**
     * Filled from id Manage_App_RL and cast to RelativeLayout. It is one of ten RelativeLayout
     * fields, and each one is named with an RL or Rl suffix.
     */
    @NonNull
    public final RelativeLayout ManageAppRL;

    @NonNull
    public final IranSansLightTextView ManageAppTv;

    /**
     * Filled from id Manage_az_Details. The id uses a lower-case "az" while the field uses "Az".
     */
    @NonNull
    public final IranSansLightTextView ManageAzDetails;

    @NonNull
    public final IranSansLightTextView ManageAzTv;

    /**
     * Filled from id Manage_Azan_RL, which is looked up right after Manage_az_tv, so a missing
     * Manage_az_tv is reported before this one.
     */
    @NonNull
    public final RelativeLayout ManageAzanRL;

    @NonNull
    public final IranSansLightTextView ManageBackupRestoreDetails;

    /**
     * Filled from id Manage_backup_restore_iv. It is typed FontIconTextView, as every field ending
     * in Iv is, and the layout must declare that class or its subclass for the cast in bind to
     * work.
     */
    @NonNull
    public final FontIconTextView ManageBackupRestoreIv;

    /**
     * Filled from id Manage_backup_restore_rl. The id and the field end in lower-case "rl"/"Rl",
     * unlike the other RelativeLayout fields.
     */
    @NonNull
    public final RelativeLayout ManageBackupRestoreRl;

    @NonNull
    public final IranSansLightTextView ManageBackupRestoreTv;

    @NonNull
    public final RelativeLayout ManageCalendarRL;

    @NonNull
    public final RelativeLayout ManageLanguageRL;

    /**
     * Filled from id Manage_Language_tv. Unlike the other Manage_ labels, it is typed
     * IranSansRegularTextView, so the layout must declare that class for this view.
     */
    @NonNull
    public final IranSansRegularTextView ManageLanguageTv;

    /**
     * Filled from id Manage_Place_Detiles_tv, with the spelling exactly as the id has it. Changing
     * either spelling on its own breaks the lookup.
     */
    @NonNull
    public final IranSansLightTextView ManagePlaceDetilesTv;

    /**
     * Filled from id Manage_place_time_RL. The id has "place_time" in lower case, and it sits in
     * bind's order between Manage_Place_Detiles_tv and ManagePlace_tv.
     */
    @NonNull
    public final RelativeLayout ManagePlaceTimeRL;

    /**
     * Filled from id ManagePlace_tv, which has no underscore between "Manage" and "Place", unlike
     * its neighbouring ids.
     */
    @NonNull
    public final IranSansLightTextView ManagePlaceTv;

    @NonNull
    public final RelativeLayout ProductSpecificationsRL;

    /**
     * Filled from id badsaba_version_tv. It is the first field whose id starts in lower case, and
     * from here on bind's order follows the lower-case ids.
     */
    @NonNull
    public final IranSansLightTextView badsabaVersionTv;

    @NonNull
    public final FontIconTextView ivReportAzan;

    /**
     * Filled from id llReportAzan. It is a LinearLayout child, separate from the root. In bind it
     * sits in the local linearLayout, but the constructor receives it as linearLayout2, because
     * the root takes the first LinearLayout slot.
     */
    @NonNull
    public final LinearLayout llReportAzan;

    @NonNull
    public final FontIconTextView privacyIv;

    /**
     * Filled from id privacy_management_iv. It is looked up right after privacy_iv and before the
     * privacy_management_RL container.
     */
    @NonNull
    public final FontIconTextView privacyManagementIv;

    @NonNull
    public final RelativeLayout privacyManagementRL;

    @NonNull
    public final IranSansLightTextView privacyManagementSubTitle;

    @NonNull
    public final IranSansLightTextView privacyManagementTv;

    @NonNull
    public final RelativeLayout privacyRL;

    @NonNull
    public final IranSansLightTextView privacySubTitle;

    @NonNull
    public final IranSansLightTextView privacyTv;

    /**
     * Filled from id rlAzanReport. It is the last RelativeLayout that bind looks up, and it takes
     * the constructor's tenth RelativeLayout slot.
     */
    @NonNull
    public final RelativeLayout rlAzanReport;

    /**
     * Filled from id se_az_iv. It is the first of six se_ icons that bind looks up in a row,
     * ending with se_pr_iv.
     */
    @NonNull
    public final FontIconTextView seAzIv;

    @NonNull
    public final FontIconTextView seBaIv;

    @NonNull
    public final FontIconTextView seCalendarTypeIv;

    @NonNull
    public final FontIconTextView seLanguageIv;

    @NonNull
    public final FontIconTextView seOghIv;

    @NonNull
    public final FontIconTextView sePrIv;

    /**
     * Filled from id setting_mainpage_ll_parent_backup_restore. In bind it is the local
     * linearLayout2, and it arrives at the constructor as linearLayout3, one step behind, like
     * every child LinearLayout.
     */
    @NonNull
    public final LinearLayout settingMainpageLlParentBackupRestore;

    @NonNull
    public final LinearLayout settingMainpageLlPrivacy;

    @NonNull
    public final LinearLayout settingMainpageLlPrivacyManagement;

    /**
     * Filled from id title_badsaba_tv. It is the first of four title fields, all typed
     * IranSansRegularTextView, and they are looked up one after another near the end of bind.
     */
    @NonNull
    public final IranSansRegularTextView titleBadsabaTv;

    @NonNull
    public final IranSansRegularTextView titleMaAppTv;

    @NonNull
    public final IranSansRegularTextView titlePrivacyTv;

    @NonNull
    public final IranSansRegularTextView titleProductSpecificationsTv;

    /**
     * Filled from id tvReportAzanDetails, the 48th of the 49 lookups.
     */
    @NonNull
    public final IranSansLightTextView tvReportAzanDetails;

    /**
     * Filled from id tvReportAzanTitle. It is the last lookup in bind, so the binding is built
     * only after this view is found.
     */
    @NonNull
    public final IranSansLightTextView tvReportAzanTitle;

    /**
     * Called only from bind, after all 49 lookups returned non-null, so no argument is null.
     * Parameters are numbered per type and not per field: iranSansLightTextView through
     * iranSansLightTextView20, relativeLayout through relativeLayout10, fontIconTextView through
     * fontIconTextView10, linearLayout through linearLayout5, and iranSansRegularTextView through
     * iranSansRegularTextView5. Views are matched to fields purely by position. If two arguments
     * of the same type are swapped in bind's call, the code still compiles and binds the wrong
     * views.
     */
    private SettingMainpageBinding(@NonNull LinearLayout linearLayout, @NonNull IranSansLightTextView iranSansLightTextView, @NonNull IranSansLightTextView iranSansLightTextView2, @NonNull IranSansLightTextView iranSansLightTextView3, @NonNull IranSansLightTextView iranSansLightTextView4, @NonNull IranSansLightTextView iranSansLightTextView5, @NonNull IranSansLightTextView iranSansLightTextView6, @NonNull RelativeLayout relativeLayout, @NonNull IranSansLightTextView iranSansLightTextView7, @NonNull IranSansLightTextView iranSansLightTextView8, @NonNull IranSansLightTextView iranSansLightTextView9, @NonNull RelativeLayout relativeLayout2, @NonNull IranSansLightTextView iranSansLightTextView10, @NonNull FontIconTextView fontIconTextView, @NonNull RelativeLayout relativeLayout3, @NonNull IranSansLightTextView iranSansLightTextView11, @NonNull RelativeLayout relativeLayout4, @NonNull RelativeLayout relativeLayout5, @NonNull IranSansRegularTextView iranSansRegularTextView, @NonNull IranSansLightTextView iranSansLightTextView12, @NonNull RelativeLayout relativeLayout6, @NonNull IranSansLightTextView iranSansLightTextView13, @NonNull RelativeLayout relativeLayout7, @NonNull IranSansLightTextView iranSansLightTextView14, @NonNull FontIconTextView fontIconTextView2, @NonNull LinearLayout linearLayout2, @NonNull FontIconTextView fontIconTextView3, @NonNull FontIconTextView fontIconTextView4, @NonNull RelativeLayout relativeLayout8, @NonNull IranSansLightTextView iranSansLightTextView15, @NonNull IranSansLightTextView iranSansLightTextView16, @NonNull RelativeLayout relativeLayout9, @NonNull IranSansLightTextView iranSansLightTextView17, @NonNull IranSansLightTextView iranSansLightTextView18, @NonNull RelativeLayout relativeLayout10, @NonNull FontIconTextView fontIconTextView5, @NonNull FontIconTextView fontIconTextView6, @NonNull FontIconTextView fontIconTextView7, @NonNull FontIconTextView fontIconTextView8, @NonNull FontIconTextView fontIconTextView9, @NonNull FontIconTextView fontIconTextView10, @NonNull LinearLayout linearLayout3, @NonNull LinearLayout linearLayout4, @NonNull LinearLayout linearLayout5, @NonNull IranSansRegularTextView iranSansRegularTextView2, @NonNull IranSansRegularTextView iranSansRegularTextView3, @NonNull IranSansRegularTextView iranSansRegularTextView4, @NonNull IranSansRegularTextView iranSansRegularTextView5, @NonNull IranSansLightTextView iranSansLightTextView19, @NonNull IranSansLightTextView iranSansLightTextView20) {
        // The root is stored exactly as bind passed it; getRoot hands back this same instance.
        this.rootView = linearLayout;
        this.DefaultCalendarDetailTv = iranSansLightTextView;
        this.DefaultCalendarTv = iranSansLightTextView2;
        this.DefaultLanguageDetailTv = iranSansLightTextView3;
        this.DefaultLanguageTv = iranSansLightTextView4;
        this.DetailsVersion = iranSansLightTextView5;
        this.ManageAppDetails = iranSansLightTextView6;
        this.ManageAppRL = relativeLayout;
        this.ManageAppTv = iranSansLightTextView7;
        this.ManageAzDetails = iranSansLightTextView8;
        this.ManageAzTv = iranSansLightTextView9;
        this.ManageAzanRL = relativeLayout2;
        this.ManageBackupRestoreDetails = iranSansLightTextView10;
        this.ManageBackupRestoreIv = fontIconTextView;
        this.ManageBackupRestoreRl = relativeLayout3;
        this.ManageBackupRestoreTv = iranSansLightTextView11;
        this.ManageCalendarRL = relativeLayout4;
        this.ManageLanguageRL = relativeLayout5;
        // The only assignment in the Manage_ run that takes an IranSansRegularTextView parameter.
        // The other four regular parameters feed the title fields further down.
        this.ManageLanguageTv = iranSansRegularTextView;
        this.ManagePlaceDetilesTv = iranSansLightTextView12;
        this.ManagePlaceTimeRL = relativeLayout6;
        this.ManagePlaceTv = iranSansLightTextView13;
        this.ProductSpecificationsRL = relativeLayout7;
        this.badsabaVersionTv = iranSansLightTextView14;
        this.ivReportAzan = fontIconTextView2;
        // linearLayout2 here is the local named linearLayout in bind. Parameter linearLayout is
        // taken by the root, so the numbering of every child LinearLayout is one higher than in
        // bind.
        this.llReportAzan = linearLayout2;
        this.privacyIv = fontIconTextView3;
        this.privacyManagementIv = fontIconTextView4;
        this.privacyManagementRL = relativeLayout8;
        this.privacyManagementSubTitle = iranSansLightTextView15;
        this.privacyManagementTv = iranSansLightTextView16;
        this.privacyRL = relativeLayout9;
        this.privacySubTitle = iranSansLightTextView17;
        this.privacyTv = iranSansLightTextView18;
        this.rlAzanReport = relativeLayout10;
        this.seAzIv = fontIconTextView5;
        this.seBaIv = fontIconTextView6;
        this.seCalendarTypeIv = fontIconTextView7;
        this.seLanguageIv = fontIconTextView8;
        this.seOghIv = fontIconTextView9;
        this.sePrIv = fontIconTextView10;
        // linearLayout3 is bind's linearLayout2. Likewise, the privacy and privacy-management
        // containers below take bind's linearLayout3 and linearLayout4.
        this.settingMainpageLlParentBackupRestore = linearLayout3;
        this.settingMainpageLlPrivacy = linearLayout4;
        this.settingMainpageLlPrivacyManagement = linearLayout5;
        this.titleBadsabaTv = iranSansRegularTextView2;
        this.titleMaAppTv = iranSansRegularTextView3;
        this.titlePrivacyTv = iranSansRegularTextView4;
        this.titleProductSpecificationsTv = iranSansRegularTextView5;
        // iranSansLightTextView19 and iranSansLightTextView20 are the last two light text views
        // that bind looks up, so they fill the two tvReportAzan fields.
        this.tvReportAzanDetails = iranSansLightTextView19;
        this.tvReportAzanTitle = iranSansLightTextView20;
    }

    /**
     * Builds a binding for a view tree that already exists. It runs one lookup per field, in
     * declaration order. Each lookup is guarded by a null check that nests the next one inside it,
     * so the first failure skips all later lookups and falls through every closing brace to the
     * single throw at the end. The view passed in must be the layout's root, because it is later
     * cast to LinearLayout, and the ids are searched for beneath it.
     */
    @NonNull
    public static SettingMainpageBinding bind(@NonNull View view) {
        // i always holds the id of the lookup in progress, because each step assigns it before
        // searching. When a check fails, the throw at the end reads i, so it reports exactly the
        // id that was not found.
        int i = R.id.Default_Calendar_Detail_tv;
        // ViewBindings.findChildViewById searches the children of view and their descendants and
        // returns null when no view has this id. If a view with the id exists but is of another
        // class, the cast throws a ClassCastException instead of the missing-view exception.
        IranSansLightTextView iranSansLightTextView = (IranSansLightTextView) ViewBindings.findChildViewById(view, i);
        // From here on, each nested if follows the same rule: a non-null result lets the next
        // lookup run, and null ends the chain.
        if (iranSansLightTextView != null) {
            i = R.id.Default_Calendar_tv;
            IranSansLightTextView iranSansLightTextView2 = (IranSansLightTextView) ViewBindings.findChildViewById(view, i);
            if (iranSansLightTextView2 != null) {
                i = R.id.Default_language_Detail_tv;
                IranSansLightTextView iranSansLightTextView3 = (IranSansLightTextView) ViewBindings.findChildViewById(view, i);
                if (iranSansLightTextView3 != null) {
                    i = R.id.Default_language_tv;
                    IranSansLightTextView iranSansLightTextView4 = (IranSansLightTextView) ViewBindings.findChildViewById(view, i);
                    if (iranSansLightTextView4 != null) {
                        i = R.id.Details_Version;
                        IranSansLightTextView iranSansLightTextView5 = (IranSansLightTextView) ViewBindings.findChildViewById(view, i);
                        if (iranSansLightTextView5 != null) {
                            i = R.id.Manage_App_Details;
                            IranSansLightTextView iranSansLightTextView6 = (IranSansLightTextView) ViewBindings.findChildViewById(view, i);
                            if (iranSansLightTextView6 != null) {
                                i = R.id.Manage_App_RL;
                                // This is the first RelativeLayout lookup. If the layout has a
                                // plain View or another container under Manage_App_RL, the cast
                                // fails here, before the null check.
                                RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(view, i);
                                if (relativeLayout != null) {
                                    i = R.id.Manage_App_tv;
                                    IranSansLightTextView iranSansLightTextView7 = (IranSansLightTextView) ViewBindings.findChildViewById(view, i);
                                    if (iranSansLightTextView7 != null) {
                                        i = R.id.Manage_az_Details;
                                        IranSansLightTextView iranSansLightTextView8 = (IranSansLightTextView) ViewBindings.findChildViewById(view, i);
                                        if (iranSansLightTextView8 != null) {
                                            i = R.id.Manage_az_tv;
                                            IranSansLightTextView iranSansLightTextView9 = (IranSansLightTextView) ViewBindings.findChildViewById(view, i);
                                            if (iranSansLightTextView9 != null) {
                                                // Manage_Azan_RL comes after both Manage_az_ ids
                                                // because the lookups follow the field order, so a
                                                // layout missing both Manage_az_tv and
                                                // Manage_Azan_RL reports Manage_az_tv.
                                                i = R.id.Manage_Azan_RL;
                                                RelativeLayout relativeLayout2 = (RelativeLayout) ViewBindings.findChildViewById(view, i);
                                                if (relativeLayout2 != null) {
                                                    i = R.id.Manage_backup_restore_Details;
                                                    IranSansLightTextView iranSansLightTextView10 = (IranSansLightTextView) ViewBindings.findChildViewById(view, i);
                                                    if (iranSansLightTextView10 != null) {
                                                        i = R.id.Manage_backup_restore_iv;
                                                        FontIconTextView fontIconTextView = (FontIconTextView) ViewBindings.findChildViewById(view, i);
                                                        if (fontIconTextView != null) {
                                                            // The lower-case rl in this id is deliberate to the
                                                            // letter. An id spelled Manage_backup_restore_RL
                                                            // would be a different resource and would not match.
                                                            i = R.id.Manage_backup_restore_rl;
                                                            RelativeLayout relativeLayout3 = (RelativeLayout) ViewBindings.findChildViewById(view, i);
                                                            if (relativeLayout3 != null) {
                                                                i = R.id.Manage_backup_restore_tv;
                                                                IranSansLightTextView iranSansLightTextView11 = (IranSansLightTextView) ViewBindings.findChildViewById(view, i);
                                                                if (iranSansLightTextView11 != null) {
                                                                    i = R.id.Manage_Calendar_RL;
                                                                    RelativeLayout relativeLayout4 = (RelativeLayout) ViewBindings.findChildViewById(view, i);
                                                                    if (relativeLayout4 != null) {
                                                                        i = R.id.Manage_Language_RL;
                                                                        RelativeLayout relativeLayout5 = (RelativeLayout) ViewBindings.findChildViewById(view, i);
                                                                        if (relativeLayout5 != null) {
                                                                            i = R.id.Manage_Language_tv;
                                                                            // The cast here is to IranSansRegularTextView, not
                                                                            // to the light variant used by the neighbouring
                                                                            // labels, so the layout must give this view that
                                                                            // exact class or a subclass.
                                                                            IranSansRegularTextView iranSansRegularTextView = (IranSansRegularTextView) ViewBindings.findChildViewById(view, i);
                                                                            if (iranSansRegularTextView != null) {
                                                                                i = R.id.Manage_Place_Detiles_tv;
                                                                                IranSansLightTextView iranSansLightTextView12 = (IranSansLightTextView) ViewBindings.findChildViewById(view, i);
                                                                                if (iranSansLightTextView12 != null) {
                                                                                    i = R.id.Manage_place_time_RL;
                                                                                    RelativeLayout relativeLayout6 = (RelativeLayout) ViewBindings.findChildViewById(view, i);
                                                                                    if (relativeLayout6 != null) {
                                                                                        // ManagePlace_tv is matched literally, and the field
                                                                                        // it fills is ManagePlaceTv.
                                                                                        i = R.id.ManagePlace_tv;
                                                                                        IranSansLightTextView iranSansLightTextView13 = (IranSansLightTextView) ViewBindings.findChildViewById(view, i);
                                                                                        if (iranSansLightTextView13 != null) {
                                                                                            i = R.id.Product_Specifications_RL;
                                                                                            RelativeLayout relativeLayout7 = (RelativeLayout) ViewBindings.findChildViewById(view, i);
                                                                                            if (relativeLayout7 != null) {
                                                                                                i = R.id.badsaba_version_tv;
                                                                                                IranSansLightTextView iranSansLightTextView14 = (IranSansLightTextView) ViewBindings.findChildViewById(view, i);
                                                                                                if (iranSansLightTextView14 != null) {
                                                                                                    i = R.id.ivReportAzan;
                                                                                                    FontIconTextView fontIconTextView2 = (FontIconTextView) ViewBindings.findChildViewById(view, i);
                                                                                                    if (fontIconTextView2 != null) {
                                                                                                        // This local is named linearLayout even though the
                                                                                                        // constructor's linearLayout is the root. It is
                                                                                                        // passed in the second LinearLayout position and
                                                                                                        // ends up in llReportAzan.
                                                                                                        i = R.id.llReportAzan;
                                                                                                        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, i);
                                                                                                        if (linearLayout != null) {
                                                                                                            i = R.id.privacy_iv;
                                                                                                            FontIconTextView fontIconTextView3 = (FontIconTextView) ViewBindings.findChildViewById(view, i);
                                                                                                            if (fontIconTextView3 != null) {
                                                                                                                i = R.id.privacy_management_iv;
                                                                                                                FontIconTextView fontIconTextView4 = (FontIconTextView) ViewBindings.findChildViewById(view, i);
                                                                                                                if (fontIconTextView4 != null) {
                                                                                                                    // privacy_management_RL is looked up after both
                                                                                                                    // privacy icon ids. The privacy_RL container follows
                                                                                                                    // three lookups later, after the management subtitle
                                                                                                                    // and label.
                                                                                                                    i = R.id.privacy_management_RL;
                                                                                                                    RelativeLayout relativeLayout8 = (RelativeLayout) ViewBindings.findChildViewById(view, i);
                                                                                                                    if (relativeLayout8 != null) {
                                                                                                                        i = R.id.privacy_management_subTitle;
                                                                                                                        IranSansLightTextView iranSansLightTextView15 = (IranSansLightTextView) ViewBindings.findChildViewById(view, i);
                                                                                                                        if (iranSansLightTextView15 != null) {
                                                                                                                            i = R.id.privacy_management_tv;
                                                                                                                            IranSansLightTextView iranSansLightTextView16 = (IranSansLightTextView) ViewBindings.findChildViewById(view, i);
                                                                                                                            if (iranSansLightTextView16 != null) {
                                                                                                                                i = R.id.privacy_RL;
                                                                                                                                RelativeLayout relativeLayout9 = (RelativeLayout) ViewBindings.findChildViewById(view, i);
                                                                                                                                if (relativeLayout9 != null) {
                                                                                                                                    i = R.id.privacy_subTitle;
                                                                                                                                    IranSansLightTextView iranSansLightTextView17 = (IranSansLightTextView) ViewBindings.findChildViewById(view, i);
                                                                                                                                    if (iranSansLightTextView17 != null) {
                                                                                                                                        i = R.id.privacy_tv;
                                                                                                                                        IranSansLightTextView iranSansLightTextView18 = (IranSansLightTextView) ViewBindings.findChildViewById(view, i);
                                                                                                                                        if (iranSansLightTextView18 != null) {
                                                                                                                                            i = R.id.rlAzanReport;
                                                                                                                                            // rlAzanReport is the tenth and last RelativeLayout
                                                                                                                                            // lookup, and it fills the constructor's
                                                                                                                                            // relativeLayout10.
                                                                                                                                            RelativeLayout relativeLayout10 = (RelativeLayout) ViewBindings.findChildViewById(view, i);
                                                                                                                                            if (relativeLayout10 != null) {
                                                                                                                                                // The six se_ icon lookups run back to back, from
                                                                                                                                                // se_az_iv to se_pr_iv. They map in order to
                                                                                                                                                // fontIconTextView5 through fontIconTextView10.
                                                                                                                                                i = R.id.se_az_iv;
                                                                                                                                                FontIconTextView fontIconTextView5 = (FontIconTextView) ViewBindings.findChildViewById(view, i);
                                                                                                                                                if (fontIconTextView5 != null) {
                                                                                                                                                    i = R.id.se_ba_iv;
                                                                                                                                                    FontIconTextView fontIconTextView6 = (FontIconTextView) ViewBindings.findChildViewById(view, i);
                                                                                                                                                    if (fontIconTextView6 != null) {
                                                                                                                                                        i = R.id.se_calendarType_iv;
                                                                                                                                                        FontIconTextView fontIconTextView7 = (FontIconTextView) ViewBindings.findChildViewById(view, i);
                                                                                                                                                        if (fontIconTextView7 != null) {
                                                                                                                                                            i = R.id.se_language_iv;
                                                                                                                                                            FontIconTextView fontIconTextView8 = (FontIconTextView) ViewBindings.findChildViewById(view, i);
                                                                                                                                                            if (fontIconTextView8 != null) {
                                                                                                                                                                i = R.id.se_ogh_iv;
                                                                                                                                                                FontIconTextView fontIconTextView9 = (FontIconTextView) ViewBindings.findChildViewById(view, i);
                                                                                                                                                                if (fontIconTextView9 != null) {
                                                                                                                                                                    i = R.id.se_pr_iv;
                                                                                                                                                                    FontIconTextView fontIconTextView10 = (FontIconTextView) ViewBindings.findChildViewById(view, i);
                                                                                                                                                                    if (fontIconTextView10 != null) {
                                                                                                                                                                        // Local linearLayout2 is bind's second child
                                                                                                                                                                        // LinearLayout, but it is passed as the
                                                                                                                                                                        // constructor's linearLayout3. The same one-step
                                                                                                                                                                        // shift applies to linearLayout3 and linearLayout4
                                                                                                                                                                        // just below.
                                                                                                                                                                        i = R.id.setting_mainpage_ll_parent_backup_restore;
                                                                                                                                                                        LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(view, i);
                                                                                                                                                                        if (linearLayout2 != null) {
                                                                                                                                                                            i = R.id.setting_mainpage_ll_privacy;
                                                                                                                                                                            LinearLayout linearLayout3 = (LinearLayout) ViewBindings.findChildViewById(view, i);
                                                                                                                                                                            if (linearLayout3 != null) {
                                                                                                                                                                                i = R.id.setting_mainpage_ll_privacy_management;
                                                                                                                                                                                LinearLayout linearLayout4 = (LinearLayout) ViewBindings.findChildViewById(view, i);
                                                                                                                                                                                if (linearLayout4 != null) {
                                                                                                                                                                                    // The four title lookups all cast to
                                                                                                                                                                                    // IranSansRegularTextView and fill regular slots two
                                                                                                                                                                                    // to five. The first slot has already been used for
                                                                                                                                                                                    // Manage_Language_tv.
                                                                                                                                                                                    i = R.id.title_badsaba_tv;
                                                                                                                                                                                    IranSansRegularTextView iranSansRegularTextView2 = (IranSansRegularTextView) ViewBindings.findChildViewById(view, i);
                                                                                                                                                                                    if (iranSansRegularTextView2 != null) {
                                                                                                                                                                                        i = R.id.title_Ma_App_tv;
                                                                                                                                                                                        IranSansRegularTextView iranSansRegularTextView3 = (IranSansRegularTextView) ViewBindings.findChildViewById(view, i);
                                                                                                                                                                                        if (iranSansRegularTextView3 != null) {
                                                                                                                                                                                            i = R.id.title_privacy_tv;
                                                                                                                                                                                            IranSansRegularTextView iranSansRegularTextView4 = (IranSansRegularTextView) ViewBindings.findChildViewById(view, i);
                                                                                                                                                                                            if (iranSansRegularTextView4 != null) {
                                                                                                                                                                                                i = R.id.title_Product_Specifications_tv;
                                                                                                                                                                                                IranSansRegularTextView iranSansRegularTextView5 = (IranSansRegularTextView) ViewBindings.findChildViewById(view, i);
                                                                                                                                                                                                if (iranSansRegularTextView5 != null) {
                                                                                                                                                                                                    // The two tvReportAzan ids are the last light text
                                                                                                                                                                                                    // views looked up, so they fill the constructor's
                                                                                                                                                                                                    // iranSansLightTextView19 and
                                                                                                                                                                                                    // iranSansLightTextView20.
                                                                                                                                                                                                    i = R.id.tvReportAzanDetails;
                                                                                                                                                                                                    IranSansLightTextView iranSansLightTextView19 = (IranSansLightTextView) ViewBindings.findChildViewById(view, i);
                                                                                                                                                                                                    if (iranSansLightTextView19 != null) {
                                                                                                                                                                                                        i = R.id.tvReportAzanTitle;
                                                                                                                                                                                                        IranSansLightTextView iranSansLightTextView20 = (IranSansLightTextView) ViewBindings.findChildViewById(view, i);
                                                                                                                                                                                                        if (iranSansLightTextView20 != null) {
                                                                                                                                                                                                            // Reached only when all 49 lookups are non-null. The
                                                                                                                                                                                                            // arguments follow the constructor's positional
                                                                                                                                                                                                            // order. Casting view to LinearLayout requires the
                                                                                                                                                                                                            // layout root to be a LinearLayout, and it happens
                                                                                                                                                                                                            // only here, after every child has been found.
                                                                                                                                                                                                            return new SettingMainpageBinding((LinearLayout) view, iranSansLightTextView, iranSansLightTextView2, iranSansLightTextView3, iranSansLightTextView4, iranSansLightTextView5, iranSansLightTextView6, relativeLayout, iranSansLightTextView7, iranSansLightTextView8, iranSansLightTextView9, relativeLayout2, iranSansLightTextView10, fontIconTextView, relativeLayout3, iranSansLightTextView11, relativeLayout4, relativeLayout5, iranSansRegularTextView, iranSansLightTextView12, relativeLayout6, iranSansLightTextView13, relativeLayout7, iranSansLightTextView14, fontIconTextView2, linearLayout, fontIconTextView3, fontIconTextView4, relativeLayout8, iranSansLightTextView15, iranSansLightTextView16, relativeLayout9, iranSansLightTextView17, iranSansLightTextView18, relativeLayout10, fontIconTextView5, fontIconTextView6, fontIconTextView7, fontIconTextView8, fontIconTextView9, fontIconTextView10, linearLayout2, linearLayout3, linearLayout4, iranSansRegularTextView2, iranSansRegularTextView3, iranSansRegularTextView4, iranSansRegularTextView5, iranSansLightTextView19, iranSansLightTextView20);
                                                                                                                                                                                                        }
                                                                                                                                                                                                    }
                                                                                                                                                                                                }
                                                                                                                                                                                            }
                                                                                                                                                                                        }
                                                                                                                                                                                    }
                                                                                                                                                                                }
                                                                                                                                                                            }
                                                                                                                                                                        }
                                                                                                                                                                    }
                                                                                                                                                                }
                                                                                                                                                            }
                                                                                                                                                        }
                                                                                                                                                    }
                                                                                                                                                }
                                                                                                                                            }
                                                                                                                                        }
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when any lookup returned null, with i still holding that id. For example, if the
        // first six lookups succeed and Manage_App_RL is absent, i holds R.id.Manage_App_RL. The
        // message then ends with the full resource name for that id, which getResourceName looks
        // up through the view's Resources.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    /**
     * Inflates setting_mainpage with no parent and leaves it unattached. With no container, the
     * inflater does not apply the root's layout_ attributes, so the caller supplies layout params
     * when it adds the root somewhere.
     */
    @NonNull
    public static SettingMainpageBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Delegates with a null parent and z false, so the three-argument method never reaches
        // addView on this path.
        return inflate(layoutInflater, null, false);
    }

    /**
     * Implements ViewBinding's getRoot with the narrower LinearLayout return type, so callers can
     * use LinearLayout methods on the root without a cast.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        // This returns the same object every time: the view that bind received and cast.
        return this.rootView;
    }

    /**
     * Inflates setting_mainpage and, when z is true, adds the new root to viewGroup. viewGroup
     * also lets the inflater build the root's layout params even when z is false. A z of true
     * needs a non-null viewGroup, because addView is called on it.
     */
    @NonNull
    public static SettingMainpageBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // attachToRoot is always false here, so inflate returns the layout's own root instead of
        // viewGroup. bind therefore gets the LinearLayout it needs to cast, and attaching is done
        // separately below.
        View inflate = layoutInflater.inflate(R.layout.setting_mainpage, viewGroup, false);
        // Attaching after inflation keeps the returned view as the layout root whatever z is. The
        // root is added at the end of viewGroup's children.
        if (z) {
            viewGroup.addView(inflate);
        }
        // All lookups and the root cast happen in bind, so a layout missing any expected id throws
        // here, after the view may already have been added to viewGroup.
        return bind(inflate);
    }
}
