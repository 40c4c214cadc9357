/*
 * Gives typed access to the seven child views of the activity_show_alarm layout, whose root must
 * be a LinearLayout. bind looks them up one at a time under the root and throws with the resource
 * name of the first id it cannot find. Only when all seven exist does it build the binding.
 * inflate creates the layout and passes its root to bind, and getRoot returns that root.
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
import com.prilavel.base.customwidget.textview.IranSansMediumTextView;
import com.prilavel.base.customwidget.textview.IranSansRegularTextView;

public final class ActivityShowAlarmBinding implements ViewBinding {
    @NonNull
    public final ImageView showAlarmImgGradient;
    @NonNull
    public final ImageView showAlarmImgTransparent;
    @NonNull
    public final LinearLayout showAlarmLlOff;
    @NonNull
    public final LinearLayout showAlarmLlSnooz;
    @NonNull
    public final IranSansRegularTextView showAlarmTvDate;
    @NonNull
    public final IranSansMediumTextView showAlarmTvTime;
    @NonNull
    public final IranSansMediumTextView showAlarmTvTitle;
    /**
     * Private and final. It is the view given to bind, cast to LinearLayout, and getRoot is the
     * only way to reach it.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Called only from bind after all seven lookups succeed. The two ImageView, two LinearLayout
     * and two IranSansMediumTextView parameters sit side by side, so swapping neighbours would
     * still compile.
     */
    private ActivityShowAlarmBinding(@NonNull LinearLayout rootView1, @NonNull ImageView showAlarmImgGradient,
                                     @NonNull ImageView showAlarmImgTransparent, @NonNull LinearLayout showAlarmLlOff,
                                     @NonNull LinearLayout showAlarmLlSnooz, @NonNull IranSansRegularTextView showAlarmTvDate,
                                     @NonNull IranSansMediumTextView showAlarmTvTime, @NonNull IranSansMediumTextView showAlarmTvTitle) {
        this.rootView = rootView1;
        this.showAlarmImgGradient = showAlarmImgGradient;
        this.showAlarmImgTransparent = showAlarmImgTransparent;
        this.showAlarmLlOff = showAlarmLlOff;
        this.showAlarmLlSnooz = showAlarmLlSnooz;
        this.showAlarmTvDate = showAlarmTvDate;
        this.showAlarmTvTime = showAlarmTvTime;
        this.showAlarmTvTitle = showAlarmTvTitle;
    }

    @NonNull
    public static ActivityShowAlarmBinding bind(@NonNull View rootView1) {
        // Reassigned before each lookup so that, if a check fails, the throw reports the id just
        // missed. For example, with both images found and R.id.show_alarm_ll_off absent, the
        // message names show_alarm_ll_off.
        int id;
        id = R.id.show_alarm_img_gradient;
        ImageView showAlarmImgGradient = ViewBindings.findChildViewById(rootView1, id);
        if (showAlarmImgGradient != null) {
            id = R.id.show_alarm_img_transparent;
            ImageView showAlarmImgTransparent = ViewBindings.findChildViewById(rootView1, id);
            if (showAlarmImgTransparent != null) {
                id = R.id.show_alarm_ll_off;
                LinearLayout showAlarmLlOff = ViewBindings.findChildViewById(rootView1, id);
                if (showAlarmLlOff != null) {
                    id = R.id.show_alarm_ll_snooz;
                    LinearLayout showAlarmLlSnooz = ViewBindings.findChildViewById(rootView1, id);
                    if (showAlarmLlSnooz != null) {
                        id = R.id.show_alarm_tv_date;
                        IranSansRegularTextView showAlarmTvDate = ViewBindings.findChildViewById(rootView1, id);
                        if (showAlarmTvDate != null) {
                            id = R.id.show_alarm_tv_time;
                            IranSansMediumTextView showAlarmTvTime = ViewBindings.findChildViewById(rootView1, id);
                            if (showAlarmTvTime != null) {
                                id = R.id.show_alarm_tv_title;
                                IranSansMediumTextView showAlarmTvTitle = ViewBindings.findChildViewById(rootView1, id);
                                if (showAlarmTvTitle != null) {
                                    // The cast of the root happens only here, so a root that is
                                    // not a LinearLayout fails with a ClassCastException after
                                    // every child lookup has passed.
                                    return new ActivityShowAlarmBinding((LinearLayout) rootView1, showAlarmImgGradient,
                                            showAlarmImgTransparent, showAlarmLlOff, showAlarmLlSnooz,
                                            showAlarmTvDate, showAlarmTvTime, showAlarmTvTitle);
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView1.getResources().getResourceName(id)));
    }

    @NonNull
    public static ActivityShowAlarmBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityShowAlarmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                   boolean attachToParent) {
        // Passes false so the inflater returns the layout root, not parent. parent still supplies
        // layout params, and it must be non-null when attachToParent is true because addView is
        // called on it below.
        View root = inflater.inflate(R.layout.activity_show_alarm, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
