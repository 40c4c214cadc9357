/*
 * Fills in a push notification's custom layouts from an EventPayload taken from the inherited
 * payload. customize sets the compact view from buildRemoteViews and then builds the expanded
 * view. It picks an LTR or RTL layout from the payload's language, falling back to the system
 * direction. It then applies colours, up to two action buttons, a banner and an icon before
 * attaching the view to the inherited builder. addButton relies on bigView and payload2 that
 * customize has already set, so it must run only from there.
 */
package app.notification;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.RemoteViews;

import app.intent.PendingIntentFactory;
import language.LanguageUtil;

import com.prilavel.badesaba.play.R;
import com.prilavel.firbase.fcm.NotificationClickHandler;

import notification.PushNotifier;
import notification.payload.EventPayload;

public final class NotificationBuilder extends PushNotifier {

    /**
     * Created in the constructor and used only to decide text direction.
     */
    public LanguageUtil languageUtil;
    /**
     * The expanded layout is kept in a field so that addButton can edit the same RemoteViews that
     * customize later attaches.
     */
    public RemoteViews bigView;
    /**
     * The inherited payload cast to EventPayload. A payload of any other type throws
     * ClassCastException in customize.
     */
    public EventPayload payload2;

    public NotificationBuilder(Context context) {
        super(context);
        languageUtil = new LanguageUtil();
    }

    @Override
    public void customize() {
        builder.setCustomContentView(buildRemoteViews());
        payload2 = (EventPayload) payload;
        boolean isRtl = false;
        // A non-empty payload language decides the direction. A null or empty one falls back to
        // the device's system direction.
        if (payload2.lang != null && !payload2.lang.isEmpty()) {
            isRtl = languageUtil.isRtl(payload2.lang);
        } else {
            isRtl = languageUtil.isSystemRtl();
        }
        int resourceLayout = isRtl ? R.layout.layout_notification_big_rtl : R.layout.layout_notification_big;

        bigView = new RemoteViews(context.getPackageName(), resourceLayout);

        // background
        if (payload2.backgroundColorHex != null && !payload2.backgroundColorHex.isEmpty()) {
            // The payload colour is stored without a leading #, so one is prepended. For example,
            // "1a2b3c" is parsed as "#1a2b3c".
            bigView.setInt(R.id.llParent, "setBackgroundColor", Color.parseColor("#" + payload2.backgroundColorHex));
        }

        bigView.setTextViewText(R.id.tvTitle, payload2.title);
        bigView.setTextViewText(R.id.tvContent, payload2.description);

        // A payload foreground colour applies to both title and content. Otherwise the colour
        // follows night mode: white in dark mode, black in light mode, and the layout's own colour
        // when the mode is undefined.
        if (payload2.foregroundColorHex != null && !payload2.foregroundColorHex.isEmpty()) {
            bigView.setInt(R.id.tvTitle, "setTextColor", Color.parseColor("#" + payload2.foregroundColorHex));
            bigView.setInt(R.id.tvContent, "setTextColor", Color.parseColor("#" + payload2.foregroundColorHex));
        } else {
            // Masking uiMode with UI_MODE_NIGHT_MASK keeps only the night-mode bits, so the switch
            // compares against the three night constants alone.
            int nightModeFlags =
                    context.getResources().getConfiguration().uiMode &
                            Configuration.UI_MODE_NIGHT_MASK;
            switch (nightModeFlags) {
                case Configuration.UI_MODE_NIGHT_YES:
                    bigView.setInt(R.id.tvTitle, "setTextColor", Color.parseColor("#ffffff"));
                    bigView.setInt(R.id.tvContent, "setTextColor", Color.parseColor("#ffffff"));
                    break;

                case Configuration.UI_MODE_NIGHT_NO:
                    bigView.setInt(R.id.tvTitle, "setTextColor", Color.parseColor("#000000"));
                    bigView.setInt(R.id.tvContent, "setTextColor", Color.parseColor("#000000"));

                case Configuration.UI_MODE_NIGHT_UNDEFINED:
                    break;
            }
        }

        // buttons
        if (payload2.actions != null) {
            if (payload2.actions.size() > 0) {
                // The first button is added before the second, so when both exist, addButton(…, 1)
                // runs last and its divider settings win.
                addButton(R.id.btnOne, 0);
            } else {
                bigView.setViewVisibility(R.id.btnOne, View.GONE);
            }

            if (payload2.actions.size() > 1) {
                addButton(R.id.btnTwo, 1);
            } else {
                bigView.setViewVisibility(R.id.btnTwo, View.GONE);
            }
        }

        // banner
        if (payload2.banner != null && !payload2.banner.isEmpty()) {
            // The banner and icon are fetched through the inherited downloadBitmap, each only when
            // its URL is non-empty. Otherwise its view is hidden.
            bigView.setViewVisibility(R.id.ivBanner, View.VISIBLE);
            bigView.setImageViewBitmap(R.id.ivBanner, downloadBitmap(payload2.banner));
        } else {
            bigView.setViewVisibility(R.id.ivBanner, View.GONE);
        }

        // icon
        if (payload2.iconUrl != null && !payload2.iconUrl.isEmpty()) {
            bigView.setViewVisibility(R.id.ivIcon, View.VISIBLE);
            bigView.setImageViewBitmap(R.id.ivIcon, downloadBitmap(payload2.iconUrl));
        } else {
            bigView.setViewVisibility(R.id.ivIcon, View.GONE);
        }

        // Attached last, so every change above is part of the expanded view.
        builder.setCustomBigContentView(bigView);
    }

