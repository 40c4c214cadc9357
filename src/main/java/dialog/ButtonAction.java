package dialog;

/**
 * The negative button's action of a BaseDialog; the dialog is dismissed after it runs.
 */
public interface ButtonAction {
    void onNegativeClick();
}
