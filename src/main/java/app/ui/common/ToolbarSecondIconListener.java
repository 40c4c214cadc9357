/*
 * Callback that ToolbarView calls, when set, on a secondIcon click.
 */
package app.ui.common;

public interface ToolbarSecondIconListener {
    void onToolbarSecondIconClick();
}
