package app.calendar.config;

/**
 * A service request that failed, with its error code (0: the service could not be bound).
 */
public final class RakatShomarCard extends Exception {
    public final int errorCode;

    public RakatShomarCard(int errorCode) {
        super("Service request failed, error code " + errorCode);
        this.errorCode = errorCode;
    }
}
