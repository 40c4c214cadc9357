/*
 * Wraps the setting_send_city layout: inflate turns the layout resource into a view tree, and bind
 * walks that tree once, looking up each required child by ID and keeping it in a public final
 * field, so callers reach the widgets through this object instead of repeating lookups. The root
 * must be a LinearLayout. The toolbar child is passed on to LayoutPublicHeaderBinding.bind, so its
 * own views are reached through a nested binding. If a required child is absent, bind throws a
 * NullPointerException naming that child's resource, so a partly bound object is never returned,
 * and both inflate paths end in bind.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilavel.badesaba.play.R;
import com.prilavel.base.customwidget.edittext.IranSansRegularEditText;
import com.prilavel.base.customwidget.textview.IranSansRegularTextView;

/**
 * Instances are built only by bind, after every lookup has succeeded, so each field holds a view
 * from one inflated tree and none of them is null; the fields are final and are set once in the
 * constructor.
 */
public final class SettingSendCityBinding implements ViewBinding {
    /**
     * The view passed to bind, cast to LinearLayout; getRoot hands it back so the caller can set
     * it as content or add it to a container.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout calendarConverterLlParentContent;

    @NonNull
    public final ScrollView calendarConverterSvParentContent;

    /**
     * Refers to the same object as rootView, because bind casts rootView for both; it is not a
     * separate child looked up by ID.
     */
    @NonNull
    public final LinearLayout linearLayout;

    @NonNull
    public final CardView settingSendCityCardFirst;

    @NonNull
    public final CardView settingSendCityCardSecond;

    @NonNull
    public final IranSansRegularEditText settingSendCityEtCity;

    @NonNull
    public final IranSansRegularEditText settingSendCityEtCountry;

    @NonNull
    public final IranSansRegularEditText settingSendCityEtLat;

    @NonNull
    public final IranSansRegularEditText settingSendCityEtLong;

    @NonNull
    public final LinearLayout settingSendCityLlCity;

    @NonNull
    public final LinearLayout settingSendCityLlCountry;

    @NonNull
    public final LinearLayout settingSendCityLlFirstRootCard;

    @NonNull
    public final LinearLayout settingSendCityLlLat;

    @NonNull
    public final LinearLayout settingSendCityLlLong;

    @NonNull
    public final LinearLayout settingSendCityLlSecondRootCard;

    @NonNull
    public final LinearLayout settingSendCityLlState;

    @NonNull
    public final LinearLayout settingSendCityLlTimeZone;

    /**
     * Both spinners are required like the text fields, so a layout without either one makes bind
     * throw with that spinner's ID.
     */
    @NonNull
    public final Spinner settingSendCitySpState;

    @NonNull
    public final Spinner settingSendCitySpTimeZone;

    /**
     * A nested binding rather than a view: bind finds the toolbar view by ID and passes it to
     * LayoutPublicHeaderBinding.bind, so the header's widgets are reached through this field's
     * members.
     */
    @NonNull
    public final LayoutPublicHeaderBinding settingSendCityToolbarPublic;

    @NonNull
    public final IranSansRegularTextView settingSendCityTvCity;

    @NonNull
    public final IranSansRegularTextView settingSendCityTvCountry;

    @NonNull
    public final IranSansRegularTextView settingSendCityTvLat;

    @NonNull
    public final IranSansRegularTextView settingSendCityTvLong;

    @NonNull
    public final IranSansRegularTextView settingSendCityTvState;

    @NonNull
    public final IranSansRegularTextView settingSendCityTvTimeZone;

    @NonNull
    public final IranSansRegularTextView settingSendCityTvTitleFirstRoot;

    @NonNull
    public final IranSansRegularTextView settingSendCityTvTitleSecondCard;

    @NonNull
    public final View settingSendCityViewSeparatorFirstRoot;

    @NonNull
    public final View settingSendCityViewSeparatorSecondCard;

