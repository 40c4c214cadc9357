/*
 * Stores and reads app settings in the default SharedPreferences, through one lazily created
 * shared instance from getInstance. Simple values use the framework getters with built-in
 * defaults. Per-slot settings for azan and reminders are kept as comma-separated strings, and
 * every setter reads the string, replaces one slot with replaceCsvValueAt or a join loop, then
 * writes it back. Structured settings are stored as JSON through the shared Gson, some with the
 * package's TypeToken subclasses, and fall back to null or a fresh object when unset. Derived
 * defaults come from AppSettings arrays indexed by AppSettings.languageIndex, and URLs and the
 * firebase info block are base64-decoded before being returned.
 */
package app.prefs;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.support.v4.media.PreferenceAndTextHelpers;
import android.util.Base64;
import android.util.TypedValue;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import pelrotra.CityLanguageManager;

import com.google.android.play.core.assetpacks.AppHelpers;
import com.google.gson.Gson;
import com.prilavel.activity.MyCityActivity;
import com.prilavel.badesaba.play.R;

import app.config.HistoryFlags;
import app.config.PollingConfig;
import app.config.SendLogFlags;
import app.config.StepCounterConfig;

import app.dst.model.DstPeriod;
import app.dst.model.DstResult;

import app.callback.PreferenceWriter;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import app.tags.NewTagEntry;

import org.json.JSONException;
import org.json.JSONObject;

import app.model.remote.PermissionWizardState;

import pricing.OperatorPrices;
import pricing.PriceItem;
import pricing.PricingResponse;

import app.calendar.config.AppSettings;


import app.config2.Endpoint;
import app.config2.UrlKey;

import app.util.SerializationUtils;

import app.weather.model.CityWeather;

public final class AppPreferences {

    /**
     * Kept for reading color, integer and string resources that supply defaults; getInstance keeps
     * whichever context created the first instance.
     */
    public final Context context;
    /**
     * The default SharedPreferences file for the context; every getter and setter here reads or
     * writes it.
     */
    public final SharedPreferences preferences;
    /**
     * One Gson instance shared by all JSON-backed settings.
     */
    public final Gson gson;

    public static String defaultCityName = "";
    public static String defaultCityEnName = "";

    /**
     * Key names that match several of the keys read and written below.
     */
    public static final String[] preferenceKeys = {"versionCode", "mobile", "token", "HelpShow", "tap_tutorial", "newItemAdd", "newItemAdd_prayTime", "token_fcm"};
    /**
     * Same six numbers as the default "group_key" string used by isGroupEnabled.
     */
    public static int groupDefaults[] = {2, 3, 4, 5, 6, 8};
    public static int defaultOnFlags[] = {1, 1, 1, 1, 1, 1};
    /**
     * Eight entries, matching the eight-slot defaults of the "remind_id" and "remind_on" strings.
     */
    public static int remindDefaults[] = {1, 1, 1, 1, 1, 1, 1, 1};
    public static AppPreferences instance;

    public AppPreferences(Context context) {
        this.context = context;
        preferences = android.preference.PreferenceManager.getDefaultSharedPreferences(context);
        gson = new Gson();
    }

    /**
     * Synchronized so concurrent first calls create a single instance; any later context argument
     * is ignored once the instance exists.
     */
    public static synchronized AppPreferences getInstance(Context context) {
        if (instance == null)
            instance = new AppPreferences(context);
        return instance;
    }

