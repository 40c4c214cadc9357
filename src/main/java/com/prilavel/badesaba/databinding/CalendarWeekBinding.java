/*
 * Binds the calendar_week layout, whose root TableLayout is also the calendarWeekTlDays field.
 * inflate builds the tree and may attach it to a parent. bind checks the root for null, failing
 * with a NullPointerException that carries "rootView", then casts it, so any other root type fails
 * with a ClassCastException. No child lookups happen, so bind cannot fail on a missing id.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TableLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.prilavel.badesaba.play.R;

import java.util.Objects;

public final class CalendarWeekBinding implements ViewBinding {
    @NonNull
    private final TableLayout rootView;

    /**
     * Same instance as getRoot(); changes made through either reference affect one table.
     */
    @NonNull
    public final TableLayout calendarWeekTlDays;

    private CalendarWeekBinding(@NonNull TableLayout rootView,
        @NonNull TableLayout calendarWeekTlDays) {
        this.rootView = rootView;
        this.calendarWeekTlDays = calendarWeekTlDays;
    }

    @Override
    @NonNull
    public TableLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CalendarWeekBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CalendarWeekBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.calendar_week, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CalendarWeekBinding bind(@NonNull View rootView) {
        Objects.requireNonNull(rootView, "rootView");

        TableLayout calendarWeekTlDays = (TableLayout) rootView;
        return new CalendarWeekBinding((TableLayout) rootView, calendarWeekTlDays);
    }
}
