package push;

/**
 * A push message as PushNotifier shows it: title and text, the link opened on a tap, and the
 * optional language, colours (hex without '#') and icon address of the message.
 */
public class PushMessage {
    public String title;
    public String description;
    public String url;
    public String lang;
    public String backgroundColorHex;
    public String foregroundColorHex;
    public String iconUrl;
}
