/*
 * Gives calling code typed references to the views of the activity_shift layout, so it needs no
 * lookups of its own. A binding is built only through bind or inflate. bind resolves each of 35
 * child views by id under a given root. inflate first inflates the layout and then hands its root
 * to bind. bind checks the ids one at a time in a fixed order and stops at the first one it cannot
 * find, throwing with that id's resource name. Only when every view is present does it call the
 * private constructor, after which the references never change and getRoot returns the
 * CoordinatorLayout root.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.prilavel.badesaba.play.R;
import com.prilavel.base.customwidget.textview.FontIconTextView;
import com.prilavel.base.customwidget.textview.IranSansLightTextView;
import com.prilavel.base.customwidget.textview.IranSansMediumTextView;
import com.prilavel.base.customwidget.textview.IranSansRegularTextView;

/**
 * Wraps one inflated activity_shift tree. Every field is final, so a binding always points at the
 * views it was built with, and a fresh inflation of the layout needs a fresh binding.
 */
public final class ActivityShiftBinding implements ViewBinding {
    /**
     * Each public field is filled from the id whose words it joins in camel case, here
     * R.id.Ma_shifts_checkBox. bind stores a field only after its lookup came back non-null, so
     * code holding a binding need not null-check any field.
     */
    @NonNull
    public final MaterialCheckBox MaShiftsCheckBox;
    @NonNull
    public final IranSansRegularTextView MaShiftsTv;
    /**
     * Bound from R.id.Shift_Header_chooser. As with every field, the declared type is what bind
     * asks for, so a view of a different class under this id makes bind fail with a
     * ClassCastException rather than the missing-view exception.
     */
    @NonNull
    public final IranSansRegularTextView ShiftHeaderChooser;
    /**
     * Shares the activity_shift name with the layout, but it is looked up as a child LinearLayout
     * below the root, not as the root itself, which is held in rootView.
     */
    @NonNull
    public final LinearLayout activityShift;
    @NonNull
    public final CardView activityShiftCvAppointmentShift;
    @NonNull
    public final CardView activityShiftCvAppointmentTimeShift;
    @NonNull
    public final CardView activityShiftCvShowShiftOnCalender;
    /**
     * bind requires a NestedScrollView under R.id.activity_shift_fl_content; any other class there
     * fails the cast when the lookup result is assigned.
     */
    @NonNull
    public final NestedScrollView activityShiftFlContent;
    @NonNull
    public final ImageView activityShiftIvTransparent;
    @NonNull
    public final LinearLayout activityShiftLlAppointmentTimeShift;
    @NonNull
    public final LinearLayout activityShiftLlContentAppointmentShift;
    @NonNull
    public final LinearLayout activityShiftLlContentAppointmentTime;
    @NonNull
    public final LinearLayout activityShiftLlDayAppointmentTime;
    @NonNull
    public final LinearLayout activityShiftLlMonthAppointmentTime;
    /**
     * Declared as a plain View, so whatever class sits under this id binds, and only View methods
     * are reachable through the field without a further cast.
     */
    @NonNull
    public final View activityShiftLlSeparatorAppointmentShift;
    @NonNull
    public final LinearLayout activityShiftLlYearContentAppointmentTime;
    @NonNull
    public final IranSansRegularTextView activityShiftTvAppointmentTimeShift;
    /**
     * Also a plain View, like toolbarPublicViewSeparator; these View-typed fields accept any
     * widget class at their ids.
     */
    @NonNull
    public final View activityShiftViewSeparatorAppointmentTimeShift;
    /**
     * Bound from R.id.activity_shit_fb_add, spelled as it stands.
     */
    @NonNull
    public final FloatingActionButton activityShitFbAdd;
    @NonNull
    public final FontIconTextView backFI;
    @NonNull
    public final ConstraintLayout clToolbarParent;
    @NonNull
    public final FontIconTextView firstIcon;
    @NonNull
    public final SwitchMaterial headerActionSwShift;
    /**
     * Typed as ConstraintLayout, so any ConstraintLayout or subclass under R.id.motion_layout
     * satisfies bind, and the field exposes only ConstraintLayout methods.
     */
    @NonNull
    public final ConstraintLayout motionLayout;
    @NonNull
    public final ConstraintLayout motionLayoutContainer;
    @NonNull
    public final RelativeLayout shiftsRL;
    /**
     * Bound from R.id.shirf_rc_choose, spelled as it stands. The binding only holds the
     * RecyclerView; nothing here sets an adapter or layout manager on it.
     */
    @NonNull
    public final RecyclerView shirfRcChoose;
    /**
     * spDay, spMonth and spYear are three separate Spinner lookups made in that order inside bind.
     * If, say, spDay and spYear are both absent, the exception names R.id.spDay.
     */
    @NonNull
    public final Spinner spDay;
    @NonNull
    public final Spinner spMonth;
    @NonNull
    public final Spinner spYear;
    @NonNull
    public final IranSansMediumTextView titleTV;
    @NonNull
    public final View toolbarPublicViewSeparator;
    /**
     * tvDay, tvMonth and tvYear are the last three lookups. tvYear comes last of all, so its
     * absence is reported only when every other view was found.
     */
    @NonNull
    public final IranSansLightTextView tvDay;
    @NonNull
    public final IranSansLightTextView tvMonth;
    @NonNull
    public final IranSansLightTextView tvYear;
    /**
     * Held privately and exposed only through getRoot. It is the very View passed to bind, after
     * the cast to CoordinatorLayout.
     */
    @NonNull
    private final CoordinatorLayout rootView;

