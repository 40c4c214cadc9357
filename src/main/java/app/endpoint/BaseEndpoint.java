/*
 * Builds Retrofit service proxies for one endpoint: the base URL comes from a stored preference
 * with its [lang] marker replaced. Every call goes through an OkHttp client that carries the
 * header interceptor and the stored timeouts. create calls baseUrl and client, and all three are
 * final, so the URL key read in baseUrl is the only input that differs per endpoint.
 */
package app.endpoint;

import app.calendar.config.AppSettings;

import android.support.v4.media.StringConcatenator;

import app.prefs.AppPreferences;

import com.MyApplication;
import com.google.gson.Gson;

import requestheaders.ApiHeaders;

import retrofit2.Retrofit;

import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

import retrofit2.converter.scalars.ScalarsConverterFactory;

import api.ServiceCreator;

import retrofit2.converter.gson.GsonConverterFactory;

import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

public abstract class BaseEndpoint extends ServiceCreator {

    /**
     * Indexed by AppSettings.languageIndex; an index outside 0 to 5 throws.
     */
    public static final String[] languages = new String[]{"fa", "en", "es", "ar", "az", "u"};

    @Override
    public final <S> S create(Class<S> serviceClass) {
        String baseUrl = baseUrl();
        Retrofit.Builder builder = new Retrofit.Builder();
        builder.baseUrl(baseUrl);
        builder.addCallAdapterFactory(RxJava2CallAdapterFactory.create());
        // Retrofit tries converters in the order they are added, so String bodies are handled as
        // plain text before Gson sees any other type.
        builder.addConverterFactory(ScalarsConverterFactory.create());
        builder.addConverterFactory(GsonConverterFactory.create(new Gson()));
        // A new OkHttpClient is built on every create call.
        builder.client(client());
        return builder.build().create(serviceClass);
    }

    @Override
    public final String baseUrl() {
        String language = languages[AppSettings.languageIndex];
        // Only a UrlEndpoint works here; any other subclass fails with ClassCastException.
        UrlEndpoint endpoint = (UrlEndpoint) this;
        String urlWithLang = AppPreferences.getInstance(MyApplication.getAppContext()).getUrl(endpoint.url).replace("[lang]",language);
        // Retrofit requires a base URL that ends in "/", hence the appended slash.
        return StringConcatenator.concat(urlWithLang, "/");
    }

    @Override
    public final OkHttpClient client() {
        Interceptor applicationInterceptor = ApiHeaders.getInstance().createInterceptor("public_header");
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        if (applicationInterceptor == null) {
            throw new IllegalArgumentException("interceptor == null");
        }
        builder.interceptors().add(applicationInterceptor); // add interceptor
        builder.connectTimeout(AppPreferences.getInstance(MyApplication.getAppContext()).preferences.getLong("writeTimeout", 10000L), TimeUnit.MILLISECONDS);
        builder.writeTimeout(AppPreferences.getInstance(MyApplication.getAppContext()).preferences.getLong("writeTimeout", 10000L), TimeUnit.MILLISECONDS);
        builder.readTimeout(AppPreferences.getInstance(MyApplication.getAppContext()).getReadTimeout(), TimeUnit.MILLISECONDS);
        // OkHttp does not retry failed connections, so each failure reaches the caller.
        builder.retryOnConnectionFailure(false);
        return builder.build();
    }
}
