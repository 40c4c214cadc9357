/*
 * Binds the item_calender_info3_card_event layout, whose root is a CardView, to typed fields: a
 * RecyclerView, two LinearLayouts, a separator View, two FontIconTextView views and an
 * IranSansMediumTextView. The inflate methods build the tree without having the inflater attach
 * it, then hand it to bind. bind casts the root first and then runs seven child lookups in a fixed
 * order. It builds the binding only if all of them succeed, and otherwise throws, naming the first
 * missing id. The root is exposed both through getRoot and as calendarInfo2CardEvent.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilavel.badesaba.play.R;
import com.prilavel.base.customwidget.textview.FontIconTextView;
import com.prilavel.base.customwidget.textview.IranSansMediumTextView;

public final class ItemCalenderInfo3CardEventBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    /**
     * Same object as rootView; bind takes it from the root by a cast rather than a lookup.
     */
    @NonNull
    public final CardView calendarInfo2CardEvent;

    @NonNull
    public final LinearLayout calendarInfo2LlEvent;

    @NonNull
    public final View calendarInfo2ViewFifthSeparator;

    /**
     * Only the RecyclerView itself is bound here; this class sets neither its adapter nor its
     * layout manager.
     */
    @NonNull
    public final RecyclerView calenderInfo3RvEvent;

    @NonNull
    public final FontIconTextView eventMoreIv;

    @NonNull
    public final FontIconTextView ivShowRemind;

    @NonNull
    public final LinearLayout remindShortcutLinear;

    @NonNull
    public final IranSansMediumTextView tvRemindTitle;

    private ItemCalenderInfo3CardEventBinding(@NonNull CardView rootView,
                                              @NonNull CardView calendarInfo2CardEvent,
                                              @NonNull LinearLayout calendarInfo2LlEvent,
                                              @NonNull View calendarInfo2ViewFifthSeparator,
                                              @NonNull RecyclerView calenderInfo3RvEvent,
                                              @NonNull FontIconTextView eventMoreIv,
                                              @NonNull FontIconTextView ivShowRemind,
                                              @NonNull LinearLayout remindShortcutLinear,
                                              @NonNull IranSansMediumTextView tvRemindTitle) {
        this.rootView = rootView;
        this.calendarInfo2CardEvent = calendarInfo2CardEvent;
        this.calendarInfo2LlEvent = calendarInfo2LlEvent;
        this.calendarInfo2ViewFifthSeparator = calendarInfo2ViewFifthSeparator;
        this.calenderInfo3RvEvent = calenderInfo3RvEvent;
        this.eventMoreIv = eventMoreIv;
        this.ivShowRemind = ivShowRemind;
        this.remindShortcutLinear = remindShortcutLinear;
        this.tvRemindTitle = tvRemindTitle;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCalenderInfo3CardEventBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflater ignores the root's layout_ attributes, so layout params
        // must come from whoever later adds the view.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCalenderInfo3CardEventBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the call returns the card and not the parent. Attaching is
        // done by addView below, which requires parent to be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.item_calender_info3_card_event, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCalenderInfo3CardEventBinding bind(@NonNull View rootView) {
        // Each lookup records its id so the first missing view can be reported.
        int id;
        // Each break leaves the block with id set to the lookup that returned null. Java's
        // definite-assignment rule lets the code after the block read id only because every break
        // follows such an assignment.
        missingId: {
            // This cast runs before any lookup and before id is first set, so a root that is not a
            // CardView throws ClassCastException instead of the missing-view error.
            CardView calendarInfo2CardEvent = (CardView) rootView;

            id = R.id.calendar_info2_ll_event;
            LinearLayout calendarInfo2LlEvent = ViewBindings.findChildViewById(rootView, id);
            if (calendarInfo2LlEvent == null) {
                break missingId;
            }

            id = R.id.calendar_info2_view_fifth_separator;
            View calendarInfo2ViewFifthSeparator = ViewBindings.findChildViewById(rootView, id);
            if (calendarInfo2ViewFifthSeparator == null) {
                break missingId;
            }

            id = R.id.calender_info3_rv_event;
            RecyclerView calenderInfo3RvEvent = ViewBindings.findChildViewById(rootView, id);
            if (calenderInfo3RvEvent == null) {
                break missingId;
            }

            id = R.id.event_more_iv;
            FontIconTextView eventMoreIv = ViewBindings.findChildViewById(rootView, id);
            if (eventMoreIv == null) {
                break missingId;
            }

            id = R.id.ivShowRemind;
            FontIconTextView ivShowRemind = ViewBindings.findChildViewById(rootView, id);
            if (ivShowRemind == null) {
                break missingId;
            }

            id = R.id.remind_shortcut_linear;
            LinearLayout remindShortcutLinear = ViewBindings.findChildViewById(rootView, id);
            if (remindShortcutLinear == null) {
                break missingId;
            }

            id = R.id.tvRemindTitle;
            IranSansMediumTextView tvRemindTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvRemindTitle == null) {
                break missingId;
            }

            return new ItemCalenderInfo3CardEventBinding((CardView) rootView, calendarInfo2CardEvent,
                    calendarInfo2LlEvent, calendarInfo2ViewFifthSeparator, calenderInfo3RvEvent,
                    eventMoreIv, ivShowRemind, remindShortcutLinear, tvRemindTitle);
        }
        // For example, a layout lacking both ivShowRemind and tvRemindTitle fails at ivShowRemind,
        // the fifth lookup, and the message names only that id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
