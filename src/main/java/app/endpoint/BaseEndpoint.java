package app.endpoint;

import app.calendar.config.AppSettings;

import android.support.v4.media.f_2;

import app.prefs.AppPreferences;

import com.MyApplication;
import com.google.gson.Gson;

import requestheaders.ApiHeaders;

import coroutines.d0_2;

import gn.g_2;

import in.k_2;

import api.ServiceCreator;

import hn.a_2;

import java.util.concurrent.TimeUnit;

import tl.t_2;
import tl.w_2;

public abstract class BaseEndpoint extends ServiceCreator {

    public static final String[] languages = new String[]{"fa", "en", "es", "ar", "az", "u"};

    @Override
    public final <S> S create(Class<S> serviceClass) {
        String baseUrl = baseUrl();
        d0_2.b_2 builder = new d0_2.b_2();
        builder.a(baseUrl);
        builder.e.add(new g_2());
        builder.d.add(new k_2());
        builder.d.add(new a_2(new Gson()));
        builder.b = client();
        return builder.b().b(serviceClass);
    }

    @Override
    public final String baseUrl() {
        String language = languages[AppSettings.languageIndex];
        // Only a UrlEndpoint works here; any other subclass throws ClassCastException. Its url
        // field is used as a preferences key, not as the address.
        UrlEndpoint endpoint = (UrlEndpoint) this;
        // The stored address may contain "[lang]", replaced by the code at languageIndex, e.g.
        // index 1 gives "en"; an index past 5 throws.
        String urlWithLang = AppPreferences.getInstance(MyApplication.getAppContext()).getUrl(endpoint.url).replace("[lang]",language);
        return f_2.a(urlWithLang, "/");
    }

    @Override
    public final w_2 client() {
        t_2 applicationInterceptor = ApiHeaders.getInstance().createInterceptor("public_header");
        w_2.b_2 builder = new w_2.b_2();
        // Thrown before the builder is used when ApiHeaders returns no "public_header"
        // interceptor.
        if (applicationInterceptor == null) {
            throw new IllegalArgumentException("interceptor == null");
        }
        builder.d.add(applicationInterceptor); // add interceptor
        // Timeouts are in milliseconds; a missing writeTimeout preference gives 10000, i.e. 10 s.
        builder.a(AppPreferences.getInstance(MyApplication.getAppContext()).preferences.getLong("writeTimeout", 10000L), TimeUnit.MILLISECONDS);
        builder.c(AppPreferences.getInstance(MyApplication.getAppContext()).preferences.getLong("writeTimeout", 10000L), TimeUnit.MILLISECONDS);
        builder.b(AppPreferences.getInstance(MyApplication.getAppContext()).getReadTimeout(), TimeUnit.MILLISECONDS);
        builder.r = false;
        return new w_2(builder);
    }
}
