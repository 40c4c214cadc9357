/*
 * Holds typed references to the views of the alarm_details layout, including both a
 * DiscreteSeekBar and a RangeBar; each must be present for binding to succeed. The inflate
 * overloads inflate that layout and pass the root to bind, which looks up each required child in a
 * fixed order and stops at the first one not found. On success the private constructor stores
 * every view in a final field; on failure bind throws NullPointerException naming the missing id.
 * The root is exposed twice, through getRoot and through part42.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.appyvet.rangebar.RangeBar;
import com.prilavel.badesaba.play.R;
import com.prilavel.base.customwidget.textview.IranSansLightTextView;

import org.adw.library.widgets.discreteseekbar.DiscreteSeekBar;

public final class AlarmDetailsBinding implements ViewBinding {
    /**
     * Same object as part42; getRoot returns it typed as LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout alarmDetailsLlParentBothSeekbar;

    @NonNull
    public final RelativeLayout alarmDetailsRlParentDemonstrateTime;

    @NonNull
    public final DiscreteSeekBar alarmsettingSbDuration;

    @NonNull
    public final RangeBar alarmsettingSbDurationAndroid6;

    @NonNull
    public final IranSansLightTextView alarmsettingTvShowalarmtime;

    @NonNull
    public final RelativeLayout fl;

    @NonNull
    public final ImageView negEnd;

    @NonNull
    public final LinearLayout part42;

    @NonNull
    public final ImageView posStart;

    @NonNull
    public final IranSansLightTextView txtEnd;

    @NonNull
    public final IranSansLightTextView txtStart;

    private AlarmDetailsBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout alarmDetailsLlParentBothSeekbar,
            @NonNull RelativeLayout alarmDetailsRlParentDemonstrateTime,
            @NonNull DiscreteSeekBar alarmsettingSbDuration,
            @NonNull RangeBar alarmsettingSbDurationAndroid6,
            @NonNull IranSansLightTextView alarmsettingTvShowalarmtime,
            @NonNull RelativeLayout fl, @NonNull ImageView negEnd, @NonNull LinearLayout part42,
            @NonNull ImageView posStart, @NonNull IranSansLightTextView txtEnd,
            @NonNull IranSansLightTextView txtStart) {
        this.rootView = rootView;
        this.alarmDetailsLlParentBothSeekbar = alarmDetailsLlParentBothSeekbar;
        this.alarmDetailsRlParentDemonstrateTime = alarmDetailsRlParentDemonstrateTime;
        this.alarmsettingSbDuration = alarmsettingSbDuration;
        this.alarmsettingSbDurationAndroid6 = alarmsettingSbDurationAndroid6;
        this.alarmsettingTvShowalarmtime = alarmsettingTvShowalarmtime;
        this.fl = fl;
        this.negEnd = negEnd;
        this.part42 = part42;
        this.posStart = posStart;
        this.txtEnd = txtEnd;
        this.txtStart = txtStart;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AlarmDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflater has no container to build layout params from, and the
        // returned root is attached to nothing.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AlarmDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so the inflater returns the layout root that bind
        // needs; parent is used only for layout params, and attaching happens below by hand.
        // attachToParent true with a null parent fails in addView.
        View root = inflater.inflate(R.layout.alarm_details, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AlarmDetailsBinding bind(@NonNull View rootView) {
        // Each lookup records its id so the first missing view can be reported below.
        int id;
        // Lookups run in the order written, so when several views are missing only the first one
        // in this order is reported.
        missingId: {
            id = R.id.alarm_details_ll_parent_both_seekbar;
            LinearLayout alarmDetailsLlParentBothSeekbar = ViewBindings.findChildViewById(rootView, id);
            if (alarmDetailsLlParentBothSeekbar == null) {
                break missingId;
            }

            id = R.id.alarm_details_rl_parent_demonstrate_time;
            RelativeLayout alarmDetailsRlParentDemonstrateTime = ViewBindings.findChildViewById(rootView, id);
            if (alarmDetailsRlParentDemonstrateTime == null) {
                break missingId;
            }

            id = R.id.alarmsetting_sb_duration;
            // The declared type is enforced at this assignment; a view with this id but of another
            // class throws ClassCastException, not the missing-view exception.
            DiscreteSeekBar alarmsettingSbDuration = ViewBindings.findChildViewById(rootView, id);
            if (alarmsettingSbDuration == null) {
                break missingId;
            }

            id = R.id.alarmsetting_sb_duration_android6;
            // Required just like the DiscreteSeekBar above: the layout must contain both, or bind
            // throws naming this id.
            RangeBar alarmsettingSbDurationAndroid6 = ViewBindings.findChildViewById(rootView, id);
            if (alarmsettingSbDurationAndroid6 == null) {
                break missingId;
            }

            id = R.id.alarmsetting_tv_showalarmtime;
            IranSansLightTextView alarmsettingTvShowalarmtime = ViewBindings.findChildViewById(rootView, id);
            if (alarmsettingTvShowalarmtime == null) {
                break missingId;
            }

            id = R.id.fl;
            RelativeLayout fl = ViewBindings.findChildViewById(rootView, id);
            if (fl == null) {
                break missingId;
            }

            id = R.id.negEnd;
            ImageView negEnd = ViewBindings.findChildViewById(rootView, id);
            if (negEnd == null) {
                break missingId;
            }

            // part42 is the root itself; the child lookup is not used for it, and a root other
            // than a LinearLayout fails this cast.
            LinearLayout part42 = (LinearLayout) rootView;

            id = R.id.posStart;
            ImageView posStart = ViewBindings.findChildViewById(rootView, id);
            if (posStart == null) {
                break missingId;
            }

            id = R.id.txtEnd;
            IranSansLightTextView txtEnd = ViewBindings.findChildViewById(rootView, id);
            if (txtEnd == null) {
                break missingId;
            }

            id = R.id.txtStart;
            IranSansLightTextView txtStart = ViewBindings.findChildViewById(rootView, id);
            if (txtStart == null) {
                break missingId;
            }

            return new AlarmDetailsBinding((LinearLayout) rootView, alarmDetailsLlParentBothSeekbar,
                    alarmDetailsRlParentDemonstrateTime, alarmsettingSbDuration,
                    alarmsettingSbDurationAndroid6, alarmsettingTvShowalarmtime, fl, negEnd, part42,
                    posStart, txtEnd, txtStart);
        }
        // Reached only through a break, and each break follows an assignment to id, so id names
        // the lookup that failed; getResourceName turns it into package:type/entry text for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
