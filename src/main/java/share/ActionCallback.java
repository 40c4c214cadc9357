/*
 * A no-argument callback that reports completion through onComplete.
 */
package share;

public interface ActionCallback {
    void onComplete();
}
