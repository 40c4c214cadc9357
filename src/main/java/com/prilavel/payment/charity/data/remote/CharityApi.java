/*
 * Declares the Retrofit endpoints of the charity service: the round configuration, the paged main,
 * category, search and tag lists, a single charity by id, and the payment create, check and abort
 * calls. Callers such as RoundCharityWebservice build it with Retrofit's create, subscribe to the
 * returned Observable and read the body out of the Response.
 */
package com.prilavel.payment.charity.data.remote;

import business.BusinessInfo;
import business.TagImage;

import app.charity.CharityConfig;

import app.model3.PaymentRequest;

import payment.CheckPaymentResponse;

import com.google.gson.JsonObject;
import com.prilavel.payment.webservice.model.AbortResponse;

import retrofit2.Response;

import app.home.model.HomePage;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

import io.reactivex.Observable;

/**
 * Charity endpoints. Every call returns an Observable wrapping a Response of the parsed body.
 */
public interface CharityApi {

    /**
     * The leading slash makes Retrofit resolve this path from the host root and drop any path in
     * the base URL, as for the aborting endpoint; the other paths are relative to the base URL.
     */
    @GET("/api/charity/app/roundConfig")
    Observable<Response<CharityConfig>> callRoundCharityList();

    /**
     * Observable for handling main charity list data.
     *
     * @param count     Number of items in response.
     * @param fromIndex Index of starting item for response.
     * @return Response of main charity list.
     */
    @GET("api/core/charity/main")
    @Headers("Content-Type: application/json")
    Observable<Response<HomePage>> callMainList(
            @Query("limit") int count,
            @Query("skip") int fromIndex
    );

    /**
     * limit and skip page the results: for example, count 10 and fromIndex 20 ask for at most ten
     * items starting at index 20. Retrofit leaves a null type or tag out of the query.
     */
    @GET("api/core/charity/category")
    @Headers("Content-Type: application/json")
    Observable<Response<List<BusinessInfo>>> callCharityList(
            @Query("limit") int count,
            @Query("skip") int fromIndex,
            @Query("type") String type,
            @Query("tag") String tag
    );

    /**
     * searchText is URL-encoded as a query value, and paging works as in callCharityList.
     */
    @GET("api/core/charity/search")
    @Headers("Content-Type: application/json")
    Observable<Response<List<BusinessInfo>>> callSearchCharityList(
            @Query("searchText") String searchText,
            @Query("limit") int count,
            @Query("skip") int fromIndex
    );

    @GET("api/core/charity/category/tag")
    @Headers("Content-Type: application/json")
    Observable<Response<List<TagImage>>> callTagList(
            @Query("limit") int count,
            @Query("skip") int fromIndex
    );

    /**
     * charityId is URL-encoded into the path segment.
     */
    @GET("api/core/charity/{charityId}")
    @Headers("Content-Type: application/json")
    Observable<Response<BusinessInfo>> callCharity(
            @Path("charityId") String charityId
    );

    @POST("charities/payment")
    @Headers("Content-Type: application/json")
    Observable<Response<PaymentRequest>> callCharityPayment(
            @Body JsonObject requestObject
    );

    @GET("payments/{paymentId}")
    @Headers("Content-Type: application/json")
    Observable<Response<CheckPaymentResponse>> callCheckPayment(@Path("paymentId") String paymentId);

    @PUT("/payments/aborting/{paymentId}")
    @Headers("Content-Type: application/json")
    Observable<Response<AbortResponse>> callAbortingWebService(@Path("paymentId") String paymentId, @Body JsonObject requestObject);
}
