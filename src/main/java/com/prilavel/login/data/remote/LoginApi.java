/*
 * Declares the two auth/gplay calls of the login flow. POST sends a phone number and returns a
 * verification request. PUT sends the validation and returns a token holder.
 */
package com.prilavel.login.data.remote;

import app.auth.PhoneRequest;
import app.auth.TokenHolder;
import app.auth.ValidationRequest;
import app.auth.VerificationRequest;

import retrofit2.Response;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.PUT;

import io.reactivex.Observable;

public interface LoginApi {

    @PUT("auth/gplay")
    Observable<Response<TokenHolder>> callLoginVerify(@Body ValidationRequest userPhoneValidationRequest);

    @POST("auth/gplay")
    Observable<Response<VerificationRequest>> callLoginSendPhone(@Body PhoneRequest phoneRequest);
}
