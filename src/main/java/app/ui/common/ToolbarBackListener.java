/*
 * Callback that ToolbarView calls, when set, on a click of backFI.
 */
package app.ui.common;

public interface ToolbarBackListener {
    void onToolbarBackClick();
}
