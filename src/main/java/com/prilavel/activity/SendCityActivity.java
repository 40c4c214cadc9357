/*
 * Form screen for suggesting a new city. onCreate fills the fields from intent extras (name,
 * coordinates, time zone and a stored city id), loads the state and time-zone spinners, and
 * prefills the country from the local city databases. The toolbar's first icon validates the input
 * and, when a network is available, sends it through a Retrofit call on RxJava with a waiting
 * dialog; otherwise a connectivity dialog is shown. The reply comes back as bytes through
 * onResponse. A reply of the form "##text" marks the stored city as sent, sets RESULT_OK and shows
 * the text in a dialog whose confirm button closes the screen. isRunThread and progressMyDialog
 * are shared between sending and reply handling, so a reply is processed only while a send is
 * outstanding.
 */
package com.prilavel.activity;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.Toast;

import com.prilavel.badesaba.play.R;
import com.prilavel.general.network.retrofit.APIInterface;
import com.prilavel.managedialog.view.noInternet.SelectInternetDialog;

import app.city.db.CityDatabase;
import app.city.db.CountryCityDao;
import app.city.db.ForeignCityDao;
import app.city.db.MinorCityDao;
import app.city.db.OtherCityDao;
import app.config2.UrlKey;
import app.dialog.model.TransferAction;
import app.endpoint.UrlEndpoint;
import app.net.callback.ByteResponseHandler;
import app.prayer2.PrayerTimeCalculator;
import io.reactivex.android.schedulers.AndroidSchedulers;
import app.ui.common.BehaviorDialog;
import app.ui.common.ToolbarBackListener;
import app.ui.common.ToolbarFirstIconListener;
import app.ui.common.ToolbarView;
import app.ui.lunar.WaitDialog;
import app.util.CustomTabsHelper;
import adapter.TitleAdapter;
import model3.Record;
import io.reactivex.schedulers.Schedulers;
import network.ApiObserver;

import dagger.hilt.android.AndroidEntryPoint;

import java.net.HttpURLConnection;

