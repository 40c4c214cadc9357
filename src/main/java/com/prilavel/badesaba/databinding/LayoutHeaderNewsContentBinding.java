/*
 * Binds the news-content header layout, whose root is a ConstraintLayout, to typed references for
 * its back icon, title and action icons. Both inflate overloads build the tree from
 * R.layout.layout_header_news_content and pass it to bind. bind looks up every required child by
 * id and either returns an immutable holder or throws an exception naming the first id it could
 * not find. The public fields all point into that one tree, and getRoot returns its top view for
 * placing on screen.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilavel.badesaba.play.R;
import com.prilavel.base.customwidget.textview.FontIconTextView;
import com.prilavel.base.customwidget.textview.IranSansMediumTextView;
import com.prilavel.base.customwidget.textview.IranSansRegularTextView;

public final class LayoutHeaderNewsContentBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final FontIconTextView backFI;
    /**
     * Not found by id: bind stores the root view here as well, so this field and getRoot refer to
     * the same ConstraintLayout.
     */
    @NonNull
    public final ConstraintLayout clToolbarParent;
    @NonNull
    public final FontIconTextView headerActionCalendar;
    @NonNull
    public final FontIconTextView headerActionLike;
    @NonNull
    public final IranSansRegularTextView headerActionLikeTv;
    @NonNull
    public final FontIconTextView headerActionNews;
    @NonNull
    public final FontIconTextView headerActionNewsUpdate;
    @NonNull
    public final FontIconTextView headerActionSetting;
    @NonNull
    public final FontIconTextView headerActionShare;
    @NonNull
    public final IranSansMediumTextView titleTV;

    /**
     * Private, so an instance exists only after bind has confirmed that every view is present.
     */
    private LayoutHeaderNewsContentBinding(@NonNull ConstraintLayout rootView, @NonNull FontIconTextView backFI,
            @NonNull ConstraintLayout clToolbarParent, @NonNull FontIconTextView headerActionCalendar,
            @NonNull FontIconTextView headerActionLike, @NonNull IranSansRegularTextView headerActionLikeTv,
            @NonNull FontIconTextView headerActionNews, @NonNull FontIconTextView headerActionNewsUpdate,
            @NonNull FontIconTextView headerActionSetting, @NonNull FontIconTextView headerActionShare,
            @NonNull IranSansMediumTextView titleTV) {
        this.rootView = rootView;
        this.backFI = backFI;
        this.clToolbarParent = clToolbarParent;
        this.headerActionCalendar = headerActionCalendar;
        this.headerActionLike = headerActionLike;
        this.headerActionLikeTv = headerActionLikeTv;
        this.headerActionNews = headerActionNews;
        this.headerActionNewsUpdate = headerActionNewsUpdate;
        this.headerActionSetting = headerActionSetting;
        this.headerActionShare = headerActionShare;
        this.titleTV = titleTV;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attachment, so the caller must add getRoot to a container
     * itself.
     */
    @NonNull
    public static LayoutHeaderNewsContentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutHeaderNewsContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The inflater is always told not to attach. parent is passed only so the root gets layout
        // params suited to it, and the explicit addView below does any attaching.
        View root = inflater.inflate(R.layout.layout_header_news_content, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutHeaderNewsContentBinding bind(@NonNull View rootView) {
        // Set just before each lookup, so after a break it still holds the id that was missing.
        int id;
        missingId: {
            id = R.id.backFI;
            FontIconTextView backFI = ViewBindings.findChildViewById(rootView, id);
            if (backFI == null) {
                break missingId;
            }

            // The root itself is used here because the child lookup searches beneath the root, not
            // the root. A root that is not a ConstraintLayout throws ClassCastException.
            ConstraintLayout clToolbarParent = (ConstraintLayout) rootView;

            id = R.id.header_action_calendar;
            FontIconTextView headerActionCalendar = ViewBindings.findChildViewById(rootView, id);
            if (headerActionCalendar == null) {
                break missingId;
            }

            // Lookups stop at the first miss. If header_action_like is absent, the back and
            // calendar icons are found, id is left as R.id.header_action_like, and the message
            // names that resource.
            id = R.id.header_action_like;
            FontIconTextView headerActionLike = ViewBindings.findChildViewById(rootView, id);
            if (headerActionLike == null) {
                break missingId;
            }

            id = R.id.header_action_like_tv;
            IranSansRegularTextView headerActionLikeTv = ViewBindings.findChildViewById(rootView, id);
            if (headerActionLikeTv == null) {
                break missingId;
            }

            id = R.id.header_action_news;
            FontIconTextView headerActionNews = ViewBindings.findChildViewById(rootView, id);
            if (headerActionNews == null) {
                break missingId;
            }

            id = R.id.header_action_news_update;
            FontIconTextView headerActionNewsUpdate = ViewBindings.findChildViewById(rootView, id);
            if (headerActionNewsUpdate == null) {
                break missingId;
            }

            id = R.id.header_action_setting;
            FontIconTextView headerActionSetting = ViewBindings.findChildViewById(rootView, id);
            if (headerActionSetting == null) {
                break missingId;
            }

            id = R.id.header_action_share;
            FontIconTextView headerActionShare = ViewBindings.findChildViewById(rootView, id);
            if (headerActionShare == null) {
                break missingId;
            }

            id = R.id.titleTV;
            IranSansMediumTextView titleTV = ViewBindings.findChildViewById(rootView, id);
            if (titleTV == null) {
                break missingId;
            }

            return new LayoutHeaderNewsContentBinding((ConstraintLayout) rootView, backFI, clToolbarParent,
                    headerActionCalendar, headerActionLike, headerActionLikeTv, headerActionNews,
                    headerActionNewsUpdate, headerActionSetting, headerActionShare, titleTV);
        }
        // Resolves the numeric id to its full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view aborts binding instead of leaving a null field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
