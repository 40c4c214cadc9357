/*
 * Retrofit interface for the remote service: two GET calls load the banner list and the service
 * card groups, and one POST logs a banner click. Each call returns an RxJava Observable wrapping
 * the raw Retrofit Response, so callers can check HTTP status themselves.
 */
package com.prilavel.praytimeshow.data.remote;

import content.AdItem;
import content.BannerEntry;
import content.ServiceGroup;

import java.util.List;

import io.reactivex.Observable;
import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;

/**
 * API interface for PrayTime-related remote calls.
 */
public interface PrayTimeApi {

    @GET("banner/azan/gplay")
    @Headers("Content-Type: application/json")
    Observable<Response<List<AdItem>>> getBannerList();

    @GET("azan-cards/gplay")
    @Headers("Content-Type: application/json")
    Observable<Response<List<ServiceGroup>>> getCardList();

    /**
     * The BannerEntry body is serialized by the Retrofit converter; the response has no body, so
     * only its status is useful.
     */
    @POST("banner/log/azan/gplay")
    Observable<Response<Void>> clickOnPellaTor(@Body BannerEntry body);
}
