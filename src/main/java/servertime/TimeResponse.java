package servertime;

/**
 * Reply of the server-time request (gettime.php); no caller reads it, so it has no fields.
 */
public class TimeResponse {
}
