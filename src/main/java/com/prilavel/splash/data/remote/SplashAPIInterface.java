/*
 * Retrofit interface with one GET call to api/v1/rc/gplay; it returns the full HTTP Response
 * around the parsed RemoteConfigModel as an RxJava Observable.
 */
package com.prilavel.splash.data.remote;

import com.prilavel.splash.data.model.RemoteConfigModel;

import retrofit2.Response;

import retrofit2.http.GET;
import retrofit2.http.Headers;

import io.reactivex.Observable;

public interface SplashAPIInterface {

    @Headers({"Content-Type: application/json"})
    @GET("api/v1/rc/gplay")
    Observable<Response<RemoteConfigModel>> getRemoteConfigBaseLinks();
}
