/*
 * Keeps the user's cities in TABLE_OTHER_CITY of the LlDatabase connection and turns its rows into
 * Record objects. A row is either a custom city with its own name, coordinates and time, or a
 * pointer, by cityConstDbType and cityConstDbID, into a bundled city table. For pointer rows,
 * readCities looks up the names and encoded coordinates and decodes them. createTableIfNeeded must
 * run first, since it stores the context that readCities needs. Rows that cannot be resolved are
 * dropped, so the positions used by getOtherCity and indexOfOtherCity count only resolved rows.
 */
package app.city.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import app.database2.LlDatabase;

import com.prilavel.city.ui.ShowCitysDefaultFragment;

import app.crypto.BlobDecoder;

import java.util.ArrayList;
import java.util.List;

import model3.Record;

import org.json.JSONException;
import org.json.JSONObject;

public final class OtherCityDao {

    /**
     * Set by createTableIfNeeded; readCities passes it to the complete-database check and to the
     * helpers it opens, so it must be set before any read.
     */
    public Context context;

    /**
     * @return all cities of the other-city table
     */
    public final List<Record> getAllOtherCities() {

        // Every full read requests these same eight columns, because readCities looks each one up
        // by name.
        String[] columns = {

                "id",
                "lat",
                "lon",
                "time",
                "name",
                "isSent",
                "cityConstDbID",
                "cityConstDbType",
        };

        Cursor mCursor = getDatabase().query(
                "TABLE_OTHER_CITY",
                columns,
                null,
                null,
                null,
                null,
                null);

        // Closed here, after readCities has copied every row into a Record.
        List<Record> cityList = readCities(mCursor);
        mCursor.close();

        return cityList;
    }

    /**
     * @return the city at the given position of the list, or null
     */
    public final Record getOtherCity(int index) {

        String[] columns = {

                "id",
                "lat",
                "lon",
                "time",
                "name",
                "isSent",
                "cityConstDbID",
                "cityConstDbType",
        };

        // The whole table is read and resolved even to fetch one position, so the cost grows with
        // the size of the list.
        Cursor mCursor = getDatabase().query(
                "TABLE_OTHER_CITY",
                columns,
                null,
                null,
                null,
                null,
                null);

        List<Record> cityList = readCities(mCursor);
        Record city = null;

        // Returns null for an index at or past the number of resolved rows, such as index 5 when
        // only 3 rows resolved.
        if (cityList.size() > index) {
            city = cityList.get(index);
        }

        mCursor.close();

        return city;
    }


    /**
     * @param id get id of city
     * @return index of City in list, or -1
     */
    public final int indexOfOtherCity(int id) {

        String[] columns = {

                "id",
                "lat",
                "lon",
                "time",
                "name",
                "isSent",
                "cityConstDbID",
                "cityConstDbType",
        };

        Cursor mCursor = getDatabase().query(
                "TABLE_OTHER_CITY",
                columns,
                null,
                null,
                null,
                null,
                null);

        // Stays -1 when no kept row has this id.
        int index = -1;
        // An empty table skips the resolution work and falls through to -1.
        if (mCursor.getCount() > 0) {

            List<Record> cityList = readCities(mCursor);

            // The position counts only the rows readCities keeps, as getOtherCity reads it.
            for (int i = 0; i < cityList.size(); i++) {
                if (cityList.get(i).id == id) {
                    mCursor.close();
                    return i;
                }
            }
        }

        mCursor.close();
        return index;
    }

