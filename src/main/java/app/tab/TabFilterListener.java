/*
 * Callback through which a tab click reports the number of its tab.
 */
package app.tab;

public interface TabFilterListener
{
    void tabFilterOnClick(int tabNumber);
}