    public boolean setMobile(String data) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString("mobile", data);
        // commit writes synchronously and returns whether the write succeeded, unlike the apply
        // calls used elsewhere.
        return editor.commit();
    }

    public String getMobile() {
        String def = "";
        return preferences.getString("mobile", def);
    }

    public boolean setToken(String token) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString("token", token);
        return editor.commit();
    }

    public String getToken() {
        return preferences.getString("token", "");
    }

    public void setTokenFcm(String token) {
        // Written through PreferenceWriter, not through an editor here, so it does not return a
        // success flag.
        PreferenceWriter.putString(preferences, "token_fcm", token);
    }

    public String getTokenFcm() {
        return preferences.getString("token_fcm", "");
    }

    /**
     * getFirebaseInfoData
     * get base64 from db and decode it.
     */
    public String getFirebaseInfoData() {
        // The stored value and the built-in default are both base64 text; the result is the
        // decoded UTF-8 string, and a malformed stored value makes Base64.decode throw
        // IllegalArgumentException.
        String base = preferences.getString("firebase_info_data_key", "ewogICAgImdvb2dsZUFwcElkIjogIjE6OTI2NDIzNjExMzg2OmFuZHJvaWQ6YzBiNmI1MjY2OTAxNGJmZWNlMTY0MyIsCiAgICAiZ29vZ2xlQXBpS2V5IjogIkFJemFTeUR5UjZ0MkxiNEJRN21MSy1nUGljdDI1ZmM2bXZLRHp6WSIsIAogICAgInByb2plY3RJZCI6ICJiYWRlc2FiYWEtMzJkMDIiLCAKICAgICJmaXJlYmFzZURhdGFiYXNlVXJsIjogImh0dHBzOi8vYmFkZXNhYmFhLTMyZDAyLmZpcmViYXNlaW8uY29tIiwKICAgICJnYVRyYWNraW5nSWQiOiAiIiwKICAgICJnY21EZWZhdWx0U2VuZGVySWQiOiAiOTI2NDIzNjExMzg2IiwKICAgICJnb29nbGVTdG9yYWdlQnVja2V0IjogImJhZGVzYWJhYS0zMmQwMi5hcHBzcG90LmNvbSIsCiAgICAiY3Jhc2hseXRpY3NCdWlsZElkIjogIiIsCiAgICAiY3Jhc2hseXRpY3NNYXBwaW5nRmlsZUlkIjogIiIsCiAgICAiY3Jhc2hseXRpY3NVbml0eVZlcnNpb24iOiAiIgp9");
        byte[] data = Base64.decode(base, Base64.DEFAULT);
        return new String(data, StandardCharsets.UTF_8);
    }

    public long getReadTimeout() {
        // Returns 10000 when no value has been stored.
        return preferences.getLong("readTimeout", 10000L);
    }

    public ArrayList<String> getBaseLinks() {
        // unused
        ArrayList<String> defaultLinks_base = new ArrayList<>(Arrays.asList(new String[]{"aHR0cDovL2Jhc2UxLm1vanRlbC5pcg==",
                "aHR0cDovL2Jhc2UyLm1vanRlbC5pcg==", "aHR0cDovL2Jhc2UzLm1vanRlbC5pcg==",
                "aHR0cDovL2Jhc2U0Lm1vanRlbC5pcg=="}));
        ArrayList<String> defaultLinks_others = new ArrayList<>(Arrays.asList(new String[]{"aHR0cHM6Ly9hby5mZjcyNmUuY29t",
                "aHR0cHM6Ly9hby5jMmZpeXEuY29t", "aHR0cHM6Ly9hby4xOWQ2NjguY29t", "aHR0cHM6Ly9hby4wZjcwYjcuY29t"}));

        // A stored value is a serialized list; when it is present and deserializes, it replaces
        // the defaults.
        String gone = preferences.getString("config_baseLink_hash_key", null);
        if (gone != null) {
            try {
                return (ArrayList<String>) SerializationUtils.deserialize(gone);
            } catch (IOException | ClassNotFoundException e) {
                // A deserialization failure is only printed, and control falls through to the
                // default list.
                e.printStackTrace();
            }
        }

        // This default list is returned whenever nothing is stored or deserialization fails.
        return defaultLinks_others;
    }

    public String getDefaultFontFileName() {
        String[] faNumCountries = AppSettings.faNumCountries;
        boolean checkIran = false;
        // Compares only the first two entries of faNumCountries against the country for the
        // current language index.
        for (int i = 0; i < 2; i++) {
            if (faNumCountries[i].equals(AppSettings.cityCountries[AppSettings.languageIndex])) {
                checkIran = true;
                break;
            }
        }
        // A match picks the Persian-digit (FaNum) variant of the light font; otherwise the plain
        // variant.
        return checkIran ? "IRANSansMobile(FaNum)_Light.ttf" : "IRANSansMobile_Light.ttf";
    }

    /**
     * Azan settings
     */

    public int[] getReValues() {
        // Eight comma-separated slots, each defaulting to -5.
        String re_values_string = preferences.getString("re_value", "-5,-5,-5,-5,-5,-5,-5,-5");
        String[] parts = re_values_string.split(",");
        int[] reValues = new int[parts.length];
        // "".split(",") yields one empty element, so a stored empty string skips parsing and
        // returns {0}; a non-numeric slot throws NumberFormatException.
        if (re_values_string.length() > 0) {
            for (int i = 0; i < reValues.length; i++)
                reValues[i] = Integer.parseInt(parts[i]);
        }

        return reValues;
    }

    public int getReValueAt(int index) {
        // Reads one slot; an index past the last slot throws ArrayIndexOutOfBoundsException.
        return parseCsvIntAt(preferences.getString("re_value", "-5,-5,-5,-5,-5,-5,-5,-5"), index);
    }

    public void setReValue(int index, int value) {
        // Read-modify-write of the whole string, so two calls racing on different slots can
        // overwrite each other.
        String azanRe = preferences.getString("re_value", "-5,-5,-5,-5,-5,-5,-5,-5");
        String newAzanRe = replaceCsvValueAt(azanRe, value, index);
        PreferenceWriter.putString(preferences, "re_value", newAzanRe);
    }

    public int getReVolumeAt(int index) {
        // The key is spelled "re_volum" in storage; each of the eight slots defaults to 6.
        return Integer.parseInt(preferences.getString("re_volum", "6,6,6,6,6,6,6,6").split(",")[index]);
    }

    public int getAzanId(int index) {
        // Six slots, unlike the eight-slot re_value and remind_id strings.
        return parseCsvIntAt(preferences.getString("azan_id", "1,1,1,1,1,1"), index);
    }

    public void setAzanId(int index, int value) {
        String azanId = preferences.getString("azan_id", "1,1,1,1,1,1");
        String newAzanId = replaceCsvValueAt(azanId, value, index);
        PreferenceWriter.putString(preferences, "azan_id", newAzanId);
    }

    public int[] getSilentFlags() {
        // Six slots defaulting to 0; parseIntCsv turns them into ints.
        String silent = preferences.getString("silent", "0,0,0,0,0,0");
        return parseIntCsv(silent);
    }

    public void setSilentFlag(int index, int value) {
        String silent = preferences.getString("silent", "0,0,0,0,0,0");
        String newSilent = replaceCsvValueAt(silent, value, index);
        PreferenceWriter.putString(preferences, "silent", newSilent);
    }

    public String[] getRandomReminderFileNames() {
        // The default holds eight single-space slots so split(",") keeps all eight entries; null
        // is returned only when an empty string was stored.
        String fileNames = preferences.getString("fileNameRemindRandom", " , , , , , , , ");
        if (fileNames.length() == 0)
            return null;

        return fileNames.split(",");
    }

    public String[] getAzanFileNames() {
        String fileNames = preferences.getString("fileNameAzanRandom", " , , , , , , , ");
        if (fileNames.length() == 0)
            return null;

        return fileNames.split(",");
    }

    public int getRemindIdAt(int index) {
        return parseCsvIntAt(preferences.getString("remind_id", "1,1,1,1,1,1,1,1"), index);
    }

    public void setRemindId(int index, int value) {
        String remindId = preferences.getString("remind_id", "1,1,1,1,1,1,1,1");
        String newRemindId = replaceCsvValueAt(remindId, value, index);
        PreferenceWriter.putString(preferences, "remind_id", newRemindId);
    }

    public boolean[] getAzanOnFlags() {
        // Default enables slots 0, 1 and 4 of six: {true, true, false, false, true, false}.
        String azanOnFlags = preferences.getString("azan_on", "1,1,0,0,1,0");
        return parseFlags(azanOnFlags);
    }

    public boolean[] getRemindFlags() {
        // Eight slots, all off by default.
        String remindFlags = preferences.getString("remind_on", "0,0,0,0,0,0,0,0");
        return parseFlags(remindFlags);
    }

    /**
     * Calendar settings
     */
    public int getDayNumberColor() {
        return preferences.getInt("dayNumberNB", ContextCompat.getColor(context, R.color.white));
    }

    public String getFontTypeNB() {
        // The font default depends on the current language, through getDefaultFontFileName.
        String defaultFont = getDefaultFontFileName();
        String fontType = preferences.getString("fontTypeNB", defaultFont);
        // A stored empty string falls back to the default font name; any non-empty value is
        // returned as stored.
        if (fontType == null || fontType.length() != 0)
            return fontType;
        else
            return defaultFont;
    }

    public void setFontTypeNB(String data) {
        PreferenceWriter.putString(preferences, "fontTypeNB", data);
    }

    public int getFontSizeNB() {
        TypedValue defFontSizeNotify = new TypedValue();
        // The default size comes from an integer resource; TypedValue.data holds its value.
        context.getResources().getValue(R.integer.default_font_size_notifyDate, defFontSizeNotify, true);
        // The size is stored as a string, so it is parsed on each read; non-numeric text throws
        // NumberFormatException.
        return Integer.parseInt(preferences.getString("fontSizeNB", String.valueOf(defFontSizeNotify.data)));
    }

    public int getBgDayColor() {
        return preferences.getInt("bgDayNB", ContextCompat.getColor(context, R.color.bgDayColorNB));
    }

    public int getTextColorNB() {
        return preferences.getInt("textColorNB", ContextCompat.getColor(context, R.color.white));
    }

    public int getTextColorPrayNB() {
        return preferences.getInt("textColorPrayNB", ContextCompat.getColor(context, R.color.white));
    }

    public int getBackColor() {
        return preferences.getInt("backColorNB", ContextCompat.getColor(context, R.color.colorPrimary));
    }

    public int getBackColorItemPray() {
        return preferences.getInt("backColorItemPrayNB", ContextCompat.getColor(context, R.color.blue_malibu));
    }

    public String getPatchReValue(int index) {
        // trim turns the single-space placeholder of an empty slot back into "".
        return getPatchRe()[index].trim();
    }

    public String[] getPatchRe() {
        // Eight slots, each a single space when unset.
        String patchFilesString = preferences.getString("patch_re", " , , , , , , , ");
        if (patchFilesString.length() == 0)
            return null;

        return patchFilesString.split(",");
    }

    public void setPatchReAt(int index, String patch) {
        String[] patchFiles = getPatchRe();
        // An empty patch is stored as one space, because String.split drops trailing empty strings
        // and an empty last slot would shrink the array next time.
        patchFiles[index] = patch.length() == 0 ? " " : patch;
        StringBuilder tmp = new StringBuilder("");

        // Rejoins all slots with commas and no trailing comma, e.g. {" ", "a.mp3", " "} becomes "
        // ,a.mp3, ".
        for (int i = 0; i < patchFiles.length - 1; i++)
            tmp.append(patchFiles[i]).append(",");

        tmp.append(patchFiles[patchFiles.length - 1]);
        PreferenceWriter.putString(preferences, "patch_re", tmp.toString());
    }

    public String getPatchAzValue(int index) {
        return getPatchAz()[index].trim();
    }

    public String[] getPatchAz() {
        String patchFilesString = preferences.getString("patch_az", " , , , , , , , ");
        if (patchFilesString.length() == 0)
            return null;

        return patchFilesString.split(",");
    }

    public void setPatchAzAt(int index, String patch) {
        String[] patchFiles = getPatchAz();
        // The same single-space placeholder rule as setPatchReAt applies, for the "patch_az"
        // string.
        patchFiles[index] = patch.length() == 0 ? " " : patch;
        StringBuilder tmp = new StringBuilder("");

        for (int i = 0; i < patchFiles.length - 1; i++)
            tmp.append(patchFiles[i]).append(",");

        tmp.append(patchFiles[patchFiles.length - 1]);
        PreferenceWriter.putString(preferences, "patch_az", tmp.toString());
    }

    public boolean isBrightAzanType() {
        return preferences.getBoolean("bright_azan_type", true);
    }

    public int getBackColorPray() {
        return preferences.getInt("backColorPrayNB", ContextCompat.getColor(context, R.color.colorPrimary));
    }

    public int getFontSizePrayNB() {
        // The default is a string resource, parsed as an int like getFontSizeNB.
        return Integer.parseInt(preferences.getString("fontSizePrayNB", context.getString(R.string.default_font_size_notify)));
    }

    public String getFontTypePrayNB() {
        String defaultFont = getDefaultFontFileName();
        return preferences.getString("fontTypePrayNB", defaultFont);
    }

    public void setFontTypePrayNB(String data) {
        PreferenceWriter.putString(preferences, "fontTypePrayNB", data);
    }

    public int getTabCity() {
        // Language index 0 defaults to tab 2; any other index defaults to tab 1.
        int defCity = AppSettings.languageIndex != 0 ? 1 : 2;
        return preferences.getInt("tabCity", defCity);
    }

    public int getDbTypeCity() {
        return preferences.getInt("dbTypeCity", 3);
    }

    public boolean isPlySilentAv() {
        return preferences.getBoolean("ply_silent_av", true);
    }

    public String getGmtType() {
        // The default comes from the per-language table in AppSettings.
        return preferences.getString("gmt_type", AppSettings.cityGmtTypes[AppSettings.languageIndex]);
    }

    public double getLatitude() {
        // Latitude is stored as text and parsed with Double.parseDouble on every read.
        return Double.parseDouble(preferences.getString("latitude_type", String.valueOf(AppSettings.cityLatitudes[AppSettings.languageIndex])));
    }

    public boolean setLatitude(double lat) {
        SharedPreferences.Editor editor = preferences.edit();
        // Concatenating with "" stores Double.toString output, which getLatitude parses back.
        editor.putString("latitude_type", "" + lat);
        return editor.commit();
    }

    public double getLongitude() {
        return Double.parseDouble(preferences.getString("longitude_type", String.valueOf(AppSettings.cityLongitudes[AppSettings.languageIndex])));
    }

    public boolean setLongitude(double longt) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString("longitude_type", "" + longt);
        return editor.commit();
    }

    public int getCalcType() {
        // Stored as a string and parsed; "0" when unset.
        return Integer.parseInt(preferences.getString("calc_type", "0"));
    }

    public boolean isGroupEnabled(int group) {
        // The default enables groups 2, 3, 4, 5, 6 and 8, so with nothing stored isGroupEnabled(7)
        // is false and isGroupEnabled(8) is true.
        String groupsString = preferences.getString("group_key", "2,3,4,5,6,8");
        int[] groups = parseIntCsv(groupsString);
        boolean result = false;
        for (int aGroup : groups) {
            if (aGroup == group) {
                result = true;
                break;
            }
        }

        return result;
    }

    /**
     * @param flags array of boolean
     * @return return array of boolean to String
     */
    public String joinFlags(boolean[] flags) {
        StringBuilder flag = new StringBuilder();
        int i = 0;
        // Appends each flag but the last followed by a comma, then the last with no comma; {true,
        // false} gives "1,0". An empty array throws ArrayIndexOutOfBoundsException at the final
        // append.
        for (; i < flags.length - 1; i++) {
            flag.append(flags[i] ? "1" : "0");
            flag.append(",");
        }
        flag.append(flags[i] ? "1" : "0");
        return flag.toString();
    }

    /**
     * @param flag String contains 1 or 0
     * @return array of boolean from stringFlag
     */
    public boolean[] parseFlags(String flag) {
        String[] activations = flag.split(",");
        boolean[] flags = new boolean[activations.length];

        for (int i = 0; i < activations.length; i++) {
            // Only the exact text "1" counts as set, so " 1" or "true" parse as false.
            flags[i] = activations[i].equals("1");
        }
        return flags;
    }

    /**
     * @param flag String contains 1 or 0
     * @param i    number of index
     * @return return true if flag value is equal 1
     */
    public boolean isFlagSet(String flag, int i) {
        String[] flags = flag.split(",");
        // Splits the whole string for one lookup; an index past the last slot throws.
        return flags[i].equals("1");
    }

    /**
     * @param stringNumber contains number with comma
     * @param index        index of number in stringNumber
     * @return return the number at index in stringNumber
     */
    public int parseCsvIntAt(String stringNumber, int index) {
        // A non-numeric slot throws NumberFormatException.
        String[] values = stringNumber.split(",");
        return Integer.parseInt(values[index]);
    }

    public DstResult getSummerTimeConfig() {
        String data = preferences.getString("summerTimeCheckBox", "");
        // An empty or unset value returns null instead of asking Gson to parse it.
        if (data.length() > 0)
            return gson.fromJson(data, new SummerTimeToken().getType());

        return null;
    }

    public List<DstPeriod> getServerTimeZones() {
        String data = preferences.getString("serverTimeZone", "");
        // The JSON holds a list, so the TypeToken subclass carries the generic element type for
        // Gson.
        if (data.length() > 0)
            return gson.fromJson(data, new ServerTimeZoneToken().getType());

        return null;
    }

    public void setServerTimeZones(ArrayList<DstPeriod> serverTimeZones) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString("serverTimeZone", gson.toJson(serverTimeZones));
        // apply writes in the background; a read right after still sees the new value in memory.
        editor.apply();
    }

    public long getShiftDate() {
        return preferences.getLong("shiftDate", 0);
    }

    public String getSchedule() {
        return preferences.getString("Schedule", "D,B,B,B");
    }

    public boolean isActiveShift() {
        return preferences.getBoolean("activeShift", false);
    }

    public int getCalendarBase() {
        return preferences.getInt("calendarBase", 0);
    }

    public boolean isSyncCalendar() {
        return preferences.getBoolean("sync_calendar", true);
    }

    public void setSyncCalendar(boolean sync) {
        // Written through PreferenceAndTextHelpers instead of a local editor.
        PreferenceAndTextHelpers.putBooleanAndApply(preferences, "sync_calendar", sync);
    }

    public int getIdUpdateCal() {
        return preferences.getInt("ID_UPDATE_CAL", 1);
    }

    public void setIdUpdateCal(int id) {
        PreferenceWriter.putInt(preferences, "ID_UPDATE_CAL", id);
    }

    public int getShowAzanReportDurationCoefficient() {
        return preferences.getInt("showAzanReportDurationCoefficient", 1);
    }

    public int getLastReportAzanNotPlay() {
        return preferences.getInt("lastReportAzanNotPlay", 0);
    }

    public int getLastReportAzanDelay() {
        return preferences.getInt("lastReportAzanDelay", 0);
    }

    /**
     * Config Settings
     */
    public int getVersionCode() {
        return preferences.getInt("versionCode", 0);
    }

    public void setVersionCode(int versionCode) {
        PreferenceWriter.putInt(preferences, "versionCode", versionCode);
    }

    public void setAlarmReportConfig(PollingConfig pollingConfig) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString("alarm_report_config", gson.toJson(pollingConfig));
        editor.apply();
    }

    public PollingConfig getAlarmReportConfig() {
        String alarmConfig = preferences.getString("alarm_report_config", "");
        // Gson returns null for the empty default, so an unset key yields a new default
        // PollingConfig, never null.
        PollingConfig pollingConfig = gson.fromJson(alarmConfig, PollingConfig.class);
        if (pollingConfig == null)
            pollingConfig = new PollingConfig();
        return pollingConfig;
    }

    public void setWizardPagesPassed(Set<String> pages) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putStringSet("wizard_pages_passed", pages);
        editor.apply();
    }

    public Set<String> getWizardPagesPassed() {
        // Android requires callers not to modify the returned set; to change it, copy it and pass
        // the copy to setWizardPagesPassed.
        return preferences.getStringSet("wizard_pages_passed", new HashSet<>());
    }

    /**
     * The time the wizard first ran, in epoch milliseconds.
     */
    public void setFirstRunTime(long time) {
        preferences.edit().putLong("first_run_time", time).apply();
    }

    public int getDayLightVersion() {
        return preferences.getInt("day_light_version", 0);
    }

    public void setCardOrder(List<String> cardOrder) {
        // An empty list is ignored, so the previously stored order stays in place.
        if (cardOrder.size() == 0)
            return;

        StringBuilder cardsString = new StringBuilder();
        for (String s : cardOrder)
            cardsString.append(s).append(",");
        // Drops the trailing comma, so ["a", "b"] is stored as "a,b"; an entry that contains a
        // comma would split into two entries when read back.
        cardsString = new StringBuilder(cardsString.substring(0, cardsString.length() - 1));
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString("cardOrder", cardsString.toString());
        editor.apply();
    }

    public List<String> getCardOrder() {
        ArrayList<String> list = new ArrayList<>();
        String getCards = preferences.getString("cardOrder", "");
        // A blank stored value yields the default order from AppHelpers.defaultCardOrder.
        if (getCards.trim().length() == 0)
            return AppHelpers.defaultCardOrder();

        Collections.addAll(list, getCards.split(","));
        return list;
    }

    public void setCardVersion(int version) {
        PreferenceWriter.putInt(preferences, "cardVerKey", version);
    }

    public int getLanguage() {
        return preferences.getInt("language", 1);
    }

    public String getIpLocaleKey() {
        return preferences.getString("ipLocaleKey", "DE");
    }

    public String replaceCsvValueAt(String csv, int value, int index) {
        // Both the read and the rejoin use commas. String.split drops trailing empty strings, so
        // "1,," has one slot and index 1 throws. Example: ("1,1,1", 4, 1) returns "1,4,1".
        String[] values = csv.split(",");
        values[index] = "" + value;

        StringBuilder sb = new StringBuilder("");
        for (int i = 0; i < values.length - 1; i++)
            sb.append(values[i]).append(",");
        sb.append(values[values.length - 1]);
        return sb.toString();
    }


    public int[] parseIntCsv(String stringNumbers) {
        String[] values = stringNumbers.split(",");
        int[] result = new int[values.length];
        // Same rule as getReValues: an empty string gives {0}, and a non-numeric slot throws.
        if (stringNumbers.length() > 0) {
            for (int i = 0; i < result.length; i++)
                result[i] = Integer.parseInt(values[i]);//NumberFormatException
        }

        return result;
    }

    public String replaceFlagAt(String valuesCsv, boolean enabled, int index) {
        String[] values = valuesCsv.split(",");
        // Same rejoin as replaceCsvValueAt, writing "1" or "0"; ("1,0,1", false, 0) returns
        // "0,0,1".
        values[index] = enabled ? "1" : "0";

        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < values.length - 1; i++)
            sb.append(values[i]).append(",");
        sb.append(values[values.length - 1]);
        return sb.toString();
    }

    public void saveCity(String city) {
        double lat = getLatitude();
        double lng = getLongitude();

        // Resets the cached weather to the new city at the currently stored coordinates, so
        // coordinates must be saved before calling this.
        CityWeather cityWeatherModel = new CityWeather(city, "", 0, lat, lng);
        setCurrentWeather(cityWeatherModel);

        SharedPreferences.Editor editor = preferences.edit();
        // The city string is stored as given; getCityJson returns it unchanged.
        editor.putString("city", city);
        editor.apply();
    }

    public String getCityJson() {
        // The fallback JSON is built on every call from the AppSettings tables for the current
        // language index, even when a stored city exists.
        String[] cityFaName = AppSettings.cityFaNames, cityEnName = AppSettings.cityEnNames;
        int cityIndex = AppSettings.languageIndex;
        String cityDefault = cityFaName[cityIndex];
        String cityEnDefault = cityEnName[cityIndex];

        JSONObject jsonCity = new JSONObject();
        try {
            jsonCity.put("cityFaName", cityDefault);
            jsonCity.put("cityEnName", cityEnDefault);
            jsonCity.put("cityCustomName", "");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // The fallback is used only when "city" is unset; a stored value is returned as is.
        return preferences.getString("city", jsonCity.toString());
    }

    /**
     * The current city's name in the app language, read from the stored city JSON.
     */
    public String getCityName() {
        return new CityLanguageManager().getCityName(getCityJson());
    }

    public String getEncodedCity() {
        String cityJson = getCityJson();
        // Gives the same result as getCityName.
        return new CityLanguageManager().getCityName(cityJson);
    }

    public boolean isPopupAzan() {
        return preferences.getBoolean("popup_azan", true);
    }

    public int getAppOpenCount() {
        return preferences.getInt("app_open_count", 0);
    }

    @Nullable
    public CityWeather getCurrentWeather() {
        String currentWeather = preferences.getString("current_weather", null);
        // Gson returns null for a null string, so an unset key yields null, as the annotation
        // says.
        return gson.fromJson(currentWeather, CityWeather.class);
    }

    public void setCurrentWeather(CityWeather cityWeatherModel) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString("current_weather", gson.toJson(cityWeatherModel));
        editor.apply();
    }

    public int getCustomCity() {
        return preferences.getInt("customCity", 0);
    }

    public void setCustomCity(int numCity) {
        PreferenceWriter.putInt(preferences, "customCity", numCity);
    }

    public int getNumberOfDaysForSaveLogs() {
        return preferences.getInt("numberOfDaysForSaveLogs", 7);
    }

    public boolean isNotifyDate() {
        return preferences.getBoolean("notifyDate", true);
    }

    public boolean isNotifyEvents() {
        return preferences.getBoolean("notifyEvents", false);
    }

    public boolean isNotifyPray() {
        return preferences.getBoolean("notifyPray", false);
    }

    public void setLastPowerSavingWarningTime(long timeStamp) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putLong("lastShowingAzanPowerSavingWarning", timeStamp);
        editor.apply();
    }

    public int[] getIranCityIndexes() {
        // The static array from MyCityActivity is filled in place and returned, so every caller
        // and that activity share and see the same array.
        int[] array = MyCityActivity.IranDefCityIndex;
        String iranIndexes = preferences.getString("iranCity", "7,79,284");
        String[] iranIndex = iranIndexes.split(",");

        // The array length sets how many entries are read; the default string has three, and fewer
        // stored entries than the array length throws.
        for (int i = 0; i < array.length; i++)
            array[i] = Integer.parseInt(iranIndex[i]);

        return array;
    }

    public void setPublicAzanSetting(boolean aBoolean) {
        PreferenceAndTextHelpers.putBooleanAndApply(preferences, "PublicSettingAzan", aBoolean);
    }

    public void setPublicAlarmSetting(boolean aBoolean) {
        PreferenceAndTextHelpers.putBooleanAndApply(preferences, "PublicSettingAlarm", aBoolean);
    }

    public PermissionWizardState getPermissionConfig() {
        PermissionWizardState permissionWizardState = null;
        String stringModel = preferences.getString("permission_config_model", "");
        // Returns null when nothing is stored.
        if (stringModel.length() > 0)
            permissionWizardState = gson.fromJson(stringModel, new PermissionConfigToken().getType());

        return permissionWizardState;
    }

    public void setPracticalNewItems(NewTagEntry[] newItemAdd) {
        // A null or empty array is ignored, so the previous value stays stored.
        if (newItemAdd == null || newItemAdd.length == 0)
            return;

        StringBuilder newItemAddString = new StringBuilder();

        for (NewTagEntry newTagEntry : newItemAdd) {
            // Each entry becomes "key,1" or "key,0"; two entries ("a" seen, "b" not) are stored as
            // "a,1,b,0" after the trailing comma is cut. A key containing a comma breaks the
            // pairing.
            newItemAddString.append(newTagEntry.key).append(",").append(newTagEntry.seen ? 1 : 0).append(",");
        }
        newItemAddString = new StringBuilder(newItemAddString.substring(0, newItemAddString.length() - 1));
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString("newItemAdd_practical", newItemAddString.toString());
        editor.apply();
    }

    public NewTagEntry[] getNewItemAddPractical() {
        NewTagEntry[] newTagEntry = new NewTagEntry[0];

        String newItemAddPractical = preferences.getString("newItemAdd_practical", "");
        if (newItemAddPractical.trim().length() == 0)
            return newTagEntry;

        String[] items = newItemAddPractical.split(",");
        // Items are read in key, flag pairs; with an odd count the last unpaired item is dropped
        // by the integer division.
        int size = items.length / 2;
        newTagEntry = new NewTagEntry[size];
        for (int i = 0; i < size; i++)
            newTagEntry[i] = new NewTagEntry(items[i * 2], !items[i * 2 + 1].trim().equals("0"));

        return newTagEntry;
    }

    public boolean setSummerTimeCheckBox(String dstResult) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString("summerTimeCheckBox", dstResult);
        // Takes already serialized text; getSummerTimeConfig parses it back as JSON.
        return editor.commit();
    }

    public boolean setTimeNews(long mTimeNews) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putLong("timeNews", mTimeNews);
        return editor.commit();
    }

    public SendLogFlags getSendLogConfig() {
        String sendLogConfig = preferences.getString("send_log_config", "");
        // An unset key parses to null, so a default SendLogFlags is returned.
        SendLogFlags sendLogFlags = gson.fromJson(sendLogConfig, SendLogFlags.class);
        if (sendLogFlags == null)
            sendLogFlags = new SendLogFlags();
        return sendLogFlags;
    }

    public void setSendLogConfig(SendLogFlags sendLogFlags) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString("send_log_config", gson.toJson(sendLogFlags));
        editor.apply();
    }

    public void setLogBodyConfig(HistoryFlags logFlags) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString("log_body_config", gson.toJson(logFlags));
        editor.apply();
    }

    public StepCounterConfig getStepCounterSendLogConfig() {
        String cfgJSon = preferences.getString("step_counter_send_log_config", "");
        // Returns null when nothing is stored, unlike the send-log config, which falls back to a
        // new object.
        if (cfgJSon.length() > 0)
            return gson.fromJson(cfgJSon, new StepCounterLogConfigToken().getType());
        else
            return null;
    }

    public String getChargePriceConfig() {
        // Builds the default price table in code and serializes it on every call; it is returned
        // only when no JSON is stored.
        PricingResponse response = new PricingResponse();

        OperatorPrices operatorPrices = new OperatorPrices();

        // Each PriceItem takes an amount, a second int and a flag; this list uses 0 and false for
        // every entry.
        ArrayList<PriceItem> rightelList = new ArrayList<>();
        rightelList.add(new PriceItem(10000, 0, false));
        rightelList.add(new PriceItem(20000, 0, false));
        rightelList.add(new PriceItem(50000, 0, false));
        rightelList.add(new PriceItem(100000, 0, false));
        rightelList.add(new PriceItem(200000, 0, false));
        rightelList.add(new PriceItem(300000, 0, false));
        rightelList.add(new PriceItem(500000, 0, false));
        operatorPrices.setRightel(rightelList);

        ArrayList<PriceItem> irancellList = new ArrayList<>();
        // The second argument is 9 for every entry here, and the flag is true from 50000 upward.
        irancellList.add(new PriceItem(10000, 9, false));
        irancellList.add(new PriceItem(20000, 9, false));
        irancellList.add(new PriceItem(50000, 9, true));
        irancellList.add(new PriceItem(100000, 9, true));
        irancellList.add(new PriceItem(200000, 9, true));
        irancellList.add(new PriceItem(300000, 9, true));
        irancellList.add(new PriceItem(500000, 9, true));
        irancellList.add(new PriceItem(1000000, 9, true));
        operatorPrices.setIrancell(irancellList);

        ArrayList<PriceItem> hamrahAvvalList = new ArrayList<>();
        hamrahAvvalList.add(new PriceItem(50000, 0, false));
        hamrahAvvalList.add(new PriceItem(100000, 0, false));
        hamrahAvvalList.add(new PriceItem(200000, 0, false));
        hamrahAvvalList.add(new PriceItem(500000, 0, false));
        hamrahAvvalList.add(new PriceItem(1000000, 0, false));
        operatorPrices.setHamrahAvval(hamrahAvvalList);

        response.setPriceConfig(operatorPrices);
        return preferences.getString("charge_price_config_json", gson.toJson(response));
    }

    // stored values are base64; defaults come from the built-in endpoint table
    public String getUrl(String key) {
        // The table is rebuilt on every call, mapping each UrlKey key to its Endpoint default.
        HashMap<String, String> urls = new HashMap<>();
        if (urls.isEmpty()) {
            urls.put(UrlKey.ADS_URL_KEY.key, Endpoint.ADS_URL.url);
            urls.put(UrlKey.BACKUP_URL_KEY.key, Endpoint.BACKUP_URL.url);
            urls.put(UrlKey.CARDS_URL_KEY.key, Endpoint.CARDS_URL.url);
            urls.put(UrlKey.GENERAL_URL_KEY.key, Endpoint.GENERAL_URL.url);
            urls.put(UrlKey.RELATED_NEWS_URL_KEY.key, Endpoint.RELATED_NEWS_URL.url);
            urls.put(UrlKey.CONFIG_URL_KEY.key, Endpoint.CONFIG_URL.url);
            urls.put(UrlKey.VERSION_URL_KEY.key, Endpoint.VERSION_URL.url);
            urls.put(UrlKey.WEATHER_URL_KEY.key, Endpoint.WEATHER_URL.url);
            urls.put(UrlKey.CITY_URL_KEY.key, Endpoint.CITY_URL.url);
            urls.put(UrlKey.DOWNLOAD_URL_KEY.key, Endpoint.DOWNLOAD_URL.url);
            urls.put(UrlKey.ETC_URL_KEY.key, Endpoint.ETC_URL.url);
            urls.put(UrlKey.NEWS_URL_KEY.key, Endpoint.NEWS_URL.url);
            urls.put(UrlKey.SUPPORT_URL_KEY.key, Endpoint.SUPPORT_URL.url);
            urls.put(UrlKey.PRIVACY_POLICY_KEY.key, Endpoint.PRIVACY_POLICY_URL.url);
            urls.put(UrlKey.SITE_KEY.key, Endpoint.SITE_URL.url);
            urls.put(UrlKey.LOGIN_RULES_KEY.key, Endpoint.LOGIN_RULES_URL.url);
            urls.put(UrlKey.WEATHER_WEB_KEY.key, Endpoint.WEATHER_WEB_URL.url);
            urls.put(UrlKey.RADIO_WEB_KEY.key, Endpoint.RADIO_WEB_URL.url);
            urls.put(UrlKey.TV_WEB_KEY.key, Endpoint.TV_WEB_URL.url);
            urls.put(UrlKey.VIDEO_WEB_KEY.key, Endpoint.VIDEO_WEB_URL.url);
            urls.put(UrlKey.FAV_VIDEO_WEB_KEY.key, Endpoint.FAV_VIDEO_WEB_URL.url);
            urls.put(UrlKey.LIVE_WEB_KEY.key, Endpoint.LIVE_WEB_URL.url);
            urls.put(UrlKey.NEWS_ARCHIVE_KEY.key, Endpoint.NEWS_ARCHIVE_URL.url);
            urls.put(UrlKey.CHARITY_URL_KEY.key, Endpoint.CHARITY_URL.url);
            urls.put(UrlKey.AZAN_FAQ_KEY.key, Endpoint.AZAN_FAQ_URL.url);
            urls.put(UrlKey.RAKAT_FAQ_KEY.key, Endpoint.RAKAT_FAQ_URL.url);
            urls.put(UrlKey.FAQ_KEY.key, Endpoint.FAQ_URL.url);
            urls.put(UrlKey.SITE_CO_KEY.key, Endpoint.SITE_CO_URL.url);
            urls.put(UrlKey.WEATHER_WIDGET_PIC_KEY.key, Endpoint.WEATHER_WIDGET_PIC.url);
            urls.put(UrlKey.SEND_ALARM_LOGS_URL_KEY.key, Endpoint.ALARM_LOGS_URL.url);
            urls.put(UrlKey.AZAN_PRIVACY_POLICY_KEY.key, Endpoint.AZAN_PRIVACY_POLICY.url);
            urls.put(UrlKey.SEND_STEP_LOGS_URL_KEY.key, Endpoint.SEND_STEP_LOGS_URL.url);
            urls.put(UrlKey.STEP_COUNTER_SHARE_KEY.key, Endpoint.STEP_COUNTER_SHARE.url);
        }
        String defaultUrl = urls.get(key);
        // Stored and default values go through the same base64 decode, so Endpoint defaults must
        // also be base64 text, and a stored override must be written encoded.
        byte[] data = Base64.decode(preferences.getString(key, defaultUrl), Base64.DEFAULT);
        return new String(data, StandardCharsets.UTF_8);
    }

}
