package ir.draritra.paymentmodule.Rest;

import com.google.gson.GsonBuilder;

import android.content.Context;

import ir.draritra.paymentmodule.session.Session;

import java.io.IOException;

import javax.net.ssl.X509TrustManager;

import l.b0_2;
import l.e0_2;

import retrofit2.Retrofit;
import com.google.gson.Gson;

public final class RestClientFactory {

    /**
     * Only the client built by buildTlsHttpClient reads this, and only when it is built. The other
     * services use a fixed 30. Changing it later does not affect clients that already exist.
     */
    public static int timeoutSeconds = 30;
    /**
     * This stays null until setSession is called. The Basic-auth interceptor reads it on every
     * request, so it must be set before the first such request.
     */
    private static Session session;
    public static void setSession(Session mSession) {
        session = mSession;
    }
    public static Session getSession() {
        return session;
    }
    /**
     * This returns the same field as getSession.
     */
    public static Session getActiveSession() {
        return session;
    }
    private static Retrofit c2cService;
    private static Retrofit sadadService;
    private static Retrofit ivaService;

    /**
     * The service is built once and cached. Later calls return it unchanged, and their Context is
     * ignored. The base URL must stay equal to getIvaBaseUrl.
     */
    public static Retrofit getIvaService(Context context) {
        if (ivaService == null) {
            Retrofit.a_2 builder = new Retrofit.a_2();
            builder.a("https://identity.example/api/0/");
            // Timeouts are in seconds.
            e0_2.b_2 okHttpClient = new e0_2.b_2();
            okHttpClient.d(30L);
            okHttpClient.e(30L);
            okHttpClient.b(30L);
            okHttpClient.s = true;
            okHttpClient.c(new ConnectivityInterceptor(context));
            builder.b = new e0_2(okHttpClient);
            ti.a_2 converter = ti.a_2.c();
            builder.d.add(converter);
            ivaService = builder.d();
        }
        return ivaService;
    }



    /**
     * A new client and service are built on every call. The key is fixed into the header for the
     * life of the returned service.
     */
    public static Retrofit createSignedService(Context context, String encodedAesKey) {

        Retrofit.a_2 builder = new Retrofit.a_2();
        builder.a("https://transfer.example:8443/api/");

        // Timeouts are in seconds.
        e0_2.b_2 okHttpClient = new e0_2.b_2();
        okHttpClient.d(30L);
        okHttpClient.e(30L);
        okHttpClient.b(30L);
        okHttpClient.s = true;
        // This interceptor is added before the connectivity check, so it runs first and every
        // request carries the Sign-Data header.
        okHttpClient.c(new b0_2() {
                @Override
                public l.e_2 a(b0_2.a_2 chain) throws IOException {
                    l.b_2 request = ((p.f_2) chain).f;
                    l.b_2.a_2 requestBuilder = new l.b_2.a_2(request);
                    requestBuilder.b("Sign-Data", encodedAesKey);
                    l.b_2 newRequest = requestBuilder.e();
                    return ((p.f_2) chain).a(newRequest);
                }
            });
        okHttpClient.c(new ConnectivityInterceptor(context));
        builder.b = new e0_2(okHttpClient);

        GsonBuilder gsonBuilder = new GsonBuilder();
        gsonBuilder.i = false;
        Gson gson = gsonBuilder.a();
        ti.a_2 converter = new ti.a_2(gson);
        builder.d.add(converter);

        return builder.d();
    }

    /**
     * Builds a TLS client that adds Basic authorization to every request.
     */
    private static e0_2 buildTlsHttpClient(Context context, String encodedKey) {
        e0_2.b_2 clientBuilder = new e0_2.b_2();
        try {
            clientBuilder.d((long) timeoutSeconds);
            clientBuilder.e((long) timeoutSeconds);
            clientBuilder.b((long) timeoutSeconds);
            TlsSocketFactory sslSocketFactory = new TlsSocketFactory();
            s.e_2 platform = s.e_2.a;
            X509TrustManager trustManager = platform.e(sslSocketFactory);
            if (trustManager == null) {
                throw new IllegalStateException("Unable to extract the trust manager on " + platform + ", sslSocketFactory is " + TlsSocketFactory.class);
            } else {
                clientBuilder.j = sslSocketFactory;
                clientBuilder.k = platform.f(trustManager);
            }
            clientBuilder.s = true;
        } catch (Exception e) {
            clientBuilder.d((long) timeoutSeconds);
            clientBuilder.e((long) timeoutSeconds);
            clientBuilder.b((long) timeoutSeconds);
            clientBuilder.s = true;
        }
        clientBuilder.c(new b0_2() {
            @Override
            public l.e_2 a(b0_2.a_2 chain) throws IOException {
                l.b_2 request = ((p.f_2) chain).f;
                l.b_2.a_2 requestBuilder = new l.b_2.a_2(request);
                // The credentials are rebuilt for each request from the session that is current at
                // that moment.
                String basicAuthHash = "Basic " + getActiveSession().buildBasicCredentials(context, encodedKey);
                requestBuilder.b("Authorization", basicAuthHash);
                l.b_2 newRequest = requestBuilder.e();
                return ((p.f_2) chain).a(newRequest);
            }
        });
        clientBuilder.c(new ConnectivityInterceptor(context));
        return new e0_2(clientBuilder);
    }

    /**
     * Builds an iVA service using TLS and Basic authorization.
     */
    public static Retrofit createAuthenticatedIvaService(Context context, String encodedKey) {
        Retrofit.a_2 builder = new Retrofit.a_2();
        builder.a(getIvaBaseUrl());
        builder.b(buildTlsHttpClient(context, encodedKey));
        builder.c(ti.a_2.c());
        return builder.d();
    }

    /**
     * The service is built once and cached, like getIvaService. The extra interceptor passes each
     * request on unchanged.
     */
    public static Retrofit getSadadService(Context context) {
        if (sadadService == null) {
            Retrofit.a_2 builder = new Retrofit.a_2();
            builder.a("https://gateway.example/vpg/api/v0/");


            // Timeouts are in seconds.
            e0_2.b_2 okHttpClient = new e0_2.b_2();
            okHttpClient.d(30L);
            okHttpClient.e(30L);
            okHttpClient.b(30L);
            okHttpClient.s = true;
            okHttpClient.c(new b0_2() {
                        @Override
                        public l.e_2 a(b0_2.a_2 chain) throws IOException {
                            l.b_2 request = ((p.f_2) chain).f;
                            l.b_2 newRequest = new l.b_2.a_2(request)
                                    .e();

                            return ((p.f_2) chain).a(newRequest);
                        }
                    });
            okHttpClient.c(new ConnectivityInterceptor(context));
            builder.b = new e0_2(okHttpClient);

            ti.a_2 converter = ti.a_2.c();
            builder.d.add(converter);

            sadadService = builder.d();
        }

        return sadadService;
    }

    public static String getIvaBaseUrl() {
        return "https://identity.example/api/0/";
    }
}
