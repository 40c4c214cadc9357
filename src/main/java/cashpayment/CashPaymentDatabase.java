/*
 * Keeps one SQLiteOpenHelper per process for a single table of paid numbers, each tagged with a
 * service type. Callers look up a number and type pair with findByMobile and rename it with
 * updateCashPayment. getVerifyInfoModel reads the whole history. toContentValues builds the row an
 * insert needs, but the insert itself is done outside this class.
 */
package cashpayment;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * The numbers paid for before (table cashPayment: mobile, contactName, type), offered again in
 * the top-up screen's history sheet.
 */
public class CashPaymentDatabase extends SQLiteOpenHelper {

    private static final String DB_NAME = "cash_payment.db";
    private static final String TABLE = "cashPayment";
    private static CashPaymentDatabase instance;

    /**
     * The constructor is private, so getInstance is the only way to get a helper.
     */
    private CashPaymentDatabase(Context context) {
        super(context, DB_NAME, null, 1);
    }

    public static synchronized CashPaymentDatabase getInstance(Context context) {
        if (instance == null) {
            // The helper keeps the application context, so this long-lived shared object does not
            // keep an activity alive.
            instance = new CashPaymentDatabase(context.getApplicationContext());
        }
        return instance;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // The table has no uniqueness rule on mobile and type, so the same pair can be stored
        // twice. The update then changes every matching row, and findByMobile returns whichever
        // row the query yields first.
        db.execSQL("CREATE TABLE " + TABLE + " (id INTEGER PRIMARY KEY AUTOINCREMENT, mobile TEXT, contactName TEXT, type TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /** The row id saved for this number and service, or "" when there is none. */
    public String findByMobile(String mobile, String type) {
        try (Cursor cursor = getReadableDatabase().query(TABLE, new String[]{"id"}, "mobile = ? AND type = ?",
                new String[]{mobile, type}, null, null, null)) {
            // The id comes back as text, and an empty string rather than null means the pair is
            // absent, so callers test for emptiness.
            return cursor.moveToFirst() ? cursor.getString(0) : "";
        }
    }

    /**
     * The row leaves out id so that AUTOINCREMENT assigns one on insert.
     */
    public ContentValues toContentValues(CashPaymentModel model) {
        ContentValues values = new ContentValues();
        values.put("mobile", model.mobile);
        values.put("contactName", model.contactName);
        values.put("type", model.type);
        return values;
    }

    /** Saves the contact name given for a number already kept for the same service. */
    public void updateCashPayment(CashPaymentModel model) {
        ContentValues values = new ContentValues();
        values.put("contactName", model.contactName);
        // If the pair was never saved, zero rows change and no row is created.
        getWritableDatabase().update(TABLE, values, "mobile = ? AND type = ?", new String[]{model.mobile, model.type});
    }

    /** Every saved number, the latest first. */
    public List<CashPaymentModel> getVerifyInfoModel() {
        List<CashPaymentModel> list = new ArrayList<>();
        try (Cursor cursor = getReadableDatabase().query(TABLE, new String[]{"mobile", "contactName", "type"},
                null, null, null, null, "id DESC")) {
            while (cursor.moveToNext()) {
                CashPaymentModel model = new CashPaymentModel();
                model.mobile = cursor.getString(0);
                model.contactName = cursor.getString(1);
                model.type = cursor.getString(2);
                list.add(model);
            }
        }
        return list;
    }
}
