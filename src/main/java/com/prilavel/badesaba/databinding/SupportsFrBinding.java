/*
 * Binds the supports_fr layout: a ConstraintLayout root holding a RecyclerView list, an image view
 * and an edit text, each found by id. Both inflate overloads pass the inflated root to bind. bind
 * either returns a binding with every view set or throws, naming the first id that has no view.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilavel.badesaba.play.R;
import com.prilavel.base.customwidget.edittext.IranSansRegularEditText;

/**
 * A view hold id references for each widget in supports_fr.xml
 */
public final class SupportsFrBinding implements ViewBinding {

    /**
     * The same ConstraintLayout instance as supportsFrRlRoot; getRoot and that field both return
     * it.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * mediator Id is {@link R.id#lvChatList}
     */
    @NonNull
    public final RecyclerView lvChatList;

    /**
     * mediator Id is {@link R.id#supports_Add_Ask_iv}
     */
    @NonNull
    public final ImageView supportsAddAskIv;

    /**
     * The root layout of the fragment.
     */
    @NonNull
    public final ConstraintLayout supportsFrRlRoot;

    /**
     * mediator id is {@link R.id#supports_input_text_tv}
     */
    @NonNull
    public final IranSansRegularEditText supportsInputTextTv;

    private SupportsFrBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView lvChatList,
                              @NonNull ImageView supportsAddAskIv, @NonNull ConstraintLayout supportsFrRlRoot,
                              @NonNull IranSansRegularEditText supportsInputTextTv) {
        this.rootView = rootView;
        this.lvChatList = lvChatList;
        this.supportsAddAskIv = supportsAddAskIv;
        this.supportsFrRlRoot = supportsFrRlRoot;
        this.supportsInputTextTv = supportsInputTextTv;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SupportsFrBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SupportsFrBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                            boolean attachToParent) {
        View root = inflater.inflate(R.layout.supports_fr, parent, false);
        // attachToParent true needs a non-null parent; because bind runs after addView, a failed
        // lookup leaves the root already added.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SupportsFrBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // lvChatList and supports_Add_Ask_iv are looked up before the root is cast. With a
            // non-ConstraintLayout root that lacks lvChatList, the error is a NullPointerException
            // naming lvChatList, not a ClassCastException.
            id = R.id.lvChatList;
            RecyclerView lvChatList = ViewBindings.findChildViewById(rootView, id);
            if (lvChatList == null) {
                break missingId;
            }

            id = R.id.supports_Add_Ask_iv;
            ImageView supportsAddAskIv = ViewBindings.findChildViewById(rootView, id);
            if (supportsAddAskIv == null) {
                break missingId;
            }

            // Because the cast comes here rather than first, a root of the wrong type passes the
            // first two lookups and fails only at this line, before supports_input_text_tv is
            // checked.
            ConstraintLayout supportsFrRlRoot = (ConstraintLayout) rootView;

            id = R.id.supports_input_text_tv;
            IranSansRegularEditText supportsInputTextTv = ViewBindings.findChildViewById(rootView, id);
            if (supportsInputTextTv == null) {
                break missingId;
            }

            return new SupportsFrBinding((ConstraintLayout) rootView, lvChatList, supportsAddAskIv,
                    supportsFrRlRoot, supportsInputTextTv);
        }
        // id still holds the lookup that broke out, for example supports_input_text_tv when only
        // that view is absent; getResourceName turns it into its full resource name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
