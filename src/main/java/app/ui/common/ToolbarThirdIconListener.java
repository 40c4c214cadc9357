package app.ui.common;

/**
 * Notified when the third icon of ConfigurableToolbar is tapped.
 */
public interface ToolbarThirdIconListener {
    void onToolbarThirdIconClick();
}
