/*
 * OkHttp interceptor that appends an Authorization token, a constant, the app version code and the
 * type and data from ApiHeaders.buildDeviceInfo to each outgoing request's headers before passing
 * it down the chain.
 */
package requestheaders;

import app.city.AnalyticsTracker;
import app.notification2.TypedData;
import app.prefs.AppPreferences;
import app.util.UserDataUtil;

import android.content.Context;

import com.MyApplication;

import java.io.IOException;
import java.util.Objects;

import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public final class ApiHeaderInterceptor implements Interceptor {

    public final ApiHeaders headerSource;

    public ApiHeaderInterceptor(ApiHeaders headerSource) {
        this.headerSource = headerSource;
    }


    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Objects.requireNonNull(headerSource);
        Interceptor.Chain realChain = chain;
        Request request = realChain.request();
        // Headers are collected on a builder and swapped in only at the end, so any exception,
        // including OkHttp's rejection of a null header value, is logged and the original request
        // is sent unchanged.
        try {
            Context context = MyApplication.getAppContext();
            String AS = String.valueOf(8);
            String AV = String.valueOf(new UserDataUtil().getAppVersionCode(context));
            String authorization = AppPreferences.getInstance(context).getToken();
            TypedData info = headerSource.buildDeviceInfo(context);
            Headers.Builder headersBuilder = request.headers().newBuilder();
            // add appends, so a header of the same name already on the request stays alongside the
            // new one.
            headersBuilder.add("Authorization", authorization);
            headersBuilder.add("xb", AS);
            headersBuilder.add("xc", AV);
            String type = info.getType();
            headersBuilder.add("xx", type);
            String data = info.getData();
            headersBuilder.add("xn", data);
            // rebuild the request with the extended header list
            request = request.newBuilder().headers(headersBuilder.build()).build();
        } catch (Exception e) {
            e.printStackTrace();
            AnalyticsTracker.getInstance().logException(e);
        }

        return realChain.proceed(request);
    }
}
