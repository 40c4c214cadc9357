/*
 * Binds the fragment_remote_config_test layout, a ScrollView with two heading text views and two
 * info text views beneath them. inflate produces the root unattached, optionally adds it to the
 * given parent, then calls bind. bind finds tvBaseLink, tvBaseLinkInfo, tvFirebase and
 * tvFirebaseInfo in that order and throws a NullPointerException naming the first id it cannot
 * find. Callers only receive an instance whose four fields are all set.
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
import com.prilavel.base.customwidget.textview.IranSansLightTextView;
import com.prilavel.base.customwidget.textview.IranSansMediumTextView;

public final class FragmentRemoteConfigTestBinding implements ViewBinding {
    @NonNull
    private final ScrollView rootView;

    /**
     * Headings use the medium font class, and the matching ...Info fields use the light font
     * class.
     */
    @NonNull
    public final IranSansMediumTextView tvBaseLink;

    @NonNull
    public final IranSansLightTextView tvBaseLinkInfo;

    @NonNull
    public final IranSansMediumTextView tvFirebase;

    @NonNull
    public final IranSansLightTextView tvFirebaseInfo;

    private FragmentRemoteConfigTestBinding(@NonNull ScrollView rootView,
            @NonNull IranSansMediumTextView tvBaseLink,
            @NonNull IranSansLightTextView tvBaseLinkInfo,
            @NonNull IranSansMediumTextView tvFirebase,
            @NonNull IranSansLightTextView tvFirebaseInfo) {
        this.rootView = rootView;
        this.tvBaseLink = tvBaseLink;
        this.tvBaseLinkInfo = tvBaseLinkInfo;
        this.tvFirebase = tvFirebase;
        this.tvFirebaseInfo = tvFirebaseInfo;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    /**
     * No parent and no attachment; the root keeps whatever layout params the inflater gives it
     * without one.
     */
    @NonNull
    public static FragmentRemoteConfigTestBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentRemoteConfigTestBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so bind receives the layout root itself; attachment, when asked
        // for, happens right after and requires a non-null parent.
        View root = inflater.inflate(R.layout.fragment_remote_config_test, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentRemoteConfigTestBinding bind(@NonNull View rootView) {
        // Survives the labeled block so the missing id can be named after a break.
        int id;
        // A break after any failed lookup skips construction; if tvBaseLink and tvFirebase are
        // both absent, tvBaseLink is reported.
        missingId: {
            id = R.id.tvBaseLink;
            IranSansMediumTextView tvBaseLink = ViewBindings.findChildViewById(rootView, id);
            if (tvBaseLink == null) {
                break missingId;
            }

            id = R.id.tvBaseLinkInfo;
            IranSansLightTextView tvBaseLinkInfo = ViewBindings.findChildViewById(rootView, id);
            if (tvBaseLinkInfo == null) {
                break missingId;
            }

            id = R.id.tvFirebase;
            IranSansMediumTextView tvFirebase = ViewBindings.findChildViewById(rootView, id);
            if (tvFirebase == null) {
                break missingId;
            }

            id = R.id.tvFirebaseInfo;
            IranSansLightTextView tvFirebaseInfo = ViewBindings.findChildViewById(rootView, id);
            if (tvFirebaseInfo == null) {
                break missingId;
            }

            // Every lookup succeeded; a non-ScrollView root would still throw ClassCastException
            // at this cast.
            return new FragmentRemoteConfigTestBinding((ScrollView) rootView, tvBaseLink, tvBaseLinkInfo, tvFirebase,
                    tvFirebaseInfo);
        }
        // getResourceName turns the id into its resource name for the message, and throwing here
        // means no partly filled binding escapes.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
