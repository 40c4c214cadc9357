package event;

/**
 * Asks the main calendar to open its go-to-date picker.
 */
public final class GotoDateEvent {
}
