/*
 * Retrofit declarations for a remote API: two POST calls upload a TypedData body and one GET
 * fetches a PermissionWizardState, each returned as an RxJava Observable of the raw Response.
 */
package com.prilavel.powersaving.data.remote;

import retrofit2.Response;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

import io.reactivex.Observable;

import app.notification2.TypedData;

import app.model.remote.PermissionWizardState;

public interface PowerSavingApiInterface {

    @POST("/api/v1/log/gplay")
    Observable<Response<Void>> callSendAlarmLogs(@Body TypedData typedData);

    @POST("/api/v1/log/share")
    Observable<Response<Void>> callSendAlarmLogsForSupport(@Body TypedData typedData);

    /**
     * Both arguments are sent as the URL query parameters from and phoneLang.
     */
    @GET("/api/power-saving/suggestion/gplay")
    Observable<Response<PermissionWizardState>> callPowerSavingConfig(
            @Query("from") String from,
            @Query("phoneLang") String phoneLang
    );

}
