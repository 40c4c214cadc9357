package com.prilavel.ads.data.remote;

import app.ad.model.BannerRequest;

import retrofit2.Response;

import retrofit2.http.Body;
import retrofit2.http.POST;

import io.reactivex.Observable;

/**
 * A Retrofit interface. clickOnAds POSTs a BannerRequest as the request body to banner/log/gplay
 * and emits the response without a body.
 */
public interface AdsApiHandler {

    @POST("banner/log/gplay")
    Observable<Response<Void>> clickOnAds(@Body BannerRequest request);
}
