package ir.draritra.paymentmodule.Helper;

/**
 * Values shared by the requests of one bank module session: the server time and the request
 * serial.
 */
public final class SessionHelper {
    /** The server's clock as last reported (text form), see syncServerTime. */
    public static String serverTime;
    private static long serverTimeStamp;
    private static long requestSerial;

    private SessionHelper() {
    }

    /** The server's time stamp, sent with every request. */
    public static long getServerTimeStamp() {
        return serverTimeStamp;
    }

    public static void setServerTimeStamp(long timeStamp) {
        serverTimeStamp = timeStamp;
    }

    /** A serial number for each request made in this process, counting from 1. */
    public static synchronized long nextRequestSerial() {
        return ++requestSerial;
    }

    /** The server's security policy text from the configuration. */
    public static String policy;
    /** The session data the server sent with the configuration. */
    public static String sessionData;
    private static final java.util.List<String> keys = new java.util.ArrayList<>();

    /**
     * Registers a key the server handed out; primary keys go first. Empty keys are ignored. Until
     * the device registration hands out an access token, the session runs on the first key.
     */
    public static synchronized void addKey(String key, boolean primary) {
        if (key == null || key.isEmpty() || keys.contains(key)) return;
        if (primary) keys.add(0, key); else keys.add(key);
        if (ir.draritra.paymentmodule.Rest.RestClientFactory.getSession() == null) {
            ir.draritra.paymentmodule.Rest.RestClientFactory.setSession(new ir.draritra.paymentmodule.session.Session(key));
        }
    }

    /** Takes the server's clock (milliseconds since the epoch, as text) as the time stamp of later requests. */
    public static void syncTime(String time) {
        if (time == null) return;
        try {
            serverTimeStamp = Long.parseLong(time.trim());
        } catch (NumberFormatException ignored) {
        }
    }

    public static void syncServerTime(String time) {
        syncTime(time);
    }

    /** A new random session id for a retried request. */
    public static String generateSessionId() {
        return java.util.UUID.randomUUID().toString();
    }
}
