/*
 * Gives typed access to the views of the activity_show_note_alarm layout, so callers use fields
 * instead of repeated id lookups. Either inflate overload builds the layout and passes its top
 * view to bind. bind looks up ten required children by id, throws as soon as one is missing, and
 * only then calls the private constructor. Every field is therefore set once and is non-null, and
 * getRoot returns the same LinearLayout that bind was given.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilavel.badesaba.play.R;
import com.prilavel.base.customwidget.button.MaterialButtonRegular;
import com.prilavel.base.customwidget.textview.IranSansMediumTextView;
import com.prilavel.base.customwidget.textview.IranSansRegularTextView;

/**
 * Each field is final and assigned once in the constructor, so a binding stays tied to the one
 * view tree it was created from.
 */
public final class ActivityShowNoteAlarmBinding implements ViewBinding {

    /**
     * Kept private and exposed through getRoot, which narrows the return type from View to
     * LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * R.id.alarm_detail_tv
     */
    @NonNull
    public final IranSansRegularTextView alarmDetailTv;

    /**
     * R.id.date_ll
     */
    @NonNull
    public final LinearLayout dateLl;

    /**
     * R.id.show_alarm_img_gradient
     */
    @NonNull
    public final ImageView showAlarmImgGradient;

    /**
     * R.id.show_alarm_img_transparent
     */
    @NonNull
    public final ImageView showAlarmImgTransparent;

    /**
     * R.id.show_alarm_ll_off
     */
    @NonNull
    public final LinearLayout showAlarmLlOff;

    /**
     * R.id.show_alarm_ll_snooz
     */
    @NonNull
    public final LinearLayout showAlarmLlSnooz;

    /**
     * R.id.show_alarm_tv_date
     */
    @NonNull
    public final IranSansRegularTextView showAlarmTvDate;

    /**
     * R.id.show_alarm_tv_time
     */
    @NonNull
    public final IranSansMediumTextView showAlarmTvTime;

    /**
     * R.id.show_alarm_tv_title
     */
    @NonNull
    public final IranSansMediumTextView showAlarmTvTitle;

    /**
     * R.id.show_all_btn
     */
    @NonNull
    public final MaterialButtonRegular showAllBtn;

    /**
     * Private so that bind is the only way in; by the time it runs, every argument has already
     * been checked for null.
     */
    private ActivityShowNoteAlarmBinding(@NonNull LinearLayout rootView,
            @NonNull IranSansRegularTextView alarmDetailTv,
            @NonNull LinearLayout dateLl,
            @NonNull ImageView showAlarmImgGradient,
            @NonNull ImageView showAlarmImgTransparent,
            @NonNull LinearLayout showAlarmLlOff,
            @NonNull LinearLayout showAlarmLlSnooz,
            @NonNull IranSansRegularTextView showAlarmTvDate,
            @NonNull IranSansMediumTextView showAlarmTvTime,
            @NonNull IranSansMediumTextView showAlarmTvTitle,
            @NonNull MaterialButtonRegular showAllBtn) {
        this.rootView = rootView;
        this.alarmDetailTv = alarmDetailTv;
        this.dateLl = dateLl;
        this.showAlarmImgGradient = showAlarmImgGradient;
        this.showAlarmImgTransparent = showAlarmImgTransparent;
        this.showAlarmLlOff = showAlarmLlOff;
        this.showAlarmLlSnooz = showAlarmLlSnooz;
        this.showAlarmTvDate = showAlarmTvDate;
        this.showAlarmTvTime = showAlarmTvTime;
        this.showAlarmTvTitle = showAlarmTvTitle;
        this.showAllBtn = showAllBtn;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, the inflater has no container from which to build layout params. The root's
     * layout_ attributes from the XML therefore do not take effect until the view is added
     * somewhere.
     */
    @NonNull
    public static ActivityShowNoteAlarmBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityShowNoteAlarmBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false even when attaching, so inflate returns the layout's own top view
        // rather than the parent, which is what bind needs; the parent is still used to build that
        // view's layout params.
        View root = inflater.inflate(R.layout.activity_show_note_alarm, parent, false);
        // Adding the view here gives the same end result as letting the inflater attach it, while
        // keeping root pointing at the layout's top view.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityShowNoteAlarmBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block so that after a break it still holds the id of the
        // lookup that failed, which the error message then names.
        int id;
        // Lookups run in a fixed order, and the first null breaks out of the block and skips the
        // rest. For example, if date_ll is absent, alarm_detail_tv is found, the second lookup
        // returns null, id is R.id.date_ll, and the eight later lookups never run.
        missingId: {
            id = R.id.alarm_detail_tv;
            IranSansRegularTextView alarmDetailTv = ViewBindings.findChildViewById(rootView, id);
            if (alarmDetailTv == null) {
                break missingId;
            }

            id = R.id.date_ll;
            LinearLayout dateLl = ViewBindings.findChildViewById(rootView, id);
            if (dateLl == null) {
                break missingId;
            }

            id = R.id.show_alarm_img_gradient;
            ImageView showAlarmImgGradient = ViewBindings.findChildViewById(rootView, id);
            if (showAlarmImgGradient == null) {
                break missingId;
            }

            id = R.id.show_alarm_img_transparent;
            ImageView showAlarmImgTransparent = ViewBindings.findChildViewById(rootView, id);
            if (showAlarmImgTransparent == null) {
                break missingId;
            }

            id = R.id.show_alarm_ll_off;
            LinearLayout showAlarmLlOff = ViewBindings.findChildViewById(rootView, id);
            if (showAlarmLlOff == null) {
                break missingId;
            }

            id = R.id.show_alarm_ll_snooz;
            LinearLayout showAlarmLlSnooz = ViewBindings.findChildViewById(rootView, id);
            if (showAlarmLlSnooz == null) {
                break missingId;
            }

            id = R.id.show_alarm_tv_date;
            IranSansRegularTextView showAlarmTvDate = ViewBindings.findChildViewById(rootView, id);
            if (showAlarmTvDate == null) {
                break missingId;
            }

            id = R.id.show_alarm_tv_time;
            IranSansMediumTextView showAlarmTvTime = ViewBindings.findChildViewById(rootView, id);
            if (showAlarmTvTime == null) {
                break missingId;
            }

            id = R.id.show_alarm_tv_title;
            IranSansMediumTextView showAlarmTvTitle = ViewBindings.findChildViewById(rootView, id);
            if (showAlarmTvTitle == null) {
                break missingId;
            }

            id = R.id.show_all_btn;
            MaterialButtonRegular showAllBtn = ViewBindings.findChildViewById(rootView, id);
            if (showAllBtn == null) {
                break missingId;
            }

            // The cast requires the layout's top view to be a LinearLayout; any other root type
            // makes it throw ClassCastException here.
            return new ActivityShowNoteAlarmBinding((LinearLayout) rootView, alarmDetailTv,
                    dateLl, showAlarmImgGradient, showAlarmImgTransparent, showAlarmLlOff,
                    showAlarmLlSnooz, showAlarmTvDate, showAlarmTvTime, showAlarmTvTitle,
                    showAllBtn);
        }
        // Reached only through a break, so the message names exactly one missing view, turned from
        // its numeric id into a resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
