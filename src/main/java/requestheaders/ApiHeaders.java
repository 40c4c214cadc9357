/*
 * Supplies device-describing header payloads and picks the OkHttp interceptor that attaches them.
 * buildDeviceInfo gathers OS, location, device, language and signature-check values into a JSON
 * object and hands it to CryptoUtil.buildToken, whose type and data the interceptors send as
 * headers; createToken builds a short-lived signed JWT that only WeatherHeaderInterceptor adds.
 * getInstance hands out one shared instance.
 */
package requestheaders;

import app.calendar.config.AppSettings;
import app.city.AnalyticsTracker;
import app.notification2.TypedData;
import app.prefs.AppPreferences;
import app.util.CryptoUtil;
import app.util.UserDataCallbackAdapter;
import app.util.UserDataUtil;
import app.util2.AppHelpers;

import android.content.Context;
import android.os.Build;

import com.google.gson.JsonObject;

import io.jsonwebtoken.Jwts;
import io.jsonwebtoken.security.Keys;

import java.nio.charset.StandardCharsets;
import java.util.Calendar;
import java.util.Date;

import javax.crypto.SecretKey;

import okhttp3.Interceptor;

public final class ApiHeaders {

    public final AppHelpers state;
    public static ApiHeaders instance;

    public static ApiHeaders getInstance() {
        if (instance == null)
            instance = new ApiHeaders();
        return instance;
    }

    public ApiHeaders() {
        state = AppHelpers.sharedInstance();
    }

    public TypedData buildDeviceInfo(Context context) {
        UserDataUtil userDataUtil = new UserDataUtil();

        String AE = Build.VERSION.RELEASE;
        String AF = String.valueOf(Build.VERSION.SDK_INT);

        String AI = AppPreferences.getInstance(context).getTokenFcm();
        // An empty FCM token starts a fetch, but the empty value is still sent with this request.
        if (AI.isEmpty()) {
            userDataUtil.fetchFcmToken(new UserDataCallbackAdapter(context));
        }

        String AK = String.valueOf(AppPreferences.getInstance(context).getLatitude());
        String AL = String.valueOf(AppPreferences.getInstance(context).getLongitude());
        String AG = AnalyticsTracker.getInstance().getDeviceId(context);
        String AD = AnalyticsTracker.getInstance().getTitleDevice();
        String AP = AppPreferences.getInstance(context).getGmtType();

        boolean AY = state.verifySignature(context);

        JsonObject json = new JsonObject();
        json.addProperty("xd", AD);
        json.addProperty("xe", AE);
        json.addProperty("xf", AF);
        json.addProperty("xg", AG);
        json.addProperty("xi", AI);
        json.addProperty("xk", AK);
        json.addProperty("xl", AL);
        Number AO = AppSettings.languageIndex;
        json.addProperty("xo", AO);
        json.addProperty("xp", AP);
        // The signature check result is sent as 1 or 0.
        json.addProperty("xy", AY ? 1 : 0);
        return CryptoUtil.buildToken(json.toString(), context, CryptoUtil.KeyType.HEADER);
    }

    /**
     * Returns null for any type other than these two names, so callers must check the result.
     */
    public final Interceptor createInterceptor(String type) {
        switch (type) {
            case "public_header":
                return new ApiHeaderInterceptor(this);
            case "weather_header":
                return new WeatherHeaderInterceptor(this);
            default:
                return null;
        }
    }

    /**
     * The JWT subject is the JSON of Android id and device info, expiring 5 * 60000 = 300,000 ms
     * (five minutes) after creation; hmacShaKeyFor needs a key of at least 32 bytes, and signWith
     * picks the HMAC-SHA variant from the key length.
     */
    public String createToken(Context context){
        UserDataUtil userDataUtil = new UserDataUtil();
        String AG = userDataUtil.getAndroidId(context);
        String AD = userDataUtil.getDeviceInfo();
        JsonObject json = new JsonObject();
        json.addProperty("xg", AG);
        json.addProperty("xd", AD);
        long expTime = Calendar.getInstance().getTimeInMillis() + 5 * 60000;
        final Date exp = new Date(expTime);
        String chunk = json.toString();
        SecretKey key = Keys.hmacShaKeyFor("YOUR_JWT_HMAC_SECRET_KEY_32_BYTES".getBytes(StandardCharsets.US_ASCII));
        return Jwts.builder()
                .setSubject(chunk)
                .signWith(key)
                .setExpiration(exp)
                .compact();
    }


}
