package servertime;

/**
 * Reply of the server-time request (gettime.php); no caller reads it yet.
 */
public class TimeResponse {
}
