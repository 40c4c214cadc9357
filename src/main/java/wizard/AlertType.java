package wizard;

/**
 * How the GPS page shows a message: a plain notice, a question, or the found-city sheet.
 */
public enum AlertType {
    NOTIFICATION_DIALOG,
    CONFIRMATION_DIALOG,
    BOTTOM_SHEET_CITY_FOUND;

    public String message;
    public int action;
}
