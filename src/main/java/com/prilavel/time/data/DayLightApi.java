/*
 * Declares a Retrofit GET to api/daylight/gplay with city and country as query parameters. It
 * takes the form Kotlin gives a suspend function: a trailing Continuation argument and an Object
 * return, which is either the list response or the coroutine suspension marker.
 */
package com.prilavel.time.data;

import retrofit2.Response;

import daylight.DayLightItem;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Query;

import kotlin.coroutines.Continuation;

public interface DayLightApi {

    @GET("api/daylight/gplay")
    Object callLoginSendPhone(@Query("city") String city,
                              @Query("country") String country,
                              Continuation<? super Response<List<DayLightItem>>> continuation);
}
