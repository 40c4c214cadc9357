package requestheaders;

import app.city.AnalyticsTracker;
import app.notification2.TypedData;
import app.prefs.AppPreferences;
import app.util.UserDataUtil;

import android.content.Context;

import com.MyApplication;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Objects;

import tl.e0_2;
import tl.r_2;
import okhttp3.Interceptor;
import tl.z_2;

import xl.f_2;

/**
 * Same headers as ApiHeaderInterceptor plus xm, a signed token built anew for every request.
 */
public final class WeatherHeaderInterceptor implements Interceptor {

    public final ApiHeaders headerSource;

    public WeatherHeaderInterceptor(ApiHeaders headerSource) {
        this.headerSource = headerSource;
    }


    /**
     * Any exception while building headers leaves request unchanged, so the call proceeds without
     * them and the error is only logged.
     */
    @Override
    public e0_2 a(Interceptor.a_2 chain) throws IOException {
        Objects.requireNonNull(headerSource);
        f_2 realChain = (f_2) chain;
        z_2 request = realChain.f;
        try {
            Context context = MyApplication.getAppContext();
            // xb is always "8".
            String AS = String.valueOf(8);
            String AV = String.valueOf(new UserDataUtil().getAppVersionCode(context));
            String authorization = AppPreferences.getInstance(context).getToken();
            TypedData info = headerSource.buildDeviceInfo(context);
            // Built before the headers, so a failure here skips every added header, not only xm.
            String token = headerSource.createToken(context);
            r_2.a_2 headersBuilder = request.c.e();
            r_2.a("Authorization");
            r_2.b(authorization, "Authorization");
            headersBuilder.b("Authorization", authorization);
            r_2.a("xb");
            r_2.b(AS, "xb");
            headersBuilder.b("xb", AS);
            r_2.a("xc");
            r_2.b(AV, "xc");
            headersBuilder.b("xc", AV);
            String type = info.getType();
            r_2.a("xx");
            r_2.b(type, "xx");
            headersBuilder.b("xx", type);
            String data = info.getData();
            r_2.a("xn");
            r_2.b(data, "xn");
            headersBuilder.b("xn", data);
            r_2.a("xm");
            r_2.b(token, "xm");
            headersBuilder.b("xm", token);
            // rebuild the request with the extended header list
            ArrayList namesAndValues = headersBuilder.a;
            String[] headerArray = (String[]) namesAndValues.toArray(new String[namesAndValues.size()]);
            z_2.a_2 requestBuilder = new z_2.a_2(request);
            r_2.a_2 newHeaders = new r_2.a_2();
            Collections.addAll(newHeaders.a, headerArray);
            requestBuilder.c = newHeaders;
            request = requestBuilder.a();
        } catch (Exception e) {
            e.printStackTrace();
            AnalyticsTracker.getInstance().logException(e);
        }
        return realChain.a(request);
    }
}
