/*
 * Declares the HTTP calls for bill inquiry, bill payment and saved bills. The inquiry calls look
 * up bill details by request body, by cellphone or by area code and phone. The payment calls
 * create a payment, check it by id, abort it and finish it. The bill-manager calls add, list,
 * delete and edit saved bills, with delete and edit taking the saved bill's id in the path.
 */
package com.prilavel.payment.billpayment.data.remote;

import com.google.gson.JsonObject;
import com.prilavel.payment.webservice.model.AbortResponse;

import retrofit2.Response;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

import app.billing.BillDetails;
import app.billing.PaymentDetails;
import app.billing.BillSummary;

import app.model3.StatusResponse;

import io.reactivex.Observable;

import payment.CheckPaymentResponse;

import bill.ApiResponse;
import bill.BillItem;
import bill.BillListResponse;

/**
 * Retrofit endpoints for bills. Each call returns Observable wrapping Response of the response type, and
 * request bodies are passed as JsonObject.
 */
public interface BillApi {

    /**
     * Because the result type is Response, a non-2xx reply still arrives through onNext and the
     * caller must check isSuccessful; only transport failures end the Observable with an error.
     */
    @Headers("Content-Type: application/json")
    @POST("bill/inquiry")
    Observable<Response<BillDetails>> billInquiryWebService(@Body JsonObject body);


    @Headers("Content-Type: application/json")
    @POST("bill/inquiry/pay")
    Observable<Response<PaymentDetails>> billInquiryPayment(@Body JsonObject body);

    @Headers("Content-Type: application/json")
    @POST("bill")
    Observable<Response<app.model3.PaymentRequest>> callBillPaymentWebService(@Body JsonObject body);


    @GET("payments/{paymentId}")
    @Headers("Content-Type: application/json")
    Observable<Response<CheckPaymentResponse>> callCheckPayment(@Path("paymentId") String paymentId);


    /**
     * The leading slash makes Retrofit resolve this path from the host root instead of under the
     * base URL's path, unlike the relative paths of the other calls.
     */
    @Headers("Content-Type: application/json")
    @PUT("/payments/aborting/{paymentId}")
    Observable<Response<AbortResponse>> callAbortingWebService(@Path("paymentId") String paymentId, @Body JsonObject body);


    @Headers("Content-Type: application/json")
    @PUT("bill/{paymentId}")
    Observable<Response<StatusResponse>> callFinishBillPayment(@Path("paymentId") String paymentId, @Body JsonObject body);

    /**
     * The query value is appended as ?cellphone=...; Retrofit leaves the parameter out when the
     * argument is null.
     */
    @GET("bill/inquiry/mci")
    @Headers("Content-Type: application/json")
    Observable<Response<BillSummary>> cellphoneInquiryWebService(@Query("cellphone") String cellphone);


    /**
     * For example, areaCode "021" and phone "1234567" produce
     * bill/inquiry/telecom?areaCode=021&phone=1234567.
     */
    @GET("bill/inquiry/telecom")
    @Headers("Content-Type: application/json")
    Observable<Response<BillSummary>> telecomInquiryWebService(@Query("areaCode") String areaCode, @Query("phone") String phone);

    @Headers("Content-Type: application/json")
    @POST("bill-manager")
    Observable<Response<BillItem>> callAddBill(@Body JsonObject body);

    @GET("bill-manager")
    @Headers("Content-Type: application/json")
    Observable<Response<BillListResponse>> callBillList();

    @Headers("Content-Type: application/json")
    @DELETE("bill-manager/{id}")
    Observable<Response<ApiResponse>> callDeleteBill(@Path("id") String id);

    @Headers("Content-Type: application/json")
    @PUT("bill-manager/{id}")
    Observable<Response<BillItem>> callEditBill(@Path("id") String id, @Body JsonObject body);

}
