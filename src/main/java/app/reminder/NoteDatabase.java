/*
 * Maps note rows to Attachment objects: insertNote writes name, note, startTime and endTime to
 * title, description, note_time and remind_time, and readNote reads them back for searchItem and
 * getNotesRemindingBetween. Every type value makes getDatabase return the same LlDatabase
 * connection. Only the one-argument constructor uses type, to choose which table it creates.
 * getEncryptedRsaKeyMap yields the Modulus and Exponent texts in the form encriptRsa takes.
 * toParcel and fromParcel share a length-prefixed format with -1 for null.
 */
package app.reminder;

import app.calendar.config.AppSettings;
import app.calendar.config.ServiceExecutor;
import app.calendar.config.ServiceProvider;
import app.database2.LlDatabase;
import app.gift.LorsaNo;
import app.phone.PhoneFormatter;
import app.util.FileUtils;
import app.util.ToastHelper;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Typeface;
import android.os.Parcel;
import android.text.Layout;
import android.text.TextUtils;
import android.util.Base64;

import androidx.core.content.ContextCompat;

import com.google.android.gms.internal.common.zze;
import com.google.android.play.core.assetpacks.NoteDatabaseThreads;
import com.prilavel.badesaba.play.R;

import calendar.model.Attachment;
import textui.TextDrawable;

import java.io.File;
import java.io.StringReader;
import java.math.BigInteger;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.spec.RSAPublicKeySpec;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.crypto.Cipher;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserFactory;

/**
 * Reads and writes the note_table and lorsaNo tables. It also holds standalone helpers for RSA
 * encryption, parceling boolean arrays and creating an executor.
 */
public final class NoteDatabase implements zze, ServiceProvider, PhoneFormatter, org.parceler.ParcelConverter {

    public static NoteDatabase secondInstance;
    public static NoteDatabase instance;

    /**
     * Used only by the one-argument constructor to choose a table; getDatabase returns the same
     * connection whatever its value.
     */
    public final int type;

    /**
     * Sets type 2 and creates no table, so callers depend on note_table already existing.
     */
    public NoteDatabase() {
        type = 2;
    }

    /**
     * Type 8 ensures the lorsaNo table exists, and any other type ensures note_table. Both use IF
     * NOT EXISTS, so constructing again is harmless. SQL errors are only printed.
     */
    public NoteDatabase(int type) {
        this.type = type;
        if (type != 8) {
            createNoteTable(getDatabase());
            return;
        }
        try {
            getDatabase().execSQL("CREATE TABLE IF NOT EXISTS lorsaNo(id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,DonatorName TEXT, DonatorPhone TEXT, ReceiverName TEXT, ReceiverPhone TEXT, PassedCount INTEGER, TotalCount INTEGER ,CreatedDate LONG, DestinationId INTEGER, ShareMessageId TEXT, IsUserLogin INTEGER, IsSend INTEGER )");
        } catch (SQLException e10) {
            e10.printStackTrace();
        }
    }

    /**
     * Records the type only and, unlike the one-argument constructor, creates no table.
     */
    public NoteDatabase(int type, android.support.v4.media.PreferenceAndTextHelpers marker) {
        this.type = type;
    }

    /**
     * Walks parser events until END_DOCUMENT (1) and stores the text of each Modulus or Exponent
     * start tag. For example, "<Key><Modulus>m</Modulus><Exponent>e</Exponent></Key>" gives
     * {Modulus=m, Exponent=e}. A missing tag leaves its key absent, a repeated tag keeps the last
     * text, and a parse error returns whatever was collected before it.
     */
    public static HashMap getEncryptedRsaKeyMap(String xml) {
        HashMap hashMap = new HashMap();

        try {
            XmlPullParser newPullParser = XmlPullParserFactory.newInstance().newPullParser();
            newPullParser.setInput(new StringReader(xml));
            int eventType = newPullParser.getEventType();
            while (eventType != 1) {

                if (eventType == XmlPullParser.START_TAG) {
                    String name = newPullParser.getName();
                    if (name.equals("Modulus")) {
                        hashMap.put("Modulus", newPullParser.nextText());
                    }
                    if (name.equals("Exponent")) {
                        hashMap.put("Exponent", newPullParser.nextText());
                    }
                }

                eventType = newPullParser.next();
            }

        } catch (Exception e10) {
            e10.printStackTrace();
        }
        return hashMap;
    }

