/*
 * Binds the app header view tree. The root RelativeLayout, eleven ImageView controls, an inner
 * RelativeLayout and two text views are collected into public final fields for callers to wire up.
 * inflate builds the tree from the header layout and hands it to bind, and bind can also be called
 * on a tree inflated elsewhere. bind checks the children in declaration order and stops at the
 * first absent one, throwing with its resource name. The holder is built only when all fourteen
 * lookups succeed.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilavel.badesaba.play.R;
import com.prilavel.base.customwidget.textview.IranSansRegularTextView;

public final class LayoutHeaderBinding implements ViewBinding {
    /**
     * Holds the same object as header, because bind passes the root view for both slots.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Not looked up by ID: it is the root view itself, cast in bind.
     */
    @NonNull
    public final RelativeLayout header;

    @NonNull
    public final ImageView ivCalendar;

    @NonNull
    public final ImageView ivComment;

    @NonNull
    public final ImageView ivGift;

    @NonNull
    public final ImageView ivHelp;

    @NonNull
    public final ImageView ivNews;

    @NonNull
    public final ImageView ivNewsUpdate;

    @NonNull
    public final ImageView ivSave;

    @NonNull
    public final ImageView ivSetting;

    @NonNull
    public final ImageView ivShare;

    @NonNull
    public final ImageView ivUpdate;

    @NonNull
    public final ImageView ivchaneAlgorithme;

    /**
     * An inner RelativeLayout found by ID below the root, distinct from header.
     */
    @NonNull
    public final RelativeLayout rlHeader;

    @NonNull
    public final TextView tvLike;

    @NonNull
    public final IranSansRegularTextView tvSubjectPage;

    private LayoutHeaderBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout header,
                                @NonNull ImageView ivCalendar, @NonNull ImageView ivComment,
                                @NonNull ImageView ivGift, @NonNull ImageView ivHelp,
                                @NonNull ImageView ivNews, @NonNull ImageView ivNewsUpdate,
                                @NonNull ImageView ivSave, @NonNull ImageView ivSetting,
                                @NonNull ImageView ivShare, @NonNull ImageView ivUpdate,
                                @NonNull ImageView ivchaneAlgorithme, @NonNull RelativeLayout rlHeader,
                                @NonNull TextView tvLike,
                                @NonNull IranSansRegularTextView tvSubjectPage) {
        this.rootView = rootView;
        this.header = header;
        this.ivCalendar = ivCalendar;
        this.ivComment = ivComment;
        this.ivGift = ivGift;
        this.ivHelp = ivHelp;
        this.ivNews = ivNews;
        this.ivNewsUpdate = ivNewsUpdate;
        this.ivSave = ivSave;
        this.ivSetting = ivSetting;
        this.ivShare = ivShare;
        this.ivUpdate = ivUpdate;
        this.ivchaneAlgorithme = ivchaneAlgorithme;
        this.rlHeader = rlHeader;
        this.tvLike = tvLike;
        this.tvSubjectPage = tvSubjectPage;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so no parent applies layout params and the caller must attach
        // the returned root itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutHeaderBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes false so the inflater never attaches. The parent is only used to build layout
        // params for the root.
        View root = inflater.inflate(R.layout.layout_header, parent, false);
        if (attachToParent) {
            // Reached only when attachToParent is true, and then parent must be non-null because
            // it is dereferenced here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutHeaderBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out of this block with id still set to the view that was
        // searched, so the error below names the first missing child. If ivGift is absent, for
        // example, ivCalendar and ivComment are found, id equals R.id.ivGift, and ivHelp onward
        // are never checked.
        missingId:
        {
            // The root is cast rather than searched, because findChildViewById skips the view it
            // is given and looks only among its descendants. A root of another type fails here
            // with ClassCastException.
            RelativeLayout header = (RelativeLayout) rootView;
            id = R.id.ivCalendar;
            // findChildViewById infers its return type from the assignment, so a child with this
            // ID but of another class fails with ClassCastException rather than returning null.
            ImageView ivCalendar = ViewBindings.findChildViewById(rootView, id);
            if (ivCalendar == null) {
                break missingId;
            }
            id = R.id.ivComment;
            ImageView ivComment = ViewBindings.findChildViewById(rootView, id);
            if (ivComment == null) {
                break missingId;
            }
            id = R.id.ivGift;
            ImageView ivGift = ViewBindings.findChildViewById(rootView, id);
            if (ivGift == null) {
                break missingId;
            }
            id = R.id.ivHelp;
            ImageView ivHelp = ViewBindings.findChildViewById(rootView, id);
            if (ivHelp == null) {
                break missingId;
            }
            id = R.id.ivNews;
            ImageView ivNews = ViewBindings.findChildViewById(rootView, id);
            if (ivNews == null) {
                break missingId;
            }
            id = R.id.ivNewsUpdate;
            ImageView ivNewsUpdate = ViewBindings.findChildViewById(rootView, id);
            if (ivNewsUpdate == null) {
                break missingId;
            }
            id = R.id.ivSave;
            ImageView ivSave = ViewBindings.findChildViewById(rootView, id);
            if (ivSave == null) {
                break missingId;
            }
            id = R.id.ivSetting;
            ImageView ivSetting = ViewBindings.findChildViewById(rootView, id);
            if (ivSetting == null) {
                break missingId;
            }
            id = R.id.ivShare;
            ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
            if (ivShare == null) {
                break missingId;
            }
            id = R.id.ivUpdate;
            ImageView ivUpdate = ViewBindings.findChildViewById(rootView, id);
            if (ivUpdate == null) {
                break missingId;
            }
            id = R.id.ivchaneAlgorithme;
            ImageView ivchaneAlgorithme = ViewBindings.findChildViewById(rootView, id);
            if (ivchaneAlgorithme == null) {
                break missingId;
            }
            id = R.id.rlHeader;
            RelativeLayout rlHeader = ViewBindings.findChildViewById(rootView, id);
            if (rlHeader == null) {
                break missingId;
            }
            id = R.id.tvLike;
            TextView tvLike = ViewBindings.findChildViewById(rootView, id);
            if (tvLike == null) {
                break missingId;
            }
            id = R.id.tvSubjectPage;
            IranSansRegularTextView tvSubjectPage = ViewBindings.findChildViewById(rootView, id);
            if (tvSubjectPage == null) {
                break missingId;
            }
            // header fills both the rootView and header slots, so getRoot() and header refer to
            // one view.
            return new LayoutHeaderBinding(header, header, ivCalendar, ivComment, ivGift, ivHelp, ivNews, ivNewsUpdate, ivSave, ivSetting, ivShare, ivUpdate, ivchaneAlgorithme, rlHeader, tvLike, tvSubjectPage);
        }
        // getResourceName gives the package:type/entry form, so a missing ivGift produces a
        // message ending in id/ivGift.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing instead of returning null means callers never receive a partly bound holder.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
