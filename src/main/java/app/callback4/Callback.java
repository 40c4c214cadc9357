/*
 * Declares a single no-argument action, onAction, for callers to invoke.
 */
package app.callback4;

public abstract interface Callback {
    void onAction();
}
