/*
 * Wraps the views of the chart_layout resource in typed fields. inflate builds the view tree and
 * hands it to bind, which looks up each required child by id and either returns a binding holding
 * all of them or throws naming the first one it could not find. The root LinearLayout is also
 * chartLayoutLineCar, so that field and getRoot return the same object. Instances come only from
 * bind, since the constructor is private.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilavel.badesaba.play.R;
import com.prilavel.base.customwidget.textview.IranSansRegularTextView;

public final class ChartLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout chartLayoutLineCar;

    @NonNull
    public final RecyclerView chartLayoutRatingList;

    @NonNull
    public final IranSansRegularTextView titleStr;

    private ChartLayoutBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout chartLayoutLineCar, @NonNull RecyclerView chartLayoutRatingList,
            @NonNull IranSansRegularTextView titleStr) {
        this.rootView = rootView;
        this.chartLayoutLineCar = chartLayoutLineCar;
        this.chartLayoutRatingList = chartLayoutRatingList;
        this.titleStr = titleStr;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ChartLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ChartLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is never told to attach; when attachToParent is true the root is added by
        // hand below, so parent must then be non-null or addView throws.
        View root = inflater.inflate(R.layout.chart_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ChartLayoutBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The root itself is this field, and the cast throws ClassCastException before any
            // lookup if the layout root is not a LinearLayout.
            LinearLayout chartLayoutLineCar = (LinearLayout) rootView;

            id = R.id.chart_layout_rating_list;
            RecyclerView chartLayoutRatingList = ViewBindings.findChildViewById(rootView, id);
            if (chartLayoutRatingList == null) {
                break missingId;
            }

            id = R.id.titleStr;
            IranSansRegularTextView titleStr = ViewBindings.findChildViewById(rootView, id);
            if (titleStr == null) {
                break missingId;
            }

            return new ChartLayoutBinding((LinearLayout) rootView, chartLayoutLineCar,
                    chartLayoutRatingList, titleStr);
        }
        // After a break, id still holds the id of the failed lookup, so if only titleStr is absent
        // the message names titleStr rather than the list.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