@AndroidEntryPoint
public class SendCityActivity extends Hilt_SendCityActivity implements ByteResponseHandler.OnResponseListener,
        SelectInternetDialog.DialogListener, BehaviorDialog.ResultListener,
        ToolbarBackListener, ToolbarFirstIconListener {

    public static final String KEY_TIME_ZONE = "time_zone";
    public static final String KEY_ID_CITY = "id_city";
    public static final String KEY_CITY = "city";
    public static final String KEY_LATITUDE = "latitude";
    public static final String KEY_LONGITUDE = "longitude";
    private static final int TYPE_SEND_CITY = 0;
    /**
     * status becomes SendAlert once a reply message is shown; manageAlert and
     * behaviorDialogConfirmPressed both read it.
     */
    private static final int SendAlert = 1;
    private Spinner spLocalTime;
    private Spinner spState;
    private EditText etCity, etCountry, etLongitude, etLatitude;
    /**
     * True from showMyDialog until dismissMyDialog; manageResponseSend ignores any reply that
     * arrives while it is false.
     */
    private boolean isRunThread = false;
    private WaitDialog progressMyDialog;
    /**
     * currTmeZone is the spinner position of the incoming time zone, set by getBundles and applied
     * in setLocalTimeSpinnerAdapter.
     */
    private int status, typeRetry, currTmeZone;
    private OtherCityDao dbCity;
    /**
     * -1 means there is no stored city. Bundle.getInt returns 0 for a missing key, so any non-null
     * extras bundle moves this off -1.
     */
    private long currCityId = -1;
    private LinearLayout llState;
    private Context mContext;

    /**
     * Fields are checked in order (city, country, latitude, longitude), and only the first empty
     * one gets an error. Then both coordinates must parse and fall in range. For example, latitude
     * "95" parses but fails the range check and shows the range toast, while "abc" throws and
     * shows the LangLotIsInvalid toast.
     */
    private boolean checkValidationUserInput() {
        if (androidx.recyclerview.widget.ViewAndPreferenceHelpers.getTextLength(etCity) == 0) {
            etCity.setError(getString(R.string.error_field_is_empty));
            return false;
        } else if (androidx.recyclerview.widget.ViewAndPreferenceHelpers.getTextLength(etCountry) == 0) {
            etCountry.setError(getString(R.string.error_field_is_empty));
            return false;
        } else if (androidx.recyclerview.widget.ViewAndPreferenceHelpers.getTextLength(etLatitude) == 0) {
            etLatitude.setError(getString(R.string.error_field_is_empty));
            return false;
        } else if (androidx.recyclerview.widget.ViewAndPreferenceHelpers.getTextLength(etLongitude) == 0) {
            etLongitude.setError(getString(R.string.error_field_is_empty));
            return false;
        } else {
            boolean locationResult = false;
            try {
                double Latitude = Double.parseDouble(etLatitude.getText().toString());
                double Longtitude = Double.parseDouble(etLongitude.getText().toString());
                locationResult = (Latitude >= -90 && Latitude <= 90) && (Longtitude >= -180 && Longtitude <= 180);
            } catch (Exception e) {
                Toast.makeText(this, getString(R.string.LangLotIsInvalid), Toast.LENGTH_LONG).show();
                return false;
            }
            if (!locationResult) {
                String[] durStrList = getResources().getStringArray(R.array.GpsInvalidData);
                // The message is the last entry of the GpsInvalidData string array.
                Toast.makeText(this, durStrList[durStrList.length - 1], Toast.LENGTH_LONG).show();
                return false;
            }
        }
        return true;
    }

    private void dismissMyDialog() {
        if (progressMyDialog != null) {
            progressMyDialog.dismiss();
            progressMyDialog = null;
        }
        // Clearing the flag here means that any reply arriving after a failure or a finished send
        // is ignored.
        isRunThread = false;
    }

    /**
     * Missing name and coordinate strings become "" so setText never receives null. The time zone
     * string may stay null and is passed to getTimezoneIndex as it is.
     */
    private void getBundles(Bundle bundle) {

        if (bundle != null) {
            String city = bundle.getString(KEY_CITY) == null ? "" : bundle.getString(KEY_CITY);

            String latitude = bundle.getString(KEY_LATITUDE) == null ? "" : bundle.getString(KEY_LATITUDE);
            String longitude = bundle.getString(KEY_LONGITUDE) == null ? "" : bundle.getString(KEY_LONGITUDE);
            String time_zone = bundle.getString(KEY_TIME_ZONE);

            etCity.setText(city);
            etLatitude.setText(latitude);
            etLongitude.setText(longitude);

            // The calculator is built with a null argument and used here only to map the time zone
            // string to a spinner index.
            PrayerTimeCalculator prayerTimeCalculator = new PrayerTimeCalculator((android.support.v4.media.PreferenceAndTextHelpers) null);
            currTmeZone = prayerTimeCalculator.getTimezoneIndex(time_zone);
            currCityId = bundle.getInt(KEY_ID_CITY);
        }
    }

    private void initHeader() {
        ToolbarView toolbarView = new ToolbarView();
        toolbarView.setView(currView);
        toolbarView.title = getString(R.string.suggest_city_to_badesaba);
        String action = getString(R.string.bs_check);
        String help = getString(R.string.help);
        toolbarView.firstIconText = action;
        toolbarView.secondIconText = help;
        toolbarView.firstIconListener = this;

        toolbarView.backListener = this;
        toolbarView.refreshSafely();
    }

    /**
     * Must run before getBundles and manageUserCountry, which write into these views.
     */
    private void initVariable() {
        spState = findViewById(R.id.setting_send_city_sp_state);
        spLocalTime = findViewById(R.id.setting_send_city_sp_time_zone);
        etCountry = findViewById(R.id.setting_send_city_et_country);
        etCity = findViewById(R.id.setting_send_city_et_city);
        etLongitude = findViewById(R.id.setting_send_city_et_long);
        etLatitude = findViewById(R.id.setting_send_city_et_lat);
        llState = findViewById(R.id.setting_send_city_ll_state);

    }

    private void manageAlert(final String message) {
        // buttonMode is 1 after a reply message has been shown and 0 otherwise.
        final int alertType = (status == SendAlert) ? 1 : 0;

        // Posted to the main looper, so the dialog is built on the UI thread whatever thread calls
        // this.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {

                SendCityActivity activity = SendCityActivity.this;
                BehaviorDialog mDialog = new BehaviorDialog(activity);
                mDialog.resultListener = activity;
                mDialog.buttonMode = alertType;
                mDialog.setMessage(mContext.getString(R.string.information_str), message);
                mDialog.show2();

            }
        });
    }

    /**
     * A reply is processed only while a send is outstanding, the data is non-empty and the HTTP
     * code is 200; any other reply just closes the waiting dialog. The text is trimmed, must start
     * with "##" and be longer than two characters, and the part after the first "##" is kept. For
     * example, "##Thanks##" splits into "" and "Thanks" and gives "Thanks". "##%%" gives "%%",
     * which shows nothing.
     */
    private void manageResponseSend(int response, byte[] responseData) {
        try {
            if (isRunThread && responseData != null && responseData.length > 0 && response == HttpURLConnection.HTTP_OK) {
                dismissMyDialog();
                String message = new String(responseData).trim();
                if (message.startsWith("##") && message.length() > 2) {
                    message = message.split("##")[1];

                    if (!message.equalsIgnoreCase("%%")) {
                        String finalMessage = message;
                        // The database update and the dialog both run on the main thread.
                        new Handler(Looper.getMainLooper()).post(new Runnable() {
                            @Override
                            public void run() {
                                if (currCityId != -1) {
                                    dbCity = new OtherCityDao();
                                    if (dbCity.createTableIfNeeded(mContext)) {
                                        int cityId = (int) currCityId;
                                        // whereArgs is empty, so the id must be written into the
                                        // where clause itself with no '?' placeholders.
                                        String[] whereArgs = new String[0];
                                        String whereClause = android.support.v4.media.TextNumberJoiner.join("id=", cityId);
                                        // mark the suggested city as sent
                                        ContentValues values = new ContentValues();
                                        values.put("isSent", Integer.valueOf(1));
                                        dbCity.getDatabase().update("TABLE_OTHER_CITY", values, whereClause, whereArgs);
                                        // RESULT_OK is set only when a stored city id exists and
                                        // its table could be opened.
                                        setResult(Activity.RESULT_OK);
                                    }
                                }
                                // status must be set before manageAlert, which reads it to choose
                                // the button mode; the confirm handler later reads it to finish.
                                status = SendAlert;
                                manageAlert(finalMessage);
                            }
                        });
                    }
                }
            } else {
                dismissMyDialog();
            }

        } catch (Exception e) {
            e.printStackTrace();
            // Any exception also closes the waiting dialog, so the screen does not stay blocked.
            dismissMyDialog();
        }
    }

    /**
     * Looks up the stored city by currCityId, using its width as a country code and its checksum
     * as a time zone string. For code 1 the country lists come from the bundled CityDatabase, and
     * for other codes apart from -1 they come from ForeignCityDao. The country is the name at the
     * index where the country id equals the first parent id of the record's height. For example,
     * parent ids {12} and country ids {10, 12, 15} pick countryNames[1].
     */
    private void manageUserCountry() {
        String country = "";
        OtherCityDao otherCityDao = new OtherCityDao();
        if (otherCityDao.createTableIfNeeded(mContext)) {
            Record rec = otherCityDao.getOtherCityById((int) currCityId);
            int countryCode = rec.width;
            String tzone = rec.checksum;
            // Code 3, or code -1 with the time zone text "+3:30", takes the country name from the
            // iran_name string resource without any database lookup.
            if (countryCode == 3 || (countryCode == -1 && "+3:30".equalsIgnoreCase(tzone)))
                country = getString(R.string.iran_name);
            else if (countryCode != -1) {
                ForeignCityDao foreignCityDao = null;
                CityDatabase mCityDatabase = null;
                int[] idsCountryCity = null;
                int[] idsCountry = null;
                String[] countryNames = null;
                if (countryCode == 1) {
                    mCityDatabase = CityDatabase.getInstance(this);
                    SQLiteDatabase myDatabase = mCityDatabase.getDatabase();
                    if (myDatabase != null) {
                        CountryCityDao countryCityDao = new CountryCityDao();
                        countryCityDao.attach(mCityDatabase);
                        idsCountry = countryCityDao.getParentIds(rec.height);
                        idsCountryCity = countryCityDao.getCountryIds();
                        countryNames = countryCityDao.getCountryNamesJson();
                    }
                } else {
                    foreignCityDao = new ForeignCityDao();
                    foreignCityDao.open(this);
                    idsCountry = foreignCityDao.getParentIds(rec.height);
                    idsCountryCity = foreignCityDao.getCountryIds();
                    countryNames = foreignCityDao.getCountryNamesJson();
                }
                if (idsCountryCity != null || countryNames != null)
                {
                    for (int i = 0; i < idsCountryCity.length; i++) {
                        if (idsCountryCity[i] == idsCountry[0]) {
                            country = countryNames[i];
                            break;
                        }
                    }
                }
            }
        }

        // The watcher is registered before the setText call below, so the prefilled country
        // already decides whether the state row is shown.
        etCountry.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String country = s.toString();
                // Matches "iran" in any letter case, or either of the two exact non-Latin
                // spellings; only these show the state spinner row.
                if (country.equalsIgnoreCase("iran") || country.equalsIgnoreCase("Iran") ||
                        country.equals("\u0627\u06cc\u0631\u0627\u0646") || country.equals("\u0622\u06cc\u0631\u0627\u0646")) {
                    llState.setVisibility(View.VISIBLE);
                } else {
                    llState.setVisibility(View.GONE);
                }
            }
        });

        // country stays "" when no record is found or no id matches, which hides the state row.
        etCountry.setText(country);
    }

    private void sendCityIntoServer() {

        // The spinner selections are sent as their display text, not as indexes.
        String timeZoneStr = spLocalTime.getSelectedItem().toString();
        String state = spState.getSelectedItem().toString();
        String country = etCountry.getText().toString();
        String city = etCity.getText().toString();
        String latitude = etLatitude.getText().toString();
        String longitude = etLongitude.getText().toString();

        boolean internetCon = CustomTabsHelper.isNetworkAvailable(mContext);

        if (internetCon) {
            // showMyDialog sets isRunThread before the request starts, so the reply is not
            // ignored.
            showMyDialog();

            final ByteResponseHandler responseHandler = new ByteResponseHandler();

            APIInterface apiInterface = UrlEndpoint.getOrCreate(UrlKey.CITY_URL_KEY.key).create(APIInterface.class);
            // The request runs on the io scheduler and its result is delivered on the main thread.
            apiInterface.callCitySend(latitude, longitude, city, timeZoneStr, country, state)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ApiObserver(responseHandler, null, "citySend.php"));

            // Although this is assigned after subscribing, it still comes before delivery:
            // observeOn posts the result to the main thread, and the main thread is busy running
            // this method until it returns.
            responseHandler.listener = this;

        } else {
            // typeRetry records which action the connectivity dialog interrupted.
            typeRetry = TYPE_SEND_CITY;
            showAlertErrorCon(TransferAction.SEND_INFO);
        }
    }

    private void setLocalTimeSpinnerAdapter() {
        String[] timeZone = getResources().getStringArray(R.array.timeZone);
        TitleAdapter adapter = new TitleAdapter(this, timeZone);
        spLocalTime.setAdapter(adapter);
        // currTmeZone comes from getBundles, so that method must run first; without extras the
        // first entry stays selected.
        spLocalTime.setSelection(currTmeZone);
        spLocalTime.setOnItemSelectedListener(new TimeZoneSpinnerListener());
    }

    private void setStateSpinnerAdapter() {
        MinorCityDao db = new MinorCityDao();
        db.open(this);
        // State names come from MinorCityDao, and the first one starts selected.
        String[] stateArray = db.getStateNames();

        TitleAdapter adapter = new TitleAdapter(this, stateArray);
        spState.setAdapter(adapter);
        spState.setSelection(0);
        spState.setOnItemSelectedListener(new StateSpinnerListener());
    }

    private void showMyDialog() {
        // Any earlier dialog is dismissed first, so only one waiting dialog is shown at a time.
        dismissMyDialog();
        progressMyDialog = new WaitDialog(mContext);
        progressMyDialog.setSubject(mContext.getString(R.string.WaitForSendCity));
        progressMyDialog.show();
        isRunThread = true;
    }

    @Override
    public void behaviorDialogCancelPressed(boolean b) {
        //ignore
    }

    @Override
    public void behaviorDialogConfirmPressed(int i) {
        // Confirm closes the screen only after a reply message; other alerts leave it open.
        if (status == SendAlert)
            finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setLayoutView(R.layout.setting_send_city, "View_CitySuggest");
        // mContext is set before the init calls, because manageUserCountry and the dialogs use it.
        mContext = SendCityActivity.this;
        initHeader();
        initVariable();

        Bundle bundle = getIntent().getExtras();
        getBundles(bundle);

        setStateSpinnerAdapter();
        setLocalTimeSpinnerAdapter();
        manageUserCountry();
    }

    @Override
    public void onToolbarFirstIconClick() {
        // The request is sent only when every field passes validation.
        if (checkValidationUserInput()) {
            sendCityIntoServer();
        }
    }

    @Override
    public void onRetryClickInDialogSelectInternet() {
        //ignore
    }

    public void showAlertErrorCon(TransferAction transferAction) {

        SelectInternetDialog selectInternetDialog = SelectInternetDialog.newInstance();
        selectInternetDialog.setListener(this);
        selectInternetDialog.prepare(transferAction);
        selectInternetDialog.show(getSupportFragmentManager(), "");
    }

    @Override
    public void onResponse(int cod, byte[] data) {
        manageResponseSend(cod, data);
    }

    @Override
    public void onCloseDialog() {
        //ignore
    }

    @Override
    public void onToolbarBackClick() {
        onBackPressed();
    }

    /**
     * Both spinner listeners do nothing; sendCityIntoServer reads the current selections directly.
     */
    public final class TimeZoneSpinnerListener implements AdapterView.OnItemSelectedListener {

        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {
        }
    }

    public final class StateSpinnerListener implements AdapterView.OnItemSelectedListener {

        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {
        }
    }
}