    /**
     * Private, so instances come only from bind, which calls it after all 35 lookups succeed. The
     * argument list follows the field order, and many neighbouring parameters share a type (the
     * LinearLayout and View runs), so a swapped pair would still compile and bind the wrong view
     * to a field.
     */
    private ActivityShiftBinding(@NonNull CoordinatorLayout rootView1, @NonNull MaterialCheckBox MaShiftsCheckBox,
                                 @NonNull IranSansRegularTextView MaShiftsTv, @NonNull IranSansRegularTextView ShiftHeaderChooser,
                                 @NonNull LinearLayout activityShift, @NonNull CardView activityShiftCvAppointmentShift,
                                 @NonNull CardView activityShiftCvAppointmentTimeShift, @NonNull CardView activityShiftCvShowShiftOnCalender,
                                 @NonNull NestedScrollView activityShiftFlContent, @NonNull ImageView activityShiftIvTransparent,
                                 @NonNull LinearLayout activityShiftLlAppointmentTimeShift, @NonNull LinearLayout activityShiftLlContentAppointmentShift,
                                 @NonNull LinearLayout activityShiftLlContentAppointmentTime, @NonNull LinearLayout activityShiftLlDayAppointmentTime,
                                 @NonNull LinearLayout activityShiftLlMonthAppointmentTime, @NonNull View activityShiftLlSeparatorAppointmentShift,
                                 @NonNull LinearLayout activityShiftLlYearContentAppointmentTime, @NonNull IranSansRegularTextView activityShiftTvAppointmentTimeShift,
                                 @NonNull View activityShiftViewSeparatorAppointmentTimeShift, @NonNull FloatingActionButton activityShitFbAdd,
                                 @NonNull FontIconTextView backFI, @NonNull ConstraintLayout clToolbarParent,
                                 @NonNull FontIconTextView firstIcon, @NonNull SwitchMaterial headerActionSwShift,
                                 @NonNull ConstraintLayout motionLayout, @NonNull ConstraintLayout motionLayoutContainer,
                                 @NonNull RelativeLayout shiftsRL, @NonNull RecyclerView shirfRcChoose,
                                 @NonNull Spinner spDay, @NonNull Spinner spMonth,
                                 @NonNull Spinner spYear, @NonNull IranSansMediumTextView titleTV,
                                 @NonNull View toolbarPublicViewSeparator, @NonNull IranSansLightTextView tvDay,
                                 @NonNull IranSansLightTextView tvMonth, @NonNull IranSansLightTextView tvYear) {
        // The assignments copy references only; no view is touched, measured or re-parented here.
        this.rootView = rootView1;
        this.MaShiftsCheckBox = MaShiftsCheckBox;
        this.MaShiftsTv = MaShiftsTv;
        this.ShiftHeaderChooser = ShiftHeaderChooser;
        this.activityShift = activityShift;
        this.activityShiftCvAppointmentShift = activityShiftCvAppointmentShift;
        this.activityShiftCvAppointmentTimeShift = activityShiftCvAppointmentTimeShift;
        this.activityShiftCvShowShiftOnCalender = activityShiftCvShowShiftOnCalender;
        this.activityShiftFlContent = activityShiftFlContent;
        this.activityShiftIvTransparent = activityShiftIvTransparent;
        this.activityShiftLlAppointmentTimeShift = activityShiftLlAppointmentTimeShift;
        this.activityShiftLlContentAppointmentShift = activityShiftLlContentAppointmentShift;
        this.activityShiftLlContentAppointmentTime = activityShiftLlContentAppointmentTime;
        this.activityShiftLlDayAppointmentTime = activityShiftLlDayAppointmentTime;
        this.activityShiftLlMonthAppointmentTime = activityShiftLlMonthAppointmentTime;
        this.activityShiftLlSeparatorAppointmentShift = activityShiftLlSeparatorAppointmentShift;
        this.activityShiftLlYearContentAppointmentTime = activityShiftLlYearContentAppointmentTime;
        this.activityShiftTvAppointmentTimeShift = activityShiftTvAppointmentTimeShift;
        this.activityShiftViewSeparatorAppointmentTimeShift = activityShiftViewSeparatorAppointmentTimeShift;
        this.activityShitFbAdd = activityShitFbAdd;
        this.backFI = backFI;
        this.clToolbarParent = clToolbarParent;
        this.firstIcon = firstIcon;
        this.headerActionSwShift = headerActionSwShift;
        this.motionLayout = motionLayout;
        this.motionLayoutContainer = motionLayoutContainer;
        this.shiftsRL = shiftsRL;
        this.shirfRcChoose = shirfRcChoose;
        this.spDay = spDay;
        this.spMonth = spMonth;
        this.spYear = spYear;
        this.titleTV = titleTV;
        this.toolbarPublicViewSeparator = toolbarPublicViewSeparator;
        this.tvDay = tvDay;
        this.tvMonth = tvMonth;
        this.tvYear = tvYear;
    }

