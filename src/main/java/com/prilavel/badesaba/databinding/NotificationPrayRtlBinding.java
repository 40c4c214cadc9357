/*
 * Wraps one inflated R.layout.notification_pray_rtl view tree and hands out typed, non-null
 * references to its prayer-time icons, title icons, title texts and container layouts. Callers
 * either inflate the layout through one of the two inflate methods or pass an already inflated
 * root to bind. Both routes end in bind, which looks up every required child by ID and returns a
 * binding only if all of them are present. The references are resolved once and kept in final
 * fields, so later code reads them without searching the tree again. A missing child stops binding
 * with a NullPointerException that names its ID.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilavel.badesaba.play.R;

/**
 * Instances come only from bind, because the constructor is private. Each one holds the root, the
 * same root again as llPrayNotify, and 26 views looked up under it, all fixed for the binding's
 * lifetime.
 */
public final class NotificationPrayRtlBinding implements ViewBinding {
    /**
     * Returned by getRoot. bind fills it with the view it was given, cast to RelativeLayout.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * The image fields come in pairs per prayer time, one plain and one with a Title suffix. bind
     * requires all 16 and checks them in the order they are declared here.
     */
    @NonNull
    public final ImageView ivTimeAsr;

    @NonNull
    public final ImageView ivTimeAsrTitle;

    @NonNull
    public final ImageView ivTimeFajr;

    @NonNull
    public final ImageView ivTimeFajrTitle;

    @NonNull
    public final ImageView ivTimeIsha;

    @NonNull
    public final ImageView ivTimeIshaTitle;

    @NonNull
    public final ImageView ivTimeMaghrib;

    @NonNull
    public final ImageView ivTimeMaghribTitle;

    @NonNull
    public final ImageView ivTimeMidnight;

    @NonNull
    public final ImageView ivTimeMidnightTitle;

    @NonNull
    public final ImageView ivTimeSunrise;

    @NonNull
    public final ImageView ivTimeSunriseTitle;

    @NonNull
    public final ImageView ivTimeSunset;

    @NonNull
    public final ImageView ivTimeSunsetTitle;

    @NonNull
    public final ImageView ivTimeZohr;

    @NonNull
    public final ImageView ivTimeZohrTitle;

    /**
     * Not a child lookup: bind stores the root view itself here, so llPrayNotify and getRoot()
     * return the same object.
     */
    @NonNull
    public final RelativeLayout llPrayNotify;

    /**
     * The only LinearLayout in this binding. It is looked up right after the root is stored as
     * llPrayNotify.
     */
    @NonNull
    public final LinearLayout llTitlePrayTime;

    /**
     * rlAsr and rlIsha are RelativeLayouts found under the root, separate from the root alias
     * llPrayNotify.
     */
    @NonNull
    public final RelativeLayout rlAsr;

    @NonNull
    public final RelativeLayout rlIsha;

    /**
     * Seven title TextViews follow. Unlike the image pairs there is none for midnight, so code
     * that sets title text can reach only these seven.
     */
    @NonNull
    public final TextView tvTimeAsrTitle;

    @NonNull
    public final TextView tvTimeFajrTitle;

    @NonNull
    public final TextView tvTimeIshaTitle;

    @NonNull
    public final TextView tvTimeMaghribTitle;

    @NonNull
    public final TextView tvTimeSunriseTitle;

    @NonNull
    public final TextView tvTimeSunsetTitle;

    @NonNull
    public final TextView tvTimeZohrTitle;

