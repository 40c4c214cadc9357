/*
 * Ties the views of the calendar_info3 layout to typed fields so callers reach them without their
 * own id lookups. The inflate overloads build the view tree from the layout and hand its root to
 * bind. bind looks up each id under that root, wraps the three included sections in their own
 * bindings and passes everything to the private constructor. Five lookups are required and stop
 * binding with an exception naming the missing id; the rest are stored as found, possibly null.
 * All fields are final, so a view swapped into the tree later is not picked up by an existing
 * binding.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.prilavel.badesaba.play.R;
import com.prilavel.general.customwidget.CustomViewPager;

public final class CalendarInfo3Binding implements ViewBinding {
    /**
     * The root that bind received, exposed only through getRoot.
     */
    @NonNull
    private final View rootView;

    /**
     * Nullable fields such as this one hold whatever bind found for the id, which is null when the
     * bound tree has no view with that id. Callers must null-check every field marked this way
     * before use.
     */
    @Nullable
    public final AppBarLayout appBar;

    @Nullable
    public final LinearLayout baseCardContainer;

    @Nullable
    public final View calendarDayTagViewSeparator;

    @Nullable
    public final LinearLayout calendarInfo2LlParentContent;

    @Nullable
    public final View calendarInfo2ViewSecondSeparator;

    @Nullable
    public final FrameLayout calendarInfoFlParentContent;

    @Nullable
    public final FrameLayout calendarMainLandFlParentCalender;

    @Nullable
    public final LinearLayout calendarMainLandLlParent;

    @Nullable
    public final LinearLayout calendarMainLandLlParentLeftPart;

    /**
     * One of the required views: bind throws instead of building a binding when it is absent, so
     * this field is never null on a constructed instance.
     */
    @NonNull
    public final CustomViewPager calenderInfo2ViewpagerWeekly;

    @Nullable
    public final ImageView calenderInfoIvGotoCurrentDay;

    /**
     * Required like the weekly pager; a tree without this id cannot be bound at all.
     */
    @NonNull
    public final LinearLayout calenderInfoWeeklyCalender;

    /**
     * Binding for an included section, made by calling that section's bind on the view found under
     * header_in. inCurrentDay and inDaysTag below are built the same way.
     */
    @NonNull
    public final LayoutCalendarHeaderBinding headerIn;

    @NonNull
    public final CurrentDayBinding inCurrentDay;

    @NonNull
    public final CalendarDayTagBinding inDaysTag;

    @Nullable
    public final ImageView ivBigDandelion;

    @Nullable
    public final ImageView ivFlyingFlower1;

    @Nullable
    public final ImageView ivFlyingFlower2;

    @Nullable
    public final ImageView ivSmallDandelion;

    @Nullable
    public final NestedScrollView nestedScrollView;

    @Nullable
    public final CustomViewPager viewpagerMonth;

    /**
     * Only bind calls this constructor, which stores each argument unchanged. The argument order
     * must match the call in bind exactly, because several neighbouring parameters share a type,
     * and a swap would still compile yet cross the fields.
     */
    private CalendarInfo3Binding(@NonNull View rootView, @Nullable AppBarLayout appBar,
        @Nullable LinearLayout baseCardContainer, @Nullable View calendarDayTagViewSeparator,
        @Nullable LinearLayout calendarInfo2LlParentContent,
        @Nullable View calendarInfo2ViewSecondSeparator,
        @Nullable FrameLayout calendarInfoFlParentContent,
        @Nullable FrameLayout calendarMainLandFlParentCalender,
        @Nullable LinearLayout calendarMainLandLlParent,
        @Nullable LinearLayout calendarMainLandLlParentLeftPart,
        @NonNull CustomViewPager calenderInfo2ViewpagerWeekly,
        @Nullable ImageView calenderInfoIvGotoCurrentDay,
        @NonNull LinearLayout calenderInfoWeeklyCalender, @NonNull LayoutCalendarHeaderBinding headerIn,
        @NonNull CurrentDayBinding inCurrentDay, @NonNull CalendarDayTagBinding inDaysTag,
        @Nullable ImageView ivBigDandelion, @Nullable ImageView ivFlyingFlower1,
        @Nullable ImageView ivFlyingFlower2, @Nullable ImageView ivSmallDandelion,
        @Nullable NestedScrollView nestedScrollView, @Nullable CustomViewPager viewpagerMonth) {
        this.rootView = rootView;
        this.appBar = appBar;
        this.baseCardContainer = baseCardContainer;
        this.calendarDayTagViewSeparator = calendarDayTagViewSeparator;
        this.calendarInfo2LlParentContent = calendarInfo2LlParentContent;
        this.calendarInfo2ViewSecondSeparator = calendarInfo2ViewSecondSeparator;
        this.calendarInfoFlParentContent = calendarInfoFlParentContent;
        this.calendarMainLandFlParentCalender = calendarMainLandFlParentCalender;
        this.calendarMainLandLlParent = calendarMainLandLlParent;
        this.calendarMainLandLlParentLeftPart = calendarMainLandLlParentLeftPart;
        this.calenderInfo2ViewpagerWeekly = calenderInfo2ViewpagerWeekly;
        this.calenderInfoIvGotoCurrentDay = calenderInfoIvGotoCurrentDay;
        this.calenderInfoWeeklyCalender = calenderInfoWeeklyCalender;
        this.headerIn = headerIn;
        this.inCurrentDay = inCurrentDay;
        this.inDaysTag = inDaysTag;
        this.ivBigDandelion = ivBigDandelion;
        this.ivFlyingFlower1 = ivFlyingFlower1;
        this.ivFlyingFlower2 = ivFlyingFlower2;
        this.ivSmallDandelion = ivSmallDandelion;
        this.nestedScrollView = nestedScrollView;
        this.viewpagerMonth = viewpagerMonth;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent, so the root gets no layout params from a container and stays
     * detached until the caller adds it.
     */
    @NonNull
    public static CalendarInfo3Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates with attachToRoot false even when attachToParent is true, so the parent only
     * supplies layout params for the root's layout attributes, then adds the root by hand. Passing
     * true for attachToParent with a null parent fails at addView with a NullPointerException.
     */
    @NonNull
    public static CalendarInfo3Binding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.calendar_info3, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding runs after attachment, so a missing required view throws while the root is
        // already inside the parent.
        return bind(root);
    }

    /**
     * Looks up every id in declaration order but checks only the required ones. id always holds
     * the last id tried, so a break out of the labelled block leaves the missing view's id for the
     * code after it. Example: if calender_info_weekly_calender is absent, id still equals
     * R.id.calender_info_weekly_calender at the break, and the message names it even though the
     * views before it were found.
     */
    @NonNull
    public static CalendarInfo3Binding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        missingId: {
            id = R.id.app_bar;
            AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
            id = R.id.base_card_container;
            LinearLayout baseCardContainer = ViewBindings.findChildViewById(rootView, id);
            id = R.id.calendar_day_tag_view_separator;
            View calendarDayTagViewSeparator = ViewBindings.findChildViewById(rootView, id);
            id = R.id.calendar_info2_ll_parent_content;
            LinearLayout calendarInfo2LlParentContent = ViewBindings.findChildViewById(rootView, id);
            id = R.id.calendar_info2_view_second_separator;
            View calendarInfo2ViewSecondSeparator = ViewBindings.findChildViewById(rootView, id);
            id = R.id.calendar_info_fl_parent_content;
            FrameLayout calendarInfoFlParentContent = ViewBindings.findChildViewById(rootView, id);
            id = R.id.calendar_main_land_fl_parent_calender;
            FrameLayout calendarMainLandFlParentCalender = ViewBindings.findChildViewById(rootView, id);
            id = R.id.calendar_main_land_ll_parent;
            LinearLayout calendarMainLandLlParent = ViewBindings.findChildViewById(rootView, id);
            id = R.id.calendar_main_land_ll_parent_left_part;
            LinearLayout calendarMainLandLlParentLeftPart = ViewBindings.findChildViewById(rootView, id);
            id = R.id.calender_info2_viewpager_weekly;
            CustomViewPager calenderInfo2ViewpagerWeekly = ViewBindings.findChildViewById(rootView, id);
            // First required check. The eight optional lookups above run whatever their results,
            // and their values are dropped if this one fails.
            if (calenderInfo2ViewpagerWeekly == null) {
                break missingId;
            }

            id = R.id.calender_info_iv_goto_current_day;
            ImageView calenderInfoIvGotoCurrentDay = ViewBindings.findChildViewById(rootView, id);
            id = R.id.calender_info_weekly_calender;
            LinearLayout calenderInfoWeeklyCalender = ViewBindings.findChildViewById(rootView, id);
            if (calenderInfoWeeklyCalender == null) {
                break missingId;
            }

            id = R.id.header_in;
            View headerIn = ViewBindings.findChildViewById(rootView, id);
            if (headerIn == null) {
                break missingId;
            }
            // The included view becomes its own binding only after the null check, so the
            // section's bind never receives null.
            LayoutCalendarHeaderBinding binding_headerIn = LayoutCalendarHeaderBinding.bind(headerIn);

            id = R.id.inCurrentDay;
            View inCurrentDay = ViewBindings.findChildViewById(rootView, id);
            if (inCurrentDay == null) {
                break missingId;
            }
            CurrentDayBinding binding_inCurrentDay = CurrentDayBinding.bind(inCurrentDay);

            id = R.id.inDaysTag;
            View inDaysTag = ViewBindings.findChildViewById(rootView, id);
            if (inDaysTag == null) {
                break missingId;
            }
            CalendarDayTagBinding binding_inDaysTag = CalendarDayTagBinding.bind(inDaysTag);

            id = R.id.ivBigDandelion;
            ImageView ivBigDandelion = ViewBindings.findChildViewById(rootView, id);
            id = R.id.ivFlyingFlower1;
            ImageView ivFlyingFlower1 = ViewBindings.findChildViewById(rootView, id);
            id = R.id.ivFlyingFlower2;
            ImageView ivFlyingFlower2 = ViewBindings.findChildViewById(rootView, id);
            id = R.id.ivSmallDandelion;
            ImageView ivSmallDandelion = ViewBindings.findChildViewById(rootView, id);
            id = R.id.nestedScrollView;
            NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
            id = R.id.viewpagerMonth;
            CustomViewPager viewpagerMonth = ViewBindings.findChildViewById(rootView, id);
            // Reached only when all five required views were found; the nullable views are passed
            // exactly as looked up.
            return new CalendarInfo3Binding(rootView, appBar, baseCardContainer, calendarDayTagViewSeparator,
                calendarInfo2LlParentContent, calendarInfo2ViewSecondSeparator, calendarInfoFlParentContent,
                calendarMainLandFlParentCalender, calendarMainLandLlParent, calendarMainLandLlParentLeftPart,
                calenderInfo2ViewpagerWeekly, calenderInfoIvGotoCurrentDay, calenderInfoWeeklyCalender,
                binding_headerIn, binding_inCurrentDay, binding_inDaysTag, ivBigDandelion, ivFlyingFlower1,
                ivFlyingFlower2, ivSmallDandelion, nestedScrollView, viewpagerMonth);
        }
        // Resolves the numeric id into its full resource name in package:type/entry form, so the
        // message ends in something like id/header_in rather than a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
