/*
 * Binds one row of the sub_sms__item layout: a RelativeLayout root with a single topic text view
 * found by id. inflate builds the row and passes it to bind, which returns the binding or throws
 * when topic_tv is absent.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilavel.badesaba.play.R;
import com.prilavel.base.customwidget.textview.IranSansLightTextView;

/**
 * A view hold id references for each widget in sub_sms__item.xml
 */
public final class SubSmsItemBinding implements ViewBinding {

    /**
     * The same object as eydanehTopicRowRlRoot, because bind passes the root view for both.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * The root layout of the item.
     */
    @NonNull
    public final RelativeLayout eydanehTopicRowRlRoot;

    /**
     * mediator Id is {@link R.id#topic_tv}
     */
    @NonNull
    public final IranSansLightTextView topicTv;

    private SubSmsItemBinding(@NonNull RelativeLayout rootView,
                              @NonNull RelativeLayout eydanehTopicRowRlRoot, @NonNull IranSansLightTextView topicTv) {
        this.rootView = rootView;
        this.eydanehTopicRowRlRoot = eydanehTopicRowRlRoot;
        this.topicTv = topicTv;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SubSmsItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SubSmsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                            boolean attachToParent) {
        // When a parent is given, it only supplies layout parameters for the row's root;
        // attachToRoot false keeps the returned view the row itself.
        View root = inflater.inflate(R.layout.sub_sms__item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SubSmsItemBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // The root is cast first, so a root that is not a RelativeLayout fails with
            // ClassCastException before topic_tv is looked up.
            RelativeLayout eydanehTopicRowRlRoot = (RelativeLayout) rootView;

            id = R.id.topic_tv;
            IranSansLightTextView topicTv = ViewBindings.findChildViewById(rootView, id);
            if (topicTv == null) {
                break missingId;
            }

            return new SubSmsItemBinding((RelativeLayout) rootView, eydanehTopicRowRlRoot, topicTv);
        }
        // Only the topic_tv lookup can break out of the block, so id always holds that value when
        // this line runs.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
