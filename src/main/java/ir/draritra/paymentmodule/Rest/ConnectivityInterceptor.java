package ir.draritra.paymentmodule.Rest;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import ir.draritra.paymentmodule.Exceptions.NoConnectivityException;

import java.io.IOException;

import l.b0_2;

import p.f_2;

/**
 * Every request is checked for an active network before it is sent.
 */
public final class ConnectivityInterceptor implements b0_2 {
    private Context context;

    public ConnectivityInterceptor(Context context) {
        this.context = context;
    }

    @Override
    public l.e_2 a(a_2 _chain) throws IOException {
        boolean isConnected = false;
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();
        if (activeNetwork != null && activeNetwork.isConnected()) isConnected = true;
        // With no active network, or one that is not connected, the request is never sent and
        // NoConnectivityException is raised instead.
        if (!isConnected)
            throw new NoConnectivityException();

        l.b_2 chain = ((f_2) _chain).f;
        l.b_2 newRequest;

        // The request is rebuilt with no changes and passed on.
        newRequest = new l.b_2.a_2(chain)
                .e();

        return ((f_2) _chain).a(newRequest);
    }
}
