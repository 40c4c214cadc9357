package app.setup;

import ki.WizardConfig.WizardStep;

/**
 * Wizard steps by kind: those every user passes, and the optional news step.
 */
public final class SetupSteps {

    private SetupSteps() {
    }

    public enum Required {
        LANGUAGE_CALENDAR(WizardStep.LANGUAGE_CALENDAR.step),
        GPS(WizardStep.GPS.step),
        TIME(WizardStep.TIME.step),
        AZAN(WizardStep.AZAN.step);

        public final String step;

        Required(String step) {
            this.step = step;
        }
    }

    public enum Optional {
        NEWS("news");

        public final String step;

        Optional(String step) {
            this.step = step;
        }
    }
}
