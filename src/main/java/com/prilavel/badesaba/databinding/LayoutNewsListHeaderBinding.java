/*
 * Binds the news-list header, which has a CardView root, to typed references for its icons,
 * grouping layouts, subject title and an included search-box layout. The inflate overloads build
 * the tree from R.layout.layout_news_list_header and delegate to bind. bind checks each required
 * child in a fixed order and wraps the included view in its own LayoutSearchBoxBinding. It then
 * either returns the holder or throws an exception naming the first absent id. All public fields,
 * including the nested binding, refer to views in the one tree reached through getRoot.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilavel.badesaba.play.R;
import com.prilavel.base.customwidget.textview.FontIconTextView;
import com.prilavel.base.customwidget.textview.IranSansMediumTextView;

public final class LayoutNewsListHeaderBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;
    /**
     * The root card itself, stored by bind without a lookup, so it is the same object that getRoot
     * returns.
     */
    @NonNull
    public final CardView cardview;
    /**
     * A nested binding over the included view found under R.id.inSearchHeader, not a view itself;
     * that layout's children are reached through it.
     */
    @NonNull
    public final LayoutSearchBoxBinding inSearchHeader;
    @NonNull
    public final FontIconTextView ivArchive;
    @NonNull
    public final FontIconTextView ivDelete;
    @NonNull
    public final FontIconTextView ivMove;
    @NonNull
    public final FontIconTextView ivRightMenu;
    @NonNull
    public final FontIconTextView ivSearch;
    @NonNull
    public final FontIconTextView ivSelectAll;
    @NonNull
    public final FontIconTextView ivUpdate;
    @NonNull
    public final LinearLayout llMoveDelete;
    @NonNull
    public final LinearLayout llSearchUpdate;
    @NonNull
    public final LinearLayout newsListHeaderRlParentIcons;
    @NonNull
    public final RelativeLayout newsListHeaderRlRoot;
    @NonNull
    public final FrameLayout rlHeader;
    @NonNull
    public final IranSansMediumTextView tvSubjectPage;

    /**
     * Private: instances are made only by bind, after every view and the nested binding exist.
     */
    private LayoutNewsListHeaderBinding(@NonNull CardView rootView, @NonNull CardView cardview,
            @NonNull LayoutSearchBoxBinding inSearchHeader, @NonNull FontIconTextView ivArchive,
            @NonNull FontIconTextView ivDelete, @NonNull FontIconTextView ivMove, @NonNull FontIconTextView ivRightMenu,
            @NonNull FontIconTextView ivSearch, @NonNull FontIconTextView ivSelectAll,
            @NonNull FontIconTextView ivUpdate, @NonNull LinearLayout llMoveDelete,
            @NonNull LinearLayout llSearchUpdate, @NonNull LinearLayout newsListHeaderRlParentIcons,
            @NonNull RelativeLayout newsListHeaderRlRoot, @NonNull FrameLayout rlHeader,
            @NonNull IranSansMediumTextView tvSubjectPage) {
        this.rootView = rootView;
        this.cardview = cardview;
        this.inSearchHeader = inSearchHeader;
        this.ivArchive = ivArchive;
        this.ivDelete = ivDelete;
        this.ivMove = ivMove;
        this.ivRightMenu = ivRightMenu;
        this.ivSearch = ivSearch;
        this.ivSelectAll = ivSelectAll;
        this.ivUpdate = ivUpdate;
        this.llMoveDelete = llMoveDelete;
        this.llSearchUpdate = llSearchUpdate;
        this.newsListHeaderRlParentIcons = newsListHeaderRlParentIcons;
        this.newsListHeaderRlRoot = newsListHeaderRlRoot;
        this.rlHeader = rlHeader;
        this.tvSubjectPage = tvSubjectPage;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    /**
     * Inflates with no container and no attachment, so the caller must place getRoot itself.
     */
    @NonNull
    public static LayoutNewsListHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutNewsListHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The inflater never attaches here. parent, when given, only decides the layout params,
        // and the addView below attaches so the method still binds the card root, not the parent.
        View root = inflater.inflate(R.layout.layout_news_list_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutNewsListHeaderBinding bind(@NonNull View rootView) {
        // Tracks the id being looked up; after a break it identifies the missing view for the
        // message.
        int id;
        missingId: {
            // Cast before any lookup because the child search covers descendants only, so the root
            // cannot be found by id. A root that is not a CardView throws ClassCastException here.
            CardView cardview = (CardView) rootView;

            id = R.id.inSearchHeader;
            // Found as a plain View because it is the root of an included layout; its own binding
            // is built from it next.
            View inSearchHeader = ViewBindings.findChildViewById(rootView, id);
            if (inSearchHeader == null) {
                break missingId;
            }
            // The nested binding is created at this point, before the remaining header views are
            // checked.
            LayoutSearchBoxBinding binding_inSearchHeader = LayoutSearchBoxBinding.bind(inSearchHeader);

            id = R.id.ivArchive;
            FontIconTextView ivArchive = ViewBindings.findChildViewById(rootView, id);
            if (ivArchive == null) {
                break missingId;
            }

            id = R.id.ivDelete;
            FontIconTextView ivDelete = ViewBindings.findChildViewById(rootView, id);
            if (ivDelete == null) {
                break missingId;
            }

            id = R.id.ivMove;
            FontIconTextView ivMove = ViewBindings.findChildViewById(rootView, id);
            if (ivMove == null) {
                break missingId;
            }

            id = R.id.ivRightMenu;
            FontIconTextView ivRightMenu = ViewBindings.findChildViewById(rootView, id);
            if (ivRightMenu == null) {
                break missingId;
            }

            id = R.id.ivSearch;
            FontIconTextView ivSearch = ViewBindings.findChildViewById(rootView, id);
            if (ivSearch == null) {
                break missingId;
            }

            id = R.id.ivSelectAll;
            FontIconTextView ivSelectAll = ViewBindings.findChildViewById(rootView, id);
            if (ivSelectAll == null) {
                break missingId;
            }

            // Order matters for reporting. If both ivUpdate and tvSubjectPage are missing,
            // ivUpdate is checked first, so the exception names R.id.ivUpdate and tvSubjectPage is
            // never looked up.
            id = R.id.ivUpdate;
            FontIconTextView ivUpdate = ViewBindings.findChildViewById(rootView, id);
            if (ivUpdate == null) {
                break missingId;
            }

            id = R.id.llMoveDelete;
            LinearLayout llMoveDelete = ViewBindings.findChildViewById(rootView, id);
            if (llMoveDelete == null) {
                break missingId;
            }

            id = R.id.llSearchUpdate;
            LinearLayout llSearchUpdate = ViewBindings.findChildViewById(rootView, id);
            if (llSearchUpdate == null) {
                break missingId;
            }

            id = R.id.news_list_header_rl_parent_icons;
            LinearLayout newsListHeaderRlParentIcons = ViewBindings.findChildViewById(rootView, id);
            if (newsListHeaderRlParentIcons == null) {
                break missingId;
            }

            id = R.id.news_list_header_rl_root;
            RelativeLayout newsListHeaderRlRoot = ViewBindings.findChildViewById(rootView, id);
            if (newsListHeaderRlRoot == null) {
                break missingId;
            }

            id = R.id.rlHeader;
            FrameLayout rlHeader = ViewBindings.findChildViewById(rootView, id);
            if (rlHeader == null) {
                break missingId;
            }

            id = R.id.tvSubjectPage;
            IranSansMediumTextView tvSubjectPage = ViewBindings.findChildViewById(rootView, id);
            if (tvSubjectPage == null) {
                break missingId;
            }

            // cardview and the root argument are the same CardView, cast twice.
            return new LayoutNewsListHeaderBinding((CardView) rootView, cardview, binding_inSearchHeader, ivArchive,
                    ivDelete, ivMove, ivRightMenu, ivSearch, ivSelectAll, ivUpdate, llMoveDelete, llSearchUpdate,
                    newsListHeaderRlParentIcons, newsListHeaderRlRoot, rlHeader, tvSubjectPage);
        }
        // Resource name of the first missing id, used in the message.
        String missingId = rootView.getResources().getResourceName(id);
        // Fails fast so that no caller receives a header with an absent view.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
