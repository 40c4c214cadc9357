package api;

import com.google.gson.Gson;

import coroutines.RestClient;

import interceptor.HeaderInterceptor;

import converter.GsonConverter;

import java.util.Objects;

import httpclient.HttpClient;

/**
 * Subclasses supply the base URL and HTTP client. Each create call builds a new RestClient that
 * uses a Gson converter.
 */
public abstract class ServiceCreator {

    public abstract String baseUrl();

    public abstract HttpClient client();

    public <T> T create(final Class<T> service) {

        RestClient.Builder retrofitBuilder = new RestClient.Builder();
        retrofitBuilder.baseUrl(baseUrl());
        HeaderInterceptor headerInterceptor = new HeaderInterceptor();
        retrofitBuilder.callAdapterFactories.add(headerInterceptor);
        Gson gson = new Gson();
        GsonConverter gsonConverter = new GsonConverter(gson);
        retrofitBuilder.converterFactories.add(gsonConverter);
        HttpClient httpClient = client();
        // A null client fails here with "client == null" before anything is built.
        Objects.requireNonNull(httpClient, "client == null");
        retrofitBuilder.client = httpClient;
        return retrofitBuilder.build().create(service);
    }
}
