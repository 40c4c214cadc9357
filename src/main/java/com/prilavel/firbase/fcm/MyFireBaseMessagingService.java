package com.prilavel.firbase.fcm;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.constraintlayout.core.state.TopicAllSubscriptionListener;

import com.google.android.play.core.assetpacks.FcmMessageHandler;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.JsonObject;
import com.prilavel.general.network.retrofit.APIInterface;

import app.header.AppHeader;
import app.config2.UrlKey;
import notification.PushNotifier;
import app.dialog.content.CustomContentDialog;
import app.widget.NotificationHelper;
import app.calendar.event.NamedCalendarDate;
import app.prefs.AppPreferences;
import io.reactivex.schedulers.Schedulers;
import network.ApiObserver;
import network.ResponseCallback;

import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class MyFireBaseMessagingService extends FirebaseMessagingService implements ResponseCallback {

    /**
     * Compared against the data map size, so any single entry selects the data branch.
     */
    public static final int DEFAULT_VALUE = 0;

    public static void subscribeToAllTopic() {
        FirebaseMessaging.getInstance().subscribeToTopic("topic_all").addOnCompleteListener(TopicAllSubscriptionListener.INSTANCE);
    }

    /**
     * Called when message is received.
     *
     * @param remoteMessage Object representing the message received from FCM.
     */
    @Override
    public void onMessageReceived(@NonNull RemoteMessage remoteMessage) {
        Context context = getApplicationContext();

        // A non-empty data map takes the data branch; an empty one falls back to the notification
        // part of the message.
        if (remoteMessage.getData().size() > DEFAULT_VALUE) {

            Map<String, String> data = remoteMessage.getData();
            // All three of title, description and uri must be non-empty, otherwise the message is
            // dropped without showing anything.
            if (!TextUtils.isEmpty(data.get("title")) && !TextUtils.isEmpty(data.get("description")) && !TextUtils.isEmpty(data.get("uri"))) {

                Map<String, String> dataFinal = remoteMessage.getData();
                FcmMessageHandler deepDive = new FcmMessageHandler(context);
                // With no "condition" entry the payload goes straight to deepDive.showNotification;
                // with one, it must parse as a JSON array and deepDive.allCategoriesOpened must
                // return true.
                if (dataFinal.get("condition") != null) {
                    try {
                        JSONArray allConditions = new JSONArray(dataFinal.get("condition"));
                        boolean canShow;
                        canShow = deepDive.allCategoriesOpened(allConditions);
                        if (canShow) {
                            deepDive.showNotification(dataFinal);
                        }
                    } catch (JSONException e) {
                        // A malformed condition array is only logged, and nothing is shown for
                        // that message.
                        e.printStackTrace();
                    }
                } else {
                    deepDive.showNotification(dataFinal);
                }
            }


        } else {
            NamedCalendarDate namedCalendarDate = null;
            // With no notification part, namedCalendarDate stays null and no dialog is shown.
            if (remoteMessage.getNotification() != null) {
                RemoteMessage.Notification notification = remoteMessage.getNotification();
                namedCalendarDate = new NamedCalendarDate(notification.getTitle(), notification.getBody(), notification.getLink() == null ? null : notification.getLink().toString(),
                        notification.getImageUrl() == null ? null : notification.getImageUrl().toString());
            }

            PushNotifier customContentDialog = new CustomContentDialog(context);
            if (namedCalendarDate != null)
                customContentDialog.show(namedCalendarDate);
        }
    }

    /**
     * Stores the new FCM token, subscribes to the general topic and reports the token to the server.
     */
    @Override
    public void onNewToken(@NonNull String token) {
        AppPreferences pref = AppPreferences.getInstance(getApplicationContext());
        pref.setTokenFcm(token);

        // The topic subscription is repeated on every new token.
        subscribeToAllTopic();

        NotificationHelper notificationHelper = new NotificationHelper(getApplicationContext(), 5);
        JsonObject jsonObject = notificationHelper.buildSettingsJson();

        // The request runs on Schedulers.io(), and its outcome is reported back to this
        // service under the "track_data" tag.
        AppHeader.getInstance(UrlKey.GENERAL_URL_KEY.key)
                .create(APIInterface.class)
                .callTrackDataWebService(jsonObject)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiObserver(this, null, "track_data"));
    }

    /**
     * Results of the track_data call are ignored.
     */
    @Override
    public void onSuccess(Object data, int reqCode, String message) {

    }

    @Override
    public void onError(List error, int errorCode, String message) {

    }
}
