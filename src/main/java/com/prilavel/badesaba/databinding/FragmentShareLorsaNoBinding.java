/*
 * Gives typed access to the views of the fragment_share_gift_step layout: a share button, a slider
 * flanked by next and previous frames, text views for date, receiver name, sender and message, and
 * two constraint layouts. Both inflate overloads inflate that layout, optionally attach it to a
 * parent by hand, and pass the root to bind. bind resolves the ten required ids one after another
 * and stops at the first missing one with a NullPointerException naming it. Otherwise it casts the
 * root to LinearLayout and passes all views to the private constructor, which stores them.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilavel.badesaba.play.R;
import com.prilavel.base.customwidget.button.MaterialButtonRegular;
import com.prilavel.base.customwidget.textview.IranSansMediumTextView;
import com.prilavel.base.customwidget.textview.IranSansRegularTextView;
import com.prilavel.general.util.imageslider.ImageSlider;

public final class FragmentShareLorsaNoBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final MaterialButtonRegular btnShare;

    @NonNull
    public final ConstraintLayout clParent;

    /**
     * flNext and flPrevious are plain FrameLayouts, so any click handling on them is set up by the
     * code using this binding.
     */
    @NonNull
    public final FrameLayout flNext;

    @NonNull
    public final FrameLayout flPrevious;

    /**
     * An ImageSlider from the general util package; bind looks it up by that exact class.
     */
    @NonNull
    public final ImageSlider slider;

    @NonNull
    public final IranSansRegularTextView tvDate;

    /**
     * The receiver name uses the medium font class, while date, sender and message use the regular
     * one.
     */
    @NonNull
    public final IranSansMediumTextView tvGiftReceiverName;

    @NonNull
    public final IranSansRegularTextView tvGiftSender;

    @NonNull
    public final IranSansRegularTextView tvMessage;

    /**
     * A ConstraintLayout, not a plain View, so the layout must declare it with that type for the
     * lookup to succeed.
     */
    @NonNull
    public final ConstraintLayout viewTransparent;

    private FragmentShareLorsaNoBinding(@NonNull LinearLayout rootView,
            @NonNull MaterialButtonRegular btnShare,
            @NonNull ConstraintLayout clParent,
            @NonNull FrameLayout flNext,
            @NonNull FrameLayout flPrevious,
            @NonNull ImageSlider slider,
            @NonNull IranSansRegularTextView tvDate,
            @NonNull IranSansMediumTextView tvGiftReceiverName,
            @NonNull IranSansRegularTextView tvGiftSender,
            @NonNull IranSansRegularTextView tvMessage,
            @NonNull ConstraintLayout viewTransparent) {
        this.rootView = rootView;
        this.btnShare = btnShare;
        this.clParent = clParent;
        this.flNext = flNext;
        this.flPrevious = flPrevious;
        this.slider = slider;
        this.tvDate = tvDate;
        this.tvGiftReceiverName = tvGiftReceiverName;
        this.tvGiftSender = tvGiftSender;
        this.tvMessage = tvMessage;
        this.viewTransparent = viewTransparent;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Shortcut with no parent and no attachment.
     */
    @NonNull
    public static FragmentShareLorsaNoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentShareLorsaNoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout inflated is fragment_share_gift_step; with attachToRoot false the returned
        // view is that layout's root, which bind then casts.
        View root = inflater.inflate(R.layout.fragment_share_gift_step, parent, false);
        // addView runs on parent directly, so true here needs a non-null parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentShareLorsaNoBinding bind(@NonNull View rootView) {
        // Kept outside the block so that after a break it still names the lookup that failed.
        int id;
        // Lookups run in the order written; with btnShare and tvMessage both missing, the
        // exception names btnShare.
        missingId: {
            id = R.id.btnShare;
            MaterialButtonRegular btnShare = ViewBindings.findChildViewById(rootView, id);
            if (btnShare == null) {
                break missingId;
            }

            id = R.id.clParent;
            ConstraintLayout clParent = ViewBindings.findChildViewById(rootView, id);
            if (clParent == null) {
                break missingId;
            }

            id = R.id.flNext;
            FrameLayout flNext = ViewBindings.findChildViewById(rootView, id);
            if (flNext == null) {
                break missingId;
            }

            id = R.id.flPrevious;
            FrameLayout flPrevious = ViewBindings.findChildViewById(rootView, id);
            if (flPrevious == null) {
                break missingId;
            }

            id = R.id.slider;
            ImageSlider slider = ViewBindings.findChildViewById(rootView, id);
            if (slider == null) {
                break missingId;
            }

            id = R.id.tvDate;
            IranSansRegularTextView tvDate = ViewBindings.findChildViewById(rootView, id);
            if (tvDate == null) {
                break missingId;
            }

            id = R.id.tvGiftReceiverName;
            IranSansMediumTextView tvGiftReceiverName = ViewBindings.findChildViewById(rootView, id);
            if (tvGiftReceiverName == null) {
                break missingId;
            }

            id = R.id.tvGiftSender;
            IranSansRegularTextView tvGiftSender = ViewBindings.findChildViewById(rootView, id);
            if (tvGiftSender == null) {
                break missingId;
            }

            id = R.id.tvMessage;
            IranSansRegularTextView tvMessage = ViewBindings.findChildViewById(rootView, id);
            if (tvMessage == null) {
                break missingId;
            }

            id = R.id.viewTransparent;
            ConstraintLayout viewTransparent = ViewBindings.findChildViewById(rootView, id);
            if (viewTransparent == null) {
                break missingId;
            }

            // Every view was found; only a root that is not a LinearLayout can still fail here,
            // with ClassCastException.
            return new FragmentShareLorsaNoBinding((LinearLayout) rootView, btnShare, clParent, flNext, flPrevious, slider,
                    tvDate, tvGiftReceiverName, tvGiftSender, tvMessage, viewTransparent);
        }
        // Maps the failed numeric id to its resource name, such as package:id/slider, for the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        // Throws rather than return a binding with nulls, so all ten public fields are set on any
        // returned instance.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
