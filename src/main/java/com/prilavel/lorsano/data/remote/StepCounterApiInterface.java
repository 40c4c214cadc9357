/*
 * Declares the Retrofit POST endpoint that sends step counter logs as a typed body and emits the
 * bare response, which has no body.
 */
package com.prilavel.lorsano.data.remote;

import app.notification2.TypedData;

import retrofit2.Response;

import retrofit2.http.Body;
import retrofit2.http.POST;

import io.reactivex.Observable;

public interface StepCounterApiInterface {

    @POST("/api/step-counter")
    Observable<Response<Void>> callSendStepCounterLogs(
            @Body TypedData requestBody
    );
}
