/*
 * Gives typed access to the views of the widget_weather layout: refresh and weather icons, city
 * and temperature texts, and a ViewFlipper under a FrameLayout root. The inflate overloads create
 * the layout and hand its root to bind. bind checks each required child in order and then builds
 * the instance, or throws with the name of the first id it could not find.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilavel.badesaba.play.R;

public final class WidgetWeatherBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageView ivRefresh;

    @NonNull
    public final ImageView ivWeatherWidgetIcon;

    @NonNull
    public final TextView tvWeatherWidgetCity;

    @NonNull
    public final TextView tvWeatherWidgetTemp;

    @NonNull
    public final ViewFlipper viewFlipper;

    /**
     * The same object as rootView, filled by casting the root, since the child lookup never
     * matches the root's own id.
     */
    @NonNull
    public final FrameLayout widgetWeatherRlParent;

    private WidgetWeatherBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivRefresh,
            @NonNull ImageView ivWeatherWidgetIcon, @NonNull TextView tvWeatherWidgetCity,
            @NonNull TextView tvWeatherWidgetTemp, @NonNull ViewFlipper viewFlipper,
            @NonNull FrameLayout widgetWeatherRlParent) {
        this.rootView = rootView;
        this.ivRefresh = ivRefresh;
        this.ivWeatherWidgetIcon = ivWeatherWidgetIcon;
        this.tvWeatherWidgetCity = tvWeatherWidgetCity;
        this.tvWeatherWidgetTemp = tvWeatherWidgetTemp;
        this.viewFlipper = viewFlipper;
        this.widgetWeatherRlParent = widgetWeatherRlParent;
    }

    /**
     * Narrows the ViewBinding return type to FrameLayout, so callers need no cast.
     */
    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WidgetWeatherBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WidgetWeatherBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false keeps the returned view as the layout root for bind.
        // An attached result is added by hand, which needs a non-null parent.
        View root = inflater.inflate(R.layout.widget_weather, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WidgetWeatherBinding bind(@NonNull View rootView) {
        // The first missing view breaks out with its id for the error below.
        int id;
        // id holds the id being searched, so after a break it names the missing view. A root that
        // is not a ViewGroup makes the first lookup return null, and the error then reports
        // iv_refresh.
        missingId: {
            id = R.id.iv_refresh;
            ImageView ivRefresh = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivRefresh == null) {
                break missingId;
            }

            id = R.id.iv_weather_widget_icon;
            ImageView ivWeatherWidgetIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivWeatherWidgetIcon == null) {
                break missingId;
            }

            id = R.id.tv_weather_widget_city;
            TextView tvWeatherWidgetCity = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvWeatherWidgetCity == null) {
                break missingId;
            }

            id = R.id.tv_weather_widget_temp;
            TextView tvWeatherWidgetTemp = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvWeatherWidgetTemp == null) {
                break missingId;
            }

            id = R.id.view_flipper;
            // A view with this id that is not a ViewFlipper makes the cast throw
            // ClassCastException rather than the missing-view error.
            ViewFlipper viewFlipper = (ViewFlipper) ViewBindings.findChildViewById(rootView, id);
            if (viewFlipper == null) {
                break missingId;
            }

            // A root that is not a FrameLayout throws ClassCastException here, after all children
            // were found.
            FrameLayout widgetWeatherRlParent = (FrameLayout) rootView;

            return new WidgetWeatherBinding((FrameLayout) rootView, ivRefresh, ivWeatherWidgetIcon,
                    tvWeatherWidgetCity, tvWeatherWidgetTemp, viewFlipper, widgetWeatherRlParent);
        }
        // Reached only by a break. For example, if both text views are absent, only
        // tv_weather_widget_city is named, because it is checked before tv_weather_widget_temp.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
