/*
 * Declares the Retrofit endpoints for the charge payment flow: start a charge, finish it, check a
 * payment, read the charge configuration and abort a payment. Each method returns an RxJava
 * Observable wrapping the raw Retrofit Response, so callers can read the HTTP status as well as
 * the body and choose their own schedulers. The POST and PUT calls take a Gson JsonObject body.
 */
package com.prilavel.payment.charge.data.remote;

import com.google.gson.JsonObject;
import com.prilavel.payment.webservice.model.AbortResponse;

import app.model3.PaymentRequest;
import app.model3.StatusResponse;

import retrofit2.Response;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;

import io.reactivex.Observable;

import pricing.PricingResponse;
import payment.CheckPaymentResponse;

public interface ChargeApi {
    @Headers("Content-Type: application/json")
    @POST("charge")
    Observable<Response<PaymentRequest>> callChargePaymentWebService(@Body JsonObject params);

    /**
     * The {paymentId} placeholder is filled from the purchaseId argument; the parameter name does
     * not need to match.
     */
    @Headers("Content-Type: application/json")
    @PUT("charge/{paymentId}")
    Observable<Response<StatusResponse>> callFinishChargePayment(@Path(value = "paymentId") String purchaseId, @Body JsonObject params);

    @GET("payments/{paymentId}")
    @Headers("Content-Type: application/json")
    Observable<Response<CheckPaymentResponse>> callCheckPayment(@Path(value = "paymentId") String essentialId);

    @GET("charge/config")
    @Headers("Content-Type: application/json")
    Observable<Response<PricingResponse>> callChargeConfigWebService();

    /**
     * The leading slash makes Retrofit resolve this path from the host root, whereas the other
     * relative paths are appended to the base URL's path.
     */
    @Headers("Content-Type: application/json")
    @PUT("/payments/aborting/{paymentId}")
    Observable<Response<AbortResponse>> callAbortingWebService(@Path(value = "paymentId") String paymentId, @Body JsonObject params);
}
