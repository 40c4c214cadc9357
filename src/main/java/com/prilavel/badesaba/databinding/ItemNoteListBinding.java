/*
 * Binds the note list item layout: a ConstraintLayout root with ten required children. These
 * include text views for title, description, date and time, and a nested ConstraintLayout whose
 * text views show the reminder date and time. inflate builds the layout and passes the root to
 * bind. bind checks the ids in a fixed order and builds the binding only when all ten are found;
 * otherwise it throws a NullPointerException naming the first missing id.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilavel.badesaba.play.R;
import com.prilavel.base.customwidget.textview.FontIconTextView;
import com.prilavel.base.customwidget.textview.IranSansLightTextView;
import com.prilavel.base.customwidget.textview.IranSansMediumTextView;

/**
 * Built only through bind, because the constructor is private; the final fields keep the views
 * found at bind time for the life of the instance.
 */
public final class ItemNoteListBinding implements ViewBinding {
    /**
     * The layout root as cast in bind and returned by getRoot; it is never searched for by id.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final FontIconTextView fontIconTextView3;

    @NonNull
    public final LinearLayout linearLayout5;

    @NonNull
    public final IranSansLightTextView noteListItemDateTv;

    @NonNull
    public final IranSansLightTextView noteListItemDescriptionTv;

    /**
     * A ConstraintLayout child found by id. It is a separate object from the root ConstraintLayout
     * that getRoot returns.
     */
    @NonNull
    public final ConstraintLayout noteListItemLlReminder;

    @NonNull
    public final IranSansLightTextView noteListItemReminderDateTv;

    @NonNull
    public final IranSansMediumTextView noteListItemReminderTimeTv;

    @NonNull
    public final IranSansLightTextView noteListItemTimeTv;

    @NonNull
    public final IranSansMediumTextView noteListItemTitleTv;

    @NonNull
    public final View view2;

    /**
     * Stores the views as given without checking them; bind, its only caller, passes only views it
     * has already null-checked.
     */
    private ItemNoteListBinding(@NonNull ConstraintLayout rootView, @NonNull FontIconTextView fontIconTextView3,
            @NonNull LinearLayout linearLayout5, @NonNull IranSansLightTextView noteListItemDateTv,
            @NonNull IranSansLightTextView noteListItemDescriptionTv,
            @NonNull ConstraintLayout noteListItemLlReminder,
            @NonNull IranSansLightTextView noteListItemReminderDateTv,
            @NonNull IranSansMediumTextView noteListItemReminderTimeTv,
            @NonNull IranSansLightTextView noteListItemTimeTv,
            @NonNull IranSansMediumTextView noteListItemTitleTv, @NonNull View view2) {
        this.rootView = rootView;
        this.fontIconTextView3 = fontIconTextView3;
        this.linearLayout5 = linearLayout5;
        this.noteListItemDateTv = noteListItemDateTv;
        this.noteListItemDescriptionTv = noteListItemDescriptionTv;
        this.noteListItemLlReminder = noteListItemLlReminder;
        this.noteListItemReminderDateTv = noteListItemReminderDateTv;
        this.noteListItemReminderTimeTv = noteListItemReminderTimeTv;
        this.noteListItemTimeTv = noteListItemTimeTv;
        this.noteListItemTitleTv = noteListItemTitleTv;
        this.view2 = view2;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemNoteListBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, the root's layout_* attributes have no container to be resolved
        // against, and nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemNoteListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false so the layout's own root comes back; parent, if non-null, still
        // shapes its layout params.
        View root = inflater.inflate(R.layout.item_note_list, parent, false);
        // When attachToParent is true, parent must be non-null because addView is called on it.
        // The view is attached before bind, so it stays attached even if bind then throws.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemNoteListBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // Lookups stop at the first null. For example, with note_list_item_time_tv and view2 both
        // absent, the break happens at the time view, so the message names note_list_item_time_tv.
        missingId: {
            id = R.id.fontIconTextView3;
            // findChildViewById searches only the root's descendants and returns null when no view
            // has the id.
            FontIconTextView fontIconTextView3 = ViewBindings.findChildViewById(rootView, id);
            if (fontIconTextView3 == null) {
                break missingId;
            }

            id = R.id.linearLayout5;
            LinearLayout linearLayout5 = ViewBindings.findChildViewById(rootView, id);
            if (linearLayout5 == null) {
                break missingId;
            }

            id = R.id.note_list_item_date_tv;
            IranSansLightTextView noteListItemDateTv = ViewBindings.findChildViewById(rootView, id);
            if (noteListItemDateTv == null) {
                break missingId;
            }

            id = R.id.note_list_item_description_tv;
            IranSansLightTextView noteListItemDescriptionTv = ViewBindings.findChildViewById(rootView, id);
            if (noteListItemDescriptionTv == null) {
                break missingId;
            }

            id = R.id.note_list_item_ll_reminder;
            ConstraintLayout noteListItemLlReminder = ViewBindings.findChildViewById(rootView, id);
            if (noteListItemLlReminder == null) {
                break missingId;
            }

            id = R.id.note_list_item_reminder_date_tv;
            IranSansLightTextView noteListItemReminderDateTv = ViewBindings.findChildViewById(rootView, id);
            if (noteListItemReminderDateTv == null) {
                break missingId;
            }

            id = R.id.note_list_item_reminder_time_tv;
            IranSansMediumTextView noteListItemReminderTimeTv = ViewBindings.findChildViewById(rootView, id);
            if (noteListItemReminderTimeTv == null) {
                break missingId;
            }

            id = R.id.note_list_item_time_tv;
            IranSansLightTextView noteListItemTimeTv = ViewBindings.findChildViewById(rootView, id);
            if (noteListItemTimeTv == null) {
                break missingId;
            }

            id = R.id.note_list_item_title_tv;
            IranSansMediumTextView noteListItemTitleTv = ViewBindings.findChildViewById(rootView, id);
            if (noteListItemTitleTv == null) {
                break missingId;
            }

            id = R.id.view2;
            View view2 = ViewBindings.findChildViewById(rootView, id);
            if (view2 == null) {
                break missingId;
            }

            // Reached only when all ten lookups succeeded. The cast requires the layout's root to
            // be a ConstraintLayout and throws ClassCastException otherwise.
            return new ItemNoteListBinding((ConstraintLayout) rootView, fontIconTextView3, linearLayout5,
                    noteListItemDateTv, noteListItemDescriptionTv, noteListItemLlReminder, noteListItemReminderDateTv,
                    noteListItemReminderTimeTv, noteListItemTimeTv, noteListItemTitleTv, view2);
        }
        // getResourceName supplies the id's package:type/entry name for the message, and throws
        // Resources.NotFoundException if the id is not a valid resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
