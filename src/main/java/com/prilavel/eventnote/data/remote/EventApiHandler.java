/*
 * Retrofit API with two POST calls, each returned as an RxJava Observable of the full Response.
 * One sends a CalendarEvent as JSON to event/share to get a share link. The other posts to a URL
 * chosen by the caller.
 */
package com.prilavel.eventnote.data.remote;

import retrofit2.Response;

import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Url;

import calendar.model.CalendarEvent;
import calendar.model.ShareLinkResponse;

import io.reactivex.Observable;

public interface EventApiHandler {
    @Headers("Content-Type: application/json")
    @POST("event/share")
    Observable<Response<ShareLinkResponse>> getShareLink(@Body CalendarEvent calendarEvent);

    @POST
    Observable<Response<CalendarEvent>> getSharedEventDetail(@Url String url);
}
