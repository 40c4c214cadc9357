/*
 * Binds the contact_history_item_list layout, a ConstraintLayout with start and end guidelines and
 * two text views. inflate creates the tree and passes it to bind, which looks up the four children
 * in order and either returns a binding of them all or throws for the first one absent. The
 * guidelines are required just like the text views, so a layout lacking either makes bind throw.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilavel.badesaba.play.R;
import com.prilavel.base.customwidget.textview.IranSansRegularTextView;

public final class ContactHistoryItemListBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Guideline guidelineEnd;

    @NonNull
    public final Guideline guidelineStart;

    @NonNull
    public final IranSansRegularTextView nameTv;

    @NonNull
    public final IranSansRegularTextView phoneTv;

    private ContactHistoryItemListBinding(@NonNull ConstraintLayout rootView,
            @NonNull Guideline guidelineEnd, @NonNull Guideline guidelineStart,
            @NonNull IranSansRegularTextView nameTv, @NonNull IranSansRegularTextView phoneTv) {
        this.rootView = rootView;
        this.guidelineEnd = guidelineEnd;
        this.guidelineStart = guidelineStart;
        this.nameTv = nameTv;
        this.phoneTv = phoneTv;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ContactHistoryItemListBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses a null parent, so no parent-derived layout params are applied to the root and it is
        // returned unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ContactHistoryItemListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.contact_history_item_list, parent, false);
        // Attaching is done here rather than by the inflater; parent must be non-null when
        // attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ContactHistoryItemListBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Lookups run guideline_end, guideline_start, name_tv, phone_tv; id is set before
            // each, so a layout lacking both name_tv and phone_tv reports name_tv.
            id = R.id.guideline_end;
            Guideline guidelineEnd = ViewBindings.findChildViewById(rootView, id);
            if (guidelineEnd == null) {
                break missingId;
            }

            id = R.id.guideline_start;
            Guideline guidelineStart = ViewBindings.findChildViewById(rootView, id);
            if (guidelineStart == null) {
                break missingId;
            }

            id = R.id.name_tv;
            IranSansRegularTextView nameTv = ViewBindings.findChildViewById(rootView, id);
            if (nameTv == null) {
                break missingId;
            }

            id = R.id.phone_tv;
            IranSansRegularTextView phoneTv = ViewBindings.findChildViewById(rootView, id);
            if (phoneTv == null) {
                break missingId;
            }

            // The cast assumes the layout root is a ConstraintLayout; any other type throws
            // ClassCastException here.
            return new ContactHistoryItemListBinding((ConstraintLayout) rootView, guidelineEnd,
                    guidelineStart, nameTv, phoneTv);
        }
        // getResourceName yields a string of the form package:type/entry, which is appended to the
        // fixed prefix of the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
