package com.prilavel.general.network.retrofit;

import app.ad.model.BannerAd;
import app.ad.model.PopupAd;
import app.city2.CityRecord;
import app.config.ConfigBundle;
import app.config.VersionConfig;
import model2.FileInfo;
import app.model3.StatusResponse;
import app.tour.TourData;
import app.weather.model.WeatherResponse;

import com.google.gson.j_2;
import com.prilavel.payment.webservice.model.AbortResponse;

import coroutines.c0_2;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

import qj.m_2;

import payments.CheckPaymentResponse;

import servertime.TimeRequest;
import servertime.TimeResponse;

import popup.PopupListResponse;

/**
 * Retrofit service. Paths with a leading "/" resolve from the host root and drop any path in the
 * base URL. Paths without one are appended to the base URL's path.
 */
public interface APIInterface {

    @Headers("Content-Type: application/json")
    @GET("api/app-config/gplay")
    m_2<c0_2<VersionConfig>> callAppConfig();

    /**
     * Absolute path, unlike callAppConfig's relative one, so the two may resolve under different
     * prefixes.
     */
    @Headers("Content-Type: application/json")
    @GET("/api/app-config/gplay/initial")
    m_2<c0_2<ConfigBundle>> callAppInitial();

    //تابع ارسال و استقبال و فراخوانی نظرسنجی
    @Headers("Content-Type: application/json")
    @GET("showPoll.php")
    m_2<c0_2<String>> callShowPoll(@Query("id") String idPoll);

    /**
     * Same endpoint and parameter as callShowPoll; only the method name differs.
     */
    @Headers("Content-Type: application/json")
    @GET("showPoll.php")
    m_2<c0_2<String>> callShowPollForChart(@Query("id") String idPoll);

    @Headers("Content-Type: application/json")
    @GET("getReply_suggest.php")
    m_2<c0_2<String>> callGetReplyOpinion(@Query("cd") String idPoll);

    @Headers("Content-Type: application/json")
    @GET("sendPoll.php")
    m_2<c0_2<String>> callSendPoll(@Query("id") String idPoll, @Query("op") String option);

    //تابع ارسال و استقبال و فراخوانی نظرات
    @Headers("Content-Type: application/json")
    @POST("suggest.php")
    m_2<c0_2<String>> callSendOpinion(@Query("n") String name, @Query("me") String message, @Query("p") String p);

    //فراخوانی مناسبت های ماهانه
    @Headers("Content-Type: application/json")
    @GET("getMonths.php")
    m_2<c0_2<String>> callGetMonth(@Query("id") String monthId);

    @Headers("Content-Type: application/json")
    @GET("aDir.php")
    m_2<c0_2<String>> callGetAppDownloadLink(@Query("app") String appName);

    @Headers("Content-Type: application/json")
    @GET("citySend.php")
    m_2<c0_2<String>> callCitySend(@Query("la") String iLat, @Query("lo") String iLng,
                                   @Query("c") String iCityId, @Query("gm") String iGmt, @Query("co") String iCountry, @Query("s") String iState);

    // دریافت لینک دانلود فایل ازان
    @Headers("Content-Type: application/json")
    @GET("getdlazan.php")
    m_2<c0_2<String>> callAzanDownloadLink(@Query("im") String azanName);

    //جستجوی اطلاعات شهر
    @Headers("Content-Type: application/json")
    @POST("citySearch.php")
    m_2<c0_2<String>> callCitySearch(@Query("la") String lat, @Query("lo") String lon);

    //تابع مربوط به شمارش کلیک های لینک ها
    @Headers("Content-Type: application/json")
    @GET("RL.php")
    m_2<c0_2<String>> callCountClickOnLink(@Query("id") String idUser, @Query("ln") String link);

    /**
     * hit.php is also used by callSetLike with a different parameter set.
     */
    @Headers("Content-Type: application/json")
    @GET("hit.php")
    m_2<c0_2<String>> callHitNews(@Query("id") String newsId, @Query("t") String dayDate);

    //دانلود شهرهای خارجی
    @Headers("Content-Type: application/json")
    @GET("getdlcity.php")
    m_2<c0_2<String>> callForeignCityDownloadLink();


    @Headers("Content-Type: application/json")
    @POST("getNews.php")
    m_2<c0_2<String>> callGetNews(@Body CityRecord city);

