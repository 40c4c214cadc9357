/*
 * Reads foreign cities and countries from the DlDatabase connection that open stores in the
 * database field, which every other query method needs set first. Cities come back as
 * EncryptedData holders carrying the raw coordinate blobs and the row id. Countries come back as
 * parallel arrays of JSON name strings and ids, both sorted by Persian name. The JSON helper
 * builds the three-key name object also used by the other city DAOs, and pickCityName chooses a
 * display name from the Persian and English forms.
 */
package app.city.db;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import app.database2.DlDatabase;

import org.json.JSONException;
import org.json.JSONObject;

import model3.EncryptedData;

/**
 * Reads foreign cities and countries.
 */
public final class ForeignCityDao {

    public SQLiteDatabase database;

    public final EncryptedData[] getForeignCities() {

        // Returned as is when the table has no rows, so callers get an empty array rather than
        // null.
        EncryptedData[] foreign_cities = new EncryptedData[0];
        String[] columns = {

                "LAT_COORD",
                "LON_COORD",
                "City_FA_Name",
                "MainID",
                "City_EN_Name"
        };

        Cursor mCursor = database.query(
                "TABLE_NAME_FCITY",
                columns,
                null,
                null,
                null,
                null,
                null);

        if (mCursor.moveToFirst()) {
            // The cursor already sits on the first row, and each pass reads that row and then
            // advances, so slot i holds row i.
            foreign_cities = new EncryptedData[mCursor.getCount()];

            for (int item = 0; item < foreign_cities.length; item++) {

                foreign_cities[item] = new EncryptedData();

                byte[] lat = mCursor.getBlob(mCursor.getColumnIndex("LAT_COORD"));
                byte[] lon = mCursor.getBlob(mCursor.getColumnIndex("LON_COORD"));
                readCityName(mCursor);
                // MainID goes into version, the latitude blob into iv and the longitude blob into
                // cipherText, all copied as stored without decoding.
                foreign_cities[item].version = mCursor.getInt(mCursor.getColumnIndex("MainID"));
                foreign_cities[item].iv = lat;
                foreign_cities[item].cipherText = lon;
                mCursor.moveToNext();
            }
        }

        mCursor.close();

        return foreign_cities;
    }

    /**
     * Reads both name columns from the cursor's current row, which the caller must already have
     * positioned.
     */
    public final String readCityName(Cursor mCursor) {

        String cityFaName = mCursor.getString(mCursor.getColumnIndex("City_FA_Name"));
        String cityEnName = mCursor.getString(mCursor.getColumnIndex("City_EN_Name"));

        return buildCityJson(cityFaName, cityEnName);
    }


    public final boolean open(Context context) {

        // The helper is a shared singleton, so every DAO opened this way uses the same connection;
        // false means it had none to give.
        DlDatabase dbHelper = DlDatabase.getInstance(context);
        database = dbHelper.getDatabase();

        return database != null;
    }


    /**
     * @param foreignCityID id of the city
     * return an array of two ids, both 1 when the city is not found:
     * index 0 has the id of the country that includes the city
     * index 1 has the id of the city itself
     */
    public final int[] getParentIds(int foreignCityID) {

        // Same lookup as in CountryCityDao, but against the foreign city table of the DlDatabase
        // connection.
        int[] foreignIds = new int[]{1, 1};
        String[] columns = {

                "MainID",
                "REFERENCES_TO_Main_ID"
        };

        String selection = "MainID=" + foreignCityID;
        Cursor mCursor = database.query(
                "TABLE_NAME_FCITY",
                columns,
                selection,
                null,
                null,
                null,
                null);

        if (mCursor != null) {
            if (mCursor.getCount() > 0) {

                mCursor.moveToFirst();

                foreignIds[0] = mCursor.getInt(mCursor.getColumnIndex("REFERENCES_TO_Main_ID"));
                foreignIds[1] = mCursor.getInt(mCursor.getColumnIndex("MainID"));

            }
            mCursor.close();
        }

        return foreignIds;
    }


    /**
     * For example ("A", "B") gives {"cityFaName":"A","cityEnName":"B","cityCustomName":""}; the
     * catch only logs, and whatever was put before it is still returned.
     */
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

        // Traced: ("A", "B", true, true) gives "A(B)" with no space, ("", "B", true, true) gives
        // "B", and ("A", "", false, false) gives "A"; the empty start value is overwritten on
        // every branch.
        String finalCityName = "";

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


    public final int[] getCountryIds() {

        // Ordered by Persian name with the same clause as getCountryNamesJson, so both arrays list
        // the countries in the same order.
        Cursor mCursor = database.query("TABLE_NAME_COUNTRY", new String[]{"MainID", "FA_Name"},
                null, null, null, null, "FA_Name COLLATE UNICODE");
        int[] countryIDs = new int[mCursor.getCount()];
        mCursor.moveToFirst();

        for (int i = 0; i < countryIDs.length; i++) {

            countryIDs[i] = mCursor.getInt(mCursor.getColumnIndex("MainID"));
            mCursor.moveToNext();
        }
        mCursor.close();

        return countryIDs;
    }

    public final String[] getCountryNamesJson() {

        Cursor mCursor = database.query("TABLE_NAME_COUNTRY", new String[]{"FA_Name", "EN_Name"},
                null, null, null, null, "FA_Name COLLATE UNICODE");

        // An empty table gives a zero-length array because the loop bound is the row count.
        String[] countryNames = new String[mCursor.getCount()];
        mCursor.moveToFirst();

        for (int i = 0; i < countryNames.length; i++) {

            String faCountryName = mCursor.getString(mCursor.getColumnIndex("FA_Name"));
            String enCountryName = mCursor.getString(mCursor.getColumnIndex("EN_Name"));
            // Country names reuse the city JSON layout, with the custom name left empty.
            countryNames[i] = buildCityJson(faCountryName, enCountryName);
            mCursor.moveToNext();
        }
        mCursor.close();

        return countryNames;
    }


}
