/*
 * Downloads month data from the server and passes it to LunarStore. fetchMonth sends the update id
 * stored in AppPreferences to the endpoint registered under ETC_URL_KEY, runs the request on the
 * IO scheduler and delivers results on the main thread to a ByteResponseHandler whose listener is
 * this loader. onResponse keeps only a non-empty status-200 body that begins with "##".
 */
package app.monthly;

import android.content.Context;

import com.prilavel.general.network.retrofit.APIInterface;

import java.io.UnsupportedEncodingException;

import app.calendar.store.LunarStore;
import app.config2.UrlKey;
import app.endpoint.UrlEndpoint;
import app.net.callback.ByteResponseHandler;
import app.prefs.AppPreferences;
import network.ApiObserver;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

public final class MonthDataLoader implements ByteResponseHandler.OnResponseListener {

    public Context context;

    public MonthDataLoader(Context context) {
        this.context = context;
    }

    public final void fetchMonth() {
        int idUpdateCal = AppPreferences.getInstance(context).getIdUpdateCal();
        ByteResponseHandler byteResponseHandler = new ByteResponseHandler();
        UrlEndpoint.getOrCreate(UrlKey.ETC_URL_KEY.key).
                create(APIInterface.class).callGetMonth(String.valueOf(idUpdateCal))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiObserver(byteResponseHandler,null,"getMonth"));

        // The listener is assigned after subscribing. Results are delivered on the main thread, so
        // when fetchMonth itself runs there, this assignment finishes before any response can be
        // handled.
        byteResponseHandler.listener = this;
    }

    @Override
    public final void onResponse(int i10, byte[] bArr) {
        try {
            if (bArr != null && bArr.length > 0 && 200 == i10) {
                String substring;
                try {
                    substring = new String(bArr, "UTF-8");
                } catch (UnsupportedEncodingException e10) {
                    e10.printStackTrace();
                    return;
                }
                if (substring.compareTo("##") == 0 || substring.length() <= 0) {
                    return;
                }
                // A one-character body makes substring(0, 2) throw, and the outer catch only
                // prints that exception.
                String substring2 = substring.substring(0, 2);
                if (substring.length() > 2 && substring2.equalsIgnoreCase("##")) {
                    // For example, the body "##12,34,56##rest" becomes "12,34,56##rest", then
                    // "12,34,56", then the array ["12", "34", "56"].
                    String[] split = substring.substring(2).split("##")[0].split(",");
                    LunarStore.getInstance(context).updateFromServer(split, AppPreferences.getInstance(context));
                }
            }
        } catch (Exception e12) {
            e12.printStackTrace();
        }
    }
}
