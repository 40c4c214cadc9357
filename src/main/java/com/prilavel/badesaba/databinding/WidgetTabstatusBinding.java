/*
 * Holds typed references to the views of the widget_tabstatus layout so callers can reach them
 * without repeated lookups. Either inflate overload creates the layout and hands its root to bind.
 * bind looks up each required child by id in a fixed order, binds the included prayer-times
 * layout, and passes everything to the private constructor. Callers with an already inflated root
 * can call bind directly. All fields are final and set once, and bind returns an instance only
 * when every lookup succeeds; otherwise it throws.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilavel.badesaba.play.R;

public final class WidgetTabstatusBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FrameLayout flContent;

    /**
     * A binding object, not a view: it wraps the included prayer-times layout and is produced by
     * PraytimeItemsTworowBinding.bind inside bind.
     */
    @NonNull
    public final PraytimeItemsTworowBinding inPrayTimes;

    @NonNull
    public final ImageView ivCitySetting;

    @NonNull
    public final ImageView ivEvents;

    @NonNull
    public final ImageView ivNews;

    @NonNull
    public final ImageView ivPrayTime;

    @NonNull
    public final ImageView ivSetting;

    @NonNull
    public final LinearLayout llWidgetCity;

    @NonNull
    public final ListView lvNewsEvent;

    @NonNull
    public final TextView tvCityName;

    @NonNull
    public final RelativeLayout widgetActionbarLl;

    /**
     * The same object as rootView, exposed publicly. The child lookup cannot find the root's own
     * id, so bind fills this by casting the root.
     */
    @NonNull
    public final LinearLayout widgetLayout;

    private WidgetTabstatusBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flContent,
            @NonNull PraytimeItemsTworowBinding inPrayTimes, @NonNull ImageView ivCitySetting,
            @NonNull ImageView ivEvents, @NonNull ImageView ivNews, @NonNull ImageView ivPrayTime,
            @NonNull ImageView ivSetting, @NonNull LinearLayout llWidgetCity,
            @NonNull ListView lvNewsEvent, @NonNull TextView tvCityName,
            @NonNull RelativeLayout widgetActionbarLl, @NonNull LinearLayout widgetLayout) {
        this.rootView = rootView;
        this.flContent = flContent;
        this.inPrayTimes = inPrayTimes;
        this.ivCitySetting = ivCitySetting;
        this.ivEvents = ivEvents;
        this.ivNews = ivNews;
        this.ivPrayTime = ivPrayTime;
        this.ivSetting = ivSetting;
        this.llWidgetCity = llWidgetCity;
        this.lvNewsEvent = lvNewsEvent;
        this.tvCityName = tvCityName;
        this.widgetActionbarLl = widgetActionbarLl;
        this.widgetLayout = widgetLayout;
    }

    /**
     * Narrows the View return type of ViewBinding to LinearLayout, so callers need no cast.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WidgetTabstatusBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WidgetTabstatusBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false even when attachToParent is true, so the inflater returns the
        // layout root that bind needs rather than the parent. parent still supplies the layout
        // params, and the view is added by hand below. attachToParent true requires a non-null
        // parent.
        View root = inflater.inflate(R.layout.widget_tabstatus, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WidgetTabstatusBinding bind(@NonNull View rootView) {
        // The first missing view breaks out with its id for the error below.
        int id;
        // Each lookup sets id before searching, so when a break leaves this block, id still names
        // the view that was missing. ViewBindings.findChildViewById searches only below rootView.
        // A root that is not a ViewGroup yields null on the first lookup, and the error names
        // flContent.
        missingId: {
            id = R.id.flContent;
            // If a view has the right id but a different class, the cast throws ClassCastException
            // instead of the missing-view error.
            FrameLayout flContent = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (flContent == null) {
                break missingId;
            }

            id = R.id.inPrayTimes;
            View inPrayTimes = ViewBindings.findChildViewById(rootView, id);
            if (inPrayTimes == null) {
                break missingId;
            }
            // The include is bound here, before the remaining ids are checked, so anything its
            // bind throws surfaces ahead of any later missing view.
            PraytimeItemsTworowBinding binding_inPrayTimes = PraytimeItemsTworowBinding.bind(inPrayTimes);

            id = R.id.ivCitySetting;
            ImageView ivCitySetting = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivCitySetting == null) {
                break missingId;
            }

            id = R.id.ivEvents;
            ImageView ivEvents = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivEvents == null) {
                break missingId;
            }

            id = R.id.ivNews;
            ImageView ivNews = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivNews == null) {
                break missingId;
            }

            id = R.id.ivPrayTime;
            ImageView ivPrayTime = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivPrayTime == null) {
                break missingId;
            }

            id = R.id.ivSetting;
            ImageView ivSetting = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivSetting == null) {
                break missingId;
            }

            id = R.id.llWidgetCity;
            LinearLayout llWidgetCity = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llWidgetCity == null) {
                break missingId;
            }

            id = R.id.lvNewsEvent;
            ListView lvNewsEvent = (ListView) ViewBindings.findChildViewById(rootView, id);
            if (lvNewsEvent == null) {
                break missingId;
            }

            id = R.id.tvCityName;
            TextView tvCityName = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvCityName == null) {
                break missingId;
            }

            id = R.id.widget_actionbar_ll;
            RelativeLayout widgetActionbarLl = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (widgetActionbarLl == null) {
                break missingId;
            }

            // A root that is not a LinearLayout throws ClassCastException here, after every child
            // was found.
            LinearLayout widgetLayout = (LinearLayout) rootView;

            return new WidgetTabstatusBinding((LinearLayout) rootView, flContent, binding_inPrayTimes,
                    ivCitySetting, ivEvents, ivNews, ivPrayTime, ivSetting, llWidgetCity, lvNewsEvent,
                    tvCityName, widgetActionbarLl, widgetLayout);
        }
        // Reached only through a break. For example, if ivEvents and ivNews are both absent, the
        // message gives only the full resource name of ivEvents, because it is checked first.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
