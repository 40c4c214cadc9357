/*
 * Builds Retrofit clients for the identity, transfer and gateway hosts. getIvaService and
 * getSadadService cache one instance each in static fields until reset(), while
 * createSignedService and createAuthenticatedIvaService build a new one on every call. Each base
 * URL passes through at(), which swaps in the static server when it is set, so server must be
 * assigned before a service is built. Each OkHttp client ends with a ConnectivityInterceptor and
 * delivers callbacks through MAIN_THREAD. The Basic-auth client reads the static session on every
 * request, so setSession must come before those calls run.
 */
package ir.draritra.paymentmodule.Rest;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import android.content.Context;

import ir.draritra.paymentmodule.session.Session;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public final class RestClientFactory {

    /**
     * Read only by buildTlsHttpClient, and only when a client is built; the other clients use a
     * fixed 30 seconds.
     */
    public static int timeoutSeconds = 30;
    /**
     * Shared by every client built here; getSession and getActiveSession both return this same
     * field.
     */
    private static Session session;
    public static void setSession(Session mSession) {
        session = mSession;
    }
    public static Session getSession() {
        return session;
    }
    public static Session getActiveSession() {
        return session;
    }
    private static Retrofit c2cService;
    private static Retrofit sadadService;
    private static Retrofit ivaService;

    public static Retrofit getIvaService(Context context) {
        // Built on the first call and reused until reset(), so the context passed on later calls
        // is ignored and the first one stays in the cached interceptor.
        if (ivaService == null) {
            Retrofit.Builder builder = new Retrofit.Builder();
            builder.baseUrl(at("https://identity.example/api/0/"));
            // Timeouts are in seconds.
            OkHttpClient.Builder okHttpClient = new OkHttpClient.Builder();
            okHttpClient.connectTimeout(30L, TimeUnit.SECONDS);
            okHttpClient.readTimeout(30L, TimeUnit.SECONDS);
            okHttpClient.writeTimeout(30L, TimeUnit.SECONDS);
            okHttpClient.retryOnConnectionFailure(true);
            // Application interceptors run in the order they are added, so here the connectivity
            // check is the only one and runs before any network work.
            okHttpClient.addInterceptor(new ConnectivityInterceptor(context));
            builder.callbackExecutor(MAIN_THREAD);
            builder.client(okHttpClient.build());
            GsonConverterFactory converter = GsonConverterFactory.create();
            builder.addConverterFactory(converter);
            ivaService = builder.build();
        }
        return ivaService;
    }



    /**
     * Returns a new client on each call, so a different key can be used per service. Every request
     * it sends carries that key in the Sign-Data header.
     */
    public static Retrofit createSignedService(Context context, String encodedAesKey) {

        Retrofit.Builder builder = new Retrofit.Builder();
        builder.baseUrl(at("https://transfer.example:8443/api/"));

        // Timeouts are in seconds.
        OkHttpClient.Builder okHttpClient = new OkHttpClient.Builder();
        okHttpClient.connectTimeout(30L, TimeUnit.SECONDS);
        okHttpClient.readTimeout(30L, TimeUnit.SECONDS);
        okHttpClient.writeTimeout(30L, TimeUnit.SECONDS);
        okHttpClient.retryOnConnectionFailure(true);
        okHttpClient.addInterceptor(new Interceptor() {
                @Override
                public okhttp3.Response intercept(Chain chain) throws IOException {
                    Request request = chain.request();
                    Request.Builder requestBuilder = request.newBuilder();
                    // header() replaces any Sign-Data value the request already had instead of
                    // adding a second one.
                    requestBuilder.header("Sign-Data", encodedAesKey);
                    Request newRequest = requestBuilder.build();
                    return chain.proceed(newRequest);
                }
            });
        okHttpClient.addInterceptor(new ConnectivityInterceptor(context));
        builder.callbackExecutor(MAIN_THREAD);
        builder.client(okHttpClient.build());

        GsonBuilder gsonBuilder = new GsonBuilder();
        gsonBuilder.disableHtmlEscaping();
        Gson gson = gsonBuilder.create();
        GsonConverterFactory converter = GsonConverterFactory.create(gson);
        builder.addConverterFactory(converter);

        return builder.build();
    }

    /**
     * Builds a TLS client that adds Basic authorization to every request.
     */
    private static OkHttpClient buildTlsHttpClient(Context context, String encodedKey) {
        OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
        // If TlsSocketFactory cannot be built or its trust manager cannot be read, the catch block
        // sets the timeouts and retry again. The client then keeps OkHttp's default socket
        // factory.
        try {
            clientBuilder.connectTimeout((long) timeoutSeconds, TimeUnit.SECONDS);
            clientBuilder.readTimeout((long) timeoutSeconds, TimeUnit.SECONDS);
            clientBuilder.writeTimeout((long) timeoutSeconds, TimeUnit.SECONDS);
            TlsSocketFactory sslSocketFactory = new TlsSocketFactory();
            // The one-argument form reads the trust manager out of the factory through the platform,
            // and throws IllegalStateException when it cannot.
            clientBuilder.sslSocketFactory(sslSocketFactory);
            clientBuilder.retryOnConnectionFailure(true);
        } catch (Exception e) {
            clientBuilder.connectTimeout((long) timeoutSeconds, TimeUnit.SECONDS);
            clientBuilder.readTimeout((long) timeoutSeconds, TimeUnit.SECONDS);
            clientBuilder.writeTimeout((long) timeoutSeconds, TimeUnit.SECONDS);
            clientBuilder.retryOnConnectionFailure(true);
        }
        clientBuilder.addInterceptor(new Interceptor() {
            @Override
            public okhttp3.Response intercept(Chain chain) throws IOException {
                Request request = chain.request();
                Request.Builder requestBuilder = request.newBuilder();
                // The session is looked up when each request runs, not when the client is built. A
                // null session therefore fails here, at request time.
                String basicAuthHash = "Basic " + getActiveSession().buildBasicCredentials(context, encodedKey);
                requestBuilder.header("Authorization", basicAuthHash);
                Request newRequest = requestBuilder.build();
                return chain.proceed(newRequest);
            }
        });
        // Added after the Authorization interceptor, so the credentials are built before
        // connectivity is checked.
        clientBuilder.addInterceptor(new ConnectivityInterceptor(context));
        return clientBuilder.build();
    }

    /**
     * Builds an iVA service using TLS and Basic authorization.
     */
    public static Retrofit createAuthenticatedIvaService(Context context, String encodedKey) {
        Retrofit.Builder builder = new Retrofit.Builder();
        builder.baseUrl(getIvaBaseUrl());
        builder.callbackExecutor(MAIN_THREAD);
        builder.client(buildTlsHttpClient(context, encodedKey));
        builder.addConverterFactory(GsonConverterFactory.create());
        return builder.build();
    }

    public static Retrofit getSadadService(Context context) {
        if (sadadService == null) {
            Retrofit.Builder builder = new Retrofit.Builder();
            builder.baseUrl(at("https://gateway.example/vpg/api/v0/"));


            // Timeouts are in seconds.
            OkHttpClient.Builder okHttpClient = new OkHttpClient.Builder();
            okHttpClient.connectTimeout(30L, TimeUnit.SECONDS);
            okHttpClient.readTimeout(30L, TimeUnit.SECONDS);
            okHttpClient.writeTimeout(30L, TimeUnit.SECONDS);
            okHttpClient.retryOnConnectionFailure(true);
            okHttpClient.addInterceptor(new Interceptor() {
                        @Override
                        public okhttp3.Response intercept(Chain chain) throws IOException {
                            Request request = chain.request();
                            // Passes the request on unchanged, rebuilt with the same URL, headers
                            // and body.
                            Request newRequest = request.newBuilder()
                                    .build();

                            return chain.proceed(newRequest);
                        }
                    });
            okHttpClient.addInterceptor(new ConnectivityInterceptor(context));
            builder.callbackExecutor(MAIN_THREAD);
            builder.client(okHttpClient.build());

            GsonConverterFactory converter = GsonConverterFactory.create();
            builder.addConverterFactory(converter);

            sadadService = builder.build();
        }

        return sadadService;
    }

    /**
     * Recomputed on each call, so it follows the current value of server.
     */
    public static String getIvaBaseUrl() {
        return at("https://identity.example/api/0/");
    }

    /**
     * The server the bank's hosts are reached at; empty for their own addresses. When set, each
     * request goes to this server with the path it has under the bank's host.
     */
    public static String server = "";

    /** Drops the services built so far, so the next ones are built afresh (e.g. for another server). */
    public static void reset() {
        // Only the cached fields are cleared. Retrofit instances already handed out keep their old
        // client and base URL.
        ivaService = null;
        sadadService = null;
        c2cService = null;
    }

    /**
     * Answers reach their listeners on the main thread, where the bank screens update their views
     * from them.
     */
    private static final java.util.concurrent.Executor MAIN_THREAD = new java.util.concurrent.Executor() {
        @Override
        public void execute(Runnable command) {
            // Posts each callback to the main looper through a new Handler.
            new android.os.Handler(android.os.Looper.getMainLooper()).post(command);
        }
    };

    static String at(String url) {
        if (server == null || server.isEmpty()) return url;
        return server.replaceAll("/+$", "") + url.replaceFirst("^https?://[^/]+", "");
    }
}
