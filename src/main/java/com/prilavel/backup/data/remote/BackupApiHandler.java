package com.prilavel.backup.data.remote;

import app.data.ErrorResponse;

import http.Body;
import http.GET;
import http.POST;

import okhttp.MultipartBody;
import okhttp.ResponseBody;

import qj.m_2;

import retrofit.Response;

public interface BackupApiHandler {

    @POST("api/backup/")
    m_2<Response<ErrorResponse>> callUploadBackup(@Body MultipartBody requestBody);

    @GET("api/backup/")
    m_2<Response<ResponseBody>> callDownloadBackup();
}
