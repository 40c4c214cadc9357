/*
 * Reports a click on an ad to the ads web service. The constructor stores the ad's id, position
 * and source, and trackClick sends them as a BannerRequest. The request runs on the RxJava io
 * scheduler, and its result comes back on the Android main thread through an ApiObserver that
 * calls back into this tracker under the service name "ads_click_webservice".
 */
package app.ads;

import android.content.Context;

import app.ad.model.BannerRequest;

import app.config2.UrlKey;

import app.header.AppHeader;

import com.prilavel.ads.data.remote.AdsApiHandler;

import java.util.List;

import network.ApiObserver;

import network.ResponseCallback;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

public final class AdClickTracker implements ResponseCallback {

    public Context context;
    public String adId, adPosition, adSource;

    public AdClickTracker(Context context, String adId, String adPosition, String adSource) {
        this.context = context;
        this.adId = adId;
        this.adPosition = adPosition;
        this.adSource = adSource;
    }

    public final void trackClick() {
        // Without a network the click is dropped: nothing is sent, nothing is queued and no
        // callback fires.
        if (app.util.CustomTabsHelper.isNetworkAvailable(context)) {
            BannerRequest request = new BannerRequest(adId, adPosition, adSource);
            // The client is looked up by the ads URL key and bound to AdsApiHandler, and the
            // request is set off by the final subscribe.
            AppHeader.getInstance(UrlKey.ADS_URL_KEY.key)
                    .create(AdsApiHandler.class)
                    .clickOnAds(request)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ApiObserver(this, null, "ads_click_webservice"));
        }
    }

    @Override
    public final void onSuccess(Object response, int responseCode, String serviceName) {

    }

    @Override
    public final void onError(List listError, int responseCode, String serviceName) {

    }
}
