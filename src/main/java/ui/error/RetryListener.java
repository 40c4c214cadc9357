/*
 * Receives the retry parameter when the error panel's button is clicked.
 */
package ui.error;

public interface RetryListener {
   void onRetryErrorClick(String param);
}
