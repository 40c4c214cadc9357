/*
 * Stops each OkHttp call before it is sent when the device has no connected active network, by
 * throwing NoConnectivityException from the interceptor. Otherwise the call continues with a
 * rebuilt copy of the request that carries the same URL, headers and body.
 */
package ir.draritra.paymentmodule.Rest;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import ir.draritra.paymentmodule.Exceptions.NoConnectivityException;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public final class ConnectivityInterceptor implements Interceptor {
    private Context context;

    public ConnectivityInterceptor(Context context) {
        this.context = context;
    }

    @Override
    public Response intercept(Chain _chain) throws IOException {
        boolean isConnected = false;
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();
        // A null active network means the device has no default network, and it counts as offline
        // just like a network that exists but is not connected.
        if (activeNetwork != null && activeNetwork.isConnected()) isConnected = true;
        if (!isConnected)
            throw new NoConnectivityException();

        Request chain = _chain.request();
        Request newRequest;

        newRequest = chain.newBuilder()
                .build();

        return _chain.proceed(newRequest);
    }
}
