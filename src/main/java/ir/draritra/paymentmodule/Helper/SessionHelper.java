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
}
