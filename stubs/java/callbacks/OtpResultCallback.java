// Stand-in for the Parsian bank SDK's OtpResultCallback, which no registry serves: told the answer of a dynamic-password (OTP) request.
package callbacks;

public interface OtpResultCallback {
    void onOtpRequested(String message, int retryHelp);
}
