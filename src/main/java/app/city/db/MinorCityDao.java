/*
 * Reads minor cities and states from the DlDatabase connection set by open, which must succeed
 * before any query. Minor cities come back as EncryptedData holders with their raw coordinate
 * blobs and sort id. The sort id of a minor city can be traced up to its city and state. State
 * names come back as JSON strings in Persian order. The static blobKey is read by OtherCityDao
 * when it decodes coordinate blobs.
 */
package app.city.db;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import app.database2.DlDatabase;

import org.json.JSONException;
import org.json.JSONObject;

import model3.EncryptedData;

public final class MinorCityDao {

    /**
     * Read through the class, not an instance; OtherCityDao passes it to BlobDecoder for minor,
     * foreign and complete-database coordinates alike.
     */
    public static String blobKey = "";
    public SQLiteDatabase database;

    public final boolean open(Context context){

        DlDatabase dbHelper = DlDatabase.getInstance(context);
        database = dbHelper.getDatabase();

        return database != null;
    }

    public final EncryptedData[] loadMinorCities() {

        EncryptedData[] minor_cities;
        String[] columns = {

                "LAT_COORD",
                "LON_COORD",
                "COLUMN_NAME_MINOR",
                "COLUMN_NAME_MINOR_EN",
                "COLUMN_SORT_ID_MINOR"
        };

        Cursor mCursor = database.query(
                "TABLE_NAME_MINOR",
                columns,
                null,
                null,
                null,
                null,
                null);

        // On an empty table the count is 0 and the loop never reads the cursor, so an empty array
        // is returned.
        mCursor.moveToFirst();

        minor_cities = new EncryptedData[mCursor.getCount()];
        for (int item = 0; item < minor_cities.length; item++) {
            minor_cities[item] = new EncryptedData();
            byte[] lat = mCursor.getBlob(mCursor.getColumnIndex("LAT_COORD"));
            byte[] lon = mCursor.getBlob(mCursor.getColumnIndex("LON_COORD"));
            readMinorCityJson(mCursor);
            // The minor sort id goes into version, and the latitude and longitude blobs go into iv
            // and cipherText as stored.
            minor_cities[item].version = mCursor.getInt(mCursor.getColumnIndex("COLUMN_SORT_ID_MINOR"));
            minor_cities[item].iv = lat;
            minor_cities[item].cipherText = lon;
            mCursor.moveToNext();
        }
        mCursor.close();

        return minor_cities;
    }

    public final int[] getCityHierarchyIds(int id) {

        // One default per result column; all three stay 1 when the joins return no row for the id.
        int[] foreignIds = new int[]{1, 1, 1};
        // State links to city by REFERENCES_TO_COLUMN_STATE_ID and city links to minor by
        // REFERENCES_TO_COLUMN_CITY_ID, so a minor city gives a row only when its city exists and
        // that city's state exists.
        String query = "select COLUMN_SORT_ID_STATE,COLUMN_SORT_ID_CITY,COLUMN_SORT_ID_MINOR from "
                + "TABLE_NAME_STATE AS a LEFT JOIN TABLE_NAME_CITY AS b on "
                + "b.REFERENCES_TO_COLUMN_STATE_ID = a.COLUMN_SORT_ID_STATE"
                + " join TABLE_NAME_MINOR as c on c.REFERENCES_TO_COLUMN_CITY_ID"
                + " = b.COLUMN_SORT_ID_CITY where c.COLUMN_SORT_ID_MINOR =" + id;

        Cursor cCity = database.rawQuery(query, null);
        if (cCity != null) {
            if (cCity.getCount() > 0) {
                cCity.moveToFirst();
                // Columns are read by position, so the array follows the select list: state id,
                // city id, then the minor id itself; id 57 under city 4 of state 2 gives {2, 4,
                // 57}.
                for (int i = 0; i < foreignIds.length; i++) {
                    foreignIds[i] = cCity.getInt(i);
                }
            }
            cCity.close();
        }

        return foreignIds;
    }

    /**
     * Reads the Persian and English minor name columns from the current cursor row.
     */
    public final String readMinorCityJson(Cursor mCursor) {

        String cityFaName = mCursor.getString(mCursor.getColumnIndex("COLUMN_NAME_MINOR"));
        String cityEnName = mCursor.getString(mCursor.getColumnIndex("COLUMN_NAME_MINOR_EN"));

        return buildCityJson(cityFaName, cityEnName);
    }

    public final String buildCityJson(String cityFaName, String cityEnName) {

        JSONObject jCity = new JSONObject();

        try {
            jCity.put("cityFaName", cityFaName);
            jCity.put("cityEnName", cityEnName);
            jCity.put("cityCustomName", "");

        } catch (JSONException e) {
            e.printStackTrace();
        }

        return jCity.toString();
    }


    /**
     * Returns the Persian name (falling back to the English one) when isFaBasedOnSystem is set,
     * otherwise the English name (falling back to the Persian one).
     * With isSyncOldCode the English name is appended to the Persian one in parentheses.
     */

    public final String pickCityName(String cityFaName, String cityEnName, boolean isFaBasedOnSystem, boolean isSyncOldCode) {

        // Traced: ("A", "B", true, true) gives "A(B)", ("A", "B", true, false) gives "A", and ("",
        // null, false, false) gives "".
        String finalCityName;
        if (isFaBasedOnSystem) {

            if (cityFaName != null && !cityFaName.isEmpty()) {

                if (isSyncOldCode && cityEnName != null && !cityEnName.isEmpty()) {
                    finalCityName = cityFaName + "(" + cityEnName + ")";
                } else {
                    finalCityName = cityFaName;
                }
            } else {
                finalCityName = cityEnName;
            }
        } else {

            if (cityEnName != null && !cityEnName.isEmpty()) {
                finalCityName = cityEnName;
            } else {
                finalCityName = cityFaName;
            }
        }

        return finalCityName;
    }

    public final String[] getStateNames() {

        String[] stateNames;
        String[] columns = {"COLUMN_NAME_STATE", "COLUMN_NAME_STATE_EN"};

        // Sorted by Persian state name under UNICODE collation; each entry reuses the city JSON
        // layout with an empty custom name, and an empty table gives an empty array.
        Cursor mSCCursor = database.query("TABLE_NAME_STATE", columns, null, null, null, null, "COLUMN_NAME_STATE COLLATE UNICODE ");
        stateNames = new String[mSCCursor.getCount()];
        mSCCursor.moveToFirst();

        for (int i = 0; i < stateNames.length; i++) {

            String cityFaName = mSCCursor.getString(mSCCursor.getColumnIndex("COLUMN_NAME_STATE"));
            String cityEnName = mSCCursor.getString(mSCCursor.getColumnIndex("COLUMN_NAME_STATE_EN"));
            stateNames[i] = buildCityJson(cityFaName, cityEnName);

            mSCCursor.moveToNext();
        }

        mSCCursor.close();
        return stateNames;
    }
}