    /**
     * index selects both the action in payload2.actions and the divider layout. Index 1 shows all
     * five divider lines. Index 0 shows only hLine, which suits a single button.
     */
    public void addButton(int id, int index) {
        if (index == 1) {
            bigView.setViewVisibility(R.id.vLine, View.VISIBLE);
            bigView.setViewVisibility(R.id.hLine, View.VISIBLE);
            bigView.setViewVisibility(R.id.hLine2, View.VISIBLE);
            bigView.setViewVisibility(R.id.vLine2, View.VISIBLE);
            bigView.setViewVisibility(R.id.vLine3, View.VISIBLE);
        } else {
            bigView.setViewVisibility(R.id.vLine, View.GONE);
            bigView.setViewVisibility(R.id.hLine, View.VISIBLE);
            bigView.setViewVisibility(R.id.hLine2, View.GONE);
            bigView.setViewVisibility(R.id.vLine2, View.GONE);
            bigView.setViewVisibility(R.id.vLine3, View.GONE);
        }

        bigView.setViewVisibility(id, View.VISIBLE);
        bigView.setTextViewText(id, payload2.actions.get(index).getText());

        // the button only opens something when its action carries a link
        Intent intent = new Intent(context, NotificationClickHandler.class);
        // A notification-click Intent is launched from outside an activity, so it needs
        // FLAG_ACTIVITY_NEW_TASK.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("notificationId", notificationId);
        PendingIntent pendingIntent;
        if (!TextUtils.isEmpty(payload2.actions.get(index).getLink())) {
            intent.putExtra("notificationLink", payload2.actions.get(index).getLink());
            // The request code comes from randomId() rather than a fixed value.
            pendingIntent = PendingIntentFactory.create(context, randomId(), intent);
        } else {
            // Passing a null PendingIntent leaves the button with no click action.
            pendingIntent = null;
        }
        bigView.setOnClickPendingIntent(id, pendingIntent);

        String color = payload2.actions.get(index).getColor();
        if (color != null && !color.isEmpty()) {
            // Unlike the payload colours, the action colour gets no # prepended. It must already
            // be a form Color.parseColor accepts, such as "#ff0000".
            bigView.setTextColor(id, Color.parseColor(color));
        }
    }

}
