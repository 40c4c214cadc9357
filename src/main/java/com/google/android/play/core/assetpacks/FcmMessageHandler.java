package com.google.android.play.core.assetpacks;

import android.content.Context;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Map;

import app.notification.NotificationBuilder;
import app.widget.NotificationHelper;
import notification.payload.EventPayload;

/**
 * The app's handler of FCM data messages (filed under a library package name).
 * allCategoriesOpened decides from the message's "condition" whether it is shown; showNotification
 * shows it as a notification with NotificationBuilder.
 */
public final class FcmMessageHandler {
    public final Context context;

    public FcmMessageHandler(Context context) {
        this.context = context;
    }

    /**
     * The condition lists category ids; the message is shown only when the user has opened every
     * one of those categories (each has a row in fcmCategoryTable).
     */
    public boolean allCategoriesOpened(JSONArray conditions) throws JSONException {
        ArrayList<Integer> ids = new ArrayList<>();
        for (int i = 0; i < conditions.length(); i++) {
            ids.add(conditions.getInt(i));
        }
        return new NotificationHelper().allIdsValid(ids);
    }

    /**
     * Builds the payload from the message's data (title, description, uri, and optionally lang,
     * icon, banner, backgroundColor, textColor and actions, a JSON array of {text, link, color})
     * and posts it.
     */
    public void showNotification(Map<String, String> data) {
        EventPayload payload = new EventPayload();
        payload.title = data.get("title");
        payload.description = data.get("description");
        payload.url = data.get("uri");
        payload.lang = data.get("lang");
        payload.iconUrl = data.get("icon");
        payload.banner = data.get("banner");
        payload.backgroundColorHex = data.get("backgroundColor");
        payload.foregroundColorHex = data.get("textColor");
        payload.actions = new ArrayList<>();
        if (data.get("actions") != null) {
            try {
                JSONArray actions = new JSONArray(data.get("actions"));
                for (int i = 0; i < actions.length(); i++) {
                    JSONObject action = actions.getJSONObject(i);
                    payload.actions.add(new EventPayload.Action(action.optString("text"),
                            action.optString("link"), action.optString("color")));
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        new NotificationBuilder(context).show(payload);
    }
}