    /**
     * plainText is the plaintext, and modulusBase64 and exponentBase64 are the Base64 modulus and
     * exponent. Returns Base64 ciphertext without line breaks, or "" on any failure.
     */
    public static String encriptRsa(String plainText, String modulusBase64, String exponentBase64) {

        String cipherText = "";
        try {
            byte[] modulusBytes = Base64.decode(modulusBase64, Base64.DEFAULT);
            byte[] exponentBytes = Base64.decode(exponentBase64, Base64.DEFAULT);
            // Signum 1 reads the bytes as an unsigned big-endian number, so a leading byte with
            // its high bit set does not produce a negative modulus or exponent.
            BigInteger modulus = new BigInteger(1, modulusBytes);
            BigInteger exponent = new BigInteger(1, exponentBytes);
            KeyFactory keyFactory = KeyFactory.getInstance("RSA");
            PublicKey publicKey = keyFactory.generatePublic(new RSAPublicKeySpec(modulus, exponent));
            Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            // Mode 1 is Cipher.ENCRYPT_MODE. With PKCS1 padding the input may be at most the key
            // size in bytes minus 11; longer input makes doFinal throw, and the method returns "".
            cipher.init(1, publicKey);
            cipherText = Base64.encodeToString(cipher.doFinal(plainText.getBytes()), Base64.NO_WRAP);
        } catch (Exception e10) {
            e10.printStackTrace();
        }
        return cipherText;
    }

    public final boolean createNoteTable(SQLiteDatabase sQLiteDatabase) {
        String[] fields = {"title  text ", "description  text ", "note_time  long ", "remind_time long "};
        boolean created = false;
        String columns = "";
        // Joins the first three fields with ", " and appends the fourth without a separator,
        // giving "... NOT NULL, title  text , description  text , note_time  long , remind_time
        // long );".
        for (int i = 0; i < 3; i++) {
            columns = columns + fields[i] + ", ";
        }
        columns = columns + fields[3];
        //noinspection SpellCheckingInspection
        String str = "create table if not exists note_table (id  integer PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                columns +
                ");";
        try {
            sQLiteDatabase.execSQL(str);
            // True also when the table already existed, since IF NOT EXISTS makes the statement
            // succeed; false only when execSQL threw.
            created = true;
        } catch (Exception e10) {
            e10.printStackTrace();
        }
        return created;
    }

    public final List<Attachment> searchItem(String text, SQLiteDatabase database) {
        List<Attachment> arrayList = new ArrayList<>();

        String query;
        String[] selectionArgs;
        // Null or empty text lists every note; otherwise "tea" becomes the pattern "%tea%", which
        // matches anywhere in title or description. Both branches sort by note_time with the
        // newest first.
        if (TextUtils.isEmpty(text)) {
            query = "Select * from " + "note_table"
                    + " order by " + "note_time" + " DESC ";
            selectionArgs = null;
        } else {
            // the search text is passed as a bound argument of both like clauses
            query = "Select * from " + "note_table" + " where "
                    + "(" + "title" + " like ?) or (" + "description" + " like ?)"
                    + " order by " + "note_time" + " DESC ";
            String pattern = "%" + text + "%";
            // The same bound pattern fills both placeholders. Any % or _ in the user's text still
            // acts as a LIKE wildcard.
            selectionArgs = new String[]{pattern, pattern};
        }

        Cursor cursor = database.rawQuery(query, selectionArgs);

        cursor.moveToFirst();
        // Iterates by row count, so an empty cursor gives an empty list without readNote being
        // called.
        for (int i = 0; i < cursor.getCount(); i++) {
            arrayList.add(readNote(cursor));
            cursor.moveToNext();
        }
        cursor.close();
        return arrayList;
    }

    public final boolean deleteNote(long id) {
        boolean deleted = false;
        try {
            String sql = "DELETE FROM " + "note_table"
                    + " WHERE " + "id" + " = " + id;
            getDatabase().execSQL(sql);
            // True whenever the statement ran, even when no row had that id. Any exception is
            // dropped and yields false.
            deleted = true;
        } catch (Exception ignored) {
        }
        return deleted;
    }

    /**
     * For example, media folder "/x/EnNews/" and folderName "a" give "/x/EnNews/a/". Returns ""
     * when no media folder is available.
     */
    public final String getFilePath(Context context, String folderName) {
        String mediaFolder = getMediaFolder(context);
        if (mediaFolder.length() > 0) {
            return mediaFolder + folderName + File.separator;
        }
        return "";
    }

    public final List<Attachment> getNotesRemindingBetween(long from, long to) {
        ArrayList arrayList = new ArrayList();
        try {
            String sql = "Select * from " + "note_table"
                    + " where " + "remind_time" + " <= " + to
                    + " and " + "remind_time" + " >=" + from;
            Cursor query = getDatabase().rawQuery(sql, null);
            query.moveToFirst();
            if (query.getCount() > 0) {
                for (int i = 0; i < query.getCount(); i++) {
                    arrayList.add(readNote(query));
                    query.moveToNext();
                }
            }
            query.close();
        } catch (Exception e10) {
            e10.printStackTrace();
        }
        return arrayList;
    }

    public final SQLiteDatabase getDatabase() {
        switch (type) {
            case 0:
            case 7:
            default:
                return LlDatabase.getInstance().open();
        }
    }

