/*
 * Holds typed references to the views of the news list item layout, so calling code can reach each
 * child without doing its own lookups. The two inflate methods build the layout from its resource
 * and pass the root to bind. bind finds every required child by id in a fixed order and hands them
 * all to the private constructor. Once built, an instance only hands out these references and
 * keeps no other state. If any required id is absent, no instance is produced and a
 * NullPointerException names the first missing id.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilavel.base.customwidget.checkbox.MaterialCheckBoxLight;
import com.prilavel.base.customwidget.textview.FontIconTextView;
import com.prilavel.base.customwidget.textview.IranSansLightTextView;
import com.prilavel.base.customwidget.textview.IranSansRegularTextView;

import ir.draritra.paymentmodule.R;

/**
 * Instances come only from bind, directly or through inflate, because the constructor is private.
 * Every public field is final, so a binding always points at the views it found at bind time.
 */
public final class ItemNewsListBinding implements ViewBinding {
    /**
     * The layout's top view, as cast in bind; getRoot returns it, and itemNewsRlRoot holds the
     * same object.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Its id is read from the R class imported at the top, while every other child id here comes
     * from com.prilavel.badesaba.play.R. Either way the id must resolve to a view under the root,
     * or bind throws.
     */
    @NonNull
    public final FontIconTextView imageView;

    @NonNull
    public final MaterialCheckBoxLight itemNewCbCheckId;

    @NonNull
    public final CardView itemNewsCardView;

    @NonNull
    public final IranSansLightTextView itemNewsDateTvDate;

    @NonNull
    public final FrameLayout itemNewsFrameShowPhoto;

    @NonNull
    public final FontIconTextView itemNewsIvCardIcon;

    @NonNull
    public final FontIconTextView itemNewsIvCountLikes;

    @NonNull
    public final FontIconTextView itemNewsIvMessageStatus;

    @NonNull
    public final FontIconTextView itemNewsIvShare;

    @NonNull
    public final ImageView itemNewsIvShowPhoto;

    @NonNull
    public final LinearLayout itemNewsListLlParentCardInCardView;

    @NonNull
    public final LinearLayout itemNewsListLlParentDetailContent;

    @NonNull
    public final LinearLayout itemNewsListLlParentMainContent;

    @NonNull
    public final RelativeLayout itemNewsListRlFirstRow;

    @NonNull
    public final View itemNewsListViewFirstSeparator;

    @NonNull
    public final View itemNewsListViewSecondSeparator;

    @NonNull
    public final LinearLayout itemNewsLlParentTitle;

    @NonNull
    public final ProgressBar itemNewsPbShowPhoto;

    /**
     * Not looked up by id: bind sets this to the root view itself, so it is the same object
     * getRoot returns.
     */
    @NonNull
    public final RelativeLayout itemNewsRlRoot;

    @NonNull
    public final IranSansLightTextView itemNewsTvCountLikes;

    @NonNull
    public final IranSansLightTextView itemNewsTvCountViews;

    @NonNull
    public final IranSansLightTextView itemNewsTvDetail;

    @NonNull
    public final IranSansRegularTextView itemNewsTvHeaderCard;

    @NonNull
    public final IranSansRegularTextView itemNewsTvTitle;

