/*
 * Holds typed references to the views of the setting_city_time layout so callers can reach them
 * without their own lookups. Either inflate overload builds the view tree from
 * R.layout.setting_city_time and hands it to bind. bind finds each required child by id, casts the
 * root to LinearLayout and passes all of them to the private constructor. A binding exists only
 * when every lookup succeeds: the first missing id makes bind throw rather than return a partial
 * object. All fields are final and set once, so a binding stays tied to the one view tree it was
 * built from.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilavel.badesaba.play.R;
import com.prilavel.base.customwidget.checkbox.MaterialCheckBoxLight;
import com.prilavel.base.customwidget.textview.IranSansLightTextView;

/**
 * Implements ViewBinding so generic code can get the inflated root through getRoot without knowing
 * this layout's concrete views.
 */
public final class SettingCityTimeBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final IranSansLightTextView CheckDateTimeDetailsTv;
    @NonNull
    public final LinearLayout CheckDateTimeRL;
    @NonNull
    public final IranSansLightTextView CheckDateTimeTv;
    @NonNull
    public final IranSansLightTextView CityDetilesTv;
    @NonNull
    public final IranSansLightTextView CitySelectTv;
    @NonNull
    public final IranSansLightTextView DateLunarDetailsTv;
    @NonNull
    public final LinearLayout DateLunarRL;
    @NonNull
    public final IranSansLightTextView DateLunarTv;
    @NonNull
    public final IranSansLightTextView DefinitionPlaceTimeTv;
    @NonNull
    public final IranSansLightTextView ManageTimeTitleTv;
    @NonNull
    public final LinearLayout SelectCityRL;
    @NonNull
    public final IranSansLightTextView TimeSummerDetailsTv;
    @NonNull
    public final RelativeLayout TimeSummerRL;
    @NonNull
    public final IranSansLightTextView TimeSummerTv;
    @NonNull
    public final MaterialCheckBoxLight dayLightSavingTimeCheckBox;
    @NonNull
    public final LinearLayout settingCityTimeLlParentMainContent;
    @NonNull
    public final LinearLayout settingCityTimeLlParentTimeSummer;
    @NonNull
    public final LinearLayout settingCityTimeLlRoot;
    @NonNull
    public final ScrollView settingCityTimeSvParent;

    /**
     * Private, so bind is the only way to build a binding. It only stores views that bind has
     * already checked, in the order bind passes them.
     */
    private SettingCityTimeBinding(@NonNull LinearLayout rootView, @NonNull IranSansLightTextView CheckDateTimeDetailsTv, @NonNull LinearLayout CheckDateTimeRL, @NonNull IranSansLightTextView CheckDateTimeTv, @NonNull IranSansLightTextView CityDetilesTv, @NonNull IranSansLightTextView CitySelectTv, @NonNull IranSansLightTextView DateLunarDetailsTv, @NonNull LinearLayout DateLunarRL, @NonNull IranSansLightTextView DateLunarTv, @NonNull IranSansLightTextView DefinitionPlaceTimeTv, @NonNull IranSansLightTextView ManageTimeTitleTv, @NonNull LinearLayout SelectCityRL, @NonNull IranSansLightTextView TimeSummerDetailsTv, @NonNull RelativeLayout TimeSummerRL, @NonNull IranSansLightTextView TimeSummerTv, @NonNull MaterialCheckBoxLight dayLightSavingTimeCheckBox, @NonNull LinearLayout settingCityTimeLlParentMainContent, @NonNull LinearLayout settingCityTimeLlParentTimeSummer, @NonNull LinearLayout settingCityTimeLlRoot, @NonNull ScrollView settingCityTimeSvParent) {
        this.rootView = rootView;
        this.CheckDateTimeDetailsTv = CheckDateTimeDetailsTv;
        this.CheckDateTimeRL = CheckDateTimeRL;
        this.CheckDateTimeTv = CheckDateTimeTv;
        this.CityDetilesTv = CityDetilesTv;
        this.CitySelectTv = CitySelectTv;
        this.DateLunarDetailsTv = DateLunarDetailsTv;
        this.DateLunarRL = DateLunarRL;
        this.DateLunarTv = DateLunarTv;
        this.DefinitionPlaceTimeTv = DefinitionPlaceTimeTv;
        this.ManageTimeTitleTv = ManageTimeTitleTv;
        this.SelectCityRL = SelectCityRL;
        this.TimeSummerDetailsTv = TimeSummerDetailsTv;
        this.TimeSummerRL = TimeSummerRL;
        this.TimeSummerTv = TimeSummerTv;
        this.dayLightSavingTimeCheckBox = dayLightSavingTimeCheckBox;
        this.settingCityTimeLlParentMainContent = settingCityTimeLlParentMainContent;
        this.settingCityTimeLlParentTimeSummer = settingCityTimeLlParentTimeSummer;
        this.settingCityTimeLlRoot = settingCityTimeLlRoot;
        this.settingCityTimeSvParent = settingCityTimeSvParent;
    }

    @NonNull
    public static SettingCityTimeBinding bind(@NonNull View rootView) {
        // id is reassigned before each lookup. When a lookup returns null, id still holds the id
        // that failed, and the error after the nested checks can name it.
        int id;
        id = R.id.Check_Date_Time_Details_tv;
        // findChildViewById searches the root's children rather than the root itself. A null
        // result skips every later lookup and falls through to the throw at the end.
        IranSansLightTextView CheckDateTimeDetailsTv = ViewBindings.findChildViewById(rootView, id);
        if (CheckDateTimeDetailsTv != null) {
            id = R.id.Check_Date_Time_RL;
            LinearLayout CheckDateTimeRL = ViewBindings.findChildViewById(rootView, id);
            if (CheckDateTimeRL != null) {
                id = R.id.Check_Date_Time_tv;
                IranSansLightTextView CheckDateTimeTv = ViewBindings.findChildViewById(rootView, id);
                if (CheckDateTimeTv != null) {
                    id = R.id.City_Detiles_tv;
                    IranSansLightTextView CityDetilesTv = ViewBindings.findChildViewById(rootView, id);
                    if (CityDetilesTv != null) {
                        id = R.id.CitySelect_tv;
                        IranSansLightTextView CitySelectTv = ViewBindings.findChildViewById(rootView, id);
                        if (CitySelectTv != null) {
                            id = R.id.Date_Lunar_Details_tv;
                            IranSansLightTextView DateLunarDetailsTv = ViewBindings.findChildViewById(rootView, id);
                            if (DateLunarDetailsTv != null) {
                                id = R.id.Date_Lunar_RL;
                                LinearLayout DateLunarRL = ViewBindings.findChildViewById(rootView, id);
                                if (DateLunarRL != null) {
                                    id = R.id.Date_Lunar_tv;
                                    IranSansLightTextView DateLunarTv = ViewBindings.findChildViewById(rootView, id);
                                    if (DateLunarTv != null) {
                                        id = R.id.Definition_place_time_tv;
                                        IranSansLightTextView DefinitionPlaceTimeTv = ViewBindings.findChildViewById(rootView, id);
                                        if (DefinitionPlaceTimeTv != null) {
                                            id = R.id.Manage_Time_Title_tv;
                                            IranSansLightTextView ManageTimeTitleTv = ViewBindings.findChildViewById(rootView, id);
                                            if (ManageTimeTitleTv != null) {
                                                id = R.id.Select_City_RL;
                                                LinearLayout SelectCityRL = ViewBindings.findChildViewById(rootView, id);
                                                if (SelectCityRL != null) {
                                                    id = R.id.Time_Summer_Details_tv;
                                                    IranSansLightTextView TimeSummerDetailsTv = ViewBindings.findChildViewById(rootView, id);
                                                    if (TimeSummerDetailsTv != null) {
                                                        id = R.id.Time_Summer_RL;
                                                        RelativeLayout TimeSummerRL = ViewBindings.findChildViewById(rootView, id);
                                                        if (TimeSummerRL != null) {
                                                            id = R.id.Time_Summer_tv;
                                                            IranSansLightTextView TimeSummerTv = ViewBindings.findChildViewById(rootView, id);
                                                            if (TimeSummerTv != null) {
                                                                id = R.id.day_light_saving_time_checkBox;
                                                                MaterialCheckBoxLight dayLightSavingTimeCheckBox = ViewBindings.findChildViewById(rootView, id);
                                                                if (dayLightSavingTimeCheckBox != null) {
                                                                    id = R.id.setting_city_time_ll_parent_main_content;
                                                                    LinearLayout settingCityTimeLlParentMainContent = ViewBindings.findChildViewById(rootView, id);
                                                                    if (settingCityTimeLlParentMainContent != null) {
                                                                        id = R.id.setting_city_time_ll_parent_time_summer;
                                                                        LinearLayout settingCityTimeLlParentTimeSummer = ViewBindings.findChildViewById(rootView, id);
                                                                        if (settingCityTimeLlParentTimeSummer != null) {
                                                                            // The root is taken by cast rather than by id
                                                                            // lookup, because the child search never matches the
                                                                            // root view. A root that is not a LinearLayout fails
                                                                            // here with ClassCastException, not with the
                                                                            // missing-view error.
                                                                            LinearLayout settingCityTimeLlRoot = (LinearLayout) rootView;
                                                                            id = R.id.setting_city_time_sv_parent;
                                                                            ScrollView settingCityTimeSvParent = ViewBindings.findChildViewById(rootView, id);
                                                                            if (settingCityTimeSvParent != null) {
                                                                                // Reached only when all eighteen lookups found a
                                                                                // view. The root is passed twice, once as rootView
                                                                                // and once as settingCityTimeLlRoot.
                                                                                return new SettingCityTimeBinding((LinearLayout) rootView, CheckDateTimeDetailsTv, CheckDateTimeRL, CheckDateTimeTv, CityDetilesTv, CitySelectTv, DateLunarDetailsTv, DateLunarRL, DateLunarTv, DefinitionPlaceTimeTv, ManageTimeTitleTv, SelectCityRL, TimeSummerDetailsTv, TimeSummerRL, TimeSummerTv, dayLightSavingTimeCheckBox, settingCityTimeLlParentMainContent, settingCityTimeLlParentTimeSummer, settingCityTimeLlRoot, settingCityTimeSvParent);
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
        // For example, if the layout lacks Date_Lunar_RL, the six lookups before it succeed and id
        // is left at R.id.Date_Lunar_RL. getResourceName then turns that id into its full resource
        // name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // The method throws instead of returning null, so a caller that gets a binding back never
        // has to null-check it or its views.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static SettingCityTimeBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent and no attach. The root therefore gets no layout params from a
        // container, and the caller must add it to a hierarchy itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SettingCityTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToRoot) {
        // Always inflates with attachToRoot false, so the returned View is the layout's own root;
        // inflating with true would return parent instead. The parent is still passed so that the
        // root's layout params are generated for that parent.
        View root = inflater.inflate(R.layout.setting_city_time, parent, false);
        if (attachToRoot) {
            // When attachToRoot is true, parent must be non-null, or this call throws
            // NullPointerException.
            parent.addView(root);
        }
        // A missing child makes bind throw here. When attachToRoot is true, the view has already
        // been added to parent by then.
        return bind(root);
    }

    /**
     * Narrows the ViewBinding return type from View to LinearLayout, so callers get the concrete
     * root type without a cast.
     */
    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
