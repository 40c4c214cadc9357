/*
 * Play outcomes coded 1 to 4 in declaration order, one above each ordinal.
 */
package alarm.types;

public enum PlayStatus {
    ON_TIME(1),
    DELAYED(2),
    NOT_PLAY(3),
    NOT_SET(4);

    public int status;

    PlayStatus(int status) {
        this.status = status;
    }
}