    /**
     * i is a string resource id. Its text is drawn centered in the icon typeface from ToastHelper,
     * in the gray_mine_shaft color.
     */
    public final TextDrawable getEmptyData_ico(Context context, int i) {
        String string = context.getString(i);
        int color = ContextCompat.getColor(context, R.color.gray_mine_shaft);
        Typeface appTypeface = ToastHelper.getIconTypeface();
        TextDrawable textDrawable = new TextDrawable(context);
        textDrawable.setTextSize(2, 20);
        textDrawable.setAlignment(Layout.Alignment.ALIGN_CENTER);
        textDrawable.setTypeface(appTypeface);
        textDrawable.setText(string);
        textDrawable.setTextColor(color);
        return textDrawable;
    }

    public final long insertNote(Attachment attachment) {
        ContentValues contentValues = new ContentValues();
        contentValues.put("title", attachment.name);
        contentValues.put("description", attachment.note);
        contentValues.put("note_time", attachment.startTime);
        contentValues.put("remind_time", attachment.endTime);
        // Returns the new row id, or -1 when SQLiteDatabase.insert fails.
        return getDatabase().insert("note_table", null, contentValues);
    }

    /**
     * Reads the cursor's current row, so the caller must position it first. Returns null for an
     * empty cursor. IsUserLogin and IsSend become true only when stored as 1, and
     * getColumnIndexOrThrow throws when a column is absent.
     */
    public final LorsaNo readGift(Cursor cursor) {
        LorsaNo lorsaNo = null;
        if (cursor.getCount() > 0) {
            lorsaNo = new LorsaNo(cursor.getInt(cursor.getColumnIndexOrThrow("id")), cursor.getString(cursor.getColumnIndexOrThrow("DonatorName")), cursor.getString(cursor.getColumnIndexOrThrow("DonatorPhone")), cursor.getString(cursor.getColumnIndexOrThrow("ReceiverName")), cursor.getString(cursor.getColumnIndexOrThrow("ReceiverPhone")), cursor.getInt(cursor.getColumnIndexOrThrow("PassedCount")), cursor.getInt(cursor.getColumnIndexOrThrow("TotalCount")), cursor.getLong(cursor.getColumnIndexOrThrow("CreatedDate")), cursor.getInt(cursor.getColumnIndexOrThrow("DestinationId")), cursor.getInt(cursor.getColumnIndexOrThrow("ShareMessageId")), cursor.getInt(cursor.getColumnIndexOrThrow("IsUserLogin")) == 1, cursor.getInt(cursor.getColumnIndexOrThrow("IsSend")) == 1);
        }
        return lorsaNo;
    }

    /**
     * Reads whatever row the cursor is on now. Callers move the cursor, as searchItem and
     * getNotesRemindingBetween do in their loops.
     */
    public final Attachment readNote(Cursor cursor) {
        return new Attachment(
                cursor.getInt(cursor.getColumnIndex("id")),
                cursor.getString(cursor.getColumnIndex("title")),
                cursor.getString(cursor.getColumnIndex("description")),
                cursor.getLong(cursor.getColumnIndex("note_time")),
                cursor.getLong(cursor.getColumnIndex("remind_time")));
    }

    public final String getMediaFolder(Context context) {
        String folder;
        File storageDir = FileUtils.getStorageDir(context, 1);
        if (storageDir != null) {
            folder = storageDir.getAbsolutePath() + File.separator;
            int language = AppSettings.languageIndex;
            // Language 0 picks FaNews, 1 picks EnNews and any other index EsNews. With storage
            // "/s" and index 1 the result is "/s/EnNews/".
            folder += language == 0 ? "FaNews" : language == 1 ? "EnNews" : "EsNews";
        } else {
            folder = "";
        }
        // A non-empty result always ends with a separator, which getFilePath relies on when it
        // appends a folder name directly.
        if (folder.length() > 0) {
            folder = folder + File.separator;
        }
        return folder;
    }

    public final String formatCountryCode(com.hbb20.CCPCountry countryCode) {
        if (countryCode == null) {
            return null;
        }
        // For a country named Spain with phone code 34 this returns "Spain phone code is +34". A
        // null country gives null.
        return countryCode.getName() + " phone code is +" + countryCode.getPhoneCode();
    }

    @Override
    public final Object fromParcel(Parcel parcel) {
        int readInt = parcel.readInt();
        // Must read in the order toParcel writes: the length first, where -1 marks null, then the
        // booleans for an array of that length.
        if (readInt == -1) {
            return null;
        }
        boolean[] zArr = new boolean[readInt];
        parcel.readBooleanArray(zArr);
        return zArr;
    }

    @Override
    public final Object get() {
        // Each call builds a new single-thread executor from the DAEMON_FACTORY thread factory and
        // hands it to ServiceExecutor.setExecutor before returning it.
        ExecutorService executorService = Executors.newSingleThreadExecutor(NoteDatabaseThreads.DAEMON_FACTORY);
        ServiceExecutor.setExecutor(executorService);
        return executorService;
    }

    @Override
    public final void toParcel(Object obj, Parcel parcel) {
        boolean[] zArr = (boolean[]) obj;
        // A null array writes only -1, which fromParcel turns back into null; otherwise the length
        // precedes the values.
        if (zArr == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(zArr.length);
            parcel.writeBooleanArray(zArr);
        }
    }
}
