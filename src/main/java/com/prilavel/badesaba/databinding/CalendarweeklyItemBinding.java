/*
 * Binds one calendarweekly_item row to typed fields: a LinearLayout root holding a RelativeLayout,
 * six TextViews and two plain Views. inflate creates the row and passes its root to bind. bind
 * requires all nine views, checking them one after another and stopping at the first that is
 * missing. No field is nullable, so a constructed binding always has every view; a missing one
 * instead throws a NullPointerException that names its resource id.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilavel.badesaba.play.R;

public final class CalendarweeklyItemBinding implements ViewBinding {
    /**
     * Row root returned by getRoot. bind casts it to LinearLayout only after all nine lookups, so
     * a root of another type throws ClassCastException at the very end.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RelativeLayout calendarweeklyItemRlHeader;

    @NonNull
    public final TextView calendarweeklyItemTvChristDate;

    @NonNull
    public final TextView calendarweeklyItemTvEvents;

    @NonNull
    public final TextView calendarweeklyItemTvLunarDate;

    @NonNull
    public final TextView calendarweeklyItemTvRemind;

    @NonNull
    public final TextView calendarweeklyItemTvShift;

    @NonNull
    public final TextView calendarweeklyItemTvSolarDate;

    @NonNull
    public final View calendarweeklyItemViewSeparatorEvent;

    @NonNull
    public final View calendarweeklyItemViewSeparatorRemind;

    /**
     * Private, so only bind creates instances. Six TextViews and two Views sit next to each other
     * in this list, so the argument order in bind must follow it exactly, or fields would point at
     * the wrong views with no compile error.
     */
    private CalendarweeklyItemBinding(@NonNull LinearLayout rootView,
        @NonNull RelativeLayout calendarweeklyItemRlHeader,
        @NonNull TextView calendarweeklyItemTvChristDate,
        @NonNull TextView calendarweeklyItemTvEvents,
        @NonNull TextView calendarweeklyItemTvLunarDate,
        @NonNull TextView calendarweeklyItemTvRemind, @NonNull TextView calendarweeklyItemTvShift,
        @NonNull TextView calendarweeklyItemTvSolarDate,
        @NonNull View calendarweeklyItemViewSeparatorEvent,
        @NonNull View calendarweeklyItemViewSeparatorRemind) {
        this.rootView = rootView;
        this.calendarweeklyItemRlHeader = calendarweeklyItemRlHeader;
        this.calendarweeklyItemTvChristDate = calendarweeklyItemTvChristDate;
        this.calendarweeklyItemTvEvents = calendarweeklyItemTvEvents;
        this.calendarweeklyItemTvLunarDate = calendarweeklyItemTvLunarDate;
        this.calendarweeklyItemTvRemind = calendarweeklyItemTvRemind;
        this.calendarweeklyItemTvShift = calendarweeklyItemTvShift;
        this.calendarweeklyItemTvSolarDate = calendarweeklyItemTvSolarDate;
        this.calendarweeklyItemViewSeparatorEvent = calendarweeklyItemViewSeparatorEvent;
        this.calendarweeklyItemViewSeparatorRemind = calendarweeklyItemViewSeparatorRemind;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, the row's layout attributes are not applied. When the row will later go into
     * a container, the three-argument form with that container and false lets its layout params be
     * generated.
     */
    @NonNull
    public static CalendarweeklyItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CalendarweeklyItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params only. Attaching happens by hand, only when asked, and
        // then needs a non-null parent.
        View root = inflater.inflate(R.layout.calendarweekly_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each lookup sets id before searching, so at any break id names the absent view. Example: if
     * calendarweekly_item_tv_remind is missing, the first four lookups succeed and the fifth
     * breaks out with id equal to R.id.calendarweekly_item_tv_remind. The exception message
     * carries that name, and the last four ids are never looked up.
     */
    @NonNull
    public static CalendarweeklyItemBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        missingId: {
            id = R.id.calendarweekly_item_rl_header;
            RelativeLayout calendarweeklyItemRlHeader = ViewBindings.findChildViewById(rootView, id);
            if (calendarweeklyItemRlHeader == null) {
                break missingId;
            }

            id = R.id.calendarweekly_item_tv_christ_date;
            TextView calendarweeklyItemTvChristDate = ViewBindings.findChildViewById(rootView, id);
            if (calendarweeklyItemTvChristDate == null) {
                break missingId;
            }

            id = R.id.calendarweekly_item_tv_events;
            TextView calendarweeklyItemTvEvents = ViewBindings.findChildViewById(rootView, id);
            if (calendarweeklyItemTvEvents == null) {
                break missingId;
            }

            id = R.id.calendarweekly_item_tv_lunar_date;
            TextView calendarweeklyItemTvLunarDate = ViewBindings.findChildViewById(rootView, id);
            if (calendarweeklyItemTvLunarDate == null) {
                break missingId;
            }

            id = R.id.calendarweekly_item_tv_remind;
            TextView calendarweeklyItemTvRemind = ViewBindings.findChildViewById(rootView, id);
            if (calendarweeklyItemTvRemind == null) {
                break missingId;
            }

            id = R.id.calendarweekly_item_tv_shift;
            TextView calendarweeklyItemTvShift = ViewBindings.findChildViewById(rootView, id);
            if (calendarweeklyItemTvShift == null) {
                break missingId;
            }

            id = R.id.calendarweekly_item_tv_solar_date;
            TextView calendarweeklyItemTvSolarDate = ViewBindings.findChildViewById(rootView, id);
            if (calendarweeklyItemTvSolarDate == null) {
                break missingId;
            }

            id = R.id.calendarweekly_item_view_separator_event;
            View calendarweeklyItemViewSeparatorEvent = ViewBindings.findChildViewById(rootView, id);
            if (calendarweeklyItemViewSeparatorEvent == null) {
                break missingId;
            }

            id = R.id.calendarweekly_item_view_separator_remind;
            View calendarweeklyItemViewSeparatorRemind = ViewBindings.findChildViewById(rootView, id);
            if (calendarweeklyItemViewSeparatorRemind == null) {
                break missingId;
            }

            // Reached only when all nine lookups succeeded.
            return new CalendarweeklyItemBinding((LinearLayout) rootView,
                calendarweeklyItemRlHeader, calendarweeklyItemTvChristDate, calendarweeklyItemTvEvents,
                calendarweeklyItemTvLunarDate, calendarweeklyItemTvRemind, calendarweeklyItemTvShift,
                calendarweeklyItemTvSolarDate, calendarweeklyItemViewSeparatorEvent,
                calendarweeklyItemViewSeparatorRemind);
        }
        // Converts the id kept at the break into its resource name, so the message identifies the
        // view by name rather than by number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
