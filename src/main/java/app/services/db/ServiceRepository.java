package app.services.db;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import app.services.model.ServiceCode;

/**
 * Reads service codes from the Services table. database must be assigned before any query.
 */
public final class ServiceRepository {

    public SQLiteDatabase database;
    public static ServiceRepository instance;
    public final Context context;

    public ServiceRepository(Context context) {
        this.context = context.getApplicationContext();
    }

    /**
     * The shared repository, reading the Services table of mth.ss through the shared helper.
     */
    public static synchronized ServiceRepository getInstance(Context context) {
        if (instance == null) {
            instance = new ServiceRepository(context);
            synchronized (MthDatabaseHelper.class) {
                if (MthDatabaseHelper.instance == null)
                    MthDatabaseHelper.instance = new MthDatabaseHelper(instance.context);
            }
            instance.database = MthDatabaseHelper.instance.open();
        }
        return instance;
    }

    public final ServiceCode[] getServices(int parent) {
        String[] columnNames = new String[]{"ID", "Name", "SMS", "USSD", "Explaination", "Parent", "Type", "iconName"};
        String where = "Parent=" + parent;
        // Top-level rows (parent 0) are grouped by Type; child rows keep ID order.
        String order = parent == 0 ? "Type ASC" : "ID ASC";

        Cursor cursor = database.query("Services", columnNames, where, null, null, null, order);
        int rowCount = cursor.getCount();
        // A parent with no rows yields an empty array, not null.
        ServiceCode[] services = new ServiceCode[rowCount];

        cursor.moveToFirst();
        for (int i = 0; i < rowCount; i++) {
            services[i] = new ServiceCode();
            cursor.getInt(cursor.getColumnIndex("ID"));
            services[i].title = getTrimedString(cursor.getString(cursor.getColumnIndex("Name")));
            services[i].smsNumber = getTrimedString(cursor.getString(cursor.getColumnIndex("SMS")));
            services[i].ussd = getTrimedString(cursor.getString(cursor.getColumnIndex("USSD")));
            services[i].description = getTrimedString(cursor.getString(cursor.getColumnIndex("Explaination")));
            cursor.getInt(cursor.getColumnIndex("Parent"));
            services[i].type = cursor.getInt(cursor.getColumnIndex("Type"));
            services[i].iconName = getTrimedString(cursor.getString(cursor.getColumnIndex("iconName")));

            cursor.moveToNext();
        }
        cursor.close();
        return services;
    }

    /**
     * Null columns become empty strings, so the returned text fields are never null.
     */
    public final String getTrimedString(String value) {
        return value == null ? "" : value.trim();
    }
}
