package servertime;

/**
 * Body of the server-time request (gettime.php); no caller sends it yet.
 */
public class TimeRequest {
}
