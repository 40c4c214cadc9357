/*
 * Retrofit interface for buying internet packages: listing offers and config, starting a payment
 * with a TopUpRequest, then checking, finishing or aborting it by payment id. Each call returns an
 * Observable of a Retrofit Response. Non-2xx statuses therefore arrive as emitted responses whose
 * code the caller inspects, not as stream errors. The abort path begins with a slash, so Retrofit
 * resolves it against the host root rather than the base URL's path.
 */
package com.prilavel.payment.telmelin.data.remote;

import com.google.gson.JsonObject;
import com.prilavel.payment.webservice.model.AbortResponse;

import app.model3.StatusResponse;

import retrofit2.Response;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

import io.reactivex.Observable;

import payment.CheckPaymentResponse;

import app.model3.PaymentRequest;

import app.charge.TopUpRequest;

import app.telmelin.model.ConfigPackModel;

import app.model.offer.PackageOffer;

public interface InternetApi {
    /**
     * The operator fills the path segment and simType is sent as a query parameter; Retrofit
     * leaves a null simType out.
     */
    @Headers({"Content-Type: application/json"})
    @GET("common/internet-package/{operator}")
    Observable<Response<List<PackageOffer>>> callInternetPackList(@Path("operator") String operator,
                                                           @Query("simType") String simType);

    /**
     * Posts the top-up request as JSON, and the body of the reply is read as a PaymentRequest.
     */
    @Headers({"Content-Type: application/json"})
    @POST("internet-packages")
    Observable<Response<PaymentRequest>> callInternetPack(@Body TopUpRequest request);

    /**
     * call webService finish internet package payment
     */
    @Headers({"Content-Type: application/json"})
    @PUT("internet-packages/{paymentId}")
    Observable<Response<StatusResponse>> callFinishInternetPayment(@Path("paymentId") String paymentId,
                                                            @Body JsonObject request);

    /**
     * call check payment
     *
     * @param paymentId paymentId id
     */
    @Headers({"Content-Type: application/json"})
    @GET("payments/{paymentId}")
    Observable<Response<CheckPaymentResponse>> callCheckPayment(@Path("paymentId") String paymentId);

    /**
     * call aborting Request
     *
     * @param paymentId paymentId id
     * @param request   aborting request
     */
    @Headers({"Content-Type: application/json"})
    @PUT("/payments/aborting/{paymentId}")
    Observable<Response<AbortResponse>> callAbortingWebService(@Path("paymentId") String paymentId,
                                                        @Body JsonObject request);

    /**
     * call webService config pack  package
     */
    @Headers({"Content-Type: application/json"})
    @GET("internet-packages/config")
    Observable<Response<List<ConfigPackModel>>> callInternetPackConfig();
}
