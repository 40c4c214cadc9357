/*
 * Keeps per-category click counts in fcmCategoryTable of the shared LlDatabase. The no-argument
 * constructor creates that table when it is missing, but the int constructor only records the
 * type, so getCategory on such an instance relies on the table having been created beforehand.
 * getDatabase returns the same database for every type, and get() supplies a new
 * FcmCategoryServiceValue to callers that use this class as a ServiceProvider.
 */
package app.reminder;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.google.android.play.core.assetpacks.FcmCategoryServiceValue;

import app.calendar.config.ServiceProvider;
import app.database2.LlDatabase;
import app.model2.IntPair;

public final class FcmCategoryDatabase implements ServiceProvider {

    public static FcmCategoryDatabase secondInstance;
    public static FcmCategoryDatabase instance;

    public final int type;

    public FcmCategoryDatabase(int i) {
        this.type = i;
    }

    /**
     * Returns an IntPair of (categoryId, clickCount) from the first matching row, or null when no
     * row matches.
     */
    public final IntPair getCategory(int i) {
        //noinspection SpellCheckingInspection
        String str = "Select * from fcmCategoryTable where (categoryId=" + i + ") ";
        Cursor rawQuery = getDatabase().rawQuery(str, null);
        rawQuery.moveToFirst();
        IntPair category = null;
        if (rawQuery.getCount() > 0) {
            category = new IntPair(rawQuery.getInt(rawQuery.getColumnIndex("categoryId")), rawQuery.getInt(rawQuery.getColumnIndex("clickCount")));
        }
        rawQuery.close();
        return category;
    }

    public final SQLiteDatabase getDatabase() {
        // Every type value, including 4 set by the no-argument constructor, reaches the default
        // branch.
        switch (type) {
            case 0:
            default:
                return LlDatabase.getInstance().open();
        }
    }

    @Override
    public final Object get() {
        return new FcmCategoryServiceValue();
    }

    public FcmCategoryDatabase() {
        type = 4;
        SQLiteDatabase database = getDatabase();
        try {
            StringBuilder sb = new StringBuilder();
            //noinspection SpellCheckingInspection
            sb.append("create table if not exists fcmCategoryTable (id  integer PRIMARY KEY AUTOINCREMENT NOT NULL, ");
            String[] fieldsList = new String[]{"categoryId  integer ", "clickCount  integer "};
            StringBuilder fieldsBuilder = new StringBuilder();
            // The loop runs once, so the statement becomes "create table if not exists
            // fcmCategoryTable (id ..., categoryId  integer , clickCount  integer );". The last
            // field is appended without a trailing comma.
            for (int i = 0; i < 1; i++) {
                fieldsBuilder.append(fieldsList[i]);
                fieldsBuilder.append(", ");
            }

            //noinspection SpellCheckingInspection
            sb.append(fieldsBuilder.append(fieldsList[1]).toString());
            sb.append(");");
            database.execSQL(sb.toString());
        } catch (Exception e10) {
            // SQL errors, such as a failed create, are only printed, so the object is still
            // constructed.
            e10.printStackTrace();
        }
    }
}
