package ki;

/**
 * The wizard's pages. step is the name kept in the passed-pages preference set.
 */
public final class WizardConfig {

    private WizardConfig() {
    }

    public enum WizardStep {
        LANGUAGE_CALENDAR("languageCalendar"),
        GPS("gps"),
        TIME("time"),
        AZAN("azan"),
        PERMISSION("permission"),
        NOTIFICATION_PERMISSION("notificationPermission");

        public final String step;

        WizardStep(String step) {
            this.step = step;
        }
    }
}
