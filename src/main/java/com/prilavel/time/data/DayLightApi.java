package com.prilavel.time.data;

import coroutines.ApiResponse;

import daylight.DayLightItem;

import java.util.List;

import http.Get;
import http.Query;

import coroutines.Continuation;

public interface DayLightApi {

    /**
     * Kotlin suspend call seen from Java: the result is delivered through the trailing
     * Continuation.
     */
    @Get("api/daylight/gplay")
    Object callLoginSendPhone(@Query("city") String city,
                              @Query("country") String country,
                              Continuation<? super ApiResponse<List<DayLightItem>>> continuation);
}
