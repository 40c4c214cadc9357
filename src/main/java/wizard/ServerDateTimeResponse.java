package wizard;

/**
 * The outcome of the server time check handed to the date-and-time page; code 3 means the server
 * date and time arrived and can be compared with the device clock.
 */
public final class ServerDateTimeResponse {
    public final int code;

    public ServerDateTimeResponse(int code) {
        this.code = code;
    }
}
