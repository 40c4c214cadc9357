package steps;

/**
 * A wizard page that acts when the user presses Previous, before the wizard moves back.
 */
public interface PreviousStepHandler {
    void onPreviousStep();
}
