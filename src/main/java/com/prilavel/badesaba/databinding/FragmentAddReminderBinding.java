/*
 * Turns the view tree of the add-reminder layout into one object whose final fields hold typed
 * references to its required views. A caller either inflates the layout through one of the two
 * inflate methods or passes an already inflated tree to bind. Both paths end in bind, which looks
 * up each of the 47 required child views by resource ID, in the same order as the fields, and
 * hands them to the private constructor. The first ID that cannot be found stops the lookups and
 * throws a NullPointerException naming that resource, so no binding object is ever built with a
 * null field. The root of the tree must be a ConstraintLayout, and every reference is set once and
 * never reassigned.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilavel.badesaba.play.R;
import com.prilavel.base.customwidget.button.MaterialButtonMedium;
import com.prilavel.base.customwidget.edittext.IranSansRegularEditText;
import com.prilavel.base.customwidget.radiobutton.MaterialRadioButtonLight;
import com.prilavel.base.customwidget.textview.FontIconTextView;
import com.prilavel.base.customwidget.textview.IranSansRegularTextView;

public final class FragmentAddReminderBinding implements ViewBinding {
        /**
         * Kept private and reached only through getRoot, which the ViewBinding interface requires;
         * it is the very view passed to bind, cast to ConstraintLayout there, not a copy or a
         * wrapper.
         */
        @NonNull
        private final ConstraintLayout rootView;

        /**
         * Unlike every other field this holds a nested binding object rather than a View, so the
         * toolbar's own children are reached through it; bind builds it from the view found under
         * add_event_toolbar before any other lookup.
         */
        @NonNull
        public final LayoutPublicHeaderBinding addEventToolbar;

        /**
         * This and the other FontIconTextView fields are typed as that custom widget; bind assigns
         * each lookup result to a typed local, so a layout that gives one of these IDs to a
         * different widget class fails in bind with a ClassCastException rather than storing a
         * wrongly typed view.
         */
        @NonNull
        public final FontIconTextView addReminderFragmentAddIv;

        @NonNull
        public final MaterialRadioButtonLight addReminderFragmentBlueBtn;

        /**
         * Cancel and save are the only two MaterialButtonMedium fields; the binding attaches no
         * listeners to them or to any other view, so all click handling belongs to whatever code
         * owns this binding.
         */
        @NonNull
        public final MaterialButtonMedium addReminderFragmentCancelBtn;

        @NonNull
        public final FontIconTextView addReminderFragmentColorIv;

        /**
         * The single RadioGroup field; the four MaterialRadioButtonLight fields for blue, green,
         * red and yellow are bound as separate fields, each found by its own ID, so code can reach
         * a button directly as well as query the group.
         */
        @NonNull
        public final RadioGroup addReminderFragmentColorRg;

        @NonNull
        public final FontIconTextView addReminderFragmentDateIv;

        /**
         * One of nine LinearLayout fields; containers are bound by ID exactly like leaf views, so
         * removing or renaming a row container in the layout makes bind fail just as losing a text
         * field would.
         */
        @NonNull
        public final LinearLayout addReminderFragmentDateLinear;

        @NonNull
        public final IranSansRegularTextView addReminderFragmentDateTv;

        @NonNull
        public final FontIconTextView addReminderFragmentDescriptionBtn;

        /**
         * One of four IranSansRegularEditText fields, for description, link, location and title;
         * these are the only editable inputs the binding exposes, while the date, time, repeat and
         * reminder values sit in plain IranSansRegularTextView fields.
         */
        @NonNull
        public final IranSansRegularEditText addReminderFragmentDescriptionEt;

        @NonNull
        public final FontIconTextView addReminderFragmentDescriptionIv;

        @NonNull
        public final LinearLayout addReminderFragmentDescriptionLinear;

        @NonNull
        public final IranSansRegularTextView addReminderFragmentDescriptionTv;

        @NonNull
        public final MaterialRadioButtonLight addReminderFragmentGreenBtn;

        @NonNull
        public final LinearLayout addReminderFragmentLinear;

        @NonNull
        public final FontIconTextView addReminderFragmentLinkBtn;

        @NonNull
        public final IranSansRegularEditText addReminderFragmentLinkEt;

        @NonNull
        public final FontIconTextView addReminderFragmentLinkIv;

        @NonNull
        public final LinearLayout addReminderFragmentLinkLinear;

        @NonNull
        public final IranSansRegularTextView addReminderFragmentLinkTv;

        @NonNull
        public final FontIconTextView addReminderFragmentLocationBtn;

        @NonNull
        public final IranSansRegularEditText addReminderFragmentLocationEt;

        @NonNull
        public final FontIconTextView addReminderFragmentLocationIv;

        @NonNull
        public final LinearLayout addReminderFragmentLocationLinear;

        @NonNull
        public final IranSansRegularTextView addReminderFragmentLocationTv;

        @NonNull
        public final FontIconTextView addReminderFragmentOccasionBtn;

        @NonNull
        public final FontIconTextView addReminderFragmentOccasionIv;

        @NonNull
        public final LinearLayout addReminderFragmentOccasionLinear;

        @NonNull
        public final IranSansRegularTextView addReminderFragmentOccasionTv;

        /**
         * Held as a FontIconTextView like the other Btn fields, not as a button type, so whatever
         * makes it clickable is set in the layout or by the owning code, not here.
         */
        @NonNull
        public final FontIconTextView addReminderFragmentRecurrenceBtn;

        @NonNull
        public final MaterialRadioButtonLight addReminderFragmentRedBtn;

        @NonNull
        public final FontIconTextView addReminderFragmentReminderBtn;

        @NonNull
        public final FontIconTextView addReminderFragmentReminderIv;

        @NonNull
        public final LinearLayout addReminderFragmentReminderLinear;

        @NonNull
        public final IranSansRegularTextView addReminderFragmentReminderTv;

        /**
         * A separate text view beside addReminderFragmentRepeatTv; both are required, so the
         * layout must contain each ID even when one of them is hidden.
         */
        @NonNull
        public final IranSansRegularTextView addReminderFragmentRepeatCountTv;

        @NonNull
        public final FontIconTextView addReminderFragmentRepeatIv;

        @NonNull
        public final LinearLayout addReminderFragmentRepeatLinear;

        @NonNull
        public final IranSansRegularTextView addReminderFragmentRepeatTv;

        @NonNull
        public final MaterialButtonMedium addReminderFragmentSaveBtn;

        @NonNull
        public final IranSansRegularTextView addReminderFragmentTimeTv;

        @NonNull
        public final FontIconTextView addReminderFragmentTitleBtn;

        @NonNull
        public final IranSansRegularEditText addReminderFragmentTitleEt;

        @NonNull
        public final FontIconTextView addReminderFragmentTitleIcon;

        @NonNull
        public final LinearLayout addReminderFragmentTitleLinear;

        @NonNull
        public final MaterialRadioButtonLight addReminderFragmentYellowBtn;

        /**
         * Private so that instances come only from bind, which has already null-checked every
         * argument; the parameter order must match the argument order of the single call in bind,
         * because many parameters share a type and a swap would still compile while binding the
         * wrong view.
         */
        private FragmentAddReminderBinding(@NonNull ConstraintLayout rootView,
                @NonNull LayoutPublicHeaderBinding addEventToolbar,
                @NonNull FontIconTextView addReminderFragmentAddIv,
                @NonNull MaterialRadioButtonLight addReminderFragmentBlueBtn,
                @NonNull MaterialButtonMedium addReminderFragmentCancelBtn,
                @NonNull FontIconTextView addReminderFragmentColorIv,
                @NonNull RadioGroup addReminderFragmentColorRg,
                @NonNull FontIconTextView addReminderFragmentDateIv,
                @NonNull LinearLayout addReminderFragmentDateLinear,
                @NonNull IranSansRegularTextView addReminderFragmentDateTv,
                @NonNull FontIconTextView addReminderFragmentDescriptionBtn,
                @NonNull IranSansRegularEditText addReminderFragmentDescriptionEt,
                @NonNull FontIconTextView addReminderFragmentDescriptionIv,
                @NonNull LinearLayout addReminderFragmentDescriptionLinear,
                @NonNull IranSansRegularTextView addReminderFragmentDescriptionTv,
                @NonNull MaterialRadioButtonLight addReminderFragmentGreenBtn,
                @NonNull LinearLayout addReminderFragmentLinear,
                @NonNull FontIconTextView addReminderFragmentLinkBtn,
                @NonNull IranSansRegularEditText addReminderFragmentLinkEt,
                @NonNull FontIconTextView addReminderFragmentLinkIv,
                @NonNull LinearLayout addReminderFragmentLinkLinear,
                @NonNull IranSansRegularTextView addReminderFragmentLinkTv,
                @NonNull FontIconTextView addReminderFragmentLocationBtn,
                @NonNull IranSansRegularEditText addReminderFragmentLocationEt,
                @NonNull FontIconTextView addReminderFragmentLocationIv,
                @NonNull LinearLayout addReminderFragmentLocationLinear,
                @NonNull IranSansRegularTextView addReminderFragmentLocationTv,
                @NonNull FontIconTextView addReminderFragmentOccasionBtn,
                @NonNull FontIconTextView addReminderFragmentOccasionIv,
                @NonNull LinearLayout addReminderFragmentOccasionLinear,
                @NonNull IranSansRegularTextView addReminderFragmentOccasionTv,
                @NonNull FontIconTextView addReminderFragmentRecurrenceBtn,
                @NonNull MaterialRadioButtonLight addReminderFragmentRedBtn,
                @NonNull FontIconTextView addReminderFragmentReminderBtn,
                @NonNull FontIconTextView addReminderFragmentReminderIv,
                @NonNull LinearLayout addReminderFragmentReminderLinear,
                @NonNull IranSansRegularTextView addReminderFragmentReminderTv,
                @NonNull IranSansRegularTextView addReminderFragmentRepeatCountTv,
                @NonNull FontIconTextView addReminderFragmentRepeatIv,
                @NonNull LinearLayout addReminderFragmentRepeatLinear,
                @NonNull IranSansRegularTextView addReminderFragmentRepeatTv,
                @NonNull MaterialButtonMedium addReminderFragmentSaveBtn,
                @NonNull IranSansRegularTextView addReminderFragmentTimeTv,
                @NonNull FontIconTextView addReminderFragmentTitleBtn,
                @NonNull IranSansRegularEditText addReminderFragmentTitleEt,
                @NonNull FontIconTextView addReminderFragmentTitleIcon,
                @NonNull LinearLayout addReminderFragmentTitleLinear,
                @NonNull MaterialRadioButtonLight addReminderFragmentYellowBtn) {
            // Plain stores with no checks of their own; the NonNull annotations are not enforced
            // at run time, so the null checks in bind are what actually guarantee every field is
            // non-null.
            this.rootView = rootView;
            this.addEventToolbar = addEventToolbar;
            this.addReminderFragmentAddIv = addReminderFragmentAddIv;
            this.addReminderFragmentBlueBtn = addReminderFragmentBlueBtn;
            this.addReminderFragmentCancelBtn = addReminderFragmentCancelBtn;
            this.addReminderFragmentColorIv = addReminderFragmentColorIv;
            this.addReminderFragmentColorRg = addReminderFragmentColorRg;
            this.addReminderFragmentDateIv = addReminderFragmentDateIv;
            this.addReminderFragmentDateLinear = addReminderFragmentDateLinear;
            this.addReminderFragmentDateTv = addReminderFragmentDateTv;
            this.addReminderFragmentDescriptionBtn = addReminderFragmentDescriptionBtn;
            this.addReminderFragmentDescriptionEt = addReminderFragmentDescriptionEt;
            this.addReminderFragmentDescriptionIv = addReminderFragmentDescriptionIv;
            this.addReminderFragmentDescriptionLinear = addReminderFragmentDescriptionLinear;
            this.addReminderFragmentDescriptionTv = addReminderFragmentDescriptionTv;
            this.addReminderFragmentGreenBtn = addReminderFragmentGreenBtn;
            this.addReminderFragmentLinear = addReminderFragmentLinear;
            this.addReminderFragmentLinkBtn = addReminderFragmentLinkBtn;
            this.addReminderFragmentLinkEt = addReminderFragmentLinkEt;
            this.addReminderFragmentLinkIv = addReminderFragmentLinkIv;
            this.addReminderFragmentLinkLinear = addReminderFragmentLinkLinear;
            this.addReminderFragmentLinkTv = addReminderFragmentLinkTv;
            this.addReminderFragmentLocationBtn = addReminderFragmentLocationBtn;
            this.addReminderFragmentLocationEt = addReminderFragmentLocationEt;
            this.addReminderFragmentLocationIv = addReminderFragmentLocationIv;
            this.addReminderFragmentLocationLinear = addReminderFragmentLocationLinear;
            this.addReminderFragmentLocationTv = addReminderFragmentLocationTv;
            this.addReminderFragmentOccasionBtn = addReminderFragmentOccasionBtn;
            this.addReminderFragmentOccasionIv = addReminderFragmentOccasionIv;
            this.addReminderFragmentOccasionLinear = addReminderFragmentOccasionLinear;
            this.addReminderFragmentOccasionTv = addReminderFragmentOccasionTv;
            this.addReminderFragmentRecurrenceBtn = addReminderFragmentRecurrenceBtn;
            this.addReminderFragmentRedBtn = addReminderFragmentRedBtn;
            this.addReminderFragmentReminderBtn = addReminderFragmentReminderBtn;
            this.addReminderFragmentReminderIv = addReminderFragmentReminderIv;
            this.addReminderFragmentReminderLinear = addReminderFragmentReminderLinear;
            this.addReminderFragmentReminderTv = addReminderFragmentReminderTv;
            this.addReminderFragmentRepeatCountTv = addReminderFragmentRepeatCountTv;
            this.addReminderFragmentRepeatIv = addReminderFragmentRepeatIv;
            this.addReminderFragmentRepeatLinear = addReminderFragmentRepeatLinear;
            this.addReminderFragmentRepeatTv = addReminderFragmentRepeatTv;
            this.addReminderFragmentSaveBtn = addReminderFragmentSaveBtn;
            this.addReminderFragmentTimeTv = addReminderFragmentTimeTv;
            this.addReminderFragmentTitleBtn = addReminderFragmentTitleBtn;
            this.addReminderFragmentTitleEt = addReminderFragmentTitleEt;
            this.addReminderFragmentTitleIcon = addReminderFragmentTitleIcon;
            this.addReminderFragmentTitleLinear = addReminderFragmentTitleLinear;
            // No field is derived from another, so the order of these assignments has no effect on
            // the result.
            this.addReminderFragmentYellowBtn = addReminderFragmentYellowBtn;
        }

        /**
         * Returns the same root that inflate produced or that was passed to bind; the binding does
         * not detach or manage it, so adding it to or removing it from a container is left to the
         * caller.
         */
        @Override
        @NonNull
        public ConstraintLayout getRoot() {
            return rootView;
        }

        /**
         * Passes a null parent, so the inflater has no container from which to build LayoutParams
         * for the root; the returned root carries none until it is added to some container.
         */
        @NonNull
        public static FragmentAddReminderBinding inflate(@NonNull LayoutInflater inflater) {
            return inflate(inflater, null, false);
        }

        @NonNull
        public static FragmentAddReminderBinding inflate(@NonNull LayoutInflater inflater,
                @Nullable ViewGroup parent, boolean attachToParent) {
            // attachToRoot is always false here, so the inflater returns the layout's own root
            // rather than parent; passing parent still lets the inflater create LayoutParams for
            // the root from it.
            View root = inflater.inflate(R.layout.fragment_add_reminder, parent, false);
            // When attachToParent is true, parent must be non-null, because addView is called on
            // it directly with no check.
            if (attachToParent) {
                parent.addView(root);
            }
            // Binding runs after the optional attach, so if a required view is missing the
            // exception is thrown after root has already been added to parent.
            return bind(root);
        }

        /**
         * Accepts any tree inflated from fragment_add_reminder, including one inflated elsewhere;
         * the returned binding holds references to views inside that tree, so it stays tied to
         * that tree for as long as it is kept.
         */
        @NonNull
        public static FragmentAddReminderBinding bind(@NonNull View rootView) {
            // Always holds the resource ID of the lookup in progress, so when control leaves the
            // labelled block it names the view that was not found; it is declared outside the
            // block so the error path below can read it.
            int id;
            // Labelled block used as a jump target: each failed lookup breaks out to the error
            // path after the block, while full success returns from inside it, so reaching the
            // code after the block always means a required view is missing.
            missingId: {
                id = R.id.add_event_toolbar;
                View addEventToolbar = ViewBindings.findChildViewById(rootView, id);
                // The toolbar uses the opposite test from the later lookups: when it is null the
                // body is skipped, control falls out of the block with id still equal to
                // add_event_toolbar, and the same missing-view exception follows as for a break.
                if (addEventToolbar != null) {
                    // If this nested bind throws, its exception propagates as is, and the
                    // missing-ID message below is never reached for this layout.
                    LayoutPublicHeaderBinding binding_addEventToolbar = LayoutPublicHeaderBinding.bind(addEventToolbar);
                    // The remaining lookups run in field order and the first null result stops the
                    // sequence, so when several views are missing only the earliest is reported;
                    // for example, with both color_rg and yellow_btn absent, id is left at
                    // add_reminder_fragment_color_rg and the message names that one.
                    id = R.id.add_reminder_fragment_add_iv;
                    FontIconTextView addReminderFragmentAddIv = ViewBindings.findChildViewById(rootView, id);
                    if (addReminderFragmentAddIv == null) {
                        break missingId;
                    }

                    id = R.id.add_reminder_fragment_blue_btn;
                    // As in every lookup here, the generic result is assigned to a typed local, so
                    // an ID that exists but belongs to another widget class throws a
                    // ClassCastException at this assignment instead of the missing-view message.
                    MaterialRadioButtonLight addReminderFragmentBlueBtn = ViewBindings.findChildViewById(rootView, id);
                    if (addReminderFragmentBlueBtn == null) {
                        break missingId;
                    }

                    id = R.id.add_reminder_fragment_cancel_btn;
                    MaterialButtonMedium addReminderFragmentCancelBtn = ViewBindings.findChildViewById(rootView, id);
                    if (addReminderFragmentCancelBtn == null) {
                        break missingId;
                    }

                    id = R.id.add_reminder_fragment_color_iv;
                    FontIconTextView addReminderFragmentColorIv = ViewBindings.findChildViewById(rootView, id);
                    if (addReminderFragmentColorIv == null) {
                        break missingId;
                    }

                    id = R.id.add_reminder_fragment_color_rg;
                    // Finding the group says nothing about the color buttons; each of the four is
                    // checked on its own further down, so a group with a missing button still
                    // fails bind.
                    RadioGroup addReminderFragmentColorRg = ViewBindings.findChildViewById(rootView, id);
                    if (addReminderFragmentColorRg == null) {
                        break missingId;
                    }

                    id = R.id.add_reminder_fragment_date_iv;
                    FontIconTextView addReminderFragmentDateIv = ViewBindings.findChildViewById(rootView, id);
                    if (addReminderFragmentDateIv == null) {
                        break missingId;
                    }

                    id = R.id.add_reminder_fragment_date_linear;
                    LinearLayout addReminderFragmentDateLinear = ViewBindings.findChildViewById(rootView, id);
                    if (addReminderFragmentDateLinear == null) {
                        break missingId;
                    }

                    id = R.id.add_reminder_fragment_date_tv;
                    IranSansRegularTextView addReminderFragmentDateTv = ViewBindings.findChildViewById(rootView, id);
                    if (addReminderFragmentDateTv == null) {
                        break missingId;
                    }

                    id = R.id.add_reminder_fragment_description_btn;
                    FontIconTextView addReminderFragmentDescriptionBtn = ViewBindings.findChildViewById(rootView, id);
                    if (addReminderFragmentDescriptionBtn == null) {
                        break missingId;
                    }

                    id = R.id.add_reminder_fragment_description_et;
                    IranSansRegularEditText addReminderFragmentDescriptionEt = ViewBindings.findChildViewById(rootView, id);
                    if (addReminderFragmentDescriptionEt == null) {
                        break missingId;
                    }

                    id = R.id.add_reminder_fragment_description_iv;
                    FontIconTextView addReminderFragmentDescriptionIv = ViewBindings.findChildViewById(rootView, id);
                    if (addReminderFragmentDescriptionIv == null) {
                        break missingId;
                    }

                    id = R.id.add_reminder_fragment_description_linear;
                    LinearLayout addReminderFragmentDescriptionLinear = ViewBindings.findChildViewById(rootView, id);
                    if (addReminderFragmentDescriptionLinear == null) {
                        break missingId;
                    }

                    id = R.id.add_reminder_fragment_description_tv;
                    IranSansRegularTextView addReminderFragmentDescriptionTv = ViewBindings.findChildViewById(rootView, id);
                    if (addReminderFragmentDescriptionTv == null) {
                        break missingId;
                    }

                    id = R.id.add_reminder_fragment_green_btn;
                    MaterialRadioButtonLight addReminderFragmentGreenBtn = ViewBindings.findChildViewById(rootView, id);
                    if (addReminderFragmentGreenBtn == null) {
                        break missingId;
                    }

                    id = R.id.add_reminder_fragment_linear;
                    // add_reminder_fragment_linear is an ID of its own, found like any other
                    // child; the root itself is never searched by ID, it is taken as passed in.
                    LinearLayout addReminderFragmentLinear = ViewBindings.findChildViewById(rootView, id);
                    if (addReminderFragmentLinear == null) {
                        break missingId;
                    }

                    id = R.id.add_reminder_fragment_link_btn;
                    FontIconTextView addReminderFragmentLinkBtn = ViewBindings.findChildViewById(rootView, id);
                    if (addReminderFragmentLinkBtn == null) {
                        break missingId;
                    }

                    id = R.id.add_reminder_fragment_link_et;
                    IranSansRegularEditText addReminderFragmentLinkEt = ViewBindings.findChildViewById(rootView, id);
                    if (addReminderFragmentLinkEt == null) {
                        break missingId;
                    }

                    id = R.id.add_reminder_fragment_link_iv;
                    FontIconTextView addReminderFragmentLinkIv = ViewBindings.findChildViewById(rootView, id);
                    if (addReminderFragmentLinkIv == null) {
                        break missingId;
                    }

                    id = R.id.add_reminder_fragment_link_linear;
                    LinearLayout addReminderFragmentLinkLinear = ViewBindings.findChildViewById(rootView, id);
                    if (addReminderFragmentLinkLinear == null) {
                        break missingId;
                    }

                    id = R.id.add_reminder_fragment_link_tv;
                    IranSansRegularTextView addReminderFragmentLinkTv = ViewBindings.findChildViewById(rootView, id);
                    if (addReminderFragmentLinkTv == null) {
                        break missingId;
                    }

                    id = R.id.add_reminder_fragment_location_btn;
                    FontIconTextView addReminderFragmentLocationBtn = ViewBindings.findChildViewById(rootView, id);
                    if (addReminderFragmentLocationBtn == null) {
                        break missingId;
                    }

                    id = R.id.add_reminder_fragment_location_et;
                    IranSansRegularEditText addReminderFragmentLocationEt = ViewBindings.findChildViewById(rootView, id);
                    if (addReminderFragmentLocationEt == null) {
                        break missingId;
                    }

                    id = R.id.add_reminder_fragment_location_iv;
                    FontIconTextView addReminderFragmentLocationIv = ViewBindings.findChildViewById(rootView, id);
                    if (addReminderFragmentLocationIv == null) {
                        break missingId;
                    }

                    id = R.id.add_reminder_fragment_location_linear;
                    LinearLayout addReminderFragmentLocationLinear = ViewBindings.findChildViewById(rootView, id);
                    if (addReminderFragmentLocationLinear == null) {
                        break missingId;
                    }

                    id = R.id.add_reminder_fragment_location_tv;
                    IranSansRegularTextView addReminderFragmentLocationTv = ViewBindings.findChildViewById(rootView, id);
                    if (addReminderFragmentLocationTv == null) {
                        break missingId;
                    }

                    id = R.id.add_reminder_fragment_occasion_btn;
                    FontIconTextView addReminderFragmentOccasionBtn = ViewBindings.findChildViewById(rootView, id);
                    if (addReminderFragmentOccasionBtn == null) {
                        break missingId;
                    }

                    id = R.id.add_reminder_fragment_occasion_iv;
                    FontIconTextView addReminderFragmentOccasionIv = ViewBindings.findChildViewById(rootView, id);
                    if (addReminderFragmentOccasionIv == null) {
                        break missingId;
                    }

                    id = R.id.add_reminder_fragment_occasion_linear;
                    LinearLayout addReminderFragmentOccasionLinear = ViewBindings.findChildViewById(rootView, id);
                    if (addReminderFragmentOccasionLinear == null) {
                        break missingId;
                    }

                    id = R.id.add_reminder_fragment_occasion_tv;
                    IranSansRegularTextView addReminderFragmentOccasionTv = ViewBindings.findChildViewById(rootView, id);
                    if (addReminderFragmentOccasionTv == null) {
                        break missingId;
                    }

                    id = R.id.add_reminder_fragment_recurrence_btn;
                    FontIconTextView addReminderFragmentRecurrenceBtn = ViewBindings.findChildViewById(rootView, id);
                    if (addReminderFragmentRecurrenceBtn == null) {
                        break missingId;
                    }

                    id = R.id.add_reminder_fragment_red_btn;
                    MaterialRadioButtonLight addReminderFragmentRedBtn = ViewBindings.findChildViewById(rootView, id);
                    if (addReminderFragmentRedBtn == null) {
                        break missingId;
                    }

                    id = R.id.add_reminder_fragment_reminder_btn;
                    FontIconTextView addReminderFragmentReminderBtn = ViewBindings.findChildViewById(rootView, id);
                    if (addReminderFragmentReminderBtn == null) {
                        break missingId;
                    }

                    id = R.id.add_reminder_fragment_reminder_iv;
                    FontIconTextView addReminderFragmentReminderIv = ViewBindings.findChildViewById(rootView, id);
                    if (addReminderFragmentReminderIv == null) {
                        break missingId;
                    }

                    id = R.id.add_reminder_fragment_reminder_linear;
                    LinearLayout addReminderFragmentReminderLinear = ViewBindings.findChildViewById(rootView, id);
                    if (addReminderFragmentReminderLinear == null) {
                        break missingId;
                    }

                    id = R.id.add_reminder_fragment_reminder_tv;
                    IranSansRegularTextView addReminderFragmentReminderTv = ViewBindings.findChildViewById(rootView, id);
                    if (addReminderFragmentReminderTv == null) {
                        break missingId;
                    }

                    id = R.id.add_reminder_fragment_repeat_count_tv;
                    IranSansRegularTextView addReminderFragmentRepeatCountTv = ViewBindings.findChildViewById(rootView, id);
                    if (addReminderFragmentRepeatCountTv == null) {
                        break missingId;
                    }

                    id = R.id.add_reminder_fragment_repeat_iv;
                    FontIconTextView addReminderFragmentRepeatIv = ViewBindings.findChildViewById(rootView, id);
                    if (addReminderFragmentRepeatIv == null) {
                        break missingId;
                    }

                    id = R.id.add_reminder_fragment_repeat_linear;
                    LinearLayout addReminderFragmentRepeatLinear = ViewBindings.findChildViewById(rootView, id);
                    if (addReminderFragmentRepeatLinear == null) {
                        break missingId;
                    }

                    id = R.id.add_reminder_fragment_repeat_tv;
                    IranSansRegularTextView addReminderFragmentRepeatTv = ViewBindings.findChildViewById(rootView, id);
                    if (addReminderFragmentRepeatTv == null) {
                        break missingId;
                    }

                    id = R.id.add_reminder_fragment_save_btn;
                    // Moving any lookup within this sequence changes which ID is reported when
                    // several are missing, but not whether bind succeeds, since every one of them
                    // must be found.
                    MaterialButtonMedium addReminderFragmentSaveBtn = ViewBindings.findChildViewById(rootView, id);
                    if (addReminderFragmentSaveBtn == null) {
                        break missingId;
                    }

                    id = R.id.add_reminder_fragment_time_tv;
                    IranSansRegularTextView addReminderFragmentTimeTv = ViewBindings.findChildViewById(rootView, id);
                    if (addReminderFragmentTimeTv == null) {
                        break missingId;
                    }

                    id = R.id.add_reminder_fragment_title_btn;
                    FontIconTextView addReminderFragmentTitleBtn = ViewBindings.findChildViewById(rootView, id);
                    if (addReminderFragmentTitleBtn == null) {
                        break missingId;
                    }

                    id = R.id.add_reminder_fragment_title_et;
                    IranSansRegularEditText addReminderFragmentTitleEt = ViewBindings.findChildViewById(rootView, id);
                    if (addReminderFragmentTitleEt == null) {
                        break missingId;
                    }

                    id = R.id.add_reminder_fragment_title_icon;
                    FontIconTextView addReminderFragmentTitleIcon = ViewBindings.findChildViewById(rootView, id);
                    if (addReminderFragmentTitleIcon == null) {
                        break missingId;
                    }

                    id = R.id.add_reminder_fragment_title_linear;
                    LinearLayout addReminderFragmentTitleLinear = ViewBindings.findChildViewById(rootView, id);
                    if (addReminderFragmentTitleLinear == null) {
                        break missingId;
                    }

                    id = R.id.add_reminder_fragment_yellow_btn;
                    // Last required lookup; once past it, every one of the 47 child references is
                    // non-null.
                    MaterialRadioButtonLight addReminderFragmentYellowBtn = ViewBindings.findChildViewById(rootView, id);
                    if (addReminderFragmentYellowBtn == null) {
                        break missingId;
                    }

                    // rootView is cast only here, after every lookup, so a tree whose root is not
                    // a ConstraintLayout passes all the lookups and then fails with a
                    // ClassCastException; the arguments must stay in the constructor's parameter
                    // order.
                    return new FragmentAddReminderBinding((ConstraintLayout) rootView, binding_addEventToolbar,
                            addReminderFragmentAddIv, addReminderFragmentBlueBtn, addReminderFragmentCancelBtn,
                            addReminderFragmentColorIv, addReminderFragmentColorRg, addReminderFragmentDateIv,
                            addReminderFragmentDateLinear, addReminderFragmentDateTv,
                            addReminderFragmentDescriptionBtn, addReminderFragmentDescriptionEt,
                            addReminderFragmentDescriptionIv, addReminderFragmentDescriptionLinear,
                            addReminderFragmentDescriptionTv, addReminderFragmentGreenBtn, addReminderFragmentLinear,
                            addReminderFragmentLinkBtn, addReminderFragmentLinkEt, addReminderFragmentLinkIv,
                            addReminderFragmentLinkLinear, addReminderFragmentLinkTv, addReminderFragmentLocationBtn,
                            addReminderFragmentLocationEt, addReminderFragmentLocationIv,
                            addReminderFragmentLocationLinear, addReminderFragmentLocationTv,
                            addReminderFragmentOccasionBtn, addReminderFragmentOccasionIv,
                            addReminderFragmentOccasionLinear, addReminderFragmentOccasionTv,
                            addReminderFragmentRecurrenceBtn, addReminderFragmentRedBtn,
                            addReminderFragmentReminderBtn, addReminderFragmentReminderIv,
                            addReminderFragmentReminderLinear, addReminderFragmentReminderTv,
                            addReminderFragmentRepeatCountTv, addReminderFragmentRepeatIv,
                            addReminderFragmentRepeatLinear, addReminderFragmentRepeatTv,
                            addReminderFragmentSaveBtn, addReminderFragmentTimeTv, addReminderFragmentTitleBtn,
                            addReminderFragmentTitleEt, addReminderFragmentTitleIcon, addReminderFragmentTitleLinear,
                            addReminderFragmentYellowBtn);
                }
            }
            // getResourceName turns the numeric id back into its package:type/entry name, so the
            // message shows which layout ID was missing rather than a bare number.
            String missingId = rootView.getResources().getResourceName(id);
            // No binding is returned on this path, so a caller never holds a partly filled object
            // and sees only the exception.
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
    }
