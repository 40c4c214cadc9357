/*
 * Keeps service cards in the azanCard table and converts between its rows and ServiceCategory
 * objects. getInstance returns one weakly held instance and calls initTable each time. initTable
 * creates the table if needed and, when the table has no rows, seeds 16 built-in offline cards
 * through insertCards. insertCards writes cards as batched multi-row INSERT statements, and
 * readCard maps one row back. Booleans are stored as 1 and -1, gmt lists as JSON text, and a
 * card's position as clickCount.
 */
package app.database3;

import app.calendar.config.AppSettings;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.support.v4.media.StringConcatenator;

import com.google.gson.Gson;
import com.prilavel.badesaba.play.R;

import app.database2.LlDatabase;
import util.SqlBuilder;
import content.ServiceCategory;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public final class CardDatabase {
    /**
     * Used only by initTable to read the seeded titles and arrays; the instance keeps the context
     * it was built with.
     */
    public final Context context;
    public static WeakReference<CardDatabase> instanceRef;

    public CardDatabase(Context context) {
        this.context = context;
    }

    /**
     * The context from the call that builds the instance is kept, and contexts passed while that
     * instance lives are ignored. initTable, including its seeding check, runs on every call.
     */
    public static synchronized CardDatabase getInstance(Context context) {
        CardDatabase cardDatabase;
        synchronized (CardDatabase.class) {
            cardDatabase = instanceRef == null ? null : instanceRef.get();
            if (cardDatabase == null) {
                cardDatabase = new CardDatabase(context);
                instanceRef = new WeakReference<>(cardDatabase);
            }
            cardDatabase.initTable();
        }
        return cardDatabase;
    }

    /**
     * Expects the columns of an azanCard row. needToken and isNew are true only for the stored
     * value 1, matching the 1 and -1 that insertCards writes, and clickCount comes back as
     * position, the value insertCards stores there.
     */
    public ServiceCategory readCard(Cursor cursor) {
        ServiceCategory serviceCategory = new ServiceCategory();
        cursor.getInt(cursor.getColumnIndex("rowId"));
        serviceCategory.setId(cursor.getString(cursor.getColumnIndex("Id")));
        serviceCategory.setType(cursor.getString(cursor.getColumnIndex("type")));
        serviceCategory.setName(cursor.getString(cursor.getColumnIndex("name")));
        serviceCategory.setTitle(cursor.getString(cursor.getColumnIndex("title")));
        serviceCategory.setLink(cursor.getString(cursor.getColumnIndex("link")));
        serviceCategory.setIcon(cursor.getString(cursor.getColumnIndex("icon")));
        boolean isNew = true;
        serviceCategory.setNeedToken(cursor.getInt(cursor.getColumnIndex("needToken")) == 1);
        if (cursor.getInt(cursor.getColumnIndex("isNew")) != 1) {
            isNew = false;
        }
        serviceCategory.setNew(isNew);
        String gmts = cursor.getString(cursor.getColumnIndex("gmt"));
        CardGmtListToken cardGmtListToken = new CardGmtListToken();
        // gmt holds a JSON list, e.g. [] for the seeded cards gives an empty list, while language
        // is read as a plain string.
        serviceCategory.setGmts((List) new Gson().fromJson(gmts, cardGmtListToken.getType()));
        serviceCategory.setLanguages(cursor.getString(cursor.getColumnIndex("language")));
        serviceCategory.position = cursor.getInt(cursor.getColumnIndex("clickCount"));
        return serviceCategory;
    }

    // Doubles single quotes so a value can sit inside a SQL string literal
    private static String escape(String value) {
        // String.valueOf turns a null into the text null, so a null field is stored as that word;
        // e.g. it's becomes it''s.
        return String.valueOf(value).replace("'", "''");
    }

    // Rows are collected into multi-row INSERT statements of up to 201 rows each
    public void insertCards(List<ServiceCategory> list) {
        // batchCount counts the rows already waiting in values before the current one.
        int batchCount = 0;
        String values = "";
        for (int index = 0; index < list.size(); index++) {
            ServiceCategory serviceCategory = list.get(index);
            String gmtsJson = new Gson().toJson(serviceCategory.getGmts());
            StringBuilder builder = android.support.v4.media.TwoStringBuilderStarter.start(values, "('");
            builder.append(escape(serviceCategory.getId()));
            builder.append("','");
            builder.append(escape(serviceCategory.getType()));
            builder.append("','");
            builder.append(escape(serviceCategory.getName()));
            builder.append("','");
            // The title is escaped with replace directly, so it must be non-null: a null title
            // throws NullPointerException here.
            builder.append(serviceCategory.getTitle().replace("'", "''"));
            builder.append("','");
            builder.append(escape(serviceCategory.getLink()));
            builder.append("','");
            builder.append(escape(serviceCategory.getIcon()));
            builder.append("',");
            // Booleans become 1 or -1; readCard reads back only 1 as true.
            builder.append(serviceCategory.isNeedToken() ? 1 : -1);
            builder.append(",");
            SqlBuilder.append(builder, serviceCategory.isNew() ? 1 : -1, ",'", gmtsJson, "','");
            String row = SqlBuilder.append(builder.append(escape(serviceCategory.getLanguages())).append("',"), serviceCategory.position, ")").toString();
            // With 450 cards the insert runs at index 200 (rows 0 to 200), at index 401 (rows 201
            // to 401) and at the last index 449 (48 rows). An empty list runs no insert.
            if (batchCount == 200 || index == list.size() - 1) {
                String query = "INSERT INTO azanCard (Id,type,name,title,link,icon,needToken,isNew,gmt,language,clickCount) VALUES "
                        + row + ";";
                try {
                    // A failing batch is skipped silently, and the counters still reset, so the
                    // following rows start a new batch.
                    getDatabase().execSQL(query);
                } catch (Exception ignored) {
                }
                batchCount = 0;
                values = "";
            } else {
                values = StringConcatenator.concat(row, " , ");
                batchCount++;
            }
        }
    }

    /**
     * Returns whether the create statement ran without throwing; the seeding decision depends only
     * on the row count.
     */
    public boolean initTable() {
        boolean created;
        long count;
        SQLiteDatabase database = getDatabase();
        String[] columns = {"Id text ", "type  text ", "name  text ", "title  text ", "link  text ", "icon  text ",
                "needToken integer ", "isNew  integer ", "gmt  text ", "language  text ", "clickCount  integer "};
        String columnList = "";
        // Entries 0 to 9 go through the loop and entry 10 is appended alone, so the 11
        // definitions, this bound and that index must change together.
        for (int i = 0; i < 10; i++) {
            columnList = android.support.v4.media.BuilderTextAppender.appendTwoAndGetText(androidx.constraintlayout.core.parser.StringBuilderStarter.start(columnList), columns[i], ", ");
        }
        String columnDefinitions = androidx.constraintlayout.core.parser.StringBuilderStarter.start(columnList).append(columns[10]).toString();
        try {
            database.execSQL("create table if not exists azanCard (rowId  integer PRIMARY KEY AUTOINCREMENT NOT NULL, " + columnDefinitions + ");");
            created = true;
        } catch (Exception e) {
            e.printStackTrace();
            created = false;
        }
        try {
            // If the count query throws, count is taken as 0 and the seeding below runs.
            Cursor cursor = getDatabase().rawQuery("Select count(rowId) from azanCard", null);
            cursor.moveToFirst();
            count = cursor.getInt(0);
            cursor.close();
        } catch (Exception e) {
            e.printStackTrace();
            count = 0;
        }
        // An empty table is filled with the built-in offline cards
        if (count == 0) {
            Context context = this.context;
            // The seed has 16 cards. Three use languageCodes[0], six rakat and six Qibla cards
            // pair titles and language codes by index 0 to 5, and ZkerShomar uses
            // languageCodes[0]. All get Id -1, type offline, needToken false and an empty gmt
            // list, which is stored as [].
            ArrayList arrayList = new ArrayList();
            ServiceCategory serviceCategory = new ServiceCategory();
            serviceCategory.setId("-1");
            serviceCategory.setType("offline");
            serviceCategory.setName("quran");
            serviceCategory.setTitle(context.getString(R.string.QuranKhatm_fa));
            serviceCategory.setIcon("bs_quran");
            serviceCategory.setLink("hablolmatin://fehrest?");
            serviceCategory.setNeedToken(false);
            serviceCategory.setGmts(new ArrayList());
            String[] languageCodes = AppSettings.languageCodes;
            serviceCategory.setLanguages(languageCodes[0]);
            arrayList.add(serviceCategory);
            ServiceCategory serviceCategory2 = new ServiceCategory();
            serviceCategory2.setId("-1");
            serviceCategory2.setType("offline");
            serviceCategory2.setName("amalRooz");
            serviceCategory2.setTitle(context.getString(R.string.AmaalDayItem_fa));
            serviceCategory2.setIcon("bs_books");
            serviceCategory2.setLink("badesaba://amaalrooz");
            serviceCategory2.setNeedToken(false);
            serviceCategory2.setGmts(new ArrayList());
            serviceCategory2.setLanguages(languageCodes[0]);
            arrayList.add(serviceCategory2);
            ServiceCategory serviceCategory3 = new ServiceCategory();
            serviceCategory3.setId("-1");
            serviceCategory3.setType("offline");
            serviceCategory3.setName("taghibatNamaz");
            serviceCategory3.setTitle(context.getString(R.string.taghibatNamaz_fa));
            serviceCategory3.setIcon("bs_prayer");
            serviceCategory3.setLink("babonnaeim://fehrest?page=4");
            serviceCategory3.setNeedToken(false);
            serviceCategory3.setGmts(new ArrayList());
            serviceCategory3.setLanguages(languageCodes[0]);
            arrayList.add(serviceCategory3);
            String[] rakatTitles = context.getResources().getStringArray(R.array.rakatCounterAzanCard);
            int rakatIndex = 0;
            String[] rakatLanguages;
            // rakatCounterAzanCard and languageCodes must hold at least 6 entries each, or
            // indexing throws ArrayIndexOutOfBoundsException.
            while (true) {
                rakatLanguages = AppSettings.languageCodes;
                if (rakatIndex >= 6) {
                    break;
                }
                String title = rakatTitles[rakatIndex];
                String language = rakatLanguages[rakatIndex];
                ServiceCategory serviceCategory4 = new ServiceCategory();
                serviceCategory4.setId("-1");
                serviceCategory4.setType("offline");
                serviceCategory4.setName("RakatShomarActivity");
                serviceCategory4.setTitle(title);
                serviceCategory4.setIcon("bs_rakat");
                serviceCategory4.setLink("badesaba://rakatShomar");
                serviceCategory4.setNeedToken(false);
                serviceCategory4.setGmts(new ArrayList());
                serviceCategory4.setLanguages(language);
                arrayList.add(serviceCategory4);
                rakatIndex++;
            }
            ServiceCategory serviceCategory5 = new ServiceCategory();
            serviceCategory5.setId("-1");
            serviceCategory5.setType("offline");
            serviceCategory5.setName("ZkerShomar");
            serviceCategory5.setTitle(context.getString(R.string.ramadan_zikr_shomar_fa));
            serviceCategory5.setIcon("bs_zekr");
            serviceCategory5.setLink("babonnaeim://zekrShomar");
            serviceCategory5.setNeedToken(false);
            serviceCategory5.setGmts(new ArrayList());
            serviceCategory5.setLanguages(rakatLanguages[0]);
            arrayList.add(serviceCategory5);
            String[] qiblaTitles = context.getResources().getStringArray(R.array.QuibleAzanCard);
            int qiblaIndex = 0;
            // The QuibleAzanCard array also needs at least 6 entries, paired with languageCodes by
            // the same index.
            while (true) {
                String[] qiblaLanguages = AppSettings.languageCodes;
                if (qiblaIndex >= 6) {
                    break;
                }
                String title = qiblaTitles[qiblaIndex];
                String language = qiblaLanguages[qiblaIndex];
                ServiceCategory serviceCategory6 = new ServiceCategory();
                serviceCategory6.setId("-1");
                serviceCategory6.setType("offline");
                serviceCategory6.setName("Qibla");
                serviceCategory6.setTitle(title);
                serviceCategory6.setIcon("bs_compass");
                serviceCategory6.setLink("badesaba://qibla");
                serviceCategory6.setGmts(new ArrayList());
                serviceCategory6.setNeedToken(false);
                serviceCategory6.setLanguages(language);
                arrayList.add(serviceCategory6);
                qiblaIndex++;
            }
            // The 16 seeded cards fit in one batch, so they go in as a single INSERT.
            insertCards(arrayList);
        }
        return created;
    }

    /**
     * Opens through LlDatabase on each call, the same way BannerDatabase does.
     */
    public SQLiteDatabase getDatabase() {
        return LlDatabase.getInstance().open();
    }
}
