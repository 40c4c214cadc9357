package servertime;

/**
 * Body of the server-time request (gettime.php); it carries no fields.
 */
public class TimeRequest {
}