    @Headers("Content-Type: application/json")
    @GET("getupdateNews.php")
    m_2<c0_2<String>> callGetUpdateNews(@Query("id") String date, @Query("h") String tokenId);

    @Headers("Content-Type: application/json")
    @GET("gettv.php")
    m_2<c0_2<String>> callGetTV();

    /**
     * Same endpoint as callGetTV, plus a "d" date parameter.
     */
    @Headers("Content-Type: application/json")
    @GET("gettv.php")
    m_2<c0_2<String>> callGetTVWithDate(@Query("d") String dateForServer);

    //ارسال تبریک مناسبت های ماهانه
    @Headers("Content-Type: application/json")
    @GET("hit.php")
    m_2<c0_2<String>> callSetLike(@Query("id") String id, @Query("li") String like);

    //ارسال درخواست ویدیو
    @Headers("Content-Type: application/json")
    @GET("getVideoLink.php")
    m_2<c0_2<String>> callGetVideoLink(@Query("n") String name);

    //دریافت لینک دانلود یاد آور
    @Headers("Content-Type: application/json")
    @GET("getdlremind.php")
    m_2<c0_2<String>> callRemindDownloadLink(@Query("ir") String remindId);


    /**
     * The random query value makes each request URL different; the time data itself goes in the
     * body.
     */
    @Headers("Content-Type: application/json")
    @POST("gettime.php")
    m_2<c0_2<TimeResponse>> callGetTime(@Query("random") int random, @Body TimeRequest timeRequest);


    //Weather
    @Headers("Content-Type: application/json")
    @GET("api/weather/gplay")
    m_2<c0_2<WeatherResponse>> callWeatherWebService(@Query("city") String city, @Query("lat") String lat, @Query("lng") String lng, @Query("calendarBase") int calendarBase);

    /**
     * One of the few calls without a JSON Content-Type header; it uses an absolute path.
     */
    @GET("/calendars/official_calendar/data")
    m_2<c0_2<FileInfo>> callDownloadOfficialCalendar();


    /**
     * Paging: skip 20 with limit 10 asks for entries 21 to 30.
     */
    @GET("payments")
    m_2<c0_2<List<CheckPaymentResponse>>> callPaymentLog(@Query("skip") int numberOfPass, @Query("limit") int limit);

    @GET("payments")
    m_2<c0_2<List<CheckPaymentResponse>>> callPaymentLog(@Query("skip") int numberOfPass, @Query("limit") int limit, @Query("purpose") String purpose);


    /**
     * Retrofit URL-encodes paymentId into the path.
     */
    @Headers("Content-Type: application/json")
    @PUT("internet-packages/{paymentId}")
    m_2<c0_2<StatusResponse>> callFinishInternetPayment(@Path("paymentId") String paymentId, @Body j_2 currentPaymentStep);

    @Headers("Content-Type: application/json")
    @PUT("charities/{paymentId}")
    m_2<c0_2<StatusResponse>> callFinishCharityPayment(@Path("paymentId") String paymentId, @Body j_2 currentPaymentStep);

    /**
     * Absolute path, unlike the other payment calls, which are relative to the base URL.
     */
    @Headers("Content-Type: application/json")
    @PUT("/payments/aborting/{paymentId}")
    m_2<c0_2<AbortResponse>> callAbortingWebService(@Path("paymentId") String paymentId, @Body j_2 abortRequest);

    @Headers("Content-Type: application/json")
    @GET("payments/{paymentId}")
    m_2<c0_2<CheckPaymentResponse>> callCheckPayment(@Path("paymentId") String purchaseId);

    @Headers("Content-Type: application/json")
    @GET("cards/gplay/v1")
    m_2<c0_2<List<TourData>>> getCardList();

    @Headers("Content-Type: application/json")
    @GET("/popup/gplay/v1")
    m_2<c0_2<PopupListResponse>> getPopupList();


    //ad
    @Headers("Content-Type: application/json")
    @GET("banner/ads/gplay")
    m_2<c0_2<BannerAd>> callAdsWebService(@Query("location") String location);

    @Headers("Content-Type: application/json")
    @GET("banner/main/ads/gplay")
    m_2<c0_2<List<PopupAd>>> callAdsCalendarPageWebService();

    //tracking
    @Headers("Content-Type: application/json")
    @POST("/log/data")
    m_2<c0_2<String>> callTrackDataWebService(@Body j_2 trackData);
}
