/*
 * Binds a prayer-time card layout whose root is a CardView, exposing its shortcut rows, status and
 * settings icons, separator and the two text views as typed final fields. Inflating through either
 * overload, or passing an already inflated view, always ends in bind. bind resolves each child by
 * id in a fixed order and builds the binding only when all of them are present; otherwise it
 * throws a NullPointerException naming the first missing id.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilavel.badesaba.play.R;
import com.prilavel.base.customwidget.textview.FontIconTextView;
import com.prilavel.base.customwidget.textview.IranSansMediumTextView;
import com.prilavel.base.customwidget.textview.IranSansRegularTextView;

/**
 * Stores references only; it neither changes the views nor keeps state beyond them.
 */
public final class ItemCalenderInfoOghatBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    @NonNull
    public final LinearLayout azanShortcutLinear;

    @NonNull
    public final FontIconTextView azanShortcutMoreIv;

    /**
     * Filled by bind with the root itself, so it is the same view that getRoot returns.
     */
    @NonNull
    public final CardView calendarInfo2LlCardSun;

    @NonNull
    public final LinearLayout calendarInfo2LlRootSun;

    @NonNull
    public final View calendarInfo2ViewFirstSeparator;

    @NonNull
    public final LinearLayout cityShortcutLinear;

    @NonNull
    public final FontIconTextView itemCalendarInfoOghatArrow;

    @NonNull
    public final FontIconTextView itemCalenderInfoScrollIvAzanStatus;

    @NonNull
    public final FontIconTextView itemCalenderInfoScrollIvCitySetting;

    @NonNull
    public final IranSansRegularTextView tvAzanSelected;

    @NonNull
    public final IranSansMediumTextView tvCityPrayTime;

    /**
     * Private so that only bind, after all lookups succeed, can create an instance; the arguments
     * are stored as given.
     */
    private ItemCalenderInfoOghatBinding(@NonNull CardView rootView,
            @NonNull LinearLayout azanShortcutLinear, @NonNull FontIconTextView azanShortcutMoreIv,
            @NonNull CardView calendarInfo2LlCardSun, @NonNull LinearLayout calendarInfo2LlRootSun,
            @NonNull View calendarInfo2ViewFirstSeparator,
            @NonNull LinearLayout cityShortcutLinear,
            @NonNull FontIconTextView itemCalendarInfoOghatArrow,
            @NonNull FontIconTextView itemCalenderInfoScrollIvAzanStatus,
            @NonNull FontIconTextView itemCalenderInfoScrollIvCitySetting,
            @NonNull IranSansRegularTextView tvAzanSelected,
            @NonNull IranSansMediumTextView tvCityPrayTime) {
        this.rootView = rootView;
        this.azanShortcutLinear = azanShortcutLinear;
        this.azanShortcutMoreIv = azanShortcutMoreIv;
        this.calendarInfo2LlCardSun = calendarInfo2LlCardSun;
        this.calendarInfo2LlRootSun = calendarInfo2LlRootSun;
        this.calendarInfo2ViewFirstSeparator = calendarInfo2ViewFirstSeparator;
        this.cityShortcutLinear = cityShortcutLinear;
        this.itemCalendarInfoOghatArrow = itemCalendarInfoOghatArrow;
        this.itemCalenderInfoScrollIvAzanStatus = itemCalenderInfoScrollIvAzanStatus;
        this.itemCalenderInfoScrollIvCitySetting = itemCalenderInfoScrollIvCitySetting;
        this.tvAzanSelected = tvAzanSelected;
        this.tvCityPrayTime = tvCityPrayTime;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    /**
     * Without a parent the root's layout_ attributes are not resolved against any container, and
     * the view is returned unattached.
     */
    @NonNull
    public static ItemCalenderInfoOghatBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCalenderInfoOghatBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes parent only for layout params and never lets the inflater attach, so the inflated
        // root, not the parent, is what reaches bind.
        View root = inflater.inflate(R.layout.item_calender_info_oghat, parent, false);
        // Requires a non-null parent whenever attachToParent is true, since addView is called on
        // it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups run in declaration order and the first null ends them; for example, with the city
     * shortcut row absent, id still holds city_shortcut_linear when the block is left, so that id
     * is reported.
     */
    @NonNull
    public static ItemCalenderInfoOghatBinding bind(@NonNull View rootView) {
        int id;
        // A break from this labeled block skips the return and reaches the error code with id set
        // to the failed lookup.
        missingId: {
            id = R.id.azan_shortcut_linear;
            LinearLayout azanShortcutLinear = ViewBindings.findChildViewById(rootView, id);
            if (azanShortcutLinear == null) {
                break missingId;
            }

            id = R.id.azan_shortcut_more_iv;
            FontIconTextView azanShortcutMoreIv = ViewBindings.findChildViewById(rootView, id);
            if (azanShortcutMoreIv == null) {
                break missingId;
            }

            // The root is cast here, after the two shortcut lookups, so a root that is not a
            // CardView throws ClassCastException only once those two children have been found.
            CardView calendarInfo2LlCardSun = (CardView) rootView;

            id = R.id.calendar_info2_ll_root_sun;
            LinearLayout calendarInfo2LlRootSun = ViewBindings.findChildViewById(rootView, id);
            if (calendarInfo2LlRootSun == null) {
                break missingId;
            }

            id = R.id.calendar_info2_view_first_separator;
            View calendarInfo2ViewFirstSeparator = ViewBindings.findChildViewById(rootView, id);
            if (calendarInfo2ViewFirstSeparator == null) {
                break missingId;
            }

            id = R.id.city_shortcut_linear;
            LinearLayout cityShortcutLinear = ViewBindings.findChildViewById(rootView, id);
            if (cityShortcutLinear == null) {
                break missingId;
            }

            id = R.id.item_calendar_info_oghat_arrow;
            FontIconTextView itemCalendarInfoOghatArrow = ViewBindings.findChildViewById(rootView, id);
            if (itemCalendarInfoOghatArrow == null) {
                break missingId;
            }

            id = R.id.item_calender_info_scroll_iv_azan_status;
            FontIconTextView itemCalenderInfoScrollIvAzanStatus = ViewBindings.findChildViewById(rootView, id);
            if (itemCalenderInfoScrollIvAzanStatus == null) {
                break missingId;
            }

            id = R.id.item_calender_info_scroll_iv_city_setting;
            FontIconTextView itemCalenderInfoScrollIvCitySetting = ViewBindings.findChildViewById(rootView, id);
            if (itemCalenderInfoScrollIvCitySetting == null) {
                break missingId;
            }

            id = R.id.tvAzanSelected;
            IranSansRegularTextView tvAzanSelected = ViewBindings.findChildViewById(rootView, id);
            if (tvAzanSelected == null) {
                break missingId;
            }

            id = R.id.tvCityPrayTime;
            IranSansMediumTextView tvCityPrayTime = ViewBindings.findChildViewById(rootView, id);
            if (tvCityPrayTime == null) {
                break missingId;
            }

            // Reached only when all nine child lookups returned views, so no field of the binding
            // is null.
            return new ItemCalenderInfoOghatBinding((CardView) rootView, azanShortcutLinear,
                    azanShortcutMoreIv, calendarInfo2LlCardSun, calendarInfo2LlRootSun,
                    calendarInfo2ViewFirstSeparator, cityShortcutLinear, itemCalendarInfoOghatArrow,
                    itemCalenderInfoScrollIvAzanStatus, itemCalenderInfoScrollIvCitySetting,
                    tvAzanSelected, tvCityPrayTime);
        }
        // Converts the int id to its resource name so the exception message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
