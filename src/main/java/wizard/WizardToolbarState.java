package wizard;

/**
 * The wizard header for one page: the step number (progress bar value), the "step n of m" text,
 * the page title, and the logo shown where the page has no skip switch.
 */
public final class WizardToolbarState {
    public final int progress;
    public final CharSequence stepCounter;
    public final String stepTitle;
    public final boolean showLogo;

    public WizardToolbarState(int progress, CharSequence stepCounter, String stepTitle, boolean showLogo) {
        this.progress = progress;
        this.stepCounter = stepCounter;
        this.stepTitle = stepTitle;
        this.showLogo = showLogo;
    }
}
