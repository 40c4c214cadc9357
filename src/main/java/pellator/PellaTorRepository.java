/*
 * fetchBanners prepares the scheduler and database and, when a network is available, requests the
 * banner list through BannerSubscriber. onSuccess reads every local row and stores azanVersion. It
 * then splits the reply into changed banners to update, new ones to insert in batched SQL, and
 * local ones missing from the reply to delete along with their files. Both callbacks dispose the
 * request and then schedule pellaTor work, and both use the downloader and database that
 * fetchBanners sets, so fetchBanners must run first.
 */
package pellator;

import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;

import com.google.gson.Gson;
import com.prilavel.praytimeshow.data.remote.PrayTimeApi;

import app.config2.UrlKey;
import app.settings.UrlProvider;
import app.util.CustomTabsHelper;
import app.util.WorkScheduler;
import app.database3.BannerDatabase;
import app.prayer.PrayerNameFormatter;
import app.prefs.AppPreferences;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import content.AdItem;
import network.ResponseCallback;
import io.reactivex.disposables.CompositeDisposable;
import app.header.AppHeader;

import java.util.ArrayList;
import java.util.List;

/**
 * Syncs the pellaTor table with the server's banner list and reschedules banner work after each
 * reply.
 */
public final class PellaTorRepository implements ResponseCallback {

    public final UrlProvider bannerService;
    /**
     * Written under bannerAzanVerKey on each matching reply. This class never assigns it.
     */
    public int azanVersion;
    /**
     * Created anew by each fetchBanners call. It deletes zip files and reschedules work.
     */
    public WorkScheduler downloader;
    public BannerDatabase database;
    public final Context context;
    public final CompositeDisposable disposable = new CompositeDisposable();

    public PellaTorRepository(Context context, UrlProvider bannerService) {
        this.context = context;
        this.bannerService = bannerService;
    }

    /**
     * Returns the items whose server id matches none in others, ignoring case. A null others
     * returns all of items, and their order is kept.
     */
    public final List<AdItem> diffById(List<AdItem> others, List<AdItem> items) {
        ArrayList bannerList = new ArrayList<>();
        // For example, items A, b and C checked against others B return A and C, since b matches B
        // ignoring case.
        for (int tmp = 0; tmp < items.size(); tmp++) {
            int index = -1;
            if (others != null)
                for (int i = 0; i < others.size(); i++) {
                    if (items.get(tmp).getServerId()
                            .equalsIgnoreCase(others.get(i).getServerId())) {
                        // index serves only as a found flag. The first match stops the inner loop.
                        index = tmp;
                        break;
                    }
                }
            if (index == -1) {
                bannerList.add(items.get(tmp));
            }
        }
        return bannerList;
    }