    /**
     * Same JSON layout as the bundled-city DAOs: both names filled and an empty custom name.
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


    public final Record getOtherCityById(int id) {

        String[] columns = {

                "id",
                "lat",
                "lon",
                "time",
                "name",
                "isSent",
                "cityConstDbID",
                "cityConstDbType",
        };

        // Filters on the primary key, so at most one row comes back.
        String selection = "id=" + id;
        Cursor mCursor = getDatabase().query(
                "TABLE_OTHER_CITY",
                columns,
                selection,
                null,
                null,
                null,
                null);

        List<Record> cityList = readCities(mCursor);
        // Unlike getOtherCity this never returns null; an unknown id, or a row that readCities
        // drops, gives a fresh empty Record.
        Record city = new Record();

        if (cityList.size() > 0) {
            city = cityList.get(0);
        }

        mCursor.close();

        return city;
    }


    public final List<Record> readCities(Cursor mCursor) {

        // Stays empty for a null or empty cursor.
        List<Record> cityList = new ArrayList<>();

        if (mCursor != null && mCursor.getCount() > 0) {

            mCursor.moveToFirst();
            // Read once per call; it decides whether rows pointing outside the minor and foreign
            // tables can be resolved at all.
            boolean isCompleteCity = ShowCitysDefaultFragment.isSaveCompleteDB(context);
            // Each helper is created the first time a row needs it and then reused for the
            // remaining rows, so one call sets up each source once.
            CountryCityDao countryCityDao = null;
            ForeignCityDao foreignCityDao = null;
            MinorCityDao minorCityDao = null;
            CityDatabase cityDatabase = null;

            for (int counter = 0; counter < mCursor.getCount(); counter++) {

                String cityJsonName;
                // Rows added by insertOtherCity take the column default of -1, which marks a
                // custom city; 0 or more points into a bundled table of the kind given by
                // cityConstDbType.
                int databaseCityId = mCursor.getInt(mCursor.getColumnIndex("cityConstDbID"));
                int databaseCityType = mCursor.getInt(mCursor.getColumnIndex("cityConstDbType"));
                int cityId = mCursor.getInt(mCursor.getColumnIndex("id"));
                Record city;

                //city taken from one of the bundled city databases
                if (databaseCityId > -1) {

                    //minor city
                    if (databaseCityType == 3) {

                        // open stores the shared DlDatabase connection in the DAO, and the query
                        // below reads that field directly.
                        if (minorCityDao == null) {
                            minorCityDao = new MinorCityDao();
                            minorCityDao.open(context);
                        }

                        String[] minorColumns = {

                                "LAT_COORD",
                                "LON_COORD",
                                "COLUMN_NAME_MINOR",
                                "COLUMN_NAME_MINOR_EN"
                        };

                        String cityFaName = "";
                        String cityEnName = "";
                        String lat = "";
                        String lon = "";

                        // Only the sort id picks the row; the name, coordinates and time stored in
                        // the user row are not used for this type.
                        Cursor mMCursor = minorCityDao.database.query("TABLE_NAME_MINOR", minorColumns, "COLUMN_SORT_ID_MINOR=" + databaseCityId,
                                null, null, null, null);

                        mMCursor.moveToFirst();
                        // When no minor row matches, the names and coordinates stay empty strings,
                        // and the Record is still built and kept.
                        if (mMCursor.getCount() > 0) {

                            cityFaName = mMCursor.getString(mMCursor.getColumnIndex("COLUMN_NAME_MINOR"));
                            byte[] latByte = mMCursor.getBlob(mMCursor.getColumnIndex("LAT_COORD"));
                            byte[] lonByte = mMCursor.getBlob(mMCursor.getColumnIndex("LON_COORD"));
                            BlobDecoder blobDecoder = new BlobDecoder();
                            // Both coordinates are decoded into strings with the shared
                            // MinorCityDao.blobKey.
                            lat = blobDecoder.decode(MinorCityDao.blobKey, latByte);
                            lon = blobDecoder.decode(MinorCityDao.blobKey, lonByte);
                            cityEnName = mMCursor.getString(mMCursor.getColumnIndex("COLUMN_NAME_MINOR_EN"));
                        }
                        mMCursor.close();


                        cityJsonName = buildCityJson(cityFaName, cityEnName);
                        // Minor cities always get the fixed time offset +3:30 and are marked as
                        // not synced.
                        city = new Record(cityId, cityJsonName, lat, lon, "+3:30", false,
                                databaseCityType, databaseCityId);

                    } else   //foreign city
                        if (databaseCityType == 2) {

                            if (foreignCityDao == null) {
                                foreignCityDao = new ForeignCityDao();
                                foreignCityDao.open(context);
                            }

                            String[] foreignCityColumns = {
                                    "LAT_COORD",
                                    "LON_COORD",
                                    "GMT",
                                    "City_FA_Name",
                                    "City_EN_Name",
                            };

                            // Looked up by MainID in the DlDatabase foreign table; the time offset
                            // comes from the GMT column of that row instead of a fixed value.
                            Cursor mCFCursor = foreignCityDao.database.query("TABLE_NAME_FCITY", foreignCityColumns, "MainID=" + databaseCityId,
                                    null, null, null, null);
                            mCFCursor.moveToFirst();

                            String cityFaName = mCFCursor.getString(mCFCursor.getColumnIndex("City_FA_Name"));
                            String cityEnName = mCFCursor.getString(mCFCursor.getColumnIndex("City_EN_Name"));
                            byte[] latByte = mCFCursor.getBlob(mCFCursor.getColumnIndex("LAT_COORD"));
                            byte[] lonByte = mCFCursor.getBlob(mCFCursor.getColumnIndex("LON_COORD"));
                            String gmt = mCFCursor.getString(mCFCursor.getColumnIndex("GMT"));

                            BlobDecoder blobDecoder = new BlobDecoder();
                            String lat = blobDecoder.decode(MinorCityDao.blobKey, latByte);
                            String lon = blobDecoder.decode(MinorCityDao.blobKey, lonByte);


                            mCFCursor.close();

                            cityJsonName = buildCityJson(cityFaName, cityEnName);
                            // As with minor cities, isSync is false for every pointer row.
                            city = new Record(cityId, cityJsonName, lat, lon, gmt, false, databaseCityType, databaseCityId);

                        } else //city of the complete database
                            if (isCompleteCity) {

                                // The complete database is opened when the first such row needs
                                // it; if open returns null, countryCityDao stays null, the row is
                                // dropped, and the next such row tries the open again.
                                if (countryCityDao == null) {

                                    cityDatabase = CityDatabase.getInstance(context);
                                    // attach copies the helper's connection, so open has to
                                    // succeed first.
                                    if (cityDatabase.open() != null) {
                                        countryCityDao = new CountryCityDao();
                                        countryCityDao.attach(cityDatabase);

                                    }
                                }

                                if (countryCityDao == null) {
                                    city = null;
                                } else {

                                    String[] countryCityColumns = {
                                            "LAT_COORD",
                                            "LON_COORD",
                                            "GMT",
                                            "City_EN_Name",
                                    };

                                    // Only the English name is selected from the complete
                                    // database, so the JSON below has an empty Persian name.
                                    Cursor mCTCursor = countryCityDao.database.query("TABLE_NAME_FCITY", countryCityColumns, "MainID=" + databaseCityId,
                                            null, null, null, null);
                                    mCTCursor.moveToFirst();

                                    String cityEnName = mCTCursor.getString(mCTCursor.getColumnIndex("City_EN_Name"));
                                    byte[] latByte = mCTCursor.getBlob(mCTCursor.getColumnIndex("LAT_COORD"));
                                    byte[] lonByte = mCTCursor.getBlob(mCTCursor.getColumnIndex("LON_COORD"));
                                    String gmt = mCTCursor.getString(mCTCursor.getColumnIndex("GMT"));

                                    BlobDecoder blobDecoder = new BlobDecoder();
                                    String lat = blobDecoder.decode(MinorCityDao.blobKey, latByte);
                                    String lon = blobDecoder.decode(MinorCityDao.blobKey, lonByte);


                                    mCTCursor.close();

                                    cityJsonName = buildCityJson("", cityEnName);
                                    city = new Record(cityId, cityJsonName, lat, lon, gmt, false, databaseCityType, databaseCityId);
                                }

                            } else {
                                // When the complete database has not been saved, pointer rows of
                                // any other type are dropped from the list.
                                city = null;
                            }

                } else {

                    //custom city
                    String customName = mCursor.getString(mCursor.getColumnIndex("name"));

                    // Custom cities keep only their user-given name in the JSON, with both
                    // bundled-name keys empty.
                    JSONObject jCity = new JSONObject();
                    try {
                        jCity.put("cityFaName", "");
                        jCity.put("cityEnName", "");
                        jCity.put("cityCustomName", customName);

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    cityJsonName = jCity.toString();

                    String lon = mCursor.getString(mCursor.getColumnIndex("lon"));
                    String lat = mCursor.getString(mCursor.getColumnIndex("lat"));
                    String time = mCursor.getString(mCursor.getColumnIndex("time"));
                    // Only an isSent value of 1 counts as synced; insertOtherCity stores -1, so
                    // new custom cities start unsynced.
                    boolean isSync = mCursor.getInt(mCursor.getColumnIndex("isSent")) == 1;

                    city = new Record(cityId, cityJsonName, lat, lon, time, isSync, databaseCityType, databaseCityId);
                }

                // The cursor moves on before the null check, so a dropped row still advances to
                // the next one.
                mCursor.moveToNext();
                if (city != null) {
                    cityList.add(city);
                }
            }

            // Closes the complete database only when this call fetched it; the DlDatabase
            // connection used by the other two helpers stays open.
            if (isCompleteCity) {
                if (cityDatabase != null) {
                    cityDatabase.close();
                }
            }
        }

        return cityList;
    }

    public final int findOtherCityId(int databaseCityType, int databaseCityId) {

        String[] columns = {

                "id",
        };

        // Both ids are ints joined into the selection, so type 2 and id 15 give cityConstDbID=15
        // and cityConstDbType=2.
        String selection = "cityConstDbID=" + databaseCityId + " and "
                + "cityConstDbType=" + databaseCityType;
        Cursor mCursor = getDatabase().query(
                "TABLE_OTHER_CITY",
                columns,
                selection,
                null,
                null,
                null,
                null);

        int id = -1;
        mCursor.moveToFirst();
        // Returns -1 when nothing matches; when pointer rows are duplicated, the first one in
        // cursor order wins.
        if (mCursor.getCount() > 0) {
            id = mCursor.getInt(mCursor.getColumnIndex("id"));
        }

        mCursor.close();

        return id;
    }

    public final int getOrInsertOtherCityId(int databaseCityType, int databaseCityId) {

        int cityId = findOtherCityId(databaseCityType, databaseCityId);

        // Adds a pointer row with only the type and id set, so its name and coordinate columns
        // stay null and readCities fills them from the bundled table; an unseen (3, 120) inserts
        // one row and returns its new id, and a second call finds and returns that same id.
        if (cityId == -1) {

            ContentValues values = new ContentValues();
            values.put("cityConstDbType", databaseCityType);
            values.put("cityConstDbID", databaseCityId);

            // insert returns the new row id as a long, or -1 on failure; the cast narrows it to
            // int.
            cityId = (int) getDatabase().insert("TABLE_OTHER_CITY", null, values);
        }

        return cityId;
    }

    public final int insertOtherCity(String cityName, String lat, String lon, String gmt) {

        ContentValues values = new ContentValues();
        values.put("name", cityName);
        values.put("lon", lon);
        values.put("lat", lat);
        values.put("time", gmt);
        // cityConstDbID and cityConstDbType are not set here, so they take the table default of -1
        // and readCities treats the row as a custom city.
        values.put("isSent", -1);

        // Returns the new row id, or -1 if the insert fails.
        return (int) getDatabase().insert("TABLE_OTHER_CITY", null, values);
    }

    public final boolean createTableIfNeeded(Context context) {

        boolean isSuccess = false;
        // Stores the context for readCities first, even when the database turns out to be missing.
        this.context = context;

        SQLiteDatabase database = getDatabase();
        if (database != null) {

            String tableValue;

            String columnsValue = "";
            String[] tempTableColumns = getColumnsName();
            // Joins the eight definitions from getColumnsName, the first seven each followed by a
            // comma and the eighth without one, so the loop bound has to stay one less than that
            // array's length.
            for (int i = 0; i < 7; i++) {
                columnsValue += tempTableColumns[i] + ", ";
            }
            columnsValue += tempTableColumns[7];

            // id is declared here on its own because getColumnsName leaves it out; if not exists
            // leaves an existing table unchanged.
            tableValue = "create table if not exists TABLE_OTHER_CITY (" +
                    "id  integer PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                    columnsValue +
                    ");";

            try {
                database.execSQL(tableValue);
                isSuccess = true;
            } catch (Exception e) {
                e.printStackTrace();
            }

            //ensure that all columns are created in updated mod
            if (isSuccess) {
                // Each ALTER adds a column that an older table lacks; for a column already present
                // SQLite raises an error that is caught and logged, so the loop still tries every
                // column.
                String[] addColumns = getColumnsName();
                for (String addColumnValue : addColumns) {
                    try {

                        database.execSQL("ALTER TABLE TABLE_OTHER_CITY ADD " + addColumnValue);

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }
        // True only when the create statement ran, whatever the ALTER statements did; false when
        // no database is available.
        return isSuccess;
    }

    public final void deleteOtherCity(int id) {

        SQLiteDatabase database = getDatabase();
        // Deletes by primary key; an id that matches nothing deletes no rows.
        database.delete("TABLE_OTHER_CITY", "id=" + id, null);
    }

    /**
     * @return column definitions of the other-city table, without the id column
     */
    public final String[] getColumnsName() {
        // Each entry is a full SQL column definition used both in the create statement and in one
        // ALTER per entry, so a column added here reaches new and existing tables alike.
        return new String[]{"name text ", "lat text ", "lon text ", "isSelect int ", "isSent int ", "time  text",
                "cityConstDbID int DEFAULT(-1)", "cityConstDbType int DEFAULT(-1)"};
    }

    public final SQLiteDatabase getDatabase() {
        // Fetches the connection of the LlDatabase singleton on every call instead of keeping it
        // in a field.
        return LlDatabase.getInstance().getDatabase();
    }
}
