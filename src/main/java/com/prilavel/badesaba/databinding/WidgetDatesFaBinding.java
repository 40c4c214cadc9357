/*
 * Wraps an inflated widget_dates_fa layout so callers reach its child views through typed fields
 * instead of repeated lookups. inflate builds the view tree and passes it to bind. bind looks up
 * each child by id, stops at the first required one that is absent and throws with that id's
 * resource name; otherwise it hands every view to the private constructor. The root serves as both
 * rootView and llDates, and textClock and tvClock may be null because bind never checks them.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextClock;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilavel.badesaba.play.R;

public final class WidgetDatesFaBinding implements ViewBinding {

    /**
     * Exposed only through getRoot; bind stores this same object in llDates as well.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivSetting;

    @NonNull
    public final LinearLayout llContent;

    @NonNull
    public final LinearLayout llDates;

    @NonNull
    public final LinearLayout refreshBox;

    @NonNull
    public final ImageView refreshIv;

    /**
     * Nullable because bind stores whatever the lookup returns with no null check, so callers must
     * test it before each use.
     */
    @Nullable
    public final TextClock textClock;

    @NonNull
    public final TextView tvChristDate;

    /**
     * Same contract as textClock: if the view is absent from the tree, this field is null and no
     * exception is thrown.
     */
    @Nullable
    public final TextView tvClock;

    @NonNull
    public final TextView tvLunarDate;

    @NonNull
    public final TextView tvSolarDate;

    @NonNull
    public final TextView tvTimeRemain;

    @NonNull
    public final TextView updateWidgetTv;

    @NonNull
    public final TextView viewHorizontalSeparator;

    @NonNull
    public final TextView viewVerticalSeparator;

    @NonNull
    public final RelativeLayout widgetActionbarLl;

    /**
     * Only bind calls this, after every required lookup has succeeded, so each non-null field is
     * set from a checked value.
     */
    private WidgetDatesFaBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivSetting,
            @NonNull LinearLayout llContent, @NonNull LinearLayout llDates,
            @NonNull LinearLayout refreshBox, @NonNull ImageView refreshIv,
            @Nullable TextClock textClock, @NonNull TextView tvChristDate,
            @Nullable TextView tvClock, @NonNull TextView tvLunarDate,
            @NonNull TextView tvSolarDate, @NonNull TextView tvTimeRemain,
            @NonNull TextView updateWidgetTv, @NonNull TextView viewHorizontalSeparator,
            @NonNull TextView viewVerticalSeparator, @NonNull RelativeLayout widgetActionbarLl) {
        this.rootView = rootView;
        this.ivSetting = ivSetting;
        this.llContent = llContent;
        this.llDates = llDates;
        this.refreshBox = refreshBox;
        this.refreshIv = refreshIv;
        this.textClock = textClock;
        this.tvChristDate = tvChristDate;
        this.tvClock = tvClock;
        this.tvLunarDate = tvLunarDate;
        this.tvSolarDate = tvSolarDate;
        this.tvTimeRemain = tvTimeRemain;
        this.updateWidgetTv = updateWidgetTv;
        this.viewHorizontalSeparator = viewHorizontalSeparator;
        this.viewVerticalSeparator = viewVerticalSeparator;
        this.widgetActionbarLl = widgetActionbarLl;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the layout's root gets no layout params from a container and is
     * not attached anywhere.
     */
    @NonNull
    public static WidgetDatesFaBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WidgetDatesFaBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so inflate returns the layout's own root rather than
        // the parent, and bind needs that root. Attaching happens separately through addView, so a
        // true attachToParent with a null parent throws NullPointerException there.
        View root = inflater.inflate(R.layout.widget_dates_fa, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must be a LinearLayout because it is cast to one for both the root and llDates; any
     * other root type throws ClassCastException.
     */
    @NonNull
    public static WidgetDatesFaBinding bind(@NonNull View rootView) {
        // A missing required view breaks out of the block with its id set.
        int id;
        missingId: {
            id = R.id.ivSetting;
            ImageView ivSetting = ViewBindings.findChildViewById(rootView, id);
            if (ivSetting == null) {
                break missingId;
            }

            id = R.id.llContent;
            LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
            if (llContent == null) {
                break missingId;
            }

            // Taken from the root instead of looked up, so it needs no null check, and llDates and
            // getRoot() return the same object.
            LinearLayout llDates = (LinearLayout) rootView;

            id = R.id.refresh_box;
            LinearLayout refreshBox = ViewBindings.findChildViewById(rootView, id);
            if (refreshBox == null) {
                break missingId;
            }

            id = R.id.refresh_iv;
            ImageView refreshIv = ViewBindings.findChildViewById(rootView, id);
            if (refreshIv == null) {
                break missingId;
            }

            // Optional view: id is still assigned, but no break follows, so a missing textClock
            // stays null and binding goes on.
            id = R.id.textClock;
            TextClock textClock = ViewBindings.findChildViewById(rootView, id);

            id = R.id.tvChristDate;
            TextView tvChristDate = ViewBindings.findChildViewById(rootView, id);
            if (tvChristDate == null) {
                break missingId;
            }

            // Optional like textClock. The next lookup overwrites id first, so a later failure
            // still reports its own id.
            id = R.id.tvClock;
            TextView tvClock = ViewBindings.findChildViewById(rootView, id);

            id = R.id.tvLunarDate;
            TextView tvLunarDate = ViewBindings.findChildViewById(rootView, id);
            if (tvLunarDate == null) {
                break missingId;
            }

            id = R.id.tvSolarDate;
            TextView tvSolarDate = ViewBindings.findChildViewById(rootView, id);
            if (tvSolarDate == null) {
                break missingId;
            }

            id = R.id.tvTimeRemain;
            TextView tvTimeRemain = ViewBindings.findChildViewById(rootView, id);
            if (tvTimeRemain == null) {
                break missingId;
            }

            id = R.id.updateWidget_tv;
            TextView updateWidgetTv = ViewBindings.findChildViewById(rootView, id);
            if (updateWidgetTv == null) {
                break missingId;
            }

            id = R.id.viewHorizontalSeparator;
            TextView viewHorizontalSeparator = ViewBindings.findChildViewById(rootView, id);
            if (viewHorizontalSeparator == null) {
                break missingId;
            }

            id = R.id.viewVerticalSeparator;
            TextView viewVerticalSeparator = ViewBindings.findChildViewById(rootView, id);
            if (viewVerticalSeparator == null) {
                break missingId;
            }

            id = R.id.widget_actionbar_ll;
            RelativeLayout widgetActionbarLl = ViewBindings.findChildViewById(rootView, id);
            if (widgetActionbarLl == null) {
                break missingId;
            }

            return new WidgetDatesFaBinding((LinearLayout) rootView, ivSetting, llContent, llDates,
                    refreshBox, refreshIv, textClock, tvChristDate, tvClock, tvLunarDate,
                    tvSolarDate, tvTimeRemain, updateWidgetTv, viewHorizontalSeparator,
                    viewVerticalSeparator, widgetActionbarLl);
        }
        // Reached only through a break, when id holds the first required id found missing in
        // lookup order. For example, if refresh_box is absent, the lookups stop there and its name
        // is reported even if later views are also absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
