/*
 * Reads the country and city tables of the complete city database through a connection taken from
 * CityDatabase by attach, which must succeed before any query because every method reads the
 * database field. Countries come back as two parallel arrays, JSON name strings and ids, both in
 * English name order, and a city id can be mapped to the id of its country.
 */
package app.city.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reads countries and their cities from the complete city database.
 */
public final class CountryCityDao {

    /**
     * Set only by attach and null until then.
     */
    public SQLiteDatabase database;


    /**
     * @param foreignCityID id of the city
     * return an array of two ids, both 1 when the city is not found:
     * index 0 has the id of the country that includes the city
     * index 1 has the id of the city itself
     */
    public final int[] getParentIds(int foreignCityID) {

        // Returned unchanged when the cursor is null or no row has this MainID, so an unknown id
        // such as 999 gives {1, 1}.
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


    public final String[] getCountryNamesJson() {

        Cursor mCursor = database.query("TABLE_NAME_COUNTRY", new String[]{"EN_Name"},
                null, null, null, null, "EN_Name COLLATE UNICODE");
        // On an empty table the count is 0, so the loop never runs and an empty array is returned.
        String[] countryNames = new String[mCursor.getCount()];
        mCursor.moveToFirst();

        for (int i = 0; i < countryNames.length; i++) {

            String enCountryName = mCursor.getString(mCursor.getColumnIndex("EN_Name"));
            countryNames[i] = toCityJson(enCountryName);
            mCursor.moveToNext();
        }
        mCursor.close();

        return countryNames;
    }


    public final int[] getCountryIds() {

        // Uses the same order clause as getCountryNamesJson, so the two arrays come out in the
        // same name order.
        Cursor mCursor = database.query("TABLE_NAME_COUNTRY", new String[]{"MainID", "EN_Name"},
                null, null, null, null, "EN_Name COLLATE UNICODE");
        int[] countryIDs = new int[mCursor.getCount()];
        mCursor.moveToFirst();

        for (int i = 0; i < countryIDs.length; i++) {

            countryIDs[i] = mCursor.getInt(mCursor.getColumnIndex("MainID"));
            mCursor.moveToNext();
        }
        mCursor.close();

        return countryIDs;
    }


    /**
     * Only the English name is filled and the other two keys are empty, so "France" gives
     * {"cityFaName":"","cityEnName":"France","cityCustomName":""}.
     */
    public final String toCityJson(String enName) {

        JSONObject jCity = new JSONObject();

        try {

            jCity.put("cityFaName", "");
            jCity.put("cityEnName", enName);
            jCity.put("cityCustomName", "");

        } catch (JSONException e) {
            e.printStackTrace();
        }

        return jCity.toString();
    }

    public final boolean attach(CityDatabase cityDatabase) {

        // Shares the helper's already opened connection; the result is false when the helper has
        // none, so CityDatabase.open has to run first.
        database = cityDatabase.database;
        return database != null;
    }

}
