package notification.payload;

import java.util.List;

import push.PushMessage;

/**
 * A data push message as NotificationBuilder shows it: a PushMessage with a banner image and up
 * to two action buttons.
 */
public class EventPayload extends PushMessage {
    public String banner;
    public List<Action> actions;

    /**
     * A button of the expanded notification: its text, the link it opens and its colour
     * ("#rrggbb").
     */
    public static class Action {
        public final String text;
        public final String link;
        public final String color;

        public Action(String text, String link, String color) {
            this.text = text;
            this.link = link;
            this.color = color;
        }

        public String getText() {
            return text;
        }

        public String getLink() {
            return link;
        }

        public String getColor() {
            return color;
        }
    }
}
