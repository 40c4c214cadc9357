/*
 * Builds the OkHttp client for a ServiceCreator subclass: each subclass names a header set,
 * ApiHeaders turns that name into an interceptor, and timeouts are read from app preferences on
 * every call.
 */
package app.header;

import com.MyApplication;

import java.util.concurrent.TimeUnit;

import api.ServiceCreator;
import app.prefs.AppPreferences;
import requestheaders.ApiHeaders;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

public abstract class ApiClientBase extends ServiceCreator {
    @Override
    public final OkHttpClient client() {
        Interceptor interceptor  = ApiHeaders.getInstance().createInterceptor(getHeaderName()) ;

        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        // A missing interceptor fails the whole build with an exception rather than yielding a
        // client without headers.
        if (interceptor == null) throw new IllegalArgumentException("interceptor == null");


        builder.interceptors().add(interceptor);

        builder.connectTimeout(AppPreferences.getInstance(MyApplication.getAppContext()).preferences.getLong( "writeTimeout",10000), TimeUnit.MILLISECONDS);
        builder.writeTimeout(AppPreferences.getInstance(MyApplication.getAppContext()).preferences.getLong( "writeTimeout",10000), TimeUnit.MILLISECONDS);
        builder.readTimeout(AppPreferences.getInstance(MyApplication.getAppContext()).getReadTimeout(), TimeUnit.MILLISECONDS);

        // Failed connections are reported to the caller instead of being retried by OkHttp.
        builder.retryOnConnectionFailure(false);
        return builder.build();
    }

    public abstract String getHeaderName();
}