    /**
     * Being private, this is reached only from bind, which has already checked every argument for
     * null; it copies each argument into the field of the same name. Many neighbouring parameters
     * share a type, so arguments swapped in the call would still compile but bind the wrong views.
     */
    private NotificationPrayRtlBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivTimeAsr,
            @NonNull ImageView ivTimeAsrTitle, @NonNull ImageView ivTimeFajr, @NonNull ImageView ivTimeFajrTitle,
            @NonNull ImageView ivTimeIsha, @NonNull ImageView ivTimeIshaTitle, @NonNull ImageView ivTimeMaghrib,
            @NonNull ImageView ivTimeMaghribTitle, @NonNull ImageView ivTimeMidnight,
            @NonNull ImageView ivTimeMidnightTitle, @NonNull ImageView ivTimeSunrise,
            @NonNull ImageView ivTimeSunriseTitle, @NonNull ImageView ivTimeSunset,
            @NonNull ImageView ivTimeSunsetTitle, @NonNull ImageView ivTimeZohr, @NonNull ImageView ivTimeZohrTitle,
            @NonNull RelativeLayout llPrayNotify, @NonNull LinearLayout llTitlePrayTime,
            @NonNull RelativeLayout rlAsr, @NonNull RelativeLayout rlIsha, @NonNull TextView tvTimeAsrTitle,
            @NonNull TextView tvTimeFajrTitle, @NonNull TextView tvTimeIshaTitle,
            @NonNull TextView tvTimeMaghribTitle, @NonNull TextView tvTimeSunriseTitle,
            @NonNull TextView tvTimeSunsetTitle, @NonNull TextView tvTimeZohrTitle) {
        this.rootView = rootView;
        this.ivTimeAsr = ivTimeAsr;
        this.ivTimeAsrTitle = ivTimeAsrTitle;
        this.ivTimeFajr = ivTimeFajr;
        this.ivTimeFajrTitle = ivTimeFajrTitle;
        this.ivTimeIsha = ivTimeIsha;
        this.ivTimeIshaTitle = ivTimeIshaTitle;
        this.ivTimeMaghrib = ivTimeMaghrib;
        this.ivTimeMaghribTitle = ivTimeMaghribTitle;
        this.ivTimeMidnight = ivTimeMidnight;
        this.ivTimeMidnightTitle = ivTimeMidnightTitle;
        this.ivTimeSunrise = ivTimeSunrise;
        this.ivTimeSunriseTitle = ivTimeSunriseTitle;
        this.ivTimeSunset = ivTimeSunset;
        this.ivTimeSunsetTitle = ivTimeSunsetTitle;
        this.ivTimeZohr = ivTimeZohr;
        this.ivTimeZohrTitle = ivTimeZohrTitle;
        this.llPrayNotify = llPrayNotify;
        this.llTitlePrayTime = llTitlePrayTime;
        this.rlAsr = rlAsr;
        this.rlIsha = rlIsha;
        this.tvTimeAsrTitle = tvTimeAsrTitle;
        this.tvTimeFajrTitle = tvTimeFajrTitle;
        this.tvTimeIshaTitle = tvTimeIshaTitle;
        this.tvTimeMaghribTitle = tvTimeMaghribTitle;
        this.tvTimeSunriseTitle = tvTimeSunriseTitle;
        this.tvTimeSunsetTitle = tvTimeSunsetTitle;
        this.tvTimeZohrTitle = tvTimeZohrTitle;
    }

    /**
     * Satisfies ViewBinding by returning the root held since construction, the same object as
     * llPrayNotify.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attaching. With a null parent the inflater has no container
     * type to build layout params from, so the root's own layout_ attributes are not turned into
     * params here.
     */
    @NonNull
    public static NotificationPrayRtlBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passes the parent to the inflater but always with attach false, then adds the view by hand
     * when attachToParent is true. attachToParent true with a null parent throws
     * NullPointerException at addView.
     */
    @NonNull
    public static NotificationPrayRtlBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent, boolean attachToParent) {
        // Giving the parent lets the inflater create layout params of the parent's type for the
        // root even though it is not attached yet.
        View root = inflater.inflate(R.layout.notification_pray_rtl, parent, false);
        // Attaching by hand keeps root pointing at the inflated layout. inflate with attach true
        // would return the parent instead, and bind would then treat the parent as the root.
        if (attachToParent) {
            parent.addView(root);
        }
        // Both inflate routes finish here, so a layout missing a required ID fails like a bad bind
        // call, possibly after the view was already added to the parent.
        return bind(root);
    }

    /**
     * Resolves each required child in a fixed order and returns a binding only when every lookup
     * succeeds. The first missing child ends the search and is reported by its ID.
     */
    @NonNull
    public static NotificationPrayRtlBinding bind(@NonNull View rootView) {
        // Holds the ID of the lookup in progress. It is set before each search, so when a check
        // fails it names the view that was not found.
        int id;
        // Labeled block: only the return inside the deepest if leaves bind normally. Every failed
        // check falls out of the block to the throw below it.
        missingId:
        {
            // Example: if ivTimeAsr and ivTimeAsrTitle are found but ivTimeFajr is not, id stays
            // R.id.ivTimeFajr, no later child is searched, and the exception names ivTimeFajr.
            id = R.id.ivTimeAsr;
            // The generic result is cast to ImageView at this assignment, so a view with this ID
            // but another class throws ClassCastException instead of yielding null.
            ImageView ivTimeAsr = ViewBindings.findChildViewById(rootView, id);
            if (ivTimeAsr != null) {
                id = R.id.ivTimeAsrTitle;
                ImageView ivTimeAsrTitle = ViewBindings.findChildViewById(rootView, id);
                if (ivTimeAsrTitle != null) {
                    id = R.id.ivTimeFajr;
                    ImageView ivTimeFajr = ViewBindings.findChildViewById(rootView, id);
                    if (ivTimeFajr != null) {
                        id = R.id.ivTimeFajrTitle;
                        ImageView ivTimeFajrTitle = ViewBindings.findChildViewById(rootView, id);
                        if (ivTimeFajrTitle != null) {
                            id = R.id.ivTimeIsha;
                            ImageView ivTimeIsha = ViewBindings.findChildViewById(rootView, id);
                            if (ivTimeIsha != null) {
                                id = R.id.ivTimeIshaTitle;
                                ImageView ivTimeIshaTitle = ViewBindings.findChildViewById(rootView, id);
                                if (ivTimeIshaTitle != null) {
                                    id = R.id.ivTimeMaghrib;
                                    ImageView ivTimeMaghrib = ViewBindings.findChildViewById(rootView, id);
                                    if (ivTimeMaghrib != null) {
                                        id = R.id.ivTimeMaghribTitle;
                                        ImageView ivTimeMaghribTitle = ViewBindings.findChildViewById(rootView, id);
                                        if (ivTimeMaghribTitle != null) {
                                            id = R.id.ivTimeMidnight;
                                            ImageView ivTimeMidnight = ViewBindings.findChildViewById(rootView, id);
                                            if (ivTimeMidnight != null) {
                                                id = R.id.ivTimeMidnightTitle;
                                                ImageView ivTimeMidnightTitle = ViewBindings.findChildViewById(rootView, id);
                                                if (ivTimeMidnightTitle != null) {
                                                    id = R.id.ivTimeSunrise;
                                                    ImageView ivTimeSunrise = ViewBindings.findChildViewById(rootView, id);
                                                    if (ivTimeSunrise != null) {
                                                        id = R.id.ivTimeSunriseTitle;
                                                        ImageView ivTimeSunriseTitle = ViewBindings.findChildViewById(rootView, id);
                                                        if (ivTimeSunriseTitle != null) {
                                                            id = R.id.ivTimeSunset;
                                                            ImageView ivTimeSunset = ViewBindings.findChildViewById(rootView, id);
                                                            if (ivTimeSunset != null) {
                                                                id = R.id.ivTimeSunsetTitle;
                                                                ImageView ivTimeSunsetTitle = ViewBindings.findChildViewById(rootView, id);
                                                                if (ivTimeSunsetTitle != null) {
                                                                    id = R.id.ivTimeZohr;
                                                                    ImageView ivTimeZohr = ViewBindings.findChildViewById(rootView, id);
                                                                    if (ivTimeZohr != null) {
                                                                        id = R.id.ivTimeZohrTitle;
                                                                        ImageView ivTimeZohrTitle = ViewBindings.findChildViewById(rootView, id);
                                                                        if (ivTimeZohrTitle != null) {
                                                                            // No lookup or null check here: the root is cast
                                                                            // directly. A root that is not a RelativeLayout
                                                                            // therefore throws ClassCastException at this point,
                                                                            // after the 16 image checks pass. id still holds the
                                                                            // last image ID but is reassigned before it can be
                                                                            // reported.
                                                                            RelativeLayout llPrayNotify = (RelativeLayout) rootView;


                                                                            // id moves from the last image ID to this one before
                                                                            // the search, which keeps the failure message right
                                                                            // for the remaining lookups.
                                                                            id = R.id.llTitlePrayTime;
                                                                            LinearLayout llTitlePrayTime = ViewBindings.findChildViewById(rootView, id);
                                                                            if (llTitlePrayTime != null) {
                                                                                id = R.id.rlAsr;
                                                                                RelativeLayout rlAsr = ViewBindings.findChildViewById(rootView, id);
                                                                                if (rlAsr != null) {
                                                                                    id = R.id.rlIsha;
                                                                                    RelativeLayout rlIsha = ViewBindings.findChildViewById(rootView, id);
                                                                                    if (rlIsha != null) {
                                                                                        // The title TextView lookups run last, so a missing
                                                                                        // one discards every image and layout already found.
                                                                                        id = R.id.tvTimeAsrTitle;
                                                                                        TextView tvTimeAsrTitle = ViewBindings.findChildViewById(rootView, id);
                                                                                        if (tvTimeAsrTitle != null) {
                                                                                            id = R.id.tvTimeFajrTitle;
                                                                                            TextView tvTimeFajrTitle = ViewBindings.findChildViewById(rootView, id);
                                                                                            if (tvTimeFajrTitle != null) {
                                                                                                id = R.id.tvTimeIshaTitle;
                                                                                                TextView tvTimeIshaTitle = ViewBindings.findChildViewById(rootView, id);
                                                                                                if (tvTimeIshaTitle != null) {
                                                                                                    id = R.id.tvTimeMaghribTitle;
                                                                                                    TextView tvTimeMaghribTitle = ViewBindings.findChildViewById(rootView, id);
                                                                                                    if (tvTimeMaghribTitle != null) {
                                                                                                        id = R.id.tvTimeSunriseTitle;
                                                                                                        TextView tvTimeSunriseTitle = ViewBindings.findChildViewById(rootView, id);
                                                                                                        if (tvTimeSunriseTitle != null) {
                                                                                                            id = R.id.tvTimeSunsetTitle;
                                                                                                            TextView tvTimeSunsetTitle = ViewBindings.findChildViewById(rootView, id);
                                                                                                            if (tvTimeSunsetTitle != null) {
                                                                                                                id = R.id.tvTimeZohrTitle;
                                                                                                                TextView tvTimeZohrTitle = ViewBindings.findChildViewById(rootView, id);
                                                                                                                if (tvTimeZohrTitle != null) {
                                                                                                                    // Reached only when all 26 lookups returned
                                                                                                                    // non-null. The argument order must match the
                                                                                                                    // constructor's parameter order exactly. The root is
                                                                                                                    // cast again here and is the same object as
                                                                                                                    // llPrayNotify.
                                                                                                                    return new NotificationPrayRtlBinding((RelativeLayout) rootView,
                                                                                                                            ivTimeAsr, ivTimeAsrTitle, ivTimeFajr, ivTimeFajrTitle, ivTimeIsha,
                                                                                                                            ivTimeIshaTitle, ivTimeMaghrib, ivTimeMaghribTitle, ivTimeMidnight,
                                                                                                                            ivTimeMidnightTitle, ivTimeSunrise, ivTimeSunriseTitle, ivTimeSunset,
                                                                                                                            ivTimeSunsetTitle, ivTimeZohr, ivTimeZohrTitle, llPrayNotify,
                                                                                                                            llTitlePrayTime, rlAsr, rlIsha, tvTimeAsrTitle, tvTimeFajrTitle,
                                                                                                                            tvTimeIshaTitle, tvTimeMaghribTitle, tvTimeSunriseTitle, tvTimeSunsetTitle,
                                                                                                                            tvTimeZohrTitle);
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
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only by falling out of the block. getResourceName gives the name in
        // package:type/entry form, so the message shows the ID's name rather than its number.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing instead of returning null means callers never receive a binding with empty
        // fields.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