    /**
     * Must run before any callback, because onError and onSuccess use the downloader and database
     * set here.
     */
    public final void fetchBanners() {

        this.downloader = new WorkScheduler(this.context);
        this.database = BannerDatabase.getInstance(this.context);

        if (CustomTabsHelper.isNetworkAvailable(this.context))
            AppHeader.getInstance(UrlKey.ADS_URL_KEY.key).create(PrayTimeApi.class).getBannerList()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BannerSubscriber(this, this));
    }

    /**
     * Deletes all given rows with one IN list of quoted, escaped ids, so ids 7 and x'y give ( '7'
     * , 'x''y'  ). Only banners with enabled set also have their pellaTor zip removed. An empty
     * list does nothing.
     */
    public final void deleteBanners(List<AdItem> deleteBanners) {

        if (deleteBanners.size() > 0) {

            StringBuilder deletes = new StringBuilder("(");
            for (int x = 0; x < deleteBanners.size(); x++) {
                deletes.append(" '").append(escape(deleteBanners.get(x).getServerId())).append("' ");
                if (x == deleteBanners.size() - 1) {
                    deletes.append(" )");
                } else {
                    deletes.append(" ,");
                }
            }
            String deleteQuery = "delete from pellaTor where Id IN " + deletes;
            this.database.getDatabase().execSQL(deleteQuery);
            //Delete from directory
            for (AdItem banner : deleteBanners) {
                if (banner.enabled) {
                    downloader.deleteZipFile(banner.getServerId(), "pellaTor");
                }
            }
        }
    }

    @Override
    public final void onError(List errors, int code, String END_POINT_NAME) {
        disposable.dispose();
        // A failure still reschedules pellaTor work, with the same arguments used after a reply.
        downloader.schedulePellaTor(false, -1);
    }

    @Override
    public final void onSuccess(Object result, int code, String END_POINT_NAME) {
        disposable.dispose();
        //Get All Banner from webService
        if ("azan_banner_webservice".equals(END_POINT_NAME) && result != null) {
            List<AdItem> webBanners = (List<AdItem>) result;
            ArrayList<AdItem> localBanner = new ArrayList<>();
            Cursor cursor = this.database.getDatabase().rawQuery("Select * from pellaTor", null);
            cursor.moveToFirst();
            for (int i = 0; i < cursor.getCount(); i++) {
                localBanner.add(this.database.readBanner(cursor));
                cursor.moveToNext();
            }
            cursor.close();

            // The version is stored for any such reply, even an empty list.
            SharedPreferences.Editor editor = AppPreferences.getInstance(context).preferences.edit();
            editor.putInt("bannerAzanVerKey", this.azanVersion);
            editor.apply();

            if (!webBanners.isEmpty()) {
                List<AdItem> updateBanner = new ArrayList<>();
                // For each local banner, the web banner with the same id (compared
                // case-sensitively here) is queued for update if lastServerChange differs. It
                // keeps the local enabled flag when the trimmed file addresses match ignoring
                // case. Otherwise its zip is deleted and enabled is cleared.
                for (AdItem lB : localBanner) //loop to check differences of items
                {
                    for (AdItem wB : webBanners) {
                        if (lB.getServerId().equals(wB.getServerId())) {

                            if (lB.getLastServerChange() != wB.getLastServerChange()) //find different banner
                            {
                                updateBanner.add(wB);
                                if (lB.getFileAddress().trim().equalsIgnoreCase(wB.getFileAddress().trim())) {
                                    wB.enabled = lB.enabled;
                                } else //if fileAddress is changed
                                {
                                    this.downloader.deleteZipFile(wB.getServerId(), "pellaTor");//delete file
                                    wB.enabled = false;
                                }
                            }
                            break;
                        }
                    }
                }

                //remove deletedBanners and  add new ones
                List<AdItem> deleteBanners = this.diffById(webBanners, localBanner);
                List<AdItem> newOnlineBanner = new ArrayList<>();
                // When local rows exist, webBanners is narrowed to ids not found locally, so that
                // only new banners get inserted. For example, local A and B with web a and C
                // leaves C. With an empty table, every web banner counts as new.
                if (localBanner.size() != 0) {
                    for (int i = 0; i < webBanners.size(); i++) {
                        int index = -1;
                        for (int j = 0; j < localBanner.size(); j++) {
                            if (webBanners.get(i).getServerId().equalsIgnoreCase(
                                    localBanner.get(j).getServerId())) {
                                index = i;
                                break;
                            }
                        }
                        if (index == -1) {
                            newOnlineBanner.add(webBanners.get(i));
                        }
                    }
                    webBanners = newOnlineBanner;
                }

                //Update local Db
                if (updateBanner.size() > 0) {
                    for (AdItem banner : updateBanner) {
                        String where = androidx.constraintlayout.core.parser.StringBuilderStarter.start("Id = '")
                                .append(escape(banner.getServerId())).append("'").toString();
                        // Each changed banner overwrites its row by Id. isDownload holds 1 when
                        // enabled and -1 otherwise, and languages are stored as a Gson JSON array.
                        ContentValues values = new ContentValues();
                        values.put("Id", banner.getServerId());
                        values.put("fileSize", banner.getFileSize());
                        values.put("fileAddress", banner.getFileAddress());
                        values.put("clickLink", banner.getOnClickLink());
                        values.put("type", banner.getType());
                        values.put("width", banner.getWidth());
                        values.put("height", banner.getHeight());
                        values.put("showStartDate", banner.getShowStartDate());
                        values.put("showEndDate", banner.getShowEndDate());
                        values.put("azanTimes", PrayerNameFormatter.joinPrayerNames(banner.getAzanTimes()));
                        values.put("isDownload", banner.enabled ? 1 : -1);
                        values.put("lastServerChange", banner.getLastServerChange());
                        List<String> languages = banner.getLanguages();
                        values.put("language", new Gson().toJson(languages));
                        values.put("gmt", this.database.toJson(banner.getGmts()));
                        this.database.getDatabase().update("pellaTor", values, where, null);
                    }
                }


                //webBanners after remove deleteBanners and  update ones = new ones
                if (webBanners.size() > 0) {
                    // rows are inserted in batches; the last row flushes what is left
                    int rowCount = 0;
                    String rows = "";
                    for (int i = 0; i < webBanners.size(); i++) {
                        AdItem banner = webBanners.get(i);
                        // Each value string starts with the rows gathered so far, so it holds the
                        // whole pending VALUES list plus this banner.
                        String values = android.support.v4.media.TwoStringBuilderStarter.start(rows, "('").append(escape(banner.getServerId()))
                                .append("',").append(banner.getFileSize())
                                .append(",'").append(escape(banner.getFileAddress()))
                                .append("','").append(escape(banner.getOnClickLink()))
                                .append("','").append(escape(banner.getType()))
                                .append("',").append(banner.getWidth())
                                .append(",").append(banner.getHeight())
                                .append(",").append(banner.getShowStartDate())
                                .append(",").append(banner.getShowEndDate())
                                .append(",'").append(escape(PrayerNameFormatter.joinPrayerNames(banner.getAzanTimes())))
                                .append("',").append(banner.enabled ? 1 : -1)
                                .append(",").append(banner.getLastServerChange())
                                .append(",'").append(escape(this.database.toJson(banner.getLanguages())))
                                .append("','").append(escape(this.database.toJson(banner.getGmts())))
                                .append("')").toString();
                        // Rows pile up until rowCount reaches 200 or the last banner is reached,
                        // and then the batch runs. The row that triggers the flush is included, so
                        // a full batch holds 201 rows: 450 banners run as 201, 201 and 48.
                        if (rowCount != 200 && i != webBanners.size() - 1) {
                            rows = android.support.v4.media.StringConcatenator.concat(values, " , ");
                            rowCount++;
                        } else {
                            String insertQuery = "INSERT INTO pellaTor (Id,fileSize,fileAddress,clickLink,type,width,height,showStartDate,showEndDate,azanTimes,isDownload,lastServerChange,language,gmt) VALUES "
                                    + values + ";";
                            // A failing batch is dropped silently. Its banners stay uninserted,
                            // and the loop moves on to the next batch.
                            try {
                                this.database.getDatabase().execSQL(insertQuery);
                            } catch (Exception e) {
                            }
                            rowCount = 0;
                            rows = "";
                        }
                    }
                }
                // Deletions run after the updates and inserts.
                this.deleteBanners(deleteBanners);
            } else {
                // An empty reply marks every local banner for deletion, since diffById with no web
                // ids returns them all.
                List<AdItem> deleteBanners = this.diffById(webBanners, localBanner);
                this.deleteBanners(deleteBanners);
            }
        }
        // Rescheduled after every reply, whether or not it matched.
        downloader.schedulePellaTor(false, -1);
    }

    // doubles single quotes so the value can sit inside a quoted SQL literal
    private static String escape(String value) {
        // String.valueOf turns null into the text "null", so a null value is written or matched as
        // that word.
        return String.valueOf(value).replace("'", "''");
    }
}
