/*
 * Declares the app's HTTP endpoints for Retrofit. Each method returns an RxJava Observable of the
 * full Response, so callers can check status codes and headers as well as the body, and no request
 * is sent until the Observable is subscribed. The older php endpoints return raw String bodies for
 * callers to parse, while the newer ones return typed models through the converter. Paths that
 * begin with "/" resolve against the host root, and those without it resolve against the base
 * URL's path.
 */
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

import com.google.gson.JsonObject;
import com.prilavel.news.relatednews.model.RelatedNewsJson;
import com.prilavel.payment.webservice.model.AbortResponse;

import retrofit2.Response;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

import io.reactivex.Observable;

import payment.CheckPaymentResponse;

import servertime.TimeRequest;
import servertime.TimeResponse;

import popup.model.PopupListResponse;

public interface APIInterface {

    /**
     * This path has no leading slash, so it is appended to the base URL's path, unlike the initial
     * call below.
     */
    @Headers("Content-Type: application/json")
    @GET("api/app-config/gplay")
    Observable<Response<VersionConfig>> callAppConfig();

    /**
     * The leading slash makes this resolve from the host root, ignoring any path in the base URL.
     */
    @Headers("Content-Type: application/json")
    @GET("/api/app-config/gplay/initial")
    Observable<Response<ConfigBundle>> callAppInitial();

    //تابع ارسال و استقبال و فراخوانی نظرسنجی
    @Headers("Content-Type: application/json")
    @GET("showPoll.php")
    Observable<Response<String>> callShowPoll(@Query("id") String idPoll);

    /**
     * Sends the same request as callShowPoll; both call showPoll.php with the id query.
     */
    @Headers("Content-Type: application/json")
    @GET("showPoll.php")
    Observable<Response<String>> callShowPollForChart(@Query("id") String idPoll);

    /**
     * The poll id goes out under the query key "cd".
     */
    @Headers("Content-Type: application/json")
    @GET("getReply_suggest.php")
    Observable<Response<String>> callGetReplyOpinion(@Query("cd") String idPoll);

    /**
     * Produces a URL such as sendPoll.php?id=5&op=2.
     */
    @Headers("Content-Type: application/json")
    @GET("sendPoll.php")
    Observable<Response<String>> callSendPoll(@Query("id") String idPoll, @Query("op") String option);

    //تابع ارسال و استقبال و فراخوانی نظرات
    @Headers("Content-Type: application/json")
    @POST("suggest.php")
    Observable<Response<String>> callSendOpinion(@Query("n") String name, @Query("me") String message, @Query("p") String p);

    //فراخوانی مناسبت های ماهانه
    @Headers("Content-Type: application/json")
    @GET("getMonths.php")
    Observable<Response<String>> callGetMonth(@Query("id") String monthId);

    @Headers("Content-Type: application/json")
    @GET("aDir.php")
    Observable<Response<String>> callGetAppDownloadLink(@Query("app") String appName);

    /**
     * Sends six string query parameters; Retrofit leaves out any whose value is null.
     */
    @Headers("Content-Type: application/json")
    @GET("citySend.php")
    Observable<Response<String>> callCitySend(@Query("la") String iLat, @Query("lo") String iLng,
                                   @Query("c") String iCityId, @Query("gm") String iGmt, @Query("co") String iCountry, @Query("s") String iState);

    // دریافت لینک دانلود فایل ازان
    @Headers("Content-Type: application/json")
    @GET("getdlazan.php")
    Observable<Response<String>> callAzanDownloadLink(@Query("im") String azanName);

    //جستجوی اطلاعات شهر
    @Headers("Content-Type: application/json")
    @POST("citySearch.php")
    Observable<Response<String>> callCitySearch(@Query("la") String lat, @Query("lo") String lon);

    //تابع مربوط به شمارش کلیک های لینک ها
    @Headers("Content-Type: application/json")
    @GET("RL.php")
    Observable<Response<String>> callCountClickOnLink(@Query("id") String idUser, @Query("ln") String link);

    /**
     * Shares hit.php with callSetLike; this one sends id and t, and the other sends id and li.
     */
    @Headers("Content-Type: application/json")
    @GET("hit.php")
    Observable<Response<String>> callHitNews(@Query("id") String newsId, @Query("t") String dayDate);

    //دانلود شهرهای خارجی
    @Headers("Content-Type: application/json")
    @GET("getdlcity.php")
    Observable<Response<String>> callForeignCityDownloadLink();


    /**
     * The CityRecord is serialized by the configured converter and sent as the JSON body.
     */
    @Headers("Content-Type: application/json")
    @POST("getNews.php")
    Observable<Response<String>> callGetNews(@Body CityRecord city);

