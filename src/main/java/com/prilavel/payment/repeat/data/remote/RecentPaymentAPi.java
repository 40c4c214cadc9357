package com.prilavel.payment.repeat.data.remote;

import retrofit2.Response;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Query;

import io.reactivex.Observable;

import payment.CheckPaymentResponse;

/**
 * Both overloads call payments/recent; only the first also passes purpose.
 */
public interface RecentPaymentAPi {

    @GET("payments/recent")
    Observable<Response<List<CheckPaymentResponse>>> callRecentPayment(@Query("purpose") String purpose);

    @GET("payments/recent")
    Observable<Response<List<CheckPaymentResponse>>> callRecentPayment();
}
