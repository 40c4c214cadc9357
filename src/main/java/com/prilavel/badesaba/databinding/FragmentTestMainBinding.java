/*
 * Binds the fragment_test_main layout, a ScrollView holding two MaterialButtonMedium views, to
 * typed fields. inflate builds the tree and passes its root to bind, which finds tvPowerSavingInfo
 * and then tvRemoteConfigInfo by id and throws for the first one that is absent. getRoot returns
 * the ScrollView kept in rootView.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilavel.badesaba.play.R;
import com.prilavel.base.customwidget.button.MaterialButtonMedium;

public final class FragmentTestMainBinding implements ViewBinding {
    @NonNull
    private final ScrollView rootView;

    @NonNull
    public final MaterialButtonMedium tvPowerSavingInfo;

    @NonNull
    public final MaterialButtonMedium tvRemoteConfigInfo;

    private FragmentTestMainBinding(@NonNull ScrollView rootView,
                                          @NonNull MaterialButtonMedium tvPowerSavingInfo,
                                          @NonNull MaterialButtonMedium tvRemoteConfigInfo) {
        this.rootView = rootView;
        this.tvPowerSavingInfo = tvPowerSavingInfo;
        this.tvRemoteConfigInfo = tvRemoteConfigInfo;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentTestMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentTestMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params only. Attaching is done afterwards with addView, which
        // needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_test_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentTestMainBinding bind(@NonNull View rootView) {
        int id;
        // Breaking out of this block skips the constructor and falls to the throw below, with id
        // set to the lookup that failed. That id's full resource name goes into the
        // NullPointerException message.
        missingId:
        {
            id = R.id.tvPowerSavingInfo;
            MaterialButtonMedium tvPowerSavingInfo = ViewBindings.findChildViewById(rootView, id);
            if (tvPowerSavingInfo == null) {
                break missingId;
            }

            id = R.id.tvRemoteConfigInfo;
            MaterialButtonMedium tvRemoteConfigInfo = ViewBindings.findChildViewById(rootView, id);
            if (tvRemoteConfigInfo == null) {
                break missingId;
            }

            // The root is cast rather than looked up, so a root that is not a ScrollView throws
            // ClassCastException, even after both child lookups have succeeded.
            return new FragmentTestMainBinding((ScrollView) rootView, tvPowerSavingInfo,
                    tvRemoteConfigInfo);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
