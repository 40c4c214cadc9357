package steps;

/**
 * A wizard page that acts when the user presses Next, before the wizard moves on.
 */
public interface NextStepHandler {
    void onNextStep();
}
