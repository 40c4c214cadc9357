/*
 * Walks the stored base links until one serves the remote config, then stores what changed and
 * tells the listener. The constructor decodes all links into one iterator, and the caller starts
 * the chain with a first link. Each failure calls tryNextLink, which takes the next link or
 * finishes when none remain. A failure is an exception while building the request, an error from
 * the call, or an unsuccessful or empty reply. A successful reply writes both parts through a
 * single editor.
 */
package wg;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.prilavel.splash.data.model.RemoteConfigData;
import com.prilavel.splash.data.model.RemoteConfigModel;
import com.prilavel.splash.data.remote.SplashAPIInterface;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import app.header.ApiClientBase;
import app.prefs.AppPreferences;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;
import powersaving3.PowerSavingConfigSource;
import retrofit2.Response;

/**
 * Fetches the remote config (GET api/v1/rc/gplay) from the stored base links, one after the other
 * until one answers. The base config ("bu") holds, Base64-encoded, a JSON object of URL key to
 * URL; each URL is stored Base64-encoded under its key, where AppPreferences.getUrl reads it. The
 * firebase config ("fb") is stored as it comes under firebase_info_data_key. A part whose hash
 * ("h") equals the stored one is skipped. The listener hears once, success or not.
 */
public class RemoteConfigCallbackDispatcher {

    public Listener listener;
    /**
     * Shared by every retry, so each link is tried at most once per dispatcher.
     */
    public final Iterator<String> urlIterator;
    private final AppPreferences preferences;
    private final CompositeDisposable compositeDisposable;

    public RemoteConfigCallbackDispatcher(Context context, PowerSavingConfigSource repository, CompositeDisposable compositeDisposable) {
        this.preferences = AppPreferences.getInstance(context);
        this.compositeDisposable = compositeDisposable;
        List<String> links = new ArrayList<>();
        for (String encoded : preferences.getBaseLinks()) {
            // Links are kept Base64-encoded; they are decoded as UTF-8 once, here.
            links.add(new String(Base64.decode(encoded, Base64.DEFAULT), StandardCharsets.UTF_8));
        }
        this.urlIterator = links.iterator();
    }

    public void requestRemoteConfig(String baseLink) {
        // A Retrofit base URL must end in a slash, so one is added when absent.
        final String baseUrl = baseLink.endsWith("/") ? baseLink : baseLink + "/";
        ApiClientBase client = new ApiClientBase() {
            @Override
            public String baseUrl() {
                return baseUrl;
            }

            @Override
            public String getHeaderName() {
                return "public_header";
            }
        };
        try {
            // The call runs on the io scheduler and its result comes back on the main thread; an
            // error moves on to the next link.
            compositeDisposable.add(client.create(SplashAPIInterface.class)
                    .getRemoteConfigBaseLinks()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(this::onResponse, throwable -> tryNextLink()));
        } catch (Exception e) {
            // Building the client or the call can throw before any request is made, for instance
            // on a malformed base URL; that also counts as a failed link.
            e.printStackTrace();
            tryNextLink();
        }
    }

    private void onResponse(Response<RemoteConfigModel> response) {
        // A non-2xx status or an empty body is treated like a network error.
        if (!response.isSuccessful() || response.body() == null) {
            tryNextLink();
            return;
        }
        RemoteConfigModel model = response.body();
        // One editor and one apply at the end, so the URLs and their hash are written together.
        SharedPreferences.Editor editor = preferences.preferences.edit();
        RemoteConfigData baseConfig = model.getBaseConfig();
        if (isNew(baseConfig, "baseLink_hash_key")) {
            String json = new String(Base64.decode(baseConfig.getDataUrl(), Base64.DEFAULT), StandardCharsets.UTF_8);
            JsonObject urls = JsonParser.parseString(json).getAsJsonObject();
            for (Map.Entry<String, com.google.gson.JsonElement> url : urls.entrySet()) {
                editor.putString(url.getKey(), Base64.encodeToString(url.getValue().getAsString().getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP));
            }
            // getHostUrl carries the part's hash; storing it makes the next fetch skip an
            // unchanged part.
            editor.putString("baseLink_hash_key", baseConfig.getHostUrl());
        }
        RemoteConfigData firebaseConfig = model.getFallbackConfig();
        if (isNew(firebaseConfig, "firebase_info_hash_key")) {
            editor.putString("firebase_info_data_key", firebaseConfig.getDataUrl());
            editor.putString("firebase_info_hash_key", firebaseConfig.getHostUrl());
        }
        editor.apply();
        finish();
    }

    private boolean isNew(RemoteConfigData data, String hashKey) {
        // String.valueOf turns a null hash into "null", which differs from the empty default, so
        // on the first run any part with data counts as new.
        return data != null && data.getDataUrl() != null
                && !String.valueOf(data.getHostUrl()).equals(preferences.preferences.getString(hashKey, ""));
    }

    private void tryNextLink() {
        if (urlIterator.hasNext()) {
            requestRemoteConfig(urlIterator.next());
        } else {
            finish();
        }
    }

    private void finish() {
        if (listener != null)
            listener.onRemoteConfigFinished();
    }

    public interface Listener {
        void onRemoteConfigFinished();
    }
}
