/*
 * Stores payment log rows, each a response text and a type text, in a paymentLog table of the
 * shared LlDatabase. getInstance keeps one static store but runs createTable on every call. It
 * returns null when the table cannot be created, so callers must check for null before use.
 * getPaymentLogs reads every row back as entities, and clearLogs deletes them all.
 */
package payment;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

import app.database2.LlDatabase;
import payment.model.PaymentLogEntity;

public final class PaymentLogStore {

    public static PaymentLogStore dbService;

    /**
     * Even on a repeat call the table check runs again; a failure clears the static field, so the
     * next call builds a fresh store and tries again.
     */
    public static synchronized PaymentLogStore getInstance(Context context) {
        if (dbService == null) {
            dbService = new PaymentLogStore();
        }

        boolean isExistTable = dbService.createTable();
        if (!isExistTable) {
            dbService = null;
        }
        return dbService;
    }

    public final List<PaymentLogEntity> getPaymentLogs() {

        List<PaymentLogEntity> paymentLogs = new ArrayList<>();
        SQLiteDatabase db = getDatabase();
        Cursor cursor = db.rawQuery("Select * from " + "paymentLog", null);

        cursor.moveToFirst();
        for (int i = 0; i < cursor.getCount(); i++) {

            int id = cursor.getInt(cursor.getColumnIndex("id"));
            String res = cursor.getString(cursor.getColumnIndex("response"));
            String type = cursor.getString(cursor.getColumnIndex("type"));

            PaymentLogEntity paymentLogEntity = new PaymentLogEntity(res, type);
            paymentLogs.add(i, paymentLogEntity);
            cursor.moveToNext();
        }
        cursor.close();
        return paymentLogs;
    }

    public final boolean createTable() {
        boolean isExistTable = false;
        SQLiteDatabase db = getDatabase();
        if (db != null) {
            SQLiteDatabase database = getDatabase();
            String columns[] = {"response  text ", "type  text "};
            String columnDef = "";
            // Joins the column definitions with commas and no trailing comma, e.g. the two entries
            // give "response  text , type  text ".
            for (int i = 0; i < columns.length - 1; i++)
                columnDef += columns[i] + ", ";
            columnDef += columns[columns.length - 1];
            // Because of "if not exists", repeat calls leave an existing table alone; any SQL
            // error is printed and leaves the result false.
            try {
                database.execSQL("create table if not exists " + "paymentLog" +
                        " (id  integer PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                        columnDef + ");");
                isExistTable = true;
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (isExistTable) {
                database = getDatabase();
            }
        }
        return isExistTable;
    }

    public final int clearLogs() {
        // A null where clause deletes every row; the return value is the number of rows removed.
        return getDatabase().delete("paymentLog", null, null);
    }

    public final SQLiteDatabase getDatabase() {
        return LlDatabase.getInstance().getDatabase();
    }
}
