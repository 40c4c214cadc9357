/*
 * Binds the news_related_item layout, a CardView root with a preview image and a title text view,
 * to typed fields. inflate builds the view and passes it to bind. bind looks up both ids in order
 * and builds the binding only when both exist; otherwise a NullPointerException names the missing
 * id.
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

public final class NewsRelatedItemBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    @NonNull
    public final ImageView newsRelatedItemPreviewImg;

    @NonNull
    public final IranSansRegularTextView newsRelatedItemTitleTv;

    private NewsRelatedItemBinding(@NonNull CardView rootView,
            @NonNull ImageView newsRelatedItemPreviewImg,
            @NonNull IranSansRegularTextView newsRelatedItemTitleTv) {
        this.rootView = rootView;
        this.newsRelatedItemPreviewImg = newsRelatedItemPreviewImg;
        this.newsRelatedItemTitleTv = newsRelatedItemTitleTv;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static NewsRelatedItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NewsRelatedItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false turns the card's layout_ attributes into
        // LayoutParams from that parent, while the call still returns the card itself rather than
        // the parent.
        View root = inflater.inflate(R.layout.news_related_item, parent, false);
        // attachToParent true requires a non-null parent, since addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NewsRelatedItemBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view id, so the exception names the first missing view.
        int id;
        missingId: {
            id = R.id.news_related_item_preview_img;
            ImageView newsRelatedItemPreviewImg = ViewBindings.findChildViewById(rootView, id);
            if (newsRelatedItemPreviewImg == null) {
                break missingId;
            }

            id = R.id.news_related_item_title_tv;
            // The assignment casts to IranSansRegularTextView, so a view of another class under
            // this id fails with ClassCastException, not the missing-view exception.
            IranSansRegularTextView newsRelatedItemTitleTv = ViewBindings.findChildViewById(rootView, id);
            if (newsRelatedItemTitleTv == null) {
                break missingId;
            }

            // The CardView cast is checked only here, after both lookups succeed, so a root of the
            // wrong class is reported last.
            return new NewsRelatedItemBinding((CardView) rootView, newsRelatedItemPreviewImg,
                newsRelatedItemTitleTv);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
