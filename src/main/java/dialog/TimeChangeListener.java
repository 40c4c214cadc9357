package dialog;

/**
 * Told when the power-saving warning's skip dialog is answered.
 */
public interface TimeChangeListener {
    void onWarningDismissed();
}
