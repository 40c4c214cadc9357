/*
 * Retrofit interface with one call, which fetches package offers for an operator given as a path
 * segment, filtered by the simType query value.
 */
package com.prilavel.payment.telmelin.data.remote;

import retrofit2.Response;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Path;
import retrofit2.http.Query;

import app.model.offer.PackageOffer;

import io.reactivex.Observable;

public interface CheckInternetPackAPi {

    /**
     * A null simType is left out of the URL by Retrofit.
     */
    @Headers({"Content-Type: application/json"})
    @GET("common/internet-package/{operator}")
    Observable<Response<List<PackageOffer>>> callInternetPackList(@Path("operator") String operator,
                                                           @Query("simType") String simType);
}
