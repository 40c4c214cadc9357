/*
 * Callback that ToolbarView calls, when set, on a firstIcon click.
 */
package app.ui.common;

public interface ToolbarFirstIconListener {
    void onToolbarFirstIconClick();
}
