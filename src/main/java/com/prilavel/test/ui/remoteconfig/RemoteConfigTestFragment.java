/*
 * Builds a read-only text screen that shows stored remote-config values. The links section has
 * three parts: the stored base-link hash, the base links from preferences decoded from Base64, and
 * the URL stored for every UrlKey. A second text view shows the Firebase hash and data.
 * getBindView must run before setupView, because it creates mBinding. getPreference must be
 * assigned before setupView, since setupView and both helpers read it.
 */
package com.prilavel.test.ui.remoteconfig;

import android.util.Base64;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import app.config2.UrlKey;
import app.prefs.AppPreferences;

import com.prilavel.badesaba.databinding.FragmentRemoteConfigTestBinding;
import com.prilavel.badesaba.play.R;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import com.prilavel.base.mvvm.BaseMVVMFragment;

public class RemoteConfigTestFragment extends BaseMVVMFragment<RemoteConfigTestViewModel> {

    /**
     * Assigned only in getBindView; setupView writes both text views through it.
     */
    private FragmentRemoteConfigTestBinding mBinding;
    public AppPreferences getPreference;

    public static RemoteConfigTestFragment newInstance() {
        RemoteConfigTestFragment fragment = new RemoteConfigTestFragment();
        return fragment;
    }

    @Override
    public ViewBinding getBindView() {
        mBinding = FragmentRemoteConfigTestBinding.inflate(getLayoutInflater());
        return mBinding;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_remote_config_test;
    }

    @Override
    public void setupView() {
        StringBuilder builderBaseLink = new StringBuilder("Hash:\n");
        // A missing hash key reads as the empty default, so the text then has an empty line under
        // "Hash:" instead of failing.
        builderBaseLink.append(getPreference.preferences.getString("baseLink_hash_key", ""))
                .append("\n\nRemoteConfigBaseLinks:\n").append(getRemoteConfigBaseLinks())
                .append("\nappBaseLinks:\n").append(getAppBaseLinks()).append("\n");

        mBinding.tvBaseLinkInfo.setText(builderBaseLink.toString());

        StringBuilder firebaseInfo = new StringBuilder("Hash:\n");
        firebaseInfo.append(getPreference.preferences.getString("firebase_info_hash_key", ""))
                .append("\n\nfireBaseInfo:\n").append(getPreference.getFirebaseInfoData()).append("\n\n");
        mBinding.tvFirebaseInfo.setText(firebaseInfo.toString());
    }

    @Override
    public RemoteConfigTestViewModel getViewModel() {
        mViewModel = new ViewModelProvider(RemoteConfigTestFragment.this).get(RemoteConfigTestViewModel.class);
        return mViewModel;
    }

    /**
     * Writes one "key = value" line per UrlKey, in enum declaration order. A null URL is appended
     * by StringBuilder as the text "null".
     */
    private StringBuilder getAppBaseLinks() {
        UrlKey[] allKeys = UrlKey.values();
        StringBuilder str = new StringBuilder();
        for (UrlKey key : allKeys) {
            String value = getPreference.getUrl(key.key);
            str.append(key.key).append(" = ").append(value).append("\n");
        }
        return str;
    }

    /**
     * Each stored link is Base64-decoded and read as UTF-8, one per line. An empty list yields an
     * empty section.
     */
    private StringBuilder getRemoteConfigBaseLinks() {
        ArrayList<String> remoteConfigLinks = getPreference.getBaseLinks();
        StringBuilder str = new StringBuilder();
        for (String remoteConfigBaseLink : remoteConfigLinks) {
            // android.util.Base64.decode throws IllegalArgumentException on malformed input, so
            // one bad entry aborts setupView.
            byte[] valueDecoded = Base64.decode(remoteConfigBaseLink, Base64.DEFAULT);
            str.append(new String(valueDecoded, StandardCharsets.UTF_8)).append("\n");
        }
        return str;
    }
}
