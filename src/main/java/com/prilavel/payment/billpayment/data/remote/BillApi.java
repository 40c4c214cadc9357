package com.prilavel.payment.billpayment.data.remote;

import com.google.gson.j_2;
import com.prilavel.payment.webservice.model.AbortResponse;

import coroutines.c0_2;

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

import billpay.FinishPaymentResponse;
import app.model3.StatusResponse;

import qj.m_2;

import paycheck.CheckPaymentResponse;

import bill.ApiResponse;
import bill.BillItem;
import bill.BillListResponse;

/**
 * Retrofit endpoints for bills. Each call returns m_2 wrapping c0_2 of the response type, and
 * request bodies are passed as j_2.
 */
public interface BillApi {

    @Headers("Content-Type: application/json")
    @POST("bill/inquiry")
    m_2<c0_2<BillDetails>> billInquiryWebService(@Body j_2 body);


    @Headers("Content-Type: application/json")
    @POST("bill/inquiry/pay")
    m_2<c0_2<PaymentDetails>> billInquiryPayment(@Body j_2 body);

    @Headers("Content-Type: application/json")
    @POST("bill")
    m_2<c0_2<StatusResponse>> callBillPaymentWebService(@Body j_2 body);


    /**
     * paymentId is substituted into the path and URL-encoded by Retrofit.
     */
    @GET("payments/{paymentId}")
    @Headers("Content-Type: application/json")
    m_2<c0_2<CheckPaymentResponse>> callCheckPayment(@Path("paymentId") String paymentId);


    /**
     * This path starts with "/", so Retrofit resolves it against the host root instead of under
     * the base URL's path. All other paths here are relative.
     */
    @Headers("Content-Type: application/json")
    @PUT("/payments/aborting/{paymentId}")
    m_2<c0_2<AbortResponse>> callAbortingWebService(@Path("paymentId") String paymentId, @Body j_2 body);


    @Headers("Content-Type: application/json")
    @PUT("bill/{paymentId}")
    m_2<c0_2<FinishPaymentResponse>> callFinishBillPayment(@Path("paymentId") String paymentId, @Body j_2 body);

    @GET("bill/inquiry/mci")
    @Headers("Content-Type: application/json")
    m_2<c0_2<BillSummary>> cellphoneInquiryWebService(@Query("cellphone") String cellphone);


    /**
     * Sent as the query parameters "areaCode" and "phone".
     */
    @GET("bill/inquiry/telecom")
    @Headers("Content-Type: application/json")
    m_2<c0_2<BillSummary>> telecomInquiryWebService(@Query("areaCode") String areaCode, @Query("phone") String phone);

    @Headers("Content-Type: application/json")
    @POST("bill-manager")
    m_2<c0_2<BillItem>> callAddBill(@Body j_2 body);

    @GET("bill-manager")
    @Headers("Content-Type: application/json")
    m_2<c0_2<BillListResponse>> callBillList();

    /**
     * Carries a Content-Type header even though a DELETE here sends no body.
     */
    @Headers("Content-Type: application/json")
    @DELETE("bill-manager/{id}")
    m_2<c0_2<ApiResponse>> callDeleteBill(@Path("id") String id);

    @Headers("Content-Type: application/json")
    @PUT("bill-manager/{id}")
    m_2<c0_2<BillItem>> callEditBill(@Path("id") String id, @Body j_2 body);

}
