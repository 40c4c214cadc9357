package app.calendar.event;

import push.PushMessage;

/**
 * The push message built from the notification part of an FCM message: title, text, link and
 * icon, all kept as text.
 */
public final class NamedCalendarDate extends PushMessage {
    public NamedCalendarDate(String title, String description, String url, String iconUrl) {
        this.title = title;
        this.description = description;
        this.url = url;
        this.iconUrl = iconUrl;
    }
}
