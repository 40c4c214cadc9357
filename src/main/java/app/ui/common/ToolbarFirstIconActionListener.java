/*
 * Callback that ConfigurableToolbar calls when its firstIcon view is clicked.
 */
package app.ui.common;

public interface ToolbarFirstIconActionListener {
    void onToolbarFirstIconClick();
}
