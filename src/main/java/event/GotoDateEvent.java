package event;

/**
 * Posted on the bus by the drawer's and the tools page's "go to date" item; the main calendar
 * screen answers it with a date picker and moves the month to the picked date.
 */
public class GotoDateEvent {
}
