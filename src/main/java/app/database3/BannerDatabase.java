/*
 * Stores ad banners as rows of the pellaTor table and turns them back into AdItem objects.
 * getInstance hands out one weakly held instance and makes sure the table exists before returning
 * it, and every query reaches the database through getDatabase. findBannerForAzan picks the
 * earliest upcoming banner whose isDownload is -1 for a language and gmt, and readBanner maps that
 * row into an AdItem. updateDownloadState changes isDownload by rowId, which readBanner exposes as
 * the item's order. The language and gmt columns hold JSON string lists in the form toJson
 * produces.
 */
package app.database3;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import androidx.fragment.app.FourStringAppender;

import com.google.gson.Gson;

import app.database2.LlDatabase;
import util.SqlBuilder;
import content.AdItem;

import java.lang.ref.WeakReference;
import java.util.List;

/**
 * Keeps ad banners in the pellaTor table of the database shared through LlDatabase.
 */
public final class BannerDatabase {
    /**
     * Held weakly, so once no caller keeps the instance it can be collected, and the next
     * getInstance builds a fresh one.
     */
    public static WeakReference<BannerDatabase> instanceRef;

    /**
     * The static synchronized method and the inner block lock the same class object. createTable
     * runs on every call and leaves an existing table as it is because of if not exists.
     */
    public static synchronized BannerDatabase getInstance(Context context) {
        synchronized (BannerDatabase.class) {
            WeakReference<BannerDatabase> weakReference = instanceRef;
            BannerDatabase instance = weakReference == null ? null : weakReference.get();
            if (instance == null) {
                instance = new BannerDatabase();
                instanceRef = new WeakReference<>(instance);
            }
            instance.createTable();
            return instance;
        }
    }

    /**
     * Gives the JSON array text kept in the language and gmt columns, e.g. ["fa","en"]. An empty
     * list gives [], which findBannerForAzan treats as matching any language or gmt.
     */
    public String toJson(List<String> list) {
        return new Gson().toJson(list);
    }

