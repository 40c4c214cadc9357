/*
 * Wraps an occasion card layout whose root is a CardView, giving typed final fields for its
 * separator, icon text views, title, item list and two container layouts. Both inflate overloads
 * end in bind, and so does any caller holding an already inflated view. bind looks up every
 * required child by id and only then calls the private constructor. If any child is absent it
 * throws a NullPointerException naming that id, so a partly filled binding is never returned.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilavel.badesaba.play.R;
import com.prilavel.base.customwidget.textview.FontIconTextView;
import com.prilavel.base.customwidget.textview.IranSansMediumTextView;

/**
 * Holds view references only and keeps no other state; the fields stay usable as long as the
 * inflated view tree is.
 */
public final class ItemCalenderInfo3OccasionBinding implements ViewBinding {
    /**
     * Same object that getRoot returns, reachable from outside only through the ViewBinding
     * contract.
     */
    @NonNull
    private final CardView rootView;

    @NonNull
    public final View calendarDayTagViewSeparator;

    /**
     * Not a child lookup: bind fills this with the root itself cast to CardView, so it and getRoot
     * refer to the same view.
     */
    @NonNull
    public final CardView calendarInfo3CardOccasion;

    @NonNull
    public final FontIconTextView itemCalendarInfo3OccasionAddIv;

    @NonNull
    public final FontIconTextView itemCalendarInfo3OccasionArrow;

    @NonNull
    public final FontIconTextView itemCalendarInfo3OccasionIconIv;

    /**
     * Only the view is bound; no adapter or layout manager is set here, so the code using the
     * binding must attach them.
     */
    @NonNull
    public final RecyclerView itemCalendarInfo3OccasionItemsRv;

    @NonNull
    public final LinearLayout itemCalendarInfo3OccasionLeftLl;

    @NonNull
    public final ConstraintLayout itemCalendarInfo3OccasionRightLl;

    @NonNull
    public final FontIconTextView itemCalendarInfo3OccasionSmsIv;

    @NonNull
    public final IranSansMediumTextView itemCalendarInfo3OccasionTitleTv;

    @NonNull
    public final FontIconTextView itemOccasionMoreIv;

