package servertime;

/**
 * Reply of the server-time request (gettime.php): the server's clock in epoch milliseconds.
 */
public class TimeResponse {
    public long time;
}
