/*
 * Callback that ConfigurableToolbar calls when its backFI view is clicked.
 */
package app.ui.common;

public interface ToolbarBackActionListener {
    void onToolbarBackClick();
}