    @Headers("Content-Type: application/json")
    @GET("getRelatedNews.php")
    Observable<Response<RelatedNewsJson>> callRelatedNews(@Query("hid") String hash);

    @Headers("Content-Type: application/json")
    @GET("getupdateNews.php")
    Observable<Response<String>> callGetUpdateNews(@Query("id") String date, @Query("h") String tokenId);

    /**
     * Calls gettv.php with no query; callGetTVWithDate calls the same endpoint with a d parameter.
     */
    @Headers("Content-Type: application/json")
    @GET("gettv.php")
    Observable<Response<String>> callGetTV();

    @Headers("Content-Type: application/json")
    @GET("gettv.php")
    Observable<Response<String>> callGetTVWithDate(@Query("d") String dateForServer);

    //ارسال تبریک مناسبت های ماهانه
    @Headers("Content-Type: application/json")
    @GET("hit.php")
    Observable<Response<String>> callSetLike(@Query("id") String id, @Query("li") String like);

    //ارسال درخواست ویدیو
    @Headers("Content-Type: application/json")
    @GET("getVideoLink.php")
    Observable<Response<String>> callGetVideoLink(@Query("n") String name);

    //دریافت لینک دانلود یاد آور
    @Headers("Content-Type: application/json")
    @GET("getdlremind.php")
    Observable<Response<String>> callRemindDownloadLink(@Query("ir") String remindId);


    /**
     * Sends the random number as a query parameter and the TimeRequest as the JSON body.
     */
    @Headers("Content-Type: application/json")
    @POST("gettime.php")
    Observable<Response<TimeResponse>> callGetTime(@Query("random") int random, @Body TimeRequest timeRequest);


    //Weather
    @Headers("Content-Type: application/json")
    @GET("api/weather/gplay")
    Observable<Response<WeatherResponse>> callWeatherWebService(@Query("city") String city, @Query("lat") String lat, @Query("lng") String lng, @Query("calendarBase") int calendarBase);

    /**
     * Carries no Content-Type header and resolves from the host root.
     */
    @GET("/calendars/official_calendar/data")
    Observable<Response<FileInfo>> callDownloadOfficialCalendar();


    /**
     * Builds payments?skip=20&limit=10 for arguments 20 and 10; the overload below adds a purpose
     * filter.
     */
    @GET("payments")
    Observable<Response<List<CheckPaymentResponse>>> callPaymentLog(@Query("skip") int numberOfPass, @Query("limit") int limit);

    @GET("payments")
    Observable<Response<List<CheckPaymentResponse>>> callPaymentLog(@Query("skip") int numberOfPass, @Query("limit") int limit, @Query("purpose") String purpose);


    /**
     * The paymentId value is placed in the path, and the JsonObject is sent as the PUT body.
     */
    @Headers("Content-Type: application/json")
    @PUT("internet-packages/{paymentId}")
    Observable<Response<StatusResponse>> callFinishInternetPayment(@Path("paymentId") String paymentId, @Body JsonObject currentPaymentStep);

    @Headers("Content-Type: application/json")
    @PUT("charities/{paymentId}")
    Observable<Response<StatusResponse>> callFinishCharityPayment(@Path("paymentId") String paymentId, @Body JsonObject currentPaymentStep);

    /**
     * Resolves from the host root because of the leading slash, unlike the other payment calls.
     */
    @Headers("Content-Type: application/json")
    @PUT("/payments/aborting/{paymentId}")
    Observable<Response<AbortResponse>> callAbortingWebService(@Path("paymentId") String paymentId, @Body JsonObject abortRequest);

    /**
     * The purchaseId argument fills the {paymentId} segment of the path.
     */
    @Headers("Content-Type: application/json")
    @GET("payments/{paymentId}")
    Observable<Response<CheckPaymentResponse>> callCheckPayment(@Path("paymentId") String purchaseId);

    @Headers("Content-Type: application/json")
    @GET("cards/gplay/v1")
    Observable<Response<List<TourData>>> getCardList();

    /**
     * Resolves from the host root, while getCardList above is relative to the base URL.
     */
    @Headers("Content-Type: application/json")
    @GET("/popup/gplay/v1")
    Observable<Response<PopupListResponse>> getPopupList();


    //ad
    @Headers("Content-Type: application/json")
    @GET("banner/ads/gplay")
    Observable<Response<BannerAd>> callAdsWebService(@Query("location") String location);

    /**
     * Takes no parameters and returns a list of popup ads.
     */
    @Headers("Content-Type: application/json")
    @GET("banner/main/ads/gplay")
    Observable<Response<List<PopupAd>>> callAdsCalendarPageWebService();

    //tracking
    @Headers("Content-Type: application/json")
    @POST("/log/data")
    Observable<Response<String>> callTrackDataWebService(@Body JsonObject trackData);
}
