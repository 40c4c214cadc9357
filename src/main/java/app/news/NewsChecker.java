/*
 * Decides when to ask the server for news and sends a request carrying the city names, recent news
 * ids and group settings. It then parses the "##"-delimited reply into stored news items, support
 * replies and lunar data. shouldCheckNews applies an hour-based throttle and a one-minute
 * throttle, then calls requestNews, plus requestConfig when manual; the reply to requestNews comes
 * back to onResponse. onResponse stores the server's interval, passes each term to processNewsLine
 * or the stores, reports to the optional NewsListener or the event bus, and reschedules the sync
 * job. Shared state lives in the preference keys timeNews, timeNews2, DeLtaHour and MaxId_News;
 * database is assigned in shouldCheckNews, so requestNews and processNewsLine depend on it having
 * run first.
 */
package app.news;

import app.calendar.config.AppSettings;
import app.callback.PreferenceWriter;
import app.city2.CityRecord;
import app.config2.UrlKey;
import app.db.NewsDao;
import app.delegate.EventBus;
import app.endpoint.UrlEndpoint;
import app.header.AppHeader;
import app.net.callback.ByteResponseHandler;
import app.prefs.AppPreferences;
import app.reminder.NoteDatabase;
import app.calendar.store.LunarStore;
import sync.NewsDownloader;
import sync.SyncScheduler;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.os.Build;
import android.os.Handler;

import androidx.annotation.RequiresApi;

import com.prilavel.badesaba.play.R;
import com.prilavel.general.network.retrofit.APIInterface;
import com.prilavel.service.NewsNotificationService;

import event.BusEvent;

import gn.ManualNewsCheckConfigCallback;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.util.Date;

import app.locale.LocaleHelper;

import network.ApiObserver;

import org.json.JSONException;
import org.json.JSONObject;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * کلاس جهت بررسی خبرها و ارتباط با سرور و دانلود محتوای مرتبط
 */
@SuppressWarnings( {"WeakerAccess", "CanBeFinal"})
public final class NewsChecker implements ByteResponseHandler.OnResponseListener {
    // Used for string resources, the config callback, file paths, downloads and starting the
    // notification service.
    public Context context;
    // May be null, and every call to it is guarded; without it, a successful fetch posts a bus
    // event instead.
    public NewsListener listener;
    public LocaleHelper store;
    public AppPreferences settings;
    // True for a user-started check: it skips both throttles in shouldCheckNews and also fetches
    // the config.
    public boolean manual;
    // Null until shouldCheckNews assigns it from NewsDao.getInstance().
    public NewsDao database;

    public NewsChecker(Context context, boolean manual, NewsListener listener) {
        this.context = context;
        this.listener = listener;
        this.manual = manual;
        this.store = LocaleHelper.getInstance();
        this.settings = AppPreferences.getInstance(context);
    }

    public boolean shouldCheckNews() {

        // Times here are in seconds since the epoch, the same unit as the values stored under
        // timeNews and timeNews2.
        long nowSeconds = new Date().getTime() / 1000;
        long lastNewsTime = this.settings.preferences.getLong("timeNews", 0);
        // Hours between automatic checks, 6 by default; onResponse overwrites it with the server's
        // value.
        int deltaHour = this.settings.preferences.getInt("DeLtaHour", 6);

        // Example: with DeLtaHour 6 the window is 21600 s, so a last check 10000 s ago returns
        // false unless manual, while one 30000 s ago goes on. A stored time of 0 means never
        // checked and is never throttled.
        long timeDiff = nowSeconds - lastNewsTime;

        // بررسی معتبر بودن زمان و بازه بین درخواست‌ها
        boolean isShouldCheck = false;
        // A stored time ahead of the clock (negative timeDiff) is reset to now, and because the
        // throttle below requires timeDiff >= 0, this call is not blocked.
        if (timeDiff < 0)
            this.settings.setTimeNews(nowSeconds); // ست کردن زمان اگر منفی شد

        // اگر هنوز بازه زمانی نگذشته و حالت دستی هم نیست، درخواستی نمی‌فرستیم
        if (lastNewsTime != 0 && timeDiff < 60 * 60 * deltaHour && timeDiff >= 0 && !this.manual)
            return false;

        // Without a DAO or a LocaleHelper nothing is requested and false is returned.
        this.database = NewsDao.getInstance();
        if (this.database != null && this.store != null) {
            // True means the request path was taken, even when the one-minute guard below skips
            // the actual call.
            isShouldCheck = true;
            long timeMillis = new Date().getTime();
            long currentTime = timeMillis / 1000;
            long lastRequestTime2 = settings.preferences.getLong("timeNews2", 0);
            // abs makes a clock moved backwards count like elapsed time, e.g. 90 s in either
            // direction passes the 60 s guard.
            long timeDiff2 = Math.abs(currentTime - lastRequestTime2);

            // فقط اگر بیش از یک دقیقه گذشته یا قبلاً درخواستی ثبت نشده، صدا بزن
            if (!this.manual) {
                // timeNews2 is written before the request, so automatic calls within the next
                // minute are dropped.
                if (timeDiff2 >= 60 || lastRequestTime2 == 0) {
                    SharedPreferences.Editor editor = settings.preferences.edit();
                    editor.putLong("timeNews2", currentTime);
                    editor.apply();
                    // new Handler() binds to the calling thread's Looper, so this path needs a
                    // thread that has one; requestNews then runs 100 ms later on that thread.
                    new Handler().postDelayed(this::requestNews, 100);
                }
            } else {
                // Manual checks bypass the one-minute guard and also refresh the config.
                this.requestNews();
                this.requestConfig();// دریافت config از سرور
            }
        }
        return isShouldCheck;

    }

