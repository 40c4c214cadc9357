/*
 * Binds the month_row layout, whose root is itself the only exposed view, so no child lookup
 * happens and bind never reports a missing id.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TableRow;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.prilavel.badesaba.play.R;

import java.util.Objects;

public final class MonthRowBinding implements ViewBinding {
    @NonNull
    private final TableRow rootView;

    @NonNull
    public final TableRow trMonthRow;

    /**
     * The constructor is called only from bind, with the same object passed for both parameters.
     */
    private MonthRowBinding(@NonNull TableRow rootView,
                            @NonNull TableRow trMonthRow) {
        this.rootView = rootView;
        this.trMonthRow = trMonthRow;
    }

    @Override
    @NonNull
    public TableRow getRoot() {
        return rootView;
    }

    @NonNull
    public static MonthRowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MonthRowBinding inflate(@NonNull LayoutInflater inflater,
                                          @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.month_row, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MonthRowBinding bind(@NonNull View rootView) {
        // A null root fails here with a NullPointerException whose message is rootView, before the
        // casts run.
        Objects.requireNonNull(rootView, "rootView");

        // trMonthRow and rootView end up as the same TableRow object. A root of any other type
        // throws ClassCastException here.
        TableRow trMonthRow = (TableRow) rootView;

        return new MonthRowBinding((TableRow) rootView, trMonthRow);
    }
}