    public void createTable() {
        SQLiteDatabase database = getDatabase();
        String[] columns = {"Id text ", "fileSize  integer ", "fileAddress  text ", "clickLink  text ", "type  text ",
                "width integer ", "height  integer ", "showStartDate  long ", "showEndDate  long ", "azanTimes  text ",
                "isDownload  integer ", "lastServerChange  long ", "language  text ", "gmt  text "};
        String columnList = "";
        // Entries 0 to 12 go through the loop with a trailing ", " and entry 13 is appended alone,
        // so the array must keep 14 definitions; adding a column means changing both this bound
        // and that index.
        for (int i = 0; i < 13; i++) {
            columnList = android.support.v4.media.BuilderTextAppender.appendTwoAndGetText(androidx.constraintlayout.core.parser.StringBuilderStarter.start(columnList), columns[i], ", ");
        }
        String columnDefinitions = androidx.constraintlayout.core.parser.StringBuilderStarter.start(columnList).append(columns[13]).toString();
        try {
            database.execSQL("create table if not exists pellaTor (rowId  integer PRIMARY KEY AUTOINCREMENT NOT NULL, " + columnDefinitions + ");");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A row matches when its language text contains the given language, equals [], or is the text
     * 'null' (a string comparison, not SQL NULL), with the same three cases for gmt. Its
     * showStartDate must also be strictly greater than startDate and isDownload must be -1. Rows
     * sort by showStartDate ascending and only the first is read: start dates 50 and 80 against
     * startDate 40 give the row with 50, and no match gives null.
     */
    public AdItem findBannerForAzan(long startDate, String language, String gmt) {
        StringBuilder builder = androidx.constraintlayout.core.parser.StringBuilderStarter.start(" Select * from pellaTor where ( language LIKE ",
                "?", " OR ", "language", " = '[]' OR ");
        FourStringAppender.append(builder, "language", " is 'null') AND (", "gmt", " LIKE ");
        FourStringAppender.append(builder, "?", " OR ", "gmt", " = '[]' OR ");
        FourStringAppender.append(builder, "gmt", " is 'null') AND ", "showStartDate", " > ");
        String query = builder.append(startDate).append(" AND ").append("isDownload").append(" = ").append(-1).append(" order by ")
                .append("showStartDate").append(" ASC ").toString();
        // Language and gmt are bound as LIKE patterns
        Cursor cursor = getDatabase().rawQuery(query, new String[]{"%" + language + "%", "%" + gmt + "%"});
        // Puts the cursor on the first row for readBanner; on an empty result the count check
        // returns null before any column is read.
        cursor.moveToFirst();
        if (cursor.getCount() <= 0) {
            cursor.close();
            return null;
        }
        AdItem banner = readBanner(cursor);
        cursor.close();
        return banner;
    }

    /**
     * Asks LlDatabase for an open database on each call, as CardDatabase also does.
     */
    public SQLiteDatabase getDatabase() {
        return LlDatabase.getInstance().open();
    }

    /**
     * Expects every pellaTor column in the cursor, as a Select * gives.
     */
    public AdItem readBanner(Cursor cursor) {
        AdItem adItem = new AdItem();
        // rowId goes into order, the key updateDownloadState needs to change this row later.
        adItem.order = cursor.getInt(cursor.getColumnIndex("rowId"));
        adItem.setServerId(cursor.getString(cursor.getColumnIndex("Id")));
        adItem.setFileSize(cursor.getInt(cursor.getColumnIndex("fileSize")));
        adItem.setFileAddress(cursor.getString(cursor.getColumnIndex("fileAddress")));
        adItem.setOnClickLink(cursor.getString(cursor.getColumnIndex("clickLink")));
        adItem.setType(cursor.getString(cursor.getColumnIndex("type")));
        adItem.setWidth(cursor.getInt(cursor.getColumnIndex("width")));
        adItem.setHeight(cursor.getInt(cursor.getColumnIndex("height")));
        adItem.setShowStartDate(cursor.getLong(cursor.getColumnIndex("showStartDate")));
        adItem.setShowEndDate(cursor.getLong(cursor.getColumnIndex("showEndDate")));
        // The azan times column lists the prayer names the banner applies to
        String azanTimes = cursor.getString(cursor.getColumnIndex("azanTimes"));
        // Each flag is a substring test on the column text, so any text containing the prayer name
        // sets it; a null azanTimes value throws NullPointerException here.
        adItem.setAzanTimes(new AdItem.AzanTimes(Boolean.valueOf(azanTimes.contains("sobh")), Boolean.valueOf(azanTimes.contains("zohr")), Boolean.valueOf(azanTimes.contains("asr")), Boolean.valueOf(azanTimes.contains("maghrib")), Boolean.valueOf(azanTimes.contains("esha"))));
        // Only 1 counts as enabled; the -1 that updateDownloadState writes for false reads as not
        // enabled.
        adItem.enabled = cursor.getInt(cursor.getColumnIndex("isDownload")) == 1;
        adItem.setLastServerChange(cursor.getLong(cursor.getColumnIndex("lastServerChange")));
        String languages = cursor.getString(cursor.getColumnIndex("language"));
        LanguageListToken languageListToken = new LanguageListToken();
        // The JSON text becomes a list of strings through the token's type, e.g. ["fa","en"] gives
        // a two-element list.
        adItem.setLanguages((List) new Gson().fromJson(languages, languageListToken.getType()));
        String gmts = cursor.getString(cursor.getColumnIndex("gmt"));
        GmtListToken gmtListToken = new GmtListToken();
        adItem.setGmts((List) new Gson().fromJson(gmts, gmtListToken.getType()));
        return adItem;
    }

    /**
     * Writes 1 for downloaded and -1 otherwise, and -1 is the state findBannerForAzan selects.
     * rowId is an int and is concatenated into the SQL directly; an unknown rowId changes no row.
     */
    public void updateDownloadState(int rowId, boolean downloaded) {
        StringBuilder builder = androidx.constraintlayout.core.parser.StringBuilderStarter.start("UPDATE pellaTor SET isDownload = ");
        SqlBuilder.append(builder, downloaded ? 1 : -1, " WHERE ", "rowId", " = ");
        String query = builder.append(rowId).toString();
        getDatabase().execSQL(query);
    }
}
