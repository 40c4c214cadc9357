/*
 * Pairs a retry flag with either a literal message or, in the one-argument form, the
 * network-not-found string resource id.
 */
package ui.error;

import com.prilavel.badesaba.play.R;

public final class ErrorInfo {
    public String message;
    public int messageResId;
    public boolean retryable;

    public ErrorInfo(boolean retryable, String message) {
        this.message = message;
        this.retryable = retryable;
    }

    public ErrorInfo(boolean retryable) {
        this.messageResId = R.string.error_not_found_network;
        this.retryable = retryable;
    }
}
