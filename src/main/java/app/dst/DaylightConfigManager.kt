/*
 * Looks up the chosen city's name and its country's English name, asks a remote daylight API for
 * DST periods for that pair, and stores the parsed periods and a version number in app
 * preferences. fetchDaylightConfig does the database lookup and the network call on an IO
 * coroutine, and each handled outcome ends in DaylightSavingResolver.saveCurrentDst.
 * handleConfigResult covers the offline case, API errors and parse failures, and
 * saveDaylightVersion records which config version has been applied. cityName and
 * countryEnglishName are shared fields overwritten by each fetch, and city events are posted only
 * if listener was assigned beforehand.
 */
package app.dst

import alarm.types.EventAction
import android.content.Context
import api.ServiceCreator
import apicall.Result
import apicall.callApiLambda
import app.callback.PreferenceWriter
import app.city.db.CityDatabase
import app.city.db.OtherCityDao
import app.config2.UrlKey
import app.database2.DlDatabase
import app.header.AppHeader
import app.prayer2.PrayerTimeCalculator
import app.prefs.AppPreferences
import app.util.CustomTabsHelper
import app.util.DateHelper
import pelrotra.CityUpdateListener
import pelrotra.CityLanguageManager
import pelrotra.CityPersister
import com.prilavel.city.ui.ShowCitysDefaultFragment
import com.prilavel.time.data.DayLightApi
import app.dst.model.DstPeriod
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.nio.charset.StandardCharsets
import model3.Record
import daylight.DayLightItem
import retrofit2.Response

class DaylightConfigManager(val mContext: Context) {
    /**
     * Every use checks isInitialized first, and the value is cast to CityUpdateListener, so an
     * assigned listener must also implement that type.
     */
    lateinit var listener: DaylightListener
    var countryEnglishName: String = ""
    var cityName: String = ""
    val preferences = AppPreferences.getInstance(mContext)
    /**
     * Created on first use, which happens only when a returned period is parsed.
     */
    private val converterLazy = lazy { DateHelper() }
    /**
     * Resolved on the first network call and cast to ServiceCreator to build the DayLightApi.
     */
    private val client = lazy { AppHeader.getInstance(UrlKey.CONFIG_URL_KEY.key) }

    interface DaylightListener

