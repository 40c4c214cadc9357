package com.prilavel.splash.data.remote;

import com.prilavel.splash.data.model.RemoteConfigModel;

import coroutines.Response;

import jn.GET;
import jn.Headers;

import qj.Observable;

public interface SplashAPIInterface {

    @Headers({"Content-Type: application/json"})
    @GET("api/v1/rc/gplay")
    Observable<Response<RemoteConfigModel>> getRemoteConfigBaseLinks();
}