    /**
     * Only stores references and does no lookups or checks of its own. bind, its only caller,
     * passes views it has already null-checked.
     */
    private ItemNewsListBinding(@NonNull RelativeLayout rootView, @NonNull FontIconTextView imageView,
            @NonNull MaterialCheckBoxLight itemNewCbCheckId, @NonNull CardView itemNewsCardView,
            @NonNull IranSansLightTextView itemNewsDateTvDate, @NonNull FrameLayout itemNewsFrameShowPhoto,
            @NonNull FontIconTextView itemNewsIvCardIcon, @NonNull FontIconTextView itemNewsIvCountLikes,
            @NonNull FontIconTextView itemNewsIvMessageStatus, @NonNull FontIconTextView itemNewsIvShare,
            @NonNull ImageView itemNewsIvShowPhoto, @NonNull LinearLayout itemNewsListLlParentCardInCardView,
            @NonNull LinearLayout itemNewsListLlParentDetailContent,
            @NonNull LinearLayout itemNewsListLlParentMainContent, @NonNull RelativeLayout itemNewsListRlFirstRow,
            @NonNull View itemNewsListViewFirstSeparator, @NonNull View itemNewsListViewSecondSeparator,
            @NonNull LinearLayout itemNewsLlParentTitle, @NonNull ProgressBar itemNewsPbShowPhoto,
            @NonNull RelativeLayout itemNewsRlRoot, @NonNull IranSansLightTextView itemNewsTvCountLikes,
            @NonNull IranSansLightTextView itemNewsTvCountViews, @NonNull IranSansLightTextView itemNewsTvDetail,
            @NonNull IranSansRegularTextView itemNewsTvHeaderCard,
            @NonNull IranSansRegularTextView itemNewsTvTitle) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.itemNewCbCheckId = itemNewCbCheckId;
        this.itemNewsCardView = itemNewsCardView;
        this.itemNewsDateTvDate = itemNewsDateTvDate;
        this.itemNewsFrameShowPhoto = itemNewsFrameShowPhoto;
        this.itemNewsIvCardIcon = itemNewsIvCardIcon;
        this.itemNewsIvCountLikes = itemNewsIvCountLikes;
        this.itemNewsIvMessageStatus = itemNewsIvMessageStatus;
        this.itemNewsIvShare = itemNewsIvShare;
        this.itemNewsIvShowPhoto = itemNewsIvShowPhoto;
        this.itemNewsListLlParentCardInCardView = itemNewsListLlParentCardInCardView;
        this.itemNewsListLlParentDetailContent = itemNewsListLlParentDetailContent;
        this.itemNewsListLlParentMainContent = itemNewsListLlParentMainContent;
        this.itemNewsListRlFirstRow = itemNewsListRlFirstRow;
        this.itemNewsListViewFirstSeparator = itemNewsListViewFirstSeparator;
        this.itemNewsListViewSecondSeparator = itemNewsListViewSecondSeparator;
        this.itemNewsLlParentTitle = itemNewsLlParentTitle;
        this.itemNewsPbShowPhoto = itemNewsPbShowPhoto;
        this.itemNewsRlRoot = itemNewsRlRoot;
        this.itemNewsTvCountLikes = itemNewsTvCountLikes;
        this.itemNewsTvCountViews = itemNewsTvCountViews;
        this.itemNewsTvDetail = itemNewsTvDetail;
        this.itemNewsTvHeaderCard = itemNewsTvHeaderCard;
        this.itemNewsTvTitle = itemNewsTvTitle;
    }

    /**
     * Returns the root captured at bind time; this is the view to add to a hierarchy or hand to a
     * container.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemNewsListBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, inflation has no container to resolve the root's layout_* attributes
        // against, so the returned view carries no layout params from them, and nothing is
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemNewsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflates with attachToRoot false so the call returns the layout's own root rather than
        // the parent. A non-null parent still supplies the layout params for that root.
        View root = inflater.inflate(com.prilavel.badesaba.play.R.layout.item_news_list, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it.
        if (attachToParent) {
            // The root is added after inflation, at the end of parent's children, keeping the
            // layout params produced from parent during inflation.
            parent.addView(root);
        }
        // The missing-view check happens only here, after inflation and after any attach. If bind
        // throws, a root that was already added stays in parent.
        return bind(root);
    }

    /**
     * Wraps an already inflated view. rootView must be a RelativeLayout because it is cast, and
     * every listed id must be present somewhere beneath it.
     */
    @NonNull
    public static ItemNewsListBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // Each lookup stores its id before searching, so a break leaves id holding the failing
        // one. Success returns from inside the block, so only a break reaches the code after it.
        missingId: {
            // Lookups stop at the first null. For example, if both this id and item_news_tv_title
            // were missing, the exception would name this one, since it is checked first.
            id = R.id.imageView;
            // findChildViewById searches the root's descendants but not the root itself, and
            // returns null when nothing matches; the check below turns that null into a break.
            FontIconTextView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = com.prilavel.badesaba.play.R.id.item_new_cb_check_id;
            MaterialCheckBoxLight itemNewCbCheckId = ViewBindings.findChildViewById(rootView, id);
            if (itemNewCbCheckId == null) {
                break missingId;
            }

            id = com.prilavel.badesaba.play.R.id.item_news_card_view;
            CardView itemNewsCardView = ViewBindings.findChildViewById(rootView, id);
            if (itemNewsCardView == null) {
                break missingId;
            }

            id = com.prilavel.badesaba.play.R.id.item_news_date_tv_date;
            IranSansLightTextView itemNewsDateTvDate = ViewBindings.findChildViewById(rootView, id);
            if (itemNewsDateTvDate == null) {
                break missingId;
            }

            id = com.prilavel.badesaba.play.R.id.item_news_frame_show_photo;
            FrameLayout itemNewsFrameShowPhoto = ViewBindings.findChildViewById(rootView, id);
            if (itemNewsFrameShowPhoto == null) {
                break missingId;
            }

            id = com.prilavel.badesaba.play.R.id.item_news_iv_card_icon;
            FontIconTextView itemNewsIvCardIcon = ViewBindings.findChildViewById(rootView, id);
            if (itemNewsIvCardIcon == null) {
                break missingId;
            }

            id = com.prilavel.badesaba.play.R.id.item_news_iv_count_likes;
            FontIconTextView itemNewsIvCountLikes = ViewBindings.findChildViewById(rootView, id);
            if (itemNewsIvCountLikes == null) {
                break missingId;
            }

            id = com.prilavel.badesaba.play.R.id.item_news_iv_message_status;
            FontIconTextView itemNewsIvMessageStatus = ViewBindings.findChildViewById(rootView, id);
            if (itemNewsIvMessageStatus == null) {
                break missingId;
            }

            id = com.prilavel.badesaba.play.R.id.item_news_iv_share;
            FontIconTextView itemNewsIvShare = ViewBindings.findChildViewById(rootView, id);
            if (itemNewsIvShare == null) {
                break missingId;
            }

            id = com.prilavel.badesaba.play.R.id.item_news_iv_show_photo;
            ImageView itemNewsIvShowPhoto = ViewBindings.findChildViewById(rootView, id);
            if (itemNewsIvShowPhoto == null) {
                break missingId;
            }

            id = com.prilavel.badesaba.play.R.id.item_news_list_ll_parent_card_in_card_view;
            LinearLayout itemNewsListLlParentCardInCardView = ViewBindings.findChildViewById(rootView, id);
            if (itemNewsListLlParentCardInCardView == null) {
                break missingId;
            }

            id = com.prilavel.badesaba.play.R.id.item_news_list_ll_parent_detail_content;
            LinearLayout itemNewsListLlParentDetailContent = ViewBindings.findChildViewById(rootView, id);
            if (itemNewsListLlParentDetailContent == null) {
                break missingId;
            }

            id = com.prilavel.badesaba.play.R.id.item_news_list_ll_parent_main_content;
            LinearLayout itemNewsListLlParentMainContent = ViewBindings.findChildViewById(rootView, id);
            if (itemNewsListLlParentMainContent == null) {
                break missingId;
            }

            id = com.prilavel.badesaba.play.R.id.item_news_list_rl_first_row;
            RelativeLayout itemNewsListRlFirstRow = ViewBindings.findChildViewById(rootView, id);
            if (itemNewsListRlFirstRow == null) {
                break missingId;
            }

            id = com.prilavel.badesaba.play.R.id.item_news_list_view_first_separator;
            View itemNewsListViewFirstSeparator = ViewBindings.findChildViewById(rootView, id);
            if (itemNewsListViewFirstSeparator == null) {
                break missingId;
            }

            id = com.prilavel.badesaba.play.R.id.item_news_list_view_second_separator;
            View itemNewsListViewSecondSeparator = ViewBindings.findChildViewById(rootView, id);
            if (itemNewsListViewSecondSeparator == null) {
                break missingId;
            }

            id = com.prilavel.badesaba.play.R.id.item_news_ll_parent_title;
            LinearLayout itemNewsLlParentTitle = ViewBindings.findChildViewById(rootView, id);
            if (itemNewsLlParentTitle == null) {
                break missingId;
            }

            id = com.prilavel.badesaba.play.R.id.item_news_pb_show_photo;
            ProgressBar itemNewsPbShowPhoto = ViewBindings.findChildViewById(rootView, id);
            if (itemNewsPbShowPhoto == null) {
                break missingId;
            }

            // The root is taken by cast rather than by lookup, since the searches cover only
            // descendants. A root that is not a RelativeLayout throws ClassCastException here,
            // before the remaining ids are checked.
            RelativeLayout itemNewsRlRoot = (RelativeLayout) rootView;

            id = com.prilavel.badesaba.play.R.id.item_news_tv_count_likes;
            IranSansLightTextView itemNewsTvCountLikes = ViewBindings.findChildViewById(rootView, id);
            if (itemNewsTvCountLikes == null) {
                break missingId;
            }

            id = com.prilavel.badesaba.play.R.id.item_news_tv_count_views;
            IranSansLightTextView itemNewsTvCountViews = ViewBindings.findChildViewById(rootView, id);
            if (itemNewsTvCountViews == null) {
                break missingId;
            }

            id = com.prilavel.badesaba.play.R.id.item_news_tv_detail;
            IranSansLightTextView itemNewsTvDetail = ViewBindings.findChildViewById(rootView, id);
            if (itemNewsTvDetail == null) {
                break missingId;
            }

            id = com.prilavel.badesaba.play.R.id.item_news_tv_header_card;
            IranSansRegularTextView itemNewsTvHeaderCard = ViewBindings.findChildViewById(rootView, id);
            if (itemNewsTvHeaderCard == null) {
                break missingId;
            }

            id = com.prilavel.badesaba.play.R.id.item_news_tv_title;
            IranSansRegularTextView itemNewsTvTitle = ViewBindings.findChildViewById(rootView, id);
            if (itemNewsTvTitle == null) {
                break missingId;
            }

            // Reached only after all 23 lookups succeeded, so every argument is non-null. rootView
            // is passed twice: once as the root and once, already cast, as itemNewsRlRoot.
            return new ItemNewsListBinding((RelativeLayout) rootView, imageView, itemNewCbCheckId, itemNewsCardView,
                    itemNewsDateTvDate, itemNewsFrameShowPhoto, itemNewsIvCardIcon, itemNewsIvCountLikes,
                    itemNewsIvMessageStatus, itemNewsIvShare, itemNewsIvShowPhoto, itemNewsListLlParentCardInCardView,
                    itemNewsListLlParentDetailContent, itemNewsListLlParentMainContent, itemNewsListRlFirstRow,
                    itemNewsListViewFirstSeparator, itemNewsListViewSecondSeparator, itemNewsLlParentTitle,
                    itemNewsPbShowPhoto, itemNewsRlRoot, itemNewsTvCountLikes, itemNewsTvCountViews, itemNewsTvDetail,
                    itemNewsTvHeaderCard, itemNewsTvTitle);
        }
        // getResourceName turns the numeric id into its package:type/entry name for the message,
        // and throws Resources.NotFoundException instead if the id is not a valid resource.
        String missingId = rootView.getResources().getResourceName(id);
        // The failure is reported by throwing rather than returning null, so callers never receive
        // a partly bound instance.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
