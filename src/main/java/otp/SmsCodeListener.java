package otp;

/**
 * Receives what the SMS Retriever delivers: the message holding the login code, or a timeout.
 */
public interface SmsCodeListener {
    void onMsgReceived(String message);

    void onOtpTimeout();
}