    /**
     * Private so that bind is the only way to build an instance; it stores each argument in the
     * same order bind passes them and does no checks of its own.
     */
    private SettingSendCityBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout calendarConverterLlParentContent,
            @NonNull ScrollView calendarConverterSvParentContent, @NonNull LinearLayout linearLayout,
            @NonNull CardView settingSendCityCardFirst, @NonNull CardView settingSendCityCardSecond,
            @NonNull IranSansRegularEditText settingSendCityEtCity,
            @NonNull IranSansRegularEditText settingSendCityEtCountry,
            @NonNull IranSansRegularEditText settingSendCityEtLat,
            @NonNull IranSansRegularEditText settingSendCityEtLong, @NonNull LinearLayout settingSendCityLlCity,
            @NonNull LinearLayout settingSendCityLlCountry, @NonNull LinearLayout settingSendCityLlFirstRootCard,
            @NonNull LinearLayout settingSendCityLlLat, @NonNull LinearLayout settingSendCityLlLong,
            @NonNull LinearLayout settingSendCityLlSecondRootCard, @NonNull LinearLayout settingSendCityLlState,
            @NonNull LinearLayout settingSendCityLlTimeZone, @NonNull Spinner settingSendCitySpState,
            @NonNull Spinner settingSendCitySpTimeZone, @NonNull LayoutPublicHeaderBinding settingSendCityToolbarPublic,
            @NonNull IranSansRegularTextView settingSendCityTvCity,
            @NonNull IranSansRegularTextView settingSendCityTvCountry,
            @NonNull IranSansRegularTextView settingSendCityTvLat,
            @NonNull IranSansRegularTextView settingSendCityTvLong,
            @NonNull IranSansRegularTextView settingSendCityTvState,
            @NonNull IranSansRegularTextView settingSendCityTvTimeZone,
            @NonNull IranSansRegularTextView settingSendCityTvTitleFirstRoot,
            @NonNull IranSansRegularTextView settingSendCityTvTitleSecondCard,
            @NonNull View settingSendCityViewSeparatorFirstRoot, @NonNull View settingSendCityViewSeparatorSecondCard) {
        this.rootView = rootView;
        this.calendarConverterLlParentContent = calendarConverterLlParentContent;
        this.calendarConverterSvParentContent = calendarConverterSvParentContent;
        this.linearLayout = linearLayout;
        this.settingSendCityCardFirst = settingSendCityCardFirst;
        this.settingSendCityCardSecond = settingSendCityCardSecond;
        this.settingSendCityEtCity = settingSendCityEtCity;
        this.settingSendCityEtCountry = settingSendCityEtCountry;
        this.settingSendCityEtLat = settingSendCityEtLat;
        this.settingSendCityEtLong = settingSendCityEtLong;
        this.settingSendCityLlCity = settingSendCityLlCity;
        this.settingSendCityLlCountry = settingSendCityLlCountry;
        this.settingSendCityLlFirstRootCard = settingSendCityLlFirstRootCard;
        this.settingSendCityLlLat = settingSendCityLlLat;
        this.settingSendCityLlLong = settingSendCityLlLong;
        this.settingSendCityLlSecondRootCard = settingSendCityLlSecondRootCard;
        this.settingSendCityLlState = settingSendCityLlState;
        this.settingSendCityLlTimeZone = settingSendCityLlTimeZone;
        this.settingSendCitySpState = settingSendCitySpState;
        this.settingSendCitySpTimeZone = settingSendCitySpTimeZone;
        this.settingSendCityToolbarPublic = settingSendCityToolbarPublic;
        this.settingSendCityTvCity = settingSendCityTvCity;
        this.settingSendCityTvCountry = settingSendCityTvCountry;
        this.settingSendCityTvLat = settingSendCityTvLat;
        this.settingSendCityTvLong = settingSendCityTvLong;
        this.settingSendCityTvState = settingSendCityTvState;
        this.settingSendCityTvTimeZone = settingSendCityTvTimeZone;
        this.settingSendCityTvTitleFirstRoot = settingSendCityTvTitleFirstRoot;
        this.settingSendCityTvTitleSecondCard = settingSendCityTvTitleSecondCard;
        this.settingSendCityViewSeparatorFirstRoot = settingSendCityViewSeparatorFirstRoot;
        this.settingSendCityViewSeparatorSecondCard = settingSendCityViewSeparatorSecondCard;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the LinearLayout that bind received, which is the top of the bound tree.
        return rootView;
    }

    /**
     * Inflates with no parent and without attaching, so the root's layout parameters are not
     * resolved against any container; use the three-argument form when a parent is at hand.
     */
    @NonNull
    public static SettingSendCityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the layout and binds it in one step; when attachToParent is true the parent must
     * not be null, because the method calls addView on it.
     */
    @NonNull
    public static SettingSendCityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed so the inflater can build layout parameters that fit it, but
        // attachment is always false here and done by hand below, so the returned view is the
        // inflated root itself and never the parent.
        View root = inflater.inflate(R.layout.setting_send_city, parent, false);
        // With attachToParent false the caller gets an unattached tree and must add getRoot() to a
        // container itself; with true it is added here before binding.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up each required child in a fixed order and builds the binding only when all are
     * found; the first missing one ends the search, so later IDs are not checked, and the error
     * names only that first one.
     */
    @NonNull
    public static SettingSendCityBinding bind(@NonNull View rootView) {
        // Holds the ID of the lookup currently being tried, so that when a lookup fails and
        // control leaves the block, the code after it knows which ID to report.
        int id;
        // Every failed lookup breaks out of this labelled block to the shared error path below;
        // the only normal exit is the return at its end, so reaching the code after the block
        // always means a view was missing.
        missingId: {
            id = R.id.calendar_converter_ll_parent_content;
            // ViewBindings.findChildViewById searches the children of rootView for this ID and
            // returns null when none has it, which each check below turns into a break.
            LinearLayout calendarConverterLlParentContent = ViewBindings.findChildViewById(rootView, id);
            if (calendarConverterLlParentContent == null) {
                break missingId;
            }

            id = R.id.calendar_converter_sv_parent_content;
            ScrollView calendarConverterSvParentContent = ViewBindings.findChildViewById(rootView, id);
            if (calendarConverterSvParentContent == null) {
                break missingId;
            }

            // No lookup here: the root itself is used, so bind requires rootView to be a
            // LinearLayout, and a different root type fails with ClassCastException rather than
            // with the missing-view error.
            LinearLayout linearLayout = (LinearLayout) rootView;

            id = R.id.setting_send_city_card_first;
            CardView settingSendCityCardFirst = ViewBindings.findChildViewById(rootView, id);
            if (settingSendCityCardFirst == null) {
                break missingId;
            }

            id = R.id.setting_send_city_card_second;
            CardView settingSendCityCardSecond = ViewBindings.findChildViewById(rootView, id);
            if (settingSendCityCardSecond == null) {
                break missingId;
            }

            id = R.id.setting_send_city_et_city;
            IranSansRegularEditText settingSendCityEtCity = ViewBindings.findChildViewById(rootView, id);
            if (settingSendCityEtCity == null) {
                break missingId;
            }

            id = R.id.setting_send_city_et_country;
            IranSansRegularEditText settingSendCityEtCountry = ViewBindings.findChildViewById(rootView, id);
            if (settingSendCityEtCountry == null) {
                break missingId;
            }

            id = R.id.setting_send_city_et_lat;
            IranSansRegularEditText settingSendCityEtLat = ViewBindings.findChildViewById(rootView, id);
            if (settingSendCityEtLat == null) {
                break missingId;
            }

            id = R.id.setting_send_city_et_long;
            IranSansRegularEditText settingSendCityEtLong = ViewBindings.findChildViewById(rootView, id);
            if (settingSendCityEtLong == null) {
                break missingId;
            }

            id = R.id.setting_send_city_ll_city;
            LinearLayout settingSendCityLlCity = ViewBindings.findChildViewById(rootView, id);
            if (settingSendCityLlCity == null) {
                break missingId;
            }

            id = R.id.setting_send_city_ll_country;
            LinearLayout settingSendCityLlCountry = ViewBindings.findChildViewById(rootView, id);
            if (settingSendCityLlCountry == null) {
                break missingId;
            }

            id = R.id.setting_send_city_ll_first_root_card;
            LinearLayout settingSendCityLlFirstRootCard = ViewBindings.findChildViewById(rootView, id);
            if (settingSendCityLlFirstRootCard == null) {
                break missingId;
            }

            id = R.id.setting_send_city_ll_lat;
            LinearLayout settingSendCityLlLat = ViewBindings.findChildViewById(rootView, id);
            if (settingSendCityLlLat == null) {
                break missingId;
            }

            id = R.id.setting_send_city_ll_long;
            LinearLayout settingSendCityLlLong = ViewBindings.findChildViewById(rootView, id);
            if (settingSendCityLlLong == null) {
                break missingId;
            }

            id = R.id.setting_send_city_ll_second_root_card;
            LinearLayout settingSendCityLlSecondRootCard = ViewBindings.findChildViewById(rootView, id);
            if (settingSendCityLlSecondRootCard == null) {
                break missingId;
            }

            id = R.id.setting_send_city_ll_state;
            LinearLayout settingSendCityLlState = ViewBindings.findChildViewById(rootView, id);
            if (settingSendCityLlState == null) {
                break missingId;
            }

            id = R.id.setting_send_city_ll_time_zone;
            LinearLayout settingSendCityLlTimeZone = ViewBindings.findChildViewById(rootView, id);
            if (settingSendCityLlTimeZone == null) {
                break missingId;
            }

            id = R.id.setting_send_city_sp_state;
            Spinner settingSendCitySpState = ViewBindings.findChildViewById(rootView, id);
            if (settingSendCitySpState == null) {
                break missingId;
            }

            id = R.id.setting_send_city_sp_time_zone;
            Spinner settingSendCitySpTimeZone = ViewBindings.findChildViewById(rootView, id);
            if (settingSendCitySpTimeZone == null) {
                break missingId;
            }

            id = R.id.setting_send_city_toolbar_public;
            // Found as a plain View, because it is only needed as input to the nested binding on
            // the next step.
            View settingSendCityToolbarPublic = ViewBindings.findChildViewById(rootView, id);
            if (settingSendCityToolbarPublic == null) {
                break missingId;
            }
            // Binding the included header here means its views are looked up once, along with the
            // rest; the nested binding, not the raw toolbar view, is what the constructor
            // receives.
            LayoutPublicHeaderBinding binding_settingSendCityToolbarPublic = LayoutPublicHeaderBinding.bind(settingSendCityToolbarPublic);

            id = R.id.setting_send_city_tv_city;
            IranSansRegularTextView settingSendCityTvCity = ViewBindings.findChildViewById(rootView, id);
            if (settingSendCityTvCity == null) {
                break missingId;
            }

            id = R.id.setting_send_city_tv_country;
            IranSansRegularTextView settingSendCityTvCountry = ViewBindings.findChildViewById(rootView, id);
            if (settingSendCityTvCountry == null) {
                break missingId;
            }

            id = R.id.setting_send_city_tv_lat;
            IranSansRegularTextView settingSendCityTvLat = ViewBindings.findChildViewById(rootView, id);
            if (settingSendCityTvLat == null) {
                break missingId;
            }

            id = R.id.setting_send_city_tv_long;
            IranSansRegularTextView settingSendCityTvLong = ViewBindings.findChildViewById(rootView, id);
            if (settingSendCityTvLong == null) {
                break missingId;
            }

            id = R.id.setting_send_city_tv_state;
            IranSansRegularTextView settingSendCityTvState = ViewBindings.findChildViewById(rootView, id);
            if (settingSendCityTvState == null) {
                break missingId;
            }

            id = R.id.setting_send_city_tv_time_zone;
            IranSansRegularTextView settingSendCityTvTimeZone = ViewBindings.findChildViewById(rootView, id);
            if (settingSendCityTvTimeZone == null) {
                break missingId;
            }

            id = R.id.setting_send_city_tv_title_first_root;
            IranSansRegularTextView settingSendCityTvTitleFirstRoot = ViewBindings.findChildViewById(rootView, id);
            if (settingSendCityTvTitleFirstRoot == null) {
                break missingId;
            }

            id = R.id.setting_send_city_tv_title_second_card;
            IranSansRegularTextView settingSendCityTvTitleSecondCard = ViewBindings.findChildViewById(rootView, id);
            if (settingSendCityTvTitleSecondCard == null) {
                break missingId;
            }

            id = R.id.setting_send_city_view_separator_first_root;
            View settingSendCityViewSeparatorFirstRoot = ViewBindings.findChildViewById(rootView, id);
            if (settingSendCityViewSeparatorFirstRoot == null) {
                break missingId;
            }

            id = R.id.setting_send_city_view_separator_second_card;
            View settingSendCityViewSeparatorSecondCard = ViewBindings.findChildViewById(rootView, id);
            if (settingSendCityViewSeparatorSecondCard == null) {
                break missingId;
            }

            // Reached only after all lookups succeeded; rootView is cast again for the root field,
            // so root and linearLayout are the same object, and the argument order must match the
            // constructor's parameter order exactly, since many parameters share a type and a swap
            // would still compile.
            return new SettingSendCityBinding((LinearLayout) rootView,
                    calendarConverterLlParentContent, calendarConverterSvParentContent, linearLayout,
                    settingSendCityCardFirst, settingSendCityCardSecond, settingSendCityEtCity,
                    settingSendCityEtCountry, settingSendCityEtLat, settingSendCityEtLong,
                    settingSendCityLlCity, settingSendCityLlCountry, settingSendCityLlFirstRootCard,
                    settingSendCityLlLat, settingSendCityLlLong, settingSendCityLlSecondRootCard,
                    settingSendCityLlState, settingSendCityLlTimeZone, settingSendCitySpState,
                    settingSendCitySpTimeZone, binding_settingSendCityToolbarPublic,
                    settingSendCityTvCity, settingSendCityTvCountry, settingSendCityTvLat,
                    settingSendCityTvLong, settingSendCityTvState, settingSendCityTvTimeZone,
                    settingSendCityTvTitleFirstRoot, settingSendCityTvTitleSecondCard,
                    settingSendCityViewSeparatorFirstRoot, settingSendCityViewSeparatorSecondCard);
        }
        // getResourceName turns the numeric ID into its full resource name; for example, if the
        // latitude field lookup returned null, id was set to R.id.setting_send_city_et_lat just
        // before it, the break skipped every later lookup, and the name here has the form
        // package:id/setting_send_city_et_lat.
        String missingId = rootView.getResources().getResourceName(id);
        // Throws instead of returning, so callers never receive a binding with a missing field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
