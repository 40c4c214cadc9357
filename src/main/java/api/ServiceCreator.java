/*
 * Turns a Retrofit service interface into a working client. create asks the subclass for the base
 * URL and HTTP client, registers an RxJava2 call adapter and the scalars and Gson converters, and
 * returns Retrofit's generated implementation.
 */
package api;

import com.google.gson.Gson;

import retrofit2.Retrofit;

import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

import retrofit2.converter.gson.GsonConverterFactory;

import retrofit2.converter.scalars.ScalarsConverterFactory;

import java.util.Objects;

import okhttp3.OkHttpClient;

/**
 * Subclasses supply the base URL and HTTP client. Each create call builds a new Retrofit that
 * uses a Gson converter.
 */
public abstract class ServiceCreator {

    public abstract String baseUrl();

    public abstract OkHttpClient client();

    public <T> T create(final Class<T> service) {

        Retrofit.Builder retrofitBuilder = new Retrofit.Builder();
        retrofitBuilder.baseUrl(baseUrl());
        // This is the RxJava2 call adapter, whatever its variable name; it lets service methods
        // return RxJava2 types.
        RxJava2CallAdapterFactory headerInterceptor = RxJava2CallAdapterFactory.create();
        retrofitBuilder.addCallAdapterFactory(headerInterceptor);
        // Scalars is added before Gson, and Retrofit tries converters in the order they are added.
        // Plain string and primitive bodies go through scalars, and other bodies fall through to
        // Gson.
        retrofitBuilder.addConverterFactory(ScalarsConverterFactory.create());
        Gson gson = new Gson();
        GsonConverterFactory gsonConverter = GsonConverterFactory.create(gson);
        retrofitBuilder.addConverterFactory(gsonConverter);
        OkHttpClient httpClient = client();
        // A null client fails here with the message "client == null", before any service is built.
        Objects.requireNonNull(httpClient, "client == null");
        retrofitBuilder.client(httpClient);
        return retrofitBuilder.build().create(service);
    }
}
