package datetime;

/**
 * Told whether a connection was there when the check started.
 */
public interface InternetStatusListener {
    void onInternetConnect(boolean hasInternet);
}
