/*
 * Retrofit endpoints for the backup resource: a POST uploads a multipart body and reads an
 * ErrorResponse, and a GET returns the raw backup bytes, each wrapped in an RxJava Observable.
 */
package com.prilavel.backup.data.remote;

import app.data.ErrorResponse;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;

import okhttp3.MultipartBody;
import okhttp3.ResponseBody;

import io.reactivex.Observable;

import retrofit2.Response;

public interface BackupApiHandler {

    @POST("api/backup/")
    Observable<Response<ErrorResponse>> callUploadBackup(@Body MultipartBody requestBody);

    @GET("api/backup/")
    Observable<Response<ResponseBody>> callDownloadBackup();
}