    /**
     * Starts the work asynchronously and returns at once; the version is saved only when a
     * response is applied or when the server answers 404.
     */
    fun fetchDaylightConfig(version: Int) {
        if (CustomTabsHelper.isNetworkAvailable(mContext)) {

            // Launch the work on the IO dispatcher
            CoroutineScope(Dispatchers.IO).launch {
                // 1. Fetch City Info from Local DB
                val dbHelper = OtherCityDao()
                // When the custom city is not found or createTableIfNeeded returns false, a blank
                // Record with width -1 is used, which falls through to the else branch below.
                val city = (if (dbHelper.createTableIfNeeded(mContext)) dbHelper.getOtherCity(AppPreferences.getInstance(mContext).getCustomCity()) else null) ?: Record().apply {
                    width = -1
                }
                cityName = CityLanguageManager().getCityName(city.title)

                // 2. Resolve Country Name logic
                when (city.width) {
                    // width selects the country source: 1 reads the city database only once it has
                    // been saved completely, 2 reads DlDatabase, 3 uses a fixed string, and
                    // anything else checks checksum.
                    1 -> {
                        if (ShowCitysDefaultFragment.isSaveCompleteDB(mContext)) {
                            val cityDb = CityDatabase.getInstance(mContext)
                            // If the database does not open, countryEnglishName keeps the value
                            // from an earlier fetch.
                            if (cityDb.open() != null) {
                                val cursor = cityDb.database.rawQuery(
                                    " SELECT country.EN_Name  FROM TABLE_NAME_COUNTRY country  JOIN TABLE_NAME_FCITY city ON country.MainID=city.REFERENCES_TO_Main_ID WHERE city.MainID = " + city.height, null
                                )
                                // Only the first matching row is used; with no match the previous
                                // country name stays.
                                if (cursor.moveToFirst()) {
                                    countryEnglishName = cursor.getString(cursor.getColumnIndex("EN_Name"))
                                }
                                cursor.close()
                            }
                        }
                    }
                    2 -> {
                        val cursor = DlDatabase.getInstance(mContext).database.rawQuery(
                            " SELECT country.EN_Name  FROM TABLE_NAME_COUNTRY country  JOIN TABLE_NAME_FCITY city ON country.MainID=city.REFERENCES_TO_Main_ID WHERE city.MainID = " + city.height, null
                        )
                        if (cursor.moveToFirst()) {
                            countryEnglishName = cursor.getString(cursor.getColumnIndex("EN_Name"))
                        }
                        cursor.close()
                    }
                    3 -> {
                        countryEnglishName = mContext.resources.getString(com.prilavel.badesaba.play.R.string.iran_nameEN)
                    }
                    else -> {
                        // Also reached by the width -1 fallback; with any other checksum the
                        // country name is left as an earlier fetch set it.
                        if ("+3:30".equals(city.checksum, ignoreCase = true)) {
                            countryEnglishName = mContext.resources.getString(com.prilavel.badesaba.play.R.string.iran_nameEN)
                        }
                    }
                }

                // 3. Network call wrapped in callApi
                val result = callApiLambda {
                    val api = (client.value as ServiceCreator).create(DayLightApi::class.java)
                    api.callLoginSendPhone(
                        normalizeUtf8(cityName.lowercase()),
                        normalizeUtf8(countryEnglishName.lowercase())
                    ) as Response<Any>
                }

                // 4. Handle Result
                when (result) {
                    is Result.Success<*> -> {
                        val list = result.data as List<DayLightItem>?
                        var shouldExit = false

                        // A null or empty list stores nothing, yet the version is still saved and
                        // DST and alarms are refreshed below, so earlier stored periods stay in
                        // use.
                        if (!list.isNullOrEmpty()) {
                            val dstPeriods = mutableListOf<DstPeriod>()
                            for (period in list) {
                                try {
                                    // The first period that fails to parse stops the loop: with
                                    // three items where the second is bad, none are stored, not
                                    // even the first, and the failure path runs with code -1.
                                    val start = converterLazy.value.parseDate(period.startDate)
                                    val end = converterLazy.value.parseDate(period.endDate)
                                    dstPeriods.add(DstPeriod(start, end, period.offset, period.label))
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                    handleConfigResult(-1, version)
                                    shouldExit = true
                                    break
                                }
                            }
                            if (!shouldExit) {
                                preferences.setServerTimeZones(ArrayList(dstPeriods))
                            }
                        }

                        // Skipped after a parse failure, because handleConfigResult has already
                        // recomputed DST on that path.
                        if (!shouldExit) {
                            saveDaylightVersion(version)
                            DaylightSavingResolver(mContext).saveCurrentDst()
                            // Alarms are rescheduled with the time-zone-config event only after
                            // the new periods and version are stored.
                            PrayerTimeCalculator(null as android.support.v4.media.PreferenceAndTextHelpers?).scheduleAlarms(mContext, EventAction.CHANGE_TIME_ZONE_CONFIG)
                        }
                        if (::listener.isInitialized) {
                            CityPersister.postCityEvents((listener as CityUpdateListener).handler)
                        }
                    }
                    is Result.Error -> {
                        handleConfigResult(result.code, version)
                    }
                }
            }
        } else {
            // Offline is treated as a failed request with code -1, so stored periods stay and, if
            // a listener is set, the saved version is reset to -1.
            handleConfigResult(-1, version)
        }
    }

    /**
     * Code 404 clears the stored periods and saves the version; any other code keeps the stored
     * periods and leaves the version unsaved.
     */
    fun handleConfigResult(errorCode: Int, version: Int) {
        if (errorCode == 404) {
            preferences.setServerTimeZones(null)
            saveDaylightVersion(version)
        }
        // Runs for every code, so the current DST state is recomputed from whatever periods remain
        // stored.
        DaylightSavingResolver(mContext).saveCurrentDst()
        if (::listener.isInitialized) {
            val cityDaylightListener = listener as CityUpdateListener
            PrayerTimeCalculator(null as android.support.v4.media.PreferenceAndTextHelpers?).scheduleAlarms(cityDaylightListener.handler.context, EventAction.CHANGE_OFOGH)
            CityPersister.postCityEvents(cityDaylightListener.handler)
            // The reset to -1 happens only when a listener is set, since it reads preferences
            // through the listener's handler context.
            if (errorCode != 404) {
                PreferenceWriter.putInt(AppPreferences.getInstance(cityDaylightListener.handler.context).preferences, "day_light_version", -1)
            }
        }
    }

    /**
     * A null version is ignored and leaves the stored value unchanged.
     */
    fun saveDaylightVersion(integer: Int?) {
        if (integer != null) {
            PreferenceWriter.putInt(preferences.preferences, "day_light_version", integer)
        }
    }

    /**
     * Encodes the text to UTF-8 bytes and decodes them back with the same charset before it is
     * sent as a query value.
     */
    private fun normalizeUtf8(s: String): String {
        // obtain the shared encoder instance before converting
        Charsets.UTF_8
        return String(s.toByteArray(Charsets.UTF_8), StandardCharsets.UTF_8)
    }
}