    /**
     * Private so that instances come only from bind after every lookup has passed; the references
     * are copied without further checks.
     */
    private ItemCalenderInfo3OccasionBinding(@NonNull CardView rootView,
            @NonNull View calendarDayTagViewSeparator, @NonNull CardView calendarInfo3CardOccasion,
            @NonNull FontIconTextView itemCalendarInfo3OccasionAddIv,
            @NonNull FontIconTextView itemCalendarInfo3OccasionArrow,
            @NonNull FontIconTextView itemCalendarInfo3OccasionIconIv,
            @NonNull RecyclerView itemCalendarInfo3OccasionItemsRv,
            @NonNull LinearLayout itemCalendarInfo3OccasionLeftLl,
            @NonNull ConstraintLayout itemCalendarInfo3OccasionRightLl,
            @NonNull FontIconTextView itemCalendarInfo3OccasionSmsIv,
            @NonNull IranSansMediumTextView itemCalendarInfo3OccasionTitleTv,
            @NonNull FontIconTextView itemOccasionMoreIv) {
        this.rootView = rootView;
        this.calendarDayTagViewSeparator = calendarDayTagViewSeparator;
        this.calendarInfo3CardOccasion = calendarInfo3CardOccasion;
        this.itemCalendarInfo3OccasionAddIv = itemCalendarInfo3OccasionAddIv;
        this.itemCalendarInfo3OccasionArrow = itemCalendarInfo3OccasionArrow;
        this.itemCalendarInfo3OccasionIconIv = itemCalendarInfo3OccasionIconIv;
        this.itemCalendarInfo3OccasionItemsRv = itemCalendarInfo3OccasionItemsRv;
        this.itemCalendarInfo3OccasionLeftLl = itemCalendarInfo3OccasionLeftLl;
        this.itemCalendarInfo3OccasionRightLl = itemCalendarInfo3OccasionRightLl;
        this.itemCalendarInfo3OccasionSmsIv = itemCalendarInfo3OccasionSmsIv;
        this.itemCalendarInfo3OccasionTitleTv = itemCalendarInfo3OccasionTitleTv;
        this.itemOccasionMoreIv = itemOccasionMoreIv;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root's layout_ attributes have no parent to resolve against
     * and the view comes back detached.
     */
    @NonNull
    public static ItemCalenderInfo3OccasionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCalenderInfo3OccasionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Parent is passed only so the inflater can build fitting layout params; attaching is done
        // separately so bind receives the layout root rather than the parent.
        View root = inflater.inflate(R.layout.item_calender_info3_occasion, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Checks children in a fixed order and stops at the first missing one; for example, if the
     * separator exists but the add icon does not, id still holds the add icon's id and that is the
     * one reported.
     */
    @NonNull
    public static ItemCalenderInfo3OccasionBinding bind(@NonNull View rootView) {
        int id;
        // Each break leaves this labeled block, skips the return and falls through to the error
        // code, with id left at the failed lookup.
        missingId: {
            id = R.id.calendar_day_tag_view_separator;
            View calendarDayTagViewSeparator = ViewBindings.findChildViewById(rootView, id);
            if (calendarDayTagViewSeparator == null) {
                break missingId;
            }

            // The root must itself be a CardView or this cast throws ClassCastException; that
            // check happens only after the separator lookup has passed.
            CardView calendarInfo3CardOccasion = (CardView) rootView;

            id = R.id.item_calendar_info3_occasion_add_iv;
            FontIconTextView itemCalendarInfo3OccasionAddIv = ViewBindings.findChildViewById(rootView, id);
            if (itemCalendarInfo3OccasionAddIv == null) {
                break missingId;
            }

            id = R.id.item_calendar_info3_occasion_arrow;
            FontIconTextView itemCalendarInfo3OccasionArrow = ViewBindings.findChildViewById(rootView, id);
            if (itemCalendarInfo3OccasionArrow == null) {
                break missingId;
            }

            id = R.id.item_calendar_info3_occasion_icon_iv;
            FontIconTextView itemCalendarInfo3OccasionIconIv = ViewBindings.findChildViewById(rootView, id);
            if (itemCalendarInfo3OccasionIconIv == null) {
                break missingId;
            }

            id = R.id.item_calendar_info3_occasion_items_rv;
            RecyclerView itemCalendarInfo3OccasionItemsRv = ViewBindings.findChildViewById(rootView, id);
            if (itemCalendarInfo3OccasionItemsRv == null) {
                break missingId;
            }

            id = R.id.item_calendar_info3_occasion_left_ll;
            LinearLayout itemCalendarInfo3OccasionLeftLl = ViewBindings.findChildViewById(rootView, id);
            if (itemCalendarInfo3OccasionLeftLl == null) {
                break missingId;
            }

            id = R.id.item_calendar_info3_occasion_right_ll;
            ConstraintLayout itemCalendarInfo3OccasionRightLl = ViewBindings.findChildViewById(rootView, id);
            if (itemCalendarInfo3OccasionRightLl == null) {
                break missingId;
            }

            id = R.id.item_calendar_info3_occasion_sms_iv;
            FontIconTextView itemCalendarInfo3OccasionSmsIv = ViewBindings.findChildViewById(rootView, id);
            if (itemCalendarInfo3OccasionSmsIv == null) {
                break missingId;
            }

            id = R.id.item_calendar_info3_occasion_title_tv;
            IranSansMediumTextView itemCalendarInfo3OccasionTitleTv = ViewBindings.findChildViewById(rootView, id);
            if (itemCalendarInfo3OccasionTitleTv == null) {
                break missingId;
            }

            id = R.id.item_occasion_more_iv;
            FontIconTextView itemOccasionMoreIv = ViewBindings.findChildViewById(rootView, id);
            if (itemOccasionMoreIv == null) {
                break missingId;
            }

            // Reached only when all ten child lookups found a view, so every field of the new
            // binding is non-null.
            return new ItemCalenderInfo3OccasionBinding((CardView) rootView, calendarDayTagViewSeparator,
                    calendarInfo3CardOccasion, itemCalendarInfo3OccasionAddIv, itemCalendarInfo3OccasionArrow,
                    itemCalendarInfo3OccasionIconIv, itemCalendarInfo3OccasionItemsRv,
                    itemCalendarInfo3OccasionLeftLl, itemCalendarInfo3OccasionRightLl,
                    itemCalendarInfo3OccasionSmsIv, itemCalendarInfo3OccasionTitleTv,
                    itemOccasionMoreIv);
        }
        // Turns the numeric id back into its resource name so the message names the layout entry
        // instead of a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
