package servertime;

/**
 * Body of the server-time request (gettime.php); no caller sends it, so it has no fields.
 */
public class TimeRequest {
}
