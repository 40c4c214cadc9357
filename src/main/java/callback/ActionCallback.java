/*
 * Single-method callback whose onComplete takes no arguments and returns nothing.
 */
package callback;

public interface ActionCallback {
    void onComplete();
}
