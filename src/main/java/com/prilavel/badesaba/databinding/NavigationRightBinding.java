/*
 * Binds the navigation_right layout, whose root is a ScrollView, to one typed field per required
 * child view, so callers reach those views without their own findViewById calls. Callers enter
 * through inflate, which builds the view tree and hands its root to bind, or they call bind on a
 * tree they already hold. bind looks up 31 ids one after another and builds the object only when
 * every one is found. Otherwise it returns nothing and throws a NullPointerException naming the
 * first missing id. An instance only holds view references and keeps no other state.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilavel.badesaba.play.R;
import com.prilavel.base.customwidget.textview.IranSansLightTextView;
import com.prilavel.base.customwidget.textview.IranSansMediumTextView;

/**
 * Every view field is public final and set once in the private constructor, so a binding's
 * references never change and all point into the one tree that getRoot returns; a newly inflated
 * tree needs its own binding.
 */
public final class NavigationRightBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot, which narrows the ViewBinding return type to
     * ScrollView so callers need no cast.
     */
    @NonNull
    private final ScrollView rootView;

    /**
     * Declared as plain View, so bind accepts any view class under library_view, and callers must
     * cast it themselves to use anything beyond View methods.
     */
    @NonNull
    public final View libraryView;

    @NonNull
    public final LinearLayout llGoToDate;

    @NonNull
    public final LinearLayout llMafatih;

    @NonNull
    public final LinearLayout llNahj;

    @NonNull
    public final LinearLayout llQuran;

    @NonNull
    public final LinearLayout llSetting;

    @NonNull
    public final LinearLayout llchangeDayItem;

    @NonNull
    public final LinearLayout llsearchInEvents;

    @NonNull
    public final LinearLayout navigationItemGotoPowerSavingDbInfo;

    @NonNull
    public final LinearLayout navigationItemIslamicTools;

    @NonNull
    public final LinearLayout navigationItemMedia;

    @NonNull
    public final LinearLayout navigationItemPaymentService;

    @NonNull
    public final LinearLayout navigationItemPractical;

    @NonNull
    public final LinearLayout navigationItemWeather;

    @NonNull
    public final ImageView navigationRightIvGotoPowerSavingDbInfo;

    @NonNull
    public final IranSansLightTextView navigationRightTvPaymentService;

    @NonNull
    public final IranSansLightTextView navigationTextGanjine;

    @NonNull
    public final IranSansLightTextView navigationTextGotoPowerSavingDbInfo;

    @NonNull
    public final IranSansLightTextView navigationTextIslamicTools;

    @NonNull
    public final IranSansLightTextView navigationTextPractical;

    @NonNull
    public final IranSansLightTextView navigationTextWeather;

    @NonNull
    public final IranSansLightTextView tvAdieAmalItem;

    /**
     * One of three title fields typed IranSansMediumTextView, along with tvToolsTitrCategory and
     * tvUsefulTitrCategory, while the other text fields are IranSansLightTextView; mixing the two
     * up in the layout or here breaks bind.
     */
    @NonNull
    public final IranSansMediumTextView tvGanjineTitrCategory;

    @NonNull
    public final IranSansLightTextView tvGotoDate;

    @NonNull
    public final IranSansLightTextView tvNahjItem;

    @NonNull
    public final IranSansLightTextView tvQuranItem;

    @NonNull
    public final IranSansLightTextView tvSetting;

    @NonNull
    public final IranSansMediumTextView tvToolsTitrCategory;

    @NonNull
    public final IranSansMediumTextView tvUsefulTitrCategory;

    @NonNull
    public final IranSansLightTextView tvchangeDayItem;

    @NonNull
    public final IranSansLightTextView tvsearchInEvents;

    /**
     * Private, so instances come only from bind, which passes each argument only after its null
     * check; the constructor itself stores them without checks. Parameters follow the same order
     * as the fields and the lookups in bind, so adding a view means changing all three places
     * together.
     */
    private NavigationRightBinding(@NonNull ScrollView rootView, @NonNull View libraryView,
            @NonNull LinearLayout llGoToDate, @NonNull LinearLayout llMafatih,
            @NonNull LinearLayout llNahj, @NonNull LinearLayout llQuran,
            @NonNull LinearLayout llSetting, @NonNull LinearLayout llchangeDayItem,
            @NonNull LinearLayout llsearchInEvents,
            @NonNull LinearLayout navigationItemGotoPowerSavingDbInfo,
            @NonNull LinearLayout navigationItemIslamicTools,
            @NonNull LinearLayout navigationItemMedia,
            @NonNull LinearLayout navigationItemPaymentService,
            @NonNull LinearLayout navigationItemPractical,
            @NonNull LinearLayout navigationItemWeather,
            @NonNull ImageView navigationRightIvGotoPowerSavingDbInfo,
            @NonNull IranSansLightTextView navigationRightTvPaymentService,
            @NonNull IranSansLightTextView navigationTextGanjine,
            @NonNull IranSansLightTextView navigationTextGotoPowerSavingDbInfo,
            @NonNull IranSansLightTextView navigationTextIslamicTools,
            @NonNull IranSansLightTextView navigationTextPractical,
            @NonNull IranSansLightTextView navigationTextWeather,
            @NonNull IranSansLightTextView tvAdieAmalItem,
            @NonNull IranSansMediumTextView tvGanjineTitrCategory,
            @NonNull IranSansLightTextView tvGotoDate, @NonNull IranSansLightTextView tvNahjItem,
            @NonNull IranSansLightTextView tvQuranItem, @NonNull IranSansLightTextView tvSetting,
            @NonNull IranSansMediumTextView tvToolsTitrCategory,
            @NonNull IranSansMediumTextView tvUsefulTitrCategory,
            @NonNull IranSansLightTextView tvchangeDayItem,
            @NonNull IranSansLightTextView tvsearchInEvents) {
        this.rootView = rootView;
        this.libraryView = libraryView;
        this.llGoToDate = llGoToDate;
        this.llMafatih = llMafatih;
        this.llNahj = llNahj;
        this.llQuran = llQuran;
        this.llSetting = llSetting;
        this.llchangeDayItem = llchangeDayItem;
        this.llsearchInEvents = llsearchInEvents;
        this.navigationItemGotoPowerSavingDbInfo = navigationItemGotoPowerSavingDbInfo;
        this.navigationItemIslamicTools = navigationItemIslamicTools;
        this.navigationItemMedia = navigationItemMedia;
        this.navigationItemPaymentService = navigationItemPaymentService;
        this.navigationItemPractical = navigationItemPractical;
        this.navigationItemWeather = navigationItemWeather;
        this.navigationRightIvGotoPowerSavingDbInfo = navigationRightIvGotoPowerSavingDbInfo;
        this.navigationRightTvPaymentService = navigationRightTvPaymentService;
        this.navigationTextGanjine = navigationTextGanjine;
        this.navigationTextGotoPowerSavingDbInfo = navigationTextGotoPowerSavingDbInfo;
        this.navigationTextIslamicTools = navigationTextIslamicTools;
        this.navigationTextPractical = navigationTextPractical;
        this.navigationTextWeather = navigationTextWeather;
        this.tvAdieAmalItem = tvAdieAmalItem;
        this.tvGanjineTitrCategory = tvGanjineTitrCategory;
        this.tvGotoDate = tvGotoDate;
        this.tvNahjItem = tvNahjItem;
        this.tvQuranItem = tvQuranItem;
        this.tvSetting = tvSetting;
        this.tvToolsTitrCategory = tvToolsTitrCategory;
        this.tvUsefulTitrCategory = tvUsefulTitrCategory;
        this.tvchangeDayItem = tvchangeDayItem;
        this.tvsearchInEvents = tvsearchInEvents;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        // Returns the same ScrollView that bind received, so adding it to a parent or removing it
        // moves the very tree the fields point into.
        return rootView;
    }

    /**
     * With no parent supplied, the root's layout_ attributes from the XML are not turned into
     * LayoutParams, so the caller must place the view somewhere that gives it params.
     */
    @NonNull
    public static NavigationRightBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NavigationRightBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater build the root's LayoutParams
        // from that parent while still returning the inflated root; with true it would return the
        // parent instead, which bind could not use.
        View root = inflater.inflate(R.layout.navigation_right, parent, false);
        // attachToParent true requires a non-null parent, since addView is called on it directly;
        // the view goes to the end of the parent's children.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attaching, so a missing id still throws even though the root was
        // already added to parent.
        return bind(root);
    }

    /**
     * Works on a tree inflated elsewhere as long as rootView is this layout's ScrollView root; a
     * root of another class fails at the final cast with ClassCastException, and only after all 31
     * lookups succeed.
     */
    @NonNull
    public static NavigationRightBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view id, so the exception names the first missing view.
        int id;
        // The labeled block gives failures one exit: each null check breaks out past the return to
        // the throw below, so the constructor runs only when all 31 lookups have returned views.
        missingId: {
            // Lookups run in a fixed order and stop at the first null, so if both library_view and
            // tvSetting are absent, the exception names only library_view.
            id = R.id.library_view;
            View libraryView = ViewBindings.findChildViewById(rootView, id);
            if (libraryView == null) {
                break missingId;
            }

            // Field names are the ids in camel case with underscores dropped: llGo_toDate becomes
            // llGoToDate, and navigation_item_goto_powerSaving_dbInfo becomes
            // navigationItemGotoPowerSavingDbInfo. Search by both spellings when tracing a view
            // between Java and the layout XML.
            id = R.id.llGo_toDate;
            LinearLayout llGoToDate = ViewBindings.findChildViewById(rootView, id);
            if (llGoToDate == null) {
                break missingId;
            }

            id = R.id.llMafatih;
            LinearLayout llMafatih = ViewBindings.findChildViewById(rootView, id);
            if (llMafatih == null) {
                break missingId;
            }

            id = R.id.llNahj;
            LinearLayout llNahj = ViewBindings.findChildViewById(rootView, id);
            if (llNahj == null) {
                break missingId;
            }

            id = R.id.llQuran;
            LinearLayout llQuran = ViewBindings.findChildViewById(rootView, id);
            if (llQuran == null) {
                break missingId;
            }

            id = R.id.llSetting;
            LinearLayout llSetting = ViewBindings.findChildViewById(rootView, id);
            if (llSetting == null) {
                break missingId;
            }

            id = R.id.llchangeDayItem;
            LinearLayout llchangeDayItem = ViewBindings.findChildViewById(rootView, id);
            if (llchangeDayItem == null) {
                break missingId;
            }

            id = R.id.llsearchInEvents;
            LinearLayout llsearchInEvents = ViewBindings.findChildViewById(rootView, id);
            if (llsearchInEvents == null) {
                break missingId;
            }

            id = R.id.navigation_item_goto_powerSaving_dbInfo;
            LinearLayout navigationItemGotoPowerSavingDbInfo = ViewBindings.findChildViewById(rootView, id);
            if (navigationItemGotoPowerSavingDbInfo == null) {
                break missingId;
            }

            id = R.id.navigation_item_islamic_tools;
            LinearLayout navigationItemIslamicTools = ViewBindings.findChildViewById(rootView, id);
            if (navigationItemIslamicTools == null) {
                break missingId;
            }

            id = R.id.navigation_item_media;
            LinearLayout navigationItemMedia = ViewBindings.findChildViewById(rootView, id);
            if (navigationItemMedia == null) {
                break missingId;
            }

            id = R.id.navigation_item_payment_service;
            LinearLayout navigationItemPaymentService = ViewBindings.findChildViewById(rootView, id);
            if (navigationItemPaymentService == null) {
                break missingId;
            }

            id = R.id.navigation_item_practical;
            LinearLayout navigationItemPractical = ViewBindings.findChildViewById(rootView, id);
            if (navigationItemPractical == null) {
                break missingId;
            }

            id = R.id.navigation_item_weather;
            LinearLayout navigationItemWeather = ViewBindings.findChildViewById(rootView, id);
            if (navigationItemWeather == null) {
                break missingId;
            }

            id = R.id.navigation_right_iv_goto_powerSaving_dbInfo;
            // The generic result of findChildViewById is cast to the declared type on assignment,
            // so a view of an unrelated class under this id throws ClassCastException here instead
            // of the missing-view exception.
            ImageView navigationRightIvGotoPowerSavingDbInfo = ViewBindings.findChildViewById(rootView, id);
            if (navigationRightIvGotoPowerSavingDbInfo == null) {
                break missingId;
            }

            id = R.id.navigation_right_tv_payment_service;
            IranSansLightTextView navigationRightTvPaymentService = ViewBindings.findChildViewById(rootView, id);
            if (navigationRightTvPaymentService == null) {
                break missingId;
            }

            id = R.id.navigation_text_ganjine;
            IranSansLightTextView navigationTextGanjine = ViewBindings.findChildViewById(rootView, id);
            if (navigationTextGanjine == null) {
                break missingId;
            }

            id = R.id.navigation_text_goto_powerSaving_dbInfo;
            IranSansLightTextView navigationTextGotoPowerSavingDbInfo = ViewBindings.findChildViewById(rootView, id);
            if (navigationTextGotoPowerSavingDbInfo == null) {
                break missingId;
            }

            id = R.id.navigation_text_islamic_tools;
            IranSansLightTextView navigationTextIslamicTools = ViewBindings.findChildViewById(rootView, id);
            if (navigationTextIslamicTools == null) {
                break missingId;
            }

            id = R.id.navigation_text_practical;
            IranSansLightTextView navigationTextPractical = ViewBindings.findChildViewById(rootView, id);
            if (navigationTextPractical == null) {
                break missingId;
            }

            id = R.id.navigation_text_weather;
            IranSansLightTextView navigationTextWeather = ViewBindings.findChildViewById(rootView, id);
            if (navigationTextWeather == null) {
                break missingId;
            }

            id = R.id.tvAdieAmalItem;
            IranSansLightTextView tvAdieAmalItem = ViewBindings.findChildViewById(rootView, id);
            if (tvAdieAmalItem == null) {
                break missingId;
            }

            id = R.id.tvGanjineTitrCategory;
            IranSansMediumTextView tvGanjineTitrCategory = ViewBindings.findChildViewById(rootView, id);
            if (tvGanjineTitrCategory == null) {
                break missingId;
            }

            id = R.id.tvGotoDate;
            IranSansLightTextView tvGotoDate = ViewBindings.findChildViewById(rootView, id);
            if (tvGotoDate == null) {
                break missingId;
            }

            id = R.id.tvNahjItem;
            IranSansLightTextView tvNahjItem = ViewBindings.findChildViewById(rootView, id);
            if (tvNahjItem == null) {
                break missingId;
            }

            id = R.id.tvQuranItem;
            IranSansLightTextView tvQuranItem = ViewBindings.findChildViewById(rootView, id);
            if (tvQuranItem == null) {
                break missingId;
            }

            id = R.id.tvSetting;
            IranSansLightTextView tvSetting = ViewBindings.findChildViewById(rootView, id);
            if (tvSetting == null) {
                break missingId;
            }

            id = R.id.tvToolsTitrCategory;
            IranSansMediumTextView tvToolsTitrCategory = ViewBindings.findChildViewById(rootView, id);
            if (tvToolsTitrCategory == null) {
                break missingId;
            }

            id = R.id.tvUsefulTitrCategory;
            IranSansMediumTextView tvUsefulTitrCategory = ViewBindings.findChildViewById(rootView, id);
            if (tvUsefulTitrCategory == null) {
                break missingId;
            }

            id = R.id.tvchangeDayItem;
            IranSansLightTextView tvchangeDayItem = ViewBindings.findChildViewById(rootView, id);
            if (tvchangeDayItem == null) {
                break missingId;
            }

            id = R.id.tvsearchInEvents;
            IranSansLightTextView tvsearchInEvents = ViewBindings.findChildViewById(rootView, id);
            if (tvsearchInEvents == null) {
                break missingId;
            }

            // Arguments must match the constructor's parameter order exactly; many neighbours
            // share a type, such as the LinearLayouts and the IranSansLightTextViews, so a swap
            // would still compile but bind the wrong view to a field.
            return new NavigationRightBinding((ScrollView) rootView, libraryView, llGoToDate,
                    llMafatih, llNahj, llQuran, llSetting, llchangeDayItem, llsearchInEvents,
                    navigationItemGotoPowerSavingDbInfo, navigationItemIslamicTools,
                    navigationItemMedia, navigationItemPaymentService, navigationItemPractical,
                    navigationItemWeather, navigationRightIvGotoPowerSavingDbInfo,
                    navigationRightTvPaymentService, navigationTextGanjine,
                    navigationTextGotoPowerSavingDbInfo, navigationTextIslamicTools,
                    navigationTextPractical, navigationTextWeather, tvAdieAmalItem,
                    tvGanjineTitrCategory, tvGotoDate, tvNahjItem, tvQuranItem, tvSetting,
                    tvToolsTitrCategory, tvUsefulTitrCategory, tvchangeDayItem, tvsearchInEvents);
        }
        // getResourceName turns the numeric id into its full name in the form package:id/llQuran,
        // and throws Resources.NotFoundException instead if rootView's resources do not know the
        // id.
        String missingId = rootView.getResources().getResourceName(id);
        // A caller that must survive a mismatched layout has to catch NullPointerException here;
        // the message carries the full name from the line above.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
