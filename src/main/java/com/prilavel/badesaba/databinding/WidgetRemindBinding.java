/*
 * Holds typed references to the views of the widget_remind layout, whose root is a LinearLayout.
 * inflate builds the layout and hands its root to bind. bind looks up nine children by ID in a
 * fixed order and returns a binding only when all of them are present; otherwise it throws, naming
 * the first missing ID. The root is exposed twice, through getRoot and through widgetLayout.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilavel.badesaba.play.R;

public final class WidgetRemindBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView dateTv;

    @NonNull
    public final ListView listEvent;

    @NonNull
    public final ImageView nextDayIv;

    @NonNull
    public final ImageView prevDayIv;

    @NonNull
    public final LinearLayout rlDate;

    @NonNull
    public final LinearLayout widgetActionbarLl;

    @NonNull
    public final ImageView widgetAddIv;

    /**
     * Same object as rootView: bind fills it by casting the root itself rather than by a lookup.
     */
    @NonNull
    public final LinearLayout widgetLayout;

    @NonNull
    public final ImageView widgetOpenIv;

    @NonNull
    public final ImageView widgetSettingIv;

    /**
     * Private; only bind creates instances, after its null checks.
     */
    private WidgetRemindBinding(@NonNull LinearLayout rootView,
            @NonNull TextView dateTv,
            @NonNull ListView listEvent,
            @NonNull ImageView nextDayIv,
            @NonNull ImageView prevDayIv,
            @NonNull LinearLayout rlDate,
            @NonNull LinearLayout widgetActionbarLl,
            @NonNull ImageView widgetAddIv,
            @NonNull LinearLayout widgetLayout,
            @NonNull ImageView widgetOpenIv,
            @NonNull ImageView widgetSettingIv) {
        this.rootView = rootView;
        this.dateTv = dateTv;
        this.listEvent = listEvent;
        this.nextDayIv = nextDayIv;
        this.prevDayIv = prevDayIv;
        this.rlDate = rlDate;
        this.widgetActionbarLl = widgetActionbarLl;
        this.widgetAddIv = widgetAddIv;
        this.widgetLayout = widgetLayout;
        this.widgetOpenIv = widgetOpenIv;
        this.widgetSettingIv = widgetSettingIv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Each result is assigned to a fixed type, so a view of another type at a listed ID throws
     * ClassCastException rather than yielding null.
     */
    @NonNull
    public static WidgetRemindBinding bind(@NonNull View view) {
        int id;
        // A failed check leaves this block and reaches the throw; e.g. if prev_day_iv is missing,
        // date_tv, list_event and next_day_iv pass and the message names prev_day_iv.
        missingId: {
            id = R.id.date_tv;
            TextView dateTv = ViewBindings.findChildViewById(view, id);
            if (dateTv != null) {
                id = R.id.list_event;
                ListView listEvent = ViewBindings.findChildViewById(view, id);
                if (listEvent != null) {
                    id = R.id.next_day_iv;
                    ImageView nextDayIv = ViewBindings.findChildViewById(view, id);
                    if (nextDayIv != null) {
                        id = R.id.prev_day_iv;
                        ImageView prevDayIv = ViewBindings.findChildViewById(view, id);
                        if (prevDayIv != null) {
                            id = R.id.rlDate;
                            LinearLayout rlDate = ViewBindings.findChildViewById(view, id);
                            if (rlDate != null) {
                                id = R.id.widget_actionbar_ll;
                                LinearLayout widgetActionbarLl = ViewBindings.findChildViewById(view, id);
                                if (widgetActionbarLl != null) {
                                    id = R.id.widget_add_iv;
                                    ImageView widgetAddIv = ViewBindings.findChildViewById(view, id);
                                    if (widgetAddIv != null) {
                                        // The root needs no lookup or null check; id is left
                                        // unchanged here, and the next lookup sets it again before
                                        // it can be used.
                                        LinearLayout widgetLayout = (LinearLayout) view;
                                        id = R.id.widget_open_iv;
                                        ImageView widgetOpenIv = ViewBindings.findChildViewById(view, id);
                                        if (widgetOpenIv != null) {
                                            id = R.id.widget_setting_iv;
                                            ImageView widgetSettingIv = ViewBindings.findChildViewById(view, id);
                                            if (widgetSettingIv != null) {
                                                return new WidgetRemindBinding((LinearLayout) view, dateTv,
                                                        listEvent, nextDayIv, prevDayIv, rlDate, widgetActionbarLl,
                                                        widgetAddIv, widgetLayout, widgetOpenIv, widgetSettingIv);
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
        // id holds the ID set just before the lookup that returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static WidgetRemindBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent: the root receives no container layout params and stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WidgetRemindBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the returned view is the layout root that bind expects;
        // attaching is done below.
        View root = inflater.inflate(R.layout.widget_remind, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }
}