    /**
     * Walks a chain of nested ifs, one per view, each storing its lookup in a local. The
     * constructor call sits in the innermost block, so it runs only when every lookup succeeds;
     * any null drops control straight out to the throw at the end.
     */
    @NonNull
    public static ActivityShiftBinding bind(@NonNull View rootView1) {
        // Declared once outside the chain and reassigned before each lookup. When a check fails it
        // therefore still holds the id that was just missed, which the throw at the end reads.
        int id;
        // Lookups run in the same order as the fields are declared, and that order decides which
        // id is reported when several views are missing.
        id = R.id.Ma_shifts_checkBox;
        // findChildViewById searches the views below rootView1 for this id and returns null when
        // none matches; its generic result is cast to MaterialCheckBox on assignment.
        MaterialCheckBox MaShiftsCheckBox = ViewBindings.findChildViewById(rootView1, id);
        // A null here skips every nested block below and lands on the throw, with id still holding
        // R.id.Ma_shifts_checkBox.
        if (MaShiftsCheckBox != null) {
            id = R.id.Ma_Shifts_tv;
            IranSansRegularTextView MaShiftsTv = ViewBindings.findChildViewById(rootView1, id);
            if (MaShiftsTv != null) {
                id = R.id.Shift_Header_chooser;
                IranSansRegularTextView ShiftHeaderChooser = ViewBindings.findChildViewById(rootView1, id);
                if (ShiftHeaderChooser != null) {
                    id = R.id.activity_shift;
                    LinearLayout activityShift = ViewBindings.findChildViewById(rootView1, id);
                    if (activityShift != null) {
                        id = R.id.activity_shift_cv_appointment_shift;
                        CardView activityShiftCvAppointmentShift = ViewBindings.findChildViewById(rootView1, id);
                        if (activityShiftCvAppointmentShift != null) {
                            id = R.id.activity_shift_cv_appointment_time_shift;
                            CardView activityShiftCvAppointmentTimeShift = ViewBindings.findChildViewById(rootView1, id);
                            if (activityShiftCvAppointmentTimeShift != null) {
                                id = R.id.activity_shift_cv_show_shift_on_calender;
                                CardView activityShiftCvShowShiftOnCalender = ViewBindings.findChildViewById(rootView1, id);
                                if (activityShiftCvShowShiftOnCalender != null) {
                                    id = R.id.activity_shift_fl_content;
                                    NestedScrollView activityShiftFlContent = ViewBindings.findChildViewById(rootView1, id);
                                    if (activityShiftFlContent != null) {
                                        id = R.id.activity_shift_iv_transparent;
                                        ImageView activityShiftIvTransparent = ViewBindings.findChildViewById(rootView1, id);
                                        if (activityShiftIvTransparent != null) {
                                            id = R.id.activity_shift_ll_appointment_time_shift;
                                            LinearLayout activityShiftLlAppointmentTimeShift = ViewBindings.findChildViewById(rootView1, id);
                                            if (activityShiftLlAppointmentTimeShift != null) {
                                                id = R.id.activity_shift_ll_content_appointment_shift;
                                                LinearLayout activityShiftLlContentAppointmentShift = ViewBindings.findChildViewById(rootView1, id);
                                                if (activityShiftLlContentAppointmentShift != null) {
                                                    id = R.id.activity_shift_ll_content_appointment_time;
                                                    LinearLayout activityShiftLlContentAppointmentTime = ViewBindings.findChildViewById(rootView1, id);
                                                    if (activityShiftLlContentAppointmentTime != null) {
                                                        id = R.id.activity_shift_ll_day_appointment_time;
                                                        LinearLayout activityShiftLlDayAppointmentTime = ViewBindings.findChildViewById(rootView1, id);
                                                        if (activityShiftLlDayAppointmentTime != null) {
                                                            id = R.id.activity_shift_ll_month_appointment_time;
                                                            LinearLayout activityShiftLlMonthAppointmentTime = ViewBindings.findChildViewById(rootView1, id);
                                                            if (activityShiftLlMonthAppointmentTime != null) {
                                                                id = R.id.activity_shift_ll_separator_appointment_shift;
                                                                // Looked up as a plain View, so the only way this
                                                                // step can fail is a missing id.
                                                                View activityShiftLlSeparatorAppointmentShift = ViewBindings.findChildViewById(rootView1, id);
                                                                if (activityShiftLlSeparatorAppointmentShift != null) {
                                                                    id = R.id.activity_shift_ll_year_content_appointment_time;
                                                                    LinearLayout activityShiftLlYearContentAppointmentTime = ViewBindings.findChildViewById(rootView1, id);
                                                                    if (activityShiftLlYearContentAppointmentTime != null) {
                                                                        id = R.id.activity_shift_tv_appointment_time_shift;
                                                                        IranSansRegularTextView activityShiftTvAppointmentTimeShift = ViewBindings.findChildViewById(rootView1, id);
                                                                        if (activityShiftTvAppointmentTimeShift != null) {
                                                                            id = R.id.activity_shift_view_separator_appointment_time_shift;
                                                                            View activityShiftViewSeparatorAppointmentTimeShift = ViewBindings.findChildViewById(rootView1, id);
                                                                            if (activityShiftViewSeparatorAppointmentTimeShift != null) {
                                                                                id = R.id.activity_shit_fb_add;
                                                                                // Bound from R.id.activity_shit_fb_add, spelled as
                                                                                // it stands.
                                                                                FloatingActionButton activityShitFbAdd = ViewBindings.findChildViewById(rootView1, id);
                                                                                if (activityShitFbAdd != null) {
                                                                                    id = R.id.backFI;
                                                                                    FontIconTextView backFI = ViewBindings.findChildViewById(rootView1, id);
                                                                                    if (backFI != null) {
                                                                                        id = R.id.cl_toolbar_parent;
                                                                                        ConstraintLayout clToolbarParent = ViewBindings.findChildViewById(rootView1, id);
                                                                                        if (clToolbarParent != null) {
                                                                                            id = R.id.firstIcon;
                                                                                            FontIconTextView firstIcon = ViewBindings.findChildViewById(rootView1, id);
                                                                                            if (firstIcon != null) {
                                                                                                id = R.id.header_action_sw_shift;
                                                                                                SwitchMaterial headerActionSwShift = ViewBindings.findChildViewById(rootView1, id);
                                                                                                if (headerActionSwShift != null) {
                                                                                                    id = R.id.motion_layout;
                                                                                                    ConstraintLayout motionLayout = ViewBindings.findChildViewById(rootView1, id);
                                                                                                    if (motionLayout != null) {
                                                                                                        id = R.id.motion_layout_container;
                                                                                                        ConstraintLayout motionLayoutContainer = ViewBindings.findChildViewById(rootView1, id);
                                                                                                        if (motionLayoutContainer != null) {
                                                                                                            id = R.id.shifts_RL;
                                                                                                            RelativeLayout shiftsRL = ViewBindings.findChildViewById(rootView1, id);
                                                                                                            if (shiftsRL != null) {
                                                                                                                id = R.id.shirf_rc_choose;
                                                                                                                // Bound from R.id.shirf_rc_choose, spelled as it
                                                                                                                // stands.
                                                                                                                RecyclerView shirfRcChoose = ViewBindings.findChildViewById(rootView1, id);
                                                                                                                if (shirfRcChoose != null) {
                                                                                                                    id = R.id.spDay;
                                                                                                                    Spinner spDay = ViewBindings.findChildViewById(rootView1, id);
                                                                                                                    if (spDay != null) {
                                                                                                                        id = R.id.spMonth;
                                                                                                                        Spinner spMonth = ViewBindings.findChildViewById(rootView1, id);
                                                                                                                        if (spMonth != null) {
                                                                                                                            id = R.id.spYear;
                                                                                                                            Spinner spYear = ViewBindings.findChildViewById(rootView1, id);
                                                                                                                            if (spYear != null) {
                                                                                                                                id = R.id.titleTV;
                                                                                                                                IranSansMediumTextView titleTV = ViewBindings.findChildViewById(rootView1, id);
                                                                                                                                if (titleTV != null) {
                                                                                                                                    id = R.id.toolbar_public_view_separator;
                                                                                                                                    View toolbarPublicViewSeparator = ViewBindings.findChildViewById(rootView1, id);
                                                                                                                                    if (toolbarPublicViewSeparator != null) {
                                                                                                                                        id = R.id.tvDay;
                                                                                                                                        IranSansLightTextView tvDay = ViewBindings.findChildViewById(rootView1, id);
                                                                                                                                        if (tvDay != null) {
                                                                                                                                            id = R.id.tvMonth;
                                                                                                                                            IranSansLightTextView tvMonth = ViewBindings.findChildViewById(rootView1, id);
                                                                                                                                            if (tvMonth != null) {
                                                                                                                                                id = R.id.tvYear;
                                                                                                                                                IranSansLightTextView tvYear = ViewBindings.findChildViewById(rootView1, id);
                                                                                                                                                if (tvYear != null) {
                                                                                                                                                    // Reached only after all 35 lookups return non-null.
                                                                                                                                                    // The root is cast to CoordinatorLayout only here,
                                                                                                                                                    // so a layout whose root is another class passes
                                                                                                                                                    // every child check and then fails with a
                                                                                                                                                    // ClassCastException, not with the missing-view
                                                                                                                                                    // message.
                                                                                                                                                    return new ActivityShiftBinding((CoordinatorLayout) rootView1, MaShiftsCheckBox,
                                                                                                                                                            MaShiftsTv, ShiftHeaderChooser, activityShift,
                                                                                                                                                            activityShiftCvAppointmentShift, activityShiftCvAppointmentTimeShift, activityShiftCvShowShiftOnCalender,
                                                                                                                                                            activityShiftFlContent, activityShiftIvTransparent, activityShiftLlAppointmentTimeShift,
                                                                                                                                                            activityShiftLlContentAppointmentShift, activityShiftLlContentAppointmentTime, activityShiftLlDayAppointmentTime,
                                                                                                                                                            activityShiftLlMonthAppointmentTime, activityShiftLlSeparatorAppointmentShift, activityShiftLlYearContentAppointmentTime,
                                                                                                                                                            activityShiftTvAppointmentTimeShift, activityShiftViewSeparatorAppointmentTimeShift, activityShitFbAdd,
                                                                                                                                                            backFI, clToolbarParent, firstIcon,
                                                                                                                                                            headerActionSwShift, motionLayout, motionLayoutContainer,
                                                                                                                                                            shiftsRL, shirfRcChoose, spDay,
                                                                                                                                                            spMonth, spYear, titleTV,
                                                                                                                                                            toolbarPublicViewSeparator, tvDay, tvMonth,
                                                                                                                                                            tvYear);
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
        // Reached only when some lookup returned null; getResourceName turns the stored id into
        // its full package:type/entry name. For example, if the first four lookups succeed and
        // R.id.activity_shift_cv_appointment_shift is absent, id still holds that value and the
        // message ends with activity_shift_cv_appointment_shift.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView1.getResources().getResourceName(id)));
    }

    /**
     * Inflates with no parent and without attaching, leaving the caller to place getRoot() into a
     * view tree.
     */
    @NonNull
    public static ActivityShiftBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the inflater has no parent to build layout params from, so the root's
        // own layout width and height attributes are not turned into params until the root is
        // added to a parent.
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null only when attachToParent is false, because attaching calls addView on it.
     * When parent is non-null it supplies the layout params for the root, even if the root is not
     * attached.
     */
    @NonNull
    public static ActivityShiftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                               boolean attachToParent) {
        // attachToRoot is always false here, so the inflater returns the layout's own root rather
        // than parent. bind needs that root, and attaching is done separately below.
        View root = inflater.inflate(R.layout.activity_shift, parent, false);
        if (attachToParent) {
            // Adds the root with the layout params created during inflation. This happens before
            // bind, so if bind then throws, the root stays attached to parent.
            parent.addView(root);
        }
        // bind receives the inflated root itself, so the lookups search only this layout's views,
        // not its siblings inside parent.
        return bind(root);
    }

    @NonNull
    @Override
    public CoordinatorLayout getRoot() {
        // Returns the same CoordinatorLayout stored by the constructor on every call; no new view
        // is created.
        return rootView;
    }
}
