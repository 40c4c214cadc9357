/*
 * Holds typed references to the views of the dialog_wait layout: a CardView root with an ImageView
 * and a text view inside it. Callers either inflate the layout through an inflate overload or pass
 * an already inflated tree to bind. Both routes end in bind, which finds each child by id and
 * builds the instance only when every lookup succeeds.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilavel.badesaba.play.R;
import com.prilavel.base.customwidget.textview.IranSansRegularTextView;

public final class DialogWaitBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    @NonNull
    public final ImageView blankImageView;

    @NonNull
    public final IranSansRegularTextView tvSubject;

    private DialogWaitBinding(@NonNull CardView rootView, @NonNull ImageView blankImageView,
            @NonNull IranSansRegularTextView tvSubject) {
        this.rootView = rootView;
        this.blankImageView = blankImageView;
        this.tvSubject = tvSubject;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogWaitBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogWaitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating with attachToRoot false returns the CardView itself, which bind casts, while
        // parent still supplies layout params. Attaching is done by hand below, so attachToParent
        // true needs a non-null parent.
        View root = inflater.inflate(R.layout.dialog_wait, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogWaitBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be named in the exception.
        int id;
        missingId: {
            id = R.id.blankImageView;
            ImageView blankImage = ViewBindings.findChildViewById(rootView, id);
            // Lookups run in field order, and the first miss leaves id on that view; if only
            // tvSubject is absent, the message ends in id/tvSubject.
            if (blankImage == null) {
                break missingId;
            }

            id = R.id.tvSubject;
            IranSansRegularTextView tvSubject = ViewBindings.findChildViewById(rootView, id);
            if (tvSubject == null) {
                break missingId;
            }

            // rootView must itself be a CardView, or this cast throws ClassCastException even
            // after both children were found.
            return new DialogWaitBinding((CardView) rootView, blankImage, tvSubject);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
