package dialog;

/**
 * The positive button's action of a BaseDialog; the dialog is dismissed after it runs.
 */
public interface DismissListener {
    void onPositiveClick();
}