    // Moves the stored check time one hour later rather than setting it from the clock, e.g.
    // timeNews 1000 becomes 4600; onResponse calls this after failed or malformed replies.
    public void postponeNewsCheck() {
        long lastNewsTime = this.settings.preferences.getLong("timeNews", 0);

        // یک ساعت به زمان آخرین بررسی اضافه می‌کنیم
        // تا بررسی بعدی نیوز یک ساعت عقب بیفتد.
        long nowSeconds = lastNewsTime + (1 * 60 * 60); // 1 ساعت جلوتر

        // ذخیره زمان جدید
        this.settings.setTimeNews(nowSeconds);
    }

    // The reply is handled by ManualNewsCheckConfigCallback under the tag "versionConfigWebService";
    // shouldCheckNews calls this on the manual path.
    public void requestConfig() {
        ManualNewsCheckConfigCallback configCallback = new ManualNewsCheckConfigCallback(context);
        AppHeader.getInstance(UrlKey.CONFIG_URL_KEY.key).create(APIInterface.class).callAppConfig()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiObserver(configCallback,null, "versionConfigWebService"));
    }
    // ارسال درخواست دریافت اخبار به سرور
    public void requestNews() {

        // The handler passes the raw reply to onResponse of this object.
        ByteResponseHandler httpAPIResult = new ByteResponseHandler();
        httpAPIResult.listener = this;

        String[] cityData;
        String geoLocationJson = this.settings.getCityJson();
        // The city JSON must hold all three name keys; invalid JSON or a missing key throws
        // JSONException, and all three names become empty strings.
        try {
            JSONObject jsonObject = new JSONObject(geoLocationJson);

            cityData = new String[]{jsonObject.getString("cityFaName"), jsonObject.getString("cityEnName"), jsonObject.getString("cityCustomName"),};
        } catch (JSONException e) {
            cityData = new String[]{"", "", "",};
            e.printStackTrace();
        }
        // Ids of up to ten of the newest stored items in the current language, joined by "~", e.g.
        // rows 42, 41, 40 give "42~41~40"; empty when there are none.
        String newsList = "";

        NewsDao newsDao = this.database;
        String language = getLanguage();
        try {
            String query = "SELECT (idnew) FROM TABALE_NEWS where lng like ?  ORDER BY id DESC LIMIT 10;";
            // LIKE with "%code%" matches any lng value that contains the code. Any failure here,
            // including a null database, is caught and leaves newsList as built so far.
            Cursor cursor = newsDao.getDatabase().rawQuery(query, new String[]{"%" + language + "%"});
            int count = cursor.getCount();
            int[] ids = new int[count];
            // On an empty cursor count is 0, so the loop never reads a row.
            cursor.moveToFirst();
            for (int i = 0; i < count; i++) {
                ids[i] = cursor.getInt(cursor.getColumnIndex("idnew"));
                newsList += ids[i];
                cursor.moveToNext();
                // The separator goes only between ids, never after the last one.
                if (i != count - 1) {
                    newsList += "~";
                }
            }
            cursor.close();
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        String appVersion = this.store.getPendingIds();
        // The comma-separated group list, default "2,3,4,5,6,8", is sent with "~" separators, e.g.
        // "2~3~4~5~6~8".
        String groups = this.settings.preferences.getString("group_key", "2,3,4,5,6,8").replace(',', '~');
        int profileId = settings.getIdUpdateCal();

        CityRecord cityRecord = new CityRecord(cityData[0], cityData[1], cityData[2], newsList, groups, appVersion, profileId);
        // Results are observed on the main thread and handed to ApiObserver under the tag
        // callGetNews.
        UrlEndpoint.getOrCreate(UrlKey.NEWS_URL_KEY.key)
                .create(APIInterface.class).callGetNews(cityRecord)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiObserver(httpAPIResult, null, "callGetNews"));
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    public void scheduleJob(boolean jobStatus) {
        // The hour interval times 60, e.g. 6 gives 360; after a failed check the value 60 is used
        // instead.
        int deltaHour = this.settings.preferences.getInt("DeLtaHour", 6) * 60;

        SyncScheduler syncScheduler = new SyncScheduler();
        syncScheduler.context = this.context;

        if (jobStatus) syncScheduler.savedTime = deltaHour;
        else syncScheduler.savedTime = 60;
        syncScheduler.scheduleSync();

        // After rescheduling, a jobService/jobFinished event is posted on the event bus.
        BusEvent<String> event = new BusEvent<>("jobService", "jobFinished");
        EventBus.getInstance().post(event);
    }

    // Parses one "~~"-split term whose field 0 is its type; only types 1 and 5 insert an item, and
    // any other type returns false. An item whose id already exists for the current language is
    // skipped. Non-numeric required fields or too few fields throw, and the per-term catch in
    // onResponse then drops the whole term.
    public boolean processNewsLine(String[] data, int type) {
        boolean isAddedNews = false;
        switch (type) {
            case 1:
                int id = Integer.parseInt(data[1].trim());
                if (this.database.countByIdAndLng(id, this.getLanguage()) == 0) {

                    String title = data[2];
                    String desc = data[3];
                    String descShort = data[4];
                    String photoName = data[5];
                    String link = data[6];
                    int gh = Integer.parseInt(data[7].trim());
                    int font = Integer.parseInt(data[8].trim());
                    int nt = Integer.parseInt(data[9].trim());
                    String country = data[10].trim();

                    int idLink = -1;
                    int idChampionship = -1;
                    int idPg = -1;
                    String szLinkDesc = "";
                    String sKorshedDesc = "";
                    String pG = "";
                    String num = "";
                    String szSNumber = "";
                    String szSPursuitsNotify = "";

                    // a field may carry an id and two extra texts, separated by @
                    if (country.contains("@")) {
                        String[] alls = country.split("@");
                        // Example: "IR@12@a@b" gives country "IR", idLink 12, szLinkDesc "a" and
                        // sKorshedDesc "b". If the second part is not a number, country is already
                        // cut but idLink stays -1.
                        try {
                            country = alls[0];
                            idLink = Integer.parseInt(alls[1]);
                            if (alls.length > 2)
                                szLinkDesc = alls[2];
                            if (alls.length > 3)
                                sKorshedDesc = alls[3];
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    String bookPhoto = data[11];
                    String bookDesc = data[12].trim();
                    // Same @ layout: text, then an id into idChampionship, then pG and num.
                    if (bookDesc.contains("@")) {
                        String[] article = bookDesc.split("@");
                        try {
                            bookDesc = article[0];
                            idChampionship = Integer.parseInt(article[1]);
                            if (article.length > 2)
                                pG = article[2];
                            if (article.length > 3)
                                num = article[3];
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    String namayeshPhoto = data[13];
                    String namayeshDesc = data[14].trim();
                    // Same @ layout: text, then an id into idPg, then szSNumber and
                    // szSPursuitsNotify.
                    if (namayeshDesc.contains("@")) {
                        String[] art = namayeshDesc.split("@");
                        try {
                            namayeshDesc = art[0];
                            idPg = Integer.parseInt(art[1]);
                            if (art.length > 2)
                                szSNumber = art[2];
                            if (art.length > 3)
                                szSPursuitsNotify = art[3];
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    String source = data[15].trim();
                    String sourceLink = data[16].trim();
                    int noteColor = Integer.parseInt(data[17].trim());
                    int occasionType = Integer.parseInt(data[18].trim());

                    // Fields 19 to 24 are optional: an empty field keeps the default shown, while
                    // a non-empty one must parse wherever an int is expected.
                    String colorTitle = "434343";
                    if (data[19] != null && data[19].length() != 0)
                        colorTitle = data[19].trim();

                    String colorBack = "ffffff";
                    if (data[20] != null && data[20].length() != 0) colorBack = data[20].trim();

                    int systemFont = 1;
                    if (data[21] != null && data[21].length() != 0)
                        systemFont = Integer.parseInt(data[21].trim());

                    String fontFileName = "";
                    if (data[22] != null && data[22].length() != 0) fontFileName = data[22].trim();

                    int fontSize = 1;
                    if (data[23] != null && data[23].length() != 0)
                        fontSize = Integer.parseInt(data[23].trim());

                    int rtlOrLtr = 0;
                    if (data[24] != null && data[24].length() != 0)
                        rtlOrLtr = Integer.parseInt(data[24].trim());


                    int idOrder;
                    // Field 25 is required, so a type 1 term needs at least 26 fields.
                    idOrder = Integer.parseInt(data[25].trim());

                    // Rows are tagged with the current language, which is what the duplicate check
                    // above matches on.
                    long addOk = this.database.insertNews(id, desc, descShort, photoName, link, gh, font, nt, country, bookPhoto, bookDesc, namayeshPhoto, namayeshDesc, source, sourceLink, noteColor, occasionType, colorTitle, colorBack, systemFont, fontFileName, idLink, idChampionship, idPg, szLinkDesc, pG, szSNumber, sKorshedDesc, num, szSPursuitsNotify, fontSize, rtlOrLtr, title, idOrder, this.getLanguage());
                    // MaxId_News keeps the largest id seen and is raised even when the insert
                    // fails.
                    int nMaxId = this.settings.preferences.getInt("MaxId_News", 0);
                    if (id > nMaxId)
                        PreferenceWriter.putInt
                                (this.settings.preferences, "MaxId_News", id);
                    // Any result other than -1 counts as inserted.
                    if (addOk != -1)
                        isAddedNews = true;
                }
                break;
            case 2:
                break;
            case 5:
                // Same duplicate check as type 1; in this layout fields 15 to 20 are optional and
                // field 21 is required, so at least 22 fields are needed.
                id = Integer.parseInt(data[1].trim());
                if (this.database.countByIdAndLng(id, this.getLanguage()) == 0) {

                    String title = data[2];
                    String dataTitr = data[3];
                    String count = data[4];
                    String pichToken = data[5];
                    String url = data[6];
                    int gh = Integer.parseInt(data[7].trim());
                    int font = Integer.parseInt(data[8].trim());
                    int nt = Integer.parseInt(data[9].trim());
                    String linkHref = data[10].trim();
                    int linkTargetType = 0;
                    // Example: "page@2" gives linkHref "page" and linkTargetType 2; a bad number
                    // leaves the type at 0.
                    if (linkHref.contains("@")) {
                        String[] temp = linkHref.split("@");
                        try {
                            linkHref = temp[0];
                            linkTargetType = Integer.parseInt(temp[1]);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    String linkDesc = data[11];
                    String introPicSrc = data[12];
                    String newsVideo = data[13].trim();
                    String introPicWeb = data[14].trim();

                    String colorTitle = "434343";
                    if (data[15] != null && data[15].length() != 0) colorTitle = data[15].trim();

                    String colorBack = "ffffff";
                    if (data[16] != null && data[16].length() != 0) colorBack = data[16].trim();

                    int systemFont = 1;
                    if (data[17] != null && data[17].length() != 0)
                        systemFont = Integer.parseInt(data[17].trim());

                    String fontFileName = "";
                    if (data[18] != null && data[18].length() != 0) fontFileName = data[18].trim();

                    int fontSize = 1;
                    if (data[19] != null && data[19].length() != 0)
                        fontSize = Integer.parseInt(data[19].trim());

                    int rtlOrLtr = 0;
                    if (data[20] != null && data[20].length() != 0)
                        rtlOrLtr = Integer.parseInt(data[20].trim());

                    int idOrder;
                    idOrder = Integer.parseInt(data[21].trim());

                    long addOk = this.database.insertHtmlNews(id, dataTitr, count, pichToken, url, gh, font, nt, linkHref, linkDesc, introPicSrc, newsVideo, introPicWeb, colorTitle, colorBack, systemFont, fontFileName, linkTargetType, fontSize, rtlOrLtr, title, idOrder, this.getLanguage());

                    int nMaxId = this.settings.preferences.getInt("MaxId_News", 0);
                    if (id > nMaxId)
                        PreferenceWriter.putInt(this.settings.preferences, "MaxId_News", id);
                    if (addOk != -1)
                        isAddedNews = true;
                    // The picture archive is fetched only for a newly inserted item with a picture
                    // source containing "tiket/", a non-empty path and no file on disk yet.
                    if (isAddedNews && introPicSrc.length() > 0) {
                        String fileName = "news_" + id + ".zip";
                        // An empty path skips the download.
                        String path = new NoteDatabase(9, null).getFilePath(this.context, fileName);
                        if (path.length() > 0) {
                            File file = new File(path);
                            if (!file.exists()) {
                                // lastIndexOf uses the last occurrence; a source without "tiket/"
                                // is never downloaded.
                                int index = introPicSrc.lastIndexOf("tiket/");
                                if (index >= 0) {
                                    NewsDownloader downloader = new NewsDownloader(this.context, null);
                                    StringBuilder stringBuilder = new StringBuilder(introPicSrc);
                                    // index + 6 points just past the six characters of "tiket/",
                                    // e.g. "x/tiket/p.zip" becomes "x/tiket/89/p.zip".
                                    stringBuilder.insert(index + 6, "89/");
                                    downloader.enqueueDownload(stringBuilder.toString(), id);
                                }
                            }
                        }
                    }
                }
                break;

        }
        return isAddedNews;
    }

    @Override
    public void onResponse(int statusCode, byte[] responseBody) {
        try {
            // A non-200 status or a null or empty body goes to the error branch at the end.
            if (responseBody != null && responseBody.length > 0 && statusCode == 200) {
                //get news
                String result = new String(responseBody, StandardCharsets.UTF_8).trim();
                // A trimmed body shorter than two characters makes substring throw, which lands in
                // the outer catch without postponing the next check.
                String sStartServer = result.substring(0, 2);
                String sServer92 = "##";
                if (result.length() > 2 && sStartServer.equalsIgnoreCase(sServer92)) {
                    result = result.substring(2);
                    boolean isNewsAdded = false;
                    boolean isSupport = false;
                    String[] data = result.split("##");
                    // The interval is stored before any term is handled; a non-numeric value
                    // throws to the outer catch, so nothing is stored and timeNews is not updated.
                    int delta = Integer.parseInt(data[0]);
                    SharedPreferences.Editor editor = this.settings.preferences.edit();
                    editor.putInt("DeLtaHour", delta);
                    editor.apply();
                    // termNum 0 means the reply carried only the interval, and it is reported as
                    // no news.
                    int termNum = data.length - 1;
                    if (termNum > 0) {
                        for (int j = 1; j <= termNum; j++) {
                            // Each term has its own try, so one malformed term does not stop the
                            // rest.
                            try {
                                String data2 = data[j];
                                // Terms that start with "%%" are ignored.
                                if (!data2.startsWith("%%")) {
                                    String[] jobData = data2.split("~~");
                                    int type = Integer.parseInt(jobData[0].trim());
                                    switch (type) {
                                        case 1://news
                                        case 5:
                                            isNewsAdded |= this.processNewsLine(jobData, type);
                                            break;
                                        case 2:
                                            LocaleHelper store = LocaleHelper.getInstance();
                                            int moastan = 0;
                                            int translation = 0;
                                            // Fields after the type come in pairs (id, text): "%%"
                                            // gives translation 2, other non-empty text gives 3
                                            // and marks a support reply, and empty text gives 1.
                                            // Example: "2~~7~~%%~~8~~ok" updates 7 with 2 and 8
                                            // with 3. An id that fails to parse reuses the
                                            // previous id (initially 0); an odd field count runs
                                            // past the end and throws after the earlier pairs were
                                            // saved.
                                            for (int i = 1; i < jobData.length; i++) {
                                                try {
                                                    moastan = Integer.parseInt(jobData[i]);
                                                } catch (Exception e) {
                                                    e.printStackTrace();
                                                }
                                                i++;
                                                String sStoreName = jobData[i].trim();
                                                if (sStoreName.equalsIgnoreCase("%%"))
                                                    translation = 2;
                                                else if (sStoreName.length() > 0)
                                                    translation = 3;
                                                else translation = 1;

                                                if (!sStoreName.equalsIgnoreCase("%%") && sStoreName.length() > 0)
                                                    isSupport |= true;

                                                store.updateSupportReply(moastan, sStoreName, translation);
                                            }
                                            break;
                                        case 6:
                                            // All fields after the type are passed on in order,
                                            // e.g. "6~~a~~b" gives {"a", "b"}.
                                            int liteVersionDataSize = jobData.length - 1;
                                            String[] dataList = new String[liteVersionDataSize];
                                            System.arraycopy(jobData, 1, dataList, 0, liteVersionDataSize);

                                            LunarStore.getInstance(this.context).updateFromServer(dataList, this.settings);
                                            break;
                                    }
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        // Neither news nor a support reply counts as nothing new.
                        if (!isNewsAdded && !isSupport) {
                            if (this.listener != null)
                                this.listener.onErrorCheckNews(this.context.getString(R.string.NoNewsStr));
                        } else {
                            if (this.listener != null)
                                this.listener.onSuccessCheckNews();
                            else {
                                // Without a listener, a bus event is posted only when news was
                                // added, not for support replies alone.
                                if (isNewsAdded) {
                                    BusEvent<String> event = new BusEvent<>("news",
                                            "getNews");
                                    EventBus.getInstance().post(event);
                                }

                            }
                            // Static flag that the notification service reads.
                            NewsNotificationService.showSupport = isSupport;
                            // On API 26 and up the notification work is called directly instead of
                            // starting the service.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                NewsNotificationService pushNotifications = new NewsNotificationService();
                                pushNotifications.showNewsNotificationsInBackground(this.context, null);
                            } else {
                                Intent newsNotificationIntent = new Intent(this.context,
                                        NewsNotificationService.class);
                                this.context.startService(newsNotificationIntent);
                            }
                        }
                    } else {
                        if (this.listener != null)
                            this.listener.onErrorCheckNews(this.context.getString(R.string.NoNewsStr));
                    }
                    long timeMillis = new Date().getTime();
                    long currentTime = timeMillis / 1000;
                    // Any well-formed "##" reply, even one with nothing new, restarts the interval
                    // from now and schedules the job with the full interval.
                    this.settings.setTimeNews(currentTime);
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) this.scheduleJob(true);
                } else {
                    // For a malformed reply, the next check is moved an hour later and the short
                    // interval is scheduled.
                    this.postponeNewsCheck();
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) this.scheduleJob(false);
                    if (this.listener != null)
                        this.listener.onErrorCheckNews(this.context.getString(R.string.error_un_expected));
                }
            } else {
                //http error or empty response
                this.postponeNewsCheck();
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) this.scheduleJob(false);
                if (this.listener != null) {
                    if (statusCode != 200) {
                        // A 503 gets its own message and other non-200 codes get the connection
                        // message; a 200 with an empty body gets the unexpected-error message.
                        if (statusCode == 503)
                            this.listener.onErrorCheckNews(this.context.getString(R.string.error_Unavilable_http));
                        else
                            this.listener.onErrorCheckNews(this.context.getString(R.string.error_connet_gprs));
                    } else
                        this.listener.onErrorCheckNews(this.context.getString(R.string.error_un_expected));
                }
            }
        } catch (Exception e) {
            // Reached on failures outside the per-term catch; timeNews is neither updated nor
            // postponed here.
            e.getMessage();
            //error while parsing the response
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) this.scheduleJob(false);
            e.printStackTrace();
            if (this.listener != null)
                this.listener.onErrorCheckNews(this.context.getString(R.string.error_un_expected));
        }
    }

    // The same code is used for the news query, the duplicate checks and the inserted rows.
    public String getLanguage() {
        return AppSettings.languageCodes[AppSettings.languageIndex];
    }

    // Receives the outcome of a check; onErrorCheckNews gets a ready localized message.
    public interface NewsListener {
        void onSuccessCheckNews();

        void onErrorCheckNews(String error);
    }
}
